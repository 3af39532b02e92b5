/*
 * Manages the level's actor table and the camera for a 240x320 view. setupLevel sizes every
 * per-actor array from the record data and has to run before the other methods. updateScene
 * reloads images and records and snaps the camera. updateCamera, called each tick, spawns actors
 * whose spawn point comes within 150 pixels of the view, returns off-screen layer-0 actors to the
 * pool, updates the rest, then moves the camera toward a pan target or after the actor in
 * cameraSlot. renderScene draws each actor's frame pieces, damage numbers and health bar and
 * advances its animation, while minX..maxY bound mapX/mapY.
 */
package main;

import javax.microedition.lcdui.Graphics;

import unnamed.Draw;
import unnamed.SceneUtil;
import unnamed.SoulSprites;

public final class GameScene extends GameState {
    /**
     * Point a pan started by startPan aims at, in map pixels; updateCamera centres the view on it
     * by subtracting half the screen.
     */
    private static int panTargetX;
    private static int panTargetY;
    /**
     * When false the pan jumps in a single tick; when true it moves by clampStep steps each tick.
     */
    private static boolean panSmoothly;
    /**
     * Set by setBounds and cleared by resetBounds; while true, focusOn keeps actors 0 and 1 at
     * least 12 pixels inside the horizontal camera limits.
     */
    static boolean clampEnabled;
    static boolean savedClampEnabled;
    /**
     * Camera position after the last move; comparing it with mapX/mapY tells whether the view
     * changed this tick, which drives cameraMoving.
     */
    private static int lastX;
    private static int lastY;
    /**
     * Limits for the top-left corner of the view in map pixels; after each camera move mapX is
     * held in [minX, maxX] and mapY in [minY, maxY].
     */
    static int minX;
    static int maxX;
    static int minY;
    static int maxY;
    static int savedMinX;
    static int savedMaxX;
    static int savedMinY;
    static int savedMaxY;

    static {
        GameScene.clampEnabled = false;
        GameScene.savedClampEnabled = false;
    }

    /**
     * Takes the first free pool slot, records in poolSlots which level index it now serves, resets
     * it and installs it at actors[index], then loads that index's record so the reused object
     * takes on that actor's data.
     */
    private static Actor spawnActor(final int index) {
        Actor actor = null;
        int slot = 0;

        while (slot < actorCount) {
            if (!poolInUse[slot]) {
                poolSlots[slot] = (short) index;
                poolInUse[slot] = true;
                actorPool[slot].reset();
                actor = actorPool[slot];
                break;
            }
            ++slot;
        }

        actors[index] = actor;
        actor.load(actorRecords, recordOffsets[index], index);

        return actor;
    }

    /**
     * Clears sprite images, drops pooled actors from the table and frees every pool slot; slot 0
     * (the player) and layer-1 actors stay in place.
     */
    public static void resetActors() {
        if (spriteDefs != null) {
            for (int i = 0; i < spriteDefs.length; ++i) {
                spriteDefs[i].image = null;
            }
        }
        if (actors != null) {
            for (int i = 0; i < actorCount; ++i) {
                // i >= 1 spares the player; layer 1 marks the actors setupLevel created for the
                // whole level, which are not pooled.
                if (actors[i] != null && i >= 1 && actors[i].layer == 0) {
                    actors[i] = null;
                }
            }
        }
        for (int i = 0; i < actorCount; ++i) {
            poolSlots[i] = -1;
            poolInUse[i] = false;
        }
    }

