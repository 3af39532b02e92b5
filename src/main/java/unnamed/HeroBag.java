package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Calendar;
import java.util.Date;

import javax.microedition.rms.RecordStore;


public final class HeroBag {

	private static short[][] heroes;

	public static void saveHeroes(int iSlot) {
		byte[] buffer = null;
		try {
			ByteArrayOutputStream byteout = new ByteArrayOutputStream();
			DataOutputStream dataout = new DataOutputStream(byteout);
			Date c = new Date();
			Calendar cal = Calendar.getInstance();
			cal.setTime(c);
			if (heroes != null) {
				dataout.writeShort(heroes.length);
				for (int k = 0; k < heroes.length; k++) {
					if (heroes[k] != null) {
						dataout.writeShort(heroes[k].length);
						for (int j = 0; j < heroes[k].length; j++) {
							dataout.writeShort(heroes[k][j]);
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
			rstore = RecordStore.openRecordStore("HEROBAG" + iSlot, true);
			if (rstore.getNumRecords() > 0) {
				rstore.setRecord(1, buffer, 0, buffer.length);
			} else {
				rstore.addRecord(buffer, 0, buffer.length);
			}
			rstore.closeRecordStore();
		} catch (Exception e) {
		}

	}

	public static void loadHeroes(int iSlot) {
		RecordStore rstore = null;
		try {
			rstore = RecordStore.openRecordStore("HEROBAG" + iSlot, true);
			if (rstore.getNumRecords() > 0) {
				byte[] buffer = rstore.getRecord(1);
				ByteArrayInputStream bytein = new ByteArrayInputStream(buffer);
				DataInputStream datain = new DataInputStream(bytein);
				short len = datain.readShort();
				heroes = null;
				if (len != 0) {
					heroes = new short[len][];
					for (int i = 0; i < heroes.length; i++) {
						len = datain.readShort();
						if (len != 0) {
							heroes[i] = new short[len];
							for (int j = 0; j < len; j++) {
								heroes[i][j] = datain.readShort();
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
		if (heroes == null) {
			return 0;
		}
		return heroes.length;
	}

	public static boolean addCount(int index, int count) {
		if (heroes[index][3] + count < 0) {
			return false;
		}
		heroes[index][3] += count;
		if (heroes[index][3] < 1) {
			if (heroes == null || index > heroes.length - 1) {
				return true;
			} else if (heroes.length > 1) {
				short[][] list2 = new short[heroes.length - 1][4];
				for (int i = 0; i < list2.length; i++) {
					if (i < index) {
						list2[i] = heroes[i];
					} else {
						list2[i] = heroes[i + 1];
					}
				}
				heroes = list2;
				return true;
			} else {
				heroes = null;
			}
		}
		return true;
	}

	public static void addHero(int heroId, int need, int atk, int count) {
		if (count == 0)
			count = 1;
		if (need == 0) {
			need = 1;
		}
		if (heroes == null) {
			heroes = new short[1][4];
			heroes[0][0] = (short) heroId;
			heroes[0][1] = (short) need;
			heroes[0][2] = (short) atk;
			heroes[0][3] = (short) count;
			return;
		} else {
			boolean isFind = false;
			// kinds 2 and 3 never stack; every one gets its own slot
			if (ItemTable2.getKind(heroId) == 3
					|| ItemTable2.getKind(heroId) == 2) {
				short[][] nHeroes = new short[heroes.length + 1][4];
				System.arraycopy(heroes, 0, nHeroes, 0, heroes.length);
				nHeroes[heroes.length][0] = (short) heroId;
				nHeroes[heroes.length][1] = (short) need;
				nHeroes[heroes.length][2] = (short) atk;
				nHeroes[heroes.length][3] = (short) count;
				heroes = nHeroes;

			} else {
				for (int i = 0; i < getHeroCount(); i++) {
					if (heroId == getHeroId(i)) {
						addCount(i, count);
						isFind = true;
						break;
					}
				}
				if (!isFind) {
					short[][] nHeroes = new short[heroes.length + 1][4];
					System.arraycopy(heroes, 0, nHeroes, 0, heroes.length);
					nHeroes[heroes.length][0] = (short) heroId;
					nHeroes[heroes.length][1] = (short) need;
					nHeroes[heroes.length][2] = (short) atk;
					nHeroes[heroes.length][3] = (short) count;
					heroes = nHeroes;
				}
			}
		}
	}

	public static void insertHero(int index, int need, int atk, int count, int pos) {
		if (count == 0)
			count = 1;
		if (need == 0) {
			need = 1;
		}
		if (heroes == null) {
			heroes = new short[1][4];
			heroes[0][0] = (short) index;
			heroes[0][1] = (short) need;
			heroes[0][2] = (short) atk;
			heroes[0][3] = (short) count;
			return;
		}
		if (getHeroCount() < pos) {
			short[][] nHeroes = new short[heroes.length + 1][4];
			System.arraycopy(heroes, 0, nHeroes, 0, heroes.length);
			nHeroes[heroes.length][0] = (short) index;
			nHeroes[heroes.length][1] = (short) need;
			nHeroes[heroes.length][2] = (short) atk;
			nHeroes[heroes.length][3] = (short) count;
			heroes = nHeroes;
			return;
		}

		short[][] nHeroes = new short[heroes.length + 1][4];
		System.arraycopy(heroes, 0, nHeroes, 0, heroes.length);
		for (int i = nHeroes.length - 1; i >= pos; i--) {
			nHeroes[i][0] = nHeroes[i - 1][0];
			nHeroes[i][1] = nHeroes[i - 1][1];
			nHeroes[i][2] = nHeroes[i - 1][2];
			nHeroes[i][3] = nHeroes[i - 1][3];
		}
		nHeroes[pos - 1][0] = (short) index;
		nHeroes[pos - 1][1] = (short) need;
		nHeroes[pos - 1][2] = (short) atk;
		nHeroes[pos - 1][3] = (short) count;
		heroes = nHeroes;
	}

	public static void clearHeroes() {
		heroes = null;
	}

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
		int[] nums = ItemTable2.getItemStats(id);
		switch (ItemTable2.getKind(id)) {
			case 1 : {
				if (ItemTable2.getDuration(id) == 0) {

					main.GameData.extraStats[0] += nums[1];
					main.GameData.extraStats[1] += nums[2];
					main.GameData.extraStats[2] += nums[3];
					main.GameData.extraStats[3] += nums[4];
					main.GameData.extraStats[4] += nums[5];
					main.GameData.extraStats[5] += nums[6];
					main.GameData.addHp(0, nums[18]);
					main.GameData.addMp(0, nums[19]);
				} else {
					main.GameData.addActiveEffect(nums[1], nums[2], nums[3], nums[4],
							nums[5], nums[6], nums[18], nums[19], nums[16]);
				}
				addCount(pos, -1);
				break;
			}
			case 2 : {
				boolean isFind = main.GameData.isEquipped(nums[14]);
				if (!isFind) {
					main.GameData.setEquipped(nums[14], pos);
					addCount(pos, -1);
				} else {
					main.GameData.setEquipped(nums[14], pos + 1);
					addCount(pos + 1, -1);
				}
				break;
			}
			case 3 : {
				if (ItemTable2.getDuration(id) == 0) {

					main.GameData.extraStats[0] += nums[1];
					main.GameData.extraStats[1] += nums[2];
					main.GameData.extraStats[2] += nums[3];
					main.GameData.extraStats[3] += nums[4];
					main.GameData.extraStats[4] += nums[5];
					main.GameData.extraStats[5] += nums[6];
					main.GameData.addHp(0, nums[18]);
					main.GameData.addMp(0, nums[19]);
				} else {
					main.GameData.addActiveEffect(nums[1], nums[2], nums[3], nums[4],
							nums[5], nums[6], nums[18], nums[19], nums[16]);
				}
				int attr = nums[17];
				if (heroes.length >= 0 && heroes.length > pos) {
					heroes[pos][2] = (short) attr;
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

	public static short getHeroId(int index) {
		if (heroes == null) {
			return -1;
		}
		if (heroes.length > 0 && heroes.length > index) {
			return heroes[index][0];
		} else {
			return -1;
		}
	}

	public static short getCount(int index) {
		if (heroes == null) {
			return -1;
		}
		if (heroes.length >= 0 && heroes.length > index) {
		} else {
			return -1;
		}
		return heroes[index][3];
	}

	public static short getAttack(int index) {
		if (heroes == null) {
			return -1;
		}
		if (heroes.length >= 0 && heroes.length > index) {
		} else {
			return -1;
		}
		return heroes[index][1];
	}

	public static short getDefense(int index) {
		if (heroes == null) {
			return -1;
		}
		if (heroes.length >= 0 && heroes.length > index) {
		} else {
			return -1;
		}
		return heroes[index][2];
	}

}
