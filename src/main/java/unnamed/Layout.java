package unnamed;

import javax.microedition.lcdui.Font;

/** The game font and its metrics. */
public interface Layout {

	Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);

	int lineHeight = font.getHeight();

	/** Width of one CJK character. */
	int charWidth = font.stringWidth("\u8fdb");
}
