package main;
import java.io.IOException;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import unnamed.Dialog;
import unnamed.Draw;
import unnamed.ImageLoader;
import unnamed.Layout;
import unnamed.MusicPlayer;
import unnamed.ScreenState;

public final class ArchiveScreen extends GameState implements Layout {
    private static final int ICON_SIZE = 18, ICON_STRIDE = 24;

    private static final int ICON_KEY_C = 1, ICON_KEY_D = 2, ICON_KEY_B = 3, ICON_KEY_A = 4, ICON_KEY_E = 5;
    private static final int ICON_KEY_LEFT = 6, ICON_KEY_RIGHT = 7, ICON_KEY_OK = 8;
    private static final int ICON_KEY_CANCEL = 9, ICON_KEY_MENU = 10;

    final static int MAX_RANK = 10;
    private static int[][] rankList = new int[MAX_RANK][3];
    private static String[] rankMessages = new String[MAX_RANK];

    private static int minMessageIndex;
    public static MusicPlayer bgmPlayer;
    private static Image levelDigitImage;
    static Image[] digitImages = new Image[3];
    private static Image hitBoxImage;
    private static Image pointImage;
    private static Image[] splashImages = new Image[5];
    private static Image actor5Image;
    private static Image[] menuImages;
    private static boolean iconsShown = false;
    static boolean battleActive = false;
    public static int valueInput = 0;
    static boolean paused2 = false;
    static boolean gameOver;
    private boolean inGame;
    private static int[][] bombCooldown = null;
    public static int statusValue = 0;
    private static long countdownStartTime;
    private static int countdownValue;
    private static int digitBounce = 0;
    static boolean countdownActive = false;
    private int indicatorTick;
    private static int[] iconValues = new int[4];
    private static int iconIndex = 0;
    static boolean cursorBlink = false;
    static int activeIndex = 0;
    static int[][] hitRects;
    private int coinFrame;
    private int cursorState;
    private Image spriteSheet;

    public static void addPendingEntry(Actor actor, int itemType, int x, int y, boolean flipX, int team, int score) {
        if (bombCooldown == null) {
            bombCooldown = new int[1][7];
            setPendingEntry(0, actor, itemType, x, y, flipX, team, score);
            return;
        }
        int[][] newArr = new int[bombCooldown.length + 1][7];
        for (int i = 0; i < bombCooldown.length; i++) {
            for (int j = 0; j < bombCooldown[i].length; j++) {
                newArr[i][j] = bombCooldown[i][j];
            }
        }
        bombCooldown = null;
        bombCooldown = newArr;
        setPendingEntry(newArr.length - 1, actor, itemType, x, y, flipX, team, score);
    }

    private static void setPendingEntry(int idx, Actor actor, int itemType, int x, int y, boolean flipX, int team, int score) {
        bombCooldown[idx][0] = itemType;
        bombCooldown[idx][1] = x;
        bombCooldown[idx][2] = y;
        bombCooldown[idx][3] = flipX ? -team : team;
        bombCooldown[idx][4] = score;
        bombCooldown[idx][5] = actor.team;
        bombCooldown[idx][6] = 0;
    }

    private static void removePendingEntry(short i) {
        int[][] newArr = new int[bombCooldown.length - 1][7];
        for (int j = 0; j < newArr.length; j++) {
            if (i == j) {
                break;
            }
            for (int k = 0; k < newArr[j].length; k++) {
                newArr[j][k] = bombCooldown[j][k];
            }
        }
        for (int j = i; j < newArr.length; j++) {
            for (int k = 0; k < newArr[j].length; k++) {
                newArr[j][k] = bombCooldown[j + 1][k];
            }
        }
        bombCooldown = null;
        bombCooldown = newArr;
    }

