/*
 * Keeps the hero's progress as static state: HP, MP, experience and level, gold, three inventory
 * bags stored as id/count pairs, equipment slots, stat bonuses and event flags, plus fixed item
 * and recipe tables. Each stat getter rebuilds its value on every call from the level base, the
 * bonuses, the equipped rows and the active effects, and current HP and MP are clamped against
 * those maximums. Items go to the consumable, material or equipment bag by their flag bits;
 * crafting checks every recipe material, then consumes them and adds the result. resetGame seeds
 * the defaults before play, and saveGame and loadGame move a fixed field order through RMS record
 * stores, so the two must change together.
 */
package main;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Calendar;
import java.util.Date;

import javax.microedition.rms.RecordStore;

import unnamed.HeroBag;
import unnamed.ImageStretcher;
import unnamed.ItemTable2;

/**
 * Every member is static, so the class works as one global store that is never instantiated.
 */
final public class GameData
{
  /**
   * Sets every per-run array back to its empty value and grants the starting buffs and skills. On
   * a new game it also sets the level to 1 and, while ArchiveScreen.introPending is set, gives
   * starter gear, consumables and a material. HP and MP are filled at the end, after the maximums
   * that depend on level and worn gear are settled.
   */
  static void resetGame(boolean newGame)
  {
    weaponType[0] = 0;//武器类型

    gold = 0;

    // Stat arrays go to zero, while the slot, skill, buff and inventory arrays use -1 as "empty",
    // because 0 is a valid id and a valid slot index.
    fillInts(tempCounters, 0);
    fillInts(hp, 0);
    fillInts(mp, 0);
    fillInts(exp, 0);
    fillInts(shieldHp, 0);
    fillInts(shieldMp, 0);
    fillInts(heroBonus[0], 0);
    // equipSlots holds bag-0 slot indexes, so -1 keeps findEquipped and equipItem from treating
    // slot 0 as worn.
    fillInts(equipSlots[0], -1);
    fillInts(equipSlots[1], -1);
    fillInts(equipSlots[2], -1);
    fillShorts(heroSkills[0], (short)-1);
    fillBytes(heroSkillCounts, (byte)0);
    fillShorts(heroBuffs[0], (short)-1);
    fillBytes(heroBuffCounts, (byte)0);
    // Each bag stores an id at even index 2·n and its count at 2·n+1, so filling with -1 marks
    // every pair unused.
    fillShorts(inventory[0], (short)-1);
    fillShorts(inventory[1], (short)-1);
    fillShorts(inventory[2], (short)-1);
    // The counts must drop to zero together with the bags, because every bag loop runs only up to
    // its count.
    equipCount = 0;
    resCount = 0;
    stuffCount = 0;
    fillInts(extraStats, 0);
    // A null activeEffects makes the stat getters skip the effect loop; equippedItems gets two
    // fresh null rows, meaning nothing worn.
    activeEffects = null;
    equippedItems = new int[2][];
    fillBytes(eventFlags, (byte)0);
    fillBytes(questFlags, (byte)0);

    // addBuff appends at the current count, which is why the counts are zeroed first; hero 0 gets
    // one buff, hero 1 two and hero 2 three, all within the five-entry rows.
    addBuff(0, (short)0);
    addBuff(1, (short)5);
    addBuff(1, (short)6);
    addBuff(2, (short)10);
    addBuff(2, (short)11);
    addBuff(2, (short)12);

    // Each hero's skill row has room for one entry, so one call per hero is the limit here.
    addSkill(0, (short)0);
    addSkill(1, (short)1);
    addSkill(2, (short)2);

    if(newGame)
    { 
      // Only level is set on a new game; a reset without newGame keeps the level it had before.
      fillInts(level, 1);
      if(ArchiveScreen.introPending)
      {
        // These pieces land in bag-0 slots 0, 1 and 2 in this order. The equipItem calls below
        // refer to those slot indexes, not item ids: item 9 (flags 128 = 0x80) goes to position 0,
        // item 12 (0x100) to position 1 and item 15 (0x200) to position 2.
        addEquip(9);
        addEquip(12);
        addEquip(15);
        equipItem(0, 0);
        equipItem(0, 1);
        equipItem(0, 2);
        // addRes and addStuff skip the flag routing of addItem, so the ids used here must match
        // their bags: ids 0, 4 and 8 carry 0x10 and id 21 carries 0x40.
        addRes(0, 90);
        addRes(4, 40);
        addRes(8, 1);
        addStuff(21, 1);
      }
    }
    // HP and MP were zeroed above, so adding the maximum fills them exactly, at the level and gear
    // just set.
    addHp(0, getMaxHp(0));
    addMp(0, getMaxMp(0));

    HeroBag.clearHeroes();
    HeroBag.addHero(0, 1, 0, 20);
  }

  /**
   * Overwrites every element with val; the two helpers below do the same for short and byte
   * arrays.
   */
  private static void fillInts(int[] array, int val)
  {
    for(int i = 0; i < array.length; i++)
    {
      array[i] = val;
    }
  }

  private static void fillShorts(short[] array, short val)
  {
    for(int i = 0; i < array.length; i++)
    {
      array[i] = val;
    }
  }

  private static void fillBytes(byte[] array, byte val)
  {
    for(int i = 0; i < array.length; i++)
    {
      array[i] = val;
    }
  }

  /**
   * Writes at the current count and then increments it, with no bounds check, so a hero can take
   * only as many skills as its row length, which is one.
   */
  private static void addSkill(int player, short skill)
  {
    heroSkills[player][heroSkillCounts[player]++] = skill;
  }

  /**
   * Same append pattern as addSkill; a hero's buff count must stay below the five-entry row
   * length.
   */
  private static void addBuff(int player, short buff)
  {
    heroBuffs[player][heroBuffCounts[player]++] = buff;
  }

  /**
   * Maps a slot to its pair, so slot 3 reads inventory[bag][6]. A negative slot returns -1, which
   * lets callers pass "no selection"; slots past the bag's count read the -1 filler.
   */
  static short getInventoryId(int bag, int slot)
  {
    if (slot < 0)
    {
      return -1;
    }
    return inventory[bag][slot << 1];
  }

  /**
   * Reads the odd half of the pair, so slot 3 reads inventory[bag][7].
   */
  static short getInventoryCount(int bag, int slot)
  {
    if (slot < 0)
    {
      return -1;
    }
    return inventory[bag][(slot << 1) + 1];
  }

  static int getEquipCount()
  {
    return equipCount;
  }
  
  static int getResCount()
  {
    return resCount;
  }
  
  static int getStuffCount()
  {
    return stuffCount;
  }

  /**
   * Every equipment piece takes its own pair with count 1 and is never stacked, so two identical
   * pieces occupy two slots.
   */
  private static void addEquip(int id)
  {
    // With 100 shorts the check stops at equipCount 49, since (49 + 1) · 2 = 100. That keeps the
    // last pair as -1 filler, which the left-shift in the removal loops reads as pair count+1. A
    // full bag drops the piece silently.
    if((equipCount + 1) << 1 >= inventory[0].length)
    {
      return;
    } 
    inventory[0][equipCount << 1] = (short)id;//装备id赋值给库存对应+0
    inventory[0][(equipCount << 1) + 1] = 1;//库存对应+1赋值1（1个）
    ++equipCount;
    //When "true" on ArchiveScreen, Debug Message
    if(ArchiveScreen.introPending)
    {
      System.out.println("Add Equip ID="+id);
    }
  }

  /**
   * The parameter is shifted as a slot index, so this increments the count of pair id, not of an
   * item id.
   */
  static void increaseEquipCount(int id)
  {
    inventory[0][(id << 1) + 1]++;
  }

  /**
   * Scans every hero's five positions for a bag-0 slot index. On a hit it stores the position, not
   * the hero, in foundIndex, and callers read it right after the call; on a miss foundIndex
   * becomes -1.
   */
  private static boolean findEquipped(int id)
  {
    for(int hero = 0; hero < equipSlots.length; hero++)
    {
      for(int slot = 0; slot < equipSlots[hero].length; slot++)
      {
        if(equipSlots[hero][slot] == id)
        {
          foundIndex = slot;
          return true;
        }
      }
    }

    foundIndex = -1;
    return false;
  }

  /**
   * Linear search over the used consumable pairs; an id that is not held gives 0.
   */
  private static int getResAmount(int id)
  {
    for (int i = 0; i < resCount; i++)
    {
      if (inventory[1][i << 1] == id)
      {
        return inventory[1][(i << 1) + 1];
      }
    }

    return 0;
  }

  /**
   * Stacks onto an existing pair when the id is already held; otherwise it appends a new pair
   * under the same 49-pair cap as addEquip. Counts are stored as short, so totals above 32767
   * wrap.
   */
  private static void addRes(int id, int count)
  {
    for(int i = 0; i < resCount; i++)
    {
      if(inventory[1][i << 1] == id)
      {
        inventory[1][(i << 1) + 1] += count;
        return;
      }
    }

    if((resCount + 1) << 1 >= inventory[1].length)
    {
      return;
    }

    inventory[1][resCount << 1] = (short)id;
    inventory[1][(resCount << 1) + 1] = (short)count;
    resCount++;
  }

  /**
   * A negative count empties the stack, otherwise count is subtracted. The pair is removed only
   * when the count lands exactly on zero, and an id that is not held changes nothing.
   */
  private static void removeRes(int id, int count)
  {
    //When "true" on ArchiveScreen, Debug Message
    if(ArchiveScreen.introPending)
    {
      System.out.println("SUB-Res_ID="+id + "-" + count);
    }

    for(int i = 0; i < resCount; i++)
    {
      if(getInventoryId(1, i) == id)
      {
        if(count < 0)
        {
          inventory[1][(i << 1) + 1] = 0;
        } else
        {
          inventory[1][(i << 1) + 1] -= count;
        }

        if(getInventoryCount(1, i) == 0)
        {
          // Shifts every later pair one place to the left. The last step copies the pair at index
          // resCount, which the capacity check keeps in bounds and set to -1.
          for(int j = i; j < resCount; j++)
          {
            inventory[1][j << 1] = inventory[1][(j + 1) << 1];
            inventory[1][(j << 1) + 1] = inventory[1][((j + 1) << 1) + 1];
          }

          // This clears the old last pair, so the bag again ends in -1 pairs after the shorter
          // list.
          inventory[1][resCount << 1] = -1;
          inventory[1][(resCount << 1) + 1] = -1;
          resCount--;

          // Indexes after the removed stack have shifted, so the dialog's selection is reset
          // whenever a stack disappears.
          ArchiveScreen.dialog.resetSelection();
        }
        
        return;
      }
    }
  }

