/*
 * MIDlet entry point that builds the ad wrapper and the loading, menu and game canvases once and
 * exposes itself through the static Jigsaw. The static ScreenNo decides what startApp shows: 0 the
 * ad form, 1 the menu, 2 the game as it was left.
 */
package MelnoVio;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class ApplicationMidlet extends MIDlet {
 WrapperAd  wrapperAd;
	boolean game = false, menu = false;
	
	
	LoadingCanvas lc;
	MenuCanvas MC;
	GameCanvas GC;
	static  String App_ID = "";
	public static int  ScreenNo ;
	public static ApplicationMidlet Jigsaw;
	
	public ApplicationMidlet() 
	{
		ScreenNo = 0;
		Jigsaw = this; 
		App_ID = getAppProperty("App-ID");
	     wrapperAd = new WrapperAd();
	      lc= new LoadingCanvas(this);
	       MC = new MenuCanvas(this); 
	      GC = new GameCanvas(this);
	     
	}


	protected void destroyApp(boolean unconditional) 
	{

	}

	/*
	 * Start Result Animation
	 */void StartResultAnimation() 
	 {	   
	 }

	public void iOpenUrl(String URL) 
	{
		System.out.println("oepn URL"+URL);
		try {

			platformRequest(URL);

		} catch (Exception e) {
		}
	}

	/*
	 * Stop Midlet
	 */void midpStop() 
	{
		destroyApp(false);
		notifyDestroyed();
	}

	protected void pauseApp() {

	}

	void StartMenuScreen() {
		// Recording the screen number lets a later startApp, after a pause, return to the same
		// screen.
		ScreenNo = 1;
		Display.getDisplay(this).setCurrent(MC);
	}

	void StartGameScreen() 
	{
		ScreenNo = 2;
		// Reset before showing, unlike gameResume, which shows the game unchanged.
		GC.SetInitialValue();
		Display.getDisplay(this).setCurrent(GC);
	}

	void gameResume() 
	{
		Display.getDisplay(this).setCurrent(GC);
	}

	private void lunchAdd() {
	 
	}
	protected void startMainApp() {
		 Display.getDisplay(this).setCurrent(lc);
		
	}

	
	public void constructorMainApp() {
		
	
	}
	
	/**
	 * Start Midlet
	 */
	public void startApp()
	{
	   if (ScreenNo == 0) 
	   {
		  wrapperAd.AdsForm(Jigsaw, true);
		 	Display.getDisplay(this).setCurrent(wrapperAd);
        } 
	   else if (ScreenNo == 1) 
        {   StartMenuScreen(); } 
	   else if (ScreenNo == 2) 
        {   gameResume(); }
    	    }
}
