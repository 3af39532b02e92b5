package unnamed;

import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

/** Resource loading; returns null instead of throwing. */
public final class ImageLoader {

	public static Image load(String path) {
		try {
			return Image.createImage(path);
		} catch (Exception e) {
			return null;
		}
	}

	/** Script table: big-endian short row count, then rows of 8 shorts; null if absent. */
	public static short[][] loadShortGrid(String path) {
		try {
			DataInputStream in = new DataInputStream(ImageLoader.class.getResourceAsStream(path));
			short[][] grid = new short[in.readShort()][8];
			for (int i = 0; i < grid.length; i++) {
				for (int j = 0; j < 8; j++) {
					grid[i][j] = in.readShort();
				}
			}
			in.close();
			return grid;
		} catch (Exception e) {
			return null;
		}
	}

	/** Record array: big-endian short count, then that many shorts; null if absent. */
	public static short[] loadShortArray(String path) {
		try {
			DataInputStream in = new DataInputStream(ImageLoader.class.getResourceAsStream(path));
			short[] data = new short[in.readShort()];
			for (int i = 0; i < data.length; i++) {
				data[i] = in.readShort();
			}
			in.close();
			return data;
		} catch (Exception e) {
			return null;
		}
	}
}
