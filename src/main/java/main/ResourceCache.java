/*
 * Drives the game's story scripts and builds each level's actor record list. checkTriggers is
 * meant to be called repeatedly: it scans a built-in trigger table against the current scene and
 * the hero, and any match goes through queueScript into a single pending slot. On the next
 * checkTriggers call, addScript loads that pending script's rows into GameState and marks it
 * running. runScript then executes one block of rows per call, advancing only when every row in
 * the block reports done. startTransition saves a hero position that restorePosition applies
 * later, and loadLevel fills GameState.actorRecords and the slot ranges that script actor ids
 * resolve against.
 */
package main;

import unnamed.CodeTable;
import unnamed.Dialog;
import unnamed.EventDispatcher;
import unnamed.ImageLoader;
import unnamed.Layout;
import unnamed.SceneUtil;

/**
 * All state is static, so every caller shares one script queue, one triggered-id list and one set
 * of slot ranges.
 */
public final class ResourceCache {
    /**
     * Run-once flag of the pending script, stored by queueScript and cleared by checkTriggers
     * after it starts the script.
     */
    private static boolean pendingRunOnce = false;
    /**
     * Script id waiting to be started, overwritten by each successful queueScript call.
     */
    private static int pendingId = 0;
    /**
     * When true, the next checkTriggers call starts the pending script instead of scanning the
     * trigger table.
     */
    private static boolean hasPending = false;
    /**
     * Ids of run-once scripts already started, in the order they were started; null until the
     * first one. addScript, queueScript and isNotTriggered all treat an id found here as already
     * used.
     */
    static int[] triggeredIds;
    /**
     * Call counter for wait command 44, shared by all rows and reset to 0 when a wait ends.
     */
    private static int waitCounter = 0;
    public static int updatingSlot = -1;
    /**
     * Step index into the table from createRowTable, set to 0 and then 1 by command 33.
     */
    static int sequenceStep = 0;
    /**
     * Hero x in pixels saved by startTransition, already shifted 30 pixels toward the facing side;
     * restorePosition converts it back to fixed point with << 8.
     */
    private static int savedX = 0;
    private static int savedY = 0;
    /**
     * Facing saved by startTransition; restorePosition compares it with the hero's flags[0].
     */
    private static boolean savedFacingLeft = false;
    /**
     * Set by startTransition and cleared by restorePosition, so a saved position is applied at
     * most once.
     */
    private static boolean restorePending = false;
    /**
     * First slot of the block after the built-in event records, recomputed by loadLevel; with the
     * built-in tables it becomes 16.
     */
    public static int waveSlotStart = 16;
    /**
     * Start of the next slot block after the wave block; loadLevel sets it to waveSlotStart +
     * waveSlotCount, which is 23 with the built-in tables.
     */
    public static int spawnSlotStart = 16;
    /**
     * Number of built-in event records minus one: 17 rows give 16.
     */
    static short firstCount = 0;
    static short waveSlotCount = 0;
    static short spawnSlotCount = 0;
    /**
     * Offset added to script actor ids whose last digit is not 0. After loadLevel it is 16 + 7 + 7
     * + 8 = 38, so id 21 resolves to 2 + 38 = 40, while id 20 resolves to 2.
     */
    private static int scriptActorBase = 0;
    /**
     * Sum of firstCount, waveSlotCount and spawnSlotCount, which is 30 with the built-in tables.
     */
    public static int hitboxSlotEnd = 0;
    /**
     * Number of records in loadLevel's enemy table, which is 8.
     */
    public static int shotSlotCount = 0;

    public ResourceCache() {
        short[][] rows = new short[][]{
                {0, 5, 1, 2, 0, 0, 2, 105, 0, 0, 0},
                {0, 5, 1, 2, 0, 0, 2, 106, 0, 0, 0},
                {0, 5, 1, 2, 0, 0, 2, 107, 0, 0, 0},
                {0, 5, 1, 2, 0, 0, 2, 201, 0, 0, 0},
                {0, 5, 1, 2, 0, 0, 2, 12, 0, 0, 0},
                {0, 5, 1, 2, 0, 0, 2, 13, 0, 0, 0}};
    }

    /**
     * Starts a script immediately, without the pending step. It returns false when the id is
     * already in triggeredIds or when no rows can be found; on success, row 0 becomes current and
     * the running flag is set.
     */
    public static boolean addScript(int scriptId, boolean runOnce) {
        // Any id recorded here was started as run-once, so it is rejected whatever runOnce is on
        // this call.
        if (triggeredIds != null) {
            for (int i = 0; i < triggeredIds.length; i++) {
                if (triggeredIds[i] == scriptId) {
                    return false;
                }
            }
        }
        // The id is recorded before the rows are loaded, so a run-once id whose rows fail to load
        // is still treated as used afterwards.
        if (runOnce) {
            if (triggeredIds == null) {
                triggeredIds = new int[1];
                triggeredIds[0] = scriptId;
            } else {
                // The list grows by exactly one entry per run-once script, copying the old entries
                // into a new array each time.
                int[] newIds = new int[triggeredIds.length + 1];
                System.arraycopy(triggeredIds, 0, newIds, 0, triggeredIds.length);
                newIds[newIds.length - 1] = scriptId;
                triggeredIds = newIds;
            }
        }
        // The file path is built from the id, so id 7 reads "/story_data/s7.bin"; the CodeTable
        // rows are used only when the file gives null.
        GameState.scriptRows = ImageLoader.loadShortGrid(new StringBuffer("/story_data/s").append(scriptId).append(".bin").toString());
        if (GameState.scriptRows == null) {
            GameState.scriptRows = CodeTable.getTable(scriptId);
        }
        if (GameState.scriptRows == null) {
            return false;
        } else {
            // Execution always begins at the first block; runScript reads the block size from
            // column 6 of this row.
            GameState.scriptRow = 0;
            GameState.scriptRunning = true;
            return true;
        }
    }

