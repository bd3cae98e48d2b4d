// Stand-in for Minecraft 1.20.1: plain, written from the mod's callers.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class HurtByTargetGoal extends TargetGoal {
	private int timestamp = -1;
	/**
	 * The classes are dropped here, while Minecraft skips them as attackers.
	 */
	public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) { super(mob); }

	public boolean m_8036_() {
		LivingEntity attacker = f_26135_.m_21188_();
		if (attacker == null || f_26135_.m_21213_() == timestamp || !attacker.m_6084_() || !f_26135_.m_6779_(attacker)) return false;
		f_26137_ = attacker;
		return true;
	}
	public void m_8056_() { timestamp = f_26135_.m_21213_(); super.m_8056_(); }
}
