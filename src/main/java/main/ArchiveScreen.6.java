package main;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import unnamed.Dialog;
import unnamed.Draw;
import unnamed.ImageLoader;
import unnamed.ImageStretcher;
import unnamed.Layout;
import unnamed.SceneUtil;

// Save slot menu, game-over screen, splash loading and bullet handling.
public final class ArchiveScreen extends GameState implements Layout {
   public static DialogPanel dialog;
   private static Image[] splashImages = new Image[5];
   static int state;
   static boolean battleActive = false;
   public static int difficulty2 = 0;
   public static int menuIndex = 0;
   private int stage;
   static int gold;
   static int timer;
   private int cursorIndex;
   static String title;
   private int coins;              // 当前选中的存档位
   private boolean hasSave;
   static boolean gameOver;
   private static Image[] bulletImages = new Image[3];
   private static int[][] bullets = null;
   public static boolean isSoundOn = false;
   public static boolean secondaryFlag = false;
   public static int bestScore = 0;

   private void drawSaveSlots() {
      Draw.clearClip(screenGraphics, 0);
      screenGraphics.drawImage(splashImages[1], 0, 0, 20);
      Dialog.drawSoftKeys(screenGraphics, "确定", "返回");              // 绘制菜单

      int y;
      for(y = 0; y < 3; ++y) {
         screenGraphics.setColor(0);
         if (coins != y) {
            Draw.fillAlphaRect(screenGraphics, 32, 40 + y * 320 / 4, 176, 70, 2130706432);  // 绘制未选中块
         } else {
            Draw.fillAlphaRect(screenGraphics, 32, 40 + y * 320 / 4, 176, 70, Integer.MAX_VALUE);  // 绘制选中块
         }

         String difficultyName[] = {"普通","地狱", "天尊" };
         if (coins == y) {                                           // 白色边框打印
            screenGraphics.setColor(16777215);
            screenGraphics.drawRect(32, 40 + y * 320 / 4, 176, 70);   
            if (GameData.slotSaved[y]) {                             // 存档点存在则绘制此存档点相关信息
               Dialog.drawOutlinedString(screenGraphics, new StringBuffer(String.valueOf(GameData.saveLevels[y][0])).append("级").append("(").append(difficultyName[GameData.saveMoney[y]]).append(")").toString(), 34, 42 + y * 320 / 4, 0, 12369084, 20);
               Dialog.drawOutlinedString(screenGraphics, new StringBuffer("场景：").append(stageNames[GameData.saveScene[y] / 100 - 1][GameData.saveScene[y] % 100 - 1]).toString(), 34, 42 + y * 320 / 4 + Layout.LINE_HEIGHT, 0, 12369084, 20);
               Dialog.drawOutlinedString(screenGraphics, new StringBuffer(String.valueOf(GameData.saveHour[y])).append(":").append(GameData.saveMinute[y] < 10 ? "0" : "").append(GameData.saveMinute[y]).toString(), 34, 42 + y * 320 / 4 + (Layout.LINE_HEIGHT << 1), 0, 12369084, 20);
            } else {                                                         // 不存在则打印"无存档" 
               Dialog.drawOutlinedString(screenGraphics, "无存档记录", -1, 40 + (70 - Layout.LINE_HEIGHT >> 1) + y * 320 / 4, 0, 12369084, 20);
            }
         } else {
            screenGraphics.setColor(0);
            screenGraphics.drawRect(32, 40 + y * 320 / 4, 176, 70);
            if (GameData.slotSaved[y]) {
               Dialog.drawOutlinedString(screenGraphics, new StringBuffer(String.valueOf(GameData.saveLevels[y][0])).append("级").append("(").append(difficultyName[GameData.saveMoney[y]]).append(")").toString(), 34, 42 + y * 320 / 4, 15597476, 7553536, 20);
               Dialog.drawOutlinedString(screenGraphics, new StringBuffer("场景：").append(stageNames[GameData.saveScene[y] / 100 - 1][GameData.saveScene[y] % 100 - 1]).toString(), 34, 42 + y * 320 / 4 + Layout.LINE_HEIGHT, 15597476, 7553536, 20);
               Dialog.drawOutlinedString(screenGraphics, new StringBuffer(String.valueOf(GameData.saveHour[y])).append(":").append(GameData.saveMinute[y] < 10 ? "0" : "").append(GameData.saveMinute[y]).toString(), 34, 42 + y * 320 / 4 + (Layout.LINE_HEIGHT << 1), 15597476, 7553536, 20);
            } else {
               Dialog.drawOutlinedString(screenGraphics, "无存档记录", -1, 40 + (70 - Layout.LINE_HEIGHT >> 1) + y * 320 / 4, 15597476, 7553536, 20);
            }
         }
      }

      Dialog.drawSoftKeys(screenGraphics, "确定", "返回");

      switch(state) {
         case 0:                           // 存档主界面
            if (isKeyPressed(49184)) {     //确认键
               if (GameData.slotSaved[coins]) {                              //当前光标所在存档点存在存档
                  Dialog.setPanelVisible(false);
                  if (hasSave) {
                     state = 5;              // 弹出读取/删除界面
                  } else {
                     state = 1;              // 弹出保存/读取界面
                  }
               } else {
                  if (hasSave) {
                     state = 6;              // 弹出是否开启新游戏对话框
                  } else {
                     state = 7;              // 弹出是否保存游戏记录对话框
                  }
               }
            } else if (isKeyPressed(65536)) {  // 取消键
               if (gameState == 18) {
                  if (hasSave) {
                     gameState = 5;
                  } else {
                     splashImages[1] = null;
                     Dialog.setPanelVisible(false);
                     dialog.resetSelection();
                     gold = 0;
                  }
               } else {
                  gold = 0;
               }

               hasSave = false;
            }

            if (isKeyPressed(5140)) {      /// 上键
               coins--;
               if (coins < 0) {
                  coins = 2;
               }
            } else if (isKeyPressed(10560)) {   /// 下键
               coins++;
               if (coins > 2) {
                  coins = 0;
               }
            }
            break;
         case 1:                    //弹出保存/读取界面
            int choice1 = dialog.handleConfirm("存储", "读取");
            if (choice1 == 2) {           //读取
               Dialog.setPanelVisible(false);
               state = 2;
            } else if (choice1 == 1) {    //存储
               Dialog.setPanelVisible(false);
               state = 4;
            }

            if (isKeyPressed(65536)) {            //取消键
               Dialog.setPanelVisible(false);
               state = 0;
            }

            return;
         case 2:                   // 读取此存档记录
            int choice2 = dialog.handleChoice("读取此存档记录？", "确定", "取消");
            if (choice2 == 1) {
               if (gameState == 17) {
                  gold = 0;
                  cursorIndex = 0;
               }
               resetGame(false);
               GameData.loadGame(coins);
               Dialog.setPanelVisible(false);
               gameState = 2;
               state = 0;
               hasSave = false;
            } else if (choice2 == 2) {
               state = 0;
               Dialog.setPanelVisible(false);
            }

            if (isKeyPressed(65536)) {        // 取消键
               Dialog.setPanelVisible(false);
               state = 0;
            }
            break;
         case 3:                      // 删除此存档记录
            int choice3 = dialog.handleChoice("删除此存档记录？", "确定", "取消");
            if (choice3 == 1) {
               try {
                  RecordStore.deleteRecordStore(GameData.saveKey + coins);
               } catch (RecordStoreException ignored) {
               }

               GameData.slotSaved[coins] = false;
               Dialog.setPanelVisible(false);
               state = 0;
            } else if (choice3 == 2) {
               state = 0;
               Dialog.setPanelVisible(false);
            }

            if (isKeyPressed(65536)) {        // 取消键
               Dialog.setPanelVisible(false);
               state = 0;
            }
            break;
         case 4:                        // 覆盖此存档记录
            int choice4 = dialog.handleChoice("覆盖此存档记录？", "确定", "取消");
            if (choice4 == 1) {
               Dialog.setPanelVisible(false);
               GameData.saveGame(coins);
               state = 0;
            } else if (choice4 == 2) {
               state = 0;
               Dialog.setPanelVisible(false);
            }

            if (isKeyPressed(65536)) {
               Dialog.setPanelVisible(false);
               state = 0;
            }
            break;
         case 5:                        // 读取/删除界面
            int choice5 = dialog.handleConfirm("读取", "删除");
            if (choice5 == 1) {
               Dialog.setPanelVisible(false);
               state = 2;
            } else if (choice5 == 2) {
               Dialog.setPanelVisible(false);
               state = 3;
            }

            if (isKeyPressed(65536)) {
               Dialog.setPanelVisible(false);
               state = 0;
            }
            break;
         case 6:                       //弹出是否开启新游戏对话框
            int choice6 =dialog.handleChoice("开始新的游戏？", "确定", "取消");
            if (choice6 == 1) {
               state = 8;                //弹出选择难度框
            } else if (choice6 == 2) {
               state = 0;                //弹回主界面
               Dialog.setPanelVisible(false);
            }

            if (isKeyPressed(65536) ) {              //取消键
               Dialog.setPanelVisible(false);
               state = 0;
            }
            break;
         case 7:                     //弹出是否保存游戏记录对话框
            int choice7 = dialog.handleChoice("保存游戏记录？", "确定", "取消");
            if (choice7 == 1) {
               Dialog.setPanelVisible(false);
               GameData.saveGame(coins);
               state = 0;
            } else if (choice7 == 2) {
               state = 0;
               Dialog.setPanelVisible(false);
            }

            if (isKeyPressed(65536)) {             //取消键
               Dialog.setPanelVisible(false);
               state = 0;
            }
            break;
         case 8:              // 弹出选择难度框
            int choice8 = dialog.handleTriChoice("难度选择","普通", "地狱", "天尊", menuIndex);
            if (choice8 == 1) {
               difficulty2 = choice8 - 1;
               startGame();
            } else if (choice8 == 2) {
               difficulty2 = choice8 - 1;
               startGame();
            } else if (choice8 == 3) {
               difficulty2 = choice8 - 1;
               startGame();
            }

            if (isKeyPressed(65536)) {
               Dialog.setPanelVisible(false);
               state = 0;
            }
      }

   }

