package main;

public final class EffectController {
   private static boolean active = false;
   private static int effectCount = 4;
   private static int timer = 0;
   private static int typeIndex = 0;
   private static int mode = 0;
   // 11 values per effect type: [2] spawn flags, [7] spawn x, [8] spawn y
   private static short[] effectData = new short[]{
         10, 0, 12, 3, 0, 0, 0, 1408, 480, 0, 100, 10, 0, 12, 8, 0, 0, 0, 496, 560, 0, 100, 10, 0, 12, 8, 0, 0, 0, 1280, 400, 0, 100
   };

   public static boolean isActive() {
      return active;
   }

   public static void stop() {
      timer = 0;
      active = false;
      GameScene.resetBounds();
   }

   public static void update() {
      if (active) {
         if (timer <= 0) {
            boolean allowSpawn = true;

            for (int i = 0; i < ResourceCache.secondCount; i++) {
               Actor actor = GameState.bossTypes[ResourceCache.firstLimit + i];
               if (actor.flags[3]) {
                  allowSpawn = false;
               }
            }

            if (allowSpawn) {
               timer = 0;
               active = false;
               GameScene.resetBounds();
            }
         } else {
            boolean allowSpawn = true;

            for (int i = 0; i < ResourceCache.secondCount; i++) {
               Actor actor = GameState.bossTypes[ResourceCache.firstLimit + i];
               if (actor.flags[3]) {
                  allowSpawn = false;
               }
            }

            if (allowSpawn) {
               timer--;
               start(effectCount, timer, typeIndex, mode, -1);
            }
         }
      }
   }

   public static void start(int count, int duration, int type, int style, int slot) {
      effectCount = count;
      timer = duration;
      typeIndex = type;
      active = true;
      int n = 0;
      mode = style;
      switch (style) {
         case -3:
            for (int i = 0; i < count; i++) {
               short x = effectData[7 + type * 11];
               short y = effectData[8 + type * 11];
               spawnSprite(ResourceCache.firstLimit, 0, x, y, typeIndex);
            }
            break;
         case -2:
            for (int i = 0; i < count; i++) {
               boolean side = i % 2 == 0;
               int x = side ? GameState.mapX + (i << 4) : GameState.mapX + 240 - (i << 4);
               short y = effectData[8 + type * 11];
               spawnSprite(ResourceCache.firstLimit, side ? 0 : 1, x, y, typeIndex);
            }
            break;
         case -1:
            for (int i = 0; i < count; i++) {
               short y = effectData[8 + type * 11];
               spawnSprite(ResourceCache.firstLimit, 0, style, y, typeIndex);
            }
            break;
         default:
            for (int i = 0; i < count; i++) {
               short y = effectData[8 + type * 11];
               spawnSprite(ResourceCache.firstLimit, 0, style, y, typeIndex);
            }
      }
   }

   private static int spawnSprite(int slot, int arg, int x, int y, int type) {
      if (slot >= ResourceCache.firstLimit + ResourceCache.secondCount) {
         return -1;
      } else if (GameState.bossTypes[slot].flags[3]) {
         return spawnSprite(slot + 1, arg, x, y, type);
      } else {
         GameState.bossTypes[slot].team = slot;
         short flag = effectData[2 + type * 11];
         GameState.bossTypes[slot].flags[0] = arg == -1 ? (flag & 1) != 0 : arg != 0;
         GameState.bossTypes[slot].flags[1] = (flag & 2) != 0;
         GameState.bossTypes[slot].flags[2] = (flag & 4) != 0;
         GameState.bossTypes[slot].flags[3] = true;
         GameState.bossTypes[slot].frozen = (flag & 32) != 0;
         GameState.bossTypes[slot].inert = (flag & 64) != 0;
         GameState.bossTypes[slot].pinned = (flag & 128) != 0;
         GameState.bossTypes[slot].x = x << 8;
         GameState.bossTypes[slot].y = y << 8;
         GameState.bossTypes[slot].variant = effectData[3 + type * 11];
         GameState.bossTypes[slot].health = GameData.getExpReward(GameState.bossTypes[slot].variant, false);
         GameState.bossTypes[slot].maxHealth = GameState.bossTypes[slot].health;
         GameState.bossTypes[slot].setActionState(effectData[type * 11], effectData[1 + type * 11]);
         return slot;
      }
   }
}
