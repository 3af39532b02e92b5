/*
 * Follows the trigger that script 3 sets at x 352 in scene 101 of a new game. Its key hint waits
 * for Up, it fires only once, and its id in ResourceCache.triggeredIds survives an autosave and a
 * load. The static helpers count fired ids and hold a direction key until the hero passes a given
 * x.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TriggerTest extends GameHarness {

    /**
     * Counts how many times a script id appears in triggeredIds; a null list counts as zero.
     */
    static int fired(int script) {
        int n = 0;
        for (int i = 0; ResourceCache.triggeredIds != null && i < ResourceCache.triggeredIds.length; i++) {
            if (ResourceCache.triggeredIds[i] == script) {
                n++;
            }
        }
        return n;
    }

    static void walkPast(int key, final int x) {
        holdUntil(key, "the hero past x " + x, new Condition() {
            public boolean holds() {
                // Drops the 8 fraction bits of the hero's x. Any key other than RIGHT counts as
                // walking left, so the hero must then fall below x.
                return key == RIGHT ? GameState.actors[0].x >> 8 > x : GameState.actors[0].x >> 8 < x;
            }
        });
    }

    @Test
    public void scene101sTriggerAtX352ShowsItsKeyHintOnceAndIsRememberedAfterSaveAndLoad() {
        toMainMenu();
        newGame();
        toControl();
        // The opening script ends in a hint that waits for Fire; any other key, here Right, leaves
        // it waiting.
        assertTrue("the scene script's closing key hint (Fire)", ArchiveScreen.keyHintAwaited);
        press(RIGHT);
        assertTrue("not answered with Right", ArchiveScreen.keyHintAwaited);
        press(FIRE);
        assertFalse("answered with Fire", ArchiveScreen.keyHintAwaited);

        walkPast(RIGHT, 352);
        waitFor("trigger script 3's key hint (Up)", new Condition() {
            public boolean holds() {
                return ArchiveScreen.keyHintAwaited;
            }
        });
        assertEquals(1, fired(3));
        press(UP);
        assertFalse("answered with Up", ArchiveScreen.keyHintAwaited);
        // Walking back to 330 and out again past 370 crosses 352 twice more, so a second firing
        // would show.
        walkPast(LEFT, 330);
        walkPast(RIGHT, 370);
        sleep(500);
        assertFalse("fires once", ArchiveScreen.keyHintAwaited);
        assertEquals(1, fired(3));

        enterScene(101, 16, 576); // back in as from the world map: the loader autosaves
        quitToMainMenu();
        // With the in-memory list cleared, the count of 1 checked after loading can only come from
        // the save slot.
        ResourceCache.triggeredIds = null; // as after a restart: the list must come from the slot
        loadSlot();
        assertEquals("remembered in the save", 1, fired(3));
        walkPast(RIGHT, 370);
        sleep(500);
        assertFalse("does not fire again after loading", ArchiveScreen.keyHintAwaited);

        ArchiveScreen.setLabelState(7, 0, true); // trigger script 19's key hint ('9')
        press('0');
        assertTrue("not answered with '0'", ArchiveScreen.keyHintAwaited);
        press('9');
        assertFalse("answered with '9'", ArchiveScreen.keyHintAwaited);
    }
}
