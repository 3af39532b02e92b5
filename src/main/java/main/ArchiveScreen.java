package main;
import javax.microedition.lcdui.Image;

import unnamed.CodeTable;
import unnamed.ImageLoader;
import unnamed.Layout;
import unnamed.SceneUtil;
import unnamed.SoundPlayer;

public final class ArchiveScreen extends GameState implements Layout
{
	public static SoundPlayer bgmPlayer;

	public static SoundPlayer sfxPlayer;

	public static GameScene battleUi;

	public static DialogPanel dialog;

	static Image[] actorImages;

	private static Image menuBackground;

	private Image mapBackground;

	private Image[] mapNames;

	private Image[] mapNamesHighlighted;

	private static Image[] levelImages;

	private Image cursorImage;

	static Image[] digitImages;

	private static Image hitBoxImage;

	static Image[] bossHealthBar;

	private static Image pointImage;

	private static Image[] splashImages;

	private static Image backgroundImage;

	private static Image spriteImage;

	private static Image bkImage;

	private static Image dialogBackground;

	private static Image actor5Image;

	static Image listIconImage;

	private static Image[] menuImages;

	static int state;

	private static boolean initDone;

	static boolean battleActive;

	public static int difficulty2;

	public static int menuIndex;

	public static boolean introPending;

	private int stage;

	private int scrollOffset2 = 0;

	private static int menuCursor;

	private int exchangeIndex;

	private String[] exchangeNames;

	private int selectedLink;

	private String[] linkItems;

	static int gold;

	private int gateIndex;

	static int pendingAction;

	private short buyCount;

	private String[] craftNames;

	private static short[] levelData;

	private int animationTick2;

	private Image[] itemImages;

	private int quantity;

	private int pageCount;

	static int timer;

	private static String[] chapterNames;

	private static String[] chapterSubtitles;

	private static String[][] stageNames;

	private int[] mapSceneIds;

	static byte[] keyBuffer;

	private int[] mapWarpCoords;

	private int[] mapLabelPos;

	static boolean paused2;

	private static String[] messages;

	private boolean active;

	private boolean expanded;

	private int dragDistance;

	private Image[] buttonImages;

	private int buttonIndex;

	private boolean cursorOn;

	private boolean blockInput;

	private boolean isLoading;

	private Image[] dialogImages;

	private int dialogIndex;

	private int hp;

	private int mp;

	private boolean confirmUse;

	private boolean actionConfirmed;

	private Image[] questImages;

	private byte skillLevel;

	private byte skillCooldown;

	static int currentQuestId;

	private int comboCount;

	private Image[] equipImages;

	private int cursorIndex;

	private int[] damageValues;

	static String title;

	private int coins;

	private boolean hasSave;

	private int saveSlot;

	static boolean gameOver;

	private int lastTouchX;

	private boolean fromMainMenu;

	private byte nextScreen;

	private static Image[] bulletImages;

	private static int[][] bullets;

	public static boolean exitPending;

	public static boolean isSoundOn;

	public static int bestScore;

	private static long lastTickTime;

	private static int countdownValue;

	private static int countdownPhase;

	static boolean autoSave;

	private int messageTimer;

	private int animationTick;

	private static int[] iconValues;

	private static int iconTarget;

	static boolean cursorBlink;

	static int activeIndex;

	private static int[][] rankTable;

	private static String[] rankNames;

	private static int lastMessageIndex;

	static int[][] hitRects;

	private int menuTick;

	private boolean isTabOpen;

	private String[] menuItems;

	private boolean[] menuEnabled;

	private int hoverIndex;

	private int exitStage;

	private Image exitImage;

	private Image[] menuIcons;

	private Image logoImage;

	private Image[] buttonHover;

	private Image[] numberImages;

	private Image[] barImages;

	private Image[] bossImages;

	private Image[] cachedImages;

	private byte difficulty;

	private static int dialogId;

	private static int lineIndex;

	private static int dialogMode;

	private static String[] dialogLines;

	private boolean headLoaded;

	private boolean headFlipped;

	private byte headAlign;

	private static Image[] decoImages;

	private int spawnTimer;

	private int spawnCount;

