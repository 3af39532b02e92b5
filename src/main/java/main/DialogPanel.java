/*
 * Draws the game's modal UI on GameState.screenGraphics: scrolling three-row recipe and item
 * lists, two- and three-button choice boxes, a paged message box, an info paragraph, and timed
 * screen effects. List input is latched by pressUp/pressDown and applied inside the next list
 * draw, so callers press first and then draw. The choice boxes poll ArchiveScreen.isKeyPressed
 * themselves and return 0 until a key settles them. Instance fields keep the cursor, the
 * highlighted button and the effect frame counters between frames, and one choice field is shared
 * by all three choice handlers.
 */
package main;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import unnamed.Dialog;
import unnamed.Draw;
import unnamed.ImageLoader;
import unnamed.ImageStretcher;
import unnamed.Layout;

public final class DialogPanel {
    public int slowLevel = 0;
    public int slowTicks = 0;
    /**
     * Cursor row inside the visible window (0 to visibleRows-1). scrollIndex counts the entries
     * above the window, so the absolute entry is their sum.
     */
    private int selectedIndex = 0;
    private int scrollIndex = 0;
    /**
     * Latched by pressUp/pressDown and cleared by the next list draw, so one press moves the list
     * by exactly one step.
     */
    private boolean upPressed = false;
    private boolean downPressed = false;
    /**
     * Highlighted button of whichever choice box is open; a handler sets it back to 0 whenever it
     * returns a result, so the next box opens on the first button.
     */
    private int choice = 0;
    private byte flashFrames = 0;
    private int bruiseFrames = 0;
    private Image bruiseImage;
    private byte blinkFrames = 0;
    /**
     * Only entries 66 and 67 are read, as the x and y offsets of the highlight textbox.
     */
    private final int[] frameTable = new int[]{17, 119, 14, 17, 119, 16, 17, 119, 15, 17, 119, 10, 40, 153, 17, 18, 17, 30, 20, 20, 31, 22, 22, 32, 22, 22, 33, 24, 20, 34, 24, 20, 35, 20, 20, 36, 40, 153, 37, 40, 153, 38, 40, 153, 39, 40, 153, 40, 40, 153, 41, 15, 30, 42, 15, 30, 43, 15, 30, 44, 15, 30, 45, 15, 30, 46, 15, 0, 47, 15, 30, 48, 15, 30, 49, 15, 30, 50, 15, 30, 51, 15, 30, 52, 15, 30, 57, 0, 0, 53, 0, 0, 54, 0, 0, 55, 0, 0, 56, 0, 0, 17, 0, 0, 18, 15, 30, 58, 15, 30, 59};
    private Image textboxImage;

