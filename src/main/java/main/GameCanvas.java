/*
 * Connects the full-screen Nokia canvas to the game. Painting and the game thread are handed to
 * cMIDlet.archive. Key and pointer events become bit masks through ArchiveScreen.keyMask and are
 * written into the shared GameState input fields. Pointer taps are first turned into key codes by
 * screen region, and the regions depend on GameState.gameState. Press, repeat and drag events are
 * dropped while GameState.inputLockCount is above zero, but releases are processed even then.
 * start must be called to show the canvas and begin the run thread.
 */
package main;

import com.nokia.mid.ui.FullCanvas;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;

public final class GameCanvas extends FullCanvas implements Runnable {
    private Display display;
    /**
     * Each flag is cleared when the key with mask 4112 (left) or 8256 (right) goes down, and set
     * again when that key is released.
     */
    public static boolean leftKeyUp = true;
    public static boolean rightKeyUp = true;

    public GameCanvas() {
        setFullScreenMode(true);
        // cMIDlet.instance must already be set when the canvas is constructed.
        this.display = Display.getDisplay(cMIDlet.instance);
    }

    protected final void paint(Graphics g) {
        cMIDlet.archive.render(g);
    }

    public final void run() {
        cMIDlet.archive.run();
    }

    public final void start() {
        this.display.setCurrent(this);
        // Each call starts a new thread that runs cMIDlet.archive.run through this canvas's run
        // method.
        new Thread(this).start();
    }

    public final void stop() {
        this.display.setCurrent(null);
    }

    public static void repaintCanvas() {
        // Calling serviceRepaints after repaint blocks until paint has finished, so the caller
        // gets a synchronous redraw.
        cMIDlet.canvas.repaint();
        cMIDlet.canvas.serviceRepaints();
    }

    public final void keyPressed(int keyCode) {
        if (GameState.inputLockCount > 0) return;
        int mapped = ArchiveScreen.keyMask(keyCode);
        if (mapped == 4112) leftKeyUp = false;
        if (mapped == 8256) rightKeyUp = false;
        // keyState is overwritten rather than OR-ed, so it only reports the most recent key.
        GameState.keyState = mapped;
    }

    public final void keyReleased(int keyCode) {
        int mapped = ArchiveScreen.keyMask(keyCode);
        if (mapped == 4112) leftKeyUp = true;
        if (mapped == 8256) rightKeyUp = true;
        // If the key's bit is in keyHeldMask, it is cleared from keyState at once; otherwise the
        // bit is added to keyReleasedMask instead.
        if ((GameState.keyHeldMask & mapped) != 0) GameState.keyState &= ~mapped;
        else GameState.keyReleasedMask |= mapped;
    }

    public final void keyRepeated(int keyCode) {
        if (GameState.inputLockCount > 0) return;
        GameState.keyState = ArchiveScreen.keyMask(keyCode);
    }

    protected final void pointerPressed(int x, int y) {
        if (GameState.inputLockCount > 0) return;
        // A tap outside every region maps to key code 0 before it is masked.
        GameState.keyState = ArchiveScreen.keyMask(pointerToKey(x, y));
    }

    protected final void pointerReleased(int x, int y) {
        int mapped = ArchiveScreen.keyMask(pointerToKey(x, y));
        if ((GameState.keyHeldMask & mapped) != 0) GameState.keyState &= ~mapped;
        else GameState.keyReleasedMask |= mapped;
    }

    protected final void pointerDragged(int x, int y) {
        if (GameState.inputLockCount > 0) return;
        GameState.keyState = ArchiveScreen.keyMask(pointerToKey(x, y));
    }

    /**
     * Maps a touch point to a key code for the current gameState, returning 0 when nothing
     * matches. For example, a tap at (10,310) in state 1 reaches the default branch, where
     * inRect(10,310,0,300,40,20) is true, so the result is -6. The codes -6 and -7 are the ones
     * FullCanvas uses for the soft keys.
     */
    private static int pointerToKey(int x, int y) {
        switch (GameState.gameState) {
            case 7:
                if (inRect(x, y, 0, 300, 40, 20)) return -6;
                if (inRect(x, y, 200, 300, 40, 20)) return -7;
                // Each hitRects row is {kind, x, y, w, h}. The first row that contains the point
                // and has kind 0–4 wins; a matching row with another kind is skipped.
                for (int i = 0; i < ArchiveScreen.hitRects.length; i++) {
                    if (inRect(x, y, ArchiveScreen.hitRects[i][1], ArchiveScreen.hitRects[i][2], ArchiveScreen.hitRects[i][3], ArchiveScreen.hitRects[i][4])) {
                        switch (ArchiveScreen.hitRects[i][0]) {
                            case 0: return '7';
                            case 1: return '9';
                            case 2: return '*';
                            case 3: return '#';
                            case 4: return '0';
                        }
                    }
                }
                break;
            case 9:
            case 17:
            case 20:
                // When gameOver is true this case falls through to default and uses the
                // bottom-corner regions.
                if (!ArchiveScreen.gameOver) {
                    if (inRect(x, y, 32, 244, 40, 20)) return -6;
                    if (inRect(x, y, 168, 244, 40, 20)) return -7;
                    break;
                }
            default:
                if (inRect(x, y, 0, 300, 40, 20)) return -6;
                if (inRect(x, y, 200, 300, 40, 20)) return -7;
                break;
        }
        return 0;
    }

    protected final void hideNotify() {
        ArchiveScreen.onHide();
    }

    protected final void showNotify() {
        ArchiveScreen.onShow();
    }

    private static boolean inRect(int x, int y, int rx, int ry, int rw, int rh) {
        // The bounds are strict, so a point on an edge misses; for example, x=0 or x=40 misses a
        // rect at x 0 with width 40.
        return x > rx && x < rx + rw && y > ry && y < ry + rh;
    }
}
