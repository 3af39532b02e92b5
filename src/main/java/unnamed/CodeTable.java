/*
 * getTable maps an integer script id to a newly allocated two-dimensional short array in which
 * every row is an eight-slot short[] and the row count depends on the id. All its work happens in
 * one switch. The matching case allocates the outer array at its exact row count, writes a
 * few explicit slot values into each row, leaves every other slot at Java's default zero, and
 * returns the array. Nothing is cached or shared between calls, so no call has to come first and
 * no call depends on an earlier one. An id without a case falls through to default and comes back
 * as null, so callers must check the result before indexing it.
 */
package unnamed;

/**
 * Declared final, so it cannot be subclassed. Its behaviour lives entirely in static methods,
 * which write no fields, so calls from any order or thread build the same arrays for the same id.
 */
public final class CodeTable {
	/**
	 * The action in slot 0 of every exit record getSceneExits builds; an actor with action 6
	 * moves the hero to the scene in its slot 3 when touched. Not final and read each time
	 * getSceneExits builds its rows, so a change here shows up in every later row lookup.
	 */
    private static short exitAction = 6;

    // Builds a fresh table of 8-slot code rows for the given id; unknown ids yield null.
    public static short[][] getTable(int scriptId) {
        // Cases exist only for ids 1 through 21, 101, 103 to 107, 201, 301, 304, 401, 405, 501,
        // 505 and 601. Any other value reaches default, including 0, negatives, 22 and 102. Every
        // case returns from inside its own braces, so no case falls through into the next. Each
        // block's script is a separate local, scoped by those braces, which lets every
        // block reuse the name.
        switch (scriptId) {
            // Two rows, with the row whose slot 0 is 2 placed last. That holds for every table
            // that has such a row: cases 1, 8, 11, 12, 13, 14, 105 and 107. Case 8 builds the same
            // two-row shape; it differs in slots 0 and 1 of row 0 and in slots 1 and 2 of row 1.
            case 1: {
                // The outer length must equal the number of rows filled below. Adding a row
                // without raising this count throws ArrayIndexOutOfBoundsException on the first
                // call with this id. Raising the count without filling the new index leaves a null
                // row, which fails when a caller reads it. Every case keeps this count exact, so
                // no returned table contains a null row.
                short[][] script = new short[2][];

                // Each row is allocated with eight slots, and only the slots named below are
                // written, so the rest read as zero. Slot 7 is not written in any case, which
                // makes it zero in every row this method returns. Because each row is a fresh
                // array, a caller that writes into a returned row does not change what the next
                // call builds.
                script[0] = new short[8];
                script[0][0] = 38;
                script[0][1] = 11;
                // Slot 6 is written in nearly every row of every table, with 1, 2 or 3. The only
                // rows that leave it at zero are the two directly after a row whose slot 0 is 41.
                // A row added without a slot 6 assignment therefore carries a zero that otherwise
                // appears only in that position.
                script[0][6] = 1;

                script[1] = new short[8];
                script[1][0] = 2;
                script[1][1] = 105;
                // 912 and 320 are int literals. Java accepts them into a short element only
                // because they are compile-time constants inside -32768 to 32767. A new value
                // outside that range will not compile without an explicit cast, and with the cast
                // it would wrap. Every literal in this method lies inside the range, the largest
                // being 2320.
                script[1][2] = 912;
                script[1][3] = 320;
                script[1][6] = 1;

                return script;
            }

            // Four rows, none of which sets slots 3, 4, 5 or 7. Row 2 is the only one with slot 2
            // set, and row 3 sets nothing but slots 0 and 6.
            case 2: {
                short[][] script = new short[4][];

                script[0] = new short[8];
                script[0][0] = 38;
                script[0][1] = 11;
                script[0][6] = 1;

                script[1] = new short[8];
                script[1][0] = 23;
                script[1][1] = 21;
                script[1][6] = 1;

                script[2] = new short[8];
                script[2][0] = 6;
                script[2][1] = 21;
                script[2][2] = 1;
                script[2][6] = 1;

                script[3] = new short[8];
                script[3][0] = 24;
                script[3][6] = 1;

                return script;
            }

            // One row. Cases 3 and 4 build the same single row except for slot 1, which is 1 here
            // and 3 there. The same 46 pattern, with slot 3 set to 1, appears as row 20 of case 6
            // (slot 1 = 5), row 10 of case 101 (4), row 2 of case 7 (6) and row 2 of case 19 (7).
            case 3: {
                short[][] script = new short[1][];

                script[0] = new short[8];
                script[0][0] = 46;
                script[0][1] = 1;
                script[0][3] = 1;
                script[0][6] = 1;

                return script;
            }

            // Identical to case 3 apart from slot 1. Neither block calls the other, so a change
            // meant for both has to be made in both.
            case 4: {
                short[][] script = new short[1][];

                script[0] = new short[8];
                script[0][0] = 46;
                script[0][1] = 3;
                script[0][3] = 1;
                script[0][6] = 1;

                return script;
            }

            // One row with slot 0 = 30 and slot 1 = 7. Cases 20 and 21 also build a single 30 row,
            // and they differ from this one only in slot 1, with 24 and 25 respectively.
            case 5: {
                short[][] script = new short[1][];

                script[0] = new short[8];
                script[0][0] = 30;
                script[0][1] = 7;
                script[0][6] = 1;

                return script;
            }

            // Twenty-four rows, indices 0 to 23, all filled. Rows 1, 3, 12, 13 and 22 set slot 6
            // to 2 and every other row in this table sets it to 1. The table ends with the pair of
            // rows whose slot 0 is 36 and then 45.
            case 6: {
                short[][] script = new short[24][];

                // Rows 0, 11 and 17 hold identical contents: 6 in slot 0, 1 in slot 3 and 1 in
                // slot 6. They are still three separate arrays, so writing into one of them in a
                // returned table leaves the other two unchanged.
                script[0] = new short[8];
                script[0][0] = 6;
                script[0][3] = 1;
                script[0][6] = 1;

                // Row 1 is the first of this table's rows with slot 6 = 2. Rows 12 and 13 follow
                // the same 10, x, 1 layout in slots 0 to 2 with 21 and 31 in slot 1 instead of 11,
                // and they also carry 2 in slot 6.
                script[1] = new short[8];
                script[1][0] = 10;
                script[1][1] = 11;
                script[1][2] = 1;
                script[1][6] = 2;

                script[2] = new short[8];
                script[2][0] = 6;
                script[2][1] = 11;
                script[2][2] = 2;
                script[2][3] = 1;
                script[2][6] = 1;

                // Row 3 is the only row in the whole switch with 28 in slot 0. It sets slots 1, 2
                // and 3 together, and like rows 1, 12, 13 and 22 of this table it has 2 in slot 6.
                script[3] = new short[8];
                script[3][0] = 28;
                script[3][1] = 3;
                script[3][2] = 3;
                script[3][3] = 1;
                script[3][6] = 2;

                script[4] = new short[8];
                script[4][0] = 6;
                script[4][1] = 11;
                script[4][2] = 3;
                script[4][3] = 1;
                script[4][6] = 1;

                script[5] = new short[8];
                script[5][0] = 6;
                script[5][1] = 11;
                script[5][2] = 4;
                script[5][6] = 1;

                // Rows whose slot 0 is 7 carry a larger value in slot 2 and usually leave slot 1
                // at zero, as here with 1184. The exceptions are the 7 rows of cases 9, 105 and
                // 107, which also set slot 1 to 11, 21 or 31.
                script[6] = new short[8];
                script[6][0] = 7;
                script[6][2] = 1184;
                script[6][6] = 1;

                // The row holding 6 in slot 0 and 27 in slot 2 recurs in other tables. It appears
                // as rows 5 and 32 of case 10, rows 11 and 18 of case 16, and row 6 of case 101.
                script[7] = new short[8];
                script[7][0] = 6;
                script[7][2] = 27;
                script[7][6] = 1;

                script[8] = new short[8];
                script[8][0] = 44;
                script[8][1] = 10;
                script[8][3] = 1;
                script[8][6] = 1;

                script[9] = new short[8];
                script[9][0] = 13;
                script[9][1] = 1;
                script[9][6] = 1;

                script[10] = new short[8];
                script[10][0] = 30;
                script[10][1] = 23;
                script[10][6] = 1;

                script[11] = new short[8];
                script[11][0] = 6;
                script[11][3] = 1;
                script[11][6] = 1;

                script[12] = new short[8];
                script[12][0] = 10;
                script[12][1] = 21;
                script[12][2] = 1;
                script[12][6] = 2;

                script[13] = new short[8];
                script[13][0] = 10;
                script[13][1] = 31;
                script[13][2] = 1;
                script[13][6] = 2;

                script[14] = new short[8];
                script[14][0] = 23;
                script[14][1] = 21;
                script[14][6] = 1;

                // Row 15 is the only row in the switch whose slot 0 is 5 and whose slot 1 stays
                // zero. Every other 5 row writes a slot 1 value.
                script[15] = new short[8];
                script[15][0] = 5;
                script[15][6] = 1;

                script[16] = new short[8];
                script[16][0] = 7;
                script[16][2] = 1344;
                script[16][6] = 1;

                script[17] = new short[8];
                script[17][0] = 6;
                script[17][3] = 1;
                script[17][6] = 1;

                script[18] = new short[8];
                script[18][0] = 5;
                script[18][1] = 1;
                script[18][6] = 1;

                script[19] = new short[8];
                script[19][0] = 30;
                script[19][1] = 3;
                script[19][6] = 1;

                script[20] = new short[8];
                script[20][0] = 46;
                script[20][1] = 5;
                script[20][3] = 1;
                script[20][6] = 1;

                script[21] = new short[8];
                script[21][0] = 24;
                script[21][6] = 1;

                // Rows 22 and 23 form the pair that also appears in cases 7, 17, 18 and 19. First
                // comes a row with slot 0 = 36 and slot 6 = 2, then a row with slot 0 = 45. Every
                // 45 row in the switch sits directly after such a 36 row, but not every 36 row is
                // followed by a 45 row. In every 36 row, slot 2 is larger than slot 1, for example
                // 1215 and 1566 here.
                script[22] = new short[8];
                script[22][0] = 36;
                script[22][1] = 1215;
                script[22][2] = 1566;
                script[22][6] = 2;

                script[23] = new short[8];
                script[23][0] = 45;
                script[23][1] = 4;
                script[23][2] = 1;
                // The (short) casts on -2 and -1 change nothing, since both constants already fit
                // a short; cases 17 and 18 assign the same values without a cast. Slot 4 is
                // written only in 45 rows (-2) and 41 rows (-100), and slot 5 only in 45 rows
                // (-1).
                script[23][4] = (short)-2;
                script[23][5] = (short)-1;
                script[23][6] = 1;

                return script;
            }

            // Three rows. Cases 7 and 19 are equal except for slot 1 of row 2, which is 6 here and
            // 7 in case 19. Unlike the 45 row of case 6, the 45 row here leaves slot 2 at zero, as
            // does case 19's.
            case 7: {
                short[][] script = new short[3][];

                script[0] = new short[8];
                script[0][0] = 36;
                script[0][1] = 1703;
                script[0][2] = 2100;
                script[0][6] = 2;

                script[1] = new short[8];
                script[1][0] = 45;
                script[1][1] = 4;
                script[1][4] = (short)-2;
                script[1][5] = (short)-1;
                script[1][6] = 1;

                script[2] = new short[8];
                script[2][0] = 46;
                script[2][1] = 6;
                script[2][3] = 1;
                script[2][6] = 1;

                return script;
            }

            // Same two-row shape as case 1, with the 2 row last. Row 1 puts 104 and 32 in slots 1
            // and 2 where case 1 has 105 and 912, and both keep 320 in slot 3.
            case 8: {
                short[][] script = new short[2][];

                script[0] = new short[8];
                script[0][0] = 42;
                script[0][1] = 1;
                script[0][6] = 1;

                script[1] = new short[8];
                script[1][0] = 2;
                script[1][1] = 104;
                script[1][2] = 32;
                script[1][3] = 320;
                script[1][6] = 1;

                return script;
            }

            // Fourteen rows. Rows 7 to 10 hold a four-row group that also appears in cases 10, 13,
            // 16, 101, 105, 301 and 601. The group is a row starting 41, with 160 in slot 1, -100
            // in slot 4 and 3 in slot 6. Three rows follow with 160 in slot 1, whose slot 0 reads
            // 10, 6 and 10 in that order.
            case 9: {
                short[][] script = new short[14][];

                script[0] = new short[8];
                script[0][0] = 6;
                script[0][3] = 1;
                script[0][6] = 1;

                script[1] = new short[8];
                script[1][0] = 9;
                script[1][6] = 1;

                script[2] = new short[8];
                script[2][0] = 10;
                script[2][1] = 11;
                script[2][2] = 1;
                script[2][6] = 1;

                script[3] = new short[8];
                script[3][0] = 7;
                script[3][1] = 11;
                script[3][2] = 160;
                script[3][6] = 1;

                script[4] = new short[8];
                script[4][0] = 6;
                script[4][1] = 11;
                script[4][3] = 1;
                script[4][6] = 1;

                script[5] = new short[8];
                script[5][0] = 24;
                script[5][6] = 1;

                script[6] = new short[8];
                script[6][0] = 5;
                script[6][1] = 15;
                script[6][6] = 1;

                // Every 41 row in the switch has 160 in slot 1, -100 in slot 4 and 3 in slot 6.
                // Only the first group of case 10 and the group of case 601 also write slot 2,
                // with 11 and 41 respectively.
                script[7] = new short[8];
                script[7][0] = 41;
                script[7][1] = 160;
                script[7][4] = -100;
                script[7][6] = 3;

                // This row and the next leave slot 6 at zero, and the fourth row of the group sets
                // it back to 1; every group of this shape does the same. The middle row's slot 2
                // varies between groups. It is 11 here, 5 in case 13 and in the second group of
                // case 105, and 8 in cases 301 and 601.
                script[8] = new short[8];
                script[8][0] = 10;
                script[8][1] = 160;
                script[8][2] = 1;

                script[9] = new short[8];
                script[9][0] = 6;
                script[9][1] = 160;
                script[9][2] = 11;

                script[10] = new short[8];
                script[10][0] = 10;
                script[10][1] = 160;
                script[10][6] = 1;

                script[11] = new short[8];
                script[11][0] = 30;
                script[11][1] = 8;
                script[11][6] = 1;

                script[12] = new short[8];
                script[12][0] = 5;
                script[12][1] = 16;
                script[12][6] = 1;

                script[13] = new short[8];
                script[13][0] = 9;
                script[13][1] = 11;
                script[13][6] = 1;

                return script;
            }

            // Thirty-nine rows, the second largest table after case 105. It contains two copies of
            // the 41 group, at rows 16 to 19 and 25 to 28. Rows 16 and 25 differ only in slot 2,
            // which row 16 sets to 11 and row 25 leaves at zero.
            case 10: {
                short[][] script = new short[39][];

                // Rows 0 and 6 both start 10, 31 and set slot 6 to 1, but only row 0 writes 1 into
                // slot 2. Rows 11 and 12 repeat row 0's layout with 21 and 11 in slot 1.
                script[0] = new short[8];
                script[0][0] = 10;
                script[0][1] = 31;
                script[0][2] = 1;
                script[0][6] = 1;

                script[1] = new short[8];
                script[1][0] = 6;
                script[1][3] = 1;
                script[1][6] = 1;

                script[2] = new short[8];
                script[2][0] = 30;
                script[2][1] = 9;
                script[2][6] = 1;

                // This table has three 7 rows, at rows 3, 20 and 31, and their slot 2 values rise:
                // 1762, 1887, 1966. Each one is directly followed by a row whose slot 0 is 6.
                script[3] = new short[8];
                script[3][0] = 7;
                script[3][2] = 1762;
                script[3][6] = 1;

                script[4] = new short[8];
                script[4][0] = 6;
                script[4][3] = 1;
                script[4][6] = 1;

                script[5] = new short[8];
                script[5][0] = 6;
                script[5][2] = 27;
                script[5][6] = 1;

                script[6] = new short[8];
                script[6][0] = 10;
                script[6][1] = 31;
                script[6][6] = 1;

                script[7] = new short[8];
                script[7][0] = 30;
                script[7][1] = 10;
                script[7][6] = 1;

                script[8] = new short[8];
                script[8][0] = 13;
                script[8][1] = 6;
                script[8][6] = 1;

                script[9] = new short[8];
                script[9][0] = 30;
                script[9][1] = 20;
                script[9][6] = 1;

                script[10] = new short[8];
                script[10][0] = 6;
                script[10][3] = 1;
                script[10][6] = 1;

                script[11] = new short[8];
                script[11][0] = 10;
                script[11][1] = 21;
                script[11][2] = 1;
                script[11][6] = 1;

                script[12] = new short[8];
                script[12][0] = 10;
                script[12][1] = 11;
                script[12][2] = 1;
                script[12][6] = 1;

                script[13] = new short[8];
                script[13][0] = 23;
                script[13][1] = 21;
                script[13][6] = 1;

                script[14] = new short[8];
                script[14][0] = 5;
                script[14][1] = 19;
                script[14][6] = 1;

                script[15] = new short[8];
                script[15][0] = 5;
                script[15][1] = 20;
                script[15][6] = 1;

                // This 41 row is one of only two that write slot 2, here with 11. The group it
                // starts runs through row 19, and a second group without a slot 2 value begins at
                // row 25.
                script[16] = new short[8];
                script[16][0] = 41;
                script[16][1] = 160;
                script[16][2] = 11;
                script[16][4] = -100;
                script[16][6] = 3;

                script[17] = new short[8];
                script[17][0] = 10;
                script[17][1] = 160;
                script[17][2] = 1;

                script[18] = new short[8];
                script[18][0] = 6;
                script[18][1] = 160;
                script[18][2] = 11;

                script[19] = new short[8];
                script[19][0] = 10;
                script[19][1] = 160;
                script[19][6] = 1;

                script[20] = new short[8];
                script[20][0] = 7;
                script[20][2] = 1887;
                script[20][6] = 1;

                script[21] = new short[8];
                script[21][0] = 6;
                script[21][3] = 1;
                script[21][6] = 1;

                script[22] = new short[8];
                script[22][0] = 5;
                script[22][1] = 21;
                script[22][6] = 1;

                script[23] = new short[8];
                script[23][0] = 6;
                script[23][1] = 21;
                script[23][2] = 22;
                script[23][6] = 1;

                script[24] = new short[8];
                script[24][0] = 6;
                script[24][1] = 21;
                script[24][2] = 23;
                script[24][6] = 1;

                script[25] = new short[8];
                script[25][0] = 41;
                script[25][1] = 160;
                script[25][4] = -100;
                script[25][6] = 3;

                script[26] = new short[8];
                script[26][0] = 10;
                script[26][1] = 160;
                script[26][2] = 1;

                script[27] = new short[8];
                script[27][0] = 6;
                script[27][1] = 160;
                script[27][2] = 11;

                script[28] = new short[8];
                script[28][0] = 10;
                script[28][1] = 160;
                script[28][6] = 1;

                script[29] = new short[8];
                script[29][0] = 5;
                script[29][1] = 42;
                script[29][6] = 1;

                script[30] = new short[8];
                script[30][0] = 6;
                script[30][1] = 21;
                script[30][2] = 26;
                script[30][6] = 1;

                script[31] = new short[8];
                script[31][0] = 7;
                script[31][2] = 1966;
                script[31][6] = 1;

                script[32] = new short[8];
                script[32][0] = 6;
                script[32][2] = 27;
                script[32][6] = 1;

                script[33] = new short[8];
                script[33][0] = 24;
                script[33][6] = 1;

                // Here slot 6 is 1 and the next row starts with 10, not 45. Across the switch, 36
                // rows carry 2 in slot 6 in cases 6, 7, 15, 17, 18, 19 and 104, and 1 in cases 10,
                // 16, 304, 405 and 505.
                script[34] = new short[8];
                script[34][0] = 36;
                script[34][1] = 1680;
                script[34][2] = 2320;
                script[34][6] = 1;

                script[35] = new short[8];
                script[35][0] = 10;
                script[35][1] = 21;
                script[35][6] = 1;

                script[36] = new short[8];
                script[36][0] = 13;
                script[36][1] = 8;
                script[36][6] = 1;

                script[37] = new short[8];
                script[37][0] = 43;
                script[37][6] = 1;

                // The table ends with rows whose slot 0 is 43 and 47. 43 appears nowhere else in
                // the switch, while 47 also closes cases 15, 16, 103 and 104.
                script[38] = new short[8];
                script[38][0] = 47;
                script[38][6] = 1;

                return script;
            }

            // A single row with slot 0 = 2. It has the same form as the last row of cases 1, 8,
            // 12, 13, 14, 105 and 107, and it is the only table made of nothing but such a row.
            case 11: {
                short[][] script = new short[1][];

                script[0] = new short[8];
                script[0][0] = 2;
                script[0][1] = 107;
                script[0][2] = 1936;
                script[0][3] = 320;
                script[0][6] = 1;

                return script;
            }

            // Eight rows. Rows 3 to 7 have slot 0 values 38, 35, 48, 49 and 2. Case 13 ends with
            // the same five-row run, with 4 in place of 3 in slot 1 of the 35 row and in slot 2 of
            // the 2 row.
            case 12: {
                short[][] script = new short[8][];

                script[0] = new short[8];
                script[0][0] = 6;
                script[0][3] = 1;
                script[0][6] = 1;

                script[1] = new short[8];
                script[1][0] = 6;
                script[1][1] = 11;
                script[1][2] = 1;
                script[1][3] = 1;
                script[1][6] = 1;

                script[2] = new short[8];
                script[2][0] = 5;
                script[2][1] = 31;
                script[2][6] = 1;

                script[3] = new short[8];
                script[3][0] = 38;
                script[3][6] = 1;

                script[4] = new short[8];
                script[4][0] = 35;
                script[4][1] = 3;
                script[4][6] = 1;

                // Every row whose slot 0 is 48 has 500 in slot 1 and is directly followed by a row
                // whose slot 0 is 49; this happens in cases 12, 13 and 14. A 49 row also appears
                // without a 48 row before it in cases 105 and 107.
                script[5] = new short[8];
                script[5][0] = 48;
                script[5][1] = 500;
                script[5][6] = 1;

                script[6] = new short[8];
                script[6][0] = 49;
                script[6][6] = 1;

                // This 2 row leaves slot 1 at zero and uses slot 2 instead, as does the matching
                // row in case 13. The 2 rows of cases 1, 8, 11, 14, 105 and 107 all write slot 1.
                script[7] = new short[8];
                script[7][0] = 2;
                script[7][2] = 3;
                script[7][3] = 352;
                script[7][6] = 1;

                return script;
            }

            // Twelve rows: a 6 row, a 5 row, and one 41 group at rows 2 to 5 whose middle row has
            // 5 in slot 2. After those comes the run of 38, 35, 48, 49 and 2 rows shared with case
            // 12.
            case 13: {
                short[][] script = new short[12][];

                script[0] = new short[8];
                script[0][0] = 6;
                script[0][3] = 1;
                script[0][6] = 1;

                script[1] = new short[8];
                script[1][0] = 5;
                script[1][1] = 34;
                script[1][6] = 1;

                script[2] = new short[8];
                script[2][0] = 41;
                script[2][1] = 160;
                script[2][4] = -100;
                script[2][6] = 3;

                script[3] = new short[8];
                script[3][0] = 10;
                script[3][1] = 160;
                script[3][2] = 1;

                script[4] = new short[8];
                script[4][0] = 6;
                script[4][1] = 160;
                script[4][2] = 5;

                script[5] = new short[8];
                script[5][0] = 10;
                script[5][1] = 160;
                script[5][6] = 1;

                script[6] = new short[8];
                script[6][0] = 5;
                script[6][1] = 35;
                script[6][6] = 1;

                script[7] = new short[8];
                script[7][0] = 38;
                script[7][6] = 1;

                script[8] = new short[8];
                script[8][0] = 35;
                script[8][1] = 4;
                script[8][6] = 1;

                script[9] = new short[8];
                script[9][0] = 48;
                script[9][1] = 500;
                script[9][6] = 1;

                script[10] = new short[8];
                script[10][0] = 49;
                script[10][6] = 1;

                script[11] = new short[8];
                script[11][0] = 2;
                script[11][2] = 4;
                script[11][3] = 352;
                script[11][6] = 1;

                return script;
            }

            // Six rows ending in the 38, 48, 49 and 2 rows seen in cases 12 and 13, but with no 35
            // row before the 48 row. The closing 2 row writes 601 and 208 in slots 1 and 2.
            case 14: {
                short[][] script = new short[6][];

                script[0] = new short[8];
                script[0][0] = 6;
                script[0][3] = 1;
                script[0][6] = 1;

                script[1] = new short[8];
                script[1][0] = 5;
                script[1][1] = 38;
                script[1][6] = 1;

                script[2] = new short[8];
                script[2][0] = 38;
                script[2][6] = 1;

                script[3] = new short[8];
                script[3][0] = 48;
                script[3][1] = 500;
                script[3][6] = 1;

                script[4] = new short[8];
                script[4][0] = 49;
                script[4][6] = 1;

                script[5] = new short[8];
                script[5][0] = 2;
                script[5][1] = 601;
                script[5][2] = 208;
                script[5][3] = 352;
                script[5][6] = 1;

                return script;
            }

            // Seven rows. Row 0 holds only -1 in slot 0 and 1 in slot 6. Every case from 15 on,
            // except 17 to 21, begins with this same row, while cases 1 to 14 and 17 to 21 start
            // with an ordinary positive slot 0. Code that indexes by row position therefore lands
            // one row further in those tables.
            case 15: {
                short[][] script = new short[7][];

                script[0] = new short[8];
                script[0][0] = (short)-1;
                script[0][6] = 1;

                script[1] = new short[8];
                script[1][0] = 23;
                script[1][1] = 11;
                script[1][6] = 1;

                script[2] = new short[8];
                script[2][0] = 7;
                script[2][2] = 208;
                script[2][6] = 1;

                script[3] = new short[8];
                script[3][0] = 5;
                script[3][1] = 6;
                script[3][6] = 1;

                script[4] = new short[8];
                script[4][0] = 36;
                script[4][1] = 84;
                script[4][2] = 453;
                script[4][6] = 2;

                script[5] = new short[8];
                script[5][0] = 24;
                script[5][6] = 1;

                script[6] = new short[8];
                script[6][0] = 47;
                script[6][6] = 1;

                return script;
            }

            // Twenty-three rows with one 41 group at rows 5 to 8. Outside the group, rows 1 and 17
            // set slot 6 to 2 and every other row sets it to 1.
            case 16: {
                short[][] script = new short[23][];

                script[0] = new short[8];
                script[0][0] = (short)-1;
                script[0][6] = 1;

                script[1] = new short[8];
                script[1][0] = 10;
                script[1][1] = 31;
                script[1][2] = 1;
                script[1][6] = 2;

                script[2] = new short[8];
                script[2][0] = 23;
                script[2][1] = 31;
                script[2][6] = 1;

                script[3] = new short[8];
                script[3][0] = 7;
                script[3][2] = 912;
                script[3][6] = 1;

                script[4] = new short[8];
                script[4][0] = 6;
                script[4][3] = 1;
                script[4][6] = 1;

                script[5] = new short[8];
                script[5][0] = 41;
                script[5][1] = 160;
                script[5][4] = -100;
                script[5][6] = 3;

                script[6] = new short[8];
                script[6][0] = 10;
                script[6][1] = 160;
                script[6][2] = 1;

                script[7] = new short[8];
                script[7][0] = 6;
                script[7][1] = 160;
                script[7][2] = 11;

                script[8] = new short[8];
                script[8][0] = 10;
                script[8][1] = 160;
                script[8][6] = 1;

                script[9] = new short[8];
                script[9][0] = 13;
                script[9][1] = 3;
                script[9][6] = 1;

                script[10] = new short[8];
                script[10][0] = 7;
                script[10][2] = 928;
                script[10][6] = 1;

                script[11] = new short[8];
                script[11][0] = 6;
                script[11][2] = 27;
                script[11][6] = 1;

                script[12] = new short[8];
                script[12][0] = 5;
                script[12][1] = 43;
                script[12][6] = 1;

                script[13] = new short[8];
                script[13][0] = 30;
                script[13][1] = 18;
                script[13][6] = 1;

                script[14] = new short[8];
                script[14][0] = 13;
                script[14][1] = 4;
                script[14][6] = 1;

                script[15] = new short[8];
                script[15][0] = 6;
                script[15][1] = 31;
                script[15][2] = 17;
                script[15][6] = 1;

                script[16] = new short[8];
                script[16][0] = 6;
                script[16][2] = 43;
                script[16][6] = 1;

                script[17] = new short[8];
                script[17][0] = 6;
                script[17][1] = 31;
                script[17][6] = 2;

                // Row 18 has the same contents as row 11, 6 in slot 0 and 27 in slot 2. The two
                // are built separately, so the returned table holds two distinct arrays with equal
                // values.
                script[18] = new short[8];
                script[18][0] = 6;
                script[18][2] = 27;
                script[18][6] = 1;

                script[19] = new short[8];
                script[19][0] = 5;
                script[19][1] = 7;
                script[19][6] = 1;

                script[20] = new short[8];
                script[20][0] = 24;
                script[20][6] = 1;

                script[21] = new short[8];
                script[21][0] = 36;
                script[21][1] = 609;
                script[21][2] = 1287;
                script[21][6] = 1;

                script[22] = new short[8];
                script[22][0] = 47;
                script[22][6] = 1;

                return script;
            }

            // Two rows: the 36 and 45 pair on its own. Case 18 has the same shape. The two differ
            // in slots 1 and 2 of row 0 and in slot 3 of row 1, which is 1 here and 2 there.
            case 17: {
                short[][] script = new short[2][];

                script[0] = new short[8];
                script[0][0] = 36;
                script[0][1] = 144;
                script[0][2] = 560;
                script[0][6] = 2;

                script[1] = new short[8];
                script[1][0] = 45;
                script[1][1] = 4;
                script[1][2] = 2;
                script[1][3] = 1;
                script[1][4] = -2;
                script[1][5] = -1;
                script[1][6] = 1;

                return script;
            }

            // Same layout as case 17. The 45 row here is the only one in the switch whose slot 3
            // is 2; those of cases 6, 7 and 19 leave slot 3 at zero.
            case 18: {
                short[][] script = new short[2][];

                script[0] = new short[8];
                script[0][0] = 36;
                script[0][1] = 1040;
                script[0][2] = 1472;
                script[0][6] = 2;

                script[1] = new short[8];
                script[1][0] = 45;
                script[1][1] = 4;
                script[1][2] = 2;
                script[1][3] = 2;
                script[1][4] = -2;
                script[1][5] = -1;
                script[1][6] = 1;

                return script;
            }

            // Rows 0 and 1 match those of case 7 exactly, down to 1703 and 2100. Only the final 46
            // row's slot 1 differs, with 7 here against 6.
            case 19: {
                short[][] script = new short[3][];

                script[0] = new short[8];
                script[0][0] = 36;
                script[0][1] = 1703;
                script[0][2] = 2100;
                script[0][6] = 2;

                script[1] = new short[8];
                script[1][0] = 45;
                script[1][1] = 4;
                script[1][4] = -2;
                script[1][5] = -1;
                script[1][6] = 1;

                script[2] = new short[8];
                script[2][0] = 46;
                script[2][1] = 7;
                script[2][3] = 1;
                script[2][6] = 1;

                return script;
            }

            // One row. Case 21 is identical apart from slot 1, which is 24 here and 25 there.
            case 20: {
                short[][] script = new short[1][];

                script[0] = new short[8];
                script[0][0] = 30;
                script[0][1] = 24;
                script[0][6] = 1;

                return script;
            }

            // The last of the consecutive ids. The next case label is 101, so every id from 22 to
            // 100 returns null.
            case 21: {
                short[][] script = new short[1][];

                script[0] = new short[8];
                script[0][0] = 30;
                script[0][1] = 25;
                script[0][6] = 1;

                return script;
            }

            // Eleven rows: the leading -1 row, a 41 group at rows 1 to 4, then single rows. Row 7,
            // with 44 and 10 in slots 0 and 1 and 1 in slot 3, repeats row 8 of case 6. Row 10 is
            // a 46 row with 4 in slot 1.
            case 101: {
                short[][] script = new short[11][];

                script[0] = new short[8];
                script[0][0] = (short)-1;
                script[0][6] = 1;

                script[1] = new short[8];
                script[1][0] = 41;
                script[1][1] = 160;
                script[1][4] = -100;
                script[1][6] = 3;

                script[2] = new short[8];
                script[2][0] = 10;
                script[2][1] = 160;
                script[2][2] = 1;

                script[3] = new short[8];
                script[3][0] = 6;
                script[3][1] = 160;
                script[3][2] = 11;

                script[4] = new short[8];
                script[4][0] = 10;
                script[4][1] = 160;
                script[4][6] = 1;

                script[5] = new short[8];
                script[5][0] = 7;
                script[5][2] = 160;
                script[5][6] = 1;

                script[6] = new short[8];
                script[6][0] = 6;
                script[6][2] = 27;
                script[6][6] = 1;

                script[7] = new short[8];
                script[7][0] = 44;
                script[7][1] = 10;
                script[7][3] = 1;
                script[7][6] = 1;

                // This 13 row leaves slot 1 at zero, unlike the 13 rows of cases 6, 10 and 16,
                // which write 1, 3, 4, 6 or 8 there.
                script[8] = new short[8];
                script[8][0] = 13;
                script[8][6] = 1;

                script[9] = new short[8];
                script[9][0] = 6;
                script[9][3] = 1;
                script[9][6] = 1;

                script[10] = new short[8];
                script[10][0] = 46;
                script[10][1] = 4;
                script[10][3] = 1;
                script[10][6] = 1;

                return script;
            }

            // Five rows, none of which writes slots 2 to 5. Row 2 has 42 in slot 0 and only slot 6
            // besides, unlike the 42 row of case 8, which also writes slot 1.
            case 103: {
                short[][] script = new short[5][];

                script[0] = new short[8];
                script[0][0] = (short)-1;
                script[0][6] = 1;

                script[1] = new short[8];
                script[1][0] = 5;
                script[1][1] = 5;
                script[1][6] = 1;

                script[2] = new short[8];
                script[2][0] = 42;
                script[2][6] = 1;

                script[3] = new short[8];
                script[3][0] = 30;
                script[3][1] = 15;
                script[3][6] = 1;

                script[4] = new short[8];
                script[4][0] = 47;
                script[4][6] = 1;

                return script;
            }

            // Eight rows. The table equals case 15 with one extra row, holding 6 in slot 0 and 1
            // in slots 3 and 6, inserted at index 3. Every later row therefore sits one index
            // higher than its counterpart in case 15.
            case 104: {
                short[][] script = new short[8][];

                script[0] = new short[8];
                script[0][0] = (short)-1;
                script[0][6] = 1;

                script[1] = new short[8];
                script[1][0] = 23;
                script[1][1] = 11;
                script[1][6] = 1;

                script[2] = new short[8];
                script[2][0] = 7;
                script[2][2] = 208;
                script[2][6] = 1;

                script[3] = new short[8];
                script[3][0] = 6;
                script[3][3] = 1;
                script[3][6] = 1;

                script[4] = new short[8];
                script[4][0] = 5;
                script[4][1] = 6;
                script[4][6] = 1;

                script[5] = new short[8];
                script[5][0] = 36;
                script[5][1] = 84;
                script[5][2] = 453;
                script[5][6] = 2;

                script[6] = new short[8];
                script[6][0] = 24;
                script[6][6] = 1;

                script[7] = new short[8];
                script[7][0] = 47;
                script[7][6] = 1;

                return script;
            }

            // Forty-five rows, indices 0 to 44, the largest table in the switch. It contains three
            // 41 groups, at rows 16 to 19, 23 to 26 and 35 to 38, and the second has 5 in slot 2
            // of its middle row. Outside the groups every row sets slot 6 to 1, and no row in this
            // table sets it to 2.
            case 105: {
                short[][] script = new short[45][];

                script[0] = new short[8];
                script[0][0] = (short)-1;
                script[0][6] = 1;

                script[1] = new short[8];
                script[1][0] = 6;
                script[1][1] = 11;
                script[1][2] = 12;
                script[1][6] = 1;

                script[2] = new short[8];
                script[2][0] = 5;
                script[2][1] = 8;
                script[2][6] = 1;

                // Rows 3 to 5 hold 10, 21, 1, then 7, 21, 864, then 6, 21. Rows 31 to 33 mirror
                // them with 31 in place of 21 in slot 1. The one difference is that row 33 also
                // sets slot 3 to 1, which row 5 does not.
                script[3] = new short[8];
                script[3][0] = 10;
                script[3][1] = 21;
                script[3][2] = 1;
                script[3][6] = 1;

                script[4] = new short[8];
                script[4][0] = 7;
                script[4][1] = 21;
                script[4][2] = 864;
                script[4][6] = 1;

                script[5] = new short[8];
                script[5][0] = 6;
                script[5][1] = 21;
                script[5][6] = 1;

                script[6] = new short[8];
                script[6][0] = 5;
                script[6][1] = 9;
                script[6][6] = 1;

                script[7] = new short[8];
                script[7][0] = 9;
                script[7][6] = 1;

                script[8] = new short[8];
                script[8][0] = 5;
                script[8][1] = 10;
                script[8][6] = 1;

                // Rows 9, 10 and 12 pair 11 in slot 1 with 22, 23 and 24 in slot 2. Rows 14, 15
                // and 20 pair 21 with 22, 23 and 25. Rows 23, 24 and 30 of case 10 use the same 21
                // pairing with 22, 23 and 26.
                script[9] = new short[8];
                script[9][0] = 6;
                script[9][1] = 11;
                script[9][2] = 22;
                script[9][6] = 1;

                script[10] = new short[8];
                script[10][0] = 6;
                script[10][1] = 11;
                script[10][2] = 23;
                script[10][6] = 1;

                script[11] = new short[8];
                script[11][0] = 5;
                script[11][1] = 11;
                script[11][6] = 1;

                script[12] = new short[8];
                script[12][0] = 6;
                script[12][1] = 11;
                script[12][2] = 24;
                script[12][6] = 1;

                script[13] = new short[8];
                script[13][0] = 5;
                script[13][1] = 12;
                script[13][6] = 1;

                script[14] = new short[8];
                script[14][0] = 6;
                script[14][1] = 21;
                script[14][2] = 22;
                script[14][6] = 1;

                script[15] = new short[8];
                script[15][0] = 6;
                script[15][1] = 21;
                script[15][2] = 23;
                script[15][6] = 1;

                script[16] = new short[8];
                script[16][0] = 41;
                script[16][1] = 160;
                script[16][4] = -100;
                script[16][6] = 3;

                script[17] = new short[8];
                script[17][0] = 10;
                script[17][1] = 160;
                script[17][2] = 1;

                script[18] = new short[8];
                script[18][0] = 6;
                script[18][1] = 160;
                script[18][2] = 11;

                script[19] = new short[8];
                script[19][0] = 10;
                script[19][1] = 160;
                script[19][6] = 1;

                script[20] = new short[8];
                script[20][0] = 6;
                script[20][1] = 21;
                script[20][2] = 25;
                script[20][6] = 1;

                script[21] = new short[8];
                script[21][0] = 10;
                script[21][1] = 21;
                script[21][6] = 1;

                // This 9 row writes slot 2 rather than slot 1. Rows 7 and 30 of this table write
                // neither, and row 41 writes 31 into slot 1.
                script[22] = new short[8];
                script[22][0] = 9;
                script[22][2] = 1;
                script[22][6] = 1;

                script[23] = new short[8];
                script[23][0] = 41;
                script[23][1] = 160;
                script[23][4] = -100;
                script[23][6] = 3;

                script[24] = new short[8];
                script[24][0] = 10;
                script[24][1] = 160;
                script[24][2] = 1;

                script[25] = new short[8];
                script[25][0] = 6;
                script[25][1] = 160;
                script[25][2] = 5;

                script[26] = new short[8];
                script[26][0] = 10;
                script[26][1] = 160;
                script[26][6] = 1;

                script[27] = new short[8];
                script[27][0] = 5;
                script[27][1] = 13;
                script[27][6] = 1;

                script[28] = new short[8];
                script[28][0] = 24;
                script[28][6] = 1;

                script[29] = new short[8];
                script[29][0] = 6;
                script[29][3] = 1;
                script[29][6] = 1;

                script[30] = new short[8];
                script[30][0] = 9;
                script[30][6] = 1;

                script[31] = new short[8];
                script[31][0] = 10;
                script[31][1] = 31;
                script[31][2] = 1;
                script[31][6] = 1;

                script[32] = new short[8];
                script[32][0] = 7;
                script[32][1] = 31;
                script[32][2] = 864;
                script[32][6] = 1;

                script[33] = new short[8];
                script[33][0] = 6;
                script[33][1] = 31;
                script[33][3] = 1;
                script[33][6] = 1;

                script[34] = new short[8];
                script[34][0] = 5;
                script[34][1] = 15;
                script[34][6] = 1;

                script[35] = new short[8];
                script[35][0] = 41;
                script[35][1] = 160;
                script[35][4] = -100;
                script[35][6] = 3;

                script[36] = new short[8];
                script[36][0] = 10;
                script[36][1] = 160;
                script[36][2] = 1;

                script[37] = new short[8];
                script[37][0] = 6;
                script[37][1] = 160;
                script[37][2] = 11;

                script[38] = new short[8];
                script[38][0] = 10;
                script[38][1] = 160;
                script[38][6] = 1;

                script[39] = new short[8];
                script[39][0] = 30;
                script[39][1] = 8;
                script[39][6] = 1;

                script[40] = new short[8];
                script[40][0] = 5;
                script[40][1] = 16;
                script[40][6] = 1;

                script[41] = new short[8];
                script[41][0] = 9;
                script[41][1] = 31;
                script[41][6] = 1;

                script[42] = new short[8];
                script[42][0] = 24;
                script[42][6] = 1;

                script[43] = new short[8];
                script[43][0] = 49;
                script[43][6] = 1;

                // The closing 2 row puts 560 in slot 3. The other 2 rows put 320 there in cases 1,
                // 8 and 11, and 352 in cases 12, 13, 14 and 107.
                script[44] = new short[8];
                script[44][0] = 2;
                script[44][1] = 106;
                script[44][2] = 16;
                script[44][3] = 560;
                script[44][6] = 1;

                return script;
            }

            // Two rows: the leading -1 row and a single 5 row with 14 in slot 1.
            case 106: {
                short[][] script = new short[2][];

                script[0] = new short[8];
                script[0][0] = (short)-1;
                script[0][6] = 1;

                script[1] = new short[8];
                script[1][0] = 5;
                script[1][1] = 14;
                script[1][6] = 1;

                return script;
            }

            // Thirteen rows ending with rows whose slot 0 is 12, 49 and 2. Row 7 is a 35 row with
            // 1 in slot 1. The other 35 rows carry 2, 3 and 4 there, in cases 201, 12 and 13.
            case 107: {
                short[][] script = new short[13][];

                script[0] = new short[8];
                script[0][0] = (short)-1;
                script[0][6] = 1;

                script[1] = new short[8];
                script[1][0] = 6;
                script[1][3] = 1;
                script[1][6] = 1;

                script[2] = new short[8];
                script[2][0] = 6;
                script[2][1] = 11;
                script[2][3] = 1;
                script[2][6] = 1;

                script[3] = new short[8];
                script[3][0] = 5;
                script[3][1] = 22;
                script[3][6] = 1;

                script[4] = new short[8];
                script[4][0] = 7;
                script[4][1] = 11;
                script[4][2] = 2208;
                script[4][6] = 1;

                script[5] = new short[8];
                script[5][0] = 10;
                script[5][1] = 21;
                script[5][6] = 1;

                script[6] = new short[8];
                script[6][0] = 6;
                script[6][2] = 15;
                script[6][3] = 1;
                script[6][6] = 1;

                script[7] = new short[8];
                script[7][0] = 35;
                script[7][1] = 1;
                script[7][6] = 1;

                script[8] = new short[8];
                script[8][0] = 30;
                script[8][1] = 21;
                script[8][6] = 1;

                script[9] = new short[8];
                script[9][0] = 30;
                script[9][1] = 22;
                script[9][6] = 1;

                // Row 10 is the only row in the switch with 12 in slot 0, and it sets nothing but
                // slot 6 besides.
                script[10] = new short[8];
                script[10][0] = 12;
                script[10][6] = 1;

                script[11] = new short[8];
                script[11][0] = 49;
                script[11][6] = 1;

                script[12] = new short[8];
                script[12][0] = 2;
                script[12][1] = 201;
                script[12][2] = 208;
                script[12][3] = 352;
                script[12][6] = 1;

                return script;
            }

            // Fifteen rows. Slots 2 to 5 stay zero except in rows 1 and 8, which set slot 3 to 1,
            // and row 9, which puts 32 in slot 2. The table ends with a 35 row, not the 24, 47, 49
            // or 2 row that closes many other tables.
            case 201: {
                short[][] script = new short[15][];

                script[0] = new short[8];
                script[0][0] = (short)-1;
                script[0][6] = 1;

                script[1] = new short[8];
                script[1][0] = 6;
                script[1][3] = 1;
                script[1][6] = 1;

                script[2] = new short[8];
                script[2][0] = 23;
                script[2][1] = 11;
                script[2][6] = 1;

                script[3] = new short[8];
                script[3][0] = 30;
                script[3][1] = 12;
                script[3][6] = 1;

                script[4] = new short[8];
                script[4][0] = 5;
                script[4][1] = 23;
                script[4][6] = 1;

                script[5] = new short[8];
                script[5][0] = 5;
                script[5][1] = 24;
                script[5][6] = 1;

                script[6] = new short[8];
                script[6][0] = 30;
                script[6][1] = 13;
                script[6][6] = 1;

                script[7] = new short[8];
                script[7][0] = 5;
                script[7][1] = 25;
                script[7][6] = 1;

                script[8] = new short[8];
                script[8][0] = 6;
                script[8][3] = 1;
                script[8][6] = 1;

                script[9] = new short[8];
                script[9][0] = 7;
                script[9][2] = 32;
                script[9][6] = 1;

                script[10] = new short[8];
                script[10][0] = 5;
                script[10][1] = 26;
                script[10][6] = 1;

                script[11] = new short[8];
                script[11][0] = 23;
                script[11][1] = 31;
                script[11][6] = 1;

                script[12] = new short[8];
                script[12][0] = 30;
                script[12][1] = 16;
                script[12][6] = 1;

                script[13] = new short[8];
                script[13][0] = 24;
                script[13][6] = 1;

                script[14] = new short[8];
                script[14][0] = 35;
                script[14][1] = 2;
                script[14][6] = 1;

                return script;
            }

            // Thirteen rows with one 41 group at rows 7 to 10 whose middle row has 8 in slot 2, as
            // in case 601. The last row has 10 and 11 in slots 0 and 1 but leaves slot 2 at zero,
            // where row 3 writes 1.
            case 301: {
                short[][] script = new short[13][];

                script[0] = new short[8];
                script[0][0] = (short)-1;
                script[0][6] = 1;

                script[1] = new short[8];
                script[1][0] = 6;
                script[1][3] = 1;
                script[1][6] = 1;

                script[2] = new short[8];
                script[2][0] = 5;
                script[2][1] = 27;
                script[2][6] = 1;

                script[3] = new short[8];
                script[3][0] = 10;
                script[3][1] = 11;
                script[3][2] = 1;
                script[3][6] = 1;

                script[4] = new short[8];
                script[4][0] = 7;
                script[4][2] = 368;
                script[4][6] = 1;

                script[5] = new short[8];
                script[5][0] = 6;
                script[5][3] = 1;
                script[5][6] = 1;

                script[6] = new short[8];
                script[6][0] = 5;
                script[6][1] = 28;
                script[6][6] = 1;

                script[7] = new short[8];
                script[7][0] = 41;
                script[7][1] = 160;
                script[7][4] = -100;
                script[7][6] = 3;

                script[8] = new short[8];
                script[8][0] = 10;
                script[8][1] = 160;
                script[8][2] = 1;

                script[9] = new short[8];
                script[9][0] = 6;
                script[9][1] = 160;
                script[9][2] = 8;

                script[10] = new short[8];
                script[10][0] = 10;
                script[10][1] = 160;
                script[10][6] = 1;

                script[11] = new short[8];
                script[11][0] = 5;
                script[11][1] = 29;
                script[11][6] = 1;

                script[12] = new short[8];
                script[12][0] = 10;
                script[12][1] = 11;
                script[12][6] = 1;

                return script;
            }

            // Six rows. Row 1 is a 36 row with slot 6 = 1, placed directly after the leading -1
            // row. Row 5 is the only row in this table that writes slots 1, 2 and 3 together.
            case 304: {
                short[][] script = new short[6][];

                script[0] = new short[8];
                script[0][0] = (short)-1;
                script[0][6] = 1;

                script[1] = new short[8];
                script[1][0] = 36;
                script[1][1] = 64;
                script[1][2] = 592;
                script[1][6] = 1;

                script[2] = new short[8];
                script[2][0] = 7;
                script[2][2] = 432;
                script[2][6] = 1;

                script[3] = new short[8];
                script[3][0] = 6;
                script[3][3] = 1;
                script[3][6] = 1;

                script[4] = new short[8];
                script[4][0] = 5;
                script[4][1] = 30;
                script[4][6] = 1;

                script[5] = new short[8];
                script[5][0] = 6;
                script[5][1] = 11;
                script[5][2] = 7;
                script[5][3] = 1;
                script[5][6] = 1;

                return script;
            }

            // Three rows. Case 501 builds the same kind of rows in the opposite order and with 36
            // instead of 32 in slot 1 of its 5 row. Here the 5 row is row 1 and the row with 1 in
            // slot 3 is row 2; in case 501 the two swap places.
            case 401: {
                short[][] script = new short[3][];

                script[0] = new short[8];
                script[0][0] = (short)-1;
                script[0][6] = 1;

                script[1] = new short[8];
                script[1][0] = 5;
                script[1][1] = 32;
                script[1][6] = 1;

                script[2] = new short[8];
                script[2][0] = 6;
                script[2][3] = 1;
                script[2][6] = 1;

                return script;
            }

            // Five rows. Case 505 has the same layout and differs only in slot 2 of row 1 (229
            // here, 344 there) and slot 1 of row 3 (33 here, 37 there). Both end with an identical
            // 36 row holding 64 and 640. Case 304 has a 36 row with 64 and 592.
            case 405: {
                short[][] script = new short[5][];

                script[0] = new short[8];
                script[0][0] = (short)-1;
                script[0][6] = 1;

                script[1] = new short[8];
                script[1][0] = 7;
                script[1][2] = 229;
                script[1][6] = 1;

                script[2] = new short[8];
                script[2][0] = 6;
                script[2][3] = 1;
                script[2][6] = 1;

                script[3] = new short[8];
                script[3][0] = 5;
                script[3][1] = 33;
                script[3][6] = 1;

                script[4] = new short[8];
                script[4][0] = 36;
                script[4][1] = 64;
                script[4][2] = 640;
                script[4][6] = 1;

                return script;
            }

            // Three rows: the leading -1 row, a row with 1 in slot 3, and a 5 row with 36 in slot
            // 1.
            case 501: {
                short[][] script = new short[3][];

                script[0] = new short[8];
                script[0][0] = (short)-1;
                script[0][6] = 1;

                script[1] = new short[8];
                script[1][0] = 6;
                script[1][3] = 1;
                script[1][6] = 1;

                script[2] = new short[8];
                script[2][0] = 5;
                script[2][1] = 36;
                script[2][6] = 1;

                return script;
            }

            // Same five-row layout as case 405, with its own values in slot 2 of row 1 and slot 1
            // of row 3. The final 36 row is identical to case 405's.
            case 505: {
                short[][] script = new short[5][];

                script[0] = new short[8];
                script[0][0] = (short)-1;
                script[0][6] = 1;

                script[1] = new short[8];
                script[1][0] = 7;
                script[1][2] = 344;
                script[1][6] = 1;

                script[2] = new short[8];
                script[2][0] = 6;
                script[2][3] = 1;
                script[2][6] = 1;

                script[3] = new short[8];
                script[3][0] = 5;
                script[3][1] = 37;
                script[3][6] = 1;

                script[4] = new short[8];
                script[4][0] = 36;
                script[4][1] = 64;
                script[4][2] = 640;
                script[4][6] = 1;

                return script;
            }

            // Twelve rows with a 41 group at rows 6 to 9. The 41 row here writes 41 into slot 2,
            // which only the first group of case 10 otherwise does, with 11. The group's middle
            // row has 8 in slot 2, matching case 301.
            case 601: {
                short[][] script = new short[12][];

                script[0] = new short[8];
                script[0][0] = (short)-1;
                script[0][6] = 1;

                script[1] = new short[8];
                script[1][0] = 6;
                script[1][3] = 1;
                script[1][6] = 1;

                script[2] = new short[8];
                script[2][0] = 5;
                script[2][1] = 39;
                script[2][6] = 1;

                script[3] = new short[8];
                script[3][0] = 30;
                script[3][1] = 14;
                script[3][6] = 1;

                script[4] = new short[8];
                script[4][0] = 10;
                script[4][1] = 41;
                script[4][2] = 1;
                script[4][6] = 1;

                script[5] = new short[8];
                script[5][0] = 5;
                script[5][1] = 40;
                script[5][6] = 1;

                script[6] = new short[8];
                script[6][0] = 41;
                script[6][1] = 160;
                script[6][2] = 41;
                script[6][4] = -100;
                script[6][6] = 3;

                script[7] = new short[8];
                script[7][0] = 10;
                script[7][1] = 160;
                script[7][2] = 1;

                script[8] = new short[8];
                script[8][0] = 6;
                script[8][1] = 160;
                script[8][2] = 8;

                script[9] = new short[8];
                script[9][0] = 10;
                script[9][1] = 160;
                script[9][6] = 1;

                script[10] = new short[8];
                script[10][0] = 5;
                script[10][1] = 41;
                script[10][6] = 1;

                // The last row of the switch. It is the only row anywhere with 16 in slot 0, and
                // it sets only slot 6 besides.
                script[11] = new short[8];
                script[11][0] = 16;
                script[11][6] = 1;

                return script;
            }

            // Reached by every id without a case above. The null return is the only sign of an
            // unknown id, since nothing is thrown or logged, and any caller that indexes the
            // result without a null check fails with NullPointerException.
            default: {
                return null;
            }
        }
    }

