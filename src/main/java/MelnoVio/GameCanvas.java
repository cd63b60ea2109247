package MelnoVio;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import ValleTor.gameResources.Concept;
import ValleTor.gameResources.Ship;

/**
 * The game screen: paints the ship and the bricks every frame, passes keys to the ship and ends a
 * level when it is cleared or the ship has fallen below the screen.
 */
public class GameCanvas extends Canvas
{
	public static Image imgShip, imgBrick;
	public static int AdsHeightDisplacement = 0;
	public static int level, score;
	public static boolean beginGame, boolLevelCleared;
	static boolean boolGameOver;

	ApplicationMidlet AppMidlet;
	Concept concept = new Concept();

	public GameCanvas(ApplicationMidlet AppMidlet)
	{
		this.AppMidlet = AppMidlet;
		setFullScreenMode(true);
		// Repaints about every 30 ms, but only while this screen is shown. Painting is also what
		// notices a lost game, so a hidden game never ends.
		new Timer().schedule(new TimerTask()
		{
			public void run()
			{
				if (isShown())
				{
					repaint();
				}
			}
		}, 0, 30);
	}

	public void SetInitialValue()
	{
		level = 1;
		score = 0;
		boolLevelCleared = false;
		boolGameOver = false;
		// One frame is a quarter of the sheet's width and a sixth of its height. shipFrames
		// re-lays the sheet before the Sprite cuts it.
		concept.ship.createSprite(new Sprite(shipFrames(), imgShip.getWidth() / 4, imgShip.getHeight() / 6));
		concept.ship.resetItems();
		beginGame = true;
		// The timer starts after beginGame is set, so the first tick already sees a running game.
		concept.ship.startTimer();
	}

	/**
	 * The 4 x 6 frames of imgShip, laid out five to a row. MicroEmulator 2.0.4's pixel collision
	 * looks for frame f in column f % rows where paint takes column f % columns (and throws for
	 * frames past the sheet's width); on a square grid both agree, so landings work on every frame.
	 */
	static Image shipFrames()
	{
		int w = imgShip.getWidth() / 4, h = imgShip.getHeight() / 6;
		// The buffer holds a 5 x 5 grid of frames. Only 24 are filled, so the last cell stays all
		// zero, which is transparent with alpha processing on.
		int[] rgb = new int[25 * w * h];
		for (int f = 0; f < 24; f++)
		{
			// Frame f goes to row f / 5, column f % 5 of the buffer and comes from column f % 4,
			// row f / 4 of the sheet. For example, f = 7 is copied from sheet cell (3, 1) to grid
			// cell (2, 1).
			imgShip.getRGB(rgb, (f / 5) * 5 * w * h + (f % 5) * w, 5 * w, (f % 4) * w, (f / 4) * h, w, h);
		}
		return Image.createRGBImage(rgb, 5 * w, 5 * h, true);
	}

	protected void paint(Graphics g)
	{
		g.setColor(0, 0, 0);
		g.fillRect(0, 0, getWidth(), getHeight());
		concept.ship.draw(g);
		// The beginGame guard makes the game end only once. After that, keys only wait for OK.
		if (beginGame && Ship.posY > Constants.CANVAS_HEIGHT)
		{
			beginGame = false;
			boolGameOver = true;
		}
		g.setColor(255, 255, 255);
		g.drawString("Score: " + score, 5, 5, Graphics.TOP | Graphics.LEFT);
		g.drawString("Level: " + level, getWidth() - 5, 5, Graphics.TOP | Graphics.RIGHT);
		if (boolLevelCleared || boolGameOver)
		{
			g.drawString(boolGameOver ? "Game over" : "Level cleared", getWidth() / 2, 130, Graphics.HCENTER | Graphics.TOP);
			g.drawString("Score: " + score, getWidth() / 2, 150, Graphics.HCENTER | Graphics.TOP);
			g.drawString("Press OK", getWidth() / 2, 170, Graphics.HCENTER | Graphics.TOP);
		}
	}

	/** After a cleared level the next one starts; after a lost game the menu returns. */
	void goOn()
	{
		if (boolLevelCleared)
		{
			level++;
			boolLevelCleared = false;
			// resetItems loads the map of the level just raised; ShipTest sees Map_2 after level
			// 2.
			concept.ship.resetItems();
			beginGame = true;
		}
		else if (boolGameOver)
		{
			AppMidlet.StartMenuScreen();
		}
	}

	protected void keyPressed(int keyCode)
	{
		// -7 returns to the menu in any state. While no game runs, only -5 counts, and it goes on.
		if (keyCode == -7)
		{
			AppMidlet.StartMenuScreen();
		}
		else if (!beginGame)
		{
			if (keyCode == -5)
			{
				goOn();
			}
		}
		else if (keyCode == -3)
		{
			concept.ship.HandleLeft();
		}
		else if (keyCode == -4)
		{
			concept.ship.HandleRight();
		}
		else if (keyCode == -1)
		{
			concept.ship.HandleUp();
		}
		else if (keyCode == -2)
		{
			concept.ship.HandleDown();
		}
		else if (keyCode == -5)
		{
			concept.ship.HandleOk();
		}
	}

	/**
	 * Any key release stops the steering, whichever key it was.
	 */
	protected void keyReleased(int keyCode)
	{
		concept.ship.keyReleased();
	}

	/**
	 * During play both flags are false, so a tap does nothing until a level ends.
	 */
	protected void pointerPressed(int x, int y)
	{
		goOn();
	}
}
