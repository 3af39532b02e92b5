package main;

import java.io.DataInputStream;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import unnamed.BgmPlayer;
import unnamed.Dialog;
import unnamed.Draw;
import unnamed.Layout;
import unnamed.SceneUtil;

public final class ArchiveScreen extends GameState implements Layout{
    public static DialogPanel dialog;      // 对话框
    public static BgmPlayer bgmPlayer;
    private int scrollOffset2 = 0; // 当前提示序号
    private boolean fromMainMenu;
    private int messageTimer;
    public static GameScene battleUi;
    public static int bestScore = 0;
    private int coins;
    static boolean gameOver;

    static int timer;
    static int shopState;    // 商店界面状态: <10 列表, *10 数量, *100 确认
    private static boolean initDone = false;
    private short buyCount;  //买入数量
    static Image[] actorImages;
    /** 装载流程阶段 */
    private int stage;
    private static short[] levelData;      // 商店物品列表
    private static int[][] rankTable = new int[10][3];
    private int selectedLink;
    private String[] linkItems;
    private int exchangeIndex;
    private String[] exchangeNames;
    private static int dialogId;
    private static int[][] bullets = null;

    private void changeSection() {

        if (stage == 0) {        // 本函数调用后的初始化

            Player.toggle = true;
            for (int i = 0; i < ArchiveScreen.rankTable.length; i++)
                rankTable[i][0] = 0;
            messageTimer = 30;
            ArchiveScreen.bullets = null;
            this.bgmPlayer.stop();
            dialogId = -1;
            fromMainMenu = true;
            gameOver = false;
            SceneUtil.sceneDirty = false;
            initDone = false;

            this.setIconValues(-1, -1);
            Dialog.setActive(false); // 停止对话框
            DialogPanel.advanceAnimation(0, 0);
            Draw.reset();

            stage++;
            return;

        } else if (stage == 1) {

            if (!Draw.isReady(screenGraphics))
                stage++;
            return;

        } else if (stage == 2) {

            Draw.fillScreen(screenGraphics, 0x000000); // 清屏
            if (!debugMode) {
                if (score != 602 && score != 603) {
                    Draw.drawPanel(screenGraphics, 0, 92, 240, 90, 0x1b221f, 0xdbf9ec);
                    Draw.drawPanel(screenGraphics, 1, 93, 240 - 2, 90 - 2, 0xdbf9ec, 0x73afa4);
                    Dialog.drawText(screenGraphics, "小提示：", -1, 97, 0xedffa4, 0x611700, 20);

                    // 提示区
                    final String[] strings = Dialog.splitText(GameText.getTips()[scrollOffset2], 240 / font.stringWidth("进") - 1);
                    for (int i = 0; i < strings.length; i++)
                        Dialog.drawText(screenGraphics, strings[i], -1, 117 + (i * 20),
                                0xe8d75f, 0x46314f, 20);
                    Dialog.drawText(screenGraphics, "装载中......", -1, 300, 0xffffff, 0,
                            20);
                    scrollOffset2++;
                    scrollOffset2 %= GameText.getTips().length;
                }
            }
            stage++;
            return;

        } else if (stage == 3) {
            EffectController.stop();

            releaseImages(true);

            ResourceCache.prepareStage(score);
            ResourceCache.loadStage(score);
            loadLevelAssets(score);

            battleUi.updateScene();

            if (GameData.currentSlot != -1) {
                GameData.loadActors(GameData.currentSlot);

                // 恢复保存的场景边界
                GameScene.minX = GameScene.savedMinX;
                GameScene.maxX = GameScene.savedMaxX;
                GameScene.minY = GameScene.savedMinY;
                GameScene.maxY = GameScene.savedMaxY;
                GameScene.clampEnabled = GameScene.autoScroll;
                GameData.currentSlot = -1;
            }

            stage++;
            return;

        } else if (stage == 4) {
            GameData.saveGame(coins);

            if (!debugMode) {
                ResourceCache.loadSprites(score, true);
                ResourceCache.clearCache();
            }

            stage++;
            return;

        } else if (stage == 5) {

            if (GameState.vibrateOn) {
                drawDialog();
                return;
            }

            Draw.flush();
            stage = 8;
            return;

        } else if (stage == 8) {
            SceneUtil.drawScene(mapX, mapY, screenGraphics);
            GameScene.renderScene();

            paintMenu();

            if (!Draw.isReady(screenGraphics))
                stage++;
            return;

        } else if (stage == 9) {
            stage = 0;
            if (score != 603)
                playMusic(1);
            GameState.gameState = 7;
            return;
        }
    }

