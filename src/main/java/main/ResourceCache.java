package main;

import unnamed.CodeTable;
import unnamed.Dialog;
import unnamed.EventDispatcher;
import unnamed.ImageLoader;
import unnamed.Layout;
import unnamed.SceneUtil;

public final class ResourceCache {
    private static boolean pendingRunOnce = false;
    private static int pendingId = 0;
    private static boolean hasPending = false;
    static int[] triggeredIds;
    private static int waitCounter = 0;
    public static int activeIndex = -1;
    static int choiceCount = 0;
    private static int savedX = 0;
    private static int savedY = 0;
    private static boolean savedFacingLeft = false;
    private static boolean restorePending = false;
    public static int firstLimit = 16;
    public static int secondLimit = 16;
    static short firstCount = 0;
    static short secondCount = 0;
    static short thirdCount = 0;
    private static int scriptActorBase = 0;
    public static int thirdLimit = 0;
    public static int fourthCount = 0;

    public ResourceCache() {
        short[][] rows = new short[][]{
                {0, 5, 1, 2, 0, 0, 2, 105, 0, 0, 0},
                {0, 5, 1, 2, 0, 0, 2, 106, 0, 0, 0},
                {0, 5, 1, 2, 0, 0, 2, 107, 0, 0, 0},
                {0, 5, 1, 2, 0, 0, 2, 201, 0, 0, 0},
                {0, 5, 1, 2, 0, 0, 2, 12, 0, 0, 0},
                {0, 5, 1, 2, 0, 0, 2, 13, 0, 0, 0}};
    }

    public static boolean addScript(int scriptId, boolean runOnce) {
        if (triggeredIds != null) {
            for (int i = 0; i < triggeredIds.length; i++) {
                if (triggeredIds[i] == scriptId) {
                    return false;
                }
            }
        }
        if (runOnce) {
            if (triggeredIds == null) {
                triggeredIds = new int[1];
                triggeredIds[0] = scriptId;
            } else {
                int[] newIds = new int[triggeredIds.length + 1];
                System.arraycopy(triggeredIds, 0, newIds, 0, triggeredIds.length);
                newIds[newIds.length - 1] = scriptId;
                triggeredIds = newIds;
            }
        }
        GameState.shortGrid = ImageLoader.loadShortGrid(new StringBuffer("/story_data/s").append(scriptId).append(".bin").toString());
        if (GameState.shortGrid == null) {
            GameState.shortGrid = CodeTable.getTable(scriptId);
        }
        if (GameState.shortGrid == null) {
            return false;
        } else {
            GameState.tick = 0;
            GameState.debugMode = true;
            return true;
        }
    }