   private void startGame() {
      if (gameState == 17) {
         gold = 0;
         cursorIndex = 0;
      }

      resetGame(true);
      Dialog.setPanelVisible(false);
      gameState = 2;
      state = 0;
      hasSave = false;
   }

   private void updateGameOver() {
      String menuItems[];

      if (nextState == 0) {
         if (!gameOver) {
            Dialog.drawSoftKeys(screenGraphics, "确认", (String)null);
         } else {
            SceneUtil.drawMap(mapX, mapY, screenGraphics);
            GameScene.renderScene();
            // 描边文字
            Graphics graphics = screenGraphics;
            String text = "游戏失败";
            int textX = (240 - Layout.FONT.stringWidth(text)) / 2;
            graphics.setFont(Layout.FONT);
            graphics.setClip(0, 0, 240, 320);
            graphics.setColor(16777215);
            graphics.drawString(text, textX + 1, 160, 20);
            graphics.drawString(text, textX - 1, 160, 20);
            graphics.drawString(text, textX, 161, 20);
            graphics.drawString(text, textX, 159, 20);
            graphics.setColor(0);
            graphics.drawString(text, textX, 160, 20);
            paintMenu();
            Dialog.drawSoftKeys(screenGraphics, "退出", "继续游戏");
         }

         ++nextState;
      }

      if (!gameOver) {
         menuItems = new String[]{"开启宝箱", "继续游戏", "QQ社区", "声音", "游戏帮助", "返回主菜单"};
         menuItems[3] = musicOn ? "声音：开" : "声音：关";
         menuItems[3] = musicOn ? "声音：开" : "声音：关";
         boolean[] isMenu = new boolean[]{true, true, false, true, true, true};
         if (!messageEnabled) {
            isMenu[0] = false;
         }

         System.out.println("IsMess = " + messageEnabled);
         System.out.println("isMenu[0] = " + isMenu[0]);
         int count = 0;

         int i;
         for(i = 0; i < isMenu.length; ++i) {
            if (isMenu[i]) {
               ++count;
            }
         }

         String[] avaliableMess = new String[count];
         int nCount = 0;

         for(i = 0; i < menuItems.length; ++i) {
            if (isMenu[i]) {
               avaliableMess[nCount] = menuItems[i];
               ++nCount;
            }
         }

         int scrollIndex = scrollOffset;

         for(i = 0; i < scrollOffset; ++i) {
            if (!isMenu[i]) {
               --scrollIndex;
            }
         }

         drawMenuItems(avaliableMess, scrollIndex);
         handleMenuInput(menuItems, isMenu);
      } else if (isKeyPressed(65536)) {
         stage = 0;
         if (GameData.loadSlotInfo(coins)) {
            resetGame(false);
            GameData.loadGame(coins);
            gameState = 2;
         } else {
            resetGame(true);
            gameState = 2;
         }
      } else if (isKeyPressed(32768)) {
         startSplash();
      }

   }