    public static void playMusic(final int id) {
        if (!musicOn) {
            bgmPlayer.stop();
            return;
        }

        switch (id) {
            case 0:
                bgmPlayer.play(GameText.gateIds[0], true, 1);
                break;
            case 1:
                if (score / 100 == 2 || score / 100 == 8)
                    bgmPlayer.play(GameText.gateIds[1], true, 1);
                else if (score / 100 == 3)
                    bgmPlayer.play(GameText.gateIds[3], true, 1);
                else
                    bgmPlayer.play(GameText.gateIds[2], true, 1);
                break;
            case 2:
                bgmPlayer.play(GameText.gateIds[4], true, 1);
                break;
            case 3:
                bgmPlayer.play(GameText.gateIds[5], false, 1);
                break;
            case 4:
                bgmPlayer.play(GameText.gateIds[6], false, 1);
                break;
            default: break;
        }
    }

    public static void prepareScene() {
        if (!Purchase.active
                && gameState != 24
                && gameState != 0) {
            bgmPlayer.stop();
            GameState.paused = true;
        }
        soundEnabled = true;
    }

    public static void resetNavigation() {
        soundEnabled = false;
    }

    public static void resetKeyState(int key) {
        inputLockCount = 0;
        keyHeldMask = 0;
        keyPrevState = 0;
        keyState = 0;
    }

    public static int keyMask(final int keyCode) {
        // 暂停后的第一次按键只用于恢复音乐
        if (GameState.paused) {
            GameState.paused = false;
            if (GameState.musicOn)
                ArchiveScreen.bgmPlayer.play(ArchiveScreen.bgmPlayer
                        .lastTrack,
                        ArchiveScreen.bgmPlayer.lastLoop, 1);
            return 0;
        }

        // 设备专用键码(负值)
        switch (keyCode) {
            case -7:
                return 0x10000;
            case -6:
                return 0x8000;
            case -5:
                return 0x4020;
            case -4:
                return 0x2040;
            case -3:
                return 0x1010;
            case -2:
                return 0x900;
            case -1:
                return 0x404;
            default:
                break;
        }

        switch (keyCode) {
            case 35:
                return 0x80000;
            case 42:
                return 0x40000;
            case 48:
                return 0x0001;
            case 49:
                return 0x0002;
            case 50:
                return 0x0004;
            case 51:
                return 0x0008;
            case 52:
                return 0x0010;
            case 53:
                return 0x0020;
            case 54:
                return 0x0040;
            case 55:
                return 0x0080;
            case 56:
                return 0x0100;
            case 57:
                return 0x0200;

            default:
                return 0;
        }
    }

    public static boolean isKeyPressed(final int key) {
        if (isSceneLocked())
            return false;
        if ((keyPrevState & key) != 0)
            return true;
        else
            return false;
    }


    static boolean isActionAHeld(final boolean checkRelease) {
        if (isSceneLocked())
            return false;

        return (vibrateOn
                || GameState.inputBlocked) ? false
                : isInputLocked(checkRelease ? keyPrevState : keyHeldMask) ? false
                : 0 != ((checkRelease ? keyPrevState : keyHeldMask) & (0x4000 | 32));
    }

    static boolean isActionBHeld(final boolean checkRelease) {
        if (isSceneLocked())
            return false;

        return (vibrateOn
                || GameState.inputBlocked) ? false
                : isInputLocked(checkRelease ? keyPrevState : keyHeldMask) ? false
                : 0 != ((checkRelease ? keyPrevState : keyHeldMask) & ((1 << 11) | 256));
    }

    static boolean isActionCHeld(final boolean checkRelease) {
        if (isSceneLocked())
            return false;

        return (vibrateOn
                || GameState.inputBlocked) ? false
                : isInputLocked(checkRelease ? keyPrevState : keyHeldMask) ? false
                : 0 != ((checkRelease ? keyPrevState : keyHeldMask) & (1024 | 4));
    }

