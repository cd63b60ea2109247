package MelnoVio;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;

import org.microemu.app.Headless;

import ValleTor.gameResources.Ship;

/**
 * Runs the MIDlet in MicroEmulator's headless mode inside the test's JVM (one JVM a test class) and
 * reaches its screens the way a player does.
 */
public class Emulator
{
	/** The MIDlet at its main menu; the first call launches it and passes the launch ad. */
	public static ApplicationMidlet menu()
	{
		// A null Jigsaw means the MIDlet has not yet been launched in this JVM. Later calls reuse
		// the running MIDlet.
		if (ApplicationMidlet.Jigsaw == null)
		{
			// The system class loader lets the MIDlet share the test's classes and static fields.
			// The device size matches Constants.
			Headless.main(new String[] {"--appclassloader", "system", "--resizableDevice", "240", "320", "MelnoVio.ApplicationMidlet"});
			// Any key closes the stub's launch ad and hands on to the main app.
			ApplicationMidlet.Jigsaw.wrapperAd.keyPressed(-5);
		}
		else
		{
			ApplicationMidlet.Jigsaw.StartMenuScreen();
		}
		// Resets the screen, because a previous test may have left About open.
		ApplicationMidlet.Jigsaw.MC.Currentscreen = MenuCanvas.MScreen;
		await(() -> current() == ApplicationMidlet.Jigsaw.MC);
		return ApplicationMidlet.Jigsaw;
	}

	/** A new game set up as Play sets it up, while the menu stays on screen. */
	public static Ship game()
	{
		// Sets up the game without StartGameScreen, so the menu stays current.
		menu().GC.SetInitialValue();
		return ApplicationMidlet.Jigsaw.GC.concept.ship;
	}

	/** A key pressed, or released, on the game screen. */
	public static void gameKey(int keyCode, boolean pressed)
	{
		if (pressed)
		{
			ApplicationMidlet.Jigsaw.GC.keyPressed(keyCode);
		}
		else
		{
			ApplicationMidlet.Jigsaw.GC.keyReleased(keyCode);
		}
	}

	/** One frame of the game screen. */
	public static void paintGame(Graphics g)
	{
		ApplicationMidlet.Jigsaw.GC.paint(g);
	}

	static Displayable current()
	{
		return Display.getDisplay(ApplicationMidlet.Jigsaw).getCurrent();
	}

	static void await(BooleanSupplier condition)
	{
		// Up to 100 tries 50 ms apart, so a condition gets about 5 s before the wait times out.
		for (int i = 0; i < 100 && !condition.getAsBoolean(); i++)
		{
			try
			{
				Thread.sleep(50);
			}
			catch (InterruptedException e)
			{
				throw new AssertionError(e);
			}
		}
		if (!condition.getAsBoolean())
		{
			throw new AssertionError("timed out");
		}
	}

	/** What the MIDlet and the emulator print while the action runs and half a second after it. */
	static String printed(Runnable action)
	{
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Autoflush lets println output reach the buffer at once.
		System.setOut(new PrintStream(buffer, true));
		try
		{
			action.run();
			// The half second catches output from the MIDlet's other threads.
			Thread.sleep(500);
		}
		catch (InterruptedException e)
		{
			throw new AssertionError(e);
		}
		finally
		{
			// System.out is put back even if the action throws.
			System.setOut(out);
		}
		return buffer.toString();
	}
}
