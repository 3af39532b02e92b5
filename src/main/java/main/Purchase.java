/*
 * Runs an in-game purchase paid by SMS and keeps per-item state in the record store "buylike".
 * startPurchase loads the saved data, builds the info, success and failure texts for the chosen
 * item, and activates the flow. updatePurchase is then called every frame: it draws the current
 * step's box and advances on key presses. Step 0/1 shows the info and needs two confirmations,
 * step 2 waits for SmsSender, step 3 shows success, step 4 offers a retry after failure, and step
 * 5 closes. While the flow is inactive, updatePurchase hands over to BonusMenu.update.
 */
package main;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Graphics;
import javax.microedition.rms.RecordStore;

import unnamed.Dialog;
import unnamed.Draw;
import unnamed.Layout;
import unnamed.SmsSender;

public final class Purchase {
    private static SmsSender coins = new SmsSender();
    static boolean active = false;
    /**
     * Messages each item needs; this is compared with SmsSender.sentCount to decide how many are
     * still to send.
     */
    private static int[] costs = {1, 1, 1, 1};
    /**
     * Remaining uses per item, saved to the record store. A value of 0 shows the already-enabled
     * message. finishPurchase only decrements values above zero, so -1 never reaches 0.
     */
    private static int[] counts = {1, -1, -1, 1};
    private static int selected = 0;
    private static int step = 0;
    private static boolean purchased = false;
    /**
     * Only mode 1 builds texts; any other value leaves the texts from the previous call.
     */
    private static int mode = 1;
    private static String infoText;
    private static String successText;
    private static String failText;
    private static String smsCode = null;
    private static String smsNumber = null;
    private static boolean confirmPending = false;
    private static boolean sendingSms = false;
    /**
     * Price per item, shown as price*100 points and as price in yuan. For example, item 1 gives
     * 400 points, 4 yuan.
     */
    private static final int[] prices = {2, 4, 2, 2};
    private static boolean flagSaved = false;

    public static void startPurchase(int item) {
        loadData();
        selected = item;
        // Once purchased is true, requests for item 0 are ignored; every other item always
        // proceeds.
        if (!purchased || item != 0) {
            try {
                switch (mode) {
                    case 1: {
                        String[] itemNames = {"激活关卡。", "原地复活。", "双倍经验", "属性套装 "};
                        String[] numbers = {"PRODUCT_CODE_0 ", "PRODUCT_CODE_1 ", "PRODUCT_CODE_2 ", "PRODUCT_CODE_3 "};
                        String failMsg = "购买失败，请尝试重新购买。";
                        String[] names = {"激活关卡。", "原地复活。", "双倍经验", "属性套装"};
                        String serviceNumber = "100000000";
                        smsCode = "100000000";
                        // smsNumber carries the selected item's product code; smsCode is the same
                        // for all items.
                        smsNumber = numbers[selected];
                        infoText = "游戏名称：神猿大圣-西游外传\n服务提供商：蓝海软件工作室\n道具名称："
                            + itemNames[selected] + "\n资费说明：" + (prices[selected] * 100) + "点，折合(" + prices[selected] + "元)，"
                            + "\n点击“确认”按钮发送短信确认购买。";
                        successText = "您已成功购买：\n" + names[selected] + "\n请您继续游戏并及时保存游戏。";
                        failText = failMsg;
                        break;
                    }
                    default:
                        break;
                }
            } catch (Exception e) {
                // A failure while building texts is only logged; the flow still activates with
                // whatever texts were set before.
                System.out.println("getSmsDES :err");
            }
            // With sendingSms false, the first confirm only switches to the second info page and
            // does not send yet.
            sendingSms = false;
            Dialog.reset(false);
            step = 0;
            active = true;
        }
    }

