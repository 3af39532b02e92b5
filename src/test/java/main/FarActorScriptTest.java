package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class FarActorScriptTest extends GameHarness {

    @Test
    public void scene104sScript16FollowsAnActorFarFromTheCameraAndRunsToItsEnd() {
        newGameOnce();
        enterScene(104, 32, 320); // where scene 103's script 8 sends the hero
        toControl();
        // the fight on the way is not this job: the barrier in slot 40 opens once the enemy in slot 39 is dead
        strikeDown(GameState.actors[39]);
        pageUntil("the barrier open", new Condition() {
            public boolean holds() {
                return !GameState.actors[40].flags[3];
            }
        });
        toControl();
        holdUntil(RIGHT, "script 16 at x 575", new Condition() {
            public boolean holds() {
                return TriggerTest.fired(16) == 1;
            }
        });
        // the script shows slot 41 (x 976) and turns the camera to it while the hero is at x 575
        pageUntil("the end of script 16", new Condition() {
            public boolean holds() {
                return !GameState.scriptRunning && GameState.gameState == 7;
            }
        });
        assertNull("no script row left", GameState.scriptRows);
        toControl();
        final Actor hero = GameState.actors[0];
        final int x = hero.x >> 8;
        holdUntil(LEFT, "the player's control: the hero walks", new Condition() {
            public boolean holds() {
                return hero.x >> 8 < x - 20;
            }
        });
        assertEquals("still in scene 104", 104, GameState.currentScene);
    }
}
