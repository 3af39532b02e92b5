/*
 * Tests the game-over screen from play. Each test calls ArchiveScreen.triggerGameOver, waits for
 * gameState 9 with the gameOver flag set, then presses one soft key. The tests run in name order,
 * and the @Before uses newGameOnce, so both start from whatever game it leaves in state 7.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * "游戏失败" (gameState 9 with gameOver), entered as the hero's death enters it: 继续游戏 (RSK)
 * reloads the slot's save, 退出 (LSK) goes to the main menu.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GameOverTest extends GameHarness {

    @Before
    public void inPlay() {
        newGameOnce();
        assertEquals("in play", 7, GameState.gameState);
    }

    @Test
    public void continueReloadsTheSave() {
        // HP and gold are changed before the game over. Getting back max HP and 0 gold therefore
        // shows the values came from the save, not from the live game.
        GameData.damageHp(0, 100);
        GameData.addGold(500);
        ArchiveScreen.triggerGameOver();
        waitFor("game over", new Condition() {
            public boolean holds() {
                return GameState.gameState == 9 && ArchiveScreen.gameOver;
            }
        });
        press(RSK);
        toControl();
        assertFalse("game over left", ArchiveScreen.gameOver);
        assertEquals("scene of the save", 101, GameState.currentScene);
        assertEquals("HP of the save", GameData.getMaxHp(0), GameData.getHp(0));
        assertEquals("gold of the save", 0, GameData.gold);
    }

    @Test
    public void quitGoesToTheMainMenu() {
        // No damage is done here, so only the key decides where the screen leads: LSK ends on
        // state 5.
        ArchiveScreen.triggerGameOver();
        waitForState(9);
        assertTrue(ArchiveScreen.gameOver);
        press(LSK);
        waitForState(5);
    }
}