    /**
     * Draws up to three recipe results, the highlight box, a scrollbar and the selected recipe's
     * description, then applies any latched up or down press. Nothing happens when count is 0 or
     * less.
     */
    final void drawRecipeList(Graphics graphics, int count, int x, int y, int ignored1, int ignored2) {
        if (count <= 0) {
            return;
        }

        // Because - binds tighter than >>, this is (25 - lineHeight) / 2; lineHeight 16 gives 4,
        // which centres text in a 25-pixel row.
        int textOffset = 25 - Layout.lineHeight >> 1;
        int visibleRows = 3;
        if (count < 3) {
            visibleRows = count;
        }

        // The highlight follows the cursor, 25 pixels per row; drawTextbox adds the 56 back.
        drawTextbox(0, y - 56 + this.selectedIndex * 25, 22);

        for (int row = 0; row < visibleRows; row++) {
            if (row == this.selectedIndex) {
                // The name is centred in a five-character column: x + 5 + (5 * charWidth -
                // textWidth) / 2.
                Dialog.drawText(graphics, GameData.getItemName(GameData.getRecipeResult(row + this.scrollIndex)), x + 5 + (Layout.charWidth * 5 - Layout.font.stringWidth(GameData.getItemName(GameData.getRecipeResult(row + this.scrollIndex))) >> 1), y + textOffset + row * 25, 1778207, 16769321, Graphics.TOP | Graphics.LEFT);
            } else {
                Dialog.drawText(graphics, GameData.getItemName(GameData.getRecipeResult(row + this.scrollIndex)), x + 5 + (Layout.charWidth * 5 - Layout.font.stringWidth(GameData.getItemName(GameData.getRecipeResult(row + this.scrollIndex))) >> 1), y + textOffset + row * 25, 16777215, 5767212, Graphics.TOP | Graphics.LEFT);
            }
        }

        // Scrollbar: arrow icons at both ends, a track of visibleRows*25-16 pixels, and a thumb of
        // track/count at absoluteIndex*track/count. For example, 3 rows and 10 entries give a
        // 59-pixel track and a 5-pixel thumb, with entry 4 at offset 23.
        Draw.drawRegion(GameState.screenGraphics, ArchiveScreen.listIconImage, x + 145 - 12, y + 2, 11, 7, 0, 0);
        Draw.drawRegion(GameState.screenGraphics, ArchiveScreen.listIconImage, x + 145 - 12, y + 2 + 8 + visibleRows * 25 - 15, 11, 7, 0, 7);
        Draw.drawPanel(graphics, x + 145 - 11, y + 2 + 8, 10, visibleRows * 25 - 16, 12628887, 12101515);
        Draw.drawPanel(graphics, x + 145 - 11, y + 2 + 8 + (this.scrollIndex + this.selectedIndex) * (visibleRows * 25 - 16) / count, 10, (visibleRows * 25 - 16) / count, 8286808, 6966071);
        // The description is taken from the absolute entry, not the row, so it stays correct after
        // scrolling.
        drawInfoText(GameData.getItemDescription(GameData.getRecipeResult(this.selectedIndex + this.scrollIndex), 0, true), 122, 48, y + 135 - 38);
        // Up moves the cursor inside the window first and scrolls only from row 0.
        // Dialog.reset(false) follows every press here.
        if (this.upPressed) {
            if (this.selectedIndex > 0) {
                this.selectedIndex--;
            } else if (this.selectedIndex == 0 && this.scrollIndex > 0) {
                this.scrollIndex--;
            }

            this.upPressed = false;
            Dialog.reset(false);
        }

        if (this.downPressed) {
            if (this.selectedIndex < visibleRows - 1) {
                this.selectedIndex++;
            } else if (this.selectedIndex == visibleRows - 1 && this.scrollIndex + this.selectedIndex < count - 1) {
                this.scrollIndex++;
            }

            this.downPressed = false;
            Dialog.reset(false);
        }
    }

    /**
     * Uses the same window and scrollbar as drawRecipeList. Rows come from the items array, names
     * are left-aligned, and each row shows its price. No description is drawn and no Dialog.reset
     * follows a move.
     */
    final void drawItemList(Graphics graphics, short[] items, int x, int y, int ignored1, int ignored2, boolean ignored3) {
        if (items.length <= 0) {
            return;
        }

        int textOffset = 25 - Layout.lineHeight >> 1;
        int visibleRows = 3;
        if (items.length < 3) {
            visibleRows = items.length;
        }

        drawTextbox(0, y - 56 + this.selectedIndex * 25, 22);

        for (int row = 0; row < visibleRows; row++) {
            if (row == this.selectedIndex) {
                Dialog.drawText(graphics, GameData.getItemName(items[row + this.scrollIndex]), x + 5, y + textOffset + row * 25, 1778207, 16769321, Graphics.TOP | Graphics.LEFT);
            } else {
                Dialog.drawText(graphics, GameData.getItemName(items[row + this.scrollIndex]), x + 5, y + textOffset + row * 25, 16777215, 5767212, Graphics.TOP | Graphics.LEFT);
            }

            // The price's right edge sits at x + 125, so prices of different lengths line up.
            Dialog.drawText(graphics, String.valueOf(GameData.getItemPrice(items[row + this.scrollIndex])), x + 145 - 20 - Layout.font.stringWidth(String.valueOf(GameData.getItemPrice(items[row + this.scrollIndex]))), y + textOffset + row * 25, 16777215, 5767212, Graphics.TOP | Graphics.LEFT);
        }

        Draw.drawRegion(GameState.screenGraphics, ArchiveScreen.listIconImage, x + 145 - 12, y + 2, 11, 7, 0, 0);
        Draw.drawRegion(GameState.screenGraphics, ArchiveScreen.listIconImage, x + 145 - 12, y + 2 + 8 + visibleRows * 25 - 15, 11, 7, 0, 7);
        Draw.drawPanel(graphics, x + 145 - 11, y + 2 + 8, 10, visibleRows * 25 - 16, 12628887, 12101515);
        Draw.drawPanel(graphics, x + 145 - 11, y + 2 + 8 + (this.scrollIndex + this.selectedIndex) * (visibleRows * 25 - 16) / items.length, 10, (visibleRows * 25 - 16) / items.length, 8286808, 6966071);
        if (this.upPressed) {
            if (this.selectedIndex > 0) {
                this.selectedIndex--;
            } else if (this.selectedIndex == 0 && this.scrollIndex > 0) {
                this.scrollIndex--;
            }

            this.upPressed = false;
        }

        if (this.downPressed) {
            if (this.selectedIndex < visibleRows - 1) {
                this.selectedIndex++;
            } else if (this.selectedIndex == visibleRows - 1 && this.scrollIndex + this.selectedIndex < items.length - 1) {
                this.scrollIndex++;
            }

            this.downPressed = false;
        }
    }

