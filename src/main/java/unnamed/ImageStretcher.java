package unnamed;

import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/** 9-slice boxes, random numbers, frame pacing and steering. */
public final class ImageStretcher {

	private static final Random random = new Random();

	private static int frames;

	/** Fills a w*h box from img cut in thirds: corners as they are, edges and centre tiled. */
	public static void drawStretched(Graphics g, Image img, int x, int y, int w, int h) {
		if (img != null) {
			int[] cols = slices(x, w, img.getWidth());
			int[] rows = slices(y, h, img.getHeight());
			for (int r = 0; r < 12; r += 4) {
				for (int c = 0; c < 12; c += 4) {
					for (int py = rows[r]; py < rows[r] + rows[r + 1]; py += rows[r + 3]) {
						for (int px = cols[c]; px < cols[c] + cols[c + 1]; px += cols[c + 3]) {
							g.setClip(px, py, cols[c + 3], rows[r + 3]);
							g.clipRect(cols[c], rows[r], cols[c + 1], rows[r + 1]);
							g.drawImage(img, px - cols[c + 2], py - rows[r + 2], Graphics.TOP | Graphics.LEFT);
						}
					}
				}
			}
		}
		g.setClip(0, 0, 240, 320);
	}

	// {start, length, source offset, tile size} for the first, middle and last slice of one axis
	private static int[] slices(int pos, int len, int size) {
		int third = size / 3;
		int first = Math.min(third, len / 2);
		int last = Math.min(third, len - first);
		return new int[] {pos, first, 0, third,
				pos + first, len - first - last, third, size - 2 * third,
				pos + len - last, last, size - last, third};
	}

	public static void drawRegionAnchored(Graphics g, Image img, int x, int y, int srcX, int srcY, int w, int h, int anchor) {
		g.setClip(0, 0, 240, 320);
		if (img != null) {
			g.drawRegion(img, srcX, srcY, w, h, Sprite.TRANS_NONE, x, y, anchor);
		}
	}

	/** Random int in [0, n). */
	public static int nextInt(int n) {
		return random.nextInt(n);
	}

	/** True once every n calls (callers call once a frame). */
	public static boolean isInterval(int n) {
		return ++frames % n == 0;
	}

	/** Step of length at most speed from (x, y) toward (tx, ty); {0, 0} exactly on arrival. */
	public static int[] stepToward(int tx, int ty, int x, int y, int speed) {
		int[] d = {tx - x, ty - y};
		int dist = (int) Math.sqrt(d[0] * d[0] + d[1] * d[1]);
		if (dist > speed) {
			// rounded, so a step never drops to {0, 0} before arrival
			for (int i = 0; i < 2; i++) {
				d[i] = (2 * d[i] * speed + (d[i] < 0 ? -dist : dist)) / (2 * dist);
			}
		}
		return d;
	}
}