  /**
   * Looks for the consumable whose id equals targetResId. If it is held, the code posts messages,
   * uses one, spawns an effect from actor 0 and refills hero 0's HP and MP, then returns true. If
   * it is not held, nothing changes and the result is false.
   */
  static boolean useTargetItem()
  {
    boolean flag = false;

    for(int i = 0; i < resCount; i++)
    {
      if(getInventoryId(1, i) == targetResId)
      {
        ArchiveScreen.addScrollMessage(new StringBuffer().append("使用").append(GameText.getItems()[getInventoryId(1, i) << 1]).toString(), 0xEDFFA4);
        removeRes(getInventoryId(1, i), 1);
        Actor actor = GameState.actors[0];
        ArchiveScreen.addMessage(GameText.getHelpLine(28));
        actor.spawnMissile(actor.team, 4, 21, 1);
        addHp(0, getMaxHp(0));
        addMp(0, getMaxMp(0));
        return true;
      }
    }

    return flag;
  }

  /**
   * Applies a consumable's table values to a hero and then uses one. A hero at 0 HP or below is
   * skipped entirely. Positive HP and MP values heal by that amount, or raise the permanent max
   * bonus when flag 0x20 is set; attack, defense, crit and dodge values are added to heroBonus
   * permanently.
   */
  static void useItem(int player, int id)
  {
    if (getHp(player) <= 0)
    {
      return;
    }
    System.out.println( "Hero="+player + "   ResID="+id);//debug

    if (getItemHp(id) > 0)
    {
      if ((getItemFlags(id) & 32) != 0)
      {
        // heroBonus column 0 feeds getMaxHp, so this raises max HP but leaves current HP where it
        // was.
        heroBonus[player][0] += getUpgradedValue(getItemHp(id), 0);
      }
      else
      {
        ArchiveScreen.addScrollMessage(new StringBuffer().append("使用").append(GameText.getItems()[id << 1]).toString(), 16735580);
        addHp(player, getUpgradedValue(getItemHp(id), 0));
      }
    }

    if (getItemHp(id) < 0)
    {
      ArchiveScreen.addScrollMessage(new StringBuffer().append("使用").append(GameText.getItems()[id << 1]).toString(), 16735580);
      // A negative table value is a percentage: getUpgradedValue at level 0 returns the absolute
      // value, so -30 with a max of 1010 heals 303.
      addHp(player, (getMaxHp(player) * getUpgradedValue(getItemHp(id), 0)) / 100);
    }

    if (getItemMp(id) > 0)
    {
      if ((getItemFlags(id) & 32) != 0)
      {
        // Column 1 of heroBonus feeds getMaxMp, so this raises max MP without refilling it.
        heroBonus[player][1] += getUpgradedValue(getItemMp(id), 0);
      }
      else
      {
        ArchiveScreen.addScrollMessage(new StringBuffer().append("使用").append(GameText.getItems()[id << 1]).toString(), 3580902);
        addMp(player, getUpgradedValue(getItemMp(id), 0));
      }
    }

    if (getItemMp(id) < 0)
    {
      ArchiveScreen.addScrollMessage(new StringBuffer().append("使用").append(GameText.getItems()[id << 1]).toString(), 3580902);
      addMp(player, (getMaxMp(player) * getUpgradedValue(getItemMp(id), 0)) / 100);
    }

    if (getItemAttack(id) > 0)
    {
      heroBonus[player][2] += getUpgradedValue(getItemAttack(id), 0);
    }

    if (getItemDefense(id) > 0)
    {
      heroBonus[player][3] += getUpgradedValue(getItemDefense(id), 0);
    }

    if (getItemCrit(id) > 0)
    {
      heroBonus[player][4] += getUpgradedValue(getItemCrit(id), 0);
    }

    if (getItemDodge(id) > 0)
    {
      heroBonus[player][5] += getUpgradedValue(getItemDodge(id), 0);
    }

    // column 6 of the item table; value 2 clears the hero's stat slot 4
    int useType = id < 0 ? -1 : itemTable[id * 11 + 6];

    if (useType == 2)
    {
      baseStats[player + 3][4] = 0;
    }

    // Used only after every effect has been read from the table; removeRes finds the stack by id,
    // not by slot.
    removeRes((short)id, 1);
  }

  /**
   * Same lookup as getResAmount, on the material bag.
   */
  private static int getStuffAmount(int id)
  {
    for (int i = 0; i < stuffCount; i++)
    {
      if (inventory[2][i << 1] == id)
      {
        return inventory[2][(i << 1) + 1];
      }
    }
    return 0;
  }

  /**
   * Same stacking and 49-pair cap as addRes, on the material bag.
   */
  private static void addStuff(int id, int cnt)
  {
    for(int i = 0; i < stuffCount; i++)
    {
      if(inventory[2][i << 1] == id)
      {
        inventory[2][(i << 1) + 1] += cnt;
        return;
      }
    }

    if((stuffCount + 1) << 1 >= inventory[2].length)
    {
      return;
    }

    inventory[2][stuffCount << 1] = (short)id;
    inventory[2][(stuffCount << 1) + 1] = (short)cnt;
    stuffCount++;
  }

  /**
   * Same removal as removeRes, except that the dialog selection is not reset.
   */
  private static void removeStuff(int id, int cnt)
  {
    //When "true" on ArchiveScreen, Debug Message
    if(ArchiveScreen.introPending)
    {
      System.out.println("SUB-STUFF_ID="+id + "-" + cnt);
    }

    for(int i = 0; i < stuffCount; i++)
    {
      if(inventory[2][i << 1] == id)
      {
        if(cnt < 0)
        {
          inventory[2][(i << 1) + 1] = 0;
        } else
        {
          inventory[2][(i << 1) + 1] -= cnt;
        }

        if(inventory[2][(i << 1) + 1] == 0)
        {
          for(int j = i; j < stuffCount; j++)
          {
            inventory[2][j << 1] = inventory[2][(j + 1) << 1];
            inventory[2][(j << 1) + 1] = inventory[2][((j + 1) << 1) + 1];
          }

          inventory[2][stuffCount << 1] = -1;
          inventory[2][(stuffCount << 1) + 1] = -1;
          stuffCount--;
        }

        return;
      }
    }
  }

  /**
   * Routes an id by its flags, in this order: 0x10 to consumables, 0x40 to materials, then any bit
   * of 0xf80 to equipment; an id with none of these is dropped. For example, item 9 has flags 128
   * and goes to equipment, taking one pair per piece for count pieces.
   */
  static void addItem(int id, int count)
  {
    if(isConsumable(id))
    {
      addRes(id, count);
      return;
    }
    if(isStuff(id))
    {
      addStuff(id, count);
      return;
    }
    if(!isEquipment(id))
    {
      return;
    }
    else
    {
      for(int i = 0; i < count; i++)
      {
        addEquip(id);
      }

      return;
    }
  }

  /**
   * Consumables and materials go to their remove methods. Equipment is removed one piece per pass,
   * each time taking the first slot that holds id and shifting later slots to the left.
   */
  static void removeItem(int id, int count, int param3)
  {
    if(isConsumable(id))
    {
      removeRes(id, count);
      return;
    }
    if(isStuff(id))
    {
      removeStuff(id, count);
      return;
    }
    if(!isEquipment(id))
    {
      return;
    }
    for(int i = 0; i < count; i++)
    {
      // index stays -1, so the test below matches the first slot with this id.
      int index = -1;
      if(ArchiveScreen.introPending)
      {
        System.out.println("SUB-EQUIP_ID="+id);
      }

      int j = 0;
      while(j < equipCount)
      {
        if(inventory[0][j << 1] == id && (index < 0 || j == index))
        {
          inventory[0][(j << 1) + 1] = 0;

          if(inventory[0][(j << 1) + 1] == 0)
          {
            for(int k = j; k < equipCount; k++)
            {
              inventory[0][k << 1] = inventory[0][(k + 1) << 1];
              inventory[0][(k << 1) + 1] = inventory[0][((k + 1) << 1) + 1];

              // After pair k+1 moves to k, a position that pointed at slot k+1 is rewritten to k,
              // so worn gear follows its moved piece. Only the first match found by findEquipped
              // is updated, and it is written into hero 0's row.
              if(findEquipped(k + 1))
              {
                equipSlots[0][foundIndex] = k;
              }
            }

            inventory[0][equipCount << 1] = -1;
            inventory[0][(equipCount << 1) + 1] = -1;
            equipCount--;
          }
          break;
        }
        j++;
      }
    }

  }

  public static int getGold()
  {
    return gold;
  }

  /**
   * Also posts a scroll message showing the amount gained.
   */
  public static void addGold(int amt)
  {
    gold += amt;
    ArchiveScreen.addScrollMessage(new StringBuffer().append("获得金币+").append(amt).toString(), 0xFFFC00);
  }

  /**
   * No floor check, so gold can go negative; callers are expected to check hasGold first.
   */
  public static void spendGold(int amt)
  {
    gold -= amt;
  }

  static boolean hasGold(int amt)
  {
    if(gold >= amt)
      return true;
    else
      return false;
  }

  /**
   * categoryNames has two entries, matching the two rows of equippedItems.
   */
  public static String getCategoryName(int i)
  {
    return categoryNames[i];
  }

  /**
   * A row is null when its slot is empty; otherwise it is {id, level, duration, 1} taken from
   * HeroBag, and column 0 is the id.
   */
  public static int getEquippedId(int i)
  {
    if(equippedItems[i] == null)
      return -1;
    else
      return equippedItems[i][0];
  }

  public static boolean isEquipped(int i)
  {
    if(equippedItems[i] == null)
      return false;
    else
      return true;
  }

  /**
   * An occupied slot hands its four values back to HeroBag through insertHero at position index
   * before the new values are read from that same position. The stat getters read column 0 as the
   * id and column 1 as the upgrade level.
   */
  public static void setEquipped(int slot, int index)
  {
    if(equippedItems[slot] != null)
    {
      HeroBag.insertHero(equippedItems[slot][0], equippedItems[slot][1], equippedItems[slot][2], equippedItems[slot][3], index);
      equippedItems[slot] = null;
    }

    if(equippedItems[slot] == null)
    {
      equippedItems[slot] = new int[4];
      equippedItems[slot][0] = HeroBag.getHeroId(index);
      equippedItems[slot][1] = HeroBag.getItemLevel(index);
      equippedItems[slot][3] = 1;
      equippedItems[slot][2] = HeroBag.getItemDuration(index);
    }
  }

