package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import org.microemu.EmulatorContext;
import org.microemu.app.ui.DisplayRepaintListener;
import org.microemu.device.DeviceFactory;
import org.microemu.device.MutableImage;
import org.microemu.device.j2se.J2SEDeviceDisplay;

/**
 * Runs the game in MicroEmulator without a window, as its host does (the MIDlet's
 * constructor, then startApp), and presses keys through the canvas with the key
 * codes the host sends. Each test class runs in its own JVM (see the pom).
 */
abstract class GameHarness {

    static final int LSK = -6, RSK = -7, FIRE = -5, UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4;

    interface Condition {
        boolean holds();
    }

    /** Checked on the game's painting thread as each frame ends, each until it holds. */
    private static final List<Condition> frameChecks = new CopyOnWriteArrayList<Condition>();

    static void startGame() {
        if (cMIDlet.canvas != null) {
            return;
        }
        Thread host = new Thread(new Runnable() {
            public void run() {
                org.microemu.app.Headless.main(new String[] {"--usesystemclassloader", "--rms", "memory", "--resizableDevice", "240", "320", "main.cMIDlet"});
            }
        });
        host.setDaemon(true);
        host.start();
        waitFor("the MIDlet to start", new Condition() {
            public boolean holds() {
                return cMIDlet.canvas != null && cMIDlet.archive != null;
            }
        });
        try {
            Field context = J2SEDeviceDisplay.class.getDeclaredField("context");
            context.setAccessible(true);
            ((EmulatorContext) context.get(DeviceFactory.getDevice().getDeviceDisplay())).getDisplayComponent()
                    .addDisplayRepaintListener(new DisplayRepaintListener() {
                        public void repaintInvoked(MutableImage image) {
                            for (Condition check : frameChecks) {
                                if (check.holds()) {
                                    frameChecks.remove(check);
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Has the condition checked as each frame the game draws ends, on the thread that drew it, until it
     * holds: no frame goes unseen and none moves on while it reads. Returns a condition that holds once it has.
     */
    static Condition eachFrame(final Condition condition) {
        frameChecks.add(condition);
        return new Condition() {
            public boolean holds() {
                return !frameChecks.contains(condition);
            }
        };
    }

    /** Starts the game, declines music at the prompt and waits for the main menu. */
    static void toMainMenu() {
        startGame();
        waitFor("the music prompt", new Condition() {
            public boolean holds() {
                return GameState.gameState == 1 && LogoScreen.boundingBox != null;
            }
        });
        press(RSK);
        waitForState(5);
    }

    /** On the main menu: moves the cursor down to item (1 start game ... 10 exit game). */
    static void selectMenuItem(int item) {
        for (int i = 0; i < 10 && GameState.menuSelection != item; i++) {
            press(DOWN);
        }
        assertEquals("main-menu cursor", item, GameState.menuSelection);
    }

    /** From the main menu: a new game at Normal in the slot under the slot cursor, until play starts. */
    static void newGame() {
        selectMenuItem(1);
        press(FIRE);
        press(FIRE);
        press(LSK);
        press(LSK);
        waitFor("play", new Condition() {
            public boolean holds() {
                if (GameState.gameState == 16) {
                    press(RSK);
                }
                return GameState.gameState == 7;
            }
        });
    }

    /** Starts a new game and plays up to the player's control, once per test JVM. */
    static void newGameOnce() {
        if (cMIDlet.canvas == null) {
            toMainMenu();
            newGame();
            toControl();
        }
    }

    /** From the main menu: loads the saved slot under the slot cursor, until play starts. */
    static void loadSlot() {
        press(FIRE);
        waitForState(18);
        press(FIRE);
        press(LSK);
        press(LSK);
        waitForState(7);
    }

    /** In play: pages story text and closes dialogues and messages until the player has control. */
    static void toControl() {
        waitFor("the player's control", new Condition() {
            public boolean holds() {
                if (GameState.gameState == 16) {
                    press(RSK);
                } else if (GameState.dialogOpen || ArchiveScreen.messageShown) {
                    press(FIRE);
                }
                return GameState.gameState == 7 && !GameState.scriptRunning && !GameState.dialogOpen && !ArchiveScreen.messageShown;
            }
        });
    }

    /** From play: pause menu, 返回主菜单, 是. */
    static void quitToMainMenu() {
        press(LSK);
        waitForState(9);
        for (int i = 0; i < 6 && GameState.menuSelection != 5; i++) {
            press(DOWN);
        }
        press(FIRE);
        waitForState(23);
        press(LSK);
        waitForState(5);
    }

    /** Record 1 of an RMS store, or null if the store is missing or empty. */
    static DataInputStream record(String store) {
        try {
            RecordStore rs = RecordStore.openRecordStore(store, false);
            byte[] data = rs.getNumRecords() > 0 ? rs.getRecord(1) : null;
            rs.closeRecordStore();
            return data == null ? null : new DataInputStream(new ByteArrayInputStream(data));
        } catch (RecordStoreException e) {
            return null;
        }
    }

    /** Test only: n SMS sent and not yet spent by a purchase, in RMS TigerMessBank as the game counts them. */
    static void smsCredit(int n) throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        new java.io.DataOutputStream(out).writeInt(n);
        RecordStore rs = RecordStore.openRecordStore("TigerMessBank", true);
        if (rs.getNumRecords() > 0) {
            rs.setRecord(1, out.toByteArray(), 0, 4);
        } else {
            rs.addRecord(out.toByteArray(), 0, 4);
        }
        rs.closeRecordStore();
    }

    /** The text of the paged text box (purchase pages, dialogue) as last drawn. */
    static String shownText() {
        try {
            java.lang.reflect.Field text = unnamed.Dialog.class.getDeclaredField("text");
            text.setAccessible(true);
            return String.valueOf(text.get(null));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Waits until the text box shows a text containing part, typed out in full. */
    static void waitForText(final String part) {
        waitFor("the text " + part, new Condition() {
            public boolean holds() {
                return shownText().indexOf(part) >= 0 && unnamed.Dialog.isRevealed();
            }
        });
    }

    /** From play: pause menu, 开启宝箱, the bonus menu. */
    static void openBonusMenu() {
        press(LSK);
        waitForState(9);
        for (int i = 0; i < 6 && GameState.menuSelection != 0; i++) {
            press(UP);
        }
        press(FIRE);
        assertTrue("bonus menu", BonusMenu.showMenu);
    }

    /** In play: enters a scene as a door or a script's scene change does (the hero lands 30 px right of x). */
    static void enterScene(final int scene, int x, int y) {
        ResourceCache.startTransition(scene, x, y, 0);
        waitFor("scene " + scene, new Condition() {
            public boolean holds() {
                return GameState.gameState == 7 && GameState.currentScene == scene;
            }
        });
    }

    /** In play: pages story text and closes dialogues and messages until the condition holds. */
    static void pageUntil(String what, final Condition condition) {
        waitFor(what, new Condition() {
            public boolean holds() {
                if (condition.holds()) {
                    return true;
                }
                if (GameState.gameState == 16) {
                    press(RSK);
                } else if (GameState.dialogOpen || ArchiveScreen.messageShown) {
                    press(FIRE);
                }
                return false;
            }
        });
    }

    /** Holds a key down until the condition holds. */
    static void holdUntil(int keyCode, String what, Condition condition) {
        cMIDlet.canvas.keyPressed(keyCode);
        try {
            waitFor(what, condition);
        } finally {
            cMIDlet.canvas.keyReleased(keyCode);
        }
    }

    /** In play: one enemy of EffectController's wave type (0: type 10, level 3; 1 and 2: level 8), 20 px in front of the hero. */
    static Actor spawnEnemy(int waveType) {
        int slot = ResourceCache.waveSlotStart;
        while (GameState.actors[slot].flags[3]) {
            slot++;
        }
        EffectController.start(1, 0, waveType, -3, -1);
        Actor hero = GameState.actors[0];
        Actor enemy = GameState.actors[slot];
        enemy.x = hero.x + (20 << 8);
        enemy.y = hero.y;
        return enemy;
    }

    /** In play: the hero steps 20 px to the left of the enemy, facing it, and swings once. */
    static void strike(Actor enemy) {
        Actor hero = GameState.actors[0];
        hero.x = enemy.x - (20 << 8);
        hero.flags[0] = false;
        press(FIRE);
    }

    /**
     * In play: a fight that is not the test's job; the enemy is left 1 health and struck until a hit takes it,
     * then left to land and die, as one more hit in the air would throw it up again; messages are closed.
     * A wave whose last enemy dies fills its slots again in that frame, at full health: more than the 1
     * health the enemy was left also tells it has died.
     */
    static void strikeDown(final Actor enemy) {
        enemy.health = 1;
        pageUntil("the enemy killed", new Condition() {
            public boolean holds() {
                boolean killed = !enemy.flags[3] || enemy.health > 1;
                if (!killed && enemy.health > 0) {
                    strike(enemy);
                }
                return killed;
            }
        });
    }

    static void press(int keyCode) {
        cMIDlet.canvas.keyPressed(keyCode);
        sleep(250);
        cMIDlet.canvas.keyReleased(keyCode);
        sleep(250);
    }

    static void waitForState(final int gameState) {
        waitFor("gameState " + gameState, new Condition() {
            public boolean holds() {
                return GameState.gameState == gameState;
            }
        });
    }

    /**
     * Waits until the condition holds, for as long as the story moves on: it times out after 20 s in which
     * no game state, script row or shown text changed, or after 5 minutes in all.
     */
    static void waitFor(String what, Condition condition) {
        long now = System.currentTimeMillis(), stall = now + 20000, end = now + 300000;
        String story = storyStep();
        while (!condition.holds()) {
            now = System.currentTimeMillis();
            String step = storyStep();
            if (!step.equals(story)) {
                story = step;
                stall = now + 20000;
            }
            assertTrue("timed out waiting for " + what + " (gameState " + GameState.gameState + ")",
                    now < stall && now < end);
            sleep(40);
        }
    }

    /** Where the game's story stands; the text box is read only once the game runs, as it needs the host's font. */
    private static String storyStep() {
        return GameState.gameState + " " + GameState.scriptRow + " " + (cMIDlet.canvas == null ? "" : shownText());
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
