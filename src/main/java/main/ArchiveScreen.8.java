package main;

import javax.microedition.lcdui.Image;
import unnamed.Dialog;
import unnamed.Draw;
import unnamed.ImageLoader;
import unnamed.ImageStretcher;
import unnamed.Layout;
import unnamed.SoundManager;

public final class ArchiveScreen extends GameState implements Layout {
    static byte[] keyBuffer = new byte[5];
    private static Image[] splashImages = new Image[5];
    private byte nextScreen;
    private boolean fromMainMenu;

    static int timer;
    static boolean gameOver;

    private boolean cursorOn;
    public static boolean isSoundOn = false;
    public static int bestScore = 0;
    public static boolean introPending = true;

    private static Image dialogBackground;

    private boolean headLoaded;
    private byte headAlign;
    private boolean headFlipped;
    private Image cursorImage;

    private static int dialogId;
    private static int lineIndex;
    private static int dialogMode;
    private static String[] dialogLines;

    private static Image menuBackground;
    private Image logoImage;
    private Image[] menuIcons;
    private Image[] buttonHover;
    private Image[] textBoxImages;
    private Image[] barImages;
    private Image[] bossImages;
    private int stage;
    private Image[] cachedImages;

    private Image[] equipImages;
    private Image[] auxImages;
    private int[] damageValues;

    static boolean paused2 = false;

    private byte difficulty;

    private void releaseImages() {
        barImages = null;
        bossImages = null;
        cachedImages = null;
        equipImages = null;
        auxImages = null;
    }

    private void drawMainMenu() {
        if (!loadMenuImages()) {
            return;
        }
        if (splashImages[1] == null) {
            splashImages[1] = ImageLoader.load("/UI/splash1.png");
        }
        GameState.graphics.drawImage(splashImages[1], 0, 0, 0);
        ImageStretcher.drawStretched(GameState.graphics, barImages[0], 32, 56, 176, 208);
        ImageStretcher.drawStretched(GameState.graphics, barImages[3], 42, 66, 156, 188 - barImages[2].getHeight());
        Draw.drawImage(GameState.graphics, barImages[1], 218 - barImages[1].getWidth(), 264 - barImages[1].getHeight());
        Draw.drawRegionMirrored(GameState.graphics, barImages[1], 22, 264 - barImages[1].getHeight(), barImages[1].getWidth(), barImages[1].getHeight(), 0, 0);
        Draw.drawImage(GameState.graphics, barImages[2], 32, 264 - barImages[2].getHeight());
        Draw.drawRegionMirrored(GameState.graphics, barImages[2], 208 - barImages[2].getWidth(), 264 - barImages[2].getHeight(), barImages[2].getWidth(), barImages[2].getHeight(), 0, 0);
        Draw.drawImage(GameState.graphics, barImages[2], 208 - barImages[2].getWidth() + 25, 264 - barImages[2].getHeight());
        Draw.drawRegionMirrored(GameState.graphics, barImages[2], 7, 264 - barImages[2].getHeight(), barImages[2].getWidth(), barImages[2].getHeight(), 0, 0);
        Draw.drawRegion(GameState.graphics, barImages[6], 32, 264 - barImages[6].getHeight() / 4 - 3, barImages[6].getWidth(), barImages[6].getHeight() / 4, 0, barImages[6].getHeight() / 4 << 1);
        Draw.drawRegion(GameState.graphics, barImages[6], 208 - barImages[6].getWidth(), 264 - barImages[6].getHeight() / 4 - 3, barImages[6].getWidth(), barImages[6].getHeight() / 4, 0, barImages[6].getHeight() / 4 * 3);
        Draw.drawImage(GameState.graphics, barImages[4], 32 + barImages[2].getWidth() + 4, 254 - barImages[2].getHeight() + 3);
        Draw.drawNumber(GameState.graphics, barImages[5], GameData.gold, 120 + barImages[4].getWidth() / 2, 254 - barImages[2].getHeight() + 3 + 5, barImages[5].getWidth() / 11, barImages[5].getHeight(), 2);
    }

