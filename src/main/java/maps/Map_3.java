package maps;

/**
 * Level 3: runs of bricks as row, first column, last column (see Map_1).
 */
public class Map_3 {

	/**
	 * The field here is named map, as in Maps 3-6. Gaps are five columns wide.
	 */
	public static int[][] map = Map_1.fill(new int[] {13, 0, 40, 11, 46, 90, 12, 96, 150, 13, 156, 191, 12, 197, 222});
}
