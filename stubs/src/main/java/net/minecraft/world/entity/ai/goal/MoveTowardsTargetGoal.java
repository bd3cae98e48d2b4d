// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.*;

public class MoveTowardsTargetGoal extends Goal {
	private final PathfinderMob mob;
	private final double speedModifier;
	private final float within;

	public MoveTowardsTargetGoal(PathfinderMob mob, double speedModifier, float within) {
		this.mob = mob; this.speedModifier = speedModifier; this.within = within;
		m_7021_(EnumSet.of(Flag.MOVE));
	}

	public boolean m_8036_() { LivingEntity t = mob.m_5448_(); return t != null && t.m_6084_() && mob.m_20280_(t) <= within * within; }
	/**
	 * Heads straight at the target, where Minecraft picks a random spot toward it.
	 */
	public void m_8056_() { mob.m_21573_().m_5624_(mob.m_5448_(), speedModifier); }
	public void m_8041_() { mob.m_21573_().m_26573_(); }
}