    /**
     * Called repeatedly; it always returns true. It first derives the current quest from the
     * triggered ids, then either starts the pending script or scans the trigger table for new
     * matches, but never does both in one call.
     */
    public static boolean checkTriggers() {
        int i;
        // Entries are checked in the order they were triggered, so the last matching id wins: a
        // list of {101, 105} leaves currentQuestId at 1.
        if (triggeredIds != null) {
            for (i = 0; i < triggeredIds.length; i++) {
                if (triggeredIds[i] == 101) {
                    ArchiveScreen.currentQuestId = 0;
                }
                if (triggeredIds[i] == 105) {
                    ArchiveScreen.currentQuestId = 1;
                }
                if (triggeredIds[i] == 106) {
                    ArchiveScreen.currentQuestId = 2;
                }
                if (triggeredIds[i] == 301) {
                    ArchiveScreen.currentQuestId = 3;
                }
                if (triggeredIds[i] == 401) {
                    ArchiveScreen.currentQuestId = 4;
                }
                if (triggeredIds[i] == 501) {
                    ArchiveScreen.currentQuestId = 5;
                }
            }
        }
        // A script queued during this scan starts only on the following call, through the else
        // branch.
        if (!hasPending) {
            // Trigger columns: 0 kind, 1 scene, 2 script id, 3 run-once when 0, 4 direction or
            // actor code or prerequisite id, 5 position or health threshold. A later matching row
            // overwrites the pending id set by an earlier one, because queueScript keeps only one.
            int[][] triggerTable = buildTriggerTable();
            for (i = 0; i < triggerTable.length; i++) {
                if (GameState.currentScene == triggerTable[i][1] && isNotTriggered(triggerTable[i][2])) {
                    switch (triggerTable[i][0]) {
                        case 0:
                            // Kind 0 is a position trigger. Column 4 equal to 0 fires once the
                            // hero is right of column 5; otherwise it fires once the hero is left
                            // of it. For row {0,101,3,0,0,352} in scene 101, a grounded hero past
                            // pixel 352 queues script 3 as run-once.
                            if (triggerTable[i][4] == 0) {
                                if (GameState.actors[0].action == 0) {
                                    // Actor x is fixed point with 8 fractional bits, so >> 8 gives
                                    // whole pixels.
                                    if (GameState.actors[0].x >> 8 > triggerTable[i][5]) {
                                        // An airborne hero in action 0 only gets animation 44, and
                                        // nothing is queued. Because the script is not recorded,
                                        // the same row fires on a later call once the hero is
                                        // grounded.
                                        if (!GameState.actors[0].isGrounded()) {
                                            GameState.actors[0].setAnimation(44, true);
                                        } else {
                                            queueScript(triggerTable[i][2], triggerTable[i][3] == 0);
                                        }
                                    }
                                } else if (GameState.actors[0].x >> 8 > triggerTable[i][5]) {
                                    queueScript(triggerTable[i][2], triggerTable[i][3] == 0);
                                }
                            } else if (GameState.actors[0].action == 0) {
                                if (GameState.actors[0].x >> 8 < triggerTable[i][5]) {
                                    if (!GameState.actors[0].isGrounded()) {
                                        GameState.actors[0].setAnimation(44, true);
                                    } else {
                                        queueScript(triggerTable[i][2], triggerTable[i][3] == 0);
                                    }
                                }
                            } else if (GameState.actors[0].x >> 8 > triggerTable[i][5]) {
                                queueScript(triggerTable[i][2], triggerTable[i][3] == 0);
                            }
                            break;
                        case 1:
                            short actor_ID;
                            // Actor codes ending in 0 give an absolute slot (20 gives 2); others
                            // are offset by scriptActorBase (11 gives 1 + 38 = 39 after
                            // loadLevel).
                            if (triggerTable[i][4] % 10 == 0) {
                                actor_ID = (short)(triggerTable[i][4] / 10);
                            } else {
                                actor_ID = (short)(triggerTable[i][4] / 10 + scriptActorBase);
                            }
                            // a negative threshold is a percentage of the actor's maximum health
                            if (triggerTable[i][5] < 0) {
                                // For row {1,106,11,0,11,-70}, an actor with maxHealth 200 fires
                                // once its health is at or below 200 * 70 / 100 = 140. Integer
                                // division rounds the limit down.
                                if (GameState.actors[actor_ID].health <= GameState.actors[actor_ID].maxHealth * Math.abs(triggerTable[i][5]) / 100) {
                                    if (GameState.actors[0].action == 0) {
                                        if (!GameState.actors[0].isGrounded()) {
                                            GameState.actors[0].setAnimation(44, true);
                                        } else {
                                            queueScript(triggerTable[i][2], triggerTable[i][3] == 0);
                                        }
                                    } else if (GameState.actors[0].x >> 8 > triggerTable[i][5]) {
                                        queueScript(triggerTable[i][2], triggerTable[i][3] == 0);
                                    }
                                }
                            } else if (GameState.actors[actor_ID].health <= triggerTable[i][5]) {
                                if (GameState.actors[0].action == 0) {
                                    if (!GameState.actors[0].isGrounded()) {
                                        GameState.actors[0].setAnimation(44, true);
                                    } else {
                                        queueScript(triggerTable[i][2], triggerTable[i][3] == 0);
                                    }
                                } else if (GameState.actors[0].x >> 8 > triggerTable[i][5]) {
                                    queueScript(triggerTable[i][2], triggerTable[i][3] == 0);
                                }
                            }
                            break;
                        case 2:
                            // Kind 2 chains scripts: row {2,101,19,0,7,0} queues script 19 only
                            // after script 7 is in triggeredIds and no EffectController effect is
                            // active.
                            if (isNotTriggered(triggerTable[i][2]) && !EffectController.isActive() && !isNotTriggered(triggerTable[i][4])) {
                                if (GameState.actors[0].action == 0) {
                                    if (!GameState.actors[0].isGrounded()) {
                                        GameState.actors[0].setAnimation(44, true);
                                    } else {
                                        queueScript(triggerTable[i][2], triggerTable[i][3] == 0);
                                    }
                                } else {
                                    queueScript(triggerTable[i][2], triggerTable[i][3] == 0);
                                }
                            }
                    }
                }
            }
            return true;
        } else {
            // addScript can still refuse an id that was recorded after it was queued; the pending
            // state is cleared either way.
            addScript(pendingId, pendingRunOnce);
            hasPending = false;
            pendingRunOnce = false;
            return true;
        }
    }

    /**
     * Returns a newly built array on every call, so callers cannot change the stored triggers. Row
     * order matters, because later rows overwrite the pending id set by earlier ones.
     */
    private static int[][] buildTriggerTable() {
        return new int[][]{{0, 101, 7, 0, 0, 1872}, {0, 101, 3, 0, 0, 352}, {0, 101, 4, 0, 0, 528}, {0, 101, 6, 0, 0, 1120}, {0, 103, 8, 0, 0, 2816}, {0, 104, 16, 0, 0, 575}, {0, 106, 17, 0, 0, 384}, {0, 106, 18, 0, 0, 1296}, {2, 101, 19, 0, 7, 0}, {0, 106, 10, 0, 0, 1632}, {1, 106, 11, 0, 11, -70}, {1, 304, 12, 0, 11, 0}, {1, 405, 13, 0, 11, 0}, {1, 505, 14, 0, 11, 0}};
    }

