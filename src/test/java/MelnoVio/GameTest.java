package MelnoVio;

import static MelnoVio.Emulator.*;
import static org.junit.Assert.*;

import org.junit.Test;

import ValleTor.gameResources.Ship;

/**
 * The game screen as the menu's Play opens it, painted by its own timer.
 */
public class GameTest
{
	/**
	 * JUnit makes a new instance per test, so every test starts at the menu.
	 */
	ApplicationMidlet m = menu();

	void play()
	{
		m.MC.SelectedItem = 1;
		m.MC.keyPressed(-5);
		await(() -> current() == m.GC);
	}

	@Test
	public void aLostGameSaysGameOverAndOkReturnsToTheMenuWherePlayStartsAfresh()
	{
		play();
		GameCanvas.level = 3;
		GameCanvas.score = 5;
		// Below 320, the game canvas's own repaint timer notices the fall and ends the game.
		Ship.posY = 400;
		await(() -> GameCanvas.boolGameOver);
		assertFalse(GameCanvas.beginGame);
		m.GC.keyPressed(-5);
		await(() -> current() == m.MC);
		// Play must undo the level, score and flags that the lost game left behind.
		play();
		assertEquals(1, GameCanvas.level);
		assertEquals(0, GameCanvas.score);
		assertFalse(GameCanvas.boolGameOver);
		assertTrue(GameCanvas.beginGame);
	}

	/** Pauses while another screen (here the ad's) takes the display, then resumes. */
	void pauseAndResume()
	{
		m.pauseApp();
		// The ad takes the display during the pause, so startApp must bring back the screen that
		// was up before.
		javax.microedition.lcdui.Display.getDisplay(m).setCurrent(m.wrapperAd);
		await(() -> current() == m.wrapperAd);
		m.startApp();
	}

	@Test
	public void pauseAndResumeShowTheSameGameOrTheMenu()
	{
		play();
		GameCanvas.score = 7;
		pauseAndResume();
		await(() -> current() == m.GC);
		assertEquals(7, GameCanvas.score);
		m.GC.keyPressed(-7);
		await(() -> current() == m.MC);
		pauseAndResume();
		await(() -> current() == m.MC);
	}
}
