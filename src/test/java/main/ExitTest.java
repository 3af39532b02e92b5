/*
 * Picks item 10 twice: RSK at state 22 returns to the menu; LSK then RSK ends the MIDlet, seen
 * once the emulator's current MIDlet changes.
 */
package main;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest extends GameHarness {

    @Test
    public void exitAsksTwiceAndEndsTheGame() {
        toMainMenu();
        selectMenuItem(10);
        press(FIRE);
        waitForState(22);
        press(RSK);
        waitForState(5);

        press(FIRE);
        waitForState(22);
        press(LSK);
        press(RSK);
        waitFor("the MIDlet to end", new Condition() {
            public boolean holds() {
                return MIDletBridge.getCurrentMIDlet() != cMIDlet.instance;
            }
        });
    }
}