    private void paintMenu() {
        if (ScreenState.sceneLocked) {
            return;
        }
        int menuX = (240 - menuImages[3].getWidth()) / 2;
        int menuY = 320 - menuImages[3].getHeight();
        int menuH = menuImages[3].getHeight();

        Draw.drawImage(screenGraphics, menuImages[5], 0, 0);
        Draw.drawImageRegion(screenGraphics, menuImages[6], 51, 4, menuImages[6].getWidth() * GameData.getHp(0) / GameData.getMaxHp(0), menuImages[6].getHeight(), 0, 0);
        Draw.drawImageRegion(screenGraphics, menuImages[7], 69, 21, menuImages[7].getWidth() * GameData.getMp(0) / GameData.getMaxMp(0), menuImages[7].getHeight(), 0, 0);
        Draw.drawDigit(screenGraphics, levelDigitImage, GameData.getLevel(0), 18, 43, 6, 8, 2);

        if (GameData.getMp(0) >= GameData.getMaxMp(0) || Player.altMode) {
            coinFrame++;
            if ((coinFrame % 2) == 0) {
                Draw.drawImage(screenGraphics, menuImages[9], 50, 25);
            } else {
                Draw.drawImage(screenGraphics, menuImages[13], 50, 25);
            }
            if (coinFrame >= 10) {
                coinFrame = 0;
            }
        }

        if (!vibrateOn && !paused2) {
            //底边
            if (!gameOver) {
                Draw.drawImage(screenGraphics, menuImages[8], 0, 320 - menuImages[8].getHeight());
                Draw.drawMirroredRegion(screenGraphics, menuImages[8], 240 - menuImages[8].getWidth(), 320 - menuImages[8].getHeight(), menuImages[8].getWidth(), menuImages[8].getHeight(), 0, 0);
                Draw.drawImage(screenGraphics, menuImages[12], 120 - menuImages[12].getWidth(), 320 - menuImages[12].getHeight());
                Draw.drawMirroredRegion(screenGraphics, menuImages[12], 120, 320 - menuImages[12].getHeight(), menuImages[12].getWidth(), menuImages[12].getHeight(), 0, 0);
                Draw.drawImage(screenGraphics, menuImages[1], -6, 320 - menuImages[1].getHeight());
                Draw.drawMirroredRegion(screenGraphics, menuImages[1], 240 - menuImages[1].getWidth() + 6, 320 - menuImages[1].getHeight(), menuImages[1].getWidth(), menuImages[1].getHeight(), 0, 0);
                Draw.drawImageRegion(screenGraphics, menuImages[2], 0, 320 - menuImages[2].getHeight() / 4 - 3, menuImages[2].getWidth(), menuImages[2].getHeight() / 4, 0, 0);
                Draw.drawImageRegion(screenGraphics, menuImages[2], 240 - menuImages[2].getWidth(), 320 - menuImages[2].getHeight() / 4 - 3, menuImages[2].getWidth(), menuImages[2].getHeight() / 4, 0, menuImages[2].getHeight() / 4);

                Draw.drawImageRegion(screenGraphics, menuImages[3], menuX, menuY, menuImages[3].getWidth(), menuImages[3].getHeight(), 0, 0);
                Draw.drawImageRegion(screenGraphics, menuImages[4], menuX, menuY, menuImages[4].getWidth() * GameData.getExp(0) / GameData.getExpNeeded(), menuImages[4].getHeight(), 0, 0);
                Draw.drawImage(screenGraphics, menuImages[0], 120 - menuImages[0].getWidth() - menuImages[0].getWidth() / 2, 320 - menuImages[0].getHeight() - menuH);
                Draw.drawImage(screenGraphics, menuImages[0], 120 + menuImages[0].getWidth() - menuImages[0].getWidth() / 2, 320 - menuImages[0].getHeight() - menuH);

                int[][] temp = new int[2][5];
                temp[0][0] = 0;
                temp[0][1] = 120 - menuImages[0].getWidth() - menuImages[0].getWidth() / 2;
                temp[0][2] = 320 - menuImages[0].getHeight() - menuH;
                temp[0][3] = menuImages[0].getWidth();
                temp[0][4] = menuImages[0].getHeight();
                temp[1][0] = 1;
                temp[1][1] = 120 + menuImages[0].getWidth() - menuImages[0].getWidth() / 2;
                temp[1][2] = 320 - menuImages[0].getHeight() - menuH;
                temp[1][3] = menuImages[0].getWidth();
                temp[1][4] = menuImages[0].getHeight();
                if (hitRects == null) {
                    hitRects = temp;
                }

                Draw.drawImageRegion(screenGraphics, menuImages[11], 125 - menuImages[0].getWidth() - menuImages[0].getWidth() / 2, 325 - menuImages[0].getHeight() - menuH, 18, 19, 0, 0);
                Draw.drawImageRegion(screenGraphics, menuImages[11], 125 + menuImages[0].getWidth() - menuImages[0].getWidth() / 2, 325 - menuImages[0].getHeight() - menuH, 18, 19, 18, 0);
                Draw.drawImageRegion(screenGraphics, menuImages[10], 140 - menuImages[0].getWidth() - menuImages[0].getWidth() / 2, 339 - menuImages[0].getHeight() - menuH, 7, 7, 0, 0);
                Draw.drawImageRegion(screenGraphics, menuImages[10], 140 + menuImages[0].getWidth() - menuImages[0].getWidth() / 2, 339 - menuImages[0].getHeight() - menuH, 7, 7, 7, 0);
            }

            if (!TEST_MODE && gameState == 7) {
                if (isKeyPressed(65536)) {
                    Dialog.setActive(false);
                    Actor e = bossTypes[0];
                    if (e.status == 0 && (e.typeId == 1 || e.typeId == 26 || e.typeId == 30)) {
                        e.grounded = false;
                        e.hasElapsed(0);
                        switch (GameData.getWeapon(0)) {
                            case 0:
                                e.setActionState(0, 25);
                                break;
                            case 1:
                                e.setActionState(0, 0);
                                break;
                            case 2:
                                e.setActionState(0, 29);
                                break;
                            default:
                                break;
                        }
                    }
                    splashImages[1] = null;
                    releaseImages(false);
                    if (pointImage == null) {
                        pointImage = ImageLoader.loadImage("/UI/point.png");
                    }
                    prepareStage(-1, currentStage);
                    gameState = 17;
                } else if (isKeyPressed(32768)) {
                    gameState = 9;
                    scrollOffset = flagAv ? 0 : 1;
                    nextState = 0;
                    bgmPlayer.stop();
                    releaseImages(false);
                }
            }
        }
    }

