/*
 * Tests the in-game menu, opened with RSK from play (state 17): turning its tabs, and using or
 * equipping items from the bag tab. All tests share one game, because the static started flag lets
 * only the first @Before start it. Each @Before then waits for control. The item tests seed the
 * bag with clearHeroes and addHero, enter it with openBag, act on a cell with FIRE then LSK, and
 * leave with backToPlay.
 */
package main;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

import unnamed.HeroBag;
import unnamed.ItemTable2;

/** The in-game menu (right soft key in play): its tabs, and using and equipping items from the bag. */
public class InGameMenuTest extends GameHarness {

    /**
     * Static so that it survives JUnit creating a new instance for each test. It is set once the
     * first game has begun.
     */
    private static boolean started;

    @Before
    public void inPlay() {
        if (!started) {
            toMainMenu();
            newGame();
            started = true;
        }
        toControl();
    }

    /** Opens the menu, goes to the bag tab and focuses its first cell. */
    private static void openBag() {
        press(RSK);
        waitForState(17);
        press(RIGHT);
        press(RIGHT);
        assertEquals("the bag tab", 2, ArchiveScreen.menuPage);
        press(FIRE);
    }

    /** Leaves the bag grid, then the menu. */
    private static void backToPlay() {
        press(RSK);
        press(RSK);
        waitForState(7);
    }

    @Test
    public void theTabsTurnAndBackReturnsToPlay() {
        press(RSK);
        waitForState(17);
        for (int tab = 1; tab <= 4; tab++) {
            press(RIGHT);
            // The four tabs wrap. After 1, 2 and 3 presses the page is 1, 2 and 3; after the
            // fourth it is 4 % 4 = 0.
            assertEquals("tab after " + tab + " presses", tab % 4, ArchiveScreen.menuPage);
        }
        press(LEFT);
        assertEquals("left wraps to 任务", 3, ArchiveScreen.menuPage);
        // Two RIGHTs from page 3 reach page 1, and FIRE focuses its list. The first RSK then only
        // leaves that list, so state 17 remains.
        press(RIGHT);
        press(RIGHT);
        press(FIRE);
        press(RSK);
        assertEquals("back leaves the focused skill list first", 17, GameState.gameState);
        press(RSK);
        waitForState(7);
        // After the menu closes, the page is back at 0 although page 1 was last shown.
        assertEquals(0, ArchiveScreen.menuPage);
    }

    @Test
    public void aHealingItemRaisesHpAndLeavesTheBagAMaterialCannotBeUsed() {
        HeroBag.clearHeroes();
        HeroBag.addHero(0, 1, 0, 5); // 百年仙桃
        HeroBag.addHero(17, 1, 0, 1); // 遮羞布, a material
        // 300 damage leaves room for the heal, because the assert expects the item's full amount
        // to be added with no cap.
        GameData.damageHp(0, 300);
        int hp = GameData.getHp(0);

        openBag();
        press(FIRE);
        press(LSK);
        // The expected HP is the HP before use plus field 18 of item 0's stats, which the assert
        // treats as its healing amount. Using the item takes the count from 5 to 4.
        assertEquals("healed by the item's amount", hp + ItemTable2.getItemStats(0)[18], GameData.getHp(0));
        assertEquals("one taken from the bag", 4, HeroBag.getCount(0));

        // RIGHT moves to the second cell, which holds the material at bag index 1.
        press(RIGHT);
        press(FIRE);
        press(LSK);
        // LSK on the material changes nothing: id 17 stays at index 1 with a count of 1.
        assertEquals("the material stays", 17, HeroBag.getHeroId(1));
        assertEquals(1, HeroBag.getCount(1));
        backToPlay();
    }

    @Test
    public void equippingAWeaponPutsTheWornOneBackInTheBag() {
        HeroBag.clearHeroes();
        HeroBag.addHero(5, 1, 0, 1); // 封魔棍
        HeroBag.addHero(6, 1, 0, 1); // 地煞棍

        openBag();
        press(FIRE);
        press(LSK);
        assertEquals("封魔棍 worn", 5, GameData.getEquippedId(0));

        // The second FIRE and LSK equip id 6, so that entry must now sit in the focused first
        // cell.
        press(FIRE);
        press(LSK);
        assertEquals("地煞棍 worn", 6, GameData.getEquippedId(0));
        // After the swap the bag holds one entry: id 6 has left it and the formerly worn id 5 is
        // back at index 0.
        assertEquals("封魔棍 back in the bag, alone", 1, HeroBag.getHeroCount());
        assertEquals(5, HeroBag.getHeroId(0));
        backToPlay();
    }
}
