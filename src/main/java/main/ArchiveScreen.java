/*
 * Runs the whole game from one screen object. run repaints the canvas about every 80 ms on its own
 * thread until gameState becomes 0, and each repaint calls render, which picks a page by
 * gameState: splash and music prompt, staged loading, title menu, level play, in-game and shop
 * menus, save slots, world map and exit pages. render rebuilds the key masks and sets
 * screenGraphics at the start of each frame and clears them at the end, so the input and drawing
 * helpers only work inside it. Sub-pages are kept in menuPage, where multiplying by 10 or 100
 * enters a step and dividing leaves it. Images load lazily and are released in bulk when play and
 * menus switch.
 */
package main;
import javax.microedition.lcdui.Image;
import unnamed.CodeTable;
import unnamed.ImageLoader;
import unnamed.Layout;
import unnamed.SceneUtil;
import unnamed.SoundPlayer;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import unnamed.Dialog;
import unnamed.Draw;
import unnamed.ImageStretcher;
import unnamed.SceneRenderer;
import unnamed.SoundManager;
import unnamed.TaskText;
import java.io.DataInputStream;
import java.io.IOException;
import unnamed.HeroBag;
import unnamed.ItemTable;
import unnamed.ItemTable2;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import unnamed.ScreenState;

public final class ArchiveScreen extends GameState implements Layout
{
	/**
	 * Plays the looping background tracks. playMusic chooses what it plays, onHide stops it, and
	 * keyMask resumes its lastTrack with its lastLoop flag when a key ends a pause.
	 */
	public static SoundPlayer bgmPlayer;

	public static SoundPlayer sfxPlayer;

	/**
	 * Scene shared by every page. Level play calls updateCamera on it each frame, and
	 * changeSection calls updateScene on it once the new scene's data and images are loaded.
	 */
	public static GameScene gameScene;

	// 对话框
	public static DialogPanel dialog;

	/**
	 * Actor sprite sheets indexed by actor number. loadAnims creates the array with 41 entries and
	 * loadActorImages fills only the entries that are still null, so the static releaseImages must
	 * null them before the next level's sheets can be loaded.
	 */
	static Image[] actorImages;

	/**
	 * Digit strip for the level number in the HUD and the gold count in text boxes. drawTextBox
	 * slices it into 11 equal cells, using width / 11 as the glyph width. loadLevelAssets reloads
	 * it on every call.
	 */
	private static Image moneyDigitImage;

	/**
	 * World-map backdrop. openWorldMap loads it and updateMapSelect drops it as soon as a location
	 * is entered.
	 */
	private Image mapBackground;

	/**
	 * Name label for each of the five world-map locations. It is drawn for a location whose
	 * mapLocks byte is 0, and the highlighted variant is drawn otherwise.
	 */
	private Image[] mapNames;

	// 高亮地图名
	private Image[] mapNamesHighlighted;

	/**
	 * World-map markers. [0] is an arrow strip with two 31-pixel frames, [1] is the dot drawn
	 * beside every location and [2] is the marker for the selected one. The static releaseImages
	 * nulls this array, so openWorldMap recreates it.
	 */
	private static Image[] mapMarkerImages;

	/**
	 * Portrait of the current dialogue speaker. drawDialog loads it for each line and nulls it
	 * when the line advances, so portraits never carry over from one line to the next.
	 */
	private Image headImage;

    /**
     * Combo digit strips. drawComboCounter draws every combo digit from [0], with each glyph 29 by
     * 27 pixels.
     */
    static Image digitImages[] = new Image[3];

	/**
	 * Combo frame sheet. Its top-left 141 by 49 region is the box. The 7-pixel strip at (69, 49)
	 * is the timer bar, which drawComboCounter shortens over the 2000 ms a combo lasts.
	 */
	private static Image comboFrameImage;

	static Image[] bossHealthBar;

	/**
	 * Pointer image that paintMenu loads when it opens the in-game menu. The static releaseImages
	 * clears it.
	 */
	private static Image pointImage;

    /**
     * Full-screen art. [0] is the loading and music-prompt backdrop and [1] the menu backdrop. [2]
     * is behind the discard prompt, [3] is the title-menu label strip in 18-pixel rows and [4] is
     * the title arrow. startSplash and loadSplashScreen load slots 1 to 4 together.
     */
    private static Image splashImages[] = new Image[5];

	private static Image backgroundImage;

	private static Image spriteImage;

	private static Image bkImage;

	/**
	 * Dialogue box art loaded at 20% of loading. drawDialog takes its height for the box and its
	 * width minus 30 for the text column, so it must exist before any dialogue opens.
	 */
	private static Image dialogBackground;

	/**
	 * Sheet for the key-hint icons. drawPendingIcons clips an 18-pixel frame and a 12-pixel glyph
	 * cell out of it for each hint, choosing the glyph column from the icon number.
	 */
	private static Image actor5Image;

	static Image listIconImage;

	/**
	 * The fourteen in-level HUD pieces, ui0 to ui13, loaded by loadLevelAssets. paintMenu indexes
	 * this array without checks, so loadLevelAssets must have run since the last static
	 * releaseImages before any level frame draws the HUD.
	 */
	private static Image[] hudImages;

	/**
	 * Step of the save-slot page. 0 is the slot list, 1 the save-or-load choice, 2 the load
	 * confirm and 3 the delete confirm. 4 is the overwrite confirm, 5 the load-or-delete choice, 6
	 * the new-game confirm, 7 the save confirm and 8 the difficulty choice.
	 */
	static int slotMenuState = 0;

    /**
     * True while drawPendingIcons should draw the key-hint icons that setIconValues or
     * setIconValuesFlagged unpacked.
     */
    private static boolean keyHintShown = false;

    /**
     * Set by setIconValuesFlagged. While it is true, the level frame only draws the map, actors,
     * hints and HUD, so play holds until the hinted keys have been pressed.
     */
    static boolean keyHintPausing = false;

   /**
    * Difficulty picked for a new game, from 0 to 2. The three-way choice in the save page sets it
    * to the chosen button minus one.
    */
   public static int chosenDifficulty = 0;

   /**
    * Highest difficulty offered in the new-game choice. loadSplashScreen raises it by one and
    * saves it when a finished run was played at this difficulty.
    */
   public static int unlockedDifficulty = 0;

    /**
     * Set again by a full resetGame, so each new game starts with this flag on.
     */
    public static boolean introPending = true;

    /** 装载流程阶段 */
	private int stage;

	// 当前提示序号
	private int tipIndex = 0;

	private static int menuCursor;

	/**
	 * Cursor in the three-entry exchange list of updateMenuSelection. It wraps at both ends and is
	 * reset to 0 when that page is left.
	 */
	private int exchangeIndex;

	private String[] exchangeNames;

	/**
	 * Cursor on the download page. It wraps over linkItems.length - 1 positions, so with three
	 * names it only takes the values 0 and 1.
	 */
	private int selectedLink;

	private String[] linkItems;

	/**
	 * Cursor in the four-entry shop menu of updateMenu. Its last entry leaves the shop, and the
	 * others open menuPage craftMenuIndex + 1.
	 */
	private int craftMenuIndex;

	/**
	 * Shop index passed to ItemTable.getShop when updateMenu draws the buy grid. The third value
	 * of that entry names the item row shown.
	 */
	static int shopSlot;

	//买入数量
	private short buyCount;

	private String[] craftNames;

	// 商店物品列表
	private static short[] shopItems;

	/**
	 * Frames since a description page finished typing. When it reaches 30 the text turns to its
	 * next page, or restarts from the first page after the last one, and the count starts again.
	 */
	private int pageTurnTick;

	private Image[] itemImages;

	// 购买或出售道具的数量
	private int quantity;

	private int pageCount;

	/**
	 * Selected world-map location, clamped to 0 to mapLocks.length - 1. resetGame sets it back to
	 * 0.
	 */
	static int mapCursor;

    /**
     * Chapter titles indexed by currentScene / 100 - 1. Level play shows one while
     * chapterTitleTimer counts down, so scene 203 shows entry 1. The static initializer assigns
     * the same table again.
     */
    private static String[] chapterNames = new String[] {
        "花果山",
        "紫竹林",
        "龙宫",
        "天宫",
        "白骨洞",
        "紫竹林"};

    /**
     * Second line under the chapter title, indexed the same way as chapterNames.
     */
    private static String[] chapterSubtitles = {
        "",
        "",
        "",
        "",
        "",
        ""};

	/**
	 * Scene names for the save slots. drawSaveSlots reads the row saveScene / 100 - 1 and the
	 * column saveScene % 100 - 1, so a slot saved in scene 302 reads row 2, column 1.
	 */
	private static String[][] stageNames;

	/**
	 * Scene id entered from each world-map location, indexed by mapCursor.
	 */
	private int[] mapSceneIds;

    /**
     * One byte per world-map location. updateMapSelect only enters a location whose byte is 0 and
     * draws it with the plain name. resetGame sets byte 0 to 1, and a full reset sets every byte
     * to 1.
     */
    static byte[] mapLocks = new byte[5];

	/**
	 * Warp coordinates as pairs, one pair per location. They are read at mapCursor << 1 and
	 * (mapCursor << 1) + 1 and passed to ResourceCache.startTransition, so location 2 warps to
	 * entries 4 and 5.
	 */
	private int[] mapWarpCoords;

	/**
	 * Screen positions of each location's dot and name label, stored as x, y pairs with the same
	 * indexing as mapWarpCoords.
	 */
	private int[] mapLabelPos;

    /**
     * True while messages holds a queued modal message. Level play then draws only the map,
     * actors, HUD and that message, and drawMessages clears the flag once the queue is empty.
     */
    static boolean messageShown = false;

	/**
	 * Ten-slot queue of modal messages. addMessage fills the first null slot and drawMessages
	 * shows the first non-null one, so messages appear in slot order rather than strictly in the
	 * order they were added.
	 */
	private static String[] messages = new String[10];

	/**
	 * When true, level play shows the two-block panel of drawDialog's sibling drawDetailPanel
	 * instead of running the scene. The confirm key in that panel clears it.
	 */
	private boolean detailPanelShown;

	/**
	 * Which of the two text blocks in drawDetailPanel carries the highlight bar. The up and down
	 * keys toggle it.
	 */
	private boolean secondBlockHighlighted;

	/**
	 * First bag row shown in the four-row grid of drawInventory. It is kept between 0 and rowCount
	 * - 4 while scrolling down.
	 */
	private int bagTopRow;

	private Image[] skillPanelImages;

	// selected skill (0 or 1)
	private int selectedSkill;

	/**
	 * True when focus has moved from the tab row into a page's content. The tab keys are ignored
	 * until the page's return key clears it again.
	 */
	private boolean cursorOn;

	/**
	 * Set on the frame cursorOn turns on and cleared at the start of the next frame. This way the
	 * key press that moved focus is not handled a second time by the page content.
	 */
	private boolean blockInput;

	private boolean isLoading;

	/**
	 * Images for drawInventory, loaded lazily. It uses the same files and slots as
	 * tradeGridImages: grid cell, cursor, panel, scroll bar, icon sheet and confirm-box parts.
	 */
	private Image[] bagImages;

	// Cursor in the 4x4 item grids of the trade page (updateMenu); the bag page (drawInventory)
	// uses gridRow as its column, gridColumn as its row and bagTopRow as its first shown row.
	private int gridColumn;

	private int gridRow;

	/**
	 * First item row shown in the buy and sell grid of updateMenu. It scrolls when the cursor
	 * passes the top or bottom grid row.
	 */
	private int shopTopRow;

	/**
	 * True while a use, buy or sell confirm box is open over a grid. It waits for the first soft
	 * key or the return key.
	 */
	private boolean confirmUse;

	/**
	 * Value returned by drawConfirmDialog. Every confirm and cancel path sets it back to true.
	 */
	private boolean actionConfirmed;

	private Image[] questImages;

	private byte skillLevel;

	private byte skillCooldown;

    /**
     * Quest shown on the quest tab. A value of -1 draws a centred no-quest line instead of
     * TaskText's title and description.
     */
    static int currentQuestId = 0;

	/**
	 * Animation counter for the title-menu arrows and tab switches, kept in 0 to 11 on the title
	 * menu. The arrows shift outward by menuArrowTick / 3 % 3 pixels, giving a 0, 1, 2 cycle.
	 */
	private int menuArrowTick;

	/**
	 * Ten images for the attribute tab, loaded on its first frame and drawn from the next frame
	 * on. release drops them.
	 */
	private Image[] attributeImages;

	// selected tab of the in-game menu
	private int cursorIndex;

	/**
	 * Width of each item's highlight bar in drawMenuItems. It is recreated at 120 whenever the
	 * item count changes, and release drops it so the next list starts fresh.
	 */
	private int[] itemBarWidths;

	static String title;

	// 当前选中的存档位
	private int slotCursor;

	/**
	 * True when the save page was opened from the title menu's continue entry. An occupied slot
	 * then offers load or delete, an empty slot offers a new game, and cancel returns to the title
	 * menu.
	 */
	private boolean loadMode;

	/**
	 * Step of the music prompt and logo sequence, read by gameState 1 and gameState 8. State 8
	 * sets it back to 0 when it starts loading.
	 */
	private int introStep;

	/**
	 * True after triggerGameOver. updateGameOver then shows the failure screen, and paintMenu
	 * leaves out the bottom HUD bar.
	 */
	static boolean gameOver;

	/**
	 * True once a level has been entered. The back keys on the info and exit pages then return to
	 * the pause menu (state 9) instead of the title menu. startSplash clears it.
	 */
	private boolean gameStarted;

	/**
	 * Which page state 11 shows. It is menuSelection - 1, so title entries 3, 4 and 5 give 2 for
	 * settings, 3 for help and 4 for about.
	 */
	private byte infoPage;

   /**
    * Bullet images loaded on first use. [0] serves bullet types 2 and 3, [1] type 4 and [2] type
    * 5. Type 1 is drawn with filled rectangles.
    */
   private static Image[] bulletImages = new Image[3];

    /**
     * Live bullets, one row of seven ints each. The columns are type, x and y in 1/256 pixels, x
     * speed with the facing sign, y speed in pixels per frame, the shooter's team and a final 0.
     * The table is null until the first bullet and empty, not null, after the last is removed.
     */
    private static int[][] bullets = null;

    /**
     * When set, level play closes the curtain and then runs the script, clearing the flag.
     */
    public static boolean exitPending = false;

    /**
     * Asks render to hand pendingEventId to ResourceCache.notifyEvent. In level play this waits
     * for a curtain close, while in the scene-entry state it happens at once. A full resetGame
     * sets it with id 11.
     */
    public static boolean eventPending = false;

    public static int pendingEventId = 0;

	/**
	 * Hits in the current combo. drawComboCounter clears it 2000 ms after the last counted hit.
	 */
	private static int comboHits;

	/**
	 * Frames the newest ones digit has been drawn 4 pixels higher. After two frames the digit
	 * settles at y 90.
	 */
	private static int comboBumpFrame;

    /**
     * Stops addComboHit from counting again until some other code clears it, so one hit is counted
     * only once.
     */
    static boolean comboHitCounted = false;

	/**
	 * Frames left to show the chapter title. changeSection sets it to 30 on every scene entry.
	 */
	private int chapterTitleTimer;

	private int animationTick;

    /**
     * Four key-hint icon numbers from 1 to 10, matching the ICON_KEY constants, unpacked from a
     * packed decimal int. 0 means an empty slot, and every slot holds the negative value while
     * hints are off.
     */
    private static int[] keyHintIcons = new int[4];

	/**
	 * Index into GameState.actors that the key hints float above. Actor 0 uses per-icon offsets,
	 * while other actors stack their hints at their hit box.
	 */
	private static int keyHintActor;

    /**
     * Set through setLabelState. With it, drawPendingIcons checks the hinted keys while play keeps
     * running, whereas keyHintPausing halts play.
     */
    static boolean keyHintAwaited = false;

    /**
     * Row of GameState.scriptRows whose column 7 is set to 99 when a message, quest text or
     * pausing hint finishes while a script runs. The script waits on that row.
     */
    static int activeIndex = 0;

    /**
     * Ten rows of [active flag, y, colour] for messages that scroll up from the bottom edge.
     * addScrollMessage fills a row and drawScrollMessages moves it.
     */
    private static int[][] scrollMessageRows = new int[10][3];

	private static String[] scrollMessageTexts;

	/**
	 * Row of the most recently added scrolling message. addScrollMessage reads it to keep a new
	 * message 20 pixels below the previous one.
	 */
	private static int lastMessageIndex;

	/**
	 * Screen rectangles of the two bottom HUD buttons, each as [id, x, y, width, height].
	 * paintMenu stores only the first set it computes.
	 */
	static int[][] hitRects;

	private int menuTick;

	private boolean isTabOpen;

	/**
	 * Title-menu entries. Only their count of 10 is used, to wrap menuSelection, because the
	 * visible labels come from the image strip in splashImages[3].
	 */
	private String[] menuItems;

	/**
	 * Which title-menu entries can be selected. render rewrites all ten flags each frame from
	 * displayReady, so values set here only last until the first frame.
	 */
	private boolean[] menuEnabled;

	private int hoverIndex;

	private int exitStage;

	private Image exitImage;

	/**
	 * Text-box ornaments for drawTextBox. [0] is drawn just above the bottom edge and [1] just
	 * below the title bar.
	 */
	private Image[] menuIcons;

	/**
	 * Stretched bar behind list items and text-box titles. drawMenuItems or drawTextBox loads it
	 * on first use, and a drawMenuItems call that loads it draws only the backdrop that frame.
	 */
	private Image rightMenuImage;

	/**
	 * Images for drawTextBox. [0] is the title arrow sheet, four frames wide, and [1] holds the
	 * gold label at (162, 0), 27 by 13 pixels.
	 */
	private Image[] buttonHover;

	private Image[] numberImages;

	/**
	 * Seven menu frame pieces loaded by loadMenuImages. [5] is the 11-cell digit strip used for
	 * stats, counts and gold across every menu page, so those pages draw only after loadMenuImages
	 * has succeeded.
	 */
	private Image[] menuFrameImages;

	/**
	 * Tab button images. [0] is the lit tab, [1] the unlit tab and [2] the label sheet, with a lit
	 * and an unlit column and one row per tab.
	 */
	private Image[] tabImages;

	/**
	 * Buy and sell tab images with the same layout as tabImages, except that the label sheet has
	 * two rows.
	 */
	private Image[] tradeTabImages;

	/**
	 * Blink counter of drawTextBox's title arrows, kept in 1 to 6 while blinking. The arrows move
	 * outward by titleArrowTick / 2 pixels.
	 */
	private byte titleArrowTick;

	/**
	 * Dialogue set started by startDialog. changeSection sets it to -1 on every scene entry.
	 */
	private static int dialogId;

	/**
	 * Index of the current line in dialogLines. It advances on confirm and returns to 0 when the
	 * dialogue closes.
	 */
	private static int lineIndex;

	/**
	 * Dialogue style. The tens digit 0 draws a portrait box at the bottom and 1 draws a full black
	 * screen. The ones digit 0 takes the lines from GameText.dialogues.
	 */
	private static int dialogMode;

	private static String[] dialogLines;

	/**
	 * True once drawDialog has matched the current line's speaker and loaded a portrait. It is
	 * cleared for each new line so the next speaker is looked up again.
	 */
	private boolean headLoaded;

	/**
	 * When true, the portrait is drawn with Draw.drawTransformed instead of as is.
	 */
	private boolean headFlipped;

	/**
	 * Portrait position: 0 at the left edge, 1 centred and 2 at the right edge.
	 */
	private byte headAlign;

    /**
     * Three light-ray strips drawn over chapters 1 to 3. sunRayOffset sways them.
     */
    private static Image[] sunRayImages = new Image[3];

	/**
	 * 0 while sunRayOffset climbs to 20 and 1 while it falls back to 0, one pixel per frame.
	 */
	private int sunRayPhase;

	private int sunRayOffset;

