package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.DataInputStream;
import java.io.IOException;

import org.junit.Test;

public class DoorTest extends GameHarness {

    @Test
    public void aDoorTakesTheHeroIntoTheSceneItNamesAndTheGameIsSaved() throws IOException {
        toMainMenu();
        newGame();
        toControl();
        // the fights on the way are not this job: their scripts count as done, and the hero
        // stands on the plateau before scene 101's door to 103 at (2224,480), which names (16,352)
        ResourceCache.triggeredIds = new int[] {101, 3, 4, 6, 7, 19};
        Actor hero = GameState.actors[0];
        hero.x = 2160 << 8;
        hero.y = 479 << 8;
        // actors far from the view do not run: the door waits for the camera
        waitFor("the camera on the hero", new Condition() {
            public boolean holds() {
                return GameState.mapX >= 2160 - 240;
            }
        });
        holdUntil(RIGHT, "scene 103", new Condition() {
            public boolean holds() {
                return GameState.currentScene == 103;
            }
        });
        waitForState(7);
        hero = GameState.actors[0];
        // the named y is the floor's top, so the collision lifts the hero 1 px and nudges it sideways
        assertEquals("x: the door's x + 30, facing right", 46, hero.x >> 8, 5);
        assertEquals("y: standing on the floor at the door's y", 351, hero.y >> 8);
        assertFalse("facing right", hero.flags[0]);
        DataInputStream slot = record("XinShaoLin0");
        slot.skipBytes(16);
        assertEquals("the autosave holds the new scene", 103, slot.readInt());
    }
}
