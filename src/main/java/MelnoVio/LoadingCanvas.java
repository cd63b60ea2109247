/*
 * Paints a black screen with a centred loading message while a background thread reads the three
 * images into static fields, then asks the MIDlet for the menu. showNotify starts a new thread
 * each time the canvas is shown.
 */
package MelnoVio;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Shown by startMainApp: loads the art while it says so, then opens the main menu.
 */
public class LoadingCanvas extends Canvas implements Runnable
{
	public static Image back;
	ApplicationMidlet AppMidlet;

	public LoadingCanvas(ApplicationMidlet AppMidlet)
	{
		this.AppMidlet = AppMidlet;
		setFullScreenMode(true);
	}

	protected void showNotify()
	{
		new Thread(this).start();
	}

	public void run()
	{
		try
		{
			back = Image.createImage("/back.png");
			GameCanvas.imgShip = Image.createImage("/ship.png");
			GameCanvas.imgBrick = Image.createImage("/brick.png");
		}
		catch (IOException e)
		{
			// A failed load only prints the exception, and the menu still opens. Images after the
			// failing one keep their previous values.
			System.out.println("Loading " + e);
		}
		AppMidlet.StartMenuScreen();
	}

	protected void paint(Graphics g)
	{
		g.setColor(0, 0, 0);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(255, 255, 255);
		g.drawString("Loading...", getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.BASELINE);
	}
}