    public static void startCountdown() {
        if (!countdownActive) {
            countdownStartTime = System.currentTimeMillis();
            countdownValue++;
            digitBounce = 0;
            countdownActive = true;
        }
    }

    private static void drawCountdown(int x, int y) {
        if (countdownValue < 1) {
            return;
        }
        int delta = (int) (System.currentTimeMillis() - countdownStartTime);
        Draw.drawImageRegion(screenGraphics, hitBoxImage, 240 - hitBoxImage.getWidth(), 78, 141, 49, 0, 0);
        Draw.drawImageRegion(screenGraphics, hitBoxImage, (240 - hitBoxImage.getWidth()) + 69, 119, 68 - (delta * 68 / 2000), 7, 69, 49);
        if (countdownValue / 10 > 0) {
            //--second digit
            Draw.drawDigit(screenGraphics, digitImages[0], countdownValue / 10, 148, 90, 29, 27, 1);
        }
        switch (digitBounce) {
            case 0:
            case 1:
                Draw.drawDigit(screenGraphics, digitImages[0], countdownValue % 10, 148, 86, 29, 27, 0);
                digitBounce++;
                break;
            default:
                Draw.drawDigit(screenGraphics, digitImages[0], countdownValue % 10, 148, 90, 29, 27, 0);
                break;
        }
        if (delta >= 2000) {
            countdownValue = 0;
        }
    }

    public static void setLabelState(int hpVal, int teamNum, boolean flag) {
        setIconValues(hpVal, teamNum);
        cursorBlink = flag;
    }

    public static void setIconValues(int hpVal, int teamNum) {
        cursorBlink = false;
        if (hpVal >= 0) {
            if (teamNum >= 0) {
                iconIndex = teamNum;
            } else {
                iconIndex = 0;
            }
            iconValues[0] = hpVal % 100;
            iconValues[1] = (hpVal / 100) % 100;
            iconValues[2] = (hpVal / 10000) % 100;
            iconValues[3] = hpVal / 1000000;
            iconsShown = true;
        } else {
            iconValues[0] = iconValues[1] = iconValues[2] = iconValues[3] = hpVal;
            iconsShown = false;
        }
    }

