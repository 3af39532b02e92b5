/*
 * Runs one controllable actor each game tick: load unpacks a packed short record into the actor,
 * and update applies script commands, checks whether a shop-linked actor is in reach, then
 * advances a state machine keyed on action (0 normal form, 7 transformed form, 8 a three-pose
 * form) and subState. Movement goes through moveWithCollision, which splits velocity into
 * tile-sized sub-steps and records the wall, floor and ceiling tiles that later helpers read. The
 * try… helpers return true when they have taken a transition, and callers chain them with
 * short-circuit && so later ones are not called once one succeeds. Static flags (transformed,
 * skipNextUpdate, toggle) and GameState/GameData globals carry state between ticks and are shared
 * by every instance.
 */
package main;

import unnamed.ImageLoader;
import unnamed.ItemTable;
import unnamed.ImageStretcher;
import unnamed.SceneUtil;

/**
 * The state handlers read positions in fixed point with 8 fractional bits (pixel = x >> 8). Hit
 * box indices are used as 0 left, 1 top, 2 right, 3 bottom, all relative to the position in
 * pixels.
 */
public final class Player extends Actor {
   /**
    * Chooses between action 0 and action 7 in returnToStand, startWalking, startIdleAnimation and
    * tryGrabLedge; set when subState 42 or 46 finishes and cleared when MP runs out in action 7.
    */
   static boolean transformed = false;
   private static boolean debugFlag = false;
   /**
    * When set, the next update skips the shop reach scan once and clears the flag.
    */
   static boolean skipNextUpdate = false;
   /**
    * Burst fire is active while true; each action-0 tick may spawn one shot until shotsLeft
    * reaches zero.
    */
   private boolean shooting = false;
   private int shotsLeft = 0;
   /**
    * Number of shots added to shotsLeft each time subState 41 finishes.
    */
   private int shotsPerCast = 8;
   /**
    * Ticks to wait before the next burst shot; reset to 4 after every attempt, so shots come every
    * fifth tick.
    */
   private int shotCooldown = 0;
   /**
    * Counts action-7 ticks; each fourth tick costs 1 MP.
    */
   private int mpDrainTicks = 0;
   /**
    * previousTapTime and lastTapTime hold the two most recent isDoubleTap call times in
    * milliseconds; both start at 0, so the first call never reports a double tap.
    */
   private long previousTapTime = 0L;
   private long lastTapTime = 0L;
   /**
    * Static, so shared by all instances; subState 15 flips it each visit and only decides on every
    * second visit.
    */
   static boolean toggle = true;

   /**
    * Reads nine consecutive shorts from data starting at offset: action, subState, flag bits,
    * variant, group, two origin values, then x and y in pixels; the caller must supply at least
    * offset + 9 entries. Example: flag bits 5 set flags[0] and flags[2] and clear flags[1] and
    * flags[3].
    */
   final void load(short[] data, int offset, int team) {
      this.hitNumbers = new SpriteData();
      this.hitNumbers.clearDamageNumbers();
      this.team = team;
      this.action = data[offset++];
      // action indexes GameState.spriteDefs, so it must be a valid index there.
      this.spriteDef = GameState.spriteDefs[this.action];
      this.subState = data[offset++];
      short flagBits = data[offset++];
      this.flags[0] = (flagBits & 1) != 0;
      this.flags[1] = (flagBits & 2) != 0;
      this.flags[2] = (flagBits & 4) != 0;
      this.flags[3] = (flagBits & 8) != 0;
      // facingStep takes its sign from flags[0]: negative walkSpeed when flags[0] is set (the
      // left-facing side, as turnTo(true) sets it), positive otherwise.
      this.facingStep = this.flags[0] ? -this.walkSpeed : this.walkSpeed;
      this.variant = data[offset++];
      this.group = data[offset++];
      this.origin[0] = data[offset++];
      this.origin[1] = data[offset++];
      // Pixels become fixed point here; a stored 10 yields x = 2560. The last read does not
      // advance offset because nothing follows it.
      this.x = data[offset++] << 8;
      this.y = data[offset] << 8;
      this.setAnimation(this.subState, true);
      // A stored subState of 0 is replaced by the standing state of the current form through
      // returnToStand, which also clears scroll lock.
      if (this.subState == 0) {
         this.returnToStand();
      }

      // Read after the animation calls, from the hit box top edge.
      this.headOffset = this.hitBox[1];
      // -1 means no script row is driving this actor.
      this.scriptSlot = -1;
   }

