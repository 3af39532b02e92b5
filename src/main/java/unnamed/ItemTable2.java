package unnamed;

import main.GameData;

public final class ItemTable2 {
    public static String describeItem(int i, int j, boolean flag, boolean flag1) {
        if (i < 0 || i >= itemStats().length) {
            return "无物品信息。";
        }
        StringBuffer stringbuffer = new StringBuffer();
        stringbuffer.append((new StringBuffer(String.valueOf(getItemName(i)))).append("：").toString());
        stringbuffer.append("\n");
        if (j > 0) {
            stringbuffer.append((new StringBuffer("等级: ")).append(j).append(" ").toString());
            stringbuffer.append("\n");
        }
        if (getEquipSlot(i) > 0) {
            stringbuffer.append((new StringBuffer("装备位置: ")).append(GameData.getCategoryName(getEquipSlot(i))).append(" ").toString());
            stringbuffer.append("\n");
        }
        if (getMaxHpBonus(i) > 0) {
            stringbuffer.append((new StringBuffer("生命上限+")).append(scaleValue(getMaxHpBonus(i), j)).append(" ").toString());
            stringbuffer.append("\n");
        } else if (getMaxHpBonus(i) < 0) {
            stringbuffer.append((new StringBuffer("生命上限+")).append(scaleValue(getMaxHpBonus(i), j)).append("% ").toString());
            stringbuffer.append("\n");
        }
        if (getHpRegen(i) > 0) {
            stringbuffer.append((new StringBuffer("生命+")).append(scaleValue(getHpRegen(i), j)).append(" ").toString());
            stringbuffer.append("\n");
        } else if (getHpRegen(i) < 0) {
            stringbuffer.append((new StringBuffer("生命恢复")).append(scaleValue(getHpRegen(i), j)).append("% ").toString());
            stringbuffer.append("\n");
        }
        if (getMaxRageBonus(i) > 0) {
            stringbuffer.append((new StringBuffer("怒气上限+")).append(scaleValue(getMaxRageBonus(i), j)).append(" ").toString());
            stringbuffer.append("\n");
        } else if (getMaxRageBonus(i) < 0) {
            stringbuffer.append((new StringBuffer("怒气上限+")).append(scaleValue(getMaxRageBonus(i), j)).append(" ").toString());
            stringbuffer.append("\n");
        }
        if (getRageRegen(i) > 0) {
            stringbuffer.append((new StringBuffer("怒气+")).append(scaleValue(getRageRegen(i), j)).append(" ").toString());
            stringbuffer.append("\n");
        } else if (getRageRegen(i) < 0) {
            stringbuffer.append((new StringBuffer("怒气恢复")).append(scaleValue(getRageRegen(i), j)).append("% ").toString());
            stringbuffer.append("\n");
        }
        if (getAttackBonus(i) > 0) {
            stringbuffer.append((new StringBuffer("攻击+")).append(scaleValue(getAttackBonus(i), j)).append(" ").toString());
            stringbuffer.append("\n");
        }
        if (getDefenseBonus(i) > 0) {
            stringbuffer.append((new StringBuffer("防御+")).append(scaleValue(getDefenseBonus(i), j)).append(" ").toString());
            stringbuffer.append("\n");
        }
        if (getCritBonus(i) > 0) {
            stringbuffer.append((new StringBuffer("暴击+")).append(scaleValue(getCritBonus(i), j)).append(" ").toString());
            stringbuffer.append("\n");
        }
        if (getDodgeBonus(i) > 0) {
            stringbuffer.append((new StringBuffer("闪避+")).append(scaleValue(getDodgeBonus(i), j)).append(" ").toString());
            stringbuffer.append("\n");
        }
        if (getDuration(i) > 0) {
            stringbuffer.append((new StringBuffer("持续时间:")).append(getDuration(i)).append(" ").toString());
            stringbuffer.append("\n");
        }
        if (getRequiredLevels(i)[0] > 0) {
            stringbuffer.append((new StringBuffer("人物")).append(getRequiredLevels(i)[0]).append("级以上可以装备。").toString());
            stringbuffer.append("\n");
        }
        if (getCooldown(i) > 0) {
            stringbuffer.append((new StringBuffer("冷却时间:")).append(getCooldown(i)).append(" ").toString());
            stringbuffer.append("\n");
        }
        if (getUnitPrice(i) > 0) {
            stringbuffer.append((new StringBuffer("单价:")).append(getUnitPrice(i)).append(" ").toString());
            stringbuffer.append("\n");
        }
        if (getUnitPrice(i) > 0) {
            stringbuffer.append((new StringBuffer("出售单价:")).append(getSellPrice(i)).append(" ").toString());
            stringbuffer.append("\n");
        }
        stringbuffer.append((i << 1) > itemNames().length ? null : itemNames()[(i << 1) + 1]);
        return stringbuffer.toString();
    }

    // Each level above 1 adds 5% of the previous level's value plus 1.
    private static int scaleValue(int i, int j) {
        int k = Math.abs(i);
        if (j > 1) {
            int scaled = scaleValue(k, j - 1);
            return scaled + scaled * 5 / 100 + 1;
        }
        return k;
    }

    public static String getItemName(int i) {
        if ((i << 1) >= itemNames().length) {
            return null;
        } else {
            return itemNames()[i << 1];
        }
    }