    /**
     * Only latches the press; the move happens in the next drawRecipeList or drawItemList call.
     */
    final void pressUp() {
        this.upPressed = true;
    }

    final void pressDown() {
        this.downPressed = true;
    }

    /**
     * Call this when opening a list, because indexes kept from a longer list would read past the
     * end of a shorter items array.
     */
    final void resetSelection() {
        this.selectedIndex = 0;
        this.scrollIndex = 0;
    }

    final int getSelection() {
        // Absolute index of the highlighted entry, e.g. scroll 2 plus row 1 gives 3.
        return this.scrollIndex + this.selectedIndex;
    }

    /**
     * Draws a message with three buttons and returns 0 while open, or 1, 2 or 3 for the confirmed
     * button. lastEnabled caps how far right the cursor goes and dims labels with a higher index.
     * For example, lastEnabled 1 dims the third label and stops the cursor on the second.
     */
    public final int handleTriChoice(String message, String first, String second, String third, int lastEnabled) {
        Draw.drawPanel(GameState.screenGraphics, 32, 129, 176, 62, 1778207, 14416364);
        Draw.drawPanel(GameState.screenGraphics, 32 + 3, 129 + 3, 176 - 6, 62 - 6, 14416364, 10542272);
        Draw.drawPanel(GameState.screenGraphics, 0 - 1, 129 + 5, 176 - 10, 62 - 38, 10542272, 7581604);
        Dialog.drawParagraph(GameState.screenGraphics, message, 4600143, 240 - (176 - Layout.charWidth - 2) + 4 >> 1, 129 + 5 + (62 - 38 - Layout.lineHeight >> 1), 176 - Layout.charWidth, Layout.lineHeight);
        if (this.choice == 0) {
            Draw.drawPanel(GameState.screenGraphics, 40, 159, 46, 25, 0, 12630930);
        } else if (this.choice == 1) {
            Draw.drawPanel(GameState.screenGraphics, 86, 159, 46, 25, 0, 12630930);
        } else if (this.choice == 2) {
            Draw.drawPanel(GameState.screenGraphics, 132, 159, 46, 25, 0, 12630930);
        }

        int dimColor = 15263976;
        Dialog.drawShadowed(GameState.screenGraphics, first, 40 + (46 - Layout.font.stringWidth(first) >> 1), 159 + (25 - Layout.lineHeight >> 1), 15259487, lastEnabled < 0 ? dimColor : 4600143, Graphics.TOP | Graphics.LEFT);
        Dialog.drawShadowed(GameState.screenGraphics, second, 86 + (46 - Layout.font.stringWidth(second) >> 1), 159 + (25 - Layout.lineHeight >> 1), 15259487, lastEnabled < 1 ? dimColor : 4600143, Graphics.TOP | Graphics.LEFT);
        Dialog.drawShadowed(GameState.screenGraphics, third, 132 + (46 - Layout.font.stringWidth(third) >> 1), 159 + (25 - Layout.lineHeight >> 1), 15259487, lastEnabled < 2 ? dimColor : 4600143, Graphics.TOP | Graphics.LEFT);
        // Confirm returns choice + 1, and any choice other than 0 or 1 reports 3.
        if (ArchiveScreen.isKeyPressed(49184)) {
            Dialog.reset(false);
            if (this.choice == 0) {
                this.choice = 0;
                return 1;
            }

            if (this.choice == 1) {
                this.choice = 0;
                return 2;
            }

            this.choice = 0;
            return 3;
        } else if (ArchiveScreen.isKeyPressed(4112)) {
            if (this.choice > 0) {
                this.choice--;
            }
        } else if (ArchiveScreen.isKeyPressed(8256) && this.choice < 2 && this.choice < lastEnabled) {
            this.choice++;
        }

        return 0;
    }

