package unnamed;

public final class ScreenState {

	// true: the HUD (ArchiveScreen.paintMenu) is not drawn; nothing sets it
	public static boolean hudHidden;
}
