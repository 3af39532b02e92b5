package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/** Static graphics helpers; all but drawTransformed leave the clip at the full screen. */
public final class Draw {

	// sprite-piece flag (bit0 mirror X, bit1 mirror Y, bit2 transpose) -> MIDP transform
	private static final int[] TRANSFORMS = {Sprite.TRANS_NONE, Sprite.TRANS_MIRROR,
			Sprite.TRANS_MIRROR_ROT180, Sprite.TRANS_ROT180, Sprite.TRANS_ROT90,
			Sprite.TRANS_MIRROR_ROT270, Sprite.TRANS_MIRROR_ROT90, Sprite.TRANS_ROT270};

	private static final int STEPS = 8;

	// screen transition: steps done, and whether it opens (true) or closes
	private static int step;

	private static boolean opening;

	public static void fillScreen(Graphics g, int rgb) {
		g.setClip(0, 0, 240, 320);
		g.setColor(rgb);
		g.fillRect(0, 0, 240, 320);
	}

	/** Sets the clip; every caller passes the full screen. */
	public static void clipTo(Graphics g, int x, int y, int w, int h) {
		g.setClip(x, y, w, h);
	}

	public static void resetClip(Graphics g) {
		g.setClip(0, 0, 240, 320);
	}

	public static void fillRect(Graphics g, int rgb, int x, int y, int w, int h) {
		g.setClip(0, 0, 240, 320);
		g.setColor(rgb);
		g.fillRect(x, y, w, h);
	}

	public static void drawPanel(Graphics g, int x, int y, int w, int h, int border, int fill) {
		g.setClip(x, y, w, h);
		g.setColor(border);
		g.fillRect(x, y, w, h);
		g.setColor(fill);
		g.fillRect(x + 1, y + 1, w - 2, h - 2);
		g.setClip(0, 0, 240, 320);
	}

	public static void drawImage(Graphics g, Image img, int x, int y) {
		g.setClip(0, 0, 240, 320);
		if (img != null) {
			g.drawImage(img, x, y, Graphics.TOP | Graphics.LEFT);
		}
	}

	/** Draws the w*h part of img at (srcX, srcY) with its top-left at (x, y). */
	public static void drawRegion(Graphics g, Image img, int x, int y, int w, int h, int srcX, int srcY) {
		if (img != null && w > 0 && h > 0) {
			g.setClip(x, y, w, h);
			g.drawImage(img, x - srcX, y - srcY, Graphics.TOP | Graphics.LEFT);
		}
		g.setClip(0, 0, 240, 320);
	}

	/** As drawRegion, from the horizontally mirrored image (srcX counted in the mirrored image). */
	public static void drawRegionMirrored(Graphics g, Image img, int x, int y, int w, int h, int srcX, int srcY) {
		if (img != null && w > 0 && h > 0) {
			g.setClip(x, y, w, h);
			g.drawRegion(img, 0, 0, img.getWidth(), img.getHeight(), Sprite.TRANS_MIRROR, x - srcX, y - srcY, Graphics.TOP | Graphics.LEFT);
		}
		g.setClip(0, 0, 240, 320);
	}

	/** Draws value from a strip of digit cells; align 0 left edge at x, 1 right edge at x, 2 centred. */
	public static void drawNumber(Graphics g, Image digits, int value, int x, int y, int cellW, int cellH, int align) {
		String s = String.valueOf(value);
		int w = s.length() * cellW;
		x -= align == 1 ? w : align == 2 ? w / 2 : 0;
		for (int i = 0; i < s.length(); i++) {
			drawRegion(g, digits, x + i * cellW, y, cellW, cellH, (s.charAt(i) - '0') * cellW, 0);
		}
	}

	/** Whole image transformed by a sprite-piece flag, top-left at (x, y), in the caller's clip. */
	public static void drawTransformed(Graphics g, Image img, int x, int y, int code) {
		if (img != null) {
			g.drawRegion(img, 0, 0, img.getWidth(), img.getHeight(), TRANSFORMS[code], x, y, Graphics.TOP | Graphics.LEFT);
		}
	}

	public static void fillAlphaRect(Graphics g, int x, int y, int w, int h, int argb) {
		int[] buf = new int[w * h];
		for (int i = 0; i < buf.length; i++) {
			buf[i] = argb;
		}
		g.setClip(0, 0, 240, 320);
		g.drawRGB(buf, 0, w, x, y, w, h, true);
	}

	/** Starts the closing curtain. */
	public static void closeCurtain() {
		step = 0;
		opening = false;
	}

	/** Starts the opening curtain. */
	public static void openCurtain() {
		step = 0;
		opening = true;
	}

	/** Draws one frame of the transition; true while it is still running. */
	public static boolean drawCurtain(Graphics g) {
		return advance(g, 1);
	}

	/** One frame of a curtain (closing if close) moving speed steps; true once finished. style (1 at both callers) has one look only. */
	public static boolean isCurtainDone(Graphics g, boolean close, int speed, int style) {
		opening = !close;
		return !advance(g, speed);
	}

	private static boolean advance(Graphics g, int speed) {
		step = Math.min(step + speed, STEPS);
		int h = (opening ? STEPS - step : step) * 160 / STEPS;
		fillRect(g, 0, 0, 0, 240, h);
		fillRect(g, 0, 0, 320 - h, 240, h);
		if (step < STEPS) {
			return true;
		}
		step = 0;
		return false;
	}
}