    /**
     * Yes/no box that returns 1 for the first button and 2 for the second, and 0 while undecided.
     * Key mask 65536 also returns 2 whatever is highlighted. Left and right jump straight to a
     * button rather than stepping.
     */
    public final int handleChoice(String message, String yesLabel, String noLabel) {
        Draw.drawPanel(GameState.screenGraphics, 32, 129, 176, 62, 1778207, 14416364);
        Draw.drawPanel(GameState.screenGraphics, 32 + 3, 129 + 3, 176 - 6, 62 - 6, 14416364, 10542272);
        Draw.drawPanel(GameState.screenGraphics, 0 - 1, 129 + 5, 176 - 10, 62 - 38, 10542272, 7581604);
        Dialog.drawParagraph(GameState.screenGraphics, message, 4600143, 240 - (176 - Layout.charWidth - 2) + 4 >> 1, 129 + 5 + (62 - 38 - Layout.lineHeight >> 1), 176 - Layout.charWidth, Layout.lineHeight);
        if (this.choice == 0) {
            Draw.drawPanel(GameState.screenGraphics, 40, 159, 54, 25, 4600143, 4826003);
        } else if (this.choice == 1) {
            Draw.drawPanel(GameState.screenGraphics, 147, 159, 54, 25, 4600143, 4826003);
        }

        Dialog.drawShadowed(GameState.screenGraphics, yesLabel, 40 + (54 - Layout.font.stringWidth(yesLabel) >> 1), 159 + (25 - Layout.lineHeight >> 1), 16776967, 4600143, Graphics.TOP | Graphics.LEFT);
        Dialog.drawShadowed(GameState.screenGraphics, noLabel, 147 + (54 - Layout.font.stringWidth(noLabel) >> 1), 159 + (25 - Layout.lineHeight >> 1), 16776967, 4600143, Graphics.TOP | Graphics.LEFT);
        // Once the current page is fully shown, a page turn happens on frames where
        // ImageStretcher.isInterval(10) is true.
        if (Dialog.isRevealed() && ImageStretcher.isInterval(10)) {
            Dialog.nextPage();
        }

        if (ArchiveScreen.isKeyPressed(49184)) {
            Dialog.reset(false);
            if (this.choice == 0) {
                this.choice = 0;
                return 1;
            }

            this.choice = 0;
            return 2;
        } else if (ArchiveScreen.isKeyPressed(65536)) {
            Dialog.reset(false);
            this.choice = 0;
            return 2;
        } else {
            if (ArchiveScreen.isKeyPressed(4112)) {
                this.choice = 0;
            } else if (ArchiveScreen.isKeyPressed(8256)) {
                this.choice = 1;
            }

            return 0;
        }
    }

