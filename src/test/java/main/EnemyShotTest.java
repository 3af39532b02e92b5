package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;

/**
 * A shooter (actor type 25 in scene 301) fires: its shot flies toward the hero, hits him for the
 * shooter's power less his defence and is gone.
 */
public class EnemyShotTest extends GameHarness {

    /** Scene 301 with one shooter, facing the hero 160 px to its left; the other shooters gone. */
    static Actor shooterFacingTheHero() {
        newGameOnce();
        enterScene(301, 16, 224);
        toControl();
        Actor shooter = null;
        for (int i = 1; i < GameState.actorCount; i++) {
            Actor a = GameState.actors[i];
            if (a != null && a.flags[3] && a.action >= 25 && a.action <= 26) {
                if (shooter == null && a.action == 25) {
                    shooter = a;
                } else {
                    a.flags[3] = false;
                }
            }
        }
        Actor hero = GameState.actors[0];
        hero.x = shooter.x - (160 << 8);
        hero.flags[0] = false;
        shooter.flags[0] = true;
        return shooter;
    }

    @Test
    public void anEnemyShotTravelsAndHits() throws Exception {
        Actor shooter = shooterFacingTheHero();
        Actor hero = GameState.actors[0];
        final int hp = GameData.getHp(0);
        shooter.setAnimation(2, true);

        final Field field = ArchiveScreen.class.getDeclaredField("bullets");
        field.setAccessible(true);
        // the shot's first and least x, read as each frame ends
        final int[] seen = {Integer.MIN_VALUE, Integer.MAX_VALUE};
        pageUntil("the shot's hit", eachFrame(new Condition() {
            public boolean holds() {
                int[][] shots = shots(field);
                if (shots != null && shots.length == 1) {
                    if (seen[0] == Integer.MIN_VALUE) {
                        seen[0] = shots[0][1];
                    }
                    seen[1] = Math.min(seen[1], shots[0][1]);
                }
                return GameData.getHp(0) < hp;
            }
        }));
        int x = seen[0];
        assertTrue("fired in front of the shooter", x < shooter.x && x > hero.x);
        assertTrue("the shot flew toward the hero", seen[1] < x);
        assertEquals("the shot is gone", 0, shots(field).length);
        int lost = hp - GameData.getHp(0);
        int expected = GameData.getEnemyAttack(shooter) - GameData.getDefense(0);
        assertTrue("power less defence, plus 0 or 1: " + lost, lost == expected || lost == expected + 1);
    }

    @Test
    public void twoShotsInFlightEachMoveAtTheirOwnSpeed() throws Exception {
        final Actor shooter = shooterFacingTheHero();
        final Field field = ArchiveScreen.class.getDeclaredField("bullets");
        field.setAccessible(true);
        // as each frame ends: the shots added, then the first shot's x and its least move in one frame
        final int[] xAndStep = {Integer.MIN_VALUE, Integer.MAX_VALUE};
        waitFor("a shot's hit", eachFrame(new Condition() {
            public boolean holds() {
                if (xAndStep[0] == Integer.MIN_VALUE) {
                    // two of the shots an action-25 shooter fires (Actor.update), 10 px a frame
                    ArchiveScreen.addBullet(shooter, 5, shooter.x - 14080, shooter.y - 10240, true, 10, 0);
                    ArchiveScreen.addBullet(shooter, 5, shooter.x - 14080 - (30 << 8), shooter.y - 10240, true, 10, 0);
                    xAndStep[0] = shots(field)[0][1];
                    return false;
                }
                int[][] shots = shots(field);
                if (shots.length == 2 && shots[0][1] != xAndStep[0]) {
                    xAndStep[1] = Math.min(xAndStep[1], xAndStep[0] - shots[0][1]);
                    xAndStep[0] = shots[0][1];
                }
                return shots.length < 2;
            }
        }));
        assertEquals("one frame's flight of the first shot", 10 << 8, xAndStep[1]);
    }

    private static int[][] shots(Field field) {
        try {
            return (int[][]) field.get(null);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
