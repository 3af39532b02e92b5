package main;

// All game texts. The original strings are not in the repository: the tables hold short placeholders.
public class GameText {
    // MIDI tracks for SoundPlayer.play: 0 menu, 1 chapters 2 and 8, 2 other chapters, 3 chapter 3, 4, 5, 6.
    public static String[] musicTracks = {"bgm0.mid", "bgm1.mid", "bgm2.mid", "bgm3.mid", "bgm4.mid", "bgm5.mid", "bgm6.mid"};
    // Story ids shown at the game's end (script opcode 1 indexes this too).
    public static int[] endingText = {12};
    public static String gameInfo = "游戏关于说明";
    public static String controlHelp = "2/上：跳跃\n1/3：向左/向右跳\n4/6：左右行走\n5/确定：攻击\n7/9：技能\n8/下：下蹲\n左软键：暂停菜单\n右软键：游戏菜单/返回";
    public static String[] items;
    public static String[][] dialogues;
    public static String[] ruoHanLines;
    public static String[] storyTexts;
    private static String[] helpLines;
    private static String[] tips;

    // The six speakers ArchiveScreen.drawDialog shows a portrait for.
    private static final String[] SPEAKERS = {"\u609f\u7a7a", "\u7d2b\u971e", "\u767d\u9aa8\u7cbe", "\u89c2\u97f3", "\u4e8c\u90ce\u795e", "\u5047\u7d2b\u971e"};

    public static void loadTexts() {
        // Two entries per GameData item id 0..38: name, description.
        items = new String[78];
        for (int i = 0; i < 39; i++) {
            items[i << 1] = "物品" + i;
            items[(i << 1) + 1] = "物品" + i + "说明";
        }
        dialogues = new String[44][];
        for (int i = 0; i < dialogues.length; i++) {
            dialogues[i] = new String[] {SPEAKERS[i % 6] + "：对话" + i + "-1", SPEAKERS[(i + 1) % 6] + "：对话" + i + "-2"};
        }
        helpLines = new String[29];
        for (int i = 0; i < helpLines.length; i++) {
            helpLines[i] = "提示" + i;
        }
        storyTexts = new String[13];
        for (int i = 0; i < storyTexts.length; i++) {
            storyTexts[i] = "剧情" + i;
        }
        tips = new String[] {"小贴士1", "小贴士2", "小贴士3"};
        ruoHanLines = new String[] {"说明1", "说明2"};
    }

    public static String[] getItems() {
        return items;
    }

    public static String getHelpLine(int id) {
        return helpLines[id];
    }

    public static String[] getTips() {
        return tips;
    }
}
