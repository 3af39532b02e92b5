/*
 * Checks a new game started from an empty slot 0: it reaches scene 101, and the autosave writes
 * the slot's records, which are read field by field. After play adds items, a worn weapon and an
 * effect, a second new game in slot 1 must start with none of them.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.IOException;

import org.junit.Test;

import unnamed.HeroBag;

public class NewGameTest extends GameHarness {

    @Test
    public void aNewGameReachesScene101AndIsSavedIntoItsSlot() throws IOException {
        toMainMenu();
        assertNull("slot 0 starts empty", record("XinShaoLin0"));
        newGame();
        assertEquals("scene", 101, GameState.currentScene);
        assertTrue("the hero is placed", GameState.actors[0].x > 0);

        DataInputStream slot = record("XinShaoLin0");
        assertNotNull("the autosave wrote XinShaoLin0", slot);
        // After 16 skipped bytes, the record holds ints for scene, an unchecked value, level and
        // difficulty.
        slot.skipBytes(16);
        assertEquals("saved scene", 101, slot.readInt());
        slot.readInt();
        assertEquals("saved level", 1, slot.readInt());
        assertEquals("saved difficulty", 0, slot.readInt());
        assertNotNull("hero record", record("XinShaoLinActor0"));
        // The bag record begins with a short giving the number of entries.
        assertEquals("bag entries (the 20 peaches)", 1, record("HEROBAG0").readShort());
        assertNotNull("purchase record", record("buylike"));

        // a second new game, in slot 1, after play that gained items, a worn weapon and an effect
        toControl();
        // These counts, taken before the changes, are the baseline for the second game.
        int maxHp = GameData.getMaxHp(0), res = GameData.getResCount(), stuff = GameData.getStuffCount();
        GameData.addItem(1, 3);
        GameData.addItem(20, 1);
        GameData.addActiveEffect(500, 0, 0, 0, 0, 0, 0, 0, 0);
        HeroBag.addHero(5, 1, 0, 1);
        // The weapon was just added after the single starting entry, so it is at index 1, and
        // useHero wears it.
        HeroBag.useHero(1);
        quitToMainMenu();
        // From the main menu, FIRE opens the slot screen (state 18) and DOWN moves to the next
        // slot. RSK returns to the menu, and newGame then starts there.
        press(FIRE);
        waitForState(18);
        press(DOWN);
        press(RSK);
        waitForState(5);
        newGame();
        // -1 means no weapon is worn.
        assertEquals("no weapon worn", -1, GameData.getEquippedId(0));
        assertEquals("no effect on max HP", maxHp, GameData.getMaxHp(0));
        assertEquals("only the starting consumables", res, GameData.getResCount());
        assertEquals("only the starting materials", stuff, GameData.getStuffCount());
    }
}
