package maps;

/**
 * Level 2: runs of bricks as row, first column, last column (see Map_1).
 */
public class Map_2 {

	/**
	 * Platforms sit on rows 13 and 12. Gaps are five columns wide, the last one 192-196.
	 */
	public static int[][] Map = Map_1.fill(new int[] {13, 0, 50, 12, 56, 110, 13, 116, 160, 12, 166, 191, 13, 197, 222});
}