    /**
     * Returns true for the first kind-1 (health) trigger in the current scene whose script is
     * already recorded and whose row index equals the actor slot resolved from column 4. The slot
     * is resolved with the same last-digit rule as checkTriggers, using the current
     * scriptActorBase.
     */
    public static boolean isTriggerReady() {
        int[][] triggerTable = buildTriggerTable();

        for (int i = 0; i < triggerTable.length; ++i) {
            short actor_ID = 0;
            if (triggerTable[i][4] % 10 == 0) {
                actor_ID = (short) (triggerTable[i][4] / 10);
            } else {
                actor_ID = (short) (triggerTable[i][4] / 10 + scriptActorBase);
            }

            if (!isNotTriggered(triggerTable[i][2]) && triggerTable[i][0] == 1 && GameState.currentScene == triggerTable[i][1] && i == actor_ID) {
                return true;
            }
        }

        return false;
    }

    /**
     * Stops any running or pending script. triggeredIds is kept, so run-once scripts stay blocked
     * after a reset.
     */
    public static void reset() {
        GameState.scriptRows = null;
        GameState.scriptRow = 0;
        GameState.scriptRunning = false;
        hasPending = false;
        pendingId = 0;
    }

    /**
     * Returns true when the list is null or does not contain the id; a null list counts as nothing
     * triggered.
     */
    private static boolean isNotTriggered(int id) {
        if (triggeredIds != null) {
            for (int i = 0; i < triggeredIds.length; i++) {
                if (triggeredIds[i] == id) {
                    return false;
                }
            }

            return true;
        } else {
            return true;
        }
    }

    /**
     * Only records the request; the script starts on the next checkTriggers call. It returns false
     * without changing the pending state when the id is already recorded, and a second accepted
     * call before then replaces the first id.
     */
    public static boolean queueScript(int id, boolean runOnce) {
        if (triggeredIds != null) {
            for (int i = 0; i < triggeredIds.length; i++) {
                if (triggeredIds[i] == id) {
                    return false;
                }
            }
        }

        hasPending = true;
        pendingId = id;
        pendingRunOnce = runOnce;
        return true;
    }