  /**
   * Appends one nine-value row by building an array one row longer and copying the old row
   * references into it. getMaxHp, getMaxMp, getAttack, getDefense and getCritChance sum columns 0
   * to 4 of every row on each call.
   */
  public static void addActiveEffect(int maxHpBonus, int maxMpBonus, int atk, int def, int crit, int dodge, int hpRegen, int mpRegen, int duration)
  {
    if(activeEffects == null)
    {
      activeEffects = new int[1][9];
      activeEffects[0][0] = maxHpBonus;
      activeEffects[0][1] = maxMpBonus;
      activeEffects[0][2] = atk;
      activeEffects[0][3] = def;
      activeEffects[0][4] = crit;
      activeEffects[0][5] = dodge;
      activeEffects[0][6] = hpRegen;
      activeEffects[0][7] = mpRegen;
      activeEffects[0][8] = duration;
    } else
    {
      int[][] effects = new int[activeEffects.length + 1][9];
      System.arraycopy(activeEffects, 0, effects, 0, activeEffects.length);
      effects[activeEffects.length][0] = maxHpBonus;
      effects[activeEffects.length][1] = maxMpBonus;
      effects[activeEffects.length][2] = atk;
      effects[activeEffects.length][3] = def;
      effects[activeEffects.length][4] = crit;
      effects[activeEffects.length][5] = dodge;
      effects[activeEffects.length][6] = hpRegen;
      effects[activeEffects.length][7] = mpRegen;
      effects[activeEffects.length][8] = duration;
      activeEffects = effects;
    }
  }

  /**
   * Only one weapon value is kept, whatever the player argument. weaponId must index weaponNames
   * (0 to 2), or building the message fails.
   */
  static void setWeapon(int player, byte weaponId)
  {
    weaponType[0] = weaponId;
    ArchiveScreen.addScrollMessage(new StringBuffer().append("更换武器为").append(weaponNames[weaponType[0]]).toString(), 0xEDFFA4);
  }

  static byte getWeapon(int player)
  {
    return weaponType[0];
  }

  /**
   * item is a bag-0 slot index. The call is refused when any hero already wears that slot, when
   * the hero requirement is neither 0 nor hero+1, or when the hero's level is below the required
   * one. The first matching bit among 0x80 to 0x800 chooses position 0 to 4; for example, flags
   * 260 include 0x100, which gives position 1. The result is true even when no bit matches.
   */
  static boolean equipItem(int hero, int item)
  {
    for(int i = 0; i < equipSlots.length; i++)
    {
      for (int j = 0; j < equipSlots[i].length; j++)
      {
        if (item == equipSlots[i][j])
        {
          return false;
        }
      }
    }

    // Column 10 packs the hero and the level as hero·100 + level, so 205 means hero 2 at level 5;
    // 0 means any hero.
    if ((getItemHeroReq(getInventoryId(0, item)) != hero + 1) && (getItemHeroReq(getInventoryId(0, item)) != 0))
    {
      return false;
    }

    // level has a single element, so this check can only be passed with hero 0.
    if (level[hero] < getItemLevelReq(getInventoryId(0, item)))
    {
      return false;
    }

    if ((getItemFlags(getInventoryId(0, item)) & 0x80) != 0)
    {
      equipSlots[hero][0] = item;
      ArchiveScreen.addScrollMessage(new StringBuffer().append("装备").append(GameText.items[getInventoryId(0, item) << 1]).toString(), 0xFFFFFF);
    }
    else if ((getItemFlags(getInventoryId(0, item)) & 0x100) != 0)
    {
      equipSlots[hero][1] = item;
      ArchiveScreen.addScrollMessage(new StringBuffer().append("装备").append(GameText.items[getInventoryId(0, item) << 1]).toString(), 0xFFFFFF);
    }
    else if ((getItemFlags(getInventoryId(0, item)) & 0x200) != 0)
    {
      equipSlots[hero][2] = item;
      ArchiveScreen.addScrollMessage(new StringBuffer().append("装备").append(GameText.items[getInventoryId(0, item) << 1]).toString(), 0xFFFFFF);
    }
    else if ((getItemFlags(getInventoryId(0, item)) & 0x400) != 0)
    {
      equipSlots[hero][3] = item;
      ArchiveScreen.addScrollMessage(new StringBuffer().append("装备").append(GameText.items[getInventoryId(0, item) << 1]).toString(), 0xFFFFFF);
    }
    else if ((getItemFlags(getInventoryId(0, item)) & 0x800) != 0)
    {
      equipSlots[hero][4] = item;
      ArchiveScreen.addScrollMessage(new StringBuffer().append("装备").append(GameText.items[getInventoryId(0, item) << 1]).toString(), 0xFFFFFF);
    }

    return true;
  }
  //Player Health
  static int getHp(int hero)
  {
    // Clamps the stored HP down and writes it back, because the maximum can fall when gear or
    // effects are removed.
    if(hp[hero] > getMaxHp(hero))
    {
      hp[hero] = getMaxHp(hero);
    }
    return hp[hero];
  }
  
  static int getExp(int hero)
  {
    // Always reads hero 0's experience, whatever the argument.
    return exp[0];
  }

  static int getLevel(int hero)
  {
    return level[hero];
  }

  public static void addHp(int hero, int amt)
  {
    // A negative amount is a percentage of max HP: -25 with a max of 1010 adds 252. The result is
    // capped at the max and has no lower floor.
    if(amt < 0)
    {
      amt = (getMaxHp(hero) * Math.abs(amt)) / 100;
      hp[hero] += amt;
    }
    else
    {
      hp[hero] += amt;
    }

    if(hp[hero] > getMaxHp(hero))
    {
      hp[hero] = getMaxHp(hero);
    }
  }

  static void damageHp(int hero, int amt)
  {
    // A negative amount is a percentage of max HP, as in addHp.
    if(amt < 0)
    {
      amt = (getMaxHp(hero) * Math.abs(amt)) / 100;
      hp[hero] -= amt;
    }
    else
    {
      hp[hero] -= amt;
    }

    // At or below half HP the shield pool pays for healing. With max 1010, HP 400 and a shield of
    // 800, the missing 610 is healed and 190 is left; with a shield of 300, HP rises to 700 and
    // the shield empties.
    if(hp[hero] <= getMaxHp(hero) / 2 && shieldHp[hero] > 0)
    {
      if(shieldHp[hero] >= getMaxHp(hero) - hp[hero])
      {
        int missing = getMaxHp(hero) - hp[hero];
        addHp(hero, missing);
        shieldHp[hero] -= missing;
      } else
      {
        addHp(hero, shieldHp[hero]);
        shieldHp[hero] = 0;
      }
    }

    // At or below a third of max HP, the first HeroBag entry whose stats have [0] == 1 and a
    // nonzero [18] is passed to useHero, or -1 if there is none, and script 20 is queued.
    if(hp[hero] <= getMaxHp(hero) / 3)
    {
      int potionSlot = -1;

      for(int i = 0; i < HeroBag.getHeroCount(); i++)
      {
        int[] stats = ItemTable2.getItemStats(HeroBag.getHeroId(i));
        if(stats[0] == 1 && stats[18] != 0)
        {
          potionSlot = i;
          break;
        }
      }

      HeroBag.useHero(potionSlot);
      ResourceCache.queueScript(20, true);
    }

    // The floor at zero is applied last, so the shield and the low-HP steps see the raw value
    // after the hit.
    if(hp[hero] < 0)
    {
      hp[hero] = 0;
    }
  }
  //Player Magic
  public static int getMp(int hero)
  {
    // Uses hero 0 whatever the argument, and writes the clamped value back as getHp does.
    if(mp[0] > getMaxMp(0))
    {
      mp[0] = getMaxMp(0);
    }

    return mp[0];
  }

  public static void addMp(int hero, int amt)
  {
    // A negative amount is a percentage of max MP, and the result is capped at the max, as in
    // addHp.
    if(amt < 0)
    {
      amt = (getMaxMp(hero) * Math.abs(amt)) / 100;
      mp[hero] += amt;
    }
    else
    {
      mp[hero] += amt;
    }

    if(mp[hero] > getMaxMp(hero))
    {
      mp[hero] = getMaxMp(hero);
    }
  }

  /**
   * Spends hero 0's MP only when enough is left; otherwise MP stays the same. A negative amount
   * costs that percentage of max MP, so -20 on a max of 50 costs 10 and needs at least 10. After a
   * successful spend, refillMp may top up from the shield.
   */
  static void damageMp(int hero, int amt)
  {
    if(amt < 0)
    {
      if(mp[0] >= (getMaxMp(0) * Math.abs(amt)) / 100)
      {
        amt = (getMaxMp(0) * Math.abs(amt)) / 100;
        mp[0] -= amt;
        refillMp(0);
      }
    }
    else
    if(mp[0] >= amt)
    {
      mp[0] -= amt;
      refillMp(0);
    }
    else
    {
      return;
    }
  }

  /**
   * Same shield rule as damageHp: at or below half max, the shield fills MP up to the max or gives
   * everything it has left.
   */
  private static void refillMp(int hero)
  {
    if(mp[hero] <= getMaxMp(hero) / 2 && shieldMp[hero] > 0)
    {
      if(shieldMp[hero] >= getMaxMp(hero) - mp[hero])
      {
        int missing = getMaxMp(hero) - mp[hero];
        addMp(hero, missing);
        shieldMp[hero] -= missing;
      }
      else
      {
        addMp(hero, shieldMp[hero]);
        shieldMp[hero] = 0;
      }
    }
  }

  static int getExpNeeded()
  {
    // Level 1 on difficulty 0 needs 1 + 100 = 101; level 10 on difficulty 1 needs (100 + 1000) · 2
    // = 2200.
    return (level[0] * level[0] + 100 * level[0]) * (ArchiveScreen.chosenDifficulty + 1);
  }

