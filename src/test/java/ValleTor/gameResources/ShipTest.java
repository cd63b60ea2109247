package ValleTor.gameResources;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import maps.Map_1;
import maps.Map_2;
import maps.Map_6;

import org.junit.Before;
import org.junit.Test;

import MelnoVio.Emulator;
import MelnoVio.GameCanvas;

/**
 * The ship of a game that Play set up, stepped tick by tick instead of by its timer.
 */
public class ShipTest
{
	Ship ship;
	Graphics g;

	@Before
	public void newGame()
	{
		ship = Emulator.game();
		// Cancelling the timer leaves tick() as the only thing that moves the ship.
		ship.AnimationTimer.cancel();
		ship.AnimationTimer = null;
		g = Image.createImage(240, 320).getGraphics();
	}

	/** One tick as the ship's timer runs it, then one frame of the game screen. */
	void tick()
	{
		new AnimationShip(ship).run();
		Emulator.paintGame(g);
	}

	@Test
	public void theShipBouncesSteersLandsAndTheMapScrollsWithTheScore()
	{
		for (int i = 0; i < 18; i++)
		{
			tick();
		}
		// After 18 ticks, the ship is 72 px above its landing height of 160.
		assertEquals(160 - 72, Ship.posY);
		Emulator.gameKey(-4, true);
		tick();
		// One tick with right held moves the ship 4 px.
		assertEquals(100 + 4, Ship.posX);
		Emulator.gameKey(-4, false);
		tick();
		// Once the key is released, posX no longer changes.
		assertEquals(104, Ship.posX);
		// The check against 320 ends the loop if the landing is missed.
		while (Ship.count > 0 && Ship.posY < 320)
		{
			tick();
		}
		assertEquals(160, Ship.posY);
		// The landing scrolled the map: x is back by 30, Deca is 3 and the score is 1.
		assertEquals(104 - 30, Ship.posX);
		assertEquals(3, ship.Deca);
		assertEquals(1, GameCanvas.score);
	}

	@Test
	public void checkLevelTakesEachLevelsMapAndMap6FromLevel7On()
	{
		GameCanvas.level = 1;
		ship.checkLevel();
		assertSame(Map_1.Map, ship.tempMap);
		GameCanvas.level = 6;
		ship.checkLevel();
		assertSame(Map_6.map, ship.tempMap);
		GameCanvas.level = 2;
		ship.checkLevel();
		// From Map_2, so that level 7 must choose Map_6 itself.
		GameCanvas.level = 7;
		ship.checkLevel();
		assertSame(Map_6.map, ship.tempMap);
	}

	/** Puts the ship late in its fall with its bottom 5 px into the bricks at y = 180. */
	void falling(int x)
	{
		Ship.posX = x;
		Ship.posY = 165;
		// A count of 100 is late enough in the fall to land; 40 and 80 below are not.
		Ship.count = 100;
	}

	@Test
	public void aLandingRestartsTheBounceOnTheBrickTopButNotWhileRisingOrEarlyInTheFall()
	{
		for (int count : new int[] {40, 80})
		{
			falling(100);
			Ship.count = count;
			ship.draw(g);
			assertEquals(count, Ship.count);
		}
		falling(100);
		ship.draw(g);
		assertEquals(0, Ship.count);
		assertEquals(160, Ship.posY);
		assertEquals(180, Ship.lbound);
		// Over the first drawn column alone, whose bricks lie in the same rows as the others.
		falling(-24);
		ship.draw(g);
		assertEquals(160, Ship.posY);
	}

	@Test
	public void landingOnColumn197ClearsTheLevelAndOkStartsMap2()
	{
		// With Deca 171, x 150 lands before column 197 and x 190 lands on it.
		ship.Deca = 171;
		falling(150);
		ship.draw(g);
		assertEquals(0, Ship.count);
		assertFalse(GameCanvas.boolLevelCleared);
		falling(190);
		ship.draw(g);
		assertTrue(GameCanvas.boolLevelCleared);
		assertFalse(GameCanvas.beginGame);
		Emulator.gameKey(-5, true);
		assertEquals(2, GameCanvas.level);
		assertSame(Map_2.Map, ship.tempMap);
		assertEquals(0, ship.Deca);
		assertTrue(GameCanvas.beginGame);
	}

	@Test
	public void steeringClampsAtTheEdgesAndWrapsPastEndXAndStartX()
	{
		ship.HandleRight();
		Ship.posX = 238;
		ship.accelerate();
		// 238 is clamped to 240 - 20 - 1 = 219.
		assertEquals(240 - 80 / 4 - 1, Ship.posX);
		Ship.posX = 227;
		ship.accelerate();
		// From 227, the ship wraps to startX - 13, since 80 / 6 = 13 in integer division.
		assertEquals(Ship.startX - 80 / 6, Ship.posX);
		ship.keyReleased();
		ship.HandleLeft();
		Ship.posX = 2;
		ship.accelerate();
		// Steering left clamps at x = 1.
		assertEquals(1, Ship.posX);
		Ship.startX = 50;
		Ship.posX = 30;
		ship.accelerate();
		// Left of startX, the ship wraps to endX.
		assertEquals(Ship.endX, Ship.posX);
	}
}