    /**
     * Executes one block of rows per call. Column 7 of a row is 0 until its command starts;
     * commands that complete at once set it to 99, and commands that wait set it to 1. This method
     * never moves a row from 1 to 99, so the block stays open until that value changes. Commands
     * that leave the row at 0, such as 21 to 24 and 44, are run again on every call until their
     * condition holds.
     */
    public static void runScript() {
        if (!GameState.scriptRunning) {
            return;
        }
        // The first row of the block gives the block size, so with scriptRow 0 and a count of 3,
        // rows 0 to 2 all run as one block.
        int count = GameState.scriptRows[GameState.scriptRow][6];
        boolean finished = true;
        // column 7 holds the command state: 0 = not started, 1 = running, 99 = done
        for (int i = GameState.scriptRow; i < GameState.scriptRow + count; i++) {
            if (GameState.scriptRows[i][7] == 0) {
                short actor_ID = 0;
                switch (GameState.scriptRows[i][0]) {
                    case 1:
                        // Column 1 indexes GameText.endingText for the event id, and column 2 is
                        // stored as the state to return to afterwards.
                        notifyEvent(GameText.endingText[GameState.scriptRows[i][1]]);
                        GameState.storyReturnState = GameState.scriptRows[i][2];
                        GameState.scriptRows[i][7] = 99;
                        break;
                    case 2:
                        // Columns 1 to 4 are scene, x, y and facing; a scene of 0 or below opens
                        // the world map instead of loading a scene.
                        startTransition(GameState.scriptRows[i][1], GameState.scriptRows[i][2], GameState.scriptRows[i][3], GameState.scriptRows[i][4]);
                        GameState.scriptRows[i][7] = 99;
                        break;
                    case 3:
                        // Column 1 selects the track, column 2 equal to 0 is passed as true, and
                        // column 3 is passed through unchanged.
                        ArchiveScreen.bgmPlayer.play(GameText.musicTracks[GameState.scriptRows[i][1]], GameState.scriptRows[i][2] == 0, GameState.scriptRows[i][3]);
                        GameState.scriptRows[i][7] = 99;
                        break;
                    case 4:
                        stopBgm();
                        GameState.scriptRows[i][7] = 99;
                        break;
                    case 5:
                        ArchiveScreen.startDialog(GameState.scriptRows[i][1], GameState.scriptRows[i][2]);
                        GameState.scriptRows[i][7] = 99;
                        break;
                    case 6:
                        // ids ending in 0 are absolute actor slots, others are offset past the fixed actors
                        if (GameState.scriptRows[i][1] % 10 == 0) {
                            actor_ID = (short) (GameState.scriptRows[i][1] / 10);
                        } else {
                            actor_ID = (short) (GameState.scriptRows[i][1] / 10 + scriptActorBase);
                        }
                        // Column 2 is the frame, column 4 the hero action, and column 3 equal to 0
                        // sets holdLastFrame. The row waits in state 1.
                        applyScriptAction(actor_ID, GameState.scriptRows[i][2], GameState.scriptRows[i][3] == 0, GameState.scriptRows[i][4], i);
                        GameState.scriptRows[i][7] = 1;
                        break;
                    case 7:
                        if (GameState.scriptRows[i][1] % 10 == 0) {
                            actor_ID = (short) (GameState.scriptRows[i][1] / 10);
                        } else {
                            actor_ID = (short) (GameState.scriptRows[i][1] / 10 + scriptActorBase);
                        }
                        if (GameState.scriptRows[i][3] > 0) {
                            // The anchor actor here uses a different rule: a last digit of 1 adds
                            // scriptActorBase (11 gives 39 after loadLevel), and any other digit
                            // divides only (20 gives 2, 12 gives 1).
                            short parent = (short) (GameState.scriptRows[i][3] % 10 == 1 ? GameState.scriptRows[i][3] / 10 + scriptActorBase : GameState.scriptRows[i][3] / 10);
                            // The computed target is written back into column 2, so with the
                            // anchor at pixel 300 and column 4 set to -40, the target becomes 260.
                            GameState.scriptRows[i][2] = (short) ((GameState.actors[parent].x >> 8) + GameState.scriptRows[i][4]);
                        }
                        moveActorToX(actor_ID, GameState.scriptRows[i][2], i);
                        GameState.scriptRows[i][7] = 1;
                        break;
                    case 8:
                        if (GameState.scriptRows[i][1] % 10 == 0) {
                            actor_ID = (short) (GameState.scriptRows[i][1] / 10);
                        } else {
                            actor_ID = (short) (GameState.scriptRows[i][1] / 10 + scriptActorBase);
                        }
                        if (GameState.scriptRows[i][3] > 0) {
                            // Here the anchor is column 3 minus one, so 1 selects the hero in slot
                            // 0.
                            short parent = (short) (GameState.scriptRows[i][3] - 1);
                            GameState.scriptRows[i][2] = (short) ((GameState.actors[parent].y >> 8) + GameState.scriptRows[i][4]);
                        }
                        moveActorToY(actor_ID, GameState.scriptRows[i][2], i);
                        GameState.scriptRows[i][7] = 1;
                        break;
                    case 9:
                        if (GameState.scriptRows[i][1] % 10 == 0) {
                            actor_ID = (short) (GameState.scriptRows[i][1] / 10);
                        } else {
                            actor_ID = (short) (GameState.scriptRows[i][1] / 10 + scriptActorBase);
                        }
                        // Column 2 equal to 1 calls turnAround(false), and any other value calls
                        // turnAround(true). Actors whose flags[3] is false are not turned.
                        boolean val = GameState.scriptRows[i][2] == 1;
                        if (GameState.actors[actor_ID] != null && GameState.actors[actor_ID].flags[3]) {
                            GameState.actors[actor_ID].turnAround(val == false);
                        }
                        GameState.scriptRows[i][7] = 99;
                        break;
                    case 10:
                        if (GameState.scriptRows[i][1] % 10 == 0) {
                            actor_ID = (short) (GameState.scriptRows[i][1] / 10);
                        } else {
                            actor_ID = (short) (GameState.scriptRows[i][1] / 10 + scriptActorBase);
                        }
                        System.out.println(new StringBuffer("Game.ScriptDate[i][2] = ").append(GameState.scriptRows[i][2]).toString());
                        boolean value = GameState.scriptRows[i][2] == 1;
                        if (GameState.actors[actor_ID] != null) {
                            // flags[3] gates the scripted commands in this file: moveActorToX,
                            // moveActorToY, applyScriptAction and commands 9 and 15 skip actors
                            // where it is false.
                            GameState.actors[actor_ID].flags[3] = value;
                            System.out.println(new StringBuffer("GameScreen.act[Actor_ID].Virtue[3] = ").append(GameState.actors[actor_ID].flags[3]).toString());
                        }
                        GameState.scriptRows[i][7] = 99;
                        break;
                    case 11:
                        if (GameState.scriptRows[i][1] % 10 == 0) {
                            actor_ID = (short) (GameState.scriptRows[i][1] / 10);
                        } else {
                            actor_ID = (short) (GameState.scriptRows[i][1] / 10 + scriptActorBase);
                        }
                        if (GameState.actors[actor_ID] != null) {
                            // Clearing flags[3] makes later movement, turn and teleport commands
                            // skip this actor; flags[2] gates command 41.
                            GameState.actors[actor_ID].flags[2] = false;
                            GameState.actors[actor_ID].flags[3] = false;
                        }
                        GameState.scriptRows[i][7] = 99;
                        break;
                    case 12:
                        ArchiveScreen.exitPending = true;
                        GameState.scriptRows[i][7] = 99;
                        break;
                    case 13:
                        ArchiveScreen.eventPending = true;
                        ArchiveScreen.pendingEventId = GameState.scriptRows[i][1];
                        GameState.scriptRows[i][7] = 99;
                        break;
                    case 14:
                        // Column 1 replaces the global game state directly.
                        GameState.gameState = GameState.scriptRows[i][1];
                        GameState.scriptRows[i][7] = 99;
                        break;
                    case 15:
                        if (GameState.scriptRows[i][1] % 10 == 0) {
                            actor_ID = (short) (GameState.scriptRows[i][1] / 10);
                        } else {
                            actor_ID = (short) (GameState.scriptRows[i][1] / 10 + scriptActorBase);
                        }
                        // A positive column 5 copies the position of actor slot column 5 minus
                        // one. Otherwise columns 2 and 3 are pixels converted to fixed point, so
                        // 100 becomes 25600.
                        if (GameState.scriptRows[i][5] > 0) {
                            short targetId = (short) (GameState.scriptRows[i][5] - 1);
                            if (GameState.actors[actor_ID] != null && GameState.actors[actor_ID].flags[3]) {
                                GameState.actors[actor_ID].x = GameState.actors[targetId].x;
                                GameState.actors[actor_ID].y = GameState.actors[targetId].y;
                            }
                        } else {
                            short x = GameState.scriptRows[i][2];
                            short y = GameState.scriptRows[i][3];
                            if (GameState.actors[actor_ID] != null && GameState.actors[actor_ID].flags[3]) {
                                GameState.actors[actor_ID].x = x << 8;
                                GameState.actors[actor_ID].y = y << 8;
                            }
                        }
                        // A positive column 4 also moves the camera to the actor and runs one
                        // collision move, even if flags[3] stopped the teleport.
                        if (GameState.scriptRows[i][4] > 0) {
                            GameScene.focusOn(true, GameState.actors[actor_ID]);
                            ArchiveScreen.gameScene.updateCamera(false);
                            GameState.actors[actor_ID].moveWithCollision(true);
                        }
                        GameState.scriptRows[i][7] = 99;
                        break;
                    case 16:
                        GameState.endingPending = true;
                        GameState.scriptRows[i][7] = 99;
                        break;
                    case 17:
                    case 18:
                    case 19:
                    case 20:
                        break;
                    case 21:
                        // The pan call is repeated on every run until cameraMoving is false, and
                        // only then does the row finish.
                        GameScene.startPan(GameState.scriptRows[i][1], GameState.scriptRows[i][2], GameState.scriptRows[i][3] == 0);
                        if (!GameState.cameraMoving) {
                            GameState.scriptRows[i][7] = 99;
                        }
                        break;
                    case 22:
                        GameScene.stopPan();
                        if (!GameState.cameraMoving) {
                            GameState.scriptRows[i][7] = 99;
                        }
                        break;
                    case 23:
                        if (GameState.scriptRows[i][1] % 10 == 0) {
                            actor_ID = (short) (GameState.scriptRows[i][1] / 10);
                        } else {
                            actor_ID = (short) (GameState.scriptRows[i][1] / 10 + scriptActorBase);
                        }

                        // The row stays at 0 and is retried on each call until followActor reports
                        // true.
                        if (GameScene.followActor(actor_ID)) {
                            GameState.scriptRows[i][7] = 99;
                        }
                        break;
                    case 24:
                        if (GameScene.followHero()) {
                            GameState.scriptRows[i][7] = 99;
                        }
                        break;
                    case 25:
                        ArchiveScreen.dialog.startBlink();
                        GameState.scriptRows[i][7] = 99;
                        break;
                    case 26:
                        cMIDlet.archive.showDetailPanel(GameState.scriptRows[i][1]);
                        GameState.scriptRows[i][7] = 99;
                        break;
                    case 27:
                        // Column 2 is narrowed to a byte, so values outside -128 to 127 wrap.
                        GameData.eventFlags[GameState.scriptRows[i][1]] = (byte) GameState.scriptRows[i][2];
                        GameState.scriptRows[i][7] = 99;
                        break;
                    case 28:
                        DialogPanel.shakeCamera(GameState.scriptRows[i][1], GameState.scriptRows[i][2]);
                        GameState.scriptRows[i][7] = 99;
                        break;
                    case 29:
                        ArchiveScreen.dialog.startFlash();
                        GameState.scriptRows[i][7] = 99;
                        break;
                    case 30:
                        Dialog.reset(false);
                        ArchiveScreen.addMessage(GameText.getHelpLine(GameState.scriptRows[i][1]));
                        // The row index is stored in ArchiveScreen.activeIndex and the row is left
                        // in state 1.
                        ArchiveScreen.activeIndex = i;
                        GameState.scriptRows[i][7] = 1;
                        break;
                    case 31:
                        // This command takes its actor code from column 2, with column 1 passed as
                        // the first argument.
                        if (GameState.scriptRows[i][2] % 10 == 0) {
                            actor_ID = (short) (GameState.scriptRows[i][2] / 10);
                        } else {
                            actor_ID = (short) (GameState.scriptRows[i][2] / 10 + scriptActorBase);
                        }
                        ArchiveScreen.setIconValuesFlagged(GameState.scriptRows[i][1], actor_ID);
                        ArchiveScreen.activeIndex = i;
                        GameState.scriptRows[i][7] = 1;
                        break;
                    case 32:
                        if (GameState.scriptRows[i][1] % 10 == 0) {
                            actor_ID = (short) (GameState.scriptRows[i][1] / 10);
                        } else {
                            actor_ID = (short) (GameState.scriptRows[i][1] / 10 + scriptActorBase);
                        }
                        // Column 3 equal to 0 makes the actor active, but the release branch below
                        // forces active back to true.
                        GameState.actors[actor_ID].active = GameState.scriptRows[i][3] == 0;
                        // Column 2 selects the mode: -1 releases script control and finishes at
                        // once, 0 binds the actor to this row with no delay and finishes, and a
                        // positive value is stored as changeDelay and leaves the row waiting in
                        // state 1.
                        if (GameState.scriptRows[i][2] == -1) {
                            GameState.actors[actor_ID].scripted = false;
                            GameState.actors[actor_ID].scriptSlot = -1;
                            GameState.actors[actor_ID].linkedSlot = -1;
                            GameState.actors[actor_ID].changeDelay = -1;
                            GameState.scriptRows[i][7] = 99;
                            GameState.actors[actor_ID].active = true;
                        } else if (GameState.scriptRows[i][2] == 0) {
                            GameState.actors[actor_ID].scripted = true;
                            GameState.actors[actor_ID].changeDelay = -1;
                            GameState.actors[actor_ID].scriptSlot = i;
                            GameState.actors[actor_ID].linkedSlot = i;
                            GameState.scriptRows[i][7] = 99;
                        } else {
                            GameState.actors[actor_ID].scripted = true;
                            GameState.actors[actor_ID].changeDelay = GameState.scriptRows[i][2];
                            GameState.actors[actor_ID].scriptSlot = i;
                            GameState.actors[actor_ID].linkedSlot = i;
                            GameState.scriptRows[i][7] = 1;
                        }
                        break;
                    case 33:
                        if (GameState.scriptRows[i][1] % 10 == 0) {
                            actor_ID = (short) (GameState.scriptRows[i][1] / 10);
                        } else {
                            actor_ID = (short) (GameState.scriptRows[i][1] / 10 + scriptActorBase);
                        }
                        sequenceStep = 0;
                        // The command runs only when column 2 is 0; otherwise the row stays at 0
                        // and is checked again on the next call.
                        if (GameState.scriptRows[i][2] == 0) {
                            GameState.actors[actor_ID].scripted = false;
                            // createRowTable has a single row of seven zeros, so column 3 must be
                            // 0 and the frame applied is 0; the step index is then 1.
                            applyScriptAction(actor_ID, createRowTable()[GameState.scriptRows[i][3]][sequenceStep], true, GameState.scriptRows[i][4], i);
                            ++sequenceStep;
                            GameState.scriptRows[i][7] = 1;
                        }
                        break;
                    case 34:
                        if (GameState.scriptRows[i][1] % 10 == 0) {
                            actor_ID = (short) (GameState.scriptRows[i][1] / 10);
                        } else {
                            actor_ID = (short) (GameState.scriptRows[i][1] / 10 + scriptActorBase);
                        }
                        Actor doll = GameState.actors[actor_ID];
                        // The hero's action state 12 uses frame 3 when flags[0] is set and frame 2
                        // otherwise.
                        GameState.actors[0].setActionState(12, GameState.actors[0].flags[0] ? 3 : 2);
                        boolean wasLeft = GameState.actors[0].flags[0];
                        GameState.actors[0].turnAround(false);
                        // turnAround(false) runs first, then facingStep is forced back to the sign
                        // matching the earlier flags[0]: negative when it was set.
                        if (wasLeft) {
                            GameState.actors[0].facingStep = -Math.abs(GameState.actors[0].facingStep);
                        } else {
                            GameState.actors[0].facingStep = Math.abs(GameState.actors[0].facingStep);
                        }
                        GameState.actors[0].x = doll.x;
                        GameState.actors[0].y = doll.y;
                        doll.setAnimation(8, true);
                        GameData.chapter = doll.team;
                        ArchiveScreen.setIconValues(-1, -1);
                        // invincible doubles as a once-only guard for the bounds: with the doll at
                        // pixel 500 and sightRange 120, bounds become 380 to 620 only the first
                        // time.
                        if (!doll.invincible) {
                            doll.invincible = true;
                            GameScene.setBounds((doll.x >> 8) - doll.sightRange, (doll.x >> 8) + doll.sightRange);
                        }
                        GameState.scriptRows[i][7] = 99;
                        break;
                    case 35:
                        // Setting the map lock entry in column 1 to 0.
                        ArchiveScreen.mapLocks[GameState.scriptRows[i][1]] = 0;
                        GameState.scriptRows[i][7] = 99;
                        break;
                    case 36:
                        GameScene.setBounds(GameState.scriptRows[i][1], GameState.scriptRows[i][2]);
                        GameState.scriptRows[i][7] = 99;
                        break;
                    case 37:
                        // Column 1 is narrowed to a byte before it is stored as weapon 0.
                        GameData.setWeapon(0, (byte) GameState.scriptRows[i][1]);
                        GameState.scriptRows[i][7] = 99;
                        break;
                    case 38:
                        GameScene.resetBounds();
                        GameState.scriptRows[i][7] = 99;
                        break;
                    case 39:
                        GameData.increaseEquipCount(GameData.getWeapon(0));
                        GameState.scriptRows[i][7] = 99;
                        break;
                    case 40:
                        GameData.addItem(GameState.scriptRows[i][1], GameState.scriptRows[i][2]);
                        GameState.scriptRows[i][7] = 99;
                        break;
                    case 41:
                        if (GameState.scriptRows[i][1] % 10 == 0) {
                            actor_ID = (short) (GameState.scriptRows[i][1] / 10);
                        } else {
                            actor_ID = (short) (GameState.scriptRows[i][1] / 10 + scriptActorBase);
                        }
                        short positionId = 0;
                        if (GameState.scriptRows[i][2] % 10 == 0) {
                            positionId = (short) (GameState.scriptRows[i][2] / 10);
                        } else {
                            positionId = (short) (GameState.scriptRows[i][2] / 10 + scriptActorBase);
                        }
                        // The action state is set before the null check; the move itself runs only
                        // when flags[2] is set.
                        GameState.actors[actor_ID].setActionState(23, 0);
                        short offsetX = GameState.scriptRows[i][3];
                        short offsetY = GameState.scriptRows[i][4];
                        if (GameState.actors[actor_ID] != null && GameState.actors[actor_ID].flags[2]) {
                            // Offsets are in pixels and are shifted into fixed point, so an x
                            // offset of 10 adds 2560 to the anchor's x.
                            GameState.actors[actor_ID].x = GameState.actors[positionId].x + (offsetX << 8);
                            GameState.actors[actor_ID].y = GameState.actors[positionId].y + (offsetY << 8);
                        }
                        GameState.scriptRows[i][7] = 99;
                        break;
                    case 42:
                        Actor hero = GameState.actors[0];
                        // Column 1 equal to 0 switches the hero to sprite set 8, and any other
                        // value switches it to set 0; each image file is loaded only while its
                        // slot is still null.
                        if (GameState.scriptRows[i][1] == 0) {
                            if (ArchiveScreen.actorImages[8] == null) {
                                ArchiveScreen.actorImages[8] = ImageLoader.load("/m_s_image/Actor8.png");
                            }
                            GameState.spriteDefs[8].loadImage();
                            hero.setActionState(8, 0);
                        } else {
                            if (ArchiveScreen.actorImages[0] == null) {
                                ArchiveScreen.actorImages[0] = ImageLoader.load("/m_s_image/Actor0.png");
                            }
                            GameState.spriteDefs[0].loadImage();
                            hero.setActionState(0, 0);
                        }
                        GameState.scriptRows[i][7] = 99;
                        break;
                    case 43:
                        // The row finishes whether or not the purchase starts.
                        if (BonusMenu.enabled) {
                            Purchase.startPurchase(GameState.scriptRows[i][1]);
                        }
                        GameState.scriptRows[i][7] = 99;
                        break;
                    case 44:
                        // Each call adds one, so a column 1 value of 30 holds the block for 30
                        // calls; values of 1 or less finish on the first call.
                        if (++waitCounter >= GameState.scriptRows[i][1]) {
                            waitCounter = 0;
                            GameState.scriptRows[i][7] = 99;
                        }
                        break;
                    case 45:
                        EffectController.start(GameState.scriptRows[i][1], GameState.scriptRows[i][2], GameState.scriptRows[i][3], GameState.scriptRows[i][4], GameState.scriptRows[i][5]);
                        GameState.actors[0].spawnMissile(GameState.actors[0].team, 4, 35, 0);
                        GameState.scriptRows[i][7] = 99;
                        break;
                    case 46:
                        if (GameState.scriptRows[i][2] % 10 == 0) {
                            actor_ID = (short) (GameState.scriptRows[i][2] / 10);
                        } else {
                            actor_ID = (short) (GameState.scriptRows[i][2] / 10 + scriptActorBase);
                        }
                        ArchiveScreen.setLabelState(GameState.scriptRows[i][1], actor_ID, GameState.scriptRows[i][3] != 0);
                        GameState.scriptRows[i][7] = 99;
                        break;
                    case 47:
                        GameState.actors[0].spawnMissile(GameState.actors[0].team, 4, 35, 0);
                        GameState.scriptRows[i][7] = 99;
                        break;
                    case 48:
                        GameState.scriptRows[i][7] = 99;
                        break;
                    case 49:
                        GameState.scriptRows[i][7] = 99;
                        break;
                    // Unknown command numbers are marked done so they cannot hold the block open.
                    default:
                        GameState.scriptRows[i][7] = 99;
                        System.out.println("Script: err");
                }
            }

            // Rows that were already finished on an earlier call are also checked here, so only
            // rows below 99 keep the block open.
            if (GameState.scriptRows[i][7] < 99) {
                finished = false;
            }
        }

        if (finished) {
            // The next block starts right after this one; once past the last row, all script state
            // is cleared and the running flag drops.
            GameState.scriptRow += count;
            if (GameState.scriptRow >= GameState.scriptRows.length) {
                GameState.scriptRows = null;
                GameState.scriptRow = 0;
                GameState.scriptRunning = false;
                System.gc();
            }
        }

    }

