/*
 * JUnit builds a new instance per test, so each test's field calls Emulator.menu and starts at the
 * main menu of the one MIDlet this JVM launches. Tests drive MenuCanvas keys and taps directly and
 * check selections, screens and printed URLs.
 */
package MelnoVio;

import static MelnoVio.Emulator.*;
import static org.junit.Assert.*;

import org.junit.Test;

/**
 * The launch, the main menu and the About screen, driven by their keys and taps.
 */
public class MenuTest
{
	ApplicationMidlet m = menu();
	MenuCanvas MC = m.MC;
	Aboutscreen about = MC.about;

	/** A press and a release at one point. */
	void tap(int x, int y)
	{
		MC.pointerPressed(x, y);
		MC.pointerReleased(x, y);
	}

	@Test
	public void startShowsTheLaunchAdThenLoadsTheArtIntoTheMenu()
	{
		// These are cleared so that the asserts prove the art was loaded again and the screen
		// counter moved to 1.
		LoadingCanvas.back = null;
		ApplicationMidlet.ScreenNo = 0;
		m.startApp();
		await(() -> current() == m.wrapperAd);
		// Any tap on the launch ad closes it and hands on to loading.
		m.wrapperAd.pointerPressed(120, 160);
		await(() -> current() == MC);
		assertNotNull(LoadingCanvas.back);
		assertEquals(1, ApplicationMidlet.ScreenNo);
	}

	@Test
	public void upAndDownWrapThroughBothAdsAndTheItems()
	{
		// From Play (1), up gives the top ad (0), then up wraps to the bottom ad (MaxItem + 1 =
		// 4), and down wraps back to 0.
		MC.SelectedItem = 1;
		MC.keyPressed(-1);
		assertEquals(0, MC.SelectedItem);
		MC.keyPressed(-1);
		assertEquals(4, MC.SelectedItem);
		MC.keyPressed(-2);
		assertEquals(0, MC.SelectedItem);
	}

	@Test
	public void okOnPlayStartsLevelOne()
	{
		GameCanvas.level = 4;
		MC.SelectedItem = 1;
		MC.keyPressed(-5);
		await(() -> current() == m.GC);
		assertEquals(1, GameCanvas.level);
		assertEquals(2, ApplicationMidlet.ScreenNo);
	}

	@Test
	public void aBannerOpensItsUrlThroughIOpenUrl()
	{
		MC.SelectedItem = 4;
		assertTrue(printed(() -> MC.keyPressed(-5)).contains("oepn URL" + MC.addURL1));
		// At y = 10 itemAt gives 0, the top banner, so the press and release open addURL.
		assertTrue(printed(() -> tap(120, 10)).contains("oepn URL" + MC.addURL));
	}

	@Test
	public void aTapOnAboutOpensItAndATapOutsideEveryItemDoesNothing()
	{
		MC.SelectedItem = 0;
		// y = 100 lies between the top ad, which ends at 50, and Play, which starts at 120, so
		// itemAt gives -1 and neither the press nor the release acts. y = 165 falls in About,
		// which spans 160 to 189.
		assertFalse(printed(() -> tap(120, 100)).contains("URL"));
		assertEquals(0, MC.SelectedItem);
		tap(120, 165);
		assertEquals(MenuCanvas.AScreen, MC.Currentscreen);
	}

	@Test
	public void aboutOpensTheSelectedUrlAndReturnsToTheMenu()
	{
		MC.SelectedItem = 2;
		MC.keyPressed(-5);
		about.SelectedItem = 1;
		assertTrue(printed(() -> MC.keyPressed(-5)).contains("privacy-policy.html"));
		MC.keyPressed(-7);
		assertEquals(MenuCanvas.MScreen, MC.Currentscreen);
		MC.Currentscreen = MenuCanvas.AScreen;
		tap(230, 315);
		assertEquals(MenuCanvas.MScreen, MC.Currentscreen);
	}

	@Test
	public void aboutSelectionWrapsAndSkipsAnAdSlotThatIsOff()
	{
		MC.Currentscreen = MenuCanvas.AScreen;
		about.SelectedItem = 0;
		MC.keyPressed(-1);
		assertEquals(2, about.SelectedItem);
		MC.keyPressed(-2);
		assertEquals(0, about.SelectedItem);
		about.isAdsOn[0] = false;
		about.selectedMenuMinMaxValue();
		about.SelectedItem = 2;
		MC.keyPressed(-2);
		assertEquals(1, about.SelectedItem);
		MC.keyPressed(-1);
		assertEquals(2, about.SelectedItem);
		about.isAdsOn[0] = true;
		about.selectedMenuMinMaxValue();
	}

	@Test
	public void aboutTapsSelectTheAdsAndTheLinkAndOpenThem()
	{
		MC.Currentscreen = MenuCanvas.AScreen;
		MC.pointerPressed(120, 10);
		assertEquals(0, about.SelectedItem);
		MC.pointerPressed(120, 300);
		assertEquals(2, about.SelectedItem);
		assertTrue(printed(() -> tap(120, 265)).contains("privacy-policy.html"));
		assertEquals(1, about.SelectedItem);
		assertFalse(printed(() -> tap(120, 150)).contains("URL"));
	}
}
