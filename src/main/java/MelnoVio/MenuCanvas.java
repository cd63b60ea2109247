package MelnoVio;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Main menu and About screen between the top and bottom ad banners. SelectedItem 0 is the top ad,
 * 1 to 3 Play, About and Exit, MaxItem + 1 the bottom ad.
 */
public class MenuCanvas extends Canvas
{
	public static final int MScreen = 0, AScreen = 1;
	static final String[] items = {"Play", "About", "Exit"};

	public ApplicationMidlet AppMidlet;
	public int Currentscreen = MScreen;
	public int AdsHeightDisplacement = 0;
	public Image addImg, addImg1;
	public String addURL, addURL1;
	int screenH = Constants.CANVAS_HEIGHT;
	int screenW = Constants.CANVAS_WIDTH;
	/**
	 * The menu opens with Play selected. 0 and MaxItem + 1 stand for the banners.
	 */
	int SelectedItem = 1, MaxItem = items.length;
	Font menuFont = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
	Aboutscreen about;

	public MenuCanvas(ApplicationMidlet AppMidlet)
	{
		this.AppMidlet = AppMidlet;
		setFullScreenMode(true);
		addImg = AppMidlet.wrapperAd.banner();
		addURL = AppMidlet.wrapperAd.bannerURL(0);
		addImg1 = AppMidlet.wrapperAd.banner();
		addURL1 = AppMidlet.wrapperAd.bannerURL(1);
		about = new Aboutscreen(this);
	}

	/** Top edge of menu item i (1 to MaxItem); each is 30 px high. */
	int itemTop(int i)
	{
		// Play, About and Exit start at 120, 160 and 200, leaving 10 px gaps between them. For
		// example, a tap at y = 165 is About.
		return 80 + 40 * i;
	}

	/** The item under a tap at height y, or -1 when there is none. */
	int itemAt(int y)
	{
		// The top banner covers the first 50 px and the bottom banner the last 50, both shifted
		// outward by AdsHeightDisplacement.
		if (y < 50 - AdsHeightDisplacement)
		{
			return 0;
		}
		if (y >= screenH - 50 + AdsHeightDisplacement)
		{
			return MaxItem + 1;
		}
		for (int i = 1; i <= MaxItem; i++)
		{
			if (y >= itemTop(i) && y < itemTop(i) + 30)
			{
				return i;
			}
		}
		// A tap in a gap, for example y = 100 above Play, selects nothing.
		return -1;
	}

	protected void paint(Graphics g)
	{
		g.setColor(0, 0, 0);
		g.fillRect(0, 0, getWidth(), getHeight());
		// Banners are drawn before the About check, so both screens show them.
		g.drawImage(addImg, 0, -AdsHeightDisplacement, Graphics.TOP | Graphics.LEFT);
		g.drawImage(addImg1, 0, screenH - 50 + AdsHeightDisplacement, Graphics.TOP | Graphics.LEFT);
		if (Currentscreen == AScreen)
		{
			about.draw(g);
			return;
		}
		g.setColor(246, 234, 46);
		if (SelectedItem == 0)
		{
			// A 2 px bar along the banner's inner edge marks a selected banner.
			g.fillRect(0, 50 - AdsHeightDisplacement, screenW, 2);
		}
		else if (SelectedItem == MaxItem + 1)
		{
			g.fillRect(0, screenH - 50 - 2 + AdsHeightDisplacement, screenW, 2);
		}
		else
		{
			// The highlight is a filled box, so the selected item's text is drawn black on it.
			g.fillRect(screenW / 4, itemTop(SelectedItem), screenW / 2, 30);
		}
		g.setFont(menuFont);
		for (int i = 1; i <= MaxItem; i++)
		{
			g.setColor(i == SelectedItem ? 0 : 0xFFFFFF);
			// This centres the text in the item's 30 px box.
			g.drawString(items[i - 1], screenW / 2, itemTop(i) + 15 - menuFont.getHeight() / 2, Graphics.HCENTER | Graphics.TOP);
		}
	}

	protected void keyPressed(int keyCode)
	{
		if (Currentscreen == AScreen)
		{
			about.keyPressed(keyCode);
		}
		else if (keyCode == -1)
		{
			// Wraps from the top ad to the bottom ad, as on the About screen.
			SelectedItem--;
			// Up from the top banner wraps to the bottom one, and down from the bottom wraps back
			// to 0.
			if (SelectedItem < 0)
			{
				SelectedItem = MaxItem + 1;
			}
		}
		else if (keyCode == -2)
		{
			SelectedItem++;
			if (SelectedItem > MaxItem + 1)
			{
				SelectedItem = 0;
			}
		}
		else if (keyCode == -5)
		{
			HandleOk();
		}
		// Repaints after every key, the About screen's keys included.
		repaint();
	}

	void HandleOk()
	{
		switch (SelectedItem)
		{
		case 0:
			AppMidlet.iOpenUrl(addURL);
			break;
		case 1:
			AppMidlet.StartGameScreen();
			break;
		case 2:
			Currentscreen = AScreen;
			break;
		case 3:
			AppMidlet.midpStop();
			break;
		// MaxItem + 1 (4), the bottom banner, ends up here, and so does any other value.
		default:
			AppMidlet.iOpenUrl(addURL1);
		}
	}

	protected void pointerPressed(int x, int y)
	{
		if (Currentscreen == AScreen)
		{
			about.pointerPressed(x, y);
		}
		else if (itemAt(y) >= 0)
		{
			SelectedItem = itemAt(y);
		}
		repaint();
	}

	/** A release on the item that the press selected opens it. */
	protected void pointerReleased(int x, int y)
	{
		if (Currentscreen == AScreen)
		{
			about.pointerReleased(x, y);
		}
		else if (itemAt(y) == SelectedItem)
		{
			HandleOk();
		}
		repaint();
	}

	protected void pointerDragged(int x, int y)
	{
		if (Currentscreen == AScreen)
		{
			about.pointerDragged(x, y);
		}
	}
}
