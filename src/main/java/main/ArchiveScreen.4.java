package main;
import java.io.IOException;

import javax.microedition.lcdui.Image;

import unnamed.Dialog;
import unnamed.Draw;
import unnamed.HeroBag;
import unnamed.ImageLoader;
import unnamed.ImageStretcher;
import unnamed.ItemTable;
import unnamed.ItemTable2;
import unnamed.Layout;
import unnamed.MusicPlayer;
import unnamed.SceneUtil;

public final class ArchiveScreen extends GameState implements Layout {
	public static MusicPlayer bgmPlayer;
	public static DialogPanel dialog;
	private Image mapBackground;
	private Image[] mapNames;
	private Image[] mapNamesHighlighted; // 高亮地图名
	private static Image[] levelImages;
	private static Image[] splashImages = new Image[5];
	static int gold;
	private int gateIndex;
	static int pendingAction;
	private String[] craftNames;
	private static short[] levelData;
	private int selectedMenu;
	private Image[] auxImages;
	private int animationTick2;
	private int quantity; // 购买或出售道具的数量
	static int timer;
	private int[] mapSceneIds;
	static byte[] keyBuffer = new byte[5];
	private int[] mapWarpCoords;
	private int[] mapLabelPos;
	static boolean paused2 = false;
	private static String[] messages = new String[10];
	private boolean active;
	private boolean expanded;
	private int dragDistance;
	private boolean cursorOn;
	private boolean blockInput;
	private int dialogIndex;
	private int hp;
	private int mp;
	private boolean confirmUse;
	private boolean actionConfirmed;
	static int state = 0;
	private int cursorIndex;
	static String onSale;
	static int activeIndex = 0;
	private int hoverIndex;
	private Image[] barImages;
	private Image[] cachedImages;
	