  public static void addExp(int hero, int amt)
  {
    // At level 30 or higher, experience is pinned at the threshold and grants no longer add
    // anything.
    if(level[0] >= 30)
    {
      exp[0] = getExpNeeded();
      return;
    }
    else
    {
      exp[0] += amt;
      ArchiveScreen.addScrollMessage(new StringBuffer().append("获得经验").append(amt).toString(), 0xEC02C3);
      checkLevelUp(0);
    }
  }

  /**
   * Takes off the threshold of the current level before the level goes up, restores HP and MP, and
   * recurses so that one grant can carry several levels. Example: 250 experience at level 1 on
   * difficulty 0 leaves 149, which is below 204 for level 2, so it stops there.
   */
  private static void checkLevelUp(int hero)
  {
    if(exp[hero] >= getExpNeeded())
    {
      Actor actor = GameState.actors[0];
      actor.spawnMissile(actor.team, 4, 32, 0);
      exp[hero] -= getExpNeeded();
      level[hero]++;
      hp[hero] = getMaxHp(hero);
      mp[hero] = getMaxMp(hero);
      ArchiveScreen.addScrollMessage("恭喜升级", 0xEDFFA4);
      ArchiveScreen.addScrollMessage(new StringBuffer().append("等级提升至").append(level[hero]).toString(), 0xEDFFA4);
      checkLevelUp(hero);// 经验足够时继续升级
    }
  }

  /**
   * Hero 0 starts from 1005 + 5·level, other heroes from 0. Then come heroBonus column 0,
   * extraStats[0], each worn row's HP bonus at its upgrade level, and column 0 of every active
   * effect. Level 3 with nothing else gives 1020.
   */
  static int getMaxHp(int hero)
  {
    int max = 0;

    switch (hero)
    {
    case 0:
      max = 505 + 5 * level[hero] + 500;
      break;
    }

    max += heroBonus[hero][0] + extraStats[0];
    
    for(int i = 0; i < equippedItems.length; i++)
    {
      if(equippedItems[i] != null)
      {
        max += getUpgradedValue(ItemTable2.getMaxHpBonus(equippedItems[i][0]), equippedItems[i][1]);
      }
    }

    if(activeEffects != null)
    {
      for(int i = 0; i < activeEffects.length; i++)
      {
        max += activeEffects[i][0];
      }
    }

    return max;
  }
  //Player Max Magic
  static int getMaxMp(int hero)
  {
    // The base is 50 for any hero, plus the MP counterparts of the sums in getMaxHp.
    int max = 50;

    max += heroBonus[hero][1] + extraStats[1];
    for (int i = 0; i < equippedItems.length; ++i)
    {
      if (equippedItems[i] != null)
      {
        max += getUpgradedValue(ItemTable2.getMaxRageBonus(equippedItems[i][0]), equippedItems[i][1]);
      }
    }

    if (activeEffects != null)
    {
      for (int i = 0; i < activeEffects.length; ++i)
      {
        max += activeEffects[i][1];
      }
    }

    return max;
  }
  //Player Attack
  static int getAttack(int hero)
  {
    // Hero 0 starts from 520 + 20·level. baseStats is read at row hero+3, so heroes 0 to 2 use
    // rows 3 to 5.
    int atk = 0;
    switch(hero)
    {
      case 0:
        atk = 520 + 20 * level[hero];
        break;
    }

    atk += baseStats[hero + 3][0] + extraStats[2] + heroBonus[hero][2];
    
    for(int i = 0; i < equippedItems.length; i++)
    {
      if(equippedItems[i] != null)
      {
        atk += getUpgradedValue(ItemTable2.getAttackBonus(equippedItems[i][0]), equippedItems[i][1]);
      }
    }

    if(activeEffects != null)
    {
      for(int i = 0; i < activeEffects.length; i++)
      {
        atk += activeEffects[i][2];
      }
    }

    return atk;
  }

  static int getAttackDamage(int hero)
  {
    int rate = 1;

      // Doubles hero 0's attack when the roll from ImageStretcher.nextInt(100) is at or below the
      // crit chance, whatever the argument.
      if(ImageStretcher.nextInt(100) <= getCritChance(0))
      {
        rate = 2;
      }

    return getAttack(0) * rate;
  }
  //Player Defense
  static int getDefense(int hero)
  {
    // Hero 0 starts from 1 + level; the other terms follow the same sources as getAttack, using
    // column 1 and defense bonuses.
    int def = 0;

    switch(hero)
    {
      case 0:
        def = 1 + 1 * level[hero];
        break;
    }

    def += baseStats[hero + 3][1] + extraStats[3] + heroBonus[hero][3];
    
    for(int i = 0; i < equippedItems.length; i++)
    {
      if(equippedItems[i] != null)
      {
        def += getUpgradedValue(ItemTable2.getDefenseBonus(equippedItems[i][0]), equippedItems[i][1]);
      }
    }

    if(activeEffects != null)
    {
      for(int i = 0; i < activeEffects.length; i++)
      {
        def += activeEffects[i][3];
      }
    }

    return def;
  }
  //Player critical chance (capped at 100)
  static int getCritChance(int player)
  {
    // Base 20 plus baseStats column 2, extraStats[4] and heroBonus column 4; there is no lower
    // bound, only the cap below.
    int crit = 20 + baseStats[player + 3][2] + extraStats[4] + heroBonus[player][4];
       
    for(int i = 0; i < equippedItems.length; i++)
    {
      if(equippedItems[i] != null)
      {
        crit += getUpgradedValue(ItemTable2.getCritBonus(equippedItems[i][0]), equippedItems[i][1]);
      }
    }

    if(activeEffects != null)
    {
      for(int i = 0; i < activeEffects.length; i++)
      {
        crit += activeEffects[i][4];
      }
    }
    if(crit > 100)
    {
      crit = 100;
    }
    return crit;
  }
  
  static int getEnemyHealth(int enemyLevel, boolean boss)
  {
    // A normal enemy has (2000·level − 100) · (difficulty + 1), so level 5 on difficulty 1 gives
    // 19800. A boss replaces this with 500·level² + 50000, ignoring difficulty, so level 5 gives
    // 62500.
    int health = (enemyLevel * 2000 - 100) * (ArchiveScreen.chosenDifficulty + 1);
    
    if(boss)
      health = 500 * enemyLevel * enemyLevel + 50000;
    
    return health;
  }

  static int getEnemyAttack(Actor actor)
  {
    // Variant 3 on difficulty 2 gives (20 + 12) · 3 = 96.
    return (20 + 4 * actor.variant) * (ArchiveScreen.chosenDifficulty + 1);
  }

  static int getEnemyDefense(int enemyLevel, boolean boss)
  {
    // Defense equals the level for normal and boss enemies alike.
    int defense = enemyLevel;
    
    if(boss)
      defense = enemyLevel;
    
    return defense;
  }
  
  static int getKillExp(int enemyLevel, boolean boss)
  {
    // 7·level − 10 for a normal enemy, so level 1 gives -3 and level 4 gives 18; a boss gives
    // 40·level − 50.
    int reward = enemyLevel * 7 - 10;
    if(boss)
      reward = enemyLevel * 40 - 50;
    return reward;
  }
  
  static int getKillGold(int enemyLevel, boolean boss)
  {
    // Integer steps: level 4 gives 40 + 10 = 50, and 50 / 3 = 16; a level 4 boss gives 200 / 3 =
    // 66.
    int reward = 20 * enemyLevel / 2 + 10;
    if(boss)
    {
      reward = 50 * enemyLevel;
    }
    return reward / 3;
  }
  
  /**
   * Event ids 9, 10 and 11 each have a 20-in-100 roll to put one of items 23, 17 or 24 into
   * HeroBag, named through ItemTable2; any other id does nothing.
   */
  static void grantEventReward(int id)
  {
    int itemId = -1;
    switch (id)
    {
    case 9:
      if (rollChance(20))
      {
        itemId = 23;
        ArchiveScreen.addScrollMessage(new StringBuffer().append("获得").append(ItemTable2.getItemName(itemId)).append("X").append(1).toString(), 0x36A3E6);
        HeroBag.addHero(itemId, 1, 0, 1);
      }
      break;
    case 10:
      if (rollChance(20))
      {
        itemId = 17;
        HeroBag.addHero(itemId, 1, 0, 1);
        ArchiveScreen.addScrollMessage(new StringBuffer().append("获得").append(ItemTable2.getItemName(itemId)).append("X").append(1).toString(), 0x36A3E6);
      }
      break;
    case 11:
      if (rollChance(20))
      {
        itemId = 24;
        ArchiveScreen.addScrollMessage(new StringBuffer().append("获得").append(ItemTable2.getItemName(itemId)).append("X").append(1).toString(), 0x36A3E6);
        HeroBag.addHero(itemId, 1, 0, 1);
      } break;
    }
  }

  private static boolean rollChance(int threshold)
  {
    // Passes only when the roll is strictly below the threshold.
    if(ImageStretcher.nextInt(100) < threshold)
      return true;
    else
      return false;
  }

  static String getItemName(int id)
  {
    // GameText.items holds two strings per item, the name at 2·id and the description at 2·id+1.
    return GameText.items[id << 1];
  }

  static int getItemCount()
  {
    // Each item row is 11 shorts, so the 39 rows give ids 0 to 38.
    return itemTable.length / 11;
  }

  /**
   * Column 0 of the row. Like the other column getters, a negative id returns -1 instead of
   * reading the table.
   */
  private static int getItemHp(int id)
  {
    if(id < 0)
    {
      return -1;
    } else
    {
      return itemTable[id * 11];
    }
  }

  private static int getItemMp(int id)
  {
    if(id < 0)
    {
      return -1;
    } else
    {
      return itemTable[id * 11 + 1];
    }
  }

  private static int getItemAttack(int id)
  {
    if(id < 0)
    {
      return -1;
    } else
    {
      return itemTable[id * 11 + 2];
    }
  }

  private static int getItemDefense(int id)
  {
    if(id < 0)
    {
      return -1;
    } else
    {
      return itemTable[id * 11 + 3];
    }
  }

  private static int getItemCrit(int id)
  {
    if(id < 0)
    {
      return -1;
    }
    else
    {
      return itemTable[id * 11 + 4];
    }
  }

  private static int getItemDodge(int id)
  {
    if(id < 0)
    {
      return -1;
    } else
    {
      return itemTable[id * 11 + 5];
    }
  }

  static int getItemPrice(int id)
  {
    if(id < 0)
    {
      return -1;
    } else
    {
      return itemTable[id * 11 + 7];
    }
  }

