/*
 * Sends a new game into scene 106, whose script opens dialogue 14. Checks that the dialogue holds
 * the hero still, closes after one FIRE per line, and gives control back with the quest moved from
 * 0 to 2.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.Dialog;

public class DialogueTest extends GameHarness {

    @Test
    public void aScenesScriptOpensADialogueThatAdvancesLineByLineThenGivesControlBack() {
        toMainMenu();
        newGame();
        toControl();
        assertEquals("first quest", 0, ArchiveScreen.currentQuestId);
        enterScene(106, 16, 560); // where script 105 sends the hero
        waitFor("the dialogue", new Condition() {
            public boolean holds() {
                return GameState.dialogOpen;
            }
        });
        // Positions have 8 fraction bits, so x >> 8 is pixels; an x unchanged after a RIGHT press
        // shows movement input is held back while the dialogue is open.
        final int x = GameState.actors[0].x;
        press(RIGHT);
        assertEquals("the hero stays while the dialogue shows", x, GameState.actors[0].x);
        String[] lines = GameText.dialogues[14]; // script 106: command 5, dialogue 14
        for (int line = 0; line < lines.length; line++) {
            assertTrue("dialogue open at line " + line, GameState.dialogOpen);
            // FIRE waits until the line is typed out in full, so one press per line walks through
            // all of them.
            waitFor("line " + line + " shown whole", new Condition() {
                public boolean holds() {
                    return Dialog.isRevealed();
                }
            });
            press(FIRE);
        }
        waitFor("control back", new Condition() {
            public boolean holds() {
                return !GameState.dialogOpen && !GameState.scriptRunning;
            }
        });
        assertEquals("the quest of scene 106", 2, ArchiveScreen.currentQuestId);
        // 16 << 8 is 16 px; waitFor fails the test if the hero stops short while RIGHT is held.
        holdUntil(RIGHT, "the hero to walk", new Condition() {
            public boolean holds() {
                return GameState.actors[0].x > x + (16 << 8);
            }
        });
    }
}