	private void updateMenu() {
		switch (gold) {
		case 0:// 主菜单
			this.drawMenuItems(this.craftNames, this.gateIndex);
			if (isKeyPressed(49184)) { // 确定
				if (this.gateIndex == this.craftNames.length - 1) {
					releaseImages(false);
					loadLevelAssets(GameState.score);
					GameState.gameState = 7;
					break;
				}
				gold = this.gateIndex + 1;
				switch (gold) { // 选择章节
				case 1:
					int count = 0;
					for (int i = 0; i < GameData.getItemCount(); i++) {
						if ((GameData.getItemFlags(i) & 0x8) != 0)
							count++;
					}
					ArchiveScreen.levelData = new short[count];
					int index = 0;
					for (short i = 0; i < GameData.getItemCount(); i++) {
						if ((GameData.getItemFlags(i) & 0x8) != 0) {
							ArchiveScreen.levelData[index] = i;
							index++;
						}
					}
					break;
				case 2:
					filterUnlockedItems();
					break;
				case 3:
					buildAllItems();
					break;
				case 5:
					buildAllItems();
					break;
				default:
					break;
				}
				break;
			} else if (isKeyPressed(65536)) { // RSK
				releaseImages(false);
				loadLevelAssets(GameState.score);
				GameState.gameState = 7;
			} else if (isKeyPressed(5140)) { // 往上
				this.gateIndex--;
				if (this.gateIndex < 0) {
					this.gateIndex = this.craftNames.length - 1;
				}
			} else if (isKeyPressed(10560)) { // 往下
				this.gateIndex++;
				if (this.gateIndex >= this.craftNames.length) {
					this.gateIndex = 0;
				}
			}
			
			break;
		case 1:
			String[] menuItems = { "购买", "出售" };
			boolean isReady = true;
			
			if (this.cachedImages == null) {
				this.cachedImages = new Image[3];
			}
			if (this.cachedImages[0] == null) {
				this.cachedImages[0] = ImageLoader
						.loadImage("/UI/GameMenuUI/ui3.png");
				isReady = false;
			}
			if (this.cachedImages[1] == null) {
				this.cachedImages[1] = ImageLoader
						.loadImage("/UI/GameMenuUI/ui4.png");
				isReady = false;
			}
			if (this.cachedImages[2] == null) {
				this.cachedImages[2] = ImageLoader
						.loadImage("/UI/GameMenuUI/ui20.png");
				isReady = false;
			}
			// 背景
			if (isReady) {
				this.drawMainMenu();
				for (int i = 0; i < menuItems.length; i++) {
					int x = 40 + i * 80 + (80 - this.cachedImages[0].getWidth()) / 2;
					int halfWidth = this.cachedImages[2].getWidth() / 2;
					int halfHeight = this.cachedImages[2].getHeight() / 2;
					Image buttonImage = (this.cursorIndex == i && !this.cursorOn) ? this.cachedImages[0] : this.cachedImages[1];
					Draw.drawImage(GameState.screenGraphics, buttonImage, x, 56);
					Draw.drawImageRegion(GameState.screenGraphics, this.cachedImages[2], x + 3, 58, halfWidth, halfHeight, (this.cursorIndex == i && !this.cursorOn) ? 0 : halfWidth, i * halfHeight);
				}
			}
			
			this.blockInput = false;
			if (!this.cursorOn) {
				if (isKeyPressed(65536)) { // RSK
					gameState = 7;
					release();
					cursorIndex = 0;
					selectedMenu = cursorIndex;
					gold = 0;
					Dialog.setActive(false);
					releaseImages(false);
					loadLevelAssets(score);
				} else if (isKeyPressed(49184)) { // 确定
					this.cursorOn = true;
					this.blockInput = true;
				} else if (isKeyPressed(4112)) { // 往上
					this.cursorIndex--;
					if (this.cursorIndex < 0) {
						this.cursorIndex = menuItems.length - 1;
					}
					this.hoverIndex = 0;
					this.selectedMenu = this.cursorIndex;
				} else if (isKeyPressed(8256)) { // 往下
					this.cursorIndex++;
					if (this.cursorIndex > menuItems.length - 1) {
						this.cursorIndex = 0;
					}
					this.hoverIndex = 0;
					this.selectedMenu = this.cursorIndex;
				}
			}
			boolean menuReady = true;
			
			if (this.auxImages == null) {
				this.auxImages = new Image[8];
			}
			if (this.auxImages[0] == null) {
				this.auxImages[0] = ImageLoader
						.loadImage("/UI/GameMenuUI/ui8.png");
				menuReady = false;
			}
			if (this.auxImages[1] == null) {
				this.auxImages[1] = ImageLoader
						.loadImage("/UI/GameMenuUI/ui9.png");
				menuReady = false;
			}
			if (this.auxImages[2] == null) {
				this.auxImages[2] = ImageLoader
						.loadImage("/UI/GameMenuUI/ui14.png");
				menuReady = false;
			}
			if (this.auxImages[3] == null) {
				this.auxImages[3] = ImageLoader
						.loadImage("/UI/GameMenuUI/ui17.png");
				menuReady = false;
			}
			if (this.auxImages[4] == null) {
				this.auxImages[4] = ImageLoader
						.loadImage("/UI/GameMenuUI/ui19.png");
				menuReady = false;
			}
			if (this.auxImages[5] == null) {
				this.auxImages[5] = ImageLoader
						.loadImage("/UI/GameMenuUI/ui21.png");
				menuReady = false;
			}
			if (this.auxImages[6] == null) {
				this.auxImages[6] = ImageLoader
						.loadImage("/UI/GameMenuUI/ui22.png");
				menuReady = false;
			}
			if (this.auxImages[7] == null) {
				this.auxImages[7] = ImageLoader
						.loadImage("/UI/GameMenuUI/ui23.png");
				menuReady = false;
			}
			if (menuReady) {
				int[] stageRewards = ItemTable.getReward(ArchiveScreen.pendingAction);
				int[] rowItems = ItemTable.getRow(stageRewards[2]);
				// 页数
				int heroes = HeroBag.getHeroCount() / 4
						+ ((HeroBag.getHeroCount() % 4 == 0) ? 0 : 1);
				
				final int ss = this.hp + this.mp;
				int zz = (this.hp << 2) + this.dialogIndex + (this.mp << 2);
				// 背景
				ImageStretcher.stretchImage(GameState.screenGraphics,
						this.auxImages[2], 50, 81, 143, 96);
				ImageStretcher.stretchImage(GameState.screenGraphics,
						this.auxImages[2], 50, 181, 143, 50);
				
				// 格子
				for (int t = 0; t < 4; t++) { // 列
					for (int i = 0; i < 4; i++) { // 行
						Draw.drawImage(GameState.screenGraphics,
								this.auxImages[0], 63 + t * 28, 86 + i * 23);
					}
				}
				// 光标
				if (this.cursorOn)
					Draw.drawImage(GameState.screenGraphics,
							this.auxImages[1], 63 + this.dialogIndex * 28,
							86 + this.hp * 23);
				
				// 物品图标
				for (int t = 0; t < 16; t++) { // cols * rows
					if (this.selectedMenu == 0) {
						if (ItemTable.getRowLength(stageRewards[2]) > t
								+ (this.mp << 2)) {
							int col = t % 4;
							int row = t / 4;
							int itemId = rowItems[(this.mp << 2) + t];
							int rank = ItemTable2.getRank(itemId);
							Draw.drawImageRegion(GameState.screenGraphics,
									this.auxImages[4], 63 + col * 28 + 3, 86
											+ row * 23 + 3, 12, 12, rank % 5 * 12,
											rank / 5 * 12);
						}
					} else {
						if (HeroBag.getHeroCount() > t + (this.mp << 2)) {
							int col = t % 4;
							int row = t / 4;
							short heroId = HeroBag.getHeroId((this.mp << 2) + t);
							int rank = ItemTable2.getRank(heroId);
							Draw.drawImageRegion(GameState.screenGraphics,
									this.auxImages[4], 63 + col * 28 + 3, 86
											+ row * 23 + 3, 12, 12, rank % 5 * 12,
											rank / 5 * 12);
							if (HeroBag.getCount((this.mp << 2) + t) > 1) {
								Draw.drawNumber(GameState.screenGraphics,
										this.barImages[5],
										HeroBag.getCount((this.mp << 2) + t), 63 + col * 28
												+ 3 + 17, 86 + row * 23 + 3
												+ 8, this.barImages[5].getWidth() / 11,
												this.barImages[5].getHeight(), 1);
							}
						}
					}
				}
				// 描述
				if (this.selectedMenu == 0) {
					Dialog.drawText(GameState.screenGraphics,
							ItemTable2.describeItem(ItemTable.getItemId(0, zz),
									1, true, true),
							0x8F2E38, 60, 183, 123, 46);
					heroes = ItemTable.getRowLength(stageRewards[2]) / 4
							+ ((ItemTable.getRowLength(stageRewards[2]) % 4 == 0) ? 0 : 1);
					drawScrollBar(GameState.screenGraphics,
							this.auxImages[3], 173, 83, 90, heroes, 4,
							this.hp, ss);
				} else {
					Dialog.drawText(GameState.screenGraphics,
							ItemTable2.describeItem(HeroBag.getHeroId(zz),
									HeroBag.getAttack(zz), true, true),
							0x8F2E38, 60, 183, 123, 46);
					drawScrollBar(GameState.screenGraphics,
							this.auxImages[3], 173, 83, 90, heroes, 4,
							this.hp, ss);
				}
				
				if (!Dialog.isLocked() && Dialog.isOpen()) {
					this.animationTick2++;
					if (this.animationTick2 >= 30) {
						if (!Dialog.isBusy()) {
							Dialog.startClosing();
						}
						this.animationTick2 = 0;
					}
				}
				if (!this.blockInput) {
					if (this.cursorOn) {
						if (this.confirmUse) {
							String c = "";
							switch (this.selectedMenu) {
							case 0:
								if (ItemTable.isValidIndex(
										ItemTable.getReward(0)[2], zz)) {
									if (ItemTable
											.hasGold(ItemTable2
													.getTotalPrice(ItemTable
															.getRow(ItemTable
																	.getReward(0)[2])[zz],
															this.quantity))) { // 判断钱数
										StringBuffer sb = new StringBuffer(
												"是否购买\n\uff02")
												.append(ItemTable2.getItemName(ItemTable
														.getRow(ItemTable
																.getReward(0)[2])[zz]))
												.append("\uff02x").append(
														this.quantity).append(
														",\n共").append(
														ItemTable2
																.getTotalPrice(
																		ItemTable
																				.getRow(ItemTable
																						.getReward(0)[2])[zz],
																		this.quantity))
												.append("金");
										c = sb.toString();
									} else {
										c = "金钱不足";
									}
								} else {
									c = "没有物品可购买";
								}
								break;
							case 1: // 背包
								if (HeroBag.isValidHero(zz)) {
									short typeId =
											HeroBag.getHeroId(zz);
									if (ItemTable2.isSaleable(typeId)) // 判断能否出售
									{
										StringBuffer sb = new StringBuffer(
												"是否出售\n\uff02")
												.append(ItemTable2.getItemName(HeroBag.getHeroId(zz)))
												.append("\uff02x")
												.append(this.quantity)
												.append(",\n共")
												.append(ItemTable2
														.getSellValueAtLevel(HeroBag.getHeroId(zz),
																this.quantity))
												.append("金");
										c = sb.toString();
									} else {
										c = "此物品不可出售";
									}
								} else
									c = "没有物品出售";
								break;
							default:
								break;
							}
							this.drawConfirmDialog(this.auxImages[5],
									this.auxImages[2], this.auxImages[7], c,
									32, 56, 176, 208);
							if (isKeyPressed(32768)) {
								// 确定
								this.actionConfirmed = true;
								switch (this.selectedMenu) {
								case 0:
									if (this.actionConfirmed) { // 购买道具
										ItemTable.tryUse(
												ItemTable.getReward(0)[2],
												zz, this.quantity);
									}
									break;
								case 1:
									if (this.actionConfirmed) { // 出售道具
										int amount = this.quantity;
										int id2 = zz;
										if (HeroBag.isValidHero(zz)
												&& ItemTable2.isSaleable(HeroBag.getHeroId(id2))
												&& amount <= HeroBag.getCount(id2)) {
											GameData
													.addGold(ItemTable2.getSellPrice(HeroBag.getHeroId(id2))
															* amount);
											HeroBag.addCount(id2, -amount);
										}
									}
									break;
								default:
									break;
								}
								this.confirmUse = false;
								this.actionConfirmed = true;
								Dialog.setActive(false);
								break;
							} else if (isKeyPressed(65536)) { // 取消
								this.actionConfirmed = false;
								this.confirmUse = false;
								this.actionConfirmed = true;
								Dialog.setActive(false);
								break;
							}
						} else {
							if (isKeyPressed(1028)) { // 往上
								this.hp--;
								if (this.hp < 0) {
									this.hp = 0;
									this.mp--;
									if (this.mp < 0) {
										this.mp = 0;
									}
								}
								Dialog.setActive(false);
								dialog.pressUp();
							} else if (isKeyPressed(2304)) { // 往下
								this.hp++;
								if (this.hp >= 4) {
									this.hp = 3;
									this.mp++;
									if (this.mp >= heroes - 4) {
										this.mp = heroes - 4;
									}
									if (this.mp < 0) {
										this.mp = 0;
									}
								}
								Dialog.setActive(false);
								dialog.pressDown();
							} else if (isKeyPressed(4112)) { // 往左
								this.dialogIndex--;
								if (this.dialogIndex < 0) {
									this.dialogIndex = 3;
								}
								dialog.resetSelection();
								Dialog.setActive(false);
							} else if (isKeyPressed(8256)) { // 往右
								this.dialogIndex++;
								if (this.dialogIndex >= 4) {
									this.dialogIndex = 0;
								}
								dialog.resetSelection();
								Dialog.setActive(false);
							} else if (isKeyPressed(65536)) { // RSK
								Dialog.setActive(false);
								dialog.resetSelection();
								this.dialogIndex = 0;
								this.hp = 0;
								this.mp = 0;
								this.cursorOn = false;
							} else if (isKeyPressed(49184)) { // 确定
								this.confirmUse = true;
								Dialog.setActive(false);
								break;
							}
						}
					}
				}
			}
			break;
		case 7:
			if (splashImages[1] == null) {
				splashImages[1] = ImageLoader
						.loadImage("/UI/splash1.png");
			} else {
				this.drawSaveSlots();
			}
			if (isKeyPressed(65536)) { // RSK
				gameState = 7;
				release();
				cursorIndex = 0;
				Dialog.setActive(false);
				releaseImages(false);
				loadLevelAssets(score);
			}
			break;
		default:
			break;
		}
		
	}
	
