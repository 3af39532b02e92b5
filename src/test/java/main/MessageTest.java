/*
 * Enters scene 103 and pages until its script shows a help message (row command 30). The script
 * must stay on that row while the text reveals and after it is fully shown, until FIRE closes it.
 * The script must then end.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.Dialog;

public class MessageTest extends GameHarness {

    @Test
    public void aScriptsHelpMessageHoldsTheScriptUntilClosedWithOk() {
        toMainMenu();
        newGame();
        toControl();
        enterScene(103, 16, 352); // as through the door of scene 101
        pageUntil("the help message", new Condition() {
            public boolean holds() {
                return ArchiveScreen.messageShown;
            }
        });
        int row = GameState.scriptRow;
        assertEquals("a help message row", 30, GameState.scriptRows[row][0]);
        waitFor("the message shown whole", new Condition() {
            public boolean holds() {
                return Dialog.isRevealed();
            }
        });
        assertTrue(ArchiveScreen.messageShown);
        // The row is unchanged, so the message blocks the script even after it is fully revealed.
        assertEquals("the script waits for the message", row, GameState.scriptRow);
        // FIRE acts as the OK that closes the message.
        press(FIRE);
        waitFor("the message closed and the script ended", new Condition() {
            public boolean holds() {
                return !ArchiveScreen.messageShown && !GameState.scriptRunning;
            }
        });
    }
}
