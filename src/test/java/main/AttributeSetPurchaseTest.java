/*
 * The test walks a new game into the bonus menu and buys the second entry with one SMS credit. It
 * then checks the bag, the spent credit and the purchase record. A second credit and FIRE must
 * then bring only the already-on message, which closes by itself and leaves the bag and the credit
 * as they were.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.DataInputStream;

import org.junit.Test;

import unnamed.HeroBag;

/** 属性套装 bought from the bonus menu with an SMS credit: its two items in the bag, once only. */
public class AttributeSetPurchaseTest extends GameHarness {

    @Test
    public void aCreditBuysTheSetOnceAndASecondTryIsRefused() throws Exception {
        toMainMenu();
        newGame();
        toControl();
        smsCredit(1);
        openBonusMenu();
        press(DOWN);
        press(FIRE);
        waitForText("道具名称：属性套装");
        press(LSK);
        waitForText("资费说明：2元");
        press(LSK);
        waitForText("您已成功购买：\n属性套装");
        assertEquals("金箍棒 in the bag", 1, countInBag(10));
        assertEquals("金丝甲 in the bag", 1, countInBag(25));
        assertEquals("the credit is spent", 0, record("TigerMessBank").readInt());
        DataInputStream buylike = record("buylike");
        // The set's remaining count is the fourth big-endian int of the buylike record, after 12
        // bytes.
        buylike.skipBytes(12);
        assertEquals("no set left to buy", 0, buylike.readInt());
        press(FIRE);
        assertFalse(Purchase.active);

        smsCredit(1);
        // The message has been closed and a fresh credit added, so this FIRE tries the same
        // purchase again.
        press(FIRE);
        waitFor("此功能已经开启", new Condition() {
            public boolean holds() {
                return shownText().startsWith("此功能已经开启，不用再次开启。");
            }
        });
        waitFor("the message to close by itself", new Condition() {
            public boolean holds() {
                return !Purchase.active;
            }
        });
        // Item 25 still counting 1 shows that the refused purchase added nothing to the bag.
        assertEquals("nothing added", 1, countInBag(25));
        assertEquals("the credit is kept", 1, record("TigerMessBank").readInt());
    }

    /**
     * Adds up the counts of every bag slot holding itemId, so stacks split over several slots are
     * all counted.
     */
    private static int countInBag(int itemId) {
        int n = 0;
        for (int i = 0; i < HeroBag.getHeroCount(); i++) {
            if (HeroBag.getHeroId(i) == itemId) {
                n += HeroBag.getCount(i);
            }
        }
        return n;
    }
}
