package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.IOException;

import org.junit.Test;

import unnamed.HeroBag;

public class LoadGameTest extends GameHarness {

    @Test
    public void aUsedSlotLoadsWithItsSceneLevelGoldBagAndPosition() throws IOException {
        toMainMenu();
        newGame();
        toControl();
        int start = GameState.actors[0].x;
        press(RIGHT);
        GameData.gold = 4321;
        HeroBag.addHero(1, 1, 0, 3);
        int level = GameData.getLevel(0), maxHp = GameData.getMaxHp(0);
        // what the save dialog (保存游戏记录？) does; no menu offers it, the autosave runs only on scene loads
        GameData.saveGame(0);
        DataInputStream hero = record("XinShaoLinActor0");
        hero.skipBytes(24);
        int x = hero.readInt(), y = hero.readInt();
        assertTrue("the hero walked", x > start);

        // progress after the save, lost by leaving
        GameData.gold = 5;
        GameData.addExp(0, 100000);
        GameData.addActiveEffect(500, 0, 0, 0, 0, 0, 0, 0, 0);
        HeroBag.clearHeroes();
        quitToMainMenu();
        GameState.currentScene = 0; // as after a restart: the scene must come from the slot

        loadSlot();
        assertEquals("scene", 101, GameState.currentScene);
        assertEquals("level", level, GameData.getLevel(0));
        assertEquals("gold", 4321, GameData.gold);
        assertEquals("bag entries", 2, HeroBag.getHeroCount());
        assertEquals("second bag item", 1, HeroBag.getHeroId(1));
        assertEquals("hero x", x, GameState.actors[0].x);
        assertEquals("hero y", y, GameState.actors[0].y);
        assertEquals("max HP without the effect gained after the save", maxHp, GameData.getMaxHp(0));

        // a bag used up before the save loads empty
        toControl();
        HeroBag.clearHeroes();
        GameData.saveGame(0);
        quitToMainMenu();
        loadSlot();
        assertEquals("empty bag", 0, HeroBag.getHeroCount());
    }
}
