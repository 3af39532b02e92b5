/*
 * Deletes a save through the slot screen. A game is started and quit so that slot 0 holds record
 * XinShaoLin0. The slot's menu then deletes it, and the slot screen is reopened to check that the
 * slot stays empty.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class DeleteSlotTest extends GameHarness {

    @Test
    public void deletingAUsedSlotEmptiesIt() {
        toMainMenu();
        newGame();
        toControl();
        quitToMainMenu();
        assertNotNull(record("XinShaoLin0"));

        press(FIRE);
        waitForState(18);
        press(FIRE);
        press(RIGHT);
        press(FIRE);
        // Slot menu state 3 is the confirmation whose text the message quotes; the LSK after it is
        // the press the deletion follows.
        assertEquals("删除此存档记录？", 3, ArchiveScreen.slotMenuState);
        press(LSK);
        assertFalse("slot 0 shows no save", GameData.slotSaved[0]);
        assertNull("XinShaoLin0 deleted", record("XinShaoLin0"));

        press(RSK);
        waitForState(5);
        press(FIRE);
        waitForState(18);
        assertFalse("still empty when the slot screen rereads RMS", GameData.slotSaved[0]);
        press(FIRE);
        assertEquals("an empty slot offers a new game", 6, ArchiveScreen.slotMenuState);
    }
}
