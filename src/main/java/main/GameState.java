/*
 * Holds the game's global state as static fields shared between classes. It covers the input masks
 * written by the canvas handlers, the gameState number that selects screen behaviour, the Graphics
 * used for drawing, and actor, sprite, script and camera data.
 */
package main;

import javax.microedition.lcdui.Graphics;

public class GameState {
    static int keyState = 0;
    static int keyPressedMask = 0;
    static int keyHeldMask = 0;
    static int keyReleasedMask = 0;
    /**
     * While this is above zero, GameCanvas ignores press, repeat, pointer-press and drag events.
     */
    static int inputLockCount = 0;

    public static Graphics screenGraphics;

    /**
     * This is the only per-instance field; all other fields are static.
     */
    long lastTime;

    public static boolean paused = false;
    static boolean appHidden = false;
    /**
     * Starts at 1; LogoScreen sets it to 6 when the intro ends.
     */
    public static int gameState = 1;
    public static int storyReturnState;
    static int cameraSlot = 0;
    static boolean cameraOverride = false;
    static boolean cameraMoving = false;
    public static int selectedItem = 0;
    static int menuSelection = 0;
    static int stateFrames = 0;
    public static int currentScene;
    static boolean musicOn = true;
    static boolean dialogOpen = false;
    static boolean endingPending;
    static short[] actorRecords;
    static byte recordSize = 11;
    public static int mapX = 0;
    public static int mapY = 0;
    static Actor[] actorPool;
    static short[] poolSlots;
    static boolean[] poolInUse;
    public static Actor[] actors;
    static Actor defaultBoss = new Actor();
    static int actorCount;
    static SpriteData[] spriteDefs;
    static SpriteData defaultGrid = new SpriteData();
    static int[] recordOffsets;
    static int[][] spawnPoints;
    static int shakeFramesY;
    static int shakeFramesX;
    static int shakeAmplitude;
    static boolean scriptRunning = false;
    static short[][] scriptRows;
    static int scriptRow;
    static boolean inputBlocked = false;
    static boolean bonusActive = false;

    /**
     * updateLogo and loadImages do nothing unless this is 1.
     */
    public static byte displayReady = 1;
}
