// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.animation;

import net.minecraft.client.model.HierarchicalModel;
import org.joml.Vector3f;

public class KeyframeAnimations {
	public static void m_232319_(HierarchicalModel<?> model, AnimationDefinition def, long millis, float scale, Vector3f cache) {
		// Time always clamps to the length here; Minecraft wraps it for looping animations.
		float t = Math.min(millis / 1000.0F, def.length());
		def.bones().forEach((name, channels) -> model.m_233393_(name).ifPresent(part -> channels.forEach(c -> {
			Keyframe[] k = c.keyframes();
			int a = 0;
			while (a < k.length - 1 && k[a + 1].timestamp() <= t) a++;
			int b = Math.min(a + 1, k.length - 1);
			float f = b == a ? 0.0F : Math.max(0.0F, (t - k[a].timestamp()) / (k[b].timestamp() - k[a].timestamp()));
			c.target().apply(part, k[b].interpolation().apply(cache, f, k, a, b, scale));
		})));
	}
	public static Vector3f m_253126_(float x, float y, float z) { return new Vector3f(x, -y, z); }
	public static Vector3f m_253186_(float x, float y, float z) { return new Vector3f(x, y, z).mul((float) Math.PI / 180.0F); }
}
