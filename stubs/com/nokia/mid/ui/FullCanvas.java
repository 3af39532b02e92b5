/*
 * Stand-in for Nokia's UI API (com.nokia.mid.ui.FullCanvas), which no package
 * registry serves. A plain full-screen javax.microedition.lcdui.Canvas, with only
 * what main.GameCanvas uses of it.
 */
package com.nokia.mid.ui;

import javax.microedition.lcdui.Canvas;

public abstract class FullCanvas extends Canvas {

    protected FullCanvas() {
        setFullScreenMode(true);
    }
}
