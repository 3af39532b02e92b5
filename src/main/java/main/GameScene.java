package main;

import unnamed.Draw;
import unnamed.SceneUtil;
import unnamed.SoulSprites;

public final class GameScene extends GameState {
    private static int dragTargetX;
    private static int dragTargetY;
    private static boolean dragging;
    static boolean clampEnabled;
    static boolean autoScroll;
    private static int lastX;
    private static int lastY;
    static int minX;
    static int maxX;
    static int minY;
    static int maxY;
    static int spareG;
    static int spareH;
    static int spareI;
    static int spareJ;

    static {
        GameScene.clampEnabled = false;
        GameScene.autoScroll = false;
    }

    private static Actor spawnActor(final int tile) {
        Actor actor = null;
        int c = 0;

        while (c < itemCount) {
            if (!visited[c]) {
                tileIndices[c] = (short) tile;
                visited[c] = true;
                monsterTypes[c].reset();
                actor = monsterTypes[c];
                break;
            }
            ++c;
        }

        bossTypes[tile] = actor;
        actor.load(soundData, intArray[tile], tile);

        return actor;
    }

    public static void resetActors() {
        if (gridItems != null) {
            for (int i = 0; i < gridItems.length; ++i) {
                gridItems[i].image = null;
            }
        }
        if (bossTypes != null) {
            for (int i = 0; i < itemCount; ++i) {
                if (bossTypes[i] != null && i >= 1 && bossTypes[i].layer == 0) {
                    bossTypes[i] = null;
                }
            }
        }
        for (int i = 0; i < itemCount; ++i) {
            tileIndices[i] = -1;
            visited[i] = false;
        }
    }

    public final void updateScene() {
        for (int i = 0; i < gridItems.length; ++i) {
            gridItems[i].loadImage();
        }

        defaultBoss.reset();
        for (int i = 0; i < 1; ++i) {
            bossTypes[0].reset();
        }

        for (int i = 0; i < itemCount; ++i) {
            Actor actor;
            if ((actor = bossTypes[i]) != null) {
                actor.load(soundData, intArray[i], i);
            }
        }

        ResourceCache.restorePosition();
        bossTypes[0].moveWithCollision(true);

        focusOn(true, bossTypes[frameCounter]);
        for (int i = 0; i < itemCount; ++i) {
            if (isOnScreen(mapX, mapY, i) && bossTypes[i] == null) {
                spawnActor(i);
            }
        }
    }

    public static int setupLevel(final int totalDataLength) {
        intArray = new int[itemCount = totalDataLength / volume];

        tileGrid = new int[itemCount][];
        bossTypes = new Actor[itemCount];
        monsterTypes = new Actor[itemCount];
        tileIndices = new short[itemCount];
        visited = new boolean[itemCount];

        for (int i = 0; i < itemCount; ++i) {
            monsterTypes[i] = new Actor();
            tileIndices[i] = -1;
            visited[i] = false;
        }
        int n = 0;

        for (int index = 0; index < itemCount; ++index) {
            intArray[index] = n;
            if (index < 1) {
                bossTypes[index] = new Player();
            } else if ((soundData[index * volume + 2] & 0x10) != 0 || (soundData[index * volume + 2] & 0x10) != 1 || (soundData[index * volume + 2] & 0x10) != 2) {
                bossTypes[index] = new Actor();
                bossTypes[index].layer = 1;

            }

            tileGrid[index] = new int[2];
            tileGrid[index][0] = soundData[index * volume + 7];
            tileGrid[index][1] = soundData[index * volume + 8];

            n += volume;
        }
        return 0;
    }

