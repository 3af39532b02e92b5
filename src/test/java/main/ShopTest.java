/*
 * Tests the scene 201 shop against the running game loop. The @Before method starts one game for
 * the whole class and sets the hero beside the shopkeeper. It then presses '5' to open the shop in
 * state 14. Each test sets gold and the bag directly, drives the shop menu with key presses and
 * leaves through leaveShop, so the next setup starts again from state 7.
 */
package main;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

import unnamed.HeroBag;
import unnamed.ItemTable;
import unnamed.ItemTable2;

/** The shop of the shopkeeper (actor type 18) in scene 201: buy and sell with gold. */
public class ShopTest extends GameHarness {

    /**
     * Static so that the new game and the move into scene 201 happen once per class run, even
     * though JUnit creates a fresh instance for each test.
     */
    private static boolean started;

    /** A new game, then scene 201 as on a return from the world map (its story already seen). */
    @Before
    public void byTheShopkeeper() {
        if (!started) {
            toMainMenu();
            newGame();
            toControl();
            // Marks scripts 101 and 201 as already fired, so that scene 201 loads without
            // replaying its story.
            ResourceCache.triggeredIds = new int[] {101, 201};
            ResourceCache.startTransition(201, 16, 352, 0);
            waitFor("scene 201", new Condition() {
                public boolean holds() {
                    return GameState.currentScene == 201 && GameState.gameState == 7;
                }
            });
            started = true;
        }
        toControl();
        // Positions carry 8 fraction bits, so x >> 8 is the pixel and 440 << 8 places the hero at
        // x 440.
        GameState.actors[0].x = 440 << 8; // the shopkeeper stands at x 480 and appears on screen
        waitFor("the shopkeeper", new Condition() {
            public boolean holds() {
                return shopkeeper() != null;
            }
        });
        // Puts the hero 20 pixels left of the shopkeeper, on the same row.
        GameState.actors[0].x = shopkeeper().x - (20 << 8);
        GameState.actors[0].y = shopkeeper().y;
        press('5');
        waitForState(14);
        assertEquals("the buy/sell page", 1, ArchiveScreen.menuPage);
    }

    private static Actor shopkeeper() {
        // Starts at 1 to skip the hero in slot 0, and returns the first actor with action 18 and
        // flags[3] set, or null if none has both.
        for (int i = 1; i < GameState.actorCount; i++) {
            Actor a = GameState.actors[i];
            if (a != null && a.action == 18 && a.flags[3]) {
                return a;
            }
        }
        return null;
    }

    /**
     * Two right soft key presses back out of the shop. Waiting for state 7 hands control back
     * before the next test's setup runs.
     */
    private static void leaveShop() {
        press(RSK);
        press(RSK);
        waitForState(7);
    }

    @Test
    public void buyingTakesGoldAndAddsTheItemNotEnoughGoldIsRefused() {
        int item = ItemTable.getRow(0)[0];
        int price = ItemTable2.getUnitPrice(item);
        HeroBag.clearHeroes();
        // With gold one short of the price, the Fire, Fire, left soft key sequence must change
        // neither the gold nor the bag.
        GameData.gold = price - 1;
        press(FIRE);
        press(FIRE);
        press(LSK);
        assertEquals("not enough gold: nothing taken", price - 1, GameData.gold);
        assertEquals("nothing bought", 0, HeroBag.getHeroCount());

        GameData.gold = price;
        press(FIRE);
        press(LSK);
        assertEquals("the price taken", 0, GameData.gold);
        // The bag's first slot now holds the first item of ItemTable row 0, with a count of 1.
        assertEquals("the item in the bag", item, HeroBag.getHeroId(0));
        assertEquals(1, HeroBag.getCount(0));
        leaveShop();
    }

    @Test
    public void sellingPaysHalfThePriceAndTakesTheItem() {
        HeroBag.clearHeroes();
        // Slot 0 gets item 4 and slot 1 gets item 0 with 3 of it. This is why selling one leaves a
        // count of 2 in slot 1.
        HeroBag.addHero(4, 1, 0, 1); // 灵丹 has no price: cannot be sold
        HeroBag.addHero(0, 1, 0, 3); // 百年仙桃
        GameData.gold = 0;
        // Right switches to selling. This first attempt is on slot 0's unpriced item, and it must
        // leave both the count and the gold unchanged.
        press(RIGHT);
        press(FIRE);
        press(FIRE);
        press(LSK);
        assertEquals("灵丹 kept", 1, HeroBag.getCount(0));
        assertEquals(0, GameData.gold);

        press(RIGHT);
        press(FIRE);
        press(LSK);
        // Integer division rounds the payment down, so a price of 25 would pay 12.
        assertEquals("half the price paid", ItemTable2.getUnitPrice(0) / 2, GameData.gold);
        assertEquals("one taken from the bag", 2, HeroBag.getCount(1));
        leaveShop();
    }
}
