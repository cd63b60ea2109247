/*
 * Stand-in for the ad network's wrapper, which is not rebuilt here. It shows a plain launch ad that
 * a key or a tap closes, and serves the menu's two banners: blank images with click-through URLs on
 * this machine.
 */
package MelnoVio;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class WrapperAd extends Canvas
{
	ApplicationMidlet midlet;

	public void AdsForm(ApplicationMidlet midlet, boolean launchAd)
	{
		this.midlet = midlet;
		setFullScreenMode(launchAd);
	}

	/** A blank banner, screen-wide and 50 px high. */
	Image banner()
	{
		return Image.createImage(Constants.CANVAS_WIDTH, 50);
	}

	/** Where a tap on the top (0) or bottom (1) banner leads. */
	String bannerURL(int slot)
	{
		return "http://localhost/ad" + slot;
	}

	protected void paint(Graphics g)
	{
		g.setColor(0x404040);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(0xFFFFFF);
		g.drawString("Ad", getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.BASELINE);
	}

	protected void keyPressed(int keyCode)
	{
		adDone();
	}

	protected void pointerPressed(int x, int y)
	{
		adDone();
	}

	/** Hands on to the MIDlet once its launch ad is done. */
	void adDone()
	{
		midlet.constructorMainApp();
		midlet.startMainApp();
	}
}