    public static void setIconValuesFlagged(int hpVal, int teamNum) {
        if (hpVal >= 0) {
            if (teamNum >= 0) {
                iconIndex = teamNum;
            } else {
                iconIndex = 0;
            }
            iconValues[0] = hpVal % 100;
            iconValues[1] = (hpVal / 100) % 100;
            iconValues[2] = (hpVal / 10000) % 100;
            iconValues[3] = hpVal / 1000000;
            iconsShown = true;
            battleActive = true;
        } else {
            iconValues[0] = iconValues[1] = iconValues[2] = iconValues[3] = hpVal;
            iconsShown = false;
            battleActive = false;
            if (TEST_MODE) {
                shortGrid[activeIndex][7] = 99;
            }
        }
    }

    private void drawPendingIcons() {
        if (!iconsShown) {
            return;
        }
        int startX = (GameState.bossTypes[iconIndex].x >> 8) - GameState.mapX - (ICON_SIZE >> 1);
        int startY = (GameState.bossTypes[iconIndex].y >> 8) - GameState.mapY - ICON_SIZE;
        int count = 0;
        int baseY = 0;
        for (int i = 0; i < iconValues.length; i++) {
            if (iconValues[i] > 0) {
                int iconX, iconY;
                if (iconIndex == 0) {
                    switch (iconValues[i]) {
                        case 1:
                            iconX = startX;
                            iconY = startY - ICON_SIZE - 48;
                            break;
                        case 2:
                            iconX = startX - ICON_SIZE;
                            iconY = startY - 14;
                            break;
                        case 4:
                            iconX = startX + ICON_SIZE;
                            iconY = startY - 14;
                            break;
                        default:
                            iconX = startX;
                            iconY = startY - 48;
                            break;
                    }
                } else {
                    iconX = startX;
                    iconY = startY + GameState.bossTypes[iconIndex].bounds[1];
                }
                screenGraphics.setClip(iconX, iconY, ICON_SIZE, ICON_SIZE);
                if ((indicatorTick % 6) < 3) {
                    screenGraphics.drawImage(actor5Image, iconX, iconY - ICON_STRIDE, 20);
                    int ix = iconValues[i] - 1, aix = iconX + 3, aiy = iconY + 3;
                    screenGraphics.setClip(aix, aiy, ICON_STRIDE >> 1, ICON_STRIDE >> 1);
                    screenGraphics.drawImage(actor5Image, aix - ((ICON_STRIDE >> 1) * ix), aiy, 20);
                } else {
                    screenGraphics.drawImage(actor5Image, iconX - ICON_SIZE, iconY - ICON_STRIDE, 20);
                    int ix = iconValues[i] - 1, aix = iconX + 3, aiy = iconY + 3;
                    screenGraphics.setClip(aix, aiy, ICON_STRIDE >> 1, ICON_STRIDE >> 1);
                    screenGraphics.drawImage(actor5Image, aix - ((ICON_STRIDE >> 1) * ix), aiy - (ICON_STRIDE >> 1), 20);
                }
            }
        }
        if (battleActive || cursorBlink) {
            boolean flag = false;
            if (iconValues[3] > 0) {
                switch (iconValues[3]) {
                    case ICON_KEY_C:
                        if (isActionCHeld(true)) {
                            iconValues[3] = 0;
                        }
                        break;
                    case ICON_KEY_D:
                        if (isActionDHeld(true)) {
                            iconValues[3] = 0;
                        }
                        break;
                    case ICON_KEY_B:
                        if (isActionBHeld(true)) {
                            iconValues[3] = 0;
                        }
                        break;
                    case ICON_KEY_A:
                        if (isActionAHeld(true)) {
                            iconValues[3] = 0;
                        }
                        // falls through to the next key
                    case ICON_KEY_E:
                        if (isActionEHeld(true)) {
                            iconValues[3] = 0;
                        }
                        break;
                    case ICON_KEY_LEFT:
                        if (isLeftHeld(true)) {
                            iconValues[3] = 0;
                        }
                        break;
                    case ICON_KEY_RIGHT:
                        if (isRightHeld(true)) {
                            iconValues[3] = 0;
                        }
                        // falls through to the next key
                    case ICON_KEY_OK:
                        if (isOkHeld(true)) {
                            iconValues[3] = 0;
                        }
                        break;
                    case ICON_KEY_CANCEL:
                        if (isCancelHeld(true)) {
                            iconValues[3] = 0;
                        }
                        break;
                    case ICON_KEY_MENU:
                        if (isMenuHeld(true)) {
                            iconValues[3] = 0;
                        }
                        break;
                }
            } else if (iconValues[2] > 0) {
                switch (iconValues[2]) {
                    case ICON_KEY_C:
                        if (isActionCHeld(true)) {
                            iconValues[2] = 0;
                        }
                        break;
                    case ICON_KEY_D:
                        if (isActionDHeld(true)) {
                            iconValues[2] = 0;
                        }
                        break;
                    case ICON_KEY_B:
                        if (isActionBHeld(true)) {
                            iconValues[2] = 0;
                        }
                        break;
                    case ICON_KEY_A:
                        if (isActionAHeld(true)) {
                            iconValues[2] = 0;
                        }
                        // falls through to the next key
                    case ICON_KEY_E:
                        if (isActionEHeld(true)) {
                            iconValues[2] = 0;
                        }
                        break;
                    case ICON_KEY_LEFT:
                        if (isLeftHeld(true)) {
                            iconValues[2] = 0;
                        }
                        break;
                    case ICON_KEY_RIGHT:
                        if (isRightHeld(true)) {
                            iconValues[2] = 0;
                        }
                        // falls through to the next key
                    case ICON_KEY_OK:
                        if (isOkHeld(true)) {
                            iconValues[2] = 0;
                        }
                        break;
                    case ICON_KEY_CANCEL:
                        if (isCancelHeld(true)) {
                            iconValues[2] = 0;
                        }
                        break;
                    case ICON_KEY_MENU:
                        if (isMenuHeld(true)) {
                            iconValues[2] = 0;
                        }
                        break;
                }
            } else if (iconValues[1] > 0) {
                switch (iconValues[1]) {
                    case ICON_KEY_C:
                        if (isActionCHeld(true)) {
                            iconValues[1] = 0;
                        }
                        break;
                    case ICON_KEY_D:
                        if (isActionDHeld(true)) {
                            iconValues[1] = 0;
                        }
                        break;
                    case ICON_KEY_B:
                        if (isActionBHeld(true)) {
                            iconValues[1] = 0;
                        }
                        break;
                    case ICON_KEY_A:
                        if (isActionAHeld(true)) {
                            iconValues[1] = 0;
                        }
                        // falls through to the next key
                    case ICON_KEY_E:
                        if (isActionEHeld(true)) {
                            iconValues[1] = 0;
                        }
                        break;
                    case ICON_KEY_LEFT:
                        if (isLeftHeld(true)) {
                            iconValues[1] = 0;
                        }
                        break;
                    case ICON_KEY_RIGHT:
                        if (isRightHeld(true)) {
                            iconValues[1] = 0;
                        }
                        // falls through to the next key
                    case ICON_KEY_OK:
                        if (isOkHeld(true)) {
                            iconValues[1] = 0;
                        }
                        break;
                    case ICON_KEY_CANCEL:
                        if (isCancelHeld(true)) {
                            iconValues[1] = 0;
                        }
                        break;
                    case ICON_KEY_MENU:
                        if (isMenuHeld(true)) {
                            iconValues[1] = 0;
                        }
                        break;
                }
            } else if (iconValues[0] > 0) {
                switch (iconValues[0]) {
                    case ICON_KEY_C:
                        if (isActionCHeld(true)) {
                            flag = true;
                        }
                        break;
                    case ICON_KEY_D:
                        if (isActionDHeld(true)) {
                            flag = true;
                        }
                        break;
                    case ICON_KEY_B:
                        if (isActionBHeld(true)) {
                            flag = true;
                        }
                        break;
                    case ICON_KEY_A:
                        if (isActionAHeld(true)) {
                            flag = true;
                        }
                        // falls through to the next key
                    case ICON_KEY_E:
                        if (isActionEHeld(true)) {
                            flag = true;
                        }
                        break;
                    case ICON_KEY_LEFT:
                        if (isLeftHeld(true)) {
                            flag = true;
                        }
                        break;
                    case ICON_KEY_RIGHT:
                        if (isRightHeld(true)) {
                            flag = true;
                        }
                        // falls through to the next key
                    case ICON_KEY_OK:
                        if (isOkHeld(true)) {
                            flag = true;
                        }
                        break;
                    case ICON_KEY_CANCEL:
                        if (isCancelHeld(true)) {
                            flag = true;
                        }
                        break;
                    case ICON_KEY_MENU:
                        if (isMenuHeld(true)) {
                            flag = true;
                        }
                        break;
                }
            }
            if (flag) {
                if (cursorBlink) {
                    setIconValues(-1, iconIndex);
                } else {
                    setIconValuesFlagged(-1, iconIndex);
                }
            }
        }
        indicatorTick++;
    }