   public static void triggerGameOver() {
      nextState = 0;
      gameOver = true;
      gameState = 9;
   }

   private static void loadSplashScreen() {
      if (difficulty2 == menuIndex) {
         menuIndex++;
         GameData.saveIndex();
      }

      releaseImages(true); // 释放已加载图片
      for (int index = 1; index <= 4; index++) {
         splashImages[index] = ImageLoader.createImage("/UI/splash" + index + ".png");
      }
      playMusic(0); // 播放音乐
      ResourceCache.load(GameText.endingText[0]);
      GameState.levelIndex = 5;
      GameState.scrollOffset = 1;
   }

   private void updateBullets(int mapX, int mapY) {
      short i;
      if (bullets != null) {
         for(i = 0; i < bullets.length; ++i) {
            int drawX;
            int drawY;
            switch(bullets[i][0]) {
               case 1:
                  drawX = (bullets[i][1] >> 8) - mapX;
                  drawY = (bullets[i][2] >> 8) - mapY;
                  screenGraphics.setClip(drawX, drawY, 6, 3);
                  screenGraphics.setColor(16252928);
                  screenGraphics.fillRect(drawX, drawY, 6, 1);
                  screenGraphics.setColor(16279552);
                  screenGraphics.fillRect(drawX, drawY + 1, 6, 1);
                  screenGraphics.setColor(9961472);
                  screenGraphics.fillRect(drawX, drawY + 2, 6, 1);
                  break;
               case 2:
                  drawX = (bullets[i][1] >> 8) - mapX;
                  drawY = (bullets[i][2] >> 8) - mapY;
                  if (bulletImages[0] == null) {
                     bulletImages[0] = ImageLoader.createImage("/Bullet/Bullet1.png");
                  }

                  if (bullets[i][3] >= 0) {
                     screenGraphics.setClip(drawX, drawY, bulletImages[0].getWidth(), 4);
                     screenGraphics.drawImage(bulletImages[0], drawX, drawY, 0);
                  } else {
                     Draw.drawRegionFlipped(screenGraphics, bulletImages[0], drawX - bulletImages[0].getWidth(), drawY, bulletImages[0].getWidth(), 4, 0, 0);
                  }
                  break;
               case 3:
                  drawX = (bullets[i][1] >> 8) - mapX;
                  drawY = (bullets[i][2] >> 8) - mapY;
                  if (bulletImages[0] == null) {
                     bulletImages[0] = ImageLoader.createImage("/Bullet/Bullet1.png");
                  }

                  if (bullets[i][3] >= 0) {
                     screenGraphics.setClip(drawX, drawY, 16, 16);
                     screenGraphics.drawImage(bulletImages[0], drawX, drawY - 4, 0);
                  } else {
                     Draw.drawRegionFlipped(screenGraphics, bulletImages[0], drawX - 16, drawY, 16, 16, 0, 4);
                  }
                  break;
               case 4:
                  drawX = (bullets[i][1] >> 8) - mapX;
                  drawY = (bullets[i][2] >> 8) - mapY;
                  if (bulletImages[1] == null) {
                     bulletImages[1] = ImageLoader.createImage("/Bullet/Bullet2.png");
                  }

                  if (bullets[i][3] >= 0) {
                     screenGraphics.drawImage(bulletImages[1], drawX, drawY - 4, 0);
                  } else {
                     Draw.drawRegionFlipped(screenGraphics, bulletImages[1], drawX - 16, drawY, bulletImages[1].getWidth(), bulletImages[1].getHeight(), 0, 0);
                  }
                  break;
               case 5:
                  drawX = (bullets[i][1] >> 8) - mapX;
                  drawY = (bullets[i][2] >> 8) - mapY;
                  if (bulletImages[2] == null) {
                     bulletImages[2] = ImageLoader.createImage("/Bullet/Bullet3.png");
                  }

                  if (bullets[i][3] >= 0) {
                     screenGraphics.drawImage(bulletImages[2], drawX, drawY - 4, 0);
                  } else {
                     Draw.drawRegionFlipped(screenGraphics, bulletImages[2], drawX - 16, drawY, bulletImages[2].getWidth(), bulletImages[2].getHeight(), 0, 0);
                  }
            }

            for(int bullets_x = 0; bullets_x < bullets.length; ++bullets_x) {
               if (bullets[bullets_x][0] > 0) {
                  bullets[bullets_x][1] += bullets[bullets_x][3] << 8;
                  bullets[bullets_x][2] += bullets[bullets_x][4] << 8;
               }
            }
         }
      }

      if (bullets != null) {
         for(i = 0; i < bullets.length; ++i) {
            Actor the_player = bossTypes[0];
            Actor the_enemy = bossTypes[bullets[i][5]];
            if (bullets[i][5] == 0) {
               for(int n = 1; n < itemCount; ++n) {
                  Actor the_npc;
                  if ((the_npc = bossTypes[n]) != null && the_npc.flags[3]  &&  Math.abs(the_npc.x - bossTypes[0].x) >> 8 < 240) {
                     int oldX = the_npc.x;
                     int oldY = the_npc.y;
                     the_npc.x = bullets[i][1];
                     the_npc.y = bullets[i][2];
                     if (the_npc.canMoveTo(bullets[i][3] > 0) || Actor.isOffscreen(bullets[i][1] >> 8, bullets[i][3] > 0)) {
                        the_npc.x = oldX;
                        the_npc.y = oldY;
                        removePendingEntry(i);
                        i = 0;
                        if (bullets != null) {
                           return;
                        }
                        break;
                     }

                     the_npc.x = oldX;
                     the_npc.y = oldY;
                     int[] box = new int[]{-3, -3, 3, 3};
                     if (the_npc.overlapsBox(bullets[i][1], bullets[i][2], box, 0)) {
                        removePendingEntry(i);
                        the_npc.animType = 0;
                        the_npc.setAnimation(3, true);
                        int damage = GameData.getAttackDamage(0) * 20;
                        boolean critical = damage > GameData.getAttack(0);
                        if ((damage -= GameData.pickNumber(the_npc.variant, false)) < 0) {
                           damage = 1;
                        }

                        the_npc.health -= damage;
                        int shownDamage = damage + ImageStretcher.random(60);
                        the_npc.motion.showDamage(the_npc.x >> 8, (the_npc.y >> 8) + the_npc.hitBox[1], shownDamage, critical);
                        i = 0;
                        if (bullets != null) {
                           return;
                        }
                        break;
                     }
                  }
               }
            } else {
               int oldX = the_player.x;
               int oldY = the_player.y;
               the_player.x = bullets[i][1];
               the_player.y = bullets[i][2];
               if (the_player.canMoveTo(bullets[i][3] > 0) || Actor.isOffscreen(bullets[i][1] >> 8, bullets[i][3] > 0)) {
                  the_player.x = oldX;
                  the_player.y = oldY;
                  removePendingEntry(i);
                  return;
               }

               the_player.x = oldX;
               the_player.y = oldY;
               int[] box = new int[]{-3, -3, 6, 3};
               if (the_player.overlapsBox(bullets[i][1], bullets[i][2], box, 0)) {
                  the_enemy.triggerAttack();
                  removePendingEntry(i);
                  return;
               }
            }
         }
      }

   }
}
