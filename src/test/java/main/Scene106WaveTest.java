package main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Scene 106 past x 1296: script 18's waves come in at y 400, on the raised ground, where the hero can fight them. */
public class Scene106WaveTest extends GameHarness {

    @Test
    public void script18sWavesStandOnTheGroundAndEndWhenKilled() {
        newGameOnce();
        enterScene(106, 16, 560);
        toControl();
        ResourceCache.triggeredIds = new int[] {101, 106, 17}; // the first wave is not this job
        final Actor hero = GameState.actors[0];
        hero.x = 1200 << 8;
        hero.y = 399 << 8;
        waitFor("the camera on the hero", new Condition() {
            public boolean holds() {
                return GameState.mapX >= 1200 - 150;
            }
        });
        holdUntil(RIGHT, "script 18's wave", new Condition() {
            public boolean holds() {
                return EffectController.isActive();
            }
        });
        toControl();
        // three rounds of four enemies; each is struck down where it stands
        for (int round = 0; round < 20 && EffectController.isActive(); round++) {
            waitFor("the wave's enemies", new Condition() {
                public boolean holds() {
                    return waveEnemy() != null || !EffectController.isActive();
                }
            });
            final Actor enemy = waveEnemy();
            if (enemy == null) {
                break;
            }
            assertTrue("on the map's ground, not fallen through it: y " + (enemy.y >> 8), enemy.y >> 8 < 560);
            strikeDown(enemy);
        }
        assertFalse("the screen is free", GameScene.clampEnabled);
    }

    private static Actor waveEnemy() {
        for (int i = ResourceCache.waveSlotStart; i < ResourceCache.waveSlotStart + ResourceCache.waveSlotCount; i++) {
            if (GameState.actors[i].flags[3]) {
                return GameState.actors[i];
            }
        }
        return null;
    }
}
