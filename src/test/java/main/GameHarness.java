package main;

import static org.junit.Assert.assertTrue;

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

    static void startGame() {
        if (cMIDlet.canvas != null) {
            return;
        }
        Thread host = new Thread(new Runnable() {
            public void run() {
                org.microemu.app.Headless.main(new String[] {"--usesystemclassloader", "--resizableDevice", "240", "320", "main.cMIDlet"});
            }
        });
        host.setDaemon(true);
        host.start();
        waitFor("the MIDlet to start", new Condition() {
            public boolean holds() {
                return cMIDlet.canvas != null && cMIDlet.archive != null;
            }
        });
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

    static void waitFor(String what, Condition condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.holds()) {
            assertTrue("timed out waiting for " + what + " (gameState " + GameState.gameState + ")",
                    System.currentTimeMillis() < end);
            sleep(40);
        }
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