	public final void loadAssets() {
		releaseImages(true);
		bgmPlayer.reset();
		if (levelImages == null)
			levelImages = new Image[3];
		if (mapNames == null)
			mapNames = new Image[5];
		if (mapNamesHighlighted == null)
			mapNamesHighlighted = new Image[5];
		
		try {
			mapBackground = Image.createImage("/UI/mapworld.png");
			
			for (int i = 0; i < levelImages.length; i++) // 加载地点图标
			{
				levelImages[i] =
						Image.createImage("/UI/selectmap" + (i + 1) + ".png");
			}
			for (int i = 0; i < this.mapNames.length; i++) // 加载地点名称
			{
				mapNames[i] =
						Image.createImage("/UI/mapname" + (i + 1) + ".png");
			}
			for (int i = 0; i < mapNamesHighlighted.length; i++) {
				mapNamesHighlighted[i] =
						Image.createImage("/UI/mapname" + (i + 1)
								+ "_h.png");
			}
		} catch (IOException localIOException) {
		}
		
		SceneUtil.reRenderList = true;
		gameState = 19;
	}
	
	private void updateMapSelect() {
		Draw.drawImage(GameState.screenGraphics, mapBackground,
				0, 0);
		
		for (int i = 0; i < keyBuffer.length; i++)
			GameState.screenGraphics.drawImage(levelImages[1],
					this.mapLabelPos[i << 1], this.mapLabelPos[(i << 1) + 1],
					0); // 在地点旁边显示点
		
		// 当前选中地点
		GameState.screenGraphics.drawImage(levelImages[2],
				this.mapLabelPos[timer << 1],
				this.mapLabelPos[(timer << 1) + 1], 0);
		// 左箭头
		Draw.drawImageRegion(GameState.screenGraphics,
				levelImages[0],
				120
						- levelImages[0].getWidth()
						/ 2
						- this.mapNames[timer].getWidth()
						/ 2 - 1 - 7, 304
						- this.mapNames[timer].getHeight() - 4, 31, 18,
				timer == 0 ? 31 : 0, 0);
		// 右箭头，水平翻转
		Draw.drawImageRegionFlipped(
				GameState.screenGraphics, levelImages[0],
				120 + this.mapNames[timer].getWidth()
						/ 2 + 1 + 7, 304
						- this.mapNames[timer].getHeight() - 4, 31, 18,
				timer == keyBuffer.length - 1 ? 0 : 31, 0);
		
		GameState.screenGraphics.drawImage(keyBuffer[timer] == 0 ? mapNames[timer]
				: mapNamesHighlighted[timer], 120, 300, 33); // 主地名
		
		for (int i = 0; i < keyBuffer.length; i++)
			GameState.screenGraphics.drawImage(keyBuffer[i] == 0 ? mapNames[i]
					: mapNamesHighlighted[i], this.mapLabelPos[i << 1] + 4 + 2,
					this.mapLabelPos[(i << 1) + 1] + 1, 0); // 地名
		
		Dialog.drawLabel(GameState.screenGraphics, "确定", null);
		
		// 确定进入关卡
		if (isKeyPressed(49184)) {
			if (keyBuffer[timer] == 0) {
				score = this.mapSceneIds[timer]; // 场景ID
				keyBuffer[timer] = 0;
				this.mapBackground = null;
				levelImages = null;
				this.mapNames = null;
				this.mapNamesHighlighted = null;
				ResourceCache.loadStage(score, this.mapWarpCoords[timer << 1],
						this.mapWarpCoords[(timer << 1) + 1], 0); // 传送坐标
			}
		} else if (isKeyPressed(6416)) { // 左
			timer--;
			if (timer < 0) {
				timer = 0;
			}
		} else if (isKeyPressed(9284)) { // 右
			timer++;
			if (timer >= keyBuffer.length)
				timer = keyBuffer.length - 1;
		}
	}
	