    public static boolean updatePurchase() {
        if (active) {
            Draw.fillScreen(GameState.screenGraphics, 536648);
            switch (step) {
                case 0:
                case 1:
                    // For an item that is already enabled, the flow closes as soon as Dialog
                    // reports the page revealed.
                    if (counts[selected] == 0) {
                        drawMessage("此功能已经开启，不用再次开启。                    ", 240, 200, 60);
                        if (Dialog.isRevealed()) {
                            step = 0;
                            active = false;
                            Dialog.reset(false);
                        }
                        break;
                    }
                    drawMessage(infoText, 240, 200, 60);
                    // Soft keys appear only on the last page, once it is revealed.
                    if (Dialog.isRevealed() && !Dialog.hasNextPage()) {
                        Dialog.drawSoftKeys(GameState.screenGraphics, "确认", "返回");
                        // Key checks only run in step 1; step 0 moves to step 1 on the first frame
                        // the soft keys are drawn.
                        if (step == 1) {
                            if (ArchiveScreen.isKeyPressed(32768)) {
                                // sentCount is re-read from storage before the messages still owed
                                // are computed.
                                SmsSender.sentCount = SmsSender.readSentCount();
                                if (sendingSms) {
                                    // Remaining = costs - sentCount. For example, with cost 1 and
                                    // sentCount 1 the remainder is 0, so the purchase finishes
                                    // without sending; with sentCount 0, one message is sent and
                                    // the flow waits in step 2.
                                    if (costs[selected] - SmsSender.sentCount <= 0) {
                                        finishPurchase();
                                        step = 3;
                                    } else {
                                        coins.sendMessage(costs[selected] - SmsSender.sentCount, smsCode, smsNumber);
                                        step = 2;
                                    }
                                    sendingSms = false;
                                } else {
                                    // On the first confirm, infoText is replaced with a shorter
                                    // price page and sendingSms is set; returning to step 0 shows
                                    // the new page from the start.
                                    infoText = "游戏名称：神猿大圣-西游外传\n服务提供商：蓝海软件工作室\n资费说明："
                                        + prices[selected] + "元" + "\n点击“确认”按钮发送短信确认购买。" + "\n";
                                    sendingSms = true;
                                    step = 0;
                                }
                                // Resetting the dialog and key state starts the next step on a
                                // fresh page and keeps the confirm press from being handled again.
                                Dialog.reset(false);
                                ArchiveScreen.resetKeyState(0);
                            } else if (ArchiveScreen.isKeyPressed(65536)) {
                                // Back on the second page rebuilds everything from the first page;
                                // back on the first page goes to step 5 and closes.
                                if (sendingSms) startPurchase(selected);
                                else step = 5;
                            }
                        } else {
                            step = 1;
                        }
                    }
                    break;
                case 2:
                    drawMessage("处理中请稍候……", 240, 200, 60);
                    // Waits until the page is revealed and SmsSender is idle; a result of 0 counts
                    // as success.
                    if (Dialog.isRevealed() && !SmsSender.isBusy()) {
                        Dialog.reset(false);
                        if (SmsSender.getResult() == 0) finishPurchase();
                        else step = 4;
                    }
                    break;
                case 3:
                    drawMessage(successText, 240, 200, 60);
                    if (Dialog.isRevealed()) {
                        // confirmPending makes the key check start one frame after the success
                        // page is revealed.
                        if (confirmPending) {
                            if (!Dialog.hasNextPage()) Dialog.drawSoftKeys(GameState.screenGraphics, "确定", null);
                            if (ArchiveScreen.isKeyPressed(49184)) {
                                step = 0;
                                if (GameState.musicOn) ArchiveScreen.playMusic(1);
                                active = false;
                                Dialog.reset(false);
                                confirmPending = false;
                                ArchiveScreen.resetKeyState(0);
                                Draw.fillScreen(GameState.screenGraphics, 0);
                            }
                        } else {
                            confirmPending = true;
                        }
                    }
                    break;
                case 4:
                    drawMessage(failText, 240, 200, 60);
                    if (Dialog.isRevealed()) {
                        Dialog.drawSoftKeys(GameState.screenGraphics, "重试", "取消");
                        if (ArchiveScreen.isKeyPressed(32768)) {
                            // Retry rebuilds the texts and restarts at step 0 through
                            // startPurchase.
                            startPurchase(selected);
                            ArchiveScreen.resetKeyState(0);
                            Dialog.reset(false);
                        } else if (ArchiveScreen.isKeyPressed(65536)) {
                            step = 5;
                            ArchiveScreen.resetKeyState(0);
                        }
                    }
                    break;
                case 5:
                    if (Dialog.isRevealed()) {
                        switch (selected) {
                            // Step 5 draws nothing. It closes once Dialog reports revealed;
                            // cancelling item 0 also sets gameState to 51.
                            case 0: GameState.gameState = 51; break;
                            default: break;
                        }
                        step = 0;
                        active = false;
                        Dialog.reset(false);
                    }
                    break;
            }
            return active;
        }
        // While no purchase is active, the result is true if BonusMenu.update reports it handled
        // the frame.
        if (BonusMenu.update()) return true;
        return active;
    }

