package main;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

/** 激活关卡 with the SMS service refusing: the failure page, and 取消 leaves the game in state 51 as the code says. */
public class ActivationRefusedTest extends GameHarness {

    @Test
    public void cancellingTheRefusedActivationEndsInState51() {
        toMainMenu();
        newGame();
        toControl();
        ActivationPurchaseTest.toActivationOffer();
        press(LSK);
        waitForText("资费说明：2元");
        press(LSK);
        waitForText("购买失败，请尝试重新购买。");
        press(RSK);
        waitForState(51);
        assertFalse(Purchase.active);
        assertFalse("not activated", GameData.inBattle);
    }
}