    // Loads the missing menu images; returns true only when all were already loaded.
    private boolean loadMenuImages() {
        if (barImages == null) {
            barImages = new Image[7];
        }

        boolean allLoaded = true;
        if (barImages[0] == null) {
            barImages[0] = ImageLoader.load("/UI/GameMenuUI/ui0.png");
            allLoaded = false;
        }
        if (barImages[1] == null) {
            barImages[1] = ImageLoader.load("/UI/GameUI/ui8.png");
            allLoaded = false;
        }
        if (barImages[2] == null) {
            barImages[2] = ImageLoader.load("/UI/GameUI/ui1.png");
            allLoaded = false;
        }
        if (barImages[3] == null) {
            barImages[3] = ImageLoader.load("/UI/GameMenuUI/ui1.png");
            allLoaded = false;
        }
        if (barImages[4] == null) {
            barImages[4] = ImageLoader.load("/UI/GameMenuUI/ui2.png");
            allLoaded = false;
        }
        if (barImages[5] == null) {
            barImages[5] = ImageLoader.load("/UI/moneynum.png");
            allLoaded = false;
        }
        if (barImages[6] == null) {
            barImages[6] = ImageLoader.load("/UI/GameUI/ui2.png");
            allLoaded = false;
        }
        if (allLoaded) {
            return true;
        }
        return false;
    }

    private void drawMenuFrame() {
        if (!loadMenuImages()) {
            return;
        }
        Draw.drawImage(graphics, barImages[1], 218 - barImages[1].getWidth(), 264 - barImages[1].getHeight());
        Draw.drawRegionMirrored(graphics, barImages[1], 22, 264 - barImages[1].getHeight(), barImages[1].getWidth(), barImages[1].getHeight(), 0, 0);
        Draw.drawImage(graphics, barImages[2], 32, 264 - barImages[2].getHeight());
        Draw.drawRegionMirrored(graphics, barImages[2], 208 - barImages[2].getWidth(), 264 - barImages[2].getHeight(), barImages[2].getWidth(), barImages[2].getHeight(), 0, 0);
        Draw.drawImage(graphics, barImages[2], 208 - barImages[2].getWidth() + 25, 264 - barImages[2].getHeight());
        Draw.drawRegionMirrored(graphics, barImages[2], 7, 264 - barImages[2].getHeight(), barImages[2].getWidth(), barImages[2].getHeight(), 0, 0);
        Draw.drawRegion(graphics, barImages[6], 32, 264 - barImages[6].getHeight() / 4 - 3, barImages[6].getWidth(), barImages[6].getHeight() / 4, 0, barImages[6].getHeight() / 4 << 1);
        Draw.drawRegion(graphics, barImages[6], 208 - barImages[6].getWidth(), 264 - barImages[6].getHeight() / 4 - 3, barImages[6].getWidth(), barImages[6].getHeight() / 4, 0, barImages[6].getHeight() / 4 * 3);
    }

    public final void drawMenuItems(String[] items, int selected) {
        drawMainMenu();
        damageValues = null;
        if (damageValues == null) {
            damageValues = new int[items.length];
            for (int idx = 0; idx < damageValues.length; idx++) {
                damageValues[idx] = 120;
            }
        }
        if (logoImage != null) {
            int idx = 0;
            while (idx < items.length) {
                if (selected == idx) {
                    if (damageValues[idx] < 136) {
                        damageValues[idx] += 5;
                    }
                } else if (damageValues[idx] > 116) {
                    damageValues[idx] -= 5;
                }
                int rowH = Layout.FONT_HEIGHT + 8;
                ImageStretcher.drawStretched(graphics, logoImage, 32 + (176 - damageValues[idx]) / 2, 50 + 220 / (items.length + 2) * (idx + 1), damageValues[idx], rowH);
                Dialog.drawOutlinedText(graphics, items[idx], 120, 50 + 220 / (items.length + 2) * (idx + 1) + (rowH - Layout.FONT_HEIGHT) / 2, selected == idx ? 15597476 : 12377147, 6362880, 17);
                idx++;
            }
        } else {
            if (logoImage == null) {
                logoImage = ImageLoader.load("/UI/rightmenu.png");
                return;
            }
        }
    }