    public static void renderScene() {
        if (SceneUtil.hidden) {
            return;
        }

        Actor actor;
        for (int i = itemCount - 1; i >= 0; --i) {
            if ((actor = bossTypes[i]) != null && actor.flags[3]) {
                int n = mapX;
                int n2 = mapY;
                int n3 = n;
                Actor actor2 = actor;
                Actor viewed = actor;
                boolean b;
                if (actor.team >= 1 && viewed.layer != 1) {
                    if (viewed.frozen) {
                        b = ((viewed.x >> 8) + viewed.hitBox[0] <= mapX + 240 & (viewed.x >> 8) + viewed.hitBox[2] >= mapX & (viewed.y >> 8) + viewed.hitBox[1] <= mapY + 320 & (viewed.y >> 8) + viewed.hitBox[3] >= mapY);
                    } else {
                        b = ((viewed.x >> 8) + viewed.hitBox[0] <= mapX + 240 + 120 & (viewed.x >> 8) + viewed.hitBox[2] >= mapX - 120 & (viewed.y >> 8) + viewed.hitBox[1] <= mapY + 320 + 160 & (viewed.y >> 8) + viewed.hitBox[3] >= mapY - 160);
                    }
                } else {
                    b = true;
                }

                if (b) {
                    // 未被遮挡 绘制怪物自身
                    int xPos = (actor2.x >> 8) - n3;
                    int spriteCx = (actor2.y >> 8) - n2;
                    SpriteData sd = actor2.spriteDef;
                    final boolean flipOri = actor2.flags[0];
                    final boolean flipOri2 = actor2.flags[1];
                    int animIndex = actor2.animId;

                    boolean flipY = flipOri2;
                    boolean flipX = flipOri;
                    int n4 = spriteCx + 6;
                    int baseX = xPos;
                    final SpriteData sd2 = sd;
                    final short[] animFrames = sd.frames[animIndex];

                    SpriteData sd3 = sd;

                    // spriteRenderer
                    final int w = sd3.image.getWidth();
                    final int h = sd3.image.getHeight();

                    for (int j = 0; j < animFrames.length; j += 4) {
                        // get the index of the sprite.frames.sprite
                        int dat = animFrames[j];
                        // mirror / rotation flags of the piece
                        int n7 = animFrames[j + 1];
                        // source rect of the piece in the image
                        int k = sd3.rects[dat << 2];
                        int n8 = sd3.rects[(dat << 2) + 1];
                        int clipWidth = sd3.rects[(dat << 2) + 2];
                        int clipHeight = sd3.rects[(dat << 2) + 3];
                        if (k + clipWidth > w) {
                            clipWidth = w - k;
                        }
                        if (n8 + clipHeight > h) {
                            clipHeight = h - n8;
                        }
                        if (clipWidth <= 0 || clipHeight <= 0) {
                            continue;
                        }

                        int drawX = baseX;
                        int drawY = n4;
                        if (flipX) {
                            drawX -= animFrames[j + 2];
                            n7 ^= 0x1;
                        } else {
                            drawX += animFrames[j + 2];
                        }
                        if (flipY) {
                            drawY -= animFrames[j + 3];
                            n7 ^= 0x2;
                        } else {
                            drawY += animFrames[j + 3];
                        }

                        int drawWidth;
                        int drawHeight;
                        if ((n7 & 0x4) != 0x0) {
                            if ((n7 & 0x1) == 0x0) {
                                drawX -= clipHeight;
                            }
                            if ((n7 & 0x2) != 0x0) {
                                drawY -= clipWidth;
                            }
                            drawWidth = clipHeight;
                            drawHeight = clipWidth;
                        } else {
                            if ((n7 & 0x1) != 0x0) {
                                drawX -= clipWidth;
                            }
                            if ((n7 & 0x2) != 0x0) {
                                drawY -= clipHeight;
                            }
                            drawWidth = clipWidth;
                            drawHeight = clipHeight;
                        }

                        switch (n7) {
                            case 0: {
                                break;
                            }
                            case 1: {
                                k = w - k - clipWidth;
                                break;
                            }
                            case 2: {
                                n8 = h - n8 - clipHeight;
                                break;
                            }
                            case 3: {
                                k = w - k - clipWidth;
                                n8 = h - n8 - clipHeight;
                                break;
                            }
                            case 4: {
                                int n14 = k;
                                k = h - n8 - clipHeight;
                                n8 = n14;
                                break;
                            }
                            case 5: {
                                int n14 = k;
                                k = n8;
                                n8 = n14;
                                break;
                            }
                            case 6: {
                                final int n15 = k;
                                k = h - n8 - clipHeight;
                                n8 = w - n15 - clipWidth;
                                break;
                            }
                            case 7: {
                                final int n16 = k;
                                k = n8;
                                n8 = w - n16 - clipWidth;
                                break;
                            }
                            default: {
                                n7 = 0;
                                break;
                            }
                        }
                        if (drawY + drawHeight < 0 || drawY >= 320) {
                            continue;
                        }
                        if (drawY < 0) {
                            screenGraphics.setClip(drawX, 0, drawWidth, drawHeight + drawY);
                            screenGraphics.clipRect(drawX, 0, drawWidth, drawHeight + drawY);
                        } else if (drawY + drawHeight > 320) {
                            screenGraphics.setClip(drawX, drawY, drawWidth, 320 - drawY);
                            screenGraphics.clipRect(drawX, drawY, drawWidth, 320 - drawY);
                        } else {
                            screenGraphics.setClip(drawX, drawY, drawWidth, drawHeight);
                            screenGraphics.clipRect(drawX, drawY, drawWidth, drawHeight);
                        }

                        if (n7 == 0) {
                            screenGraphics.drawImage(sd3.image, drawX - k, drawY - n8, 20);
                        } else {
                            Draw.drawTransformed(screenGraphics, sd3.image, drawX - k, drawY - n8, n7);
                        }
                    }

                    // drawEffect
                    SpriteData spriteDraw = actor2.motion;
                    actor2 = actor;
                    SpriteData d2 = spriteDraw;
                    SpriteData d = spriteDraw;
                    if (spriteDraw.effectIndex != 0) {
                        for (int i1 = 0; i1 < d.effects.length; ++i1) {
                            if (d.effects[i1][5] == 1) {
                                final int[] array = {0, 8, 12, 14, 16};
                                final int n10 = d.effects[i1][2] / 2;
                                if (d.effects[i1][4] == 1) {
                                    Draw.drawNumber(screenGraphics, ArchiveScreen.digitImages[2], d.effects[i1][3], d.effects[i1][0], d.effects[i1][1] - 16 - 5 - array[n10], 22, 21, 2);
                                } else if (d.effects[i1][4] == 0) {
                                    Draw.drawNumber(screenGraphics, ArchiveScreen.digitImages[1], d.effects[i1][3], d.effects[i1][0], d.effects[i1][1] - 11 - 5 - array[n10], 18, 16, 2);
                                }
                                final int[] array2 = d.effects[i1];
                                final int n11 = 2;
                                ++array2[n11];
                                if (d.effects[i1][2] >= 10) {
                                    d.effects[i1][2] = 0;
                                    d.effects[i1][5] = 0;
                                }
                            }
                        }
                    }
                }
                if (GameState.gameState == 7 && !GameState.vibrateOn && !ArchiveScreen.paused2 && !ArchiveScreen.battleActive || GameState.gameState == 4) {
                    // advance the animation unless the global slow-down holds this frame
                    final Actor animated = actor;
                    int held;
                    if (ArchiveScreen.dialog.slowLevel > 0) {
                        if (ArchiveScreen.dialog.slowTicks > 0) {
                            --ArchiveScreen.dialog.slowTicks;
                            held = 1;
                        } else {
                            --ArchiveScreen.dialog.slowLevel;
                            ArchiveScreen.dialog.slowTicks = ArchiveScreen.dialog.slowLevel;
                            held = 0;
                        }
                    } else {
                        held = 0;
                    }
                    if (held == 0 && animated.animId != -1 && animated.frameCounter >= 0) {
                        ++animated.frameCounter;
                        if (animated.frameCounter >= animated.spriteDef.getSecondPair(animated.subState, animated.animStep) + animated.stunLeft + ((animated.animStep == 0) ? 1 : 0)) {
                            animated.stunLeft = 0;
                            ++animated.animStep;
                            if (animated.animStep >= animated.spriteDef.counts[animated.subState]) {
                                if (animated.animDone) {
                                    --animated.animStep;
                                } else {
                                    animated.animStep = 0;
                                }
                                animated.triggered = true;
                            }
                            animated.animId = animated.spriteDef.getFirstPair(animated.subState, animated.animStep);
                            animated.frameCounter = 0;
                        }
                    }
                }
                if ((actor.action != 12 || (score == 301 || actor.subState == 11 || actor.subState == 4 || actor.subState == 5)) && (actor.action != 13 || (actor.subState == 22 || actor.subState == 23 || actor.subState == 24)) && (actor.action != 14 || (actor.subState == 13 || actor.subState == 14)) && (actor.action != 19 || (actor.subState == 13 || score != 104))) {
                    continue;
                }
                final Actor actor5 = actor;
                final Actor actor6 = actor;
                Draw.resetClip(screenGraphics);
                screenGraphics.setColor(16777215);
                screenGraphics.drawRect(40, 270, 160, 5);
                Draw.fillRect(screenGraphics, 16711680, 41, 271, actor5.health * 159 / actor6.maxHealth, 4);
            }
        }
        actor = bossTypes[0];
        SoulSprites.drawSouls(screenGraphics, actor.x >> 8, actor.y >> 8, mapX, mapY);
        screenGraphics.setClip(0, 0, 240, 320);
    }

