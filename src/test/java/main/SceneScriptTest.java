/*
 * Plays a new game from the main menu into scene 107 and lets its script run until the game
 * reaches scene 201. It then checks which world map locks the script cleared.
 */
package main;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SceneScriptTest extends GameHarness {

    @Test
    public void scene107sScriptUnlocksAWorldMapLocationAndMovesOnToScene201() {
        toMainMenu();
        newGame();
        toControl();
        assertEquals("a new game's world map is locked", 1, ArchiveScreen.mapLocks[1]);
        enterScene(107, 1936, 320); // where script 11 sends the hero
        // mapLocks holds 1 for a locked location and 0 for an unlocked one, as the asserts before
        // and after this wait show.
        pageUntil("scene 201", new Condition() {
            public boolean holds() {
                return GameState.currentScene == 201;
            }
        });
        assertEquals("location 1 unlocked", 0, ArchiveScreen.mapLocks[1]);
        assertEquals("location 2 not yet", 1, ArchiveScreen.mapLocks[2]);
    }
}
