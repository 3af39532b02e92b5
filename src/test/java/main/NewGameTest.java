package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.IOException;

import org.junit.Test;

public class NewGameTest extends GameHarness {

    @Test
    public void aNewGameReachesScene101AndIsSavedIntoItsSlot() throws IOException {
        toMainMenu();
        assertNull("slot 0 starts empty", record("XinShaoLin0"));
        newGame();
        assertEquals("scene", 101, GameState.score);
        assertTrue("the hero is placed", GameState.bossTypes[0].x > 0);

        DataInputStream slot = record("XinShaoLin0");
        assertNotNull("the autosave wrote XinShaoLin0", slot);
        slot.skipBytes(16);
        assertEquals("saved scene", 101, slot.readInt());
        slot.readInt();
        assertEquals("saved level", 1, slot.readInt());
        assertEquals("saved difficulty", 0, slot.readInt());
        assertNotNull("hero record", record("XinShaoLinActor0"));
        assertEquals("bag entries (the 20 peaches)", 1, record("HEROBAG0").readShort());
        assertNotNull("purchase record", record("buylike"));
    }
}
