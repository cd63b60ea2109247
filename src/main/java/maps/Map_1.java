package maps;

/**
 * Level 1. Every map is 24 rows by 223 columns (tempMap[row][column]), 1 = brick, laid out as runs
 * of bricks: row, first column, last column. The last platform starts at column 197.
 */
public class Map_1 {

	/**
	 * Gaps are five columns wide (71-75, 141-145, 192-196), and the last platform starts at column
	 * 197.
	 */
	public static int[][] Map = fill(new int[] {13, 0, 70, 13, 76, 140, 13, 146, 191, 13, 197, 222});

	/**
	 * Builds a map from runs of bricks given as triples: row, first column, last column.
	 */
	static int[][] fill(int[] runs)
	{
		int[][] map = new int[24][223];
		// runs.length must be a multiple of 3, and rows must be 0-23 and columns 0-222, or the
		// loop throws.
		for (int r = 0; r < runs.length; r += 3) {
			for (int column = runs[r + 1]; column <= runs[r + 2]; column++) {
				map[runs[r]][column] = 1;
			}
		}
		return map;
	}
}
