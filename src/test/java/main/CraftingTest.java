package main;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The equipment-crafting page (装备合成, in-game menu page 9) and GameData.tryCraft. No code opens
 * this page, so the test sets the page while the in-game menu is open; the keys do the rest.
 */
public class CraftingTest extends GameHarness {

    /** Recipe 0: item 26 from item 9 (the new game's worn weapon) and material 20. */
    private static void craftRecipe0(String expected) {
        for (int i = 0; i < 4 && ArchiveScreen.menuPage != 900; i++) {
            press(FIRE); // recipe info (90), its text shown, then the question (900)
        }
        assertEquals("是否合成装备？", 900, ArchiveScreen.menuPage);
        press(FIRE);
        assertEquals(expected, ArchiveScreen.title);
        press(FIRE);
        assertEquals("the message closes onto the list", 9, ArchiveScreen.menuPage);
    }

    private static int count(int bag, int id) {
        int total = GameData.getEquipCount();
        if (bag == 2) {
            total = GameData.getStuffCount();
        }
        int n = 0;
        for (int i = 0; i < total; i++) {
            if (GameData.getInventoryId(bag, i) == id) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void craftingNeedsTheMaterialsAndLeavesWornItems() {
        toMainMenu();
        newGame();
        toControl();
        press(RSK);
        waitForState(17);
        ArchiveScreen.menuPage = 9;

        craftRecipe0("使用中的物品不能合成");
        assertEquals("the worn weapon kept", 1, count(0, 9));

        GameData.addItem(9, 1);
        craftRecipe0("合成失败，材料不足。");
        assertEquals(2, count(0, 9));

        GameData.addItem(20, 1);
        craftRecipe0("合成成功。");
        assertEquals("the crafted item", 1, count(0, 26));
        assertEquals("the spare weapon used", 1, count(0, 9));
        assertEquals("the material used", 0, count(2, 20));

        // a full equipment bag takes no more, and a piece still leaves it
        GameData.addItem(10, 60);
        assertEquals("the bag's 49 places", 49, GameData.getEquipCount());
        GameData.removeItem(10, 1, -1);
        assertEquals(48, GameData.getEquipCount());
    }
}