    static boolean isActionDHeld(final boolean checkRelease) {
        if (isSceneLocked())
            return false;

        return (vibrateOn
                || GameState.inputBlocked) ? false
                : isInputLocked(checkRelease ? keyPrevState : keyHeldMask) ? false
                : 0 != ((checkRelease ? keyPrevState : keyHeldMask) & ((1 << 12) | 16));
    }

    static boolean isActionEHeld(final boolean checkRelease) {
        if (isSceneLocked())
            return false;

        return (vibrateOn
                || GameState.inputBlocked) ? false
                : isInputLocked(checkRelease ? keyPrevState : keyHeldMask) ? false
                : 0 != ((checkRelease ? keyPrevState : keyHeldMask) & (8192 | 64));
    }

    static boolean isUpHeld(final boolean checkRelease) {
        if (isSceneLocked())
            return false;

        return (vibrateOn
                || GameState.inputBlocked) ? false
                : isInputLocked(keyPrevState) ? false : 0 != (keyPrevState & 0x2);
    }

    static boolean isDownHeld(final boolean checkRelease) {
        if (isSceneLocked())
            return false;

        return (vibrateOn
                || GameState.inputBlocked) ? false
                : isInputLocked(keyPrevState) ? false : 0 != (keyPrevState & 0x8);
    }

    static boolean isLeftHeld(final boolean checkRelease) {
        if (isSceneLocked())
            return false;

        return (vibrateOn
                || GameState.inputBlocked) ? false
                : isInputLocked(keyPrevState) ? false : 0 != (keyPrevState & 0x80);
    }

    static boolean isRightHeld(final boolean checkRelease) {
        if (isSceneLocked())
            return false;

        return (vibrateOn
                || GameState.inputBlocked) ? false
                : isInputLocked(keyPrevState) ? false : 0 != (keyPrevState & 0x200);
    }

    private static boolean isOkHeld(final boolean checkRelease) {
        if (isSceneLocked())
            return false;

        return (vibrateOn
                || GameState.inputBlocked) ? false
                : isInputLocked(keyPrevState) ? false : 0 != (keyPrevState & 0x1);
    }

    private static boolean isCancelHeld(final boolean checkRelease) {
        if (isSceneLocked())
            return false;

        return (vibrateOn
                || GameState.inputBlocked) ? false
                : isInputLocked(keyPrevState) ? false : 0 != (keyPrevState & 0x40000);
    }

    private static boolean isMenuHeld(final boolean checkRelease) {
        if (isSceneLocked())
            return false;

        return (vibrateOn
                || GameState.inputBlocked) ? false
                : isInputLocked(keyPrevState) ? false : 0 != (keyPrevState & 0x80000);
    }

    private static boolean isInputLocked(final int pressedKeys) {
        if (isSceneLocked())
            return false;
        else
            return false;
    }

    private static boolean isSceneLocked() {
        return ResourceCache.heroIndex != -1
                && !GameState.bossTypes[ResourceCache.heroIndex].active;
    }

    private void loadAnims() {
        GameState.gridItems = new SpriteData[41];
        ArchiveScreen.actorImages = new Image[41];
        for (int i = 0; i < 41; i++) {
            final SpriteData anim = new SpriteData();
            GameState.gridItems[i] = anim;
            loadAnim(i, anim);
        }
    }

    private void loadAnim(final int path, final SpriteData anim) {
        try {
            DataInputStream dis = new DataInputStream(getClass()
                    .getResourceAsStream("/anim/" + path + ".anim"));
            anim.load(dis, path);
            dis.close();
        } catch (final Exception ignored) {
            System.out.println("LoadAnim:err-ID=" + path);
        }
    }

    private void updateMenuSelection() {

        drawMenuItems(exchangeNames, exchangeIndex);
        if (isActionCHeld(true)) {
            --exchangeIndex;
            if (exchangeIndex < 0)
                exchangeIndex = exchangeNames.length - 1;
        }
        if (isActionBHeld(true)) {
            ++exchangeIndex;
            if (exchangeIndex >= exchangeNames.length)
                exchangeIndex = 0;
        }

        if (isKeyPressed(49184))
            switch (exchangeIndex) {
                case 0:
                    break;

                case 1:
                    break;
            }
        else if (isKeyPressed(65536)) {
            gameState = 9;
            exchangeIndex = 0;
        }
    }