	/**
	 * Sets the cursors and menu text, then creates the sound players, the shared GameScene and the
	 * DialogPanel. It loads the purchase data and starts gate.mid looping before the run loop
	 * draws anything.
	 */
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
		this.pageTurnTick = 0;
		this.quantity = 1;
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
		this.detailPanelShown = false;
		this.secondBlockHighlighted = false;
		this.selectedSkill = 0;
		this.cursorOn = false;
		this.blockInput = false;
		this.isLoading = false;
		this.gridColumn = 0;
		this.gridRow = 0;
		this.shopTopRow = 0;
		this.confirmUse = false;
		this.actionConfirmed = true;
		this.skillLevel = 0;
		this.skillCooldown = 0;
		this.menuArrowTick = 0;
		this.cursorIndex = 0;
		this.slotCursor = 0;
		this.loadMode = false;
		this.introStep = 0;
		this.chapterTitleTimer = 0;
		this.animationTick = 0;
		this.menuTick = 0;
		this.isTabOpen = false;
		this.menuItems = new String[] {
			"\u5f00\u59cb\u6e38\u620f", "\u66f4\u591a\u6e38\u620f", "\u6e38\u620f\u8bbe\u7f6e", "\u6e38\u620f\u5e2e\u52a9", "\u6e38\u620f\u5173\u4e8e",
			"QQ\u793e\u533a", "\u79ef\u5206\u699c\u5355", "QQ\u6e38\u620f\u4e2d\u5fc3", "\u7cbe\u54c1\u6e38\u620f\u63a8\u8350", "\u9000\u51fa\u6e38\u620f"
		};
		// All ten flags start true, but render's title-menu case replaces them each frame
		// according to displayReady.
		this.menuEnabled = new boolean[] {
			true, true, true, true, true, true, true, true, true, true
		};
		this.hoverIndex = 0;
		this.exitStage = 0;
		this.titleArrowTick = 0;
		this.headLoaded = false;
		this.headFlipped = false;
		this.headAlign = 0;
		new Purchase();
		ArchiveScreen.bgmPlayer = new SoundPlayer();
		ArchiveScreen.sfxPlayer = new SoundPlayer();
		new SoundPlayer();
		ArchiveScreen.gameScene = new GameScene();
		ArchiveScreen.dialog = new DialogPanel();
		// Purchase data is read before render's first frame, because render asks
		// Purchase.updatePurchase ahead of every page.
		Purchase.loadData();
		ArchiveScreen.bgmPlayer.play("gate.mid", true, 1);
	}

	/**
	 * Loads the in-level images for levelId: HUD pieces, combo digits and frame, key-hint sheet,
	 * sun rays, the level's tile set and the actor sheets. Only missing images are loaded, except
	 * hudImages and moneyDigitImage, which are replaced on every call. Callers pair it with
	 * releaseImages when returning from a menu or entering a scene.
	 */
	public static void loadLevelAssets(int levelId)
	{
		// A new array means every HUD image is loaded again, so the null check below always passes
		// on this call.
		ArchiveScreen.hudImages = new Image[14];
		for (int i = 0; i < ArchiveScreen.hudImages.length; ++i)
		{
			if (ArchiveScreen.hudImages[i] == null)
			{
				ArchiveScreen.hudImages[i] = ImageLoader.load(new StringBuffer().append("/UI/GameUI/ui").append(i).append(".png").toString());
			}
		}
		ArchiveScreen.moneyDigitImage = ImageLoader.load("/UI/moneynum.png");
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
		if (ArchiveScreen.comboFrameImage == null)
		{
			ArchiveScreen.comboFrameImage = ImageLoader.load("/UI/hitkuang.png");
		}
		// The level number is the first CodeTable entry for levelId divided by 100. An entry of
		// 305 selects level3_tile.png, level3_0_tile.png and level3_bk.png. The last argument is
		// true only for level 1.
		SceneUtil.loadLevelImages(new StringBuffer().append("/m_image/level").append(CodeTable.lookupEntry(levelId)[0] / 100).append("_tile.png").toString(), new StringBuffer().append("/m_image/level").append(CodeTable.lookupEntry(levelId)[0] / 100).append("_0_tile.png").toString(), new StringBuffer().append("/m_image/level").append(CodeTable.lookupEntry(levelId)[0] / 100).append("_bk.png").toString(), CodeTable.lookupEntry(levelId)[0] / 100 == 1);
		for (int i = 0; i < ArchiveScreen.sunRayImages.length; ++i)
		{
			if (ArchiveScreen.sunRayImages[i] == null)
			{
				ArchiveScreen.sunRayImages[i] = ImageLoader.load(new StringBuffer().append("/UI/suny").append(i + 1).append(".png").toString());
			}
		}
		// Needs actorImages, which loadAnims creates during the loading screen. Before that, this
		// call would index a null array.
		loadActorImages();
	}

	/**
	 * Loads actor 3's sheet, then the sheet of each actor listed in GameState.actorRecords, then
	 * asks every sprite definition to load its own image. Entries already loaded are kept.
	 */
	private static void loadActorImages()
	{
		if (ArchiveScreen.actorImages[3] == null)
		{
			ArchiveScreen.actorImages[3] = ImageLoader.load("/m_s_image/Actor3.png");
		}
		// actorRecords is a flat table of recordSize-int records whose first int is the actor
		// number. With recordSize 4, entries 0, 4, 8 and so on are read.
		for (int i = 0; i < GameState.actorRecords.length; i += GameState.recordSize)
		{
			if (ArchiveScreen.actorImages[GameState.actorRecords[i]] == null)
			{
				ArchiveScreen.actorImages[GameState.actorRecords[i]] = ImageLoader.load(new StringBuffer().append("/m_s_image/Actor").append(GameState.actorRecords[i]).append(".png").toString());
			}
		}
		for (int i = 0; i < GameState.spriteDefs.length; ++i)
		{
			GameState.spriteDefs[i].loadImage();
		}
	}

	/**
	 * Drops the HUD, digit, actor, map marker, splash, bullet and level images so that a menu or a
	 * new scene has memory to load into. With resetActors true, GameScene.resetActors runs.
	 * Otherwise only the sprite images are cleared, so loadActorImages can reload them later.
	 */
	public static void releaseImages(boolean resetActors)
	{
		ArchiveScreen.pointImage = null;
		ArchiveScreen.moneyDigitImage = null;
		// paintMenu dereferences hudImages, so loadLevelAssets must run again before the next
		// level frame.
		ArchiveScreen.hudImages = null;
		for (int i = 0; i < ArchiveScreen.digitImages.length; ++i)
		{
			ArchiveScreen.digitImages[i] = null;
		}
		for (int i = 0; i < ArchiveScreen.actorImages.length; ++i)
		{
			ArchiveScreen.actorImages[i] = null;
		}
		ArchiveScreen.mapMarkerImages = null;
		for (int i = 0; i < ArchiveScreen.splashImages.length; ++i)
		{
			// The title art is dropped as well, which is why startSplash and loadSplashScreen
			// reload slots 1 to 4 after calling this.
			ArchiveScreen.splashImages[i] = null;
		}
		ArchiveScreen.actor5Image = null;
		if (!resetActors)
		{
			for (int i = 0; i < GameState.spriteDefs.length; ++i)
			{
				GameState.spriteDefs[i].image = null;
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
		// Asks the VM to reclaim the dropped images at once, since callers usually load new images
		// right after.
		System.gc();
	}

	/**
	 * Body of the game thread. Each pass yields, counts down the input lock, repaints and then
	 * spins until 80 ms have passed since the frame began. Frames are skipped while paused and
	 * pacing is skipped while hidden. When gameState becomes 0, it stops the music and destroys
	 * the MIDlet.
	 */
	public final void run()
	{
		Thread.yield();
		// In state 1 the logo images and the first splash art are loaded before the first frame is
		// drawn.
		if (GameState.gameState == 1)
		{
			LogoScreen.loadImages();
			try
			{
				ArchiveScreen.splashImages[1] = ImageLoader.load("/UI/splash1.png");
				// Both slots get splash1.png. The loading screen draws [0] and the title menu
				// draws [1].
				ArchiveScreen.splashImages[0] = ImageLoader.load("/UI/splash1.png");
			}
			catch (Exception exception)
			{
				// If loading the splash fails, only the logo images are loaded again and the
				// splash slots keep whatever they held.
				LogoScreen.loadImages();
			}
		}
		while (GameState.gameState != 0)
		{
			Thread.yield();
			if (!GameState.paused)
			{
				// Counts down an input lock set elsewhere, one step per frame, even when no frame
				// is drawn late.
				if (GameState.inputLockCount > 0)
				{
					--GameState.inputLockCount;
				}
				// Start time of this frame, used by the 80 ms pacing below.
				lastTime = System.currentTimeMillis();
				GameCanvas.repaintCanvas();
				if (!GameState.appHidden)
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
		// Reached only after gameState is set to 0 by an exit choice, the homepage request or the
		// title menu's quit entries.
		ResourceCache.stopBgm();
		cMIDlet.instance.destroyApp(true);
	}

	/**
	 * Sets every static table and flag to its starting value when the class is initialised.
	 * Several arrays declared with initialisers are created again here.
	 */
	static
	{
		digitImages = new Image[3];
		bossHealthBar = new Image[3];
		splashImages = new Image[5];
		keyHintShown = false;
		keyHintPausing = false;
		chosenDifficulty = 0;
		unlockedDifficulty = 0;
		introPending = true;
		menuCursor = 0;
		chapterNames = new String[] {
			"\u82b1\u679c\u5c71", "\u7d2b\u7af9\u6797", "\u9f99\u5bab", "\u5929\u5bab", "\u767d\u9aa8\u6d1e", "\u7d2b\u7af9\u6797"
		};
		chapterSubtitles = new String[] {
			"", "", "", "", "", ""
		};
		// Rows are chapters and columns are stage numbers minus one, matching how drawSaveSlots
		// splits a saved scene id.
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
		mapLocks = new byte[5];
		messageShown = false;
		messages = new String[10];
		currentQuestId = 0;
		ArchiveScreen.bulletImages = new Image[3];
		ArchiveScreen.bullets = null;
		exitPending = false;
		eventPending = false;
		pendingEventId = 0;
		comboBumpFrame = 0;
		comboHitCounted = false;
		keyHintIcons = new int[4];
		keyHintActor = 0;
		keyHintAwaited = false;
		activeIndex = 0;
		scrollMessageRows = new int[10][3];
		scrollMessageTexts = new String[10];
		sunRayImages = new Image[3];
	}
    // attack flash effect images
    static Image attackFlashImages[] = new Image[3];
    // page shown in the in-game menu
    // 商店界面状态: <10 列表, *10 数量, *100 确认
    static int menuPage;

    private int keyTimerA;

    // loading progress in percent
    private int loadProgress;

    /**
     * Called for each repaint with the canvas Graphics. It derives this frame's new presses from
     * the held keys, draws one page chosen by gameState and runs that page's input. The pause and
     * purchase screens take priority over every page. At the end any key release clears keyState
     * and screenGraphics is dropped, and any exception is printed so the run loop keeps going.
     */
    public final void render(Graphics g) {
        // New presses are the keys in keyState that were not held last frame. If 0x404 was held
        // and keyState is now 0x4424, the press mask is 0x4020. keyHeldMask briefly takes the same
        // value and is then set to keyState on the next line.
        this.keyPressedMask = keyHeldMask = (~keyHeldMask & keyState);
        this.keyHeldMask = keyState;
        screenGraphics = g;
        // Every page in this class assumes the 240 by 320 screen, so the clip starts at the full
        // screen each frame.
        Draw.clipTo(g, 0, 0, 240, 320);
        try {
            // While paused, a black screen with a divider line and two centred texts is shown. The
            // key press that ends the pause goes through keyMask, which also restarts the music.
            if (paused) {
                Draw.fillScreen(screenGraphics, 0);
                String hint = "按任意键继续";
                int lineWidth = Layout.font.stringWidth(hint) + 40;
                int lineX = 240 - lineWidth >> 1;
                screenGraphics.setColor(16777215);
                screenGraphics.drawLine(lineX, 160, lineX + lineWidth, 160);
                Dialog.drawText(screenGraphics, "游戏暂停", -1, 160 - Layout.lineHeight - 2, 16777215, 12189714,
                        20);
                Dialog.drawText(screenGraphics, hint, -1, 162, 16777215, 12189714,
                        20);
                // Releases are consumed while paused too, so a key let go during the pause does
                // not stay in keyState.
                if (keyReleasedMask != 0) keyState = 0;
                keyReleasedMask = 0;
                screenGraphics = null;
                return;
            }

            // While a purchase prompt is active it owns the screen and the keys for the frame.
            if (Purchase.updatePurchase()) {
                if (keyReleasedMask != 0) keyState = 0;
                keyReleasedMask = 0;
                screenGraphics = null;
                return;
            }

            // The label lets the loading case leave the switch without adding another 10 to
            // loadProgress.
            screens:
            switch (gameState) {
                // Startup screens, chosen by displayReady. Modes 0 and 2 show colour fills for 60
                // or 40 frames and then go to the music prompt (state 8). Mode 1 asks about music,
                // runs the logo, shows white for 40 frames and goes straight to loading (state 6).
                case 1:
                    switch (displayReady) {
                        case 0:
                            if (++stateFrames < 20) {
                                screenGraphics.setColor(16748544);
                                screenGraphics.fillRect(0, 0, 240, 320);
                            } else if (stateFrames < 40) {
                                screenGraphics.setColor(16748544);
                                screenGraphics.fillRect(0, 0, 240, 320);
                            } else if (stateFrames < 60) {
                                screenGraphics.setColor(16777215);
                                screenGraphics.fillRect(0, 0, 240, 320);
                            } else {
                                gameState = 8;
                                stateFrames = 0;
                                slotMenuState = 0;
                            }
                            break;
                        case 1:
                            switch (introStep) {
                                case 0:
                                    screenGraphics.setColor(0);
                                    screenGraphics.fillRect(0, 0, 240, 320);
                                    // The question is only shown and answered once the logo image
                                    // exists.
                                    if (LogoScreen.boundingBox != null) {
                                        screenGraphics.drawImage(LogoScreen.boundingBox, 120, 160,
                                                Graphics.HCENTER | Graphics.VCENTER);
                                        Dialog.drawText(screenGraphics, "关闭音乐游戏更加流畅", -1, 320 - (Layout.lineHeight + 2) * 3, 16770143, 0, 20);
                                        Dialog.drawText(screenGraphics, "是否开启音乐？", -1, 320 - (Layout.lineHeight + 2 << 1), 16770143, 0, 20);

                                        Dialog.drawSoftKeys(screenGraphics, "是", "否");
                                        // 0x8000 is what keyMask gives key code -6 and matches the
                                        // first soft label. 0x10000 is key code -7 and matches the
                                        // second label.
                                        if ((keyPressedMask & 0x8000) != 0) {
                                            bgmPlayer.play("gjlogo/gj", false, 1);
                                            musicOn = true;
                                            introStep = 1;
                                        } else if ((keyPressedMask & 0x10000) != 0) {
                                            musicOn = false;
                                            introStep = 1;
                                        }
                                    }
                                    break;
                                case 1:
                                    LogoScreen.updateLogo();
                                    break;
                                default:
                                    if (++stateFrames < 20) {
                                        screenGraphics.setColor(16777215);
                                        screenGraphics.fillRect(0, 0, 240, 320);
                                    } else if (stateFrames < 40) {
                                        screenGraphics.setColor(16777215);
                                        screenGraphics.fillRect(0, 0, 240, 320);
                                    } else {
                                        LogoScreen.releaseImages();
                                        gameState = 6;
                                        stateFrames = 0;
                                        slotMenuState = 0;
                                    }
                                    break;
                            }
                            break;
                        case 2:
                            if (++stateFrames < 20) {
                                screenGraphics.setColor(16748544);
                                screenGraphics.fillRect(0, 0, 240, 320);
                            } else if (stateFrames < 40) {
                                screenGraphics.setColor(16777215);
                                screenGraphics.fillRect(0, 0, 240, 320);
                            } else {
                                gameState = 8;
                                stateFrames = 0;
                                slotMenuState = 0;
                            }
                            break;
                    }
                    SoundManager.flushCache();
                    break;
                // Scene entry: one step of changeSection per frame. A pending event is handed to
                // ResourceCache first, and that return skips the key cleanup at the end of render
                // for the frame.
                case 2:
                    if (eventPending) {
                        eventPending = false;
                        ResourceCache.notifyEvent(pendingEventId);
                        return;
                    }
                    changeSection();
                    break;
                case 4:
                    SceneRenderer.drawScene(screenGraphics);
                    break;
                // Title menu. displayReady decides which of the ten entries can be chosen before
                // the backdrop, label and arrows are drawn.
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
                    Draw.fillScreen(screenGraphics, 16711680);
                    Draw.clipTo(screenGraphics, 0, 0, 240, 320);
                    screenGraphics.drawImage(splashImages[1], 0, 0, Graphics.TOP | Graphics.LEFT);


                    // The label strip holds one 18-pixel row per entry, so entry n is the row at
                    // (n - 1) * 18. It is centred horizontally at y 295 plus half of 26 -
                    // lineHeight.
                    Draw.drawRegion(
                            screenGraphics,
                            splashImages[3],
                            (240 - splashImages[3].getWidth()) >> 1,
                            295 + ((26 - Layout.lineHeight) >> 1),
                            splashImages[3].getWidth(),
                            18,
                            0,
                            (menuSelection - 1) * 18);
                    // The left arrow moves outward 0 to 2 pixels by menuArrowTick / 3 % 3. The
                    // right arrow is a mirrored 12 by 17 copy moved the same amount the other way.
                    Draw.drawImage(screenGraphics, splashImages[4], 120 - (splashImages[3].getWidth() >> 1) - splashImages[4].getWidth() - menuArrowTick / 3 % 3, 295 + ((26 - Layout.lineHeight) >> 1));
                    Draw.drawRegionMirrored(screenGraphics, splashImages[4], 120 + (splashImages[3].getWidth() >> 1) + menuArrowTick / 3 % 3, 295 + ((26 - Layout.lineHeight) >> 1), 12, 17, 0, 0);

                    // menuArrowTick cycles through 0 to 11, so the arrow offset runs 0, 1, 2 and
                    // repeats every 9 frames.
                    menuArrowTick++;
                    menuArrowTick %= 12;
                    SoundManager.refresh();
                    // 49184 is 0xC020: the first soft key's 0x8000 plus 0x4020, which keyMask
                    // gives the fire code -5 and also contains key 5's bit.
                    if (isKeyPressed(49184)) {
                        switch (menuSelection) {
                            case 1: // 继续游戏
                                // Reads every slot's summary first, so the save list can show
                                // level, scene and time in load mode.
                                for (int slot = 0; slot < GameData.slotSaved.length; ++slot) GameData.loadSlotInfo(slot);
                                loadMode = true;
                                gameState = 18;
                                break;
                            case 2: // 游戏选关
                                gameState = 21;
                                break;
                            case 3: // setting文字
                            case 4: // help文字
                            case 5: // about文字
                                stateFrames = 0;
                                // Entries 3, 4 and 5 become info pages 2, 3 and 4, which state 11
                                // draws as settings, help and about.
                                this.infoPage = (byte) (menuSelection - 1);
                                gameState = 11;
                                break;
                            case 8:
                                gameState = 0;
                                break;
                            // The download page is opened after resetting the shared scrolling
                            // text.
                            case 9:
                                Dialog.reset(false);
                                gameState = 86;
                                break;
                            // Entry 10 exits at once in modes 0 and 2 and goes through the exit
                            // dialog (state 22) in mode 1.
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
                        // Whatever entry was chosen, its page starts with a fresh save-page step
                        // and frame count.
                        slotMenuState = 0;
                        stateFrames = 0;
                    }
                    // 5140 joins the up mask 0x404 and the left mask 0x1010. The selection moves
                    // back, wraps from 1 to the last entry and skips disabled entries. This relies
                    // on at least one flag being true, which every displayReady case sets.
                    if (isKeyPressed(5140)) {
                        if (--menuSelection < 1) menuSelection = menuItems.length;
                        while (!menuEnabled[menuSelection - 1]) {
                            if (--menuSelection < 1) menuSelection = menuItems.length;
                        }
                    } else if (isKeyPressed(10560)) {
                        if (++menuSelection > menuItems.length) menuSelection = 1;
                        while (!menuEnabled[menuSelection - 1]) {
                            if (++menuSelection > menuItems.length) menuSelection = 1;
                        }
                    }
                    break;
                // Loading screen. Each frame draws the progress bar, does the work for the current
                // 10% step and adds 10. Steps 30, 40 and 60 only advance, so loading takes 11
                // frames from 0 to 100.
                case 6: // 载入界面
                    Draw.fillScreen(screenGraphics, 0);
                    screenGraphics.drawImage(splashImages[0], 0, 0, Graphics.TOP | Graphics.LEFT);

                    SoundManager.refresh();
                    Dialog.drawText(screenGraphics, "装载中" + loadProgress + "%", -1, 300, 15597476, 6362880, 20);

                    int barWidth;
                    // The bar fills in proportion to progress: at 40% the white line is 240 * 40 /
                    // 100 = 96 pixels long over the full-width line.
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
                            // Animations load early because loadAnims creates actorImages, which
                            // loadLevelAssets later fills.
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
                        // At 100 the counter starts over and the title menu opens. break screens
                        // skips the + 10 below so the next load starts from 0.
                        case 100:
                            loadProgress = 0;
                            stateFrames = 1;
                            startSplash();
                            break screens;
                    }

                    loadProgress += 10;
                    break;
                // Level play. A pending ending, an event, an exit, open dialogue, a message, the
                // detail panel or a key-hint pause each take the whole frame, in that order, and
                // draw the scene without running scripts. Otherwise scripts run, the camera moves
                // and the full scene, effects, bullets and HUD are drawn.
                case 7:
                    if (endingPending) {
                        loadSplashScreen();
                        break;
                    }

                    if (eventPending) {
                        // The event is handed on only after the curtain has finished closing, so a
                        // scene change starts from a covered screen.
                        if (Draw.isCurtainDone(screenGraphics, true, 2, 1)) {
                            eventPending = false;

                            ResourceCache.notifyEvent(pendingEventId);
                        }
                        break;
                    } else if (exitPending) {
                        if (Draw.isCurtainDone(screenGraphics, true, 2, 1)) {
                            exitPending = false;
                            ResourceCache.runScript();
                        }
                        break;
                    }
                    if (dialogOpen) {
                        SceneUtil.drawMap(mapX,
                                mapY,
                                screenGraphics);

                        GameScene.renderScene();
                        paintMenu();
                        drawDialog();
                        break;
                    }

                    if (messageShown) {
                        SceneUtil.drawMap(mapX,
                                mapY,
                                screenGraphics);
                        GameScene.renderScene();
                        paintMenu();

                        drawMessages();
                        break;
                    }
                    if (detailPanelShown) {
                        SceneUtil.drawMap(mapX,
                                mapY,
                                screenGraphics);
                        GameScene.renderScene();
                        paintMenu();
                        drawDetailPanel();
                        break;
                    }
                    if (keyHintPausing) {
                        SceneUtil.drawMap(mapX,
                                mapY,
                                screenGraphics);

                        GameScene.renderScene();
                        drawPendingIcons();
                        paintMenu();
                        break;
                    }
                    // While the panel's blink effect reports true, scripts, bullets, hints and
                    // triggers are skipped, and only the camera, actors, HUD and combo are drawn.
                    if (dialog.drawBlink()) {
                        gameScene.updateCamera(true);

                        GameScene.renderScene();
                        paintMenu();
                        drawComboCounter(148,90);
                        break;
                    }
                    // Scripts step once per normal frame, before the camera follows and the map is
                    // drawn.
                    ResourceCache.runScript();
                    gameScene.updateCamera(true);

                    SceneUtil.drawMap(mapX,
                            mapY,
                            screenGraphics);

                    dialog.drawFlash();
                    dialog.drawBruise();
                    // A script or effect above may have switched gameState, so the rest of the
                    // frame runs only while still in level play.
                    if (gameState == 7) {
                        GameScene.renderScene();

                        drawComboCounter(148,90);
                        // Scene ids 100 to 399, chapters 1 to 3, get the swaying light rays.
                        if (currentScene / 100 == 1 || currentScene / 100 == 2 || currentScene / 100 == 3) {
                            Draw.drawImage(screenGraphics, sunRayImages[0], 0, 190 + sunRayOffset);
                            Draw.drawImage(screenGraphics, sunRayImages[1], 0, 150 + sunRayOffset / 2);
                            Draw.drawImage(screenGraphics, sunRayImages[1], 0, 180 - sunRayOffset / 2);
                            Draw.drawImage(screenGraphics, sunRayImages[2], 0, 170 - sunRayOffset);
                            // sunRayOffset bounces between 0 and 20, one pixel per frame. The
                            // outer strips move by the full offset and the inner ones by half, in
                            // opposite directions.
                            switch (sunRayPhase) {
                                case 0:
                                    sunRayOffset++;
                                    if (sunRayOffset >= 20)
                                        sunRayPhase = 1;
                                    break;
                                case 1:
                                    sunRayOffset--;
                                    if (sunRayOffset == 0)
                                        sunRayPhase = 0;
                                    break;
                            }
                        }
                        // Scenes 1 and 2 show no title. Other scenes use chapter currentScene /
                        // 100, so scene 203 shows chapterNames[1] and its subtitle one line lower.
                        if (chapterTitleTimer > 0) {
                            chapterTitleTimer--;
                            if (currentScene == 1 || currentScene == 2) {
                            }
                            else {
                                String chapterName = chapterNames[currentScene / 100 - 1];
                                Dialog.drawText(screenGraphics, chapterName, -1, 320 - Layout.lineHeight >> 1, 0, 16777215, 20);

                                Dialog.drawText(screenGraphics, chapterSubtitles[currentScene / 100 - 1], -1, (320 - Layout.lineHeight >> 1) + Layout.lineHeight + 3, 0, 16777215, 20);
                            }
                        }



                        // Bullets are drawn and moved after the scene, so they appear over the
                        // actors and hit tests use this frame's positions.
                        updateBullets(mapX, mapY);
                        drawPendingIcons();
                        drawScrollMessages();
                        paintMenu();
                        ResourceCache.checkTriggers();
                        EffectController.update();
                    }
                    break;
                // Music prompt before loading. Step 0 only moves to 1, so the prompt appears on
                // the next frame, and either answer starts loading (state 6) with introStep back
                // at 0.
                case 8:
                    switch (introStep) {
                        case 0:
                            introStep = 1;
                            break;
                        case 1:
                            Draw.fillScreen(screenGraphics, 0);
                            screenGraphics.drawImage(splashImages[0], 0, 0, Graphics.TOP | Graphics.LEFT);
                            Dialog.drawText(screenGraphics, "是否开启音乐？", -1, 267 + ((26
                                    - Layout.lineHeight) >> 1), 16770143, 0, 20);

                            Dialog.drawSoftKeys(screenGraphics, "是", "否");
                            SoundManager.refresh();
                            if ((keyPressedMask & 0x8000) != 0) {
                                gameState = 6;
                                playMusic(0);
                                musicOn = true;
                                introStep = 0;
                            } else if ((keyPressedMask & 0x10000) != 0) {
                                gameState = 6;
                                musicOn = false;
                                introStep = 0;
                            }
                            break;
                    }
                    break;
                case 9:
                    updateGameOver();
                    break;
                // The second soft key (0x10000) leaves the info pages, going to the title menu
                // before a game starts and to the pause menu after. The shared scroll position is
                // reset either way.
                case 11: // 设置、帮助、关于
                    if ((keyPressedMask & 0x10000) != 0) {
                        if (!gameStarted) {
                            gameState = 5;

                        } else {
                            stateFrames = 0;
                            gameState = 9;
                        }
                        Dialog.resetScroll();
                    } else if (this.infoPage == 2) {
                        Draw.fillScreen(screenGraphics, 0);
                        Dialog.drawText(screenGraphics, "游戏设置", -1, 30 - Layout.lineHeight >> 1, 15597476, 6895442, 20);

                        String soundLabel = musicOn ? "游戏声音：开启" : "游戏声音：关闭";

                        Dialog.drawText(screenGraphics, soundLabel, 240 - Layout.font.stringWidth(soundLabel) >> 1, 160, 0, 16777215, 20);

                        Dialog.drawSoftKeys(screenGraphics, "更改", "返回");
                        // Toggling the setting calls playMusic(0), which plays the menu track when
                        // music is on and stops the player when it is off.
                        if (isKeyPressed(49184)) {
                            musicOn = !musicOn;
                            playMusic(0);
                        }
                    } else if (this.infoPage == 4) {
                        Dialog.drawScrollPanel(screenGraphics, GameText.gameInfo, 120, 39, 320, null, null);
                        Dialog.drawText(screenGraphics, "游戏关于", -1, 30 - Layout.lineHeight >> 1, 15597476, 6895442, 20);
                        if (isKeyPressed(5140)) {
                            Dialog.scrollUp();
                        }
                        if (isKeyPressed(10560)) {
                            Dialog.scrollDown();
                        }
                    } else if (this.infoPage == 3) {
                        Dialog.drawScrollPanel(screenGraphics, GameText.controlHelp, 120, 39, 320,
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
                // Story text over the menu backdrop. When it finishes, a return target of 5
                // restarts the title sequence through startSplash, and any other target is entered
                // directly. The second soft key advances the text.
                case 16:
                    Draw.drawImage(screenGraphics, splashImages[1], 0, 0);
                    if (Dialog.isFinished(this.screenGraphics)) {
                        if (storyReturnState == 5) {
                            startSplash();
                        } else {
                            gameState = storyReturnState;
                        }
                    } else if (isKeyPressed(65536)) {
                        Dialog.advance();
                    }
                    break;
                case 17: // 游戏内菜单
                    // Only the tab count is used here, to wrap cursorIndex over four tabs.
                    String[] tabs = {"属性", "技能", "背包", "任务"};
                    // Tabs are drawn first, so the selected page draws over the shared backdrop
                    // and frame.
                    this.drawTabs(this.cursorIndex, 4);
                    // Cleared every frame and set again only when focus enters a page below, so
                    // that page ignores the key that moved focus.
                    this.blockInput = false;

                    boolean showPage = true;
                    if (!this.cursorOn) {
                        // Returning to play releases the menu images and reloads the level assets
                        // that paintMenu and the scene need.
                        if (isKeyPressed(65536)) // 返回游戏
                        {
                            gameState = 7;
                            this.release();
                            this.cursorIndex = 0;
                            menuPage = 0;
                            Dialog.reset(false);
                            this.releaseImages(false);
                            this.loadLevelAssets(currentScene);
                            // Skips the page drawing below, because its images have just been
                            // released.
                            showPage = false;
                        } else if (isKeyPressed(49184)) {
                            // Only the skill and bag tabs take focus. The attribute and quest tabs
                            // stay in the tab row on confirm.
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
                            this.menuArrowTick = 0;
                            menuPage = this.cursorIndex;
                            Dialog.reset(false);
                        } else if (isKeyPressed(8256))
                        {
                            ++this.cursorIndex;
                            if (this.cursorIndex > tabs.length - 1) {
                                this.cursorIndex = 0;
                            }
                            this.menuArrowTick = 0;
                            menuPage = this.cursorIndex;
                            Dialog.reset(false);
                        }
                    }

                    if (showPage) {
                        // menuPage picks the page. 0 to 3 are the tabs, 5, 6 and 9 the shop lists,
                        // 50 and 60 the quantity panels, 500 and 600 the buy confirms, 700 equip,
                        // 800 use, 900 craft, 90 recipe text, 81 discard and 7000 a message.
                        switch (menuPage) {
                            case 0: // 属性面板
                            {
                                // images are loaded on the first frame and drawn from the next one on
                                boolean ready = true;
                                if (this.attributeImages == null) {
                                    this.attributeImages = new Image[10];
                                }
                                if (this.attributeImages[0] == null) {
                                    this.attributeImages[0] = ImageLoader.load("/UI/GameMenuUI/ui6.png");
                                    ready = false;
                                }

                                if (this.attributeImages[1] == null) {
                                    this.attributeImages[1] = ImageLoader.load("/UI/GameMenuUI/ui7.png");
                                    ready = false;
                                }

                                if (this.attributeImages[2] == null) {
                                    this.attributeImages[2] = ImageLoader.load("/UI/GameMenuUI/ui8.png");
                                    ready = false;
                                }

                                if (this.attributeImages[3] == null) {
                                    this.attributeImages[3] = ImageLoader.load("/UI/GameMenuUI/ui9.png");
                                    ready = false;
                                }

                                if (this.attributeImages[4] == null) {
                                    this.attributeImages[4] = ImageLoader.load("/UI/GameMenuUI/ui10.png");
                                    ready = false;
                                }

                                if (this.attributeImages[5] == null) {
                                    this.attributeImages[5] = ImageLoader.load("/UI/GameMenuUI/ui11.png");
                                    ready = false;
                                }

                                if (this.attributeImages[6] == null) {
                                    this.attributeImages[6] = ImageLoader.load("/UI/GameMenuUI/ui12.png");
                                    ready = false;
                                }

                                if (this.attributeImages[7] == null) {
                                    this.attributeImages[7] = ImageLoader.load("/UI/GameMenuUI/ui13.png");
                                    ready = false;
                                }

                                if (this.attributeImages[8] == null) {
                                    this.attributeImages[8] = ImageLoader.load("/UI/GameMenuUI/ui14.png");
                                    ready = false;
                                }

                                if (this.attributeImages[9] == null) {
                                    this.attributeImages[9] = ImageLoader.load("/UI/GameMenuUI/ui19.png");
                                    ready = false;
                                }

                                // The attribute page draws the panel, the level, HP, MP and
                                // experience with bars and value pairs, the two equipment slots
                                // and attack, defence and crit values.
                                if (ready) {
                                    // 绘制属性大背景
                                    Draw.drawImage(this.screenGraphics,
                                            this.attributeImages[0],
                                            34,
                                            80);
                                    // 绘制等级数字
                                    Draw.drawNumber(this.screenGraphics,
                                            this.menuFrameImages[5],
                                            GameData.getLevel(0),
                                            48,
                                            122,
                                            this.menuFrameImages[5].getWidth() / 11,
                                            this.menuFrameImages[5].getHeight(),
                                            2);

                                    // HP
                                    Draw.drawImage(this.screenGraphics,
                                            this.attributeImages[4],
                                            82,
                                            81);

                                    // Bar width scales with HP: a 60-pixel bar at 30 of 120 HP
                                    // draws 60 * 30 / 120 = 15 pixels. getMaxHp must not return 0.
                                    Draw.drawRegion(this.screenGraphics,
                                            this.attributeImages[5],
                                            80 + 29,
                                            80 + 7,
                                            this.attributeImages[5].getWidth() * GameData.getHp(0)
                                                    / GameData.getMaxHp(0),
                                            this.attributeImages[5].getHeight(),
                                            0,
                                            0);

                                    // attributeImages[1] is a two-column, five-row label sheet.
                                    // Row n of the left column labels the nth stat and the right
                                    // column labels equipment slots.
                                    Draw.drawRegion(this.screenGraphics,
                                            this.attributeImages[1],
                                            80 + 3,
                                            80 + 3,
                                            this.attributeImages[1].getWidth() / 2,
                                            this.attributeImages[1].getHeight() / 5,
                                            0,
                                            0);

                                    // Cell 10 of the 11-cell digit strip is the separator drawn
                                    // between the current value and the maximum.
                                    Draw.drawRegion(this.screenGraphics,
                                        this.menuFrameImages[5],
                                        80 + 60,
                                        80 - 2,
                                        this.menuFrameImages[5].getWidth() / 11,
                                        this.menuFrameImages[5].getHeight(),
                                        (this.menuFrameImages[5].getWidth() / 11) * 10,
                                        0);

                                    Draw.drawNumber(this.screenGraphics,
                                            this.menuFrameImages[5],
                                            GameData.getHp(0),
                                            80 + 60,
                                            80 - 2,
                                            this.menuFrameImages[5].getWidth() / 11,
                                            this.menuFrameImages[5].getHeight(),
                                            1);

                                    Draw.drawNumber(this.screenGraphics,
                                            this.menuFrameImages[5],
                                            GameData.getMaxHp(0),
                                            80 + 60 + this.menuFrameImages[5].getWidth() / 11,
                                            80 - 2,
                                            this.menuFrameImages[5].getWidth() / 11,
                                            this.menuFrameImages[5].getHeight(),
                                            0);
                                    // MP
                                    Draw.drawImage(this.screenGraphics,
                                            this.attributeImages[4],
                                            92,
                                            101);

                                    // Same scaling as the HP bar, using MP and its maximum.
                                    Draw.drawRegion(this.screenGraphics,
                                            this.attributeImages[6],
                                        80 + 36 + 3,
                                            80 + 20 + 7,
                                            this.attributeImages[6].getWidth() * GameData.getMp(0) / GameData.getMaxMp(0),
                                            this.attributeImages[6].getHeight(),
                                            0,
                                            0);


                                    Draw.drawRegion(this.screenGraphics,
                                            this.attributeImages[1],
                                            80 + 10 + 3,
                                            80 + 20 + 3,
                                            this.attributeImages[1].getWidth() / 2,
                                            this.attributeImages[1].getHeight() / 5,
                                            0,
                                            1 * this.attributeImages[1].getHeight() / 5);

                                    Draw.drawRegion(this.screenGraphics,
                                        this.menuFrameImages[5],
                                        80 + 60 + 2,
                                        80 + 20 - 2,
                                        this.menuFrameImages[5].getWidth() / 11,
                                        this.menuFrameImages[5].getHeight(),
                                        (this.menuFrameImages[5].getWidth() / 11) * 10,
                                        0);

                                    Draw.drawNumber(this.screenGraphics,
                                            this.menuFrameImages[5],
                                            GameData.getMp(0),
                                            80 + 60 + 2,
                                            80 + 20 - 2,
                                            this.menuFrameImages[5].getWidth() / 11,
                                            this.menuFrameImages[5].getHeight(),
                                            1);

                                    Draw.drawNumber(this.screenGraphics,
                                            this.menuFrameImages[5],
                                            GameData.getMaxMp(0),
                                            80 + 60 + 2 + this.menuFrameImages[5].getWidth() / 11,
                                            80 + 20 - 2,
                                            this.menuFrameImages[5].getWidth() / 11,
                                            this.menuFrameImages[5].getHeight(),
                                            0);

                                    // EXP
                                    Draw.drawImage(this.screenGraphics,
                                            this.attributeImages[4],
                                            80,
                                            80 + 40 + 1);

                                    // The experience bar uses getExpNeeded as its full width, so
                                    // it empties again after each level.
                                    Draw.drawRegion(this.screenGraphics,
                                            this.attributeImages[7],
                                            80 + 28,
                                            80 + 46 + 1,
                                            this.attributeImages[7].getWidth() * GameData.getExp(0) / GameData.getExpNeeded(),
                                            this.attributeImages[7].getHeight(),
                                            0,
                                            0);
                                    Draw.drawRegion(this.screenGraphics,
                                            this.attributeImages[1],
                                            80 + 1,
                                            80 + 42 + 1,
                                            this.attributeImages[1].getWidth() / 2,
                                            this.attributeImages[1].getHeight() / 5,
                                            0,
                                            2 * this.attributeImages[1].getHeight() / 5);

                                    Draw.drawRegion(this.screenGraphics,
                                        this.menuFrameImages[5],
                                        80 + 60,
                                        80 + 38,
                                        this.menuFrameImages[5].getWidth() / 11,
                                        this.menuFrameImages[5].getHeight(),
                                        (this.menuFrameImages[5].getWidth() / 11) * 10,
                                        0);

                                    Draw.drawNumber(this.screenGraphics,
                                            this.menuFrameImages[5],
                                            GameData.getExp(0),
                                            80 + 60,
                                            80 + 38,
                                            this.menuFrameImages[5].getWidth() / 11,
                                            this.menuFrameImages[5].getHeight(),
                                            1);

                                    Draw.drawNumber(this.screenGraphics,
                                            this.menuFrameImages[5],
                                            GameData.getExpNeeded(),
                                            80 + 60 + this.menuFrameImages[5].getWidth() / 11,
                                            80 + 38,
                                            this.menuFrameImages[5].getWidth() / 11,
                                            this.menuFrameImages[5].getHeight(),
                                            0);

                                    Draw.drawRegion(this.screenGraphics,
                                            this.attributeImages[1],
                                            80 - 17,
                                            80 + 63,
                                            this.attributeImages[1].getWidth() / 2,
                                            this.attributeImages[1].getHeight() / 5,
                                            0,
                                            3 * this.attributeImages[1].getHeight() / 5);
                                    Draw.drawRegion(this.screenGraphics,
                                            this.attributeImages[1],
                                            80 - 17,
                                            80 + 82,
                                            this.attributeImages[1].getWidth() / 2,
                                            this.attributeImages[1].getHeight() / 5,
                                            0,
                                            4 * this.attributeImages[1].getHeight() / 5);



                                    // 装备栏
                                    Draw.drawImage(this.screenGraphics,
                                            this.attributeImages[2],
                                            47 + this.attributeImages[1].getWidth() / 2 + 1 + 16,
                                            61 + 80);
                                    // Equipped item icons come from a sheet five cells wide with
                                    // 12-pixel cells, so icon 7 is cut from (24, 12). An index of
                                    // -1 means the slot is empty.
                                    int iconIndex;
                                    if ((iconIndex = ItemTable2.getIconIndex(GameData.getEquippedId(0))) != -1) {
                                        Draw.drawRegion(this.screenGraphics,
                                                this.attributeImages[9],
                                                47 + this.attributeImages[1].getWidth() / 2 + 1 + 3 + 16,
                                                (61 + 80) + 3,
                                                12,
                                                12,
                                                iconIndex % 5 * 12,
                                                iconIndex / 5 * 12);
                                    }
                                    Draw.drawImage(this.screenGraphics,
                                            this.attributeImages[2],
                                            47 + this.attributeImages[1].getWidth() / 2 + 1 + 16,
                                            61 + 80 + 19);

                                    if ((iconIndex = ItemTable2.getIconIndex(GameData.getEquippedId(1))) != -1) {
                                        Draw.drawRegion(this.screenGraphics,
                                                this.attributeImages[9],
                                                47 + this.attributeImages[1].getWidth() / 2 + 1 + 3 + 16,
                                                (61 + 80 + 19) + 3,
                                                12,
                                                12,
                                                iconIndex % 5 * 12,
                                                iconIndex / 5 * 12);
                                    }
                                    Draw.drawRegion(this.screenGraphics,
                                            this.attributeImages[1],
                                            39 + 80,
                                            61 + 82,
                                            this.attributeImages[1].getWidth() / 2,
                                            this.attributeImages[1].getHeight() / 5,
                                            1 * this.attributeImages[1].getWidth() / 2,
                                            1 * this.attributeImages[1].getHeight() / 5);

                                    Draw.drawRegion(this.screenGraphics,
                                            this.attributeImages[1],
                                            39 + 80,
                                            61 + 101,
                                            this.attributeImages[1].getWidth() / 2,
                                            this.attributeImages[1].getHeight() / 5,
                                            1 * this.attributeImages[1].getWidth() / 2,
                                            2 * this.attributeImages[1].getHeight() / 5);

                                    Draw.drawRegion(this.screenGraphics,
                                            this.attributeImages[1],
                                            39 + 80,
                                            61 + 120,
                                            this.attributeImages[1].getWidth() / 2,
                                            this.attributeImages[1].getHeight() / 5,
                                            1 * this.attributeImages[1].getWidth() / 2,
                                            3 * this.attributeImages[1].getHeight() / 5);

                                    Draw.drawNumber(this.screenGraphics,
                                            this.menuFrameImages[5],
                                             GameData.getAttack(0),
                                            80 + 84,
                                            61 + 82,
                                            this.menuFrameImages[5].getWidth() / 11,
                                            this.menuFrameImages[5].getHeight(),
                                            0);

                                    Draw.drawNumber(this.screenGraphics,
                                            this.menuFrameImages[5],
                                            GameData.getDefense(0),
                                         80 + 84,
                                            61 + 101,
                                            this.menuFrameImages[5].getWidth() / 11,
                                            this.menuFrameImages[5].getHeight(),
                                            0);

                                    Draw.drawNumber(this.screenGraphics,
                                            this.menuFrameImages[5],
                                            GameData.getCritChance(0),
                                    80 + 84,
                                            61 + 120,
                                            this.menuFrameImages[5].getWidth() / 11,
                                            this.menuFrameImages[5].getHeight(),
                                            0);

                                    ImageStretcher.drawStretched(this.screenGraphics,
                                            this.attributeImages[8],
                                            48,
                                            198,
                                            144,
                                            208 - (188 - this.menuFrameImages[2].getHeight()) - 8);

                                    if (isKeyPressed(65536)) {
                                        this.keyTimerA = 0;
                                        this.cursorOn = false;
                                    }
                                }

                                    this.drawMenuFrame();
                                break;
                            }
                            // Page 10 draws the same skill page as tab 1.
                            case 10:
                            case 1: // 技能面板
                            {
                                boolean ready = true;
                                if (this.skillPanelImages == null) {
                                    this.skillPanelImages = new Image[1];
                                }
                                if (this.skillPanelImages[0] == null) {
                                    this.skillPanelImages[0] = ImageLoader.load("/UI/GameMenuUI/ui14.png");
                                    ready = false;
                                }

                                if (ready) {
                                    Dialog.drawText(this.screenGraphics, "牛魔召唤", -1, 84, 9383480, 0, 20);

                                    Dialog.drawText(this.screenGraphics, "万猴压顶", -1, 111, 9383480, 0, 20);

                                    ImageStretcher.drawStretched(this.screenGraphics,
                                            this.skillPanelImages[0],
                                            48,
                                            140,
                                            144,
                                            94);

                                    // The highlighted skill name and its description show only
                                    // while the skill page has focus, and not on the frame focus
                                    // arrived.
                                    if (!this.blockInput && this.cursorOn) {
                                        if (this.selectedSkill == 0) {
                                            Dialog.drawText(this.screenGraphics, "牛魔召唤", -1, 84, 16770143, 0, 20);
                                        }
                                      else Dialog.drawText(this.screenGraphics, "万猴压顶", -1, 111, 16770143, 0, 20);

                                        String[] descriptions = new String[]{
                                                "攻击力" + GameData.getAttack(0) + "\n" + "持续伤害\n"
                                                        + "召唤牛魔冲击直线上的敌人.\n",
                                                "攻击力" + GameData.getAttack(0) + "\n" + "持续伤害\n"
                                                        + "万座石猴从天而降攻击敌人.\n"};

                                        Dialog.drawParagraph(this.screenGraphics, descriptions[this.selectedSkill], 9383480, 52, 146, 136, 82);

                                        // After a description page has fully typed, 30 frames
                                        // later it turns to the next page, or restarts from the
                                        // first after the last.
                                        if (!Dialog.isTyping() && Dialog.isRevealed()) {
                                            ++this.pageTurnTick;
                                            if (this.pageTurnTick >= 30) {
                                                if (!Dialog.nextPage()) {
                                                    Dialog.restartText();
                                                }
                                                this.pageTurnTick = 0;
                                            }
                                        }
                                    }
                                    if (!this.blockInput && this.cursorOn) {
                                        // 1028, the up mask, picks the first skill and 2304, the
                                        // down mask, picks the second. Dialog.reset restarts the
                                        // typing for the new description.
                                        if (isKeyPressed(1028)) {
                                            this.selectedSkill = 0;
                                            Dialog.reset(false);
                                        } else if (isKeyPressed(2304)) {
                                            this.selectedSkill = 1;
                                            Dialog.reset(false);
                                        } else if (isKeyPressed(65536)) {
                                            this.keyTimerA = 0;
                                            this.cursorOn = false;
                                        }
                                    }
                                }
                                break;

                            }
                            // Bag page, also reached as page 20. drawInventory handles both
                            // drawing and keys, and the frame ornaments go on top.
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
                                    Draw.resetClip(this.screenGraphics);
                                    ImageStretcher.drawStretched(this.screenGraphics,
                                            this.questImages[0],
                                            47,
                                            80,
                                            Layout.font.stringWidth(questTabs[0]) + 8,
                                            Layout.lineHeight + 8);

                                    this.screenGraphics.setColor(479025);
                                    Draw.resetClip(this.screenGraphics);
                                    this.screenGraphics.setFont(Layout.font);
                                    ImageStretcher.drawStretched(this.screenGraphics,
                                            this.questImages[0],
                                            47,
                                            80 + Layout.lineHeight + 8 - 10,
                                            146,
                                            208 - (24 + Layout.lineHeight + 8 - 10) - 34);

                                    // A quest id of -1 shows a centred no-quest line instead of
                                    // the title and description.
                                    if ((questId = ArchiveScreen.currentQuestId) == -1) {
                                        Dialog.drawText(this.screenGraphics, "无任务",
                                            58
                                        + (122 - Layout.font.stringWidth("无任务") >> 1),
                                                171 - Layout.lineHeight, 16777215, 7105644, 20);

                                    } else {
                                        Dialog.drawText(this.screenGraphics, TaskText.getTitle(questId), 58, 101, 16777215, 7105644, 20);

                                        String description = TaskText.getDescription(questId);
                                        Dialog.drawParagraph(this.screenGraphics, description, 4600143, 58, 101 + Layout.lineHeight, 122, 140 - Layout.lineHeight);


                                        // With focus, down pages through the description, first
                                        // revealing the rest of a page. Past the last page the
                                        // text resets and a waiting script row is released by
                                        // setting its column 7 to 99.
                                        if (!this.blockInput && this.cursorOn) {
                                            if (isKeyPressed(2304)) {
                                                if (Dialog.isRevealed()) {
                                                    if (!Dialog.nextPage()) {
                                                        Dialog.reset(false);

                                                        if (GameState.scriptRunning) {
                                                            GameState.scriptRows[activeIndex][7] = 99;
                                                        }
                                                    }
                                                }
                                              else {
                                                    Dialog.revealPage();
                                                }
                                            } else if (isKeyPressed(1028)) {
                                                Dialog.prevPage();
                                            }
                                        }
                                    }

                                    if (this.cursorOn) {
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
                            // Shop list page (5). Confirm multiplies menuPage by 10 to open the
                            // quantity panel (50). Left and right switch to the recipe page (9) or
                            // the material page (6) only inside the in-game menu (state 17).
                            case 5: {// 商店
                                this.drawShopList(32, 56);

                                // 退出商店
                                if (isKeyPressed(65536)) {
                                    // Leaving the shop releases its images and reloads the level
                                    // assets. From the in-game menu the menu stays open at tab 0,
                                    // otherwise play resumes in state 7.
                                    this.releaseImages(false);
                                    this.loadLevelAssets(currentScene);
                                    if (gameState == 17) {
                                        this.release();
                                        shopItems = null;
                                        menuPage = 0;
                                        dialog.resetSelection();
                                        Dialog.reset(false);
                                    } else {
                                        gameState = 7;
                                        shopItems = null;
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
                                        // Before the material page shows, shopItems is rebuilt
                                        // from the items carrying flag 0x40.
                                        filterLockedItems();
                                        dialog.resetSelection();
                                        Dialog.reset(false);
                                    }
                                }
                                break;
                            }
                            // Material list page. updateShop draws it and handles its keys.
                            case 6: {
                                this.updateShop(32, 56);
                                break;
                            }
                            // 装备合成
                            case 9:
                                // Recipe page (9). Confirm releases the menu images and opens the
                                // recipe text (90). Left and right lead to the material or shop
                                // list inside the in-game menu and to page 4 elsewhere.
                                this.drawTextBox("装备合成", true);


                                dialog.drawRecipeList(screenGraphics,
                                        GameData.getRecipeCount(),
                                        32 + 15,
                                        56 + 40,
                                        145,
                                        78);

                                if (isKeyPressed(65536)) {
                                    this.releaseImages(false);
                                    this.loadLevelAssets(currentScene);
                                    if (gameState == 17) {
                                        shopItems = null;
                                        menuPage = 0;
                                        dialog.resetSelection();
                                        Dialog.reset(false);
                                    } else {
                                        gameState = 7;
                                        shopItems = null;
                                        menuPage = 0;
                                        dialog.resetSelection();
                                        Dialog.reset(false);

                                    }
                                } else if (isKeyPressed(49184)) {
                                    this.release();
                                    // Page 9 times 10 is 90, the recipe description.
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

                            // Quantity panel over the shop list. drawQuantityPanel moves to 500 on
                            // confirm and back to 5 on the return key.
                            case 50:
                                this.drawShopList(32, 56);
                                this.drawQuantityPanel(0);
                                break;
                            // Quantity panel over the material list, moving to 600 or back to 6
                            // the same way.
                            case 60:
                                this.drawMaterialShop(32, 56);
                                this.drawQuantityPanel(0);
                                break;
                            // confirmDiscard removes one of the selected item on yes, and both
                            // answers divide menuPage by 10.
                            case 81:
                                confirmDiscard();
                                break;
                            // Recipe description. Confirm first reveals the rest of a typed page.
                            // After the last page, confirm goes to the craft confirm (900) and the
                            // return key goes back to 9 after releasing the menu images.
                            case 90: { // 物品说明
                                this.drawMainMenu();
                                Dialog.drawParagraph(screenGraphics, GameData.getRecipeText(dialog.getSelection()), 16776960, 49, 90, 141, 137);
                                if (isKeyPressed(49184) && !Dialog.isRevealed()) {
                                    Dialog.revealPage();
                                    break;
                                }
                                // The keys below are read only once nextPage reports that no
                                // further page is left.
                                if (!Dialog.nextPage()) {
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
                            // Buy confirm over the shop list. handleBuy divides by 100 on no,
                            // returning to 5.
                            case 500:
                                this.drawShopList(32, 56);
                                this.handleBuy(0);
                                break;
                            case 600:
                                this.drawMaterialShop(32, 56);
                                this.handleBuy(0);
                                break;
                            // Equip confirm. Yes equips the selected item and opens a message page
                            // (7000) with the result. No divides by 100, going back to 7.
                            case 700: { // 装备确认
                                int choice;
                                if ((choice = dialog.handleChoice("是否装备？", "是", "否")) == 1) {
                                    // The yes choice also needs the confirm key pressed in the
                                    // same frame before anything is equipped.
                                    if (this.isKeyPressed(49184)) {
                                        if (GameData.equipItem(0, dialog.getSelection())) {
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
                            // Use page. The return key divides by 100, back to 8. Confirm uses one
                            // of the selected item when inventory group 1 holds any.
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
                                // Craft confirm. tryCraft returns 0 when materials are short, 1 on
                                // success and anything else when the item is in use. The result
                                // message keeps dialogOpen set until it closes, and closing
                                // releases the images and divides by 100 back to 9.
                                if (dialogOpen) {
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
                            // Message after equipping. Once it closes, menuPage / 1000 goes back
                            // to 7.
                            case 7000:
                                if (dialogOpen) {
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
                // Save slots from the title menu's continue entry or from the pause flow.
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
                    Draw.fillScreen(screenGraphics, 0);
                    Draw.clipTo(screenGraphics, 0, 0, 240, 320);
                    Dialog.drawText(screenGraphics, "确认返回主菜单？", -1, 160, 16777215, 0, 0);
                    Dialog.drawSoftKeys(screenGraphics, "是", "否");
                    // The first soft key (0x8000) goes back to the title sequence. The second
                    // returns to the pause menu (state 9). Both drop the exit image.
                    if (isKeyPressed(32768)) {
                        startSplash();
                        this.exitImage = null;
                        System.gc();
                    } else if (isKeyPressed(65536)) {
                        stateFrames = 0;
                        gameState = 9;
                        this.exitImage = null;
                        System.gc();
                    }
                    break;
                // Download page opened from title entry 9.
                case 86:
                    this.drawDownloadPage();
                    break;
            }
            // Any release clears every key in keyState, not just the released one, so a key still
            // held must be pressed again to register.
            if (keyReleasedMask != 0) keyState = 0;
            keyReleasedMask = 0;
            screenGraphics = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Enters currentScene over several frames, one stage per call from render's state 2. The
     * stages reset level state and close the curtain, wait for the curtain, draw a loading tip,
     * load the scene and assets, save and start the scene script, wait for any dialogue, open the
     * curtain and finally switch to level play (state 7).
     */
    private void changeSection() {

        if (stage == 0) {        // 本函数调用后的初始化

            Player.toggle = true;
            for (int i = 0; i < ArchiveScreen.scrollMessageRows.length; i++)
                scrollMessageRows[i][0] = 0;
            // The chapter title shows for the first 30 frames of play in the new scene.
            chapterTitleTimer = 30;
            // Bullets from the previous scene are discarded along with their images.
            ArchiveScreen.bullets = null;
            this.bgmPlayer.stop();
            dialogId = -1;
            gameStarted = true;
            gameOver = false;
            SceneUtil.sceneDirty = false;
            keyHintShown = false;

            // -1 clears any key hints left from the previous scene.
            this.setIconValues(-1, -1);
            Dialog.reset(false); // 停止对话框
            DialogPanel.shakeCamera(0, 0);
            Draw.closeCurtain();

            stage++;
            return;

        } else if (stage == 1) {

            // Stage 1 repeats until drawCurtain returns false.
            if (!Draw.drawCurtain(screenGraphics))
                stage++;
            return;

        } else if (stage == 2) {

            Draw.fillScreen(screenGraphics, 0x000000); // 清屏
            if (!scriptRunning) {
                // Scenes 602 and 603, and entries made while a script runs, skip the tip panel and
                // show only black.
                if (currentScene != 602 && currentScene != 603) {
                    Draw.drawPanel(screenGraphics, 0, 92, 240, 90, 0x1b221f, 0xdbf9ec);
                    Draw.drawPanel(screenGraphics, 1, 93, 240 - 2, 90 - 2, 0xdbf9ec, 0x73afa4);
                    Dialog.drawText(screenGraphics, "小提示：", -1, 97, 0xedffa4, 0x611700, 20);

                    // 提示区
                    final String[] strings = Dialog.wrapText(GameText.getTips()[tipIndex], 240 / font.stringWidth("进") - 1);
                    for (int i = 0; i < strings.length; i++)
                        Dialog.drawText(screenGraphics, strings[i], -1, 117 + (i * 20),
                                0xe8d75f, 0x46314f, 20);
                    Dialog.drawText(screenGraphics, "装载中......", -1, 300, 0xffffff, 0,
                            20);
                    // Tips rotate, one per scene change, wrapping after the last tip.
                    tipIndex++;
                    tipIndex %= GameText.getTips().length;
                }
            }
            stage++;
            return;

        } else if (stage == 3) {
            EffectController.stop();

            // The previous level's images are freed before the new scene loads, and true also
            // resets the actors.
            releaseImages(true);

            ResourceCache.loadScene(currentScene);
            ResourceCache.loadLevel(currentScene);
            loadLevelAssets(currentScene);

            gameScene.updateScene();

            // A slot loaded from the save page restores its actors and saved camera bounds here
            // once. currentSlot is then set to -1 so later scene changes do not restore them
            // again.
            if (GameData.currentSlot != -1) {
                GameData.loadActors(GameData.currentSlot);

                // 恢复保存的场景边界
                GameScene.minX = GameScene.savedMinX;
                GameScene.maxX = GameScene.savedMaxX;
                GameScene.minY = GameScene.savedMinY;
                GameScene.maxY = GameScene.savedMaxY;
                GameScene.clampEnabled = GameScene.savedClampEnabled;
                GameData.currentSlot = -1;
            }

            stage++;
            return;

        } else if (stage == 4) {
            // Every scene entry writes the game to the selected slot.
            GameData.saveGame(slotCursor);

            // When no script drove the scene change, the scene's own script is queued and started.
            if (!scriptRunning) {
                ResourceCache.addScript(currentScene, true);
                ResourceCache.runScript();
            }

            stage++;
            return;

        } else if (stage == 5) {

            // Stage 5 holds, drawing the dialogue, until any dialogue opened by the entry script
            // is finished.
            if (GameState.dialogOpen) {
                drawDialog();
                return;
            }

            Draw.openCurtain();
            // Stages 6 and 7 are skipped; the curtain opens over the live scene in stage 8.
            stage = 8;
            return;

        } else if (stage == 8) {
            SceneUtil.drawMap(mapX, mapY, screenGraphics);
            GameScene.renderScene();

            paintMenu();

            if (!Draw.drawCurtain(screenGraphics))
                stage++;
            return;

        } else if (stage == 9) {
            // The stage is reset so the next scene change starts from the beginning. Scene 603
            // keeps whatever music is playing.
            stage = 0;
            if (currentScene != 603)
                playMusic(1);
            GameState.gameState = 7;
            return;
        }
    }

    /**
     * Plays one of the fixed tracks when music is on and stops the player otherwise. 0 is the menu
     * track and 1 the current chapter's level track, both looping. 2 loops track 4, while 3 and 4
     * play tracks 5 and 6 once.
     */
    public static void playMusic(final int id) {
        if (!musicOn) {
            bgmPlayer.stop();
            return;
        }

        switch (id) {
            case 0:
                bgmPlayer.play(GameText.musicTracks[0], true, 1);
                break;
            case 1:
                // Chapters 2 and 8 share musicTracks[1], chapter 3 uses musicTracks[3] and all
                // others musicTracks[2]. Scene 305 plays musicTracks[3].
                if (currentScene / 100 == 2 || currentScene / 100 == 8)
                    bgmPlayer.play(GameText.musicTracks[1], true, 1);
                else if (currentScene / 100 == 3)
                    bgmPlayer.play(GameText.musicTracks[3], true, 1);
                else
                    bgmPlayer.play(GameText.musicTracks[2], true, 1);
                break;
            case 2:
                bgmPlayer.play(GameText.musicTracks[4], true, 1);
                break;
            case 3:
                bgmPlayer.play(GameText.musicTracks[5], false, 1);
                break;
            case 4:
                bgmPlayer.play(GameText.musicTracks[6], false, 1);
                break;
            default: break;
        }
    }

    /**
     * Called when the app is hidden. It stops the music and pauses the game unless a purchase is
     * active or gameState is 24 or 0. appHidden then makes the run loop skip its frame pacing.
     */
    public static void onHide() {
        if (!Purchase.active
                && gameState != 24
                && gameState != 0) {
            bgmPlayer.stop();
            GameState.paused = true;
        }
        appHidden = true;
    }

    /**
     * Only clears the hidden flag. The game stays paused until the next key press, which keyMask
     * uses to resume.
     */
    public static void onShow() {
        appHidden = false;
    }

    /**
     * Clears every key mask and the input lock.
     */
    public static void resetKeyState(int key) {
        inputLockCount = 0;
        keyHeldMask = 0;
        keyPressedMask = 0;
        keyState = 0;
    }

    /**
     * Maps a key code to this game's bit mask. Device codes -1 to -5 set both a direction or fire
     * bit and the matching number key's bit, so one test covers both: -1 gives 0x404, the up mask,
     * which also holds KEY_NUM2's 0x4. Unknown codes give 0.
     */
    public static int keyMask(final int keyCode) {
        // 暂停后的第一次按键只用于恢复音乐
        if (GameState.paused) {
            GameState.paused = false;
            // The key that ends a pause restarts the last track with its loop flag when music is
            // on.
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
            case Canvas.KEY_POUND:
                return 0x80000;
            case Canvas.KEY_STAR:
                return 0x40000;
            case Canvas.KEY_NUM0:
                return 0x0001;
            case Canvas.KEY_NUM1:
                return 0x0002;
            case Canvas.KEY_NUM2:
                return 0x0004;
            case Canvas.KEY_NUM3:
                return 0x0008;
            case Canvas.KEY_NUM4:
                return 0x0010;
            case Canvas.KEY_NUM5:
                return 0x0020;
            case Canvas.KEY_NUM6:
                return 0x0040;
            case Canvas.KEY_NUM7:
                return 0x0080;
            case Canvas.KEY_NUM8:
                return 0x0100;
            case Canvas.KEY_NUM9:
                return 0x0200;

            default:
                return 0;
        }
    }

    /**
     * True when any bit of key was newly pressed this frame. Masks join several keys, so 49184
     * (0xC020) matches the first soft key, the fire code -5 or key 5. It is always false while the
     * scene is locked.
     */
    public static boolean isKeyPressed(final int key) {
        if (isSceneLocked())
            return false;
        if ((keyPressedMask & key) != 0)
            return true;
        else
            return false;
    }


    /**
     * Fire test for gameplay, using mask 0x4020 (code -5 or key 5). It is false while a dialogue
     * is open, input is blocked or the scene is locked. justPressed picks new presses instead of
     * held keys.
     */
    static boolean isFireHeld(final boolean justPressed) {
        if (isSceneLocked())
            return false;

        return (dialogOpen
                || GameState.inputBlocked) ? false
                : isInputLocked(justPressed ? keyPressedMask : keyHeldMask) ? false
                : 0 != ((justPressed ? keyPressedMask : keyHeldMask) & (0x4000 | 32));
    }

    /**
     * Same checks with the down mask 0x900, code -2 or key 8.
     */
    static boolean isDownHeld(final boolean justPressed) {
        if (isSceneLocked())
            return false;

        return (dialogOpen
                || GameState.inputBlocked) ? false
                : isInputLocked(justPressed ? keyPressedMask : keyHeldMask) ? false
                : 0 != ((justPressed ? keyPressedMask : keyHeldMask) & ((1 << 11) | 256));
    }

    /**
     * Same checks with the up mask 0x404, code -1 or key 2.
     */
    static boolean isUpHeld(final boolean justPressed) {
        if (isSceneLocked())
            return false;

        return (dialogOpen
                || GameState.inputBlocked) ? false
                : isInputLocked(justPressed ? keyPressedMask : keyHeldMask) ? false
                : 0 != ((justPressed ? keyPressedMask : keyHeldMask) & (1024 | 4));
    }

    /**
     * Same checks with the left mask 0x1010, code -3 or key 4.
     */
    static boolean isLeftHeld(final boolean justPressed) {
        if (isSceneLocked())
            return false;

        return (dialogOpen
                || GameState.inputBlocked) ? false
                : isInputLocked(justPressed ? keyPressedMask : keyHeldMask) ? false
                : 0 != ((justPressed ? keyPressedMask : keyHeldMask) & ((1 << 12) | 16));
    }

    /**
     * Same checks with the right mask 0x2040, code -4 or key 6.
     */
    static boolean isRightHeld(final boolean justPressed) {
        if (isSceneLocked())
            return false;

        return (dialogOpen
                || GameState.inputBlocked) ? false
                : isInputLocked(justPressed ? keyPressedMask : keyHeldMask) ? false
                : 0 != ((justPressed ? keyPressedMask : keyHeldMask) & (8192 | 64));
    }

    /**
     * The number-key tests always read new presses, whatever justPressed says, so holding the key
     * fires only once.
     */
    static boolean isKey1Pressed(final boolean justPressed) {
        if (isSceneLocked())
            return false;

        return (dialogOpen
                || GameState.inputBlocked) ? false
                : isInputLocked(keyPressedMask) ? false : 0 != (keyPressedMask & 0x2);
    }

    static boolean isKey3Pressed(final boolean justPressed) {
        if (isSceneLocked())
            return false;

        return (dialogOpen
                || GameState.inputBlocked) ? false
                : isInputLocked(keyPressedMask) ? false : 0 != (keyPressedMask & 0x8);
    }

    static boolean isKey7Pressed(final boolean justPressed) {
        if (isSceneLocked())
            return false;

        return (dialogOpen
                || GameState.inputBlocked) ? false
                : isInputLocked(keyPressedMask) ? false : 0 != (keyPressedMask & 0x80);
    }

    static boolean isKey9Pressed(final boolean justPressed) {
        if (isSceneLocked())
            return false;

        return (dialogOpen
                || GameState.inputBlocked) ? false
                : isInputLocked(keyPressedMask) ? false : 0 != (keyPressedMask & 0x200);
    }

    private static boolean isKey0Pressed(final boolean justPressed) {
        if (isSceneLocked())
            return false;

        return (dialogOpen
                || GameState.inputBlocked) ? false
                : isInputLocked(keyPressedMask) ? false : 0 != (keyPressedMask & 0x1);
    }

    private static boolean isStarPressed(final boolean justPressed) {
        if (isSceneLocked())
            return false;

        return (dialogOpen
                || GameState.inputBlocked) ? false
                : isInputLocked(keyPressedMask) ? false : 0 != (keyPressedMask & 0x40000);
    }

    private static boolean isPoundPressed(final boolean justPressed) {
        if (isSceneLocked())
            return false;

        return (dialogOpen
                || GameState.inputBlocked) ? false
                : isInputLocked(keyPressedMask) ? false : 0 != (keyPressedMask & 0x80000);
    }

    private static boolean isInputLocked(final int pressedKeys) {
        if (isSceneLocked())
            return false;
        else
            return false;
    }

    /**
     * True while ResourceCache is updating an actor slot whose actor is not active. Every key test
     * then returns false.
     */
    private static boolean isSceneLocked() {
        return ResourceCache.updatingSlot != -1
                && !GameState.actors[ResourceCache.updatingSlot].active;
    }

    /**
     * Creates the 41 sprite definitions and a 41-entry actorImages array, loading /anim/<id>.anim
     * into each definition. An id that fails to load keeps its definition as constructed.
     */
    private void loadAnims() {
        GameState.spriteDefs = new SpriteData[41];
        ArchiveScreen.actorImages = new Image[41];
        for (int i = 0; i < 41; i++) {
            final SpriteData anim = new SpriteData();
            GameState.spriteDefs[i] = anim;
            loadAnim(i, anim);
        }
    }

    /**
     * For a missing resource, getResourceAsStream returns null and reading the stream throws. The
     * error is printed with the id and loading continues with the next animation.
     */
    private void loadAnim(final int animId, final SpriteData anim) {
        try {
            DataInputStream dis = new DataInputStream(getClass()
                    .getResourceAsStream("/anim/" + animId + ".anim"));
            anim.load(dis, animId);
            dis.close();
        } catch (final Exception ignored) {
            System.out.println("LoadAnim:err-ID=" + animId);
        }
    }

    /**
     * Exchange menu (state 20). Up and down wrap over the three entries, and the return key goes
     * back to the pause menu (state 9) with the cursor reset.
     */
    private void updateMenuSelection() {

        drawMenuItems(exchangeNames, exchangeIndex);
        if (isUpHeld(true)) {
            --exchangeIndex;
            if (exchangeIndex < 0)
                exchangeIndex = exchangeNames.length - 1;
        }
        if (isDownHeld(true)) {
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

    /**
     * Download page (state 86). It shows a fee notice, asks the platform to open a page for the
     * selected link on confirm and returns to the title menu on the second soft key. Up and down
     * move selectedLink over two positions.
     */
    private void drawDownloadPage() {
        Draw.fillScreen(screenGraphics, 0x000000);
        Draw.clipTo(screenGraphics, 0, 0, 240, 320);
        Draw.fillScreen(screenGraphics, 0x021e33);
        DialogPanel.drawInfoText("温馨提示：免费下载（不含通信费），游戏过程中会收取部分功能费，具体资费游戏中会提示确认！", 240, 120,
                180);
        Dialog.drawSoftKeys(screenGraphics, "立即下载", "返回菜单");
        if (isKeyPressed(49184))
            try {
                switch (selectedLink) {
                    case 0:
                        cMIDlet.instance.platformRequest("http://wap.gamesite.example");
                        break;

                    case 1:
                        cMIDlet.instance.platformRequest("http://wap.gamesite.example");
                        break;
                }

            } catch (final Exception ignored) {
            }
        if (isKeyPressed(65536)) {
            Dialog.reset(false);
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

    /**
     * Draws the shop frame, the item list once the frame images are ready and the selected item's
     * description while menuPage is below 100. The title arrows blink only inside the in-game
     * menu. shopItems must not be null.
     */
    private void drawShopList(final int x, final int y) {
        boolean active;

        if(gameState == 17)
            active = drawTextBox(" 商店 ", true);
        else
            active = drawTextBox(" 商店 ", false);
        if(active)
            // 项目列表
            dialog.drawItemList(
                    screenGraphics, shopItems, x + 15, y + 40, 145, 78, true);

        // 物品描述
        if (shopItems.length > 0
                && menuPage < 100) {
            DialogPanel.drawInfoText(
                    GameData.getItemDescription(
                            shopItems[dialog.getSelection()], 0, true), 122, 48, y + 135);
        }
    }

    /**
     * Material list page (6). It draws the list and handles its keys: confirm opens the quantity
     * panel (60) and up and down move the list cursor. Left goes to the unlocked list (5) and
     * right to recipes (9) inside the in-game menu, and both go to page 1 elsewhere.
     */
    private void updateShop(final int xOffset, final int yOffset) {
        drawMaterialShop(32, 56);

        // Leaving releases the menu images and reloads the level assets. The in-game menu stays
        // open at tab 0, and elsewhere play resumes.
        if (isKeyPressed(65536)) {
            releaseImages(false);
            loadLevelAssets(currentScene);

            if (GameState.gameState == 17) {
                release();
                shopItems = null;
                menuPage = 0;
                dialog.resetSelection();
                Dialog.reset(false);
            } else {
                gameState = 7;
                shopItems = null;
                menuPage = 0;
                dialog.resetSelection();
                Dialog.reset(false);
            }

        } else if (isKeyPressed(49184)) {
            // 进入数量选择
            menuPage *= 10;

        } else if (isKeyPressed(1028)) {
            // 选择上一条
            dialog.pressUp();
            Dialog.reset(false);
        } else if (isKeyPressed(2304)) {
            // 选择下一条
            dialog.pressDown();
            Dialog.reset(false);
        } else if (isKeyPressed(4112)) {

            if (GameState.gameState == 17) {
                menuPage = 5;
                // 过滤物品
                filterUnlockedItems();
                dialog.resetSelection();
                Dialog.reset(false);
            } else {
                menuPage = 1;
                dialog.resetSelection();
                Dialog.reset(false);
            }

        } else if (isKeyPressed(8256)) {

            if (GameState.gameState == 17) {
                menuPage = 9;
                dialog.resetSelection();
                Dialog.reset(false);
            } else {
                menuPage = 1;
                dialog.resetSelection();
                Dialog.reset(false);
            }
        }
    }

    /**
     * Draws the material shop frame, its list and the selected item's description, with the same
     * rules as drawShopList but always blinking.
     */
    private void drawMaterialShop(final int xOffset, final int yOffset) {
        drawTextBox("材料商店", true);

        // 项目列表
        dialog.drawItemList(
                screenGraphics, shopItems, xOffset + 15, yOffset + 40, 145, 78, true);

        // 物品描述
        if (shopItems.length > 0
                && menuPage < 100) {
            DialogPanel.drawInfoText(
                    GameData.getItemDescription(
                            shopItems[dialog.getSelection()], 0, true), 122, 48, yOffset + 135);
        }
    }

    /**
     * Quantity panel over a list. It shows buyCount and the total price. Confirm goes to the buy
     * confirm (menuPage * 10) and the return key resets buyCount and goes back (menuPage / 10).
     * 6416 joins the left and down masks and lowers the count to no less than 1, and 9284 joins
     * the right and up masks and raises it without a cap.
     */
    private void drawQuantityPanel(int rowHeight) {
        Draw.drawPanel(screenGraphics, 32, 130, 176, 60, 0x1b221f, 0xdbf9ec);
        Draw.drawPanel(screenGraphics, 34, 132, 176 - 4, 60 - 4, 0xdbf9ec, 0xa0dcc0);

        final int OFFSET_X = 36;
        final int OFFSET_Y = 138;
        // The argument is replaced by the fixed 20-pixel row height.
        rowHeight = 20;

        screenGraphics.setColor(0x73afa4);
        screenGraphics.fillRect(OFFSET_X, OFFSET_Y, 64, rowHeight);
        screenGraphics.fillRect(OFFSET_X + 64 + 1, OFFSET_Y, 101, rowHeight);
        Dialog.drawText(screenGraphics, "数量", OFFSET_X + ((64 - font
                .stringWidth("数量")) >> 1), OFFSET_Y + ((rowHeight - lineHeight) >> 1),
                0x46314f, 0xa0dcc0, 20);

        Dialog.drawText(screenGraphics, String.valueOf(buyCount), OFFSET_X + 64 + 1 + ((101
                        - font.stringWidth(String.valueOf(buyCount))) >> 1),
                OFFSET_Y + ((rowHeight - lineHeight) >> 1), 0x46314f, 0xa0dcc0,
                20);
        // The total is price times count: price 30 and count 4 shows 120.
        Dialog.drawText(screenGraphics, "总计" + GameData
                        .getItemPrice(shopItems[dialog.getSelection()]) * buyCount + "金币", -1,
                OFFSET_Y + rowHeight + 10, 0xffff07, 0x46314f, 20);

        // 按键处理
        if (isKeyPressed(65536)) {
            buyCount = 1;
            menuPage /= 10;
            return;
        }
        if (isKeyPressed(49184)) {
            Dialog.reset(false);
            menuPage *= 10;
            return;
        } else if (isKeyPressed(6416)) {
            if (buyCount > 1)
                --buyCount;
        } else if (isKeyPressed(9284))
            ++buyCount;
    }

    /**
     * Buy confirm. Yes charges price times buyCount if the gold covers it, adds the items and
     * opens a result message. No goes back two levels. While that message is open it is drawn
     * until closed, then menuPage / 100 returns to the list, so 500 goes to 5.
     */
    private void handleBuy(final int quantity) {
        if (dialogOpen) {
            if (DialogPanel.drawDialog(176, 1))
                menuPage /= 100;
            return;
        }

        int ret = dialog.handleChoice("是否购买？", "是", "否");
        switch (ret) {
            case 1: // 购买物品
                final int cost = GameData.getItemPrice(shopItems[dialog.getSelection()])
                        * buyCount;
                // Gold is spent only after hasGold accepts the full total, so a failed purchase
                // changes nothing but buyCount.
                if (GameData.hasGold(cost)) {
                    GameData.spendGold(cost);
                    GameData.addItem(shopItems[dialog.getSelection()], buyCount);
                    DialogPanel.showMessage("购买成功。获得" + GameData
                            .getItemName(shopItems[dialog.getSelection()])
                            + "x" + buyCount);
                } else
                    DialogPanel.showMessage("购买失败，金币不足。");
                // buyCount goes back to 1 after every attempt, whether it succeeded or not.
                buyCount = 1;
                break;

            case 2:
                menuPage /= 100;
                buyCount = 1;
                Dialog.reset(false);
                break;
            default: break;
        }

    }

    //商店过滤
    private static void filterUnlockedItems() {
        // 计数无0x40标记且有0x4标记的物品
        int count = 0;
        // Two passes over the item table: the first counts items with flag 0x4 and without 0x40,
        // and the second fills an array of exactly that size in table order.
        for (int i = 0; i < GameData.getItemCount(); i++)
            if ((GameData.getItemFlags(i) & 0x40) == 0
                    && (GameData.getItemFlags(i) & 4) != 0)
                count++;

        // 生成列表
        shopItems = new short[count];
        int index = 0;
        // Item ids are stored as shorts, so the table must hold fewer than 32768 items.
        for (short i = 0; i < GameData.getItemCount(); i++)
            if ((GameData.getItemFlags(i) & 0x40) == 0
                    && (GameData.getItemFlags(i) & 4) != 0)
                shopItems[index++] = i;
    }

    // 列出带0x40标记的物品
    private static void filterLockedItems() {
        // Same two-pass scheme for the items carrying flag 0x40.
        int count = 0;
        for (int i = 0; i < GameData.getItemCount(); i++)
            if ((GameData.getItemFlags(i) & 0x40) != 0)
                count++;

        // 生成列表
        shopItems = new short[count];
        int index = 0;
        for (short i = 0; i < GameData.getItemCount(); i++)
            if ((GameData.getItemFlags(i) & 0x40) != 0)
                shopItems[index++] = i;
    }
    // 列出所有物品
    private static void buildAllItems() {
        // 计数所有的物品
        int count = 0
                + GameData.getEquipCount()
                + GameData.getResCount()
                + GameData.getStuffCount();

        // 生成列表
        shopItems = new short[count];
        // Concatenates inventory groups 0, 1 and 2 in order. Two equipment, three resource and one
        // stuff entry fill indices 0-1, 2-4 and 5.
        int index = 0;
        for (int i = 0; i < GameData.getEquipCount(); i++)
            shopItems[index++] = GameData.getInventoryId(0, i);
        for (int i = 0; i < GameData.getResCount(); i++)
            shopItems[index++] = GameData.getInventoryId(1, i);
        for (int i = 0; i < GameData.getStuffCount(); i++)
            shopItems[index++] = GameData.getInventoryId(2, i);
    }
	/**
	 * Trade tab in updateMenu: 0 shows the shop's goods to buy and 1 shows the bag to sell. It
	 * follows cursorIndex when the tabs change.
	 */
	private int selectedMenu;
	/**
	 * Images for the trade page: grid cell, cursor, panel, scroll bar, icon sheet and three
	 * confirm-box parts, loaded lazily and dropped by release.
	 */
	private Image[] tradeGridImages;
	
	/**
	 * Shop screens in gameState 14, chosen by menuPage: 0 is the entry list, 1 the buy and sell
	 * grid and 7 the save slots. Choosing an entry sets menuPage to its index plus one and builds
	 * shopItems for it. The last entry and the return key release the menu images and resume play.
	 */
	private void updateMenu() {
		switch (menuPage) {
		case 0:// 主菜单
			this.drawMenuItems(this.craftNames, this.craftMenuIndex);
			if (isKeyPressed(49184)) { // 确定
				if (this.craftMenuIndex == this.craftNames.length - 1) {
					releaseImages(false);
					loadLevelAssets(GameState.currentScene);
					GameState.gameState = 7;
					break;
				}
				menuPage = this.craftMenuIndex + 1;
				// Entry 1 lists the items with flag 0x8, entry 2 the unlocked items and entry 3
				// the whole inventory.
				switch (menuPage) { // 准备所选页的物品列表
				case 1:
					int count = 0;
					for (int i = 0; i < GameData.getItemCount(); i++) {
						if ((GameData.getItemFlags(i) & 0x8) != 0)
							count++;
					}
					ArchiveScreen.shopItems = new short[count];
					int index = 0;
					for (short i = 0; i < GameData.getItemCount(); i++) {
						if ((GameData.getItemFlags(i) & 0x8) != 0) {
							ArchiveScreen.shopItems[index] = i;
							index++;
						}
					}
					break;
				case 2:
					filterUnlockedItems();
					break;
				case 3:
					buildAllItems();
					break;
				case 5:
					buildAllItems();
					break;
				default:
					break;
				}
				break;
			} else if (isKeyPressed(65536)) { // RSK
				releaseImages(false);
				loadLevelAssets(GameState.currentScene);
				GameState.gameState = 7;
			} else if (isKeyPressed(5140)) { // 往上
				this.craftMenuIndex--;
				if (this.craftMenuIndex < 0) {
					this.craftMenuIndex = this.craftNames.length - 1;
				}
			} else if (isKeyPressed(10560)) { // 往下
				this.craftMenuIndex++;
				if (this.craftMenuIndex >= this.craftNames.length) {
					this.craftMenuIndex = 0;
				}
			}
			
			break;
		case 1:
			// Tab labels. Only their count is used, to wrap the two tabs.
			String[] menuItems = { "购买", "出售" };
			boolean isReady = true;
			
			if (this.tradeTabImages == null) {
				this.tradeTabImages = new Image[3];
			}
			if (this.tradeTabImages[0] == null) {
				this.tradeTabImages[0] = ImageLoader
						.load("/UI/GameMenuUI/ui3.png");
				isReady = false;
			}
			if (this.tradeTabImages[1] == null) {
				this.tradeTabImages[1] = ImageLoader
						.load("/UI/GameMenuUI/ui4.png");
				isReady = false;
			}
			if (this.tradeTabImages[2] == null) {
				this.tradeTabImages[2] = ImageLoader
						.load("/UI/GameMenuUI/ui20.png");
				isReady = false;
			}
			// 背景
			if (isReady) {
				this.drawMainMenu();
				for (int i = 0; i < menuItems.length; i++) {
					// Tabs sit 80 pixels apart from x 40, each image centred in its slot. The
					// label sheet has a lit and an unlit column and one row per tab.
					int x = 40 + i * 80 + (80 - this.tradeTabImages[0].getWidth()) / 2;
					int halfWidth = this.tradeTabImages[2].getWidth() / 2;
					int halfHeight = this.tradeTabImages[2].getHeight() / 2;
					Image buttonImage = (this.cursorIndex == i && !this.cursorOn) ? this.tradeTabImages[0] : this.tradeTabImages[1];
					Draw.drawImage(GameState.screenGraphics, buttonImage, x, 56);
					Draw.drawRegion(GameState.screenGraphics, this.tradeTabImages[2], x + 3, 58, halfWidth, halfHeight, (this.cursorIndex == i && !this.cursorOn) ? 0 : halfWidth, i * halfHeight);
				}
			}
			
			this.blockInput = false;
			// Until confirm moves focus into the grid, left and right switch between buying and
			// selling and reset the hover.
			if (!this.cursorOn) {
				if (isKeyPressed(65536)) { // RSK
					gameState = 7;
					release();
					cursorIndex = 0;
					selectedMenu = cursorIndex;
					menuPage = 0;
					Dialog.reset(false);
					releaseImages(false);
					loadLevelAssets(currentScene);
				} else if (isKeyPressed(49184)) { // 确定
					this.cursorOn = true;
					this.blockInput = true;
				} else if (isKeyPressed(4112)) { // 往左
					this.cursorIndex--;
					if (this.cursorIndex < 0) {
						this.cursorIndex = menuItems.length - 1;
					}
					this.hoverIndex = 0;
					this.selectedMenu = this.cursorIndex;
				} else if (isKeyPressed(8256)) { // 往右
					this.cursorIndex++;
					if (this.cursorIndex > menuItems.length - 1) {
						this.cursorIndex = 0;
					}
					this.hoverIndex = 0;
					this.selectedMenu = this.cursorIndex;
				}
			}
			boolean menuReady = true;
			
			if (this.tradeGridImages == null) {
				this.tradeGridImages = new Image[8];
			}
			if (this.tradeGridImages[0] == null) {
				this.tradeGridImages[0] = ImageLoader
						.load("/UI/GameMenuUI/ui8.png");
				menuReady = false;
			}
			if (this.tradeGridImages[1] == null) {
				this.tradeGridImages[1] = ImageLoader
						.load("/UI/GameMenuUI/ui9.png");
				menuReady = false;
			}
			if (this.tradeGridImages[2] == null) {
				this.tradeGridImages[2] = ImageLoader
						.load("/UI/GameMenuUI/ui14.png");
				menuReady = false;
			}
			if (this.tradeGridImages[3] == null) {
				this.tradeGridImages[3] = ImageLoader
						.load("/UI/GameMenuUI/ui17.png");
				menuReady = false;
			}
			if (this.tradeGridImages[4] == null) {
				this.tradeGridImages[4] = ImageLoader
						.load("/UI/GameMenuUI/ui19.png");
				menuReady = false;
			}
			if (this.tradeGridImages[5] == null) {
				this.tradeGridImages[5] = ImageLoader
						.load("/UI/GameMenuUI/ui21.png");
				menuReady = false;
			}
			if (this.tradeGridImages[6] == null) {
				this.tradeGridImages[6] = ImageLoader
						.load("/UI/GameMenuUI/ui22.png");
				menuReady = false;
			}
			if (this.tradeGridImages[7] == null) {
				this.tradeGridImages[7] = ImageLoader
						.load("/UI/GameMenuUI/ui23.png");
				menuReady = false;
			}
			if (menuReady) {
				// The third value of the shop entry names the item row offered for sale.
				int[] stageRewards = ItemTable.getShop(ArchiveScreen.shopSlot);
				int[] rowItems = ItemTable.getRow(stageRewards[2]);
				// 页数
				int rowCount = HeroBag.getHeroCount() / 4
						+ ((HeroBag.getHeroCount() % 4 == 0) ? 0 : 1);
				
				// The selected slot is row-major in a four-wide grid scrolled by shopTopRow. Row
				// 2, column 1 with top row 3 gives (2 << 2) + 1 + (3 << 2) = 21.
				final int selectedRow = this.gridRow + this.shopTopRow;
				int selectedIndex = (this.gridRow << 2) + this.gridColumn + (this.shopTopRow << 2);
				// 背景
				ImageStretcher.drawStretched(GameState.screenGraphics,
						this.tradeGridImages[2], 50, 81, 143, 96);
				ImageStretcher.drawStretched(GameState.screenGraphics,
						this.tradeGridImages[2], 50, 181, 143, 50);
				
				// 格子
				for (int t = 0; t < 4; t++) { // 列
					// Sixteen empty cells, 28 pixels apart across and 23 down, drawn before the
					// icons.
					for (int i = 0; i < 4; i++) { // 行
						Draw.drawImage(GameState.screenGraphics,
								this.tradeGridImages[0], 63 + t * 28, 86 + i * 23);
					}
				}
				// 光标
				if (this.cursorOn)
					Draw.drawImage(GameState.screenGraphics,
							this.tradeGridImages[1], 63 + this.gridColumn * 28,
							86 + this.gridRow * 23);
				
				// 物品图标
				for (int t = 0; t < 16; t++) { // cols * rows
					// The buy tab draws the shop row's items. The sell tab draws the bag's items
					// with a count when above 1. Slots past the end stay empty.
					if (this.selectedMenu == 0) {
						if (ItemTable.getRowLength(stageRewards[2]) > t
								+ (this.shopTopRow << 2)) {
							int col = t % 4;
							int row = t / 4;
							int itemId = rowItems[(this.shopTopRow << 2) + t];
							int rank = ItemTable2.getIconIndex(itemId);
							Draw.drawRegion(GameState.screenGraphics,
									this.tradeGridImages[4], 63 + col * 28 + 3, 86
											+ row * 23 + 3, 12, 12, rank % 5 * 12,
											rank / 5 * 12);
						}
					} else {
						if (HeroBag.getHeroCount() > t + (this.shopTopRow << 2)) {
							int col = t % 4;
							int row = t / 4;
							short heroId = HeroBag.getHeroId((this.shopTopRow << 2) + t);
							int rank = ItemTable2.getIconIndex(heroId);
							Draw.drawRegion(GameState.screenGraphics,
									this.tradeGridImages[4], 63 + col * 28 + 3, 86
											+ row * 23 + 3, 12, 12, rank % 5 * 12,
											rank / 5 * 12);
							if (HeroBag.getCount((this.shopTopRow << 2) + t) > 1) {
								Draw.drawNumber(GameState.screenGraphics,
										this.menuFrameImages[5],
										HeroBag.getCount((this.shopTopRow << 2) + t), 63 + col * 28
												+ 3 + 17, 86 + row * 23 + 3
												+ 8, this.menuFrameImages[5].getWidth() / 11,
												this.menuFrameImages[5].getHeight(), 1);
							}
						}
					}
				}
				// 描述
				if (this.selectedMenu == 0) {
					Dialog.drawParagraph(GameState.screenGraphics,
							ItemTable2.describeItem(ItemTable.getItemId(0, selectedIndex),
									1, true, true),
							0x8F2E38, 60, 183, 123, 46);
					// On the buy tab rowCount is recomputed from the shop row's length, so the
					// down-key clamp below scrolls over the goods rather than the bag.
					rowCount = ItemTable.getRowLength(stageRewards[2]) / 4
							+ ((ItemTable.getRowLength(stageRewards[2]) % 4 == 0) ? 0 : 1);
					drawScrollBar(GameState.screenGraphics,
							this.tradeGridImages[3], 173, 83, 90, rowCount, 4,
							this.gridRow, selectedRow);
				} else {
					Dialog.drawParagraph(GameState.screenGraphics,
							ItemTable2.describeItem(HeroBag.getHeroId(selectedIndex),
									HeroBag.getItemLevel(selectedIndex), true, true),
							0x8F2E38, 60, 183, 123, 46);
					drawScrollBar(GameState.screenGraphics,
							this.tradeGridImages[3], 173, 83, 90, rowCount, 4,
							this.gridRow, selectedRow);
				}
				
				// Descriptions flip to their next page 30 frames after a page finishes typing, and
				// loop back after the last.
				if (!Dialog.isTyping() && Dialog.isRevealed()) {
					this.pageTurnTick++;
					if (this.pageTurnTick >= 30) {
						if (!Dialog.nextPage()) {
							Dialog.restartText();
						}
						this.pageTurnTick = 0;
					}
				}
				// Keys act only when focus is in the grid and not on the frame focus arrived.
				if (!this.blockInput) {
					if (this.cursorOn) {
						// While confirming, the prompt text is rebuilt each frame from the current
						// gold and selection.
						if (this.confirmUse) {
							String prompt = "";
							switch (this.selectedMenu) {
							case 0:
								// The buy prompt shows the name, quantity and total, or a short
								// notice when the gold is short or the slot holds no item.
								if (ItemTable.isValidIndex(
										ItemTable.getShop(0)[2], selectedIndex)) {
									if (ItemTable
											.hasGold(ItemTable2
													.getTotalPrice(ItemTable
															.getRow(ItemTable
																	.getShop(0)[2])[selectedIndex],
															this.quantity))) { // 判断钱数
										StringBuffer sb = new StringBuffer(
												"是否购买\n\uff02")
												.append(ItemTable2.getItemName(ItemTable
														.getRow(ItemTable
																.getShop(0)[2])[selectedIndex]))
												.append("\uff02x").append(
														this.quantity).append(
														",\n共").append(
														ItemTable2
																.getTotalPrice(
																		ItemTable
																				.getRow(ItemTable
																						.getShop(0)[2])[selectedIndex],
																		this.quantity))
												.append("金");
										prompt = sb.toString();
									} else {
										prompt = "金钱不足";
									}
								} else {
									prompt = "没有物品可购买";
								}
								break;
							case 1: // 背包
								if (HeroBag.isValidHero(selectedIndex)) {
									if (ItemTable2.isSaleable(HeroBag.getHeroId(selectedIndex))) // 判断能否出售
									{
										StringBuffer sb = new StringBuffer(
												"是否出售\n\uff02")
												.append(ItemTable2.getItemName(HeroBag.getHeroId(selectedIndex)))
												.append("\uff02x")
												.append(this.quantity)
												.append(",\n共")
												.append(ItemTable2
														.getTotalSellPrice(HeroBag.getHeroId(selectedIndex),
																this.quantity))
												.append("金");
										prompt = sb.toString();
									} else {
										prompt = "此物品不可出售";
									}
								} else
									prompt = "没有物品出售";
								break;
							default:
								break;
							}
							this.drawConfirmDialog(this.tradeGridImages[5],
									this.tradeGridImages[2], this.tradeGridImages[7], prompt,
									32, 56, 176, 208);
							// The first soft key performs the action and the return key cancels.
							// Both close the prompt and restart the description text.
							if (isKeyPressed(32768)) {
								// 确定
								this.actionConfirmed = true;
								switch (this.selectedMenu) {
								case 0:
									if (this.actionConfirmed) { // 购买道具
										ItemTable.buyItem(
												ItemTable.getShop(0)[2],
												selectedIndex, this.quantity);
									}
									break;
								case 1:
									if (this.actionConfirmed) { // 出售道具
										// Selling needs a saleable item and at least quantity in
										// stock. The bag count drops by quantity and gold rises by
										// the sell price times quantity.
										int amount = this.quantity;
										if (HeroBag.isValidHero(selectedIndex)
												&& ItemTable2.isSaleable(HeroBag.getHeroId(selectedIndex))
												&& amount <= HeroBag.getCount(selectedIndex)) {
											GameData
													.addGold(ItemTable2.getSellPrice(HeroBag.getHeroId(selectedIndex))
															* amount);
											HeroBag.addCount(selectedIndex, -amount);
										}
									}
									break;
								default:
									break;
								}
								this.confirmUse = false;
								this.actionConfirmed = true;
								Dialog.reset(false);
								break;
							} else if (isKeyPressed(65536)) { // 取消
								this.actionConfirmed = false;
								this.confirmUse = false;
								this.actionConfirmed = true;
								Dialog.reset(false);
								break;
							}
						} else {
							// Up moves the cursor. At the top grid row it scrolls the view
							// instead, stopping at row 0.
							if (isKeyPressed(1028)) { // 往上
								this.gridRow--;
								if (this.gridRow < 0) {
									this.gridRow = 0;
									this.shopTopRow--;
									if (this.shopTopRow < 0) {
										this.shopTopRow = 0;
									}
								}
								Dialog.reset(false);
								dialog.pressUp();
							} else if (isKeyPressed(2304)) { // 往下
								this.gridRow++;
								if (this.gridRow >= 4) {
									this.gridRow = 3;
									this.shopTopRow++;
									if (this.shopTopRow >= rowCount - 4) {
										this.shopTopRow = rowCount - 4;
									}
									if (this.shopTopRow < 0) {
										this.shopTopRow = 0;
									}
								}
								Dialog.reset(false);
								dialog.pressDown();
							} else if (isKeyPressed(4112)) { // 往左
								this.gridColumn--;
								if (this.gridColumn < 0) {
									this.gridColumn = 3;
								}
								dialog.resetSelection();
								Dialog.reset(false);
							} else if (isKeyPressed(8256)) { // 往右
								this.gridColumn++;
								if (this.gridColumn >= 4) {
									this.gridColumn = 0;
								}
								dialog.resetSelection();
								Dialog.reset(false);
							} else if (isKeyPressed(65536)) { // RSK
								Dialog.reset(false);
								dialog.resetSelection();
								this.gridColumn = 0;
								this.gridRow = 0;
								this.shopTopRow = 0;
								this.cursorOn = false;
							} else if (isKeyPressed(49184)) { // 确定
								this.confirmUse = true;
								Dialog.reset(false);
								break;
							}
						}
					}
				}
			}
			break;
		// Save slots inside the shop. The backdrop loads on the first frame, and the slots are
		// drawn from the next one on.
		case 7:
			if (splashImages[1] == null) {
				splashImages[1] = ImageLoader
						.load("/UI/splash1.png");
			} else {
				this.drawSaveSlots();
			}
			if (isKeyPressed(65536)) { // RSK
				gameState = 7;
				release();
				cursorIndex = 0;
				Dialog.reset(false);
				releaseImages(false);
				loadLevelAssets(currentScene);
			}
			break;
		default:
			break;
		}
		
	}
	
	/**
	 * Frees the level images, resets the music player and loads the world map art, then switches
	 * to the map page (state 19). Load errors are ignored, so any image that failed stays null.
	 */
	public final void openWorldMap() {
		releaseImages(true);
		bgmPlayer.reset();
		if (mapMarkerImages == null)
			mapMarkerImages = new Image[3];
		if (mapNames == null)
			mapNames = new Image[5];
		if (mapNamesHighlighted == null)
			mapNamesHighlighted = new Image[5];
		
		try {
			mapBackground = Image.createImage("/UI/mapworld.png");
			
			for (int i = 0; i < mapMarkerImages.length; i++) // 加载地点图标
			{
				mapMarkerImages[i] =
						Image.createImage("/UI/selectmap" + (i + 1) + ".png");
			}
			for (int i = 0; i < this.mapNames.length; i++) // 加载地点名称
			{
				mapNames[i] =
						Image.createImage("/UI/mapname" + (i + 1) + ".png");
			}
			for (int i = 0; i < mapNamesHighlighted.length; i++) {
				mapNamesHighlighted[i] =
						Image.createImage("/UI/mapname" + (i + 1)
								+ "_h.png");
			}
		} catch (IOException localIOException) {
		}
		
		SceneUtil.reRenderList = true;
		gameState = 19;
	}
	
	/**
	 * Draws the map with a dot and label per location, the selected marker, two arrows and the
	 * selected name at the bottom. The arrow strip has two 31-pixel frames: the left arrow uses
	 * frame 31 at the first location and the right arrow frame 0 at the last. Confirm on a
	 * location whose lock byte is 0 drops the map images and starts a transition to its scene.
	 */
	private void updateMapSelect() {
		Draw.drawImage(GameState.screenGraphics, mapBackground,
				0, 0);
		
		for (int i = 0; i < mapLocks.length; i++)
			GameState.screenGraphics.drawImage(mapMarkerImages[1],
					this.mapLabelPos[i << 1], this.mapLabelPos[(i << 1) + 1],
					0); // 在地点旁边显示点
		
		// 当前选中地点
		GameState.screenGraphics.drawImage(mapMarkerImages[2],
				this.mapLabelPos[mapCursor << 1],
				this.mapLabelPos[(mapCursor << 1) + 1], 0);
		// 左箭头
		Draw.drawRegion(GameState.screenGraphics,
				mapMarkerImages[0],
				120
						- mapMarkerImages[0].getWidth()
						/ 2
						- this.mapNames[mapCursor].getWidth()
						/ 2 - 1 - 7, 304
						- this.mapNames[mapCursor].getHeight() - 4, 31, 18,
				mapCursor == 0 ? 31 : 0, 0);
		// 右箭头，水平翻转
		Draw.drawRegionMirrored(
				GameState.screenGraphics, mapMarkerImages[0],
				120 + this.mapNames[mapCursor].getWidth()
						/ 2 + 1 + 7, 304
						- this.mapNames[mapCursor].getHeight() - 4, 31, 18,
				mapCursor == mapLocks.length - 1 ? 0 : 31, 0);
		
		// The large name under the arrows uses the plain label for an enterable location and the
		// highlighted label otherwise.
		GameState.screenGraphics.drawImage(mapLocks[mapCursor] == 0 ? mapNames[mapCursor]
				: mapNamesHighlighted[mapCursor], 120, 300, Graphics.HCENTER | Graphics.BOTTOM); // 主地名
		
		for (int i = 0; i < mapLocks.length; i++)
			GameState.screenGraphics.drawImage(mapLocks[i] == 0 ? mapNames[i]
					: mapNamesHighlighted[i], this.mapLabelPos[i << 1] + 4 + 2,
					this.mapLabelPos[(i << 1) + 1] + 1, 0); // 地名
		
		Dialog.drawSoftKeys(GameState.screenGraphics, "确定", null);
		
		// 确定进入关卡
		if (isKeyPressed(49184)) {
			if (mapLocks[mapCursor] == 0) {
				currentScene = this.mapSceneIds[mapCursor]; // 场景ID
				mapLocks[mapCursor] = 0;
				this.mapBackground = null;
				mapMarkerImages = null;
				this.mapNames = null;
				this.mapNamesHighlighted = null;
				// The location's warp pair is passed as the arrival point in the new scene.
				ResourceCache.startTransition(currentScene, this.mapWarpCoords[mapCursor << 1],
						this.mapWarpCoords[(mapCursor << 1) + 1], 0); // 传送坐标
			}
		} else if (isKeyPressed(6416)) { // 左
			// 6416 (left and down masks) moves left and 9284 (right and up masks) moves right. The
			// cursor stops at both ends without wrapping.
			mapCursor--;
			if (mapCursor < 0) {
				mapCursor = 0;
			}
		} else if (isKeyPressed(9284)) { // 右
			mapCursor++;
			if (mapCursor >= mapLocks.length)
				mapCursor = mapLocks.length - 1;
		}
	}
	
	/**
	 * Shows the first queued modal message in a box sized to its wrapped lines: three lines at
	 * line height 12 give 30 + 13 * 2 = 56 pixels. Confirm reveals a page, then turns pages. After
	 * the last page it removes the message and releases a waiting script row. With the queue empty
	 * it clears messageShown.
	 */
	private static void drawMessages() {
		
		for (int i = 0; i < messages.length; i++) {
			if (messages[i] != null) {
				int boxHeight = 30 + (Layout.lineHeight + 1)
						* (Dialog.wrapText(messages[i], Layout.font,
								240 - Layout.charWidth).length - 1);
				// The box is centred vertically, so the 56-pixel box starts at y 132.
				int y = 320 - boxHeight >> 1; // 垂直居中
				Draw.drawPanel(GameState.screenGraphics, 0, y, 240,
						boxHeight, 1778207, 14416364);
				Draw.drawPanel(GameState.screenGraphics, 3, y + 3, 234,
						boxHeight - 6, 14416364, 7581604);
				Dialog.drawParagraph(GameState.screenGraphics,
						messages[i],
						4600143,
						240 - (238 - Layout.charWidth) + 4 >> 1,
						y + 5 + (20 - Layout.lineHeight >> 1),
						240 - Layout.charWidth,
						Layout.lineHeight * ((boxHeight - 6) / Layout.lineHeight));
				if (isKeyPressed(49184)) { // 按确定关闭对话框
					if (Dialog.isRevealed()) {
						if (!Dialog.nextPage()) {
							Dialog.reset(false);
							messages[i] = null;
							if (GameState.scriptRunning) {
								GameState.scriptRows[activeIndex][7] = 99;
							}
						}
					} else {
						Dialog.revealPage();
					}
				}
				// Only one message is handled per frame. Later messages wait until this one is
				// removed.
				return;
			}
		}
		messageShown = false;
	}
	
	/**
	 * Puts msg into the first empty slot and turns on the message overlay. When all ten slots are
	 * full the message is dropped.
	 */
	public static void addMessage(String msg) {
		for (int i = 0; i < messages.length; i++) {
			if (messages[i] == null) {
				messages[i] = msg;
				messageShown = true;
				break;
			}
		}
	}
	
	/**
	 * Opens the detail panel for text pair index, starting with the highlight on the first block.
	 */
	final void showDetailPanel(int index) {
		this.secondBlockHighlighted = false;
		this.textPage = index;
		this.detailPanelShown = true;
	}
    private int textPage;

    // Two text blocks stacked in one panel; the highlighted block toggles on key press.
    private void drawDetailPanel() {
        // Texts come in pairs: index i uses ruoHanLines 2i and 2i + 1, each wrapped to 232 pixels.
        String[] lines1 = Dialog.wrapText(GameText.ruoHanLines[textPage << 1], Layout.font, 232);
        String[] lines2 = Dialog.wrapText(GameText.ruoHanLines[(textPage << 1) + 1], Layout.font, 232);
        int firstHeight = lines1.length * (Layout.lineHeight + 1) + 1;
        int secondHeight = lines2.length * (Layout.lineHeight + 1);
        int totalHeight = firstHeight + secondHeight;
        // The panel is centred vertically, so a 100-pixel panel starts at y 110.
        int top = 320 - totalHeight >> 1;
        Draw.drawPanel(GameState.screenGraphics, 0, top, 240, totalHeight, 1778207, 14416364);
        Draw.drawPanel(GameState.screenGraphics, 3, top + 3, 234, totalHeight - 6, 14416364, 7581604);
        GameState.screenGraphics.setColor(12630930);
        // The highlighted block gets a filled bar and outlined text, and the other block is drawn
        // as plain strings.
        if (!secondBlockHighlighted) {
            GameState.screenGraphics.fillRect(5, top + 5, 230, firstHeight - 2);
            for (int k = 0; k < lines1.length; k++) {
                int y = top + 4 + k * (Layout.lineHeight + 1) + 10;
                Dialog.drawText(GameState.screenGraphics, lines1[k], 6, y, 15259487, 4600143, 20);
            }
            GameState.screenGraphics.setColor(4600143);
            for (int k = 0; k < lines2.length; k++) {
                GameState.screenGraphics.drawString(lines2[k], 6, top + 2 + firstHeight + k * (Layout.lineHeight + 1) + 10, Graphics.TOP | Graphics.LEFT);
            }
        } else {
            GameState.screenGraphics.fillRect(5, top + 1 + firstHeight, 230, secondHeight);
            GameState.screenGraphics.setColor(4600143);
            for (int k = 0; k < lines1.length; k++) {
                GameState.screenGraphics.drawString(lines1[k], 6, top + 4 + k * (Layout.lineHeight + 1) + 10, Graphics.TOP | Graphics.LEFT);
            }
            for (int k = 0; k < lines2.length; k++) {
                int y = top + 2 + firstHeight + k * (Layout.lineHeight + 1) + 10;
                Dialog.drawText(GameState.screenGraphics, lines2[k], 6, y, 15259487, 4600143, 20);
            }
        }
        // 3332 joins the up and down masks, and either key toggles the highlight. Confirm closes
        // the panel and play resumes.
        if (isKeyPressed(3332)) {
            secondBlockHighlighted = !secondBlockHighlighted;
            return;
        }
        if (isKeyPressed(49184)) {
            detailPanelShown = false;
        }
    }

    /**
     * Discard confirm. Yes removes one of the selected group-1 item and resets the list cursor.
     * Either answer returns to menuPage / 10.
     */
    private static void confirmDiscard() {
        Draw.drawImage(GameState.screenGraphics, splashImages[2], 0, 0);
        int choice;
        if ((choice = dialog.handleChoice("是否丢弃物品？", "是", "否")) == 1) {
            GameData.removeItem(GameData.getInventoryId(1, dialog.getSelection()), 1, -1);
            dialog.resetSelection();
            menuPage /= 10;
            Dialog.reset(false);
            return;
        } else if (choice == 2) {
            menuPage /= 10;
            Dialog.reset(false);
            return;
        }
    }

    /**
     * Bag tab of the in-game menu: a four by four grid of bag items with counts, a scroll bar and
     * the selected item's description. gridColumn is the row and gridRow the column here. With
     * focus, confirm or fire opens a use prompt for a non-empty slot and the first soft key then
     * uses the item.
     */
    private void drawInventory() {
        // Images are loaded lazily; drawing starts on the first frame where all are present.
        boolean ready = true;
        if (bagImages == null) {
            bagImages = new Image[8];
        }
        if (bagImages[0] == null) {
            bagImages[0] = ImageLoader.load("/UI/GameMenuUI/ui8.png");
            ready = false;
        }
        if (bagImages[1] == null) {
            bagImages[1] = ImageLoader.load("/UI/GameMenuUI/ui9.png");
            ready = false;
        }
        if (bagImages[2] == null) {
            bagImages[2] = ImageLoader.load("/UI/GameMenuUI/ui14.png");
            ready = false;
        }
        if (bagImages[3] == null) {
            bagImages[3] = ImageLoader.load("/UI/GameMenuUI/ui17.png");
            ready = false;
        }
        if (bagImages[4] == null) {
            bagImages[4] = ImageLoader.load("/UI/GameMenuUI/ui19.png");
            ready = false;
        }
        if (bagImages[5] == null) {
            bagImages[5] = ImageLoader.load("/UI/GameMenuUI/ui21.png");
            ready = false;
        }
        if (bagImages[6] == null) {
            bagImages[6] = ImageLoader.load("/UI/GameMenuUI/ui22.png");
            ready = false;
        }
        if (bagImages[7] == null) {
            bagImages[7] = ImageLoader.load("/UI/GameMenuUI/ui23.png");
            ready = false;
        }
        // Nothing is drawn on a frame where any image was still missing, so the grid appears one
        // frame after the images load.
        if (!ready) {
            return;
        }
        // Rows needed for the bag, rounded up: 9 items give 3 rows.
        int rowCount = HeroBag.getHeroCount() / 4 + (HeroBag.getHeroCount() % 4 == 0 ? 0 : 1);
        int selectedRow = gridColumn + bagTopRow;
        // Grid row 1, column 2 with top row 2 gives (1 << 2) + 2 + (2 << 2) = 14.
        int selectedIndex = (gridColumn << 2) + gridRow + (bagTopRow << 2);
        ImageStretcher.drawStretched(GameState.screenGraphics, bagImages[2], 50, 81, 143, 96);
        ImageStretcher.drawStretched(GameState.screenGraphics, bagImages[2], 50, 181, 143, 50);
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                Draw.drawImage(GameState.screenGraphics, bagImages[0], 63 + i * 28, 86 + j * 23);
            }
        }
        if (cursorOn) {
            Draw.drawImage(GameState.screenGraphics, bagImages[1], 63 + gridRow * 28, 86 + gridColumn * 23);
        }
        // Slot k maps to bag index k + (bagTopRow << 2), so scrolling one row shifts the shown
        // items by four.
        for (int k = 0; k < 16; k++) {
            // Skip slots past the end of the bag.
            if (HeroBag.getHeroCount() <= k + (bagTopRow << 2)) {
                continue;
            }
            int col = k % 4;
            int row = k / 4;
            int rank = ItemTable2.getIconIndex(HeroBag.getHeroId((bagTopRow << 2) + k));
            Draw.drawRegion(GameState.screenGraphics, bagImages[4], 63 + col * 28 + 3, 86 + row * 23 + 3, 12, 12, rank % 5 * 12, rank / 5 * 12);
            if (HeroBag.getCount((bagTopRow << 2) + k) > 1) {
                Draw.drawNumber(GameState.screenGraphics, menuFrameImages[5], HeroBag.getCount((bagTopRow << 2) + k), 63 + col * 28 + 3 + 17, 86 + row * 23 + 3 + 8, menuFrameImages[5].getWidth() / 11, menuFrameImages[5].getHeight(), 1);
            }
        }
        drawScrollBar(GameState.screenGraphics, bagImages[3], 173, 83, 90, rowCount, 4, gridColumn, selectedRow);
        GameState.screenGraphics.setClip(0, 0, 240, 320);
        Dialog.drawParagraph(GameState.screenGraphics, ItemTable2.describeItem(HeroBag.getHeroId(selectedIndex), HeroBag.getItemLevel(selectedIndex), true, true), 9383480, 60, 183, 123, 46);
        if (!Dialog.isTyping() && Dialog.isRevealed()) {
            pageTurnTick++;
            if (pageTurnTick >= 30) {
                if (!Dialog.nextPage()) {
                    Dialog.restartText();
                }
                pageTurnTick = 0;
            }
        }
        if (!blockInput && cursorOn) {
            if (confirmUse) {
                String text = "";
                // The prompt depends on the item kind: 0 cannot be used, 2 is equipped and 1 and 3
                // are used.
                switch (ItemTable2.getKind(HeroBag.getHeroId(selectedIndex))) {
                    case 0:
                        text = "此物品不可使用";
                        break;
                    case 1:
                        text = new StringBuffer("是否使用＂").append(ItemTable2.getItemName(HeroBag.getHeroId(selectedIndex))).append("＂").toString();
                        break;
                    case 2:
                        text = new StringBuffer("是否装备＂").append(ItemTable2.getItemName(HeroBag.getHeroId(selectedIndex))).append("＂").toString();
                        break;
                    case 3:
                        text = new StringBuffer("是否使用＂").append(ItemTable2.getItemName(HeroBag.getHeroId(selectedIndex))).append("＂").toString();
                        break;
                }
                drawConfirmDialog(bagImages[5], bagImages[2], bagImages[7], text, 32, 56, 176, 208);
                // Confirming hands the slot to HeroBag.useHero, closes the prompt and restarts the
                // description.
                if (isKeyPressed(32768)) {
                    actionConfirmed = true;
                    if (actionConfirmed) {
                        HeroBag.useHero(selectedIndex);
                    }
                    confirmUse = false;
                    actionConfirmed = true;
                    Dialog.reset(false);
                    return;
                }
                if (isKeyPressed(65536)) {
                    confirmUse = false;
                    actionConfirmed = true;
                    Dialog.reset(false);
                    return;
                }
            } else {
                // Up moves the cursor. At the top grid row it scrolls the view instead, stopping
                // at row 0.
                if (isKeyPressed(1028)) {
                    gridColumn--;
                    if (gridColumn < 0) {
                        gridColumn = 0;
                        bagTopRow--;
                        if (bagTopRow < 0) {
                            bagTopRow = 0;
                        }
                    }
                    Dialog.reset(false);
                    dialog.pressUp();
                    return;
                }
                // Down scrolls once the cursor is on the fourth row, keeping bagTopRow between 0
                // and rowCount - 4.
                if (isKeyPressed(2304)) {
                    gridColumn++;
                    if (gridColumn >= 4) {
                        gridColumn = 3;
                        bagTopRow++;
                        if (bagTopRow >= rowCount - 4) {
                            bagTopRow = rowCount - 4;
                        }
                        if (bagTopRow < 0) {
                            bagTopRow = 0;
                        }
                    }
                    Dialog.reset(false);
                    dialog.pressDown();
                    return;
                }
                // Left and right wrap within the four columns and reset the list selection.
                if (isKeyPressed(4112)) {
                    gridRow--;
                    if (gridRow < 0) {
                        gridRow = 3;
                    }
                    dialog.resetSelection();
                    Dialog.reset(false);
                    return;
                }
                if (isKeyPressed(8256)) {
                    gridRow++;
                    if (gridRow >= 4) {
                        gridRow = 0;
                    }
                    dialog.resetSelection();
                    Dialog.reset(false);
                    return;
                }
                // The return key resets the cursor and scroll and hands focus back to the tab row.
                if (isKeyPressed(65536)) {
                    Dialog.reset(false);
                    dialog.resetSelection();
                    gridRow = 0;
                    gridColumn = 0;
                    bagTopRow = 0;
                    cursorOn = false;
                    return;
                }
                // 16416 is the fire mask and 32768 the first soft key. A slot whose id is -1 does
                // not open the prompt.
                if ((isKeyPressed(16416) || isKeyPressed(32768)) && HeroBag.getHeroId(selectedIndex) != -1) {
                    confirmUse = true;
                }
            }
        }
    }

    /**
     * Draws a box centred at y 160, with the message wrapped to 136 pixels and two button labels
     * at the bottom corners. The height is 20 plus lineHeight + 2 per line, so two lines at height
     * 12 give 48. It returns actionConfirmed.
     */
    private boolean drawConfirmDialog(Image top, Image middle, Image bottom, String message, int x, int y, int width, int height) {
        String[] labels = {"确定", "返回"};
        String[] lines;
        int boxHeight = (lines = Dialog.wrapText(message, Layout.font, 136)).length * (Layout.lineHeight + 2) + 20;
        ImageStretcher.drawStretched(GameState.screenGraphics, top, 32, 160 - boxHeight / 2, 176, boxHeight);
        ImageStretcher.drawStretched(GameState.screenGraphics, middle, 47, 160 - boxHeight / 2 + 8, 146, boxHeight - 16);
        for (int i = 0; i < lines.length; i++) {
            GameState.screenGraphics.setColor(9383480);
            GameState.screenGraphics.drawString(lines[i], 52, 160 - boxHeight / 2 + 10 + i * (Layout.lineHeight + 2), 0);
        }
        ImageStretcher.drawStretched(GameState.screenGraphics, bottom, 32, 160 + boxHeight / 2 - (Layout.lineHeight + 8) / 2, Layout.font.stringWidth(labels[1]) + 20, Layout.lineHeight + 8);
        ImageStretcher.drawStretched(GameState.screenGraphics, bottom, 208 - (Layout.font.stringWidth(labels[1]) + 20), 160 + boxHeight / 2 - (Layout.lineHeight + 8) / 2, Layout.font.stringWidth(labels[1]) + 20, Layout.lineHeight + 8);
        int textY = 160 + boxHeight / 2 - (Layout.lineHeight + 8) / 2 + 4;
        Dialog.drawText(GameState.screenGraphics, labels[0], 42, textY, 16777215, 0, 20);
        int textX = 208 - (Layout.font.stringWidth(labels[1]) + 10);
        Dialog.drawText(GameState.screenGraphics, labels[1], textX, textY, 16777215, 0, 20);
        return this.actionConfirmed;
    }

    // The image holds three stacked tiles: top cap, middle fill and bottom cap of the bar.
    private static void drawScrollBar(Graphics graphics, Image image, int x, int y, int width, int count, int pad, int offset, int total) {
        // Top cap first, then middle tiles grown from both ends toward the middle, then the bottom
        // cap, all in a 90-pixel track at (173, 83). Each piece is a third of the image's height.
        graphics.setClip(173, 83, image.getWidth(), image.getHeight() / 3);
        graphics.drawImage(image, 173, 83, 0);
        for (int i = 0; i < (45 - image.getHeight() / 3) / (image.getHeight() / 3) + 1; i++) {
            graphics.setClip(173, 83 + (i + 1) * (image.getHeight() / 3), image.getWidth(), image.getHeight() / 3);
            graphics.drawImage(image, 173, 83 - image.getHeight() / 3 + (i + 1) * (image.getHeight() / 3), 0);
            graphics.setClip(173, 173 - (i + 2) * (image.getHeight() / 3), image.getWidth(), image.getHeight() / 3);
            graphics.drawImage(image, 173, 173 - image.getHeight() / 3 - (i + 2) * (image.getHeight() / 3), 0);
        }
        graphics.setClip(173, 173 - image.getHeight() / 3, image.getWidth(), image.getHeight() / 3);
        graphics.drawImage(image, 173, 173 - image.getHeight() / 3, 0);
        // The thumb step is the track inside the caps divided by the scroll positions, at least 1.
        // With 10-pixel caps and 7 rows this is (90 - 20) / (7 - 4 + 1) = 17.
        int step = (90 - (image.getHeight() / 3 << 1)) / (count - 4 <= 0 ? 1 : count - 4 + 1) >= 1 ? (90 - (image.getHeight() / 3 << 1)) / (count - 4 <= 0 ? 1 : count - 4 + 1) : 1;
        // total minus offset is the scroll top row, so the thumb sits at top row times step below
        // the top cap.
        int shift = total - offset <= 0 ? 0 : total - offset;
        graphics.setColor(1350028);
        graphics.setClip(173, 83 + image.getHeight() / 3 + shift * step, image.getWidth(), step);
        graphics.fillRect(173, 83 + image.getHeight() / 3 + shift * step, image.getWidth(), step);
    }

    /**
     * Drops the menu frame, tab, trade and attribute images and the bar widths, so the next menu
     * page reloads them.
     */
    public final void release() {
        releaseImages();
        itemBarWidths = null;
    }
   public static boolean secondaryFlag = false;

   /**
    * Draws the three save slots with level, difficulty, scene and saved time, the selected one
    * outlined in white, and runs the slot steps in slotMenuState. It is used from the title menu
    * (state 18) and inside the shop (state 14, page 7).
    */
   private void drawSaveSlots() {
      Draw.fillScreen(screenGraphics, 0);
      screenGraphics.drawImage(splashImages[1], 0, 0, Graphics.TOP | Graphics.LEFT);
      Dialog.drawSoftKeys(screenGraphics, "确定", "返回");              // 绘制菜单

      int y;
      for(y = 0; y < 3; ++y) {
         screenGraphics.setColor(0);
         if (slotCursor != y) {
            // Slot y is drawn at 40 + y * 80 as a 176 by 70 box. The two ARGB values fill it with
            // half-transparent black when unselected and half-transparent white when selected.
            Draw.fillAlphaRect(screenGraphics, 32, 40 + y * 320 / 4, 176, 70, 2130706432);  // 绘制未选中块
         } else {
            Draw.fillAlphaRect(screenGraphics, 32, 40 + y * 320 / 4, 176, 70, Integer.MAX_VALUE);  // 绘制选中块
         }

         String difficultyName[] = {"普通","地狱", "天尊" };
         if (slotCursor == y) {                                           // 白色边框打印
            screenGraphics.setColor(16777215);
            screenGraphics.drawRect(32, 40 + y * 320 / 4, 176, 70);   
            if (GameData.slotSaved[y]) {                             // 存档点存在则绘制此存档点相关信息
               Dialog.drawText(screenGraphics, new StringBuffer(String.valueOf(GameData.saveLevels[y][0])).append("级").append("(").append(difficultyName[GameData.saveDifficulty[y]]).append(")").toString(), 34, 42 + y * 320 / 4, 0, 12369084, 20);
               // The scene name comes from stageNames, so a slot saved in scene 302 shows
               // stageNames[2][1].
               Dialog.drawText(screenGraphics, new StringBuffer("场景：").append(stageNames[GameData.saveScene[y] / 100 - 1][GameData.saveScene[y] % 100 - 1]).toString(), 34, 42 + y * 320 / 4 + Layout.lineHeight, 0, 12369084, 20);
               // Minutes get a leading zero, so the time reads 9:05 rather than 9:5.
               Dialog.drawText(screenGraphics, new StringBuffer(String.valueOf(GameData.saveHour[y])).append(":").append(GameData.saveMinute[y] < 10 ? "0" : "").append(GameData.saveMinute[y]).toString(), 34, 42 + y * 320 / 4 + (Layout.lineHeight << 1), 0, 12369084, 20);
            } else {                                                         // 不存在则打印"无存档" 
               Dialog.drawText(screenGraphics, "无存档记录", -1, 40 + (70 - Layout.lineHeight >> 1) + y * 320 / 4, 0, 12369084, 20);
            }
         } else {
            screenGraphics.setColor(0);
            screenGraphics.drawRect(32, 40 + y * 320 / 4, 176, 70);
            if (GameData.slotSaved[y]) {
               Dialog.drawText(screenGraphics, new StringBuffer(String.valueOf(GameData.saveLevels[y][0])).append("级").append("(").append(difficultyName[GameData.saveDifficulty[y]]).append(")").toString(), 34, 42 + y * 320 / 4, 15597476, 7553536, 20);
               Dialog.drawText(screenGraphics, new StringBuffer("场景：").append(stageNames[GameData.saveScene[y] / 100 - 1][GameData.saveScene[y] % 100 - 1]).toString(), 34, 42 + y * 320 / 4 + Layout.lineHeight, 15597476, 7553536, 20);
               Dialog.drawText(screenGraphics, new StringBuffer(String.valueOf(GameData.saveHour[y])).append(":").append(GameData.saveMinute[y] < 10 ? "0" : "").append(GameData.saveMinute[y]).toString(), 34, 42 + y * 320 / 4 + (Layout.lineHeight << 1), 15597476, 7553536, 20);
            } else {
               Dialog.drawText(screenGraphics, "无存档记录", -1, 40 + (70 - Layout.lineHeight >> 1) + y * 320 / 4, 15597476, 7553536, 20);
            }
         }
      }

      Dialog.drawSoftKeys(screenGraphics, "确定", "返回");

      switch(slotMenuState) {
         case 0:                           // 存档主界面
            if (isKeyPressed(49184)) {     //确认键
               // Occupied slots offer load or delete in load mode and save or load otherwise.
               // Empty slots offer a new game or a save.
               if (GameData.slotSaved[slotCursor]) {                              //当前光标所在存档点存在存档
                  Dialog.reset(false);
                  if (loadMode) {
                     slotMenuState = 5;              // 弹出读取/删除界面
                  } else {
                     slotMenuState = 1;              // 弹出保存/读取界面
                  }
               } else {
                  if (loadMode) {
                     slotMenuState = 6;              // 弹出是否开启新游戏对话框
                  } else {
                     slotMenuState = 7;              // 弹出是否保存游戏记录对话框
                  }
               }
            } else if (isKeyPressed(65536)) {  // 取消键
               // Cancel returns to the title menu in load mode. Elsewhere it drops the backdrop
               // and resets menuPage to 0.
               if (gameState == 18) {
                  if (loadMode) {
                     gameState = 5;
                  } else {
                     splashImages[1] = null;
                     Dialog.reset(false);
                     dialog.resetSelection();
                     menuPage = 0;
                  }
               } else {
                  menuPage = 0;
               }

               loadMode = false;
            }

            // Up and down wrap the cursor over the three slots.
            if (isKeyPressed(5140)) {      /// 上键
               slotCursor--;
               if (slotCursor < 0) {
                  slotCursor = 2;
               }
            } else if (isKeyPressed(10560)) {   /// 下键
               slotCursor++;
               if (slotCursor > 2) {
                  slotCursor = 0;
               }
            }
            break;
         case 1:                    //弹出保存/读取界面
            // handleConfirm returns 1 for the first label and 2 for the second, so 2 loads and 1
            // overwrites.
            int choice1 = dialog.handleConfirm("存储", "读取");
            if (choice1 == 2) {           //读取
               Dialog.reset(false);
               slotMenuState = 2;
            } else if (choice1 == 1) {    //存储
               Dialog.reset(false);
               slotMenuState = 4;
            }

            if (isKeyPressed(65536)) {            //取消键
               Dialog.reset(false);
               slotMenuState = 0;
            }

            return;
         case 2:                   // 读取此存档记录
            int choice2 = dialog.handleChoice("读取此存档记录？", "确定", "取消");
            if (choice2 == 1) {
               if (gameState == 17) {
                  menuPage = 0;
                  cursorIndex = 0;
               }
               // Loading resets the world without queuing the opening event, reads the slot and
               // enters its scene through state 2.
               resetGame(false);
               GameData.loadGame(slotCursor);
               Dialog.reset(false);
               gameState = 2;
               slotMenuState = 0;
               loadMode = false;
            } else if (choice2 == 2) {
               slotMenuState = 0;
               Dialog.reset(false);
            }

            if (isKeyPressed(65536)) {        // 取消键
               Dialog.reset(false);
               slotMenuState = 0;
            }
            break;
         case 3:                      // 删除此存档记录
            int choice3 = dialog.handleChoice("删除此存档记录？", "确定", "取消");
            if (choice3 == 1) {
               try {
                  // Each slot is its own record store, named saveKey plus the slot number. The
                  // slot is marked empty even when the delete fails.
                  RecordStore.deleteRecordStore(GameData.saveKey + slotCursor);
               } catch (RecordStoreException ignored) {
               }

               GameData.slotSaved[slotCursor] = false;
               Dialog.reset(false);
               slotMenuState = 0;
            } else if (choice3 == 2) {
               slotMenuState = 0;
               Dialog.reset(false);
            }

            if (isKeyPressed(65536)) {        // 取消键
               Dialog.reset(false);
               slotMenuState = 0;
            }
            break;
         case 4:                        // 覆盖此存档记录
            int choice4 = dialog.handleChoice("覆盖此存档记录？", "确定", "取消");
            if (choice4 == 1) {
               Dialog.reset(false);
               GameData.saveGame(slotCursor);
               slotMenuState = 0;
            } else if (choice4 == 2) {
               slotMenuState = 0;
               Dialog.reset(false);
            }

            if (isKeyPressed(65536)) {
               Dialog.reset(false);
               slotMenuState = 0;
            }
            break;
         case 5:                        // 读取/删除界面
            int choice5 = dialog.handleConfirm("读取", "删除");
            if (choice5 == 1) {
               Dialog.reset(false);
               slotMenuState = 2;
            } else if (choice5 == 2) {
               Dialog.reset(false);
               slotMenuState = 3;
            }

            if (isKeyPressed(65536)) {
               Dialog.reset(false);
               slotMenuState = 0;
            }
            break;
         case 6:                       //弹出是否开启新游戏对话框
            int choice6 =dialog.handleChoice("开始新的游戏？", "确定", "取消");
            if (choice6 == 1) {
               slotMenuState = 8;                //弹出选择难度框
            } else if (choice6 == 2) {
               slotMenuState = 0;                //弹回主界面
               Dialog.reset(false);
            }

            if (isKeyPressed(65536) ) {              //取消键
               Dialog.reset(false);
               slotMenuState = 0;
            }
            break;
         case 7:                     //弹出是否保存游戏记录对话框
            int choice7 = dialog.handleChoice("保存游戏记录？", "确定", "取消");
            if (choice7 == 1) {
               Dialog.reset(false);
               GameData.saveGame(slotCursor);
               slotMenuState = 0;
            } else if (choice7 == 2) {
               slotMenuState = 0;
               Dialog.reset(false);
            }

            if (isKeyPressed(65536)) {             //取消键
               Dialog.reset(false);
               slotMenuState = 0;
            }
            break;
         case 8:              // 弹出选择难度框
            // Offers three difficulties, with unlockedDifficulty limiting the choice. The answer 1
            // to 3 becomes difficulty 0 to 2 before startGame.
            int choice8 = dialog.handleTriChoice("难度选择","普通", "地狱", "天尊", unlockedDifficulty);
            if (choice8 == 1) {
               chosenDifficulty = choice8 - 1;
               startGame();
            } else if (choice8 == 2) {
               chosenDifficulty = choice8 - 1;
               startGame();
            } else if (choice8 == 3) {
               chosenDifficulty = choice8 - 1;
               startGame();
            }

            if (isKeyPressed(65536)) {
               Dialog.reset(false);
               slotMenuState = 0;
            }
      }

   }

   /**
    * Starts a new game: a full reset queues the opening event, and state 2 enters scene 101. The
    * shop's menu page and tab are reset when called from the in-game menu.
    */
   private void startGame() {
      if (gameState == 17) {
         menuPage = 0;
         cursorIndex = 0;
      }

      resetGame(true);
      Dialog.reset(false);
      gameState = 2;
      slotMenuState = 0;
      loadMode = false;
   }

   /**
    * Pause menu when gameOver is false, failure screen when it is true. The pause menu lists only
    * enabled entries, mapping menuSelection over the full list to a row in the shortened one. On
    * failure, the second soft key reloads the current slot or starts over, and the first returns
    * to the title.
    */
   private void updateGameOver() {
      String menuItems[];

      // The failure picture is drawn only on the first frame after entering, then stateFrames
      // moves past 0.
      if (stateFrames == 0) {
         if (!gameOver) {
            Dialog.drawSoftKeys(screenGraphics, "确认", null);
         } else {
            SceneUtil.drawMap(mapX, mapY, screenGraphics);
            GameScene.renderScene();
            // 描边文字
            Graphics graphics = screenGraphics;
            String text = "游戏失败";
            int textX = (240 - Layout.font.stringWidth(text)) / 2;
            graphics.setFont(Layout.font);
            graphics.setClip(0, 0, 240, 320);
            graphics.setColor(16777215);
            // Outlined text: four white copies offset by one pixel, then black on top.
            graphics.drawString(text, textX + 1, 160, Graphics.TOP | Graphics.LEFT);
            graphics.drawString(text, textX - 1, 160, Graphics.TOP | Graphics.LEFT);
            graphics.drawString(text, textX, 161, Graphics.TOP | Graphics.LEFT);
            graphics.drawString(text, textX, 159, Graphics.TOP | Graphics.LEFT);
            graphics.setColor(0);
            graphics.drawString(text, textX, 160, Graphics.TOP | Graphics.LEFT);
            paintMenu();
            Dialog.drawSoftKeys(screenGraphics, "退出", "继续游戏");
         }

         ++stateFrames;
      }

      if (!gameOver) {
         menuItems = new String[]{"开启宝箱", "继续游戏", "QQ社区", "声音", "游戏帮助", "返回主菜单"};
         menuItems[3] = musicOn ? "声音：开" : "声音：关";
         // The third entry is always hidden, and the first is shown only while the bonus menu is
         // enabled.
         boolean[] isMenu = new boolean[]{true, true, false, true, true, true};
         if (!BonusMenu.enabled) {
            isMenu[0] = false;
         }

         System.out.println("IsMess = " + BonusMenu.enabled);
         System.out.println("isMenu[0] = " + isMenu[0]);
         int count = 0;

         int i;
         for(i = 0; i < isMenu.length; ++i) {
            if (isMenu[i]) {
               ++count;
            }
         }

         String[] availableItems = new String[count];
         int availableCount = 0;

         for(i = 0; i < menuItems.length; ++i) {
            if (isMenu[i]) {
               availableItems[availableCount] = menuItems[i];
               ++availableCount;
            }
         }

         // The row in the shortened list is menuSelection minus the hidden entries before it.
         // Selection 3 with entry 2 hidden gives row 2.
         int scrollIndex = menuSelection;

         for(i = 0; i < menuSelection; ++i) {
            if (!isMenu[i]) {
               --scrollIndex;
            }
         }

         drawMenuItems(availableItems, scrollIndex);
         handleMenuInput(menuItems, isMenu);
      } else if (isKeyPressed(65536)) {
         stage = 0;
         // The scene entry starts again from its first stage, reloading the slot if one was saved
         // and starting a fresh game otherwise.
         if (GameData.loadSlotInfo(slotCursor)) {
            resetGame(false);
            GameData.loadGame(slotCursor);
            gameState = 2;
         } else {
            resetGame(true);
            gameState = 2;
         }
      } else if (isKeyPressed(32768)) {
         startSplash();
      }

   }

   /**
    * Switches to the failure screen from anywhere. stateFrames 0 makes it draw its picture on the
    * next frame.
    */
   public static void triggerGameOver() {
      stateFrames = 0;
      gameOver = true;
      gameState = 9;
   }

   /**
    * Runs after the ending. It unlocks the next difficulty when this run used the highest one and
    * saves that, reloads the title art and music, starts the ending text event and sets the story
    * page to return to the title (state 5).
    */
   private static void loadSplashScreen() {
      endingPending = false;
      if (chosenDifficulty == unlockedDifficulty) {
         unlockedDifficulty++;
         GameData.saveIndex();
      }

      releaseImages(true); // 释放已加载图片
      for (int index = 1; index <= 4; index++) {
         splashImages[index] = ImageLoader.load("/UI/splash" + index + ".png");
      }
      playMusic(0); // 播放音乐
      ResourceCache.notifyEvent(GameText.endingText[0]);
      GameState.storyReturnState = 5;
      GameState.menuSelection = 1;
   }

   /**
    * Draws each bullet relative to the camera, moves them all and then tests each for a wall or
    * screen edge and for a hit. Player bullets (team 0) test every actor with flag 3 within 240
    * pixels and deal damage, while other bullets test the hero and make their shooter attack. Any
    * removal ends the pass for the frame.
    */
   private void updateBullets(int mapX, int mapY) {
      short i;
      if (bullets != null) {
         for(i = 0; i < bullets.length; ++i) {
            int drawX;
            int drawY;
            switch(bullets[i][0]) {
               // Type 1 is drawn as a 6 by 3 stripe of three colours with no image.
               case 1:
                  // Positions are fixed point with 8 fraction bits, so >> 8 gives pixels before
                  // the camera offset is subtracted.
                  drawX = (bullets[i][1] >> 8) - mapX;
                  drawY = (bullets[i][2] >> 8) - mapY;
                  screenGraphics.setClip(drawX, drawY, 6, 3);
                  screenGraphics.setColor(16252928);
                  screenGraphics.fillRect(drawX, drawY, 6, 1);
                  screenGraphics.setColor(16279552);
                  screenGraphics.fillRect(drawX, drawY + 1, 6, 1);
                  screenGraphics.setColor(9961472);
                  screenGraphics.fillRect(drawX, drawY + 2, 6, 1);
                  break;
               case 2:
                  drawX = (bullets[i][1] >> 8) - mapX;
                  drawY = (bullets[i][2] >> 8) - mapY;
                  if (bulletImages[0] == null) {
                     bulletImages[0] = ImageLoader.load("/Bullet/Bullet1.png");
                  }

                  // A negative x speed means the bullet faces left, so it is drawn mirrored to the
                  // left of its position.
                  if (bullets[i][3] >= 0) {
                     screenGraphics.setClip(drawX, drawY, bulletImages[0].getWidth(), 4);
                     screenGraphics.drawImage(bulletImages[0], drawX, drawY, 0);
                  } else {
                     Draw.drawRegionMirrored(screenGraphics, bulletImages[0], drawX - bulletImages[0].getWidth(), drawY, bulletImages[0].getWidth(), 4, 0, 0);
                  }
                  break;
               case 3:
                  drawX = (bullets[i][1] >> 8) - mapX;
                  drawY = (bullets[i][2] >> 8) - mapY;
                  if (bulletImages[0] == null) {
                     bulletImages[0] = ImageLoader.load("/Bullet/Bullet1.png");
                  }

                  if (bullets[i][3] >= 0) {
                     screenGraphics.setClip(drawX, drawY, 16, 16);
                     screenGraphics.drawImage(bulletImages[0], drawX, drawY - 4, 0);
                  } else {
                     Draw.drawRegionMirrored(screenGraphics, bulletImages[0], drawX - 16, drawY, 16, 16, 0, 4);
                  }
                  break;
               case 4:
                  drawX = (bullets[i][1] >> 8) - mapX;
                  drawY = (bullets[i][2] >> 8) - mapY;
                  if (bulletImages[1] == null) {
                     bulletImages[1] = ImageLoader.load("/Bullet/Bullet2.png");
                  }

                  if (bullets[i][3] >= 0) {
                     screenGraphics.drawImage(bulletImages[1], drawX, drawY - 4, 0);
                  } else {
                     Draw.drawRegionMirrored(screenGraphics, bulletImages[1], drawX - 16, drawY, bulletImages[1].getWidth(), bulletImages[1].getHeight(), 0, 0);
                  }
                  break;
               case 5:
                  drawX = (bullets[i][1] >> 8) - mapX;
                  drawY = (bullets[i][2] >> 8) - mapY;
                  if (bulletImages[2] == null) {
                     bulletImages[2] = ImageLoader.load("/Bullet/Bullet3.png");
                  }

                  if (bullets[i][3] >= 0) {
                     screenGraphics.drawImage(bulletImages[2], drawX, drawY - 4, 0);
                  } else {
                     Draw.drawRegionMirrored(screenGraphics, bulletImages[2], drawX - 16, drawY, bulletImages[2].getWidth(), bulletImages[2].getHeight(), 0, 0);
                  }
            }
         }

         // Speeds are whole pixels per frame, shifted into fixed point. Rows whose type is 0 or
         // less do not move.
         for(int j = 0; j < bullets.length; ++j) {
            if (bullets[j][0] > 0) {
               bullets[j][1] += bullets[j][3] << 8;
               bullets[j][2] += bullets[j][4] << 8;
            }
         }
      }

      if (bullets != null) {
         for(i = 0; i < bullets.length; ++i) {
            Actor hero = actors[0];
            Actor shooter = actors[bullets[i][5]];
            if (bullets[i][5] == 0) {
               for(int n = 1; n < actorCount; ++n) {
                  Actor npc;
                  // The enemy is moved onto the bullet for a moment so its wall test can be
                  // reused, then put back where it was.
                  if ((npc = actors[n]) != null && npc.flags[3]  &&  Math.abs(npc.x - actors[0].x) >> 8 < 240) {
                     int oldX = npc.x;
                     int oldY = npc.y;
                     npc.x = bullets[i][1];
                     npc.y = bullets[i][2];
                     if (npc.touchesWall(bullets[i][3] > 0) || Actor.isOffscreen(bullets[i][1] >> 8, bullets[i][3] > 0)) {
                        npc.x = oldX;
                        npc.y = oldY;
                        // Indices after i shift when a bullet is removed, so the pass ends here
                        // for this frame.
                        removeBullet(i);
                        i = 0;
                        if (bullets != null) {
                           return;
                        }
                        break;
                     }

                     npc.x = oldX;
                     npc.y = oldY;
                     int[] box = new int[]{-3, -3, 3, 3};
                     if (npc.overlapsBox(bullets[i][1], bullets[i][2], box, 0)) {
                        removeBullet(i);
                        npc.hitEffectType = 0;
                        npc.setAnimation(3, true);
                        // Damage is 20 times the hero's attack damage less the enemy's defence,
                        // and a result below 0 becomes 1. Attack damage 3 against defence 20 deals
                        // 60 - 20 = 40. It counts as critical when the raw damage exceeds the
                        // plain attack.
                        int damage = GameData.getAttackDamage(0) * 20;
                        boolean critical = damage > GameData.getAttack(0);
                        if ((damage -= GameData.getEnemyDefense(npc.variant, false)) < 0) {
                           damage = 1;
                        }

                        npc.health -= damage;
                        // The number shown adds ImageStretcher.nextInt(60) to the damage actually
                        // dealt.
                        int shownDamage = damage + ImageStretcher.nextInt(60);
                        npc.hitNumbers.addDamageNumber(npc.x >> 8, (npc.y >> 8) + npc.hitBox[1], shownDamage, critical);
                        i = 0;
                        if (bullets != null) {
                           return;
                        }
                        break;
                     }
                  }
               }
            } else {
               int oldX = hero.x;
               int oldY = hero.y;
               hero.x = bullets[i][1];
               hero.y = bullets[i][2];
               if (hero.touchesWall(bullets[i][3] > 0) || Actor.isOffscreen(bullets[i][1] >> 8, bullets[i][3] > 0)) {
                  hero.x = oldX;
                  hero.y = oldY;
                  removeBullet(i);
                  return;
               }

               hero.x = oldX;
               hero.y = oldY;
               // The hero's test box reaches 6 pixels to the right of the bullet and 3 in every
               // other direction.
               int[] box = new int[]{-3, -3, 6, 3};
               if (hero.overlapsBox(bullets[i][1], bullets[i][2], box, 0)) {
                  // An enemy bullet that reaches the hero deals no damage here. It makes the
                  // shooter start its attack instead.
                  shooter.triggerAttack();
                  removeBullet(i);
                  return;
               }
            }
         }
      }

   }
    /**
     * Icon cell size and the hint sheet's frame stride, in pixels.
     */
    private static final int ICON_SIZE = 18, ICON_STRIDE = 24;

    /**
     * Icon numbers stored in keyHintIcons. Each one names the key drawPendingIcons waits for.
     */
    private static final int ICON_KEY_UP = 1, ICON_KEY_LEFT = 2, ICON_KEY_DOWN = 3, ICON_KEY_FIRE = 4, ICON_KEY_RIGHT = 5;
    private static final int ICON_KEY_7 = 6, ICON_KEY_9 = 7, ICON_KEY_0 = 8;
    private static final int ICON_KEY_STAR = 9, ICON_KEY_POUND = 10;

    public static int valueInput = 0;
    /**
     * Time of the last counted combo hit. The combo bar and reset measure the 2000 ms since then.
     */
    private static long comboStartTime;
    /**
     * Blink counter for the key hints. Frames 0 to 2 of every 6 use one sheet row and frames 3 to
     * 5 the other.
     */
    private int indicatorTick;
    /**
     * Frame counter for the full-MP flash. It alternates two images each frame and wraps at 10.
     */
    private int fullMpTick;
    /**
     * Step of the exit dialog: 0 asks for confirmation and 1 shows the closing page.
     */
    private int exitStep;
    private Image exitBackground;

    /**
     * Appends a bullet by copying the table into one that is a row larger. A null table means no
     * bullets, so the first one creates a one-row table. flipX reverses the x speed.
     */
    public static void addBullet(Actor actor, int itemType, int x, int y, boolean flipX, int speedX, int speedY) {
        if (bullets == null) {
            bullets = new int[1][7];
            setBullet(0, actor, itemType, x, y, flipX, speedX, speedY);
            return;
        }
        int[][] newArr = new int[bullets.length + 1][7];
        for (int i = 0; i < bullets.length; i++) {
            for (int j = 0; j < bullets[i].length; j++) {
                newArr[i][j] = bullets[i][j];
            }
        }
        bullets = null;
        bullets = newArr;
        setBullet(newArr.length - 1, actor, itemType, x, y, flipX, speedX, speedY);
    }

    private static void setBullet(int idx, Actor actor, int itemType, int x, int y, boolean flipX, int speedX, int speedY) {
        bullets[idx][0] = itemType;
        bullets[idx][1] = x;
        bullets[idx][2] = y;
        bullets[idx][3] = flipX ? -speedX : speedX;
        bullets[idx][4] = speedY;
        bullets[idx][5] = actor.team;
        bullets[idx][6] = 0;
    }

    /**
     * Copies every row except i into a table one row shorter. Removing the only bullet leaves an
     * empty table rather than null.
     */
    private static void removeBullet(short i) {
        int[][] newArr = new int[bullets.length - 1][7];
        for (int j = 0; j < newArr.length; j++) {
            if (i == j) {
                break;
            }
            for (int k = 0; k < newArr[j].length; k++) {
                newArr[j][k] = bullets[j][k];
            }
        }
        for (int j = i; j < newArr.length; j++) {
            for (int k = 0; k < newArr[j].length; k++) {
                newArr[j][k] = bullets[j + 1][k];
            }
        }
        bullets = null;
        bullets = newArr;
    }

    /**
     * In-level HUD: HP and MP bars, the level number and a flashing icon when MP is full or the
     * player is transformed. Unless dialogue or a message is open, it adds the bottom bar with the
     * experience gauge and two buttons. During play without a script, the second soft key opens
     * the in-game menu and the first opens the pause menu.
     */
    private void paintMenu() {
        if (ScreenState.hudHidden) {
            return;
        }
        int menuX = (240 - hudImages[3].getWidth()) / 2;
        int menuY = 320 - hudImages[3].getHeight();
        int menuH = hudImages[3].getHeight();

        Draw.drawImage(screenGraphics, hudImages[5], 0, 0);
        // Bars scale width by value over maximum, so a 40-pixel bar at 25 of 100 MP shows 10
        // pixels.
        Draw.drawRegion(screenGraphics, hudImages[6], 51, 4, hudImages[6].getWidth() * GameData.getHp(0) / GameData.getMaxHp(0), hudImages[6].getHeight(), 0, 0);
        Draw.drawRegion(screenGraphics, hudImages[7], 69, 21, hudImages[7].getWidth() * GameData.getMp(0) / GameData.getMaxMp(0), hudImages[7].getHeight(), 0, 0);
        Draw.drawNumber(screenGraphics, moneyDigitImage, GameData.getLevel(0), 18, 43, 6, 8, 2);

        // Full MP, or the transformed state, alternates two icons each frame.
        if (GameData.getMp(0) >= GameData.getMaxMp(0) || Player.transformed) {
            fullMpTick++;
            if ((fullMpTick % 2) == 0) {
                Draw.drawImage(screenGraphics, hudImages[9], 50, 25);
            } else {
                Draw.drawImage(screenGraphics, hudImages[13], 50, 25);
            }
            if (fullMpTick >= 10) {
                fullMpTick = 0;
            }
        }

        if (!dialogOpen && !messageShown) {
            //底边
            if (!gameOver) {
                Draw.drawImage(screenGraphics, hudImages[8], 0, 320 - hudImages[8].getHeight());
                Draw.drawRegionMirrored(screenGraphics, hudImages[8], 240 - hudImages[8].getWidth(), 320 - hudImages[8].getHeight(), hudImages[8].getWidth(), hudImages[8].getHeight(), 0, 0);
                Draw.drawImage(screenGraphics, hudImages[12], 120 - hudImages[12].getWidth(), 320 - hudImages[12].getHeight());
                Draw.drawRegionMirrored(screenGraphics, hudImages[12], 120, 320 - hudImages[12].getHeight(), hudImages[12].getWidth(), hudImages[12].getHeight(), 0, 0);
                Draw.drawImage(screenGraphics, hudImages[1], -6, 320 - hudImages[1].getHeight());
                Draw.drawRegionMirrored(screenGraphics, hudImages[1], 240 - hudImages[1].getWidth() + 6, 320 - hudImages[1].getHeight(), hudImages[1].getWidth(), hudImages[1].getHeight(), 0, 0);
                Draw.drawRegion(screenGraphics, hudImages[2], 0, 320 - hudImages[2].getHeight() / 4 - 3, hudImages[2].getWidth(), hudImages[2].getHeight() / 4, 0, 0);
                Draw.drawRegion(screenGraphics, hudImages[2], 240 - hudImages[2].getWidth(), 320 - hudImages[2].getHeight() / 4 - 3, hudImages[2].getWidth(), hudImages[2].getHeight() / 4, 0, hudImages[2].getHeight() / 4);

                Draw.drawRegion(screenGraphics, hudImages[3], menuX, menuY, hudImages[3].getWidth(), hudImages[3].getHeight(), 0, 0);
                Draw.drawRegion(screenGraphics, hudImages[4], menuX, menuY, hudImages[4].getWidth() * GameData.getExp(0) / GameData.getExpNeeded(), hudImages[4].getHeight(), 0, 0);
                Draw.drawImage(screenGraphics, hudImages[0], 120 - hudImages[0].getWidth() - hudImages[0].getWidth() / 2, 320 - hudImages[0].getHeight() - menuH);
                Draw.drawImage(screenGraphics, hudImages[0], 120 + hudImages[0].getWidth() - hudImages[0].getWidth() / 2, 320 - hudImages[0].getHeight() - menuH);

                int[][] buttonRects = new int[2][5];
                buttonRects[0][0] = 0;
                buttonRects[0][1] = 120 - hudImages[0].getWidth() - hudImages[0].getWidth() / 2;
                buttonRects[0][2] = 320 - hudImages[0].getHeight() - menuH;
                buttonRects[0][3] = hudImages[0].getWidth();
                buttonRects[0][4] = hudImages[0].getHeight();
                buttonRects[1][0] = 1;
                buttonRects[1][1] = 120 + hudImages[0].getWidth() - hudImages[0].getWidth() / 2;
                buttonRects[1][2] = 320 - hudImages[0].getHeight() - menuH;
                buttonRects[1][3] = hudImages[0].getWidth();
                buttonRects[1][4] = hudImages[0].getHeight();
                // The button rectangles are stored once, from the first frame that draws them.
                if (hitRects == null) {
                    hitRects = buttonRects;
                }

                Draw.drawRegion(screenGraphics, hudImages[11], 125 - hudImages[0].getWidth() - hudImages[0].getWidth() / 2, 325 - hudImages[0].getHeight() - menuH, 18, 19, 0, 0);
                Draw.drawRegion(screenGraphics, hudImages[11], 125 + hudImages[0].getWidth() - hudImages[0].getWidth() / 2, 325 - hudImages[0].getHeight() - menuH, 18, 19, 18, 0);
                Draw.drawRegion(screenGraphics, hudImages[10], 140 - hudImages[0].getWidth() - hudImages[0].getWidth() / 2, 339 - hudImages[0].getHeight() - menuH, 7, 7, 0, 0);
                Draw.drawRegion(screenGraphics, hudImages[10], 140 + hudImages[0].getWidth() - hudImages[0].getWidth() / 2, 339 - hudImages[0].getHeight() - menuH, 7, 7, 7, 0);
            }

            if (!scriptRunning && gameState == 7) {
                if (isKeyPressed(65536)) {
                    Dialog.reset(false);
                    Actor hero = actors[0];
                    // Before the menu opens, a hero in action 0 with sub-state 1, 26 or 30 is put
                    // in action state 25, 0 or 29 depending on the weapon.
                    if (hero.action == 0 && (hero.subState == 1 || hero.subState == 26 || hero.subState == 30)) {
                        hero.grounded = false;
                        hero.hasElapsed(0);
                        switch (GameData.getWeapon(0)) {
                            case 0:
                                hero.setActionState(0, 25);
                                break;
                            case 1:
                                hero.setActionState(0, 0);
                                break;
                            case 2:
                                hero.setActionState(0, 29);
                                break;
                            default:
                                break;
                        }
                    }
                    // The menu art replaces the level images, and the tab row is drawn at once
                    // with no tab selected.
                    splashImages[1] = null;
                    releaseImages(false);
                    if (pointImage == null) {
                        pointImage = ImageLoader.load("/UI/point.png");
                    }
                    drawTabs(-1, 4);
                    gameState = 17;
                } else if (isKeyPressed(32768)) {
                    gameState = 9;
                    // The pause menu starts on entry 0 when a bonus is active and on entry 1
                    // otherwise, and the music stops while it is open.
                    menuSelection = bonusActive ? 0 : 1;
                    stateFrames = 0;
                    bgmPlayer.stop();
                    releaseImages(false);
                }
            }
        }
    }

    /**
     * Counts a hit only once until comboHitCounted is cleared. Each count restarts the 2000 ms
     * window and the digit bump.
     */
    public static void addComboHit() {
        if (!comboHitCounted) {
            comboStartTime = System.currentTimeMillis();
            comboHits++;
            comboBumpFrame = 0;
            comboHitCounted = true;
        }
    }

    /**
     * Shows the combo count with a timer bar that shrinks from 68 to 0 pixels over 2000 ms, so
     * after 500 ms it is 68 - 17 = 51 wide. A tens digit is added from 10 hits on, and the ones
     * digit is raised by 4 pixels for two frames after each hit. At 2000 ms the combo resets.
     */
    private static void drawComboCounter(int x, int y) {
        if (comboHits < 1) {
            return;
        }
        int delta = (int) (System.currentTimeMillis() - comboStartTime);
        Draw.drawRegion(screenGraphics, comboFrameImage, 240 - comboFrameImage.getWidth(), 78, 141, 49, 0, 0);
        Draw.drawRegion(screenGraphics, comboFrameImage, (240 - comboFrameImage.getWidth()) + 69, 119, 68 - (delta * 68 / 2000), 7, 69, 49);
        if (comboHits / 10 > 0) {
            //--second digit
            Draw.drawNumber(screenGraphics, digitImages[0], comboHits / 10, 148, 90, 29, 27, 1);
        }
        switch (comboBumpFrame) {
            case 0:
            case 1:
                Draw.drawNumber(screenGraphics, digitImages[0], comboHits % 10, 148, 86, 29, 27, 0);
                comboBumpFrame++;
                break;
            default:
                Draw.drawNumber(screenGraphics, digitImages[0], comboHits % 10, 148, 90, 29, 27, 0);
                break;
        }
        if (delta >= 2000) {
            comboHits = 0;
        }
    }

    /**
     * Sets the key hints like setIconValues, then decides whether they are checked while play
     * keeps running.
     */
    public static void setLabelState(int icons, int actorIndex, boolean flag) {
        setIconValues(icons, actorIndex);
        keyHintAwaited = flag;
    }

    /**
     * Unpacks up to four icon numbers from a decimal int, two digits each from the low end, so
     * 1050304 gives [4, 3, 5, 1]. A negative value hides all hints. It always clears
     * keyHintAwaited, and a negative actor index falls back to actor 0.
     */
    public static void setIconValues(int icons, int actorIndex) {
        keyHintAwaited = false;
        if (icons >= 0) {
            if (actorIndex >= 0) {
                keyHintActor = actorIndex;
            } else {
                keyHintActor = 0;
            }
            keyHintIcons[0] = icons % 100;
            keyHintIcons[1] = (icons / 100) % 100;
            keyHintIcons[2] = (icons / 10000) % 100;
            keyHintIcons[3] = icons / 1000000;
            keyHintShown = true;
        } else {
            keyHintIcons[0] = keyHintIcons[1] = keyHintIcons[2] = keyHintIcons[3] = icons;
            keyHintShown = false;
        }
    }

    /**
     * Same unpacking as setIconValues, but it also halts play until the hints are answered.
     * Clearing them releases a waiting script row.
     */
    public static void setIconValuesFlagged(int icons, int actorIndex) {
        if (icons >= 0) {
            if (actorIndex >= 0) {
                keyHintActor = actorIndex;
            } else {
                keyHintActor = 0;
            }
            keyHintIcons[0] = icons % 100;
            keyHintIcons[1] = (icons / 100) % 100;
            keyHintIcons[2] = (icons / 10000) % 100;
            keyHintIcons[3] = icons / 1000000;
            keyHintShown = true;
            keyHintPausing = true;
        } else {
            keyHintIcons[0] = keyHintIcons[1] = keyHintIcons[2] = keyHintIcons[3] = icons;
            keyHintShown = false;
            keyHintPausing = false;
            if (scriptRunning) {
                scriptRows[activeIndex][7] = 99;
            }
        }
    }

    /**
     * Draws the key hints above keyHintActor and, when waiting, checks the hinted keys. Keys are
     * answered from the last non-zero slot downward: pressing slot 3's key zeroes it, then slots 2
     * and 1 follow, and slot 0's key clears the whole hint.
     */
    private void drawPendingIcons() {
        if (!keyHintShown) {
            return;
        }
        // Centres the 18-pixel icon on the actor's x, with its bottom edge at the actor's y, both
        // converted from fixed point.
        int startX = (GameState.actors[keyHintActor].x >> 8) - GameState.mapX - (ICON_SIZE >> 1);
        int startY = (GameState.actors[keyHintActor].y >> 8) - GameState.mapY - ICON_SIZE;
        int count = 0;
        int baseY = 0;
        for (int i = 0; i < keyHintIcons.length; i++) {
            if (keyHintIcons[i] > 0) {
                int iconX, iconY;
                // For the hero, icons 1, 2 and 4 are placed above, left and right, and all others
                // just above. Other actors stack their hints at their hit box top.
                if (keyHintActor == 0) {
                    switch (keyHintIcons[i]) {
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
                    iconY = startY + GameState.actors[keyHintActor].hitBox[1];
                }
                screenGraphics.setClip(iconX, iconY, ICON_SIZE, ICON_SIZE);
                // The hint blinks every 3 frames between the two rows of the sheet. The glyph
                // column is the icon number minus one.
                if ((indicatorTick % 6) < 3) {
                    screenGraphics.drawImage(actor5Image, iconX, iconY - ICON_STRIDE, Graphics.TOP | Graphics.LEFT);
                    int ix = keyHintIcons[i] - 1, aix = iconX + 3, aiy = iconY + 3;
                    screenGraphics.setClip(aix, aiy, ICON_STRIDE >> 1, ICON_STRIDE >> 1);
                    screenGraphics.drawImage(actor5Image, aix - ((ICON_STRIDE >> 1) * ix), aiy, Graphics.TOP | Graphics.LEFT);
                } else {
                    screenGraphics.drawImage(actor5Image, iconX - ICON_SIZE, iconY - ICON_STRIDE, Graphics.TOP | Graphics.LEFT);
                    int ix = keyHintIcons[i] - 1, aix = iconX + 3, aiy = iconY + 3;
                    screenGraphics.setClip(aix, aiy, ICON_STRIDE >> 1, ICON_STRIDE >> 1);
                    screenGraphics.drawImage(actor5Image, aix - ((ICON_STRIDE >> 1) * ix), aiy - (ICON_STRIDE >> 1), Graphics.TOP | Graphics.LEFT);
                }
            }
        }
        if (keyHintPausing || keyHintAwaited) {
            boolean flag = false;
            if (keyHintIcons[3] > 0) {
                switch (keyHintIcons[3]) {
                    case ICON_KEY_UP:
                        if (isUpHeld(true)) {
                            keyHintIcons[3] = 0;
                        }
                        break;
                    case ICON_KEY_LEFT:
                        if (isLeftHeld(true)) {
                            keyHintIcons[3] = 0;
                        }
                        break;
                    case ICON_KEY_DOWN:
                        if (isDownHeld(true)) {
                            keyHintIcons[3] = 0;
                        }
                        break;
                    case ICON_KEY_FIRE:
                        if (isFireHeld(true)) {
                            keyHintIcons[3] = 0;
                        }
                        break;
                    case ICON_KEY_RIGHT:
                        if (isRightHeld(true)) {
                            keyHintIcons[3] = 0;
                        }
                        break;
                    case ICON_KEY_7:
                        if (isKey7Pressed(true)) {
                            keyHintIcons[3] = 0;
                        }
                        break;
                    case ICON_KEY_9:
                        if (isKey9Pressed(true)) {
                            keyHintIcons[3] = 0;
                        }
                        break;
                    case ICON_KEY_0:
                        if (isKey0Pressed(true)) {
                            keyHintIcons[3] = 0;
                        }
                        break;
                    case ICON_KEY_STAR:
                        if (isStarPressed(true)) {
                            keyHintIcons[3] = 0;
                        }
                        break;
                    case ICON_KEY_POUND:
                        if (isPoundPressed(true)) {
                            keyHintIcons[3] = 0;
                        }
                        break;
                }
            } else if (keyHintIcons[2] > 0) {
                switch (keyHintIcons[2]) {
                    case ICON_KEY_UP:
                        if (isUpHeld(true)) {
                            keyHintIcons[2] = 0;
                        }
                        break;
                    case ICON_KEY_LEFT:
                        if (isLeftHeld(true)) {
                            keyHintIcons[2] = 0;
                        }
                        break;
                    case ICON_KEY_DOWN:
                        if (isDownHeld(true)) {
                            keyHintIcons[2] = 0;
                        }
                        break;
                    case ICON_KEY_FIRE:
                        if (isFireHeld(true)) {
                            keyHintIcons[2] = 0;
                        }
                        break;
                    case ICON_KEY_RIGHT:
                        if (isRightHeld(true)) {
                            keyHintIcons[2] = 0;
                        }
                        break;
                    case ICON_KEY_7:
                        if (isKey7Pressed(true)) {
                            keyHintIcons[2] = 0;
                        }
                        break;
                    case ICON_KEY_9:
                        if (isKey9Pressed(true)) {
                            keyHintIcons[2] = 0;
                        }
                        break;
                    case ICON_KEY_0:
                        if (isKey0Pressed(true)) {
                            keyHintIcons[2] = 0;
                        }
                        break;
                    case ICON_KEY_STAR:
                        if (isStarPressed(true)) {
                            keyHintIcons[2] = 0;
                        }
                        break;
                    case ICON_KEY_POUND:
                        if (isPoundPressed(true)) {
                            keyHintIcons[2] = 0;
                        }
                        break;
                }
            } else if (keyHintIcons[1] > 0) {
                switch (keyHintIcons[1]) {
                    case ICON_KEY_UP:
                        if (isUpHeld(true)) {
                            keyHintIcons[1] = 0;
                        }
                        break;
                    case ICON_KEY_LEFT:
                        if (isLeftHeld(true)) {
                            keyHintIcons[1] = 0;
                        }
                        break;
                    case ICON_KEY_DOWN:
                        if (isDownHeld(true)) {
                            keyHintIcons[1] = 0;
                        }
                        break;
                    case ICON_KEY_FIRE:
                        if (isFireHeld(true)) {
                            keyHintIcons[1] = 0;
                        }
                        break;
                    case ICON_KEY_RIGHT:
                        if (isRightHeld(true)) {
                            keyHintIcons[1] = 0;
                        }
                        break;
                    case ICON_KEY_7:
                        if (isKey7Pressed(true)) {
                            keyHintIcons[1] = 0;
                        }
                        break;
                    case ICON_KEY_9:
                        if (isKey9Pressed(true)) {
                            keyHintIcons[1] = 0;
                        }
                        break;
                    case ICON_KEY_0:
                        if (isKey0Pressed(true)) {
                            keyHintIcons[1] = 0;
                        }
                        break;
                    case ICON_KEY_STAR:
                        if (isStarPressed(true)) {
                            keyHintIcons[1] = 0;
                        }
                        break;
                    case ICON_KEY_POUND:
                        if (isPoundPressed(true)) {
                            keyHintIcons[1] = 0;
                        }
                        break;
                }
            } else if (keyHintIcons[0] > 0) {
                switch (keyHintIcons[0]) {
                    case ICON_KEY_UP:
                        if (isUpHeld(true)) {
                            flag = true;
                        }
                        break;
                    case ICON_KEY_LEFT:
                        if (isLeftHeld(true)) {
                            flag = true;
                        }
                        break;
                    case ICON_KEY_DOWN:
                        if (isDownHeld(true)) {
                            flag = true;
                        }
                        break;
                    case ICON_KEY_FIRE:
                        if (isFireHeld(true)) {
                            flag = true;
                        }
                        break;
                    case ICON_KEY_RIGHT:
                        if (isRightHeld(true)) {
                            flag = true;
                        }
                        break;
                    case ICON_KEY_7:
                        if (isKey7Pressed(true)) {
                            flag = true;
                        }
                        break;
                    case ICON_KEY_9:
                        if (isKey9Pressed(true)) {
                            flag = true;
                        }
                        break;
                    case ICON_KEY_0:
                        if (isKey0Pressed(true)) {
                            flag = true;
                        }
                        break;
                    case ICON_KEY_STAR:
                        if (isStarPressed(true)) {
                            flag = true;
                        }
                        break;
                    case ICON_KEY_POUND:
                        if (isPoundPressed(true)) {
                            flag = true;
                        }
                        break;
                }
            }
            // Hints are cleared the same way they were set, so a pausing hint also unpauses play
            // and releases the script row.
            if (flag) {
                if (keyHintAwaited) {
                    setIconValues(-1, keyHintActor);
                } else {
                    setIconValuesFlagged(-1, keyHintActor);
                }
            }
        }
        indicatorTick++;
    }

    /**
     * Moves each active message up 2 pixels per frame from y 320 at x 240. A message is dropped
     * once above y 270, 26 frames after it starts.
     */
    private static void drawScrollMessages() {
        if (scrollMessageTexts == null) {
            return;
        }
        for (int i = 0; i < scrollMessageRows.length; i++) {
            if (scrollMessageRows[i][0] == 1) {
                Draw.resetClip(screenGraphics);
                screenGraphics.setColor(0xFFFFFF);
                screenGraphics.setFont(font);
                Dialog.drawText(screenGraphics, scrollMessageTexts[i], 240, scrollMessageRows[i][1], scrollMessageRows[i][2], 0, 40);
                scrollMessageRows[i][1] = scrollMessageRows[i][1] - 2;
                if (scrollMessageRows[i][1] < 270) {
                    scrollMessageRows[i][0] = 0;
                }
            }
        }
    }

    /**
     * Takes the first free row and starts the message at y 320. If the previous message is still
     * within 20 pixels of the bottom, the new one starts 20 pixels below it, so a previous message
     * at 314 gives 334. When all rows are busy the message is dropped.
     */
    public static void addScrollMessage(String message, int color) {
        for (int i = 0; i < scrollMessageRows.length; i++) {
            if (scrollMessageRows[i][0] == 0) {
                scrollMessageTexts[i] = message;
                scrollMessageRows[i][0] = 1;
                scrollMessageRows[i][1] = 320;
                scrollMessageRows[i][2] = color;
                if (320 - scrollMessageRows[lastMessageIndex][1] <= 20) {
                    scrollMessageRows[i][1] = (320 + 20) - (320 - scrollMessageRows[lastMessageIndex][1]);
                }
                lastMessageIndex = i;
                return;
            }
        }
    }

    /**
     * Exit dialog (state 22). Step 0 asks for confirmation, and step 1 shows a closing page whose
     * first soft key opens the homepage and whose second quits. The backdrop loads on the first
     * frame of a step, and drawing starts on the next.
     */
    private void updateExitDialog() {
        switch (exitStep) {
            case 0:
                if (exitBackground == null) {
                    try {
                        exitBackground = Image.createImage("/gjlogo/exit_bg.png");
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                } else {
                    screenGraphics.drawImage(exitBackground, 0, 0, 0);
                    Dialog.drawText(screenGraphics, "确认退出？", -1, 160, 0x00FFFFFF, 0, 0);
                    Dialog.drawSoftKeys(screenGraphics, "是", "否");

                    if (isKeyPressed(32768)) {
                        exitStep = 1;
                    } else if (isKeyPressed(65536)) {
                        // Declining returns to the title menu before a game starts, and to the
                        // pause menu after, and frees the backdrop.
                        if (!gameStarted) {
                            gameState = 5;
                        } else {
                            stateFrames = 0;
                            gameState = 9;
                        }
                        exitStep = 0;
                        exitBackground = null; //中断退出的背景
                        System.gc();
                    }
                }
                break;
            case 1:
                if (exitBackground == null) {
                    try {
                        exitBackground = Image.createImage("/gjlogo/exit_bg.png");
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                } else {
                    screenGraphics.drawImage(exitBackground, 0, 0, Graphics.TOP | Graphics.LEFT);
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

    /**
     * Asks the platform to open the games page, ignores any error and sets gameState 0 so the run
     * loop ends.
     */
    private static void openHomepage() {
        try {
            cMIDlet.instance.platformRequest("http://games.example");
        } catch (Exception e) {
        }
        gameState = 0;
    }
    private Image[] textBoxImages;

    /**
     * Instance overload called by release. It drops only the menu images and leaves the static
     * level images alone.
     */
    private void releaseImages() {
        menuFrameImages = null;
        tabImages = null;
        tradeTabImages = null;
        attributeImages = null;
        tradeGridImages = null;
    }

    /**
     * Draws the menu backdrop, the framed 176 by 208 panel at (32, 56), the bottom ornaments and
     * the gold count. Nothing is drawn on a frame where loadMenuImages still had something to
     * load.
     */
    private void drawMainMenu() {
        if (!loadMenuImages()) {
            return;
        }
        if (splashImages[1] == null) {
            splashImages[1] = ImageLoader.load("/UI/splash1.png");
        }
        GameState.screenGraphics.drawImage(splashImages[1], 0, 0, 0);
        ImageStretcher.drawStretched(GameState.screenGraphics, menuFrameImages[0], 32, 56, 176, 208);
        ImageStretcher.drawStretched(GameState.screenGraphics, menuFrameImages[3], 42, 66, 156, 188 - menuFrameImages[2].getHeight());
        Draw.drawImage(GameState.screenGraphics, menuFrameImages[1], 218 - menuFrameImages[1].getWidth(), 264 - menuFrameImages[1].getHeight());
        Draw.drawRegionMirrored(GameState.screenGraphics, menuFrameImages[1], 22, 264 - menuFrameImages[1].getHeight(), menuFrameImages[1].getWidth(), menuFrameImages[1].getHeight(), 0, 0);
        Draw.drawImage(GameState.screenGraphics, menuFrameImages[2], 32, 264 - menuFrameImages[2].getHeight());
        Draw.drawRegionMirrored(GameState.screenGraphics, menuFrameImages[2], 208 - menuFrameImages[2].getWidth(), 264 - menuFrameImages[2].getHeight(), menuFrameImages[2].getWidth(), menuFrameImages[2].getHeight(), 0, 0);
        Draw.drawImage(GameState.screenGraphics, menuFrameImages[2], 208 - menuFrameImages[2].getWidth() + 25, 264 - menuFrameImages[2].getHeight());
        Draw.drawRegionMirrored(GameState.screenGraphics, menuFrameImages[2], 7, 264 - menuFrameImages[2].getHeight(), menuFrameImages[2].getWidth(), menuFrameImages[2].getHeight(), 0, 0);
        Draw.drawRegion(GameState.screenGraphics, menuFrameImages[6], 32, 264 - menuFrameImages[6].getHeight() / 4 - 3, menuFrameImages[6].getWidth(), menuFrameImages[6].getHeight() / 4, 0, menuFrameImages[6].getHeight() / 4 << 1);
        Draw.drawRegion(GameState.screenGraphics, menuFrameImages[6], 208 - menuFrameImages[6].getWidth(), 264 - menuFrameImages[6].getHeight() / 4 - 3, menuFrameImages[6].getWidth(), menuFrameImages[6].getHeight() / 4, 0, menuFrameImages[6].getHeight() / 4 * 3);
        Draw.drawImage(GameState.screenGraphics, menuFrameImages[4], 32 + menuFrameImages[2].getWidth() + 4, 254 - menuFrameImages[2].getHeight() + 3);
        Draw.drawNumber(GameState.screenGraphics, menuFrameImages[5], GameData.gold, 120 + menuFrameImages[4].getWidth() / 2, 254 - menuFrameImages[2].getHeight() + 3 + 5, menuFrameImages[5].getWidth() / 11, menuFrameImages[5].getHeight(), 2);
    }

    // Loads the missing menu images; returns true only when all were already loaded.
    private boolean loadMenuImages() {
        if (menuFrameImages == null) {
            menuFrameImages = new Image[7];
        }

        boolean allLoaded = true;
        if (menuFrameImages[0] == null) {
            menuFrameImages[0] = ImageLoader.load("/UI/GameMenuUI/ui0.png");
            allLoaded = false;
        }
        if (menuFrameImages[1] == null) {
            menuFrameImages[1] = ImageLoader.load("/UI/GameUI/ui8.png");
            allLoaded = false;
        }
        if (menuFrameImages[2] == null) {
            menuFrameImages[2] = ImageLoader.load("/UI/GameUI/ui1.png");
            allLoaded = false;
        }
        if (menuFrameImages[3] == null) {
            menuFrameImages[3] = ImageLoader.load("/UI/GameMenuUI/ui1.png");
            allLoaded = false;
        }
        if (menuFrameImages[4] == null) {
            menuFrameImages[4] = ImageLoader.load("/UI/GameMenuUI/ui2.png");
            allLoaded = false;
        }
        if (menuFrameImages[5] == null) {
            menuFrameImages[5] = ImageLoader.load("/UI/moneynum.png");
            allLoaded = false;
        }
        if (menuFrameImages[6] == null) {
            menuFrameImages[6] = ImageLoader.load("/UI/GameUI/ui2.png");
            allLoaded = false;
        }
        if (allLoaded) {
            return true;
        }
        return false;
    }

    /**
     * Redraws only the bottom ornaments of the menu frame, so they sit over a page's content.
     */
    private void drawMenuFrame() {
        if (!loadMenuImages()) {
            return;
        }
        Draw.drawImage(screenGraphics, menuFrameImages[1], 218 - menuFrameImages[1].getWidth(), 264 - menuFrameImages[1].getHeight());
        Draw.drawRegionMirrored(screenGraphics, menuFrameImages[1], 22, 264 - menuFrameImages[1].getHeight(), menuFrameImages[1].getWidth(), menuFrameImages[1].getHeight(), 0, 0);
        Draw.drawImage(screenGraphics, menuFrameImages[2], 32, 264 - menuFrameImages[2].getHeight());
        Draw.drawRegionMirrored(screenGraphics, menuFrameImages[2], 208 - menuFrameImages[2].getWidth(), 264 - menuFrameImages[2].getHeight(), menuFrameImages[2].getWidth(), menuFrameImages[2].getHeight(), 0, 0);
        Draw.drawImage(screenGraphics, menuFrameImages[2], 208 - menuFrameImages[2].getWidth() + 25, 264 - menuFrameImages[2].getHeight());
        Draw.drawRegionMirrored(screenGraphics, menuFrameImages[2], 7, 264 - menuFrameImages[2].getHeight(), menuFrameImages[2].getWidth(), menuFrameImages[2].getHeight(), 0, 0);
        Draw.drawRegion(screenGraphics, menuFrameImages[6], 32, 264 - menuFrameImages[6].getHeight() / 4 - 3, menuFrameImages[6].getWidth(), menuFrameImages[6].getHeight() / 4, 0, menuFrameImages[6].getHeight() / 4 << 1);
        Draw.drawRegion(screenGraphics, menuFrameImages[6], 208 - menuFrameImages[6].getWidth(), 264 - menuFrameImages[6].getHeight() / 4 - 3, menuFrameImages[6].getWidth(), menuFrameImages[6].getHeight() / 4, 0, menuFrameImages[6].getHeight() / 4 * 3);
    }

    /**
     * Draws a list as bars that grow or shrink by 5 pixels a frame, toward 136 for the selected
     * item and 116 for the others. Rows are spread over 220 pixels, so 4 items are spaced 220 / 6
     * = 36 apart from y 86. The bar image loads on the first call, which then draws only the
     * backdrop.
     */
    public final void drawMenuItems(String[] items, int selected) {
        drawMainMenu();
        if (itemBarWidths == null || itemBarWidths.length != items.length) {
            itemBarWidths = new int[items.length];
            for (int idx = 0; idx < itemBarWidths.length; idx++) {
                itemBarWidths[idx] = 120;
            }
        }
        if (rightMenuImage != null) {
            int idx = 0;
            while (idx < items.length) {
                if (selected == idx) {
                    if (itemBarWidths[idx] < 136) {
                        itemBarWidths[idx] += 5;
                    }
                } else if (itemBarWidths[idx] > 116) {
                    itemBarWidths[idx] -= 5;
                }
                int rowH = Layout.lineHeight + 8;
                ImageStretcher.drawStretched(screenGraphics, rightMenuImage, 32 + (176 - itemBarWidths[idx]) / 2, 50 + 220 / (items.length + 2) * (idx + 1), itemBarWidths[idx], rowH);
                Dialog.drawText(screenGraphics, items[idx], 120, 50 + 220 / (items.length + 2) * (idx + 1) + (rowH - Layout.lineHeight) / 2, selected == idx ? 15597476 : 12377147, 6362880, 17);
                idx++;
            }
        } else {
            if (rightMenuImage == null) {
                rightMenuImage = ImageLoader.load("/UI/rightmenu.png");
                return;
            }
        }
    }

    // The second parameter is not used.
    private void drawTabs(int selectedTab, int unused) {
        // Loads the three tab images and returns until all of them exist. Then it draws the menu
        // backdrop and four 40-pixel tabs from x 40, lit for the selected tab unless focus is in
        // the page.
        boolean allLoaded = true;
        if (tabImages == null) {
            tabImages = new Image[3];
        }
        if (tabImages[0] == null) {
            tabImages[0] = ImageLoader.load("/UI/GameMenuUI/ui3.png");
            allLoaded = false;
        }
        if (tabImages[1] == null) {
            tabImages[1] = ImageLoader.load("/UI/GameMenuUI/ui4.png");
            allLoaded = false;
        }
        if (tabImages[2] == null) {
            tabImages[2] = ImageLoader.load("/UI/GameMenuUI/ui5.png");
            allLoaded = false;
        }
        if (!allLoaded) {
            return;
        }
        drawMainMenu();

        for (int tab = 0; tab < 4; tab++) {
            int x = 40 + tab * 40 + (40 - tabImages[0].getWidth()) / 2;
            int halfW = tabImages[2].getWidth() / 2;
            int frameH = tabImages[2].getHeight() / 4;
            Draw.drawImage(GameState.screenGraphics, selectedTab == tab && !cursorOn ? tabImages[0] : tabImages[1], x, 56);
            Draw.drawRegion(GameState.screenGraphics, tabImages[2], x + 3, 58, halfW, frameH,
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
        // The box is drawn only when every image it needs exists. Otherwise the missing ones are
        // loaded and the caller skips its list this frame.
        if (rightMenuImage != null && textBoxImages[0] != null && textBoxImages[1] != null
                && textBoxImages[2] != null && textBoxImages[3] != null
                && menuIcons[0] != null && buttonHover[0] != null
                && buttonHover[1] != null && moneyDigitImage != null) {
            ready = true;
        } else {
            ready = false;
        }
        if (ready) {
            int lineH = Layout.lineHeight + 6;
            screenGraphics.drawImage(textBoxImages[2], 120, 160, Graphics.HCENTER | Graphics.VCENTER);
            ImageStretcher.drawStretched(screenGraphics, textBoxImages[0], 32, 56, 176, 208 - textBoxImages[1].getHeight());

            screenGraphics.setColor(6568729);
            int textTop = lineH + 5 + 3;
            screenGraphics.fillRect(40, textTop + 56, 160, 208 - textTop - textBoxImages[1].getHeight());

            screenGraphics.setColor(6568729);
            screenGraphics.fillRect(32 + (176 - menuIcons[0].getWidth()) / 2 - 3, 264 - textBoxImages[1].getHeight() - 1 - menuIcons[0].getHeight() - 3,
                    menuIcons[0].getWidth() + 6, menuIcons[0].getHeight() - 3);

            screenGraphics.drawImage(menuIcons[1], 120, lineH + 61 + 3 + 3, Graphics.HCENTER | Graphics.TOP);
            screenGraphics.drawImage(menuIcons[0], 32 + (176 - menuIcons[0].getWidth()) / 2, 264 - textBoxImages[1].getHeight() - 1, Graphics.LEFT | Graphics.BOTTOM);
            screenGraphics.drawImage(textBoxImages[1], 32, 264, Graphics.LEFT | Graphics.BOTTOM);
            screenGraphics.drawImage(textBoxImages[3], 32 + (176 - textBoxImages[3].getWidth()) / 2, 264 - textBoxImages[1].getHeight() - 2, Graphics.TOP | Graphics.LEFT);

            ImageStretcher.drawStretched(screenGraphics, rightMenuImage, 47, 61, 146, lineH);

            // Blinking advances titleArrowTick, so the arrows on both sides of the title move
            // outward by titleArrowTick / 2 pixels.
            if (blink) {
                if (titleArrowTick >= 6) {
                    titleArrowTick = 0;
                }
                titleArrowTick++;
            }

            ImageStretcher.drawRegionAnchored(screenGraphics, buttonHover[0], 120 - text.length() * Layout.charWidth / 2 - 3 - (titleArrowTick / 2),
                    61 + (lineH - buttonHover[0].getHeight()) / 2, 0, 0, buttonHover[0].getWidth() / 4, buttonHover[0].getHeight(), Graphics.RIGHT | Graphics.TOP);
            ImageStretcher.drawRegionAnchored(screenGraphics, buttonHover[0], 120 + text.length() * Layout.charWidth / 2 + 3 + (titleArrowTick / 2),
                    61 + (lineH - buttonHover[0].getHeight()) / 2, buttonHover[0].getWidth() / 4, 0, buttonHover[0].getWidth() / 4, buttonHover[0].getHeight(), Graphics.TOP | Graphics.LEFT);

            Dialog.drawText(screenGraphics, text, 120, 61 + (lineH - Layout.lineHeight) / 2, 15597476, 6362880, 17);

            Draw.drawRegion(screenGraphics, buttonHover[1], 32 + (176 - textBoxImages[3].getWidth()) / 2 + 7,
                    264 - textBoxImages[1].getHeight() - 2 + 3, 27, 13, 162, 0);
            // Gold is drawn with the 11-cell digit strip, centred in the space after the gold
            // label.
            Draw.drawNumber(screenGraphics, moneyDigitImage, GameData.gold,
                    32 + (176 - textBoxImages[3].getWidth()) / 2 + 7 + (buttonHover[1].getWidth() / 7) + (textBoxImages[3].getWidth() - buttonHover[1].getWidth() / 7 - 7) / 2,
                    264 - textBoxImages[1].getHeight() - 2 + 3 + 2, moneyDigitImage.getWidth() / 11, moneyDigitImage.getHeight(), 2);
            ready = true;
        } else {
            if (rightMenuImage == null) {
                rightMenuImage = ImageLoader.load("/UI/rightmenu.png");
            }
            if (textBoxImages[0] == null) {
                textBoxImages[0] = ImageLoader.load("/UI/rightmenu0.png");
            }
            if (textBoxImages[1] == null) {
                textBoxImages[1] = ImageLoader.load("/UI/rightmenu1.png");
            }
            if (textBoxImages[2] == null) {
                textBoxImages[2] = ImageLoader.load("/UI/rightmenu2.png");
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
            if (moneyDigitImage == null) {
                moneyDigitImage = ImageLoader.load("/UI/moneynum.png");
            }
            ready = false;
        }
        return ready;
    }

    /**
     * Returns to the title menu. It frees the level images, loads splash art 1 to 4, selects the
     * first entry, marks the game as not started, resets the scene-entry stage and restarts the
     * menu music.
     */
    private void startSplash() {
        releaseImages(true);
        for (int i = 1; i <= 4; i++) {
            splashImages[i] = ImageLoader.load(new StringBuffer().append("/UI/splash").append(i).append(".png").toString());
        }
        stateFrames = 0;
        menuSelection = 1;
        gameStarted = false;
        stage = 0;
        playMusic(0);
        gameState = 5;
        SoundManager.reset();
    }

    /**
     * Clears play state for a new or loaded game. fullReset also queues opening event 11, sets
     * scene 101 and sets every map lock before GameData resets its own data.
     */
    private void resetGame(boolean fullReset) {
        Player.toggle = true;
        gameOver = false;
        paused = false;
        mapCursor = 0;
        dialogOpen = false;
        messageShown = false;
        stage = 0;
        ResourceCache.reset();
        ResourceCache.triggeredIds = null;
        mapLocks[0] = 1;
        if (fullReset) {
            eventPending = true;
            pendingEventId = 11;
            ResourceCache.triggeredIds = null;
            ArchiveScreen.introPending = true;
            currentScene = 101;
            for (int i = 1; i < mapLocks.length; i++) {
                mapLocks[i] = 1;
            }
        }
        GameData.resetGame(fullReset);
    }

    /**
     * Pause menu keys. Up and down move menuSelection over the enabled entries with wrap. Confirm
     * acts on the chosen entry, and the return key resumes play.
     */
    private void handleMenuInput(String[] items, boolean[] enabled) {
        if (isUpHeld(true)) {
            menuSelection--;
            if (menuSelection < 0) {
                menuSelection = items.length - 1;
            }
            while (!enabled[menuSelection]) {
                menuSelection--;
                if (menuSelection < 0) {
                    menuSelection = items.length - 1;
                }
            }
        }
        if (isDownHeld(true)) {
            menuSelection++;
            if (menuSelection > items.length - 1) {
                menuSelection = 0;
            }
            while (!enabled[menuSelection]) {
                menuSelection++;
                if (menuSelection > items.length - 1) {
                    menuSelection = 0;
                }
            }
        }
        if (isKeyPressed(49184)) {
            release();
            switch (menuSelection) {
                case 0:
                    BonusMenu.showMenu = true;
                    break;
                case 1:
                    // Resuming reloads the level assets and sprite images released when the menu
                    // opened, then restarts the level music.
                    release();
                    gameState = 7;
                    stateFrames = 0;
                    releaseImages(false);
                    loadLevelAssets(currentScene);
                    for (int i = 0; i < GameState.spriteDefs.length; i++) {
                        GameState.spriteDefs[i].loadImage();
                    }
                    playMusic(1);
                    break;
                case 2:
                    break;
                case 3:
                    musicOn = !musicOn;
                    break;
                case 4:
                    gameState = 11;
                    infoPage = 3;
                    break;
                case 5:
                    gameState = 23;
                    break;
                default:
                    break;
            }
            return;
        }
        if (isKeyPressed(65536)) {
            release();
            gameState = 7;
            stateFrames = 0;
            releaseImages(false);
            loadLevelAssets(currentScene);
            for (int i = 0; i < GameState.spriteDefs.length; i++) {
                GameState.spriteDefs[i].loadImage();
            }
            playMusic(1);
        }
    }

    /**
     * Starts dialogue id in the given mode unless a dialogue is already open. A mode whose ones
     * digit is 0 takes its lines from GameText.dialogues.
     */
    public static void startDialog(int id, int mode) {
        if (!dialogOpen) {
            dialogMode = mode;
            lineIndex = 0;
            dialogId = id;
            dialogOpen = true;
            Dialog.reset(false);
            switch (dialogMode % 10) {
                case 0:
                    dialogLines = GameText.dialogues[dialogId];
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Draws the current dialogue line and its speaker's portrait. Confirm advances a line once the
     * text is fully shown, and past the last line the dialogue closes and dialogLines is dropped.
     */
    private void drawDialog() {
        if (!dialogOpen) {
            return;
        }
        int color = 15597476;
        int height = dialogBackground.getHeight();
        int boxWidth = dialogBackground.getWidth() - 30;
        if (dialogMode / 10 == 0) {
            if (!headLoaded) {
                // Speaker name is the line prefix up to and including the full-width colon.
                String speaker = "";
                int index = 0;
                // The speaker prefix runs up to and including the first full-width colon, so a
                // two-character name copies three characters. Without a colon the whole line is
                // copied.
                do {
                    speaker = new StringBuffer(String.valueOf(speaker)).append(dialogLines[lineIndex].charAt(index)).toString();
                } while (dialogLines[lineIndex].charAt(index++) != '\uff1a' && index < dialogLines[lineIndex].length());
                String headFile = "";
                headLoaded = true;
                headFlipped = false;
                headAlign = 2;
                if (speaker.equals("\u609f\u7a7a\uff1a")) {
                    headFile = "head1.png";
                    headAlign = 0;
                } else if (speaker.equals("\u7d2b\u971e\uff1a")) {
                    headFile = "head2.png";
                    headAlign = 0;
                } else if (speaker.equals("\u767d\u9aa8\u7cbe\uff1a")) {
                    headFile = "head3.png";
                } else if (speaker.equals("\u89c2\u97f3\uff1a")) {
                    headFile = "head4.png";
                    headAlign = 1;
                } else if (speaker.equals("\u4e8c\u90ce\u795e\uff1a")) {
                    headFile = "head5.png";
                } else if (speaker.equals("\u5047\u7d2b\u971e\uff1a")) {
                    headFile = "head2.png";
                    headFlipped = true;
                } else {
                    headLoaded = false;
                }
                try {
                    if (headLoaded) {
                        headImage = Image.createImage(new StringBuffer().append("/h_image/").append(headFile).toString());
                    }
                } catch (Exception ex) {
                }
            }
            if (headLoaded) {
                switch (headAlign) {
                    case 0:
                        if (headFlipped) {
                            Draw.drawTransformed(screenGraphics, headImage, 0, 320 - height - headImage.getHeight() + 5, 1);
                            break;
                        }
                        Draw.drawImage(screenGraphics, headImage, 0, 320 - height - headImage.getHeight() + 5);
                        break;
                    case 1:
                        if (headFlipped) {
                            Draw.drawTransformed(screenGraphics, headImage, (240 - headImage.getWidth()) / 2, 320 - height - headImage.getHeight() + 5, 1);
                            break;
                        }
                        Draw.drawImage(screenGraphics, headImage, (240 - headImage.getWidth()) / 2, 320 - height - headImage.getHeight() + 5);
                        break;
                    case 2:
                        if (headFlipped) {
                            Draw.drawTransformed(screenGraphics, headImage, 240 - headImage.getWidth(), 320 - height - headImage.getHeight() + 5, 1);
                            break;
                        }
                        Draw.drawImage(screenGraphics, headImage, 240 - headImage.getWidth(), 320 - height - headImage.getHeight() + 5);
                        break;
                    default:
                        break;
                }
            }
            Draw.drawImage(screenGraphics, dialogBackground, 0, 320 - height);
            // The text sits in two lines at the bottom of the box, with width
            // dialogBackground.getWidth() - 30 centred on the screen.
            Dialog.drawParagraph(screenGraphics, dialogLines[lineIndex], color, 240 - boxWidth >> 1, 320 - (Layout.lineHeight << 1) - 6 - 10, boxWidth, Layout.lineHeight << 1);
        } else if (dialogMode / 10 == 1) {
            Draw.fillScreen(screenGraphics, 0);
            Dialog.drawParagraph(screenGraphics, dialogLines[lineIndex], 16777215, 240 - boxWidth >> 1, (height - (Layout.lineHeight << 1) >> 1) - 10, boxWidth, Layout.lineHeight << 1);
        }
        // A line advances only after it is fully revealed, so the first confirm press while typing
        // does nothing here.
        if (isKeyPressed(49184) && Dialog.isRevealed()) {
            Dialog.reset(false);
            lineIndex++;
            headImage = null;
            headLoaded = false;
            System.gc();
            if (lineIndex >= dialogLines.length) {
                lineIndex = 0;
                GameState.dialogOpen = false;
                dialogLines = null;
                System.out.println(new StringBuffer().append("DalogType%10 = ").append(dialogMode % 10).toString());
                System.out.println(new StringBuffer().append("Daloging = ").append(dialogId).toString());
            }
        }
    }
}
