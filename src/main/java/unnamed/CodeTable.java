/*
 * Maps an integer id to a newly allocated two-dimensional short array in which every row is an
 * eight-slot short[] and the row count depends on the id. All the work happens in one switch
 * inside getTable. The matching case allocates the outer array at its exact row count, writes a
 * few explicit slot values into each row, leaves every other slot at Java's default zero, and
 * returns the array. Nothing is cached or shared between calls, so no call has to come first and
 * no call depends on an earlier one. An id without a case falls through to default and comes back
 * as null, so callers must check the result before indexing it.
 */
package unnamed;

/**
 * Declared final, so it cannot be subclassed. Its behaviour lives entirely in the static getTable,
 * which writes no fields, so calls from any order or thread build the same arrays for the same id.
 */
public final class CodeTable {
	/**
	 * Not final and read each time lookupRow builds its rows, so a change here shows up in every
	 * later row lookup.
	 */
    private static short defaultCode = 6;

    // Builds a fresh table of 8-slot code rows for the given id; unknown ids yield null.
    public static short[][] getTable(int language) {
        // Cases exist only for ids 1 through 21, 101, 103 to 107, 201, 301, 304, 401, 405, 501,
        // 505 and 601. Any other value reaches default, including 0, negatives, 22 and 102. Every
        // case returns from inside its own braces, so no case falls through into the next. Each
        // block's generalCodeTable is a separate local, scoped by those braces, which lets every
        // block reuse the name.
        switch (language) {
            // Two rows, with the row whose slot 0 is 2 placed last. That holds for every table
            // that has such a row: cases 1, 8, 11, 12, 13, 14, 105 and 107. Case 8 builds the same
            // two-row shape; it differs in slots 0 and 1 of row 0 and in slots 1 and 2 of row 1.
            case 1: {
                // The outer length must equal the number of rows filled below. Adding a row
                // without raising this count throws ArrayIndexOutOfBoundsException on the first
                // call with this id. Raising the count without filling the new index leaves a null
                // row, which fails when a caller reads it. Every case keeps this count exact, so
                // no returned table contains a null row.
                short[][] generalCodeTable = new short[2][];

                // Each row is allocated with eight slots, and only the slots named below are
                // written, so the rest read as zero. Slot 7 is not written in any case, which
                // makes it zero in every row this method returns. Because each row is a fresh
                // array, a caller that writes into a returned row does not change what the next
                // call builds.
                generalCodeTable[0] = new short[8];
                generalCodeTable[0][0] = 38;
                generalCodeTable[0][1] = 11;
                // Slot 6 is written in nearly every row of every table, with 1, 2 or 3. The only
                // rows that leave it at zero are the two directly after a row whose slot 0 is 41.
                // A row added without a slot 6 assignment therefore carries a zero that otherwise
                // appears only in that position.
                generalCodeTable[0][6] = 1;

                generalCodeTable[1] = new short[8];
                generalCodeTable[1][0] = 2;
                generalCodeTable[1][1] = 105;
                // 912 and 320 are int literals. Java accepts them into a short element only
                // because they are compile-time constants inside -32768 to 32767. A new value
                // outside that range will not compile without an explicit cast, and with the cast
                // it would wrap. Every literal in this file lies inside the range, the largest
                // being 2320.
                generalCodeTable[1][2] = 912;
                generalCodeTable[1][3] = 320;
                generalCodeTable[1][6] = 1;

                return generalCodeTable;
            }

            // Four rows, none of which sets slots 3, 4, 5 or 7. Row 2 is the only one with slot 2
            // set, and row 3 sets nothing but slots 0 and 6.
            case 2: {
                short[][] generalCodeTable = new short[4][];

                generalCodeTable[0] = new short[8];
                generalCodeTable[0][0] = 38;
                generalCodeTable[0][1] = 11;
                generalCodeTable[0][6] = 1;

                generalCodeTable[1] = new short[8];
                generalCodeTable[1][0] = 23;
                generalCodeTable[1][1] = 21;
                generalCodeTable[1][6] = 1;

                generalCodeTable[2] = new short[8];
                generalCodeTable[2][0] = 6;
                generalCodeTable[2][1] = 21;
                generalCodeTable[2][2] = 1;
                generalCodeTable[2][6] = 1;

                generalCodeTable[3] = new short[8];
                generalCodeTable[3][0] = 24;
                generalCodeTable[3][6] = 1;

                return generalCodeTable;
            }

            // One row. Cases 3 and 4 build the same single row except for slot 1, which is 1 here
            // and 3 there. The same 46 pattern, with slot 3 set to 1, appears as row 20 of case 6
            // (slot 1 = 5), row 10 of case 101 (4), row 2 of case 7 (6) and row 2 of case 19 (7).
            case 3: {
                short[][] generalCodeTable = new short[1][];

                generalCodeTable[0] = new short[8];
                generalCodeTable[0][0] = 46;
                generalCodeTable[0][1] = 1;
                generalCodeTable[0][3] = 1;
                generalCodeTable[0][6] = 1;

                return generalCodeTable;
            }

            // Identical to case 3 apart from slot 1. Neither block calls the other, so a change
            // meant for both has to be made in both.
            case 4: {
                short[][] generalCodeTable = new short[1][];

                generalCodeTable[0] = new short[8];
                generalCodeTable[0][0] = 46;
                generalCodeTable[0][1] = 3;
                generalCodeTable[0][3] = 1;
                generalCodeTable[0][6] = 1;

                return generalCodeTable;
            }

            // One row with slot 0 = 30 and slot 1 = 7. Cases 20 and 21 also build a single 30 row,
            // and they differ from this one only in slot 1, with 24 and 25 respectively.
            case 5: {
                short[][] generalCodeTable = new short[1][];

                generalCodeTable[0] = new short[8];
                generalCodeTable[0][0] = 30;
                generalCodeTable[0][1] = 7;
                generalCodeTable[0][6] = 1;

                return generalCodeTable;
            }

            // Twenty-four rows, indices 0 to 23, all filled. Rows 1, 3, 12, 13 and 22 set slot 6
            // to 2 and every other row in this table sets it to 1. The table ends with the pair of
            // rows whose slot 0 is 36 and then 45.
            case 6: {
                short[][] generalCodeTable = new short[24][];

                // Rows 0, 11 and 17 hold identical contents: 6 in slot 0, 1 in slot 3 and 1 in
                // slot 6. They are still three separate arrays, so writing into one of them in a
                // returned table leaves the other two unchanged.
                generalCodeTable[0] = new short[8];
                generalCodeTable[0][0] = 6;
                generalCodeTable[0][3] = 1;
                generalCodeTable[0][6] = 1;

                // Row 1 is the first of this table's rows with slot 6 = 2. Rows 12 and 13 follow
                // the same 10, x, 1 layout in slots 0 to 2 with 21 and 31 in slot 1 instead of 11,
                // and they also carry 2 in slot 6.
                generalCodeTable[1] = new short[8];
                generalCodeTable[1][0] = 10;
                generalCodeTable[1][1] = 11;
                generalCodeTable[1][2] = 1;
                generalCodeTable[1][6] = 2;

                generalCodeTable[2] = new short[8];
                generalCodeTable[2][0] = 6;
                generalCodeTable[2][1] = 11;
                generalCodeTable[2][2] = 2;
                generalCodeTable[2][3] = 1;
                generalCodeTable[2][6] = 1;

                // Row 3 is the only row in the whole switch with 28 in slot 0. It sets slots 1, 2
                // and 3 together, and like rows 1, 12, 13 and 22 of this table it has 2 in slot 6.
                generalCodeTable[3] = new short[8];
                generalCodeTable[3][0] = 28;
                generalCodeTable[3][1] = 3;
                generalCodeTable[3][2] = 3;
                generalCodeTable[3][3] = 1;
                generalCodeTable[3][6] = 2;

                generalCodeTable[4] = new short[8];
                generalCodeTable[4][0] = 6;
                generalCodeTable[4][1] = 11;
                generalCodeTable[4][2] = 3;
                generalCodeTable[4][3] = 1;
                generalCodeTable[4][6] = 1;

                generalCodeTable[5] = new short[8];
                generalCodeTable[5][0] = 6;
                generalCodeTable[5][1] = 11;
                generalCodeTable[5][2] = 4;
                generalCodeTable[5][6] = 1;

                // Rows whose slot 0 is 7 carry a larger value in slot 2 and usually leave slot 1
                // at zero, as here with 1184. The exceptions are the 7 rows of cases 9, 105 and
                // 107, which also set slot 1 to 11, 21 or 31.
                generalCodeTable[6] = new short[8];
                generalCodeTable[6][0] = 7;
                generalCodeTable[6][2] = 1184;
                generalCodeTable[6][6] = 1;

                // The row holding 6 in slot 0 and 27 in slot 2 recurs in other tables. It appears
                // as rows 5 and 32 of case 10, rows 11 and 18 of case 16, and row 6 of case 101.
                generalCodeTable[7] = new short[8];
                generalCodeTable[7][0] = 6;
                generalCodeTable[7][2] = 27;
                generalCodeTable[7][6] = 1;

                generalCodeTable[8] = new short[8];
                generalCodeTable[8][0] = 44;
                generalCodeTable[8][1] = 10;
                generalCodeTable[8][3] = 1;
                generalCodeTable[8][6] = 1;

                generalCodeTable[9] = new short[8];
                generalCodeTable[9][0] = 13;
                generalCodeTable[9][1] = 1;
                generalCodeTable[9][6] = 1;

                generalCodeTable[10] = new short[8];
                generalCodeTable[10][0] = 30;
                generalCodeTable[10][1] = 23;
                generalCodeTable[10][6] = 1;

                generalCodeTable[11] = new short[8];
                generalCodeTable[11][0] = 6;
                generalCodeTable[11][3] = 1;
                generalCodeTable[11][6] = 1;

                generalCodeTable[12] = new short[8];
                generalCodeTable[12][0] = 10;
                generalCodeTable[12][1] = 21;
                generalCodeTable[12][2] = 1;
                generalCodeTable[12][6] = 2;

                generalCodeTable[13] = new short[8];
                generalCodeTable[13][0] = 10;
                generalCodeTable[13][1] = 31;
                generalCodeTable[13][2] = 1;
                generalCodeTable[13][6] = 2;

                generalCodeTable[14] = new short[8];
                generalCodeTable[14][0] = 23;
                generalCodeTable[14][1] = 21;
                generalCodeTable[14][6] = 1;

                // Row 15 is the only row in the switch whose slot 0 is 5 and whose slot 1 stays
                // zero. Every other 5 row writes a slot 1 value.
                generalCodeTable[15] = new short[8];
                generalCodeTable[15][0] = 5;
                generalCodeTable[15][6] = 1;

                generalCodeTable[16] = new short[8];
                generalCodeTable[16][0] = 7;
                generalCodeTable[16][2] = 1344;
                generalCodeTable[16][6] = 1;

                generalCodeTable[17] = new short[8];
                generalCodeTable[17][0] = 6;
                generalCodeTable[17][3] = 1;
                generalCodeTable[17][6] = 1;

                generalCodeTable[18] = new short[8];
                generalCodeTable[18][0] = 5;
                generalCodeTable[18][1] = 1;
                generalCodeTable[18][6] = 1;

                generalCodeTable[19] = new short[8];
                generalCodeTable[19][0] = 30;
                generalCodeTable[19][1] = 3;
                generalCodeTable[19][6] = 1;

                generalCodeTable[20] = new short[8];
                generalCodeTable[20][0] = 46;
                generalCodeTable[20][1] = 5;
                generalCodeTable[20][3] = 1;
                generalCodeTable[20][6] = 1;

                generalCodeTable[21] = new short[8];
                generalCodeTable[21][0] = 24;
                generalCodeTable[21][6] = 1;

                // Rows 22 and 23 form the pair that also appears in cases 7, 17, 18 and 19. First
                // comes a row with slot 0 = 36 and slot 6 = 2, then a row with slot 0 = 45. Every
                // 45 row in the switch sits directly after such a 36 row, but not every 36 row is
                // followed by a 45 row. In every 36 row, slot 2 is larger than slot 1, for example
                // 1215 and 1566 here.
                generalCodeTable[22] = new short[8];
                generalCodeTable[22][0] = 36;
                generalCodeTable[22][1] = 1215;
                generalCodeTable[22][2] = 1566;
                generalCodeTable[22][6] = 2;

                generalCodeTable[23] = new short[8];
                generalCodeTable[23][0] = 45;
                generalCodeTable[23][1] = 4;
                generalCodeTable[23][2] = 1;
                // The (short) casts on -2 and -1 change nothing, since both constants already fit
                // a short; cases 17 and 18 assign the same values without a cast. Slot 4 is
                // written only in 45 rows (-2) and 41 rows (-100), and slot 5 only in 45 rows
                // (-1).
                generalCodeTable[23][4] = (short)-2;
                generalCodeTable[23][5] = (short)-1;
                generalCodeTable[23][6] = 1;

                return generalCodeTable;
            }

            // Three rows. Cases 7 and 19 are equal except for slot 1 of row 2, which is 6 here and
            // 7 in case 19. Unlike the 45 row of case 6, the 45 row here leaves slot 2 at zero, as
            // does case 19's.
            case 7: {
                short[][] generalCodeTable = new short[3][];

                generalCodeTable[0] = new short[8];
                generalCodeTable[0][0] = 36;
                generalCodeTable[0][1] = 1703;
                generalCodeTable[0][2] = 2100;
                generalCodeTable[0][6] = 2;

                generalCodeTable[1] = new short[8];
                generalCodeTable[1][0] = 45;
                generalCodeTable[1][1] = 4;
                generalCodeTable[1][4] = (short)-2;
                generalCodeTable[1][5] = (short)-1;
                generalCodeTable[1][6] = 1;

                generalCodeTable[2] = new short[8];
                generalCodeTable[2][0] = 46;
                generalCodeTable[2][1] = 6;
                generalCodeTable[2][3] = 1;
                generalCodeTable[2][6] = 1;

                return generalCodeTable;
            }

            // Same two-row shape as case 1, with the 2 row last. Row 1 puts 104 and 32 in slots 1
            // and 2 where case 1 has 105 and 912, and both keep 320 in slot 3.
            case 8: {
                short[][] generalCodeTable = new short[2][];

                generalCodeTable[0] = new short[8];
                generalCodeTable[0][0] = 42;
                generalCodeTable[0][1] = 1;
                generalCodeTable[0][6] = 1;

                generalCodeTable[1] = new short[8];
                generalCodeTable[1][0] = 2;
                generalCodeTable[1][1] = 104;
                generalCodeTable[1][2] = 32;
                generalCodeTable[1][3] = 320;
                generalCodeTable[1][6] = 1;

                return generalCodeTable;
            }

            // Fourteen rows. Rows 7 to 10 hold a four-row group that also appears in cases 10, 13,
            // 16, 101, 105, 301 and 601. The group is a row starting 41, with 160 in slot 1, -100
            // in slot 4 and 3 in slot 6. Three rows follow with 160 in slot 1, whose slot 0 reads
            // 10, 6 and 10 in that order.
            case 9: {
                short[][] generalCodeTable = new short[14][];

                generalCodeTable[0] = new short[8];
                generalCodeTable[0][0] = 6;
                generalCodeTable[0][3] = 1;
                generalCodeTable[0][6] = 1;

                generalCodeTable[1] = new short[8];
                generalCodeTable[1][0] = 9;
                generalCodeTable[1][6] = 1;

                generalCodeTable[2] = new short[8];
                generalCodeTable[2][0] = 10;
                generalCodeTable[2][1] = 11;
                generalCodeTable[2][2] = 1;
                generalCodeTable[2][6] = 1;

                generalCodeTable[3] = new short[8];
                generalCodeTable[3][0] = 7;
                generalCodeTable[3][1] = 11;
                generalCodeTable[3][2] = 160;
                generalCodeTable[3][6] = 1;

                generalCodeTable[4] = new short[8];
                generalCodeTable[4][0] = 6;
                generalCodeTable[4][1] = 11;
                generalCodeTable[4][3] = 1;
                generalCodeTable[4][6] = 1;

                generalCodeTable[5] = new short[8];
                generalCodeTable[5][0] = 24;
                generalCodeTable[5][6] = 1;

                generalCodeTable[6] = new short[8];
                generalCodeTable[6][0] = 5;
                generalCodeTable[6][1] = 15;
                generalCodeTable[6][6] = 1;

                // Every 41 row in the switch has 160 in slot 1, -100 in slot 4 and 3 in slot 6.
                // Only the first group of case 10 and the group of case 601 also write slot 2,
                // with 11 and 41 respectively.
                generalCodeTable[7] = new short[8];
                generalCodeTable[7][0] = 41;
                generalCodeTable[7][1] = 160;
                generalCodeTable[7][4] = -100;
                generalCodeTable[7][6] = 3;

                // This row and the next leave slot 6 at zero, and the fourth row of the group sets
                // it back to 1; every group of this shape does the same. The middle row's slot 2
                // varies between groups. It is 11 here, 5 in case 13 and in the second group of
                // case 105, and 8 in cases 301 and 601.
                generalCodeTable[8] = new short[8];
                generalCodeTable[8][0] = 10;
                generalCodeTable[8][1] = 160;
                generalCodeTable[8][2] = 1;

                generalCodeTable[9] = new short[8];
                generalCodeTable[9][0] = 6;
                generalCodeTable[9][1] = 160;
                generalCodeTable[9][2] = 11;

                generalCodeTable[10] = new short[8];
                generalCodeTable[10][0] = 10;
                generalCodeTable[10][1] = 160;
                generalCodeTable[10][6] = 1;

                generalCodeTable[11] = new short[8];
                generalCodeTable[11][0] = 30;
                generalCodeTable[11][1] = 8;
                generalCodeTable[11][6] = 1;

                generalCodeTable[12] = new short[8];
                generalCodeTable[12][0] = 5;
                generalCodeTable[12][1] = 16;
                generalCodeTable[12][6] = 1;

                generalCodeTable[13] = new short[8];
                generalCodeTable[13][0] = 9;
                generalCodeTable[13][1] = 11;
                generalCodeTable[13][6] = 1;

                return generalCodeTable;
            }

            // Thirty-nine rows, the second largest table after case 105. It contains two copies of
            // the 41 group, at rows 16 to 19 and 25 to 28. Rows 16 and 25 differ only in slot 2,
            // which row 16 sets to 11 and row 25 leaves at zero.
            case 10: {
                short[][] generalCodeTable = new short[39][];

                // Rows 0 and 6 both start 10, 31 and set slot 6 to 1, but only row 0 writes 1 into
                // slot 2. Rows 11 and 12 repeat row 0's layout with 21 and 11 in slot 1.
                generalCodeTable[0] = new short[8];
                generalCodeTable[0][0] = 10;
                generalCodeTable[0][1] = 31;
                generalCodeTable[0][2] = 1;
                generalCodeTable[0][6] = 1;

                generalCodeTable[1] = new short[8];
                generalCodeTable[1][0] = 6;
                generalCodeTable[1][3] = 1;
                generalCodeTable[1][6] = 1;

                generalCodeTable[2] = new short[8];
                generalCodeTable[2][0] = 30;
                generalCodeTable[2][1] = 9;
                generalCodeTable[2][6] = 1;

                // This table has three 7 rows, at rows 3, 20 and 31, and their slot 2 values rise:
                // 1762, 1887, 1966. Each one is directly followed by a row whose slot 0 is 6.
                generalCodeTable[3] = new short[8];
                generalCodeTable[3][0] = 7;
                generalCodeTable[3][2] = 1762;
                generalCodeTable[3][6] = 1;

                generalCodeTable[4] = new short[8];
                generalCodeTable[4][0] = 6;
                generalCodeTable[4][3] = 1;
                generalCodeTable[4][6] = 1;

                generalCodeTable[5] = new short[8];
                generalCodeTable[5][0] = 6;
                generalCodeTable[5][2] = 27;
                generalCodeTable[5][6] = 1;

                generalCodeTable[6] = new short[8];
                generalCodeTable[6][0] = 10;
                generalCodeTable[6][1] = 31;
                generalCodeTable[6][6] = 1;

                generalCodeTable[7] = new short[8];
                generalCodeTable[7][0] = 30;
                generalCodeTable[7][1] = 10;
                generalCodeTable[7][6] = 1;

                generalCodeTable[8] = new short[8];
                generalCodeTable[8][0] = 13;
                generalCodeTable[8][1] = 6;
                generalCodeTable[8][6] = 1;

                generalCodeTable[9] = new short[8];
                generalCodeTable[9][0] = 30;
                generalCodeTable[9][1] = 20;
                generalCodeTable[9][6] = 1;

                generalCodeTable[10] = new short[8];
                generalCodeTable[10][0] = 6;
                generalCodeTable[10][3] = 1;
                generalCodeTable[10][6] = 1;

                generalCodeTable[11] = new short[8];
                generalCodeTable[11][0] = 10;
                generalCodeTable[11][1] = 21;
                generalCodeTable[11][2] = 1;
                generalCodeTable[11][6] = 1;

                generalCodeTable[12] = new short[8];
                generalCodeTable[12][0] = 10;
                generalCodeTable[12][1] = 11;
                generalCodeTable[12][2] = 1;
                generalCodeTable[12][6] = 1;

                generalCodeTable[13] = new short[8];
                generalCodeTable[13][0] = 23;
                generalCodeTable[13][1] = 21;
                generalCodeTable[13][6] = 1;

                generalCodeTable[14] = new short[8];
                generalCodeTable[14][0] = 5;
                generalCodeTable[14][1] = 19;
                generalCodeTable[14][6] = 1;

                generalCodeTable[15] = new short[8];
                generalCodeTable[15][0] = 5;
                generalCodeTable[15][1] = 20;
                generalCodeTable[15][6] = 1;

                // This 41 row is one of only two that write slot 2, here with 11. The group it
                // starts runs through row 19, and a second group without a slot 2 value begins at
                // row 25.
                generalCodeTable[16] = new short[8];
                generalCodeTable[16][0] = 41;
                generalCodeTable[16][1] = 160;
                generalCodeTable[16][2] = 11;
                generalCodeTable[16][4] = -100;
                generalCodeTable[16][6] = 3;

                generalCodeTable[17] = new short[8];
                generalCodeTable[17][0] = 10;
                generalCodeTable[17][1] = 160;
                generalCodeTable[17][2] = 1;

                generalCodeTable[18] = new short[8];
                generalCodeTable[18][0] = 6;
                generalCodeTable[18][1] = 160;
                generalCodeTable[18][2] = 11;

                generalCodeTable[19] = new short[8];
                generalCodeTable[19][0] = 10;
                generalCodeTable[19][1] = 160;
                generalCodeTable[19][6] = 1;

                generalCodeTable[20] = new short[8];
                generalCodeTable[20][0] = 7;
                generalCodeTable[20][2] = 1887;
                generalCodeTable[20][6] = 1;

                generalCodeTable[21] = new short[8];
                generalCodeTable[21][0] = 6;
                generalCodeTable[21][3] = 1;
                generalCodeTable[21][6] = 1;

                generalCodeTable[22] = new short[8];
                generalCodeTable[22][0] = 5;
                generalCodeTable[22][1] = 21;
                generalCodeTable[22][6] = 1;

                generalCodeTable[23] = new short[8];
                generalCodeTable[23][0] = 6;
                generalCodeTable[23][1] = 21;
                generalCodeTable[23][2] = 22;
                generalCodeTable[23][6] = 1;

                generalCodeTable[24] = new short[8];
                generalCodeTable[24][0] = 6;
                generalCodeTable[24][1] = 21;
                generalCodeTable[24][2] = 23;
                generalCodeTable[24][6] = 1;

                generalCodeTable[25] = new short[8];
                generalCodeTable[25][0] = 41;
                generalCodeTable[25][1] = 160;
                generalCodeTable[25][4] = -100;
                generalCodeTable[25][6] = 3;

                generalCodeTable[26] = new short[8];
                generalCodeTable[26][0] = 10;
                generalCodeTable[26][1] = 160;
                generalCodeTable[26][2] = 1;

                generalCodeTable[27] = new short[8];
                generalCodeTable[27][0] = 6;
                generalCodeTable[27][1] = 160;
                generalCodeTable[27][2] = 11;

                generalCodeTable[28] = new short[8];
                generalCodeTable[28][0] = 10;
                generalCodeTable[28][1] = 160;
                generalCodeTable[28][6] = 1;

                generalCodeTable[29] = new short[8];
                generalCodeTable[29][0] = 5;
                generalCodeTable[29][1] = 42;
                generalCodeTable[29][6] = 1;

                generalCodeTable[30] = new short[8];
                generalCodeTable[30][0] = 6;
                generalCodeTable[30][1] = 21;
                generalCodeTable[30][2] = 26;
                generalCodeTable[30][6] = 1;

                generalCodeTable[31] = new short[8];
                generalCodeTable[31][0] = 7;
                generalCodeTable[31][2] = 1966;
                generalCodeTable[31][6] = 1;

                generalCodeTable[32] = new short[8];
                generalCodeTable[32][0] = 6;
                generalCodeTable[32][2] = 27;
                generalCodeTable[32][6] = 1;

                generalCodeTable[33] = new short[8];
                generalCodeTable[33][0] = 24;
                generalCodeTable[33][6] = 1;

                // Here slot 6 is 1 and the next row starts with 10, not 45. Across the switch, 36
                // rows carry 2 in slot 6 in cases 6, 7, 15, 17, 18, 19 and 104, and 1 in cases 10,
                // 16, 304, 405 and 505.
                generalCodeTable[34] = new short[8];
                generalCodeTable[34][0] = 36;
                generalCodeTable[34][1] = 1680;
                generalCodeTable[34][2] = 2320;
                generalCodeTable[34][6] = 1;

                generalCodeTable[35] = new short[8];
                generalCodeTable[35][0] = 10;
                generalCodeTable[35][1] = 21;
                generalCodeTable[35][6] = 1;

                generalCodeTable[36] = new short[8];
                generalCodeTable[36][0] = 13;
                generalCodeTable[36][1] = 8;
                generalCodeTable[36][6] = 1;

                generalCodeTable[37] = new short[8];
                generalCodeTable[37][0] = 43;
                generalCodeTable[37][6] = 1;

                // The table ends with rows whose slot 0 is 43 and 47. 43 appears nowhere else in
                // the switch, while 47 also closes cases 15, 16, 103 and 104.
                generalCodeTable[38] = new short[8];
                generalCodeTable[38][0] = 47;
                generalCodeTable[38][6] = 1;

                return generalCodeTable;
            }

            // A single row with slot 0 = 2. It has the same form as the last row of cases 1, 8,
            // 12, 13, 14, 105 and 107, and it is the only table made of nothing but such a row.
            case 11: {
                short[][] generalCodeTable = new short[1][];

                generalCodeTable[0] = new short[8];
                generalCodeTable[0][0] = 2;
                generalCodeTable[0][1] = 107;
                generalCodeTable[0][2] = 1936;
                generalCodeTable[0][3] = 320;
                generalCodeTable[0][6] = 1;

                return generalCodeTable;
            }

            // Eight rows. Rows 3 to 7 have slot 0 values 38, 35, 48, 49 and 2. Case 13 ends with
            // the same five-row run, with 4 in place of 3 in slot 1 of the 35 row and in slot 2 of
            // the 2 row.
            case 12: {
                short[][] generalCodeTable = new short[8][];

                generalCodeTable[0] = new short[8];
                generalCodeTable[0][0] = 6;
                generalCodeTable[0][3] = 1;
                generalCodeTable[0][6] = 1;

                generalCodeTable[1] = new short[8];
                generalCodeTable[1][0] = 6;
                generalCodeTable[1][1] = 11;
                generalCodeTable[1][2] = 1;
                generalCodeTable[1][3] = 1;
                generalCodeTable[1][6] = 1;

                generalCodeTable[2] = new short[8];
                generalCodeTable[2][0] = 5;
                generalCodeTable[2][1] = 31;
                generalCodeTable[2][6] = 1;

                generalCodeTable[3] = new short[8];
                generalCodeTable[3][0] = 38;
                generalCodeTable[3][6] = 1;

                generalCodeTable[4] = new short[8];
                generalCodeTable[4][0] = 35;
                generalCodeTable[4][1] = 3;
                generalCodeTable[4][6] = 1;

                // Every row whose slot 0 is 48 has 500 in slot 1 and is directly followed by a row
                // whose slot 0 is 49; this happens in cases 12, 13 and 14. A 49 row also appears
                // without a 48 row before it in cases 105 and 107.
                generalCodeTable[5] = new short[8];
                generalCodeTable[5][0] = 48;
                generalCodeTable[5][1] = 500;
                generalCodeTable[5][6] = 1;

                generalCodeTable[6] = new short[8];
                generalCodeTable[6][0] = 49;
                generalCodeTable[6][6] = 1;

                // This 2 row leaves slot 1 at zero and uses slot 2 instead, as does the matching
                // row in case 13. The 2 rows of cases 1, 8, 11, 14, 105 and 107 all write slot 1.
                generalCodeTable[7] = new short[8];
                generalCodeTable[7][0] = 2;
                generalCodeTable[7][2] = 3;
                generalCodeTable[7][3] = 352;
                generalCodeTable[7][6] = 1;

                return generalCodeTable;
            }

            // Twelve rows: a 6 row, a 5 row, and one 41 group at rows 2 to 5 whose middle row has
            // 5 in slot 2. After those comes the run of 38, 35, 48, 49 and 2 rows shared with case
            // 12.
            case 13: {
                short[][] generalCodeTable = new short[12][];

                generalCodeTable[0] = new short[8];
                generalCodeTable[0][0] = 6;
                generalCodeTable[0][3] = 1;
                generalCodeTable[0][6] = 1;

                generalCodeTable[1] = new short[8];
                generalCodeTable[1][0] = 5;
                generalCodeTable[1][1] = 34;
                generalCodeTable[1][6] = 1;

                generalCodeTable[2] = new short[8];
                generalCodeTable[2][0] = 41;
                generalCodeTable[2][1] = 160;
                generalCodeTable[2][4] = -100;
                generalCodeTable[2][6] = 3;

                generalCodeTable[3] = new short[8];
                generalCodeTable[3][0] = 10;
                generalCodeTable[3][1] = 160;
                generalCodeTable[3][2] = 1;

                generalCodeTable[4] = new short[8];
                generalCodeTable[4][0] = 6;
                generalCodeTable[4][1] = 160;
                generalCodeTable[4][2] = 5;

                generalCodeTable[5] = new short[8];
                generalCodeTable[5][0] = 10;
                generalCodeTable[5][1] = 160;
                generalCodeTable[5][6] = 1;

                generalCodeTable[6] = new short[8];
                generalCodeTable[6][0] = 5;
                generalCodeTable[6][1] = 35;
                generalCodeTable[6][6] = 1;

                generalCodeTable[7] = new short[8];
                generalCodeTable[7][0] = 38;
                generalCodeTable[7][6] = 1;

                generalCodeTable[8] = new short[8];
                generalCodeTable[8][0] = 35;
                generalCodeTable[8][1] = 4;
                generalCodeTable[8][6] = 1;

                generalCodeTable[9] = new short[8];
                generalCodeTable[9][0] = 48;
                generalCodeTable[9][1] = 500;
                generalCodeTable[9][6] = 1;

                generalCodeTable[10] = new short[8];
                generalCodeTable[10][0] = 49;
                generalCodeTable[10][6] = 1;

                generalCodeTable[11] = new short[8];
                generalCodeTable[11][0] = 2;
                generalCodeTable[11][2] = 4;
                generalCodeTable[11][3] = 352;
                generalCodeTable[11][6] = 1;

                return generalCodeTable;
            }

            // Six rows ending in the 38, 48, 49 and 2 rows seen in cases 12 and 13, but with no 35
            // row before the 48 row. The closing 2 row writes 601 and 208 in slots 1 and 2.
            case 14: {
                short[][] generalCodeTable = new short[6][];

                generalCodeTable[0] = new short[8];
                generalCodeTable[0][0] = 6;
                generalCodeTable[0][3] = 1;
                generalCodeTable[0][6] = 1;

                generalCodeTable[1] = new short[8];
                generalCodeTable[1][0] = 5;
                generalCodeTable[1][1] = 38;
                generalCodeTable[1][6] = 1;

                generalCodeTable[2] = new short[8];
                generalCodeTable[2][0] = 38;
                generalCodeTable[2][6] = 1;

                generalCodeTable[3] = new short[8];
                generalCodeTable[3][0] = 48;
                generalCodeTable[3][1] = 500;
                generalCodeTable[3][6] = 1;

                generalCodeTable[4] = new short[8];
                generalCodeTable[4][0] = 49;
                generalCodeTable[4][6] = 1;

                generalCodeTable[5] = new short[8];
                generalCodeTable[5][0] = 2;
                generalCodeTable[5][1] = 601;
                generalCodeTable[5][2] = 208;
                generalCodeTable[5][3] = 352;
                generalCodeTable[5][6] = 1;

                return generalCodeTable;
            }

            // Seven rows. Row 0 holds only -1 in slot 0 and 1 in slot 6. Every case from 15 on,
            // except 17 to 21, begins with this same row, while cases 1 to 14 and 17 to 21 start
            // with an ordinary positive slot 0. Code that indexes by row position therefore lands
            // one row further in those tables.
            case 15: {
                short[][] generalCodeTable = new short[7][];

                generalCodeTable[0] = new short[8];
                generalCodeTable[0][0] = (short)-1;
                generalCodeTable[0][6] = 1;

                generalCodeTable[1] = new short[8];
                generalCodeTable[1][0] = 23;
                generalCodeTable[1][1] = 11;
                generalCodeTable[1][6] = 1;

                generalCodeTable[2] = new short[8];
                generalCodeTable[2][0] = 7;
                generalCodeTable[2][2] = 208;
                generalCodeTable[2][6] = 1;

                generalCodeTable[3] = new short[8];
                generalCodeTable[3][0] = 5;
                generalCodeTable[3][1] = 6;
                generalCodeTable[3][6] = 1;

                generalCodeTable[4] = new short[8];
                generalCodeTable[4][0] = 36;
                generalCodeTable[4][1] = 84;
                generalCodeTable[4][2] = 453;
                generalCodeTable[4][6] = 2;

                generalCodeTable[5] = new short[8];
                generalCodeTable[5][0] = 24;
                generalCodeTable[5][6] = 1;

                generalCodeTable[6] = new short[8];
                generalCodeTable[6][0] = 47;
                generalCodeTable[6][6] = 1;

                return generalCodeTable;
            }

            // Twenty-three rows with one 41 group at rows 5 to 8. Outside the group, rows 1 and 17
            // set slot 6 to 2 and every other row sets it to 1.
            case 16: {
                short[][] generalCodeTable = new short[23][];

                generalCodeTable[0] = new short[8];
                generalCodeTable[0][0] = (short)-1;
                generalCodeTable[0][6] = 1;

                generalCodeTable[1] = new short[8];
                generalCodeTable[1][0] = 10;
                generalCodeTable[1][1] = 31;
                generalCodeTable[1][2] = 1;
                generalCodeTable[1][6] = 2;

                generalCodeTable[2] = new short[8];
                generalCodeTable[2][0] = 23;
                generalCodeTable[2][1] = 31;
                generalCodeTable[2][6] = 1;

                generalCodeTable[3] = new short[8];
                generalCodeTable[3][0] = 7;
                generalCodeTable[3][2] = 912;
                generalCodeTable[3][6] = 1;

                generalCodeTable[4] = new short[8];
                generalCodeTable[4][0] = 6;
                generalCodeTable[4][3] = 1;
                generalCodeTable[4][6] = 1;

                generalCodeTable[5] = new short[8];
                generalCodeTable[5][0] = 41;
                generalCodeTable[5][1] = 160;
                generalCodeTable[5][4] = -100;
                generalCodeTable[5][6] = 3;

                generalCodeTable[6] = new short[8];
                generalCodeTable[6][0] = 10;
                generalCodeTable[6][1] = 160;
                generalCodeTable[6][2] = 1;

                generalCodeTable[7] = new short[8];
                generalCodeTable[7][0] = 6;
                generalCodeTable[7][1] = 160;
                generalCodeTable[7][2] = 11;

                generalCodeTable[8] = new short[8];
                generalCodeTable[8][0] = 10;
                generalCodeTable[8][1] = 160;
                generalCodeTable[8][6] = 1;

                generalCodeTable[9] = new short[8];
                generalCodeTable[9][0] = 13;
                generalCodeTable[9][1] = 3;
                generalCodeTable[9][6] = 1;

                generalCodeTable[10] = new short[8];
                generalCodeTable[10][0] = 7;
                generalCodeTable[10][2] = 928;
                generalCodeTable[10][6] = 1;

                generalCodeTable[11] = new short[8];
                generalCodeTable[11][0] = 6;
                generalCodeTable[11][2] = 27;
                generalCodeTable[11][6] = 1;

                generalCodeTable[12] = new short[8];
                generalCodeTable[12][0] = 5;
                generalCodeTable[12][1] = 43;
                generalCodeTable[12][6] = 1;

                generalCodeTable[13] = new short[8];
                generalCodeTable[13][0] = 30;
                generalCodeTable[13][1] = 18;
                generalCodeTable[13][6] = 1;

                generalCodeTable[14] = new short[8];
                generalCodeTable[14][0] = 13;
                generalCodeTable[14][1] = 4;
                generalCodeTable[14][6] = 1;

                generalCodeTable[15] = new short[8];
                generalCodeTable[15][0] = 6;
                generalCodeTable[15][1] = 31;
                generalCodeTable[15][2] = 17;
                generalCodeTable[15][6] = 1;

                generalCodeTable[16] = new short[8];
                generalCodeTable[16][0] = 6;
                generalCodeTable[16][2] = 43;
                generalCodeTable[16][6] = 1;

                generalCodeTable[17] = new short[8];
                generalCodeTable[17][0] = 6;
                generalCodeTable[17][1] = 31;
                generalCodeTable[17][6] = 2;

                // Row 18 has the same contents as row 11, 6 in slot 0 and 27 in slot 2. The two
                // are built separately, so the returned table holds two distinct arrays with equal
                // values.
                generalCodeTable[18] = new short[8];
                generalCodeTable[18][0] = 6;
                generalCodeTable[18][2] = 27;
                generalCodeTable[18][6] = 1;

                generalCodeTable[19] = new short[8];
                generalCodeTable[19][0] = 5;
                generalCodeTable[19][1] = 7;
                generalCodeTable[19][6] = 1;

                generalCodeTable[20] = new short[8];
                generalCodeTable[20][0] = 24;
                generalCodeTable[20][6] = 1;

                generalCodeTable[21] = new short[8];
                generalCodeTable[21][0] = 36;
                generalCodeTable[21][1] = 609;
                generalCodeTable[21][2] = 1287;
                generalCodeTable[21][6] = 1;

                generalCodeTable[22] = new short[8];
                generalCodeTable[22][0] = 47;
                generalCodeTable[22][6] = 1;

                return generalCodeTable;
            }

            // Two rows: the 36 and 45 pair on its own. Case 18 has the same shape. The two differ
            // in slots 1 and 2 of row 0 and in slot 3 of row 1, which is 1 here and 2 there.
            case 17: {
                short[][] generalCodeTable = new short[2][];

                generalCodeTable[0] = new short[8];
                generalCodeTable[0][0] = 36;
                generalCodeTable[0][1] = 144;
                generalCodeTable[0][2] = 560;
                generalCodeTable[0][6] = 2;

                generalCodeTable[1] = new short[8];
                generalCodeTable[1][0] = 45;
                generalCodeTable[1][1] = 4;
                generalCodeTable[1][2] = 2;
                generalCodeTable[1][3] = 1;
                generalCodeTable[1][4] = -2;
                generalCodeTable[1][5] = -1;
                generalCodeTable[1][6] = 1;

                return generalCodeTable;
            }

            // Same layout as case 17. The 45 row here is the only one in the switch whose slot 3
            // is 2; those of cases 6, 7 and 19 leave slot 3 at zero.
            case 18: {
                short[][] generalCodeTable = new short[2][];

                generalCodeTable[0] = new short[8];
                generalCodeTable[0][0] = 36;
                generalCodeTable[0][1] = 1040;
                generalCodeTable[0][2] = 1472;
                generalCodeTable[0][6] = 2;

                generalCodeTable[1] = new short[8];
                generalCodeTable[1][0] = 45;
                generalCodeTable[1][1] = 4;
                generalCodeTable[1][2] = 2;
                generalCodeTable[1][3] = 2;
                generalCodeTable[1][4] = -2;
                generalCodeTable[1][5] = -1;
                generalCodeTable[1][6] = 1;

                return generalCodeTable;
            }

            // Rows 0 and 1 match those of case 7 exactly, down to 1703 and 2100. Only the final 46
            // row's slot 1 differs, with 7 here against 6.
            case 19: {
                short[][] generalCodeTable = new short[3][];

                generalCodeTable[0] = new short[8];
                generalCodeTable[0][0] = 36;
                generalCodeTable[0][1] = 1703;
                generalCodeTable[0][2] = 2100;
                generalCodeTable[0][6] = 2;

                generalCodeTable[1] = new short[8];
                generalCodeTable[1][0] = 45;
                generalCodeTable[1][1] = 4;
                generalCodeTable[1][4] = -2;
                generalCodeTable[1][5] = -1;
                generalCodeTable[1][6] = 1;

                generalCodeTable[2] = new short[8];
                generalCodeTable[2][0] = 46;
                generalCodeTable[2][1] = 7;
                generalCodeTable[2][3] = 1;
                generalCodeTable[2][6] = 1;

                return generalCodeTable;
            }

            // One row. Case 21 is identical apart from slot 1, which is 24 here and 25 there.
            case 20: {
                short[][] generalCodeTable = new short[1][];

                generalCodeTable[0] = new short[8];
                generalCodeTable[0][0] = 30;
                generalCodeTable[0][1] = 24;
                generalCodeTable[0][6] = 1;

                return generalCodeTable;
            }

            // The last of the consecutive ids. The next case label is 101, so every id from 22 to
            // 100 returns null.
            case 21: {
                short[][] generalCodeTable = new short[1][];

                generalCodeTable[0] = new short[8];
                generalCodeTable[0][0] = 30;
                generalCodeTable[0][1] = 25;
                generalCodeTable[0][6] = 1;

                return generalCodeTable;
            }

            // Eleven rows: the leading -1 row, a 41 group at rows 1 to 4, then single rows. Row 7,
            // with 44 and 10 in slots 0 and 1 and 1 in slot 3, repeats row 8 of case 6. Row 10 is
            // a 46 row with 4 in slot 1.
            case 101: {
                short[][] generalCodeTable = new short[11][];

                generalCodeTable[0] = new short[8];
                generalCodeTable[0][0] = (short)-1;
                generalCodeTable[0][6] = 1;

                generalCodeTable[1] = new short[8];
                generalCodeTable[1][0] = 41;
                generalCodeTable[1][1] = 160;
                generalCodeTable[1][4] = -100;
                generalCodeTable[1][6] = 3;

                generalCodeTable[2] = new short[8];
                generalCodeTable[2][0] = 10;
                generalCodeTable[2][1] = 160;
                generalCodeTable[2][2] = 1;

                generalCodeTable[3] = new short[8];
                generalCodeTable[3][0] = 6;
                generalCodeTable[3][1] = 160;
                generalCodeTable[3][2] = 11;

                generalCodeTable[4] = new short[8];
                generalCodeTable[4][0] = 10;
                generalCodeTable[4][1] = 160;
                generalCodeTable[4][6] = 1;

                generalCodeTable[5] = new short[8];
                generalCodeTable[5][0] = 7;
                generalCodeTable[5][2] = 160;
                generalCodeTable[5][6] = 1;

                generalCodeTable[6] = new short[8];
                generalCodeTable[6][0] = 6;
                generalCodeTable[6][2] = 27;
                generalCodeTable[6][6] = 1;

                generalCodeTable[7] = new short[8];
                generalCodeTable[7][0] = 44;
                generalCodeTable[7][1] = 10;
                generalCodeTable[7][3] = 1;
                generalCodeTable[7][6] = 1;

                // This 13 row leaves slot 1 at zero, unlike the 13 rows of cases 6, 10 and 16,
                // which write 1, 3, 4, 6 or 8 there.
                generalCodeTable[8] = new short[8];
                generalCodeTable[8][0] = 13;
                generalCodeTable[8][6] = 1;

                generalCodeTable[9] = new short[8];
                generalCodeTable[9][0] = 6;
                generalCodeTable[9][3] = 1;
                generalCodeTable[9][6] = 1;

                generalCodeTable[10] = new short[8];
                generalCodeTable[10][0] = 46;
                generalCodeTable[10][1] = 4;
                generalCodeTable[10][3] = 1;
                generalCodeTable[10][6] = 1;

                return generalCodeTable;
            }

            // Five rows, none of which writes slots 2 to 5. Row 2 has 42 in slot 0 and only slot 6
            // besides, unlike the 42 row of case 8, which also writes slot 1.
            case 103: {
                short[][] generalCodeTable = new short[5][];

                generalCodeTable[0] = new short[8];
                generalCodeTable[0][0] = (short)-1;
                generalCodeTable[0][6] = 1;

                generalCodeTable[1] = new short[8];
                generalCodeTable[1][0] = 5;
                generalCodeTable[1][1] = 5;
                generalCodeTable[1][6] = 1;

                generalCodeTable[2] = new short[8];
                generalCodeTable[2][0] = 42;
                generalCodeTable[2][6] = 1;

                generalCodeTable[3] = new short[8];
                generalCodeTable[3][0] = 30;
                generalCodeTable[3][1] = 15;
                generalCodeTable[3][6] = 1;

                generalCodeTable[4] = new short[8];
                generalCodeTable[4][0] = 47;
                generalCodeTable[4][6] = 1;

                return generalCodeTable;
            }

            // Eight rows. The table equals case 15 with one extra row, holding 6 in slot 0 and 1
            // in slots 3 and 6, inserted at index 3. Every later row therefore sits one index
            // higher than its counterpart in case 15.
            case 104: {
                short[][] generalCodeTable = new short[8][];

                generalCodeTable[0] = new short[8];
                generalCodeTable[0][0] = (short)-1;
                generalCodeTable[0][6] = 1;

                generalCodeTable[1] = new short[8];
                generalCodeTable[1][0] = 23;
                generalCodeTable[1][1] = 11;
                generalCodeTable[1][6] = 1;

                generalCodeTable[2] = new short[8];
                generalCodeTable[2][0] = 7;
                generalCodeTable[2][2] = 208;
                generalCodeTable[2][6] = 1;

                generalCodeTable[3] = new short[8];
                generalCodeTable[3][0] = 6;
                generalCodeTable[3][3] = 1;
                generalCodeTable[3][6] = 1;

                generalCodeTable[4] = new short[8];
                generalCodeTable[4][0] = 5;
                generalCodeTable[4][1] = 6;
                generalCodeTable[4][6] = 1;

                generalCodeTable[5] = new short[8];
                generalCodeTable[5][0] = 36;
                generalCodeTable[5][1] = 84;
                generalCodeTable[5][2] = 453;
                generalCodeTable[5][6] = 2;

                generalCodeTable[6] = new short[8];
                generalCodeTable[6][0] = 24;
                generalCodeTable[6][6] = 1;

                generalCodeTable[7] = new short[8];
                generalCodeTable[7][0] = 47;
                generalCodeTable[7][6] = 1;

                return generalCodeTable;
            }

            // Forty-five rows, indices 0 to 44, the largest table in the switch. It contains three
            // 41 groups, at rows 16 to 19, 23 to 26 and 35 to 38, and the second has 5 in slot 2
            // of its middle row. Outside the groups every row sets slot 6 to 1, and no row in this
            // table sets it to 2.
            case 105: {
                short[][] generalCodeTable = new short[45][];

                generalCodeTable[0] = new short[8];
                generalCodeTable[0][0] = (short)-1;
                generalCodeTable[0][6] = 1;

                generalCodeTable[1] = new short[8];
                generalCodeTable[1][0] = 6;
                generalCodeTable[1][1] = 11;
                generalCodeTable[1][2] = 12;
                generalCodeTable[1][6] = 1;

                generalCodeTable[2] = new short[8];
                generalCodeTable[2][0] = 5;
                generalCodeTable[2][1] = 8;
                generalCodeTable[2][6] = 1;

                // Rows 3 to 5 hold 10, 21, 1, then 7, 21, 864, then 6, 21. Rows 31 to 33 mirror
                // them with 31 in place of 21 in slot 1. The one difference is that row 33 also
                // sets slot 3 to 1, which row 5 does not.
                generalCodeTable[3] = new short[8];
                generalCodeTable[3][0] = 10;
                generalCodeTable[3][1] = 21;
                generalCodeTable[3][2] = 1;
                generalCodeTable[3][6] = 1;

                generalCodeTable[4] = new short[8];
                generalCodeTable[4][0] = 7;
                generalCodeTable[4][1] = 21;
                generalCodeTable[4][2] = 864;
                generalCodeTable[4][6] = 1;

                generalCodeTable[5] = new short[8];
                generalCodeTable[5][0] = 6;
                generalCodeTable[5][1] = 21;
                generalCodeTable[5][6] = 1;

                generalCodeTable[6] = new short[8];
                generalCodeTable[6][0] = 5;
                generalCodeTable[6][1] = 9;
                generalCodeTable[6][6] = 1;

                generalCodeTable[7] = new short[8];
                generalCodeTable[7][0] = 9;
                generalCodeTable[7][6] = 1;

                generalCodeTable[8] = new short[8];
                generalCodeTable[8][0] = 5;
                generalCodeTable[8][1] = 10;
                generalCodeTable[8][6] = 1;

                // Rows 9, 10 and 12 pair 11 in slot 1 with 22, 23 and 24 in slot 2. Rows 14, 15
                // and 20 pair 21 with 22, 23 and 25. Rows 23, 24 and 30 of case 10 use the same 21
                // pairing with 22, 23 and 26.
                generalCodeTable[9] = new short[8];
                generalCodeTable[9][0] = 6;
                generalCodeTable[9][1] = 11;
                generalCodeTable[9][2] = 22;
                generalCodeTable[9][6] = 1;

                generalCodeTable[10] = new short[8];
                generalCodeTable[10][0] = 6;
                generalCodeTable[10][1] = 11;
                generalCodeTable[10][2] = 23;
                generalCodeTable[10][6] = 1;

                generalCodeTable[11] = new short[8];
                generalCodeTable[11][0] = 5;
                generalCodeTable[11][1] = 11;
                generalCodeTable[11][6] = 1;

                generalCodeTable[12] = new short[8];
                generalCodeTable[12][0] = 6;
                generalCodeTable[12][1] = 11;
                generalCodeTable[12][2] = 24;
                generalCodeTable[12][6] = 1;

                generalCodeTable[13] = new short[8];
                generalCodeTable[13][0] = 5;
                generalCodeTable[13][1] = 12;
                generalCodeTable[13][6] = 1;

                generalCodeTable[14] = new short[8];
                generalCodeTable[14][0] = 6;
                generalCodeTable[14][1] = 21;
                generalCodeTable[14][2] = 22;
                generalCodeTable[14][6] = 1;

                generalCodeTable[15] = new short[8];
                generalCodeTable[15][0] = 6;
                generalCodeTable[15][1] = 21;
                generalCodeTable[15][2] = 23;
                generalCodeTable[15][6] = 1;

                generalCodeTable[16] = new short[8];
                generalCodeTable[16][0] = 41;
                generalCodeTable[16][1] = 160;
                generalCodeTable[16][4] = -100;
                generalCodeTable[16][6] = 3;

                generalCodeTable[17] = new short[8];
                generalCodeTable[17][0] = 10;
                generalCodeTable[17][1] = 160;
                generalCodeTable[17][2] = 1;

                generalCodeTable[18] = new short[8];
                generalCodeTable[18][0] = 6;
                generalCodeTable[18][1] = 160;
                generalCodeTable[18][2] = 11;

                generalCodeTable[19] = new short[8];
                generalCodeTable[19][0] = 10;
                generalCodeTable[19][1] = 160;
                generalCodeTable[19][6] = 1;

                generalCodeTable[20] = new short[8];
                generalCodeTable[20][0] = 6;
                generalCodeTable[20][1] = 21;
                generalCodeTable[20][2] = 25;
                generalCodeTable[20][6] = 1;

                generalCodeTable[21] = new short[8];
                generalCodeTable[21][0] = 10;
                generalCodeTable[21][1] = 21;
                generalCodeTable[21][6] = 1;

                // This 9 row writes slot 2 rather than slot 1. Rows 7 and 30 of this table write
                // neither, and row 41 writes 31 into slot 1.
                generalCodeTable[22] = new short[8];
                generalCodeTable[22][0] = 9;
                generalCodeTable[22][2] = 1;
                generalCodeTable[22][6] = 1;

                generalCodeTable[23] = new short[8];
                generalCodeTable[23][0] = 41;
                generalCodeTable[23][1] = 160;
                generalCodeTable[23][4] = -100;
                generalCodeTable[23][6] = 3;

                generalCodeTable[24] = new short[8];
                generalCodeTable[24][0] = 10;
                generalCodeTable[24][1] = 160;
                generalCodeTable[24][2] = 1;

                generalCodeTable[25] = new short[8];
                generalCodeTable[25][0] = 6;
                generalCodeTable[25][1] = 160;
                generalCodeTable[25][2] = 5;

                generalCodeTable[26] = new short[8];
                generalCodeTable[26][0] = 10;
                generalCodeTable[26][1] = 160;
                generalCodeTable[26][6] = 1;

                generalCodeTable[27] = new short[8];
                generalCodeTable[27][0] = 5;
                generalCodeTable[27][1] = 13;
                generalCodeTable[27][6] = 1;

                generalCodeTable[28] = new short[8];
                generalCodeTable[28][0] = 24;
                generalCodeTable[28][6] = 1;

                generalCodeTable[29] = new short[8];
                generalCodeTable[29][0] = 6;
                generalCodeTable[29][3] = 1;
                generalCodeTable[29][6] = 1;

                generalCodeTable[30] = new short[8];
                generalCodeTable[30][0] = 9;
                generalCodeTable[30][6] = 1;

                generalCodeTable[31] = new short[8];
                generalCodeTable[31][0] = 10;
                generalCodeTable[31][1] = 31;
                generalCodeTable[31][2] = 1;
                generalCodeTable[31][6] = 1;

                generalCodeTable[32] = new short[8];
                generalCodeTable[32][0] = 7;
                generalCodeTable[32][1] = 31;
                generalCodeTable[32][2] = 864;
                generalCodeTable[32][6] = 1;

                generalCodeTable[33] = new short[8];
                generalCodeTable[33][0] = 6;
                generalCodeTable[33][1] = 31;
                generalCodeTable[33][3] = 1;
                generalCodeTable[33][6] = 1;

                generalCodeTable[34] = new short[8];
                generalCodeTable[34][0] = 5;
                generalCodeTable[34][1] = 15;
                generalCodeTable[34][6] = 1;

                generalCodeTable[35] = new short[8];
                generalCodeTable[35][0] = 41;
                generalCodeTable[35][1] = 160;
                generalCodeTable[35][4] = -100;
                generalCodeTable[35][6] = 3;

                generalCodeTable[36] = new short[8];
                generalCodeTable[36][0] = 10;
                generalCodeTable[36][1] = 160;
                generalCodeTable[36][2] = 1;

                generalCodeTable[37] = new short[8];
                generalCodeTable[37][0] = 6;
                generalCodeTable[37][1] = 160;
                generalCodeTable[37][2] = 11;

                generalCodeTable[38] = new short[8];
                generalCodeTable[38][0] = 10;
                generalCodeTable[38][1] = 160;
                generalCodeTable[38][6] = 1;

                generalCodeTable[39] = new short[8];
                generalCodeTable[39][0] = 30;
                generalCodeTable[39][1] = 8;
                generalCodeTable[39][6] = 1;

                generalCodeTable[40] = new short[8];
                generalCodeTable[40][0] = 5;
                generalCodeTable[40][1] = 16;
                generalCodeTable[40][6] = 1;

                generalCodeTable[41] = new short[8];
                generalCodeTable[41][0] = 9;
                generalCodeTable[41][1] = 31;
                generalCodeTable[41][6] = 1;

                generalCodeTable[42] = new short[8];
                generalCodeTable[42][0] = 24;
                generalCodeTable[42][6] = 1;

                generalCodeTable[43] = new short[8];
                generalCodeTable[43][0] = 49;
                generalCodeTable[43][6] = 1;

                // The closing 2 row puts 560 in slot 3. The other 2 rows put 320 there in cases 1,
                // 8 and 11, and 352 in cases 12, 13, 14 and 107.
                generalCodeTable[44] = new short[8];
                generalCodeTable[44][0] = 2;
                generalCodeTable[44][1] = 106;
                generalCodeTable[44][2] = 16;
                generalCodeTable[44][3] = 560;
                generalCodeTable[44][6] = 1;

                return generalCodeTable;
            }

            // Two rows: the leading -1 row and a single 5 row with 14 in slot 1.
            case 106: {
                short[][] generalCodeTable = new short[2][];

                generalCodeTable[0] = new short[8];
                generalCodeTable[0][0] = (short)-1;
                generalCodeTable[0][6] = 1;

                generalCodeTable[1] = new short[8];
                generalCodeTable[1][0] = 5;
                generalCodeTable[1][1] = 14;
                generalCodeTable[1][6] = 1;

                return generalCodeTable;
            }

            // Thirteen rows ending with rows whose slot 0 is 12, 49 and 2. Row 7 is a 35 row with
            // 1 in slot 1. The other 35 rows carry 2, 3 and 4 there, in cases 201, 12 and 13.
            case 107: {
                short[][] generalCodeTable = new short[13][];

                generalCodeTable[0] = new short[8];
                generalCodeTable[0][0] = (short)-1;
                generalCodeTable[0][6] = 1;

                generalCodeTable[1] = new short[8];
                generalCodeTable[1][0] = 6;
                generalCodeTable[1][3] = 1;
                generalCodeTable[1][6] = 1;

                generalCodeTable[2] = new short[8];
                generalCodeTable[2][0] = 6;
                generalCodeTable[2][1] = 11;
                generalCodeTable[2][3] = 1;
                generalCodeTable[2][6] = 1;

                generalCodeTable[3] = new short[8];
                generalCodeTable[3][0] = 5;
                generalCodeTable[3][1] = 22;
                generalCodeTable[3][6] = 1;

                generalCodeTable[4] = new short[8];
                generalCodeTable[4][0] = 7;
                generalCodeTable[4][1] = 11;
                generalCodeTable[4][2] = 2208;
                generalCodeTable[4][6] = 1;

                generalCodeTable[5] = new short[8];
                generalCodeTable[5][0] = 10;
                generalCodeTable[5][1] = 21;
                generalCodeTable[5][6] = 1;

                generalCodeTable[6] = new short[8];
                generalCodeTable[6][0] = 6;
                generalCodeTable[6][2] = 15;
                generalCodeTable[6][3] = 1;
                generalCodeTable[6][6] = 1;

                generalCodeTable[7] = new short[8];
                generalCodeTable[7][0] = 35;
                generalCodeTable[7][1] = 1;
                generalCodeTable[7][6] = 1;

                generalCodeTable[8] = new short[8];
                generalCodeTable[8][0] = 30;
                generalCodeTable[8][1] = 21;
                generalCodeTable[8][6] = 1;

                generalCodeTable[9] = new short[8];
                generalCodeTable[9][0] = 30;
                generalCodeTable[9][1] = 22;
                generalCodeTable[9][6] = 1;

                // Row 10 is the only row in the switch with 12 in slot 0, and it sets nothing but
                // slot 6 besides.
                generalCodeTable[10] = new short[8];
                generalCodeTable[10][0] = 12;
                generalCodeTable[10][6] = 1;

                generalCodeTable[11] = new short[8];
                generalCodeTable[11][0] = 49;
                generalCodeTable[11][6] = 1;

                generalCodeTable[12] = new short[8];
                generalCodeTable[12][0] = 2;
                generalCodeTable[12][1] = 201;
                generalCodeTable[12][2] = 208;
                generalCodeTable[12][3] = 352;
                generalCodeTable[12][6] = 1;

                return generalCodeTable;
            }

            // Fifteen rows. Slots 2 to 5 stay zero except in rows 1 and 8, which set slot 3 to 1,
            // and row 9, which puts 32 in slot 2. The table ends with a 35 row, not the 24, 47, 49
            // or 2 row that closes many other tables.
            case 201: {
                short[][] generalCodeTable = new short[15][];

                generalCodeTable[0] = new short[8];
                generalCodeTable[0][0] = (short)-1;
                generalCodeTable[0][6] = 1;

                generalCodeTable[1] = new short[8];
                generalCodeTable[1][0] = 6;
                generalCodeTable[1][3] = 1;
                generalCodeTable[1][6] = 1;

                generalCodeTable[2] = new short[8];
                generalCodeTable[2][0] = 23;
                generalCodeTable[2][1] = 11;
                generalCodeTable[2][6] = 1;

                generalCodeTable[3] = new short[8];
                generalCodeTable[3][0] = 30;
                generalCodeTable[3][1] = 12;
                generalCodeTable[3][6] = 1;

                generalCodeTable[4] = new short[8];
                generalCodeTable[4][0] = 5;
                generalCodeTable[4][1] = 23;
                generalCodeTable[4][6] = 1;

                generalCodeTable[5] = new short[8];
                generalCodeTable[5][0] = 5;
                generalCodeTable[5][1] = 24;
                generalCodeTable[5][6] = 1;

                generalCodeTable[6] = new short[8];
                generalCodeTable[6][0] = 30;
                generalCodeTable[6][1] = 13;
                generalCodeTable[6][6] = 1;

                generalCodeTable[7] = new short[8];
                generalCodeTable[7][0] = 5;
                generalCodeTable[7][1] = 25;
                generalCodeTable[7][6] = 1;

                generalCodeTable[8] = new short[8];
                generalCodeTable[8][0] = 6;
                generalCodeTable[8][3] = 1;
                generalCodeTable[8][6] = 1;

                generalCodeTable[9] = new short[8];
                generalCodeTable[9][0] = 7;
                generalCodeTable[9][2] = 32;
                generalCodeTable[9][6] = 1;

                generalCodeTable[10] = new short[8];
                generalCodeTable[10][0] = 5;
                generalCodeTable[10][1] = 26;
                generalCodeTable[10][6] = 1;

                generalCodeTable[11] = new short[8];
                generalCodeTable[11][0] = 23;
                generalCodeTable[11][1] = 31;
                generalCodeTable[11][6] = 1;

                generalCodeTable[12] = new short[8];
                generalCodeTable[12][0] = 30;
                generalCodeTable[12][1] = 16;
                generalCodeTable[12][6] = 1;

                generalCodeTable[13] = new short[8];
                generalCodeTable[13][0] = 24;
                generalCodeTable[13][6] = 1;

                generalCodeTable[14] = new short[8];
                generalCodeTable[14][0] = 35;
                generalCodeTable[14][1] = 2;
                generalCodeTable[14][6] = 1;

                return generalCodeTable;
            }

            // Thirteen rows with one 41 group at rows 7 to 10 whose middle row has 8 in slot 2, as
            // in case 601. The last row has 10 and 11 in slots 0 and 1 but leaves slot 2 at zero,
            // where row 3 writes 1.
            case 301: {
                short[][] generalCodeTable = new short[13][];

                generalCodeTable[0] = new short[8];
                generalCodeTable[0][0] = (short)-1;
                generalCodeTable[0][6] = 1;

                generalCodeTable[1] = new short[8];
                generalCodeTable[1][0] = 6;
                generalCodeTable[1][3] = 1;
                generalCodeTable[1][6] = 1;

                generalCodeTable[2] = new short[8];
                generalCodeTable[2][0] = 5;
                generalCodeTable[2][1] = 27;
                generalCodeTable[2][6] = 1;

                generalCodeTable[3] = new short[8];
                generalCodeTable[3][0] = 10;
                generalCodeTable[3][1] = 11;
                generalCodeTable[3][2] = 1;
                generalCodeTable[3][6] = 1;

                generalCodeTable[4] = new short[8];
                generalCodeTable[4][0] = 7;
                generalCodeTable[4][2] = 368;
                generalCodeTable[4][6] = 1;

                generalCodeTable[5] = new short[8];
                generalCodeTable[5][0] = 6;
                generalCodeTable[5][3] = 1;
                generalCodeTable[5][6] = 1;

                generalCodeTable[6] = new short[8];
                generalCodeTable[6][0] = 5;
                generalCodeTable[6][1] = 28;
                generalCodeTable[6][6] = 1;

                generalCodeTable[7] = new short[8];
                generalCodeTable[7][0] = 41;
                generalCodeTable[7][1] = 160;
                generalCodeTable[7][4] = -100;
                generalCodeTable[7][6] = 3;

                generalCodeTable[8] = new short[8];
                generalCodeTable[8][0] = 10;
                generalCodeTable[8][1] = 160;
                generalCodeTable[8][2] = 1;

                generalCodeTable[9] = new short[8];
                generalCodeTable[9][0] = 6;
                generalCodeTable[9][1] = 160;
                generalCodeTable[9][2] = 8;

                generalCodeTable[10] = new short[8];
                generalCodeTable[10][0] = 10;
                generalCodeTable[10][1] = 160;
                generalCodeTable[10][6] = 1;

                generalCodeTable[11] = new short[8];
                generalCodeTable[11][0] = 5;
                generalCodeTable[11][1] = 29;
                generalCodeTable[11][6] = 1;

                generalCodeTable[12] = new short[8];
                generalCodeTable[12][0] = 10;
                generalCodeTable[12][1] = 11;
                generalCodeTable[12][6] = 1;

                return generalCodeTable;
            }

            // Six rows. Row 1 is a 36 row with slot 6 = 1, placed directly after the leading -1
            // row. Row 5 is the only row in this table that writes slots 1, 2 and 3 together.
            case 304: {
                short[][] generalCodeTable = new short[6][];

                generalCodeTable[0] = new short[8];
                generalCodeTable[0][0] = (short)-1;
                generalCodeTable[0][6] = 1;

                generalCodeTable[1] = new short[8];
                generalCodeTable[1][0] = 36;
                generalCodeTable[1][1] = 64;
                generalCodeTable[1][2] = 592;
                generalCodeTable[1][6] = 1;

                generalCodeTable[2] = new short[8];
                generalCodeTable[2][0] = 7;
                generalCodeTable[2][2] = 432;
                generalCodeTable[2][6] = 1;

                generalCodeTable[3] = new short[8];
                generalCodeTable[3][0] = 6;
                generalCodeTable[3][3] = 1;
                generalCodeTable[3][6] = 1;

                generalCodeTable[4] = new short[8];
                generalCodeTable[4][0] = 5;
                generalCodeTable[4][1] = 30;
                generalCodeTable[4][6] = 1;

                generalCodeTable[5] = new short[8];
                generalCodeTable[5][0] = 6;
                generalCodeTable[5][1] = 11;
                generalCodeTable[5][2] = 7;
                generalCodeTable[5][3] = 1;
                generalCodeTable[5][6] = 1;

                return generalCodeTable;
            }

            // Three rows. Case 501 builds the same kind of rows in the opposite order and with 36
            // instead of 32 in slot 1 of its 5 row. Here the 5 row is row 1 and the row with 1 in
            // slot 3 is row 2; in case 501 the two swap places.
            case 401: {
                short[][] generalCodeTable = new short[3][];

                generalCodeTable[0] = new short[8];
                generalCodeTable[0][0] = (short)-1;
                generalCodeTable[0][6] = 1;

                generalCodeTable[1] = new short[8];
                generalCodeTable[1][0] = 5;
                generalCodeTable[1][1] = 32;
                generalCodeTable[1][6] = 1;

                generalCodeTable[2] = new short[8];
                generalCodeTable[2][0] = 6;
                generalCodeTable[2][3] = 1;
                generalCodeTable[2][6] = 1;

                return generalCodeTable;
            }

            // Five rows. Case 505 has the same layout and differs only in slot 2 of row 1 (229
            // here, 344 there) and slot 1 of row 3 (33 here, 37 there). Both end with an identical
            // 36 row holding 64 and 640. Case 304 has a 36 row with 64 and 592.
            case 405: {
                short[][] generalCodeTable = new short[5][];

                generalCodeTable[0] = new short[8];
                generalCodeTable[0][0] = (short)-1;
                generalCodeTable[0][6] = 1;

                generalCodeTable[1] = new short[8];
                generalCodeTable[1][0] = 7;
                generalCodeTable[1][2] = 229;
                generalCodeTable[1][6] = 1;

                generalCodeTable[2] = new short[8];
                generalCodeTable[2][0] = 6;
                generalCodeTable[2][3] = 1;
                generalCodeTable[2][6] = 1;

                generalCodeTable[3] = new short[8];
                generalCodeTable[3][0] = 5;
                generalCodeTable[3][1] = 33;
                generalCodeTable[3][6] = 1;

                generalCodeTable[4] = new short[8];
                generalCodeTable[4][0] = 36;
                generalCodeTable[4][1] = 64;
                generalCodeTable[4][2] = 640;
                generalCodeTable[4][6] = 1;

                return generalCodeTable;
            }

            // Three rows: the leading -1 row, a row with 1 in slot 3, and a 5 row with 36 in slot
            // 1.
            case 501: {
                short[][] generalCodeTable = new short[3][];

                generalCodeTable[0] = new short[8];
                generalCodeTable[0][0] = (short)-1;
                generalCodeTable[0][6] = 1;

                generalCodeTable[1] = new short[8];
                generalCodeTable[1][0] = 6;
                generalCodeTable[1][3] = 1;
                generalCodeTable[1][6] = 1;

                generalCodeTable[2] = new short[8];
                generalCodeTable[2][0] = 5;
                generalCodeTable[2][1] = 36;
                generalCodeTable[2][6] = 1;

                return generalCodeTable;
            }

            // Same five-row layout as case 405, with its own values in slot 2 of row 1 and slot 1
            // of row 3. The final 36 row is identical to case 405's.
            case 505: {
                short[][] generalCodeTable = new short[5][];

                generalCodeTable[0] = new short[8];
                generalCodeTable[0][0] = (short)-1;
                generalCodeTable[0][6] = 1;

                generalCodeTable[1] = new short[8];
                generalCodeTable[1][0] = 7;
                generalCodeTable[1][2] = 344;
                generalCodeTable[1][6] = 1;

                generalCodeTable[2] = new short[8];
                generalCodeTable[2][0] = 6;
                generalCodeTable[2][3] = 1;
                generalCodeTable[2][6] = 1;

                generalCodeTable[3] = new short[8];
                generalCodeTable[3][0] = 5;
                generalCodeTable[3][1] = 37;
                generalCodeTable[3][6] = 1;

                generalCodeTable[4] = new short[8];
                generalCodeTable[4][0] = 36;
                generalCodeTable[4][1] = 64;
                generalCodeTable[4][2] = 640;
                generalCodeTable[4][6] = 1;

                return generalCodeTable;
            }

            // Twelve rows with a 41 group at rows 6 to 9. The 41 row here writes 41 into slot 2,
            // which only the first group of case 10 otherwise does, with 11. The group's middle
            // row has 8 in slot 2, matching case 301.
            case 601: {
                short[][] generalCodeTable = new short[12][];

                generalCodeTable[0] = new short[8];
                generalCodeTable[0][0] = (short)-1;
                generalCodeTable[0][6] = 1;

                generalCodeTable[1] = new short[8];
                generalCodeTable[1][0] = 6;
                generalCodeTable[1][3] = 1;
                generalCodeTable[1][6] = 1;

                generalCodeTable[2] = new short[8];
                generalCodeTable[2][0] = 5;
                generalCodeTable[2][1] = 39;
                generalCodeTable[2][6] = 1;

                generalCodeTable[3] = new short[8];
                generalCodeTable[3][0] = 30;
                generalCodeTable[3][1] = 14;
                generalCodeTable[3][6] = 1;

                generalCodeTable[4] = new short[8];
                generalCodeTable[4][0] = 10;
                generalCodeTable[4][1] = 41;
                generalCodeTable[4][2] = 1;
                generalCodeTable[4][6] = 1;

                generalCodeTable[5] = new short[8];
                generalCodeTable[5][0] = 5;
                generalCodeTable[5][1] = 40;
                generalCodeTable[5][6] = 1;

                generalCodeTable[6] = new short[8];
                generalCodeTable[6][0] = 41;
                generalCodeTable[6][1] = 160;
                generalCodeTable[6][2] = 41;
                generalCodeTable[6][4] = -100;
                generalCodeTable[6][6] = 3;

                generalCodeTable[7] = new short[8];
                generalCodeTable[7][0] = 10;
                generalCodeTable[7][1] = 160;
                generalCodeTable[7][2] = 1;

                generalCodeTable[8] = new short[8];
                generalCodeTable[8][0] = 6;
                generalCodeTable[8][1] = 160;
                generalCodeTable[8][2] = 8;

                generalCodeTable[9] = new short[8];
                generalCodeTable[9][0] = 10;
                generalCodeTable[9][1] = 160;
                generalCodeTable[9][6] = 1;

                generalCodeTable[10] = new short[8];
                generalCodeTable[10][0] = 5;
                generalCodeTable[10][1] = 41;
                generalCodeTable[10][6] = 1;

                // The last row of the switch. It is the only row anywhere with 16 in slot 0, and
                // it sets only slot 6 besides.
                generalCodeTable[11] = new short[8];
                generalCodeTable[11][0] = 16;
                generalCodeTable[11][6] = 1;

                return generalCodeTable;
            }

            // Reached by every id without a case above. The null return is the only sign of an
            // unknown id, since nothing is thrown or logged, and any caller that indexes the
            // result without a null check fails with NullPointerException.
            default: {
                return null;
            }
        }
    }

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