  /**
   * Bit 0x10 marks consumables, 0x40 materials and 0x80 to 0x800 the five equipment positions;
   * 0x20 makes an HP or MP value raise the maximum instead of healing.
   */
  static int getItemFlags(int id)
  {
    if(id < 0)
    {
      return -1;
    } else
    {
      return itemTable[id * 11 + 8];
    }
  }

  /**
   * A negative id gives flags -1, which has every bit set, so this and the two tests below all
   * pass for it.
   */
  private static boolean isConsumable(int id)
  {
    if((getItemFlags(id) & 0x10) != 0)
      return true;
    else
      return false;
  }

  private static boolean isStuff(int id)
  {
    if((getItemFlags(id) & 0x40) != 0)
      return true;
    else
      return false;
  }

  private static boolean isEquipment(int id)
  {
    if((getItemFlags(id) & 0xf80) != 0)
      return true;
    else
      return false;
  }

  /**
   * Hundreds of column 10: 205 / 100 = 2.
   */
  private static int getItemHeroReq(int id)
  {
    if(id < 0)
    {
      return -1;
    } else
    {
      return itemTable[id * 11 + 10] / 100;
    }
  }

  /**
   * Remainder of column 10: 205 % 100 = 5.
   */
  private static int getItemLevelReq(int id)
  {
    if(id < 0)
    {
      return -1;
    } else
    {
      return itemTable[id * 11 + 10] % 100;
    }
  }

  /**
   * Levels 0 and 1 return the absolute base. Each level above adds 5% in integer terms plus 1:
   * base 100 gives 106 at level 2 and 112 at level 3, since 106 · 5 / 100 = 5.
   */
  private static int getUpgradedValue(int base, int itemLevel)
  {
    int value = Math.abs(base);
    if(itemLevel > 1)
    {
      int previous = getUpgradedValue(value, itemLevel - 1);
      value = previous + (previous * 5) / 100 + 1;
    }
    return value;
  }

  /**
   * Builds one line per positive stat, a percentage line for negative HP or MP, and then the hero
   * and level requirement lines. The description string comes last. Values are shown at upgrade
   * level 0.
   */
  static String getItemDescription(int id, int count, boolean details)
  {
    if(id < 0)
    {
      return "无物品信息。";
    }
    StringBuffer sb = new StringBuffer();
    sb.append(new StringBuffer().append(GameText.items[id << 1]).append("：").toString());
    sb.append("\n");

    if(getItemHp(id) > 0)//+HP
    {
      if((getItemFlags(id) & 0x20) != 0)
      {
        sb.append(new StringBuffer().append("体力上限+").append(getUpgradedValue(getItemHp(id), 0)).append(" ").toString());
      } else
      {
        sb.append(new StringBuffer().append("体力+").append(getUpgradedValue(getItemHp(id), 0)).append(" ").toString());
      }
      sb.append("\n");
    }

    if(getItemHp(id) < 0)//?%HP
    {
      sb.append(new StringBuffer().append("体力恢复").append(getUpgradedValue(getItemHp(id), 0)).append("% ").toString());
      sb.append("\n");
    }

    if(getItemMp(id) > 0)//+MP
    {
      if((getItemFlags(id) & 0x20) != 0)
      {
        sb.append(new StringBuffer().append("法力上限+").append(getUpgradedValue(getItemMp(id), 0)).append(" ").toString());
      } else
      {
        sb.append(new StringBuffer().append("法力+").append(getUpgradedValue(getItemMp(id), 0)).append(" ").toString());
      }
      sb.append("\n");
    }

    if(getItemMp(id) < 0)//?%MP
    {
      sb.append(new StringBuffer().append("法力恢复").append(getUpgradedValue(getItemMp(id), 0)).append("% ").toString());
      sb.append("\n");
    }

    if(getItemAttack(id) > 0)//+ATK
    {
      sb.append(new StringBuffer().append("攻击+").append(getUpgradedValue(getItemAttack(id), 0)).append(" ").toString());
      sb.append("\n");
    }

    if(getItemDefense(id) > 0)//+DEF
    {
      sb.append(new StringBuffer().append("防御+").append(getUpgradedValue(getItemDefense(id), 0)).append(" ").toString());
      sb.append("\n");
    }

    if(getItemCrit(id) > 0)//+CRI(%)
    {
      sb.append(new StringBuffer().append("暴击+").append(getUpgradedValue(getItemCrit(id), 0)).append(" ").toString());
      sb.append("\n");
    }

    if(getItemDodge(id) > 0)//+DODGE(%)
    {
      sb.append(new StringBuffer().append("闪避+").append(getUpgradedValue(getItemDodge(id), 0)).append(" ").toString());
      sb.append("\n");
    }

    if(getItemHeroReq(id) > 0)
    {
      // heroNames has one entry, so only a hero requirement of 1 resolves to a name.
      sb.append(new StringBuffer().append(heroNames[getItemHeroReq(id) - 1]).append("专用物品。").toString());
      sb.append("\n");
    }

    if(getItemLevelReq(id) > 0)
    {
      sb.append(new StringBuffer().append("人物").append(getItemLevelReq(id)).append("级以上可以装备。").toString());
      sb.append("\n");
    }

    sb.append(GameText.items[(id << 1) + 1]);
    return sb.toString();
  }

  static int getRecipeCount()
  {
    return recipes.length;
  }

  static short getRecipeResult(int id)
  {
    // Column 0 of a recipe row is the result id.
    return (short)recipes[id][0];
  }

  private static short getRecipeMaterial(int id, int slot)
  {
    // Splits a packed material: 20001 gives id 20 and amount 1, so an amount of 1000 or more would
    // spill into the id.
    return (short)(recipes[id][slot] / 1000);
  }

  private static short getRecipeAmount(int id, int slot)
  {
    return (short)(recipes[id][slot] % 1000);
  }

  /**
   * Lists each material with the amount held and the amount needed. For equipment, the held count
   * includes every slot with that id, including worn ones.
   */
  static String getRecipeText(int id)
  {
    if(id < 0)
    {
      return "";
    }
    StringBuffer sb = new StringBuffer();
    sb.append("<");
    sb.append(GameText.items[getRecipeResult(id) << 1]);
    sb.append(new StringBuffer().append(">\n").append("合成所需材料：").append("\n").toString());

    for(int i = 1; i < recipes[id].length; i++)
    {
      int held = 0;
      sb.append(new StringBuffer().append(i).append(".").toString());
      sb.append(GameText.items[getRecipeMaterial(id, i) << 1]);
      sb.append("（");

      if(isConsumable(getRecipeMaterial(id, i)))
      {
        held = getResAmount(getRecipeMaterial(id, i));
      } else
      if(isStuff(getRecipeMaterial(id, i)))
      {
        held = getStuffAmount(getRecipeMaterial(id, i));
      } else
      if(isEquipment(getRecipeMaterial(id, i)))
      {
        short material = getRecipeMaterial(id, i);
        int owned = 0;
        for(int slot = 0; slot < equipCount; slot++)
        {
          if(inventory[0][slot << 1] == material)
          {
            owned++;
          }
        }
        held = owned;
      }
      sb.append(held);
      sb.append("/");
      sb.append(getRecipeAmount(id, i));
      sb.append("）");
      sb.append("\n");
    }

    return sb.toString();
  }

  /**
   * Returns 0 when any material is short, 2 when an equipment material needs every owned piece and
   * one of them is worn, and 1 after consuming the materials and adding the result. Consumables
   * and materials need at least the amount; equipment needs more than the amount, or exactly the
   * amount with none of it worn. The 2 result comes back before anything is consumed.
   */
  static byte tryCraft(int id)
  {
    int satisfied = 0;
    int materialCount = recipes[id].length - 1;

    for(int k = 1; k <= materialCount; k++)
    {
      if(isConsumable(getRecipeMaterial(id, k)))
      {
        if(getResAmount(getRecipeMaterial(id, k)) >= getRecipeAmount(id, k))
        {
          satisfied++;
          System.out.println("RES Creat OK");
        }
      } else
      if(isStuff(getRecipeMaterial(id, k)))
      {
        if(getStuffAmount(getRecipeMaterial(id, k)) >= getRecipeAmount(id, k))
        {
          satisfied++;
          System.out.println("STUFF Creat OK");
        }
      } else
      if(isEquipment(getRecipeMaterial(id, k)))
      {
        int owned = 0;
        for(short slot = 0; slot < equipCount; slot++)
        {
          if(getInventoryId(0, slot) == getRecipeMaterial(id, k))
            owned++;
        }

        // With more pieces than needed, the removal below can take unworn ones and leave worn gear
        // in place.
        if(owned > getRecipeAmount(id, k))
        {
          satisfied++;
          System.out.println("EQUIP Creat OK");
        } else
        if(owned == getRecipeAmount(id, k))
        {
          // every owned piece would be needed; refuse if one of them is worn
          for(short slot = 0; slot < equipCount; slot++)
          {
            if(getInventoryId(0, slot) != getRecipeMaterial(id, k) || !findEquipped(slot))
              continue;
            return 2;
          }

          satisfied++;
        }
      }
    }

    // Nothing is consumed until every material has passed, so a failed craft leaves the bags as
    // they were.
    if(satisfied == materialCount)
    {
      for(int k = 1; k <= materialCount; k++)
      {
        short material = getRecipeMaterial(id, k);
        short needed = getRecipeAmount(id, k);
        if(isConsumable(material))
        {
          removeRes(material, needed);
        } else
        if(isStuff(material))
        {
          removeStuff(material, needed);
        } else
        if(isEquipment(material))
        {
          for(int n = 0; n < needed; n++)
          {
            int index = -1;
            if(ArchiveScreen.introPending)
            {
              System.out.println("SUB-EQUIP_ID="+material);
            }
            for(int slot = 0; slot < equipCount; slot++)
            {
              // Worn pieces are skipped, so only unworn slots with the material id are removed.
              if(inventory[0][slot << 1] != material || findEquipped(slot) || index >= 0 && slot != index)
                continue;
              inventory[0][(slot << 1) + 1] = 0;

              if(inventory[0][(slot << 1) + 1] == 0)
              {
                for(int i = slot; i < equipCount; i++)
                {
                  inventory[0][i << 1] = inventory[0][(i + 1) << 1];
                  inventory[0][(i << 1) + 1] = inventory[0][((i + 1) << 1) + 1];

                  // Same reindexing as in removeItem: a worn reference to the moved slot i+1
                  // becomes i in hero 0's row.
                  if(findEquipped(i + 1))
                  {
                    equipSlots[0][foundIndex] = i;
                  }
                }

                inventory[0][equipCount << 1] = -1;
                inventory[0][(equipCount << 1) + 1] = -1;
                equipCount--;
              }
              break;
            }

          }

        }
      }

      // addItem places the result by its flags; results 26 to 38 carry equipment bits.
      addItem(getRecipeResult(id), 1);
      return 1;
    } else
    {
      return 0;
    }
  }

/*****************SAVE START**********************/
  public static boolean hasSaveData()
  {
    // Opens the index store, creating it if it does not exist. When record 1 is present it loads
    // the unlocked difficulty and returns true; on an empty store or any exception the result is
    // false.
    try
    {
      RecordStore rs = RecordStore.openRecordStore(new StringBuffer().append("new").append(saveKey).toString(), true);
      if (rs.getNumRecords() > 0)
      {
        byte data[] = rs.getRecord(1);
        ByteArrayInputStream bytearrayinputstream = new ByteArrayInputStream(data);
        DataInputStream datainputstream = new DataInputStream(bytearrayinputstream);
        ArchiveScreen.unlockedDifficulty = datainputstream.readInt();
        bytearrayinputstream.close();
        datainputstream.close();
        rs.closeRecordStore();
        return true;
      }
      rs.closeRecordStore();
    } catch (Exception exception)
    {
      System.out.println(new StringBuffer().append("isSave:").append(exception.toString()).toString());
    }
    return false;
  }
  
