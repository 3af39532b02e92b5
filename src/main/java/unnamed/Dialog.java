package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Static text drawing: outlined lines, one paged text box (a single global paging state, since only
 * one box shows at a time), soft-key labels, wrapping, the story screen and the help/about scroll panel.
 * Every drawing method leaves the clip at the full screen.
 */
public final class Dialog {

	/** Story text of the story screen (gameState 16), set together with the screen. */
	public static String[] lines;

	// paged text box: text and width it was wrapped for, its lines, the page shown, page count,
	// glyphs typed so far on this page, and whether the whole page shows
	private static String text;

	private static int width;

	private static String[] wrapped;

	private static int page, pages, shown;

	private static boolean revealed;

	// story screen: the lines being shown and the first line of the page shown
	private static String[] storyLines;

	private static int storyTop;

	private static final int STORY_PITCH = Layout.lineHeight + 4, STORY_ROWS = 280 / STORY_PITCH;

	// help/about panel: first row shown and its largest value
	private static int scroll, scrollMax;

	/** One line with a one-pixel outline; x == -1 centres it on the screen. */
	public static void drawText(Graphics g, String s, int x, int y, int color, int outline, int anchor) {
		if (s == null) {
			return;
		}
		if (x == -1) {
			x = 240 - Layout.font.stringWidth(s) >> 1;
		}
		g.setFont(Layout.font);
		g.setClip(0, 0, 240, 320);
		g.setColor(outline);
		g.drawString(s, x + 1, y, anchor);
		g.drawString(s, x - 1, y, anchor);
		g.drawString(s, x, y + 1, anchor);
		g.drawString(s, x, y - 1, anchor);
		g.setColor(color);
		g.drawString(s, x, y, anchor);
	}

	/** One line in color over a shadow one pixel down-right (button labels: the shadow comes first). */
	public static void drawShadowed(Graphics g, String s, int x, int y, int shadow, int color, int anchor) {
		g.setFont(Layout.font);
		g.setClip(0, 0, 240, 320);
		g.setColor(shadow);
		g.drawString(s, x + 1, y + 1, anchor);
		g.setColor(color);
		g.drawString(s, x, y, anchor);
	}

	/**
	 * Draws the current page of s in the box (x, y, w, h), h / lineHeight lines a page, typing two
	 * more glyphs each call until the page is revealed. A different text starts over at page 0.
	 */
	public static void drawParagraph(Graphics g, String s, int color, int x, int y, int w, int h) {
		if (!s.equals(text) || w != width) {
			text = s;
			width = w;
			wrapped = wrapText(s, Layout.font, w);
			reset(false);
		}
		int rows = Math.max(1, h / Layout.lineHeight);
		pages = (wrapped.length + rows - 1) / rows;
		g.setFont(Layout.font);
		g.setClip(0, 0, 240, 320);
		g.setColor(color);
		int first = page * rows, end = Math.min(first + rows, wrapped.length), left = revealed ? Integer.MAX_VALUE : (shown += 2), i;
		for (i = first; i < end && left > 0; i++) {
			String line = wrapped[i];
			g.drawString(left < line.length() ? line.substring(0, left) : line, x, y + (i - first) * Layout.lineHeight, Graphics.TOP | Graphics.LEFT);
			left -= line.length();
		}
		if (i == end && left >= 0) {
			revealed = true;
		}
	}

	/** Back to page 0, typing it anew unless revealed. */
	public static void reset(boolean revealed) {
		page = 0;
		shown = 0;
		Dialog.revealed = revealed;
	}

	/** The whole current page shows. */
	public static boolean isRevealed() {
		return revealed;
	}

	public static void revealPage() {
		revealed = true;
	}

	/** True (and nothing done) while the page is still typing; else goes to the next page if there is one. */
	public static boolean nextPage() {
		if (!revealed) {
			return true;
		}
		if (!hasNextPage()) {
			return false;
		}
		page++;
		shown = 0;
		revealed = false;
		return true;
	}

	/** Back one page, shown whole. */
	public static void prevPage() {
		if (page > 0) {
			page--;
			revealed = true;
		}
	}

	public static boolean hasNextPage() {
		return page < pages - 1;
	}

	/** True while the page is typing or the text has no other page: the auto-paging loops then leave it. */
	public static boolean isTyping() {
		return !revealed || pages <= 1;
	}

	/** Back to the first page (auto-paging loops: long texts cycle). */
	public static void restartText() {
		reset(false);
	}

	/** Soft-key labels in the bottom corners; null = none. */
	public static void drawSoftKeys(Graphics g, String left, String right) {
		drawText(g, left, 2, 318, 0xFFFFFF, 0, Graphics.BOTTOM | Graphics.LEFT);
		drawText(g, right, 238, 318, 0xFFFFFF, 0, Graphics.BOTTOM | Graphics.RIGHT);
	}

	/** Lines of at most maxWidth pixels in font (characters if font is null), breaking at '\n' too. */
	public static String[] wrapText(String s, Font font, int maxWidth) {
		Vector v = new Vector();
		int start = 0;
		for (int i = 0, w = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '\n') {
				v.addElement(s.substring(start, i));
				start = i + 1;
				w = 0;
				continue;
			}
			int cw = font == null ? 1 : font.charWidth(c);
			if (w + cw > maxWidth && i > start) {
				v.addElement(s.substring(start, i));
				start = i;
				w = 0;
			}
			w += cw;
		}
		if (start < s.length()) {
			v.addElement(s.substring(start));
		}
		String[] out = new String[v.size()];
		v.copyInto(out);
		return out;
	}

	/** Lines of at most maxChars characters, breaking at '\n' too. */
	public static String[] wrapText(String s, int maxChars) {
		return wrapText(s, null, maxChars);
	}

	/** Story screen: draws the current page of lines; true once the reader has paged past the last. */
	public static boolean isFinished(Graphics g) {
		if (lines != storyLines) {
			storyLines = lines;
			storyTop = 0;
		}
		int n = Math.min(STORY_ROWS, lines.length - storyTop);
		for (int i = 0; i < n; i++) {
			drawText(g, lines[storyTop + i], -1, (320 - n * STORY_PITCH >> 1) + i * STORY_PITCH, 0xFFFFFF, 0, Graphics.TOP | Graphics.LEFT);
		}
		return n <= 0;
	}

	/** Story screen: next page. */
	public static void advance() {
		storyTop += STORY_ROWS;
	}

	/** Help/about page: text wrapped around centre x, scrolled by rows between top and bottom. */
	public static void drawScrollPanel(Graphics g, String s, int x, int top, int bottom, String left, String right) {
		Draw.fillScreen(g, 0);
		String[] rows = wrapText(s, Layout.font, x - Layout.charWidth << 1);
		int pitch = Layout.lineHeight + 2, n = (bottom - top) / pitch;
		scrollMax = Math.max(0, rows.length - n);
		for (int i = 0; i < n && scroll + i < rows.length; i++) {
			drawText(g, rows[scroll + i], x, top + i * pitch, 0xFFFFFF, 0, Graphics.TOP | Graphics.HCENTER);
		}
		drawSoftKeys(g, left, right);
	}

	public static void scrollUp() {
		if (scroll > 0) {
			scroll--;
		}
	}

	public static void scrollDown() {
		if (scroll < scrollMax) {
			scroll++;
		}
	}

	public static void resetScroll() {
		scroll = 0;
	}
}
