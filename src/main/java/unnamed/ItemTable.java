/*
 * Holds one shop and its row of item ids, and lets the player buy from it: buyItem checks the
 * column and the gold, spends unit price times count, and puts the items in HeroBag with their
 * tier as level.
 */
package unnamed;

public final class ItemTable {

	// One row per shop: the shopkeeper's action in slot 0 and its row of itemIds in slot 2
	private static int[][] shops = {{18, 1, 0, 0}};

	private static int[][] itemIds = {{0, 1, 2, 3, 5, 6, 7, 8, 9, 11, 12, 13, 14, 15, 16}};

	public static int[] getRow(int index) {
		if (index > itemIds.length) {
			return null;
		}
		return itemIds[index];
	}

	/**
	 * Always reads row 0, whatever index is.
	 */
	public static int getItemId(int index, int col) {
		if (0 > itemIds.length) {
			return -1;
		}
		if (col >= itemIds[0].length) {
			return -1;
		}
		return itemIds[0][col];
	}

	public static int[] getShop(int index) {
		return shops[index];
	}

	public static int getShopCount() {
		return shops.length;
	}

	public static int getRowLength(int index) {
		return itemIds[index].length;
	}

	public static boolean isValidIndex(int index, int col) {
		if (col >= getRow(index).length) {
			return false;
		}
		return true;
	}

	public static boolean hasGold(int price) {
		if (main.GameData.getGold() < price) {
			return false;
		}
		return true;
	}

	/**
	 * A unit price of 30 and a count of 2 need at least 60 gold, and the same total is spent.
	 */
	public static boolean buyItem(int index, int col, int count) {
		if (!isValidIndex(index, col)) {
			return false;
		}
		if (!hasGold(ItemTable2.getUnitPrice(getRow(index)[col]) * count)
				|| col > getRow(index).length) {
			return false;
		}
		main.GameData.spendGold(ItemTable2.getUnitPrice(getRow(index)[col]) * count);
		HeroBag.addHero(getRow(index)[col], ItemTable2.getTier(getRow(index)[col]), ItemTable2
				.getDuration(getRow(index)[col]), count);
		return true;
	}
}
