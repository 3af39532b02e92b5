/*
 * Holds a fixed item catalogue as two in-code tables and turns it into numbers and display text.
 * Item id n selects row n of the 20-column stat table and entries 2n (name) and 2n+1 (description)
 * of the name array, so both tables must keep the same order. Each getter reads one column.
 * describeItem joins their values into newline-separated Chinese text and scales the stat bonuses
 * by level through scaleValue. The price helpers derive buy and sell totals from the unit price
 * column. No state is kept between calls, because each table accessor builds its array anew every
 * time it is called.
 */
package unnamed;

import main.GameData;

public final class ItemTable2 {
    /**
     * Builds one line per field that has a value, in a fixed order: name, level, slot, HP and rage
     * bonuses, attack, defense, crit, dodge, duration, required level, cooldown and prices, then
     * the description. Bonus values are scaled by level; the other numbers are printed as stored.
     */
    public static String describeItem(int itemId, int level, boolean flag, boolean flag1) {
        // This is the only full range check; the getters below guard just negative ids and rely on
        // it before indexing, since an id past the last row throws ArrayIndexOutOfBoundsException
        // there.
        if (itemId < 0 || itemId >= itemStats().length) {
            return "无物品信息。";
        }
        StringBuffer stringbuffer = new StringBuffer();
        stringbuffer.append((new StringBuffer(String.valueOf(getItemName(itemId)))).append("：").toString());
        stringbuffer.append("\n");
        // A level of 0 or below prints no level line, and scaleValue then returns the stored
        // magnitude unchanged.
        if (level > 0) {
            stringbuffer.append((new StringBuffer("等级: ")).append(level).append(" ").toString());
            stringbuffer.append("\n");
        }
        // Column 14 is 1 for rows 11 to 16 and 25 and 0 elsewhere in the table, so only those rows
        // print a slot line; GameData.getCategoryName turns the number into the shown text.
        if (getEquipSlot(itemId) > 0) {
            stringbuffer.append((new StringBuffer("装备位置: ")).append(GameData.getCategoryName(getEquipSlot(itemId))).append(" ").toString());
            stringbuffer.append("\n");
        }
        // Positive and negative values take separate branches because scaleValue drops the sign: a
        // negative entry prints as its magnitude with a percent sign, a positive one as a flat
        // amount.
        if (getMaxHpBonus(itemId) > 0) {
            stringbuffer.append((new StringBuffer("生命上限+")).append(scaleValue(getMaxHpBonus(itemId), level)).append(" ").toString());
            stringbuffer.append("\n");
        } else if (getMaxHpBonus(itemId) < 0) {
            stringbuffer.append((new StringBuffer("生命上限+")).append(scaleValue(getMaxHpBonus(itemId), level)).append("% ").toString());
            stringbuffer.append("\n");
        }
        // Example: row 0 stores 200 in column 18 and prints 生命+200 at level 1, while row 4 stores
        // -100 and prints 生命恢复100% instead.
        if (getHpRegen(itemId) > 0) {
            stringbuffer.append((new StringBuffer("生命+")).append(scaleValue(getHpRegen(itemId), level)).append(" ").toString());
            stringbuffer.append("\n");
        } else if (getHpRegen(itemId) < 0) {
            stringbuffer.append((new StringBuffer("生命恢复")).append(scaleValue(getHpRegen(itemId), level)).append("% ").toString());
            stringbuffer.append("\n");
        }
        // Both rage-limit branches print the same flat format; only the rage regeneration pair
        // below switches to percent for negative values.
        if (getMaxRageBonus(itemId) > 0) {
            stringbuffer.append((new StringBuffer("怒气上限+")).append(scaleValue(getMaxRageBonus(itemId), level)).append(" ").toString());
            stringbuffer.append("\n");
        } else if (getMaxRageBonus(itemId) < 0) {
            stringbuffer.append((new StringBuffer("怒气上限+")).append(scaleValue(getMaxRageBonus(itemId), level)).append(" ").toString());
            stringbuffer.append("\n");
        }
        if (getRageRegen(itemId) > 0) {
            stringbuffer.append((new StringBuffer("怒气+")).append(scaleValue(getRageRegen(itemId), level)).append(" ").toString());
            stringbuffer.append("\n");
        } else if (getRageRegen(itemId) < 0) {
            stringbuffer.append((new StringBuffer("怒气恢复")).append(scaleValue(getRageRegen(itemId), level)).append("% ").toString());
            stringbuffer.append("\n");
        }
        // Attack, defense, crit and dodge print only when positive, so the negative crit entries
        // in column 5 of rows 5 to 10 produce no line.
        if (getAttackBonus(itemId) > 0) {
            stringbuffer.append((new StringBuffer("攻击+")).append(scaleValue(getAttackBonus(itemId), level)).append(" ").toString());
            stringbuffer.append("\n");
        }
        if (getDefenseBonus(itemId) > 0) {
            stringbuffer.append((new StringBuffer("防御+")).append(scaleValue(getDefenseBonus(itemId), level)).append(" ").toString());
            stringbuffer.append("\n");
        }
        if (getCritBonus(itemId) > 0) {
            stringbuffer.append((new StringBuffer("暴击+")).append(scaleValue(getCritBonus(itemId), level)).append(" ").toString());
            stringbuffer.append("\n");
        }
        if (getDodgeBonus(itemId) > 0) {
            stringbuffer.append((new StringBuffer("闪避+")).append(scaleValue(getDodgeBonus(itemId), level)).append(" ").toString());
            stringbuffer.append("\n");
        }
        // Duration, cooldown and the required level are printed as stored, with no level scaling.
        if (getDuration(itemId) > 0) {
            stringbuffer.append((new StringBuffer("持续时间:")).append(getDuration(itemId)).append(" ").toString());
            stringbuffer.append("\n");
        }
        // Only the first of the three required-level columns is shown.
        if (getRequiredLevels(itemId)[0] > 0) {
            stringbuffer.append((new StringBuffer("人物")).append(getRequiredLevels(itemId)[0]).append("级以上可以装备。").toString());
            stringbuffer.append("\n");
        }
        if (getCooldown(itemId) > 0) {
            stringbuffer.append((new StringBuffer("冷却时间:")).append(getCooldown(itemId)).append(" ").toString());
            stringbuffer.append("\n");
        }
        // Both price lines depend on the unit price being positive; the sell price is half of it
        // rounded down, so a price of 250 shows 出售单价:125.
        if (getUnitPrice(itemId) > 0) {
            stringbuffer.append((new StringBuffer("单价:")).append(getUnitPrice(itemId)).append(" ").toString());
            stringbuffer.append("\n");
        }
        if (getUnitPrice(itemId) > 0) {
            stringbuffer.append((new StringBuffer("出售单价:")).append(getSellPrice(itemId)).append(" ").toString());
            stringbuffer.append("\n");
        }
        // Appends the odd-index description paired with the name; when the guard picks null,
        // StringBuffer writes the four characters null.
        stringbuffer.append((itemId << 1) > itemNames().length ? null : itemNames()[(itemId << 1) + 1]);
        return stringbuffer.toString();
    }