	public ArchiveScreen()
	{
		byte[] statValues = new byte[] {
			1, 2, 3, 5, 5, 6, 7, 8
		};
		this.exchangeIndex = 0;
		this.exchangeNames = new String[] {
			"\u5bf9\u6362\u6c34\u6676", "\u5bf9\u6362\u5143\u7d20", "\u5bf9\u6362\u7cbe\u534e"
		};
		this.selectedLink = 0;
		this.linkItems = new String[] {
			"\u7cbe\u54c1\u6e38\u620f\u63a8\u8350", "\u300a\u5c11\u6797II\u300b", "\u300a\u60c5\u5251\u5929\u6daf\u300b"
		};
		this.buyCount = 1;
		this.craftNames = new String[] {
			"\u5143\u7d20\u5408\u6210", "\u70bc\u5316\u7269\u54c1", "\u8fd8\u539f\u6c34\u6676", "\u9000\u51fa\u5546\u5e97"
		};
		this.animationTick2 = 0;
		this.quantity = 0;
		this.pageCount = 1;
		this.mapSceneIds = new int[] {
			101, 201, 301, 401, 501, 601
		};
		this.mapWarpCoords = new int[] {
			16, 576, 16, 352, 16, 224, 16, 352, 16, 400
		};
		this.mapLabelPos = new int[] {
			144, 215, 11, 193, 110, 146, 21, 88, 104, 24
		};
		this.active = false;
		this.expanded = false;
		this.buttonIndex = 0;
		this.cursorOn = false;
		this.blockInput = false;
		this.isLoading = false;
		this.dialogIndex = 0;
		this.hp = 0;
		this.mp = 0;
		this.confirmUse = false;
		this.actionConfirmed = true;
		this.skillLevel = 0;
		this.skillCooldown = 0;
		this.comboCount = 0;
		this.cursorIndex = 0;
		this.coins = 0;
		this.hasSave = false;
		this.saveSlot = 0;
		this.messageTimer = 0;
		this.animationTick = 0;
		this.menuTick = 0;
		this.isTabOpen = false;
		this.menuItems = new String[] {
			"\u5f00\u59cb\u6e38\u620f", "\u66f4\u591a\u6e38\u620f", "\u6e38\u620f\u8bbe\u7f6e", "\u6e38\u620f\u5e2e\u52a9", "\u6e38\u620f\u5173\u4e8e",
			"QQ\u793e\u533a", "\u79ef\u5206\u699c\u5355", "QQ\u6e38\u620f\u4e2d\u5fc3", "\u7cbe\u54c1\u6e38\u620f\u63a8\u8350", "\u9000\u51fa\u6e38\u620f"
		};
		this.menuEnabled = new boolean[] {
			true, true, true, true, true, true, true, true, true, true
		};
		this.hoverIndex = 0;
		this.exitStage = 0;
		this.difficulty = 0;
		this.headLoaded = false;
		this.headFlipped = false;
		this.headAlign = 0;
		new Purchase();
		ArchiveScreen.bgmPlayer = new SoundPlayer();
		ArchiveScreen.sfxPlayer = new SoundPlayer();
		new SoundPlayer();
		ArchiveScreen.battleUi = new GameScene();
		ArchiveScreen.dialog = new DialogPanel();
		Purchase.loadData();
		ArchiveScreen.bgmPlayer.play("gate.mid", true, 1);
	}

	public static void loadLevelAssets(int levelId)
	{
		ArchiveScreen.menuImages = new Image[14];
		for (int i = 0; i < ArchiveScreen.menuImages.length; ++i)
		{
			if (ArchiveScreen.menuImages[i] == null)
			{
				ArchiveScreen.menuImages[i] = ImageLoader.load(new StringBuffer().append("/UI/GameUI/ui").append(i).append(".png").toString());
			}
		}
		ArchiveScreen.menuBackground = ImageLoader.load("/UI/moneynum.png");
		if (ArchiveScreen.actor5Image == null)
		{
			ArchiveScreen.actor5Image = ImageLoader.load("/m_s_image/Actor5.png");
		}
		if (ArchiveScreen.digitImages[0] == null)
		{
			ArchiveScreen.digitImages[0] = ImageLoader.load("/UI/hitnum1.png");
		}
		if (ArchiveScreen.digitImages[1] == null)
		{
			ArchiveScreen.digitImages[1] = ImageLoader.load("/UI/hitnum2.png");
		}
		if (ArchiveScreen.digitImages[2] == null)
		{
			ArchiveScreen.digitImages[2] = ImageLoader.load("/UI/hitnum3.png");
		}
		if (ArchiveScreen.hitBoxImage == null)
		{
			ArchiveScreen.hitBoxImage = ImageLoader.load("/UI/hitkuang.png");
		}
		SceneUtil.loadLevelImages(new StringBuffer().append("/m_image/level").append(CodeTable.lookupEntry(levelId)[0] / 100).append("_tile.png").toString(), new StringBuffer().append("/m_image/level").append(CodeTable.lookupEntry(levelId)[0] / 100).append("_0_tile.png").toString(), new StringBuffer().append("/m_image/level").append(CodeTable.lookupEntry(levelId)[0] / 100).append("_bk.png").toString(), CodeTable.lookupEntry(levelId)[0] / 100 == 1);
		for (int i = 0; i < ArchiveScreen.decoImages.length; ++i)
		{
			if (ArchiveScreen.decoImages[i] == null)
			{
				ArchiveScreen.decoImages[i] = ImageLoader.load(new StringBuffer().append("/UI/suny").append(i + 1).append(".png").toString());
			}
		}
		loadActorImages();
	}

