/*
 * Boots to the main menu and checks that the boot loader filled the item texts and sprite
 * definition 40's frames. It then presses Down and waits until the menu cursor changes.
 */
package main;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;

public class StartTest extends GameHarness {

    @Test
    public void bootsToTheMainMenuAndTheCursorMoves() {
        toMainMenu();
        assertNotNull("texts loaded by the boot loader", GameText.items);
        assertNotNull("the last actor type's animation loaded", GameState.spriteDefs[40].frames);
        final int cursor = GameState.menuSelection;
        press(DOWN);
        waitFor("the cursor to move", new Condition() {
            public boolean holds() {
                return GameState.menuSelection != cursor;
            }
        });
    }
}
