/*
 * Walks the pause menu (state 9) item by item in one game. Continue returns to play, sound toggles
 * in place, and help opens state 11 and comes back. Returning to the main menu passes through
 * state 23, where RSK cancels and LSK confirms.
 */
package main;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The pause menu (left soft key in play): continue, sound, help, back to the main menu. */
public class PauseMenuTest extends GameHarness {

    @Test
    public void eachItemDoesWhatItSays() {
        toMainMenu();
        newGame();
        toControl();
        int unlocked = ArchiveScreen.unlockedDifficulty;

        press(LSK);
        waitForState(9);
        assertEquals("the cursor starts on 继续游戏", 1, GameState.menuSelection);
        press(FIRE);
        waitForState(7);

        press(LSK);
        waitForState(9);
        boolean music = GameState.musicOn;
        press(DOWN);
        // DOWN from item 1 lands on item 3, skipping item 2.
        assertEquals("QQ社区 is skipped: 声音", 3, GameState.menuSelection);
        press(FIRE);
        assertEquals("sound toggled", !music, GameState.musicOn);
        assertEquals(9, GameState.gameState);

        press(DOWN);
        press(FIRE);
        waitForState(11);
        press(RSK);
        waitForState(9);

        press(DOWN);
        press(FIRE);
        waitForState(23);
        press(RSK);
        waitForState(9);
        // The cursor is still on the last item, so FIRE opens state 23 again.
        press(FIRE);
        waitForState(23);
        press(LSK);
        waitForState(5);
        // Leaving for the main menu must not change unlockedDifficulty.
        assertEquals("the cursor is not the unlocked difficulty", unlocked, ArchiveScreen.unlockedDifficulty);
    }
}
