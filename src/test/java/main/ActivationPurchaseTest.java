package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;

import org.junit.Test;

/** 激活关卡: scene 106's script past x 1632 asks for the activation; a credit buys it, once only. */
public class ActivationPurchaseTest extends GameHarness {

    @Test
    public void aCreditBuysTheActivation() throws Exception {
        toMainMenu();
        newGame();
        toControl();
        smsCredit(1);
        toActivationOffer();
        press(LSK);
        waitForText("资费说明：2元");
        press(LSK);
        waitForText("您已成功购买：\n激活关卡。");
        assertTrue("activated", GameData.inBattle);
        assertEquals("the credit is spent", 0, record("TigerMessBank").readInt());
        DataInputStream buylike = record("buylike");
        assertEquals("no activation left to buy", 0, buylike.readInt());
        press(FIRE);
        assertFalse(Purchase.active);
        assertEquals("play goes on", 7, GameState.gameState);
    }

    /**
     * In play: scene 106 with its enemy waves (scripts 17, 18) played, the hero on the plateau past the
     * trigger at x 1632, then script 10's cut-scene until the offer shows.
     */
    static void toActivationOffer() {
        enterScene(106, 16, 560);
        toControl();
        ResourceCache.triggeredIds = new int[] {101, 106, 17, 18};
        GameState.actors[0].x = 1640 << 8;
        GameState.actors[0].y = 320 << 8;
        pageUntil("the activation offer", new Condition() {
            public boolean holds() {
                return Purchase.active;
            }
        });
        waitForText("道具名称：激活关卡。");
    }
}