    /**
     * Two-button box with no message that returns 1 or 2 on confirm and 0 otherwise. Unlike
     * handleChoice, it has no cancel key.
     */
    public final int handleConfirm(String yesLabel, String noLabel) {
        Draw.drawPanel(GameState.screenGraphics, 38, 139, 164, 42, 1778207, 14416364);
        Draw.drawPanel(GameState.screenGraphics, 38 + 3, 139 + 3, 164 - 6, 42 - 6, 14416364, 7581604);
        if (this.choice == 0) {
            Draw.drawPanel(GameState.screenGraphics, 46, 149, 46, 25, 0, 12630930);
        } else if (this.choice == 1) {
            Draw.drawPanel(GameState.screenGraphics, 138, 149, 46, 25, 0, 12630930);
        }

        Dialog.drawShadowed(GameState.screenGraphics, yesLabel, 46 + (46 - Layout.font.stringWidth(yesLabel) >> 1), 149 + (25 - Layout.lineHeight >> 1), 15259487, 4600143, Graphics.TOP | Graphics.LEFT);
        Dialog.drawShadowed(GameState.screenGraphics, noLabel, 138 + (46 - Layout.font.stringWidth(noLabel) >> 1), 149 + (25 - Layout.lineHeight >> 1), 15259487, 4600143, Graphics.TOP | Graphics.LEFT);
        if (ArchiveScreen.isKeyPressed(49184)) {
            Dialog.reset(false);
            if (this.choice == 0) {
                this.choice = 0;
                return 1;
            }

            if (this.choice == 1) {
                this.choice = 0;
                return 2;
            }
        } else if (ArchiveScreen.isKeyPressed(4112)) {
            if (this.choice > 0) {
                this.choice--;
            }
        } else if (ArchiveScreen.isKeyPressed(8256) && this.choice < 1) {
            this.choice++;
        }

        return 0;
    }

    /**
     * Draws ArchiveScreen.title in a one-line box centred on the 240x320 screen; width -1 means
     * the full width. The key first reveals the current page, then turns pages. After the last
     * page it clears dialogOpen, resets the key state and returns true.
     */
    public static boolean drawDialog(int width, int ignored) {
        if (width == -1) {
            width = 240;
        }

        // For example, lineHeight 16 gives a 28-pixel box whose top is at (320 - 28) / 2 = 146.
        int height = 1 * Layout.lineHeight + 12;
        Draw.drawPanel(GameState.screenGraphics, 240 - width >> 1, 320 - height >> 1, width, height, 1778207, 14416364);
        Draw.drawPanel(GameState.screenGraphics, 240 - (width - 2) >> 1, 320 - (height - 2) >> 1, width - 2, height - 2, 10542272, 7581604);
        Dialog.drawParagraph(GameState.screenGraphics, ArchiveScreen.title, 4600143, 240 - (width - 2 - Layout.charWidth) + 4 >> 1, 320 - (height - 8) + 4 >> 1, width - Layout.charWidth, height - 8);
        if (ArchiveScreen.isKeyPressed(114720)) {
            if (!Dialog.isRevealed()) {
                Dialog.revealPage();
            } else if (!Dialog.nextPage()) {
                Dialog.reset(false);
                GameState.dialogOpen = false;
                ArchiveScreen.resetKeyState(0);
                return true;
            }
        }

        return false;
    }

    /**
     * drawDialog reads the title set here and clears dialogOpen when the text is done.
     */
    public static void showMessage(String text) {
        Dialog.reset(false);
        GameState.dialogOpen = true;
        ArchiveScreen.title = text;
    }

    /**
     * The usable height is rounded down to whole lines after 6 pixels of padding, and the text is
     * centred in it. Height 48 with lineHeight 16 fits 42/16 = 2 lines, 32 pixels, with offset 8.
     * One glyph's width is reserved as margin.
     */
    public static void drawInfoText(String text, int width, int height, int y) {
        Draw.resetClip(GameState.screenGraphics);
        Dialog.drawParagraph(GameState.screenGraphics, text, 15597476, 240 - (width - 2 - Layout.font.stringWidth("进")) + 4 >> 1, y + (height - Layout.lineHeight * ((height - 6) / Layout.lineHeight) >> 1), width - Layout.font.stringWidth("进"), Layout.lineHeight * ((height - 6) / Layout.lineHeight));
        if (Dialog.isRevealed() && ImageStretcher.isInterval(16)) {
            Dialog.nextPage();
        }
    }

