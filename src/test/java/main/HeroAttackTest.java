package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The hero's swing takes health off the enemy its attack box reaches, shows the damage and counts a
 * HIT; enemies killed together each leave their own EXP orb, which flies to the hero, and their gold;
 * a killed shooter's death effect is shown (after the EXP case, which counts the EXP from zero).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class HeroAttackTest extends GameHarness {

    @Test
    public void theHerosSwingsKillEnemiesForExpAndGold() throws Exception {
        newGameOnce();
        final Actor weak = spawnEnemy(0);
        final Actor strong = spawnEnemy(1);
        final int health = weak.health;
        int number = weak.hitNumbers.nextDamageNumber;
        waitFor("a hit", new Condition() {
            public boolean holds() {
                strike(weak);
                return weak.health < health;
            }
        });
        int dealt = weak.hitNumbers.damageNumbers[number][3];
        assertTrue("the number shows the hero's attack less the armour", dealt >= GameData.getAttack(0) - weak.variant);
        assertTrue("the health taken", health - weak.health >= dealt);
        java.lang.reflect.Field hits = ArchiveScreen.class.getDeclaredField("comboHits");
        hits.setAccessible(true);
        assertTrue("HIT counter", hits.getInt(null) > 0);

        int gold = GameData.gold;
        weak.health = 1;
        strong.health = 1;
        waitFor("both killed", new Condition() {
            public boolean holds() {
                if (weak.flags[3]) {
                    strike(weak);
                }
                return !weak.flags[3] && !strong.flags[3];
            }
        });
        assertEquals("gold of both", gold + GameData.getKillGold(3, false) + GameData.getKillGold(8, false), GameData.gold);
        pageUntil("both orbs picked up", new Condition() {
            public boolean holds() {
                return GameData.getExp(0) == GameData.getKillExp(3, false) + GameData.getKillExp(8, false);
            }
        });
    }

    @Test
    public void theKilledShootersDeathEffectIsShown() {
        Actor shooter = EnemyShotTest.shooterFacingTheHero();
        GameState.actors[0].y = shooter.y;
        // the effect lasts a few frames, which may pass while the swing's key is down: looked for as each frame ends
        Condition shown = eachFrame(new Condition() {
            public boolean holds() {
                for (int i = 1; i < GameState.actorCount; i++) {
                    if (GameState.actors[i].action == 34 && GameState.actors[i].flags[3]) {
                        return true;
                    }
                }
                return false;
            }
        });
        strikeDown(shooter);
        waitFor("its death effect shown", shown);
    }
}