   /**
    * Returns false when the actor is inactive (flags[3] clear), has no animation (animId -1), a
    * dialog is open, or a shop was opened this tick; otherwise runs movement and the state machine
    * and returns true.
    */
   final boolean update() {
      if (!this.flags[3]) {
         return false;
      } else if (this.animId == -1) {
         return false;
      } else if (GameState.dialogOpen) {
         return false;
      } else {
         if (this.cooldown > 0) {
            --this.cooldown;
         }

         // The shared selectedSlot counter counts down toward zero on every active tick.
         if (GameData.selectedSlot > 0) {
            --GameData.selectedSlot;
         }

         // Acceleration is added before any movement, so this tick's move already uses the new
         // velocity.
         this.velX += this.accelX;
         this.velY += this.accelY;
         // Self-controlled actors follow script rows: column 0 holds the command, and writing 99
         // into column 7 marks the row finished when the slot is released.
         if (this.isSelfControlled()) {
            // With no script row and not scripted, the tick ends here without moving or running
            // the state machine.
            if (this.scriptSlot < 0) {
               if (!this.scripted) {
                  return true;
               }
            } else if (GameState.scriptRows[this.scriptSlot][0] == 6) {
               this.moveWithCollision(false);
               if (this.animEnded) {
                  GameState.scriptRows[this.scriptSlot][7] = 99;
                  this.scriptSlot = -1;
               }
            } else if (GameState.scriptRows[this.scriptSlot][0] == 7) {
               this.moveWithCollision(false);
               // Example: targetX 100 gives 25600; with velX 512 any x from 25088 to 26112 counts
               // as arrived, a window a single tick's move cannot jump past.
               if (this.x >= (this.targetX << 8) - Math.abs(this.velX) && this.x <= (this.targetX << 8) + Math.abs(this.velX)) {
                  // Moving subStates 4 to 7 drop back to 0 to 3 on arrival.
                  if (this.subState >= 4 && this.subState <= 7) {
                     this.setAnimation(this.subState - 4, true);
                  }

                  GameState.scriptRows[this.scriptSlot][7] = 99;
                  this.scriptSlot = -1;
               }
            } else if (GameState.scriptRows[this.scriptSlot][0] == 8) {
               this.moveWithCollision(false);
               if (this.y >= (this.targetY << 8) - Math.abs(this.velY) && this.y <= (this.targetY << 8) + Math.abs(this.velY)) {
                  if (this.subState >= 4 && this.subState <= 7) {
                     this.setAnimation(this.subState - 4, true);
                  }

                  GameState.scriptRows[this.scriptSlot][7] = 99;
                  this.scriptSlot = -1;
               }
            } else if (GameState.scriptRows[this.scriptSlot][0] == 33 && this.animEnded) {
               short effectRow;
               // Column 1 picks the effect row: a multiple of 10 maps to column 1 / 10 (30 gives
               // 3); any other value adds hitboxSlotEnd + shotSlotCount to that quotient (31 gives
               // 3 + hitboxSlotEnd + shotSlotCount).
               if (GameState.scriptRows[this.scriptSlot][1] % 10 == 0) {
                  effectRow = (short)(GameState.scriptRows[this.scriptSlot][1] / 10);
               } else {
                  effectRow = (short)(GameState.scriptRows[this.scriptSlot][1] / 10 + ResourceCache.hitboxSlotEnd + ResourceCache.shotSlotCount);
               }

               // Column 3 selects the table row and the static ResourceCache.sequenceStep selects
               // the entry within it; column 4 and the slot are passed along.
               ResourceCache.applyScriptAction(effectRow, ResourceCache.createRowTable()[GameState.scriptRows[this.scriptSlot][3]][ResourceCache.sequenceStep], true, GameState.scriptRows[this.scriptSlot][4], this.scriptSlot);
               // After the last entry, the step resets to 0 so the next sequence starts from its
               // beginning, and the row is marked finished.
               if (++ResourceCache.sequenceStep >= ResourceCache.createRowTable()[GameState.scriptRows[this.scriptSlot][3]].length) {
                  ResourceCache.sequenceStep = 0;
                  GameState.scriptRows[this.scriptSlot][7] = 99;
                  this.scriptSlot = -1;
               }
            }

            // Self-controlled actors that are not scripted stop after their script command;
            // scripted ones continue into normal movement and state handling.
            if (!this.scripted) {
               return true;
            }
         }

         this.moveWithCollision(false);
         // Moves first, so the tile fields read by the state handlers describe this tick's
         // position.
         this.updateLinks();
         boolean rewardOpened = false;
         if (!skipNextUpdate) {
            // The hint icon is cleared every tick unless a key hint is awaited, so it only stays
            // while something re-sets it this tick.
            if (!ArchiveScreen.keyHintAwaited) {
               ArchiveScreen.setIconValues(-1, -1);
            }

            // Scans every other actor against every shop entry; an entry matches when its column 0
            // equals the actor's action and the actor is active.
            for(int index = 1; index < GameState.actorCount && !rewardOpened; ++index) {
               for(int slot = 0; slot < ItemTable.getShopCount(); ++slot) {
                  int[] reward = ItemTable.getShop(slot);
                  Actor target = GameState.actors[index];
                  if (reward[0] == target.action && target.flags[3]) {
                     // Reach is always measured from actors[0], not from this.
                     Actor self = GameState.actors[0];
                     boolean inReach;
                     // Out of reach when the vertical extents of the two hit boxes do not overlap.
                     if (target.y + (target.hitBox[1] << 8) > self.y + (self.hitBox[3] << 8) || target.y + (target.hitBox[3] << 8) < self.y + (self.hitBox[1] << 8)) {
                        inReach = false;
                     } else if (target.x > self.x) {
                        // Shift binds looser than minus, so the edge gap is (target left − self
                        // right) << 8. Example: target left −8 and self right 8 give −4096, so
                        // self.x must be within 16 pixels left of target.x.
                        inReach = self.x >= target.x + (target.hitBox[0] - self.getHitBox(false)[2] << 8);
                     } else {
                        // Mirror case for a target on the left or at the same x, using target
                        // right minus self left.
                        inReach = self.x <= target.x + (target.hitBox[2] - self.getHitBox(false)[0] << 8);
                     }

                     if (inReach) {
                        // Icon 5 shows while in reach; pressing fire switches gameState to 14 and
                        // opens the menu page from entry column 1 for this shop slot.
                        ArchiveScreen.setIconValues(5, -1);
                        if (ArchiveScreen.isFireHeld(true)) {
                           GameState.gameState = 14;
                           ArchiveScreen.menuPage = reward[1];
                           ArchiveScreen.shopSlot = slot;
                           rewardOpened = true;
                           // Leaves the slot loop; the outer loop condition then stops on
                           // rewardOpened.
                           break;
                        }
                     }
                  }
               }
            }
         } else {
            skipNextUpdate = false;
         }

         // On the tick a shop opens, the state machine and the HP check below are skipped.
         if (rewardOpened) {
            return false;
         } else {
            // Labelled so action-7 handlers can leave the whole switch with break actionSwitch and
            // go straight to the HP check.
            actionSwitch:
            switch(this.action) {
            case 0:
               // Burst fire runs alongside whatever subState is active.
               if (this.shooting) {
                  int spread = ImageStretcher.nextInt(2);
                  ImageStretcher.nextInt(2);
                  int offsetX = ImageStretcher.nextInt(80);
                  // Cooldown sequence is 4, 3, 2, 1, 0 and then fire, so one shot every five
                  // ticks.
                  if (this.shotCooldown <= 0) {
                     // The vertical offset is −(y >> 8) while the actor is at or above pixel 320
                     // (81920 is 320 << 8), otherwise −320. A shot counts against shotsLeft only
                     // when spawnFixedHitbox does not return −1.
                     if (this.spawnFixedHitbox(this.team, ResourceCache.hitboxSlotEnd + 1 + 1, 33, 4 + (spread << 1), this.flags[0], offsetX, this.y - 81920 <= 0 ? -(this.y >> 8) : -320) != -1) {
                        --this.shotsLeft;
                        if (this.shotsLeft <= 0) {
                           this.shooting = false;
                           this.shotsLeft = 0;
                        }
                     }

                     this.shotCooldown = 4;
                  } else {
                     --this.shotCooldown;
                  }
               }

               // Action 0 state machine; every handler runs once per tick and usually reacts to
               // animEnded or to input.
               switch(this.subState) {
               case 0:
               case 25:
                  // After hasElapsed(5000) reports true, standing gives way to the idle animation.
                  if (this.hasElapsed(5000)) {
                     this.startIdleAnimation();
                     break;
                  } else if (!this.isGrounded()) {
                     // Entering fall state 4 sets grounded to true; steerInAir and tryJump only
                     // rewrite velX while grounded is true.
                     this.setAnimation(4, true);
                     this.grounded = true;
                     break;
                  } else {
                     this.handleStandInput();
                     // Standing probes the floor one step below on every tick.
                     this.stepVertically(1, false);
                     break;
                  }
               case 1:
                  // Called for its side effect of showing the wall hint; its result is not used
                  // here.
                  this.isAgainstWall();
                  if (!this.tryGrabLedge(19)) {
                     this.handleWalkInput();
                     if (!this.isGrounded()) {
                        this.setAnimation(4, true);
                     }
                  }
                  break;
               case 2:
                  // Airborne states 2 to 8 test wall jump, ledge grab, dash (from 3 on) and air
                  // attack in that order, and the first to succeed takes over the tick.
                  if (!this.tryWallJump(22) && !this.tryGrabLedge(19) && !this.tryAirAttack()) {
                     if (this.animEnded) {
                        this.setAnimation(this.subState + 1, true);
                     }

                     this.tryJump(6);
                  }
                  break;
               case 3:
                  if (!this.tryWallJump(22) && !this.tryGrabLedge(19) && !this.tryDash() && !this.tryJump(6) && !this.tryAirAttack() && this.animEnded) {
                     this.setAnimation(this.subState + 1, true);
                  }
                  break;
               case 4:
                  if (!this.tryWallJump(22) && !this.tryGrabLedge(19) && !this.tryDash() && !this.tryAirAttack()) {
                     if (this.animEnded) {
                        this.setAnimation(5, true);
                     }

                     this.tryJump(6);
                  }
                  break;
               case 5:
                  // While lockTimer counts down no landing or input is checked, which lets a drop
                  // started on floor tiles 4, 7 or 8 clear the floor.
                  if (this.lockTimer > 0) {
                     --this.lockTimer;
                     break;
                  } else if (!this.tryWallJump(22) && !this.tryGrabLedge(19) && !this.tryDash() && !this.tryAirAttack() && !this.tryJump(6)) {
                     if (this.isGrounded()) {
                        // Landing goes to subState 9.
                        this.hasElapsed(0);
                        this.setAnimation(9, true);
                     }
                     break;
                  } else {
                     break;
                  }
               case 6:
                  if (!this.tryWallJump(22) && !this.tryGrabLedge(19) && !this.tryDash() && !this.tryAirAttack()) {
                     if (this.animEnded) {
                        this.setAnimation(this.subState + 1, true);
                        // Entering subState 7 spawns a hitbox with parameters 4 and 3 in the
                        // facing direction.
                        this.spawnHitbox(this.team, 4, 3, 0, this.flags[0], 0, 0);
                     }

                     this.steerInAir();
                  }
                  break;
               case 7:
                  if (!this.tryWallJump(22) && !this.tryGrabLedge(19) && !this.tryDash() && !this.tryAirAttack()) {
                     if (this.animEnded) {
                        this.setAnimation(this.subState + 1, true);
                     }

                     this.steerInAir();
                  }
                  break;
               case 8:
                  if (!this.tryWallJump(22) && !this.tryGrabLedge(19) && !this.tryDash() && !this.tryAirAttack()) {
                     this.steerInAir();
                     if (this.isGrounded()) {
                        this.setAnimation(9, true);
                     }
                  }
                  break;
               case 9:
                  // subState 9 can chain straight into a magic cast or crouch; otherwise, once its
                  // animation ends, it walks when left or right is still held or not yet released,
                  // and stands otherwise.
                  if (!this.tryMagicSkill() && !this.tryCrouch() && this.animEnded) {
                     this.grounded = false;
                     this.hasElapsed(0);
                     if (!ArchiveScreen.isLeftHeld(false) && (GameCanvas.leftKeyUp || this.subState == 1)) {
                        if (!ArchiveScreen.isRightHeld(false) && (GameCanvas.rightKeyUp || this.subState == 1)) {
                           this.returnToStand();
                        } else {
                           this.startWalking();
                           this.spawnParam = 0;
                        }
                     } else {
                        this.startWalking();
                        this.spawnParam = 0;
                     }
                  }
                  break;
               case 10:
                  // When this animation ends the actor stands up, and game over follows if HP is
                  // zero or less.
                  if (this.animEnded) {
                     this.returnToStand();
                     if (GameData.getHp(0) <= 0) {
                        ArchiveScreen.triggerGameOver();
                     }
                  }
                  break;
               case 11:
                  if (this.animEnded) {
                     this.setAnimation(13, true);
                  }
                  break;
               case 12:
                  // subState 12 travels until it touches a wall on the side it is moving toward,
                  // then shakes the camera.
                  if (this.touchesWall(this.velX < 0)) {
                     this.setAnimation(13, true);
                     DialogPanel.shakeCamera(6, 8);
                  }
                  break;
               case 13:
                  if (this.isGrounded()) {
                     this.setAnimation(14, true);
                  }
                  break;
               case 14:
                  if (this.animEnded) {
                     this.setAnimation(15, true);
                  }
                  break;
               case 15:
                  // The first visit only flips toggle; on the next the actor recovers if HP
                  // remains or an item can be used, else the game ends.
                  if (toggle) {
                     toggle = false;
                  } else {
                     toggle = true;
                     if (GameData.getHp(0) > 0) {
                        this.setAnimation(16, true);
                     } else if (GameData.useTargetItem()) {
                        this.setAnimation(16, true);
                     } else {
                        ArchiveScreen.triggerGameOver();
                     }
                  }
                  break;
               case 16:
                  if (this.animEnded) {
                     this.returnToStand();
                  }
                  break;
               case 17:
                  // Holding down during subState 17 turns it into crouch 20.
                  if (ArchiveScreen.isDownHeld(false)) {
                     this.setAnimation(20, true);
                  } else if (this.animEnded) {
                     this.returnToStand();
                  }
                  break;
               case 18:
                  if (this.animEnded) {
                     // At the end of 18 the actor goes to 17 if on the ground, else starts
                     // falling.
                     if (this.isGrounded()) {
                        this.setAnimation(17, true);
                     } else {
                        this.setAnimation(4, true);
                        this.grounded = true;
                     }
                  }
                  break;
               case 19:
                  if (this.animEnded) {
                     this.setAnimation(21, true);
                  }
                  break;
               case 20:
                  if (!this.isGrounded()) {
                     this.setAnimation(4, true);
                     this.grounded = true;
                  } else {
                     // A ceiling tile from 3 to 8 above keeps the crouch in place, with no
                     // drop-through and no stand-up.
                     if (this.ceilingTile >= 3 && this.ceilingTile <= 8) {
                        break;
                     }

                     // Drop-through needs floor tile 4, 7 or 8, a fresh down press and a double
                     // tap; short-circuit means isDoubleTap records a tap only after the first two
                     // hold. Tiles 7 and 8 get one more lock tick than tile 4.
                     if ((this.floorTile == 4 || this.floorTile == 7 || this.floorTile == 8) && ArchiveScreen.isDownHeld(true) && this.isDoubleTap()) {
                        this.lockTimer = 3;
                        if (this.floorTile == 7 || this.floorTile == 8) {
                           this.lockTimer = 4;
                        }

                        this.setAnimation(4, true);
                        this.grounded = true;
                        break;
                     }

                     if (this.animEnded) {
                        this.returnToStand();
                     }
                  }
                  break;
               case 21:
                  if (!this.tryWallJump(22) && this.animEnded) {
                     this.setAnimation(8, true);
                  }
                  break;
               case 22:
                  if (this.animEnded) {
                     // Wall jump 22 ends by reversing facing and continuing in airborne state 3.
                     this.turnTo(!this.flags[0]);
                     this.setAnimation(3, true);
                  }
                  break;
               case 23:
               case 28:
                  if (this.animEnded) {
                     this.returnToStand();
                  } else {
                     if (!this.isGrounded()) {
                        this.setAnimation(4, true);
                        this.grounded = true;
                     }

                     this.handleStandInput();
                  }
                  break;
               case 26:
                  if (this.animEnded) {
                     this.returnToStand();
                  }
                  break;
               case 27:
                  // Left or right held, or not yet released, turns that way and re-enters crouch
                  // 20; with neither, releasing down stands and holding it allows drop-through.
                  if (!ArchiveScreen.isLeftHeld(true) && (GameCanvas.leftKeyUp || this.subState == 20)) {
                     if (!ArchiveScreen.isRightHeld(true) && (GameCanvas.leftKeyUp || this.subState == 20)) {
                        if (!ArchiveScreen.isDownHeld(false)) {
                           this.returnToStand();
                        } else if ((this.floorTile == 4 || this.floorTile == 7 || this.floorTile == 8) && ArchiveScreen.isDownHeld(true) && this.isDoubleTap()) {
                           this.lockTimer = 3;
                           if (this.floorTile == 7 || this.floorTile == 8) {
                              this.lockTimer = 4;
                           }

                           this.setAnimation(4, true);
                           this.grounded = true;
                        }
                     } else {
                        this.turnTo(false);
                        this.setActionState(0, 20);
                     }
                  } else {
                     this.turnTo(true);
                     this.setActionState(0, 20);
                  }
                  break;
               case 29:
                  // Combo step: a fire press during the animation queues the next hit, which runs
                  // only if a hit also landed; both flags reset at the end whatever the outcome.
                  if (ArchiveScreen.isFireHeld(false)) {
                     this.comboQueued = true;
                  }

                  if (this.animEnded) {
                     // Action-0 combo chain: 29→30→32→33→34→35→36→37→38→39→29, where 29, 30, 33
                     // and 39 need a queued press and a landed hit, and 32 and 34 to 37 advance
                     // when their animation ends.
                     if (this.comboQueued && GameData.hitLanded) {
                        this.setActionState(0, 30);
                     } else {
                        this.returnToStand();
                     }

                     this.comboQueued = false;
                     GameData.hitLanded = false;
                     DialogPanel.shakeCamera(2, 2);
                  }
                  break;
               case 30:
                  if (ArchiveScreen.isFireHeld(false)) {
                     this.comboQueued = true;
                  }

                  if (this.animEnded) {
                     if (this.comboQueued && GameData.hitLanded) {
                        this.setActionState(0, 32);
                     } else {
                        this.returnToStand();
                     }

                     this.comboQueued = false;
                     GameData.hitLanded = false;
                  }
                  break;
               case 31:
                  // subState 31 queues unconditionally, so it continues to 35 whenever a hit
                  // landed.
                  this.comboQueued = true;
                  if (this.animEnded) {
                     if (this.comboQueued && GameData.hitLanded) {
                        this.setActionState(0, 35);
                     } else {
                        this.returnToStand();
                     }

                     this.comboQueued = false;
                     GameData.hitLanded = false;
                  }
                  break;
               case 32:
                  if (this.animEnded) {
                     this.setActionState(0, 33);
                     this.comboQueued = false;
                     GameData.hitLanded = false;
                  }
                  break;
               case 33:
                  if (ArchiveScreen.isFireHeld(false)) {
                     this.comboQueued = true;
                  }

                  if (this.animEnded) {
                     if (this.comboQueued && GameData.hitLanded) {
                        this.setActionState(0, 34);
                     } else {
                        this.returnToStand();
                     }

                     this.comboQueued = false;
                     GameData.hitLanded = false;
                  }
                  break;
               case 34:
                  if (this.animEnded) {
                     this.setActionState(0, 35);
                     this.comboQueued = false;
                     GameData.hitLanded = false;
                  }
                  break;
               case 35:
                  if (this.animEnded) {
                     this.setActionState(0, 36);
                     this.comboQueued = false;
                     GameData.hitLanded = false;
                  }
                  break;
               case 36:
                  if (this.animEnded) {
                     this.setActionState(0, 37);
                     this.comboQueued = false;
                     GameData.hitLanded = false;
                  }
                  break;
               case 37:
                  if (this.animEnded) {
                     this.setActionState(0, 38);
                     this.comboQueued = false;
                     GameData.hitLanded = false;
                  }
                  break;
               case 38:
                  // Air-combo state 38 ends on landing with a small camera shake.
                  if (this.isGrounded()) {
                     this.setActionState(0, 39);
                     this.comboQueued = false;
                     GameData.hitLanded = false;
                     DialogPanel.shakeCamera(3, 4);
                  } else if (this.isGrounded()) {
                     this.setActionState(0, 8);
                     this.comboQueued = false;
                     GameData.hitLanded = false;
                  }
                  break;
               case 39:
                  if (ArchiveScreen.isFireHeld(false)) {
                     this.comboQueued = true;
                  }

                  if (this.animEnded) {
                     if (this.comboQueued && GameData.hitLanded) {
                        this.setActionState(0, 29);
                     } else {
                        this.returnToStand();
                     }

                     this.comboQueued = false;
                     GameData.hitLanded = false;
                  }
                  break;
               case 40:
                  if (this.animEnded) {
                     // Cast 40 ends by releasing scroll lock, standing, and spawning a fixed
                     // hitbox at slot hitboxSlotEnd + 1.
                     SceneUtil.scrollLock = false;
                     this.returnToStand();
                     this.spawnFixedHitbox(this.team, ResourceCache.hitboxSlotEnd + 1, 33, 0, this.flags[0], 0, 0);
                  }
                  break;
               case 41:
                  if (this.animEnded) {
                     SceneUtil.scrollLock = false;
                     this.returnToStand();
                     // Cast 41 ends by starting burst fire; shots add to any left over from an
                     // earlier burst.
                     this.shooting = true;
                     this.shotsLeft += this.shotsPerCast;
                  }
                  break;
               case 42:
                  if (this.animEnded) {
                     // The transformed form's image is loaded only if not already cached, before
                     // switching to action 7.
                     if (ArchiveScreen.actorImages[7] == null) {
                        ArchiveScreen.actorImages[7] = ImageLoader.load("/m_s_image/Actor7.png");
                     }

                     this.setActionState(7, 35);
                     transformed = true;
                  }
                  break;
               default:
                  break;
               case 44:
                  if (!this.tryWallJump(22) && !this.tryGrabLedge(19) && !this.tryDash() && !this.tryAirAttack()) {
                     this.steerInAir();
                     if (this.isGrounded()) {
                        this.setAnimation(9, true);
                     }
                  }
                  break;
               case 46:
                  if (this.animEnded) {
                     if (ArchiveScreen.actorImages[7] == null) {
                        ArchiveScreen.actorImages[7] = ImageLoader.load("/m_s_image/Actor7.png");
                     }

                     this.setActionState(7, 41);
                     transformed = true;
                  }
               }
               break;
            case 7:
               // Action 7 costs 1 MP per four ticks; with 10 MP it lasts 40 ticks.
               ++this.mpDrainTicks;
               if (this.mpDrainTicks >= 4) {
                  GameData.damageMp(0, 1);
                  this.mpDrainTicks = 0;
               }

               // At zero MP the normal image is ensured, the actor returns to action 0 standing
               // and transformed is cleared.
               if (GameData.getMp(0) <= 0) {
                  if (ArchiveScreen.actorImages[0] == null) {
                     ArchiveScreen.actorImages[0] = ImageLoader.load("/m_s_image/Actor0.png");
                  }

                  this.setActionState(0, 0);
                  transformed = false;
               } else {
                  // Some transitions leave the whole action switch and skip the follower sync below.
                  switch(this.subState) {
                  case 0:
                  case 25:
                     if (this.hasElapsed(5000)) {
                        this.startIdleAnimation();
                     } else if (!this.isGrounded()) {
                        this.setAnimation(4, true);
                        this.grounded = true;
                     } else {
                        this.handleStandInput();
                        this.stepVertically(1, false);
                     }
                     break;
                  case 1:
                     // Called for the wall hint; its result is not used here.
                     this.isAgainstWall();
                     if (!this.tryGrabLedge(19)) {
                        // In this form walking input is read only while on the ground; off the
                        // ground it falls instead.
                        if (!this.isGrounded()) {
                           this.setAnimation(4, true);
                        } else {
                           this.handleWalkInput();
                        }
                     }
                     break;
                  case 2:
                     if (!this.tryWallJump(22) && !this.tryGrabLedge(19) && !this.tryAirAttack()) {
                        if (this.animEnded) {
                           this.setAnimation(this.subState + 1, true);
                        }

                        this.tryJump(6);
                     }
                     break;
                  case 3:
                     if (!this.tryWallJump(22) && !this.tryGrabLedge(19) && !this.tryDash() && !this.tryJump(6) && !this.tryAirAttack() && this.animEnded) {
                        this.setAnimation(this.subState + 1, true);
                     }
                     break;
                  case 4:
                     if (!this.tryWallJump(22) && !this.tryGrabLedge(19) && !this.tryDash() && !this.tryAirAttack()) {
                        if (this.animEnded) {
                           this.setAnimation(5, true);
                        }

                        this.tryJump(6);
                     }
                     break;
                  case 5:
                     if (this.lockTimer > 0) {
                        --this.lockTimer;
                     } else if (!this.tryWallJump(22) && !this.tryGrabLedge(19) && !this.tryDash() && !this.tryAirAttack() && !this.tryJump(6) && this.isGrounded()) {
                        this.hasElapsed(0);
                        this.setAnimation(9, true);
                     }
                     break;
                  case 6:
                     if (!this.tryWallJump(22) && !this.tryGrabLedge(19) && !this.tryDash() && !this.tryAirAttack()) {
                        if (this.animEnded) {
                           this.setAnimation(this.subState + 1, true);
                           this.spawnHitbox(this.team, 4, 3, 0, this.flags[0], 0, 0);
                        }

                        this.steerInAir();
                     }
                     break;
                  case 7:
                     if (!this.tryWallJump(22) && !this.tryGrabLedge(19) && !this.tryDash() && !this.tryAirAttack()) {
                        if (this.animEnded) {
                           this.setAnimation(this.subState + 1, true);
                        }

                        this.steerInAir();
                     }
                     break;
                  case 8:
                     if (!this.tryWallJump(22) && !this.tryGrabLedge(19) && !this.tryDash() && !this.tryAirAttack()) {
                        this.steerInAir();
                        if (this.isGrounded()) {
                           this.setAnimation(9, true);
                        }
                     }
                     break;
                  case 9:
                     if (!this.tryMagicSkill() && !this.tryCrouch() && this.animEnded) {
                        this.grounded = false;
                        this.hasElapsed(0);
                        if (ArchiveScreen.isLeftHeld(false) || !GameCanvas.leftKeyUp && this.subState != 1) {
                           this.startWalking();
                           this.spawnParam = 0;
                           break actionSwitch;
                        } else if (ArchiveScreen.isRightHeld(false) || !GameCanvas.rightKeyUp && this.subState != 1) {
                           this.startWalking();
                           this.spawnParam = 0;
                           break actionSwitch;
                        } else {
                           this.returnToStand();
                        }
                     }
                     break;
                  case 10:
                     if (this.animEnded) {
                        this.returnToStand();
                        if (GameData.getHp(0) <= 0) {
                           ArchiveScreen.triggerGameOver();
                        }
                     }
                     break;
                  case 11:
                     if (this.animEnded) {
                        this.setAnimation(13, true);
                     }
                     break;
                  case 12:
                     if (this.touchesWall(this.velX < 0)) {
                        this.setAnimation(13, true);
                        DialogPanel.shakeCamera(6, 8);
                     }
                     break;
                  case 13:
                     if (this.isGrounded()) {
                        this.setAnimation(14, true);
                     }
                     break;
                  case 14:
                     if (this.animEnded) {
                        this.setAnimation(15, true);
                     }
                     break;
                  case 15:
                     if (toggle) {
                        toggle = false;
                        break actionSwitch;
                     } else {
                        toggle = true;
                        if (GameData.getHp(0) > 0) {
                           this.setAnimation(16, true);
                        } else if (!GameData.useTargetItem()) {
                           ArchiveScreen.triggerGameOver();
                        }
                     }
                     break;
                  case 16:
                     if (this.animEnded) {
                        this.returnToStand();
                     }
                     break;
                  case 17:
                     if (ArchiveScreen.isDownHeld(false)) {
                        this.setAnimation(20, true);
                        break actionSwitch;
                     } else if (this.animEnded) {
                        this.returnToStand();
                     }
                     break;
                  case 18:
                     if (this.animEnded) {
                        if (this.isGrounded()) {
                           this.setAnimation(17, true);
                        } else {
                           this.setAnimation(4, true);
                           this.grounded = true;
                        }
                     }
                     break;
                  case 19:
                     if (this.animEnded) {
                        this.setAnimation(21, true);
                     }
                     break;
                  case 20:
                     if (!this.isGrounded()) {
                        this.setAnimation(4, true);
                        this.grounded = true;
                     } else {
                        if (this.ceilingTile >= 3 && this.ceilingTile <= 8) {
                           break actionSwitch;
                        }

                        if ((this.floorTile == 4 || this.floorTile == 7 || this.floorTile == 8) && ArchiveScreen.isDownHeld(true) && this.isDoubleTap()) {
                           this.lockTimer = 3;
                           if (this.floorTile == 7 || this.floorTile == 8) {
                              this.lockTimer = 4;
                           }

                           this.setAnimation(4, true);
                           this.grounded = true;
                           break actionSwitch;
                        }

                        if (this.animEnded) {
                           this.returnToStand();
                        }
                     }
                     break;
                  case 21:
                     if (!this.tryWallJump(22) && this.animEnded) {
                        this.setAnimation(8, true);
                     }
                     break;
                  case 22:
                     if (this.animEnded) {
                        this.turnTo(!this.flags[0]);
                        this.setAnimation(3, true);
                     }
                     break;
                  case 23:
                  case 28:
                     if (this.animEnded) {
                        this.returnToStand();
                     } else {
                        if (!this.isGrounded()) {
                           this.setAnimation(4, true);
                           this.grounded = true;
                        }

                        this.handleStandInput();
                     }
                     break;
                  case 26:
                     if (this.animEnded) {
                        this.returnToStand();
                     }
                     break;
                  case 27:
                     if (!ArchiveScreen.isLeftHeld(true) && (GameCanvas.leftKeyUp || this.subState == 20)) {
                        if (ArchiveScreen.isRightHeld(true) || !GameCanvas.leftKeyUp && this.subState != 20) {
                           this.turnTo(false);
                           this.setActionState(7, 20);
                        } else if (!ArchiveScreen.isDownHeld(false)) {
                           this.returnToStand();
                        } else if ((this.floorTile == 4 || this.floorTile == 7 || this.floorTile == 8) && ArchiveScreen.isDownHeld(true) && this.isDoubleTap()) {
                           this.lockTimer = 3;
                           if (this.floorTile == 7 || this.floorTile == 8) {
                              this.lockTimer = 4;
                           }

                           this.setAnimation(4, true);
                           this.grounded = true;
                           break actionSwitch;
                        }
                     } else {
                        this.turnTo(true);
                        this.setActionState(7, 20);
                     }
                     break;
                  case 29:
                     if (ArchiveScreen.isFireHeld(false)) {
                        this.comboQueued = true;
                     }

                     if (this.animEnded) {
                        if (this.comboQueued && GameData.hitLanded) {
                           // Action-7 combo chain: 29→30→31→34 and 33→34 advance on a queued press
                           // plus a landed hit; 32→33, 35→0 and 36→37→38→39 advance when their
                           // animation ends or on landing; 39 continues to 40 on a queued press
                           // plus a landed hit; 34 stands.
                           this.setActionState(7, 30);
                        } else {
                           this.returnToStand();
                        }

                        this.comboQueued = false;
                        GameData.hitLanded = false;
                     }
                     break;
                  case 30:
                     if (ArchiveScreen.isFireHeld(false)) {
                        this.comboQueued = true;
                     }

                     if (this.animEnded) {
                        if (this.comboQueued && GameData.hitLanded) {
                           this.setActionState(7, 31);
                        } else {
                           this.returnToStand();
                        }

                        this.comboQueued = false;
                        GameData.hitLanded = false;
                     }
                     break;
                  case 31:
                     if (ArchiveScreen.isFireHeld(false)) {
                        this.comboQueued = true;
                     }

                     if (this.animEnded) {
                        if (this.comboQueued && GameData.hitLanded) {
                           this.setActionState(7, 34);
                        } else {
                           this.returnToStand();
                        }

                        this.comboQueued = false;
                        GameData.hitLanded = false;
                     }
                     break;
                  case 32:
                     if (this.animEnded) {
                        this.setActionState(7, 33);
                        this.comboQueued = false;
                        GameData.hitLanded = false;
                     }
                     break;
                  case 33:
                     if (ArchiveScreen.isFireHeld(false)) {
                        this.comboQueued = true;
                     }

                     if (this.animEnded) {
                        if (this.comboQueued && GameData.hitLanded) {
                           this.setActionState(7, 34);
                        } else {
                           this.returnToStand();
                        }

                        this.comboQueued = false;
                        GameData.hitLanded = false;
                     }
                     break;
                  case 34:
                     if (this.animEnded) {
                        this.returnToStand();
                     }
                     break;
                  case 35:
                     if (this.animEnded) {
                        this.setActionState(7, 0);
                        this.comboQueued = false;
                        GameData.hitLanded = false;
                     }
                     break;
                  case 36:
                     if (this.animEnded) {
                        this.setActionState(7, 37);
                        this.comboQueued = false;
                        GameData.hitLanded = false;
                     }
                     break;
                  case 37:
                     if (this.animEnded) {
                        this.setActionState(7, 38);
                        this.comboQueued = false;
                        GameData.hitLanded = false;
                     }
                     break;
                  case 38:
                     if (this.isGrounded()) {
                        this.setActionState(7, 39);
                        this.comboQueued = false;
                        GameData.hitLanded = false;
                     }
                     break;
                  case 39:
                     if (ArchiveScreen.isFireHeld(false)) {
                        this.comboQueued = true;
                     }

                     if (this.animEnded) {
                        if (this.comboQueued && GameData.hitLanded) {
                           this.setActionState(7, 40);
                        } else {
                           this.returnToStand();
                        }

                        this.comboQueued = false;
                        GameData.hitLanded = false;
                     }
                     break;
                  default:
                     break;
                  }

                  // Keep the two linked actors on the player's position and animation.
                  Actor source = this;
                  // Each follower's active flag is set from whether this actor's action is 0 after
                  // the handlers above; only an active follower copies facing, position, subState
                  // and animation step, and its frame comes from its own spriteDef.
                  Actor follower = GameState.actors[1];
                  boolean visible = this.action == 0;
                  follower.flags[3] = visible;
                  if (GameState.actors[1].flags[3]) {
                     Actor linked = GameState.actors[1];
                     linked.flags[0] = source.flags[0];
                     linked.x = source.x;
                     linked.y = source.y;
                     linked.subState = source.subState;
                     linked.animStep = source.animStep;
                     linked.animId = linked.spriteDef.getStepFrame(linked.subState, linked.animStep);
                  }

                  follower = GameState.actors[2];
                  visible = source.action == 0;
                  follower.flags[3] = visible;
                  if (GameState.actors[2].flags[3]) {
                     Actor linked = GameState.actors[2];
                     linked.flags[0] = source.flags[0];
                     linked.x = source.x;
                     linked.y = source.y;
                     linked.subState = source.subState;
                     linked.animStep = source.animStep;
                     linked.animId = linked.spriteDef.getStepFrame(linked.subState, linked.animStep);
                  }
               }
               break;
            case 8:
               // Action 8 sits in pose 0 and switches to 2 while down is held or 1 while up is
               // held; releasing that key returns to 0.
               switch(this.subState) {
               case 0:
                  if (ArchiveScreen.isDownHeld(false)) {
                     this.setAnimation(2, true);
                  } else if (ArchiveScreen.isUpHeld(false)) {
                     this.setAnimation(1, true);
                  }
                  break;
               case 1:
                  if (!ArchiveScreen.isUpHeld(false)) {
                     this.setAnimation(0, true);
                  }
                  break;
               case 2:
                  if (!ArchiveScreen.isDownHeld(false)) {
                     this.setAnimation(0, true);
                  }
               }
            }

            // Runs after every handler on each tick, so zero HP keeps forcing action 0 state 15
            // whatever form or state was active.
            if (GameData.getHp(0) <= 0) {
               this.setActionState(0, 15);
            }

            // Cleared once per completed tick.
            ArchiveScreen.comboHitCounted = false;
            return true;
         }
      }
   }

