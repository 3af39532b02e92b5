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
    private short[][] pairData;
    short[] counts;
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
        final short short1;
        this.frameOffsets = new short[(short1 = dataInputStream.readShort()) << 3];
        this.frames = new short[(int)short1][];
        for (int j = 0; j < short1; ++j) {
            final short short2 = dataInputStream.readShort();
            this.frames[j] = new short[short2 << 2];
            for (int k = 0; k < this.frames[j].length; ++k) {
                this.frames[j][k] = dataInputStream.readShort();
            }
            for (int l = 0; l < 8; ++l) {
                this.frameOffsets[(j << 3) + l] = dataInputStream.readShort();
            }
        }
        final short short3;
        this.counts = new short[short3 = dataInputStream.readShort()];
        this.pairData = new short[(int)short3][];
        this.extras = new short[short3 << 2];
        for (int n = 0; n < short3; ++n) {
            final short short4;
            this.counts[n] = (short4 = dataInputStream.readShort());
            this.pairData[n] = new short[short4 << 1];
            for (int n2 = 0; n2 < this.pairData[n].length; ++n2) {
                this.pairData[n][n2] = dataInputStream.readShort();
            }
            for (int n3 = 0; n3 < 4; ++n3) {
                this.extras[(n << 2) + n3] = dataInputStream.readShort();
            }
        }
    }

    final boolean loadImage() {
        this.image = ArchiveScreen.actorImages[this.index];
        return true;
    }

    public final int getSecondPair(final int n, final int n2) {
        if (n >= 0 && n < this.counts.length) {
            if (n2 >= 0 && n2 < this.counts[n]) {
                return this.pairData[n][(n2 << 1) + 1];
            }
            return -1;
        }
        else {
            return -1;
        }
    }

    public final int getFirstPair(final int n, final int n2) {
        if (n >= 0 && n < this.counts.length) {
            if (n2 >= 0 && n2 < this.counts[n]) {
                return this.pairData[n][n2 << 1];
            }
            return -1;
        }
        else {
            return -1;
        }
    }

    final void addEffect(final int n, final int n2, final int n3, final boolean b) {
        if (this.effectIndex >= this.effects.length) {
            this.effectIndex = 0;
        }
        if (this.effects[this.effectIndex][5] == 0) {
            this.effects[this.effectIndex][0] = n - GameState.mapX;
            this.effects[this.effectIndex][1] = n2 - GameState.mapY - 6;
            this.effects[this.effectIndex][2] = 0;
            this.effects[this.effectIndex][3] = n3;
            this.effects[this.effectIndex][4] = (b ? 1 : 0);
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