    /**
     * Rebuilds the scene after a load or resume: rebinds sprite images, resets the default boss
     * and the player, reloads each present actor from its record, restores the saved position and
     * settles the player against collisions.
     */
    public final void updateScene() {
        for (int i = 0; i < spriteDefs.length; ++i) {
            spriteDefs[i].loadImage();
        }

        defaultBoss.reset();
        for (int i = 0; i < 1; ++i) {
            actors[0].reset();
        }

        for (int i = 0; i < actorCount; ++i) {
            Actor actor;
            if ((actor = actors[i]) != null) {
                actor.load(actorRecords, recordOffsets[i], i);
            }
        }

        ResourceCache.restorePosition();
        actors[0].moveWithCollision(true);

        // The camera snaps only after the position is restored, and spawning follows the snap
        // because isOnScreen tests the final mapX/mapY.
        focusOn(true, actors[cameraSlot]);
        for (int i = 0; i < actorCount; ++i) {
            if (isOnScreen(mapX, mapY, i) && actors[i] == null) {
                spawnActor(i);
            }
        }
    }

    /**
     * Builds all per-actor arrays, one actor per recordSize entries of record data; if recordSize
     * were 10, a length of 200 gives 20 actors and any remainder is dropped by the integer
     * division. Returns 0.
     */
    public static int setupLevel(final int totalDataLength) {
        recordOffsets = new int[actorCount = totalDataLength / recordSize];

        spawnPoints = new int[actorCount][];
        actors = new Actor[actorCount];
        actorPool = new Actor[actorCount];
        poolSlots = new short[actorCount];
        poolInUse = new boolean[actorCount];

        // The pool has one reusable Actor per record, all marked free with no owner (-1).
        for (int i = 0; i < actorCount; ++i) {
            actorPool[i] = new Actor();
            poolSlots[i] = -1;
            poolInUse[i] = false;
        }
        int offset = 0;

        for (int index = 0; index < actorCount; ++index) {
            // recordOffsets[index] equals index * recordSize, the start of that actor's record.
            recordOffsets[index] = offset;
            if (index < 1) {
                // Slot 0 always holds the Player.
                actors[index] = new Player();
            } else if ((actorRecords[index * recordSize + 2] & 0x10) != 0 || (actorRecords[index * recordSize + 2] & 0x10) != 1 || (actorRecords[index * recordSize + 2] & 0x10) != 2) {
                actors[index] = new Actor();
                // Layer 1 keeps this actor out of the release paths in resetActors and
                // updateCamera, which only drop layer-0 actors.
                actors[index].layer = 1;

            }

            // The spawn point comes from entries 7 and 8 of the record; isOnScreen tests it to
            // decide when the actor is spawned.
            spawnPoints[index] = new int[2];
            spawnPoints[index][0] = actorRecords[index * recordSize + 7];
            spawnPoints[index][1] = actorRecords[index * recordSize + 8];

            offset += recordSize;
        }
        return 0;
    }