    // Each level above 1 adds 5% of the previous level's value plus 1.
    private static int scaleValue(int value, int level) {
        // The sign is dropped before recursing, so negative table values come back as positive
        // amounts.
        int magnitude = Math.abs(value);
        if (level > 1) {
            // Example: value 20 at level 3 is 20 at level 1, then 20+1+1=22 at level 2, then
            // 22+1+1=24; integer division discards the fraction of each 5% step. Recursion depth
            // is level minus one.
            int scaled = scaleValue(magnitude, level - 1);
            return scaled + scaled * 5 / 100 + 1;
        }
        return magnitude;
    }

    /**
     * Reads the even slot 2*itemId; an id whose slot lies at or past the array end gets null
     * instead of an exception.
     */
    public static String getItemName(int itemId) {
        if ((itemId << 1) >= itemNames().length) {
            return null;
        } else {
            return itemNames()[itemId << 1];
        }
    }

    /**
     * Names and descriptions alternate, and a single space stands for an item with no description
     * text.
     */
    private static String[] itemNames() {
        String names[] = {"百年仙桃", "轻微恢复气血", "千年仙桃", "中度恢复气血", "万年仙桃", "超强恢复气血", "人参果", "最强恢复气血", "灵丹", "血、怒气全满", "封魔棍", " ", "地煞棍", " ", "千佛礼赞棍", " ", "混元玲珑棍", " ", "慈悲棒", " ", "金箍棒", " ", "不动禅衣", " ", "圆满禅衣", " ", "枯境禅衣", " ", "混天战甲", " ", "紫金水晶战甲", " ", "雾云战甲", " ", "遮羞布", "小妖用来遮挡的布料 ", "犄角", "小妖头上的角 ", "虾刺", "虾兵头上的刺 ", "蟹钳", "蟹将的钳子 ", "圣石", "神秘的灵石 ", "圣铁", "蕴藏神秘力量的铁 ", "玉飘带", "妖女身上的飘带 ", "白虎皮", "虎妖的皮毛 ", "金丝甲", "悟空专属套装,100%暴击"
        };
        return names;
    }

