/*
 * Holds the player's bag as one static table of rows, each {item id, level, duration, count}, and
 * stores it in record 1 of a record store per save slot. addHero and insertHero grow the table,
 * addCount changes a stack and removes rows that reach zero, and useHero applies an item's stats
 * to the game data. Loading a slot replaces the table in memory.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;


public final class HeroBag {

	/**
	 * Null when the bag is empty.
	 */
	private static short[][] items;

	/**
	 * Writes a short row count, then per row a short length and its shorts; a null row or a null
	 * table writes 0. Rows {4,1,0,3} and {7,2,0,1} give 2, 4,4,1,0,3, 4,7,2,0,1.
	 */
	public static void saveHeroes(int slot) {
		byte[] buffer = null;
		try {
			ByteArrayOutputStream byteout = new ByteArrayOutputStream();
			DataOutputStream dataout = new DataOutputStream(byteout);
			if (items != null) {
				dataout.writeShort(items.length);
				for (int k = 0; k < items.length; k++) {
					if (items[k] != null) {
						dataout.writeShort(items[k].length);
						for (int j = 0; j < items[k].length; j++) {
							dataout.writeShort(items[k][j]);
						}
					} else {
						dataout.writeShort(0);
					}
				}
			} else {
				dataout.writeShort(0);
			}
			buffer = byteout.toByteArray();
			byteout.close();
			dataout.close();
		} catch (Exception e) {
		}
		RecordStore rstore = null;
		try {
			// Record 1 is overwritten if present and added otherwise, so the store holds a single
			// record.
			rstore = RecordStore.openRecordStore("HEROBAG" + slot, true);
			if (rstore.getNumRecords() > 0) {
				rstore.setRecord(1, buffer, 0, buffer.length);
			} else {
				rstore.addRecord(buffer, 0, buffer.length);
			}
			rstore.closeRecordStore();
		} catch (Exception e) {
		}

	}

	/**
	 * Reverses saveHeroes: a stored row count of 0 empties the bag, a row length of 0 leaves that
	 * row null, and a store without records leaves the table as it was.
	 */
	public static void loadHeroes(int slot) {
		RecordStore rstore = null;
		try {
			rstore = RecordStore.openRecordStore("HEROBAG" + slot, true);
			if (rstore.getNumRecords() > 0) {
				byte[] buffer = rstore.getRecord(1);
				ByteArrayInputStream bytein = new ByteArrayInputStream(buffer);
				DataInputStream datain = new DataInputStream(bytein);
				short len = datain.readShort();
				items = null;
				if (len != 0) {
					items = new short[len][];
					for (int i = 0; i < items.length; i++) {
						len = datain.readShort();
						if (len != 0) {
							items[i] = new short[len];
							for (int j = 0; j < len; j++) {
								items[i][j] = datain.readShort();
							}
						}
					}
				}
				bytein.close();
				datain.close();
				rstore.closeRecordStore();
				rstore = null;
			}
			rstore.closeRecordStore();
		} catch (Exception e) {
			System.out.println("save:" + e.toString());
		}

	}

	public static int getHeroCount() {
		if (items == null) {
			return 0;
		}
		return items.length;
	}

	/**
	 * Returns false and changes nothing if the stack would go negative. A stack that reaches zero
	 * is removed: with rows A, B, C and B emptied, the bag becomes A, C, and removing the only row
	 * sets it to null.
	 */
	public static boolean addCount(int index, int count) {
		if (items[index][3] + count < 0) {
			return false;
		}
		items[index][3] += count;
		if (items[index][3] < 1) {
			if (items == null || index > items.length - 1) {
				return true;
			} else if (items.length > 1) {
				short[][] remaining = new short[items.length - 1][4];
				for (int i = 0; i < remaining.length; i++) {
					if (i < index) {
						remaining[i] = items[i];
					} else {
						remaining[i] = items[i + 1];
					}
				}
				items = remaining;
				return true;
			} else {
				items = null;
			}
		}
		return true;
	}

	/**
	 * Count and level of 0 become 1. Kinds other than 2 and 3 stack onto a row with the same id
	 * and keep that row's level and duration; a new row is appended only when no row matches.
	 */
	public static void addHero(int itemId, int level, int duration, int count) {
		if (count == 0)
			count = 1;
		if (level == 0) {
			level = 1;
		}
		if (items == null) {
			items = new short[1][4];
			items[0][0] = (short) itemId;
			items[0][1] = (short) level;
			items[0][2] = (short) duration;
			items[0][3] = (short) count;
			return;
		} else {
			boolean found = false;
			// kinds 2 and 3 never stack; every one gets its own slot
			if (ItemTable2.getKind(itemId) == 3
					|| ItemTable2.getKind(itemId) == 2) {
				short[][] grown = new short[items.length + 1][4];
				System.arraycopy(items, 0, grown, 0, items.length);
				grown[items.length][0] = (short) itemId;
				grown[items.length][1] = (short) level;
				grown[items.length][2] = (short) duration;
				grown[items.length][3] = (short) count;
				items = grown;

			} else {
				for (int i = 0; i < getHeroCount(); i++) {
					if (itemId == getHeroId(i)) {
						addCount(i, count);
						found = true;
						break;
					}
				}
				if (!found) {
					short[][] grown = new short[items.length + 1][4];
					System.arraycopy(items, 0, grown, 0, items.length);
					grown[items.length][0] = (short) itemId;
					grown[items.length][1] = (short) level;
					grown[items.length][2] = (short) duration;
					grown[items.length][3] = (short) count;
					items = grown;
				}
			}
		}
	}

	/**
	 * Never stacks, and pos is 1-based: rows A, B, C with pos 2 give A, new, B, C, and a pos past
	 * the row count appends.
	 */
	public static void insertHero(int itemId, int level, int duration, int count, int pos) {
		if (count == 0)
			count = 1;
		if (level == 0) {
			level = 1;
		}
		if (items == null) {
			items = new short[1][4];
			items[0][0] = (short) itemId;
			items[0][1] = (short) level;
			items[0][2] = (short) duration;
			items[0][3] = (short) count;
			return;
		}
		if (getHeroCount() < pos) {
			short[][] grown = new short[items.length + 1][4];
			System.arraycopy(items, 0, grown, 0, items.length);
			grown[items.length][0] = (short) itemId;
			grown[items.length][1] = (short) level;
			grown[items.length][2] = (short) duration;
			grown[items.length][3] = (short) count;
			items = grown;
			return;
		}

		short[][] grown = new short[items.length + 1][4];
		System.arraycopy(items, 0, grown, 0, items.length);
		// Runs from the end so each row is copied before it is overwritten.
		for (int i = grown.length - 1; i >= pos; i--) {
			grown[i][0] = grown[i - 1][0];
			grown[i][1] = grown[i - 1][1];
			grown[i][2] = grown[i - 1][2];
			grown[i][3] = grown[i - 1][3];
		}
		grown[pos - 1][0] = (short) itemId;
		grown[pos - 1][1] = (short) level;
		grown[pos - 1][2] = (short) duration;
		grown[pos - 1][3] = (short) count;
		items = grown;
	}

	public static void clearHeroes() {
		items = null;
	}

	/**
	 * Returns true once the position and id checks pass, even for kinds that have no effect.
	 */
	public static boolean useHero(int pos) {
		if (pos < 0) {
			return false;
		}
		if (getHeroCount() == 0) {
			return false;
		}
		if (pos > getHeroCount()) {
			return false;
		}
		int id = getHeroId(pos);
		if (id < 0) {
			return false;
		}
		int[] stats = ItemTable2.getItemStats(id);
		switch (ItemTable2.getKind(id)) {
			// Kind 1 is consumed: with no duration its stats are added permanently to extraStats
			// and HP/MP, otherwise they start a timed effect.
			case 1 : {
				if (ItemTable2.getDuration(id) == 0) {

					main.GameData.extraStats[0] += stats[1];
					main.GameData.extraStats[1] += stats[2];
					main.GameData.extraStats[2] += stats[3];
					main.GameData.extraStats[3] += stats[4];
					main.GameData.extraStats[4] += stats[5];
					main.GameData.extraStats[5] += stats[6];
					main.GameData.addHp(0, stats[18]);
					main.GameData.addMp(0, stats[19]);
				} else {
					main.GameData.addActiveEffect(stats[1], stats[2], stats[3], stats[4],
							stats[5], stats[6], stats[18], stats[19], stats[16]);
				}
				addCount(pos, -1);
				break;
			}
			// If the equipment slot given by stats[14] is already filled, the row after pos is
			// equipped and reduced instead.
			case 2 : {
				boolean slotTaken = main.GameData.isEquipped(stats[14]);
				if (!slotTaken) {
					main.GameData.setEquipped(stats[14], pos);
					addCount(pos, -1);
				} else {
					main.GameData.setEquipped(stats[14], pos + 1);
					addCount(pos + 1, -1);
				}
				break;
			}
			// Kind 3 applies the same effects but is not consumed; its row's duration field is set
			// to stats[17] instead.
			case 3 : {
				if (ItemTable2.getDuration(id) == 0) {

					main.GameData.extraStats[0] += stats[1];
					main.GameData.extraStats[1] += stats[2];
					main.GameData.extraStats[2] += stats[3];
					main.GameData.extraStats[3] += stats[4];
					main.GameData.extraStats[4] += stats[5];
					main.GameData.extraStats[5] += stats[6];
					main.GameData.addHp(0, stats[18]);
					main.GameData.addMp(0, stats[19]);
				} else {
					main.GameData.addActiveEffect(stats[1], stats[2], stats[3], stats[4],
							stats[5], stats[6], stats[18], stats[19], stats[16]);
				}
				int cooldown = stats[17];
				if (items.length >= 0 && items.length > pos) {
					items[pos][2] = (short) cooldown;
				}
				break;
			}
			default :
				break;
		}
		return true;
	}

	public static boolean isValidHero(int pos) {
		if (pos >= getHeroCount()) {
			return false;
		}
		return true;
	}

	/**
	 * The row getters return -1 when the bag is empty or index is at or past the row count.
	 */
	public static short getHeroId(int index) {
		if (items == null) {
			return -1;
		}
		if (items.length > 0 && items.length > index) {
			return items[index][0];
		} else {
			return -1;
		}
	}

	public static short getCount(int index) {
		if (items == null) {
			return -1;
		}
		if (items.length >= 0 && items.length > index) {
		} else {
			return -1;
		}
		return items[index][3];
	}

	public static short getItemLevel(int index) {
		if (items == null) {
			return -1;
		}
		if (items.length >= 0 && items.length > index) {
		} else {
			return -1;
		}
		return items[index][1];
	}

	public static short getItemDuration(int index) {
		if (items == null) {
			return -1;
		}
		if (items.length >= 0 && items.length > index) {
		} else {
			return -1;
		}
		return items[index][2];
	}

}
