package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.SceneUtil;

/**
 * The tile rules the hero's moves rest on, through its own collision code (Actor.moveWithCollision)
 * on the test map /collision.DAT, 30x20 tiles of 16 px: solid ground (3) from row 15 (y 240) down;
 * a solid ceiling over columns 1-4 in row 8 (y 128-143); a solid wall in column 5, rows 11-14
 * (x 80-95); a one-way platform (4) over columns 7-9 in row 12 (y 192); in row 14 the slopes
 * 5 (column 11), 6 (column 15), 5 mirrored (column 19) and 9 (column 23).
 * The hero's body is 24x48 px around its feet (x -12..12, y -48..0).
 */
public class CollisionTest {

    private static final Player hero = new Player();

    @BeforeClass
    public static void loadTheMapAndTheHero() throws IOException {
        SceneUtil.loadMap("/collision.DAT");
        GameScene.resetBounds();
        GameState.spriteDefs = new SpriteData[1];
        GameState.spriteDefs[0] = new SpriteData();
        GameState.spriteDefs[0].load(new DataInputStream(CollisionTest.class.getResourceAsStream("/anim/0.anim")), 0);
    }

    /** Puts the hero's feet at (x, y) and moves it some frames at (vx, vy) px a frame. */
    private static void move(int x, int y, int vx, int vy, int frames) {
        hero.load(new short[] {0, 0, 8, 0, 0, 0, 0, (short) x, (short) y, 0, 0}, 0, 0);
        hero.velX = vx << 8;
        hero.velY = vy << 8;
        for (int i = 0; i < frames; i++) {
            hero.moveWithCollision(true);
        }
    }

    @Test
    public void solidTilesStopTheHeroFromAboveBelowAndTheSide() {
        move(40, 180, 0, 4, 20);
        assertEquals("lands on the ground's top", 239, hero.y >> 8);
        assertTrue(hero.isGrounded());
        move(40, 239, 0, -11, 10);
        assertEquals("the head stops under the ceiling", 144 + 48, hero.y >> 8);
        move(40, 239, 4, 0, 20);
        assertEquals("the body stops against the wall", 80 - 1 - 12, hero.x >> 8);
    }

    @Test
    public void aPlatformIsAFloorOnlyFromAbove() {
        move(136, 150, 0, 4, 20);
        assertEquals("lands on the platform", 191, hero.y >> 8);
        assertTrue(hero.isGrounded());
        move(136, 239, 0, -11, 6);
        assertTrue("jumps up through it", hero.y >> 8 < 191);
        move(112, 239, 4, 0, 10);
        assertEquals("walks through it", 152, hero.x >> 8);
    }

    @Test
    public void slopesLiftTheFeetAlongTheirSurface() {
        int[][] cases = {
            // x, y after standing there: 5 rises from 1 to 8 px across the tile, 6 from 9 to 16,
            // mirrored 5 from 8 down to 1, and 9 from 1 to 16 px
            {176 - 12, 238}, {191 - 12, 231},
            {240 - 12, 230}, {255 - 12, 223},
            {304 + 12, 231}, {319 + 12, 238},
            {368 - 12, 238}, {383 - 12, 223},
        };
        for (int i = 0; i < cases.length; i++) {
            move(cases[i][0], 239, 0, 0, 1);
            assertEquals("feet at x " + cases[i][0], cases[i][1], hero.y >> 8);
        }
    }
}