  /**
   * Writes one int to record 1 of the index store, replacing it or adding it. Failures in either
   * step are ignored.
   */
  public static void saveIndex()
  {
    byte data[] = null;
    try
    {
      ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
      DataOutputStream dataoutputstream = new DataOutputStream(bytearrayoutputstream);
      dataoutputstream.writeInt(ArchiveScreen.unlockedDifficulty);
      data = bytearrayoutputstream.toByteArray();
      bytearrayoutputstream.close();
      dataoutputstream.close();
    } catch (Exception exception)
    {}
    try
    {
      RecordStore recordstore = RecordStore.openRecordStore(new StringBuffer().append("new").append(saveKey).toString(), true);
      // 创建记录
      if (recordstore.getNumRecords() > 0)
        recordstore.setRecord(1, data, 0, data.length);
      else
        recordstore.addRecord(data, 0, data.length);
      recordstore.closeRecordStore();
      return;
    } catch (Exception exception1)
    {}
  }
  
  /**
   * Reads only the eight summary ints at the head of a slot record, in the order saveGame writes
   * them, so the slot list can be shown without a full load. slotSaved follows the result.
   */
  public static boolean loadSlotInfo(int slot)
  {
    try
    {
      RecordStore rs = RecordStore.openRecordStore(new StringBuffer().append(saveKey).append(slot).toString(), true);
      if (rs.getNumRecords() > 0)
      {
        byte data[] = rs.getRecord(1);
        ByteArrayInputStream bytearrayinputstream = new
          ByteArrayInputStream(data);
        DataInputStream datainputstream = new DataInputStream(
          bytearrayinputstream);
        saveMonth[slot] = datainputstream.readInt();
        saveDay[slot] = datainputstream.readInt();
        saveHour[slot] = datainputstream.readInt();
        saveMinute[slot] = datainputstream.readInt();
        saveScene[slot] = datainputstream.readInt();
        saveIndexes[slot] = datainputstream.readInt();
        saveLevels[slot][0] = datainputstream.readInt();
        saveDifficulty[slot] = datainputstream.readInt();
        slotSaved[slot] = true;
        bytearrayinputstream.close();
        datainputstream.close();
        rs.closeRecordStore();
        return true;
      }
      rs.closeRecordStore();
    } catch (Exception exception)
    {
      System.out.println(new StringBuffer().append("isSave:").append(exception.toString()).toString());
    }
    slotSaved[slot] = false;
    return false;
  }
  
  /**
   * Writes the slot record in a fixed order that loadGame reads back field by field, so any change
   * here must be mirrored there. The separate purchase, actor and hero-bag stores are written
   * afterwards.
   */
  public static void saveGame(int slot)
  {
    byte data[] = null;
    try
    {
      ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
      DataOutputStream dataoutputstream = new DataOutputStream(bytearrayoutputstream);
      Date date = new Date();
      Calendar calendar = Calendar.getInstance();
      // Calendar.MONTH is zero-based, hence the +1. The hour adds 12·AM_PM to give 0 to 23, so 3
      // PM stores 15.
      calendar.setTime(date);
      //当前存档信息
      saveMonth[slot] = 1 + calendar.get(Calendar.MONTH);
      saveDay[slot] = calendar.get(Calendar.DAY_OF_MONTH);
      saveHour[slot] = calendar.get(Calendar.HOUR) + 12 * calendar.get(Calendar.AM_PM);
      saveMinute[slot] = calendar.get(Calendar.MINUTE);
      saveScene[slot] = GameState.currentScene;
      saveLevels[slot][0] = level[0];
      //存档概要
      dataoutputstream.writeInt(saveMonth[slot]);
      dataoutputstream.writeInt(saveDay[slot]);
      dataoutputstream.writeInt(saveHour[slot]);
      dataoutputstream.writeInt(saveMinute[slot]);
      dataoutputstream.writeInt(GameState.currentScene);
      dataoutputstream.writeInt(saveIndexes[slot]);
      dataoutputstream.writeInt(level[0]);
      dataoutputstream.writeInt(ArchiveScreen.chosenDifficulty);
      dataoutputstream.writeInt(ArchiveScreen.unlockedDifficulty);
      if(ResourceCache.triggeredIds != null)
      {
        // Arrays are length-prefixed; a null array is written as length 0, so the loader leaves
        // triggeredIds null.
        dataoutputstream.writeInt(ResourceCache.triggeredIds.length);
        for(int j = 0; j < ResourceCache.triggeredIds.length; j++)
        {
          dataoutputstream.writeInt(ResourceCache.triggeredIds[j]);
        }
      } else
      {
        dataoutputstream.writeInt(0);
      }
      //EXTRA STATS
      for(int j = 0; j < 6; j++)
      {
        dataoutputstream.writeInt(extraStats[j]);
      }
      //ACTIVE EFFECTS
      if(activeEffects != null)
      {
        dataoutputstream.writeInt(activeEffects.length);
        for(int j = 0; j < activeEffects.length; j++)
        {
          if(activeEffects[j] != null)
          {
            // Each effect row gets its own length, and a null row is written as length 0.
            dataoutputstream.writeInt(activeEffects[j].length);
            for(int k = 0; k < activeEffects[j].length; k++)
            {
              dataoutputstream.writeInt(activeEffects[j][k]);
            }
          } else
          {
            dataoutputstream.writeInt(0);
          }
        }

      } else
      {
        dataoutputstream.writeInt(0);
      }
      //EQUIPPED ITEMS
      if(equippedItems != null)
      {
        // Each worn row is length-prefixed, and an empty slot is written as 0, which loadGame
        // leaves null.
        dataoutputstream.writeInt(equippedItems.length);
        for(int j = 0; j < equippedItems.length; j++)
        {
          if(equippedItems[j] != null)
          {
            dataoutputstream.writeInt(equippedItems[j].length);
            for(int l = 0; l < equippedItems[j].length; l++)
            {
              dataoutputstream.writeInt(equippedItems[j][l]);
            }

          } else
          {
            dataoutputstream.writeInt(0);
          }
        }

      } else
      {
        dataoutputstream.writeInt(0);
      }
      //WEAPON TYPE
      dataoutputstream.writeByte(weaponType[0]);
      //BOOLEAN VALS
      dataoutputstream.writeBoolean(soundEnabled);
      //KEY BUFFER
      for(int j = 0; j < ArchiveScreen.mapLocks.length; j++)
      {
        dataoutputstream.writeByte(ArchiveScreen.mapLocks[j]);
      }
      //ACTOR STATE
      dataoutputstream.writeInt(GameState.actors[0].x);
      // These and the x written just before are read back and discarded by loadGame; the Actor's
      // position comes from the record that saveActors writes.
      dataoutputstream.writeInt(GameState.actors[0].y);
      dataoutputstream.writeInt(GameState.actors[0].subState);
      //GAME DATA
      dataoutputstream.writeInt(gold);
      dataoutputstream.writeInt(hp[0]);
      dataoutputstream.writeInt(mp[0]);
      dataoutputstream.writeInt(exp[0]);
      //PER-HERO DATA (bonus, slot, buff and inventory values are each written three times)
      for(int j = 0; j < 3; j++)
      {
        // Shields are written for all three heroes, while hp, mp and exp above cover hero 0 only.
        dataoutputstream.writeInt(shieldHp[j]);
        dataoutputstream.writeInt(shieldMp[j]);
        
        for(int l = 0; l < heroBonus[j].length; l++)
        {
          dataoutputstream.writeInt(heroBonus[j][l]);
          dataoutputstream.writeInt(heroBonus[j][l]);
          dataoutputstream.writeInt(heroBonus[j][l]);
        }

        for(int l = 0; l < equipSlots[j].length; l++)
        {
          dataoutputstream.writeInt(equipSlots[j][l]);
          dataoutputstream.writeInt(equipSlots[j][l]);
          dataoutputstream.writeInt(equipSlots[j][l]);
        }
        //HERO SKILLS
        dataoutputstream.writeShort(heroSkills[j][0]);
        // Only element 0 of each skill row is written, which is the whole row at length 1.
        dataoutputstream.writeByte(heroSkillCounts[j]);
        //HERO BUFFS
        for(int l = 0; l < heroBuffs[j].length; l++)
        {
          dataoutputstream.writeShort(heroBuffs[j][l]);
          dataoutputstream.writeShort(heroBuffs[j][l]);
          dataoutputstream.writeShort(heroBuffs[j][l]);
        }
        //INVENTORY
        for(int l = 0; l < inventory[j].length; l++)
        {
          dataoutputstream.writeShort(inventory[j][l]);
          dataoutputstream.writeShort(inventory[j][l]);
          dataoutputstream.writeShort(inventory[j][l]);
        }
        //BUFF COUNT
        dataoutputstream.writeByte(heroBuffCounts[j]);
      }
      // The bag counts follow all per-hero blocks; loadGame reads them at this same point.
      dataoutputstream.writeShort(equipCount);
      dataoutputstream.writeShort(resCount);
      dataoutputstream.writeShort(stuffCount);
      //EVENT AND QUESTS
      for(int j = 0; j < eventFlags.length; j++)
      {
        dataoutputstream.writeByte(eventFlags[j]);
      }

      for(int j = 0; j < questFlags.length; j++)
      {
        dataoutputstream.writeByte(questFlags[j]);
      }

      dataoutputstream.writeInt(chapter);
      dataoutputstream.writeInt(GameScene.minX);
      dataoutputstream.writeInt(GameScene.maxX);
      dataoutputstream.writeInt(GameScene.minY);
      dataoutputstream.writeInt(GameScene.maxY);
      dataoutputstream.writeBoolean(GameScene.clampEnabled);
      // The flag is set before the record is stored, so a failed store still marks the slot as
      // saved.
      slotSaved[slot] = true;
      data = bytearrayoutputstream.toByteArray();
      bytearrayoutputstream.close();
      dataoutputstream.close();
    } catch (Exception exception)
    {}
    try
    {
      RecordStore recordstore = RecordStore.openRecordStore(new StringBuffer().append(saveKey).append(slot).toString(), true);
      // 创建记录
      if (recordstore.getNumRecords() > 0)
        recordstore.setRecord(1, data, 0, data.length);
      else
        recordstore.addRecord(data, 0, data.length);
      recordstore.closeRecordStore();
    } catch (Exception exception1)
    {}
    // Purchase data, the actor record and the hero bag go to their own stores after the main
    // record.
    Purchase.saveData();
    saveActors(slot);
    HeroBag.saveHeroes(slot);
  }
  
