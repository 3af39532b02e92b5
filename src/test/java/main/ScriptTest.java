/*
 * Checks ResourceCache.addScript on script 101, which has no data file. The first call copies
 * CodeTable's built-in rows into GameState.scriptRows and starts them. A second call refuses the
 * already played script, and script 102, which has no source at all, is refused too.
 */
package main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.CodeTable;

public class ScriptTest {

    @Test
    public void aScriptWithoutDataFileRunsTheBuiltInTableOnce() {
        assertTrue(ResourceCache.addScript(101, true));
        assertArrayEquals(CodeTable.getTable(101), GameState.scriptRows);
        assertTrue("a script is running", GameState.scriptRunning);
        assertFalse("a script recorded as played does not start again", ResourceCache.addScript(101, true));
        assertFalse("neither a data file nor a built-in table", ResourceCache.addScript(102, false));
    }
}
