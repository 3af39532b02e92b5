package unnamed;

import java.io.DataInputStream;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/*
 * Tile map /m_date/p<id>.DAT, big-endian (DataInputStream), all layers row-major:
 *   short columns, short rows, short tileWidth, short tileHeight;
 *   columns*rows bytes collision: bits 0-6 code (0-2 free, 3 solid, 4 platform top, 5/6 lower/upper
 *     half slope, 7/8 the same but can be dropped through, 9 45-degree slope), bit 7 mirrored
 *     (slope rises to the left instead of the right; the cell's tiles are drawn mirrored too);
 *   columns*rows bytes front tile: 0 none, n = cell n-1 of level<C>_tile.png
 *     (cells tileWidth x tileHeight, left to right, top to bottom);
 *   columns*rows bytes back tile, the same into level<C>_0_tile.png, drawn first.
 * A missing or broken file gives the empty one-screen map of prepare().
 */
public final class SceneUtil {

	public static int columns, rows, tileWidth, tileHeight;

	public static boolean hidden, scrollLock, cameraJumped, sceneDirty, needsReload, reRenderList;

	private static byte[] codes, front, back;

	private static Image frontTiles, backTiles, background;

	public static void prepare() {
		columns = 15;
		rows = 20;
		tileWidth = 16;
		tileHeight = 16;
		codes = new byte[300];
		front = new byte[300];
		back = new byte[300];
	}

	public static void loadMap(String path) {
		try {
			DataInputStream in = new DataInputStream(SceneUtil.class.getResourceAsStream(path));
			columns = in.readShort();
			rows = in.readShort();
			tileWidth = in.readShort();
			tileHeight = in.readShort();
			codes = new byte[columns * rows];
			front = new byte[columns * rows];
			back = new byte[columns * rows];
			in.readFully(codes);
			in.readFully(front);
			in.readFully(back);
			in.close();
		} catch (Exception e) {
			prepare();
		}
	}

	// the boolean (true for chapter 1) has no known use
	public static void loadLevelImages(String frontPath, String backPath, String backgroundPath, boolean flag) {
		frontTiles = ImageLoader.load(frontPath);
		backTiles = ImageLoader.load(backPath);
		background = ImageLoader.load(backgroundPath);
	}

	public static void releaseImages() {
		frontTiles = null;
		backTiles = null;
		background = null;
	}

	// 3 (solid) outside the map
	public static int getTile(int col, int row) {
		if (col < 0 || row < 0 || col >= columns || row >= rows) {
			return 3;
		}
		return codes[row * columns + col] & 0x7F;
	}

	public static boolean isMirrored(int col, int row) {
		return col >= 0 && row >= 0 && col < columns && row < rows && (codes[row * columns + col] & 0x80) != 0;
	}

	// draws the 240x320 view whose top-left is world pixel (camX, camY)
	public static void drawMap(int camX, int camY, Graphics g) {
		g.setClip(0, 0, 240, 320);
		g.setColor(0);
		g.fillRect(0, 0, 240, 320);
		if (background != null) {
			g.drawImage(background, 0, 0, 0);
		}
		for (int row = camY / tileHeight; row <= (camY + 319) / tileHeight && row < rows; row++) {
			for (int col = camX / tileWidth; col <= (camX + 239) / tileWidth && col < columns; col++) {
				int i = row * columns + col;
				int transform = (codes[i] & 0x80) != 0 ? Sprite.TRANS_MIRROR : Sprite.TRANS_NONE;
				drawTile(g, backTiles, back[i] & 0xFF, transform, col * tileWidth - camX, row * tileHeight - camY);
				drawTile(g, frontTiles, front[i] & 0xFF, transform, col * tileWidth - camX, row * tileHeight - camY);
			}
		}
	}

	private static void drawTile(Graphics g, Image sheet, int n, int transform, int x, int y) {
		if (sheet == null || n == 0) {
			return;
		}
		int perRow = sheet.getWidth() / tileWidth;
		g.drawRegion(sheet, (n - 1) % perRow * tileWidth, (n - 1) / perRow * tileHeight, tileWidth, tileHeight, transform, x, y, 0);
	}
}
