/*
 * Holds the state of one slot in GameState.actors and drives it frame by frame. Every check reads
 * slot 0 as the player. Positions and velocities are fixed point with 8 fractional bits, so one
 * pixel is 256 units. update is the per-frame entry: it adds acceleration, serves any script row,
 * moves the actor through moveWithCollision (wall, floor and slope tests), then runs the state
 * machine for the current action, which changes substate through setAnimation. handleContacts
 * applies the player's attacks to this actor and tryAttack the reverse. flags[3] marks a slot as
 * live, and the spawn helpers claim the first free slot found from a start index.
 */
package main;

import unnamed.ImageStretcher;
import unnamed.SceneUtil;
import unnamed.SoulSprites;

/**
 * Represents a single actor (player, enemy, projectile, etc.) in the game.
 * Manages sprite selection, animation, movement, collision, and state machines
 * for all bosses and mobs.
 */
public class Actor
{
    // === FIELDS ===
    SpriteData spriteDef;        // Sprite data for the current action/animation.
    /**
     * Created fresh by load and written to by applyDamage to show damage numbers. Only load
     * creates it, so an actor must have been loaded before it can take damage.
     */
    SpriteData hitNumbers;         // Effect data for hit numbers.
    /**
     * Copied to every child the spawn helpers create. Action 31 indexes GameState.actors with team
     * - 1, so there it must be 1 or more.
     */
    int team;          // Team index.
    /**
     * Picks spriteDef from GameState.spriteDefs and the branch of update's state machine. Change
     * it through setActionState so that spriteDef and the animation stay in step with it.
     */
    int action;     // Current action ID.
    /**
     * Taken from the first value of the load record. Nothing else in this class assigns it.
     */
    private int spawnAction;     // Initial action ID at spawn.
    /**
     * Set from bit 0x20 of the load flags. When true, update skips the whole state machine and
     * moveIfNeeded returns before any movement.
     */
    boolean frozen; // If true, the actor neither moves nor runs its AI.
    /**
     * Set from bit 0x40 of the load flags and cleared by reset.
     */
    boolean inert;
    /**
     * Set from bit 0x80 of the load flags. isBlockedSide and stepVertically return false for a
     * pinned actor, so it passes through tiles, and moveIfNeeded moves it whatever its action.
     */
    boolean pinned; // If true, tile collision is ignored.
    /**
     * Index 0 means facing left: it mirrors the boxes and horizontal motion. Index 1 mirrors
     * vertical motion. Index 2 must be set for pushOthers to shove this actor. Index 3 marks the
     * slot as live: update skips slots without it, and the spawn helpers only claim slots where it
     * is false.
     */
    boolean[] flags; // Facing, etc.
    /**
     * Body box as [left, top, right, bottom] pixel offsets from (x >> 8, y >> 8). getHitBox(true)
     * rebuilds it from frameBoxes entries 0 to 3, already mirrored for facing. The tile tests and
     * overlapsBox read it.
     */
    int[] hitBox;       // Collision box.
    /**
     * Filled in place by overlapsActor from frameBoxes entries 4 to 7 just before the comparison,
     * so it only holds current values right after that call.
     */
    private int[] attackBox;          // Attack box read from the frame offsets.

    /**
     * The sign follows facing. load sets it to -walkSpeed when flags[0] is true, and turnAround
     * negates it. With walkSpeed 32, a left-facing actor holds -32.
     */
    int facingStep = 32; // Turning sign for left/right movement (usually +32 or -32).
    int walkSpeed = 32; // Default movement speed.

    /**
     * load overwrites this with hitBox[1], the top offset of the body box.
     */
    int headOffset = -44; // Vertical offset for height.
    
    /**
     * Fixed point with 8 fractional bits. Pixel 100 is stored as 25600, and code gets the pixel
     * back with x >> 8.
     */
    int x;              // X position (world coordinates).
    /**
     * Same fixed-point units as x. load stores one less than the pixel value in its record.
     */
    int y;             // Y position (world coordinates).

    /**
     * Added to x in moveWithCollision, split into sub-steps. setAnimation seeds it from the
     * animation's motion table and negates it when flags[0] is set.
     */
    int velX;   // Horizontal velocity.
    /**
     * Same units as y. flags[1] negates the value setAnimation loads. snapToGround only tries
     * platforms while this is zero or positive.
     */
    int velY;  // Vertical velocity.
    /**
     * Added to velX once per update, before the move. turnAround negates it together with velX.
     */
    int accelX;
    /**
     * Added to velY once per update. setAnimation loads it from the fourth motion entry of the
     * substate.
     */
    int accelY;
    /**
     * Pixel coordinate that script rows of type 7 move toward. update shifts it left by 8 before
     * comparing it with x.
     */
    int targetX = 0;    // Target X position for movement script.
    /**
     * Pixel coordinate for script rows of type 8, compared with y after the same shift.
     */
    int targetY = 0;   // Target Y position for movement script.
    /**
     * Row index into GameState.scriptRows that update is serving, or -1 for none. Writing 99 into
     * column 7 of that row marks it finished.
     */
    int scriptSlot;
    /**
     * Index into the GameData lookups for health, defense, experience and gold. For a pinned
     * actor, load also uses it to index GameData.eventFlags. Spawned children inherit it.
     */
    int variant;
    /**
     * Hit points. For an enemy, applyDamage subtracts from it. For the player, it copies the HP
     * that GameData reports. The state machines move to death substates once it is zero or less.
     */
    int health;
    /**
     * Passed to ResourceCache.startTransition by action 6 and copied to every spawned child.
     */
    int group;
    /**
     * Frames left before handleContacts lets the player's attacks reach this actor again. update
     * counts it down by one each frame. triggerAttack sets the player's own value to 5.
     */
    int cooldown;
    private boolean turnMode;
    /**
     * Changes the tile rules. stepVertically stops a climbing actor only on tile 3 instead of 3 or
     * 4, and snapToGround lands it only on platform tiles 5 and 6. Children made by spawnHitbox,
     * spawnFixedHitbox and spawnSlotAt copy it.
     */
    private boolean climbs;
    /**
     * Frame index returned by spriteDef.getStepFrame. A value of -1 makes update return false and
     * leaves both boxes at zero width.
     */
    int animId;
    /**
     * Tick count inside the current animation step. setAnimation zeroes it, and moveWithCollision
     * only moves the actor while it is below the step duration.
     */
    byte frameCounter;
    /**
     * Animation index inside spriteDef. The state machines use it as their state, and setAnimation
     * reads the motion entries starting at subState * 4.
     */
    int subState;
    int animStep;
    boolean holdLastFrame;
    /**
     * The state machines read this to leave a substate once its animation has finished.
     * setAnimation clears it.
     */
    boolean animEnded;
    /**
     * Tile codes met on each side during the last move, or -1 for a side not yet tested.
     * isGrounded reads floorTile, and the AI tests it for codes 4, 7 and 8.
     */
    byte ceilingTile;
    byte floorTile;
    byte leftWallTile;
    byte rightWallTile;
    /**
     * While above zero, stepVertically returns at once and snapToGround skips platforms. The
     * walker AIs set it to 4 when they enter their substate 15 (or 8 and 18 for action 13) from
     * tiles 4, 7 or 8.
     */
    byte lockTimer;
    /**
     * Start time in milliseconds for hasElapsed, where 0 means not started. Every hasElapsed call
     * on this actor shares this one value.
     */
    private long timeMark;
    /**
     * Two values from the load record. origin[0] is compared with the event flag of a pinned
     * actor, and both values go to ResourceCache.startTransition in action 6.
     */
    int[] origin;
    /**
     * An actor on layer 1 keeps updating even when GameScene.isNearView rejects it.
     */
    int layer;
    /**
     * Counted down each frame in substate 18 of actions 10, 22, 26 and 19. The actor returns to
     * idle once the value before the decrement is zero or less.
     */
    int delayTimer;
    /**
     * When false, a self-controlled actor stops in update right after serving its script row. When
     * true, it also moves and runs its AI, and updateLinks can finish its linked row.
     */
    boolean scripted = false;
    /**
     * Last action and substate seen by updateLinks, used to detect a change. load sets them to the
     * loaded values, so the first frame counts as no change.
     */
    private int prevSubState;
    private int prevAction;
    /**
     * Number of action or substate changes updateLinks waits through before it finishes the linked
     * script row.
     */
    int changeDelay = 0;
    /**
     * Script row that updateLinks marks finished. Only values above 0 are acted on, and it is set
     * to -1 afterward.
     */
    int linkedSlot;
    /**
     * Slot whose position the effect actions and action 35 copy each frame, or -1 for none.
     * spawnMissile stores it.
     */
    private int targetSlot = -1;
    public boolean active = true;
    int spawnParam;
    /**
     * When nonzero, the next finished idle animation waits on hasElapsed before the AI decides
     * again, and the wait clears it.
     */
    private int idleTimer;
    boolean grounded = false;
    boolean knocked;
    /**
     * Frames of hit stun. While positive, moveWithCollision runs its sub-steps with zero step.
     * handleContacts sets it to 3 and setAnimation clears it.
     */
    int stunLeft;
    /**
     * Count and limit for tickTimer. The limit starts at 0, so tickTimer reports expiry on its
     * first call until resetTimer draws a real limit.
     */
    private int timerCount = 0;
    private int timerLimit = 0;
    private boolean alerted = false;
    /**
     * Effect kind chosen by handleContacts from the player's attack. applyDamage spawns the
     * matching effect actor and then resets it to 0.
     */
    byte hitEffectType = 0;
    /**
     * Frames during which action 13 takes damage without switching to a hit animation. update
     * counts it down by one each frame.
     */
    private int rageTimer = 0;
    boolean comboQueued = false;
    /**
     * Counts finished idle loops with the player in attack range. At 6 (or 30 for actions 24 and
     * 25) the actor starts its attack and the count returns to 0.
     */
    private byte counter = 0;
    /**
     * Approach settings for the flying AIs of actions 9 and 14: which side of the player to aim
     * at, the horizontal and vertical offsets from the player, and the step size passed to
     * stepToward. randomizeRanges redraws all four.
     */
    private boolean fromRight = false;
    private int reachX = 70;
    private int reachY = 80;
    private int approachSpeed = 5;
    /**
     * Vertical range that substate 11 of actions 9 and 14 passes to canAttackTarget when choosing
     * between substates 5 and 4.
     */
    private int attackReachY = 40;
    public boolean invincible = false;
    int sightRange = 180;
    /**
     * Second phase of action 13. It is set once health drops below 70% of maxHealth after a hit,
     * and it selects the substate ten higher in place of each unarmed one.
     */
    private boolean armed = false;
    /**
     * Spawns left in the burst of action 12, substate 3.
     */
    private int burstCount = 0;
    /**
     * Health at spawn. Action 13 uses it as the base of its 70% phase test.
     */
    int maxHealth = 0;

    /**
     * Constructs a new Actor instance, allocating collision and bounds boxes.
     */
    public Actor()
    {
        // The arrays are allocated only here. reset and getHitBox fill them in place, so a caller
        // holding the hitBox reference sees later changes.
        flags = new boolean[4];
        hitBox = new int[4];
        attackBox = new int[4];
        origin = new int[2];
    }

    /**
     * Resets all actor state to default values.
     */
    final void reset()
    {
        // Clears movement, boxes and animation state. team, health, variant, group, pinned,
        // origin, targetSlot, stunLeft and the AI tuning fields keep their values.
        spriteDef = null;
        hitNumbers = null;
        x = 0;
        y = 0;
        velX = 0;
        velY = 0;
        targetX = 0;
        targetY = 0;
        accelX = 0;
        accelY = 0;
        delayTimer = 0;
        timeMark = 0;
        // All four entries of the three arrays are cleared together, so both boxes read as zero
        // width until getHitBox runs again.
        for (int idx = 0; idx < 4; idx = idx + 1)
        {
            flags[idx] = false;
            hitBox[idx] = 0;
            attackBox[idx] = 0;
        }
        animId = 0;
        frameCounter = 0;
        // -1 means no animation is selected. load replaces it through setAnimation.
        subState = -1;
        animStep = 0;
        action = 0;
        lockTimer = 0;
        spawnParam = 0;
        idleTimer = 0;
        holdLastFrame = false;
        animEnded = false;
        cooldown = 0;
        scriptSlot = -1;
        turnMode = false;
        climbs = false;
        frozen = false;
        inert = false;
        knocked = false;
    }

    /**
     * Loads actor state from a short array.
     * 
     * @param data      Array of actor data.
     * @param offset    Start index in the array.
     * @param teamIndex Team index.
     */
    void load(short[] data, int offset, int teamIndex)
    {
        // Each load replaces the damage-number store, dropping any numbers left by the slot's
        // previous occupant.
        hitNumbers = new SpriteData();
        hitNumbers.clearDamageNumbers();
        this.team = teamIndex;
        // The record is nine shorts read in order: action, substate, flag bits, variant, group,
        // origin[0], origin[1], x pixel, y pixel.
        spawnAction = data[offset];
        offset = offset + 1;
        action = spawnAction;
        // spriteDef must be set before the setAnimation call below, which reads its motion table
        // and frame boxes.
        spriteDef = GameState.spriteDefs[action];
        subState = data[offset];
        offset = offset + 1;
        // The prev fields match the loaded state, so updateLinks does not count the spawn itself
        // as a change.
        prevAction = action;
        prevSubState = subState;
        short flagBits = data[offset];
        offset = offset + 1;
        // Bits 0 to 3 fill flags. Bit 5 sets frozen, bit 6 inert and bit 7 pinned. Bit 4 is not
        // read. For 0x89, flags[0] and flags[3] are true and the actor is pinned.
        flags[0] = (flagBits & 0x01) != 0;
        flags[1] = (flagBits & 0x02) != 0;
        flags[2] = (flagBits & 0x04) != 0;
        flags[3] = (flagBits & 0x08) != 0;
        frozen = (flagBits & 0x20) != 0;
        inert = (flagBits & 0x40) != 0;
        pinned = (flagBits & 0x80) != 0;
        // With walkSpeed 32, a left-facing actor gets -32 and a right-facing one +32.
        facingStep = flags[0] ? -walkSpeed : walkSpeed;
        variant = data[offset];
        offset = offset + 1;
        group = data[offset];
        offset = offset + 1;
        origin[0] = data[offset];
        offset = offset + 1;
        origin[1] = data[offset];
        offset = offset + 1;
        // Pixel 100 becomes 100 << 8 = 25600.
        x = data[offset] << 8;
        offset = offset + 1;
        // The stored pixel is reduced by one before the shift, so 200 becomes 199 * 256 = 50944.
        y = (data[offset] - 1) << 8;
        // hitBox still holds its earlier contents at this point, because setAnimation recomputes
        // it only further down.
        headOffset = hitBox[1];
        scriptSlot = -1;
        delayTimer = 0;
        spawnParam = 0;
        idleTimer = 0;
        // For a pinned actor with a variant of 0 or more, the slot is live only when the event
        // flag for that variant equals origin[0]. This replaces whatever bit 3 said.
        if (pinned && variant >= 0)
        {
            flags[3] = (GameData.eventFlags[variant] == origin[0]);
        }
        // Action 9 starts at half health by integer division, so 31 becomes 15, and maxHealth
        // records the halved value.
        health = GameData.getEnemyHealth(variant, false);
        if (action == 9)
        {
            health = health / 2;
        }
        maxHealth = health;
        // Sets velocities, animId and hitBox for the loaded substate.
        setAnimation(subState, true);
        // A forced move with zero velocity still runs the collision pass, which probes all four
        // sides and snaps onto any floor or slope. It passes the frame gate because frameCounter
        // is 0 and step 0 adds one to the duration.
        moveWithCollision(true);
    }

    /**
     * Returns true if the actor is currently stunned.
     */
    public final boolean isStunned()
    {
        if (stunLeft > 0)
        {
            return true;
        }
        return false;
    }

    /**
     * Resets the AI timer and sets a new random timer limit.
     */
    private void resetTimer()
    {
        timerCount = 0;
        // A draw of 2 gives 2 * 5 + 10 = 20 calls before tickTimer reports expiry.
        timerLimit = (ImageStretcher.nextInt(5) * 5) + 10;
    }

    /**
     * Advances the AI timer and returns true if the timer has expired.
     */
    private boolean tickTimer()
    {
        // The limit is not redrawn on expiry, so the same period repeats until resetTimer runs
        // again. With the initial limit of 0, the first call already expires.
        timerCount = timerCount + 1;
        if (timerCount >= timerLimit)
        {
            timerCount = 0;
            return true;
        }
        return false;
    }

    /**
     * Returns true if the given X position, moved 16 pixels in the given
     * direction, lies beyond the scene bounds.
     * 
     * @param screenX   X position to check.
     * @param direction True for right, false for left.
     */
    public static boolean isOffscreen(int screenX, boolean direction)
    {
        // Tests a point 16 pixels ahead. The right bound lies 240 pixels past GameScene.maxX. For
        // example, with maxX 480, screenX 705 facing right gives 721, which reaches 720, so the
        // result is true.
        int edge = 0;
        edge = screenX + (direction ? 16 : -16);
        if ((edge >= GameScene.maxX + 240) && direction)
        {
            return true;
        }
        if ((edge <= GameScene.minX) && !direction)
        {
            return true;
        }
        return false;
    }

    /**
     * Returns true if a wall touches the actor's left side (direction true) or
     * right side (direction false).
     * 
     * @param direction True for left, false for right.
     */
    final boolean touchesWall(boolean direction)
    {
        // Both probes go through isBlockedSide, which also pushes x out of any wall it finds. The
        // right-side probe runs only when the left clause is false.
        if ((isBlockedSide(-1, true) && direction) || (isBlockedSide(1, true) && !direction))
        {
            return true;
        }
        return false;
    }

    /**
     * Returns true if the actor is not currently visible on the screen.
     */
    private boolean isOutOfView()
    {
        // The actor counts as in view only when its whole box lies strictly inside the 240-pixel
        // window starting at GameState.mapX. An actor partly off screen therefore reports true.
        if ((((x >> 8) + hitBox[2]) < (GameState.mapX + 240)) && (((x >> 8) + hitBox[0]) > GameState.mapX))
        {
            return false;
        }
        return true;
    }

