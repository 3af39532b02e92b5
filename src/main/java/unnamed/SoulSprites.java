/*
 * Animates collectible souls of four kinds, each kind kept as a flat int array of 8-int records
 * that share one image. addSoul appends a soul with a random outward velocity; drawSouls, called
 * each frame, draws every soul, first letting its velocity decay to zero and then steering it
 * toward the target. When actor 0 overlaps a homing soul, its value is granted according to its
 * kind and the soul is removed.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SoulSprites {

	private static Image[] images = new Image[4];

	// ints per soul: value, x, y, dx, dy, unused, unused, ticks
	private static int stride = 8;

	/**
	 * Null for a kind with no live souls; otherwise the length is a multiple of stride.
	 */
	private static int[][] souls = new int[4][];

	private static int[] speeds = {100, 100, 100, 100};

	public SoulSprites() {}

	/**
	 * The first soul of a kind also loads that kind's image and draws its velocity from
	 * nextInt(17); later souls draw from nextInt(10). Ticks start at 1.
	 */
	public static void addSoul(int kind, int x, int y, int value, int i, int n, int w) {
		if (souls[kind] == null) {
			souls[kind] = new int[1 * stride];
			if (images[kind] == null) {
				images[kind] = ImageLoader.load("/UI/soul" + kind + ".png");
			}
			for (int j = 0; j < souls[kind].length / stride; j++) {
				souls[kind][j * stride + 0] = value;
				souls[kind][j * stride + 1] = x;
				souls[kind][j * stride + 2] = y;
				souls[kind][j * stride + 3] = ImageStretcher.nextInt(17) + 5;
				souls[kind][j * stride + 4] = ImageStretcher.nextInt(17) + 5;
				souls[kind][j * stride + 5] = 0;
				souls[kind][j * stride + 6] = 0;
				souls[kind][j * stride + 7] = 1;
			}
			return;
		}
		int[] grownSouls = new int[souls[kind].length + 1 * stride];
		System.arraycopy(souls[kind], 0, grownSouls, 0, souls[kind].length);
		for (int j = souls[kind].length / stride; j < grownSouls.length / stride; j++) {
			grownSouls[j * stride + 0] = value;
			grownSouls[j * stride + 1] = x;
			grownSouls[j * stride + 2] = y;
			grownSouls[j * stride + 3] = ImageStretcher.nextInt(10) + 5;
			grownSouls[j * stride + 4] = ImageStretcher.nextInt(10) + 5;
			grownSouls[j * stride + 5] = 0;
			grownSouls[j * stride + 6] = 0;
			grownSouls[j * stride + 7] = 1;
		}
		souls[kind] = grownSouls;
	}

	public static void drawSouls(Graphics g, int targetX, int targetY, int mapX, int mapY) {
		for (int j = 0; j < souls.length; j++) {
			if (souls[j] != null) {
				for (int s = 0; s < souls[j].length / stride; s++) {
					g.setClip(souls[j][s * stride + 1] - mapX,
							souls[j][s * stride + 2] - mapY, images[j].getWidth(),
							images[j].getHeight());
					g.drawImage(images[j], souls[j][s * stride + 1] - mapX,
							souls[j][s * stride + 2] - mapY, 0);

					if (souls[j][s * stride + 3] == 0
							&& souls[j][s * stride + 4] == 0) {
						// scattering finished: fly toward the target
						int[] dxy = ImageStretcher.stepToward(targetX, targetY - 50,
								souls[j][s * stride + 1], souls[j][s * stride + 2], 10);
						souls[j][s * stride + 1] += dxy[0];
						souls[j][s * stride + 2] += dxy[1];
						souls[j][s * stride + 7]++;

						boolean isPick = false;
						// The position is shifted left 8 bits before the overlap test against a
						// box from -3 to 3.
						if (main.GameState.actors[0].overlapsBox(
								souls[j][s * stride + 1] << 8,
								souls[j][s * stride + 2] << 8, new int[]{-3, -3,
										3, 3}, 0)) {
							isPick = true;
						}

						if (isPick) {
							// Kind 0 gives experience, kind 1 HP, and kind 2 MP plus queuing
							// script 21; any other kind gives nothing.
							switch (j) {
								case 0 :
									main.GameData.addExp(0,
											souls[j][s * stride + 0]);
									break;
								case 1 :
									main.GameData.addHp(0,
											souls[j][s * stride + 0]);
									break;
								case 2 :
									main.GameData.addMp(0,
											souls[j][s * stride + 0]);
									main.ResourceCache.queueScript(21, true);
									break;
								default :
									break;
							}
							// Removes the soul's 8 ints by copying the tail down one record; the
							// last soul of a kind also releases the image, which addSoul loads
							// again later.
							if (souls[j].length > stride) {
								int[] otherSouls = new int[souls[j].length - 1 * stride];
								for (int i = 0; i < otherSouls.length; i++) {
									if (i < s * stride) {
										otherSouls[i] = souls[j][i];
									} else {
										otherSouls[i] = souls[j][i + 1 * stride];
									}
								}
								souls[j] = otherSouls;
							} else {
								souls[j] = null;
								images[j] = null;
							}
							// Revisits index s, which now holds the next soul.
							s--;
						}

						if (souls[j] == null) {
							break;
						}

					} else {
						souls[j][s * stride + 1] += souls[j][s * stride + 3];
						souls[j][s * stride + 2] += souls[j][s * stride + 4];
						// Division runs before the shift, so each speed becomes (v/3)*2: 21, 14,
						// 8, 4, 2, 0. Once both axes reach 0, the soul switches to homing.
						souls[j][s * stride + 3] = souls[j][s * stride + 3] / 3 << 1;
						souls[j][s * stride + 4] = souls[j][s * stride + 4] / 3 << 1;
					}
				}
			}
		}
	}

}
