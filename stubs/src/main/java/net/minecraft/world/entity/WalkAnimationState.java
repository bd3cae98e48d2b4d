// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity;

public class WalkAnimationState {
	private float speed, position;
	/**
	 * Clamps movement to 1 here; Minecraft clamps before calling instead.
	 */
	public void m_267566_(float movement, float lerp) { speed += (Math.min(movement, 1.0F) - speed) * lerp; position += speed; }
	public float m_267731_() { return speed; }
	public float m_267590_(float partialTick) { return position - speed * (1.0F - partialTick); }
}
