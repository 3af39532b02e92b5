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


}