    /**
     * Shows one image per call, picked by flashFrames % 3, so frames 3, 2, 1 use indexes 0, 2, 1.
     * Returns false once startFlash's three frames are spent.
     */
    final boolean drawFlash() {
        if (this.flashFrames <= 0) {
            return false;
        }

        GameState.screenGraphics.setClip(0, 0, 240, 320);
        GameState.screenGraphics.drawImage(ArchiveScreen.attackFlashImages[this.flashFrames % 3], 120, 160, Graphics.HCENTER | Graphics.VCENTER);
        this.flashFrames--;
        return true;
    }

    final void startFlash() {
        this.flashFrames = 3;
    }

    /**
     * startBlink's two frames fill the screen red, then white.
     */
    final boolean drawBlink() {
        if (this.blinkFrames == 0) {
            return false;
        }

        if (this.blinkFrames % 2 == 0) {
            Draw.fillScreen(GameState.screenGraphics, 255 << 16 | 0 << 8 | 0);
        } else if (this.blinkFrames % 2 == 1) {
            Draw.fillScreen(GameState.screenGraphics, 255 << 16 | 255 << 8 | 255);
        }

        this.blinkFrames--;
        return true;
    }

    final void startBruiseEffect() {
        this.bruiseFrames = 14;
    }

    /**
     * The first call only loads /UI/bruise.png, so the effect takes 15 calls. Later calls draw
     * 14-pixel tiles flush with all four edges at bruiseFrames 14, then slide them off by one
     * pixel per frame. The image is released after the last frame.
     */
    final boolean drawBruise() {
        if (this.bruiseFrames <= 0) {
            return false;
        }

        if (this.bruiseImage != null) {
            for (int column = 0; column < 18; column++) {
                Draw.drawRegion(GameState.screenGraphics, this.bruiseImage, 0 + column * 14, -14 + this.bruiseFrames, 14, 14, 14, 0);
                Draw.drawRegion(GameState.screenGraphics, this.bruiseImage, 0 + column * 14, 320 - this.bruiseFrames, 14, 14, 14, 14);
            }

            for (int row = 0; row < 12; row++) {
                Draw.drawRegion(GameState.screenGraphics, this.bruiseImage, -14 + this.bruiseFrames, 0 + row * 24, 14, 24, 0, 0);
                Draw.drawRegionMirrored(GameState.screenGraphics, this.bruiseImage, 240 - this.bruiseFrames, 0 + row * 24, 14, 24, 14, 0);
            }

            this.bruiseFrames--;
            if (this.bruiseFrames <= 0) {
                this.bruiseImage = null;
                this.bruiseFrames = 0;
            }

            return true;
        } else {
            this.bruiseImage = ImageLoader.load("/UI/bruise.png");
            return true;
        }
    }

    final void startBlink() {
        this.blinkFrames = 2;
    }

    static void shakeCamera(int shakes, int amplitude) {
        // Keeps only the parity of a shake already running, then adds two frames per requested
        // shake; 3 shakes on a running count of 5 give 1 + 6 = 7.
        GameState.shakeFramesX %= 2;
        GameState.shakeFramesY %= 2;
        shakes <<= 1;
        GameState.shakeFramesX += shakes;
        GameState.shakeFramesY += shakes;
        GameState.shakeAmplitude = amplitude;
    }

    // Creating a GameData instance makes sure its data is set up before use.
    static {
        new GameData();
    }

    /**
     * Loads the image once and stretches it to 133 pixels wide and one line plus 4 high. Callers
     * subtract 56 from y, so the box lands at their row top plus frameTable[67].
     */
    private void drawTextbox(int ignored1, int y, int ignored2) {
        if (this.textboxImage == null) {
            this.textboxImage = ImageLoader.load("/UI/textbox3.png");
        }

        int boxHeight = Layout.lineHeight + 4;
        ImageStretcher.drawStretched(GameState.screenGraphics, this.textboxImage, 32 + this.frameTable[66], y + 56 + this.frameTable[67], 240 - 107, boxHeight);
    }
}
