package main;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import unnamed.BgmPlayer;
import unnamed.Dialog;
import unnamed.Draw;
import unnamed.ImageLoader;
import unnamed.ImageStretcher;
import unnamed.ItemInfo;
import unnamed.Layout;
import unnamed.SceneRenderer;
import unnamed.SceneUtil;
import unnamed.SoundManager;
import unnamed.TaskText;

public final class ArchiveScreen extends GameState implements Layout {
    public static BgmPlayer bgmPlayer;
    public static GameScene battleUi;
    public static DialogPanel dialog;
    static Image digitImages[] = new Image[3];
    static Image attackFlashImages[] = new Image[3]; // attack flash effect images
    private static Image splashImages[] = new Image[5];
    private static Image backgroundImage;
    private static Image spriteImage;
    private static Image bkImage;
    private static Image dialogBackground;
    static Image listIconImage;
    static int state;
    static boolean battleActive = false;
    static int menuPage; // page shown in the in-game menu
    static int pendingAction;
    private static short levelData[];
    private int animationTick2;
    static int timer;
    private static String[] chapterNames = new String[] {
        "花果山",
        "紫竹林",
        "龙宫",
        "天宫",
        "白骨洞",
        "紫竹林"};
    private static String[] chapterSubtitles = {
        "",
        "",
        "",
        "",
        "",
        ""};
    static byte[] keyBuffer = new byte[5];
    static boolean paused2 = false;

    private boolean active;

    private Image[] buttonImages;

    private int buttonIndex; // selected skill (0 or 1)

    private boolean cursorOn;

    private boolean blockInput;

    private Image[] questImages;

    static int currentQuestId = 0;

    private int keyTimerA;

    private Image[] equipImages;

    private int cursorIndex; // selected tab of the in-game menu

    static String title;

    private boolean hasSave;

    private int saveSlot;

    static boolean gameOver;

    private int loadProgress; // loading progress in percent

    private boolean fromMainMenu;

    private byte nextScreen;

    public static boolean exitPending = false;

    public static boolean isSoundOn = false;

    public static int bestScore = 0;

    static boolean autoSave = false;

    private int messageTimer;

    static boolean sceneFlag = false;

    static int activeIndex = 0;

    static int[][] hitRects;

    private String[] menuItems;

    private boolean[] menuEnabled;

    private int comboCount;

    private Image exitImage;

    private Image[] barImages;

    private static Image[] decoImages = new Image[3];

    private int spawnTimer;

    private int spawnCount;