    /**
     * Walks actors from the last index down to 0, so lower indices are drawn later and on top,
     * with the player last. Only actors with flags[3] set are handled. The pass ends with souls
     * around the player and a full-screen clip.
     */
    public static void renderScene() {
        if (SceneUtil.hidden) {
            return;
        }

        Actor actor;
        for (int i = actorCount - 1; i >= 0; --i) {
            if ((actor = actors[i]) != null && actor.flags[3]) {
                boolean inView;
                // Actors of team 1 or above that are not on layer 1 are culled on their hit box
                // (left, top, right, bottom offsets): frozen ones must overlap the view itself,
                // others a view widened by half a screen on every side. All other actors are drawn
                // without culling.
                if (actor.team >= 1 && actor.layer != 1) {
                    if (actor.frozen) {
                        inView = ((actor.x >> 8) + actor.hitBox[0] <= mapX + 240 & (actor.x >> 8) + actor.hitBox[2] >= mapX & (actor.y >> 8) + actor.hitBox[1] <= mapY + 320 & (actor.y >> 8) + actor.hitBox[3] >= mapY);
                    } else {
                        inView = ((actor.x >> 8) + actor.hitBox[0] <= mapX + 240 + 120 & (actor.x >> 8) + actor.hitBox[2] >= mapX - 120 & (actor.y >> 8) + actor.hitBox[1] <= mapY + 320 + 160 & (actor.y >> 8) + actor.hitBox[3] >= mapY - 160);
                    }
                } else {
                    inView = true;
                }

                if (inView) {
                    // 未被遮挡 绘制怪物自身
                    SpriteData sd = actor.spriteDef;
                    final boolean flipX = actor.flags[0];
                    final boolean flipY = actor.flags[1];

                    // Positions are fixed point with 8 fraction bits, so x >> 8 is the map pixel
                    // and subtracting mapX gives the screen pixel; frames are drawn 6 pixels lower
                    // than the actor's y.
                    int baseX = (actor.x >> 8) - mapX;
                    int baseY = (actor.y >> 8) - mapY + 6;
                    // A frame is a run of 4 shorts per piece: rect index, transform, x offset, y
                    // offset.
                    final short[] animFrames = sd.frames[actor.animId];

                    // draw the pieces of the current frame
                    final int w = sd.image.getWidth();
                    final int h = sd.image.getHeight();

                    for (int j = 0; j < animFrames.length; j += 4) {
                        // index of the piece's source rect
                        int piece = animFrames[j];
                        // mirror / rotation flags of the piece
                        int transform = animFrames[j + 1];
                        // source rect of the piece in the image
                        int srcX = sd.rects[piece << 2];
                        int srcY = sd.rects[(piece << 2) + 1];
                        int clipWidth = sd.rects[(piece << 2) + 2];
                        int clipHeight = sd.rects[(piece << 2) + 3];
                        // Rects reaching past the image edge are cut back to it, and a rect left
                        // with no width or height is skipped.
                        if (srcX + clipWidth > w) {
                            clipWidth = w - srcX;
                        }
                        if (srcY + clipHeight > h) {
                            clipHeight = h - srcY;
                        }
                        if (clipWidth <= 0 || clipHeight <= 0) {
                            continue;
                        }

                        int drawX = baseX;
                        int drawY = baseY;
                        // Mirroring the actor mirrors each piece's offset about the actor origin
                        // and toggles the piece's horizontal flip (bit 0) or vertical flip (bit
                        // 1).
                        if (flipX) {
                            drawX -= animFrames[j + 2];
                            transform ^= 0x1;
                        } else {
                            drawX += animFrames[j + 2];
                        }
                        if (flipY) {
                            drawY -= animFrames[j + 3];
                            transform ^= 0x2;
                        } else {
                            drawY += animFrames[j + 3];
                        }

                        int drawWidth;
                        int drawHeight;
                        // Bit 2 swaps the axes, so the drawn box is clipHeight wide and clipWidth
                        // tall, and the origin is pulled back along each axis whose direction ends
                        // up reversed.
                        if ((transform & 0x4) != 0x0) {
                            if ((transform & 0x1) == 0x0) {
                                drawX -= clipHeight;
                            }
                            if ((transform & 0x2) != 0x0) {
                                drawY -= clipWidth;
                            }
                            drawWidth = clipHeight;
                            drawHeight = clipWidth;
                        } else {
                            // Without rotation a flipped piece is moved back by its own size; with
                            // offset 10 and width 16, flipping puts it at base-26..base-10, the
                            // mirror of base+10..base+26.
                            if ((transform & 0x1) != 0x0) {
                                drawX -= clipWidth;
                            }
                            if ((transform & 0x2) != 0x0) {
                                drawY -= clipHeight;
                            }
                            drawWidth = clipWidth;
                            drawHeight = clipHeight;
                        }

                        // The whole image is drawn at (drawX - srcX, drawY - srcY) and the clip
                        // shows just the piece, so srcX/srcY are moved to where the rect lies in
                        // the transformed image; with w = 128, a 16-wide rect at srcX 8 mirrored
                        // (case 1) lies at 128 - 8 - 16 = 104. Unknown transform values draw
                        // untransformed.
                        switch (transform) {
                            case 0: {
                                break;
                            }
                            case 1: {
                                srcX = w - srcX - clipWidth;
                                break;
                            }
                            case 2: {
                                srcY = h - srcY - clipHeight;
                                break;
                            }
                            case 3: {
                                srcX = w - srcX - clipWidth;
                                srcY = h - srcY - clipHeight;
                                break;
                            }
                            case 4: {
                                int oldSrcX = srcX;
                                srcX = h - srcY - clipHeight;
                                srcY = oldSrcX;
                                break;
                            }
                            case 5: {
                                int oldSrcX = srcX;
                                srcX = srcY;
                                srcY = oldSrcX;
                                break;
                            }
                            case 6: {
                                final int oldSrcX = srcX;
                                srcX = h - srcY - clipHeight;
                                srcY = w - oldSrcX - clipWidth;
                                break;
                            }
                            case 7: {
                                final int oldSrcX = srcX;
                                srcX = srcY;
                                srcY = w - oldSrcX - clipWidth;
                                break;
                            }
                            default: {
                                transform = 0;
                                break;
                            }
                        }
                        // Pieces wholly above or below the 320-pixel screen are skipped; partly
                        // visible ones get a clip trimmed to the screen rows.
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

                        // Transform 0 uses a plain drawImage; the others go through
                        // Draw.drawTransformed with the same anchor arithmetic.
                        if (transform == 0) {
                            screenGraphics.drawImage(sd.image, drawX - srcX, drawY - srcY, Graphics.TOP | Graphics.LEFT);
                        } else {
                            Draw.drawTransformed(screenGraphics, sd.image, drawX - srcX, drawY - srcY, transform);
                        }
                    }

                    // damage numbers rising over the actor
                    SpriteData d = actor.hitNumbers;
                    // The list is scanned only while nextDamageNumber is nonzero, which it is once
                    // a number has been added since the last clear.
                    if (d.nextDamageNumber != 0) {
                        for (int j = 0; j < d.damageNumbers.length; ++j) {
                            if (d.damageNumbers[j][5] == 1) {
                                // An entry rises by rise[age / 2] pixels; age runs 0..9, so the
                                // index stays within 0..4, and after 10 frames the entry is
                                // deactivated. At age 5 it is 12 pixels above its start.
                                final int[] rise = {0, 8, 12, 14, 16};
                                final int riseStep = d.damageNumbers[j][2] / 2;
                                // Critical (flag 1) and normal (flag 0) hits use different digit
                                // images and sizes and start 21 and 16 pixels above the stored
                                // point.
                                if (d.damageNumbers[j][4] == 1) {
                                    Draw.drawNumber(screenGraphics, ArchiveScreen.digitImages[2], d.damageNumbers[j][3], d.damageNumbers[j][0], d.damageNumbers[j][1] - 16 - 5 - rise[riseStep], 22, 21, 2);
                                } else if (d.damageNumbers[j][4] == 0) {
                                    Draw.drawNumber(screenGraphics, ArchiveScreen.digitImages[1], d.damageNumbers[j][3], d.damageNumbers[j][0], d.damageNumbers[j][1] - 11 - 5 - rise[riseStep], 18, 16, 2);
                                }
                                ++d.damageNumbers[j][2];
                                if (d.damageNumbers[j][2] >= 10) {
                                    d.damageNumbers[j][2] = 0;
                                    d.damageNumbers[j][5] = 0;
                                }
                            }
                        }
                    }
                }
                // Animation advances only in gameState 7 with no dialog, message or key-hint
                // pause, or in gameState 4, and it advances whether or not the actor was drawn.
                if (GameState.gameState == 7 && !GameState.dialogOpen && !ArchiveScreen.messageShown && !ArchiveScreen.keyHintPausing || GameState.gameState == 4) {
                    // advance the animation unless the global slow-down holds this frame
                    int held;
                    // While slowLevel is positive, slowTicks frames are held before each
                    // decrement, and slowTicks restarts at the new level, so holds shorten: level
                    // 3 with ticks 0 runs, then drops to 2, holds 2, runs, drops to 1, holds 1,
                    // runs. The shared counters tick once per animated actor, not once per frame.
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
                    // animId -1 or a negative frameCounter pauses the animation. A step lasts its
                    // stored duration plus stunLeft frames, plus one extra frame on step 0:
                    // duration 3 on step 0 advances when the counter reaches 4.
                    if (held == 0 && actor.animId != -1 && actor.frameCounter >= 0) {
                        ++actor.frameCounter;
                        if (actor.frameCounter >= actor.spriteDef.getStepDuration(actor.subState, actor.animStep) + actor.stunLeft + ((actor.animStep == 0) ? 1 : 0)) {
                            actor.stunLeft = 0;
                            ++actor.animStep;
                            // Past the last step the animation stays on its last step when
                            // holdLastFrame is set, otherwise loops to step 0; either way
                            // animEnded is set.
                            if (actor.animStep >= actor.spriteDef.stepCounts[actor.subState]) {
                                if (actor.holdLastFrame) {
                                    --actor.animStep;
                                } else {
                                    actor.animStep = 0;
                                }
                                actor.animEnded = true;
                            }
                            actor.animId = actor.spriteDef.getStepFrame(actor.subState, actor.animStep);
                            actor.frameCounter = 0;
                        }
                    }
                }
                // The health bar is drawn only for action 12 outside scene 301 and sub-states 4, 5
                // and 11, action 13 outside sub-states 22 to 24, action 14 outside sub-states 13
                // and 14, or action 19 in scene 104 outside sub-state 13.
                if ((actor.action != 12 || (currentScene == 301 || actor.subState == 11 || actor.subState == 4 || actor.subState == 5)) && (actor.action != 13 || (actor.subState == 22 || actor.subState == 23 || actor.subState == 24)) && (actor.action != 14 || (actor.subState == 13 || actor.subState == 14)) && (actor.action != 19 || (actor.subState == 13 || currentScene != 104))) {
                    continue;
                }
                Draw.resetClip(screenGraphics);
                screenGraphics.setColor(16777215);
                screenGraphics.drawRect(40, 270, 160, 5);
                // The fill scales health to 159 pixels, so 50 of 200 health fills 39 pixels.
                Draw.fillRect(screenGraphics, 16711680, 41, 271, actor.health * 159 / actor.maxHealth, 4);
            }
        }
        actor = actors[0];
        SoulSprites.drawSouls(screenGraphics, actor.x >> 8, actor.y >> 8, mapX, mapY);
        // Piece drawing leaves a narrow clip, so the full screen is restored for whatever draws
        // next.
        screenGraphics.setClip(0, 0, 240, 320);
    }

