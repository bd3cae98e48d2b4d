// Stand-in for Minecraft 1.20.1: plain, written from the mod's callers.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public abstract class TargetGoal extends Goal {
	protected final Mob f_26135_;
	protected LivingEntity f_26137_;

	protected TargetGoal(Mob mob) { this.f_26135_ = mob; m_7021_(EnumSet.of(Flag.TARGET)); }
	protected double m_7623_() { return f_26135_.m_21133_(Attributes.f_22277_); }
	/**
	 * Unlike Minecraft, teams and line of sight are not checked.
	 */
	public boolean m_8045_() { LivingEntity t = f_26135_.m_5448_(); return t != null && t.m_6084_() && f_26135_.m_6779_(t) && f_26135_.m_20280_(t) <= m_7623_() * m_7623_(); }
	public void m_8056_() { f_26135_.m_6710_(f_26137_); }
	public void m_8041_() { f_26135_.m_6710_(null); f_26137_ = null; }
}
