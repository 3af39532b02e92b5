/*
 * Registers a listener for host messages, picks main menu item 2, and waits for the MIDlet to end.
 * It then checks that a reported request contains the expected web address.
 */
package main;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;

public class MoreGamesTest extends GameHarness {

    @Test
    public void moreGamesOpensTheLinkAndEndsTheGame() {
        final StringBuffer requests = new StringBuffer();
        // the headless host reports platformRequest as a message
        Message.addListener(new MessageListener() {
            public void showMessage(int level, String title, String text, Throwable e) {
                // Title and text of each message are appended in order, so the assert can search
                // all of them at once.
                requests.append(title).append(text);
            }
        });
        toMainMenu();
        selectMenuItem(2);
        press(FIRE);
        waitFor("the MIDlet to end", new Condition() {
            public boolean holds() {
                // The game has ended once the bridge no longer returns this MIDlet.
                return MIDletBridge.getCurrentMIDlet() != cMIDlet.instance;
            }
        });
        assertTrue(requests.toString(), requests.toString().indexOf("http://games.example") >= 0);
    }
}
