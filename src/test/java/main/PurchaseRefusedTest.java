/*
 * Drives a bonus-menu purchase by its shown texts while the SMS send is refused. It covers the
 * item page and its RSK close, the price page and RSK back to the item page, and the processing
 * text while LSK is held. On the failure page, LSK retries and RSK cancels to the bonus menu. A
 * last RSK closes that menu to the pause menu (state 9).
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.SmsSender;

/** The bonus menu's purchase with the SMS service refusing (the stand-in): pages, failure page, retry, cancel. */
public class PurchaseRefusedTest extends GameHarness {

    @Test
    public void theRefusedSmsEndsOnTheFailurePageAndItsKeysWork() {
        toMainMenu();
        newGame();
        toControl();
        openBonusMenu();

        press(FIRE);
        waitForText("道具名称：双倍经验");
        press(RSK);
        assertFalse("返回 on the first page closes the purchase", Purchase.active);
        assertTrue("back on the bonus menu", BonusMenu.showMenu);

        press(FIRE);
        waitForText("道具名称：双倍经验");
        press(LSK);
        waitForText("资费说明：2元");
        press(RSK);
        waitForText("道具名称：双倍经验");
        press(LSK);
        waitForText("资费说明：2元");
        // The key is held rather than tapped, so the processing text can be seen before its
        // release.
        cMIDlet.canvas.keyPressed(LSK);
        waitFor("处理中请稍候……", new Condition() {
            public boolean holds() {
                return shownText().equals("处理中请稍候……");
            }
        });
        cMIDlet.canvas.keyReleased(LSK);
        waitForText("购买失败，请尝试重新购买。");
        // A nonzero result marks the send as failed, and the sent count stays 0.
        assertNotEquals("the SMS was not sent", 0, SmsSender.getResult());
        assertEquals("no SMS credit", 0, SmsSender.readSentCount());

        // On the failure page, LSK starts over from the item page, and the second refused send
        // returns to the same page.
        press(LSK);
        waitForText("道具名称：双倍经验");
        press(LSK);
        waitForText("资费说明：2元");
        press(LSK);
        waitForText("购买失败，请尝试重新购买。");
        press(RSK);
        assertFalse("取消 closes the purchase", Purchase.active);
        assertTrue("back on the bonus menu", BonusMenu.showMenu);

        press(RSK);
        assertFalse("RSK closes the bonus menu", BonusMenu.showMenu);
        assertEquals("on the pause menu", 9, GameState.gameState);
    }
}
