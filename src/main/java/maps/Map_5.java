package maps;

/**
 * Level 5: runs of bricks as row, first column, last column (see Map_1).
 */
public class Map_5 {

	/**
	 * Six platforms. The last, from column 197, sits highest, on row 11.
	 */
	public static int[][] map = Map_1.fill(new int[] {13, 0, 35, 12, 41, 80, 14, 86, 120, 12, 126, 160, 13, 166, 191, 11, 197, 222});
}