    private static void drawScrollMessages() {
        if (rankMessages == null) {
            return;
        }
        for (int i = 0; i < rankList.length; i++) {
            if (rankList[i][0] == 1) {
                Draw.resetClip(screenGraphics);
                screenGraphics.setColor(0xFFFFFF);
                screenGraphics.setFont(LAYOUT_FONT);
                Dialog.drawText(screenGraphics, rankMessages[i], 240, rankList[i][1], rankList[i][2], 0, 40);
                rankList[i][1] = rankList[i][1] - 2;
                if (rankList[i][1] < 270) {
                    rankList[i][0] = 0;
                }
            }
        }
    }

    public static void addScrollMessage(String message, int pivotY) {
        for (int i = 0; i < rankList.length; i++) {
            if (rankList[i][0] == 0) {
                rankMessages[i] = message;
                rankList[i][0] = 1;
                rankList[i][1] = 320;
                rankList[i][2] = pivotY;
                if (320 - rankList[minMessageIndex][1] <= 20) {
                    rankList[i][1] = (320 + 20) - (320 - rankList[minMessageIndex][1]);
                }
                minMessageIndex = i;
                return;
            }
        }
    }

    private void updateExitDialog() {
        switch (cursorState) {
            case 0:
                if (spriteSheet == null) {
                    try {
                        spriteSheet = Image.createImage("/gjlogo/exit_bg.png");
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                } else {
                    screenGraphics.drawImage(spriteSheet, 0, 0, 0);
                    Dialog.drawText(screenGraphics, "确认退出？", -1, 160, 0x00FFFFFF, 0, 0);
                    Dialog.drawSoftKeys(screenGraphics, "是", "否");

                    if (isKeyPressed(32768)) {
                        cursorState = 1;
                    } else if (isKeyPressed(65536)) {
                        if (!inGame) {
                            gameState = 5;
                        } else {
                            nextState = 0;
                            gameState = 9;
                        }
                        cursorState = 0;
                        spriteSheet = null; //中断退出的背景
                        System.gc();
                    }
                }
                break;
            case 1:
                if (spriteSheet == null) {
                    try {
                        spriteSheet = Image.createImage("/gjlogo/exit_bg.png");
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                } else {
                    screenGraphics.drawImage(spriteSheet, 0, 0, 20);
                    Dialog.drawText(screenGraphics, "更多精彩游戏", -1, (320 - lineHeight >> 1) - lineHeight, 0x00FFFFFF, 0, 0);
                    Dialog.drawText(screenGraphics, "尽在游戏频道", -1, (320 - lineHeight >> 1), 0x00FFFFFF, 0, 0);
                    Dialog.drawText(screenGraphics, "games.example", -1, (320 - lineHeight >> 1) + lineHeight, 0x00FFFFFF, 0, 0);
                    Dialog.drawSoftKeys(screenGraphics, "确定", "退出");
                    if (isKeyPressed(32768)) {
                        openHomepage();
                    } else if (isKeyPressed(65536)) {
                        gameState = 0;
                    }
                }
                break;
        }
    }

    private static void openHomepage() {
        try {
            ((MIDlet) cMIDlet.midlet).platformRequest("http://games.example");
        } catch (Exception e) {
        }
        gameState = 0;
    }
}