    /**
     * True when the spawn point lies within 150 pixels of the 240x320 view at (viewX, viewY); with
     * viewX 0 a spawn x of 380 passes (240 >= 230) and 391 fails.
     */
    private static boolean isOnScreen(final int viewX, final int viewY, final int index) {
        if (viewX <= spawnPoints[index][0] + 150 & viewY <= spawnPoints[index][1] + 150 & viewX + 240 >= spawnPoints[index][0] - 150 & viewY + 320 >= spawnPoints[index][1] - 150) {
            return true;
        }
        return false;
    }

    /**
     * Tests the live hit box against a wider window than the render cull: frozen actors pass
     * within half a screen of the view, others within a full screen.
     */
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

    /**
     * Spawning and release use mapX/mapY from before this tick's camera move. Each kept actor is
     * updated with updatingSlot set to its index for the duration of the call.
     */
    public final void updateCamera(final boolean updateActors) {
        for (int i = actorCount - 1; i >= 0; --i) {
            Actor actor = actors[i];
            if (isOnScreen(mapX, mapY, i)) {
                if (actor == null) {
                    actor = spawnActor(i);
                }
            }
            else {
                // Only layer-0 actors other than the player, without flags[2] and not the default
                // boss are released: the table slot is cleared, the pool entry that served it is
                // freed and reset, and the actor is not updated this tick.
                if (actor != null && actor.layer == 0) {
                    if (i >= 1 && !actor.flags[2]) {
                        if (!actor.equals(GameState.defaultBoss)) {
                            actors[i] = null;
                            for (int j = 0; j < actorCount; ++j) {
                                if (poolSlots[j] == i) {
                                    poolInUse[j] = false;
                                    actorPool[j].reset();
                                    break;
                                }
                            }
                            continue;
                        }
                    }
                }
            }

            if (actor != null && updateActors) {
                ResourceCache.updatingSlot = i;
                actor.update();
                ResourceCache.updatingSlot = -1;
            }
        }
        // In pan mode, limit 0 makes clampStep return a step banded from 1 to 32 pixels by
        // distance, so the camera slows as it nears the target: a distance of 100 moves 16.
        if (GameState.cameraOverride) {

            int limit = 0;
            int targetX = GameScene.panTargetX - 120;
            int targetY = GameScene.panTargetY - 160;
            int deltaX = targetX - mapX;
            int deltaY = targetY - mapY;
            if (!GameScene.panSmoothly) {
                SceneUtil.cameraJumped = true;
                mapX += deltaX;
                mapY += deltaY;
            } else {
                final int stepX = clampStep(deltaX, limit);
                final int stepY = clampStep(deltaY, limit);

                mapX += stepX;
                mapY += stepY;
                // Shake alternates the view by shakeAmplitude in opposite directions on even and
                // odd frames until shakeFramesX/Y run out.
                if (GameState.shakeFramesY > 0) {
                    mapY += ((GameState.shakeFramesY % 2 != 1) ? (-GameState.shakeAmplitude) : GameState.shakeAmplitude);
                    --GameState.shakeFramesY;
                }
                if (GameState.shakeFramesX > 0) {
                    mapX += ((GameState.shakeFramesX % 2 != 1) ? (-GameState.shakeAmplitude) : GameState.shakeAmplitude);
                    --GameState.shakeFramesX;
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

            // cameraMoving reports whether the view changed this tick; followActor and followHero
            // poll it to tell when the camera has settled.
            if (lastX == mapX && lastY == mapY) {
                GameState.cameraMoving = false;
                return;
            }
            lastX = mapX;
            lastY = mapY;
            GameState.cameraMoving = true;
        } else {
            focusOn(false, actors[cameraSlot]);
        }
    }

    /**
     * Turns a distance into a step of 1, 2, 4, 8, 16 or 32 pixels by size band, plus limit when it
     * has the same sign, so the camera keeps pace with a moving target; distances not larger than
     * |limit| are returned whole. For v = 50, limit = 3: v becomes 47, band below 64 gives 8, plus
     * 3 gives 11.
     */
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

    /**
     * Centres the camera on actor, jumping there when snap is true or stepping with clampStep
     * otherwise, using the actor's per-tick velocity in pixels as the limit; team-0 actors also
     * shift the target by facingStep and headOffset.
     */
    static void focusOn(final boolean snap, final Actor actor) {
        int deltaX = 0;
        int deltaY = 0;
        final int targetX = (actor.x >> 8) - 120;
        final int targetY = (actor.y >> 8) - 160;
        if (actor.team < 1) {
            deltaX = targetX + (actor.facingStep - mapX);
            deltaY = targetY + (actor.headOffset - mapY);
        } else {
            deltaX = targetX - mapX;
            deltaY = targetY - mapY;
        }
        if (snap) {
            SceneUtil.cameraJumped = true;
            mapX += deltaX;
            mapY += deltaY;
        } else {
            final int stepX = clampStep(deltaX, actor.velX >> 8);
            final int stepY = clampStep(deltaY, actor.velY >> 8);
            mapX += stepX;
            mapY += stepY;
            if (GameState.shakeFramesY > 0) {
                mapY += ((GameState.shakeFramesY % 2 != 1) ? (-GameState.shakeAmplitude) : GameState.shakeAmplitude);
                --GameState.shakeFramesY;
            }
            if (GameState.shakeFramesX > 0) {
                mapX += ((GameState.shakeFramesX % 2 != 1) ? (-GameState.shakeAmplitude) : GameState.shakeAmplitude);
                --GameState.shakeFramesX;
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
            // With minX 100, an actor 0 or 1 left of pixel 112 is moved to 112 << 8; the right
            // edge uses maxX + 240 - 12 the same way.
            for (int i = 0; i < 2; ++i) {
                if (GameState.actors[i] != null) {
                    if (GameState.actors[i].x >> 8 < GameScene.minX + 12) {
                        GameState.actors[i].x = GameScene.minX + 12 << 8;
                    } else if (GameState.actors[i].x >> 8 >= GameScene.maxX + 240 - 12) {
                        GameState.actors[i].x = GameScene.maxX + 240 - 12 << 8;
                    }
                }
            }
        }
        if (lastX == mapX && lastY == mapY) {
            GameState.cameraMoving = false;
            return;
        }
        lastX = mapX;
        lastY = mapY;
        GameState.cameraMoving = true;
    }

    /**
     * left and right are map-pixel edges of the allowed area; maxX is right - 240 so the view's
     * right edge stops at right, capped at the map width minus a screen (right 800 gives maxX
     * 560), and a negative left becomes 0. Passing (-1, -1) locks the camera at the current mapX.
     * Vertical limits are left unchanged.
     */
    public static void setBounds(final int left, final int right) {
        if (left == -1 && right == -1) {
            GameScene.minX = mapX;
            GameScene.maxX = mapX;
        } else {
            GameScene.minX = left;
            if (left < 0) {
                GameScene.minX = 0;
            }
            GameScene.maxX = right - 240;
            if (GameScene.maxX > SceneUtil.columns * SceneUtil.tileWidth - 240) {
                GameScene.maxX = SceneUtil.columns * SceneUtil.tileWidth - 240;
            }
        }
       GameScene.clampEnabled = true;
    }

    /**
     * Limits span the whole tile map; 30 columns of 16 pixels give maxX 480 - 240 = 240.
     */
    public static void resetBounds() {
        GameScene.minX = 0;
        GameScene.maxX = SceneUtil.columns * SceneUtil.tileWidth - 240;
        GameScene.minY = 0;
        GameScene.maxY = SceneUtil.rows * SceneUtil.tileHeight - 320;
        GameScene.clampEnabled = false;
    }

    /**
     * Leaves pan mode and follows actorIndex; returns true only when that actor was already
     * followed and the camera has stopped, so callers can poll until it settles.
     */
    static boolean followActor(final int actorIndex) {
        GameState.cameraOverride = false;
        if (GameState.cameraSlot != actorIndex) {
            GameState.cameraSlot = actorIndex;
        } else if (!GameState.cameraMoving) {
            return true;
        }
        return false;
    }

    /**
     * Same polling contract for the player in slot 0, but it leaves cameraOverride as it is.
     */
    static boolean followHero() {
        if (GameState.cameraSlot != 0) {
            GameState.cameraSlot = 0;
        } else if (!GameState.cameraMoving) {
            return true;
        }
        return false;
    }

    /**
     * Ignored while a pan is active, so a new target needs stopPan first; cameraMoving is set so a
     * poll does not report the camera settled before its first pan tick.
     */
    static void startPan(final int panTargetX, final int panTargetY, final boolean panSmoothly) {
        if (!GameState.cameraOverride) {
            GameState.cameraOverride = true;
            GameState.cameraMoving = true;
            GameScene.panTargetX = panTargetX;
            GameScene.panTargetY = panTargetY;
            GameScene.panSmoothly = panSmoothly;
        }
    }

    /**
     * The next updateCamera goes back to following cameraSlot, and cameraMoving stays true until
     * that move settles.
     */
    static void stopPan() {
        if (GameState.cameraOverride) {
            GameState.cameraOverride = false;
            GameState.cameraMoving = true;
        }
    }
}
