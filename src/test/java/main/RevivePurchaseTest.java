/*
 * Kills the hero in battle with one SMS credit and an empty bag, buys the revive through its
 * purchase pages, then kills the hero again. The first death must open Purchase. Paying spends the
 * credit, gets the hero up with full HP and MP, and sets BonusMenu's private counter to 3. The
 * second death must only lower that counter to 2, with no new offer.
 */
package main;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import unnamed.HeroBag;

/**
 * 原地复活: after the activation the hero's death offers the revive; a credit buys it, the hero gets up
 * with full HP and MP, and the next death takes one of the revives bought without a new offer.
 */
public class RevivePurchaseTest extends GameHarness {

    @Test
    public void theDeadHeroIsRevivedAndTheNextDeathUsesARevive() throws Exception {
        toMainMenu();
        newGame();
        toControl();
        // One credit pays for the purchase, so the TigerMessBank record afterwards reads 0.
        smsCredit(1);
        GameData.inBattle = true;
        HeroBag.clearHeroes();
        GameData.damageMp(0, GameData.getMaxMp(0));
        GameData.damageHp(0, GameData.getMaxHp(0));
        pageUntil("the revive offer", new Condition() {
            public boolean holds() {
                return Purchase.active;
            }
        });
        waitForText("道具名称：原地复活。");
        press(LSK);
        waitForText("资费说明：4元");
        press(LSK);
        waitForText("您已成功购买：\n原地复活。");
        // The record's first int is the remaining credit.
        assertEquals("the credit is spent", 0, record("TigerMessBank").readInt());
        press(FIRE);
        waitForHeroUp();
        assertEquals("HP restored", GameData.getMaxHp(0), GameData.getHp(0));
        assertEquals("MP restored", GameData.getMaxMp(0), GameData.getMp(0));
        assertEquals("revives bought", 3, revivesLeft());

        // The hero is killed again on each check until the counter falls below 3, which shows a
        // revive was used.
        pageUntil("a second death", new Condition() {
            public boolean holds() {
                if (revivesLeft() < 3) {
                    return true;
                }
                GameData.damageHp(0, GameData.getMaxHp(0));
                return false;
            }
        });
        waitForHeroUp();
        assertEquals("one revive used", 2, revivesLeft());
        assertEquals("HP restored", GameData.getMaxHp(0), GameData.getHp(0));
    }

    /**
     * Used after both deaths. The hero counts as up only when Player.toggle is set, subState is
     * not 15 and no purchase is showing.
     */
    private static void waitForHeroUp() {
        waitFor("the hero to get up", new Condition() {
            public boolean holds() {
                return Player.toggle && GameState.actors[0].subState != 15 && !Purchase.active;
            }
        });
    }

    /**
     * The counter is private, so it is read by reflection. Any failure is rethrown unchecked, so
     * the callers inside the Condition need no throws clause.
     */
    private static int revivesLeft() {
        try {
            java.lang.reflect.Field counter = BonusMenu.class.getDeclaredField("counter");
            counter.setAccessible(true);
            return counter.getInt(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
