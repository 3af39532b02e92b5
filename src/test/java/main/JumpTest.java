/*
 * Holds UP in play until the hero is 40 pixels above its start. It then waits for a landing on the
 * same row with subState 0 and checks that the hero ended further right.
 */
package main;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class JumpTest extends GameHarness {

    @Test
    public void aJumpLeavesTheGroundAndLands() {
        toMainMenu();
        newGame();
        toControl();
        final Actor hero = GameState.actors[0];
        // Shifting right by 8 drops the fixed-point fraction, so all comparisons are in whole
        // pixels.
        final int ground = hero.y >> 8, x = hero.x >> 8;
        holdUntil(UP, "the hero to rise 40 px", new Condition() {
            public boolean holds() {
                return hero.y >> 8 <= ground - 40;
            }
        });
        waitFor("the hero to land", new Condition() {
            public boolean holds() {
                // Both parts are needed: y back at ground level and subState 0.
                return hero.y >> 8 == ground && hero.subState == 0;
            }
        });
        assertTrue("the jump carries the hero forward", hero.x >> 8 > x);
    }
}