	private static void drawMessages() {
		
		for (int msg_i = 0; msg_i < messages.length; msg_i++) {
			if (messages[msg_i] != null) {
				int boxHeight = 30 + (Layout.height + 1)
						* (Dialog.wrapText(messages[msg_i], Layout.mainFont,
								240 - Layout.margin).length - 1);
				int y = 320 - boxHeight >> 1; // 垂直居中
				Draw.drawRect(GameState.screenGraphics, 0, y, 240,
						boxHeight, 1778207, 14416364);
				Draw.drawRect(GameState.screenGraphics, 3, y + 3, 234,
						boxHeight - 6, 14416364, 7581604);
				Dialog.drawText(GameState.screenGraphics,
						messages[msg_i],
						4600143,
						240 - (238 - Layout.margin) + 4 >> 1,
						y + 5 + (20 - Layout.height >> 1),
						240 - Layout.margin,
						Layout.height * ((boxHeight - 6) / Layout.height));
				if (isKeyPressed(49184)) { // 按确定关闭对话框
					if (Dialog.isOpen()) {
						if (!Dialog.isBusy()) {
							Dialog.setActive(false);
							messages[msg_i] = null;
							if (GameState.debugMode) {
								GameState.shortGrid[activeIndex][7] = 99;
							}
						}
					} else {
						Dialog.open();
					}
				}
				return;
			}
		}
		paused2 = false;
	}
	
	public static void addMessage(String msg) {
		for (int i = 0; i < messages.length; i++) {
			if (messages[i] == null) {
				messages[i] = msg;
				paused2 = true;
				break;
			}
		}
	}
	
	final void setPendingAction(int index) {
		this.expanded = false;
		this.dragDistance = index;
		this.active = true;
	}
}
