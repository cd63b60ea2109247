package MelnoVio;

/**
 * The screen the game is laid out for.
 */
public class Constants {
	/**
	 * The menu lays out its banners and items for this 240 x 320 canvas.
	 */
	public static final int CANVAS_WIDTH = 240;
	public static final int CANVAS_HEIGHT = 320;
}
