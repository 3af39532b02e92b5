/*
 * Checks the form that scene 103's script gives the hero (action 8). Holding UP lifts the hero and
 * carries it forward. Reaching the trigger past x 2816 moves play to scene 104, where action is 0
 * again.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HeroFormTest extends GameHarness {

    @Test
    public void sceneOneOhThreesFormFliesOnToItsTriggerAndTheNextScene() {
        toMainMenu();
        newGame();
        toControl();
        enterScene(103, 16, 352);
        toControl();
        final Actor hero = GameState.actors[0];
        assertEquals("scene 103's script changes the hero's form", 8, hero.action);
        final int x = hero.x, y = hero.y;
        holdUntil(UP, "the hero rising", new Condition() {
            public boolean holds() {
                // Positions carry 8 fraction bits, so 16 << 8 means 16 pixels above the starting
                // y.
                return hero.y < y - (16 << 8);
            }
        });
        assertTrue("and moving on", hero.x > x);
        // the flight itself is not this job: go near the trigger at x > 2816
        hero.x = 2700 << 8;
        waitFor("scene 104", new Condition() {
            public boolean holds() {
                return GameState.currentScene == 104 && GameState.gameState == 7;
            }
        });
        assertEquals("back in the hero's own form", 0, GameState.actors[0].action);
    }
}
