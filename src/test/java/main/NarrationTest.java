/*
 * Starts a new game through menu keys and checks two narrations in state 16. The opening narration
 * (story text 11) comes before scene 101, and the scene script's own narration (story text 0)
 * comes after; RSK passes each.
 */
package main;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import unnamed.Dialog;

public class NarrationTest extends GameHarness {

    @Test
    public void aNewGameOpensWithItsNarrationAndTheKeyPassesItIntoTheFirstScene() {
        toMainMenu();
        selectMenuItem(1);
        press(FIRE);
        // FIRE, FIRE and LSK reach the difficulty choice, as in LockedDifficultyTest, and the
        // second LSK accepts the default.
        press(FIRE);
        press(LSK);
        press(LSK);
        waitForState(16);
        // Dialog.lines[0] holds the first line shown.
        assertEquals("the opening narration", GameText.storyTexts[11], Dialog.lines[0]);
        press(RSK);
        waitFor("scene 101 in play", new Condition() {
            public boolean holds() {
                return GameState.gameState == 7 && GameState.currentScene == 101;
            }
        });
        // the scene's script narrates too (command 13), and play goes on after it
        waitForState(16);
        assertEquals(GameText.storyTexts[0], Dialog.lines[0]);
        press(RSK);
        waitForState(7);
        toControl();
        assertEquals(101, GameState.currentScene);
    }
}
