/*
 * Spawns one enemy beside a fresh game's hero and lets it attack, paging any text. Then checks the
 * HP lost, the floating number and the reel (sub-state 10).
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * An enemy standing by the hero attacks: the hero loses the enemy's power less his defence, sees the
 * number and reels from the blow.
 */
public class EnemyHitTest extends GameHarness {

    @Test
    public void anEnemysHitLowersTheHerosHp() {
        toMainMenu();
        newGame();
        toControl();
        final Actor hero = GameState.actors[0];
        final int hp = GameData.getHp(0);
        Actor enemy = spawnEnemy(0);
        // A one-element array lets the anonymous condition write it; it is set on every poll, so a
        // reel seen at the poll where HP drops still counts in the second wait.
        final boolean[] reeled = new boolean[1];
        pageUntil("the enemy's hit", new Condition() {
            public boolean holds() {
                reeled[0] = hero.subState == 10;
                return GameData.getHp(0) < hp;
            }
        });
        int lost = hp - GameData.getHp(0);
        // For example, power 12 and defence 5 allow a loss of 7 or 8.
        int expected = GameData.getEnemyAttack(enemy) - GameData.getDefense(0);
        assertTrue("power less defence, plus 0 or 1: " + lost, lost == expected || lost == expected + 1);
        // The entry just before nextDamageNumber is the number added last.
        assertEquals("the floating number", lost, hero.hitNumbers.damageNumbers[hero.hitNumbers.nextDamageNumber - 1][3]);
        pageUntil("the hero reeling", new Condition() {
            public boolean holds() {
                return reeled[0] || hero.subState == 10;
            }
        });
    }
}
