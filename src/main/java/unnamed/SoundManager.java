package unnamed;

/**
 * Called each frame of the logo, menu and loading screens and when the title
 * menu returns; nothing in the game reads a result or a state from it, so
 * these calls have nothing to do here.
 */
public final class SoundManager {

	public static void flushCache() {
	}

	public static void refresh() {
	}

	public static void reset() {
	}
}
