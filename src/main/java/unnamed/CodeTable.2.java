/*
 * Maps row numbers to small fixed tables built fresh on every call, so callers get new arrays they
 * may change without affecting later lookups. lookupEntry turns a number above 100 into an int
 * pair by splitting it into hundreds and remainder, while lookupRow indexes a list of 22 short
 * rows directly. The second element of every pair runs from 0 to 21, the same range of indices
 * lookupRow accepts. Rows hold zero, one or two blocks of 11 shorts, each block starting with
 * defaultCode.
 */
package unnamed;

// Lookup helpers that build the int pair tables and the short row tables, along with the
// default code value placed at the start of each row.
public final class CodeTable {

	/**
	 * Not final and read each time lookupRow builds its rows, so a change here shows up in every
	 * later row lookup.
	 */
	private static short defaultCode = 6;

	public static int[] lookupEntry(int rowNumber) {
		// Any number up to 100, including zero and negatives, yields a fresh {0, 0} pair without
		// touching the table.
		if (rowNumber <= 100)
			return new int[2];

		// Grouped by hundreds: rowNumber / 100 picks the group, rowNumber % 100 the entry in it
		int[][][] rowCodeArray = {
				new int[][] { { 101, 0 },
						{ 102, 1 },
						{ 103, 2 },
						{ 104, 3 },
						{ 104, 4 },
						{ 106, 5 },
						{ 106, 6 }
				},
				new int[][] { { 201, 7 }
				},
				new int[][] { { 301, 8 },
						{ 302, 9 },
						{ 303, 10 },
						{ 304, 11 }
				},
				new int[][] { { 401, 12 },
						{ 402, 13 },
						{ 403, 14 },
						{ 402, 15 },
						{ 405, 16 }
				},
				new int[][] { { 501, 17 },
						{ 502, 18 },
						{ 503, 19 },
						{ 504, 20 },
						{ 505, 21 }
				},
				new int[][] { { 201, 7 }
				}
		};

		// For 302 the group is 302 / 100 - 1 = 2 and the entry 302 % 100 - 1 = 1, giving {302, 9};
		// 601 gives {201, 7}. A remainder of 0, such as 200, or an entry or group past the table's
		// end throws ArrayIndexOutOfBoundsException.
		int[] rowNumberArray = rowCodeArray[rowNumber / 100 - 1][rowNumber % 100 - 1];
		return rowNumberArray;

	}

	public static short[] lookupRow(int rowNumber) {
		// Built inside the method so each block's first short takes defaultCode's value at call
		// time.
		final short[][] rowIndex = {
				new short[] { defaultCode, 4, 77, 103, 0, 16, 352, 2224, 480, 0, 80 },
				new short[0],
				new short[] { defaultCode, 4, 77, 104, 0, 16, 320, 2848, 352, 0, 80,
						defaultCode, 4, 77, 101, 1, 2224, 480, 16, 352, 0, 80
				},
				new short[] { defaultCode, 4, 77, 106, 0, 16, 560, 1360, 320, 0, 80,
						defaultCode, 4, 77, 103, 1, 2848, 352, 16, 320, 0, 80
				},
				new short[0],
				new short[] { defaultCode, 4, 77, 0, 0, 1, 0, 2384, 320, 0, 80,
						defaultCode, 4, 77, 104, 1, 1360, 320, 16, 560, 0, 80
				},
				new short[0],
				new short[] { defaultCode, 4, 77, 0, 0, 2, 0, 16, 352, 0, 80 },
				new short[] { defaultCode, 4, 77, 302, 0, 16, 336, 768, 224, 0, 80,
						defaultCode, 4, 77, 0, 0, 0, 0, 16, 224, 0, 80
				},
				new short[] { defaultCode, 4, 77, 303, 0, 16, 304, 2368, 144, 0, 80,
						defaultCode, 4, 77, 301, 1, 768, 224, 16, 336, 0, 80
				},
				new short[] { defaultCode, 4, 77, 304, 0, 16, 288, 3088, 176, 0, 80,
						defaultCode, 4, 77, 302, 1, 2368, 144, 16, 304, 0, 80
				},
				new short[] { defaultCode, 4, 77, 0, 0, 3, 0, 688, 288, 0, 80,
						defaultCode, 4, 77, 303, 1, 3088, 176, 16, 288, 0, 80
				},
				new short[] { defaultCode, 4, 77, 402, 0, 16, 480, 928, 288, 0, 80,
						defaultCode, 4, 77, 0, 0, 0, 0, 16, 352, 0, 80
				},
				new short[] { defaultCode, 4, 77, 403, 0, 16, 480, 2368, 464, 0, 80,
						defaultCode, 4, 77, 401, 1, 928, 288, 16, 480, 0, 80
				},
				new short[] { defaultCode, 4, 77, 404, 0, 16, 480, 2528, 224, 0, 80,
						defaultCode, 4, 77, 402, 1, 2368, 464, 16, 480, 0, 80
				},
				new short[] { defaultCode, 4, 77, 405, 0, 16, 272, 2368, 464, 0, 80,
						defaultCode, 4, 77, 403, 1, 2528, 224, 16, 480, 0, 80
				},
				new short[] { defaultCode, 4, 77, 0, 0, 4, 0, 688, 272, 0, 80,
						defaultCode, 4, 77, 404, 1, 2368, 464, 16, 272, 0, 80
				},
				new short[] { defaultCode, 4, 77, 502, 0, 16, 576, 768, 320, 0, 80,
						defaultCode, 4, 77, 0, 0, 0, 0, 16, 400, 0, 80
				},
				new short[] { defaultCode, 4, 77, 503, 0, 16, 320, 2368, 480, 0, 80,
						defaultCode, 4, 77, 501, 1, 768, 320, 16, 576, 0, 80
				},
				new short[] { defaultCode, 4, 77, 504, 0, 16, 224, 2368, 272, 0, 80,
						defaultCode, 4, 77, 502, 1, 2368, 480, 16, 320, 0, 80
				},
				new short[] { defaultCode, 4, 77, 505, 0, 16, 320, 2848, 400, 0, 80,
						defaultCode, 4, 77, 503, 1, 2368, 272, 16, 224, 0, 80
				},
				new short[] { defaultCode, 4, 77, 0, 0, 4, 0, 688, 320, 0, 80,
						defaultCode, 4, 77, 504, 1, 2848, 400, 16, 320, 0, 80
				}
		};
		// Valid indices run from 0 to 21; indices 1, 4 and 6 return empty arrays, and anything
		// outside that range throws ArrayIndexOutOfBoundsException.
		return rowIndex[rowNumber];
	}
}
