/*
 * Draws the frame of gameState 4: the tile map at the camera position, then the scene's own
 * drawing.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameScene;
import main.GameState;

public final class SceneRenderer {

	// gameState 4: the scene alone
	public static void drawScene(Graphics g) {
		SceneUtil.drawMap(GameState.mapX, GameState.mapY, g);
		GameScene.renderScene();
	}
}
