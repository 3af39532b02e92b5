/*
 * Holds Right until the hero is 60 pixels past his start, and checks that the camera moved at
 * least as far. It then holds Left until the hero is at x 28 or less, and checks that the camera
 * stops at 0 at the map's left edge.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class WalkTest extends GameHarness {

    @Test
    public void theHeroWalksAndTheCameraFollowsWithinTheMap() {
        toMainMenu();
        newGame();
        toControl();
        final Actor hero = GameState.actors[0];
        // Both values are final so the anonymous conditions can read them, and x is in pixels
        // after dropping 8 fraction bits.
        final int x = hero.x >> 8, camera = GameState.mapX;
        holdUntil(RIGHT, "the hero to walk right", new Condition() {
            public boolean holds() {
                return hero.x >> 8 >= x + 60;
            }
        });
        assertTrue("the map scrolls with the hero", GameState.mapX >= camera + 60);
        holdUntil(LEFT, "the hero to walk back to the wall at the map's left edge", new Condition() {
            public boolean holds() {
                return hero.x >> 8 <= 28;
            }
        });
        assertEquals("the camera stops at the map's left edge", 0, GameState.mapX);
    }
}