    // One row of 20 values per item; the column meanings follow the getters below.
    private static short[][] itemStats() {
        // The array creation runs on every call, so each getter call builds a fresh 26-row table
        // and changes to a returned row never reach later calls. Row position is the item id and
        // must line up with the name pairs.
        return (new short[][]
                {
                        {   // 百年仙桃
                                1, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                                50, 0, 0, 0, 0, 0, 0, 0, 200, 0
                        },
                        {   // 千年仙桃
                                1, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                                250, 0, 0, 0, 0, 1, 0, 0, 500, 0
                        },
                        {   // 万年仙桃
                                1, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                                1000, 0, 0, 0, 0, 2, 0, 0, 1200, 0
                        },
                        {   // 人参果
                                1, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                                2500, 0, 0, 0, 0, 2, 0, 0, 2000, 0
                        },
                        {   // 灵丹
                                1, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                                0, 0, 0, 0, 0, 2, 0, 0, -100, -100
                        },
                        {   // 封魔棍
                                2, 0, 0, 20, 0, -3, 0, 0, 0, 0,
                                100, 0, 0, 0, 0, 3, 0, 0, 0, 0
                        },
                        {   // 地煞棍
                                2, 0, 0, 50, 0, -5, 0, 0, 0, 0,
                                500, 0, 0, 0, 0, 4, 0, 0, 0, 0
                        },
                        {   // 千佛礼赞棍
                                2, 0, 0, 90, 0, -7, 0, 0, 0, 0,
                                1500, 0, 0, 0, 0, 5, 0, 0, 0, 0
                        },
                        {   // 混元玲珑棍
                                2, 0, 0, 140, 0, -9, 0, 0, 0, 0,
                                5000, 0, 0, 0, 0, 5, 0, 0, 0, 0
                        },
                        {   // 慈悲棒
                                2, 500, 0, 200, 0, -12, 0, 0, 0, 0,
                                8000, 0, 0, 0, 0, 5, 0, 0, 0, 0
                        },
                        {   // 金箍棒
                                2, 1500, 0, 500, 0, -50, 0, 0, 0, 0,
                                10000, 0, 0, 0, 0, 4, 0, 0, 0, 0
                        },
                        {   // 不动禅衣
                                2, 0, 0, 0, 8, 0, 0, 0, 0, 0,
                                100, 0, 0, 0, 1, 6, 0, 0, 0, 0
                        },
                        {   // 圆满禅衣
                                2, 0, 0, 0, 25, 0, 0, 0, 0, 0,
                                500, 0, 0, 0, 1, 7, 0, 0, 0, 0
                        },
                        {   // 枯境禅衣
                                2, 0, 0, 0, 50, 0, 0, 0, 0, 0,
                                1500, 0, 0, 0, 1, 8, 0, 0, 0, 0
                        },
                        {   // 混天战甲
                                2, 0, 0, 0, 80, 0, 0, 0, 0, 0,
                                5000, 0, 0, 0, 1, 8, 0, 0, 0, 0
                        },
                        {   // 紫金水晶战甲
                                2, 500, 0, 0, 120, 0, 0, 0, 0, 0,
                                8000, 0, 0, 0, 1, 8, 0, 0, 0, 0
                        },
                        {   // 雾云战甲
                                2, 1000, 0, 0, 500, -10, 0, 0, 0, 0,
                                10000, 0, 0, 0, 1, 8, 0, 0, 0, 0
                        },
                        {   // 遮羞布
                                0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                                100, 0, 0, 0, 0, 9, 0, 0, 0, 0
                        },
                        {   // 犄角
                                0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                                100, 0, 0, 0, 0, 10, 0, 0, 0, 0
                        },
                        {   // 虾刺
                                0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                                100, 0, 0, 0, 0, 11, 0, 0, 0, 0
                        },
                        {   // 蟹钳
                                0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                                100, 0, 0, 0, 0, 12, 0, 0, 0, 0
                        },
                        {   // 圣石
                                0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                                100, 0, 0, 0, 0, 13, 0, 0, 0, 0
                        },
                        {   // 圣铁
                                0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                                100, 0, 0, 0, 0, 14, 0, 0, 0, 0
                        },
                        {   // 玉飘带
                                0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                                100, 0, 0, 0, 0, 15, 0, 0, 0, 0
                        },
                        {   // 白虎皮
                                0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                                100, 0, 0, 0, 0, 16, 0, 0, 0, 0
                        },
                        {   // 金丝甲
                                2, 0, 0, 0, 0, -100, 0, 0, 0, 0,
                                10000, 0, 0, 0, 1, 8, 0, 0, 0, 0
                        },
                }
        );
    }

