package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Scene 101 past x 1120: the script shows two of the level's hidden enemies and starts a wave
 * (EffectController) that holds the screen; when a wave's enemies are gone the next one comes, and
 * after the last the screen is free again. A wave larger than its slots takes no actor past them.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class EnemyWaveTest extends GameHarness {

    @Test
    public void theScriptsEnemiesAppearAndTheirWavesHoldTheScreen() {
        toMainMenu();
        newGame();
        toControl();
        final Actor hero = GameState.actors[0];
        hero.x = 1000 << 8;
        hero.y = 479 << 8;
        holdUntil(RIGHT, "the trigger at x 1120", new Condition() {
            public boolean holds() {
                return GameState.scriptRunning && hero.x >> 8 > 1120;
            }
        });
        toControl();
        assertTrue("record enemy 40 shown", GameState.actors[40].flags[3] && GameState.actors[40].action == 10);
        assertTrue("record enemy 41 shown", GameState.actors[41].flags[3] && GameState.actors[41].action == 10);
        assertFalse("record enemy 42 still hidden", GameState.actors[42].flags[3]);

        for (int wave = 0; wave < 2; wave++) {
            assertEquals("enemies of wave " + wave, 4, waveEnemies(true));
            assertTrue("the screen is held", GameScene.clampEnabled);
            holdUntil(RIGHT, "the hero at the held screen's edge", new Condition() {
                public boolean holds() {
                    return hero.x >> 8 >= GameScene.maxX + 240 - 12;
                }
            });
            sleep(500);
            assertTrue("the hero stays inside", hero.x >> 8 <= GameScene.maxX + 240 - 12);
            waveEnemies(false);
            final int next = wave + 1;
            waitFor("wave " + next, new Condition() {
                public boolean holds() {
                    return next == 2 ? !EffectController.isActive() : waveEnemies(true) == 4;
                }
            });
        }
        assertTrue("the screen is free", !GameScene.clampEnabled && GameScene.maxX > 1566);
    }

    @Test
    public void theWaveFillsOnlyItsOwnSlots() {
        newGameOnce();
        Actor next = GameState.actors[ResourceCache.spawnSlotStart];
        EffectController.start(ResourceCache.waveSlotCount + 1, 0, 0, -3, -1);
        assertEquals("a wave enemy in each wave slot", ResourceCache.waveSlotCount, waveEnemies(true));
        assertFalse("the actor after them left alone", next.flags[3] && next.action == 10);
    }

    /** Counts the wave's enemies shown, or (shown false) takes them off as their deaths do. */
    private static int waveEnemies(boolean shown) {
        int count = 0;
        for (int i = ResourceCache.waveSlotStart; i < ResourceCache.waveSlotStart + ResourceCache.waveSlotCount; i++) {
            Actor a = GameState.actors[i];
            if (a.flags[3] && a.action == 10) {
                count++;
                if (!shown) {
                    a.flags[3] = false;
                }
            }
        }
        return count;
    }
}
