/*
 * Holds one actor sprite's parsed data: piece rectangles in a shared image, frames built from
 * pieces, and animations as lists of (frame, duration) steps, plus 15 damage-number slots. load
 * reads it all as shorts from a stream, loadImage binds the image from ArchiveScreen.actorImages
 * by the index given to load, and the step lookups feed GameScene's renderer.
 */
package main;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class SpriteData {
    Image image;
    private int index;
    /**
     * Four shorts per piece: x, y, width, height.
     */
    short[] rects;
    short[] frameBoxes;
    short[][] frames;
    /**
     * animSteps[a] holds stepCounts[a] pairs of (frame index, duration in frames).
     */
    private short[][] animSteps;
    short[] stepCounts;
    short[] animMotion;
    /**
     * Each row is screen x, screen y, age, value, critical flag and active flag.
     */
    int[][] damageNumbers;
    int nextDamageNumber;

    public SpriteData() {
        this.damageNumbers = new int[15][6];
        this.nextDamageNumber = 0;
        this.index = -1;
    }

    /**
     * Reads, in order: one skipped short, a rect count with 4 shorts each, a frame count with, per
     * frame, its piece count, 4 shorts per piece and 8 box shorts, then an animation count with,
     * per animation, its step count, 2 shorts per step and 4 motion shorts.
     */
    public final void load(final DataInputStream dataInputStream, final int index) throws IOException {
        this.index = index;
        dataInputStream.readShort();
        this.rects = new short[dataInputStream.readShort() << 2];
        for (int i = 0; i < this.rects.length; ++i) {
            this.rects[i] = dataInputStream.readShort();
        }
        final short frameCount;
        this.frameBoxes = new short[(frameCount = dataInputStream.readShort()) << 3];
        this.frames = new short[frameCount][];
        for (int j = 0; j < frameCount; ++j) {
            final short pieceCount = dataInputStream.readShort();
            this.frames[j] = new short[pieceCount << 2];
            for (int k = 0; k < this.frames[j].length; ++k) {
                this.frames[j][k] = dataInputStream.readShort();
            }
            for (int l = 0; l < 8; ++l) {
                this.frameBoxes[(j << 3) + l] = dataInputStream.readShort();
            }
        }
        final short animCount;
        this.stepCounts = new short[animCount = dataInputStream.readShort()];
        this.animSteps = new short[animCount][];
        this.animMotion = new short[animCount << 2];
        for (int anim = 0; anim < animCount; ++anim) {
            final short stepCount;
            this.stepCounts[anim] = (stepCount = dataInputStream.readShort());
            this.animSteps[anim] = new short[stepCount << 1];
            for (int k = 0; k < this.animSteps[anim].length; ++k) {
                this.animSteps[anim][k] = dataInputStream.readShort();
            }
            for (int l = 0; l < 4; ++l) {
                this.animMotion[(anim << 2) + l] = dataInputStream.readShort();
            }
        }
    }

    final boolean loadImage() {
        this.image = ArchiveScreen.actorImages[this.index];
        return true;
    }

    /**
     * Returns -1 when anim or step is out of range; getStepFrame follows the same rule.
     */
    public final int getStepDuration(final int anim, final int step) {
        if (anim >= 0 && anim < this.stepCounts.length) {
            if (step >= 0 && step < this.stepCounts[anim]) {
                return this.animSteps[anim][(step << 1) + 1];
            }
            return -1;
        }
        else {
            return -1;
        }
    }

    public final int getStepFrame(final int anim, final int step) {
        if (anim >= 0 && anim < this.stepCounts.length) {
            if (step >= 0 && step < this.stepCounts[anim]) {
                return this.animSteps[anim][step << 1];
            }
            return -1;
        }
        else {
            return -1;
        }
    }

    /**
     * Stores the hit point in screen coordinates at the moment of the hit, 6 pixels up, so the
     * number does not follow later camera moves. It writes only when the slot at nextDamageNumber
     * is inactive, otherwise the number is dropped, and the index wraps after 15.
     */
    final void addDamageNumber(final int x, final int y, final int value, final boolean critical) {
        if (this.nextDamageNumber >= this.damageNumbers.length) {
            this.nextDamageNumber = 0;
        }
        if (this.damageNumbers[this.nextDamageNumber][5] == 0) {
            this.damageNumbers[this.nextDamageNumber][0] = x - GameState.mapX;
            this.damageNumbers[this.nextDamageNumber][1] = y - GameState.mapY - 6;
            this.damageNumbers[this.nextDamageNumber][2] = 0;
            this.damageNumbers[this.nextDamageNumber][3] = value;
            this.damageNumbers[this.nextDamageNumber][4] = (critical ? 1 : 0);
            this.damageNumbers[this.nextDamageNumber][5] = 1;
            ++this.nextDamageNumber;
        }
    }

    /**
     * Deactivates every slot and restarts writing at slot 0.
     */
    final void clearDamageNumbers() {
        for (int i = 0; i < this.damageNumbers.length; ++i) {
            this.damageNumbers[i][5] = 0;
            this.nextDamageNumber = 0;
        }
    }
}
