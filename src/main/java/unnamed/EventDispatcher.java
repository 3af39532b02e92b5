package unnamed;

import main.GameState;
import main.GameText;
import main.ResourceCache;

/** Story events: shows story text #id, then returns to the screen it came from. */
public final class EventDispatcher {

	public static void dispatch(int id) {
		GameState.storyReturnState = GameState.gameState;
		ResourceCache.showDialog(GameText.storyTexts[id]);
	}
}