    /**
     * Returns a new table with one row of seven zeros, used by command 33 as its step table.
     */
    public static int[][] createRowTable() {
        return new int[][]{new int[7]};
    }

    public static void notifyEvent(int id) {
        EventDispatcher.dispatch(id);
    }

    /**
     * Lines are wrapped to 240 / charWidth - 1 characters, so a charWidth of 12 gives 19; game
     * state 16 is then entered.
     */
    public static void showDialog(String text) {
        Dialog.lines = Dialog.wrapText(text, 240 / Layout.charWidth - 1);
        GameState.gameState = 16;
    }

    /**
     * Does nothing unless startTransition set restorePending. It places the hero at the saved
     * pixels in fixed point, flips the facing-related values when the saved facing differs, and
     * refocuses the camera on the actor in cameraSlot.
     */
    public static void restorePosition() {
        if (restorePending) {
            GameState.actors[0].x = savedX << 8;
            GameState.actors[0].y = savedY << 8;
            if (GameState.actors[0].flags[0] != savedFacingLeft) {
                GameState.actors[0].flags[0] = savedFacingLeft;
                // Velocity, acceleration and facingStep are negated together with the flag, and
                // the hit box is recomputed for the new facing.
                GameState.actors[0].velX = -GameState.actors[0].velX;
                GameState.actors[0].accelX = -GameState.actors[0].accelX;
                GameState.actors[0].facingStep = -GameState.actors[0].facingStep;
                GameState.actors[0].getHitBox(false);
            }

            GameScene.focusOn(true, GameState.actors[GameState.cameraSlot]);
            restorePending = false;
        }

    }

