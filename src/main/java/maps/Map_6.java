package maps;

/**
 * Level 6: runs of bricks as row, first column, last column (see Map_1).
 */
public class Map_6 {

	/**
	 * Six platforms on rows 11-14. Gaps are five columns wide, the last one 192-196.
	 */
	public static int[][] map = Map_1.fill(new int[] {13, 0, 30, 11, 36, 70, 13, 76, 110, 12, 116, 150, 14, 156, 191, 12, 197, 222});
}