   /**
    * Returns false without moving only when not forced and both velocities are zero; otherwise
    * moves and returns true even if fully blocked.
    */
   final boolean moveWithCollision(boolean force) {
      if (!force && this.velX == 0 && this.velY == 0) {
         return false;
      } else {
         // Split the movement into sub-steps no larger than one tile.
         int steps = Math.max(Math.abs(this.velX / SceneUtil.tileWidth) >> 8, Math.abs(this.velY / SceneUtil.tileHeight) >> 8) + 1;
         // Example: tileWidth 16 and velX 8192 (32 pixels) give 8192 / 16 = 512, 512 >> 8 = 2, so
         // 3 steps of 2730 each; integer division can drop a small remainder of velocity.
         int stepX = this.velX / steps;
         int stepY = this.velY / steps;
         // A stunned actor still runs every sub-step with zero displacement, so the contact probes
         // still refresh the tile fields.
         if (this.isStunned()) {
            stepX = 0;
            stepY = 0;
         }

         // Tile fields are reset so the probes in this move record contact; any still −1
         // afterwards gets one probe with the flag set to true.
         this.leftWallTile = -1;
         this.rightWallTile = -1;
         this.ceilingTile = -1;
         this.floorTile = -1;

         for(int step = 0; step < steps; ++step) {
            this.x += stepX;
            if (this.velX != 0) {
               boolean blockedX;
               if (this.velX > 0) {
                  blockedX = this.isBlockedSide(1, false);
               } else {
                  blockedX = this.isBlockedSide(-1, false);
               }

               // Once blocked, later sub-steps stop moving on this axis; velX itself is left
               // unchanged.
               if (blockedX) {
                  stepX = 0;
               }
            }

            this.y += stepY;
            if (this.velY != 0) {
               boolean blockedY;
               if (this.velY > 0) {
                  blockedY = this.stepVertically(1, false);
               } else {
                  blockedY = this.stepVertically(-1, false);
               }

               if (blockedY) {
                  stepY = 0;
               }
            }

            // Snapping onto ground also stops further vertical sub-steps.
            if (this.snapToGround()) {
               stepY = 0;
            }
         }

         if (this.leftWallTile == -1) {
            this.isBlockedSide(-1, true);
         }

         if (this.rightWallTile == -1) {
            this.isBlockedSide(1, true);
         }

         if (this.ceilingTile == -1) {
            this.stepVertically(-1, true);
         }

         if (this.floorTile == -1) {
            this.stepVertically(1, true);
         }

         return true;
      }
   }

