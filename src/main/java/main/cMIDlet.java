/*
 * MIDlet entry point. The constructor publishes itself, the canvas and the archive screen in
 * static fields. Lifecycle calls map to canvas start, show/hide notifications and stop, and
 * appHidden tells a resume apart from a first start.
 */
package main;

import javax.microedition.midlet.MIDlet;

public class cMIDlet extends MIDlet {
   public static cMIDlet instance;
   public static GameCanvas canvas;
   public static ArchiveScreen archive;

   public cMIDlet() {
      instance = this;
      canvas = new GameCanvas();
      archive = new ArchiveScreen();
   }

   public void startApp() {
      if (GameState.appHidden) {
         canvas.showNotify();
      } else {
         canvas.start();
      }
   }

   public void pauseApp() {
      if (!GameState.appHidden) {
         canvas.hideNotify();
      }
   }

   public void destroyApp(boolean unconditional) {
      canvas.stop();
      this.notifyDestroyed();
   }
}
