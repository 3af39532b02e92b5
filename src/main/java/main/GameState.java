package main;

import javax.microedition.lcdui.Graphics;

public class GameState {
    static int keyState = 0;
    static int keyPrevState = 0;
    static int keyHeldMask = 0;
    static int keyReleasedMask = 0;
    static int inputLockCount = 0;

    public static Graphics screenGraphics;

    long lastTime;

    public static boolean paused = false;
    static boolean soundEnabled = false;
    public static int gameState = 1;
    public static int levelIndex;
    static int frameCounter = 0;
    static boolean cameraOverride = false;
    static boolean saving = false;
    public static int selectedItem = 0;
    static int scrollOffset = 0;
    static int nextState = 0;
    public static int score;
    static boolean musicOn = true;
    static boolean vibrateOn = false;
    static boolean initialized;
    static short[] soundData;
    static byte volume = 11;
    public static int mapX = 0;
    public static int mapY = 0;
    static Actor[] monsterTypes;
    static short[] tileIndices;
    static boolean[] visited;
    public static Actor[] bossTypes;
    static Actor defaultBoss = new Actor();
    static int itemCount;
    static SpriteData[] gridItems;
    static SpriteData defaultGrid = new SpriteData();
    static int[] intArray;
    static int[][] tileGrid;
    static int mapWidth;
    static int mapHeight;
    static int mapRows;
    static boolean debugMode = false;
    static short[][] shortGrid;
    static int tick;
    static boolean inputBlocked = false;
    static boolean bonusActive = false;

    public static byte displayReady = 1;
}
