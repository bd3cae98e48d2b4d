// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity;

public class AnimationState {
	private long lastTime = Long.MAX_VALUE;
	private long accumulatedTime;
	public void m_216977_(int tick) { lastTime = tick * 50L; accumulatedTime = 0; }
	public void m_216973_() { lastTime = Long.MAX_VALUE; }
	public boolean m_216984_() { return lastTime != Long.MAX_VALUE; }
	public void m_216974_(float ageInTicks, float speed) {
		if (!m_216984_()) return;
		long now = (long) (ageInTicks * 50.0F);
		accumulatedTime += (long) ((now - lastTime) * speed);
		lastTime = now;
	}
	public long m_216981_() { return accumulatedTime; }
}
