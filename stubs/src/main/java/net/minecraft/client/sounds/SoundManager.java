// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.sounds;

import java.util.*;
import net.minecraft.client.Options;
import net.minecraft.client.resources.sounds.*;
import net.minecraft.sounds.SoundSource;

/**
 * Plays no audio: started sounds only go into a list, and each start and stop is written as text
 * to log.
 */
public class SoundManager {
	private final Options options;
	private final List<SoundInstance> playing = new ArrayList<>();
	public final List<String> log = new ArrayList<>();
	public SoundManager(Options options) { this.options = options; }
	public boolean m_120403_(SoundInstance s) { return playing.contains(s); }
	public void m_120367_(SoundInstance s) {
		if (options.m_92147_(s.m_8070_()) > 0.0F && !playing.contains(s)) { playing.add(s); log("started", s); }
	}
	public void m_120399_(SoundInstance s) { if (playing.remove(s)) log("stopped", s); }
	public void m_120389_() {
		for (SoundInstance s : new ArrayList<>(playing)) {
			if (s instanceof TickableSoundInstance t && !t.m_7801_()) t.m_7788_();
			if (s instanceof TickableSoundInstance t && t.m_7801_()) m_120399_(s);
		}
	}
	public void m_120358_(SoundSource source, float volume) {
		if (volume <= 0.0F) new ArrayList<>(playing).stream().filter(s -> s.m_8070_() == source).forEach(this::m_120399_);
	}
	private void log(String what, SoundInstance s) {
		log.add(String.format("sound %s %s at %.1f %.1f %.1f", what, s.m_7904_(), s.m_7772_(), s.m_7780_(), s.m_7778_()));
	}
}