    /**
     * A scene of 0 or below opens the world map with x as the cursor. Any other scene saves a
     * position 30 pixels toward the facing side and requests a reload in game state 2; for
     * example, x 200 with facing 0 saves 230 facing right. The position is applied later by
     * restorePosition.
     */
    public static void startTransition(int scene, int x, int y, int facing) {
        if (scene <= 0) {
            cMIDlet.archive.openWorldMap();
            ArchiveScreen.mapCursor = x;
        } else {
            savedX = x;
            savedY = y;
            if (facing == 0) {
                savedFacingLeft = false;
                savedX += 30;
            } else {
                savedFacingLeft = true;
                savedX -= 30;
            }

            restorePending = true;
            GameState.currentScene = scene;
            GameState.stateFrames = 0;
            SceneUtil.needsReload = true;
            GameState.gameState = 2;
        }

    }

    public static void stopBgm() {
        ArchiveScreen.bgmPlayer.stop();
    }

    /**
     * Skipped for null actors or actors without flags[3]. It stores the target pixel and the
     * owning script row, starts the walk (hero action 0 frame 1, other actors animation 1), and
     * turns the actor toward the target. An actor already at x gets no turn, and the running flag
     * is set again.
     */
    private static void moveActorToX(int actor_ID, int x, int script_ID) {
        if (GameState.actors[actor_ID] != null && GameState.actors[actor_ID].flags[3]) {
            GameState.scriptRunning = true;
            GameState.actors[actor_ID].targetX = (short) x;
            GameState.actors[actor_ID].scriptSlot = script_ID;
            if (actor_ID == 0) {
                GameState.actors[0].setActionState(0, 1);
            } else {
                GameState.actors[actor_ID].setAnimation(1, true);
            }

            if (GameState.actors[actor_ID].x >> 8 < x) {
                GameState.actors[actor_ID].turnAround(false);
            } else if (GameState.actors[actor_ID].x >> 8 > x) {
                GameState.actors[actor_ID].turnAround(true);
            }
        }

    }

