package main;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class SpriteData {
    Image image;
    private int index;
    short[] rects;
    short[] frameOffsets;
    short[][] frames;
    private short[][] animSteps;
    short[] stepCounts;
    short[] extras;
    int[][] effects;
    int effectIndex;

    public SpriteData() {
        this.effects = new int[15][6];
        this.effectIndex = 0;
        this.index = -1;
    }

    public final void load(final DataInputStream dataInputStream, final int index) throws IOException {
        this.index = index;
        dataInputStream.readShort();
        this.rects = new short[dataInputStream.readShort() << 2];
        for (int i = 0; i < this.rects.length; ++i) {
            this.rects[i] = dataInputStream.readShort();
        }
        final short frameCount;
        this.frameOffsets = new short[(frameCount = dataInputStream.readShort()) << 3];
        this.frames = new short[frameCount][];
        for (int j = 0; j < frameCount; ++j) {
            final short pieceCount = dataInputStream.readShort();
            this.frames[j] = new short[pieceCount << 2];
            for (int k = 0; k < this.frames[j].length; ++k) {
                this.frames[j][k] = dataInputStream.readShort();
            }
            for (int l = 0; l < 8; ++l) {
                this.frameOffsets[(j << 3) + l] = dataInputStream.readShort();
            }
        }
        final short animCount;
        this.stepCounts = new short[animCount = dataInputStream.readShort()];
        this.animSteps = new short[animCount][];
        this.extras = new short[animCount << 2];
        for (int anim = 0; anim < animCount; ++anim) {
            final short stepCount;
            this.stepCounts[anim] = (stepCount = dataInputStream.readShort());
            this.animSteps[anim] = new short[stepCount << 1];
            for (int k = 0; k < this.animSteps[anim].length; ++k) {
                this.animSteps[anim][k] = dataInputStream.readShort();
            }
            for (int l = 0; l < 4; ++l) {
                this.extras[(anim << 2) + l] = dataInputStream.readShort();
            }
        }
    }

    final boolean loadImage() {
        this.image = ArchiveScreen.actorImages[this.index];
        return true;
    }

    public final int getSecondPair(final int anim, final int step) {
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

    public final int getFirstPair(final int anim, final int step) {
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

    final void addEffect(final int x, final int y, final int value, final boolean critical) {
        if (this.effectIndex >= this.effects.length) {
            this.effectIndex = 0;
        }
        if (this.effects[this.effectIndex][5] == 0) {
            this.effects[this.effectIndex][0] = x - GameState.mapX;
            this.effects[this.effectIndex][1] = y - GameState.mapY - 6;
            this.effects[this.effectIndex][2] = 0;
            this.effects[this.effectIndex][3] = value;
            this.effects[this.effectIndex][4] = (critical ? 1 : 0);
            this.effects[this.effectIndex][5] = 1;
            ++this.effectIndex;
        }
    }

    final void clearEffects() {
        for (int i = 0; i < this.effects.length; ++i) {
            this.effects[i][5] = 0;
            this.effectIndex = 0;
        }
    }
}
