package maps;

/**
 * Level 4: runs of bricks as row, first column, last column (see Map_1).
 */
public class Map_4 {

	/**
	 * The platforms climb from row 14 to row 11 and drop back to 13 at column 197.
	 */
	public static int[][] map = Map_1.fill(new int[] {13, 0, 45, 14, 51, 100, 12, 106, 140, 11, 146, 191, 13, 197, 222});
}