    public static boolean checkTriggers() {
        int i;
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
        if (!hasPending) {
            int[][] triggerTable = buildTriggerTable();
            for (i = 0; i < triggerTable.length; i++) {
                if (GameState.score == triggerTable[i][1] && isNotTriggered(triggerTable[i][2])) {
                    switch (triggerTable[i][0]) {
                        case 0:
                            if (triggerTable[i][4] == 0) {
                                if (GameState.bossTypes[0].action == 0) {
                                    if (GameState.bossTypes[0].x >> 8 > triggerTable[i][5]) {
                                        if (!GameState.bossTypes[0].isGrounded()) {
                                            GameState.bossTypes[0].setAnimation(44, true);
                                        } else {
                                            queueScript(triggerTable[i][2], triggerTable[i][3] == 0);
                                        }
                                    }
                                } else if (GameState.bossTypes[0].x >> 8 > triggerTable[i][5]) {
                                    queueScript(triggerTable[i][2], triggerTable[i][3] == 0);
                                }
                            } else if (GameState.bossTypes[0].action == 0) {
                                if (GameState.bossTypes[0].x >> 8 < triggerTable[i][5]) {
                                    if (!GameState.bossTypes[0].isGrounded()) {
                                        GameState.bossTypes[0].setAnimation(44, true);
                                    } else {
                                        queueScript(triggerTable[i][2], triggerTable[i][3] == 0);
                                    }
                                }
                            } else if (GameState.bossTypes[0].x >> 8 > triggerTable[i][5]) {
                                queueScript(triggerTable[i][2], triggerTable[i][3] == 0);
                            }
                            break;
                        case 1:
                            short actor_ID;
                            if (triggerTable[i][4] % 10 == 0) {
                                actor_ID = (short)(triggerTable[i][4] / 10);
                            } else {
                                actor_ID = (short)(triggerTable[i][4] / 10 + scriptActorBase);
                            }
                            // a negative threshold is a percentage of the actor's maximum health
                            if (triggerTable[i][5] < 0) {
                                if (GameState.bossTypes[actor_ID].health <= GameState.bossTypes[actor_ID].maxHealth * Math.abs(triggerTable[i][5]) / 100) {
                                    if (GameState.bossTypes[0].action == 0) {
                                        if (!GameState.bossTypes[0].isGrounded()) {
                                            GameState.bossTypes[0].setAnimation(44, true);
                                        } else {
                                            queueScript(triggerTable[i][2], triggerTable[i][3] == 0);
                                        }
                                    } else if (GameState.bossTypes[0].x >> 8 > triggerTable[i][5]) {
                                        queueScript(triggerTable[i][2], triggerTable[i][3] == 0);
                                    }
                                }
                            } else if (GameState.bossTypes[actor_ID].health <= triggerTable[i][5]) {
                                if (GameState.bossTypes[0].action == 0) {
                                    if (!GameState.bossTypes[0].isGrounded()) {
                                        GameState.bossTypes[0].setAnimation(44, true);
                                    } else {
                                        queueScript(triggerTable[i][2], triggerTable[i][3] == 0);
                                    }
                                } else if (GameState.bossTypes[0].x >> 8 > triggerTable[i][5]) {
                                    queueScript(triggerTable[i][2], triggerTable[i][3] == 0);
                                }
                            }
                            break;
                        case 2:
                            if (isNotTriggered(triggerTable[i][2]) && !EffectController.isActive() && !isNotTriggered(triggerTable[i][4])) {
                                if (GameState.bossTypes[0].action == 0) {
                                    if (!GameState.bossTypes[0].isGrounded()) {
                                        GameState.bossTypes[0].setAnimation(44, true);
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
            addScript(pendingId, pendingRunOnce);
            hasPending = false;
            pendingRunOnce = false;
            return true;
        }
    }

    private static int[][] buildTriggerTable() {
        return new int[][]{{0, 101, 7, 0, 0, 1872}, {0, 101, 3, 0, 0, 352}, {0, 101, 4, 0, 0, 528}, {0, 101, 6, 0, 0, 1120}, {0, 103, 8, 0, 0, 2816}, {0, 104, 16, 0, 0, 575}, {0, 106, 17, 0, 0, 384}, {0, 106, 18, 0, 0, 1296}, {2, 101, 19, 0, 7, 0}, {0, 106, 10, 0, 0, 1632}, {1, 106, 11, 0, 11, -70}, {1, 304, 12, 0, 11, 0}, {1, 405, 13, 0, 11, 0}, {1, 505, 14, 0, 11, 0}};
    }

    public static boolean isTriggerReady() {
        int[][] triggerTable = buildTriggerTable();

        for (int i = 0; i < triggerTable.length; ++i) {
            short actor_ID = 0;
            if (triggerTable[i][4] % 10 == 0) {
                actor_ID = (short) (triggerTable[i][4] / 10);
            } else {
                actor_ID = (short) (triggerTable[i][4] / 10 + scriptActorBase);
            }

            if (!isNotTriggered(triggerTable[i][2]) && triggerTable[i][0] == 1 && GameState.score == triggerTable[i][1] && i == actor_ID) {
                return true;
            }
        }

        return false;
    }

    public static void reset() {
        GameState.shortGrid = null;
        GameState.tick = 0;
        GameState.debugMode = false;
        hasPending = false;
        pendingId = 0;
    }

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

    public static void runScript() {
        if (!GameState.debugMode) {
            return;
        }
        int count = GameState.shortGrid[GameState.tick][6];
        boolean finished = true;
        // column 7 holds the command state: 0 = not started, 1 = running, 99 = done
        for (int i = GameState.tick; i < GameState.tick + count; i++) {
            if (GameState.shortGrid[i][7] == 0) {
                short actor_ID = 0;
                switch (GameState.shortGrid[i][0]) {
                    case 1:
                        notifyEvent(GameText.endingText[GameState.shortGrid[i][1]]);
                        GameState.levelIndex = GameState.shortGrid[i][2];
                        GameState.shortGrid[i][7] = 99;
                        break;
                    case 2:
                        startTransition(GameState.shortGrid[i][1], GameState.shortGrid[i][2], GameState.shortGrid[i][3], GameState.shortGrid[i][4]);
                        GameState.shortGrid[i][7] = 99;
                        break;
                    case 3:
                        ArchiveScreen.bgmPlayer.play(GameText.gateIds[GameState.shortGrid[i][1]], GameState.shortGrid[i][2] == 0, GameState.shortGrid[i][3]);
                        GameState.shortGrid[i][7] = 99;
                        break;
                    case 4:
                        stopBgm();
                        GameState.shortGrid[i][7] = 99;
                        break;
                    case 5:
                        ArchiveScreen.startDialog(GameState.shortGrid[i][1], GameState.shortGrid[i][2]);
                        GameState.shortGrid[i][7] = 99;
                        break;
                    case 6:
                        // ids ending in 0 are absolute actor slots, others are offset past the fixed actors
                        if (GameState.shortGrid[i][1] % 10 == 0) {
                            actor_ID = (short) (GameState.shortGrid[i][1] / 10);
                        } else {
                            actor_ID = (short) (GameState.shortGrid[i][1] / 10 + scriptActorBase);
                        }
                        applyScriptAction(actor_ID, GameState.shortGrid[i][2], GameState.shortGrid[i][3] == 0, GameState.shortGrid[i][4], i);
                        GameState.shortGrid[i][7] = 1;
                        break;
                    case 7:
                        if (GameState.shortGrid[i][1] % 10 == 0) {
                            actor_ID = (short) (GameState.shortGrid[i][1] / 10);
                        } else {
                            actor_ID = (short) (GameState.shortGrid[i][1] / 10 + scriptActorBase);
                        }
                        if (GameState.shortGrid[i][3] > 0) {
                            short parent = (short) (GameState.shortGrid[i][3] % 10 == 1 ? GameState.shortGrid[i][3] / 10 + scriptActorBase : GameState.shortGrid[i][3] / 10);
                            GameState.shortGrid[i][2] = (short) ((GameState.bossTypes[parent].x >> 8) + GameState.shortGrid[i][4]);
                        }
                        moveActorToX(actor_ID, GameState.shortGrid[i][2], i);
                        GameState.shortGrid[i][7] = 1;
                        break;
                    case 8:
                        if (GameState.shortGrid[i][1] % 10 == 0) {
                            actor_ID = (short) (GameState.shortGrid[i][1] / 10);
                        } else {
                            actor_ID = (short) (GameState.shortGrid[i][1] / 10 + scriptActorBase);
                        }
                        if (GameState.shortGrid[i][3] > 0) {
                            short parent = (short) (GameState.shortGrid[i][3] - 1);
                            GameState.shortGrid[i][2] = (short) ((GameState.bossTypes[parent].y >> 8) + GameState.shortGrid[i][4]);
                        }
                        moveActorToY(actor_ID, GameState.shortGrid[i][2], i);
                        GameState.shortGrid[i][7] = 1;
                        break;
                    case 9:
                        if (GameState.shortGrid[i][1] % 10 == 0) {
                            actor_ID = (short) (GameState.shortGrid[i][1] / 10);
                        } else {
                            actor_ID = (short) (GameState.shortGrid[i][1] / 10 + scriptActorBase);
                        }
                        boolean val = GameState.shortGrid[i][2] == 1;
                        if (GameState.bossTypes[actor_ID] != null && GameState.bossTypes[actor_ID].flags[3]) {
                            GameState.bossTypes[actor_ID].turnAround(val == false);
                        }
                        GameState.shortGrid[i][7] = 99;
                        break;
                    case 10:
                        if (GameState.shortGrid[i][1] % 10 == 0) {
                            actor_ID = (short) (GameState.shortGrid[i][1] / 10);
                        } else {
                            actor_ID = (short) (GameState.shortGrid[i][1] / 10 + scriptActorBase);
                        }
                        System.out.println(new StringBuffer("Game.ScriptDate[i][2] = ").append(GameState.shortGrid[i][2]).toString());
                        boolean value = GameState.shortGrid[i][2] == 1;
                        if (GameState.bossTypes[actor_ID] != null) {
                            GameState.bossTypes[actor_ID].flags[3] = value;
                            System.out.println(new StringBuffer("GameScreen.act[Actor_ID].Virtue[3] = ").append(GameState.bossTypes[actor_ID].flags[3]).toString());
                        }
                        GameState.shortGrid[i][7] = 99;
                        break;
                    case 11:
                        if (GameState.shortGrid[i][1] % 10 == 0) {
                            actor_ID = (short) (GameState.shortGrid[i][1] / 10);
                        } else {
                            actor_ID = (short) (GameState.shortGrid[i][1] / 10 + scriptActorBase);
                        }
                        if (GameState.bossTypes[actor_ID] != null) {
                            GameState.bossTypes[actor_ID].flags[2] = false;
                            GameState.bossTypes[actor_ID].flags[3] = false;
                        }
                        GameState.shortGrid[i][7] = 99;
                        break;
                    case 12:
                        ArchiveScreen.exitPending = true;
                        GameState.shortGrid[i][7] = 99;
                        break;
                    case 13:
                        ArchiveScreen.isSoundOn = true;
                        ArchiveScreen.bestScore = GameState.shortGrid[i][1];
                        GameState.shortGrid[i][7] = 99;
                        break;
                    case 14:
                        GameState.gameState = GameState.shortGrid[i][1];
                        GameState.shortGrid[i][7] = 99;
                        break;
                    case 15:
                        if (GameState.shortGrid[i][1] % 10 == 0) {
                            actor_ID = (short) (GameState.shortGrid[i][1] / 10);
                        } else {
                            actor_ID = (short) (GameState.shortGrid[i][1] / 10 + scriptActorBase);
                        }
                        if (GameState.shortGrid[i][5] > 0) {
                            short targetId = (short) (GameState.shortGrid[i][5] - 1);
                            if (GameState.bossTypes[actor_ID] != null && GameState.bossTypes[actor_ID].flags[3]) {
                                GameState.bossTypes[actor_ID].x = GameState.bossTypes[targetId].x;
                                GameState.bossTypes[actor_ID].y = GameState.bossTypes[targetId].y;
                            }
                        } else {
                            short x = GameState.shortGrid[i][2];
                            short y = GameState.shortGrid[i][3];
                            if (GameState.bossTypes[actor_ID] != null && GameState.bossTypes[actor_ID].flags[3]) {
                                GameState.bossTypes[actor_ID].x = x << 8;
                                GameState.bossTypes[actor_ID].y = y << 8;
                            }
                        }
                        if (GameState.shortGrid[i][4] > 0) {
                            GameScene.focusOn(true, GameState.bossTypes[actor_ID]);
                            ArchiveScreen.battleUi.updateCamera(false);
                            GameState.bossTypes[actor_ID].moveWithCollision(true);
                        }
                        GameState.shortGrid[i][7] = 99;
                        break;
                    case 16:
                        GameState.initialized = true;
                        GameState.shortGrid[i][7] = 99;
                        break;
                    case 17:
                    case 18:
                    case 19:
                    case 20:
                        break;
                    case 21:
                        GameScene.startDrag(GameState.shortGrid[i][1], GameState.shortGrid[i][2], GameState.shortGrid[i][3] == 0);
                        if (!GameState.saving) {
                            GameState.shortGrid[i][7] = 99;
                        }
                        break;
                    case 22:
                        GameScene.stopDrag();
                        if (!GameState.saving) {
                            GameState.shortGrid[i][7] = 99;
                        }
                        break;
                    case 23:
                        if (GameState.shortGrid[i][1] % 10 == 0) {
                            actor_ID = (short) (GameState.shortGrid[i][1] / 10);
                        } else {
                            actor_ID = (short) (GameState.shortGrid[i][1] / 10 + scriptActorBase);
                        }

                        if (GameScene.setMode(actor_ID)) {
                            GameState.shortGrid[i][7] = 99;
                        }
                        break;
                    case 24:
                        if (GameScene.clearMode()) {
                            GameState.shortGrid[i][7] = 99;
                        }
                        break;
                    case 25:
                        ArchiveScreen.dialog.startBlink();
                        GameState.shortGrid[i][7] = 99;
                        break;
                    case 26:
                        cMIDlet.archive.setPendingAction(GameState.shortGrid[i][1]);
                        GameState.shortGrid[i][7] = 99;
                        break;
                    case 27:
                        GameData.eventFlags[GameState.shortGrid[i][1]] = (byte) GameState.shortGrid[i][2];
                        GameState.shortGrid[i][7] = 99;
                        break;
                    case 28:
                        DialogPanel.advanceAnimation(GameState.shortGrid[i][1], GameState.shortGrid[i][2]);
                        GameState.shortGrid[i][7] = 99;
                        break;
                    case 29:
                        ArchiveScreen.dialog.startFlash();
                        GameState.shortGrid[i][7] = 99;
                        break;
                    case 30:
                        Dialog.reset(false);
                        ArchiveScreen.addMessage(GameText.getHelpLine(GameState.shortGrid[i][1]));
                        ArchiveScreen.activeIndex = i;
                        GameState.shortGrid[i][7] = 1;
                        break;
                    case 31:
                        if (GameState.shortGrid[i][2] % 10 == 0) {
                            actor_ID = (short) (GameState.shortGrid[i][2] / 10);
                        } else {
                            actor_ID = (short) (GameState.shortGrid[i][2] / 10 + scriptActorBase);
                        }
                        ArchiveScreen.setIconValuesFlagged(GameState.shortGrid[i][1], actor_ID);
                        ArchiveScreen.activeIndex = i;
                        GameState.shortGrid[i][7] = 1;
                        break;
                    case 32:
                        if (GameState.shortGrid[i][1] % 10 == 0) {
                            actor_ID = (short) (GameState.shortGrid[i][1] / 10);
                        } else {
                            actor_ID = (short) (GameState.shortGrid[i][1] / 10 + scriptActorBase);
                        }
                        GameState.bossTypes[actor_ID].active = GameState.shortGrid[i][3] == 0;
                        if (GameState.shortGrid[i][2] == -1) {
                            GameState.bossTypes[actor_ID].scripted = false;
                            GameState.bossTypes[actor_ID].scriptSlot = -1;
                            GameState.bossTypes[actor_ID].linkedSlot = -1;
                            GameState.bossTypes[actor_ID].changeDelay = -1;
                            GameState.shortGrid[i][7] = 99;
                            GameState.bossTypes[actor_ID].active = true;
                        } else if (GameState.shortGrid[i][2] == 0) {
                            GameState.bossTypes[actor_ID].scripted = true;
                            GameState.bossTypes[actor_ID].changeDelay = -1;
                            GameState.bossTypes[actor_ID].scriptSlot = i;
                            GameState.bossTypes[actor_ID].linkedSlot = i;
                            GameState.shortGrid[i][7] = 99;
                        } else {
                            GameState.bossTypes[actor_ID].scripted = true;
                            GameState.bossTypes[actor_ID].changeDelay = GameState.shortGrid[i][2];
                            GameState.bossTypes[actor_ID].scriptSlot = i;
                            GameState.bossTypes[actor_ID].linkedSlot = i;
                            GameState.shortGrid[i][7] = 1;
                        }
                        break;
                    case 33:
                        if (GameState.shortGrid[i][1] % 10 == 0) {
                            actor_ID = (short) (GameState.shortGrid[i][1] / 10);
                        } else {
                            actor_ID = (short) (GameState.shortGrid[i][1] / 10 + scriptActorBase);
                        }
                        choiceCount = 0;
                        if (GameState.shortGrid[i][2] == 0) {
                            GameState.bossTypes[actor_ID].scripted = false;
                            applyScriptAction(actor_ID, createRowTable()[GameState.shortGrid[i][3]][choiceCount], true, GameState.shortGrid[i][4], i);
                            ++choiceCount;
                            GameState.shortGrid[i][7] = 1;
                        }
                        break;
                    case 34:
                        if (GameState.shortGrid[i][1] % 10 == 0) {
                            actor_ID = (short) (GameState.shortGrid[i][1] / 10);
                        } else {
                            actor_ID = (short) (GameState.shortGrid[i][1] / 10 + scriptActorBase);
                        }
                        Actor doll = GameState.bossTypes[actor_ID];
                        GameState.bossTypes[0].setActionState(12, GameState.bossTypes[0].flags[0] ? 3 : 2);
                        boolean wasLeft = GameState.bossTypes[0].flags[0];
                        GameState.bossTypes[0].turnAround(false);
                        if (wasLeft) {
                            GameState.bossTypes[0].facingStep = -Math.abs(GameState.bossTypes[0].facingStep);
                        } else {
                            GameState.bossTypes[0].facingStep = Math.abs(GameState.bossTypes[0].facingStep);
                        }
                        GameState.bossTypes[0].x = doll.x;
                        GameState.bossTypes[0].y = doll.y;
                        doll.setAnimation(8, true);
                        GameData.chapter = doll.team;
                        ArchiveScreen.setIconValues(-1, -1);
                        if (!doll.invincible) {
                            doll.invincible = true;
                            GameScene.setBounds((doll.x >> 8) - doll.sightRange, (doll.x >> 8) + doll.sightRange);
                        }
                        GameState.shortGrid[i][7] = 99;
                        break;
                    case 35:
                        ArchiveScreen.keyBuffer[GameState.shortGrid[i][1]] = 0;
                        GameState.shortGrid[i][7] = 99;
                        break;
                    case 36:
                        GameScene.setBounds(GameState.shortGrid[i][1], GameState.shortGrid[i][2]);
                        GameState.shortGrid[i][7] = 99;
                        break;
                    case 37:
                        GameData.setWeapon(0, (byte) GameState.shortGrid[i][1]);
                        GameState.shortGrid[i][7] = 99;
                        break;
                    case 38:
                        GameScene.resetBounds();
                        GameState.shortGrid[i][7] = 99;
                        break;
                    case 39:
                        GameData.increaseEquipCount(GameData.getWeapon(0));
                        GameState.shortGrid[i][7] = 99;
                        break;
                    case 40:
                        GameData.addItem(GameState.shortGrid[i][1], GameState.shortGrid[i][2]);
                        GameState.shortGrid[i][7] = 99;
                        break;
                    case 41:
                        if (GameState.shortGrid[i][1] % 10 == 0) {
                            actor_ID = (short) (GameState.shortGrid[i][1] / 10);
                        } else {
                            actor_ID = (short) (GameState.shortGrid[i][1] / 10 + scriptActorBase);
                        }
                        short positionId = 0;
                        if (GameState.shortGrid[i][2] % 10 == 0) {
                            positionId = (short) (GameState.shortGrid[i][2] / 10);
                        } else {
                            positionId = (short) (GameState.shortGrid[i][2] / 10 + scriptActorBase);
                        }
                        GameState.bossTypes[actor_ID].setActionState(23, 0);
                        short offsetX = GameState.shortGrid[i][3];
                        short offsetY = GameState.shortGrid[i][4];
                        if (GameState.bossTypes[actor_ID] != null && GameState.bossTypes[actor_ID].flags[2]) {
                            GameState.bossTypes[actor_ID].x = GameState.bossTypes[positionId].x + (offsetX << 8);
                            GameState.bossTypes[actor_ID].y = GameState.bossTypes[positionId].y + (offsetY << 8);
                        }
                        GameState.shortGrid[i][7] = 99;
                        break;
                    case 42:
                        Actor hero = GameState.bossTypes[0];
                        if (GameState.shortGrid[i][1] == 0) {
                            if (ArchiveScreen.actorImages[8] == null) {
                                ArchiveScreen.actorImages[8] = ImageLoader.load("/m_s_image/Actor8.png");
                            }
                            GameState.gridItems[8].loadImage();
                            hero.setActionState(8, 0);
                        } else {
                            if (ArchiveScreen.actorImages[0] == null) {
                                ArchiveScreen.actorImages[0] = ImageLoader.load("/m_s_image/Actor0.png");
                            }
                            GameState.gridItems[0].loadImage();
                            hero.setActionState(0, 0);
                        }
                        GameState.shortGrid[i][7] = 99;
                        break;
                    case 43:
                        if (BonusMenu.enabled) {
                            Purchase.startPurchase(GameState.shortGrid[i][1]);
                        }
                        GameState.shortGrid[i][7] = 99;
                        break;
                    case 44:
                        if (++waitCounter >= GameState.shortGrid[i][1]) {
                            waitCounter = 0;
                            GameState.shortGrid[i][7] = 99;
                        }
                        break;
                    case 45:
                        EffectController.start(GameState.shortGrid[i][1], GameState.shortGrid[i][2], GameState.shortGrid[i][3], GameState.shortGrid[i][4], GameState.shortGrid[i][5]);
                        GameState.bossTypes[0].spawnMissile(GameState.bossTypes[0].team, 4, 35, 0);
                        GameState.shortGrid[i][7] = 99;
                        break;
                    case 46:
                        if (GameState.shortGrid[i][2] % 10 == 0) {
                            actor_ID = (short) (GameState.shortGrid[i][2] / 10);
                        } else {
                            actor_ID = (short) (GameState.shortGrid[i][2] / 10 + scriptActorBase);
                        }
                        ArchiveScreen.setLabelState(GameState.shortGrid[i][1], actor_ID, GameState.shortGrid[i][3] != 0);
                        GameState.shortGrid[i][7] = 99;
                        break;
                    case 47:
                        GameState.bossTypes[0].spawnMissile(GameState.bossTypes[0].team, 4, 35, 0);
                        GameState.shortGrid[i][7] = 99;
                        break;
                    case 48:
                        GameState.shortGrid[i][7] = 99;
                        break;
                    case 49:
                        GameState.shortGrid[i][7] = 99;
                        break;
                    default:
                        GameState.shortGrid[i][7] = 99;
                        System.out.println("Script: err");
                }
            }

            if (GameState.shortGrid[i][7] < 99) {
                finished = false;
            }
        }

        if (finished) {
            GameState.tick += count;
            if (GameState.tick >= GameState.shortGrid.length) {
                GameState.shortGrid = null;
                GameState.tick = 0;
                GameState.debugMode = false;
                System.gc();
            }
        }

    }

    public static int[][] createRowTable() {
        return new int[][]{new int[7]};
    }

    public static void notifyEvent(int id) {
        EventDispatcher.dispatch(id);
    }

    public static void showDialog(String text) {
        Dialog.lines = Dialog.wrapText(text, 240 / Layout.charWidth - 1);
        GameState.gameState = 16;
    }

    public static void restorePosition() {
        if (restorePending) {
            GameState.bossTypes[0].x = savedX << 8;
            GameState.bossTypes[0].y = savedY << 8;
            if (GameState.bossTypes[0].flags[0] != savedFacingLeft) {
                GameState.bossTypes[0].flags[0] = savedFacingLeft;
                GameState.bossTypes[0].velX = -GameState.bossTypes[0].velX;
                GameState.bossTypes[0].accelX = -GameState.bossTypes[0].accelX;
                GameState.bossTypes[0].facingStep = -GameState.bossTypes[0].facingStep;
                GameState.bossTypes[0].getHitBox(false);
            }

            GameScene.focusOn(true, GameState.bossTypes[GameState.frameCounter]);
            restorePending = false;
        }

    }

    public static void startTransition(int scene, int x, int y, int facing) {
        if (scene <= 0) {
            cMIDlet.archive.loadAssets();
            ArchiveScreen.timer = x;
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
            GameState.score = scene;
            GameState.nextState = 0;
            SceneUtil.needsReload = true;
            GameState.gameState = 2;
        }

    }

    public static void stopBgm() {
        ArchiveScreen.bgmPlayer.stop();
    }

    private static void moveActorToX(int actor_ID, int x, int script_ID) {
        if (GameState.bossTypes[actor_ID] != null && GameState.bossTypes[actor_ID].flags[3]) {
            GameState.debugMode = true;
            GameState.bossTypes[actor_ID].targetX = (short) x;
            GameState.bossTypes[actor_ID].scriptSlot = script_ID;
            if (actor_ID == 0) {
                GameState.bossTypes[0].setActionState(0, 1);
            } else {
                GameState.bossTypes[actor_ID].setAnimation(1, true);
            }

            if (GameState.bossTypes[actor_ID].x >> 8 < x) {
                GameState.bossTypes[actor_ID].turnAround(false);
            } else if (GameState.bossTypes[actor_ID].x >> 8 > x) {
                GameState.bossTypes[actor_ID].turnAround(true);
            }
        }

    }

    private static void moveActorToY(int actor_ID, int y, int script_ID) {
        if (GameState.bossTypes[actor_ID] != null && GameState.bossTypes[actor_ID].flags[3]) {
            GameState.debugMode = true;
            GameState.bossTypes[actor_ID].targetY = (short) y;
            GameState.bossTypes[actor_ID].scriptSlot = script_ID;
            if (GameState.bossTypes[actor_ID].y >> 8 < y) {
                applyScriptAction(actor_ID, 5, false, 0, script_ID);
            } else if (GameState.bossTypes[actor_ID].y >> 8 > y) {
                applyScriptAction(actor_ID, 4, false, 0, script_ID);
            }
        }

    }

    public static void applyScriptAction(int actor_ID, int frame, boolean jump, int action, int script_ID) {
        if (GameState.bossTypes[actor_ID] != null && GameState.bossTypes[actor_ID].flags[3]) {
            if (actor_ID == 0) {
                GameState.bossTypes[actor_ID].setActionState(action, frame);
            } else {
                GameState.bossTypes[actor_ID].setAnimation(frame, true);
            }

            if (jump) {
                GameState.bossTypes[actor_ID].holdLastFrame = true;
            }

            GameState.bossTypes[actor_ID].scriptSlot = script_ID;
        }

    }

    public static void loadScene(int sceneId) {
        SceneUtil.loadMap(new StringBuffer("/m_date/p").append(CodeTable.lookupEntry(sceneId)[0]).append(".DAT").toString());
        GameState.mapX = 0;
        GameState.mapY = 0;
        GameScene.resetBounds();
    }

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
        firstCount = (short) (events.length / 11 - 1);
        secondCount = (short) (act.length / 11);
        firstLimit = events.length / 11 - 1;
        fourthCount = enemy.length / 11;
        thirdCount = (short) (gift.length / 11);
        secondLimit = firstLimit + secondCount;
        thirdLimit = firstCount + secondCount + thirdCount;
        scriptActorBase = firstCount + secondCount + thirdCount + fourthCount;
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

        if (CodeTable.getSceneActors(CodeTable.lookupEntry(levelId)[1]) != null) {
            storyLength = CodeTable.getSceneActors(CodeTable.lookupEntry(levelId)[1]).length;
        }

        CodeTable.lookupEntry(levelId);
        if (CodeTable.getSceneExits(CodeTable.lookupEntry(levelId)[1]) != null) {
            extraLength = CodeTable.getSceneExits(CodeTable.lookupEntry(levelId)[1]).length;
        }

        GameState.soundData = new short[events.length + scriptLength + mapScriptLength + storyLength + actLength + giftLength + extraLength + enemyLength];
        System.arraycopy(events, 0, GameState.soundData, 0, events.length);
        if (actLength > 0) {
            System.arraycopy(act, 0, GameState.soundData, events.length, actLength);
        }

        if (giftLength > 0) {
            System.arraycopy(gift, 0, GameState.soundData, events.length + actLength, giftLength);
        }

        if (enemyLength > 0) {
            System.arraycopy(enemy, 0, GameState.soundData, events.length + actLength + giftLength, enemyLength);
        }

        if (scriptLength > 0) {
            System.arraycopy(scriptData, 0, GameState.soundData, events.length + actLength + giftLength + enemyLength, scriptLength);
        }

        if (storyLength > 0) {
            System.arraycopy(CodeTable.getSceneActors(CodeTable.lookupEntry(levelId)[1]), 0, GameState.soundData, events.length + scriptLength + actLength + giftLength + enemyLength, storyLength);
        }

        if (mapScriptLength > 0) {
            System.arraycopy(mapScriptData, 0, GameState.soundData, events.length + storyLength + scriptLength + actLength + giftLength + enemyLength, mapScriptLength);
        }

        if (extraLength > 0) {
            System.arraycopy(CodeTable.getSceneExits(CodeTable.lookupEntry(levelId)[1]), 0, GameState.soundData, events.length + storyLength + scriptLength + mapScriptLength + actLength + giftLength + enemyLength, extraLength);
        }

        GameScene.setupLevel(GameState.soundData.length);
    }
}
