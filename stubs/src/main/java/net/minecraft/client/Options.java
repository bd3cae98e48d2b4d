// Stand-in for Minecraft 1.20.1.
package net.minecraft.client;

import java.util.*;
import net.minecraft.sounds.SoundSource;

public class Options {
	private final Map<SoundSource, Float> volumes = new EnumMap<>(SoundSource.class);
	public float m_92147_(SoundSource source) { return volumes.getOrDefault(source, 1.0F); }
	/**
	 * Minecraft has no such setter; its volumes are changed through option instances.
	 */
	public void setVolume(SoundSource source, float volume) { volumes.put(source, volume); }
}
