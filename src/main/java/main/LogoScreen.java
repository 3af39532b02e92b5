/*
 * Plays the animated startup logo and then hands over to the game. loadImages reads the logo PNGs
 * into static fields. updateLogo is then called once per frame: it clears the 240x320 screen to
 * black, draws the background centred, and overlays logo pieces whose choice and offsets depend on
 * a frame counter. After frame 80 it sets GameState.gameState to 6 and releases the images. All
 * drawing goes through GameState.screenGraphics, which must be set before these calls.
 */
package main;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class LogoScreen {
    private static int frameCounterUnused = 0;
    private static int counterUnused = 0;
    private static int frameCount = 0;
    private static int animState;

    private static Image logoMain;
    private static Image logoSmall;
    private static Image logoCorner;
    static Image boundingBox;
    private static Image logoBackground;
    private static Image logoText1;
    private static Image logoText2;
    private static Image logoDown;
    private static Image logoMiddle;
    private static Image logoUp;

    static { new ArchiveScreen(); animState = 0; }

    public static boolean updateLogo() {
        if (GameState.displayReady != 1) return false;
        GameState.screenGraphics.setColor(0);
        GameState.screenGraphics.fillRect(0, 0, 240, 320);

        // The first call only clears the screen and arms the animation; counting starts on the
        // next call.
        if (animState == 0) { animState = 1; return true; }
        if (animState == 1) {
            // x and y are the background's top-left corner (centred on 120,160) shifted by 44 and
            // 131. For example, a 100x60 background gives x = 44 + 70 = 114 and y = 131 + 130 =
            // 261.
            int x = 44 + (120 - (logoBackground.getWidth() / 2));
            int y = 131 + (160 - (logoBackground.getHeight() / 2));

            GameState.screenGraphics.drawImage(logoBackground, 120 - (logoBackground.getWidth() / 2), 160 - (logoBackground.getHeight() / 2), 0);
            frameCount++;
            // Prints the frame count to the console on every frame.
            System.out.println(new StringBuffer("count = ").append(frameCount).toString());

            // In frames 1–4 the main logo and both text pieces drop in: the y base is 131, 133,
            // 143 and 146 above the background's top edge.
            if (frameCount < 5) {
                if (frameCount == 2) y = 133 + (160 - (logoBackground.getHeight() / 2));
                else if (frameCount == 3) y = 143 + (160 - (logoBackground.getHeight() / 2));
                else if (frameCount == 4) y = 146 + (160 - (logoBackground.getHeight() / 2));

                drawSprite(logoMain, x, y);
                drawSprite(logoText1, x + 53, y + 7);
                drawSprite(logoText2, x + 104, y + 7);
                return true;
            }

            // Frame 5 shows only the background.
            if (frameCount <= 5) return true;

            // In frames 6–34, pieces at x-1, x+51 and x+103 cycle through the down, middle and up
            // images at y-8 or y-9. The corner piece slides from y+15 to y, and the small piece
            // from y+20 to y. Frame 9 matches no branch, so only the background shows. Frames
            // 35–80 hold the final three-piece layout. Frame 81 also resets stateFrames and
            // ArchiveScreen.slotMenuState.
            if (frameCount == 6 || frameCount == 10) drawSprite(logoDown, x + 51, y - 8);
            else if (frameCount == 7) drawSprite(logoMiddle, x + 51, y - 9);
            else if (frameCount == 8) drawSprite(logoUp, x + 51, y - 8);
            else if (frameCount == 11) { drawSprite(logoMiddle, x + 51, y - 9); drawSprite(logoUp, x + 103, y - 8); }
            else if (frameCount == 12) { drawSprite(logoUp, x + 51, y - 9); drawSprite(logoMiddle, x + 103, y - 8); }
            else if (frameCount == 13) { drawSprite(logoDown, x - 1, y - 8); drawSprite(logoUp, x + 103, y - 8); }
            else if (frameCount == 14) { drawSprite(logoMiddle, x - 1, y - 9); drawSprite(logoDown, x + 51, y - 8); }
            else if (frameCount == 15) { drawSprite(logoUp, x - 1, y - 8); drawSprite(logoMiddle, x + 51, y - 9); drawSprite(logoDown, x + 103, y - 8); }
            else if (frameCount == 16) { drawSprite(logoUp, x + 51, y - 8); drawSprite(logoMiddle, x + 103, y - 9); }
            else if (frameCount == 17) { drawSprite(logoDown, x - 1, y - 8); drawSprite(logoUp, x + 103, y - 8); }
            else if (frameCount == 18) { drawSprite(logoMiddle, x - 1, y - 9); drawSprite(logoDown, x + 51, y - 8); }
            else if (frameCount == 19) { drawSprite(logoUp, x - 1, y - 8); drawSprite(logoMain, x + 53, y + 10); drawSprite(logoDown, x + 103, y - 8); }
            else if (frameCount == 20) { drawSprite(logoMain, x + 53, y + 7); drawSprite(logoMiddle, x + 103, y - 9); }
            else if (frameCount == 21) { drawSprite(logoDown, x - 1, y - 8); drawSprite(logoMain, x + 53, y + 3); drawSprite(logoUp, x + 103, y - 8); }
            else if (frameCount == 22) { drawSprite(logoMiddle, x - 1, y - 9); drawSprite(logoMain, x + 53, y); }
            else if (frameCount == 23) { drawSprite(logoUp, x - 1, y - 8); drawSprite(logoMain, x + 53, y); drawSprite(logoDown, x + 103, y - 8); }
            else if (frameCount == 24) { drawSprite(logoMain, x + 53, y - 2); drawSprite(logoMiddle, x + 103, y - 9); }
            else if (frameCount == 25) { drawSprite(logoCorner, x, y + 15); drawSprite(logoMain, x + 53, y); drawSprite(logoUp, x + 103, y - 8); }
            else if (frameCount == 26) { drawSprite(logoCorner, x, y + 12); drawSprite(logoMain, x + 53, y); }
            else if (frameCount == 27) { drawSprite(logoCorner, x, y + 2); drawSprite(logoMain, x + 53, y); drawSprite(logoDown, x + 103, y - 8); }
            else if (frameCount == 28) { drawSprite(logoCorner, x, y); drawSprite(logoMain, x + 53, y); drawSprite(logoMiddle, x + 103, y - 9); }
            else if (frameCount == 29) { drawSprite(logoCorner, x, y - 4); drawSprite(logoMain, x + 53, y); drawSprite(logoUp, x + 103, y - 8); }
            else if (frameCount == 30) { drawSprite(logoCorner, x, y - 2); drawSprite(logoMain, x + 53, y); }
            else if (frameCount == 31) { drawSprite(logoCorner, x, y); drawSprite(logoMain, x + 53, y); drawSprite(logoSmall, x + 103, y + 20); }
            else if (frameCount == 32) { drawSprite(logoCorner, x, y); drawSprite(logoMain, x + 53, y); drawSprite(logoSmall, x + 103, y + 17); }
            else if (frameCount == 33) { drawSprite(logoCorner, x, y); drawSprite(logoMain, x + 53, y); drawSprite(logoSmall, x + 103, y + 10); }
            else if (frameCount == 34) { drawSprite(logoCorner, x, y); drawSprite(logoMain, x + 53, y); drawSprite(logoSmall, x + 103, y + 3); }
            else if (frameCount > 34 && frameCount <= 80) { drawSprite(logoCorner, x, y); drawSprite(logoMain, x + 53, y); drawSprite(logoSmall, x + 103, y); }
            else if (frameCount > 80) { GameState.gameState = 6; releaseImages(); GameState.stateFrames = 0; ArchiveScreen.slotMenuState = 0; return true; }
        }
        // Every call that passes the displayReady check returns true, including the one that ends
        // the logo.
        return true;
    }

    public static boolean loadImages() {
        if (GameState.displayReady != 1) return false;
        // Requests a garbage collection before the images are allocated.
        System.gc();
        System.out.println("22");
        // If any createImage throws, the exception is printed, the remaining fields keep their
        // previous values, and true is still returned.
        try {
            System.out.println("1"); logoMain = Image.createImage("/gjlogo/logo_m.png");
            System.out.println("2"); logoSmall = Image.createImage("/gjlogo/logo_s.png");
            System.out.println("3"); logoCorner = Image.createImage("/gjlogo/logo_c.png");
            System.out.println("4"); boundingBox = Image.createImage("/gjlogo/bbox.png");
            System.out.println("5"); logoBackground = Image.createImage("/gjlogo/logo_bg.png");
                logoText1 = Image.createImage("/gjlogo/logo_t1.png"); logoText2 = Image.createImage("/gjlogo/logo_t2.png");
                logoUp = Image.createImage("/gjlogo/logo_up.png"); logoMiddle = Image.createImage("/gjlogo/logo_middle.png");
                logoDown = Image.createImage("/gjlogo/logo_down.png"); Image.createImage("/gjlogo/red.png");
                System.out.println("6");
        } catch (IOException e) { System.out.println(new StringBuffer("ddddddddddddd = ").append(e).toString()); }
        return true;
    }

    public static void releaseImages() {
        // Drops every image reference so the images can be collected. boundingBox is
        // package-visible, so any later read of it sees null.
        logoMain = null; logoSmall = null; logoCorner = null; boundingBox = null; logoBackground = null; logoText1 = null; logoText2 = null; logoUp = null; logoMiddle = null; logoDown = null;
        System.gc();
    }

    /**
     * Skips null images; in MIDP an anchor of 0 is treated as top-left.
     */
    private static void drawSprite(Image img, int x, int y) {
        if (img != null) GameState.screenGraphics.drawImage(img, x, y, 0);
    }
}
