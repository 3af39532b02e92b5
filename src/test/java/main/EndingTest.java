package main;

import static org.junit.Assert.assertEquals;

import java.io.IOException;

import org.junit.Test;

import unnamed.Dialog;

public class EndingTest extends GameHarness {

    @Test
    public void theLastScenesScriptPlaysTheEndingAndUnlocksTheNextDifficulty() throws IOException {
        toMainMenu();
        newGame();
        toControl();
        enterScene(601, 208, 352); // where script 14 sends the hero after the last boss
        pageUntil("the ending narration", new Condition() {
            public boolean holds() {
                return GameState.gameState == 16 && GameState.storyReturnState == 5;
            }
        });
        assertEquals(GameText.storyTexts[GameText.endingText[0]], Dialog.lines[0]);
        assertEquals("highest difficulty unlocked", 1, record("newXinShaoLin").readInt());
        press(RSK);
        waitForState(5);

        // a second game in the same run starts at its beginning, not at the ending
        selectMenuItem(1);
        press(FIRE);
        press(DOWN);
        press(FIRE);
        press(LSK);
        press(LSK);
        waitForState(16);
        assertEquals(GameText.storyTexts[11], Dialog.lines[0]);
        toControl();
        assertEquals(101, GameState.currentScene);
    }
}