   /**
    * Down held switches to crouch 20 and resets delayTimer; returns whether it did.
    */
   private boolean tryCrouch() {
      if (ArchiveScreen.isDownHeld(false)) {
         this.setAnimation(20, true);
         this.delayTimer = 0;
         return true;
      } else {
         return false;
      }
   }

   /**
    * A fresh fire press returns true in either form, which ends the caller's chain; only the
    * normal form actually starts air-combo state 37.
    */
   private boolean tryAirAttack() {
      if (ArchiveScreen.isFireHeld(true)) {
         if (!transformed) {
            this.setActionState(0, 37);
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Only in normal form: key 7 casts 40 and key 9 casts 41, each costing 15 MP and locking
    * scrolling until the cast ends or the actor stands. When key 7 is pressed with too little MP,
    * key 9 is not checked that tick.
    */
   private boolean tryMagicSkill() {
      if (!transformed) {
         if (ArchiveScreen.isKey7Pressed(true)) {
            if (GameData.getMp(0) >= 15) {
               GameData.damageMp(0, 15);
               // Loads and prepares the spell image on demand before the cast animation uses it.
               if (ArchiveScreen.actorImages[33] == null) {
                  ArchiveScreen.actorImages[33] = ImageLoader.load("/m_s_image/Actor33.png");
               }

               GameState.spriteDefs[33].loadImage();
               this.setAnimation(40, true);
               SceneUtil.scrollLock = true;
               return true;
            }
         } else if (ArchiveScreen.isKey9Pressed(true) && GameData.getMp(0) >= 15) {
            if (ArchiveScreen.actorImages[33] == null) {
               ArchiveScreen.actorImages[33] = ImageLoader.load("/m_s_image/Actor33.png");
            }

            GameState.spriteDefs[33].loadImage();
            GameData.damageMp(0, 15);
            SceneUtil.scrollLock = true;
            this.setAnimation(41, true);
            return true;
         }
      }

      return false;
   }

   /**
    * Needs contact with a wall on the facing side and a fresh up press; starts wall-jump animation
    * 22.
    */
   private boolean tryWallJump(int state) {
      if (this.isAgainstWall() && ArchiveScreen.isUpHeld(true)) {
         this.setAnimation(22, true);
         this.grounded = false;
         return true;
      } else {
         return false;
      }
   }

   private boolean tryGrabLedge(int state) {
      boolean climbed;
      // Only tries when the wall tile on the facing side is 3: leftWallTile when flags[0] is set,
      // rightWallTile otherwise.
      if ((this.leftWallTile == 3 || !this.flags[0]) && (this.rightWallTile == 3 || this.flags[0])) {
         // Extends the hit box edge on the facing side by tileWidth − 1 before dividing to find
         // the wall column. Example: tileWidth 16, pixel x 100, left edge −8: (100 − 8 − 15) / 16
         // = 4. nextColumn is the column one step back toward the actor.
         int wallColumn = ((this.x >> 8) + (this.flags[0] ? this.hitBox[0] - (SceneUtil.tileWidth - 1) : this.hitBox[2] + (SceneUtil.tileWidth - 1))) / SceneUtil.tileWidth;
         int nextColumn = wallColumn + (this.flags[0] ? 1 : -1);
         int bottomRow = ((this.y >> 8) + this.hitBox[3]) / SceneUtil.tileHeight;
         int topRow = ((this.y >> 8) + this.hitBox[1]) / SceneUtil.tileHeight;
         climbed = false;

         // Scans from as far above the hit box as it is tall down to its bottom row; a tile 3 in
         // nextColumn aborts the scan.
         for(int row = topRow - (bottomRow - topRow); row <= bottomRow; ++row) {
            if (SceneUtil.getTile(nextColumn, row) == 3) {
               break;
            }

            if (SceneUtil.getTile(wallColumn, row) == 3) {
               // Only the first wall tile found between the top row and the row above the bottom
               // counts as a ledge; a hit outside that range ends the scan without climbing.
               if (row < bottomRow && row >= topRow) {
                  if (this.flags[0]) {
                     // Multiplication binds before the shift: the actor is snapped against the
                     // wall's face and one pixel above the ledge row's top edge.
                     this.x = (wallColumn + 1) * SceneUtil.tileWidth << 8;
                  } else {
                     this.x = wallColumn * SceneUtil.tileWidth - 1 << 8;
                  }

                  this.y = row * SceneUtil.tileHeight - 1 << 8;
                  climbed = true;
               }

               break;
            }
         }
      } else {
         climbed = false;
      }

      if (climbed) {
         // The ledge-hang state 19 is entered in whichever form is active.
         if (transformed) {
            this.setActionState(7, 19);
         } else {
            this.setActionState(0, 19);
         }

         this.grounded = false;
         return true;
      } else {
         return false;
      }
   }

   /**
    * Standing always releases scroll lock, so any cast interrupted this way unlocks scrolling.
    */
   private void returnToStand() {
      SceneUtil.scrollLock = false;
      this.grounded = false;
      this.hasElapsed(0);
      if (transformed) {
         this.setActionState(7, 0);
      } else {
         this.setActionState(0, 0);
      }

   }

   /**
    * The transformed form has no separate idle state and goes straight to subState 0.
    */
   private void startIdleAnimation() {
      this.grounded = false;
      this.hasElapsed(0);
      if (transformed) {
         this.setActionState(7, 0);
      } else {
         this.setActionState(0, 23);
      }

   }

   private void startWalking() {
      if (transformed) {
         this.setActionState(7, 1);
      } else {
         this.setActionState(0, 1);
      }

   }

   /**
    * Only acts on an actual change; velX, accelX and facingStep are all negated so existing motion
    * keeps pointing the same way relative to facing.
    */
   private void turnTo(boolean facingLeft) {
      if (this.flags[0] != facingLeft) {
         this.flags[0] = facingLeft;
         this.velX = -this.velX;
         this.accelX = -this.accelX;
         this.facingStep = -this.facingStep;
         this.getHitBox(false);
      }
   }

   /**
    * Priority order: jump, magic cast, fire (combo 29 in action 7, 32 in action 0), crouch, stop
    * when the facing-direction key is released, then action 3 once |velX| reaches 4096 (16 pixels
    * per tick).
    */
   private void handleWalkInput() {
      if (this.tryJump(2)) {
         return;
      }

      if (this.tryMagicSkill()) {
         return;
      }

      boolean handled = false;
      if (ArchiveScreen.isFireHeld(true)) {
         if (transformed) {
            this.setActionState(7, 29);
         } else {
            this.setActionState(0, 32);
         }

         handled = true;
      }

      if (!handled) {
         if (ArchiveScreen.isDownHeld(false)) {
            this.setAnimation(20, true);
         } else if (this.flags[0] && !ArchiveScreen.isLeftHeld(false) && GameCanvas.leftKeyUp) {
            this.returnToStand();
         } else if (!this.flags[0] && !ArchiveScreen.isRightHeld(false) && GameCanvas.rightKeyUp) {
            this.returnToStand();
         } else if (Math.abs(this.velX) >= 4096) {
            this.setActionState(3, 3);
         }
      }
   }

   /**
    * Priority order: jump, magic cast, fire (combo 29 with the queue cleared), drop-through,
    * crouch, then walking and dash.
    */
   private void handleStandInput() {
      // Called for the wall hint side effect only.
      this.isAgainstWall();
      if (this.tryJump(2)) {
         return;
      }

      if (this.tryMagicSkill()) {
         return;
      }

      boolean handled = false;
      if (ArchiveScreen.isFireHeld(true)) {
         if (transformed) {
            this.setActionState(7, 29);
         } else {
            this.setActionState(0, 29);
         }

         this.comboQueued = false;
         handled = true;
      }

      if (!handled) {
         if ((this.floorTile == 4 || this.floorTile == 7 || this.floorTile == 8) && ArchiveScreen.isDownHeld(true) && this.isDoubleTap()) {
            this.lockTimer = 3;
            if (this.floorTile == 7 || this.floorTile == 8) {
               this.lockTimer = 4;
            }

            this.setAnimation(4, true);
            this.grounded = true;
         } else if (ArchiveScreen.isDownHeld(false) && this.spawnParam++ > 0) {
            this.setAnimation(20, true);
            this.delayTimer = 0;
            this.spawnParam = 0;
         } else {
            // Both direction checks can run in one tick; when both hold, the right check runs last
            // and leaves the actor facing right.
            if (ArchiveScreen.isLeftHeld(false) || !GameCanvas.leftKeyUp && this.subState != 1) {
               this.startWalking();
               this.turnTo(true);
            }

            if (ArchiveScreen.isRightHeld(false) || !GameCanvas.rightKeyUp && this.subState != 1) {
               this.startWalking();
               this.turnTo(false);
            }

            this.tryDash();
         }
      }
   }

   /**
    * Normal form only: a fresh left or right press that forms a double tap starts dash 26 facing
    * that way.
    */
   private boolean tryDash() {
      if (transformed) {
         return false;
      } else if (ArchiveScreen.isLeftHeld(true) && this.isDoubleTap()) {
         this.turnTo(true);
         this.setActionState(0, 26);
         return true;
      } else if (ArchiveScreen.isRightHeld(true) && this.isDoubleTap()) {
         this.turnTo(false);
         this.setActionState(0, 26);
         return true;
      } else {
         return false;
      }
   }

   // True when two taps came within 300 ms.
   private boolean isDoubleTap() {
      // Every call counts as a tap and shifts the timestamps, so callers only call it after their
      // own press test has passed.
      this.previousTapTime = this.lastTapTime;
      this.lastTapTime = System.currentTimeMillis();
      if (this.lastTapTime - this.previousTapTime <= 300L) {
         return true;
      } else {
         return false;
      }
   }

   /**
    * Up jumps in place, key 1 jumps facing left and key 3 facing right, each into the given state
    * (2 from the ground, 6 from the air). With no press and grounded set, horizontal speed stops,
    * and air state 6 still steers.
    */
   private boolean tryJump(int state) {
      if (ArchiveScreen.isUpHeld(true)) {
         this.grounded = false;
         this.setAnimation(state, true);
         return true;
      } else if (ArchiveScreen.isKey1Pressed(true)) {
         this.grounded = false;
         this.turnTo(true);
         this.setAnimation(state, true);
         return true;
      } else if (ArchiveScreen.isKey3Pressed(true)) {
         this.grounded = false;
         this.turnTo(false);
         this.setAnimation(state, true);
         return true;
      } else {
         if (this.grounded) {
            this.velX = 0;
         }

         if (state == 6) {
            this.steerInAir();
         }

         return false;
      }
   }

   /**
    * Facing follows the held direction. While grounded is set, velX becomes ±1536 (6 pixels per
    * tick) only while the facing-direction key is held, else 0.
    */
   private void steerInAir() {
      if (ArchiveScreen.isLeftHeld(false)) {
         this.turnTo(true);
      } else if (ArchiveScreen.isRightHeld(false)) {
         this.turnTo(false);
      }

      if (this.grounded) {
         if (this.flags[0]) {
            if (ArchiveScreen.isLeftHeld(false)) {
               this.velX = -1536;
            } else {
               this.velX = 0;
            }
         } else if (ArchiveScreen.isRightHeld(false)) {
            this.velX = 1536;
         } else {
            this.velX = 0;
         }
      }

   }

   private boolean isAgainstWall() {
      // Counts as against a wall only when pixel x is within 16 of the left bound and the last
      // column, and the side the actor faces is blocked.
      if (this.x >> 8 >= 16 && this.x >> 8 <= (SceneUtil.columns - 1) * SceneUtil.tileWidth && (this.isBlockedSide(-1, true) && this.flags[0] || this.isBlockedSide(1, true) && !this.flags[0])) {
         switch(this.subState) {
         case 2:
         case 3:
         case 4:
         case 5:
         case 6:
         case 7:
         case 8:
            // Airborne states 2 to 8 also show wall hint icon 1; the case falls through, so every
            // subState returns true once in contact.
            ArchiveScreen.setIconValues(1, -1);
         default:
            return true;
         }
      } else {
         return false;
      }
   }
}