  /**
   * Purchase and HeroBag are loaded first, whether or not the slot record exists. Fields are read
   * in saveGame's order, and the four date ints are skipped. If reading throws, the fields read
   * before the failure keep their new values.
   */
  public static boolean loadGame(int slot)
  {
    Purchase.loadData();
    HeroBag.loadHeroes(slot);
    try
    {
      RecordStore rs = RecordStore.openRecordStore(new StringBuffer().append(saveKey).append(slot).toString(), true);
      if (rs.getNumRecords() > 0)
      {
        byte data[] = rs.getRecord(1);
        ByteArrayInputStream bytearrayinputstream = new ByteArrayInputStream(data);
        DataInputStream datainputstream = new DataInputStream(bytearrayinputstream);
        // Month, day, hour and minute are only needed by loadSlotInfo.
        datainputstream.readInt();
        datainputstream.readInt();
        datainputstream.readInt();
        datainputstream.readInt();
        GameState.currentScene = datainputstream.readInt();
        saveIndexes[slot] = datainputstream.readInt();
        level[0] = datainputstream.readInt();
        ArchiveScreen.chosenDifficulty = datainputstream.readInt();
        ArchiveScreen.unlockedDifficulty = datainputstream.readInt();

        // Cleared first, so a saved length of 0 leaves triggeredIds null.
        ResourceCache.triggeredIds = null;
        int entryCount = datainputstream.readInt();

        if(entryCount != 0)
        {
          ResourceCache.triggeredIds = new int[entryCount];
          for(int e = 0; e < entryCount; e++)
          {
            ResourceCache.triggeredIds[e] = datainputstream.readInt();
          }

        }
        
        //EXTRA STATS IMPORT
        for(int l = 0; l < 6; l++)
        {
          extraStats[l] = datainputstream.readInt();
        }
          
        //ACTIVE EFFECTS IMPORT
        int effectCount = datainputstream.readInt();

        // A count of 0 leaves activeEffects and, below, equippedItems as they were before the
        // load, so earlier values stay unless resetGame cleared them.
        if(effectCount != 0)
        {
          activeEffects = new int[effectCount][];
          for(int e = 0; e < activeEffects.length; e++)
          {
            int rowLength = datainputstream.readInt();
            if(rowLength != 0)
            {
              activeEffects[e] = new int[rowLength];
              for(int c = 0; c < rowLength; c++)
              {
                activeEffects[e][c] = datainputstream.readInt();
              }

            }
          }

        }

        //EQUIPPED ITEMS IMPORT
        int equippedCount = datainputstream.readInt();

        if(equippedCount != 0)
        {
          equippedItems = new int[equippedCount][];
          for(int e = 0; e < equippedItems.length; e++)
          {
            int rowLength = datainputstream.readInt();
            if(rowLength != 0)
            {
              equippedItems[e] = new int[rowLength];
              for(int c = 0; c < rowLength; c++)
              {
                equippedItems[e][c] = datainputstream.readInt();
              }

            }
          }

        }
        // Read after the length-prefixed blocks; the order must stay identical to the writes.
        weaponType[0] = datainputstream.readByte();
        soundEnabled = datainputstream.readBoolean();

        for(int k = 0; k < ArchiveScreen.mapLocks.length; k++)
        {
          ArchiveScreen.mapLocks[k] = datainputstream.readByte();
        }

        // The actor x, y and subState written by saveGame are skipped; loadActors restores the
        // position.
        datainputstream.readInt();
        datainputstream.readInt();
        datainputstream.readInt();
        //GAME DATA
        gold = datainputstream.readInt();
        hp[0] = datainputstream.readInt();
        mp[0] = datainputstream.readInt();
        exp[0] = datainputstream.readInt();
      //PER-HERO DATA
        for(int h = 0; h < 3; h++)
        {
          shieldHp[h] = datainputstream.readInt();
          shieldMp[h] = datainputstream.readInt();

          for(int b = 0; b < heroBonus[h].length; b++)
          {
            // Each value was written three times; reading three times keeps the stream aligned,
            // and the last read wins.
            heroBonus[h][b] = datainputstream.readInt();
            heroBonus[h][b] = datainputstream.readInt();
            heroBonus[h][b] = datainputstream.readInt();
          }

          for(int s = 0; s < equipSlots[h].length; s++)
          {
            equipSlots[h][s] = datainputstream.readInt();
            equipSlots[h][s] = datainputstream.readInt();
            equipSlots[h][s] = datainputstream.readInt();
          }
      //HERO SKILLS
          heroSkills[h][0] = datainputstream.readShort();
          heroSkillCounts[h] = datainputstream.readByte();
      //HERO BUFFS
          for(int b = 0; b < heroBuffs[h].length; b++)
          {
            heroBuffs[h][b] = datainputstream.readShort();
            heroBuffs[h][b] = datainputstream.readShort();
            heroBuffs[h][b] = datainputstream.readShort();
          }
      //INVENTORY
          for(int s = 0; s < inventory[h].length; s++)
          {
            inventory[h][s] = datainputstream.readShort();
            inventory[h][s] = datainputstream.readShort();
            inventory[h][s] = datainputstream.readShort();
          }
      //BUFF COUNT
          heroBuffCounts[h] = datainputstream.readByte();
        }
        //COUNTS
        equipCount = datainputstream.readShort();
        resCount = datainputstream.readShort();
        stuffCount = datainputstream.readShort();
        //EVENT AND QUESTS
        for(int f = 0; f < eventFlags.length; f++)
        {
          eventFlags[f] = datainputstream.readByte();
        }
        for(int f = 0; f < questFlags.length; f++)
        {
          questFlags[f] = datainputstream.readByte();
        }

        chapter = datainputstream.readInt();
        GameScene.minX = datainputstream.readInt();
        GameScene.maxX = datainputstream.readInt();
        GameScene.minY = datainputstream.readInt();
        GameScene.maxY = datainputstream.readInt();
        GameScene.clampEnabled = datainputstream.readBoolean();
        // Copies the restored bounds into the saved fields.
        GameScene.savedMinX = GameScene.minX;
        GameScene.savedMaxX = GameScene.maxX;
        GameScene.savedMinY = GameScene.minY;
        GameScene.savedMaxY = GameScene.maxY;
        GameScene.savedClampEnabled = GameScene.clampEnabled;
        bytearrayinputstream.close();
        datainputstream.close();
        rs.closeRecordStore();
        // currentSlot changes only after a full successful read.
        currentSlot = slot;
        return true;
      }
      rs.closeRecordStore();
    } catch (Exception exception)
    {
      System.out.println(new StringBuffer().append("save:").append(exception.toString()).toString());
    }
    return false;
  }
  
  /**
   * Writes the map origin, then a presence flag (1 or 0) for actor 0 followed by its fields; flags
   * are length-prefixed and the four tile bytes come last. The loop runs exactly once.
   */
  private static void saveActors(int slot)
  {//ACTOR DATA
    byte data[] = null;
    try
    {
      ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
      DataOutputStream dataoutputstream = new DataOutputStream(bytearrayoutputstream);
      dataoutputstream.writeInt(GameState.mapX);
      dataoutputstream.writeInt(GameState.mapY);
      for(int j = 0; j <= 0; j++)
      {
        Actor actor = GameState.actors[0];
        if(actor != null)
        {
          // The leading 1 tells loadActors that the actor fields follow.
          dataoutputstream.writeInt(1);
          dataoutputstream.writeInt(actor.facingStep);
          dataoutputstream.writeInt(actor.walkSpeed);
          dataoutputstream.writeInt(actor.headOffset);
          dataoutputstream.writeInt(actor.x);
          dataoutputstream.writeInt(actor.y);
          dataoutputstream.writeInt(actor.health);
          if(actor.flags != null)
          {
            dataoutputstream.writeInt(actor.flags.length);
            for(int k = 0; k < actor.flags.length; k++)
            {
              dataoutputstream.writeBoolean(actor.flags[k]);
            }

          } else
          {
            dataoutputstream.writeInt(0);
          }
          dataoutputstream.writeByte(actor.ceilingTile);
          dataoutputstream.writeByte(actor.floorTile);
          dataoutputstream.writeByte(actor.leftWallTile);
          dataoutputstream.writeByte(actor.rightWallTile);
        } else
        {
          dataoutputstream.writeInt(0);
        }
      }
      data = bytearrayoutputstream.toByteArray();
      bytearrayoutputstream.close();
      dataoutputstream.close();
    } catch (Exception exception)
    {}
    try
    {
      RecordStore recordstore = RecordStore.openRecordStore(new StringBuffer().append(saveKey).append("Actor").append(slot).toString(), true);
      // 创建记录
      if (recordstore.getNumRecords() > 0)
        recordstore.setRecord(1, data, 0, data.length);
      else
        recordstore.addRecord(data, 0, data.length);
      recordstore.closeRecordStore();
      return;
    } catch (Exception exception1)
    {}
  }
  