    private static String[] itemNames() {
        String as[] = {"百年仙桃", "轻微恢复气血", "千年仙桃", "中度恢复气血", "万年仙桃", "超强恢复气血", "人参果", "最强恢复气血", "灵丹", "血、怒气全满", "封魔棍", " ", "地煞棍", " ", "千佛礼赞棍", " ", "混元玲珑棍", " ", "慈悲棒", " ", "金箍棒", " ", "不动禅衣", " ", "圆满禅衣", " ", "枯境禅衣", " ", "混天战甲", " ", "紫金水晶战甲", " ", "雾云战甲", " ", "遮羞布", "小妖用来遮挡的布料 ", "犄角", "小妖头上的角 ", "虾刺", "虾兵头上的刺 ", "蟹钳", "蟹将的钳子 ", "圣石", "神秘的灵石 ", "圣铁", "蕴藏神秘力量的铁 ", "玉飘带", "妖女身上的飘带 ", "白虎皮", "虎妖的皮毛 ", "金丝甲", "悟空专属套装,100%暴击"
        };
        return as;
    }

    // One row of 20 values per item; the column meanings follow the getters below.
    private static short[][] itemStats() {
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

    public static int[] getItemStats(int i) {
        int ai[] = new int[20];
        ai[0] = getKind(i);
        ai[1] = getMaxHpBonus(i);
        ai[2] = getMaxRageBonus(i);
        ai[3] = getAttackBonus(i);
        ai[4] = getDefenseBonus(i);
        ai[5] = getCritBonus(i);
        ai[6] = getDodgeBonus(i);
        ai[7] = i < 0 ? -1 : itemStats()[i][7];
        ai[8] = getTier(i);
        ai[9] = i < 0 ? -1 : itemStats()[i][9];
        ai[10] = getUnitPrice(i);
        ai[11] = getRequiredLevels(i)[0];
        ai[12] = getRequiredLevels(i)[1];
        ai[13] = getRequiredLevels(i)[2];
        ai[14] = getEquipSlot(i);
        ai[15] = getRank(i);
        ai[16] = getDuration(i);
        ai[17] = getCooldown(i);
        ai[18] = getHpRegen(i);
        ai[19] = getRageRegen(i);
        return ai;
    }

    public static int getKind(int i) {
        if (i < 0) {
            return -1;
        } else {
            return itemStats()[i][0];
        }
    }

    public static int getMaxHpBonus(int i) {
        if (i < 0) {
            return -1;
        } else {
            return itemStats()[i][1];
        }
    }

    public static int getMaxRageBonus(int i) {
        if (i < 0) {
            return -1;
        } else {
            return itemStats()[i][2];
        }
    }

    private static int getHpRegen(int i) {
        if (i < 0) {
            return -1;
        } else {
            return itemStats()[i][18];
        }
    }

    private static int getRageRegen(int i) {
        if (i < 0) {
            return -1;
        } else {
            return itemStats()[i][19];
        }
    }

    public static int getAttackBonus(int i) {
        if (i < 0) {
            return -1;
        } else {
            return itemStats()[i][3];
        }
    }

    public static int getDefenseBonus(int i) {
        if (i < 0) {
            return -1;
        } else {
            return itemStats()[i][4];
        }
    }

    public static int getCritBonus(int i) {
        if (i < 0) {
            return -1;
        } else {
            return itemStats()[i][5];
        }
    }

    private static int getDodgeBonus(int i) {
        if (i < 0) {
            return -1;
        } else {
            return itemStats()[i][6];
        }
    }

    public static int getTier(int i) {
        if (i < 0) {
            return -1;
        } else {
            return itemStats()[i][8];
        }
    }

    public static int getUnitPrice(int i) {
        if (i < 0) {
            return -1;
        } else {
            return itemStats()[i][10];
        }
    }

    public static int getRank(int i) {
        if (i < 0) {
            return -1;
        } else {
            return itemStats()[i][15];
        }
    }

    private static int getEquipSlot(int i) {
        if (i < 0) {
            return -1;
        } else {
            return itemStats()[i][14];
        }
    }

    public static int getDuration(int i) {
        if (i < 0) {
            return -1;
        } else {
            return itemStats()[i][16];
        }
    }

    private static int getCooldown(int i) {
        if (i < 0) {
            return -1;
        } else {
            return itemStats()[i][17];
        }
    }

    private static int[] getRequiredLevels(int i) {
        if (i < 0) {
            return null;
        } else {
            int ai[] = new int[3];
            ai[0] = itemStats()[i][11];
            ai[1] = itemStats()[i][12];
            ai[2] = itemStats()[i][13];
            return ai;
        }
    }

    public static boolean isSaleable(int i) {
        return getUnitPrice(i) > 0;
    }

    public static int getSellPrice(int i) {
        if (i < 0) {
            return -1;
        } else {
            return itemStats()[i][10] / 2;
        }
    }

    public static int getSellValueAtLevel(int i, int j) {
        if (i < 0) {
            return -1;
        } else {
            return (itemStats()[i][10] / 2) * j;
        }
    }


    public static int getTotalPrice(int i, int j) {
        if (i < 0) {
            return -1;
        } else {
            return itemStats()[i][10] * j;
        }
    }
}
