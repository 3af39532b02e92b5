/*
 * Runs enemy waves. start() fills free actor slots in the wave range with enemies built from
 * waveTable. update(), called each frame, waits until no actor in that range has flags[3] set. It
 * then starts the next wave with the same size, type and placement, or ends the sequence and
 * resets GameScene bounds. flags[3] marks a slot as occupied, both for this check and for
 * spawnWaveEnemy's search.
 */
package main;

public final class EffectController {
   private static boolean active = false;
   private static int waveSize = 4;
   private static int wavesLeft = 0;
   private static int waveType = 0;
   private static int wavePlacement = 0;
   // 11 values per wave type: [0] action, [1] state, [2] spawn flags, [3] variant, [7] spawn x, [8] spawn y
   private static short[] waveTable = new short[]{
         10, 0, 12, 3, 0, 0, 0, 1408, 480, 0, 100, 10, 0, 12, 8, 0, 0, 0, 496, 560, 0, 100, 10, 0, 12, 8, 0, 0, 0, 1280, 400, 0, 100
   };

   public static boolean isActive() {
      return active;
   }

   /**
    * Ends the sequence at once, without waiting for living enemies.
    */
   public static void stop() {
      wavesLeft = 0;
      active = false;
      GameScene.resetBounds();
   }

   public static void update() {
      if (active) {
         // With no waves left, the sequence ends only after the last wave is cleared. For example,
         // waves = 2 spawns three waves in total as wavesLeft goes 2, 1, 0.
         if (wavesLeft <= 0) {
            boolean waveCleared = true;

            for (int i = 0; i < ResourceCache.waveSlotCount; i++) {
               Actor actor = GameState.actors[ResourceCache.waveSlotStart + i];
               if (actor.flags[3]) {
                  waveCleared = false;
               }
            }

            if (waveCleared) {
               wavesLeft = 0;
               active = false;
               GameScene.resetBounds();
            }
         } else {
            boolean waveCleared = true;

            for (int i = 0; i < ResourceCache.waveSlotCount; i++) {
               Actor actor = GameState.actors[ResourceCache.waveSlotStart + i];
               if (actor.flags[3]) {
                  waveCleared = false;
               }
            }

            if (waveCleared) {
               wavesLeft--;
               start(waveSize, wavesLeft, waveType, wavePlacement, -1);
            }
         }
      }
   }

   public static void start(int count, int waves, int type, int placement, int slot) {
      waveSize = count;
      wavesLeft = waves;
      waveType = type;
      active = true;
      wavePlacement = placement;
      // Placement -3 spawns every enemy at the type's table position. Placement -2 alternates the
      // left and right screen edges, stepping 16 pixels inward per index. Any other value is used
      // as the x coordinate, with the table's y.
      switch (placement) {
         case -3:
            for (int i = 0; i < count; i++) {
               short x = waveTable[7 + type * 11];
               short y = waveTable[8 + type * 11];
               spawnWaveEnemy(ResourceCache.waveSlotStart, 0, x, y, waveType);
            }
            break;
         case -2:
            for (int i = 0; i < count; i++) {
               boolean side = i % 2 == 0;
               int x = side ? GameState.mapX + (i << 4) : GameState.mapX + 240 - (i << 4);
               short y = waveTable[8 + type * 11];
               spawnWaveEnemy(ResourceCache.waveSlotStart, side ? 0 : 1, x, y, waveType);
            }
            break;
         case -1:
            for (int i = 0; i < count; i++) {
               short y = waveTable[8 + type * 11];
               spawnWaveEnemy(ResourceCache.waveSlotStart, 0, placement, y, waveType);
            }
            break;
         default:
            for (int i = 0; i < count; i++) {
               short y = waveTable[8 + type * 11];
               spawnWaveEnemy(ResourceCache.waveSlotStart, 0, placement, y, waveType);
            }
      }
   }

   /**
    * Searches recursively from slot for the first actor without flags[3] and returns its index. It
    * returns -1 when the range is full, and the enemy is then not spawned.
    */
   private static int spawnWaveEnemy(int slot, int facing, int x, int y, int type) {
      if (slot >= ResourceCache.waveSlotStart + ResourceCache.waveSlotCount) {
         return -1;
      } else if (GameState.actors[slot].flags[3]) {
         return spawnWaveEnemy(slot + 1, facing, x, y, type);
      } else {
         GameState.actors[slot].team = slot;
         short flagBits = waveTable[2 + type * 11];
         // Facing -1 takes the direction from spawn-flag bit 1; start passes 0 or 1, which set
         // flags[0] directly.
         GameState.actors[slot].flags[0] = facing == -1 ? (flagBits & 1) != 0 : facing != 0;
         GameState.actors[slot].flags[1] = (flagBits & 2) != 0;
         GameState.actors[slot].flags[2] = (flagBits & 4) != 0;
         GameState.actors[slot].flags[3] = true;
         GameState.actors[slot].frozen = (flagBits & 32) != 0;
         GameState.actors[slot].inert = (flagBits & 64) != 0;
         GameState.actors[slot].pinned = (flagBits & 128) != 0;
         // Coordinates are stored shifted left by 8, so x 1408 becomes 360448.
         GameState.actors[slot].x = x << 8;
         GameState.actors[slot].y = y << 8;
         GameState.actors[slot].variant = waveTable[3 + type * 11];
         GameState.actors[slot].health = GameData.getEnemyHealth(GameState.actors[slot].variant, false);
         // The starting health is copied so the enemy spawns at full health.
         GameState.actors[slot].maxHealth = GameState.actors[slot].health;
         GameState.actors[slot].setActionState(waveTable[type * 11], waveTable[1 + type * 11]);
         return slot;
      }
   }
}