    // The second parameter is not used.
    private void drawTabs(int selectedTab, int unused) {
        ArchiveScreen self = this;
        boolean allLoaded = true;
        if (self.bossImages == null) {
            self.bossImages = new Image[3];
        }
        if (self.bossImages[0] == null) {
            self.bossImages[0] = ImageLoader.load("/UI/GameMenuUI/ui3.png");
            allLoaded = false;
        }
        if (self.bossImages[1] == null) {
            self.bossImages[1] = ImageLoader.load("/UI/GameMenuUI/ui4.png");
            allLoaded = false;
        }
        if (self.bossImages[2] == null) {
            self.bossImages[2] = ImageLoader.load("/UI/GameMenuUI/ui5.png");
            allLoaded = false;
        }
        if (!allLoaded) {
            return;
        }
        drawMainMenu();

        for (int tab = 0; tab < 4; tab++) {
            int x = 40 + tab * 40 + (40 - bossImages[0].getWidth()) / 2;
            int halfW = bossImages[2].getWidth() / 2;
            int frameH = bossImages[2].getHeight() / 4;
            Draw.drawImage(GameState.graphics, selectedTab == tab && !cursorOn ? bossImages[0] : bossImages[1], x, 56);
            Draw.drawRegion(GameState.graphics, bossImages[2], x + 3, 58, halfW, frameH,
                    selectedTab == tab && !cursorOn ? 0 : halfW, tab * frameH);
        }
    }

    // Returns true when every image was ready and the box was drawn; otherwise loads the missing ones.
    private boolean drawTextBox(String text, boolean blink) {
        boolean ready;
        if (textBoxImages == null) {
            textBoxImages = new Image[4];
        }
        if (menuIcons == null) {
            menuIcons = new Image[2];
        }
        if (buttonHover == null) {
            buttonHover = new Image[2];
        }
        if (logoImage != null && textBoxImages[0] != null && textBoxImages[1] != null
                && textBoxImages[2] != null && textBoxImages[3] != null
                && menuIcons[0] != null && buttonHover[0] != null
                && buttonHover[1] != null && menuBackground != null) {
            ready = true;
        } else {
            ready = false;
        }
        if (ready) {
            int lineH = Layout.FONT_HEIGHT + 6;
            graphics.drawImage(textBoxImages[2], 120, 160, 3);
            ImageStretcher.drawStretched(graphics, textBoxImages[0], 32, 56, 176, 208 - textBoxImages[1].getHeight());

            graphics.setColor(6568729);
            int textTop = lineH + 5 + 3;
            graphics.fillRect(40, textTop + 56, 160, 208 - textTop - textBoxImages[1].getHeight());

            graphics.setColor(6568729);
            graphics.fillRect(32 + (176 - menuIcons[0].getWidth()) / 2 - 3, 264 - textBoxImages[1].getHeight() - 1 - menuIcons[0].getHeight() - 3,
                    menuIcons[0].getWidth() + 6, menuIcons[0].getHeight() - 3);

            graphics.drawImage(menuIcons[1], 120, lineH + 61 + 3 + 3, 17);
            graphics.drawImage(menuIcons[0], 32 + (176 - menuIcons[0].getWidth()) / 2, 264 - textBoxImages[1].getHeight() - 1, 36);
            graphics.drawImage(textBoxImages[1], 32, 264, 36);
            graphics.drawImage(textBoxImages[3], 32 + (176 - textBoxImages[3].getWidth()) / 2, 264 - textBoxImages[1].getHeight() - 2, 20);

            ImageStretcher.drawStretched(graphics, logoImage, 47, 61, 146, lineH);

            if (blink) {
                if (difficulty >= 6) {
                    difficulty = 0;
                }
                difficulty++;
            }

            ImageStretcher.drawRegionAnchored(graphics, buttonHover[0], 120 - text.length() * Layout.FONT.stringWidth("\u8fdb") / 2 - 3 - (difficulty / 2),
                    61 + (lineH - buttonHover[0].getHeight()) / 2, 0, 0, buttonHover[0].getWidth() / 4, buttonHover[0].getHeight(), 24);
            ImageStretcher.drawRegionAnchored(graphics, buttonHover[0], 120 + text.length() * Layout.FONT.stringWidth("\u8fdb") / 2 + 3 + (difficulty / 2),
                    61 + (lineH - buttonHover[0].getHeight()) / 2, buttonHover[0].getWidth() / 4, 0, buttonHover[0].getWidth() / 4, buttonHover[0].getHeight(), 20);

            Dialog.drawOutlinedText(graphics, text, 120, 61 + (lineH - Layout.FONT_HEIGHT) / 2, 15597476, 6362880, 17);

            Draw.drawRegion(graphics, buttonHover[1], 32 + (176 - textBoxImages[3].getWidth()) / 2 + 7,
                    264 - textBoxImages[1].getHeight() - 2 + 3, 27, 13, 162, 0);
            Draw.drawNumber(graphics, menuBackground, GameData.gold,
                    32 + (176 - textBoxImages[3].getWidth()) / 2 + 7 + (buttonHover[1].getWidth() / 7) + (textBoxImages[3].getWidth() - buttonHover[1].getWidth() / 7 - 7) / 2,
                    264 - textBoxImages[1].getHeight() - 2 + 3 + 2, menuBackground.getWidth() / 11, menuBackground.getHeight(), 2);
            ready = true;
        } else {
            if (logoImage == null) {
                logoImage = ImageLoader.load("/UI/rightmenu.png");
            }
            if (textBoxImages[0] == null) {
                textBoxImages[0] = ImageLoader.load("/UI/rightmenu0.png");
            }
            if (textBoxImages[1] == null) {
                textBoxImages[1] = ImageLoader.load("/UI/rightmenu1.png");
            }
            if (textBoxImages[3] == null) {
                textBoxImages[3] = ImageLoader.load("/UI/rightmenu3.png");
            }
            if (menuIcons[1] == null) {
                menuIcons[1] = ImageLoader.load("/UI/textbox2.png");
            }
            if (menuIcons[0] == null) {
                menuIcons[0] = ImageLoader.load("/UI/textbox0.png");
            }
            if (buttonHover[0] == null) {
                buttonHover[0] = ImageLoader.load("/UI/point.png");
            }
            if (buttonHover[1] == null) {
                buttonHover[1] = ImageLoader.load("/UI/word1.png");
            }
            if (menuBackground == null) {
                menuBackground = ImageLoader.load("/UI/moneynum.png");
            }
            ready = false;
        }
        return ready;
    }