    private static boolean isOnScreen(final int n, final int n2, final int n3) {
        if (n <= tileGrid[n3][0] + 150 & n2 <= tileGrid[n3][1] + 150 & n + 240 >= tileGrid[n3][0] - 150 & n2 + 320 >= tileGrid[n3][1] - 150) {
            return true;
        }
        return false;
    }

    public static boolean isNearView(final Actor actor) {
        if (actor.frozen) {
            if ((actor.x >> 8) + actor.hitBox[0] <= mapX + 240 + 120 & (actor.x >> 8) + actor.hitBox[2] >= mapX - 120 & (actor.y >> 8) + actor.hitBox[1] <= mapY + 320 + 160 & (actor.y >> 8) + actor.hitBox[3] >= mapY - 160) {
                return true;
            }
        } else if ((actor.x >> 8) + actor.hitBox[0] <= mapX + 240 + 240 & (actor.x >> 8) + actor.hitBox[2] >= mapX - 240 & (actor.y >> 8) + actor.hitBox[1] <= mapY + 320 + 320 & (actor.y >> 8) + actor.hitBox[3] >= mapY - 320) {
            return true;
        }
        return false;
    }

    public final void updateCamera(final boolean b) {
        for (int i = itemCount - 1; i >= 0; --i) {
            Actor actor = bossTypes[i];
            if (isOnScreen(mapX, mapY, i)) {
                if (actor == null) {
                    final Actor actor2 = spawnActor(i);
                    actor = actor2;
                }
            }
            else {
                if (actor != null && actor.layer == 0) {
                    if (i >= 1 && !actor.flags[2]) {
                        if (!actor.equals(GameState.defaultBoss)) {
                            bossTypes[i] = null;
                            final int n = i;
                            for (int j = 0; j < itemCount; ++j) {
                                if (tileIndices[j] == n) {
                                    visited[j] = false;
                                    monsterTypes[j].reset();
                                    break;
                                }
                            }
                            continue;
                        }
                    }
                }
            }

            if (actor != null && b) {
                ResourceCache.activeIndex = i;
                actor.update();
                ResourceCache.activeIndex = -1;
            }
        }
        if (GameState.cameraOverride) {

            int b2 = 0;
            int targetX = GameScene.dragTargetX - 120;
            int targetY = GameScene.dragTargetY - 160;
            int deltaX = targetX - mapX;
            int deltaY = targetY - mapY;
            if (!GameScene.dragging) {
                SceneUtil.cameraJumped = true;
                mapX += deltaX;
                mapY += deltaY;
            } else {
                final int clampAxis = clampStep(deltaX, b2);
                final int clampAxis2 = clampStep(deltaY, b2);

                mapX += clampAxis;
                mapY += clampAxis2;
                if (GameState.mapWidth > 0) {
                    mapY += ((GameState.mapWidth % 2 != 1) ? (-GameState.mapRows) : GameState.mapRows);
                    --GameState.mapWidth;
                }
                if (GameState.mapHeight > 0) {
                    mapX += ((GameState.mapHeight % 2 != 1) ? (-GameState.mapRows) : GameState.mapRows);
                    --GameState.mapHeight;
                }
            }
            if (mapX < GameScene.minX) {
                mapX = GameScene.minX;
            }
            if (mapX > GameScene.maxX) {
                mapX = GameScene.maxX;
            }
            if (mapY < GameScene.minY) {
                mapY = GameScene.minY;
            }
            if (mapY > GameScene.maxY) {
                mapY = GameScene.maxY;
            }

            if (lastX == mapX && lastY == mapY) {
                GameState.saving = false;
                return;
            }
            lastX = mapX;
            lastY = mapY;
            GameState.saving = true;
        } else {
            focusOn(false, bossTypes[frameCounter]);
        }
    }

