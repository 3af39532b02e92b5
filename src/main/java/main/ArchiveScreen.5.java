package main;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import unnamed.Dialog;
import unnamed.Draw;
import unnamed.HeroBag;
import unnamed.ImageLoader;
import unnamed.ImageStretcher;
import unnamed.ItemTable2;
import unnamed.Layout;

public final class ArchiveScreen extends GameState implements Layout {

    public static DialogPanel dialog;
    private static Image[] splashImages = new Image[5];
    static int gold;
    private int animationTick2;
    static int timer;
    static byte[] keyBuffer = new byte[5];
    static boolean paused2 = false;
    private boolean active;
    private boolean expanded;
    private int textPage;
    private boolean cursorOn;
    private boolean blockInput;
    private Image[] dialogImages;
    private int hp;
    private int dialogIndex;
    private int dragDistance;
    private boolean confirmUse;
    private boolean actionConfirmed;
    static int currentQuestId = 0;
    private int[] damageValues;
    private Image[] barImages;

    // Two text blocks stacked in one panel; the highlighted block toggles on key press.
    private void drawDetailPanel() {
        String[] lines1 = Dialog.wrapText(GameText.ruoHanLines[textPage << 1], Layout.font, 232);
        String[] lines2 = Dialog.wrapText(GameText.ruoHanLines[(textPage << 1) + 1], Layout.font, 232);
        int firstHeight = lines1.length * (Layout.lineHeight + 1) + 1;
        int secondHeight = lines2.length * (Layout.lineHeight + 1);
        int totalHeight = firstHeight + secondHeight;
        int top = 320 - totalHeight >> 1;
        Graphics graphics = GameState.screenGraphics;
        dialog.getClass();
        dialog.getClass();
        Draw.drawBox(graphics, 0, top, 240, totalHeight, 1778207, 14416364);
        Graphics panel = GameState.screenGraphics;
        dialog.getClass();
        dialog.getClass();
        Draw.drawBox(panel, 3, top + 3, 234, totalHeight - 6, 14416364, 7581604);
        GameState.screenGraphics.setColor(12630930);
        if (!expanded) {
            GameState.screenGraphics.fillRect(5, top + 5, 230, firstHeight - 2);
            for (int k = 0; k < lines1.length; k++) {
                Graphics graphics2 = GameState.screenGraphics;
                String text = lines1[k];
                int y = top + 4 + k * (Layout.lineHeight + 1) + 10;
                dialog.getClass();
                dialog.getClass();
                Dialog.drawText(graphics2, text, 6, y, 15259487, 4600143, 20);
            }
            Graphics graphics2 = GameState.screenGraphics;
            dialog.getClass();
            graphics2.setColor(4600143);
            for (int k = 0; k < lines2.length; k++) {
                GameState.screenGraphics.drawString(lines2[k], 6, top + 2 + firstHeight + k * (Layout.lineHeight + 1) + 10, 20);
            }
        } else {
            GameState.screenGraphics.fillRect(5, top + 1 + firstHeight, 230, secondHeight);
            Graphics graphics2 = GameState.screenGraphics;
            dialog.getClass();
            graphics2.setColor(4600143);
            for (int k = 0; k < lines1.length; k++) {
                GameState.screenGraphics.drawString(lines1[k], 6, top + 4 + k * (Layout.lineHeight + 1) + 10, 20);
            }
            for (int k = 0; k < lines2.length; k++) {
                Graphics graphics3 = GameState.screenGraphics;
                String text = lines2[k];
                int y = top + 2 + firstHeight + k * (Layout.lineHeight + 1) + 10;
                dialog.getClass();
                dialog.getClass();
                Dialog.drawText(graphics3, text, 6, y, 15259487, 4600143, 20);
            }
        }
        if (isKeyPressed(3332)) {
            expanded = !expanded;
            return;
        }
        if (isKeyPressed(49184)) {
            active = false;
        }
    }