    private void startSplash() {
        prepareScene(true);
        for (int i = 1; i <= 4; i++) {
            splashImages[i] = ImageLoader.load(new StringBuffer().append("/UI/splash").append(i).append(".png").toString());
        }
        stateTimer = 0;
        menuIndex = 1;
        fromMainMenu = false;
        stage = 0;
        playMusic(0);
        state = 5;
        SoundManager.reset();
    }

    private void resetGame(boolean fullReset) {
        Player.toggle = true;
        gameOver = false;
        paused = false;
        timer = 0;
        dialogActive = false;
        paused2 = false;
        stage = 0;
        ResourceCache.clear();
        ResourceCache.cache = null;
        keyBuffer[0] = 1;
        if (fullReset) {
            isSoundOn = true;
            bestScore = 11;
            ResourceCache.cache = null;
            ArchiveScreen.introPending = true;
            level = 101;
            for (int i = 1; i < keyBuffer.length; i++) {
                keyBuffer[i] = 1;
            }
        }
        GameData.resetGame(fullReset);
    }

    private void handleMenuInput(String[] items, boolean[] enabled) {
        if (isActionCHeld(true)) {
            menuIndex--;
            if (menuIndex < 0) {
                menuIndex = items.length - 1;
            }
            while (!enabled[menuIndex]) {
                menuIndex--;
                if (menuIndex < 0) {
                    menuIndex = items.length - 1;
                }
            }
        }
        if (isActionBHeld(true)) {
            menuIndex++;
            if (menuIndex > items.length - 1) {
                menuIndex = 0;
            }
            while (!enabled[menuIndex]) {
                menuIndex++;
                if (menuIndex > items.length - 1) {
                    menuIndex = 0;
                }
            }
        }
        if (isKeyPressed(49184)) {
            release();
            switch (menuIndex) {
                case 0:
                    BonusMenu.showMenu = true;
                    break;
                case 1:
                    release();
                    state = 7;
                    stateTimer = 0;
                    prepareScene(false);
                    loadLevelAssets(level);
                    for (int i = 0; i < actors.length; i++) {
                        actors[i].reset();
                    }
                    playMusic(1);
                    break;
                case 2:
                    break;
                case 3:
                    musicEnabled = !musicEnabled;
                    break;
                case 4:
                    state = 11;
                    nextScreen = 3;
                    break;
                case 5:
                    state = 23;
                    break;
                default:
                    break;
            }
            return;
        }
        if (isKeyPressed(65536)) {
            release();
            state = 7;
            stateTimer = 0;
            prepareScene(false);
            loadLevelAssets(level);
            for (int i = 0; i < actors.length; i++) {
                actors[i].reset();
            }
            playMusic(1);
        }
    }

    public static void startDialog(int id, int mode) {
        if (!dialogActive) {
            dialogMode = mode;
            lineIndex = 0;
            dialogId = id;
            dialogActive = true;
            Dialog.setRevealed(false);
            switch (dialogMode % 10) {
                case 0:
                    dialogLines = GameText.dialogues[dialogId];
                    break;
                default:
                    break;
            }
        }
    }

