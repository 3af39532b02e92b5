/*
 * Runs a purchase through the bonus menu's pages, then checks the credit store and the effect on
 * MP in play.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

/** 双倍经验 bought from the bonus menu with an SMS credit: the credit is spent and MP refills in play. */
public class DoubleExpPurchaseTest extends GameHarness {

    @Test
    public void aCreditBuysDoubleExpWhichRefillsMp() throws Exception {
        toMainMenu();
        newGame();
        toControl();
        smsCredit(1);
        openBonusMenu();
        press(FIRE);
        // FIRE on the bonus menu opens the 双倍经验 page; each LSK then moves on one page, to the
        // price and then to the success text.
        waitForText("道具名称：双倍经验");
        press(LSK);
        waitForText("资费说明：2元");
        press(LSK);
        waitForText("您已成功购买：\n双倍经验");
        assertEquals("the credit is spent", 0, record("TigerMessBank").readInt());
        press(FIRE);
        assertFalse(Purchase.active);

        press(RSK);
        press(RSK);
        waitForState(7);
        // MP is drained by its full maximum; waitFor allows 20 s with no change of state, script
        // row or text, so the refill must come within that.
        GameData.damageMp(0, GameData.getMaxMp(0));
        waitFor("MP refilled", new Condition() {
            public boolean holds() {
                return GameData.getMp(0) == GameData.getMaxMp(0);
            }
        });
    }
}
