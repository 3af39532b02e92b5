package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The damage rules at their edges: a hit is the hero's attack (doubled on a critical) less the
 * enemy's armour (its level), and neither side ever deals less than 1. The hero's stat points set
 * his critical chance and defence; his defence is raised so that the enemy's blows cost 1 HP.
 */
public class DamageRulesTest extends GameHarness {

    private static final int ARMOUR = 300;
    private int[] stats;
    private Actor enemy;

    @Before
    public void enemyBesideTheHero() {
        newGameOnce();
        stats = (int[]) GameData.extraStats.clone();
        GameData.extraStats[3] = 1000000;
        enemy = spawnEnemy(0);
        enemy.variant = ARMOUR;
    }

    @After
    public void restore() {
        enemy.flags[3] = false;
        System.arraycopy(stats, 0, GameData.extraStats, 0, stats.length);
    }

    @Test
    public void armourIsTakenOffAnOrdinaryHit() {
        GameData.extraStats[4] = -21 - stats[4];
        int dealt = hit();
        int attack = GameData.getAttack(0);
        assertTrue("attack + 0..4 - armour: " + dealt, dealt >= attack - ARMOUR && dealt <= attack + 4 - ARMOUR);
    }

    @Test
    public void aCriticalHitDoublesTheAttack() {
        GameData.extraStats[4] = 100;
        int dealt = hit();
        int attack = GameData.getAttack(0);
        assertTrue("2 x attack + 0..4 - armour: " + dealt, dealt >= 2 * attack - ARMOUR && dealt <= 2 * attack + 4 - ARMOUR);
        assertEquals("shown as a critical", 1, enemy.hitNumbers.damageNumbers[(enemy.hitNumbers.nextDamageNumber + 14) % 15][4]);
    }

    @Test
    public void armourAboveTheAttackStillTakesOne() {
        enemy.variant = 100000;
        assertEquals(1, hit());
    }

    @Test
    public void defenceAboveTheEnemysPowerStillLosesOne() {
        final int hp = GameData.getHp(0);
        pageUntil("the enemy's hit", new Condition() {
            public boolean holds() {
                GameState.actors[0].x = enemy.x - (20 << 8);
                return GameData.getHp(0) < hp;
            }
        });
        assertEquals(hp - 1, GameData.getHp(0));
    }

    /** Swings at the enemy until a swing lands; the damage of its first hit, as the number shows it. */
    private int hit() {
        final int health = enemy.health;
        int number = enemy.hitNumbers.nextDamageNumber % enemy.hitNumbers.damageNumbers.length;
        waitFor("a hit", new Condition() {
            public boolean holds() {
                strike(enemy);
                return enemy.health < health;
            }
        });
        int dealt = enemy.hitNumbers.damageNumbers[number][3];
        assertTrue("the health taken", health - enemy.health >= dealt);
        return dealt;
    }
}
