/*
 * Tests the main menu. A single @BeforeClass reaches it only once, so each test drives it with
 * selectMenuItem and key presses and ends back on it. Where a test leaves the menu, it waits for
 * state 5 again.
 */
package main;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

/** Each test starts and ends on the main menu. */
public class MainMenuTest extends GameHarness {

    @BeforeClass
    public static void boot() {
        toMainMenu();
    }

    @Test
    public void theSoundSettingTogglesAndStartsTheMenuMusic() {
        selectMenuItem(3);
        press(FIRE);
        waitForState(11);
        boolean before = GameState.musicOn;
        for (int i = 0; i < 2; i++) {
            press(FIRE);
            // The expected value is !before after the first press and before again after the
            // second.
            assertEquals("sound after " + (i + 1) + " toggles", before == (i == 1), GameState.musicOn);
            if (GameState.musicOn) {
                // Whenever sound is on, the bgm player's last track must be the first music track.
                assertEquals("menu music", GameText.musicTracks[0], ArchiveScreen.bgmPlayer.lastTrack);
            }
        }
        press(RSK);
        waitForState(5);
    }

    @Test
    public void helpAndAboutOpenAndComeBack() {
        for (int item = 4; item <= 5; item++) {
            selectMenuItem(item);
            press(FIRE);
            waitForState(11);
            boolean music = GameState.musicOn;
            // DOWN and FIRE must not toggle sound on these pages, which tells them apart from the
            // sound page, although all of them use state 11.
            press(DOWN);
            press(FIRE);
            assertEquals("not the settings page", music, GameState.musicOn);
            press(RSK);
            waitForState(5);
        }
    }

    @Test
    public void theCursorSkipsTheDisabledItems() {
        // The array covers indices 0 to 10. Twelve presses each way wrap over the list, so every
        // reachable item gets marked.
        boolean[] seen = new boolean[11];
        for (int i = 0; i < 12; i++) {
            press(DOWN);
            seen[GameState.menuSelection] = true;
        }
        for (int i = 0; i < 12; i++) {
            press(UP);
            seen[GameState.menuSelection] = true;
        }
        for (int item = 1; item <= 10; item++) {
            // Items 1 to 5 and item 10 must be reachable; items 6 to 9 must never be.
            assertEquals("item " + item + " reachable", item <= 5 || item == 10, seen[item]);
        }
    }

    @Test
    public void theSlotScreenGoesBackToTheMainMenu() {
        selectMenuItem(1);
        press(FIRE);
        waitForState(18);
        press(RSK);
        waitForState(5);
    }
}