    private static int clampStep(int v, final int limit) {
        if (Math.abs(v) > Math.abs(limit)) {
            if (limit != 0 && v / limit > 0) {
                v -= limit;
            }
            if (v > 0) {
                if (v < 8) {
                    v = 1;
                } else if (v < 16) {
                    v = 2;
                } else if (v < 32) {
                    v = 4;
                } else if (v < 64) {
                    v = 8;
                } else if (v < 128) {
                    v = 16;
                } else {
                    v = 32;
                }
                if (limit > 0) {
                    v += limit;
                }
            } else {
                if (v > -8) {
                    v = -1;
                } else if (v > -16) {
                    v = -2;
                } else if (v > -32) {
                    v = -4;
                } else if (v > -64) {
                    v = -8;
                } else if (v > -128) {
                    v = -16;
                } else {
                    v = -32;
                }
                if (limit < 0) {
                    v += limit;
                }
            }
        }
        return v;
    }

    static void focusOn(final boolean b, final Actor actor) {
        int n = 0;
        int n2 = 0;
        final int n3 = (actor.x >> 8) - 120;
        final int n4 = (actor.y >> 8) - 160;
        if (actor.team < 1) {
            final int n5 = n3 + (actor.facingStep - mapX);
            final int n6 = n4 + (actor.headOffset - mapY);
            n = n5;
            n2 = n6;
        } else {
            final int n7 = n3 - mapX;
            final int n8 = n4 - mapY;
            n = n7;
            n2 = n8;
        }
        if (b) {
            SceneUtil.cameraJumped = true;
            mapX += n;
            mapY += n2;
        } else {
            final int clampAxis = clampStep(n, actor.velX >> 8);
            final int clampAxis2 = clampStep(n2, actor.velY >> 8);
            mapX += clampAxis;
            mapY += clampAxis2;
            if (GameState.mapWidth > 0) {
                mapY += ((GameState.mapWidth % 2 != 1) ? (-GameState.mapRows) : GameState.mapRows);
                --GameState.mapWidth;
            }
            if (GameState.mapHeight > 0) {
                mapX += ((GameState.mapHeight % 2 != 1) ? (-GameState.mapRows) : GameState.mapRows);
                --GameState.mapHeight;
            }
        }
        if (mapX < GameScene.minX) {
            mapX = GameScene.minX;
        }
        if (mapX > GameScene.maxX) {
            mapX = GameScene.maxX;
        }
        if (mapY < GameScene.minY) {
            mapY = GameScene.minY;
        }
        if (mapY > GameScene.maxY) {
            mapY = GameScene.maxY;
        }
        if (GameScene.clampEnabled) {
            for (int i = 0; i < 2; ++i) {
                if (GameState.bossTypes[i] != null) {
                    if (GameState.bossTypes[i].x >> 8 < GameScene.minX + 12) {
                        GameState.bossTypes[i].x = GameScene.minX + 12 << 8;
                    } else if (GameState.bossTypes[i].x >> 8 >= GameScene.maxX + 240 - 12) {
                        GameState.bossTypes[i].x = GameScene.maxX + 240 - 12 << 8;
                    }
                }
            }
        }
        if (lastX == mapX && lastY == mapY) {
            GameState.saving = false;
            return;
        }
        lastX = mapX;
        lastY = mapY;
        GameState.saving = true;
    }