    /**
     * The same guard as moveActorToX. A target below the actor (larger y) applies frame 5 and one
     * above applies frame 4, while an actor already at y only receives the target and the row.
     */
    private static void moveActorToY(int actor_ID, int y, int script_ID) {
        if (GameState.actors[actor_ID] != null && GameState.actors[actor_ID].flags[3]) {
            GameState.scriptRunning = true;
            GameState.actors[actor_ID].targetY = (short) y;
            GameState.actors[actor_ID].scriptSlot = script_ID;
            if (GameState.actors[actor_ID].y >> 8 < y) {
                applyScriptAction(actor_ID, 5, false, 0, script_ID);
            } else if (GameState.actors[actor_ID].y >> 8 > y) {
                applyScriptAction(actor_ID, 4, false, 0, script_ID);
            }
        }

    }

    /**
     * The hero takes both action and frame through setActionState, while other actors take only
     * the frame, so action is ignored for them. jump only ever sets holdLastFrame; false leaves
     * its earlier value.
     */
    public static void applyScriptAction(int actor_ID, int frame, boolean jump, int action, int script_ID) {
        if (GameState.actors[actor_ID] != null && GameState.actors[actor_ID].flags[3]) {
            if (actor_ID == 0) {
                GameState.actors[actor_ID].setActionState(action, frame);
            } else {
                GameState.actors[actor_ID].setAnimation(frame, true);
            }

            if (jump) {
                GameState.actors[actor_ID].holdLastFrame = true;
            }

            GameState.actors[actor_ID].scriptSlot = script_ID;
        }

    }

    public static void loadScene(int sceneId) {
        // The map file name comes from the scene's CodeTable entry, so an entry starting with 5
        // loads "/m_date/p5.DAT"; the map origin and camera bounds are then reset.
        SceneUtil.loadMap(new StringBuffer("/m_date/p").append(CodeTable.lookupEntry(sceneId)[0]).append(".DAT").toString());
        GameState.mapX = 0;
        GameState.mapY = 0;
        GameScene.resetBounds();
    }