    private void drawDialog() {
        if (!dialogActive) {
            return;
        }
        int color = 15597476;
        int height = dialogBackground.getHeight();
        int boxWidth = dialogBackground.getWidth() - 30;
        if (dialogMode / 10 == 0) {
            if (!headLoaded) {
                ArchiveScreen screen = this;
                // Speaker name is the line prefix up to and including the full-width colon.
                String speaker = "";
                int index = 0;
                do {
                    speaker = new StringBuffer(String.valueOf(speaker)).append(dialogLines[lineIndex].charAt(index)).toString();
                } while (dialogLines[lineIndex].charAt(index++) != '\uff1a' && index < dialogLines[lineIndex].length());
                String headFile = "";
                screen.headLoaded = true;
                screen.headFlipped = false;
                screen.headAlign = 2;
                if (speaker.equals("\u609f\u7a7a\uff1a")) {
                    headFile = "head1.png";
                    screen.headAlign = 0;
                } else if (speaker.equals("\u7d2b\u971e\uff1a")) {
                    headFile = "head2.png";
                    screen.headAlign = 0;
                } else if (speaker.equals("\u767d\u9aa8\u7cbe\uff1a")) {
                    headFile = "head3.png";
                } else if (speaker.equals("\u89c2\u97f3\uff1a")) {
                    headFile = "head4.png";
                    screen.headAlign = 1;
                } else if (speaker.equals("\u4e8c\u90ce\u795e\uff1a")) {
                    headFile = "head5.png";
                } else if (speaker.equals("\u5047\u7d2b\u971e\uff1a")) {
                    headFile = "head2.png";
                    screen.headFlipped = true;
                } else {
                    screen.headLoaded = false;
                }
                try {
                    if (screen.headLoaded) {
                        screen.cursorImage = Image.createImage(new StringBuffer().append("/h_image/").append(headFile).toString());
                    }
                } catch (Exception ex) {
                }
            }
            if (headLoaded) {
                switch (headAlign) {
                    case 0:
                        if (headFlipped) {
                            Draw.drawTransformed(graphics, cursorImage, 0, 320 - height - cursorImage.getHeight() + 5, 1);
                            break;
                        }
                        Draw.drawImage(graphics, cursorImage, 0, 320 - height - cursorImage.getHeight() + 5);
                        break;
                    case 1:
                        if (headFlipped) {
                            Draw.drawTransformed(graphics, cursorImage, (240 - cursorImage.getWidth()) / 2, 320 - height - cursorImage.getHeight() + 5, 1);
                            break;
                        }
                        Draw.drawImage(graphics, cursorImage, (240 - cursorImage.getWidth()) / 2, 320 - height - cursorImage.getHeight() + 5);
                        break;
                    case 2:
                        if (headFlipped) {
                            Draw.drawTransformed(graphics, cursorImage, 240 - cursorImage.getWidth(), 320 - height - cursorImage.getHeight() + 5, 1);
                            break;
                        }
                        Draw.drawImage(graphics, cursorImage, 240 - cursorImage.getWidth(), 320 - height - cursorImage.getHeight() + 5);
                        break;
                    default:
                        break;
                }
            }
            Draw.drawImage(graphics, dialogBackground, 0, 320 - height);
            Dialog.drawWrappedText(graphics, dialogLines[lineIndex], color, 240 - boxWidth >> 1, 320 - (Layout.FONT_HEIGHT << 1) - 6 - 10, boxWidth, Layout.FONT_HEIGHT << 1);
        } else if (dialogMode / 10 == 1) {
            Draw.fillScreen(graphics, 0);
            Dialog.drawWrappedText(graphics, dialogLines[lineIndex], 16777215, 240 - boxWidth >> 1, (height - (Layout.FONT_HEIGHT << 1) >> 1) - 10, boxWidth, Layout.FONT_HEIGHT << 1);
        }
        if (isKeyPressed(49184) && Dialog.isRevealed()) {
            Dialog.setRevealed(false);
            lineIndex++;
            cursorImage = null;
            headLoaded = false;
            System.gc();
            if (lineIndex >= dialogLines.length) {
                lineIndex = 0;
                ArchiveScreen.dialogActive = false;
                dialogLines = null;
                System.out.println(new StringBuffer().append("DalogType%10 = ").append(dialogMode % 10).toString());
                System.out.println(new StringBuffer().append("Daloging = ").append(dialogId).toString());
            }
        }
    }
}