    private void drawDownloadPage() {
        Draw.fillScreen(screenGraphics, 0x000000);
        Draw.fillArea(screenGraphics, 0, 0, 240, 320);
        Draw.fillScreen(screenGraphics, 0x021e33);
        DialogPanel.drawProgress("温馨提示：免费下载（不含通信费），游戏过程中会收取部分功能费，具体资费游戏中会提示确认！", 240, 120,
                180);
        Dialog.drawChoice(screenGraphics, "立即下载", "返回菜单");
        if (isKeyPressed(49184))
            try {
                switch (selectedLink) {
                    case 0:
                        ((MIDlet) cMIDlet.instance).platformRequest("http://wap.gamesite.example");
                        break;

                    case 1:
                        ((MIDlet) cMIDlet.instance).platformRequest("http://wap.gamesite.example");
                        break;
                }

            } catch (final Exception ignored) {
            }
        if (isKeyPressed(65536)) {
            Dialog.setActive(false);
            gameState = 5;
            return;
        } else if (isKeyPressed(5140)) {
            selectedLink--;
            if (selectedLink < 0)
                selectedLink = linkItems.length - 2;
        } else if (isKeyPressed(10560)) {
            selectedLink++;
            if (selectedLink > linkItems.length - 2)
                selectedLink = 0;
        }
    }

    private void drawShopList(final int x, final int y) {
        boolean active;

        if(gameState == 17)
            active = drawTextBox(" 商店 ", true);
        else
            active = drawTextBox(" 商店 ", false);
        if(active)
            // 项目列表
            dialog.drawItemList(
                    screenGraphics, levelData, x + 15, y + 40, 145, 78, true);

        // 物品描述
        if (levelData.length > 0
                && shopState < 100) {
            DialogPanel.drawProgress(
                    GameData.getItemDescription(
                            levelData[dialog.getSelection()], 0, true), 122, 48, y + 135);
        }
    }

    private void updateShop(final int xOffset, final int yOffset) {
        drawMaterialShop(32, 56);

        if (isKeyPressed(65536)) {
            releaseImages(false);
            loadLevelAssets(score);

            if (GameState.gameState == 17) {
                closeShop();
                levelData = null;
                shopState = 0;
                dialog.resetSelection();
                Dialog.setActive(false);
            } else {
                gameState = 7;
                levelData = null;
                shopState = 0;
                dialog.resetSelection();
                Dialog.setActive(false);
            }

        } else if (isKeyPressed(49184)) {
            // 进入数量选择
            shopState *= 10;

        } else if (isKeyPressed(1028)) {
            // 选择上一条
            dialog.pressUp();
            Dialog.setActive(false);
        } else if (isKeyPressed(2304)) {
            // 选择下一条
            dialog.pressDown();
            Dialog.setActive(false);
        } else if (isKeyPressed(4112)) {

            if (GameState.gameState == 17) {
                shopState = 5;
                // 过滤物品
                filterUnlockedItems();
                dialog.resetSelection();
                Dialog.setActive(false);
            } else {
                shopState = 1;
                dialog.resetSelection();
                Dialog.setActive(false);
            }

        } else if (isKeyPressed(8256)) {

            if (GameState.gameState == 17) {
                shopState = 9;
                dialog.resetSelection();
                Dialog.setActive(false);
            } else {
                shopState = 1;
                dialog.resetSelection();
                Dialog.setActive(false);
            }
        }
    }

    private void drawMaterialShop(final int xOffset, final int yOffset) {
        drawTextBox("材料商店", true);

        // 项目列表
        dialog.drawItemList(
                screenGraphics, levelData, xOffset + 15, yOffset + 40, 145, 78, true);

        // 物品描述
        if (levelData.length > 0
                && shopState < 100) {
            DialogPanel.drawProgress(
                    GameData.getItemDescription(
                            levelData[dialog.getSelection()], 0, true), 122, 48, yOffset + 135);
        }
    }