	/**
	 * Returns the table for the given index as consecutive records of 11 values,
	 * or null for an unknown index.
	 */
	public static short[] getTable2(int index) {
		// The switch tests the raw index with no range check first. Cases run from 21 down to 0,
		// but their order in a switch does not change which case matches. Each case allocates a
		// new array, so a caller may write into the result without affecting what later calls
		// return. Every call also repeats the allocation and all the stores below, so a caller
		// that reads the same table often can keep its own reference.
		switch (index) {
		// Index 21 yields a single record, since a length of 11 covers record 0 only; slots 1, 4,
		// 5, 6 and 9 are left unassigned and read 0.
		case 21: {
			short[] ss = new short[11];
			ss[0] = 13;
			ss[2] = 13;
			ss[3] = 60;
			ss[7] = 408;
			ss[8] = 320;
			// Slot 10 closes each record. It is 100 in this table and in most others, while a few
			// records in indexes 3 to 7 hold 80 there instead.
			ss[10] = 100;
			return ss;
		}
		// Index 20 has 407 slots, so 407 / 11 = 37 records start at 0, 11, ..., 396. Records 0 to
		// 14 share slot 0 = 29 and slot 2 = 12. From record 15 onward, slot 0 becomes 9, 10 or 11
		// and slot 2 becomes 13. Slot 3 is 20 throughout, and slots 7 and 8 carry the values that
		// differ per record.
		case 20: {
			// To add a record, grow the length by 11 and write the new stores at 11 * k + offset.
			// An index past the length throws ArrayIndexOutOfBoundsException when the case runs. A
			// length that is not a multiple of 11 would leave a partial record at the end.
			short[] ss = new short[407];
			ss[0] = 29;
			ss[2] = 12;
			ss[3] = 20;
			ss[7] = 131;
			ss[8] = 224;
			ss[10] = 100;
			ss[11] = 29;
			ss[13] = 12;
			ss[14] = 20;
			ss[18] = 232;
			ss[19] = 225;
			ss[21] = 100;
			ss[22] = 29;
			ss[24] = 12;
			ss[25] = 20;
			ss[29] = 715;
			ss[30] = 221;
			ss[32] = 100;
			ss[33] = 29;
			ss[35] = 12;
			ss[36] = 20;
			ss[40] = 870;
			ss[41] = 224;
			ss[43] = 100;
			ss[44] = 29;
			ss[46] = 12;
			ss[47] = 20;
			ss[51] = 928;
			ss[52] = 384;
			ss[54] = 100;
			ss[55] = 29;
			ss[57] = 12;
			ss[58] = 20;
			ss[62] = 1298;
			ss[63] = 304;
			ss[65] = 100;
			ss[66] = 29;
			ss[68] = 12;
			ss[69] = 20;
			ss[73] = 1494;
			ss[74] = 304;
			ss[76] = 100;
			ss[77] = 29;
			ss[79] = 12;
			ss[80] = 20;
			ss[84] = 1693;
			ss[85] = 304;
			ss[87] = 100;
			ss[88] = 29;
			ss[90] = 12;
			ss[91] = 20;
			ss[95] = 1922;
			ss[96] = 244;
			ss[98] = 100;
			ss[99] = 29;
			ss[101] = 12;
			ss[102] = 20;
			ss[106] = 2165;
			ss[107] = 145;
			ss[109] = 100;
			ss[110] = 29;
			ss[112] = 12;
			ss[113] = 20;
			ss[117] = 2374;
			ss[118] = 145;
			ss[120] = 100;
			ss[121] = 29;
			ss[123] = 12;
			ss[124] = 20;
			ss[128] = 2537;
			ss[129] = 399;
			ss[131] = 100;
			ss[132] = 29;
			ss[134] = 12;
			ss[135] = 20;
			ss[139] = 2738;
			ss[140] = 401;
			ss[142] = 100;
			ss[143] = 29;
			ss[145] = 12;
			ss[146] = 20;
			ss[150] = 2796;
			ss[151] = 204;
			ss[153] = 100;
			ss[154] = 29;
			ss[156] = 12;
			ss[157] = 20;
			ss[161] = 2687;
			ss[162] = 207;
			ss[164] = 100;
			// This is the first store of record 15, since 165 = 15 * 11 makes it slot 0. The
			// stores at 167, 168, 172, 173 and 175 that follow are slots 2, 3, 7, 8 and 10 of the
			// same record.
			ss[165] = 10;
			ss[167] = 13;
			ss[168] = 20;
			ss[172] = 190;
			ss[173] = 224;
			ss[175] = 100;
			ss[176] = 10;
			ss[178] = 13;
			ss[179] = 20;
			ss[183] = 291;
			ss[184] = 224;
			ss[186] = 100;
			ss[187] = 10;
			ss[189] = 13;
			ss[190] = 20;
			ss[194] = 369;
			ss[195] = 224;
			ss[197] = 100;
			ss[198] = 10;
			ss[200] = 13;
			ss[201] = 20;
			ss[205] = 780;
			ss[206] = 384;
			ss[208] = 100;
			ss[209] = 10;
			ss[211] = 13;
			ss[212] = 20;
			ss[216] = 871;
			ss[217] = 384;
			ss[219] = 100;
			ss[220] = 11;
			ss[222] = 13;
			ss[223] = 20;
			ss[227] = 984;
			ss[228] = 384;
			ss[230] = 100;
			ss[231] = 11;
			ss[233] = 13;
			ss[234] = 20;
			ss[238] = 941;
			ss[239] = 224;
			ss[241] = 100;
			ss[242] = 10;
			ss[244] = 13;
			ss[245] = 20;
			ss[249] = 761;
			ss[250] = 224;
			ss[252] = 100;
			ss[253] = 10;
			ss[255] = 13;
			ss[256] = 20;
			ss[260] = 822;
			ss[261] = 224;
			ss[263] = 100;
			ss[264] = 10;
			ss[266] = 13;
			ss[267] = 20;
			ss[271] = 1347;
			ss[272] = 304;
			ss[274] = 100;
			ss[275] = 10;
			ss[277] = 13;
			ss[278] = 20;
			ss[282] = 1424;
			ss[283] = 304;
			ss[285] = 100;
			ss[286] = 10;
			ss[288] = 13;
			ss[289] = 20;
			ss[293] = 1549;
			ss[294] = 304;
			ss[296] = 100;
			ss[297] = 10;
			ss[299] = 13;
			ss[300] = 20;
			ss[304] = 1622;
			ss[305] = 304;
			ss[307] = 100;
			ss[308] = 11;
			ss[310] = 13;
			ss[311] = 20;
			ss[315] = 1372;
			ss[316] = 160;
			ss[318] = 100;
			ss[319] = 11;
			ss[321] = 13;
			ss[322] = 20;
			ss[326] = 1456;
			ss[327] = 160;
			ss[329] = 100;
			ss[330] = 11;
			ss[332] = 13;
			ss[333] = 20;
			ss[337] = 1554;
			ss[338] = 160;
			ss[340] = 100;
			ss[341] = 9;
			ss[343] = 13;
			ss[344] = 20;
			ss[348] = 1815;
			ss[349] = 248;
			ss[351] = 100;
			ss[352] = 9;
			ss[354] = 13;
			ss[355] = 20;
			ss[359] = 1999;
			ss[360] = 224;
			ss[362] = 100;
			ss[363] = 10;
			ss[365] = 13;
			ss[366] = 20;
			ss[370] = 2206;
			ss[371] = 144;
			ss[373] = 100;
			ss[374] = 10;
			ss[376] = 13;
			ss[377] = 20;
			ss[381] = 2284;
			ss[382] = 144;
			ss[384] = 100;
			ss[385] = 10;
			ss[387] = 13;
			ss[388] = 20;
			ss[392] = 2339;
			ss[393] = 144;
			ss[395] = 100;
			ss[396] = 10;
			ss[398] = 13;
			ss[399] = 20;
			// This is the last record of index 20: 403 = 36 * 11 + 7, so it is slot 7 of record
			// 36, the highest record number in a 37-record table. The store at 406 is its slot 10
			// and the final element of the array.
			ss[403] = 2588;
			ss[404] = 208;
			ss[406] = 100;
			return ss;
		}
		// Index 19 holds 385 / 11 = 35 records. Slot 2 is 13 and slot 3 is 20 in every record.
		// Slot 0 is 29 for records 5 to 15 (starts 55 to 165) and 9, 10 or 11 elsewhere, while
		// slots 7 and 8 carry the per-record values.
		case 19: {
			short[] ss = new short[385];
			ss[0] = 10;
			ss[2] = 13;
			ss[3] = 20;
			ss[7] = 194;
			ss[8] = 320;
			ss[10] = 100;
			ss[11] = 11;
			ss[13] = 13;
			ss[14] = 20;
			ss[18] = 252;
			ss[19] = 320;
			ss[21] = 100;
			ss[22] = 11;
			ss[24] = 13;
			ss[25] = 20;
			ss[29] = 315;
			ss[30] = 320;
			ss[32] = 100;
			ss[33] = 11;
			ss[35] = 13;
			ss[36] = 20;
			ss[40] = 531;
			ss[41] = 320;
			ss[43] = 100;
			ss[44] = 10;
			ss[46] = 13;
			ss[47] = 20;
			ss[51] = 595;
			ss[52] = 320;
			ss[54] = 100;
			// Record 5 begins here at 55 = 5 * 11 and opens the run of slot 0 = 29 that lasts
			// through record 15.
			ss[55] = 29;
			ss[57] = 13;
			ss[58] = 20;
			ss[62] = 450;
			ss[63] = 320;
			ss[65] = 100;
			ss[66] = 29;
			ss[68] = 13;
			ss[69] = 20;
			ss[73] = 774;
			ss[74] = 317;
			ss[76] = 100;
			ss[77] = 29;
			ss[79] = 13;
			ss[80] = 20;
			ss[84] = 868;
			ss[85] = 157;
			ss[87] = 100;
			ss[88] = 29;
			ss[90] = 13;
			ss[91] = 20;
			ss[95] = 1021;
			ss[96] = 160;
			ss[98] = 100;
			ss[99] = 29;
			ss[101] = 13;
			ss[102] = 20;
			ss[106] = 1298;
			ss[107] = 269;
			ss[109] = 100;
			ss[110] = 29;
			ss[112] = 13;
			ss[113] = 20;
			ss[117] = 1667;
			ss[118] = 271;
			ss[120] = 100;
			ss[121] = 29;
			ss[123] = 13;
			ss[124] = 20;
			ss[128] = 1648;
			ss[129] = 123;
			ss[131] = 100;
			ss[132] = 29;
			ss[134] = 13;
			ss[135] = 20;
			ss[139] = 1962;
			ss[140] = 160;
			ss[142] = 100;
			ss[143] = 29;
			ss[145] = 13;
			ss[146] = 20;
			ss[150] = 2093;
			ss[151] = 161;
			ss[153] = 100;
			ss[154] = 29;
			ss[156] = 13;
			ss[157] = 20;
			ss[161] = 2203;
			ss[162] = 267;
			ss[164] = 100;
			ss[165] = 29;
			ss[167] = 13;
			ss[168] = 20;
			ss[172] = 2263;
			ss[173] = 265;
			ss[175] = 100;
			// Record 16 starts at 176 = 16 * 11 and ends the run of 29s; every later record in
			// this table uses 9, 10 or 11 in slot 0.
			ss[176] = 10;
			ss[178] = 13;
			ss[179] = 20;
			ss[183] = 710;
			ss[184] = 320;
			ss[186] = 100;
			ss[187] = 10;
			ss[189] = 13;
			ss[190] = 20;
			ss[194] = 925;
			ss[195] = 160;
			ss[197] = 100;
			ss[198] = 10;
			ss[200] = 13;
			ss[201] = 20;
			ss[205] = 1086;
			ss[206] = 160;
			ss[208] = 100;
			ss[209] = 9;
			ss[211] = 13;
			ss[212] = 20;
			ss[216] = 802;
			ss[217] = 83;
			ss[219] = 100;
			ss[220] = 9;
			ss[222] = 13;
			ss[223] = 20;
			ss[227] = 947;
			ss[228] = 123;
			ss[230] = 100;
			ss[231] = 9;
			ss[233] = 13;
			ss[234] = 20;
			ss[238] = 1087;
			ss[239] = 87;
			ss[241] = 100;
			ss[242] = 9;
			ss[244] = 13;
			ss[245] = 20;
			ss[249] = 1562;
			ss[250] = 98;
			ss[252] = 100;
			ss[253] = 9;
			ss[255] = 13;
			ss[256] = 20;
			ss[260] = 1759;
			ss[261] = 99;
			ss[263] = 100;
			ss[264] = 11;
			ss[266] = 13;
			ss[267] = 20;
			ss[271] = 1432;
			ss[272] = 272;
			ss[274] = 100;
			ss[275] = 11;
			ss[277] = 13;
			ss[278] = 20;
			ss[282] = 1327;
			ss[283] = 272;
			ss[285] = 100;
			ss[286] = 11;
			ss[288] = 13;
			ss[289] = 20;
			ss[293] = 1582;
			ss[294] = 272;
			ss[296] = 100;
			ss[297] = 10;
			ss[299] = 13;
			ss[300] = 20;
			ss[304] = 1741;
			ss[305] = 272;
			ss[307] = 100;
			ss[308] = 10;
			ss[310] = 13;
			ss[311] = 20;
			ss[315] = 1879;
			ss[316] = 272;
			ss[318] = 100;
			ss[319] = 10;
			ss[321] = 13;
			ss[322] = 20;
			ss[326] = 1962;
			ss[327] = 272;
			ss[329] = 100;
			ss[330] = 10;
			ss[332] = 13;
			ss[333] = 20;
			ss[337] = 2039;
			ss[338] = 272;
			ss[340] = 100;
			ss[341] = 10;
			ss[343] = 13;
			ss[344] = 20;
			ss[348] = 1989;
			ss[349] = 160;
			ss[351] = 100;
			ss[352] = 10;
			ss[354] = 13;
			ss[355] = 20;
			ss[359] = 2063;
			ss[360] = 160;
			ss[362] = 100;
			ss[363] = 11;
			ss[365] = 13;
			ss[366] = 20;
			ss[370] = 2213;
			ss[371] = 272;
			ss[373] = 100;
			ss[374] = 11;
			ss[376] = 13;
			ss[377] = 20;
			ss[381] = 2140;
			ss[382] = 272;
			ss[384] = 100;
			return ss;
		}
		// Index 18 has the same length as index 20, 407 slots or 37 records, but holds different
		// values. Slot 2 is 12 for records 0 to 16 and again for records 29 and 30, and 13 for the
		// rest. Slot 3 is 20 throughout.
		case 18: {
			short[] ss = new short[407];
			ss[0] = 29;
			ss[2] = 12;
			ss[3] = 20;
			ss[7] = 157;
			ss[8] = 577;
			ss[10] = 100;
			ss[11] = 29;
			ss[13] = 12;
			ss[14] = 20;
			ss[18] = 285;
			ss[19] = 577;
			ss[21] = 100;
			ss[22] = 29;
			ss[24] = 12;
			ss[25] = 20;
			ss[29] = 474;
			ss[30] = 429;
			ss[32] = 100;
			ss[33] = 29;
			ss[35] = 12;
			ss[36] = 20;
			ss[40] = 217;
			ss[41] = 339;
			ss[43] = 100;
			ss[44] = 29;
			ss[46] = 12;
			ss[47] = 20;
			ss[51] = 64;
			ss[52] = 242;
			ss[54] = 100;
			ss[55] = 29;
			ss[57] = 12;
			ss[58] = 20;
			ss[62] = 314;
			ss[63] = 179;
			ss[65] = 100;
			ss[66] = 29;
			ss[68] = 12;
			ss[69] = 20;
			ss[73] = 395;
			ss[74] = 179;
			ss[76] = 100;
			ss[77] = 29;
			ss[79] = 12;
			ss[80] = 20;
			ss[84] = 594;
			ss[85] = 180;
			ss[87] = 100;
			ss[88] = 29;
			ss[90] = 12;
			ss[91] = 20;
			ss[95] = 565;
			ss[96] = 429;
			ss[98] = 100;
			ss[99] = 29;
			ss[101] = 12;
			ss[102] = 20;
			ss[106] = 707;
			ss[107] = 564;
			ss[109] = 100;
			ss[110] = 29;
			ss[112] = 12;
			ss[113] = 20;
			ss[117] = 1157;
			ss[118] = 480;
			ss[120] = 100;
			ss[121] = 29;
			ss[123] = 12;
			ss[124] = 20;
			ss[128] = 1501;
			ss[129] = 368;
			ss[131] = 100;
			ss[132] = 29;
			ss[134] = 12;
			ss[135] = 20;
			ss[139] = 1662;
			ss[140] = 368;
			ss[142] = 100;
			ss[143] = 29;
			ss[145] = 12;
			ss[146] = 20;
			ss[150] = 1691;
			ss[151] = 576;
			ss[153] = 100;
			ss[154] = 29;
			ss[156] = 12;
			ss[157] = 20;
			ss[161] = 1865;
			ss[162] = 576;
			ss[164] = 100;
			ss[165] = 29;
			ss[167] = 12;
			ss[168] = 20;
			ss[172] = 2102;
			ss[173] = 481;
			ss[175] = 100;
			ss[176] = 29;
			ss[178] = 12;
			ss[179] = 20;
			ss[183] = 2263;
			ss[184] = 481;
			ss[186] = 100;
			ss[187] = 10;
			ss[189] = 13;
			ss[190] = 20;
			ss[194] = 215;
			ss[195] = 576;
			ss[197] = 100;
			ss[198] = 10;
			ss[200] = 13;
			ss[201] = 20;
			ss[205] = 292;
			ss[206] = 576;
			ss[208] = 100;
			ss[209] = 10;
			ss[211] = 13;
			ss[212] = 20;
			ss[216] = 397;
			ss[217] = 576;
			ss[219] = 100;
			ss[220] = 10;
			ss[222] = 13;
			ss[223] = 20;
			ss[227] = 495;
			ss[228] = 576;
			ss[230] = 100;
			ss[231] = 10;
			ss[233] = 13;
			ss[234] = 20;
			ss[238] = 567;
			ss[239] = 576;
			ss[241] = 100;
			ss[242] = 11;
			ss[244] = 13;
			ss[245] = 20;
			ss[249] = 648;
			ss[250] = 576;
			ss[252] = 100;
			ss[253] = 11;
			ss[255] = 13;
			ss[256] = 20;
			ss[260] = 520;
			ss[261] = 432;
			ss[263] = 100;
			ss[264] = 11;
			ss[266] = 13;
			ss[267] = 20;
			ss[271] = 431;
			ss[272] = 432;
			ss[274] = 100;
			ss[275] = 9;
			ss[277] = 13;
			ss[278] = 20;
			ss[282] = 230;
			ss[283] = 135;
			ss[285] = 100;
			ss[286] = 9;
			ss[288] = 13;
			ss[289] = 20;
			ss[293] = 386;
			ss[294] = 152;
			ss[296] = 100;
			ss[297] = 9;
			ss[299] = 13;
			ss[300] = 20;
			ss[304] = 518;
			ss[305] = 149;
			ss[307] = 100;
			ss[308] = 9;
			ss[310] = 13;
			ss[311] = 20;
			ss[315] = 635;
			ss[316] = 120;
			ss[318] = 100;
			ss[319] = 9;
			// Record 29 starts at 319 = 29 * 11, so this store is its slot 2. Unlike its
			// neighbours it holds 12, and record 30 holds 12 too, at 332 = 30 * 11 + 2.
			ss[321] = 12;
			ss[322] = 20;
			ss[326] = 222;
			ss[327] = 271;
			ss[329] = 100;
			ss[330] = 9;
			ss[332] = 12;
			ss[333] = 20;
			ss[337] = 54;
			ss[338] = 187;
			ss[340] = 100;
			ss[341] = 10;
			ss[343] = 13;
			ss[344] = 20;
			ss[348] = 948;
			ss[349] = 480;
			ss[351] = 100;
			ss[352] = 10;
			ss[354] = 13;
			ss[355] = 20;
			ss[359] = 1046;
			ss[360] = 480;
			ss[362] = 100;
			ss[363] = 10;
			ss[365] = 13;
			ss[366] = 20;
			ss[370] = 1165;
			ss[371] = 480;
			ss[373] = 100;
			ss[374] = 10;
			ss[376] = 13;
			ss[377] = 20;
			ss[381] = 1285;
			ss[382] = 480;
			ss[384] = 100;
			ss[385] = 10;
			ss[387] = 13;
			ss[388] = 20;
			ss[392] = 1578;
			ss[393] = 368;
			ss[395] = 100;
			ss[396] = 10;
			ss[398] = 13;
			ss[399] = 20;
			ss[403] = 1495;
			ss[404] = 368;
			ss[406] = 100;
			return ss;
		}
		// Index 17 holds 88 / 11 = 8 records. Slot 0 reads 10, 10, 29, 29, 29, 10, 10, 10 across
		// them, while slots 2, 3 and 10 stay at 13, 20 and 100.
		case 17: {
			short[] ss = new short[88];
			ss[0] = 10;
			ss[2] = 13;
			ss[3] = 20;
			ss[7] = 303;
			ss[8] = 368;
			ss[10] = 100;
			ss[11] = 10;
			ss[13] = 13;
			ss[14] = 20;
			ss[18] = 409;
			ss[19] = 368;
			ss[21] = 100;
			ss[22] = 29;
			ss[24] = 13;
			ss[25] = 20;
			ss[29] = 357;
			ss[30] = 368;
			ss[32] = 100;
			ss[33] = 29;
			ss[35] = 13;
			ss[36] = 20;
			ss[40] = 501;
			ss[41] = 368;
			ss[43] = 100;
			ss[44] = 29;
			ss[46] = 13;
			ss[47] = 20;
			ss[51] = 677;
			ss[52] = 337;
			ss[54] = 100;
			ss[55] = 10;
			ss[57] = 13;
			ss[58] = 20;
			ss[62] = 608;
			ss[63] = 336;
			ss[65] = 100;
			ss[66] = 10;
			ss[68] = 13;
			ss[69] = 20;
			ss[73] = 718;
			ss[74] = 336;
			ss[76] = 100;
			ss[77] = 10;
			ss[79] = 13;
			ss[80] = 20;
			ss[84] = 465;
			ss[85] = 368;
			ss[87] = 100;
			return ss;
		}
		// Index 16 is again a single record, and its slot 3 is 40.
		case 16: {
			short[] ss = new short[11];
			ss[0] = 14;
			ss[2] = 13;
			ss[3] = 40;
			ss[7] = 293;
			ss[8] = 256;
			ss[10] = 100;
			return ss;
		}
		// Index 15 holds 319 / 11 = 29 records. Slot 3 is 18 or 16 here, rather than the 20 used
		// in indexes 17 to 20. Slot 0 is one of 9, 22, 24 or 27, and record 1 is the only record
		// whose slot 2 is 12 (the store at 13).
		case 15: {
			short[] ss = new short[319];
			ss[0] = 24;
			ss[2] = 13;
			ss[3] = 18;
			ss[7] = 728;
			ss[8] = 432;
			ss[10] = 100;
			ss[11] = 24;
			ss[13] = 12;
			ss[14] = 18;
			ss[18] = 35;
			ss[19] = 303;
			ss[21] = 100;
			ss[22] = 9;
			ss[24] = 13;
			ss[25] = 16;
			ss[29] = 330;
			ss[30] = 164;
			ss[32] = 100;
			ss[33] = 9;
			ss[35] = 13;
			ss[36] = 18;
			ss[40] = 409;
			ss[41] = 158;
			ss[43] = 100;
			ss[44] = 9;
			ss[46] = 13;
			ss[47] = 18;
			ss[51] = 563;
			ss[52] = 136;
			ss[54] = 100;
			ss[55] = 9;
			ss[57] = 13;
			ss[58] = 18;
			ss[62] = 724;
			ss[63] = 102;
			ss[65] = 100;
			ss[66] = 9;
			ss[68] = 13;
			ss[69] = 18;
			ss[73] = 880;
			ss[74] = 106;
			ss[76] = 100;
			ss[77] = 9;
			ss[79] = 13;
			ss[80] = 18;
			ss[84] = 1113;
			ss[85] = 119;
			ss[87] = 100;
			ss[88] = 9;
			ss[90] = 13;
			ss[91] = 18;
			ss[95] = 1348;
			ss[96] = 92;
			ss[98] = 100;
			ss[99] = 9;
			ss[101] = 13;
			ss[102] = 18;
			ss[106] = 1534;
			ss[107] = 81;
			ss[109] = 100;
			ss[110] = 9;
			ss[112] = 13;
			ss[113] = 16;
			ss[117] = 1782;
			ss[118] = 245;
			ss[120] = 100;
			ss[121] = 9;
			ss[123] = 13;
			ss[124] = 18;
			ss[128] = 1959;
			ss[129] = 208;
			ss[131] = 100;
			ss[132] = 9;
			ss[134] = 13;
			ss[135] = 18;
			ss[139] = 2050;
			ss[140] = 219;
			ss[142] = 100;
			ss[143] = 9;
			ss[145] = 13;
			ss[146] = 18;
			ss[150] = 2171;
			ss[151] = 285;
			ss[153] = 100;
			ss[154] = 9;
			ss[156] = 13;
			ss[157] = 18;
			ss[161] = 2255;
			ss[162] = 199;
			ss[164] = 100;
			// Record 15 starts at 165 = 15 * 11. From here to the last record at 308, slot 0
			// leaves 9 for 22, 24 or 27.
			ss[165] = 22;
			ss[167] = 13;
			ss[168] = 18;
			ss[172] = 614;
			ss[173] = 256;
			ss[175] = 100;
			ss[176] = 22;
			ss[178] = 13;
			ss[179] = 18;
			ss[183] = 799;
			ss[184] = 160;
			ss[186] = 100;
			ss[187] = 22;
			ss[189] = 13;
			ss[190] = 16;
			ss[194] = 982;
			ss[195] = 160;
			ss[197] = 100;
			ss[198] = 22;
			ss[200] = 13;
			ss[201] = 18;
			ss[205] = 1260;
			ss[206] = 160;
			ss[208] = 100;
			ss[209] = 22;
			ss[211] = 13;
			ss[212] = 18;
			ss[216] = 1450;
			ss[217] = 160;
			ss[219] = 100;
			ss[220] = 24;
			ss[222] = 13;
			ss[223] = 18;
			ss[227] = 1624;
			ss[228] = 160;
			ss[230] = 100;
			ss[231] = 24;
			ss[233] = 13;
			ss[234] = 18;
			ss[238] = 2267;
			ss[239] = 321;
			ss[241] = 100;
			ss[242] = 27;
			ss[244] = 13;
			ss[245] = 18;
			ss[249] = 2204;
			ss[250] = 330;
			ss[252] = 100;
			ss[253] = 27;
			ss[255] = 13;
			ss[256] = 18;
			ss[260] = 1966;
			ss[261] = 330;
			ss[263] = 100;
			ss[264] = 22;
			ss[266] = 13;
			ss[267] = 16;
			ss[271] = 1781;
			ss[272] = 320;
			ss[274] = 100;
			ss[275] = 22;
			ss[277] = 13;
			ss[278] = 18;
			ss[282] = 2021;
			ss[283] = 320;
			ss[285] = 100;
			ss[286] = 22;
			ss[288] = 13;
			ss[289] = 18;
			ss[293] = 2134;
			ss[294] = 320;
			ss[296] = 100;
			ss[297] = 22;
			ss[299] = 13;
			ss[300] = 18;
			ss[304] = 868;
			ss[305] = 304;
			ss[307] = 100;
			ss[308] = 22;
			ss[310] = 13;
			ss[311] = 18;
			ss[315] = 974;
			ss[316] = 304;
			ss[318] = 100;
			return ss;
		}
		// Index 14 holds 363 / 11 = 33 records, starting at 0 through 352. Slot 2 is 13 in every
		// record, slot 3 is 16 or 18, and slot 0 is 22, 24 or 27.
		case 14: {
			short[] ss = new short[363];
			ss[0] = 24;
			ss[2] = 13;
			ss[3] = 16;
			ss[7] = 396;
			ss[8] = 401;
			ss[10] = 100;
			ss[11] = 24;
			ss[13] = 13;
			ss[14] = 16;
			ss[18] = 295;
			ss[19] = 401;
			ss[21] = 100;
			ss[22] = 27;
			ss[24] = 13;
			ss[25] = 16;
			ss[29] = 216;
			ss[30] = 490;
			ss[32] = 100;
			ss[33] = 22;
			ss[35] = 13;
			ss[36] = 18;
			ss[40] = 153;
			ss[41] = 480;
			ss[43] = 100;
			ss[44] = 22;
			ss[46] = 13;
			ss[47] = 16;
			ss[51] = 570;
			ss[52] = 224;
			ss[54] = 100;
			ss[55] = 22;
			ss[57] = 13;
			ss[58] = 16;
			ss[62] = 687;
			ss[63] = 224;
			ss[65] = 100;
			ss[66] = 22;
			ss[68] = 13;
			ss[69] = 18;
			ss[73] = 913;
			ss[74] = 96;
			ss[76] = 100;
			ss[77] = 22;
			ss[79] = 13;
			ss[80] = 16;
			ss[84] = 1041;
			ss[85] = 96;
			ss[87] = 100;
			ss[88] = 22;
			ss[90] = 13;
			ss[91] = 18;
			ss[95] = 1151;
			ss[96] = 96;
			ss[98] = 100;
			ss[99] = 24;
			ss[101] = 13;
			ss[102] = 18;
			ss[106] = 1258;
			ss[107] = 95;
			ss[109] = 100;
			ss[110] = 24;
			ss[112] = 13;
			ss[113] = 16;
			ss[117] = 1002;
			ss[118] = 97;
			ss[120] = 100;
			ss[121] = 24;
			ss[123] = 13;
			ss[124] = 16;
			ss[128] = 1510;
			ss[129] = 190;
			ss[131] = 100;
			ss[132] = 24;
			ss[134] = 13;
			ss[135] = 18;
			ss[139] = 1745;
			ss[140] = 271;
			ss[142] = 100;
			ss[143] = 27;
			ss[145] = 13;
			ss[146] = 16;
			ss[150] = 1350;
			ss[151] = 173;
			ss[153] = 100;
			ss[154] = 24;
			ss[156] = 13;
			ss[157] = 16;
			ss[161] = 1946;
			ss[162] = 288;
			ss[164] = 100;
			ss[165] = 22;
			ss[167] = 13;
			ss[168] = 18;
			ss[172] = 2026;
			ss[173] = 224;
			ss[175] = 100;
			ss[176] = 22;
			ss[178] = 13;
			ss[179] = 16;
			ss[183] = 2088;
			ss[184] = 224;
			ss[186] = 100;
			ss[187] = 22;
			ss[189] = 13;
			ss[190] = 16;
			ss[194] = 2153;
			ss[195] = 224;
			ss[197] = 100;
			ss[198] = 22;
			ss[200] = 13;
			ss[201] = 16;
			ss[205] = 2269;
			ss[206] = 224;
			ss[208] = 100;
			ss[209] = 22;
			ss[211] = 13;
			ss[212] = 18;
			ss[216] = 2336;
			ss[217] = 224;
			ss[219] = 100;
			ss[220] = 22;
			ss[222] = 13;
			ss[223] = 18;
			ss[227] = 2403;
			ss[228] = 224;
			ss[230] = 100;
			ss[231] = 22;
			ss[233] = 13;
			ss[234] = 18;
			ss[238] = 2477;
			ss[239] = 224;
			ss[241] = 100;
			ss[242] = 22;
			ss[244] = 13;
			ss[245] = 16;
			// This is slot 7 of record 22, since 249 = 22 * 11 + 7. The same value, 1510, is also
			// stored in slot 7 of record 11 (128 = 11 * 11 + 7), so slot 7 values can repeat
			// within one table.
			ss[249] = 1510;
			ss[250] = 512;
			ss[252] = 100;
			ss[253] = 22;
			ss[255] = 13;
			ss[256] = 18;
			ss[260] = 1605;
			ss[261] = 512;
			ss[263] = 100;
			ss[264] = 22;
			ss[266] = 13;
			ss[267] = 18;
			ss[271] = 1771;
			ss[272] = 512;
			ss[274] = 100;
			ss[275] = 27;
			ss[277] = 13;
			ss[278] = 18;
			ss[282] = 1941;
			ss[283] = 571;
			ss[285] = 100;
			ss[286] = 27;
			ss[288] = 13;
			ss[289] = 18;
			ss[293] = 2132;
			ss[294] = 569;
			ss[296] = 100;
			ss[297] = 27;
			ss[299] = 13;
			ss[300] = 16;
			ss[304] = 2328;
			ss[305] = 570;
			ss[307] = 100;
			ss[308] = 24;
			ss[310] = 13;
			ss[311] = 18;
			ss[315] = 2277;
			ss[316] = 561;
			ss[318] = 100;
			ss[319] = 22;
			ss[321] = 13;
			ss[322] = 16;
			ss[326] = 2189;
			ss[327] = 560;
			ss[329] = 100;
			ss[330] = 22;
			ss[332] = 13;
			ss[333] = 18;
			ss[337] = 2407;
			ss[338] = 560;
			ss[340] = 100;
			ss[341] = 22;
			ss[343] = 13;
			ss[344] = 18;
			ss[348] = 2493;
			ss[349] = 560;
			ss[351] = 100;
			ss[352] = 22;
			ss[354] = 13;
			ss[355] = 18;
			ss[359] = 2019;
			ss[360] = 560;
			ss[362] = 100;
			return ss;
		}
		// Index 13 holds 275 / 11 = 25 records. Slot 2 is 13 in every record, slot 3 is 14, 16 or
		// 18, and slot 0 is 9, 22, 24 or 27.
		case 13: {
			short[] ss = new short[275];
			ss[0] = 9;
			ss[2] = 13;
			ss[3] = 14;
			ss[7] = 218;
			ss[8] = 368;
			ss[10] = 100;
			ss[11] = 9;
			ss[13] = 13;
			ss[14] = 14;
			ss[18] = 331;
			ss[19] = 423;
			ss[21] = 100;
			ss[22] = 9;
			ss[24] = 13;
			ss[25] = 16;
			ss[29] = 131;
			ss[30] = 426;
			ss[32] = 100;
			ss[33] = 9;
			ss[35] = 13;
			ss[36] = 16;
			ss[40] = 498;
			ss[41] = 276;
			ss[43] = 100;
			ss[44] = 9;
			ss[46] = 13;
			ss[47] = 14;
			ss[51] = 702;
			ss[52] = 310;
			ss[54] = 100;
			ss[55] = 22;
			ss[57] = 13;
			ss[58] = 16;
			ss[62] = 195;
			ss[63] = 480;
			ss[65] = 100;
			ss[66] = 22;
			ss[68] = 13;
			ss[69] = 16;
			ss[73] = 289;
			ss[74] = 480;
			ss[76] = 100;
			ss[77] = 22;
			ss[79] = 13;
			ss[80] = 14;
			ss[84] = 529;
			ss[85] = 384;
			ss[87] = 100;
			ss[88] = 27;
			ss[90] = 13;
			ss[91] = 18;
			ss[95] = 656;
			ss[96] = 392;
			ss[98] = 100;
			ss[99] = 27;
			ss[101] = 13;
			ss[102] = 16;
			ss[106] = 958;
			ss[107] = 278;
			ss[109] = 100;
			ss[110] = 24;
			ss[112] = 13;
			ss[113] = 16;
			ss[117] = 1064;
			ss[118] = 207;
			ss[120] = 100;
			ss[121] = 24;
			ss[123] = 13;
			ss[124] = 14;
			ss[128] = 1472;
			ss[129] = 224;
			ss[131] = 100;
			ss[132] = 22;
			ss[134] = 13;
			ss[135] = 16;
			ss[139] = 1296;
			ss[140] = 224;
			ss[142] = 100;
			ss[143] = 22;
			ss[145] = 13;
			ss[146] = 16;
			ss[150] = 1387;
			ss[151] = 224;
			ss[153] = 100;
			ss[154] = 22;
			ss[156] = 13;
			ss[157] = 14;
			ss[161] = 2129;
			ss[162] = 464;
			ss[164] = 100;
			ss[165] = 22;
			ss[167] = 13;
			ss[168] = 18;
			ss[172] = 2215;
			ss[173] = 464;
			ss[175] = 100;
			ss[176] = 22;
			ss[178] = 13;
			ss[179] = 16;
			ss[183] = 2308;
			ss[184] = 464;
			ss[186] = 100;
			ss[187] = 22;
			ss[189] = 13;
			ss[190] = 16;
			ss[194] = 1850;
			ss[195] = 192;
			ss[197] = 100;
			ss[198] = 24;
			ss[200] = 13;
			ss[201] = 16;
			ss[205] = 2141;
			ss[206] = 127;
			ss[208] = 100;
			ss[209] = 24;
			ss[211] = 13;
			ss[212] = 16;
			ss[216] = 2059;
			ss[217] = 126;
			ss[219] = 100;
			ss[220] = 22;
			ss[222] = 13;
			ss[223] = 18;
			ss[227] = 1925;
			ss[228] = 191;
			ss[230] = 100;
			ss[231] = 24;
			ss[233] = 13;
			ss[234] = 14;
			ss[238] = 1043;
			ss[239] = 481;
			ss[241] = 100;
			ss[242] = 27;
			ss[244] = 13;
			ss[245] = 16;
			ss[249] = 977;
			ss[250] = 489;
			ss[252] = 100;
			ss[253] = 27;
			ss[255] = 13;
			ss[256] = 16;
			ss[260] = 818;
			ss[261] = 489;
			ss[263] = 100;
			ss[264] = 24;
			ss[266] = 13;
			ss[267] = 18;
			ss[271] = 899;
			ss[272] = 481;
			ss[274] = 100;
			return ss;
		}
		// Index 12 has 77 / 11 = 7 records, all with slot 0 = 22 and slot 2 = 13. Slot 3 is 14
		// except in records 3 and 6 (starts 33 and 66), where it is 16.
		case 12: {
			short[] ss = new short[77];
			ss[0] = 22;
			ss[2] = 13;
			ss[3] = 14;
			ss[7] = 171;
			ss[8] = 352;
			ss[10] = 100;
			ss[11] = 22;
			ss[13] = 13;
			ss[14] = 14;
			ss[18] = 564;
			ss[19] = 288;
			ss[21] = 100;
			ss[22] = 22;
			ss[24] = 13;
			ss[25] = 14;
			ss[29] = 695;
			ss[30] = 288;
			ss[32] = 100;
			ss[33] = 22;
			ss[35] = 13;
			ss[36] = 16;
			ss[40] = 634;
			ss[41] = 288;
			ss[43] = 100;
			ss[44] = 22;
			ss[46] = 13;
			ss[47] = 14;
			ss[51] = 575;
			ss[52] = 112;
			ss[54] = 100;
			ss[55] = 22;
			ss[57] = 13;
			ss[58] = 14;
			ss[62] = 776;
			ss[63] = 288;
			ss[65] = 100;
			ss[66] = 22;
			ss[68] = 13;
			ss[69] = 16;
			ss[73] = 860;
			ss[74] = 288;
			ss[76] = 100;
			return ss;
		}
		// Index 11 is a single record whose slot 2 is 12.
		case 11: {
			short[] ss = new short[11];
			ss[0] = 12;
			ss[2] = 12;
			ss[3] = 16;
			ss[7] = 592;
			ss[8] = 287;
			ss[10] = 100;
			return ss;
		}
		// Index 10 has 275 / 11 = 25 records, the same count as indexes 3 and 13. Slot 3 switches
		// between 10 and 8, and slot 0 is 25, 26, 28 or 30.
		case 10: {
			short[] ss = new short[275];
			ss[0] = 26;
			ss[2] = 13;
			ss[3] = 10;
			ss[7] = 182;
			ss[8] = 304;
			ss[10] = 100;
			ss[11] = 26;
			ss[13] = 13;
			ss[14] = 8;
			ss[18] = 254;
			ss[19] = 304;
			ss[21] = 100;
			ss[22] = 26;
			ss[24] = 13;
			ss[25] = 10;
			ss[29] = 332;
			ss[30] = 304;
			ss[32] = 100;
			ss[33] = 30;
			ss[35] = 13;
			ss[36] = 8;
			ss[40] = 413;
			ss[41] = 363;
			ss[43] = 100;
			ss[44] = 26;
			ss[46] = 13;
			ss[47] = 10;
			ss[51] = 493;
			ss[52] = 368;
			ss[54] = 100;
			ss[55] = 26;
			ss[57] = 13;
			ss[58] = 8;
			ss[62] = 653;
			ss[63] = 368;
			ss[65] = 100;
			ss[66] = 26;
			ss[68] = 13;
			ss[69] = 8;
			ss[73] = 844;
			ss[74] = 368;
			ss[76] = 100;
			ss[77] = 26;
			ss[79] = 13;
			ss[80] = 10;
			ss[84] = 744;
			ss[85] = 368;
			ss[87] = 100;
			ss[88] = 26;
			ss[90] = 13;
			ss[91] = 10;
			ss[95] = 952;
			ss[96] = 368;
			ss[98] = 100;
			ss[99] = 25;
			ss[101] = 13;
			ss[102] = 10;
			ss[106] = 1052;
			ss[107] = 256;
			ss[109] = 100;
			ss[110] = 25;
			ss[112] = 13;
			ss[113] = 10;
			ss[117] = 1041;
			ss[118] = 368;
			ss[120] = 100;
			ss[121] = 28;
			ss[123] = 13;
			ss[124] = 8;
			ss[128] = 912;
			ss[129] = 269;
			ss[131] = 100;
			ss[132] = 28;
			ss[134] = 13;
			ss[135] = 10;
			ss[139] = 628;
			ss[140] = 222;
			ss[142] = 100;
			ss[143] = 26;
			ss[145] = 13;
			ss[146] = 8;
			ss[150] = 1236;
			ss[151] = 224;
			ss[153] = 100;
			ss[154] = 26;
			ss[156] = 13;
			ss[157] = 8;
			ss[161] = 1395;
			ss[162] = 224;
			ss[164] = 100;
			ss[165] = 26;
			ss[167] = 13;
			ss[168] = 10;
			ss[172] = 1313;
			ss[173] = 224;
			ss[175] = 100;
			ss[176] = 28;
			ss[178] = 13;
			ss[179] = 10;
			ss[183] = 2045;
			ss[184] = 215;
			ss[186] = 100;
			ss[187] = 28;
			// Record 17 starts at 187 = 17 * 11, so this store at 189 is its slot 2. It is 12,
			// while every other record of index 10 holds 13 there.
			ss[189] = 12;
			ss[190] = 10;
			ss[194] = 2146;
			ss[195] = 154;
			ss[197] = 100;
			ss[198] = 25;
			ss[200] = 13;
			ss[201] = 8;
			ss[205] = 2237;
			ss[206] = 208;
			ss[208] = 100;
			ss[209] = 25;
			ss[211] = 13;
			ss[212] = 8;
			ss[216] = 2358;
			ss[217] = 208;
			ss[219] = 100;
			ss[220] = 26;
			ss[222] = 13;
			ss[223] = 10;
			ss[227] = 2616;
			ss[228] = 368;
			ss[230] = 100;
			ss[231] = 26;
			ss[233] = 13;
			ss[234] = 8;
			ss[238] = 2709;
			ss[239] = 368;
			ss[241] = 100;
			ss[242] = 26;
			ss[244] = 13;
			ss[245] = 10;
			ss[249] = 2812;
			ss[250] = 368;
			ss[252] = 100;
			ss[253] = 26;
			ss[255] = 13;
			ss[256] = 10;
			ss[260] = 2892;
			ss[261] = 368;
			ss[263] = 100;
			ss[264] = 25;
			ss[266] = 13;
			ss[267] = 10;
			// Values such as 3002 here lie well inside the short range of -32768 to 32767, so each
			// int literal narrows to short without a cast. A constant outside that range would
			// stop the assignment from compiling.
			ss[271] = 3002;
			ss[272] = 256;
			ss[274] = 100;
			return ss;
		}
		// Index 9 holds 231 / 11 = 21 records. Records 2, 3 and 4 (starts 22, 33 and 44) have slot
		// 2 = 12, and all others have 13. Slot 3 is 10 or 8.
		case 9: {
			short[] ss = new short[231];
			ss[0] = 26;
			ss[2] = 13;
			ss[3] = 10;
			ss[7] = 214;
			ss[8] = 336;
			ss[10] = 100;
			ss[11] = 26;
			ss[13] = 13;
			ss[14] = 8;
			ss[18] = 347;
			ss[19] = 336;
			ss[21] = 100;
			ss[22] = 30;
			ss[24] = 12;
			ss[25] = 10;
			ss[29] = 451;
			ss[30] = 336;
			ss[32] = 100;
			ss[33] = 28;
			ss[35] = 12;
			ss[36] = 8;
			ss[40] = 245;
			ss[41] = 226;
			ss[43] = 100;
			ss[44] = 28;
			ss[46] = 12;
			ss[47] = 10;
			ss[51] = 516;
			ss[52] = 167;
			ss[54] = 100;
			ss[55] = 26;
			ss[57] = 13;
			ss[58] = 10;
			ss[62] = 592;
			ss[63] = 272;
			ss[65] = 100;
			ss[66] = 25;
			ss[68] = 13;
			ss[69] = 10;
			ss[73] = 675;
			ss[74] = 272;
			ss[76] = 100;
			ss[77] = 25;
			ss[79] = 13;
			ss[80] = 8;
			ss[84] = 883;
			ss[85] = 160;
			ss[87] = 100;
			ss[88] = 26;
			ss[90] = 13;
			ss[91] = 8;
			ss[95] = 784;
			ss[96] = 160;
			ss[98] = 100;
			ss[99] = 25;
			ss[101] = 13;
			ss[102] = 8;
			ss[106] = 1651;
			ss[107] = 205;
			ss[109] = 100;
			ss[110] = 26;
			ss[112] = 13;
			ss[113] = 10;
			ss[117] = 1278;
			ss[118] = 304;
			ss[120] = 100;
			ss[121] = 26;
			ss[123] = 13;
			ss[124] = 10;
			ss[128] = 1368;
			ss[129] = 304;
			ss[131] = 100;
			ss[132] = 26;
			ss[134] = 13;
			ss[135] = 10;
			ss[139] = 1479;
			ss[140] = 304;
			ss[142] = 100;
			ss[143] = 26;
			ss[145] = 13;
			ss[146] = 8;
			ss[150] = 1903;
			ss[151] = 336;
			ss[153] = 100;
			ss[154] = 25;
			ss[156] = 13;
			ss[157] = 10;
			ss[161] = 2013;
			ss[162] = 304;
			ss[164] = 100;
			ss[165] = 28;
			ss[167] = 13;
			ss[168] = 10;
			ss[172] = 1727;
			ss[173] = 200;
			ss[175] = 100;
			ss[176] = 26;
			ss[178] = 13;
			ss[179] = 8;
			ss[183] = 2109;
			ss[184] = 256;
			ss[186] = 100;
			ss[187] = 30;
			ss[189] = 13;
			ss[190] = 8;
			ss[194] = 2215;
			ss[195] = 256;
			ss[197] = 100;
			ss[198] = 26;
			ss[200] = 13;
			ss[201] = 10;
			ss[205] = 2169;
			ss[206] = 256;
			ss[208] = 100;
			ss[209] = 26;
			ss[211] = 13;
			ss[212] = 8;
			ss[216] = 2296;
			ss[217] = 144;
			ss[219] = 100;
			ss[220] = 25;
			ss[222] = 13;
			ss[223] = 10;
			// The last record, 20, starts at 220. Its slot 7 of 413 is far below the 2296 of the
			// record before it, so slot 7 values are not kept in sorted order across a table.
			ss[227] = 413;
			ss[228] = 160;
			ss[230] = 100;
			return ss;
		}
		// Index 8 holds 55 / 11 = 5 records. Record 0 has no store to slot 2, so it reads 0 there,
		// while records 1 to 4 hold 13.
		case 8: {
			short[] ss = new short[55];
			ss[0] = 12;
			ss[3] = 10;
			ss[7] = 448;
			ss[8] = 224;
			ss[10] = 100;
			ss[11] = 25;
			ss[13] = 13;
			ss[14] = 8;
			// Records 1 to 4 store 720, 672, 624 and 576 in slot 7. Each is 48 less than the one
			// before (720 - 48 = 672, 672 - 48 = 624, 624 - 48 = 576), while slot 8 stays at 224
			// in all five records.
			ss[18] = 720;
			ss[19] = 224;
			ss[21] = 100;
			ss[22] = 26;
			ss[24] = 13;
			ss[25] = 10;
			ss[29] = 672;
			ss[30] = 224;
			ss[32] = 100;
			ss[33] = 26;
			ss[35] = 13;
			ss[36] = 8;
			ss[40] = 624;
			ss[41] = 224;
			ss[43] = 100;
			ss[44] = 25;
			ss[46] = 13;
			ss[47] = 10;
			ss[51] = 576;
			ss[52] = 224;
			ss[54] = 100;
			return ss;
		}
		// Index 7 holds 44 / 11 = 4 records, all with slot 3 = 5 and slot 10 = 80. Slot 2 is 77
		// for the first three records and 68 for the last. Slot 0 runs 16, 17, 18, 15.
		case 7: {
			short[] ss = new short[44];
			ss[0] = 16;
			ss[2] = 77;
			ss[3] = 5;
			ss[7] = 320;
			ss[8] = 336;
			ss[10] = 80;
			ss[11] = 17;
			ss[13] = 77;
			ss[14] = 5;
			ss[18] = 208;
			ss[19] = 336;
			ss[21] = 80;
			ss[22] = 18;
			ss[24] = 77;
			ss[25] = 5;
			ss[29] = 480;
			ss[30] = 336;
			ss[32] = 80;
			ss[33] = 15;
			ss[35] = 68;
			ss[36] = 5;
			ss[40] = 368;
			ss[41] = 352;
			ss[43] = 80;
			return ss;
		}
		// Index 6 holds 385 / 11 = 35 records. Its record 0 and the record 0 of index 5 are the
		// only records in the method that store slot 4 (value 14). Records 0 and 1 use slot 10 =
		// 80. From record 2 (start 22), slot 2 becomes 44 or 45, slot 3 is left at 0, and slot 0
		// stays within 36 to 39.
		case 6: {
			short[] ss = new short[385];
			ss[0] = 13;
			ss[2] = 77;
			ss[3] = 18;
			ss[4] = 14;
			ss[7] = 2016;
			ss[8] = 320;
			ss[10] = 80;
			ss[11] = 19;
			ss[13] = 68;
			ss[14] = 10;
			ss[18] = 432;
			ss[19] = 320;
			ss[21] = 80;
			ss[22] = 39;
			ss[24] = 44;
			ss[29] = 300;
			ss[30] = 494;
			ss[32] = 100;
			ss[33] = 36;
			ss[35] = 44;
			ss[40] = 101;
			ss[41] = 430;
			ss[43] = 100;
			ss[44] = 36;
			// Record 4 starts at 44, so this store is its slot 1. That slot is 1 in records 4, 5,
			// 9 and 10 of this table (stores at 45, 56, 100 and 111) and 0 in all the others.
			ss[45] = 1;
			ss[46] = 45;
			ss[51] = 316;
			ss[52] = 380;
			ss[54] = 100;
			ss[55] = 36;
			ss[56] = 1;
			ss[57] = 44;
			ss[62] = 198;
			ss[63] = 231;
			ss[65] = 100;
			ss[66] = 36;
			ss[68] = 44;
			ss[73] = 680;
			ss[74] = 452;
			ss[76] = 100;
			ss[77] = 36;
			ss[79] = 45;
			ss[84] = 779;
			ss[85] = 363;
			ss[87] = 100;
			ss[88] = 36;
			ss[90] = 44;
			ss[95] = 1077;
			ss[96] = 320;
			ss[98] = 100;
			ss[99] = 36;
			ss[100] = 1;
			ss[101] = 44;
			ss[106] = 1128;
			ss[107] = 162;
			ss[109] = 100;
			ss[110] = 36;
			ss[111] = 1;
			ss[112] = 45;
			ss[117] = 1479;
			ss[118] = 289;
			ss[120] = 100;
			ss[121] = 36;
			ss[123] = 45;
			ss[128] = 1802;
			ss[129] = 257;
			ss[131] = 100;
			ss[132] = 36;
			ss[134] = 44;
			ss[139] = 1765;
			ss[140] = 181;
			ss[142] = 100;
			ss[143] = 36;
			ss[145] = 44;
			ss[150] = 2214;
			ss[151] = 215;
			ss[153] = 100;
			ss[154] = 37;
			ss[156] = 44;
			ss[161] = 2372;
			ss[162] = 316;
			ss[164] = 100;
			ss[165] = 37;
			ss[167] = 44;
			ss[172] = 2182;
			ss[173] = 315;
			ss[175] = 100;
			ss[176] = 37;
			ss[178] = 44;
			ss[183] = 1863;
			ss[184] = 318;
			ss[186] = 100;
			ss[187] = 37;
			ss[189] = 44;
			ss[194] = 1699;
			ss[195] = 319;
			ss[197] = 100;
			ss[198] = 37;
			ss[200] = 44;
			ss[205] = 1372;
			ss[206] = 400;
			ss[208] = 100;
			ss[209] = 39;
			ss[211] = 44;
			ss[216] = 1196;
			ss[217] = 335;
			ss[219] = 100;
			ss[220] = 39;
			ss[222] = 44;
			ss[227] = 829;
			ss[228] = 414;
			ss[230] = 100;
			ss[231] = 39;
			ss[233] = 44;
			ss[238] = 632;
			ss[239] = 494;
			ss[241] = 100;
			ss[242] = 37;
			ss[244] = 44;
			ss[249] = 75;
			ss[250] = 555;
			ss[252] = 100;
			ss[253] = 37;
			ss[255] = 44;
			ss[260] = 489;
			ss[261] = 556;
			ss[263] = 100;
			ss[264] = 38;
			ss[266] = 44;
			ss[271] = 420;
			ss[272] = 493;
			ss[274] = 100;
			ss[275] = 38;
			ss[277] = 44;
			ss[282] = 247;
			ss[283] = 474;
			ss[285] = 100;
			ss[286] = 38;
			ss[288] = 44;
			ss[293] = 109;
			ss[294] = 339;
			ss[296] = 100;
			ss[297] = 38;
			ss[299] = 44;
			ss[304] = 128;
			ss[305] = 518;
			ss[307] = 100;
			ss[308] = 38;
			ss[310] = 44;
			ss[315] = 694;
			ss[316] = 519;
			ss[318] = 100;
			ss[319] = 38;
			ss[321] = 44;
			ss[326] = 760;
			ss[327] = 454;
			ss[329] = 100;
			ss[330] = 38;
			ss[332] = 44;
			ss[337] = 1293;
			ss[338] = 233;
			ss[340] = 100;
			ss[341] = 38;
			ss[343] = 44;
			ss[348] = 1455;
			ss[349] = 335;
			ss[351] = 100;
			ss[352] = 38;
			ss[354] = 44;
			ss[359] = 1728;
			ss[360] = 263;
			ss[362] = 100;
			ss[363] = 38;
			ss[365] = 44;
			ss[370] = 1984;
			ss[371] = 271;
			ss[373] = 100;
			ss[374] = 38;
			ss[376] = 44;
			ss[381] = 2269;
			ss[382] = 268;
			ss[384] = 100;
			return ss;
		}
		// Index 5 holds 407 / 11 = 37 records. Its first four records are its own, with slot 4 =
		// 14 in record 0. From record 4 onward it repeats the records of index 6 from record 2,
		// shifted by two records: index 6 slot k appears here as slot k + 22. For example, index
		// 6's store at 29 (300) reappears at 51, and its last store at 381 (2269) at 403. Changing
		// one of these tables does not change the other.
		case 5: {
			short[] ss = new short[407];
			ss[0] = 13;
			ss[2] = 69;
			ss[3] = 30;
			ss[4] = 14;
			ss[7] = 2043;
			ss[8] = 320;
			ss[10] = 80;
			ss[11] = 19;
			ss[13] = 68;
			ss[14] = 10;
			ss[18] = 1966;
			ss[19] = 320;
			ss[21] = 80;
			ss[22] = 21;
			ss[24] = 5;
			ss[25] = 5;
			ss[29] = 1762;
			ss[30] = 320;
			ss[32] = 100;
			ss[33] = 10;
			ss[35] = 5;
			ss[36] = 5;
			ss[40] = 1520;
			ss[41] = 400;
			ss[43] = 100;
			// Record 4 starts here at 44 = 4 * 11. It is the first record that matches index 6,
			// whose record 2 starts at 22.
			ss[44] = 39;
			ss[46] = 44;
			ss[51] = 300;
			ss[52] = 494;
			ss[54] = 100;
			ss[55] = 36;
			ss[57] = 44;
			ss[62] = 101;
			ss[63] = 430;
			ss[65] = 100;
			ss[66] = 36;
			ss[67] = 1;
			ss[68] = 45;
			ss[73] = 316;
			ss[74] = 380;
			ss[76] = 100;
			ss[77] = 36;
			ss[78] = 1;
			ss[79] = 44;
			ss[84] = 198;
			ss[85] = 231;
			ss[87] = 100;
			ss[88] = 36;
			ss[90] = 44;
			ss[95] = 680;
			ss[96] = 452;
			ss[98] = 100;
			ss[99] = 36;
			ss[101] = 45;
			ss[106] = 779;
			ss[107] = 363;
			ss[109] = 100;
			ss[110] = 36;
			ss[112] = 44;
			ss[117] = 1077;
			ss[118] = 320;
			ss[120] = 100;
			ss[121] = 36;
			ss[122] = 1;
			ss[123] = 44;
			ss[128] = 1128;
			ss[129] = 162;
			ss[131] = 100;
			ss[132] = 36;
			ss[133] = 1;
			ss[134] = 45;
			ss[139] = 1479;
			ss[140] = 289;
			ss[142] = 100;
			ss[143] = 36;
			ss[145] = 45;
			ss[150] = 1802;
			ss[151] = 257;
			ss[153] = 100;
			ss[154] = 36;
			ss[156] = 44;
			ss[161] = 1765;
			ss[162] = 181;
			ss[164] = 100;
			ss[165] = 36;
			ss[167] = 44;
			ss[172] = 2214;
			ss[173] = 215;
			ss[175] = 100;
			ss[176] = 37;
			ss[178] = 44;
			ss[183] = 2372;
			ss[184] = 316;
			ss[186] = 100;
			ss[187] = 37;
			ss[189] = 44;
			ss[194] = 2182;
			ss[195] = 315;
			ss[197] = 100;
			ss[198] = 37;
			ss[200] = 44;
			ss[205] = 1863;
			ss[206] = 318;
			ss[208] = 100;
			ss[209] = 37;
			ss[211] = 44;
			ss[216] = 1699;
			ss[217] = 319;
			ss[219] = 100;
			ss[220] = 37;
			ss[222] = 44;
			ss[227] = 1372;
			ss[228] = 400;
			ss[230] = 100;
			ss[231] = 39;
			ss[233] = 44;
			ss[238] = 1196;
			ss[239] = 335;
			ss[241] = 100;
			ss[242] = 39;
			ss[244] = 44;
			ss[249] = 829;
			ss[250] = 414;
			ss[252] = 100;
			ss[253] = 39;
			ss[255] = 44;
			ss[260] = 632;
			ss[261] = 494;
			ss[263] = 100;
			ss[264] = 37;
			ss[266] = 44;
			ss[271] = 75;
			ss[272] = 555;
			ss[274] = 100;
			ss[275] = 37;
			ss[277] = 44;
			ss[282] = 489;
			ss[283] = 556;
			ss[285] = 100;
			ss[286] = 38;
			ss[288] = 44;
			ss[293] = 420;
			ss[294] = 493;
			ss[296] = 100;
			ss[297] = 38;
			ss[299] = 44;
			ss[304] = 247;
			ss[305] = 474;
			ss[307] = 100;
			ss[308] = 38;
			ss[310] = 44;
			ss[315] = 109;
			ss[316] = 339;
			ss[318] = 100;
			ss[319] = 38;
			ss[321] = 44;
			ss[326] = 128;
			ss[327] = 518;
			ss[329] = 100;
			ss[330] = 38;
			ss[332] = 44;
			ss[337] = 694;
			ss[338] = 519;
			ss[340] = 100;
			ss[341] = 38;
			ss[343] = 44;
			ss[348] = 760;
			ss[349] = 454;
			ss[351] = 100;
			ss[352] = 38;
			ss[354] = 44;
			ss[359] = 1293;
			ss[360] = 233;
			ss[362] = 100;
			ss[363] = 38;
			ss[365] = 44;
			ss[370] = 1455;
			ss[371] = 335;
			ss[373] = 100;
			ss[374] = 38;
			ss[376] = 44;
			ss[381] = 1728;
			ss[382] = 263;
			ss[384] = 100;
			ss[385] = 38;
			ss[387] = 44;
			ss[392] = 1984;
			ss[393] = 271;
			ss[395] = 100;
			ss[396] = 38;
			ss[398] = 44;
			ss[403] = 2269;
			ss[404] = 268;
			ss[406] = 100;
			return ss;
		}
		// Index 4 holds 264 / 11 = 24 records. Record 0 stores 10 in slot 1, and records 0 and 1
		// use slot 10 = 80. Record 2 (start 22) has slot 2 = 68 with slot 3 left at 0 and slot 10
		// = 100. From record 3, slot 2 is 44 or 45.
		case 4: {
			short[] ss = new short[264];
			ss[0] = 19;
			ss[1] = 10;
			ss[2] = 77;
			ss[3] = 8;
			ss[7] = 976;
			ss[8] = 320;
			ss[10] = 80;
			ss[11] = 19;
			ss[13] = 68;
			ss[14] = 8;
			ss[18] = 768;
			ss[19] = 320;
			ss[21] = 80;
			ss[22] = 18;
			ss[24] = 68;
			ss[29] = 768;
			ss[30] = 320;
			ss[32] = 100;
			ss[33] = 39;
			ss[35] = 44;
			ss[40] = 276;
			ss[41] = 254;
			ss[43] = 100;
			ss[44] = 36;
			ss[46] = 44;
			ss[51] = 94;
			ss[52] = 225;
			ss[54] = 100;
			ss[55] = 36;
			ss[57] = 45;
			ss[62] = 451;
			ss[63] = 234;
			ss[65] = 100;
			ss[66] = 36;
			ss[67] = 1;
			ss[68] = 44;
			ss[73] = 210;
			ss[74] = 135;
			ss[76] = 100;
			ss[77] = 36;
			ss[78] = 1;
			ss[79] = 44;
			ss[84] = 648;
			ss[85] = 226;
			ss[87] = 100;
			ss[88] = 36;
			ss[90] = 44;
			ss[95] = 1042;
			ss[96] = 218;
			ss[98] = 100;
			ss[99] = 36;
			ss[101] = 45;
			ss[106] = 1127;
			ss[107] = 169;
			ss[109] = 100;
			ss[110] = 36;
			ss[111] = 1;
			ss[112] = 44;
			ss[117] = 1100;
			ss[118] = 94;
			ss[120] = 100;
			ss[121] = 39;
			ss[123] = 44;
			ss[128] = 1284;
			ss[129] = 255;
			ss[131] = 100;
			ss[132] = 37;
			ss[134] = 44;
			ss[139] = 1242;
			ss[140] = 318;
			ss[142] = 100;
			ss[143] = 37;
			ss[145] = 44;
			ss[150] = 1098;
			ss[151] = 319;
			ss[153] = 100;
			ss[154] = 37;
			ss[156] = 44;
			ss[161] = 639;
			ss[162] = 318;
			ss[164] = 100;
			ss[165] = 37;
			ss[167] = 44;
			ss[172] = 16;
			ss[173] = 318;
			ss[175] = 100;
			ss[176] = 38;
			ss[178] = 44;
			ss[183] = 72;
			ss[184] = 250;
			ss[186] = 100;
			ss[187] = 38;
			ss[189] = 44;
			ss[194] = 170;
			ss[195] = 183;
			ss[197] = 100;
			ss[198] = 38;
			ss[200] = 44;
			ss[205] = 406;
			ss[206] = 168;
			ss[208] = 100;
			ss[209] = 38;
			ss[211] = 44;
			ss[216] = 446;
			ss[217] = 271;
			ss[219] = 100;
			ss[220] = 38;
			ss[222] = 44;
			ss[227] = 650;
			ss[228] = 161;
			ss[230] = 100;
			ss[231] = 38;
			ss[233] = 44;
			ss[238] = 1050;
			ss[239] = 156;
			ss[241] = 100;
			ss[242] = 36;
			ss[244] = 45;
			ss[249] = 731;
			ss[250] = 110;
			ss[252] = 100;
			ss[253] = 37;
			ss[255] = 45;
			ss[260] = 375;
			ss[261] = 317;
			ss[263] = 100;
			return ss;
		}
		// Index 3 holds 275 / 11 = 25 records. Record 1 (start 11) has no store to slot 3, so it
		// stays 0 even though slot 2 is 13. From record 4 (start 44), the records repeat those of
		// index 4 from record 3, one record later. For example, 276 at 51 here matches index 4's
		// 276 at 40, and the last store here, 375 at 271, matches index 4's 375 at 260.
		case 3: {
			short[] ss = new short[275];
			ss[0] = 11;
			ss[2] = 13;
			ss[3] = 10;
			ss[7] = 300;
			ss[8] = 320;
			ss[10] = 100;
			ss[11] = 31;
			ss[13] = 13;
			ss[18] = 536;
			ss[19] = 320;
			ss[21] = 100;
			// Record 2 starts at 22 and shares slot 0 = 19, slot 1 = 10, slot 7 = 976 and slot 10
			// = 80 with record 0 of index 4. It differs only in slot 2, which is 69 instead of 77,
			// and slot 3, which is 22 instead of 8.
			ss[22] = 19;
			ss[23] = 10;
			ss[24] = 69;
			ss[25] = 22;
			ss[29] = 976;
			ss[30] = 320;
			ss[32] = 80;
			ss[33] = 19;
			ss[35] = 68;
			ss[36] = 8;
			ss[40] = 608;
			ss[41] = 320;
			ss[43] = 80;
			ss[44] = 39;
			ss[46] = 44;
			ss[51] = 276;
			ss[52] = 254;
			ss[54] = 100;
			ss[55] = 36;
			ss[57] = 44;
			ss[62] = 94;
			ss[63] = 225;
			ss[65] = 100;
			ss[66] = 36;
			ss[68] = 45;
			ss[73] = 451;
			ss[74] = 234;
			ss[76] = 100;
			ss[77] = 36;
			ss[78] = 1;
			ss[79] = 44;
			ss[84] = 210;
			ss[85] = 135;
			ss[87] = 100;
			ss[88] = 36;
			ss[89] = 1;
			ss[90] = 44;
			ss[95] = 648;
			ss[96] = 226;
			ss[98] = 100;
			ss[99] = 36;
			ss[101] = 44;
			ss[106] = 1042;
			ss[107] = 218;
			ss[109] = 100;
			ss[110] = 36;
			ss[112] = 45;
			ss[117] = 1127;
			ss[118] = 169;
			ss[120] = 100;
			ss[121] = 36;
			ss[122] = 1;
			ss[123] = 44;
			ss[128] = 1100;
			ss[129] = 94;
			ss[131] = 100;
			ss[132] = 39;
			ss[134] = 44;
			ss[139] = 1284;
			ss[140] = 255;
			ss[142] = 100;
			ss[143] = 37;
			ss[145] = 44;
			ss[150] = 1242;
			ss[151] = 318;
			ss[153] = 100;
			ss[154] = 37;
			ss[156] = 44;
			ss[161] = 1098;
			ss[162] = 319;
			ss[164] = 100;
			ss[165] = 37;
			ss[167] = 44;
			ss[172] = 639;
			ss[173] = 318;
			ss[175] = 100;
			ss[176] = 37;
			ss[178] = 44;
			ss[183] = 16;
			ss[184] = 318;
			ss[186] = 100;
			ss[187] = 38;
			ss[189] = 44;
			ss[194] = 72;
			ss[195] = 250;
			ss[197] = 100;
			ss[198] = 38;
			ss[200] = 44;
			ss[205] = 170;
			ss[206] = 183;
			ss[208] = 100;
			ss[209] = 38;
			ss[211] = 44;
			ss[216] = 406;
			ss[217] = 168;
			ss[219] = 100;
			ss[220] = 38;
			ss[222] = 44;
			ss[227] = 446;
			ss[228] = 271;
			ss[230] = 100;
			ss[231] = 38;
			ss[233] = 44;
			ss[238] = 650;
			ss[239] = 161;
			ss[241] = 100;
			ss[242] = 38;
			ss[244] = 44;
			ss[249] = 1050;
			ss[250] = 156;
			ss[252] = 100;
			ss[253] = 36;
			ss[255] = 45;
			ss[260] = 731;
			ss[261] = 110;
			ss[263] = 100;
			ss[264] = 37;
			ss[266] = 45;
			ss[271] = 375;
			ss[272] = 317;
			ss[274] = 100;
			return ss;
		}
		// Index 2 is the longest table: 671 / 11 = 61 records, starting at 0 through 660. Records
		// 0 to 27 all set slots 1, 2 and 3 to 13, 13 and 3, and differ only in slots 7 and 8. From
		// record 28 on, slot 2 is 44 or 45 and slot 3 is left at 0.
		case 2: {
			short[] ss = new short[671];
			ss[0] = 9;
			ss[1] = 13;
			ss[2] = 13;
			ss[3] = 3;
			ss[7] = 289;
			ss[8] = 239;
			ss[10] = 100;
			ss[11] = 9;
			ss[12] = 13;
			ss[13] = 13;
			ss[14] = 3;
			ss[18] = 356;
			ss[19] = 240;
			ss[21] = 100;
			ss[22] = 9;
			ss[23] = 13;
			ss[24] = 13;
			ss[25] = 3;
			ss[29] = 421;
			ss[30] = 242;
			ss[32] = 100;
			ss[33] = 9;
			ss[34] = 13;
			ss[35] = 13;
			ss[36] = 3;
			ss[40] = 488;
			ss[41] = 244;
			ss[43] = 100;
			ss[44] = 9;
			ss[45] = 13;
			ss[46] = 13;
			ss[47] = 3;
			ss[51] = 553;
			ss[52] = 245;
			ss[54] = 100;
			ss[55] = 9;
			ss[56] = 13;
			ss[57] = 13;
			ss[58] = 3;
			ss[62] = 809;
			ss[63] = 238;
			ss[65] = 100;
			ss[66] = 9;
			ss[67] = 13;
			ss[68] = 13;
			ss[69] = 3;
			ss[73] = 859;
			ss[74] = 221;
			ss[76] = 100;
			ss[77] = 9;
			ss[78] = 13;
			ss[79] = 13;
			ss[80] = 3;
			ss[84] = 910;
			ss[85] = 203;
			ss[87] = 100;
			ss[88] = 9;
			ss[89] = 13;
			ss[90] = 13;
			ss[91] = 3;
			ss[95] = 964;
			ss[96] = 193;
			ss[98] = 100;
			ss[99] = 9;
			ss[100] = 13;
			ss[101] = 13;
			ss[102] = 3;
			ss[106] = 1024;
			ss[107] = 187;
			ss[109] = 100;
			ss[110] = 9;
			ss[111] = 13;
			ss[112] = 13;
			ss[113] = 3;
			ss[117] = 1316;
			ss[118] = 180;
			ss[120] = 100;
			ss[121] = 9;
			ss[122] = 13;
			ss[123] = 13;
			ss[124] = 3;
			ss[128] = 1383;
			ss[129] = 227;
			ss[131] = 100;
			ss[132] = 9;
			ss[133] = 13;
			ss[134] = 13;
			ss[135] = 3;
			ss[139] = 1448;
			ss[140] = 187;
			ss[142] = 100;
			ss[143] = 9;
			ss[144] = 13;
			ss[145] = 13;
			ss[146] = 3;
			ss[150] = 1514;
			ss[151] = 148;
			ss[153] = 100;
			ss[154] = 9;
			ss[155] = 13;
			ss[156] = 13;
			ss[157] = 3;
			ss[161] = 1595;
			ss[162] = 128;
			ss[164] = 100;
			ss[165] = 9;
			ss[166] = 13;
			ss[167] = 13;
			ss[168] = 3;
			ss[172] = 1661;
			ss[173] = 182;
			ss[175] = 100;
			ss[176] = 9;
			ss[177] = 13;
			ss[178] = 13;
			ss[179] = 3;
			ss[183] = 1722;
			ss[184] = 217;
			ss[186] = 100;
			ss[187] = 9;
			ss[188] = 13;
			ss[189] = 13;
			ss[190] = 3;
			ss[194] = 1947;
			ss[195] = 298;
			ss[197] = 100;
			ss[198] = 9;
			ss[199] = 13;
			ss[200] = 13;
			ss[201] = 3;
			ss[205] = 2012;
			ss[206] = 238;
			ss[208] = 100;
			ss[209] = 9;
			ss[210] = 13;
			ss[211] = 13;
			ss[212] = 3;
			ss[216] = 2080;
			ss[217] = 173;
			ss[219] = 100;
			ss[220] = 9;
			ss[221] = 13;
			ss[222] = 13;
			ss[223] = 3;
			ss[227] = 2150;
			ss[228] = 171;
			ss[230] = 100;
			ss[231] = 9;
			ss[232] = 13;
			ss[233] = 13;
			ss[234] = 3;
			ss[238] = 2242;
			ss[239] = 170;
			ss[241] = 100;
			ss[242] = 9;
			ss[243] = 13;
			ss[244] = 13;
			ss[245] = 3;
			ss[249] = 2421;
			ss[250] = 320;
			ss[252] = 100;
			ss[253] = 9;
			ss[254] = 13;
			ss[255] = 13;
			ss[256] = 3;
			ss[260] = 2490;
			ss[261] = 320;
			ss[263] = 100;
			ss[264] = 9;
			ss[265] = 13;
			ss[266] = 13;
			ss[267] = 3;
			ss[271] = 2566;
			ss[272] = 319;
			ss[274] = 100;
			ss[275] = 9;
			ss[276] = 13;
			ss[277] = 13;
			ss[278] = 3;
			ss[282] = 2662;
			ss[283] = 230;
			ss[285] = 100;
			ss[286] = 9;
			ss[287] = 13;
			ss[288] = 13;
			ss[289] = 3;
			ss[293] = 2729;
			ss[294] = 232;
			ss[296] = 100;
			ss[297] = 9;
			ss[298] = 13;
			ss[299] = 13;
			ss[300] = 3;
			ss[304] = 2796;
			ss[305] = 234;
			ss[307] = 100;
			// Since 308 = 28 * 11, this is slot 0 of record 28, the first record of the second
			// group. The 61 - 28 = 33 records from here cover slots 308 through 670.
			ss[308] = 39;
			ss[310] = 44;
			ss[315] = 158;
			ss[316] = 287;
			ss[318] = 100;
			ss[319] = 36;
			ss[321] = 45;
			ss[326] = 69;
			ss[327] = 236;
			ss[329] = 100;
			ss[330] = 36;
			ss[331] = 1;
			ss[332] = 44;
			ss[337] = 378;
			ss[338] = 239;
			ss[340] = 100;
			ss[341] = 36;
			ss[343] = 45;
			ss[348] = 538;
			ss[349] = 136;
			ss[351] = 100;
			ss[352] = 36;
			ss[354] = 45;
			ss[359] = 256;
			ss[360] = 110;
			ss[362] = 100;
			ss[363] = 36;
			ss[365] = 45;
			ss[370] = 812;
			ss[371] = 141;
			ss[373] = 100;
			ss[374] = 36;
			ss[375] = 1;
			ss[376] = 44;
			ss[381] = 722;
			ss[382] = 234;
			ss[384] = 100;
			ss[385] = 36;
			ss[387] = 45;
			ss[392] = 945;
			ss[393] = 204;
			ss[395] = 100;
			ss[396] = 36;
			ss[398] = 44;
			ss[403] = 1306;
			ss[404] = 177;
			ss[406] = 100;
			ss[407] = 36;
			ss[409] = 44;
			ss[414] = 1634;
			ss[415] = 132;
			ss[417] = 100;
			ss[418] = 36;
			ss[419] = 1;
			ss[420] = 45;
			ss[425] = 1918;
			ss[426] = 219;
			ss[428] = 100;
			ss[429] = 36;
			ss[431] = 44;
			ss[436] = 1799;
			ss[437] = 291;
			ss[439] = 100;
			ss[440] = 36;
			ss[442] = 44;
			ss[447] = 2224;
			ss[448] = 245;
			ss[450] = 100;
			ss[451] = 38;
			ss[453] = 44;
			ss[458] = 1982;
			ss[459] = 208;
			ss[461] = 100;
			ss[462] = 38;
			ss[464] = 44;
			ss[469] = 1785;
			ss[470] = 210;
			ss[472] = 100;
			ss[473] = 38;
			ss[475] = 44;
			ss[480] = 1395;
			ss[481] = 165;
			ss[483] = 100;
			ss[484] = 38;
			ss[486] = 44;
			ss[491] = 1261;
			ss[492] = 132;
			ss[494] = 100;
			ss[495] = 38;
			ss[497] = 44;
			ss[502] = 995;
			ss[503] = 195;
			ss[505] = 100;
			ss[506] = 38;
			ss[508] = 44;
			ss[513] = 847;
			ss[514] = 178;
			ss[516] = 100;
			ss[517] = 38;
			ss[519] = 44;
			ss[524] = 423;
			ss[525] = 165;
			ss[527] = 100;
			ss[528] = 38;
			ss[530] = 44;
			ss[535] = 39;
			ss[536] = 162;
			ss[538] = 100;
			ss[539] = 38;
			ss[541] = 44;
			ss[546] = 1935;
			ss[547] = 122;
			ss[549] = 100;
			ss[550] = 38;
			ss[552] = 44;
			ss[557] = 2304;
			ss[558] = 109;
			ss[560] = 100;
			ss[561] = 37;
			ss[563] = 44;
			// This is slot 7 of record 51, since 568 = 51 * 11 + 7. Records 51 to 55 keep slot 8
			// at 351 or 350 while slot 7 falls from 2842 through 2694, 2467 and 2139 to 2001.
			ss[568] = 2842;
			ss[569] = 351;
			ss[571] = 100;
			ss[572] = 37;
			ss[574] = 44;
			ss[579] = 2694;
			ss[580] = 351;
			ss[582] = 100;
			ss[583] = 37;
			ss[585] = 44;
			ss[590] = 2467;
			ss[591] = 351;
			ss[593] = 100;
			ss[594] = 37;
			ss[596] = 44;
			ss[601] = 2139;
			ss[602] = 351;
			ss[604] = 100;
			ss[605] = 37;
			ss[607] = 44;
			ss[612] = 2001;
			ss[613] = 350;
			ss[615] = 100;
			ss[616] = 37;
			ss[618] = 44;
			ss[623] = 1608;
			ss[624] = 239;
			ss[626] = 100;
			ss[627] = 37;
			ss[629] = 44;
			ss[634] = 682;
			ss[635] = 351;
			ss[637] = 100;
			ss[638] = 39;
			ss[640] = 44;
			ss[645] = 486;
			ss[646] = 286;
			ss[648] = 100;
			ss[649] = 39;
			ss[651] = 44;
			ss[656] = 1063;
			ss[657] = 174;
			ss[659] = 100;
			ss[660] = 37;
			ss[662] = 44;
			ss[667] = 338;
			ss[668] = 351;
			ss[670] = 100;
			return ss;
		}
		// Index 1 is a single record with slot 0 = 10, slot 2 = 12 and slot 3 = 5.
		case 1: {
			short[] ss = new short[11];
			ss[0] = 10;
			ss[2] = 12;
			ss[3] = 5;
			ss[7] = 155;
			ss[8] = 336;
			ss[10] = 100;
			return ss;
		}
		// Index 0 holds 363 / 11 = 33 records. Records 1 to 4 (starts 11 to 44) are identical
		// except for slot 7, which alternates 1408, 1440, 1408, 1440, so each of those slot 7
		// values occurs twice in the table.
		case 0: {
			short[] ss = new short[363];
			ss[0] = 20;
			ss[2] = 68;
			ss[3] = 2;
			ss[7] = 1200;
			ss[8] = 464;
			ss[10] = 100;
			ss[11] = 10;
			ss[13] = 5;
			ss[14] = 5;
			ss[18] = 1408;
			ss[19] = 480;
			ss[21] = 100;
			ss[22] = 10;
			ss[24] = 5;
			ss[25] = 5;
			ss[29] = 1440;
			ss[30] = 480;
			ss[32] = 100;
			ss[33] = 10;
			ss[35] = 5;
			ss[36] = 5;
			ss[40] = 1408;
			ss[41] = 480;
			ss[43] = 100;
			ss[44] = 10;
			ss[46] = 5;
			ss[47] = 5;
			ss[51] = 1440;
			ss[52] = 480;
			ss[54] = 100;
			ss[55] = 20;
			ss[56] = 1;
			ss[57] = 13;
			ss[62] = 192;
			ss[63] = 576;
			ss[65] = 100;
			ss[66] = 20;
			ss[68] = 13;
			ss[73] = 240;
			ss[74] = 576;
			ss[76] = 100;
			ss[77] = 5;
			// Records 7, 8 and 9 (starts 77, 88 and 99) set slot 1 to 6, 7 and 8 in turn. Their
			// other stored slots agree: 5 in slot 0, 12 in slot 2, 5 in slot 3 and 100 in slot 10.
			ss[78] = 6;
			ss[79] = 12;
			ss[80] = 5;
			ss[84] = 256;
			ss[85] = 512;
			ss[87] = 100;
			ss[88] = 5;
			ss[89] = 7;
			ss[90] = 12;
			ss[91] = 5;
			ss[95] = 352;
			ss[96] = 512;
			ss[98] = 100;
			ss[99] = 5;
			ss[100] = 8;
			ss[101] = 12;
			ss[102] = 5;
			ss[106] = 512;
			ss[107] = 416;
			ss[109] = 100;
			// Record 10 starts at 110 = 10 * 11. From here to the last record, slot 2 is 44 or 45
			// and slot 3 is left at 0, the same shape as the later records of indexes 2 to 6.
			ss[110] = 39;
			ss[112] = 44;
			ss[117] = 222;
			ss[118] = 511;
			ss[120] = 100;
			ss[121] = 36;
			ss[123] = 44;
			ss[128] = 81;
			ss[129] = 422;
			ss[131] = 100;
			ss[132] = 36;
			ss[133] = 1;
			ss[134] = 45;
			ss[139] = 327;
			ss[140] = 350;
			ss[142] = 100;
			ss[143] = 36;
			ss[145] = 44;
			ss[150] = 264;
			ss[151] = 280;
			ss[153] = 100;
			ss[154] = 36;
			ss[156] = 45;
			ss[161] = 541;
			ss[162] = 370;
			ss[164] = 100;
			ss[165] = 36;
			ss[167] = 44;
			ss[172] = 514;
			ss[173] = 214;
			ss[175] = 100;
			ss[176] = 37;
			ss[178] = 44;
			ss[183] = 369;
			ss[184] = 575;
			ss[186] = 100;
			ss[187] = 37;
			ss[189] = 44;
			ss[194] = 497;
			ss[195] = 477;
			ss[197] = 100;
			ss[198] = 39;
			ss[200] = 44;
			ss[205] = 1219;
			ss[206] = 415;
			ss[208] = 100;
			ss[209] = 36;
			ss[211] = 44;
			ss[216] = 1125;
			ss[217] = 337;
			ss[219] = 100;
			ss[220] = 36;
			ss[221] = 1;
			ss[222] = 44;
			ss[227] = 1257;
			ss[228] = 283;
			ss[230] = 100;
			ss[231] = 36;
			ss[233] = 45;
			ss[238] = 1406;
			ss[239] = 397;
			ss[241] = 100;
			ss[242] = 37;
			ss[244] = 45;
			ss[249] = 1559;
			ss[250] = 479;
			ss[252] = 100;
			ss[253] = 38;
			ss[255] = 45;
			ss[260] = 1635;
			ss[261] = 343;
			ss[263] = 100;
			ss[264] = 38;
			ss[266] = 45;
			ss[271] = 1427;
			ss[272] = 271;
			ss[274] = 100;
			ss[275] = 38;
			ss[277] = 45;
			ss[282] = 1190;
			ss[283] = 289;
			ss[285] = 100;
			ss[286] = 38;
			ss[288] = 45;
			ss[293] = 296;
			ss[294] = 407;
			ss[296] = 100;
			ss[297] = 38;
			ss[299] = 45;
			ss[304] = 22;
			ss[305] = 447;
			ss[307] = 100;
			ss[308] = 36;
			ss[310] = 45;
			ss[315] = 1490;
			ss[316] = 263;
			ss[318] = 100;
			ss[319] = 37;
			ss[321] = 45;
			ss[326] = 2172;
			ss[327] = 480;
			ss[329] = 100;
			ss[330] = 37;
			ss[332] = 45;
			ss[337] = 1857;
			ss[338] = 479;
			ss[340] = 100;
			ss[341] = 36;
			ss[343] = 44;
			ss[348] = 2089;
			ss[349] = 405;
			ss[351] = 100;
			ss[352] = 39;
			ss[354] = 44;
			ss[359] = 1922;
			ss[360] = 415;
			// Since 362 = 32 * 11 + 10, this store is slot 10 of record 32, the final element of
			// the 363-slot array.
			ss[362] = 100;
			return ss;
		}
		// Any index outside 0 to 21, negative ones included, ends here and gets null rather than
		// an empty array. A caller that reads the length or any slot without first testing for
		// null gets a NullPointerException.
		default:
			return null;
		}
	}
}