    /**
     * Returns true if there is no floor ahead in the given direction.
     * 
     * @param direction True for left, false for right.
     */
    private boolean isLedgeClear(boolean direction)
    {
        int gridY = 0;
        int gridX = 0;
        int posY = 0;
        int bottom = 0;
        // The row tested is the one holding the pixel just below the bottom of the box.
        posY = y >> 8;
        bottom = posY + hitBox[3];
        bottom = bottom + 1;
        gridY = bottom / SceneUtil.tileHeight;
        // The probe column is 16 pixels past the box edge on the side given by direction.
        if (direction)
        {
            gridX = (((x >> 8) + hitBox[0]) - 16) / SceneUtil.tileWidth;
        }
        else
        {
            gridX = (((x >> 8) + hitBox[2]) + 16) / SceneUtil.tileWidth;
        }
        // No floor means every row from one above to two below that row holds a code under 3.
        // Neither the wall test nor the floor test treats such codes as solid, and isGrounded
        // needs 3 to 8.
        if ((SceneUtil.getTile(gridX, gridY) < 3) && (SceneUtil.getTile(gridX, gridY - 1) < 3)
                && (SceneUtil.getTile(gridX, gridY + 1) < 3) && (SceneUtil.getTile(gridX, gridY + 2) < 3))
        {
            return true;
        }
        return false;
    }

    /**
     * Returns true if the actor is blocked or offscreen in the direction they are
     * facing.
     */
    private boolean isStuck()
    {
        // flags[0] true means facing left, so both tests look left. isOffscreen takes true for
        // right, hence the negation.
        if (!touchesWall(flags[0]) && !isOffscreen(x >> 8, !flags[0]))
        {
            return false;
        }
        return true;
    }

