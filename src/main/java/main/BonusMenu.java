/*
 * Per-tick hook for bought bonuses. update() branches on GameState.gameState: state 9 draws and
 * steers a two-entry purchase menu, and state 7 tops up HP and MP of party slot 0. onEvent() sets
 * the counters that update later spends, and update returns true when it has taken over the frame.
 */
package main;

import unnamed.Dialog;
import unnamed.HeroBag;

public final class BonusMenu {
   private static int selected = 0;
   private static int cooldown = 0;
   private static int counter = 0;
   public static boolean enabled = true;
   public static boolean showMenu = false;
   private static boolean pendingFlag = false;

   /**
    * Returns false at once when disabled; otherwise it copies GameData.inBattle into
    * GameState.bonusActive before branching.
    */
   public static boolean update() {
      if (!enabled) {
         return false;
      } else {
         if (GameData.inBattle) {
            GameState.bonusActive = enabled;
         } else {
            GameState.bonusActive = false;
         }

         if (GameState.gameState == 9) {
            if (showMenu) {
               String[] items = new String[]{"双倍经验", "购买套装"};
               cMIDlet.archive.drawMenuItems(items, selected);
               if (ArchiveScreen.isKeyPressed(65536)) {
                  cMIDlet.archive.release();
                  Dialog.reset(false);
                  ArchiveScreen.releaseImages(false);
                  ArchiveScreen.menuPage = 0;
                  selected = 0;
                  showMenu = false;
               } else if (ArchiveScreen.isKeyPressed(49184)) {
                  // Row 0 starts purchase 2 and row 1 starts purchase 3.
                  Purchase.startPurchase(2 + selected);
               } else if (ArchiveScreen.isKeyPressed(5140)) {
                  // The cursor wraps: with two items, up from 0 gives 1 and down from 1 gives 0.
                  selected--;
                  if (selected < 0) {
                     selected = items.length - 1;
                  }
               } else if (ArchiveScreen.isKeyPressed(10560)) {
                  selected++;
                  if (selected > items.length - 1) {
                     selected = 0;
                  }
               }

               return true;
            } else {
               return false;
            }
         } else if (GameState.gameState == 7) {
            // Each state-7 tick spends one cooldown tick and refills HP; onEvent(1) sets 100
            // ticks.
            if (cooldown > 0) {
               cooldown--;
               if (GameData.getHp(0) < GameData.getMaxHp(0)) {
                  GameData.addHp(0, GameData.getMaxHp(0));
               }
            }

            if (pendingFlag && GameData.getMp(0) < GameData.getMaxMp(0)) {
               GameData.addMp(0, GameData.getMaxMp(0));
            }

            if (!GameData.inBattle) {
               // Out of battle, low HP is drained by the full maximum and then a quarter is added,
               // e.g. max 200 adds 50.
               if (GameData.getHp(0) < GameData.getMaxHp(0) / 4) {
                  GameData.damageHp(0, GameData.getMaxHp(0));
                  GameData.addHp(0, GameData.getMaxHp(0) / 4);
               }
            } else if (!Player.toggle) {
               // A counter of -1 refills without limit, a positive counter pays one refill per
               // tick, and at zero purchase 1 starts and the frame counts as handled.
               if (counter == -1) {
                  GameData.addHp(0, GameData.getMaxHp(0));
                  GameData.addMp(0, GameData.getMaxMp(0));
               } else if (counter > 0) {
                  counter--;
                  GameData.addHp(0, GameData.getMaxHp(0));
                  GameData.addMp(0, GameData.getMaxMp(0));
               } else {
                  Purchase.startPurchase(1);
                  return true;
               }
            }

            return false;
         } else {
            return false;
         }
      }
   }

   public static void onEvent(int event) {
      switch (event) {
         case 0:
            GameData.inBattle = true;
            break;
         case 1:
            // Event 1 grants three paid refills and a 100-tick HP cooldown, and refills at once.
            cooldown = 100;
            counter += 3;
            GameData.addHp(0, GameData.getMaxHp(0));
            GameData.addMp(0, GameData.getMaxMp(0));
            break;
         case 2:
            pendingFlag = true;
            break;
         case 3:
            HeroBag.addHero(10, 1, 0, 1);
            HeroBag.addHero(25, 1, 0, 1);
      }
   }
}
