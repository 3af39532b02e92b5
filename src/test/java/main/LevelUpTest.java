/*
 * Checks levelling through GameData. A kill that pushes EXP past getExpNeeded raises level 1 to 2,
 * refills HP and MP, and writes the level-up lines into ArchiveScreen's private
 * scrollMessageTexts, which is read by reflection. The tests run in name order on one shared game,
 * so the cap test starts from the level the first test left.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * EXP up to (L² + 100·L)·(difficulty + 1) raises the level, refills HP and MP and says so in the
 * scrolling lines; at level 30 EXP stops counting.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LevelUpTest extends GameHarness {

    @Before
    public void inPlay() {
        newGameOnce();
    }

    @Test
    public void enoughExpFromAKillRaisesTheLevel() throws Exception {
        // Starting 5 short of the threshold means the kill's EXP crosses it and the rest carries
        // over.
        GameData.addExp(0, GameData.getExpNeeded() - 5);
        // HP and MP are lowered first, so the refill on level-up can be seen.
        GameData.damageHp(0, 100);
        GameData.damageMp(0, 20);
        final Actor enemy = spawnEnemy(0);
        enemy.health = 1;
        pageUntil("the level-up", new Condition() {
            public boolean holds() {
                if (enemy.flags[3]) {
                    strike(enemy);
                }
                return GameData.getLevel(0) == 2;
            }
        });
        // Levelling subtracts the threshold. With a kill worth k, EXP goes to needed - 5 + k,
        // which leaves k - 5.
        assertEquals("EXP left over", GameData.getKillExp(3, false) - 5, GameData.getExp(0));
        assertEquals("HP refilled", GameData.getMaxHp(0), GameData.getHp(0));
        assertEquals("MP refilled", GameData.getMaxMp(0), GameData.getMp(0));
        java.lang.reflect.Field lines = ArchiveScreen.class.getDeclaredField("scrollMessageTexts");
        lines.setAccessible(true);
        String shown = Arrays.toString((String[]) lines.get(null));
        assertTrue(shown, shown.indexOf("恭喜升级") >= 0 && shown.indexOf("等级提升至2") >= 0);
    }

    @Test
    public void levelThirtyIsTheCap() {
        // Each pass tops EXP up to the current threshold, which raises one level, until level 30
        // is reached.
        while (GameData.getLevel(0) < 30) {
            GameData.addExp(0, GameData.getExpNeeded() - GameData.getExp(0));
        }
        GameData.addExp(0, 1000);
        assertEquals("level", 30, GameData.getLevel(0));
        // At the cap, extra EXP is dropped, and the bar stays exactly at getExpNeeded.
        assertEquals("EXP bar full, no more", GameData.getExpNeeded(), GameData.getExp(0));
    }
}
