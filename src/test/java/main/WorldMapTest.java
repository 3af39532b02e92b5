/*
 * Walks left from scene 201 through the door to the world map, state 19. It checks that Fire on
 * locked location 3 keeps the map open, then steps back to location 2 and enters scene 301 near
 * that location's entry point.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class WorldMapTest extends GameHarness {

    @Test
    public void theWorldMapRefusesALockedLocationAndEntersAnUnlockedOne() {
        toMainMenu();
        newGame();
        toControl();
        // chapter 1's last script ends in scene 201 (x 208 + 30); scene 201's script unlocks location 2
        enterScene(201, 208, 352);
        toControl();
        holdUntil(LEFT, "the door to the world map", new Condition() {
            public boolean holds() {
                return GameState.gameState == 19;
            }
        });
        assertEquals("the cursor on the location the door names", 2, ArchiveScreen.mapCursor);
        press(RIGHT);
        assertEquals(3, ArchiveScreen.mapCursor);
        assertTrue("location 3 is locked", ArchiveScreen.mapLocks[3] != 0);
        press(FIRE);
        sleep(500);
        assertEquals("a locked location is refused", 19, GameState.gameState);
        press(LEFT);
        press(FIRE);
        waitFor("scene 301", new Condition() {
            public boolean holds() {
                return GameState.gameState == 7 && GameState.currentScene == 301;
            }
        });
        // The last argument is a tolerance, so any hero x from 41 to 51 passes.
        assertEquals("at location 2's entry x + 30", 46, GameState.actors[0].x >> 8, 5);
    }
}