  /**
   * Mirrors saveActors into actor 0. A missing record or a failed read sets currentSlot to -1;
   * success leaves currentSlot unchanged.
   */
  public static boolean loadActors(int slot)
  {
    try
    {
      RecordStore rs = RecordStore.openRecordStore(new StringBuffer().append(saveKey).append("Actor").append(slot).toString(), true);
      if (rs.getNumRecords() > 0)
      {
        byte data[] = rs.getRecord(1);
        ByteArrayInputStream bytearrayinputstream = new
          ByteArrayInputStream(data);
        DataInputStream datainputstream = new DataInputStream(
          bytearrayinputstream);
        GameState.mapX = datainputstream.readInt();
        GameState.mapY = datainputstream.readInt();
        for(int k = 0; k <= 0; k++)
        {
          Actor actor = GameState.actors[0];
          int l = datainputstream.readInt();
          if(l == 1)
          {
            actor.facingStep = datainputstream.readInt();
            actor.walkSpeed = datainputstream.readInt();
            actor.headOffset = datainputstream.readInt();
            actor.x = datainputstream.readInt();
            actor.y = datainputstream.readInt();
            actor.health = datainputstream.readInt();
            l = datainputstream.readInt();
            // A flag count of 0 keeps the actor's existing flags array.
            if(l != 0)
            {
              actor.flags = null;
              actor.flags = new boolean[l];
              for(int f = 0; f < l; f++)
              {
                actor.flags[f] = datainputstream.readBoolean();
              }

            }
            actor.ceilingTile = datainputstream.readByte();
            actor.floorTile = datainputstream.readByte();
            actor.leftWallTile = datainputstream.readByte();
            actor.rightWallTile = datainputstream.readByte();
          }
        }

        bytearrayinputstream.close();
        datainputstream.close();
        rs.closeRecordStore();
        return true;
      }
      rs.closeRecordStore();
    } catch (Exception exception)
    {
      System.out.println(new StringBuffer().append("save:").append(exception.toString()).toString());
    }
    currentSlot = -1;
    return false;
  }
  /*****************SAVE END**********************/
/*****************DATA START**********************/
  private static short heroSkills[][] = new short[3][1];
  /**
   * Next free index in each hero's skill row, used and advanced by addSkill.
   */
  private static byte heroSkillCounts[] = new byte[3];
  /**
   * Read at row hero+3: column 0 attack, 1 defense, 2 crit; useItem clears column 4 for use type
   * 2.
   */
  private static int baseStats[][] = new int[6][5];
  private static int tempCounters[] = new int[6];
  private static short heroBuffs[][] = new short[3][5];
  /**
   * Next free index in each hero's buff row, used and advanced by addBuff.
   */
  private static byte heroBuffCounts[] = new byte[3];
  /**
   * Bag 0 holds equipment, 1 consumables and 2 materials; each bag has 50 id/count pairs, of which
   * 49 are ever filled.
   */
  private static short inventory[][] = new short[3][100];
  /**
   * Consumable id that useTargetItem looks for.
   */
  private static int targetResId = 8;
  /**
   * The three counts give the number of used pairs in bags 0, 1 and 2; every bag loop stops at
   * them.
   */
  private static short equipCount;//equipment
  private static short resCount;//consumable
  private static short stuffCount;//materials
  /**
   * Output slot of findEquipped, read right after each call.
   */
  private static int foundIndex = -1;
  static int gold;
  static boolean inBattle = false;
  private static String heroNames[] = {
    "孙悟空"
  };
  static boolean hitLanded = false;
  private static boolean soundEnabled = true;
  /**
   * Single element indexing weaponNames.
   */
  private static byte weaponType[] = new byte[1];
  public static byte selectedSlot = 0;
  /**
   * hp, mp, exp and level have one element, so only hero 0 has these values and methods indexing
   * them by hero need hero 0.
   */
  private static int hp[] = new int[1];
  private static int mp[] = new int[1];
  private static int exp[] = new int[1];
  private static int level[] = new int[1];
  /**
   * Reserve pools poured into HP or MP when they fall to half the maximum or below.
   */
  private static int shieldHp[] = new int[3];
  private static int shieldMp[] = new int[3];
  /**
   * Columns: 0 max HP, 1 max MP, 2 attack, 3 defense, 4 crit, 5 dodge.
   */
  private static int heroBonus[][] = new int[3][6];
  /**
   * Columns 0 to 4 follow heroBonus's order in the stat getters; all six are saved.
   */
  public static int extraStats[] = new int[6];
  /**
   * Null when no effects are active; otherwise nine-value rows added by addActiveEffect.
   */
  private static int activeEffects[][];
  /**
   * Two rows, null when empty, each {id, level, duration, 1} once set.
   */
  private static int equippedItems[][] = new int[2][];
  private static String categoryNames[] = {
    "武器", "装备"
  };
  static int chapter = 0;
  private static String weaponNames[] = {
    "锤", "绳", "剑"
  };
  /**
   * Per hero, five positions chosen by flag bits 0x80 to 0x800, each holding a bag-0 slot index,
   * with -1 for empty.
   */
  private static int equipSlots[][] = new int[3][5];
  // 11 values per item: hp, mp, attack, defense, crit, dodge, use type, price, flags, column 9, hero/level requirement
  private static final short itemTable[] = {
    50, 0, 0, 0, 0, 0, 0, 50, 20, 0, 0,
    200, 0, 0, 0, 0, 0, 0, 125, 20, 0, 0,
    500, 0, 0, 0, 0, 0, 0, 200, 20, 0, 0,
    1500, 0, 0, 0, 0, 0, 0, 500, 20, 0, 0,
    0, 10, 0, 0, 0, 0, 0, 70, 20, 0, 0,
    0, 30, 0, 0, 0, 0, 0, 135, 20, 0, 0,
    0, 50, 0, 0, 0, 0, 0, 215, 20, 0, 0,
    0, 100, 0, 0, 0, 0, 0, 600, 20, 0, 0,
    0, 0, 0, 0, 0, 0, 1, 1500, 52, 0, 0,
    0, 0, 1, 0, 0, 0, 0, 0, 128, 0, 0,
    0, 0, 50, 0, 0, 0, 0, 255, 132, 0, 0,
    0, 0, 100, 0, 0, 0, 0, 300, 132, 0, 0,
    0, 0, 1, 0, 0, 0, 0, 0, 256, 0, 0,
    0, 0, 20, 0, 0, 0, 0, 150, 260, 0, 0,
    0, 0, 40, 0, 0, 0, 0, 200, 260, 0, 0,
    0, 0, 1, 0, 0, 0, 0, 0, 512, 0, 0,
    0, 0, 30, 0, 0, 0, 0, 200, 516, 0, 0,
    0, 0, 60, 0, 0, 0, 0, 255, 516, 0, 0,
    0, 0, 0, 10, 0, 0, 0, 100, 1028, 0, 0,
    0, 0, 0, 10, 0, 0, 0, 100, 2052, 0, 0,
    0, 0, 0, 0, 0, 0, 0, 2000, 68, 0, 0,
    0, 0, 0, 0, 0, 0, 0, 500, 68, 0, 0,
    0, 0, 0, 0, 0, 0, 0, 1000, 68, 0, 0,
    0, 0, 0, 0, 0, 0, 0, 1500, 68, 0, 0,
    0, 0, 0, 0, 0, 0, 0, 2000, 68, 0, 0,
    0, 0, 0, 0, 0, 0, 0, 2500, 68, 0, 0,
    0, 0, 500, 50, 0, 0, 0, 300, 136, 1, 0,
    0, 0, 100, 10, 0, 0, 0, 300, 264, 2, 0,
    0, 0, 200, 20, 0, 0, 0, 300, 520, 3, 0,
    0, 0, 0, 30, 0, 0, 0, 200, 1032, 4, 0,
    0, 0, 0, 70, 0, 0, 0, 400, 1032, 5, 0,
    0, 0, 0, 100, 0, 0, 0, 700, 1032, 6, 0,
    200, 0, 0, 200, 0, 0, 0, 1100, 1032, 7, 0,
    300, 0, 0, 500, 0, 0, 0, 1600, 1032, 8, 0,
    0, 0, 0, 20, 0, 0, 0, 200, 2056, 9, 0,
    0, 0, 0, 50, 0, 0, 0, 400, 2056, 10, 0,
    0, 0, 0, 80, 0, 0, 0, 700, 2056, 11, 0,
    100, 0, 0, 180, 0, 0, 0, 1100, 2056, 12, 0,
    200, 0, 0, 300, 0, 0, 0, 1600, 2056, 13, 0
  };
  /**
   * Each recipe combines one equipment piece with one material (ids 20 to 25) into an equipment
   * result from 26 to 38.
   */
  private static final int recipes[][] = {
    {//Result, then materials as id * 1000 + amount
      26, 9001, 20001
    },
    {
      27, 12001, 20001
    },
    {
      28, 15001, 20001
    },
    {
      29, 18001, 21001
    },
    {
      30, 29001, 22001
    },
    {
      31, 30001, 23001
    },
    {
      32, 31001, 24001
    },
    {
      33, 32001, 25001
    },
    {
      34, 19001, 21001
    },
    {
      35, 34001, 22001
    },
    {
      36, 35001, 23001
    },
    {
      37, 36001, 24001
    },
    {
      38, 37001, 25001
    },
  };
  
  /**
   * Event and quest flags are only reset and saved here, one byte each.
   */
  static byte eventFlags[] = new byte[100];
  private static byte questFlags[] = new byte[26];
/*****************SAVE START***********************/
 static String saveKey = "XinShaoLin";
 /**
  * Per-slot summary for three save slots, filled by loadSlotInfo and saveGame.
  */
 static boolean slotSaved[] = new boolean[3];
 private static int saveMonth[] = new int[3];
 private static int saveDay[] = new int[3];
 static int saveHour[] = new int[3];
 static int saveMinute[] = new int[3];
 static int saveScene[] = new int[3];
 private static int saveIndexes[] = new int[3];
 static int saveLevels[][] = new int[3][1];
 static int saveDifficulty[] = new int[3];
 /**
  * -1 until loadGame succeeds; a failed loadActors sets it back to -1.
  */
 static int currentSlot = -1;
  /*****************SAVE END**********************/  
}