    /**
     * Copies every column to the same position, so stats[k] equals column k of the row; columns 7
     * and 9 have no getter and are read directly.
     */
    public static int[] getItemStats(int itemId) {
        int stats[] = new int[20];
        stats[0] = getKind(itemId);
        stats[1] = getMaxHpBonus(itemId);
        stats[2] = getMaxRageBonus(itemId);
        stats[3] = getAttackBonus(itemId);
        stats[4] = getDefenseBonus(itemId);
        stats[5] = getCritBonus(itemId);
        stats[6] = getDodgeBonus(itemId);
        stats[7] = itemId < 0 ? -1 : itemStats()[itemId][7];
        stats[8] = getTier(itemId);
        stats[9] = itemId < 0 ? -1 : itemStats()[itemId][9];
        stats[10] = getUnitPrice(itemId);
        stats[11] = getRequiredLevels(itemId)[0];
        stats[12] = getRequiredLevels(itemId)[1];
        stats[13] = getRequiredLevels(itemId)[2];
        stats[14] = getEquipSlot(itemId);
        stats[15] = getIconIndex(itemId);
        stats[16] = getDuration(itemId);
        stats[17] = getCooldown(itemId);
        stats[18] = getHpRegen(itemId);
        stats[19] = getRageRegen(itemId);
        return stats;
    }

    /**
     * Column 0 is 1 for rows 0 to 4, 2 for rows 5 to 16 and 25, and 0 for rows 17 to 24. Like
     * every single-column getter here, it returns -1 for a negative id.
     */
    public static int getKind(int itemId) {
        if (itemId < 0) {
            return -1;
        } else {
            return itemStats()[itemId][0];
        }
    }

    public static int getMaxHpBonus(int itemId) {
        if (itemId < 0) {
            return -1;
        } else {
            return itemStats()[itemId][1];
        }
    }

    public static int getMaxRageBonus(int itemId) {
        if (itemId < 0) {
            return -1;
        } else {
            return itemStats()[itemId][2];
        }
    }