	// Returns {map number, scene index} for a scene id: the map loads from /m_date/p<map>.DAT and
	// the index picks the scene's records in getSceneActors and getSceneExits.
	public static int[] lookupEntry(int sceneId) {
		// Any number up to 100, including zero and negatives, yields a fresh {0, 0} pair without
		// touching the table.
		if (sceneId <= 100)
			return new int[2];

		// Grouped by hundreds: sceneId / 100 picks the group, sceneId % 100 the entry in it
		int[][][] sceneEntries = {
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
		return sceneEntries[sceneId / 100 - 1][sceneId % 100 - 1];

	}

	// Returns the exit records, 11 values each, of the scene with the given index.
	public static short[] getSceneExits(int sceneIndex) {
		// Built inside the method so each block's first short takes exitAction's value at call
		// time.
		final short[][] exits = {
				new short[] { exitAction, 4, 77, 103, 0, 16, 352, 2224, 480, 0, 80 },
				new short[0],
				new short[] { exitAction, 4, 77, 104, 0, 16, 320, 2848, 352, 0, 80,
						exitAction, 4, 77, 101, 1, 2224, 480, 16, 352, 0, 80
				},
				new short[] { exitAction, 4, 77, 106, 0, 16, 560, 1360, 320, 0, 80,
						exitAction, 4, 77, 103, 1, 2848, 352, 16, 320, 0, 80
				},
				new short[0],
				new short[] { exitAction, 4, 77, 0, 0, 1, 0, 2384, 320, 0, 80,
						exitAction, 4, 77, 104, 1, 1360, 320, 16, 560, 0, 80
				},
				new short[0],
				new short[] { exitAction, 4, 77, 0, 0, 2, 0, 16, 352, 0, 80 },
				new short[] { exitAction, 4, 77, 302, 0, 16, 336, 768, 224, 0, 80,
						exitAction, 4, 77, 0, 0, 0, 0, 16, 224, 0, 80
				},
				new short[] { exitAction, 4, 77, 303, 0, 16, 304, 2368, 144, 0, 80,
						exitAction, 4, 77, 301, 1, 768, 224, 16, 336, 0, 80
				},
				new short[] { exitAction, 4, 77, 304, 0, 16, 288, 3088, 176, 0, 80,
						exitAction, 4, 77, 302, 1, 2368, 144, 16, 304, 0, 80
				},
				new short[] { exitAction, 4, 77, 0, 0, 3, 0, 688, 288, 0, 80,
						exitAction, 4, 77, 303, 1, 3088, 176, 16, 288, 0, 80
				},
				new short[] { exitAction, 4, 77, 402, 0, 16, 480, 928, 288, 0, 80,
						exitAction, 4, 77, 0, 0, 0, 0, 16, 352, 0, 80
				},
				new short[] { exitAction, 4, 77, 403, 0, 16, 480, 2368, 464, 0, 80,
						exitAction, 4, 77, 401, 1, 928, 288, 16, 480, 0, 80
				},
				new short[] { exitAction, 4, 77, 404, 0, 16, 480, 2528, 224, 0, 80,
						exitAction, 4, 77, 402, 1, 2368, 464, 16, 480, 0, 80
				},
				new short[] { exitAction, 4, 77, 405, 0, 16, 272, 2368, 464, 0, 80,
						exitAction, 4, 77, 403, 1, 2528, 224, 16, 480, 0, 80
				},
				new short[] { exitAction, 4, 77, 0, 0, 4, 0, 688, 272, 0, 80,
						exitAction, 4, 77, 404, 1, 2368, 464, 16, 272, 0, 80
				},
				new short[] { exitAction, 4, 77, 502, 0, 16, 576, 768, 320, 0, 80,
						exitAction, 4, 77, 0, 0, 0, 0, 16, 400, 0, 80
				},
				new short[] { exitAction, 4, 77, 503, 0, 16, 320, 2368, 480, 0, 80,
						exitAction, 4, 77, 501, 1, 768, 320, 16, 576, 0, 80
				},
				new short[] { exitAction, 4, 77, 504, 0, 16, 224, 2368, 272, 0, 80,
						exitAction, 4, 77, 502, 1, 2368, 480, 16, 320, 0, 80
				},
				new short[] { exitAction, 4, 77, 505, 0, 16, 320, 2848, 400, 0, 80,
						exitAction, 4, 77, 503, 1, 2368, 272, 16, 224, 0, 80
				},
				new short[] { exitAction, 4, 77, 0, 0, 4, 0, 688, 320, 0, 80,
						exitAction, 4, 77, 504, 1, 2848, 400, 16, 320, 0, 80
				}
		};
		// Valid indices run from 0 to 21; indices 1, 4 and 6 return empty arrays, and anything
		// outside that range throws ArrayIndexOutOfBoundsException.
		return exits[sceneIndex];
	}

	/**
	 * Returns the actors placed in the scene with the given index as consecutive records of 11
	 * values, in the order Actor.load reads them, or null for an unknown index.
	 */
	public static short[] getSceneActors(int sceneIndex) {
		// The switch tests the raw index with no range check first. Cases run from 21 down to 0,
		// but their order in a switch does not change which case matches. Each case allocates a
		// new array, so a caller may write into the result without affecting what later calls
		// return. Every call also repeats the allocation and all the stores below, so a caller
		// that reads the same table often can keep its own reference.
		switch (sceneIndex) {
		// Index 21 yields a single record, since a length of 11 covers record 0 only; slots 1, 4,
		// 5, 6 and 9 are left unassigned and read 0.
		case 21: {
			short[] records = new short[11];
			records[0] = 13;
			records[2] = 13;
			records[3] = 60;
			records[7] = 408;
			records[8] = 320;
			// Slot 10 closes each record. It is 100 in this table and in most others, while a few
			// records in indexes 3 to 7 hold 80 there instead.
			records[10] = 100;
			return records;
		}
		// Index 20 has 407 slots, so 407 / 11 = 37 records start at 0, 11, ..., 396. Records 0 to
		// 14 share slot 0 = 29 and slot 2 = 12. From record 15 onward, slot 0 becomes 9, 10 or 11
		// and slot 2 becomes 13. Slot 3 is 20 throughout, and slots 7 and 8 carry the values that
		// differ per record.
		case 20: {
			// To add a record, grow the length by 11 and write the new stores at 11 * k + offset.
			// An index past the length throws ArrayIndexOutOfBoundsException when the case runs. A
			// length that is not a multiple of 11 would leave a partial record at the end.
			short[] records = new short[407];
			records[0] = 29;
			records[2] = 12;
			records[3] = 20;
			records[7] = 131;
			records[8] = 224;
			records[10] = 100;
			records[11] = 29;
			records[13] = 12;
			records[14] = 20;
			records[18] = 232;
			records[19] = 225;
			records[21] = 100;
			records[22] = 29;
			records[24] = 12;
			records[25] = 20;
			records[29] = 715;
			records[30] = 221;
			records[32] = 100;
			records[33] = 29;
			records[35] = 12;
			records[36] = 20;
			records[40] = 870;
			records[41] = 224;
			records[43] = 100;
			records[44] = 29;
			records[46] = 12;
			records[47] = 20;
			records[51] = 928;
			records[52] = 384;
			records[54] = 100;
			records[55] = 29;
			records[57] = 12;
			records[58] = 20;
			records[62] = 1298;
			records[63] = 304;
			records[65] = 100;
			records[66] = 29;
			records[68] = 12;
			records[69] = 20;
			records[73] = 1494;
			records[74] = 304;
			records[76] = 100;
			records[77] = 29;
			records[79] = 12;
			records[80] = 20;
			records[84] = 1693;
			records[85] = 304;
			records[87] = 100;
			records[88] = 29;
			records[90] = 12;
			records[91] = 20;
			records[95] = 1922;
			records[96] = 244;
			records[98] = 100;
			records[99] = 29;
			records[101] = 12;
			records[102] = 20;
			records[106] = 2165;
			records[107] = 145;
			records[109] = 100;
			records[110] = 29;
			records[112] = 12;
			records[113] = 20;
			records[117] = 2374;
			records[118] = 145;
			records[120] = 100;
			records[121] = 29;
			records[123] = 12;
			records[124] = 20;
			records[128] = 2537;
			records[129] = 399;
			records[131] = 100;
			records[132] = 29;
			records[134] = 12;
			records[135] = 20;
			records[139] = 2738;
			records[140] = 401;
			records[142] = 100;
			records[143] = 29;
			records[145] = 12;
			records[146] = 20;
			records[150] = 2796;
			records[151] = 204;
			records[153] = 100;
			records[154] = 29;
			records[156] = 12;
			records[157] = 20;
			records[161] = 2687;
			records[162] = 207;
			records[164] = 100;
			// This is the first store of record 15, since 165 = 15 * 11 makes it slot 0. The
			// stores at 167, 168, 172, 173 and 175 that follow are slots 2, 3, 7, 8 and 10 of the
			// same record.
			records[165] = 10;
			records[167] = 13;
			records[168] = 20;
			records[172] = 190;
			records[173] = 224;
			records[175] = 100;
			records[176] = 10;
			records[178] = 13;
			records[179] = 20;
			records[183] = 291;
			records[184] = 224;
			records[186] = 100;
			records[187] = 10;
			records[189] = 13;
			records[190] = 20;
			records[194] = 369;
			records[195] = 224;
			records[197] = 100;
			records[198] = 10;
			records[200] = 13;
			records[201] = 20;
			records[205] = 780;
			records[206] = 384;
			records[208] = 100;
			records[209] = 10;
			records[211] = 13;
			records[212] = 20;
			records[216] = 871;
			records[217] = 384;
			records[219] = 100;
			records[220] = 11;
			records[222] = 13;
			records[223] = 20;
			records[227] = 984;
			records[228] = 384;
			records[230] = 100;
			records[231] = 11;
			records[233] = 13;
			records[234] = 20;
			records[238] = 941;
			records[239] = 224;
			records[241] = 100;
			records[242] = 10;
			records[244] = 13;
			records[245] = 20;
			records[249] = 761;
			records[250] = 224;
			records[252] = 100;
			records[253] = 10;
			records[255] = 13;
			records[256] = 20;
			records[260] = 822;
			records[261] = 224;
			records[263] = 100;
			records[264] = 10;
			records[266] = 13;
			records[267] = 20;
			records[271] = 1347;
			records[272] = 304;
			records[274] = 100;
			records[275] = 10;
			records[277] = 13;
			records[278] = 20;
			records[282] = 1424;
			records[283] = 304;
			records[285] = 100;
			records[286] = 10;
			records[288] = 13;
			records[289] = 20;
			records[293] = 1549;
			records[294] = 304;
			records[296] = 100;
			records[297] = 10;
			records[299] = 13;
			records[300] = 20;
			records[304] = 1622;
			records[305] = 304;
			records[307] = 100;
			records[308] = 11;
			records[310] = 13;
			records[311] = 20;
			records[315] = 1372;
			records[316] = 160;
			records[318] = 100;
			records[319] = 11;
			records[321] = 13;
			records[322] = 20;
			records[326] = 1456;
			records[327] = 160;
			records[329] = 100;
			records[330] = 11;
			records[332] = 13;
			records[333] = 20;
			records[337] = 1554;
			records[338] = 160;
			records[340] = 100;
			records[341] = 9;
			records[343] = 13;
			records[344] = 20;
			records[348] = 1815;
			records[349] = 248;
			records[351] = 100;
			records[352] = 9;
			records[354] = 13;
			records[355] = 20;
			records[359] = 1999;
			records[360] = 224;
			records[362] = 100;
			records[363] = 10;
			records[365] = 13;
			records[366] = 20;
			records[370] = 2206;
			records[371] = 144;
			records[373] = 100;
			records[374] = 10;
			records[376] = 13;
			records[377] = 20;
			records[381] = 2284;
			records[382] = 144;
			records[384] = 100;
			records[385] = 10;
			records[387] = 13;
			records[388] = 20;
			records[392] = 2339;
			records[393] = 144;
			records[395] = 100;
			records[396] = 10;
			records[398] = 13;
			records[399] = 20;
			// This is the last record of index 20: 403 = 36 * 11 + 7, so it is slot 7 of record
			// 36, the highest record number in a 37-record table. The store at 406 is its slot 10
			// and the final element of the array.
			records[403] = 2588;
			records[404] = 208;
			records[406] = 100;
			return records;
		}
		// Index 19 holds 385 / 11 = 35 records. Slot 2 is 13 and slot 3 is 20 in every record.
		// Slot 0 is 29 for records 5 to 15 (starts 55 to 165) and 9, 10 or 11 elsewhere, while
		// slots 7 and 8 carry the per-record values.
		case 19: {
			short[] records = new short[385];
			records[0] = 10;
			records[2] = 13;
			records[3] = 20;
			records[7] = 194;
			records[8] = 320;
			records[10] = 100;
			records[11] = 11;
			records[13] = 13;
			records[14] = 20;
			records[18] = 252;
			records[19] = 320;
			records[21] = 100;
			records[22] = 11;
			records[24] = 13;
			records[25] = 20;
			records[29] = 315;
			records[30] = 320;
			records[32] = 100;
			records[33] = 11;
			records[35] = 13;
			records[36] = 20;
			records[40] = 531;
			records[41] = 320;
			records[43] = 100;
			records[44] = 10;
			records[46] = 13;
			records[47] = 20;
			records[51] = 595;
			records[52] = 320;
			records[54] = 100;
			// Record 5 begins here at 55 = 5 * 11 and opens the run of slot 0 = 29 that lasts
			// through record 15.
			records[55] = 29;
			records[57] = 13;
			records[58] = 20;
			records[62] = 450;
			records[63] = 320;
			records[65] = 100;
			records[66] = 29;
			records[68] = 13;
			records[69] = 20;
			records[73] = 774;
			records[74] = 317;
			records[76] = 100;
			records[77] = 29;
			records[79] = 13;
			records[80] = 20;
			records[84] = 868;
			records[85] = 157;
			records[87] = 100;
			records[88] = 29;
			records[90] = 13;
			records[91] = 20;
			records[95] = 1021;
			records[96] = 160;
			records[98] = 100;
			records[99] = 29;
			records[101] = 13;
			records[102] = 20;
			records[106] = 1298;
			records[107] = 269;
			records[109] = 100;
			records[110] = 29;
			records[112] = 13;
			records[113] = 20;
			records[117] = 1667;
			records[118] = 271;
			records[120] = 100;
			records[121] = 29;
			records[123] = 13;
			records[124] = 20;
			records[128] = 1648;
			records[129] = 123;
			records[131] = 100;
			records[132] = 29;
			records[134] = 13;
			records[135] = 20;
			records[139] = 1962;
			records[140] = 160;
			records[142] = 100;
			records[143] = 29;
			records[145] = 13;
			records[146] = 20;
			records[150] = 2093;
			records[151] = 161;
			records[153] = 100;
			records[154] = 29;
			records[156] = 13;
			records[157] = 20;
			records[161] = 2203;
			records[162] = 267;
			records[164] = 100;
			records[165] = 29;
			records[167] = 13;
			records[168] = 20;
			records[172] = 2263;
			records[173] = 265;
			records[175] = 100;
			// Record 16 starts at 176 = 16 * 11 and ends the run of 29s; every later record in
			// this table uses 9, 10 or 11 in slot 0.
			records[176] = 10;
			records[178] = 13;
			records[179] = 20;
			records[183] = 710;
			records[184] = 320;
			records[186] = 100;
			records[187] = 10;
			records[189] = 13;
			records[190] = 20;
			records[194] = 925;
			records[195] = 160;
			records[197] = 100;
			records[198] = 10;
			records[200] = 13;
			records[201] = 20;
			records[205] = 1086;
			records[206] = 160;
			records[208] = 100;
			records[209] = 9;
			records[211] = 13;
			records[212] = 20;
			records[216] = 802;
			records[217] = 83;
			records[219] = 100;
			records[220] = 9;
			records[222] = 13;
			records[223] = 20;
			records[227] = 947;
			records[228] = 123;
			records[230] = 100;
			records[231] = 9;
			records[233] = 13;
			records[234] = 20;
			records[238] = 1087;
			records[239] = 87;
			records[241] = 100;
			records[242] = 9;
			records[244] = 13;
			records[245] = 20;
			records[249] = 1562;
			records[250] = 98;
			records[252] = 100;
			records[253] = 9;
			records[255] = 13;
			records[256] = 20;
			records[260] = 1759;
			records[261] = 99;
			records[263] = 100;
			records[264] = 11;
			records[266] = 13;
			records[267] = 20;
			records[271] = 1432;
			records[272] = 272;
			records[274] = 100;
			records[275] = 11;
			records[277] = 13;
			records[278] = 20;
			records[282] = 1327;
			records[283] = 272;
			records[285] = 100;
			records[286] = 11;
			records[288] = 13;
			records[289] = 20;
			records[293] = 1582;
			records[294] = 272;
			records[296] = 100;
			records[297] = 10;
			records[299] = 13;
			records[300] = 20;
			records[304] = 1741;
			records[305] = 272;
			records[307] = 100;
			records[308] = 10;
			records[310] = 13;
			records[311] = 20;
			records[315] = 1879;
			records[316] = 272;
			records[318] = 100;
			records[319] = 10;
			records[321] = 13;
			records[322] = 20;
			records[326] = 1962;
			records[327] = 272;
			records[329] = 100;
			records[330] = 10;
			records[332] = 13;
			records[333] = 20;
			records[337] = 2039;
			records[338] = 272;
			records[340] = 100;
			records[341] = 10;
			records[343] = 13;
			records[344] = 20;
			records[348] = 1989;
			records[349] = 160;
			records[351] = 100;
			records[352] = 10;
			records[354] = 13;
			records[355] = 20;
			records[359] = 2063;
			records[360] = 160;
			records[362] = 100;
			records[363] = 11;
			records[365] = 13;
			records[366] = 20;
			records[370] = 2213;
			records[371] = 272;
			records[373] = 100;
			records[374] = 11;
			records[376] = 13;
			records[377] = 20;
			records[381] = 2140;
			records[382] = 272;
			records[384] = 100;
			return records;
		}
		// Index 18 has the same length as index 20, 407 slots or 37 records, but holds different
		// values. Slot 2 is 12 for records 0 to 16 and again for records 29 and 30, and 13 for the
		// rest. Slot 3 is 20 throughout.
		case 18: {
			short[] records = new short[407];
			records[0] = 29;
			records[2] = 12;
			records[3] = 20;
			records[7] = 157;
			records[8] = 577;
			records[10] = 100;
			records[11] = 29;
			records[13] = 12;
			records[14] = 20;
			records[18] = 285;
			records[19] = 577;
			records[21] = 100;
			records[22] = 29;
			records[24] = 12;
			records[25] = 20;
			records[29] = 474;
			records[30] = 429;
			records[32] = 100;
			records[33] = 29;
			records[35] = 12;
			records[36] = 20;
			records[40] = 217;
			records[41] = 339;
			records[43] = 100;
			records[44] = 29;
			records[46] = 12;
			records[47] = 20;
			records[51] = 64;
			records[52] = 242;
			records[54] = 100;
			records[55] = 29;
			records[57] = 12;
			records[58] = 20;
			records[62] = 314;
			records[63] = 179;
			records[65] = 100;
			records[66] = 29;
			records[68] = 12;
			records[69] = 20;
			records[73] = 395;
			records[74] = 179;
			records[76] = 100;
			records[77] = 29;
			records[79] = 12;
			records[80] = 20;
			records[84] = 594;
			records[85] = 180;
			records[87] = 100;
			records[88] = 29;
			records[90] = 12;
			records[91] = 20;
			records[95] = 565;
			records[96] = 429;
			records[98] = 100;
			records[99] = 29;
			records[101] = 12;
			records[102] = 20;
			records[106] = 707;
			records[107] = 564;
			records[109] = 100;
			records[110] = 29;
			records[112] = 12;
			records[113] = 20;
			records[117] = 1157;
			records[118] = 480;
			records[120] = 100;
			records[121] = 29;
			records[123] = 12;
			records[124] = 20;
			records[128] = 1501;
			records[129] = 368;
			records[131] = 100;
			records[132] = 29;
			records[134] = 12;
			records[135] = 20;
			records[139] = 1662;
			records[140] = 368;
			records[142] = 100;
			records[143] = 29;
			records[145] = 12;
			records[146] = 20;
			records[150] = 1691;
			records[151] = 576;
			records[153] = 100;
			records[154] = 29;
			records[156] = 12;
			records[157] = 20;
			records[161] = 1865;
			records[162] = 576;
			records[164] = 100;
			records[165] = 29;
			records[167] = 12;
			records[168] = 20;
			records[172] = 2102;
			records[173] = 481;
			records[175] = 100;
			records[176] = 29;
			records[178] = 12;
			records[179] = 20;
			records[183] = 2263;
			records[184] = 481;
			records[186] = 100;
			records[187] = 10;
			records[189] = 13;
			records[190] = 20;
			records[194] = 215;
			records[195] = 576;
			records[197] = 100;
			records[198] = 10;
			records[200] = 13;
			records[201] = 20;
			records[205] = 292;
			records[206] = 576;
			records[208] = 100;
			records[209] = 10;
			records[211] = 13;
			records[212] = 20;
			records[216] = 397;
			records[217] = 576;
			records[219] = 100;
			records[220] = 10;
			records[222] = 13;
			records[223] = 20;
			records[227] = 495;
			records[228] = 576;
			records[230] = 100;
			records[231] = 10;
			records[233] = 13;
			records[234] = 20;
			records[238] = 567;
			records[239] = 576;
			records[241] = 100;
			records[242] = 11;
			records[244] = 13;
			records[245] = 20;
			records[249] = 648;
			records[250] = 576;
			records[252] = 100;
			records[253] = 11;
			records[255] = 13;
			records[256] = 20;
			records[260] = 520;
			records[261] = 432;
			records[263] = 100;
			records[264] = 11;
			records[266] = 13;
			records[267] = 20;
			records[271] = 431;
			records[272] = 432;
			records[274] = 100;
			records[275] = 9;
			records[277] = 13;
			records[278] = 20;
			records[282] = 230;
			records[283] = 135;
			records[285] = 100;
			records[286] = 9;
			records[288] = 13;
			records[289] = 20;
			records[293] = 386;
			records[294] = 152;
			records[296] = 100;
			records[297] = 9;
			records[299] = 13;
			records[300] = 20;
			records[304] = 518;
			records[305] = 149;
			records[307] = 100;
			records[308] = 9;
			records[310] = 13;
			records[311] = 20;
			records[315] = 635;
			records[316] = 120;
			records[318] = 100;
			records[319] = 9;
			// Record 29 starts at 319 = 29 * 11, so this store is its slot 2. Unlike its
			// neighbours it holds 12, and record 30 holds 12 too, at 332 = 30 * 11 + 2.
			records[321] = 12;
			records[322] = 20;
			records[326] = 222;
			records[327] = 271;
			records[329] = 100;
			records[330] = 9;
			records[332] = 12;
			records[333] = 20;
			records[337] = 54;
			records[338] = 187;
			records[340] = 100;
			records[341] = 10;
			records[343] = 13;
			records[344] = 20;
			records[348] = 948;
			records[349] = 480;
			records[351] = 100;
			records[352] = 10;
			records[354] = 13;
			records[355] = 20;
			records[359] = 1046;
			records[360] = 480;
			records[362] = 100;
			records[363] = 10;
			records[365] = 13;
			records[366] = 20;
			records[370] = 1165;
			records[371] = 480;
			records[373] = 100;
			records[374] = 10;
			records[376] = 13;
			records[377] = 20;
			records[381] = 1285;
			records[382] = 480;
			records[384] = 100;
			records[385] = 10;
			records[387] = 13;
			records[388] = 20;
			records[392] = 1578;
			records[393] = 368;
			records[395] = 100;
			records[396] = 10;
			records[398] = 13;
			records[399] = 20;
			records[403] = 1495;
			records[404] = 368;
			records[406] = 100;
			return records;
		}
		// Index 17 holds 88 / 11 = 8 records. Slot 0 reads 10, 10, 29, 29, 29, 10, 10, 10 across
		// them, while slots 2, 3 and 10 stay at 13, 20 and 100.
		case 17: {
			short[] records = new short[88];
			records[0] = 10;
			records[2] = 13;
			records[3] = 20;
			records[7] = 303;
			records[8] = 368;
			records[10] = 100;
			records[11] = 10;
			records[13] = 13;
			records[14] = 20;
			records[18] = 409;
			records[19] = 368;
			records[21] = 100;
			records[22] = 29;
			records[24] = 13;
			records[25] = 20;
			records[29] = 357;
			records[30] = 368;
			records[32] = 100;
			records[33] = 29;
			records[35] = 13;
			records[36] = 20;
			records[40] = 501;
			records[41] = 368;
			records[43] = 100;
			records[44] = 29;
			records[46] = 13;
			records[47] = 20;
			records[51] = 677;
			records[52] = 337;
			records[54] = 100;
			records[55] = 10;
			records[57] = 13;
			records[58] = 20;
			records[62] = 608;
			records[63] = 336;
			records[65] = 100;
			records[66] = 10;
			records[68] = 13;
			records[69] = 20;
			records[73] = 718;
			records[74] = 336;
			records[76] = 100;
			records[77] = 10;
			records[79] = 13;
			records[80] = 20;
			records[84] = 465;
			records[85] = 368;
			records[87] = 100;
			return records;
		}
		// Index 16 is again a single record, and its slot 3 is 40.
		case 16: {
			short[] records = new short[11];
			records[0] = 14;
			records[2] = 13;
			records[3] = 40;
			records[7] = 293;
			records[8] = 256;
			records[10] = 100;
			return records;
		}
		// Index 15 holds 319 / 11 = 29 records. Slot 3 is 18 or 16 here, rather than the 20 used
		// in indexes 17 to 20. Slot 0 is one of 9, 22, 24 or 27, and record 1 is the only record
		// whose slot 2 is 12 (the store at 13).
		case 15: {
			short[] records = new short[319];
			records[0] = 24;
			records[2] = 13;
			records[3] = 18;
			records[7] = 728;
			records[8] = 432;
			records[10] = 100;
			records[11] = 24;
			records[13] = 12;
			records[14] = 18;
			records[18] = 35;
			records[19] = 303;
			records[21] = 100;
			records[22] = 9;
			records[24] = 13;
			records[25] = 16;
			records[29] = 330;
			records[30] = 164;
			records[32] = 100;
			records[33] = 9;
			records[35] = 13;
			records[36] = 18;
			records[40] = 409;
			records[41] = 158;
			records[43] = 100;
			records[44] = 9;
			records[46] = 13;
			records[47] = 18;
			records[51] = 563;
			records[52] = 136;
			records[54] = 100;
			records[55] = 9;
			records[57] = 13;
			records[58] = 18;
			records[62] = 724;
			records[63] = 102;
			records[65] = 100;
			records[66] = 9;
			records[68] = 13;
			records[69] = 18;
			records[73] = 880;
			records[74] = 106;
			records[76] = 100;
			records[77] = 9;
			records[79] = 13;
			records[80] = 18;
			records[84] = 1113;
			records[85] = 119;
			records[87] = 100;
			records[88] = 9;
			records[90] = 13;
			records[91] = 18;
			records[95] = 1348;
			records[96] = 92;
			records[98] = 100;
			records[99] = 9;
			records[101] = 13;
			records[102] = 18;
			records[106] = 1534;
			records[107] = 81;
			records[109] = 100;
			records[110] = 9;
			records[112] = 13;
			records[113] = 16;
			records[117] = 1782;
			records[118] = 245;
			records[120] = 100;
			records[121] = 9;
			records[123] = 13;
			records[124] = 18;
			records[128] = 1959;
			records[129] = 208;
			records[131] = 100;
			records[132] = 9;
			records[134] = 13;
			records[135] = 18;
			records[139] = 2050;
			records[140] = 219;
			records[142] = 100;
			records[143] = 9;
			records[145] = 13;
			records[146] = 18;
			records[150] = 2171;
			records[151] = 285;
			records[153] = 100;
			records[154] = 9;
			records[156] = 13;
			records[157] = 18;
			records[161] = 2255;
			records[162] = 199;
			records[164] = 100;
			// Record 15 starts at 165 = 15 * 11. From here to the last record at 308, slot 0
			// leaves 9 for 22, 24 or 27.
			records[165] = 22;
			records[167] = 13;
			records[168] = 18;
			records[172] = 614;
			records[173] = 256;
			records[175] = 100;
			records[176] = 22;
			records[178] = 13;
			records[179] = 18;
			records[183] = 799;
			records[184] = 160;
			records[186] = 100;
			records[187] = 22;
			records[189] = 13;
			records[190] = 16;
			records[194] = 982;
			records[195] = 160;
			records[197] = 100;
			records[198] = 22;
			records[200] = 13;
			records[201] = 18;
			records[205] = 1260;
			records[206] = 160;
			records[208] = 100;
			records[209] = 22;
			records[211] = 13;
			records[212] = 18;
			records[216] = 1450;
			records[217] = 160;
			records[219] = 100;
			records[220] = 24;
			records[222] = 13;
			records[223] = 18;
			records[227] = 1624;
			records[228] = 160;
			records[230] = 100;
			records[231] = 24;
			records[233] = 13;
			records[234] = 18;
			records[238] = 2267;
			records[239] = 321;
			records[241] = 100;
			records[242] = 27;
			records[244] = 13;
			records[245] = 18;
			records[249] = 2204;
			records[250] = 330;
			records[252] = 100;
			records[253] = 27;
			records[255] = 13;
			records[256] = 18;
			records[260] = 1966;
			records[261] = 330;
			records[263] = 100;
			records[264] = 22;
			records[266] = 13;
			records[267] = 16;
			records[271] = 1781;
			records[272] = 320;
			records[274] = 100;
			records[275] = 22;
			records[277] = 13;
			records[278] = 18;
			records[282] = 2021;
			records[283] = 320;
			records[285] = 100;
			records[286] = 22;
			records[288] = 13;
			records[289] = 18;
			records[293] = 2134;
			records[294] = 320;
			records[296] = 100;
			records[297] = 22;
			records[299] = 13;
			records[300] = 18;
			records[304] = 868;
			records[305] = 304;
			records[307] = 100;
			records[308] = 22;
			records[310] = 13;
			records[311] = 18;
			records[315] = 974;
			records[316] = 304;
			records[318] = 100;
			return records;
		}
		// Index 14 holds 363 / 11 = 33 records, starting at 0 through 352. Slot 2 is 13 in every
		// record, slot 3 is 16 or 18, and slot 0 is 22, 24 or 27.
		case 14: {
			short[] records = new short[363];
			records[0] = 24;
			records[2] = 13;
			records[3] = 16;
			records[7] = 396;
			records[8] = 401;
			records[10] = 100;
			records[11] = 24;
			records[13] = 13;
			records[14] = 16;
			records[18] = 295;
			records[19] = 401;
			records[21] = 100;
			records[22] = 27;
			records[24] = 13;
			records[25] = 16;
			records[29] = 216;
			records[30] = 490;
			records[32] = 100;
			records[33] = 22;
			records[35] = 13;
			records[36] = 18;
			records[40] = 153;
			records[41] = 480;
			records[43] = 100;
			records[44] = 22;
			records[46] = 13;
			records[47] = 16;
			records[51] = 570;
			records[52] = 224;
			records[54] = 100;
			records[55] = 22;
			records[57] = 13;
			records[58] = 16;
			records[62] = 687;
			records[63] = 224;
			records[65] = 100;
			records[66] = 22;
			records[68] = 13;
			records[69] = 18;
			records[73] = 913;
			records[74] = 96;
			records[76] = 100;
			records[77] = 22;
			records[79] = 13;
			records[80] = 16;
			records[84] = 1041;
			records[85] = 96;
			records[87] = 100;
			records[88] = 22;
			records[90] = 13;
			records[91] = 18;
			records[95] = 1151;
			records[96] = 96;
			records[98] = 100;
			records[99] = 24;
			records[101] = 13;
			records[102] = 18;
			records[106] = 1258;
			records[107] = 95;
			records[109] = 100;
			records[110] = 24;
			records[112] = 13;
			records[113] = 16;
			records[117] = 1002;
			records[118] = 97;
			records[120] = 100;
			records[121] = 24;
			records[123] = 13;
			records[124] = 16;
			records[128] = 1510;
			records[129] = 190;
			records[131] = 100;
			records[132] = 24;
			records[134] = 13;
			records[135] = 18;
			records[139] = 1745;
			records[140] = 271;
			records[142] = 100;
			records[143] = 27;
			records[145] = 13;
			records[146] = 16;
			records[150] = 1350;
			records[151] = 173;
			records[153] = 100;
			records[154] = 24;
			records[156] = 13;
			records[157] = 16;
			records[161] = 1946;
			records[162] = 288;
			records[164] = 100;
			records[165] = 22;
			records[167] = 13;
			records[168] = 18;
			records[172] = 2026;
			records[173] = 224;
			records[175] = 100;
			records[176] = 22;
			records[178] = 13;
			records[179] = 16;
			records[183] = 2088;
			records[184] = 224;
			records[186] = 100;
			records[187] = 22;
			records[189] = 13;
			records[190] = 16;
			records[194] = 2153;
			records[195] = 224;
			records[197] = 100;
			records[198] = 22;
			records[200] = 13;
			records[201] = 16;
			records[205] = 2269;
			records[206] = 224;
			records[208] = 100;
			records[209] = 22;
			records[211] = 13;
			records[212] = 18;
			records[216] = 2336;
			records[217] = 224;
			records[219] = 100;
			records[220] = 22;
			records[222] = 13;
			records[223] = 18;
			records[227] = 2403;
			records[228] = 224;
			records[230] = 100;
			records[231] = 22;
			records[233] = 13;
			records[234] = 18;
			records[238] = 2477;
			records[239] = 224;
			records[241] = 100;
			records[242] = 22;
			records[244] = 13;
			records[245] = 16;
			// This is slot 7 of record 22, since 249 = 22 * 11 + 7. The same value, 1510, is also
			// stored in slot 7 of record 11 (128 = 11 * 11 + 7), so slot 7 values can repeat
			// within one table.
			records[249] = 1510;
			records[250] = 512;
			records[252] = 100;
			records[253] = 22;
			records[255] = 13;
			records[256] = 18;
			records[260] = 1605;
			records[261] = 512;
			records[263] = 100;
			records[264] = 22;
			records[266] = 13;
			records[267] = 18;
			records[271] = 1771;
			records[272] = 512;
			records[274] = 100;
			records[275] = 27;
			records[277] = 13;
			records[278] = 18;
			records[282] = 1941;
			records[283] = 571;
			records[285] = 100;
			records[286] = 27;
			records[288] = 13;
			records[289] = 18;
			records[293] = 2132;
			records[294] = 569;
			records[296] = 100;
			records[297] = 27;
			records[299] = 13;
			records[300] = 16;
			records[304] = 2328;
			records[305] = 570;
			records[307] = 100;
			records[308] = 24;
			records[310] = 13;
			records[311] = 18;
			records[315] = 2277;
			records[316] = 561;
			records[318] = 100;
			records[319] = 22;
			records[321] = 13;
			records[322] = 16;
			records[326] = 2189;
			records[327] = 560;
			records[329] = 100;
			records[330] = 22;
			records[332] = 13;
			records[333] = 18;
			records[337] = 2407;
			records[338] = 560;
			records[340] = 100;
			records[341] = 22;
			records[343] = 13;
			records[344] = 18;
			records[348] = 2493;
			records[349] = 560;
			records[351] = 100;
			records[352] = 22;
			records[354] = 13;
			records[355] = 18;
			records[359] = 2019;
			records[360] = 560;
			records[362] = 100;
			return records;
		}
		// Index 13 holds 275 / 11 = 25 records. Slot 2 is 13 in every record, slot 3 is 14, 16 or
		// 18, and slot 0 is 9, 22, 24 or 27.
		case 13: {
			short[] records = new short[275];
			records[0] = 9;
			records[2] = 13;
			records[3] = 14;
			records[7] = 218;
			records[8] = 368;
			records[10] = 100;
			records[11] = 9;
			records[13] = 13;
			records[14] = 14;
			records[18] = 331;
			records[19] = 423;
			records[21] = 100;
			records[22] = 9;
			records[24] = 13;
			records[25] = 16;
			records[29] = 131;
			records[30] = 426;
			records[32] = 100;
			records[33] = 9;
			records[35] = 13;
			records[36] = 16;
			records[40] = 498;
			records[41] = 276;
			records[43] = 100;
			records[44] = 9;
			records[46] = 13;
			records[47] = 14;
			records[51] = 702;
			records[52] = 310;
			records[54] = 100;
			records[55] = 22;
			records[57] = 13;
			records[58] = 16;
			records[62] = 195;
			records[63] = 480;
			records[65] = 100;
			records[66] = 22;
			records[68] = 13;
			records[69] = 16;
			records[73] = 289;
			records[74] = 480;
			records[76] = 100;
			records[77] = 22;
			records[79] = 13;
			records[80] = 14;
			records[84] = 529;
			records[85] = 384;
			records[87] = 100;
			records[88] = 27;
			records[90] = 13;
			records[91] = 18;
			records[95] = 656;
			records[96] = 392;
			records[98] = 100;
			records[99] = 27;
			records[101] = 13;
			records[102] = 16;
			records[106] = 958;
			records[107] = 278;
			records[109] = 100;
			records[110] = 24;
			records[112] = 13;
			records[113] = 16;
			records[117] = 1064;
			records[118] = 207;
			records[120] = 100;
			records[121] = 24;
			records[123] = 13;
			records[124] = 14;
			records[128] = 1472;
			records[129] = 224;
			records[131] = 100;
			records[132] = 22;
			records[134] = 13;
			records[135] = 16;
			records[139] = 1296;
			records[140] = 224;
			records[142] = 100;
			records[143] = 22;
			records[145] = 13;
			records[146] = 16;
			records[150] = 1387;
			records[151] = 224;
			records[153] = 100;
			records[154] = 22;
			records[156] = 13;
			records[157] = 14;
			records[161] = 2129;
			records[162] = 464;
			records[164] = 100;
			records[165] = 22;
			records[167] = 13;
			records[168] = 18;
			records[172] = 2215;
			records[173] = 464;
			records[175] = 100;
			records[176] = 22;
			records[178] = 13;
			records[179] = 16;
			records[183] = 2308;
			records[184] = 464;
			records[186] = 100;
			records[187] = 22;
			records[189] = 13;
			records[190] = 16;
			records[194] = 1850;
			records[195] = 192;
			records[197] = 100;
			records[198] = 24;
			records[200] = 13;
			records[201] = 16;
			records[205] = 2141;
			records[206] = 127;
			records[208] = 100;
			records[209] = 24;
			records[211] = 13;
			records[212] = 16;
			records[216] = 2059;
			records[217] = 126;
			records[219] = 100;
			records[220] = 22;
			records[222] = 13;
			records[223] = 18;
			records[227] = 1925;
			records[228] = 191;
			records[230] = 100;
			records[231] = 24;
			records[233] = 13;
			records[234] = 14;
			records[238] = 1043;
			records[239] = 481;
			records[241] = 100;
			records[242] = 27;
			records[244] = 13;
			records[245] = 16;
			records[249] = 977;
			records[250] = 489;
			records[252] = 100;
			records[253] = 27;
			records[255] = 13;
			records[256] = 16;
			records[260] = 818;
			records[261] = 489;
			records[263] = 100;
			records[264] = 24;
			records[266] = 13;
			records[267] = 18;
			records[271] = 899;
			records[272] = 481;
			records[274] = 100;
			return records;
		}
		// Index 12 has 77 / 11 = 7 records, all with slot 0 = 22 and slot 2 = 13. Slot 3 is 14
		// except in records 3 and 6 (starts 33 and 66), where it is 16.
		case 12: {
			short[] records = new short[77];
			records[0] = 22;
			records[2] = 13;
			records[3] = 14;
			records[7] = 171;
			records[8] = 352;
			records[10] = 100;
			records[11] = 22;
			records[13] = 13;
			records[14] = 14;
			records[18] = 564;
			records[19] = 288;
			records[21] = 100;
			records[22] = 22;
			records[24] = 13;
			records[25] = 14;
			records[29] = 695;
			records[30] = 288;
			records[32] = 100;
			records[33] = 22;
			records[35] = 13;
			records[36] = 16;
			records[40] = 634;
			records[41] = 288;
			records[43] = 100;
			records[44] = 22;
			records[46] = 13;
			records[47] = 14;
			records[51] = 575;
			records[52] = 112;
			records[54] = 100;
			records[55] = 22;
			records[57] = 13;
			records[58] = 14;
			records[62] = 776;
			records[63] = 288;
			records[65] = 100;
			records[66] = 22;
			records[68] = 13;
			records[69] = 16;
			records[73] = 860;
			records[74] = 288;
			records[76] = 100;
			return records;
		}
		// Index 11 is a single record whose slot 2 is 12.
		case 11: {
			short[] records = new short[11];
			records[0] = 12;
			records[2] = 12;
			records[3] = 16;
			records[7] = 592;
			records[8] = 287;
			records[10] = 100;
			return records;
		}
		// Index 10 has 275 / 11 = 25 records, the same count as indexes 3 and 13. Slot 3 switches
		// between 10 and 8, and slot 0 is 25, 26, 28 or 30.
		case 10: {
			short[] records = new short[275];
			records[0] = 26;
			records[2] = 13;
			records[3] = 10;
			records[7] = 182;
			records[8] = 304;
			records[10] = 100;
			records[11] = 26;
			records[13] = 13;
			records[14] = 8;
			records[18] = 254;
			records[19] = 304;
			records[21] = 100;
			records[22] = 26;
			records[24] = 13;
			records[25] = 10;
			records[29] = 332;
			records[30] = 304;
			records[32] = 100;
			records[33] = 30;
			records[35] = 13;
			records[36] = 8;
			records[40] = 413;
			records[41] = 363;
			records[43] = 100;
			records[44] = 26;
			records[46] = 13;
			records[47] = 10;
			records[51] = 493;
			records[52] = 368;
			records[54] = 100;
			records[55] = 26;
			records[57] = 13;
			records[58] = 8;
			records[62] = 653;
			records[63] = 368;
			records[65] = 100;
			records[66] = 26;
			records[68] = 13;
			records[69] = 8;
			records[73] = 844;
			records[74] = 368;
			records[76] = 100;
			records[77] = 26;
			records[79] = 13;
			records[80] = 10;
			records[84] = 744;
			records[85] = 368;
			records[87] = 100;
			records[88] = 26;
			records[90] = 13;
			records[91] = 10;
			records[95] = 952;
			records[96] = 368;
			records[98] = 100;
			records[99] = 25;
			records[101] = 13;
			records[102] = 10;
			records[106] = 1052;
			records[107] = 256;
			records[109] = 100;
			records[110] = 25;
			records[112] = 13;
			records[113] = 10;
			records[117] = 1041;
			records[118] = 368;
			records[120] = 100;
			records[121] = 28;
			records[123] = 13;
			records[124] = 8;
			records[128] = 912;
			records[129] = 269;
			records[131] = 100;
			records[132] = 28;
			records[134] = 13;
			records[135] = 10;
			records[139] = 628;
			records[140] = 222;
			records[142] = 100;
			records[143] = 26;
			records[145] = 13;
			records[146] = 8;
			records[150] = 1236;
			records[151] = 224;
			records[153] = 100;
			records[154] = 26;
			records[156] = 13;
			records[157] = 8;
			records[161] = 1395;
			records[162] = 224;
			records[164] = 100;
			records[165] = 26;
			records[167] = 13;
			records[168] = 10;
			records[172] = 1313;
			records[173] = 224;
			records[175] = 100;
			records[176] = 28;
			records[178] = 13;
			records[179] = 10;
			records[183] = 2045;
			records[184] = 215;
			records[186] = 100;
			records[187] = 28;
			// Record 17 starts at 187 = 17 * 11, so this store at 189 is its slot 2. It is 12,
			// while every other record of index 10 holds 13 there.
			records[189] = 12;
			records[190] = 10;
			records[194] = 2146;
			records[195] = 154;
			records[197] = 100;
			records[198] = 25;
			records[200] = 13;
			records[201] = 8;
			records[205] = 2237;
			records[206] = 208;
			records[208] = 100;
			records[209] = 25;
			records[211] = 13;
			records[212] = 8;
			records[216] = 2358;
			records[217] = 208;
			records[219] = 100;
			records[220] = 26;
			records[222] = 13;
			records[223] = 10;
			records[227] = 2616;
			records[228] = 368;
			records[230] = 100;
			records[231] = 26;
			records[233] = 13;
			records[234] = 8;
			records[238] = 2709;
			records[239] = 368;
			records[241] = 100;
			records[242] = 26;
			records[244] = 13;
			records[245] = 10;
			records[249] = 2812;
			records[250] = 368;
			records[252] = 100;
			records[253] = 26;
			records[255] = 13;
			records[256] = 10;
			records[260] = 2892;
			records[261] = 368;
			records[263] = 100;
			records[264] = 25;
			records[266] = 13;
			records[267] = 10;
			// Values such as 3002 here lie well inside the short range of -32768 to 32767, so each
			// int literal narrows to short without a cast. A constant outside that range would
			// stop the assignment from compiling.
			records[271] = 3002;
			records[272] = 256;
			records[274] = 100;
			return records;
		}
		// Index 9 holds 231 / 11 = 21 records. Records 2, 3 and 4 (starts 22, 33 and 44) have slot
		// 2 = 12, and all others have 13. Slot 3 is 10 or 8.
		case 9: {
			short[] records = new short[231];
			records[0] = 26;
			records[2] = 13;
			records[3] = 10;
			records[7] = 214;
			records[8] = 336;
			records[10] = 100;
			records[11] = 26;
			records[13] = 13;
			records[14] = 8;
			records[18] = 347;
			records[19] = 336;
			records[21] = 100;
			records[22] = 30;
			records[24] = 12;
			records[25] = 10;
			records[29] = 451;
			records[30] = 336;
			records[32] = 100;
			records[33] = 28;
			records[35] = 12;
			records[36] = 8;
			records[40] = 245;
			records[41] = 226;
			records[43] = 100;
			records[44] = 28;
			records[46] = 12;
			records[47] = 10;
			records[51] = 516;
			records[52] = 167;
			records[54] = 100;
			records[55] = 26;
			records[57] = 13;
			records[58] = 10;
			records[62] = 592;
			records[63] = 272;
			records[65] = 100;
			records[66] = 25;
			records[68] = 13;
			records[69] = 10;
			records[73] = 675;
			records[74] = 272;
			records[76] = 100;
			records[77] = 25;
			records[79] = 13;
			records[80] = 8;
			records[84] = 883;
			records[85] = 160;
			records[87] = 100;
			records[88] = 26;
			records[90] = 13;
			records[91] = 8;
			records[95] = 784;
			records[96] = 160;
			records[98] = 100;
			records[99] = 25;
			records[101] = 13;
			records[102] = 8;
			records[106] = 1651;
			records[107] = 205;
			records[109] = 100;
			records[110] = 26;
			records[112] = 13;
			records[113] = 10;
			records[117] = 1278;
			records[118] = 304;
			records[120] = 100;
			records[121] = 26;
			records[123] = 13;
			records[124] = 10;
			records[128] = 1368;
			records[129] = 304;
			records[131] = 100;
			records[132] = 26;
			records[134] = 13;
			records[135] = 10;
			records[139] = 1479;
			records[140] = 304;
			records[142] = 100;
			records[143] = 26;
			records[145] = 13;
			records[146] = 8;
			records[150] = 1903;
			records[151] = 336;
			records[153] = 100;
			records[154] = 25;
			records[156] = 13;
			records[157] = 10;
			records[161] = 2013;
			records[162] = 304;
			records[164] = 100;
			records[165] = 28;
			records[167] = 13;
			records[168] = 10;
			records[172] = 1727;
			records[173] = 200;
			records[175] = 100;
			records[176] = 26;
			records[178] = 13;
			records[179] = 8;
			records[183] = 2109;
			records[184] = 256;
			records[186] = 100;
			records[187] = 30;
			records[189] = 13;
			records[190] = 8;
			records[194] = 2215;
			records[195] = 256;
			records[197] = 100;
			records[198] = 26;
			records[200] = 13;
			records[201] = 10;
			records[205] = 2169;
			records[206] = 256;
			records[208] = 100;
			records[209] = 26;
			records[211] = 13;
			records[212] = 8;
			records[216] = 2296;
			records[217] = 144;
			records[219] = 100;
			records[220] = 25;
			records[222] = 13;
			records[223] = 10;
			// The last record, 20, starts at 220. Its slot 7 of 413 is far below the 2296 of the
			// record before it, so slot 7 values are not kept in sorted order across a table.
			records[227] = 413;
			records[228] = 160;
			records[230] = 100;
			return records;
		}
		// Index 8 holds 55 / 11 = 5 records. Record 0 has no store to slot 2, so it reads 0 there,
		// while records 1 to 4 hold 13.
		case 8: {
			short[] records = new short[55];
			records[0] = 12;
			records[3] = 10;
			records[7] = 448;
			records[8] = 224;
			records[10] = 100;
			records[11] = 25;
			records[13] = 13;
			records[14] = 8;
			// Records 1 to 4 store 720, 672, 624 and 576 in slot 7. Each is 48 less than the one
			// before (720 - 48 = 672, 672 - 48 = 624, 624 - 48 = 576), while slot 8 stays at 224
			// in all five records.
			records[18] = 720;
			records[19] = 224;
			records[21] = 100;
			records[22] = 26;
			records[24] = 13;
			records[25] = 10;
			records[29] = 672;
			records[30] = 224;
			records[32] = 100;
			records[33] = 26;
			records[35] = 13;
			records[36] = 8;
			records[40] = 624;
			records[41] = 224;
			records[43] = 100;
			records[44] = 25;
			records[46] = 13;
			records[47] = 10;
			records[51] = 576;
			records[52] = 224;
			records[54] = 100;
			return records;
		}
		// Index 7 holds 44 / 11 = 4 records, all with slot 3 = 5 and slot 10 = 80. Slot 2 is 77
		// for the first three records and 68 for the last. Slot 0 runs 16, 17, 18, 15.
		case 7: {
			short[] records = new short[44];
			records[0] = 16;
			records[2] = 77;
			records[3] = 5;
			records[7] = 320;
			records[8] = 336;
			records[10] = 80;
			records[11] = 17;
			records[13] = 77;
			records[14] = 5;
			records[18] = 208;
			records[19] = 336;
			records[21] = 80;
			records[22] = 18;
			records[24] = 77;
			records[25] = 5;
			records[29] = 480;
			records[30] = 336;
			records[32] = 80;
			records[33] = 15;
			records[35] = 68;
			records[36] = 5;
			records[40] = 368;
			records[41] = 352;
			records[43] = 80;
			return records;
		}
		// Index 6 holds 385 / 11 = 35 records. Its record 0 and the record 0 of index 5 are the
		// only records in the method that store slot 4 (value 14). Records 0 and 1 use slot 10 =
		// 80. From record 2 (start 22), slot 2 becomes 44 or 45, slot 3 is left at 0, and slot 0
		// stays within 36 to 39.
		case 6: {
			short[] records = new short[385];
			records[0] = 13;
			records[2] = 77;
			records[3] = 18;
			records[4] = 14;
			records[7] = 2016;
			records[8] = 320;
			records[10] = 80;
			records[11] = 19;
			records[13] = 68;
			records[14] = 10;
			records[18] = 432;
			records[19] = 320;
			records[21] = 80;
			records[22] = 39;
			records[24] = 44;
			records[29] = 300;
			records[30] = 494;
			records[32] = 100;
			records[33] = 36;
			records[35] = 44;
			records[40] = 101;
			records[41] = 430;
			records[43] = 100;
			records[44] = 36;
			// Record 4 starts at 44, so this store is its slot 1. That slot is 1 in records 4, 5,
			// 9 and 10 of this table (stores at 45, 56, 100 and 111) and 0 in all the others.
			records[45] = 1;
			records[46] = 45;
			records[51] = 316;
			records[52] = 380;
			records[54] = 100;
			records[55] = 36;
			records[56] = 1;
			records[57] = 44;
			records[62] = 198;
			records[63] = 231;
			records[65] = 100;
			records[66] = 36;
			records[68] = 44;
			records[73] = 680;
			records[74] = 452;
			records[76] = 100;
			records[77] = 36;
			records[79] = 45;
			records[84] = 779;
			records[85] = 363;
			records[87] = 100;
			records[88] = 36;
			records[90] = 44;
			records[95] = 1077;
			records[96] = 320;
			records[98] = 100;
			records[99] = 36;
			records[100] = 1;
			records[101] = 44;
			records[106] = 1128;
			records[107] = 162;
			records[109] = 100;
			records[110] = 36;
			records[111] = 1;
			records[112] = 45;
			records[117] = 1479;
			records[118] = 289;
			records[120] = 100;
			records[121] = 36;
			records[123] = 45;
			records[128] = 1802;
			records[129] = 257;
			records[131] = 100;
			records[132] = 36;
			records[134] = 44;
			records[139] = 1765;
			records[140] = 181;
			records[142] = 100;
			records[143] = 36;
			records[145] = 44;
			records[150] = 2214;
			records[151] = 215;
			records[153] = 100;
			records[154] = 37;
			records[156] = 44;
			records[161] = 2372;
			records[162] = 316;
			records[164] = 100;
			records[165] = 37;
			records[167] = 44;
			records[172] = 2182;
			records[173] = 315;
			records[175] = 100;
			records[176] = 37;
			records[178] = 44;
			records[183] = 1863;
			records[184] = 318;
			records[186] = 100;
			records[187] = 37;
			records[189] = 44;
			records[194] = 1699;
			records[195] = 319;
			records[197] = 100;
			records[198] = 37;
			records[200] = 44;
			records[205] = 1372;
			records[206] = 400;
			records[208] = 100;
			records[209] = 39;
			records[211] = 44;
			records[216] = 1196;
			records[217] = 335;
			records[219] = 100;
			records[220] = 39;
			records[222] = 44;
			records[227] = 829;
			records[228] = 414;
			records[230] = 100;
			records[231] = 39;
			records[233] = 44;
			records[238] = 632;
			records[239] = 494;
			records[241] = 100;
			records[242] = 37;
			records[244] = 44;
			records[249] = 75;
			records[250] = 555;
			records[252] = 100;
			records[253] = 37;
			records[255] = 44;
			records[260] = 489;
			records[261] = 556;
			records[263] = 100;
			records[264] = 38;
			records[266] = 44;
			records[271] = 420;
			records[272] = 493;
			records[274] = 100;
			records[275] = 38;
			records[277] = 44;
			records[282] = 247;
			records[283] = 474;
			records[285] = 100;
			records[286] = 38;
			records[288] = 44;
			records[293] = 109;
			records[294] = 339;
			records[296] = 100;
			records[297] = 38;
			records[299] = 44;
			records[304] = 128;
			records[305] = 518;
			records[307] = 100;
			records[308] = 38;
			records[310] = 44;
			records[315] = 694;
			records[316] = 519;
			records[318] = 100;
			records[319] = 38;
			records[321] = 44;
			records[326] = 760;
			records[327] = 454;
			records[329] = 100;
			records[330] = 38;
			records[332] = 44;
			records[337] = 1293;
			records[338] = 233;
			records[340] = 100;
			records[341] = 38;
			records[343] = 44;
			records[348] = 1455;
			records[349] = 335;
			records[351] = 100;
			records[352] = 38;
			records[354] = 44;
			records[359] = 1728;
			records[360] = 263;
			records[362] = 100;
			records[363] = 38;
			records[365] = 44;
			records[370] = 1984;
			records[371] = 271;
			records[373] = 100;
			records[374] = 38;
			records[376] = 44;
			records[381] = 2269;
			records[382] = 268;
			records[384] = 100;
			return records;
		}
		// Index 5 holds 407 / 11 = 37 records. Its first four records are its own, with slot 4 =
		// 14 in record 0. From record 4 onward it repeats the records of index 6 from record 2,
		// shifted by two records: index 6 slot k appears here as slot k + 22. For example, index
		// 6's store at 29 (300) reappears at 51, and its last store at 381 (2269) at 403. Changing
		// one of these tables does not change the other.
		case 5: {
			short[] records = new short[407];
			records[0] = 13;
			records[2] = 69;
			records[3] = 30;
			records[4] = 14;
			records[7] = 2043;
			records[8] = 320;
			records[10] = 80;
			records[11] = 19;
			records[13] = 68;
			records[14] = 10;
			records[18] = 1966;
			records[19] = 320;
			records[21] = 80;
			records[22] = 21;
			records[24] = 5;
			records[25] = 5;
			records[29] = 1762;
			records[30] = 320;
			records[32] = 100;
			records[33] = 10;
			records[35] = 5;
			records[36] = 5;
			records[40] = 1520;
			records[41] = 400;
			records[43] = 100;
			// Record 4 starts here at 44 = 4 * 11. It is the first record that matches index 6,
			// whose record 2 starts at 22.
			records[44] = 39;
			records[46] = 44;
			records[51] = 300;
			records[52] = 494;
			records[54] = 100;
			records[55] = 36;
			records[57] = 44;
			records[62] = 101;
			records[63] = 430;
			records[65] = 100;
			records[66] = 36;
			records[67] = 1;
			records[68] = 45;
			records[73] = 316;
			records[74] = 380;
			records[76] = 100;
			records[77] = 36;
			records[78] = 1;
			records[79] = 44;
			records[84] = 198;
			records[85] = 231;
			records[87] = 100;
			records[88] = 36;
			records[90] = 44;
			records[95] = 680;
			records[96] = 452;
			records[98] = 100;
			records[99] = 36;
			records[101] = 45;
			records[106] = 779;
			records[107] = 363;
			records[109] = 100;
			records[110] = 36;
			records[112] = 44;
			records[117] = 1077;
			records[118] = 320;
			records[120] = 100;
			records[121] = 36;
			records[122] = 1;
			records[123] = 44;
			records[128] = 1128;
			records[129] = 162;
			records[131] = 100;
			records[132] = 36;
			records[133] = 1;
			records[134] = 45;
			records[139] = 1479;
			records[140] = 289;
			records[142] = 100;
			records[143] = 36;
			records[145] = 45;
			records[150] = 1802;
			records[151] = 257;
			records[153] = 100;
			records[154] = 36;
			records[156] = 44;
			records[161] = 1765;
			records[162] = 181;
			records[164] = 100;
			records[165] = 36;
			records[167] = 44;
			records[172] = 2214;
			records[173] = 215;
			records[175] = 100;
			records[176] = 37;
			records[178] = 44;
			records[183] = 2372;
			records[184] = 316;
			records[186] = 100;
			records[187] = 37;
			records[189] = 44;
			records[194] = 2182;
			records[195] = 315;
			records[197] = 100;
			records[198] = 37;
			records[200] = 44;
			records[205] = 1863;
			records[206] = 318;
			records[208] = 100;
			records[209] = 37;
			records[211] = 44;
			records[216] = 1699;
			records[217] = 319;
			records[219] = 100;
			records[220] = 37;
			records[222] = 44;
			records[227] = 1372;
			records[228] = 400;
			records[230] = 100;
			records[231] = 39;
			records[233] = 44;
			records[238] = 1196;
			records[239] = 335;
			records[241] = 100;
			records[242] = 39;
			records[244] = 44;
			records[249] = 829;
			records[250] = 414;
			records[252] = 100;
			records[253] = 39;
			records[255] = 44;
			records[260] = 632;
			records[261] = 494;
			records[263] = 100;
			records[264] = 37;
			records[266] = 44;
			records[271] = 75;
			records[272] = 555;
			records[274] = 100;
			records[275] = 37;
			records[277] = 44;
			records[282] = 489;
			records[283] = 556;
			records[285] = 100;
			records[286] = 38;
			records[288] = 44;
			records[293] = 420;
			records[294] = 493;
			records[296] = 100;
			records[297] = 38;
			records[299] = 44;
			records[304] = 247;
			records[305] = 474;
			records[307] = 100;
			records[308] = 38;
			records[310] = 44;
			records[315] = 109;
			records[316] = 339;
			records[318] = 100;
			records[319] = 38;
			records[321] = 44;
			records[326] = 128;
			records[327] = 518;
			records[329] = 100;
			records[330] = 38;
			records[332] = 44;
			records[337] = 694;
			records[338] = 519;
			records[340] = 100;
			records[341] = 38;
			records[343] = 44;
			records[348] = 760;
			records[349] = 454;
			records[351] = 100;
			records[352] = 38;
			records[354] = 44;
			records[359] = 1293;
			records[360] = 233;
			records[362] = 100;
			records[363] = 38;
			records[365] = 44;
			records[370] = 1455;
			records[371] = 335;
			records[373] = 100;
			records[374] = 38;
			records[376] = 44;
			records[381] = 1728;
			records[382] = 263;
			records[384] = 100;
			records[385] = 38;
			records[387] = 44;
			records[392] = 1984;
			records[393] = 271;
			records[395] = 100;
			records[396] = 38;
			records[398] = 44;
			records[403] = 2269;
			records[404] = 268;
			records[406] = 100;
			return records;
		}
		// Index 4 holds 264 / 11 = 24 records. Record 0 stores 10 in slot 1, and records 0 and 1
		// use slot 10 = 80. Record 2 (start 22) has slot 2 = 68 with slot 3 left at 0 and slot 10
		// = 100. From record 3, slot 2 is 44 or 45.
		case 4: {
			short[] records = new short[264];
			records[0] = 19;
			records[1] = 10;
			records[2] = 77;
			records[3] = 8;
			records[7] = 976;
			records[8] = 320;
			records[10] = 80;
			records[11] = 19;
			records[13] = 68;
			records[14] = 8;
			records[18] = 768;
			records[19] = 320;
			records[21] = 80;
			records[22] = 18;
			records[24] = 68;
			records[29] = 768;
			records[30] = 320;
			records[32] = 100;
			records[33] = 39;
			records[35] = 44;
			records[40] = 276;
			records[41] = 254;
			records[43] = 100;
			records[44] = 36;
			records[46] = 44;
			records[51] = 94;
			records[52] = 225;
			records[54] = 100;
			records[55] = 36;
			records[57] = 45;
			records[62] = 451;
			records[63] = 234;
			records[65] = 100;
			records[66] = 36;
			records[67] = 1;
			records[68] = 44;
			records[73] = 210;
			records[74] = 135;
			records[76] = 100;
			records[77] = 36;
			records[78] = 1;
			records[79] = 44;
			records[84] = 648;
			records[85] = 226;
			records[87] = 100;
			records[88] = 36;
			records[90] = 44;
			records[95] = 1042;
			records[96] = 218;
			records[98] = 100;
			records[99] = 36;
			records[101] = 45;
			records[106] = 1127;
			records[107] = 169;
			records[109] = 100;
			records[110] = 36;
			records[111] = 1;
			records[112] = 44;
			records[117] = 1100;
			records[118] = 94;
			records[120] = 100;
			records[121] = 39;
			records[123] = 44;
			records[128] = 1284;
			records[129] = 255;
			records[131] = 100;
			records[132] = 37;
			records[134] = 44;
			records[139] = 1242;
			records[140] = 318;
			records[142] = 100;
			records[143] = 37;
			records[145] = 44;
			records[150] = 1098;
			records[151] = 319;
			records[153] = 100;
			records[154] = 37;
			records[156] = 44;
			records[161] = 639;
			records[162] = 318;
			records[164] = 100;
			records[165] = 37;
			records[167] = 44;
			records[172] = 16;
			records[173] = 318;
			records[175] = 100;
			records[176] = 38;
			records[178] = 44;
			records[183] = 72;
			records[184] = 250;
			records[186] = 100;
			records[187] = 38;
			records[189] = 44;
			records[194] = 170;
			records[195] = 183;
			records[197] = 100;
			records[198] = 38;
			records[200] = 44;
			records[205] = 406;
			records[206] = 168;
			records[208] = 100;
			records[209] = 38;
			records[211] = 44;
			records[216] = 446;
			records[217] = 271;
			records[219] = 100;
			records[220] = 38;
			records[222] = 44;
			records[227] = 650;
			records[228] = 161;
			records[230] = 100;
			records[231] = 38;
			records[233] = 44;
			records[238] = 1050;
			records[239] = 156;
			records[241] = 100;
			records[242] = 36;
			records[244] = 45;
			records[249] = 731;
			records[250] = 110;
			records[252] = 100;
			records[253] = 37;
			records[255] = 45;
			records[260] = 375;
			records[261] = 317;
			records[263] = 100;
			return records;
		}
		// Index 3 holds 275 / 11 = 25 records. Record 1 (start 11) has no store to slot 3, so it
		// stays 0 even though slot 2 is 13. From record 4 (start 44), the records repeat those of
		// index 4 from record 3, one record later. For example, 276 at 51 here matches index 4's
		// 276 at 40, and the last store here, 375 at 271, matches index 4's 375 at 260.
		case 3: {
			short[] records = new short[275];
			records[0] = 11;
			records[2] = 13;
			records[3] = 10;
			records[7] = 300;
			records[8] = 320;
			records[10] = 100;
			records[11] = 31;
			records[13] = 13;
			records[18] = 536;
			records[19] = 320;
			records[21] = 100;
			// Record 2 starts at 22 and shares slot 0 = 19, slot 1 = 10, slot 7 = 976 and slot 10
			// = 80 with record 0 of index 4. It differs only in slot 2, which is 69 instead of 77,
			// and slot 3, which is 22 instead of 8.
			records[22] = 19;
			records[23] = 10;
			records[24] = 69;
			records[25] = 22;
			records[29] = 976;
			records[30] = 320;
			records[32] = 80;
			records[33] = 19;
			records[35] = 68;
			records[36] = 8;
			records[40] = 608;
			records[41] = 320;
			records[43] = 80;
			records[44] = 39;
			records[46] = 44;
			records[51] = 276;
			records[52] = 254;
			records[54] = 100;
			records[55] = 36;
			records[57] = 44;
			records[62] = 94;
			records[63] = 225;
			records[65] = 100;
			records[66] = 36;
			records[68] = 45;
			records[73] = 451;
			records[74] = 234;
			records[76] = 100;
			records[77] = 36;
			records[78] = 1;
			records[79] = 44;
			records[84] = 210;
			records[85] = 135;
			records[87] = 100;
			records[88] = 36;
			records[89] = 1;
			records[90] = 44;
			records[95] = 648;
			records[96] = 226;
			records[98] = 100;
			records[99] = 36;
			records[101] = 44;
			records[106] = 1042;
			records[107] = 218;
			records[109] = 100;
			records[110] = 36;
			records[112] = 45;
			records[117] = 1127;
			records[118] = 169;
			records[120] = 100;
			records[121] = 36;
			records[122] = 1;
			records[123] = 44;
			records[128] = 1100;
			records[129] = 94;
			records[131] = 100;
			records[132] = 39;
			records[134] = 44;
			records[139] = 1284;
			records[140] = 255;
			records[142] = 100;
			records[143] = 37;
			records[145] = 44;
			records[150] = 1242;
			records[151] = 318;
			records[153] = 100;
			records[154] = 37;
			records[156] = 44;
			records[161] = 1098;
			records[162] = 319;
			records[164] = 100;
			records[165] = 37;
			records[167] = 44;
			records[172] = 639;
			records[173] = 318;
			records[175] = 100;
			records[176] = 37;
			records[178] = 44;
			records[183] = 16;
			records[184] = 318;
			records[186] = 100;
			records[187] = 38;
			records[189] = 44;
			records[194] = 72;
			records[195] = 250;
			records[197] = 100;
			records[198] = 38;
			records[200] = 44;
			records[205] = 170;
			records[206] = 183;
			records[208] = 100;
			records[209] = 38;
			records[211] = 44;
			records[216] = 406;
			records[217] = 168;
			records[219] = 100;
			records[220] = 38;
			records[222] = 44;
			records[227] = 446;
			records[228] = 271;
			records[230] = 100;
			records[231] = 38;
			records[233] = 44;
			records[238] = 650;
			records[239] = 161;
			records[241] = 100;
			records[242] = 38;
			records[244] = 44;
			records[249] = 1050;
			records[250] = 156;
			records[252] = 100;
			records[253] = 36;
			records[255] = 45;
			records[260] = 731;
			records[261] = 110;
			records[263] = 100;
			records[264] = 37;
			records[266] = 45;
			records[271] = 375;
			records[272] = 317;
			records[274] = 100;
			return records;
		}
		// Index 2 is the longest table: 671 / 11 = 61 records, starting at 0 through 660. Records
		// 0 to 27 all set slots 1, 2 and 3 to 13, 13 and 3, and differ only in slots 7 and 8. From
		// record 28 on, slot 2 is 44 or 45 and slot 3 is left at 0.
		case 2: {
			short[] records = new short[671];
			records[0] = 9;
			records[1] = 13;
			records[2] = 13;
			records[3] = 3;
			records[7] = 289;
			records[8] = 239;
			records[10] = 100;
			records[11] = 9;
			records[12] = 13;
			records[13] = 13;
			records[14] = 3;
			records[18] = 356;
			records[19] = 240;
			records[21] = 100;
			records[22] = 9;
			records[23] = 13;
			records[24] = 13;
			records[25] = 3;
			records[29] = 421;
			records[30] = 242;
			records[32] = 100;
			records[33] = 9;
			records[34] = 13;
			records[35] = 13;
			records[36] = 3;
			records[40] = 488;
			records[41] = 244;
			records[43] = 100;
			records[44] = 9;
			records[45] = 13;
			records[46] = 13;
			records[47] = 3;
			records[51] = 553;
			records[52] = 245;
			records[54] = 100;
			records[55] = 9;
			records[56] = 13;
			records[57] = 13;
			records[58] = 3;
			records[62] = 809;
			records[63] = 238;
			records[65] = 100;
			records[66] = 9;
			records[67] = 13;
			records[68] = 13;
			records[69] = 3;
			records[73] = 859;
			records[74] = 221;
			records[76] = 100;
			records[77] = 9;
			records[78] = 13;
			records[79] = 13;
			records[80] = 3;
			records[84] = 910;
			records[85] = 203;
			records[87] = 100;
			records[88] = 9;
			records[89] = 13;
			records[90] = 13;
			records[91] = 3;
			records[95] = 964;
			records[96] = 193;
			records[98] = 100;
			records[99] = 9;
			records[100] = 13;
			records[101] = 13;
			records[102] = 3;
			records[106] = 1024;
			records[107] = 187;
			records[109] = 100;
			records[110] = 9;
			records[111] = 13;
			records[112] = 13;
			records[113] = 3;
			records[117] = 1316;
			records[118] = 180;
			records[120] = 100;
			records[121] = 9;
			records[122] = 13;
			records[123] = 13;
			records[124] = 3;
			records[128] = 1383;
			records[129] = 227;
			records[131] = 100;
			records[132] = 9;
			records[133] = 13;
			records[134] = 13;
			records[135] = 3;
			records[139] = 1448;
			records[140] = 187;
			records[142] = 100;
			records[143] = 9;
			records[144] = 13;
			records[145] = 13;
			records[146] = 3;
			records[150] = 1514;
			records[151] = 148;
			records[153] = 100;
			records[154] = 9;
			records[155] = 13;
			records[156] = 13;
			records[157] = 3;
			records[161] = 1595;
			records[162] = 128;
			records[164] = 100;
			records[165] = 9;
			records[166] = 13;
			records[167] = 13;
			records[168] = 3;
			records[172] = 1661;
			records[173] = 182;
			records[175] = 100;
			records[176] = 9;
			records[177] = 13;
			records[178] = 13;
			records[179] = 3;
			records[183] = 1722;
			records[184] = 217;
			records[186] = 100;
			records[187] = 9;
			records[188] = 13;
			records[189] = 13;
			records[190] = 3;
			records[194] = 1947;
			records[195] = 298;
			records[197] = 100;
			records[198] = 9;
			records[199] = 13;
			records[200] = 13;
			records[201] = 3;
			records[205] = 2012;
			records[206] = 238;
			records[208] = 100;
			records[209] = 9;
			records[210] = 13;
			records[211] = 13;
			records[212] = 3;
			records[216] = 2080;
			records[217] = 173;
			records[219] = 100;
			records[220] = 9;
			records[221] = 13;
			records[222] = 13;
			records[223] = 3;
			records[227] = 2150;
			records[228] = 171;
			records[230] = 100;
			records[231] = 9;
			records[232] = 13;
			records[233] = 13;
			records[234] = 3;
			records[238] = 2242;
			records[239] = 170;
			records[241] = 100;
			records[242] = 9;
			records[243] = 13;
			records[244] = 13;
			records[245] = 3;
			records[249] = 2421;
			records[250] = 320;
			records[252] = 100;
			records[253] = 9;
			records[254] = 13;
			records[255] = 13;
			records[256] = 3;
			records[260] = 2490;
			records[261] = 320;
			records[263] = 100;
			records[264] = 9;
			records[265] = 13;
			records[266] = 13;
			records[267] = 3;
			records[271] = 2566;
			records[272] = 319;
			records[274] = 100;
			records[275] = 9;
			records[276] = 13;
			records[277] = 13;
			records[278] = 3;
			records[282] = 2662;
			records[283] = 230;
			records[285] = 100;
			records[286] = 9;
			records[287] = 13;
			records[288] = 13;
			records[289] = 3;
			records[293] = 2729;
			records[294] = 232;
			records[296] = 100;
			records[297] = 9;
			records[298] = 13;
			records[299] = 13;
			records[300] = 3;
			records[304] = 2796;
			records[305] = 234;
			records[307] = 100;
			// Since 308 = 28 * 11, this is slot 0 of record 28, the first record of the second
			// group. The 61 - 28 = 33 records from here cover slots 308 through 670.
			records[308] = 39;
			records[310] = 44;
			records[315] = 158;
			records[316] = 287;
			records[318] = 100;
			records[319] = 36;
			records[321] = 45;
			records[326] = 69;
			records[327] = 236;
			records[329] = 100;
			records[330] = 36;
			records[331] = 1;
			records[332] = 44;
			records[337] = 378;
			records[338] = 239;
			records[340] = 100;
			records[341] = 36;
			records[343] = 45;
			records[348] = 538;
			records[349] = 136;
			records[351] = 100;
			records[352] = 36;
			records[354] = 45;
			records[359] = 256;
			records[360] = 110;
			records[362] = 100;
			records[363] = 36;
			records[365] = 45;
			records[370] = 812;
			records[371] = 141;
			records[373] = 100;
			records[374] = 36;
			records[375] = 1;
			records[376] = 44;
			records[381] = 722;
			records[382] = 234;
			records[384] = 100;
			records[385] = 36;
			records[387] = 45;
			records[392] = 945;
			records[393] = 204;
			records[395] = 100;
			records[396] = 36;
			records[398] = 44;
			records[403] = 1306;
			records[404] = 177;
			records[406] = 100;
			records[407] = 36;
			records[409] = 44;
			records[414] = 1634;
			records[415] = 132;
			records[417] = 100;
			records[418] = 36;
			records[419] = 1;
			records[420] = 45;
			records[425] = 1918;
			records[426] = 219;
			records[428] = 100;
			records[429] = 36;
			records[431] = 44;
			records[436] = 1799;
			records[437] = 291;
			records[439] = 100;
			records[440] = 36;
			records[442] = 44;
			records[447] = 2224;
			records[448] = 245;
			records[450] = 100;
			records[451] = 38;
			records[453] = 44;
			records[458] = 1982;
			records[459] = 208;
			records[461] = 100;
			records[462] = 38;
			records[464] = 44;
			records[469] = 1785;
			records[470] = 210;
			records[472] = 100;
			records[473] = 38;
			records[475] = 44;
			records[480] = 1395;
			records[481] = 165;
			records[483] = 100;
			records[484] = 38;
			records[486] = 44;
			records[491] = 1261;
			records[492] = 132;
			records[494] = 100;
			records[495] = 38;
			records[497] = 44;
			records[502] = 995;
			records[503] = 195;
			records[505] = 100;
			records[506] = 38;
			records[508] = 44;
			records[513] = 847;
			records[514] = 178;
			records[516] = 100;
			records[517] = 38;
			records[519] = 44;
			records[524] = 423;
			records[525] = 165;
			records[527] = 100;
			records[528] = 38;
			records[530] = 44;
			records[535] = 39;
			records[536] = 162;
			records[538] = 100;
			records[539] = 38;
			records[541] = 44;
			records[546] = 1935;
			records[547] = 122;
			records[549] = 100;
			records[550] = 38;
			records[552] = 44;
			records[557] = 2304;
			records[558] = 109;
			records[560] = 100;
			records[561] = 37;
			records[563] = 44;
			// This is slot 7 of record 51, since 568 = 51 * 11 + 7. Records 51 to 55 keep slot 8
			// at 351 or 350 while slot 7 falls from 2842 through 2694, 2467 and 2139 to 2001.
			records[568] = 2842;
			records[569] = 351;
			records[571] = 100;
			records[572] = 37;
			records[574] = 44;
			records[579] = 2694;
			records[580] = 351;
			records[582] = 100;
			records[583] = 37;
			records[585] = 44;
			records[590] = 2467;
			records[591] = 351;
			records[593] = 100;
			records[594] = 37;
			records[596] = 44;
			records[601] = 2139;
			records[602] = 351;
			records[604] = 100;
			records[605] = 37;
			records[607] = 44;
			records[612] = 2001;
			records[613] = 350;
			records[615] = 100;
			records[616] = 37;
			records[618] = 44;
			records[623] = 1608;
			records[624] = 239;
			records[626] = 100;
			records[627] = 37;
			records[629] = 44;
			records[634] = 682;
			records[635] = 351;
			records[637] = 100;
			records[638] = 39;
			records[640] = 44;
			records[645] = 486;
			records[646] = 286;
			records[648] = 100;
			records[649] = 39;
			records[651] = 44;
			records[656] = 1063;
			records[657] = 174;
			records[659] = 100;
			records[660] = 37;
			records[662] = 44;
			records[667] = 338;
			records[668] = 351;
			records[670] = 100;
			return records;
		}
		// Index 1 is a single record with slot 0 = 10, slot 2 = 12 and slot 3 = 5.
		case 1: {
			short[] records = new short[11];
			records[0] = 10;
			records[2] = 12;
			records[3] = 5;
			records[7] = 155;
			records[8] = 336;
			records[10] = 100;
			return records;
		}
		// Index 0 holds 363 / 11 = 33 records. Records 1 to 4 (starts 11 to 44) are identical
		// except for slot 7, which alternates 1408, 1440, 1408, 1440, so each of those slot 7
		// values occurs twice in the table.
		case 0: {
			short[] records = new short[363];
			records[0] = 20;
			records[2] = 68;
			records[3] = 2;
			records[7] = 1200;
			records[8] = 464;
			records[10] = 100;
			records[11] = 10;
			records[13] = 5;
			records[14] = 5;
			records[18] = 1408;
			records[19] = 480;
			records[21] = 100;
			records[22] = 10;
			records[24] = 5;
			records[25] = 5;
			records[29] = 1440;
			records[30] = 480;
			records[32] = 100;
			records[33] = 10;
			records[35] = 5;
			records[36] = 5;
			records[40] = 1408;
			records[41] = 480;
			records[43] = 100;
			records[44] = 10;
			records[46] = 5;
			records[47] = 5;
			records[51] = 1440;
			records[52] = 480;
			records[54] = 100;
			records[55] = 20;
			records[56] = 1;
			records[57] = 13;
			records[62] = 192;
			records[63] = 576;
			records[65] = 100;
			records[66] = 20;
			records[68] = 13;
			records[73] = 240;
			records[74] = 576;
			records[76] = 100;
			records[77] = 5;
			// Records 7, 8 and 9 (starts 77, 88 and 99) set slot 1 to 6, 7 and 8 in turn. Their
			// other stored slots agree: 5 in slot 0, 12 in slot 2, 5 in slot 3 and 100 in slot 10.
			records[78] = 6;
			records[79] = 12;
			records[80] = 5;
			records[84] = 256;
			records[85] = 512;
			records[87] = 100;
			records[88] = 5;
			records[89] = 7;
			records[90] = 12;
			records[91] = 5;
			records[95] = 352;
			records[96] = 512;
			records[98] = 100;
			records[99] = 5;
			records[100] = 8;
			records[101] = 12;
			records[102] = 5;
			records[106] = 512;
			records[107] = 416;
			records[109] = 100;
			// Record 10 starts at 110 = 10 * 11. From here to the last record, slot 2 is 44 or 45
			// and slot 3 is left at 0, the same shape as the later records of indexes 2 to 6.
			records[110] = 39;
			records[112] = 44;
			records[117] = 222;
			records[118] = 511;
			records[120] = 100;
			records[121] = 36;
			records[123] = 44;
			records[128] = 81;
			records[129] = 422;
			records[131] = 100;
			records[132] = 36;
			records[133] = 1;
			records[134] = 45;
			records[139] = 327;
			records[140] = 350;
			records[142] = 100;
			records[143] = 36;
			records[145] = 44;
			records[150] = 264;
			records[151] = 280;
			records[153] = 100;
			records[154] = 36;
			records[156] = 45;
			records[161] = 541;
			records[162] = 370;
			records[164] = 100;
			records[165] = 36;
			records[167] = 44;
			records[172] = 514;
			records[173] = 214;
			records[175] = 100;
			records[176] = 37;
			records[178] = 44;
			records[183] = 369;
			records[184] = 575;
			records[186] = 100;
			records[187] = 37;
			records[189] = 44;
			records[194] = 497;
			records[195] = 477;
			records[197] = 100;
			records[198] = 39;
			records[200] = 44;
			records[205] = 1219;
			records[206] = 415;
			records[208] = 100;
			records[209] = 36;
			records[211] = 44;
			records[216] = 1125;
			records[217] = 337;
			records[219] = 100;
			records[220] = 36;
			records[221] = 1;
			records[222] = 44;
			records[227] = 1257;
			records[228] = 283;
			records[230] = 100;
			records[231] = 36;
			records[233] = 45;
			records[238] = 1406;
			records[239] = 397;
			records[241] = 100;
			records[242] = 37;
			records[244] = 45;
			records[249] = 1559;
			records[250] = 479;
			records[252] = 100;
			records[253] = 38;
			records[255] = 45;
			records[260] = 1635;
			records[261] = 343;
			records[263] = 100;
			records[264] = 38;
			records[266] = 45;
			records[271] = 1427;
			records[272] = 271;
			records[274] = 100;
			records[275] = 38;
			records[277] = 45;
			records[282] = 1190;
			records[283] = 289;
			records[285] = 100;
			records[286] = 38;
			records[288] = 45;
			records[293] = 296;
			records[294] = 407;
			records[296] = 100;
			records[297] = 38;
			records[299] = 45;
			records[304] = 22;
			records[305] = 447;
			records[307] = 100;
			records[308] = 36;
			records[310] = 45;
			records[315] = 1490;
			records[316] = 263;
			records[318] = 100;
			records[319] = 37;
			records[321] = 45;
			records[326] = 2172;
			records[327] = 480;
			records[329] = 100;
			records[330] = 37;
			records[332] = 45;
			records[337] = 1857;
			records[338] = 479;
			records[340] = 100;
			records[341] = 36;
			records[343] = 44;
			records[348] = 2089;
			records[349] = 405;
			records[351] = 100;
			records[352] = 39;
			records[354] = 44;
			records[359] = 1922;
			records[360] = 415;
			// Since 362 = 32 * 11 + 10, this store is slot 10 of record 32, the final element of
			// the 363-slot array.
			records[362] = 100;
			return records;
		}
		// Any index outside 0 to 21, negative ones included, ends here and gets null rather than
		// an empty array. A caller that reads the length or any slot without first testing for
		// null gets a NullPointerException.
		default:
			return null;
		}
	}
}
