/*
 * Pauses the running app through the MIDlet's pauseApp and resumes it with startApp. It then
 * checks that the first key press only clears the pause, leaving the game in state 5 with the
 * cursor where it was.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SuspendTest extends GameHarness {

    @Test
    public void pauseShowsThePauseScreenAndTheFirstKeyOnlyResumes() {
        toMainMenu();
        int cursor = GameState.menuSelection;
        cMIDlet.instance.pauseApp();
        assertTrue(GameState.paused);
        cMIDlet.instance.startApp();
        press(DOWN);
        assertFalse(GameState.paused);
        assertEquals(5, GameState.gameState);
        assertEquals("the resuming key does not move the cursor", cursor, GameState.menuSelection);
    }
}