    private void drawQuantityPanel(int quantity) {
        Draw.drawPanel(screenGraphics, 32, 130, 176, 60, 0x1b221f, 0xdbf9ec);
        Draw.drawPanel(screenGraphics, 34, 132, 176 - 4, 60 - 4, 0xdbf9ec, 0xa0dcc0);

        final int OFFSET_X = 36;
        final int OFFSET_Y = 138;
        quantity = 20;

        screenGraphics.setColor(0x73afa4);
        screenGraphics.fillRect(OFFSET_X, OFFSET_Y, 64, quantity);
        screenGraphics.fillRect(OFFSET_X + 64 + 1, OFFSET_Y, 101, quantity);
        Dialog.drawText(screenGraphics, "数量", OFFSET_X + ((64 - font
                .stringWidth("数量")) >> 1), OFFSET_Y + ((quantity - fontHeight) >> 1),
                0x46314f, 0xa0dcc0, 20);

        Dialog.drawText(screenGraphics, String.valueOf(buyCount), OFFSET_X + 64 + 1 + ((101
                        - font.stringWidth(String.valueOf(buyCount))) >> 1),
                OFFSET_Y + ((quantity - fontHeight) >> 1), 0x46314f, 0xa0dcc0,
                20);
        Dialog.drawText(screenGraphics, "总计" + GameData
                        .getItemSlot(levelData[dialog.getSelection()]) * buyCount + "金币", -1,
                OFFSET_Y + quantity + 10, 0xffff07, 0x46314f, 20);

        // 按键处理
        if (isKeyPressed(65536)) {
            buyCount = 1;
            shopState /= 10;
            return;
        }
        if (isKeyPressed(49184)) {
            Dialog.setActive(false);
            shopState *= 10;
            return;
        } else if (isKeyPressed(6416)) {
            if (buyCount > 1)
                --buyCount;
        } else if (isKeyPressed(9284))
            ++buyCount;
    }

    private void handleBuy(final int quantity) {
        if (vibrateOn) {
            if (DialogPanel.drawDialog(176, 1))
                shopState /= 100;
            return;
        }

        int ret = dialog.handleChoice("是否购买？", "是", "否");
        switch (ret) {
            case 1: // 购买物品
                final int cost = GameData.getItemSlot(levelData[dialog.getSelection()])
                        * buyCount;
                if (GameData.hasGold(cost)) {
                    GameData.spendGold(cost);
                    GameData.addItem(levelData[dialog.getSelection()], buyCount);
                    DialogPanel.showMessage("购买成功。获得" + GameData
                            .getItemName(levelData[dialog.getSelection()])
                            + "x" + buyCount);
                } else
                    DialogPanel.showMessage("购买失败，金币不足。");
                buyCount = 1;
                break;

            case 2:
                shopState /= 100;
                buyCount = 1;
                Dialog.setActive(false);
                break;
            default: break;
        }

    }

    //商店过滤
    private static void filterUnlockedItems() {
        // 计数无0x40标记且有0x4标记的物品
        int count = 0;
        for (int i = 0; i < GameData.getItemCount(); i++)
            if ((GameData.getItemFlags(i) & 0x40) == 0
                    && (GameData.getItemFlags(i) & 4) != 0)
                count++;

        // 生成列表
        levelData = new short[count];
        int index = 0;
        for (short i = 0; i < GameData.getItemCount(); i++)
            if ((GameData.getItemFlags(i) & 0x40) == 0
                    && (GameData.getItemFlags(i) & 4) != 0)
                levelData[index++] = i;
    }

    // 列出带0x40标记的物品
    private static void filterLockedItems() {
        int count = 0;
        for (int i = 0; i < GameData.getItemCount(); i++)
            if ((GameData.getItemFlags(i) & 0x40) != 0)
                count++;

        // 生成列表
        levelData = new short[count];
        int index = 0;
        for (short i = 0; i < GameData.getItemCount(); i++)
            if ((GameData.getItemFlags(i) & 0x40) != 0)
                levelData[index++] = i;
    }
    // 列出所有物品
    private static void buildAllItems() {
        // 计数所有的物品
        int count = 0
                + GameData.getEquipCount()
                + GameData.getResCount()
                + GameData.getStuffCount();

        // 生成列表
        levelData = new short[count];
        int index = 0;
        for (int i = 0; i < GameData.getEquipCount(); i++)
            levelData[index++] = GameData.getInventoryId(0, i);
        for (int i = 0; i < GameData.getResCount(); i++)
            levelData[index++] = GameData.getInventoryId(1, i);
        for (int i = 0; i < GameData.getStuffCount(); i++)
            levelData[index++] = GameData.getInventoryId(2, i);
    }
}
