/*
 * With only Normal (0) unlocked, this moves the difficulty cursor right twice and confirms. The
 * game must still start at difficulty 0.
 */
package main;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LockedDifficultyTest extends GameHarness {

    @Test
    public void aLockedDifficultyCannotBeChosen() {
        toMainMenu();
        assertEquals("only Normal unlocked (no newXinShaoLin)", 0, ArchiveScreen.unlockedDifficulty);
        selectMenuItem(1);
        press(FIRE);
        press(FIRE);
        press(LSK);
        assertEquals("难度选择", 8, ArchiveScreen.slotMenuState);
        // Moving onto locked levels must leave the chosen difficulty unchanged.
        press(RIGHT);
        press(RIGHT);
        press(LSK);
        waitForState(16);
        assertEquals("the game starts at Normal", 0, ArchiveScreen.chosenDifficulty);
    }
}