    /**
     * Notifies BonusMenu of the item, subtracts its cost from sentCount and saves it, decrements a
     * positive use count, and persists the record. For example, with cost 1 and sentCount 1, a
     * sentCount of 0 is saved.
     */
    private static void finishPurchase() {
        BonusMenu.onEvent(selected);
        SmsSender.sentCount -= costs[selected];
        SmsSender.saveSentCount(SmsSender.sentCount);
        if (counts[selected] > 0) counts[selected]--;
        saveData();
        step = 3;
    }

    /**
     * The record layout is the four counts as ints followed by purchased and flagSaved as
     * booleans, 16 + 2 = 18 bytes. Failures in either stage are swallowed.
     */
    public static void saveData() {
        ByteArrayOutputStream baos = null;
        DataOutputStream dos = null;
        byte[] data = null;
        try {
            baos = new ByteArrayOutputStream();
            dos = new DataOutputStream(baos);
            for (int i = 0; i < counts.length; i++) dos.writeInt(counts[i]);
            dos.writeBoolean(purchased);
            dos.writeBoolean(flagSaved);
            data = baos.toByteArray();
            baos.close();
            dos.close();
        } catch (Exception ignored) {}
        try {
            RecordStore rs = RecordStore.openRecordStore("buylike", true);
            // Record ids in a new RMS store start at 1, so record 1 is the single saved record and
            // is overwritten in place.
            if (rs.getNumRecords() > 0) rs.setRecord(1, data, 0, data.length);
            else rs.addRecord(data, 0, data.length);
            rs.closeRecordStore();
        } catch (Exception ignored) {}
    }

    /**
     * Reads the same layout that saveData writes. With no record, the in-memory defaults stay. If
     * a read fails partway, the fields read before the failure keep their new values, and the
     * error is printed.
     */
    public static void loadData() {
        RecordStore rs = null;
        try {
            rs = RecordStore.openRecordStore("buylike", true);
            if (rs.getNumRecords() > 0) {
                byte[] data = rs.getRecord(1);
                ByteArrayInputStream bais = new ByteArrayInputStream(data);
                DataInputStream dis = new DataInputStream(bais);
                for (int i = 0; i < counts.length; i++) counts[i] = dis.readInt();
                purchased = dis.readBoolean();
                flagSaved = dis.readBoolean();
                bais.close();
                dis.close();
            }
            rs.closeRecordStore();
        } catch (Exception e) {
            System.out.println(e.toString());
        }
    }

    /**
     * The three trailing parameters are ignored. Draws two nested boxes over y 60–260 with the
     * paragraph inside, then handles paging. A key in mask 51488 calls nextPage once the page is
     * revealed, otherwise revealPage; mask 1028 calls prevPage in the same way.
     */
    private static void drawMessage(String text, int unused1, int unused2, int unused3) {
        drawBox(GameState.screenGraphics, 0, 60, 240, 200, 4263240, 16706981);
        drawBox(GameState.screenGraphics, 1, 61, 238, 198, 16706981, 9207808);
        // The shift binds after the additions, so the x position is (240 - (238 - charWidth) + 4)
        // >> 1. For example, a charWidth of 12 gives 18 >> 1 = 9.
        Dialog.drawParagraph(GameState.screenGraphics, text, 15597476, 240 - (238 - Layout.charWidth) + 4 >> 1, 66, 240 - Layout.charWidth, 192);
        if (Dialog.hasNextPage()) Dialog.drawSoftKeys(GameState.screenGraphics, "下一页", null);
        if (ArchiveScreen.isKeyPressed(51488)) {
            if (Dialog.isRevealed()) Dialog.nextPage();
            else Dialog.revealPage();
        } else if (ArchiveScreen.isKeyPressed(1028)) {
            if (Dialog.isRevealed()) Dialog.prevPage();
            else Dialog.revealPage();
        }
    }

    /**
     * Fills the box with the border colour, then overlays the fill colour inset by 1 pixel. The
     * clip stays set to this box after the method returns.
     */
    private static void drawBox(Graphics g, int x, int y, int w, int h, int borderColor, int fillColor) {
        g.setClip(x, y, w, h);
        g.setColor(borderColor); g.fillRect(x, y, w, h);
        g.setColor(fillColor); g.fillRect(x + 1, y + 1, w - 2, h - 2);
    }
}