    public final void render(Graphics g) {
        this.keyPrevState = keyHeldMask = (~keyHeldMask & keyState);
        this.keyHeldMask = keyState;
        screenGraphics = g;
        Draw.fillRect(g, 0, 0, 240, 320);
        try {
            if (paused) {
                Draw.fillBackground(screenGraphics, 0);
                String hint = "按任意键继续";
                int lineWidth = Layout.font.stringWidth(hint) + 40;
                int lineX = 240 - lineWidth >> 1;
                screenGraphics.setColor(16777215);
                screenGraphics.drawLine(lineX, 160, lineX + lineWidth, 160);
                Dialog.drawText(screenGraphics, "游戏暂停", -1, 160 - Layout.lineHeight - 2, 16777215, 12189714,
                        20);
                Dialog.drawText(screenGraphics, hint, -1, 162, 16777215, 12189714,
                        20);
                if (keyReleasedMask != 0) keyState = 0;
                keyReleasedMask = 0;
                screenGraphics = null;
                return;
            }

            if (Purchase.updatePurchase()) {
                if (keyReleasedMask != 0) keyState = 0;
                keyReleasedMask = 0;
                screenGraphics = null;
                return;
            }

            screens:
            switch (gameState) {
                case 1:
                    switch (displayReady) {
                        case 0:
                            if (++nextState < 20) {
                                screenGraphics.setColor(16748544);
                                screenGraphics.fillRect(0, 0, 240, 320);
                            } else if (nextState < 40) {
                                screenGraphics.setColor(16748544);
                                screenGraphics.fillRect(0, 0, 240, 320);
                            } else if (nextState < 60) {
                                screenGraphics.setColor(16777215);
                                screenGraphics.fillRect(0, 0, 240, 320);
                            } else {
                                gameState = 8;
                                nextState = 0x0;
                                state = 0;
                            }
                            break;
                        case 1:
                            switch (saveSlot) {
                                case 0:
                                    screenGraphics.setColor(0);
                                    screenGraphics.fillRect(0, 0, 240, 320);
                                    if (LogoScreen.boundingBox != null) {
                                        screenGraphics.drawImage(LogoScreen.boundingBox, 120, 160,
                                                3);
                                        Dialog.drawText(screenGraphics, "关闭音乐游戏更加流畅", -1, 320 - (Layout.lineHeight + 2) * 3, 16770143, 0, 20);
                                        Dialog.drawText(screenGraphics, "是否开启音乐？", -1, 320 - (Layout.lineHeight + 2 << 1), 16770143, 0, 20);

                                        Dialog.drawChoices(screenGraphics, "是", "否");
                                        if ((keyPrevState & 0x8000) != 0) {
                                            bgmPlayer.play("gjlogo/gj", false, 1);
                                            musicOn = true;
                                            saveSlot = 1;
                                        } else if ((keyPrevState & 0x10000) != 0) {
                                            musicOn = false;
                                            saveSlot = 1;
                                        }
                                    }
                                    break;
                                case 1:
                                    LogoScreen.updateLogo();
                                    break;
                                default:
                                    if (++nextState < 20) {
                                        screenGraphics.setColor(16777215);
                                        screenGraphics.fillRect(0, 0, 240, 320);
                                    } else if (nextState < 40) {
                                        screenGraphics.setColor(16777215);
                                        screenGraphics.fillRect(0, 0, 240, 320);
                                    } else {
                                        LogoScreen.releaseImages();
                                        gameState = 6;
                                        nextState = 0;
                                        state = 0;
                                    }
                                    break;
                            }
                            break;
                        case 2:
                            if (++nextState < 20) {
                                screenGraphics.setColor(16748544);
                                screenGraphics.fillRect(0, 0, 240, 320);
                            } else if (nextState < 40) {
                                screenGraphics.setColor(16777215);
                                screenGraphics.fillRect(0, 0, 240, 320);
                            } else {
                                gameState = 8;
                                nextState = 0;
                                state = 0;
                            }
                            break;
                    }
                    SoundManager.flushCache();
                    break;
                case 2:
                    if (isSoundOn) {
                        isSoundOn = false;
                        ResourceCache.load(bestScore);
                        return;
                    }
                    updateState();
                    break;
                case 4:
                    SceneRenderer.drawScene(screenGraphics);
                    break;
                case 5: // menu
                    switch (displayReady) {
                        case 0:
                            menuEnabled[0] = true;
                            menuEnabled[1] = false;
                            menuEnabled[2] = true;
                            menuEnabled[3] = true;
                            menuEnabled[4] = true;
                            menuEnabled[5] = false;
                            menuEnabled[6] = false;
                            menuEnabled[7] = false;
                            menuEnabled[8] = false;
                            menuEnabled[9] = true;
                            break;
                        case 1:
                            menuEnabled[0] = true;
                            menuEnabled[1] = true;
                            menuEnabled[2] = true;
                            menuEnabled[3] = true;
                            menuEnabled[4] = true;
                            menuEnabled[5] = false;
                            menuEnabled[6] = false;
                            menuEnabled[7] = false;
                            menuEnabled[8] = false;
                            menuEnabled[9] = true;
                            break;
                        case 2:
                            menuEnabled[0] = true;
                            menuEnabled[1] = false;
                            menuEnabled[2] = true;
                            menuEnabled[3] = true;
                            menuEnabled[4] = true;
                            menuEnabled[5] = true;
                            menuEnabled[6] = true;
                            menuEnabled[7] = true;
                            menuEnabled[8] = false;
                            menuEnabled[9] = true;
                            break;
                    }
                    Draw.fillBackground(screenGraphics, 16711680);
                    Draw.fillRect(screenGraphics, 0, 0, 240, 320);
                    screenGraphics.drawImage(splashImages[1], 0, 0, 20);


                    Draw.drawRegion(
                            screenGraphics,
                            splashImages[3],
                            (240 - splashImages[3].getWidth()) >> 1,
                            295 + ((26 - Layout.lineHeight) >> 1),
                            splashImages[3].getWidth(),
                            18,
                            0,
                            (scrollOffset - 1) * 18);
                    Draw.drawImage(screenGraphics, splashImages[4], 120 - (splashImages[3].getWidth() >> 1) - splashImages[4].getWidth() - comboCount / 3 % 3, 295 + ((26 - Layout.lineHeight) >> 1));
                    Draw.drawRegionAlt(screenGraphics, splashImages[4], 120 + (splashImages[3].getWidth() >> 1) + comboCount / 3 % 3, 295 + ((26 - Layout.lineHeight) >> 1), 12, 17, 0, 0);

                    comboCount++;
                    comboCount %= 12;
                    SoundManager.refresh();
                    if (isKeyPressed(49184)) {
                        switch (scrollOffset) {
                            case 1: // 继续游戏
                                for (int slot = 0; slot < GameData.slotSaved.length; ++slot) GameData.loadSlotInfo(slot);
                                hasSave = true;
                                gameState = 18;
                                break;
                            case 2: // 游戏选关
                                gameState = 21;
                                break;
                            case 3: // setting文字
                            case 4: // help文字
                            case 5: // about文字
                                nextState = 0x0;
                                this.nextScreen = (byte) (scrollOffset + 1 - 1 - 1);
                                gameState = 11;
                                break;
                            case 8:
                                gameState = 0;
                                break;
                            case 9:
                                Dialog.reset(false);
                                gameState = 86;
                                break;
                            case 10: // 返回
                                switch (displayReady) {
                                    case 0:
                                    case 2:
                                        gameState = 0;
                                        break;
                                    case 1:
                                        gameState = 22;
                                        break;
                                }
                                break;
                        }
                        state = 0;
                        nextState = 0;
                    }
                    if (isKeyPressed(5140)) {
                        if (--scrollOffset < 1) scrollOffset = menuItems.length;
                        while (!menuEnabled[scrollOffset - 1]) {
                            if (--scrollOffset < 1) scrollOffset = menuItems.length;
                        }
                    } else if (isKeyPressed(10560)) {
                        if (++scrollOffset > menuItems.length) scrollOffset = 1;
                        while (!menuEnabled[scrollOffset - 1]) {
                            if (++scrollOffset > menuItems.length) scrollOffset = 1;
                        }
                    }
                    break;
                case 6: // 载入界面
                    Draw.fillBackground(screenGraphics, 0);
                    screenGraphics.drawImage(splashImages[0], 0, 0, 20);

                    SoundManager.refresh();
                    Dialog.drawText(screenGraphics, "装载中" + loadProgress + "%", -1, 300, 15597476, 6362880, 20);

                    int barWidth;
                    barWidth = 240 * loadProgress / 100;
                    screenGraphics.setColor(16711680);
                    screenGraphics.drawLine(0, 319, 240, 319);
                    screenGraphics.setColor(16777215);
                    screenGraphics.drawLine(0, 319, barWidth, 319);
                    switch (loadProgress) {
                        case 0: // 清理图片资源
                            spriteImage = null;
                            backgroundImage = null;
                            bkImage = null;

                            System.gc();
                            GameData.hasSaveData();
                            break;
                        case 10:
                            loadAnims();
                            break;
                        case 20: // UI
                            dialogBackground = ImageLoader.load("/UI/dalog.png");
                            ImageLoader.load("/UI/key.png");
                            listIconImage = ImageLoader.load("/UI/listIcon.png");

                            break;
                        case 50: // 攻击特效
                            for (int index = 0; index < attackFlashImages.length; index++) {
                                if (attackFlashImages[index] == null) {
                                    attackFlashImages[index] = ImageLoader.load("/UI/attflash" + (index
                                            + 1) + ".png");
                                }
                            }
                            break;
                        case 70:
                            ImageLoader.load("/UI/line.png");
                            break;
                        case 80:
                            SceneUtil.prepare();
                            break;
                        case 90: // 文字和攻击特效
                            GameText.loadTexts();
                            for (int index = 0; index < attackFlashImages.length; index++) {
                                if (attackFlashImages[index] == null) {
                                    attackFlashImages[index] = ImageLoader.load("/UI/attflash" + (index
                                            + 1) + ".png");
                                }
                            }
                            break;
                        case 100:
                            loadProgress = 0;
                            nextState = 1;
                            startSplash();
                            break screens;
                    }

                    loadProgress += 10;
                    break;
                case 7:
                    if (initialized) {
                        loadSplashScreen();
                        break;
                    }

                    if (isSoundOn) {
                        if (Draw.isButtonPressed(screenGraphics, true, 2, 1)) {
                            isSoundOn = false;

                            ResourceCache.load(bestScore);
                        }
                        break;
                    } else if (exitPending) {
                        if (Draw.isButtonPressed(screenGraphics, true, 2, 1)) {
                            exitPending = false;
                            ResourceCache.release();
                        }
                        break;
                    }
                    if (vibrateOn) {
                        SceneUtil.drawMap(mapX,
                                mapY,
                                screenGraphics);

                        GameScene.renderScene();
                        paintMenu();
                        drawDialog();
                        break;
                    }

                    if (paused2) {
                        SceneUtil.drawMap(mapX,
                                mapY,
                                screenGraphics);
                        GameScene.renderScene();
                        paintMenu();

                        drawPauseMenu();
                        break;
                    }
                    if (active) {
                        SceneUtil.drawMap(mapX,
                                mapY,
                                screenGraphics);
                        GameScene.renderScene();
                        paintMenu();
                        drawDetailPanel();
                        break;
                    }
                    if (battleActive) {
                        SceneUtil.drawMap(mapX,
                                mapY,
                                screenGraphics);

                        GameScene.renderScene();
                        drawPendingIcons();
                        paintMenu();
                        break;
                    }
                    if (dialog.drawShake()) {
                        battleUi.updateCamera(true);

                        GameScene.renderScene();
                        paintMenu();
                        drawCountdown(148,90);
                        break;
                    }
                    ResourceCache.release();
                    battleUi.updateCamera(true);

                    SceneUtil.drawMap(mapX,
                            mapY,
                            screenGraphics);

                    dialog.drawFlash();
                    dialog.drawBruise();
                    if (gameState == 7) {
                        GameScene.renderScene();

                        drawCountdown(148,90);
                        if (score / 100 == 1 || score / 100 == 2 || score / 100 == 3) {
                            Draw.drawImage(screenGraphics, decoImages[0], 0, 190 + spawnCount);
                            Draw.drawImage(screenGraphics, decoImages[1], 0, 150 + spawnCount / 2);
                            Draw.drawImage(screenGraphics, decoImages[1], 0, 180 - spawnCount / 2);
                            Draw.drawImage(screenGraphics, decoImages[2], 0, 170 - spawnCount);
                            switch (spawnTimer) {
                                case 0:
                                    spawnCount++;
                                    if (spawnCount >= 20)
                                        spawnTimer = 1;
                                    break;
                                case 1:
                                    spawnCount--;
                                    if (spawnCount == 0)
                                        spawnTimer = 0;
                                    break;
                            }
                        }
                        if (messageTimer > 0) {
                            messageTimer--;
                            if (score == 1 || score == 2) {
                            }
                            else {
                                String chapterName = chapterNames[score / 100 - 1];
                                Dialog.drawText(screenGraphics, chapterName, -1, 320 - Layout.lineHeight >> 1, 0, 16777215, 20);

                                Dialog.drawText(screenGraphics, chapterSubtitles[score / 100 - 1], -1, (320 - Layout.lineHeight >> 1) + Layout.lineHeight + 3, 0, 16777215, 20);
                            }
                        }



                        updateBullets(mapX, mapY);
                        drawPendingIcons();
                        drawScrollMessages();
                        paintMenu();
                        ResourceCache.tick();
                        EffectController.update();
                    }
                    break;
                case 8:
                    switch (saveSlot) {
                        case 0:
                            saveSlot = 1;
                            break;
                        case 1:
                            Draw.fillBackground(screenGraphics, 0);
                            screenGraphics.drawImage(splashImages[0], 0, 0, 20);
                            Dialog.drawText(screenGraphics, "是否开启音乐？", -1, 267 + ((26
                                    - Layout.lineHeight) >> 1), 16770143, 0, 20);

                            Dialog.drawChoices(screenGraphics, "是", "否");
                            SoundManager.refresh();
                            if ((keyPrevState & 0x8000) != 0) {
                                gameState = 6;
                                playMusic(0);
                                musicOn = true;
                                saveSlot = 0;
                            } else if ((keyPrevState & 0x10000) != 0) {
                                gameState = 6;
                                musicOn = false;
                                saveSlot = 0;
                            }
                            break;
                    }
                    break;
                case 9:
                    updateGameOver();
                    break;
                case 11: // 设置、帮助、关于
                    if ((keyPrevState & 0x10000) != 0) {
                        if (!fromMainMenu) {
                            gameState = 5;

                        } else {
                            nextState = 0;
                            gameState = 9;
                        }
                        Dialog.resetScroll();
                    } else if (this.nextScreen == 2) {
                        Draw.fillBackground(screenGraphics, 0);
                        Dialog.drawText(screenGraphics, "游戏设置", -1, 30 - Layout.lineHeight >> 1, 15597476, 6895442, 20);

                        String soundLabel = musicOn ? "游戏声音：开启" : "游戏声音：关闭";

                        Dialog.drawText(screenGraphics, soundLabel, 240 - Layout.font.stringWidth(soundLabel) >> 1, 160, 0, 16777215, 20);

                        Dialog.drawChoices(screenGraphics, "更改", "返回");
                        if (isKeyPressed(49184)) {
                            musicOn = !musicOn;
                            playMusic(0);
                        }
                    } else if (this.nextScreen == 4) {
                        Dialog.drawImagePanel(screenGraphics, GameText.gameInfo, 120, 39, 320, null, null);
                        Dialog.drawText(screenGraphics, "游戏关于", -1, 30 - Layout.lineHeight >> 1, 15597476, 6895442, 20);
                        if (isKeyPressed(5140)) {
                            Dialog.scrollUp();
                        }
                        if (isKeyPressed(10560)) {
                            Dialog.scrollDown();
                        }
                    } else if (this.nextScreen == 3) {
                        Dialog.drawImagePanel(screenGraphics, GameText.controlHelp, 120, 39, 320,
                                null, null);
                        Dialog.drawText(screenGraphics, "游戏帮助", -1, 30 - Layout.lineHeight >> 1, 15597476, 6895442, 20);
                        if (isKeyPressed(5140)) {
                            Dialog.scrollUp();
                        }
                        if (isKeyPressed(10560)) {
                            Dialog.scrollDown();
                        }
                    }
                    break;
                case 14:
                    updateMenu();
                    break;
                case 16:
                    Draw.drawImage(screenGraphics, splashImages[1], 0, 0);
                    if (Dialog.isFinished(this.screenGraphics)) {
                        if (levelIndex == 5) {
                            startSplash();
                        } else {
                            gameState = levelIndex;
                        }
                    } else if (isKeyPressed(65536)) {
                        Dialog.advance();
                    }
                    break;
                case 17: // 游戏内菜单
                    String[] tabs = {"属性", "技能", "背包", "任务"};
                    this.drawTabs(this.cursorIndex, 4);
                    this.blockInput = false;

                    boolean showPage = true;
                    if (!this.cursorOn) {
                        if (isKeyPressed(65536)) // 返回游戏
                        {
                            gameState = 7;
                            this.closeMenu();
                            this.cursorIndex = 0;
                            menuPage = 0;
                            Dialog.reset(false);
                            this.releaseImages(false);
                            this.loadLevelAssets(score);
                            showPage = false;
                        } else if (isKeyPressed(49184)) {
                            switch (this.cursorIndex) {
                                case 0: // 属性
                                    break;
                                case 1: // 技能
                                    this.cursorOn = true;
                                    this.blockInput = true;
                                    break;
                                case 2: // 背包
                                    this.cursorOn = true;
                                    this.blockInput = true;
                                    break;
                                case 3: // 任务
                                    break;
                            }
                        } else if (isKeyPressed(4112)) {
                            --this.cursorIndex;
                            if (this.cursorIndex < 0) {
                                this.cursorIndex = tabs.length - 1;
                            }
                            this.comboCount = 0;
                            menuPage = this.cursorIndex;
                            Dialog.reset(false);
                        } else if (isKeyPressed(8256))
                        {
                            ++this.cursorIndex;
                            if (this.cursorIndex > tabs.length - 1) {
                                this.cursorIndex = 0;
                            }
                            this.comboCount = 0;
                            menuPage = this.cursorIndex;
                            Dialog.reset(false);
                        }
                    }

                    if (showPage) {
                        switch (menuPage) {
                            case 0: // 属性面板
                            {
                                // images are loaded on the first frame and drawn from the next one on
                                boolean ready = true;
                                if (this.equipImages == null) {
                                    this.equipImages = new Image[10];
                                }
                                if (this.equipImages[0] == null) {
                                    this.equipImages[0] = ImageLoader.load("/UI/GameMenuUI/ui6.png");
                                    ready = false;
                                }

                                if (this.equipImages[1] == null) {
                                    this.equipImages[1] = ImageLoader.load("/UI/GameMenuUI/ui7.png");
                                    ready = false;
                                }

                                if (this.equipImages[2] == null) {
                                    this.equipImages[2] = ImageLoader.load("/UI/GameMenuUI/ui8.png");
                                    ready = false;
                                }

                                if (this.equipImages[3] == null) {
                                    this.equipImages[3] = ImageLoader.load("/UI/GameMenuUI/ui9.png");
                                    ready = false;
                                }

                                if (this.equipImages[4] == null) {
                                    this.equipImages[4] = ImageLoader.load("/UI/GameMenuUI/ui10.png");
                                    ready = false;
                                }

                                if (this.equipImages[5] == null) {
                                    this.equipImages[5] = ImageLoader.load("/UI/GameMenuUI/ui11.png");
                                    ready = false;
                                }

                                if (this.equipImages[6] == null) {
                                    this.equipImages[6] = ImageLoader.load("/UI/GameMenuUI/ui12.png");
                                    ready = false;
                                }

                                if (this.equipImages[7] == null) {
                                    this.equipImages[7] = ImageLoader.load("/UI/GameMenuUI/ui13.png");
                                    ready = false;
                                }

                                if (this.equipImages[8] == null) {
                                    this.equipImages[8] = ImageLoader.load("/UI/GameMenuUI/ui14.png");
                                    ready = false;
                                }

                                if (this.equipImages[9] == null) {
                                    this.equipImages[9] = ImageLoader.load("/UI/GameMenuUI/ui19.png");
                                    ready = false;
                                }

                                if (ready) {
                                    // 绘制属性大背景
                                    Draw.drawImage(this.screenGraphics,
                                            this.equipImages[0],
                                            34,
                                            80);
                                    // 绘制等级数字
                                    Draw.drawCell(this.screenGraphics,
                                            this.barImages[5],
                                            GameData.getLevel(0),
                                            48,
                                            122,
                                            this.barImages[5].getWidth() / 11,
                                            this.barImages[5].getHeight(),
                                            2);

                                    // HP
                                    Draw.drawImage(this.screenGraphics,
                                            this.equipImages[4],
                                            82,
                                            81);

                                    Draw.drawRegion(this.screenGraphics,
                                            this.equipImages[5],
                                            80 + 29,
                                            80 + 7,
                                            this.equipImages[5].getWidth() * GameData.getHp(0)
                                                    / GameData.getMaxHp(0),
                                            this.equipImages[5].getHeight(),
                                            0,
                                            0);

                                    Draw.drawRegion(this.screenGraphics,
                                            this.equipImages[1],
                                            80 + 3,
                                            80 + 3,
                                            this.equipImages[1].getWidth() / 2,
                                            this.equipImages[1].getHeight() / 5,
                                            0,
                                            0);

                                    Draw.drawRegion(this.screenGraphics,
                                        this.barImages[5],
                                        80 + 60,
                                        80 - 2,
                                        this.barImages[5].getWidth() / 11,
                                        this.barImages[5].getHeight(),
                                        (this.barImages[5].getWidth() / 11) * 10,
                                        0);

                                    Draw.drawCell(this.screenGraphics,
                                            this.barImages[5],
                                            GameData.getHp(0),
                                            80 + 60,
                                            80 - 2,
                                            this.barImages[5].getWidth() / 11,
                                            this.barImages[5].getHeight(),
                                            1);

                                    Draw.drawCell(this.screenGraphics,
                                            this.barImages[5],
                                            GameData.getMaxHp(0),
                                            80 + 60 + this.barImages[5].getWidth() / 11,
                                            80 - 2,
                                            this.barImages[5].getWidth() / 11,
                                            this.barImages[5].getHeight(),
                                            0);
                                    // MP
                                    Draw.drawImage(this.screenGraphics,
                                            this.equipImages[4],
                                            92,
                                            101);

                                    Draw.drawRegion(this.screenGraphics,
                                            this.equipImages[6],
                                        80 + 36 + 3,
                                            80 + 20 + 7,
                                            this.equipImages[6].getWidth() * GameData.getMp(0) / GameData.getMaxMp(0),
                                            this.equipImages[6].getHeight(),
                                            0,
                                            0);


                                    Draw.drawRegion(this.screenGraphics,
                                            this.equipImages[1],
                                            80 + 10 + 3,
                                            80 + 20 + 3,
                                            this.equipImages[1].getWidth() / 2,
                                            this.equipImages[1].getHeight() / 5,
                                            0,
                                            1 * this.equipImages[1].getHeight() / 5);

                                    Draw.drawRegion(this.screenGraphics,
                                        this.barImages[5],
                                        80 + 60 + 2,
                                        80 + 20 - 2,
                                        this.barImages[5].getWidth() / 11,
                                        this.barImages[5].getHeight(),
                                        (this.barImages[5].getWidth() / 11) * 10,
                                        0);

                                    Draw.drawCell(this.screenGraphics,
                                            this.barImages[5],
                                            GameData.getMp(0),
                                            80 + 60 + 2,
                                            80 + 20 - 2,
                                            this.barImages[5].getWidth() / 11,
                                            this.barImages[5].getHeight(),
                                            1);

                                    Draw.drawCell(this.screenGraphics,
                                            this.barImages[5],
                                            GameData.getMaxMp(0),
                                            80 + 60 + 2 + this.barImages[5].getWidth() / 11,
                                            80 + 20 - 2,
                                            this.barImages[5].getWidth() / 11,
                                            this.barImages[5].getHeight(),
                                            0);

                                    // EXP
                                    Draw.drawImage(this.screenGraphics,
                                            this.equipImages[4],
                                            80,
                                            80 + 40 + 1);

                                    Draw.drawRegion(this.screenGraphics,
                                            this.equipImages[7],
                                            80 + 28,
                                            80 + 46 + 1,
                                            this.equipImages[7].getWidth() * GameData.getExp(0) / GameData.getExpNeeded(),
                                            this.equipImages[7].getHeight(),
                                            0,
                                            0);
                                    Draw.drawRegion(this.screenGraphics,
                                            this.equipImages[1],
                                            80 + 1,
                                            80 + 42 + 1,
                                            this.equipImages[1].getWidth() / 2,
                                            this.equipImages[1].getHeight() / 5,
                                            0,
                                            2 * this.equipImages[1].getHeight() / 5);

                                    Draw.drawRegion(this.screenGraphics,
                                        this.barImages[5],
                                        80 + 60,
                                        80 + 38,
                                        this.barImages[5].getWidth() / 11,
                                        this.barImages[5].getHeight(),
                                        (this.barImages[5].getWidth() / 11) * 10,
                                        0);

                                    Draw.drawCell(this.screenGraphics,
                                            this.barImages[5],
                                            GameData.getExp(0),
                                            80 + 60,
                                            80 + 38,
                                            this.barImages[5].getWidth() / 11,
                                            this.barImages[5].getHeight(),
                                            1);

                                    Draw.drawCell(this.screenGraphics,
                                            this.barImages[5],
                                            GameData.getExpNeeded(),
                                            80 + 60 + this.barImages[5].getWidth() / 11,
                                            80 + 38,
                                            this.barImages[5].getWidth() / 11,
                                            this.barImages[5].getHeight(),
                                            0);

                                    Draw.drawRegion(this.screenGraphics,
                                            this.equipImages[1],
                                            80 - 17,
                                            80 + 63,
                                            this.equipImages[1].getWidth() / 2,
                                            this.equipImages[1].getHeight() / 5,
                                            0,
                                            3 * this.equipImages[1].getHeight() / 5);
                                    Draw.drawRegion(this.screenGraphics,
                                            this.equipImages[1],
                                            80 - 17,
                                            80 + 82,
                                            this.equipImages[1].getWidth() / 2,
                                            this.equipImages[1].getHeight() / 5,
                                            0,
                                            4 * this.equipImages[1].getHeight() / 5);



                                    // 装备栏
                                    Draw.drawImage(this.screenGraphics,
                                            this.equipImages[2],
                                            47 + this.equipImages[1].getWidth() / 2 + 1 + 16,
                                            61 + 80);
                                    int iconIndex;
                                    if ((iconIndex = ItemInfo.getRank(GameData.getEquippedId(0))) != -1) {
                                        Draw.drawRegion(this.screenGraphics,
                                                this.equipImages[9],
                                                47 + this.equipImages[1].getWidth() / 2 + 1 + 3 + 16,
                                                (61 + 80) + 3,
                                                12,
                                                12,
                                                iconIndex % 5 * 12,
                                                iconIndex / 5 * 12);
                                    }
                                    Draw.drawImage(this.screenGraphics,
                                            this.equipImages[2],
                                            47 + this.equipImages[1].getWidth() / 2 + 1 + 16,
                                            61 + 80 + 19);

                                    if ((iconIndex = ItemInfo.getRank(GameData.getEquippedId(1))) != -1) {
                                        Draw.drawRegion(this.screenGraphics,
                                                this.equipImages[9],
                                                47 + this.equipImages[1].getWidth() / 2 + 1 + 3 + 16,
                                                (61 + 80 + 19) + 3,
                                                12,
                                                12,
                                                iconIndex % 5 * 12,
                                                iconIndex / 5 * 12);
                                    }
                                    Draw.drawRegion(this.screenGraphics,
                                            this.equipImages[1],
                                            39 + 80,
                                            61 + 82,
                                            this.equipImages[1].getWidth() / 2,
                                            this.equipImages[1].getHeight() / 5,
                                            1 * this.equipImages[1].getWidth() / 2,
                                            1 * this.equipImages[1].getHeight() / 5);

                                    Draw.drawRegion(this.screenGraphics,
                                            this.equipImages[1],
                                            39 + 80,
                                            61 + 101,
                                            this.equipImages[1].getWidth() / 2,
                                            this.equipImages[1].getHeight() / 5,
                                            1 * this.equipImages[1].getWidth() / 2,
                                            2 * this.equipImages[1].getHeight() / 5);

                                    Draw.drawRegion(this.screenGraphics,
                                            this.equipImages[1],
                                            39 + 80,
                                            61 + 120,
                                            this.equipImages[1].getWidth() / 2,
                                            this.equipImages[1].getHeight() / 5,
                                            1 * this.equipImages[1].getWidth() / 2,
                                            3 * this.equipImages[1].getHeight() / 5);

                                    Draw.drawCell(this.screenGraphics,
                                            this.barImages[5],
                                             GameData.getAttack(0),
                                            80 + 84,
                                            61 + 82,
                                            this.barImages[5].getWidth() / 11,
                                            this.barImages[5].getHeight(),
                                            0);

                                    Draw.drawCell(this.screenGraphics,
                                            this.barImages[5],
                                            GameData.getDefense(0),
                                         80 + 84,
                                            61 + 101,
                                            this.barImages[5].getWidth() / 11,
                                            this.barImages[5].getHeight(),
                                            0);

                                    Draw.drawCell(this.screenGraphics,
                                            this.barImages[5],
                                            GameData.getEvade(0),
                                    80 + 84,
                                            61 + 120,
                                            this.barImages[5].getWidth() / 11,
                                            this.barImages[5].getHeight(),
                                            0);

                                    ImageStretcher.drawStretched(this.screenGraphics,
                                            this.equipImages[8],
                                            48,
                                            198,
                                            144,
                                            208 - (188 - this.barImages[2].getHeight()) - 8);

                                    if (isKeyPressed(65536)) {
                                        this.keyTimerA = 0;
                                        this.cursorOn = false;
                                    }
                                }

                                    this.drawMenuFrame();
                                break;
                            }
                            case 10:
                            case 1: // 技能面板
                            {
                                boolean ready = true;
                                if (this.buttonImages == null) {
                                    this.buttonImages = new Image[1];
                                }
                                if (this.buttonImages[0] == null) {
                                    this.buttonImages[0] = ImageLoader.load("/UI/GameMenuUI/ui14.png");
                                    ready = false;
                                }

                                if (ready) {
                                    Dialog.drawText(this.screenGraphics, "牛魔召唤", -1, 84, 9383480, 0, 20);

                                    Dialog.drawText(this.screenGraphics, "万猴压顶", -1, 111, 9383480, 0, 20);

                                    ImageStretcher.drawStretched(this.screenGraphics,
                                            this.buttonImages[0],
                                            48,
                                            140,
                                            144,
                                            94);

                                    if (!this.blockInput && this.cursorOn != false) {
                                        if (this.buttonIndex == 0) {
                                            Dialog.drawText(this.screenGraphics, "牛魔召唤", -1, 84, 16770143, 0, 20);
                                        }
                                      else Dialog.drawText(this.screenGraphics, "万猴压顶", -1, 111, 16770143, 0, 20);

                                        String[] descriptions = new String[]{
                                                "攻击力" + GameData.getAttack(0) + "\n" + "持续伤害\n"
                                                        + "召唤牛魔冲击直线上的敌人.\n",
                                                "攻击力" + GameData.getAttack(0) + "\n" + "持续伤害\n"
                                                        + "万座石猴从天而降攻击敌人.\n"};

                                        Dialog.drawParagraph(this.screenGraphics, descriptions[this.buttonIndex], 9383480, 52, 146, 136, 82);

                                        if (!Dialog.isTyping() && Dialog.canAdvance() != false) {
                                            ++this.animationTick2;
                                            if (this.animationTick2 >= 30) {
                                                if (!Dialog.isAtEnd()) {
                                                    Dialog.skipPage();
                                                }
                                                this.animationTick2 = 0;
                                            }
                                        }
                                    }
                                    if (!this.blockInput && this.cursorOn != false) {
                                        if (isKeyPressed(1028)) {
                                            this.buttonIndex = 0;
                                            Dialog.reset(false);
                                        } else if (isKeyPressed(2304)) {
                                            this.buttonIndex = 1;
                                            Dialog.reset(false);
                                        } else if (isKeyPressed(65536)) {
                                            this.keyTimerA = 0;
                                            this.cursorOn = false;
                                        }
                                    }
                                }
                                break;

                            }
                            case 2: // 物品面板
                            case 20:
                                this.drawInventory();
                                this.drawMenuFrame();
                                break;
                            case 3: // 任务面板
                            {
                                boolean ready = true;
                                if (this.questImages == null) {
                                    this.questImages = new Image[5];
                                }
                                if (this.questImages[0] == null) {
                                    this.questImages[0] = ImageLoader.load("/UI/GameMenuUI/ui14.png");
                                    ready = false;
                                }

                                if (this.questImages[1] == null) {
                                    this.questImages[1] = ImageLoader.load("/UI/GameMenuUI/ui15.png");
                                    ready = false;
                                }

                                if (this.questImages[2] == null) {
                                    this.questImages[2] = ImageLoader.load("/UI/GameMenuUI/ui16.png");
                                    ready = false;
                                }

                                if (this.questImages[3] == null) {
                                    this.questImages[3] = ImageLoader.load("/UI/GameMenuUI/ui17.png");
                                    ready = false;
                                }

                                if (this.questImages[4] == null) {
                                    this.questImages[4] = ImageLoader.load("/UI/GameMenuUI/ui18.png");
                                    ready = false;
                                }

                                if (ready) {
                                    int questId;
                                    String[] questTabs;
                                    questTabs = new String[]{"主线任务", "支线任务"};
                                    this.screenGraphics.setColor(479025);
                                    Draw.fillAll(this.screenGraphics);
                                    ImageStretcher.drawStretched(this.screenGraphics,
                                            this.questImages[0],
                                            47,
                                            80,
                                            Layout.font.stringWidth(questTabs[0]) + 8,
                                            Layout.lineHeight + 8);

                                    this.screenGraphics.setColor(479025);
                                    Draw.fillAll(this.screenGraphics);
                                    this.screenGraphics.setFont(Layout.font);
                                    ImageStretcher.drawStretched(this.screenGraphics,
                                            this.questImages[0],
                                            47,
                                            80 + Layout.lineHeight + 8 - 10,
                                            146,
                                            208 - (24 + Layout.lineHeight + 8 - 10) - 34);

                                    if ((questId = ArchiveScreen.currentQuestId) == -1) {
                                        Dialog.drawText(this.screenGraphics, "无任务",
                                            58
                                        + (122 - Layout.font.stringWidth("无任务") >> 1),
                                                171 - Layout.lineHeight, 16777215, 7105644, 20);

                                    } else {
                                        Dialog.drawText(this.screenGraphics, TaskText.getTitle(questId), 58, 101, 16777215, 7105644, 20);

                                        String description = TaskText.getDescription(questId);
                                        Dialog.drawParagraph(this.screenGraphics, description, 4600143, 58, 101 + Layout.lineHeight, 122, 140 - Layout.lineHeight);


                                        if (!this.blockInput && this.cursorOn != false) {
                                            if (isKeyPressed(2304)) {
                                                if (Dialog.canAdvance() != false) {
                                                    if (Dialog.isAtEnd() == false) {
                                                        Dialog.reset(false);

                                                        if (GameState.debugMode) {
                                                            GameState.shortGrid[activeIndex][7] = 99;
                                                        }
                                                    }
                                                }
                                              else {
                                                    Dialog.rewind();
                                                }
                                            } else if (isKeyPressed(1028)) {
                                                Dialog.toggle();
                                            }
                                        }
                                    }

                                    if (this.cursorOn != false) {
                                        if (isKeyPressed(65536)) {
                                            Dialog.reset(false);
                                            dialog.resetSelection();
                                            this.cursorOn = false;
                                        }
                                    }
                                }

                                this.drawMenuFrame();
                                break;
                            }
                            case 5: {// 商店
                                this.drawShopList(32, 56);

                                // 退出商店
                                if (isKeyPressed(65536)) {
                                    this.releaseImages(false);
                                    this.loadLevelAssets(score);
                                    if (gameState == 17) {
                                        this.release();
                                        levelData = null;
                                        menuPage = 0;
                                        dialog.resetSelection();
                                        Dialog.reset(false);
                                    } else {
                                        gameState = 7;
                                        levelData = null;
                                        menuPage = 0;
                                        dialog.resetSelection();
                                        Dialog.reset(false);
                                    }
                                } else if (isKeyPressed(49184)) {
                                    menuPage *= 10;
                                } else if (isKeyPressed(1028)) { // 上选项
                                    dialog.pressUp();
                                    Dialog.reset(false);
                                } else if (isKeyPressed(2304)) { // 下选项
                                    dialog.pressDown();
                                    Dialog.reset(false);
                                } else if (isKeyPressed(4112)) { // 左选项
                                    if (gameState == 17) {
                                        menuPage = 9;
                                        dialog.resetSelection();
                                        Dialog.reset(false);
                                    }
                                } else if (isKeyPressed(8256)) { // 右选项
                                    if (gameState == 17) {
                                        menuPage = 6;
                                        filterLockedItems();
                                        dialog.resetSelection();
                                        Dialog.reset(false);
                                    }
                                }
                                break;
                            }
                            case 6: {
                                this.updateShop(32, 56);
                                break;
                            }
                            // 装备合成
                            case 9:
                                this.drawTextBox("装备合成", true);


                                dialog.drawList(screenGraphics,
                                        GameData.getRecipeCount(),
                                        32 + 15,
                                        56 + 40,
                                        145,
                                        78);

                                if (isKeyPressed(65536)) {
                                    this.releaseImages(false);
                                    this.loadLevelAssets(score);
                                    if (gameState == 17) {
                                        levelData = null;
                                        menuPage = 0;
                                        dialog.resetSelection();
                                        Dialog.reset(false);
                                    } else {
                                        gameState = 7;
                                        levelData = null;
                                        menuPage = 0;
                                        dialog.resetSelection();
                                        Dialog.reset(false);

                                    }
                                } else if (isKeyPressed(49184)) {
                                    this.release();
                                    menuPage *= 10;
                                    Dialog.reset(false);
                                } else if (isKeyPressed(1028)) { // 上选项
                                    dialog.pressUp();
                                } else if (isKeyPressed(2304)) { // 下选项
                                    dialog.pressDown();
                                } else if (isKeyPressed(4112)) { // 左选项
                                    if (gameState == 17) {
                                        menuPage = 6;
                                        filterLockedItems();
                                        dialog.resetSelection();
                                        Dialog.reset(false);
                                    }
                                    else {
                                        menuPage = 4;
                                        dialog.resetSelection();
                                        Dialog.reset(false);
                                    }
                                } else if (isKeyPressed(8256)) { // 右选项
                                    if (gameState == 17) {
                                        menuPage = 5;
                                        filterUnlockedItems();
                                        dialog.resetSelection();
                                        Dialog.reset(false);
                                    }
                                    else {
                                        menuPage = 4;
                                        dialog.resetSelection();
                                        Dialog.reset(false);
                                    }
                                }
                                break;

                            case 50:
                                this.drawShopList(32, 56);
                                this.drawQuantityPanel(0);
                                break;
                            case 60:
                                this.drawMaterialShop(32, 56);
                                this.drawQuantityPanel(0);
                                break;
                            case 81:
                                updateSubPage();
                                break;
                            case 90: { // 物品说明
                                this.drawItemInfoFrame();
                                Dialog.drawParagraph(screenGraphics, GameData.getItemDescription(dialog.getSelection()), 16776960, 49, 90, 141, 137);
                                if (isKeyPressed(49184) && !Dialog.canAdvance()) {
                                    Dialog.rewind();
                                    break;
                                }
                                if (!Dialog.isAtEnd()) {
                                    if (isKeyPressed(65536)) {
                                        this.release();
                                        menuPage /= 10;
                                        Dialog.reset(false);
                                        break;
                                    }
                                    if (isKeyPressed(49184)) {
                                        menuPage *= 10;
                                        Dialog.reset(false);
                                    }
                                }
                                break;
                            }
                            case 500:
                                this.drawShopList(32, 56);
                                this.handleBuy(0);
                                break;
                            case 600:
                                this.drawMaterialShop(32, 56);
                                this.handleBuy(0);
                                break;
                            case 700: { // 装备确认
                                int choice;
                                if ((choice = dialog.handleChoice("是否装备？", "是", "否")) == 1) {
                                    if (this.isKeyPressed(49184)) {
                                        boolean equipped = GameData.equipItem(0, dialog.getSelection());
                                        if (equipped != false) {
                                            DialogPanel.showMessage("装备成功。");
                                        }
                                      else {

                                            DialogPanel.showMessage("装备失败，条件不符合。");
                                        }

                                        menuPage *= 10;
                                        Dialog.reset(false);
                                    }
                                } else if (choice == 2) {
                                    menuPage /= 100;
                                    this.keyTimerA = 0;
                                    Dialog.reset(false);
                                }
                                break;
                            }
                            case 800: { // 道具使用
                                if (this.isKeyPressed(65536)) {
                                    menuPage /= 100;
                                    this.keyTimerA = 0;
                                } else if (this.isKeyPressed(49184)) {
                                    if (GameData.getInventoryCount(1, dialog.getSelection()) > 0) {
                                        GameData.useItem(0, GameData.getInventoryId(1, dialog.getSelection()));
                                    }
                                }
                                break;
                            }
                            // 合成确认
                            case 900: {
                                if (vibrateOn) {
                                    boolean closed = DialogPanel.drawDialog(176, 1);
                                    if (closed) {
                                        this.release();
                                        menuPage /= 100;
                                    }
                                } else
                                {
                                    int choice;
                                    if ((choice = dialog.handleChoice("是否合成装备？", "是", "否")) == 1) {
                                        byte result;
                                        if ((result = GameData.tryCraft(dialog.getSelection())) == 0) {

                                            DialogPanel.showMessage("合成失败，材料不足。");

                                        } else if (result == 1) {

                                            DialogPanel.showMessage("合成成功。");

                                        } else {

                                            DialogPanel.showMessage("使用中的物品不能合成");
                                        }
                                        Dialog.reset(false);
                                    } else if (choice == 2) {
                                        this.release();
                                        menuPage /= 100;
                                        Dialog.reset(false);
                                    }
                                }
                                break;
                            }
                            case 7000:
                                if (vibrateOn) {
                                    boolean closed = DialogPanel.drawDialog(240, 1);
                                    if (closed) {
                                        menuPage /= 1000;
                                        this.keyTimerA = 0;
                                    }
                                }
                                break;
                        }
                    }
                    break;
                case 18:
                    drawSaveSlots();
                    break;
                case 19:
                    updateMapSelect();
                    break;
                case 20:
                    updateMenuSelection();
                    break;
                case 21:
                    openHomepage();
                    break;
                case 22:
                    updateExitDialog();
                    break;
                case 23: // 返回主菜单的对话框
                    Draw.fillBackground(screenGraphics, 0);
                    Draw.fillRect(screenGraphics, 0, 0, 240, 320);
                    Dialog.drawText(screenGraphics, "确认返回主菜单？", -1, 160, 16777215, 0, 0);
                    Dialog.drawChoices(screenGraphics, "是", "否");
                    if (isKeyPressed(32768)) {
                        startSplash();
                        this.exitImage = null;
                        System.gc();
                    } else if (isKeyPressed(65536)) {
                        nextState = 0;
                        gameState = 9;
                        this.exitImage = null;
                        System.gc();
                    }
                    break;
                case 86:
                    this.drawDownloadPage();
                    break;
            }
            if (keyReleasedMask != 0) keyState = 0;
            keyReleasedMask = 0;
            screenGraphics = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