	private static void loadActorImages()
	{
		if (ArchiveScreen.actorImages[3] == null)
		{
			ArchiveScreen.actorImages[3] = ImageLoader.load("/m_s_image/Actor3.png");
		}
		for (int i = 0; i < GameState.soundData.length; i += GameState.volume)
		{
			if (ArchiveScreen.actorImages[GameState.soundData[i]] == null)
			{
				ArchiveScreen.actorImages[GameState.soundData[i]] = ImageLoader.load(new StringBuffer().append("/m_s_image/Actor").append(GameState.soundData[i]).append(".png").toString());
			}
		}
		for (int i = 0; i < GameState.gridItems.length; ++i)
		{
			GameState.gridItems[i].loadImage();
		}
	}

	public static void releaseImages(boolean resetActors)
	{
		ArchiveScreen.pointImage = null;
		ArchiveScreen.menuBackground = null;
		ArchiveScreen.menuImages = null;
		for (int i = 0; i < ArchiveScreen.digitImages.length; ++i)
		{
			ArchiveScreen.digitImages[i] = null;
		}
		for (int i = 0; i < ArchiveScreen.actorImages.length; ++i)
		{
			ArchiveScreen.actorImages[i] = null;
		}
		ArchiveScreen.levelImages = null;
		for (int i = 0; i < ArchiveScreen.splashImages.length; ++i)
		{
			ArchiveScreen.splashImages[i] = null;
		}
		ArchiveScreen.actor5Image = null;
		if (!resetActors)
		{
			for (int i = 0; i < GameState.gridItems.length; ++i)
			{
				GameState.gridItems[i].image = null;
			}
		}
		else
		{
			GameScene.resetActors();
		}
		for (int i = 0; i < ArchiveScreen.bulletImages.length; ++i)
		{
			ArchiveScreen.bulletImages[i] = null;
		}
		GameState.defaultGrid.image = null;
		SceneUtil.releaseImages();
		System.gc();
	}

	public final void run()
	{
		Thread.yield();
		if (GameState.gameState == 1)
		{
			Random.advance();
			try
			{
				ArchiveScreen.splashImages[1] = ImageLoader.load("/UI/splash1.png");
				ArchiveScreen.splashImages[0] = ImageLoader.load("/UI/splash1.png");
			}
			catch (Exception exception)
			{
				Random.advance();
			}
		}
		while (GameState.gameState != 0)
		{
			Thread.yield();
			if (!GameState.paused)
			{
				if (GameState.inputLockCount > 0)
				{
					--GameState.inputLockCount;
				}
				lastTime = System.currentTimeMillis();
				GameCanvas.repaintCanvas();
				if (!GameState.soundEnabled)
				{
					// wait out the rest of an 80 ms frame
					long l;
					do
					{
						Thread.yield();
					}
					while ((l = System.currentTimeMillis() - lastTime) < 80L && l > 0L);
				}
			}
		}
		ResourceCache.clear();
		cMIDlet.midlet.destroyApp(true);
	}

	static
	{
		digitImages = new Image[3];
		bossHealthBar = new Image[3];
		splashImages = new Image[5];
		initDone = false;
		battleActive = false;
		difficulty2 = 0;
		menuIndex = 0;
		introPending = true;
		menuCursor = 0;
		chapterNames = new String[] {
			"\u82b1\u679c\u5c71", "\u7d2b\u7af9\u6797", "\u9f99\u5bab", "\u5929\u5bab", "\u767d\u9aa8\u6d1e", "\u7d2b\u7af9\u6797"
		};
		chapterSubtitles = new String[] {
			"", "", "", "", "", ""
		};
		stageNames = new String[][] {
			{
				"\u82b1\u679c\u5c711", "\u82b1\u679c\u5c712", "\u82b1\u679c\u5c713", "\u82b1\u679c\u5c714", "\u82b1\u679c\u5c715", "\u82b1\u679c\u5c716",
				"\u82b1\u679c\u5c716"
			}, {
				"\u7d2b\u7af9\u6797"
			}, {
				"\u9f99\u5bab1", "\u9f99\u5bab2", "\u9f99\u5bab3", "\u9f99\u5bab4", "\u9f99\u5bab5", "\u9f99\u5bab6"
			}, {
				"\u5929\u5bab1", "\u5929\u5bab2", "\u5929\u5bab3", "\u5929\u5bab4", "\u5929\u5bab5", "\u5929\u5bab6"
			}, {
				"\u767d\u9aa8\u6d1e1", "\u767d\u9aa8\u6d1e2", "\u767d\u9aa8\u6d1e3", "\u767d\u9aa8\u6d1e4", "\u767d\u9aa8\u6d1e5", "\u767d\u9aa8\u6d1e6"
			}, {
				"\u7d2b\u7af9\u6797"
			}
		};
		keyBuffer = new byte[5];
		paused2 = false;
		messages = new String[10];
		currentQuestId = 0;
		ArchiveScreen.bulletImages = new Image[3];
		ArchiveScreen.bullets = null;
		exitPending = false;
		isSoundOn = false;
		bestScore = 0;
		countdownPhase = 0;
		autoSave = false;
		iconValues = new int[4];
		iconTarget = 0;
		cursorBlink = false;
		activeIndex = 0;
		rankTable = new int[10][3];
		rankNames = new String[10];
		decoImages = new Image[3];
	}
}