    private static void confirmDiscard() {
        Draw.drawImage(GameState.screenGraphics, splashImages[2], 0, 0);
        int choice;
        if ((choice = dialog.ask("是否丢弃物品？", "是", "否")) == 1) {
            GameData.removeItem(GameData.getInventoryId(1, dialog.getSelection()), 1, -1);
            dialog.resetSelection();
            gold /= 10;
            Dialog.setActive(false);
            return;
        } else if (choice == 2) {
            gold /= 10;
            Dialog.setActive(false);
            return;
        }
    }

    private void drawInventory() {
        ArchiveScreen screen = this;
        // Images are loaded lazily; drawing starts on the first frame where all are present.
        boolean ready = true;
        if (screen.dialogImages == null) {
            screen.dialogImages = new Image[8];
        }
        if (screen.dialogImages[0] == null) {
            screen.dialogImages[0] = ImageLoader.load("/UI/GameMenuUI/ui8.png");
            ready = false;
        }
        if (screen.dialogImages[1] == null) {
            screen.dialogImages[1] = ImageLoader.load("/UI/GameMenuUI/ui9.png");
            ready = false;
        }
        if (screen.dialogImages[2] == null) {
            screen.dialogImages[2] = ImageLoader.load("/UI/GameMenuUI/ui14.png");
            ready = false;
        }
        if (screen.dialogImages[3] == null) {
            screen.dialogImages[3] = ImageLoader.load("/UI/GameMenuUI/ui17.png");
            ready = false;
        }
        if (screen.dialogImages[4] == null) {
            screen.dialogImages[4] = ImageLoader.load("/UI/GameMenuUI/ui19.png");
            ready = false;
        }
        if (screen.dialogImages[5] == null) {
            screen.dialogImages[5] = ImageLoader.load("/UI/GameMenuUI/ui21.png");
            ready = false;
        }
        if (screen.dialogImages[6] == null) {
            screen.dialogImages[6] = ImageLoader.load("/UI/GameMenuUI/ui22.png");
            ready = false;
        }
        if (screen.dialogImages[7] == null) {
            screen.dialogImages[7] = ImageLoader.load("/UI/GameMenuUI/ui23.png");
            ready = false;
        }
        if ((ready ? 1 : 0) == 0) {
            return;
        }
        int length = HeroBag.getHeroCount() / 4 + (HeroBag.getHeroCount() % 4 == 0 ? 0 : 1);
        int selectedRow = dialogIndex + dragDistance;
        int selectedIndex = (dialogIndex << 2) + hp + (dragDistance << 2);
        ImageStretcher.stretch(GameState.screenGraphics, dialogImages[2], 50, 81, 143, 96);
        ImageStretcher.stretch(GameState.screenGraphics, dialogImages[2], 50, 181, 143, 50);
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                Draw.drawImage(GameState.screenGraphics, dialogImages[0], 63 + i * 28, 86 + j * 23);
            }
        }
        if (cursorOn) {
            Draw.drawImage(GameState.screenGraphics, dialogImages[1], 63 + hp * 28, 86 + dialogIndex * 23);
        }
        for (int k = 0; k < 16; k++) {
            // Skip slots past the end of the bag.
            if (HeroBag.getHeroCount() <= k + (dragDistance << 2)) {
                continue;
            }
            int n = k % 4;
            int n2 = k / 4;
            short n3;
            int n4 = ItemTable2.getRank(n3 = HeroBag.getHeroId((dragDistance << 2) + k));
            Draw.drawRegion(GameState.screenGraphics, dialogImages[4], 63 + n * 28 + 3, 86 + n2 * 23 + 3, 12, 12, n4 % 5 * 12, n4 / 5 * 12);
            if (HeroBag.getCount((dragDistance << 2) + k) > 1) {
                Draw.drawDigits(GameState.screenGraphics, barImages[5], HeroBag.getCount((dragDistance << 2) + k), 63 + n * 28 + 3 + 17, 86 + n2 * 23 + 3 + 8, barImages[5].getWidth() / 11, barImages[5].getHeight(), 1);
            }
        }
        drawScrollBar(GameState.screenGraphics, dialogImages[3], 173, 83, 90, length, 4, dialogIndex, selectedRow);
        GameState.screenGraphics.setClip(0, 0, 240, 320);
        Dialog.drawPanel(GameState.screenGraphics, ItemTable2.describeItem(HeroBag.getHeroId(selectedIndex), HeroBag.getAttack(selectedIndex), true, true), 9383480, 60, 183, 123, 46);
        if (!Dialog.isBusy() && Dialog.isPending()) {
            animationTick2++;
            if (animationTick2 >= 30) {
                if (!Dialog.isReady()) {
                    Dialog.advance();
                }
                animationTick2 = 0;
            }
        }
        if (!blockInput && cursorOn) {
            if (confirmUse) {
                String text = "";
                switch (ItemTable2.getKind(HeroBag.getHeroId(selectedIndex))) {
                    case 0:
                        text = "此物品不可使用";
                        break;
                    case 1:
                        text = new StringBuffer("是否使用＂").append(ItemTable2.getItemName(HeroBag.getHeroId(selectedIndex))).append("＂").toString();
                        break;
                    case 2:
                        text = new StringBuffer("是否装备＂").append(ItemTable2.getItemName(HeroBag.getHeroId(selectedIndex))).append("＂").toString();
                        break;
                    case 3:
                        text = new StringBuffer("是否使用＂").append(ItemTable2.getItemName(HeroBag.getHeroId(selectedIndex))).append("＂").toString();
                        break;
                }
                drawConfirmDialog(dialogImages[5], dialogImages[2], dialogImages[7], text, 32, 56, 176, 208);
                if (isKeyPressed(32768)) {
                    actionConfirmed = true;
                    if (actionConfirmed) {
                        HeroBag.useHero(selectedIndex);
                    }
                    confirmUse = false;
                    actionConfirmed = true;
                    Dialog.setActive(false);
                    return;
                }
                if (isKeyPressed(65536)) {
                    confirmUse = false;
                    actionConfirmed = true;
                    Dialog.setActive(false);
                    return;
                }
            } else {
                if (isKeyPressed(1028)) {
                    dialogIndex--;
                    if (dialogIndex < 0) {
                        dialogIndex = 0;
                        dragDistance--;
                        if (dragDistance < 0) {
                            dragDistance = 0;
                        }
                    }
                    Dialog.setActive(false);
                    dialog.pressUp();
                    return;
                }
                if (isKeyPressed(2304)) {
                    dialogIndex++;
                    if (dialogIndex >= 4) {
                        dialogIndex = 3;
                        dragDistance++;
                        if (dragDistance >= length - 4) {
                            dragDistance = length - 4;
                        }
                        if (dragDistance < 0) {
                            dragDistance = 0;
                        }
                    }
                    Dialog.setActive(false);
                    dialog.pressDown();
                    return;
                }
                if (isKeyPressed(4112)) {
                    hp--;
                    if (hp < 0) {
                        hp = 3;
                    }
                    dialog.resetSelection();
                    Dialog.setActive(false);
                    return;
                }
                if (isKeyPressed(8256)) {
                    hp++;
                    if (hp >= 4) {
                        hp = 0;
                    }
                    dialog.resetSelection();
                    Dialog.setActive(false);
                    return;
                }
                if (isKeyPressed(65536)) {
                    Dialog.setActive(false);
                    dialog.resetSelection();
                    hp = 0;
                    dialogIndex = 0;
                    dragDistance = 0;
                    cursorOn = false;
                    return;
                }
                if ((isKeyPressed(16416) || isKeyPressed(32768)) && HeroBag.getHeroId(selectedIndex) != -1) {
                    confirmUse = true;
                }
            }
        }
    }

    private boolean drawConfirmDialog(Image top, Image middle, Image bottom, String message, int x, int y, int width, int height) {
        String[] labels = {"确定", "返回"};
        String[] lines;
        int boxHeight = (lines = Dialog.wrapText(message, Layout.font, 136)).length * (Layout.lineHeight + 2) + 20;
        ImageStretcher.stretch(GameState.screenGraphics, top, 32, 160 - boxHeight / 2, 176, boxHeight);
        ImageStretcher.stretch(GameState.screenGraphics, middle, 47, 160 - boxHeight / 2 + 8, 146, boxHeight - 16);
        for (int i = 0; i < lines.length; i++) {
            GameState.screenGraphics.setColor(9383480);
            GameState.screenGraphics.drawString(lines[i], 52, 160 - boxHeight / 2 + 10 + i * (Layout.lineHeight + 2), 0);
        }
        Graphics graphics = GameState.screenGraphics;
        boolean confirmed = this.actionConfirmed;
        ImageStretcher.stretch(graphics, bottom, 32, 160 + boxHeight / 2 - (Layout.lineHeight + 8) / 2, Layout.font.stringWidth(labels[1]) + 20, Layout.lineHeight + 8);
        Graphics graphics1 = GameState.screenGraphics;
        boolean confirmed1 = this.actionConfirmed;
        ImageStretcher.stretch(graphics1, bottom, 208 - (Layout.font.stringWidth(labels[1]) + 20), 160 + boxHeight / 2 - (Layout.lineHeight + 8) / 2, Layout.font.stringWidth(labels[1]) + 20, Layout.lineHeight + 8);
        Graphics graphics2 = GameState.screenGraphics;
        String label0 = labels[0];
        int textY = 160 + boxHeight / 2 - (Layout.lineHeight + 8) / 2 + 4;
        boolean confirmed2 = this.actionConfirmed;
        Dialog.drawText(graphics2, label0, 42, textY, 16777215, 0, 20);
        Graphics graphics3 = GameState.screenGraphics;
        String label1 = labels[1];
        int textX = 208 - (Layout.font.stringWidth(labels[1]) + 10);
        int textY1 = 160 + boxHeight / 2 - (Layout.lineHeight + 8) / 2 + 4;
        boolean confirmed3 = this.actionConfirmed;
        Dialog.drawText(graphics3, label1, textX, textY1, 16777215, 0, 20);
        return this.actionConfirmed;
    }

    // The image holds three stacked tiles: top cap, middle fill and bottom cap of the bar.
    private static void drawScrollBar(Graphics graphics, Image image, int x, int y, int width, int count, int pad, int offset, int total) {
        graphics.setClip(173, 83, image.getWidth(), image.getHeight() / 3);
        graphics.drawImage(image, 173, 83, 0);
        for (int i = 0; i < (45 - image.getHeight() / 3) / (image.getHeight() / 3) + 1; i++) {
            graphics.setClip(173, 83 + (i + 1) * (image.getHeight() / 3), image.getWidth(), image.getHeight() / 3);
            graphics.drawImage(image, 173, 83 - image.getHeight() / 3 + (i + 1) * (image.getHeight() / 3), 0);
            graphics.setClip(173, 173 - (i + 2) * (image.getHeight() / 3), image.getWidth(), image.getHeight() / 3);
            graphics.drawImage(image, 173, 173 - image.getHeight() / 3 - (i + 2) * (image.getHeight() / 3), 0);
        }
        graphics.setClip(173, 173 - image.getHeight() / 3, image.getWidth(), image.getHeight() / 3);
        graphics.drawImage(image, 173, 173 - image.getHeight() / 3, 0);
        int step = (90 - (image.getHeight() / 3 << 1)) / (count - 4 <= 0 ? 1 : count - 4 + 1) >= 1 ? (90 - (image.getHeight() / 3 << 1)) / (count - 4 <= 0 ? 1 : count - 4 + 1) : 1;
        int shift = total - offset <= 0 ? 0 : total - offset;
        graphics.setColor(1350028);
        graphics.setClip(173, 83 + image.getHeight() / 3 + shift * step, image.getWidth(), step);
        graphics.fillRect(173, 83 + image.getHeight() / 3 + shift * step, image.getWidth(), step);
    }

    public final void release() {
        releaseImages();
        damageValues = null;
    }
}