    /**
     * Returns true if this actor is facing the given target.
     * 
     * @param target The target actor.
     */
    private boolean isFacingTarget(Actor target)
    {
        // A negative difference puts the target to the right, which a right-facing actor faces. At
        // equal x the target counts as being on the left, so only a left-facing actor faces it.
        if ((x - target.x) < 0)
        {
            if (!flags[0])
            {
                return true;
            }
        }
        else
        {
            if (flags[0])
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true if the actor faces the target (player) within the given
     * horizontal and vertical range and can attack it.
     * 
     * @param rangeX Horizontal range.
     * @param rangeY Vertical range.
     */
    private boolean canAttackTarget(int rangeX, int rangeY)
    {
        int safe = 1;
        // isWithinX and isWithinY measure against slot 0, the same actor as player here. Even in
        // range and facing, the result is false while the player is in action 0 or 7 with a
        // substate from 10 to 16.
        Actor player = GameState.actors[0];
        if (isWithinX(rangeX, 0) && isWithinY(rangeY, 0) && isFacingTarget(player))
        {
            if (player.action == 0)
            {
                if (player.subState >= 10 && player.subState <= 16)
                {
                    safe = 0;
                }
            }
            else
            {
                if (player.action == 7 && player.subState >= 10 && player.subState <= 16)
                {
                    safe = 0;
                }
            }
            if (safe != 0)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the actor's action and substate, updating sprite and animation.
     * 
     * @param actionId   Action ID.
     * @param subStateId Substate ID.
     */
    final void setActionState(int actionId, int subStateId)
    {
        // spriteDef is reloaded only when the action changes. In both cases the animation restarts
        // from step 0 with fresh velocities.
        if (this.action == actionId)
        {
            setAnimation(subStateId, true);
        }
        else
        {
            this.action = actionId;
            spriteDef = GameState.spriteDefs[this.action];
            setAnimation(subStateId, true);
        }
    }

    /**
     * Attempts to spawn a linked actor in the first free slot from the given
     * one, with given action and substate.
     * 
     * @param newTeam   Team index.
     * @param slot      Slot index.
     * @param newAction Action ID.
     * @param newSub    Substate ID.
     * @return Slot index if successful, -1 otherwise.
     */
    private int spawnLinked(int newTeam, int slot, int newAction, int newSub)
    {
        // The search runs upward from slot and may use slot hitboxSlotEnd itself, whereas
        // spawnHitbox stops one slot earlier.
        if (slot > ResourceCache.hitboxSlotEnd)
        {
            return -1;
        }
        else
        {
            // A live slot is skipped by recursing to the next index, so the depth grows by one for
            // each occupied slot passed.
            if (GameState.actors[slot].flags[3] == true)
            {
                return spawnLinked(newTeam, slot + 1, newAction, newSub);
            }
            else
            {
                GameState.actors[slot].team = newTeam;
                // The child copies facing and the first three flags and is then marked live.
                // Position, group, spawnParam and variant come from this actor.
                GameState.actors[slot].flags[0] = flags[0];
                GameState.actors[slot].flags[1] = flags[1];
                GameState.actors[slot].flags[2] = flags[2];
                GameState.actors[slot].flags[3] = true;
                GameState.actors[slot].x = x;
                GameState.actors[slot].y = y;
                GameState.actors[slot].group = group;
                GameState.actors[slot].spawnParam = spawnParam;
                GameState.actors[slot].variant = variant;
                // setActionState comes last so that the child's velocities and box use the facing
                // copied above.
                GameState.actors[slot].setActionState(newAction, newSub);
                return slot;
            }
        }
    }

    /**
     * Spawns a hitbox actor from slot 4 on and remembers the given slot as the
     * one to follow.
     * 
     * @param slot      Team index for the spawned actor; also stored as the followed slot.
     * @param spawnIdx  Unused parameter.
     * @param newAction Action ID.
     * @param newSub    Substate ID.
     * @return 4 if successful, -1 otherwise.
     */
    final int spawnMissile(int slot, int spawnIdx, int newAction, int newSub)
    {
        // The search starts at slot 4 with no flip and no offset, and the first argument becomes
        // the child's team. The returned 4 only signals success; the slot actually filled may be
        // higher.
        int result = spawnHitbox(slot, 4, newAction, newSub, false, 0, 0);
        if (result != -1)
        {
            // The followed slot is stored on this actor, the spawner, not on the child.
            targetSlot = slot;
            return 4;
        }
        else
        {
            return -1;
        }
    }

    /**
     * Spawns a hitbox actor in the specified slot with given parameters.
     * 
     * @param newTeam   Team index.
     * @param slot      Slot index.
     * @param newAction Action ID.
     * @param newSub    Substate ID.
     * @param flip      True for left, false for right.
     * @param dx        X offset.
     * @param dy        Y offset.
     * @return Slot index if successful, -1 otherwise.
     */
    final int spawnHitbox(int newTeam, int slot, int newAction, int newSub, boolean flip, int dx, int dy)
    {
        // The search goes from slot up to, but not including, hitboxSlotEnd.
        if (slot >= ResourceCache.hitboxSlotEnd)
        {
            return -1;
        }
        else
        {
            if (GameState.actors[slot].flags[3] == true)
            {
                return spawnHitbox(newTeam, slot + 1, newAction, newSub, flip, dx, dy);
            }
            else
            {
                GameState.actors[slot].team = newTeam;
                GameState.actors[slot].flags[0] = flip;
                GameState.actors[slot].flags[1] = flags[1];
                GameState.actors[slot].flags[2] = flags[2];
                // The child's live flag is copied from this actor, so a child spawned by a live
                // actor is live.
                GameState.actors[slot].flags[3] = flags[3];
                GameState.actors[slot].variant = variant;
                // Offsets are in pixels and mirror with flip: dx 10 puts the child 2560 units left
                // of x when flipped and right of it otherwise. dy is never mirrored.
                if (flip)
                {
                    GameState.actors[slot].x = x - (dx << 8);
                }
                else
                {
                    GameState.actors[slot].x = x + (dx << 8);
                }
                GameState.actors[slot].y = y + (dy << 8);
                GameState.actors[slot].group = group;
                GameState.actors[slot].spawnParam = spawnParam;
                GameState.actors[slot].climbs = climbs;
                GameState.actors[slot].setActionState(newAction, newSub);
                return slot;
            }
        }
    }

    /**
     * Spawns an always-active hitbox in a fixed slot region.
     * 
     * @param newTeam   Team index.
     * @param slot      Slot index.
     * @param newAction Action ID.
     * @param newSub    Substate ID.
     * @param flip      True for left, false for right.
     * @param dx        X offset.
     * @param dy        Y offset.
     * @return Slot index if successful, -1 otherwise.
     */
    final int spawnFixedHitbox(int newTeam, int slot, int newAction, int newSub, boolean flip, int dx, int dy)
    {
        // The upper bound matches the end of the shot range that handleContacts scans for action
        // 33 actors.
        if (slot >= ResourceCache.hitboxSlotEnd + 1 + ResourceCache.shotSlotCount)
        {
            return -1;
        }
        else
        {
            if (GameState.actors[slot].flags[3] == true)
            {
                return spawnFixedHitbox(newTeam, slot + 1, newAction, newSub, flip, dx, dy);
            }
            else
            {
                GameState.actors[slot].team = newTeam;
                GameState.actors[slot].flags[0] = flip;
                GameState.actors[slot].flags[1] = flags[1];
                // Unlike spawnHitbox, this marks the child live and pushable without looking at
                // this actor's flags.
                GameState.actors[slot].flags[2] = true;
                GameState.actors[slot].flags[3] = true;
                GameState.actors[slot].variant = variant;
                if (flip)
                {
                    GameState.actors[slot].x = x - (dx << 8);
                }
                else
                {
                    GameState.actors[slot].x = x + (dx << 8);
                }
                GameState.actors[slot].y = y + (dy << 8);
                GameState.actors[slot].group = group;
                GameState.actors[slot].spawnParam = spawnParam;
                GameState.actors[slot].climbs = climbs;
                GameState.actors[slot].setActionState(newAction, newSub);
                return slot;
            }
        }
    }

    /**
     * Attempts to spawn an actor in a range of slots, returning the first
     * successful slot.
     * 
     * @param newTeam    Team index.
     * @param slot       First slot index.
     * @param limit      Slot limit (exclusive).
     * @param newAction  Action ID.
     * @param newSub     Substate ID.
     * @param flip       True for left, false for right.
     * @param dstX       X position, or -1 to keep.
     * @param dstY       Y position, or -1 to keep.
     * @param newVariant Variant.
     * @return Slot index if successful, -1 otherwise.
     */
    private int spawnSlotAt(int newTeam, int slot, int limit, int newAction, int newSub, boolean flip, int dstX,
            int dstY, int newVariant)
    {
        // The search goes from slot up to limit, exclusive. The callers here pass the spawn range
        // from ResourceCache.
        if (slot >= limit)
        {
            return -1;
        }
        else
        {
            if (GameState.actors[slot].flags[3] == true)
            {
                return spawnSlotAt(newTeam, slot + 1, limit, newAction, newSub, flip, dstX, dstY, newVariant);
            }
            else
            {
                GameState.actors[slot].team = newTeam;
                GameState.actors[slot].flags[0] = flip;
                GameState.actors[slot].flags[1] = flags[1];
                GameState.actors[slot].flags[2] = flags[2];
                GameState.actors[slot].flags[3] = flags[3];
                GameState.actors[slot].variant = newVariant;
                // -1 leaves the coordinate at whatever the free slot already held, not at this
                // actor's position.
                if (dstX != -1)
                {
                    GameState.actors[slot].x = dstX << 8;
                }
                if (dstY != -1)
                {
                    GameState.actors[slot].y = dstY << 8;
                }
                GameState.actors[slot].group = group;
                GameState.actors[slot].spawnParam = spawnParam;
                GameState.actors[slot].climbs = climbs;
                // Health is looked up with this actor's variant rather than newVariant. Every
                // caller here passes this.variant for both.
                GameState.actors[slot].health = GameData.getEnemyHealth(this.variant, false);
                GameState.actors[slot].maxHealth = GameState.actors[slot].health;                
                // maxHealth is set before setActionState, so the child starts at full health
                // relative to its own maximum.
                GameState.actors[slot].setActionState(newAction, newSub);
                return slot;
            }
        }
    }

    /**
     * Updates the actor's state, movement, and AI each frame.
     * Handles scripted movement, animation, and collision.
     *
     * @return true if the actor is active and updated, false if inactive or
     *         removed.
     */
    boolean update()
    {
        // A free slot, or one with no current frame, is skipped and reported as not updated.
        if (flags[3] == false) return false;
        
        if (animId == -1) return false;

        // Actors of team 1 and above that GameScene.isNearView rejects are left untouched for the
        // frame unless they are on layer 1. Team 0 is never skipped by this test.
        if (this.team >= 1 && layer != 1 && !GameScene.isNearView(this)) return false;

        // The timers count down once per frame, before any contact test reads them.
        if (cooldown > 0) cooldown = cooldown - 1;
        if (rageTimer > 0) rageTimer = rageTimer - 1;
        // Acceleration is applied once per frame, before the move. The sub-steps inside
        // moveWithCollision use the resulting velocity.
        velX = velX + accelX;
        velY = velY + accelY;
        // While a script runs, every action except 4, 6, 8 and 32 is driven by its script row
        // instead of its AI.
        if (isSelfControlled())
        {
            if (scriptSlot >= 0)
            {
                // Row type 6: move with the current animation until it ends, then mark the row
                // done and detach from it.
                if (GameState.scriptRows[scriptSlot][0] == 6)
                {
                    moveIfNeeded();
                    if (animEnded)
                    {
                        GameState.scriptRows[scriptSlot][7] = 99;
                        scriptSlot = -1;
                    }
                    }
                else if (GameState.scriptRows[scriptSlot][0] == 7)
                {
                    moveIfNeeded();
                    // The arrival window is the target plus or minus one frame of speed. With a
                    // target of 100 pixels and velX 512, x from 25088 to 26112 is accepted, and x
                    // then snaps to exactly 25600.
                    if ((x >= ((targetX << 8) - Math.abs(velX)))
                            && (x <= ((targetX << 8) + Math.abs(velX))))
                    {
                        x = targetX << 8;
                        // Substates 4 to 7 change to 0 to 3 on arrival, so 6 becomes 2.
                        if (subState >= 4 && subState <= 7) setAnimation(subState - 4, true);
                        GameState.scriptRows[scriptSlot][7] = 99;
                        scriptSlot = -1;
                    }
                    }
                else if (GameState.scriptRows[scriptSlot][0] == 8)
                {
                    // Row type 8 is the vertical version. This branch makes no move of its own, so
                    // y only changes through the moveIfNeeded call reached when scripted is true.
                    if ((y >= ((targetY << 8) - Math.abs(velY)))
                            && (y <= ((targetY << 8) + Math.abs(velY))))
                    {
                        y = targetY << 8;
                        if (subState >= 4 && subState <= 7) setAnimation(subState - 4, true);
                        GameState.scriptRows[scriptSlot][7] = 99;
                        scriptSlot = -1;
                    }
                    }
                // Without the scripted flag, the actor does not move again or run its AI this
                // frame.
                if (!scripted) return true;
                }
            else
            {
                if (!scripted) return true;
            }
        }
        // Normal path: move by velocity, update the script-link bookkeeping, then run the action's
        // state machine unless frozen.
        moveIfNeeded();
        updateLinks();
        if (frozen == false)
        {
            switch (action)
            {
                case 3:
                case 4:
                case 8:
                case 23:
                case 32:
                case 34:
                    // Follow the linked actor until the animation ends.
                    {
                        Actor linked;

                        // Position is copied whole from the followed slot, fraction bits included,
                        // so the effect sits exactly on it.
                        if ((targetSlot != -1) && (linked = GameState.actors[targetSlot]) != null)
                        {
                            x = linked.x;
                            y = linked.y;
                        }
    
                        // Clearing targetSlot along with the live flag keeps a later occupant of
                        // this slot from following the old target.
                        if (animEnded)
                        {
                            flags[3] = false;
                            targetSlot = -1;
                        }
                        break;
                    }
                case 6:
                    // Activates once when the player touches it.
                    {
                        // Touch means within 12 pixels of slot 0 on both axes while the player is
                        // in action 0 or 7.
                        Actor player = GameState.actors[0];
                        if (isWithinX(12, 0) && isWithinY(12, 0) && (player.action == 0 || player.action == 7))
                        {
                            // Player.skipNextUpdate works as a latch. The transition starts only
                            // while it is clear, and setting it stops repeats until other code
                            // clears it.
                            if (Player.skipNextUpdate == false)
                            {
                                Player.skipNextUpdate = true;
                                ResourceCache.startTransition(variant, origin[0], origin[1], group);
                            }
                            }
                        break;
                    }
                case 9:
                    {
                        // Action 9 moves freely toward a point offset from the player, winds up in
                        // 11, and fires one of two bullet kinds from 4 or 5.
                        Actor player = GameState.actors[0];

                        // edge is the pixel distance from the actor to the screen side it faces.
                        // Facing left at pixel 1100 with mapX 1000 gives 100. It serves as the
                        // horizontal reach of isBehind.
                        int edge = 0;
                        if (flags[0])
                        {
                            edge = (x >> 8) - GameState.mapX;
                        }
                        else
                        {
                            edge = GameState.mapX + 240 - (x >> 8);
                        }
                        switch (this.subState)
                        {
                            // Idle: a contact hit takes priority. Otherwise the actor turns if the
                            // player is behind it, and decides its next move when the idle
                            // animation ends.
                            case 0:
                                if (!this.handleContacts())
                                {
                                    if (this.isBehind(player, edge, this.reachY))
                                    {
                                        this.velX = -this.velX;
                                        this.turnAround(!this.flags[0]);
                                    }
                                    if (this.animEnded)
                                    {
                                        if (this.isWithinY(this.reachY, 0))
                                        {
                                            // After a recovery sets idleTimer, the actor waits
                                            // 1000 ms. The first hasElapsed call only starts the
                                            // clock.
                                            if (this.idleTimer > 0)
                                            {
                                                if (this.hasElapsed(1000))
                                                {
                                                    this.idleTimer = 0;
                                                    break;
                                                    }
                                                break;
                                                }
                                            // Each finished idle loop with the player in range
                                            // adds 1 to counter. On the sixth the actor winds up
                                            // in substate 11.
                                            if (this.canAttackTarget(this.reachX, this.reachY))
                                            {
                                                this.counter = (byte) (this.counter + 1);
                                                if (this.counter >= 6)
                                                {
                                                    this.setAnimation(11, true);
                                                    this.counter = 0;
                                                    break;
                                                }
                                                break;
                                                }
                                            }
                                        // Reached when the player is outside reachY vertically or
                                        // outside attack range: the retarget timer restarts and
                                        // the approach begins.
                                        this.resetTimer();
                                        this.setAnimation(1, true);
                                        }
                                    // Snaps the actor down to any floor tile under it on each idle
                                    // frame.
                                    this.stepVertically(1, false);
                                    }
                                break;
                            case 1:
                                if (!this.handleContacts())
                                {
                                    // Aims at a point reachX to one side of the player and reachY
                                    // above it. stepToward returns this frame's pixel step, which
                                    // is shifted into fixed point.
                                    int[] path = ImageStretcher.stepToward(
                                            this.fromRight ? (player.x >> 8) + this.reachX
                                                    : (player.x >> 8) - this.reachX,
                                            (player.y >> 8) - this.reachY, this.x >> 8, this.y >> 8,
                                            this.approachSpeed);
                                    this.velX = path[0] << 8;
                                    this.velY = path[1] << 8;
                                    if (this.isBehind(player, edge, this.reachY))
                                    {
                                        this.velX = -this.velX;
                                        this.turnAround(!this.flags[0]);
                                        }
                                    // A zero step means the point was reached: the actor winds up
                                    // to attack and draws new offsets for its next approach.
                                    if ((path[0] == 0) && (path[1] == 0))
                                    {
                                        this.setAnimation(11, true);
                                        this.randomizeRanges();
                                        }
                                    // On timer expiry or when blocked, new offsets are drawn
                                    // without leaving the substate.
                                    if (this.tickTimer() || this.isStuck())
                                    {
                                        this.randomizeRanges();
                                        }
                                    }
                                break;
                            // Same approach as substate 1 but aimed 50 pixels higher. Being behind
                            // the player instead turns the actor and returns it to idle, as does
                            // arriving.
                            case 2:
                                if (!this.handleContacts())
                                {
                                    if (this.isBehind(player, edge, this.reachY))
                                    {
                                        this.velX = -this.velX;
                                        this.setAnimation(0, true);
                                        this.turnAround(!this.flags[0]);
                                    }
                                    else
                                    {
                                        int[] path = ImageStretcher.stepToward(
                                                this.fromRight ? (player.x >> 8) + this.reachX
                                                        : (player.x >> 8) - this.reachX,
                                                (player.y >> 8) - this.reachY - 50, this.x >> 8, this.y >> 8,
                                                this.approachSpeed);
                                        this.velX = path[0] << 8;
                                        this.velY = path[1] << 8;
                                        if ((path[0] == 0) && (path[1] == 0))
                                        {
                                            this.randomizeRanges();
                                            this.setAnimation(0, true);
                                            }
                                        if (this.tickTimer() || this.isStuck())
                                        {
                                            this.randomizeRanges();
                                            }
                                        }
                                    }
                                break;
                            // Hit reaction. The death test follows the return to idle, so a dead
                            // actor goes to 6 even on the frame its animation ends.
                            case 3:
                                if (!this.handleContacts())
                                {
                                    if (this.animEnded)
                                    {
                                        this.setAnimation(0, true);
                                        }
                                    if (this.health <= 0)
                                    {
                                        this.setAnimation(6, true);
                                        }
                                    }
                                break;
                            case 4:
                                if (this.animEnded)
                                {
                                    // Bullet type 3 starts 55 pixels ahead (14080 = 55 * 256) with
                                    // y reduced by 10 pixels (2560), mirrored by facing. Then the
                                    // actor recovers in 12.
                                    ArchiveScreen.addBullet(this, 3,
                                            this.flags[0] ? this.x - 14080 : this.x + 14080, this.y - 2560,
                                            this.flags[0], 5, 5);
                                    this.setAnimation(12, true);
                                    }
                                break;
                            case 5:
                                if (this.animEnded)
                                {
                                    // Bullet type 2 starts 65 pixels ahead (16640) with y reduced
                                    // by 45 pixels (11520).
                                    ArchiveScreen.addBullet(this, 2,
                                            this.flags[0] ? this.x - 16640 : this.x + 16640, this.y - 11520,
                                            this.flags[0], 10, 0);
                                    this.setAnimation(12, true);
                                    }
                                break;
                            // Falling: landing on any floor code from 3 to 8 moves on to 8.
                            case 6:
                                if (!this.handleContacts())
                                {
                                    if (this.isGrounded())
                                    {
                                        this.setAnimation(8, true);
                                        }
                                    }
                                break;
                            case 7:
                                if (!this.handleContacts())
                                {
                                    // Knocked flight ends when the actor leaves the view or meets
                                    // a wall on the side it is moving toward. velX below zero
                                    // selects the left side.
                                    if (this.isOutOfView() || this.touchesWall(this.velX < 0))
                                    {
                                        this.setAnimation(6, true);
                                        DialogPanel.shakeCamera(1, 1);
                                        }
                                    }
                                break;
                            // The camera shakes on every frame of this landing substate.
                            // Afterwards the actor goes to 9, or to the death substate 10 once
                            // health is gone.
                            case 8:
                                if (this.animEnded)
                                {
                                    this.setAnimation(9, true);
                                    if (this.health <= 0)
                                    {
                                        this.setAnimation(10, true);
                                        }
                                    }
                                DialogPanel.shakeCamera(1, 1);
                                break;
                            case 9:
                                if (this.isGrounded())
                                {
                                    this.setAnimation(11, true);
                                    }
                                break;
                            case 10:
                                if (this.animEnded)
                                {
                                    // Death: a soul carrying the kill experience appears 50 pixels
                                    // less in y, event rewards and gold are granted, and the slot
                                    // is freed.
                                    SoulSprites.addSoul(0, this.x >> 8, (this.y >> 8) - 50,
                                            GameData.getKillExp(this.variant, false), 1, 0, 0);
                                    GameData.grantEventReward(this.action);
                                    GameData.addGold(GameData.getKillGold(this.variant, false));
                                    this.flags[3] = false;
                                    // The slot is freed before the effect spawns, so the search
                                    // from slot 4 can reuse this very slot for the action 34
                                    // effect.
                                    this.spawnLinked(this.team, 4, 34, 0);
                                    }
                                break;
                            case 11:
                                // Wind-up: touching the player hurts it. When the animation ends,
                                // canAttackTarget with attackReachY picks substate 5, otherwise 4.
                                this.tryAttack(false);
                                if (!this.handleContacts())
                                {
                                    if (this.isBehind(player, edge, this.reachY))
                                    {
                                        this.turnAround(!this.flags[0]);
                                        }
                                    if (this.animEnded)
                                    {
                                        if (this.canAttackTarget(this.reachX, this.attackReachY))
                                        {
                                            this.setAnimation(5, true);
                                            }
                                        else
                                        {
                                            this.setAnimation(4, true);
                                            }
                                        }
                                    }
                                break;
                            case 12:
                                this.tryAttack(false);
                                if (this.animEnded)
                                {
                                    // Coin flip between idle with a waiting period (idleTimer 1)
                                    // and substate 2.
                                    if (ImageStretcher.nextInt(2) == 0)
                                    {
                                        this.setAnimation(0, true);
                                        this.idleTimer = 1;
                                        }
                                    else
                                    {
                                        this.setAnimation(2, true);
                                        }
                                    }
                                break;
                            case 13:
                                // Only contact resolution runs here. Neither result changes the
                                // substate.
                                if (!this.handleContacts())
                                {
                                    break;
                                    }
                                break;
                            default:
                                break;
                            }
                        break;
                        }
                case 10:
                case 22:
                case 26:
                    {
                        // Actions 10, 22 and 26 share a walker: idle, patrol with ledge turns,
                        // falling, hit reactions, and a move taken only from floor tiles 4, 7 or
                        // 8.
                        Actor player = GameState.actors[0];

                        int edge = 0;
                        if (this.flags[0])
                        {
                            edge = (this.x >> 8) - GameState.mapX;
                        }
                        else
                        {
                            edge = GameState.mapX + 240 - (this.x >> 8);
                        }
                        switch (this.subState)
                        {
                            // Decisions happen only when the idle animation ends with the player
                            // within 60 pixels vertically.
                            case 0:
                                if (!this.handleContacts())
                                {
                                    if (this.animEnded)
                                    {
                                        if (this.isWithinY(60, 0))
                                        {
                                            if (this.idleTimer > 0)
                                            {
                                                if (this.hasElapsed(1000))
                                                {
                                                    this.idleTimer = 0;
                                                    break;
                                                    }
                                                break;
                                                }
                                            // Fixed ranges of 80 by 30 pixels take the place of
                                            // the randomized reach used by action 9.
                                            if (this.canAttackTarget(80, 30))
                                            {
                                                this.counter = (byte) (this.counter + 1);
                                                if (this.counter >= 6)
                                                {
                                                    this.setAnimation(11, true);
                                                    this.counter = 0;
                                                    break;
                                                    }
                                                break;
                                                }
                                            // Facing a player within 80 pixels but outside attack
                                            // range: on tiles 4, 7 or 8 the actor enters 15 with
                                            // lockTimer 4, and on other tiles nothing changes this
                                            // frame.
                                            if (this.isWithinX(80, 0) && this.isFacingTarget(player))
                                            {
                                                if (((this.floorTile == 4) || (this.floorTile == 7))
                                                        || (this.floorTile == 8))
                                                {
                                                    this.setAnimation(15, true);
                                                    this.lockTimer = 4;
                                                    }
                                                break;
                                                }
                                            // A player behind within 60 pixels horizontally and
                                            // 180 vertically (isBehind triples the vertical range)
                                            // turns the actor, which then starts walking.
                                            if (this.isBehind(player, 60, 60))
                                            {
                                                this.turnAround(!this.flags[0]);
                                                }
                                            }
                                        this.resetTimer();
                                        this.setAnimation(1, true);
                                        }
                                    // Snap to the floor, then drop into the fall substate if no
                                    // floor code from 3 to 8 was found.
                                    this.stepVertically(1, false);
                                    if (!this.isGrounded())
                                    {
                                        this.setAnimation(6, true);
                                        }
                                    }
                                break;
                            case 1:
                                if (!this.handleContacts())
                                {
                                    // Walking: with no floor ahead, the actor turns back instead
                                    // of walking off.
                                    if (this.isLedgeClear(this.flags[0]))
                                    {
                                        this.turnAround(!this.flags[0]);
                                        }
                                    else if (!this.isGrounded())
                                    {
                                        this.setAnimation(6, true);
                                        }
                                    else
                                    {
                                        if (this.isWithinY(30, 0))
                                        {
                                            // Finding attack range while walking returns the actor
                                            // to idle, where counter decides when to attack.
                                            if (this.canAttackTarget(80, 30))
                                            {
                                                this.setAnimation(0, true);
                                                break;
                                                }
                                            if (this.isWithinX(80, 0) && this.isFacingTarget(player))
                                            {
                                                if (((this.floorTile == 4) || (this.floorTile == 7))
                                                        || (this.floorTile == 8))
                                                {
                                                    this.setAnimation(15, true);
                                                    this.lockTimer = 4;
                                                    }
                                                break;
                                                }
                                            // Facing the player within edge pixels horizontally
                                            // and 90 vertically keeps the actor walking without
                                            // timer turns.
                                            if (this.isInMeleeRange(player, edge, 30))
                                            {
                                                break;
                                                }
                                            if (this.isBehind(player, 60, 30))
                                            {
                                                this.setAnimation(0, true);
                                                this.turnAround(!this.flags[0]);
                                                break;
                                                }
                                            }
                                        // With no target in reach, the actor turns and goes idle
                                        // when tickTimer expires or a wall or scene bound blocks
                                        // the way.
                                        if (this.tickTimer() || this.isStuck())
                                        {
                                            this.setAnimation(0, true);
                                            this.turnAround(!this.flags[0]);
                                            }
                                        }
                                    }
                                break;
                            case 2:
                                if (!this.handleContacts())
                                {
                                    // Substate 2 tests the side the actor is not facing; finding
                                    // no floor there switches it to walking.
                                    if (this.isLedgeClear(!this.flags[0]))
                                    {
                                        this.setAnimation(1, true);
                                        }
                                    else if (!this.isGrounded())
                                    {
                                        this.setAnimation(6, true);
                                        }
                                    else
                                    {
                                        if (this.animEnded)
                                        {
                                            this.setAnimation(0, true);
                                            }
                                        }
                                    }
                                break;
                            case 3:
                                // Hit reaction on the ground. Falling takes priority, and the
                                // death test runs after the return to idle, so death wins.
                                if (!this.handleContacts())
                                {
                                    if (!this.isGrounded())
                                    {
                                        this.setAnimation(6, true);
                                        }
                                    else
                                    {
                                        if (this.animEnded)
                                        {
                                            this.setAnimation(0, true);
                                            }
                                        if (this.health <= 0)
                                        {
                                            this.setAnimation(14, true);
                                            }
                                        }
                                    }
                                break;
                            case 4:
                            // Substates 4 and 17 move on to 6 after their animation.
                            case 17:
                                if (!this.handleContacts())
                                {
                                    if (this.animEnded)
                                    {
                                        this.setAnimation(6, true);
                                        }
                                    }
                                break;
                            case 5:
                                if (!this.handleContacts())
                                {
                                    if (this.animEnded)
                                    {
                                        this.setAnimation(4, true);
                                        }
                                    }
                                break;
                            // Substate 6 falls until grounded and then lands in 9. Substates 8 and
                            // 9 chain through further landings, and 10 leads to 12 or, when dead,
                            // to 14.
                            case 6:
                                if (!this.handleContacts())
                                {
                                    if (this.isGrounded())
                                    {
                                        this.setAnimation(9, true);
                                        }
                                    }
                                break;
                            case 7:
                                if (!this.handleContacts())
                                {
                                    if (this.animEnded)
                                    {
                                        this.setAnimation(4, true);
                                        }
                                    }
                                break;
                            case 8:
                                if (!this.handleContacts())
                                {
                                    if (this.isGrounded())
                                    {
                                        this.setAnimation(9, true);
                                        DialogPanel.shakeCamera(1, 1);
                                        }
                                    }
                                break;
                            case 9:
                                if (!this.handleContacts())
                                {
                                    if (this.isGrounded())
                                    {
                                        this.setAnimation(10, true);
                                        }
                                    }
                                break;
                            case 10:
                                if (!this.handleContacts())
                                {
                                    if (this.animEnded)
                                    {
                                        this.setAnimation(12, true);
                                        if (this.health <= 0)
                                        {
                                            this.setAnimation(14, true);
                                            }
                                        }
                                    }
                                break;
                            case 11:
                                // Attack substate: touching the player hurts it, and the animation
                                // ends in 15.
                                this.tryAttack(false);
                                if (!this.handleContacts())
                                {
                                    if (this.animEnded)
                                    {
                                        this.setAnimation(15, true);
                                        }
                                    }
                                break;
                            case 12:
                                if (!this.handleContacts())
                                {
                                    if (this.animEnded)
                                    {
                                        this.setAnimation(0, true);
                                        }
                                    }
                                break;
                            case 13:
                                if (!this.handleContacts())
                                {
                                    if (this.isOutOfView() || this.touchesWall(this.velX < 0))
                                    {
                                        this.setAnimation(6, true);
                                        DialogPanel.shakeCamera(1, 1);
                                        }
                                    }
                                break;
                            // Death: unlike action 9, the effect spawns while this slot is still
                            // live, so it lands in a different slot.
                            case 14:
                                if (this.animEnded)
                                {
                                    this.spawnLinked(this.team, 4, 34, 0);
                                    SoulSprites.addSoul(0, this.x >> 8, (this.y >> 8) - 50,
                                            GameData.getKillExp(this.variant, false), 1, 0, 0);
                                    GameData.grantEventReward(this.action);
                                    GameData.addGold(GameData.getKillGold(this.variant, false));
                                    this.flags[3] = false;
                                    }
                                break;
                            case 15:
                                if (!this.handleContacts())
                                {
                                    if (this.animEnded)
                                    {
                                        if (ImageStretcher.nextInt(2) == 0)
                                        {
                                            this.setAnimation(0, true);
                                            this.idleTimer = 1;
                                            }
                                        else
                                        {
                                            this.setAnimation(2, true);
                                            }
                                        }
                                    }
                                break;
                            case 16:
                                if (!this.handleContacts())
                                {
                                    if (this.animEnded)
                                    {
                                        this.setAnimation(6, true);
                                        }
                                    }
                                break;
                            case 18:
                                if (!this.handleContacts())
                                {
                                    // The post-decrement compares the old value. A delayTimer of 2
                                    // waits two frames and returns to idle on the third, leaving
                                    // -1.
                                    if ((this.delayTimer--) <= 0)
                                    {
                                        this.setAnimation(0, true);
                                        }
                                    }
                                break;
                            default:
                                break;
                            }
                        break;
                        }
                case 11:
                    {
                        // Action 11 follows the walker pattern with 180-pixel ranges. In substate
                        // 11 it also spawns a copy of itself in substate 18, which flies as a
                        // projectile.
                        Actor player = GameState.actors[0];

                        int edge = 0;
                        if (this.flags[0])
                        {
                            edge = (this.x >> 8) - GameState.mapX;
                        }
                        else
                        {
                            edge = GameState.mapX + 240 - (this.x >> 8);
                        }
                        switch (this.subState)
                        {
                            case 0:
                                if (!this.handleContacts())
                                {
                                    if (this.animEnded)
                                    {
                                        if (this.isWithinY(60, 0))
                                        {
                                            if (this.idleTimer > 0)
                                            {
                                                if (this.hasElapsed(1000))
                                                {
                                                    this.idleTimer = 0;
                                                    break;
                                                    }
                                                break;
                                                }
                                            if (this.canAttackTarget(180, 30))
                                            {
                                                this.counter = (byte) (this.counter + 1);
                                                if (this.counter >= 6)
                                                {
                                                    this.setAnimation(11, true);
                                                    this.counter = 0;
                                                    break;
                                                    }
                                                break;
                                                }
                                            if (this.isWithinX(180, 0) && this.isFacingTarget(player))
                                            {
                                                if (((this.floorTile == 4) || (this.floorTile == 7))
                                                        || (this.floorTile == 8))
                                                {
                                                    this.setAnimation(15, true);
                                                    this.lockTimer = 4;
                                                    }
                                                break;
                                                }
                                            if (this.isBehind(player, 60, 60))
                                            {
                                                this.turnAround(!this.flags[0]);
                                                }
                                            }
                                        this.resetTimer();
                                        this.setAnimation(1, true);
                                        }
                                    this.stepVertically(1, false);
                                    if (!this.isGrounded())
                                    {
                                        this.setAnimation(6, true);
                                        }
                                    }
                                break;
                            case 1:
                                if (!this.handleContacts())
                                {
                                    if (this.isLedgeClear(this.flags[0]))
                                    {
                                        this.turnAround(!this.flags[0]);
                                        }
                                    else if (!this.isGrounded())
                                    {
                                        this.setAnimation(6, true);
                                        }
                                    else
                                    {
                                        if (this.isWithinY(30, 0))
                                        {
                                            if (this.canAttackTarget(180, 30))
                                            {
                                                this.setAnimation(0, true);
                                                break;
                                                }
                                            if (this.isWithinX(180, 0) && this.isFacingTarget(player))
                                            {
                                                if (((this.floorTile == 4) || (this.floorTile == 7))
                                                        || (this.floorTile == 8))
                                                {
                                                    this.setAnimation(15, true);
                                                    this.lockTimer = 4;
                                                    }
                                                break;
                                                }
                                            if (this.isInMeleeRange(player, edge, 30))
                                            {
                                                break;
                                                }
                                            if (this.isBehind(player, 60, 30))
                                            {
                                                this.setAnimation(0, true);
                                                this.turnAround(!this.flags[0]);
                                                break;
                                                }
                                            }
                                        if (this.tickTimer() || this.isStuck())
                                        {
                                            this.setAnimation(0, true);
                                            this.turnAround(!this.flags[0]);
                                            }
                                        }
                                    }
                                break;
                            case 2:
                                if (!this.handleContacts())
                                {
                                    if (this.isLedgeClear(!this.flags[0]))
                                    {
                                        this.setAnimation(1, true);
                                        }
                                    else if (!this.isGrounded())
                                    {
                                        this.setAnimation(6, true);
                                        }
                                    else
                                    {
                                        if (this.animEnded)
                                        {
                                            this.setAnimation(0, true);
                                            }
                                        }
                                    }
                                break;
                            case 3:
                                if (!this.handleContacts())
                                {
                                    if (!this.isGrounded())
                                    {
                                        this.setAnimation(6, true);
                                        }
                                    else
                                    {
                                        // Unlike actions 10, 22 and 26, death is tested only on
                                        // the frame the hit animation ends.
                                        if (this.animEnded)
                                        {
                                            this.setAnimation(0, true);
                                            if (this.health <= 0)
                                            {
                                                this.setAnimation(14, true);
                                                }
                                            }
                                        }
                                    }
                                break;
                            case 4:
                            case 17:
                                if (!this.handleContacts())
                                {
                                    if (this.animEnded)
                                    {
                                        this.setAnimation(6, true);
                                        }
                                    }
                                break;
                            case 5:
                                if (!this.handleContacts())
                                {
                                    if (this.animEnded)
                                    {
                                        this.setAnimation(4, true);
                                        }
                                    }
                                break;
                            case 6:
                                if (!this.handleContacts())
                                {
                                    if (this.isGrounded())
                                    {
                                        this.setAnimation(9, true);
                                        }
                                    }
                                break;
                            case 7:
                                if (!this.handleContacts())
                                {
                                    if (this.animEnded)
                                    {
                                        this.setAnimation(4, true);
                                        }
                                    }
                                break;
                            case 8:
                                if (!this.handleContacts())
                                {
                                    if (this.isGrounded())
                                    {
                                        this.setAnimation(9, true);
                                        DialogPanel.shakeCamera(1, 1);
                                        }
                                    }
                                break;
                            case 9:
                                if (!this.handleContacts())
                                {
                                    if (this.isGrounded())
                                    {
                                        this.setAnimation(10, true);
                                        }
                                    }
                                break;
                            case 10:
                                if (!this.handleContacts())
                                {
                                    if (this.animEnded)
                                    {
                                        this.setAnimation(12, true);
                                        if (this.health <= 0)
                                        {
                                            this.setAnimation(14, true);
                                            }
                                        }
                                    }
                                break;
                            case 11:
                                this.tryAttack(false);
                                if (!this.handleContacts())
                                {
                                    if (this.animEnded)
                                    {
                                        this.setAnimation(15, true);
                                        // The projectile is placed at this actor's pixel position
                                        // within the spawn range, facing the same way and with
                                        // this actor's variant.
                                        this.spawnSlotAt(this.team, ResourceCache.spawnSlotStart,
                                                ResourceCache.spawnSlotStart + ResourceCache.spawnSlotCount, 11, 18,
                                                this.flags[0], this.x >> 8, this.y >> 8, this.variant);
                                        }
                                    }
                                break;
                            case 12:
                                if (!this.handleContacts())
                                {
                                    if (this.animEnded)
                                    {
                                        this.setAnimation(0, true);
                                        }
                                    }
                                break;
                            case 13:
                                if (!this.handleContacts())
                                {
                                    if (this.isOutOfView() || this.touchesWall(this.velX < 0))
                                    {
                                        this.setAnimation(6, true);
                                        DialogPanel.shakeCamera(1, 1);
                                        }
                                    }
                                break;
                            case 14:
                                if (this.animEnded)
                                {
                                    SoulSprites.addSoul(0, this.x >> 8, (this.y >> 8) - 50,
                                            GameData.getKillExp(this.variant, false), 1, 0, 0);
                                    GameData.grantEventReward(this.action);
                                    GameData.addGold(GameData.getKillGold(this.variant, false));
                                    this.flags[3] = false;
                                    this.spawnLinked(this.team, 4, 34, 0);
                                    }
                                break;
                            case 15:
                                if (!this.handleContacts())
                                {
                                    if (this.animEnded)
                                    {
                                        if (ImageStretcher.nextInt(2) == 0)
                                        {
                                            this.setAnimation(0, true);
                                            this.idleTimer = 1;
                                            }
                                        else
                                        {
                                            this.setAnimation(2, true);
                                            }
                                        }
                                    }
                                break;
                            case 16:
                                if (!this.handleContacts())
                                {
                                    if (this.animEnded)
                                    {
                                        this.setAnimation(6, true);
                                        }
                                    }
                                break;
                            case 18:
                                // Projectile: freed when out of view or against a wall on its
                                // facing side. Its flight comes from the motion table of substate
                                // 18.
                                if (this.isOutOfView() || this.touchesWall(this.flags[0]))
                                {
                                    this.flags[3] = false;
                                    }
                                break;
                            default:
                                break;
                            }
                        break;
                        }
                case 12:
                    {
                        // Action 12 stays in place. Idle substates 1 and 6 push the player out and
                        // pick random moves. Its children in the spawn range use substates 4, 5
                        // and 11.
                        switch (subState)
                        {
                            case 1:
                            case 6:
                                this.pushOthers();
                                if (!this.handleContacts())
                                {
                                    // With idleTimer set, the actor waits 2000 ms before choosing
                                    // again.
                                    if (this.idleTimer > 0)
                                    {
                                        if (this.hasElapsed(2000))
                                        {
                                            this.idleTimer = 0;
                                            }
                                        }
                                    else
                                    {
                                        if (this.animEnded)
                                        {
                                            // Eight-way draw: 0 or 1 attacks with 2 (2 in 8), 3 or
                                            // 4 start a burst of 8 in substate 3, 5 goes to 8, and
                                            // 2, 6 or 7 keep idling (3 in 8).
                                            switch (ImageStretcher.nextInt(8))
                                            {
                                                case 0:
                                                case 1:
                                                    this.setAnimation(2, true);
                                                    break;
                                                case 3:
                                                case 4:
                                                    this.setAnimation(3, true);
                                                    this.burstCount = 8;
                                                    break;
                                                case 5:
                                                    this.setAnimation(8, true);
                                                    break;
                                                default:
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                break;
                            case 2:
                                this.tryAttack(false);
                                if (this.animEnded)
                                {
                                    this.setAnimation(1, true);
                                    }
                                break;
                            case 3:
                                if (this.animEnded)
                                {
                                    // Each end of the burst animation spawns one child in substate
                                    // 5, with nextInt(320) pixels subtracted from x. burstCount 8
                                    // gives eight children before the return to 1.
                                    if (this.burstCount > 0)
                                    {
                                        this.setAnimation(3, true);
                                        this.burstCount = this.burstCount - 1;
                                        this.spawnSlotAt(this.team, ResourceCache.spawnSlotStart,
                                                ResourceCache.spawnSlotStart + ResourceCache.spawnSlotCount, 12, 5,
                                                this.flags[0], (this.x >> 8) - ImageStretcher.nextInt(320),
                                                this.y >> 8, this.variant);
                                        }
                                    else
                                    {
                                        this.setAnimation(1, true);
                                        }
                                    }
                                break;
                            case 4:
                                // Child: it hurts the player on contact and frees itself when its
                                // animation ends. Substate 5 leads here.
                                this.tryAttack(false);
                                if (this.animEnded)
                                {
                                    this.flags[3] = false;
                                    }
                                break;
                            case 5:
                                if (this.animEnded)
                                {
                                    this.setAnimation(4, true);
                                    }
                                break;
                            case 7:
                                if (this.animEnded)
                                {
                                    this.setAnimation(1, true);
                                    }
                                break;
                            case 8:
                                if (this.animEnded)
                                {
                                    this.setAnimation(9, true);
                                    // The chain 8 to 9 to 10 spawns one child in substate 11 as 9
                                    // begins, then returns to 1.
                                    this.spawnSlotAt(this.team, ResourceCache.spawnSlotStart,
                                            ResourceCache.spawnSlotStart + ResourceCache.spawnSlotCount,
                                            12, 11, this.flags[0], this.x >> 8, this.y >> 8, this.variant);
                                    }
                                break;
                            case 9:
                                if (this.animEnded)
                                {
                                    this.setAnimation(10, true);
                                    }
                                break;
                            case 10:
                                if (this.animEnded)
                                {
                                    this.setAnimation(1, true);
                                    }
                                break;
                            case 11:
                                // Falling child: freed on touching a wall on the side opposite its
                                // facing, or on landing.
                                if (!this.handleContacts())
                                {
                                    this.tryAttack(false);
                                    if (this.touchesWall(!this.flags[0]) || this.isGrounded())
                                    {
                                        this.flags[3] = false;
                                        }
                                    }
                                break;
                            default:
                                break;
                        }
                        break;
                        }
                case 13:
                    {
                        // Action 13 has two phases. Most substates n below 10 have an armed twin n
                        // + 10, chosen by armed, and the switch to armed happens once health falls
                        // below 70% of maxHealth.
                        Actor player = GameState.actors[0];

                        int edge = 0;
                        if (this.flags[0])
                        {
                            edge = (this.x >> 8) - GameState.mapX;
                        }
                        else
                        {
                            edge = GameState.mapX + 240 - (this.x >> 8);
                        }
                        switch (this.subState)
                        {
                            case 0:
                            case 10:
                                // The floor snap runs with probe true, so floorTile is recorded
                                // even when nothing is hit.
                                this.stepVertically(1, true);
                                if (!this.handleContacts())
                                {
                                    if (this.animEnded)
                                    {
                                        // The idle substate that finished sets the phase: 0 clears
                                        // armed and 10 sets it.
                                        this.armed = (this.subState == 0) ? false
                                                : (this.subState == 10) ? true : this.armed;
                                        if (this.isWithinY(60, 0))
                                        {
                                            if (this.idleTimer > 0)
                                            {
                                                if (this.hasElapsed(1000))
                                                {
                                                    this.idleTimer = 0;
                                                    break;
                                                    }
                                                break;
                                                }
                                            // Three bands: within 64 pixels, substate 6 or 16;
                                            // within 200, substate 7 or 17; facing the player
                                            // within 200 on tiles 4, 7 or 8, substate 8 or 18 with
                                            // lockTimer 4.
                                            if (this.canAttackTarget(64, 30))
                                            {
                                                if (this.armed)
                                                {
                                                    this.setAnimation(16, true);
                                                    break;
                                                    }
                                                this.setAnimation(6, true);
                                                break;
                                                }
                                            if (this.canAttackTarget(200, 30))
                                            {
                                                if (this.armed)
                                                {
                                                    this.setAnimation(17, true);
                                                    break;
                                                    }
                                                this.setAnimation(7, true);
                                                break;
                                                }
                                            if (this.isWithinX(200, 0) && this.isFacingTarget(player))
                                            {
                                                if (((this.floorTile == 4) || (this.floorTile == 7))
                                                        || (this.floorTile == 8))
                                                {
                                                    if (this.armed)
                                                    {
                                                        this.setAnimation(18, true);
                                                        }
                                                    else
                                                    {
                                                        this.setAnimation(8, true);
                                                        }
                                                    this.lockTimer = 4;
                                                    }
                                                break;
                                                }
                                            if (this.isBehind(player, 60, 60))
                                            {
                                                this.turnAround(!this.flags[0]);
                                                }
                                            }
                                        // Otherwise the actor walks, in 1 when unarmed or 11 when
                                        // armed.
                                        this.resetTimer();
                                        if (this.armed)
                                        {
                                            this.setAnimation(11, true);
                                            }
                                        else
                                        {
                                            this.setAnimation(1, true);
                                            }
                                        }
                                    // Leaving the floor enters 6 when unarmed or 16 when armed.
                                    if (!this.isGrounded())
                                    {
                                        if (this.armed)
                                        {
                                            this.setAnimation(16, true);
                                            }
                                        else
                                        {
                                            this.setAnimation(6, true);
                                            }
                                        }
                                    }
                                break;
                            case 1:
                            case 11:
                                if (!this.handleContacts())
                                {
                                    // Walking off the floor turns the actor instead of making it
                                    // fall.
                                    if (!this.isGrounded())
                                    {
                                        this.turnAround(!this.flags[0]);
                                        }
                                    else
                                    {
                                        if (this.isWithinY(30, 0))
                                        {
                                            if (this.canAttackTarget(200, 30))
                                            {
                                                if (this.armed)
                                                {
                                                    this.setAnimation(10, true);
                                                    break;
                                                    }
                                                this.setAnimation(0, true);
                                                break;
                                                }
                                            if (this.isWithinX(200, 0) && this.isFacingTarget(player))
                                            {
                                                if (((this.floorTile == 4) || (this.floorTile == 7))
                                                        || (this.floorTile == 8))
                                                {
                                                    if (this.armed)
                                                    {
                                                        this.setAnimation(18, true);
                                                        }
                                                    else
                                                    {
                                                        this.setAnimation(8, true);
                                                        }
                                                    this.lockTimer = 4;
                                                    }
                                                break;
                                                }
                                            if (this.isInMeleeRange(player, edge, 30))
                                            {
                                                break;
                                                }
                                            if (this.isBehind(player, 60, 30))
                                            {
                                                if (this.armed)
                                                {
                                                    this.setAnimation(10, true);
                                                    }
                                                else
                                                {
                                                    this.setAnimation(0, true);
                                                    }
                                                this.turnAround(!this.flags[0]);
                                                break;
                                                }
                                            }
                                        if (this.tickTimer() || this.isStuck())
                                        {
                                            if (this.armed)
                                            {
                                                this.setAnimation(10, true);
                                                }
                                            else
                                            {
                                                this.setAnimation(0, true);
                                                }
                                            this.turnAround(!this.flags[0]);
                                            }
                                        }
                                    }
                                break;
                            case 2:
                            case 12:
                                if (!this.handleContacts())
                                {
                                    if (!this.isGrounded())
                                    {
                                        if (this.armed)
                                        {
                                            this.setAnimation(18, true);
                                            }
                                        else
                                        {
                                            this.setAnimation(8, true);
                                            }
                                        }
                                    else
                                    {
                                        if (this.animEnded)
                                        {
                                            if (this.armed)
                                            {
                                                this.setAnimation(10, true);
                                                }
                                            else
                                            {
                                                this.setAnimation(0, true);
                                                }
                                            }
                                        }
                                    }
                                break;
                            case 3:
                            case 4:
                            case 13:
                            case 14:
                                if (!this.handleContacts())
                                {
                                    if (this.animEnded)
                                    {
                                        // Phase test after a hit. maxHealth 200 gives (200 / 10) *
                                        // 7 = 140, so health 139 arms the actor through 9. Integer
                                        // division makes maxHealth 15 give a threshold of 7.
                                        if (this.health <= 0)
                                        {
                                            this.setAnimation(21, true);
                                            }
                                        else if (this.health < ((this.maxHealth / 10) * 7))
                                        {
                                            if (!this.armed)
                                            {
                                                this.setAnimation(9, true);
                                                this.armed = true;
                                                }
                                            else
                                            {
                                                this.setAnimation(10, true);
                                                }
                                            }
                                        else
                                        {
                                            // Above the threshold, a draw under 30 out of 100
                                            // counter-attacks with 6, or with 19 when armed.
                                            if (ImageStretcher.nextInt(100) < 30)
                                            {
                                                if (this.armed)
                                                {
                                                    this.setAnimation(19, true);
                                                    }
                                                else
                                                {
                                                    this.setAnimation(6, true);
                                                    }
                                                }
                                            else
                                            {
                                                if (this.armed)
                                                {
                                                    this.setAnimation(10, true);
                                                    }
                                                else
                                                {
                                                    this.setAnimation(0, true);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                break;
                            case 5:
                                if (this.animEnded)
                                {
                                    if (this.animEnded)
                                    {
                                        // Rewards use the true form of the GameData lookups. The
                                        // slot stays live while ResourceCache.isTriggerReady
                                        // returns true.
                                        SoulSprites.addSoul(0, this.x >> 8, (this.y >> 8) - 50,
                                                GameData.getKillExp(this.variant, true), 1, 0, 0);
                                        GameData.grantEventReward(this.action);
                                        GameData.addGold(GameData.getKillGold(this.variant, true));
                                        if (!ResourceCache.isTriggerReady())
                                        {
                                            this.flags[3] = false;
                                            }
                                        }
                                    }
                                break;
                            case 6:
                            case 16:
                                this.tryAttack(false);
                                if (!this.handleContacts())
                                {
                                    if (this.animEnded)
                                    {
                                        if (this.armed)
                                        {
                                            this.setAnimation(18, true);
                                            }
                                        else
                                        {
                                            this.setAnimation(8, true);
                                            }
                                        // The child in substate 22 starts at this actor's
                                        // position.
                                        this.spawnSlotAt(this.team, ResourceCache.spawnSlotStart,
                                                ResourceCache.spawnSlotStart + ResourceCache.spawnSlotCount, 13, 22,
                                                this.flags[0], this.x >> 8, this.y >> 8, this.variant);
                                        }
                                    }
                                break;
                            case 7:
                            case 17:
                                this.tryAttack(false);
                                if (!this.handleContacts())
                                {
                                    if (this.animEnded)
                                    {
                                        if (this.armed)
                                        {
                                            this.setAnimation(18, true);
                                            }
                                        else
                                        {
                                            this.setAnimation(8, true);
                                            }
                                        // The child in substate 23 starts at the player's x and
                                        // this actor's y.
                                        this.spawnSlotAt(this.team, ResourceCache.spawnSlotStart,
                                                ResourceCache.spawnSlotStart + ResourceCache.spawnSlotCount, 13, 23,
                                                this.flags[0], player.x >> 8, this.y >> 8, this.variant);
                                        }
                                    }
                                break;
                            case 8:
                            case 18:
                                if (!this.handleContacts())
                                {
                                    if (this.animEnded)
                                    {
                                        // Coin flip: walk after a wait (idleTimer 1), or go to
                                        // substate 2 or 12.
                                        if (ImageStretcher.nextInt(2) == 0)
                                        {
                                            if (this.armed)
                                            {
                                                this.setAnimation(11, true);
                                                }
                                            else
                                            {
                                                this.setAnimation(1, true);
                                                }
                                            this.idleTimer = 1;
                                            }
                                        else
                                        {
                                            if (this.armed)
                                            {
                                                this.setAnimation(12, true);
                                                }
                                            else
                                            {
                                                this.setAnimation(2, true);
                                                }
                                            }
                                        }
                                    }
                                break;
                            case 9:
                                if (this.animEnded)
                                {
                                    this.setAnimation(10, true);
                                    }
                                break;
                            // Death chain: 15 to 20 to 21 to 5, where the rewards are granted.
                            case 15:
                                if (this.animEnded)
                                {
                                    this.setAnimation(20, true);
                                    }
                                break;
                            case 19:
                                this.tryAttack(false);
                                // A type 1 bullet is added on every frame of 19, 8 pixels ahead
                                // (2048) and with 3 pixels added to y (768).
                                ArchiveScreen.addBullet(this, 1,
                                        this.flags[0] ? this.x - 2048 : this.x + 2048, this.y + 768,
                                        this.flags[0], 10, 0);
                                if (!this.handleContacts())
                                {
                                    if (this.animEnded)
                                    {
                                        this.setAnimation(10, true);
                                        }
                                    }
                                break;
                            case 20:
                                if (this.animEnded)
                                {
                                    this.setAnimation(21, true);
                                    }
                                break;
                            case 21:
                                if (this.animEnded)
                                {
                                    this.setAnimation(5, true);
                                    }
                                break;
                            case 22:
                                this.tryAttack(false);
                                // Projectile 22 frees itself when out of view, at a wall on its
                                // facing side, or when isOffscreen with this actor's facing flag
                                // rejects the player's x.
                                if (this.isOutOfView() || this.touchesWall(this.flags[0])
                                        || isOffscreen(player.x >> 8, this.flags[0]))
                                {
                                    this.flags[3] = false;
                                    }
                                break;
                            case 23:
                                this.tryAttack(false);
                                if (this.animEnded)
                                {
                                    this.flags[3] = false;
                                    }
                                break;
                            default:
                                break;
                            }
                        break;
                        }
                case 14:
                    {
                        // Action 14's state machine lives in updateAi, and action 19's in
                        // updateAiAlt.
                        updateAi();
                        break;
                        }
                case 19:
                    {
                        updateAiAlt();
                        break;
                        }
                case 24:
                case 25:
                    {
                        // Actions 24 and 25 stay in place and each fires one bullet type. They
                        // need 30 finished idle loops in range before firing.
                        Actor player = GameState.actors[0];
                        switch (this.subState)
                        {
                            case 0:
                                if (!this.handleContacts())
                                {
                                    if (this.animEnded)
                                    {
                                        if (this.isWithinY(60, 0))
                                        {
                                            if (this.idleTimer > 0)
                                            {
                                                if (this.hasElapsed(2000))
                                                {
                                                    this.idleTimer = 0;
                                                    break;
                                                    }
                                                break;
                                                }
                                            if (this.canAttackTarget(180, 30))
                                            {
                                                this.counter = (byte) (this.counter + 1);
                                                if (this.counter >= 30)
                                                {
                                                    this.setAnimation(2, true);
                                                    this.counter = 0;
                                                    break;
                                                    }
                                                break;
                                                }
                                            if (this.isBehind(player, 60, 60))
                                            {
                                                this.turnAround(!this.flags[0]);
                                                }
                                            }
                                        }
                                    this.stepVertically(1, false);
                                    }
                                break;
                            case 1:
                                if (this.animEnded)
                                {
                                    this.setAnimation(0, true);
                                    }
                                // The death check follows the return to idle, so it wins on the
                                // same frame.
                                if (this.health <= 0)
                                {
                                    this.setAnimation(3, true);
                                    }
                                break;
                            case 2:
                                int shotType = 0;
                                // Bullet type 4 for action 24 and type 5 for action 25. Both start
                                // 55 pixels ahead with y reduced by 40 pixels (10240).
                                if (this.action == 24)
                                {
                                    shotType = 4;
                                    }
                                else if (this.action == 25)
                                {
                                    shotType = 5;
                                    }
                                if (!this.handleContacts())
                                {
                                    if (this.animEnded)
                                    {
                                        this.setAnimation(0, true);
                                        ArchiveScreen.addBullet(this, shotType,
                                                this.flags[0] ? this.x - 14080 : this.x + 14080, this.y - 10240,
                                                this.flags[0], 10, 0);
                                        }
                                    }
                                break;
                            case 3:
                                if (this.animEnded)
                                {
                                    SoulSprites.addSoul(0, this.x >> 8, (this.y >> 8) - 50,
                                            GameData.getKillExp(this.variant, false), 1, 0, 0);
                                    GameData.grantEventReward(this.action);
                                    GameData.addGold(GameData.getKillGold(this.variant, false));
                                    this.flags[3] = false;
                                    this.spawnLinked(this.team, 4, 34, 0);
                                    }
                                break;
                            default:
                                break;
                            }
                        break;
                        }
                case 27:
                case 28:
                case 30:
                    {
                        // These actions only hurt the player on overlap and have no substates of
                        // their own.
                        tryAttack(false);
                        break;
                        }
                case 29:
                    {
                        
                        // While alive, the actor blocks the player, takes hits (which switch it to
                        // 1) and hurts on contact. The result of handleContacts is not needed,
                        // since substate 0 tests health itself.
                        if (health > 0)
                        {
                            this.pushOthers();
                            this.handleContacts();
                            this.tryAttack(false);
                        }
                        switch (this.subState)
                        {
                            case 0:
                                if (this.health <= 0)
                                {
                                    this.setAnimation(1, true);
                                }
                                break;

                            case 1:
                                if (this.animEnded)
                                {
                                    this.flags[3] = false;
                                }
                                break;

                            default:
                                break;
                        }

                        break;
                    }
                case 31:
                    {
                        // Blocks the player. In substate 0 it watches slot team - 1; once that
                        // slot is free, it resets the player's animation and queues script 2. team
                        // must be 1 or more, or the index becomes -1.
                        this.pushOthers();

                        switch (this.subState)
                        {
                            case 0:
                                if (!GameState.actors[this.team - 1].flags[3])
                                {
                                    Actor player = GameState.actors[0];
                                    player.isGrounded();
                                    player.setAnimation(0, true);
                                    ResourceCache.queueScript(2, false);
                                    }
                                break;
                            case 1:
                                if (this.animEnded)
                                {
                                    this.flags[3] = false;
                                    }
                                break;
                            default:
                                break;
                            }
                        break;
                        }
                case 33:
                    {
                        switch (subState)
                        {
                            case 0:
                                // Plays 0, 1 and 2 in order, then frees the slot.
                                if (animEnded) setAnimation(1, true);
                                break;
                            case 1:
                                if (animEnded) {
                                    setAnimation(2, true);
                                }
                                break;
                            case 2:
                                if (animEnded) {
                                    flags[3] = false;
                                    targetSlot = -1;
                                }
                                break;
                            case 4:
                            case 6:
                            case 8:
                                // Advance to the next step once grounded.
                                if (isGrounded())
                                {
                                    // The next odd substate follows: 6 lands into 7, which frees
                                    // the slot when its animation ends.
                                    setAnimation(subState + 1, true);
                                    DialogPanel.shakeCamera(2, 2);
                                }
                                break;
                            case 5:
                            case 7:
                            case 9:
                                if (animEnded) {
                                    flags[3] = false;
                                }
                                break;
                            default:
                                break;
                            }
                        break;
                    }
                case 35:
                {
                    // Placed relative to the view at mapX + 120 and mapY + 160 pixels, with velX
                    // and velY used as pixel offsets. Action 35 is not in the moveIfNeeded list,
                    // so they are not applied as motion.
                    this.x = (GameState.mapX + 120 + this.velX) << 8;
                    this.y = (GameState.mapY + 160 + this.velY) << 8;
                    Actor linked;
                    // A followed slot overrides the placement relative to the view.
                    if ((this.targetSlot != -1) && (linked = GameState.actors[this.targetSlot]) != null)
                    {
                        this.x = linked.x;
                        this.y = linked.y;
                    }
                    if (this.animEnded)
                    {
                        this.flags[3] = false;
                        this.targetSlot = -1;
                    }
                    break;
                }

                default:
                    break;
            }
        }
        return true;
    }

    /**
     * Moves the actor for the actions that use velocity-based movement.
     */
    private void moveIfNeeded()
    {
        // Frozen actors are not moved here.
        if (frozen == true) return;
        // Only the listed actions move by velocity. Effects and the other actions keep their
        // position unless pinned.
        switch (action)
        {
            case 0:
            case 7:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 18:
            case 19:
            case 22:
            case 26:
            case 33:
                // Move for these actions.
            {
                moveWithCollision(false);
                break;
            }
            default:
            }
        // Pinned actors are moved too. Their wall and floor tests return false, so they pass
        // through tiles.
        if (pinned)
        {
            moveWithCollision(false);
            }
    }

    /**
     * Returns true when the global script flag is set and this action takes
     * part in scripted movement.
     */
    public final boolean isSelfControlled()
    {
        // Actions 4, 6, 8 and 32 keep their own behaviour during a script. Every other action
        // counts as self-controlled while GameState.scriptRunning is set.
        if ((GameState.scriptRunning == true) && (action != 4) && (action != 6) && (action != 8) && (action != 32))
        {
            return true;
        }
        return false;
    }

    /**
     * Checks for a wall tile at the given side and pushes the actor out of it.
     * 
     * @param direction -1 for the left side, otherwise the right side.
     * @param probe     If true, probes one pixel beyond the edge and always
     *                  records the tile read.
     * @return True if blocked, false otherwise.
     */
    final boolean isBlockedSide(int direction, boolean probe)
    {
        int gridX = 0;
        int posX = 0;
        int top = 0;
        int bottom = 0;
        int tile = 0;
        boolean hitWall = false;
        int row = 0;

        // Pinned actors never collide sideways.
        if (pinned)
        {
            return false;
        }
        // A probe records the tile it reads even without a hit, which lets moveWithCollision fill
        // in sides it did not test.
        hitWall = probe;
        posX = x >> 8;
        if (direction == -1)
        {
            gridX = posX + hitBox[0];
            // Probing looks one pixel past the box edge.
            if (probe)
            {
                gridX = gridX - 1;
            }
        }
        else
        {
            gridX = posX + hitBox[2];
            if (probe)
            {
                gridX = gridX + 1;
            }
        }
        // Java division truncates toward zero, so pixels from -tileWidth + 1 to -1 would map to
        // column 0. They are sent to column -1 instead.
        if (gridX < 0)
        {
            gridX = -1;
        }
        else
        {
            gridX = gridX / SceneUtil.tileWidth;
        }
        // Rows run from one pixel below the top edge down to the bottom edge and are scanned
        // bottom-up. If top is below bottom nothing is read and tile stays 0.
        top = ((y >> 8) + hitBox[1] + 1) / SceneUtil.tileHeight;
        bottom = ((y >> 8) + hitBox[3]) / SceneUtil.tileHeight;
        row = bottom;
        while (row >= top)
        {
            tile = SceneUtil.getTile(gridX, row);
            // Only tile 3 blocks sideways.
            if (tile == 3)
            {
                if ((direction == -1) || ((direction == 0) && flags[0]))
                {
                    // A left wall puts the box's left edge at the first pixel of the next column:
                    // column 5, width w and hitBox[0] -8 give pixel x 6w + 8. A right wall puts
                    // the right edge one pixel before the wall column.
                    x = (((gridX + 1) * SceneUtil.tileWidth) - hitBox[0]) << 8;
                }
                else
                {
                    x = ((gridX * SceneUtil.tileWidth) - 1 - hitBox[2]) << 8;
                }
                hitWall = true;
                break;
            }
            row = row - 1;
        }
        // Wall tiles are recorded only for directions -1 and 1.
        if (hitWall)
        {
            if (direction == -1)
            {
                leftWallTile = (byte) tile;
            }
            else if (direction == 1)
            {
                rightWallTile = (byte) tile;
            }
        }
        // The result tests the last tile read, which is 3 exactly when the loop broke on a wall.
        if (tile == 3)
        {
            return true;
        }
        return false;
    }

    /**
     * Checks for a ceiling or floor tile and snaps the actor against it.
     * 
     * @param direction Vertical direction (-1 = up, 1 = down).
     * @param probe     If true, probes one pixel beyond the edge and always
     *                  records the tile read.
     * @return True if blocked, false otherwise.
     */
    final boolean stepVertically(int direction, boolean probe)
    {
        int edgeY = 0;
        int leftCol = 0;
        int rightCol = 0;
        int adjust = 0;
        int row = 0;
        int tile = 0;
        boolean hitGround = false;
        int col = 0;

        // While lockTimer is positive, floor and ceiling tests are skipped and floorTile is left
        // untouched.
        if (lockTimer > 0)
        {
            return false;
        }
        if (pinned)
        {
            return false;
        }
        hitGround = probe;
        // Columns spanned by the box. Each is checked until one blocks.
        leftCol = ((x >> 8) + hitBox[0]) / SceneUtil.tileWidth;
        rightCol = ((x >> 8) + hitBox[2]) / SceneUtil.tileWidth;
        edgeY = y >> 8;
        // Upward tests use the top edge and downward tests the bottom edge, one pixel further out
        // when probing.
        if (direction < 0)
        {
            edgeY = edgeY + hitBox[1];
            if (probe)
            {
                edgeY = edgeY - 1;
            }
        }
        else if (direction > 0)
        {
            edgeY = edgeY + hitBox[3];
            if (probe)
            {
                edgeY = edgeY + 1;
            }
        }
        adjust = edgeY;
        row = edgeY / SceneUtil.tileHeight;
        // Edges from -15 to -1 pixel map to row -1 instead of the row 0 that truncation gives.
        if ((adjust < 0) && (adjust > -16))
        {
            row = -1;
        }
        col = leftCol;
        while (col <= rightCol)
        {
            tile = SceneUtil.getTile(col, row);
            // Upward, only 3 stops. Downward, 3 and 4 stop, or only 3 for a climbing actor.
            // Columns that do not block are skipped.
            if ((direction < 0 && tile != 3)
                    || (direction > 0 && (climbs ? tile != 3 : tile < 3 || tile > 4)))
            {
                col = col + 1;
                continue;
            }
            if (direction == -1)
            {
                // A ceiling hit puts the top edge at the first pixel below the row. A floor hit
                // puts the bottom edge one pixel above the row: row 10, height h and hitBox[3] 0
                // give pixel y 10h - 1.
                y = ((row + 1) * SceneUtil.tileHeight - hitBox[1]) << 8;
            }
            else if (direction == 1)
            {
                y = ((row * SceneUtil.tileHeight) - 1 - hitBox[3]) << 8;
            }
            hitGround = true;
            break;
        }
        // Only a hit or a probe records ceilingTile or floorTile.
        if (hitGround)
        {
            if (direction < 0)
            {
                ceilingTile = (byte) tile;
            }
            else if (direction > 0)
            {
                floorTile = (byte) tile;
            }
        }
        // The return value tests the last tile read, so downward it is true for 3 or 4 whether or
        // not a snap happened.
        if (direction == -1)
        {
            if (tile == 3)
            {
                return true;
            }
            return false;
        }
        if (tile >= 3 && tile <= 4)
        {
            return true;
        }
        return false;
    }

    /**
     * Snaps the actor onto slope and platform tiles beneath it, adjusting y
     * position if needed.
     * 
     * @return True if snapped, false otherwise.
     */
    final boolean snapToGround()
    {
        // Two passes: slope tiles (code 9) first, then platform codes 5 to 8. Either match moves y
        // so the bottom edge rests on the surface.
        int slopeFound = 0;
        int platformFound = 0;
        int colRight = (this.x >> 8) + this.hitBox[2];
        colRight = colRight / SceneUtil.tileWidth;
        // Pixel offsets of the box edges inside their columns. The right one counts from 1.
        int rightInTile = (this.x >> 8) + this.hitBox[2];
        rightInTile = rightInTile % SceneUtil.tileWidth;
        rightInTile = rightInTile + 1;
        int colLeft = (this.x >> 8) + this.hitBox[0];
        colLeft = colLeft / SceneUtil.tileWidth;
        int leftInTile = (this.x >> 8) + this.hitBox[0];
        leftInTile = leftInTile % SceneUtil.tileWidth;
        int startRow = (this.y >> 8) + this.hitBox[3];
        startRow = startRow / SceneUtil.tileHeight;
        int endRow = startRow;
        // endRow equals startRow, so the loop covers only the row of the bottom edge. Neighbouring
        // rows are tested inside it.
        for (int row = startRow; row >= endRow; row = row - 1)
        {
            // An unmirrored slope is read at the right edge, and its surface sits rightInTile
            // pixels above the row bottom. For example, with 16-pixel tiles, row 3 and rightInTile
            // 6 give y = 4 * 16 - 1 - 6 = 57. A mirrored slope is read at the left edge with
            // leftInTile.
            if (!SceneUtil.isMirrored(colRight, row) && SceneUtil.getTile(colRight, row) == 9)
            {
                this.y = (((row + 1) * SceneUtil.tileHeight) - 1 - rightInTile) << 8;
                slopeFound = 1;
                break;
            }
            else if (SceneUtil.isMirrored(colLeft, row) && SceneUtil.getTile(colLeft, row) == 9)
            {
                this.y = ((((row * SceneUtil.tileHeight)) - 1 + leftInTile)) << 8;
                slopeFound = 1;
                break;
            }
            else if (!SceneUtil.isMirrored(colRight, row - 1) && SceneUtil.getTile(colRight, row - 1) == 9)
            {
                // Slopes one row above or below are tested next, so an actor crossing a row
                // boundary still lands.
                this.y = ((((row * SceneUtil.tileHeight)) - 1 - rightInTile)) << 8;
                slopeFound = 1;
                break;
            }
            else if (!SceneUtil.isMirrored(colRight, row + 1) && SceneUtil.getTile(colRight, row + 1) == 9)
            {
                this.y = ((((row + 2) * SceneUtil.tileHeight)) - 1 - rightInTile) << 8;
                slopeFound = 1;
                break;
            }
            else if (SceneUtil.getTile(colRight + 1, row) == 9 && SceneUtil.getTile(colRight, row + 1) == 3)
            {
                // A slope in the next column, with solid tile 3 under this column, snaps the actor
                // to the bottom of the current row.
                this.y = ((((row + 1) * SceneUtil.tileHeight)) - 1) << 8;
                slopeFound = 1;
                break;
            }
            else if (SceneUtil.isMirrored(colLeft, row - 1) && SceneUtil.getTile(colLeft, row - 1) == 9)
            {
                this.y = ((((row - 1) * SceneUtil.tileHeight)) - 1 + leftInTile) << 8;
                slopeFound = 1;
                break;
            }
            else if (SceneUtil.isMirrored(colLeft, row + 1) && SceneUtil.getTile(colLeft, row + 1) == 9)
            {
                this.y = ((((row + 1) * SceneUtil.tileHeight)) - 1 + leftInTile) << 8;
                slopeFound = 1;
                break;
            }
            else if (SceneUtil.isMirrored(colLeft - 1, row) && SceneUtil.getTile(colLeft - 1, row) == 9
                    && SceneUtil.getTile(colLeft, row + 1) == 3)
            {
                this.y = ((((row + 1) * SceneUtil.tileHeight)) - 1) << 8;
                slopeFound = 1;
                break;
            }
        }

        platforms:
        {
            // Platforms are skipped while lockTimer is positive or while moving up (velY
            // negative).
            if (this.lockTimer > 0)
            {
                platformFound = 0;
            }
            else if (this.velY >= 0)
            {
                int rightCol = ((this.x >> 8) + this.hitBox[2]) / SceneUtil.tileWidth;
                // Platforms use half the in-tile offset: a right edge 10 pixels into its column
                // gives rightOffset 10 / 2 + 1 = 6.
                int rightOffset = ((this.x >> 8) + this.hitBox[2]) % SceneUtil.tileWidth / 2 + 1;
                int leftCol = ((this.x >> 8) + this.hitBox[0]) / SceneUtil.tileWidth;
                int leftOffset = ((this.x >> 8) + this.hitBox[0]) % SceneUtil.tileWidth / 2;
                int firstRow = ((this.y >> 8) + this.hitBox[3]) / SceneUtil.tileHeight;
                int lastRow = firstRow;

                byte[] platformTiles = null;

                if (this.climbs == false)
                {
                    // Climbing actors land only on codes 5 and 6.
                    platformTiles = new byte[] { 5, 6, 7, 8 };
                }
                else
                {
                    platformTiles = new byte[] { 5, 6 };
                }
                // Per platform tile type: surface depth at the left and right columns.
                int[] leftDepth = new int[] { leftOffset + SceneUtil.tileHeight / 2, leftOffset,
                        leftOffset + SceneUtil.tileHeight / 2, leftOffset };
                // Indexed in platformTiles order. On the right, 5 and 7 take the plain offset
                // while 6 and 8 add half a tile height; the left table is the reverse. For
                // example, with 16-pixel tiles, rightOffset 6 on code 6 gives depth 14.
                int[] rightDepth = new int[] { rightOffset, rightOffset + SceneUtil.tileHeight / 2, rightOffset,
                        rightOffset + SceneUtil.tileHeight / 2 };

                // Each match sets y, records the platform code in floorTile and leaves the
                // labelled block with platformFound 1.
                for (int r = firstRow; r >= lastRow; r = r - 1)
                {
                    for (int k = 0; k < platformTiles.length; k = k + 1)
                    {
                        byte tile = platformTiles[k];
                        if (!SceneUtil.isMirrored(rightCol, r) && SceneUtil.getTile(rightCol, r) == tile)
                        {
                            this.y = ((((r + 1) * SceneUtil.tileHeight)) - 1 - rightDepth[k]) << 8;
                            this.floorTile = tile;
                            platformFound = 1;
                            break platforms;
                        }
                        if (SceneUtil.isMirrored(leftCol, r) && SceneUtil.getTile(leftCol, r) == tile)
                        {
                            this.y = ((((r * SceneUtil.tileHeight)) - 1 + leftDepth[k])) << 8;
                            this.floorTile = tile;
                            platformFound = 1;
                            break platforms;
                        }
                        if (!SceneUtil.isMirrored(rightCol, r - 1) && SceneUtil.getTile(rightCol, r - 1) == tile)
                        {
                            this.y = ((((r * SceneUtil.tileHeight)) - 1 - rightDepth[k])) << 8;
                            this.floorTile = tile;
                            platformFound = 1;
                            break platforms;
                        }
                        if (!SceneUtil.isMirrored(rightCol, r + 1) && SceneUtil.getTile(rightCol, r + 1) == tile)
                        {
                            this.y = ((((r + 2) * SceneUtil.tileHeight)) - 1 - rightDepth[k]) << 8;
                            this.floorTile = tile;
                            platformFound = 1;
                            break platforms;
                        }
                        // With the platform in the next column and solid 3 or 4 under this column,
                        // the actor snaps to the bottom of the current row.
                        if (SceneUtil.getTile(rightCol + 1, r) == tile
                                && (SceneUtil.getTile(rightCol, r + 1) == 3 || SceneUtil.getTile(rightCol, r + 1) == 4))
                        {
                            this.y = ((((r + 1) * SceneUtil.tileHeight)) - 1) << 8;
                            this.floorTile = tile;
                            platformFound = 1;
                            break platforms;
                        }
                        if (SceneUtil.isMirrored(leftCol, r - 1) && SceneUtil.getTile(leftCol, r - 1) == tile)
                        {
                            this.y = ((((r - 1) * SceneUtil.tileHeight)) - 1 + leftDepth[k]) << 8;
                            this.floorTile = tile;
                            platformFound = 1;
                            break platforms;
                        }
                        if (SceneUtil.isMirrored(leftCol, r + 1) && SceneUtil.getTile(leftCol, r + 1) == tile)
                        {
                            this.y = ((((r + 1) * SceneUtil.tileHeight)) - 1 + leftDepth[k]) << 8;
                            this.floorTile = tile;
                            platformFound = 1;
                            break platforms;
                        }
                        if (SceneUtil.isMirrored(leftCol - 1, r) && SceneUtil.getTile(leftCol - 1, r) == tile
                                && (SceneUtil.getTile(leftCol, r + 1) == 3 || SceneUtil.getTile(leftCol, r + 1) == 4))
                        {
                            this.y = ((((r + 1) * SceneUtil.tileHeight)) - 1) << 8;
                            this.floorTile = tile;
                            platformFound = 1;
                            break platforms;
                        }
                    }
                }
                // Reached only when nothing matched, since every match breaks out past this.
                platformFound = 0;
            }
            else
            {
                platformFound = 0;
            }
        }

        // Both passes count, so a slope with no platform still reports true.
        if (slopeFound != 0 || platformFound != 0)
        {
            return true;
        }
        return false;
    }

    /**
     * Attempts to move the actor, stopping if they collide with a wall.
     * Calculates collision and snaps to ground as needed.
     * 
     * @param force  If true, forces movement regardless of velocity.
     * @return True if moved, false otherwise.
     */
    boolean moveWithCollision(boolean force)
    {
        // Only move when forced or when there is velocity.
        if (force || (velX != 0) || (velY != 0))
        {
            // Moves only while frameCounter is below the current step duration, plus one on step
            // 0. With duration 3 on step 0, the actor moves while frameCounter is 0 to 3.
            // setAnimation zeroes frameCounter.
            if (frameCounter < (spriteDef.getStepDuration(subState, animStep) + (animStep == 0 ? 1 : 0)))
            {
                int steps = 0;
                int stepX = 0;
                int stepY = 0;

                // Number of sub-steps to prevent tunneling.
                steps = (Math.max(
                        Math.abs((velX / SceneUtil.tileWidth)) >> 8,
                        Math.abs((velY / SceneUtil.tileHeight)) >> 8)) + 1;

                // Sub-steps equal the whole tiles covered per frame plus one. For example, with
                // 16-pixel tiles and velX 10240 (40 pixels), 10240 / 16 >> 8 = 2, giving 3
                // sub-steps of 3413. The remainder, here 1 unit, is dropped.
                stepX = velX / steps;
                stepY = velY / steps;

                // A stunned actor still runs the collision passes, but without moving.
                if (isStunned())
                {
                    stepX = 0;
                    stepY = 0;
                }
                
                // Reset collision flags.
                leftWallTile = -1;
                rightWallTile = -1;
                ceilingTile = -1;
                floorTile = -1;

                for (int s = 0; s < steps; s = s + 1)
                {
                    // The horizontal step is dropped when it would carry x past maxX + 240 or
                    // below minX. The remaining sub-steps keep stepX at 0.
                    if (((x + stepX >> 8) > (GameScene.maxX + 240) && stepX > 1)
                            || ((x + stepX >> 8) < GameScene.minX && stepX < 1))
                    {
                        stepX = 0;
                    }

                    // Horizontal movement and collision.
                    x = x + stepX;
                    // Wall tests follow the sign of velX, so overlap on that side is resolved even
                    // after the step was zeroed.
                    if (velX != 0)
                    {
                        if (velX > 0)
                        {
                            // A wall ends horizontal motion for the remaining sub-steps. velX
                            // itself is kept.
                            if (isBlockedSide(1, false))
                            {
                                stepX = 0;
                            }
                        }
                        else
                        {
                            if (isBlockedSide(-1, false))
                            {
                                stepX = 0;
                            }    
                        }
                    }

                    // Vertical movement and collision.
                    y = y + stepY;
                    if (velY != 0)
                    {
                        if (velY > 0)
                        {
                            // A floor or ceiling hit ends vertical motion for the remaining
                            // sub-steps.
                            if (stepVertically(1, false))
                            {
                                stepY = 0;
                            }
                        }
                        else
                        {
                            if (stepVertically(-1, false))
                            {
                                stepY = 0;
                            }    
                        }
                    }

                    // Snap to ground if needed.
                    if (snapToGround())
                    {
                        // Landing on a slope or platform also stops the vertical sub-steps.
                        stepY = 0;
                    }
                }

                // Re-check collision tiles that were not touched while moving.
                if (leftWallTile == -1)
                {
                    // Sides not touched while moving are probed now, so all four tile fields
                    // describe the surroundings after the move. These probes can also push x or y
                    // out of tiles.
                    isBlockedSide(-1, true);
                }
                if (rightWallTile == -1)
                {
                    isBlockedSide(1, true);
                }
                if (ceilingTile == -1)
                {
                    stepVertically(-1, true);
                }
                if (floorTile == -1)
                {
                    stepVertically(1, true);
                }
                // Returns true once the frame gate passed, even if walls held the actor still.
                return true;
            }
            }
        return false;
    }

    /**
     * Turns the actor around if their facing direction changes.
     * 
     * @param direction New facing direction (true = left, false = right).
     * @return True if turned, false otherwise.
     */
    final boolean turnAround(boolean direction)
    {
        // If the facing already matches, nothing changes.
        if (flags[0] == direction)
        {
            return false;
        }
        flags[0] = direction;
        // Velocity, acceleration and facingStep flip with the facing. The box is mirrored at once
        // so the next collision test uses the new side.
        velX = -velX;
        accelX = -accelX;
        facingStep = -facingStep;
        getHitBox(true);
        return true;
    }

    /**
     * Sets the actor's animation and substate, updating velocity and acceleration
     * accordingly.
     * 
     * @param subStateId New substate.
     * @param unused     Unused parameter.
     */
    final void setAnimation(int subStateId, boolean unused)
    {
        // Restarts the animation at step 0 and clears any hit stun.
        animEnded = false;
        subState = subStateId;
        animStep = 0;
        frameCounter = 0;
        stunLeft = 0;
        // animId must be set before getHitBox, which reads this frame's box.
        animId = spriteDef.getStepFrame(subState, animStep);
        holdLastFrame = false;
        getHitBox(true);
        // animMotion holds four entries per substate: vx, vy, ax, ay. Substate 3 reads entries 12
        // to 15. flags[0] mirrors the horizontal pair and flags[1] the vertical pair.
        velX = spriteDef.animMotion[subState << 2];
        if (flags[0])
        {
            velX = -velX;
        }
        velY = spriteDef.animMotion[(subState << 2) + 1];
        if (flags[1])
        {
            velY = -velY;
        }
        accelX = spriteDef.animMotion[(subState << 2) + 2];
        if (flags[0])
        {
            accelX = -accelX;
        }
        accelY = spriteDef.animMotion[(subState << 2) + 3];
        if (flags[1])
        {
            accelY = -accelY;
        }
    }

    /**
     * Returns the actor's collision box, optionally updating it for the current
     * animation.
     * 
     * @param update If true, updates the hitBox based on animation.
     * @return The collision box array.
     */
    final int[] getHitBox(boolean update)
    {
        // false returns the live array without recomputing it.
        if (!update)
        {
            return hitBox;
        }

        // Cleared first, so with no frame or no frameBoxes the box has zero width and overlapsBox
        // rejects it.
        for (int i = 0; i < 4; i++)
        {
            hitBox[i] = 0;
        }

        short[] offsets = spriteDef.frameBoxes;
        if (animId != -1 && offsets != null)
        {
            // frameBoxes holds eight shorts per frame: the body box at 0 to 3 and the attack box
            // at 4 to 7.
            hitBox[1] = offsets[(animId << 3) + 1];
            hitBox[3] = offsets[(animId << 3) + 3];
            if (flags[0])
            {
                // Mirroring swaps and negates the horizontal edges: left -6 and right 10 become
                // left -10 and right 6.
                hitBox[0] = -offsets[(animId << 3) + 2];
                hitBox[2] = -offsets[(animId << 3)];
            }
            else
            {
                hitBox[0] = offsets[(animId << 3)];
                hitBox[2] = offsets[(animId << 3) + 2];
            }
        }
        return hitBox;
    }

    /**
     * Returns true if the specified number of milliseconds have elapsed since the
     * last call for this actor.
     * 
     * @param ms Number of milliseconds to check.
     * @return True if elapsed, false otherwise.
     */
    final boolean hasElapsed(int ms)
    {
        // ms of 0 or less only disarms the clock.
        if (ms <= 0)
        {
            timeMark = 0;
            return false;
        }
        // The first call arms the clock and reports false. A later call reports true once ms have
        // passed and disarms it, so the following call starts a new wait.
        if (timeMark == 0)
        {
            timeMark = System.currentTimeMillis();
            return false;
        }
        else if ((System.currentTimeMillis() - timeMark) >= ms)
        {
            timeMark = 0;
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Returns true if the actor is within horizontal range of another actor.
     * 
     * @param range Pixel range to check.
     * @param slot  Index of target actor.
     * @return True if within range, false otherwise.
     */
    private boolean isWithinX(int range, int slot)
    {
        Actor other = GameState.actors[slot];
        // Inclusive test in fixed point: range 80 is compared against 20480.
        if (Math.abs(x - other.x) <= (range << 8))
        {
            return true;
        }
        return false;
    }

    /**
     * Returns true if the actor is within vertical range of another actor.
     * 
     * @param range Pixel range to check.
     * @param slot  Index of target actor.
     * @return True if within range, false otherwise.
     */
    private boolean isWithinY(int range, int slot)
    {
        // Same inclusive fixed-point test on y.
        if (Math.abs(y - GameState.actors[slot].y) <= (range << 8))
        {
            return true;
        }
        return false;
    }

    /**
     * Returns true if the actor is currently grounded (standing on a solid tile).
     * 
     * @return True if grounded, false otherwise.
     */
    final boolean isGrounded()
    {
        // Codes 3 to 8 count as floor. floorTile is -1 while no floor has been seen, so the result
        // depends on the last move or probe.
        if (floorTile >= 3 && floorTile <= 8)
        {
            return true;
        }
        return false;
    }

    /**
     * Handles contacts with the player and other actors, applying damage and
     * triggering animations or states if collisions occur.
     * 
     * @return true if a collision occurred, false otherwise.
     */
    private boolean handleContacts()
    {
        // Cleared first, so a hit by an unclassified player attack spawns no effect.
        hitEffectType = 0;
        Actor player = GameState.actors[0];

        // Check the actors in the shot slot range.
        for (int idx = ResourceCache.hitboxSlotEnd + 1; idx < ResourceCache.hitboxSlotEnd + 1 + ResourceCache.shotSlotCount; idx++)
        {
            // Live action 33 actors in the shot range whose attack box overlaps this body hit it
            // before the player test. The cooldown does not gate this part.
            Actor other = GameState.actors[idx];
            if (other.flags[3] == true && other.action == 33 && overlapsActor(other) == true)
            {
                {
                    int splitVal = 20;
                    switch (other.action)
                    {
                        case 0:
                        case 33:
                            // The reaction depends on this actor's action. Action 12 in substate
                            // 11 and action 14 in substate 13 are freed instead of reacting.
                            DialogPanel.shakeCamera(2, 2);
                            switch (action)
                            {
                                case 12:
                                    if (subState == 11)
                                    {
                                        flags[3] = false;
                                    }
                                    else
                                    {
                                        setAnimation(6, true);
                                    }
                                    break;
                                case 14:
                                    if (subState == 13)
                                    {
                                        flags[3] = false;
                                    }
                                    // A draw under 20 out of 100 gives action 14 its hit
                                    // animation.
                                    if (ImageStretcher.nextInt(100) < splitVal)
                                    {
                                        setAnimation(3, true);
                                    }
                                    break;
                                case 24:
                                case 25:
                                    setAnimation(1, true);
                                    break;
                                case 29:
                                    setAnimation(1, true);
                                    break;
                                default:
                                    setAnimation(7, true);
                                    break;
                            }
                            // Damage uses the enemy path of applyDamage, which is computed from
                            // the player's attack stats.
                            applyDamage(other, 99);
                            break;
                        default:
                            break;
                    }
                }
            }
        }

        // Player contact waits until cooldown reaches 0.
        if (cooldown != 0)
        {
            return false;
        }

        // Tests the player's attack box against this actor's body box.
        if (overlapsActor(player) == false)
        {
            return false;
        }

        stunLeft = 0;

        // Player action (first entry) and substates that do not cause a hit stun.
        int[][] groups = new int[][] {
            {0, 36, 33, 38},
            {8, 0, 1, 2}
        };

        // A hit stuns both sides for 3 frames unless the player is in one of the listed substates.
        // stunLeft was just cleared, so this actor gets 3, and the player gets 3 only if not
        // already stunned.
        boolean stuns = true;
        scan:
        for (int groupIndex = 0; groupIndex < groups.length; groupIndex = groupIndex + 1)
        {
            for (int innerIndex = 1; innerIndex < groups[groupIndex].length; innerIndex = innerIndex + 1)
            {
                if (player.action == groups[groupIndex][0] && player.subState == groups[groupIndex][innerIndex])
                {
                    stuns = false;
                    break scan;
                }
            }
        }
        if (stuns != false)
        {
            if (stunLeft == 0)
            {
                stunLeft = 3;
            }
            if (player.stunLeft == 0)
            {
                player.stunLeft = 3;
            }
        }

        // Set state
        cooldown = 1 + stunLeft;

        // cooldown is now 4 after a stunning hit and 1 otherwise. Since update counts it down
        // first, the next contact can land 4 frames later, or on the very next frame.
        ArchiveScreen.addComboHit();

        // Select collision animation type based on player action and substate
        boolean strike = false;
        boolean thrust = false;
        boolean guard = false;
        boolean jump = false;
        boolean bow = false;
        boolean unknown = false;

        // Sets the global flag that a hit landed.
        GameData.hitLanded = true;

        // The player's action and substate pick a reaction class (strike, thrust, guard, jump, bow
        // or unknown) and the effect kind used by applyDamage.
        switch (player.action)
        {
            case 0:
                switch (player.subState)
                {
                    case 17:
                    case 23:
                        // Player substates 17 and 23 are forced into substate 7, stopped and
                        // grounded. An action 6 hitbox then spawns from slot 4 at this actor's x,
                        // offset in y by two thirds of its top offset: hitBox[1] -45 gives -30
                        // pixels.
                        player.setActionState(0, 7);
                        player.grounded = true;
                        player.velX = 0;
                        spawnHitbox(player.team, 4, 6, 6, player.flags[0], 0, (getHitBox(false)[1] << 1) / 3);
                        DialogPanel.shakeCamera(3, 4);
                        strike = true;
                        break;
                    case 31:
                        jump = true;
                        DialogPanel.shakeCamera(1, 1);
                        break;
                    case 33:
                    case 43:
                        strike = true;
                        break;
                    case 36:
                        DialogPanel.shakeCamera(1, 2);
                        break;
                    case 39:
                        thrust = true;
                        break;
                    default:
                        break;
                }
                hitEffectType = 2;
                break;
            case 1:
                switch (player.subState)
                {
                    case 0:
                    case 1:
                    case 2:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                        jump = true;
                        hitEffectType = 1;
                        break;
                    case 3:
                    case 8:
                    case 9:
                    case 15:
                    case 16:
                        unknown = true;
                        hitEffectType = 1;
                        break;
                    default:
                        // Any other substate of player action 1 gives effect 1 and no class.
                        hitEffectType = 1;
                }
                break;
            case 2:
                hitEffectType = 2;
                switch (player.subState)
                {
                    case 0:
                        hitEffectType = 5;
                        break;
                    case 2:
                        hitEffectType = 5;
                        break;
                    case 3:
                        hitEffectType = 4;
                        break;
                    case 4:
                        hitEffectType = 6;
                        strike = true;
                        break;
                    case 5:
                        hitEffectType = 6;
                        break;
                    case 7:
                        hitEffectType = 5;
                        break;
                    case 8:
                        hitEffectType = 2;
                        break;
                    case 9:
                        thrust = true;
                        break;
                    case 11:
                        hitEffectType = 3;
                        jump = true;
                        break;
                    case 12:
                        hitEffectType = 4;
                        guard = true;
                        break;
                    case 13:
                        // Effect 2 plus nextInt(5).
                        hitEffectType = (byte) (2 + ImageStretcher.nextInt(5));
                        break;
                    case 14:
                        hitEffectType = 3;
                        bow = true;
                        break;
                    default:
                        break;
                }
                break;
            case 3:
                hitEffectType = 2;
                switch (player.subState)
                {
                    case 0:
                        hitEffectType = 6;
                        break;
                    case 1:
                        hitEffectType = 3;
                        break;
                    case 2:
                        hitEffectType = 2;
                        break;
                    case 4:
                        hitEffectType = 3;
                        break;
                    case 6:
                        hitEffectType = 6;
                        break;
                    case 8:
                        hitEffectType = 5;
                        thrust = true;
                        break;
                    default:
                        break;
                }
                // This action always ends with effect type 2.
                hitEffectType = 2;
                break;
            // Player action 8 gives effect 2 and the unknown class.
            case 8:
                hitEffectType = 2;
                unknown = true;
        }
        // This actor's action decides the reaction. Most branches return; those that break reach
        // substate 13 at the end.
        switch (action)
        {
            case 9:
                // applyDamage runs before the reaction, using the effect kind chosen above.
                applyDamage(player, 99);
                switch (subState)
                {
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        // In substates 4 to 7, an unclassified hit counts as a strike unless the
                        // player is in substate 5.
                        if (!(strike || thrust || guard || jump || bow) && player.subState != 5)
                        {
                            strike = true;
                        }
                        break;
                    default:
                        break;
                }
                // Priority: strike and thrust both give 7, guard gives 4 (not restarted if already
                // 4), bow 8, unknown 10, and anything else 3. Jump has no branch of its own here.
                if (strike)
                {
                    setAnimation(7, true);
                    return true;
                }
                else if (thrust)
                {
                    setAnimation(7, true);
                    return true;
                }
                else if (guard)
                {
                    if (subState != 4)
                    {
                        setAnimation(4, true);
                    }
                    return true;
                }
                else if (bow)
                {
                    setAnimation(8, true);
                    return true;
                }
                else if (unknown)
                {
                    setAnimation(10, true);
                    return true;
                }
                else
                {
                    setAnimation(3, true);
                    return true;
                }
            case 10:
            case 11:
            case 19:
            case 22:
            case 26:
                applyDamage(player, 99);
                // When the player faces the same way as this actor, a classified hit other than
                // jump turns it around.
                if ((strike || thrust || guard || bow || unknown) && player.flags[0] == flags[0])
                {
                    turnAround(!flags[0]);
                }
                switch (subState)
                {
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        if (!(strike || thrust || guard || jump || bow || unknown) && player.subState != 5)
                        {
                            strike = true;
                        }
                        break;
                    default:
                        break;
                }
                if (strike)
                {
                    setAnimation(7, true);
                    return true;
                }
                else if (thrust)
                {
                    // A thrust leaves the switch and ends in substate 13 below.
                    break;
                }
                else if (guard)
                {
                    if (subState != 4)
                    {
                        setAnimation(4, true);
                    }
                    return true;
                }
                else if (jump)
                {
                    // Jump and unknown both lead to 16.
                    setAnimation(16, true);
                    return true;
                }
                else if (bow)
                {
                    setAnimation(8, true);
                    return true;
                }
                else if (unknown)
                {
                    setAnimation(16, true);
                    return true;
                }
                else
                {
                    setAnimation(3, true);
                    return true;
                }
            // Action 12 only takes damage; a child in substate 11 is freed.
            case 12:
                applyDamage(player, 99);
                if (subState == 11)
                {
                    flags[3] = false;
                }
                return true;
            case 13:
                applyDamage(player, 99);
                // While rageTimer runs, the hit only deals damage. Otherwise a draw under 30 out
                // of 100 starts 12 frames of it after this reaction.
                if (rageTimer <= 0)
                {
                    if (ImageStretcher.nextInt(100) < 30)
                    {
                        rageTimer = 12;
                    }
                    if ((strike || thrust || guard || bow) && player.flags[0] == flags[0])
                    {
                        turnAround(!flags[0]);
                    }
                    switch (subState)
                    {
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                            if (!(strike || thrust || guard || jump || bow || unknown))
                            {
                                strike = true;
                            }
                            break;
                        default:
                            break;
                    }
                    // Every class leads to 4 when unarmed or 14 when armed. An unclassified hit
                    // gives 3 when unarmed and, when armed, breaks out to 13 below.
                    if (strike)
                    {
                        if (!armed)
                        {
                            setAnimation(4, true);
                            return true;
                        }
                        else
                        {
                            setAnimation(14, true);
                            return true;
                        }
                    }
                    else if (thrust)
                    {
                        if (!armed)
                        {
                            setAnimation(4, true);
                            return true;
                        }
                        else
                        {
                            setAnimation(14, true);
                            return true;
                        }
                    }
                    else if (guard)
                    {
                        if (!armed)
                        {
                            setAnimation(4, true);
                            return true;
                        }
                        else
                        {
                            setAnimation(14, true);
                            return true;
                        }
                    }
                    else if (jump)
                    {
                        if (!armed)
                        {
                            setAnimation(4, true);
                            return true;
                        }
                        else
                        {
                            setAnimation(14, true);
                            return true;
                        }
                    }
                    else if (bow)
                    {
                        if (!armed)
                        {
                            setAnimation(4, true);
                            return true;
                        }
                        else
                        {
                            setAnimation(14, true);
                            return true;
                        }
                    }
                    else if (unknown)
                    {
                        if (!armed)
                        {
                            setAnimation(4, true);
                            return true;
                        }
                        else
                        {
                            setAnimation(14, true);
                            return true;
                        }
                    }
                    else
                    {
                        if (!armed)
                        {
                            setAnimation(3, true);
                            return true;
                        }
                        else
                        {
                            break;
                        }
                    }
                }
                return true;
            case 14:
                {
                    applyDamage(player, 99);
                    // Action 14 in substate 13 is freed without an animation. Otherwise strike
                    // gives 7, guard 4 and bow 8, while thrust, jump and unknown fall to 3.
                    boolean removed = false;
                    if ((strike || thrust || guard || bow) && player.flags[0] == flags[0])
                    {
                        turnAround(!flags[0]);
                    }
                    switch (subState)
                    {
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                            if (!(strike || thrust || guard || jump || bow || unknown) && player.subState != 5)
                            {
                                strike = true;
                            }
                            break;
                        case 13:
                            flags[3] = false;
                            removed = true;
                            break;
                        default:
                            break;
                    }
                    if (!removed)
                    {
                        if (strike)
                        {
                            setAnimation(7, true);
                            return true;
                        }
                        if (guard)
                        {
                            if (subState != 4)
                            {
                                setAnimation(4, true);
                            }
                            return true;
                        }
                        if (bow)
                        {
                            setAnimation(8, true);
                            return true;
                        }
                        setAnimation(3, true);
                    }
                    return true;
                }
            // Actions 24 and 25 go to substate 1.
            case 24:
            case 25:
                applyDamage(player, 99);
                setAnimation(1, true);
                return true;
            case 29:
                {
                    // Action 29 switches substate first and takes damage after.
                    setAnimation(1, true);
                    applyDamage(player, 99);
                    return true;
                }
            default:
                // Other actions ignore the hit but still report it.
                return true;
        }
        // Reached only through the break paths: a thrust on actions 10, 11, 19, 22 or 26, and an
        // unclassified hit on an armed action 13.
        setAnimation(13, true);
        return true;
    }

    /**
     * Applies damage to this actor from another actor, showing the hit number
     * and spawning the hit effect.
     * 
     * @param other The actor inflicting the damage.
     * @param mode  0 when this actor is the player, otherwise enemy damage.
     */
    private void applyDamage(Actor other, int mode)
    {
        // mode 0 damages the player's HP in GameData. Any other mode damages this actor's health
        // field.
        boolean strong = false;

        switch (mode)
        {
            case 0:
                {
                    // Enemy attack minus the player's defense, plus nextInt(2).
                    int dmg = GameData.getEnemyAttack(other) - GameData.getDefense(mode);
                    dmg = dmg + ImageStretcher.nextInt(2);
                    // Actions 23 and 24 deal a share of max HP instead. With max HP 250, action 23
                    // deals (250 / 100) * 10 = 20 and action 24 deals 25.
                    if (other.action == 23)
                    {
                        dmg = (GameData.getMaxHp(0) / 100) * 10;
                    }
                    else if (other.action == 24)
                    {
                        dmg = GameData.getMaxHp(0) / 10;
                    }
                    // Every hit deals at least 1 damage.
                    if (dmg <= 0)
                    {
                        dmg = 1;
                    }

                    GameData.damageHp(mode, dmg);
                    // The player's health field mirrors GameData after the hit.
                    health = GameData.getHp(mode);

                    // hitNumbers must exist here, and only load creates it.
                    hitNumbers.addDamageNumber(x >> 8, (y >> 8) + hitBox[1], dmg, false);
                    break;
                }
            default:
                {
                    // A draw under 15 out of 100 drops a type 2 soul at 60 pixels less in y.
                    if (ImageStretcher.nextInt(100) < 15)
                    {
                        SoulSprites.addSoul(2, (x >> 8), (y >> 8) - 60, 1, 1, 0, 0);
                    }
                    // Player attack damage plus nextInt(5). A result above the base attack is
                    // shown as strong. The enemy's defense for this actor's variant is subtracted
                    // after that test.
                    int dmg = GameData.getAttackDamage(0) + ImageStretcher.nextInt(5);
                    if (dmg > GameData.getAttack(0))
                    {
                        strong = true;
                    }
                    dmg -= GameData.getEnemyDefense(variant, false);
                    if (dmg <= 0)
                    {
                        dmg = 1;
                    }
                    health -= dmg;

                    hitNumbers.addDamageNumber(x >> 8, (y >> 8) + hitBox[1], dmg, strong);
                    break;
                }
        }
        // Effect 1 spawns action 6 and effects 2 to 6 spawn action 4, each searched from slot 4
        // with this actor's team and position.
        switch (hitEffectType)
        {
            case 1:
                spawnLinked(team, 4, 6, 0);
                break;
            case 2:
                spawnLinked(team, 4, 4, 0);
                break;
            case 3:
                spawnLinked(team, 4, 4, 0);
                break;
            case 4:
                spawnLinked(team, 4, 4, 0);
                break;
            case 5:
                spawnLinked(team, 4, 4, 0);
                break;
            case 6:
                spawnLinked(team, 4, 4, 0);
                break;
            default:
                break;
        }
        // Cleared so the next hit starts with no effect.
        hitEffectType = 0;
        // Both damage paths end with the dialog flash.
        ArchiveScreen.dialog.startFlash();
    }

    /**
     * Returns true if the player is in a state that contact does not hurt.
     */
    private static boolean isInvulnerableState()
    {
        // Player action (first entry) and the substates that count.
        int[][] groups = new int[][] {
            {0, 17, 40, 41},
            {3, 9, 10, 11, 12, 13}
        };

        // Player action 0 in substates 17, 40 and 41, and action 3 in substates 9 to 13, cannot be
        // hurt by contact.
        Actor player = GameState.actors[0];
        for (int idx = 0; idx < groups.length; idx = idx + 1)
        {
            for (int inner = 1; inner < groups[idx].length; inner = inner + 1)
            {
                if (player.action == groups[idx][0] && player.subState == groups[idx][inner])
                {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Attempts to attack or collide with the player, triggering an attack if
     * overlap occurs.
     * 
     * @param unused Unused parameter.
     * @return True if an attack was triggered, false otherwise.
     */
    private boolean tryAttack(boolean unused)
    {
        Actor player = GameState.actors[0];

        // Called on the player, so this actor's attack box is tested against the player's body
        // box.
        if (player.overlapsActor(this) == false)
        {
            return false;
        }

        // triggerAttack repeats this test, so direct callers get the same check.
        if (isInvulnerableState())
        {
            return false;
        }
        triggerAttack();

        return true;
    }

    /**
     * Damages the player and sets the player's hit reaction depending on
     * relative actions.
     * 
     * @return True if an attack was triggered, false otherwise.
     */
    final boolean triggerAttack()
    {
        int collisionType = 0;
        Actor player = GameState.actors[0];

        if (isInvulnerableState())
        {
            return false;
        }

        // The player's cooldown is set to 5 below. While it is positive, no further contact damage
        // lands.
        if (player.cooldown > 0)
        {
            return false;
        }

        // Damage comes first, then the choice of knockback.
        player.applyDamage(this, 0);

        // Map this actor's action to an attack type for the player.
        switch (action)
        {
            // Type 1 for actions 9, 10, 11, 13 and 14. Action 12 gives 1 or 2 depending on
            // substate. Everything else gives 0.
            case 9:
                collisionType = 1;
                break;
            case 10:
            case 11:
            case 13:
            case 14:
                collisionType = 1;
                break;
            case 12:
                switch (subState)
                {
                    case 2:
                        collisionType = 1;
                        break;
                    case 4:
                    case 11:
                        collisionType = 2;
                        break;
                    default:
                }
                break;
            case 27:
            case 28:
            case 29:
            case 30:
                collisionType = 0;
                break;
            default:
        }
        // Player actions 1, 2, 3 and 12 cancel the knockback.
        switch (player.action)
        {
            case 1:
            case 2:
            case 3:
                collisionType = 0;
                break;
            case 12:
                collisionType = 0;
                break;
        }

        // Type 1 sends player action 0 or 7 to substate 10. Type 2 sends action 0 to 11 and action
        // 7 to 13.
        switch (player.action)
        {
            case 0:
                if (collisionType == 1)
                {
                    player.setActionState(0, 10);
                }
                else if (collisionType == 2)
                {
                    player.setActionState(0, 11);
                }
                break;
            case 7:
                if (collisionType == 1)
                {
                    player.setActionState(7, 10);
                }
                else if (collisionType == 2)
                {
                    player.setActionState(7, 13);
                }
                break;
        }
        // The bruise effect and the cooldown apply even when no knockback was chosen.
        ArchiveScreen.dialog.startBruiseEffect();
        player.cooldown = 5;
        return true;
    }

    /**
     * Pushes the player out of this actor if they overlap horizontally.
     * 
     * @return True if a push occurred, false otherwise.
     */
    private boolean pushOthers()
    {
        Actor player = GameState.actors[0];

        // The bodies must overlap vertically, compared in fixed point.
        if (y + (hitBox[1] << 8) > player.y + (player.hitBox[3] << 8))
        {
            return false;
        }

        if (y + (hitBox[3] << 8) < player.y + (player.hitBox[1] << 8))
        {
            return false;
        }

        // No push while the player is in action 12.
        if (player.action == 12)
        {
            return false;
        }

        // With this actor to the right, limit is the player x at which the player's right edge
        // meets this actor's left edge.
        if (x > player.x)
        {
            int limit = x + ((hitBox[0] - player.getHitBox(false)[2]) << 8);
            if (player.x > limit)
            {
                // Single pass over slot 0. The player must be pushable (flags[2]) and live.
                for (int i = 0; i < 1; i = i + 1)
                {
                    Actor pushed = GameState.actors[0];
                    if (pushed != null && pushed.flags[2] && pushed.flags[3])
                    {
                        // Deeper than 8 pixels, the player moves 8 pixels (2048) plus its velX per
                        // frame; otherwise it snaps to the limit. Limit 25600 and player x 28160
                        // differ by 2560, so the player moves 2048 + velX left.
                        if (pushed.x - limit > 2048)
                        {
                            pushed.x -= 2048 + pushed.velX;
                        }
                        else
                        {
                            pushed.x = limit;
                        }
                        // The wall and floor tests then settle the player against tiles.
                        pushed.isBlockedSide(-1, false);
                        pushed.stepVertically(1, false);
                    }
                }
                return true;
            }
        }
        else
        {
            // Mirror case with this actor on the left: the player is pushed right up to where its
            // left edge meets this actor's right edge.
            int limit = x + ((hitBox[2] - player.getHitBox(false)[0]) << 8);
            if (player.x < limit)
            {
                for (int i = 0; i < 1; i = i + 1)
                {
                    Actor pushed = GameState.actors[0];
                    if (pushed != null && pushed.flags[2] && pushed.flags[3])
                    {
                        if (limit - pushed.x > 2048)
                        {
                            pushed.x += 2048 - pushed.velX;
                        }
                        else
                        {
                            pushed.x = limit;
                        }
                        pushed.isBlockedSide(1, false);
                        pushed.stepVertically(1, false);
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true if this actor overlaps with the specified actor.
     * 
     * @param other The other actor.
     * @return True if overlapping, false otherwise.
     */
    private boolean overlapsActor(Actor other)
    {
        int otherX = other.x;
        int otherY = other.y;

        // Builds the other actor's attack box in place from frameBoxes entries 4 to 7, mirrored
        // when it faces left.
        short[] offsets = other.spriteDef.frameBoxes;
        for (int i = 0; i < 4; i++)
        {
            other.attackBox[i] = 0;
        }
        // No frame or no table leaves a zero-width box, which overlapsBox rejects.
        if (other.animId != -1 && offsets != null)
        {
            if (other.flags[0])
            {
                other.attackBox[0] = -offsets[(other.animId << 3) + 4 + 2];
                other.attackBox[2] = -offsets[(other.animId << 3) + 4];
            }
            else
            {
                other.attackBox[0] = offsets[(other.animId << 3) + 4];
                other.attackBox[2] = offsets[(other.animId << 3) + 4 + 2];
            }
            other.attackBox[1] = offsets[(other.animId << 3) + 4 + 1];
            other.attackBox[3] = offsets[(other.animId << 3) + 4 + 3];
        }
        // Compared against this actor's stored body box, which is not recomputed here.
        return overlapsBox(otherX, otherY, other.attackBox, 0);
    }

    /**
     * Returns true if the actor's collision box overlaps with the specified box.
     * 
     * @param boxX   X position of the box origin.
     * @param boxY   Y position of the box origin.
     * @param box    Collision box array.
     * @param unused Unused parameter.
     * @return True if overlapping, false otherwise.
     */
    public final boolean overlapsBox(int boxX, int boxY, int[] box, int unused)
    {
        // Zero width means there is no box.
        if (box[0] == box[2])
        {
            return false;
        }
        int[] actorBox = getHitBox(false);
        // Offset of the box origin from this actor, in pixels.
        int xdiff = boxX - x;
        xdiff = xdiff >> 8;
        int ydiff = boxY - y;
        ydiff = ydiff >> 8;
        // Inclusive overlap on both axes. A box at xdiff 10 spanning -5 to 5 meets a body from -8
        // to 8 horizontally, because 5 <= 8 and 15 >= -8.
        if ((xdiff + box[0] <= actorBox[2]) && (ydiff + (box[1]) <= actorBox[3]))
        {
            if ((xdiff + box[2] >= actorBox[0]) && (ydiff + box[3] >= actorBox[1]))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks if the actor faces the other actor within the given horizontal
     * distance and 90 pixels vertically.
     *
     * @param other The other actor.
     * @param dx    Horizontal distance in pixels.
     * @param dy    Unused parameter.
     * @return `true` if in melee range, `false` otherwise.
     */
    private boolean isInMeleeRange(Actor other, int dx, int dy) {
        // The vertical window is fixed at 90 pixels.
        boolean facing = isFacingTarget(other);
        boolean withinX = isWithinX(dx, 0);
        boolean withinY = isWithinY(90, 0);

        if (facing && withinX && withinY) {
            return true;
        }
        return false;
    }

    /**
     * Checks if the other actor is behind this one within the given horizontal
     * distance and three times the given vertical distance.
     *
     * @param other  The other actor.
     * @param rangeX Horizontal distance in pixels.
     * @param rangeY Vertical distance in pixels.
     * @return `true` if so, `false` otherwise.
     */
    private boolean isBehind(Actor other, int rangeX, int rangeY) {
        // Behind means not facing, within rangeX horizontally and within 3 * rangeY vertically, so
        // rangeY 30 allows 90 pixels.
        boolean result = true;
        boolean isFacing = isFacingTarget(other);
        boolean withinX = isWithinX(rangeX, 0);
        boolean withinY = isWithinY(rangeY * 3, 0);

        if (isFacing) result = false;
        if (!withinX) result = false;
        if (!withinY) result = false;
        
        if (result) return true;
        return false;
    }

    /**
     * Randomly picks new values for fromRight, reachX, reachY and approachSpeed.
     */
    private void randomizeRanges() {
        // reachX becomes 80 plus nextInt(40), reachY becomes nextInt(120), and approachSpeed
        // becomes 5 plus nextInt(4).
        fromRight = (ImageStretcher.nextInt(2) != 0);
        reachX = ImageStretcher.nextInt(40) + 80;
        reachY = ImageStretcher.nextInt(120);
        approachSpeed = ImageStretcher.nextInt(4) + 5;
    }

    /**
     * AI state machine for action 14.
     */
    private void updateAi() {
        // Follows the same approach pattern as action 9, adding a counter-attack chance after
        // hits, projectile children in the spawn range, and the reward lookups with the true flag.
        Actor player = GameState.actors[0];

        int edge = this.flags[0] ? ((this.x >> 8) - GameState.mapX) : GameState.mapX + 240 - (this.x >> 8);

        switch (this.subState) {
            case 0:
                // A contact hit ends the frame's AI, including the floor snap.
                if (this.handleContacts()) break;

                if (this.isBehind(player, edge, this.reachY)) {
                    this.velX = -this.velX;
                    this.turnAround(!this.flags[0]);
                }

                if (this.animEnded) {
                    if (this.isWithinY(this.reachY, 0)) {
                        if (this.idleTimer > 0) {
                            if (this.hasElapsed(1000)) {
                                this.idleTimer = 0;
                            }
                            // Waiting after a recovery also skips the floor snap below.
                            break;
                        }

                        if (this.canAttackTarget(this.reachX, this.reachY)) {
                            this.counter++;
                            if (this.counter >= 6) {
                                this.setAnimation(11, true);
                                this.counter = 0;
                            }
                            break;
                        }
                    }

                    this.resetTimer();
                    this.setAnimation(1, true);
                }

                this.stepVertically(1, false);
                break;

            case 1:
                if (this.handleContacts()) break;

                // The target point lies reachX to the chosen side of the player and reachY above
                // it, and is approached in steps of approachSpeed pixels.
                int px = (this.fromRight ? (player.x >> 8) + this.reachX : (player.x >> 8) - this.reachX);
                int py = (player.y >> 8) - this.reachY;
                int[] path = ImageStretcher.stepToward(px, py, this.x >> 8, this.y >> 8, this.approachSpeed);
                this.velX = path[0] << 8;
                this.velY = path[1] << 8;

                if (this.isBehind(player, edge, this.reachY)) {
                    this.velX = -this.velX;
                    this.turnAround(!this.flags[0]);
                }

                if (path[0] == 0 && path[1] == 0) {
                    this.setAnimation(11, true);
                    this.randomizeRanges();
                }

                if (this.tickTimer() || this.isStuck()) {
                    this.randomizeRanges();
                }
                break;

            case 2:
                if (this.handleContacts()) break;

                // With the player behind, the actor reverses, goes idle and turns, skipping the
                // approach this frame.
                if (this.isBehind(player, edge, this.reachY)) {
                    this.velX = -this.velX;
                    this.setAnimation(0, true);
                    this.turnAround(!this.flags[0]);
                    break;
                }

                int px2 = (this.fromRight ? (player.x >> 8) + this.reachX : (player.x >> 8) - this.reachX);
                int py2 = (player.y >> 8) - this.reachY - 50;
                int[] path2 = ImageStretcher.stepToward(px2, py2, this.x >> 8, this.y >> 8, this.approachSpeed);
                this.velX = path2[0] << 8;
                this.velY = path2[1] << 8;

                if (path2[0] == 0 && path2[1] == 0) {
                    this.randomizeRanges();
                    this.setAnimation(0, true);
                }

                if (this.tickTimer() || this.isStuck()) {
                    this.randomizeRanges();
                }
                break;

            case 3:
            case 7:
                if (this.handleContacts()) break;

                // Hit reactions 3 and 7: a draw under 30 out of 100 leads to 5, otherwise idle.
                // Death leads to 6 and overrides both.
                if (this.animEnded) {
                    if (ImageStretcher.nextInt(100) < 30) {
                        this.setAnimation(5, true);
                    } else {
                        this.setAnimation(0, true);
                    }
                }

                if (this.health <= 0) {
                    this.setAnimation(6, true);
                }
                break;

            case 4:
                this.tryAttack(false);
                if (this.animEnded) {
                    // Substate 4 spawns a child in substate 14 and substate 5 a child in substate
                    // 13, both at this actor's position, before recovery in 12.
                    this.spawnSlotAt(this.team, ResourceCache.spawnSlotStart, ResourceCache.spawnSlotStart + ResourceCache.spawnSlotCount, 14, 14, this.flags[0], this.x >> 8, this.y >> 8, this.variant);
                    this.setAnimation(12, true);
                }
                break;

            case 5:
                this.tryAttack(false);
                if (this.animEnded) {
                    this.spawnSlotAt(this.team, ResourceCache.spawnSlotStart, ResourceCache.spawnSlotStart + ResourceCache.spawnSlotCount, 14, 13, this.flags[0], this.x >> 8, this.y >> 8, this.variant);
                    this.setAnimation(12, true);
                }
                break;

            case 6:
                // Falling. The && short-circuit means a contact hit delays the landing test to a
                // later frame.
                if (!this.handleContacts() && this.isGrounded()) {
                    this.setAnimation(8, true);
                }
                break;

            case 8:
                if (this.animEnded) {
                    this.setAnimation(9, true);
                    if (this.health <= 0) {
                        this.setAnimation(10, true);
                    }
                }
                // The camera shakes on every frame of the landing substate.
                DialogPanel.shakeCamera(1, 2);
                break;

            case 9:
                if (this.isGrounded()) {
                    this.setAnimation(11, true);
                }
                break;

            case 10:
                if (this.animEnded) {
                    // The slot stays live while ResourceCache.isTriggerReady returns true.
                    SoulSprites.addSoul(0, this.x >> 8, (this.y >> 8) - 50, GameData.getKillExp(this.variant, true), 1, 0, 0);
                    GameData.grantEventReward(this.action);
                    GameData.addGold(GameData.getKillGold(this.variant, true));

                    if (!ResourceCache.isTriggerReady()) {
                        this.flags[3] = false;
                    }
                }
                break;

            case 11:
                this.tryAttack(false);
                if (!this.handleContacts()) {
                    if (this.isBehind(player, edge, this.reachY)) {
                        this.turnAround(!this.flags[0]);
                    }

                    if (this.animEnded) {
                        if (this.canAttackTarget(this.reachX, this.attackReachY)) {
                            this.setAnimation(5, true);
                        } else {
                            this.setAnimation(4, true);
                        }
                    }
                }
                break;

            case 12:
                this.tryAttack(false);
                if (this.animEnded) {
                    if (ImageStretcher.nextInt(2) == 0) {
                        this.setAnimation(0, true);
                        this.idleTimer = 1;
                    } else {
                        this.setAnimation(2, true);
                    }
                }
                break;

            case 13:
                // Child in 13: it hurts the player and is freed at zero health, out of view, at a
                // wall toward its motion, or 16 pixels past a scene bound ahead.
                this.tryAttack(false);
                if (this.health <= 0) {
                    this.flags[3] = false;
                }

                if (!this.handleContacts() && (this.isOutOfView() || this.touchesWall(this.velX < 0) || isOffscreen(this.x >> 8, !this.flags[0]))) {
                    this.flags[3] = false;
                }
                break;

            case 14:
                this.tryAttack(false);
                // Child in 14: freed at a wall toward its motion or on landing.
                if (this.touchesWall(this.velX < 0) || this.isGrounded()) {
                    this.flags[3] = false;
                }
                break;

            default:
                break;
        }
    }

    /**
     * AI state machine for action 19.
     */
    private void updateAiAlt() {
        Actor player = GameState.actors[0];

        // A walker like actions 10, 22 and 26, with 64-pixel attack ranges, a 360-pixel behind
        // test, and a script handoff on death.
        int edge = this.flags[0] ? ((this.x >> 8) - GameState.mapX) : GameState.mapX + 240 - (this.x >> 8);

        switch (this.subState) {
            case 0:
                if (this.handleContacts()) break;

                if (this.animEnded) {
                    if (this.isWithinY(60, 0)) {
                        if (this.idleTimer > 0) {
                            if (this.hasElapsed(1000)) {
                                this.idleTimer = 0;
                            }
                            break;
                        }

                        if (this.canAttackTarget(64, 30)) {
                            this.counter++;
                            if (this.counter >= 6) {
                                this.setAnimation(11, true);
                                this.counter = 0;
                            }
                            break;
                        }

                        if (this.isWithinX(64, 0) && this.isFacingTarget(player)) {
                            if (this.floorTile == 4 || this.floorTile == 7 || this.floorTile == 8) {
                                this.setAnimation(15, true);
                                this.lockTimer = 4;
                            }
                            break;
                        }

                        // The wide behind test (360 by 180 pixels) turns the actor toward a
                        // distant player.
                        if (this.isBehind(player, 360, 60)) {
                            this.turnAround(!this.flags[0]);
                        }
                    }

                    this.resetTimer();
                    this.setAnimation(1, true);
                }

                this.stepVertically(1, false);
                if (!this.isGrounded()) {
                    this.setAnimation(6, true);
                }
                break;

            case 1:
                if (this.handleContacts()) break;

                // A ledge ahead turns the actor and ends the frame's AI.
                if (this.isLedgeClear(this.flags[0])) {
                    this.turnAround(!this.flags[0]);
                    break;
                }

                if (!this.isGrounded()) {
                    this.setAnimation(6, true);
                    break;
                }

                if (this.isWithinY(30, 0)) {
                    if (this.canAttackTarget(64, 30)) {
                        this.setAnimation(0, true);
                        break;
                    }

                    if (this.isWithinX(64, 0) && this.isFacingTarget(player)) {
                        if (this.floorTile == 4 || this.floorTile == 7 || this.floorTile == 8) {
                            this.setAnimation(15, true);
                            this.lockTimer = 4;
                        }
                        break;
                    }

                    if (this.isInMeleeRange(player, edge, 30)) break;
                    if (this.isBehind(player, 360, 30)) {
                        this.setAnimation(0, true);
                        this.turnAround(!this.flags[0]);
                        break;
                    }
                }

                if (this.tickTimer() || this.isStuck()) {
                    this.setAnimation(0, true);
                    this.turnAround(!this.flags[0]);
                }
                break;

            case 2:
                if (this.handleContacts()) break;

                if (this.isLedgeClear(!this.flags[0])) {
                    this.setAnimation(1, true);
                    break;
                }

                if (!this.isGrounded()) {
                    this.setAnimation(6, true);
                    break;
                }

                if (this.animEnded) this.setAnimation(0, true);
                break;

            case 3:
                if (this.handleContacts()) break;

                if (!this.isGrounded()) {
                    this.setAnimation(6, true);
                    break;
                }

                if (this.animEnded) this.setAnimation(0, true);
                if (this.health <= 0) this.setAnimation(14, true);
                break;

            case 4:
            case 17:
                if (!this.handleContacts() && this.animEnded) {
                    this.setAnimation(6, true);
                }
                break;

            case 5:
                if (!this.handleContacts() && this.animEnded) {
                    this.setAnimation(4, true);
                }
                break;

            case 6:
                if (!this.handleContacts() && this.isGrounded()) {
                    this.setAnimation(9, true);
                }
                break;

            case 7:
                if (!this.handleContacts() && this.animEnded) {
                    this.setAnimation(4, true);
                }
                break;

            case 8:
                if (!this.handleContacts() && this.isGrounded()) {
                    this.setAnimation(9, true);
                    DialogPanel.shakeCamera(1, 1);
                }
                break;

            case 9:
                if (!this.handleContacts() && this.isGrounded()) {
                    this.setAnimation(10, true);
                }
                break;

            case 10:
                if (!this.handleContacts() && this.animEnded) {
                    this.setAnimation(12, true);
                    if (this.health <= 0) {
                        this.setAnimation(14, true);
                    }
                }
                break;

            case 11:
                this.tryAttack(false);
                if (!this.handleContacts() && this.animEnded) {
                    this.setAnimation(15, true);
                }
                break;

            case 12:
                if (!this.handleContacts() && this.animEnded) {
                    this.setAnimation(0, true);
                }
                break;

            case 13:
                if (!this.handleContacts()) {
                    if (this.isOutOfView() || this.touchesWall(this.velX < 0)) {
                        this.setAnimation(6, true);
                        DialogPanel.shakeCamera(1, 1);
                    }
                }
                break;

            case 14:
                if (this.animEnded) {
                    SoulSprites.addSoul(0, this.x >> 8, (this.y >> 8) - 50, GameData.getKillExp(this.variant, false), 1, 0, 0);
                    GameData.grantEventReward(this.action);
                    GameData.addGold(GameData.getKillGold(this.variant, false));

                    // The result of queueScript(1, true) decides whether the slot stays live. The
                    // scene bounds are reset either way.
                    if (!ResourceCache.queueScript(1, true)) {
                        this.flags[3] = false;
                    }

                    GameScene.resetBounds();
                }
                break;

            case 15:
                if (this.handleContacts()) break;

                if (this.animEnded) {
                    if (ImageStretcher.nextInt(2) == 0) {
                        this.setAnimation(0, true);
                        this.idleTimer = 1;
                    } else {
                        this.setAnimation(2, true);
                    }
                }
                break;

            case 16:
                if (this.handleContacts()) break;

                if (!this.isGrounded()) {
                    this.setAnimation(6, true);
                    break;
                }

                if (this.animEnded) this.setAnimation(0, true);
                // Substate 16 behaves like 3.
                if (this.health <= 0) this.setAnimation(14, true);
                break;

            case 18:
                // Same post-decrement delay as substate 18 of action 10.
                if (!this.handleContacts() && this.delayTimer-- <= 0) {
                    this.setAnimation(0, true);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Tracks action/substate changes and finishes the linked script entry
     * once the change delay has run out.
     */
    public final void updateLinks()
    {
        // Each change of action or substate uses up one unit of changeDelay, however many frames
        // the new state lasts.
        if (prevAction != action || prevSubState != subState)
        {
            prevAction = action;
            prevSubState = subState;
            if (changeDelay > 0)
            {
                changeDelay = changeDelay - 1;
            }
        }
        // Nothing finishes until the delay has counted down to zero.
        if (changeDelay != 0)
        {
            return;
        }
        // Only while a script runs and this action yields to it.
        if (!isSelfControlled())
        {
            return;
        }
        if (scripted)
        {
            // linkedSlot must be above 0, so row 0 is never finished here.
            if (linkedSlot > 0)
            {
                active = true;
                // Marks the linked row done, detaches from both rows and clears scripted, so
                // update's early return applies again.
                GameState.scriptRows[linkedSlot][7] = 99;
                scriptSlot = -1;
                linkedSlot = -1;
                scripted = false;
                }
            }
    }
}