    /**
     * Builds GameState.actorRecords by concatenating blocks of 11-short records in a fixed order:
     * built-in events, act, gift and enemy tables, then the level script file, scene actors, map
     * script file and scene exits. Missing sources count as length 0 and are skipped. The slot
     * ranges are derived from the built-in table sizes before any file is read.
     */
    public static void loadLevel(int levelId) {
        // built-in actor records, 11 values per row
        short[] events = new short[]{
                0, 0, 12, 0, 0, 0, 0, 48, 576, 0, 100,
                4, 0, 20, 0, 0, 0, 0, 48, 576, 0, 101,
                4, 0, 20, 0, 0, 0, 0, 48, 576, 0, 99,
                5, 0, 20, 0, 0, 0, 0, 0, 0, 0, 101,
                5, 0, 20, 0, 0, 0, 0, 0, 0, 0, 101,
                4, 0, 20, 0, 0, 0, 0, 0, 0, 0, 101,
                23, 0, 20, 0, 0, 0, 0, 0, 0, 0, 101,
                32, 0, 20, 0, 0, 0, 0, 0, 0, 0, 101,
                34, 0, 20, 0, 0, 0, 0, 0, 0, 0, 101,
                35, 0, 20, 0, 0, 0, 0, 0, 0, 0, 101,
                5, 0, 20, 0, 0, 0, 0, 0, 0, 0, 101,
                5, 0, 20, 0, 0, 0, 0, 0, 0, 0, 101,
                5, 0, 20, 0, 0, 0, 0, 0, 0, 0, 101,
                6, 0, 20, 0, 0, 0, 0, 0, 0, 0, 101,
                5, 0, 20, 0, 0, 0, 0, 0, 0, 0, 101,
                8, 0, 20, 0, 0, 0, 0, 0, 0, 0, 101,
                33, 0, 20, 0, 0, 0, 0, 0, 0, 0, 101};
        short[] act = new short[]{
                5, 0, 84, 0, 0, 0, 0, 0, 0, 0, 101,
                5, 0, 84, 0, 0, 0, 0, 0, 0, 0, 101,
                5, 0, 84, 0, 0, 0, 0, 0, 0, 0, 101,
                5, 0, 84, 0, 0, 0, 0, 0, 0, 0, 101,
                5, 0, 84, 0, 0, 0, 0, 0, 0, 0, 101,
                5, 0, 84, 0, 0, 0, 0, 0, 0, 0, 101,
                5, 0, 84, 0, 0, 0, 0, 0, 0, 0, 101};
        short[] gift = new short[]{
                5, 0, 84, 0, 0, 0, 0, 0, 0, 0, 101,
                5, 0, 84, 0, 0, 0, 0, 0, 0, 0, 101,
                5, 0, 84, 0, 0, 0, 0, 0, 0, 0, 101,
                5, 0, 84, 0, 0, 0, 0, 0, 0, 0, 101,
                5, 0, 84, 0, 0, 0, 0, 0, 0, 0, 101,
                5, 0, 84, 0, 0, 0, 0, 0, 0, 0, 101,
                5, 0, 84, 0, 0, 0, 0, 0, 0, 0, 101};
        short[] enemy = new short[]{
                5, 0, 84, 0, 0, 0, 0, 0, 0, 0, 101,
                5, 0, 84, 0, 0, 0, 0, 0, 0, 0, 101,
                5, 0, 84, 0, 0, 0, 0, 0, 0, 0, 101,
                5, 0, 84, 0, 0, 0, 0, 0, 0, 0, 101,
                5, 0, 84, 0, 0, 0, 0, 0, 0, 0, 101,
                5, 0, 84, 0, 0, 0, 0, 0, 0, 0, 101,
                5, 0, 84, 0, 0, 0, 0, 0, 0, 0, 101,
                5, 0, 84, 0, 0, 0, 0, 0, 0, 0, 101};
        // 17 event rows give 16 here; adding the 7 act, 7 gift and 8 enemy rows gives
        // scriptActorBase 38. The level script file starts at record 17 + 7 + 7 + 8 = 39, which is
        // where actor code 11 resolves.
        firstCount = (short) (events.length / 11 - 1);
        waveSlotCount = (short) (act.length / 11);
        waveSlotStart = events.length / 11 - 1;
        shotSlotCount = enemy.length / 11;
        spawnSlotCount = (short) (gift.length / 11);
        spawnSlotStart = waveSlotStart + waveSlotCount;
        hitboxSlotEnd = firstCount + waveSlotCount + spawnSlotCount;
        scriptActorBase = firstCount + waveSlotCount + spawnSlotCount + shotSlotCount;
        // Both level files are named from levelId, so level 3 reads "/s_date/script3.bin" and
        // "/m_s_date/m_script3.bin".
        short[] scriptData = ImageLoader.loadShortArray(new StringBuffer("/s_date/script").append(levelId).append(".bin").toString());
        short[] mapScriptData = ImageLoader.loadShortArray(new StringBuffer("/m_s_date/m_script").append(levelId).append(".bin").toString());
        int scriptLength = 0;
        int actLength = 0;
        int giftLength = 0;
        int enemyLength = 0;
        int mapScriptLength = 0;
        int storyLength = 0;
        int extraLength = 0;
        if (scriptData != null) {
            scriptLength = scriptData.length;
        }

        actLength = act.length;
        giftLength = gift.length;
        enemyLength = enemy.length;
        if (mapScriptData != null) {
            mapScriptLength = mapScriptData.length;
        }

        // The scene id is column 1 of the level's CodeTable entry, and the same lookup is used
        // again for the scene actors and the exits.
        if (CodeTable.getSceneActors(CodeTable.lookupEntry(levelId)[1]) != null) {
            storyLength = CodeTable.getSceneActors(CodeTable.lookupEntry(levelId)[1]).length;
        }

        CodeTable.lookupEntry(levelId);
        if (CodeTable.getSceneExits(CodeTable.lookupEntry(levelId)[1]) != null) {
            extraLength = CodeTable.getSceneExits(CodeTable.lookupEntry(levelId)[1]).length;
        }

        // The array is sized to the sum of every block, and each copy offset below is the sum of
        // the blocks placed before it in the order given above.
        GameState.actorRecords = new short[events.length + scriptLength + mapScriptLength + storyLength + actLength + giftLength + extraLength + enemyLength];
        System.arraycopy(events, 0, GameState.actorRecords, 0, events.length);
        if (actLength > 0) {
            System.arraycopy(act, 0, GameState.actorRecords, events.length, actLength);
        }

        if (giftLength > 0) {
            System.arraycopy(gift, 0, GameState.actorRecords, events.length + actLength, giftLength);
        }

        if (enemyLength > 0) {
            System.arraycopy(enemy, 0, GameState.actorRecords, events.length + actLength + giftLength, enemyLength);
        }

        if (scriptLength > 0) {
            System.arraycopy(scriptData, 0, GameState.actorRecords, events.length + actLength + giftLength + enemyLength, scriptLength);
        }

        if (storyLength > 0) {
            System.arraycopy(CodeTable.getSceneActors(CodeTable.lookupEntry(levelId)[1]), 0, GameState.actorRecords, events.length + scriptLength + actLength + giftLength + enemyLength, storyLength);
        }

        if (mapScriptLength > 0) {
            System.arraycopy(mapScriptData, 0, GameState.actorRecords, events.length + storyLength + scriptLength + actLength + giftLength + enemyLength, mapScriptLength);
        }

        if (extraLength > 0) {
            System.arraycopy(CodeTable.getSceneExits(CodeTable.lookupEntry(levelId)[1]), 0, GameState.actorRecords, events.length + storyLength + scriptLength + mapScriptLength + actLength + giftLength + enemyLength, extraLength);
        }

        // The total length is passed in shorts, not records.
        GameScene.setupLevel(GameState.actorRecords.length);
    }
}
