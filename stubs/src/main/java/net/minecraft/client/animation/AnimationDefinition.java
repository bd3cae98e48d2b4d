// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.animation;

import java.util.*;

/**
 * Unlike Minecraft's record, this one has no looping flag.
 */
public record AnimationDefinition(float length, Map<String, List<AnimationChannel>> bones) {
	public static class Builder {
		private final float length;
		private final Map<String, List<AnimationChannel>> bones = new LinkedHashMap<>();
		private Builder(float length) { this.length = length; }
		public static Builder m_232275_(float length) { return new Builder(length); }
		public Builder m_232279_(String bone, AnimationChannel channel) { bones.computeIfAbsent(bone, k -> new ArrayList<>()).add(channel); return this; }
		public AnimationDefinition m_232282_() { return new AnimationDefinition(length, bones); }
	}
}