    public static void setBounds(final int n, final int n2) {
        if (n == -1 && n2 == -1) {
            GameScene.minX = mapX;
            GameScene.maxX = mapX;
        } else {
            GameScene.minX = n;
            if (n < 0) {
                GameScene.minX = 0;
            }
            GameScene.maxX = n2 - 240;
            if (GameScene.maxX > SceneUtil.columns * SceneUtil.tileWidth - 240) {
                GameScene.maxX = SceneUtil.columns * SceneUtil.tileWidth - 240;
            }
        }
       GameScene.clampEnabled = true;
    }

    public static void resetBounds() {
        GameScene.minX = 0;
        GameScene.maxX = SceneUtil.columns * SceneUtil.tileWidth - 240;
        GameScene.minY = 0;
        GameScene.maxY = SceneUtil.rows * SceneUtil.tileHeight - 320;
        GameScene.clampEnabled = false;
    }

    static boolean setMode(final int n) {
        GameState.cameraOverride = false;
        if (GameState.frameCounter != n) {
            GameState.frameCounter = n;
        } else if (!GameState.saving) {
            return true;
        }
        return false;
    }

    static boolean clearMode() {
        if (GameState.frameCounter != 0) {
            GameState.frameCounter = 0;
        } else if (!GameState.saving) {
            return true;
        }
        return false;
    }

    static void startDrag(final int dragTargetX, final int dragTargetY, final boolean dragging) {
        if (!GameState.cameraOverride) {
            GameState.cameraOverride = true;
            GameState.saving = true;
            GameScene.dragTargetX = dragTargetX;
            GameScene.dragTargetY = dragTargetY;
            GameScene.dragging = dragging;
        }
    }

    static void stopDrag() {
        if (GameState.cameraOverride) {
            GameState.cameraOverride = false;
            GameState.saving = true;
        }
    }
}
