/*
 * Loads scene 101 directly, without the harness, and checks SceneUtil. getTile gives 3 under the
 * start point (48,576), 0 above it, and 3 for any column or row off the map. isMirrored is false
 * off the map.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import unnamed.SceneUtil;

public class MapTest {

    @Test
    public void offTheMapEverythingIsSolidAndNothingThrows() {
        ResourceCache.loadScene(101);
        int cols = SceneUtil.columns, rows = SceneUtil.rows;
        // Pixel coordinates become tile coordinates by dividing by 16.
        assertEquals("ground under the new game's start (48,576)", 3, SceneUtil.getTile(48 / 16, 576 / 16));
        assertEquals(0, SceneUtil.getTile(48 / 16, 576 / 16 - 1));
        assertEquals(3, SceneUtil.getTile(-1, 5));
        assertEquals(3, SceneUtil.getTile(5, -1));
        assertEquals(3, SceneUtil.getTile(cols, 5));
        assertEquals(3, SceneUtil.getTile(5, rows));
        assertFalse(SceneUtil.isMirrored(-1, -1));
        assertFalse(SceneUtil.isMirrored(cols, rows));
    }
}
