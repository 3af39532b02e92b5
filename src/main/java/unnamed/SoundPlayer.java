/*
 * Plays one MIDI resource at a time. play closes any previous player first and records the track
 * and loop flag even for a null name. Any failure leaves no player, so stop and reset stay
 * harmless.
 */
package unnamed;

import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

/** Music player: one MIDI track at a time, silent on any failure. */
public final class SoundPlayer {

	public String lastTrack;

	public boolean lastLoop;

	private Player player;

	public final void play(String name, boolean loop, int count) {
		reset();
		lastTrack = name;
		lastLoop = loop;
		if (name == null) {
			return;
		}
		try {
			// A name without a dot gets .mid added, so "bgm0" opens /bgm0.mid.
			InputStream in = getClass().getResourceAsStream("/" + name + (name.indexOf('.') < 0 ? ".mid" : ""));
			player = Manager.createPlayer(in, "audio/midi");
			// -1 loops forever; otherwise the track plays at least once, even for a count of 0.
			player.setLoopCount(loop ? -1 : Math.max(count, 1));
			player.start();
		} catch (Exception e) {
			reset();
		}
	}

	public final void stop() {
		try {
			if (player != null) {
				player.stop();
			}
		} catch (Exception e) {
		}
	}

	public final void reset() {
		stop();
		if (player != null) {
			player.close();
			player = null;
		}
	}
}