    /**
     * Column 18; describeItem prints negative entries here as percentages.
     */
    private static int getHpRegen(int itemId) {
        if (itemId < 0) {
            return -1;
        } else {
            return itemStats()[itemId][18];
        }
    }

    /**
     * Column 19, with the same sign convention as column 18.
     */
    private static int getRageRegen(int itemId) {
        if (itemId < 0) {
            return -1;
        } else {
            return itemStats()[itemId][19];
        }
    }

    public static int getAttackBonus(int itemId) {
        if (itemId < 0) {
            return -1;
        } else {
            return itemStats()[itemId][3];
        }
    }

    public static int getDefenseBonus(int itemId) {
        if (itemId < 0) {
            return -1;
        } else {
            return itemStats()[itemId][4];
        }
    }

    public static int getCritBonus(int itemId) {
        if (itemId < 0) {
            return -1;
        } else {
            return itemStats()[itemId][5];
        }
    }

    private static int getDodgeBonus(int itemId) {
        if (itemId < 0) {
            return -1;
        } else {
            return itemStats()[itemId][6];
        }
    }

    public static int getTier(int itemId) {
        if (itemId < 0) {
            return -1;
        } else {
            return itemStats()[itemId][8];
        }
    }

    /**
     * Column 10, the base for isSaleable and all price helpers below.
     */
    public static int getUnitPrice(int itemId) {
        if (itemId < 0) {
            return -1;
        } else {
            return itemStats()[itemId][10];
        }
    }

    public static int getIconIndex(int itemId) {
        if (itemId < 0) {
            return -1;
        } else {
            return itemStats()[itemId][15];
        }
    }

    /**
     * The -1 result never reaches describeItem, which rejects negative ids first and prints a slot
     * only when the value is positive.
     */
    private static int getEquipSlot(int itemId) {
        if (itemId < 0) {
            return -1;
        } else {
            return itemStats()[itemId][14];
        }
    }

    public static int getDuration(int itemId) {
        if (itemId < 0) {
            return -1;
        } else {
            return itemStats()[itemId][16];
        }
    }

    private static int getCooldown(int itemId) {
        if (itemId < 0) {
            return -1;
        } else {
            return itemStats()[itemId][17];
        }
    }

    /**
     * Returns null rather than -1 for a negative id, so any caller indexing the result needs a
     * non-negative id. Columns 11 to 13 go into a new array on each call.
     */
    private static int[] getRequiredLevels(int itemId) {
        if (itemId < 0) {
            return null;
        } else {
            int levels[] = new int[3];
            levels[0] = itemStats()[itemId][11];
            levels[1] = itemStats()[itemId][12];
            levels[2] = itemStats()[itemId][13];
            return levels;
        }
    }

    /**
     * An item counts as saleable exactly when column 10 is positive; row 4 holds 0 there, so it is
     * not.
     */
    public static boolean isSaleable(int itemId) {
        return getUnitPrice(itemId) > 0;
    }

    /**
     * Integer division rounds down, so an odd price such as 101 sells for 50.
     */
    public static int getSellPrice(int itemId) {
        if (itemId < 0) {
            return -1;
        } else {
            return itemStats()[itemId][10] / 2;
        }
    }

    /**
     * Halves the unit price before multiplying, so rounding happens per unit: a price of 101 and
     * count 3 gives 50*3=150, not 151. The int product wraps on overflow for very large counts.
     */
    public static int getTotalSellPrice(int itemId, int count) {
        if (itemId < 0) {
            return -1;
        } else {
            return (itemStats()[itemId][10] / 2) * count;
        }
    }


    /**
     * The count is used as given, so a count of 0 yields 0; for example, row 2 at 1000 times 5
     * gives 5000.
     */
    public static int getTotalPrice(int itemId, int count) {
        if (itemId < 0) {
            return -1;
        } else {
            return itemStats()[itemId][10] * count;
        }
    }
}
