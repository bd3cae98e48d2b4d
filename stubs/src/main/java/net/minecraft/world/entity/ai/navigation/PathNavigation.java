// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
	private final Mob mob;
	private Entity targetEntity;
	private Vec3 target;
	private double speed;
	public PathNavigation(Mob mob) { this.mob = mob; }
	public boolean m_5624_(Entity entity, double speed) { targetEntity = entity; target = entity.m_20182_(); this.speed = speed; return true; }
	public void m_26573_() { target = null; targetEntity = null; }
	/**
	 * Steers straight at the goal, unlike Minecraft, which follows a computed path around blocks.
	 */
	public void m_7638_() {
		if (target == null) return;
		if (targetEntity != null) target = targetEntity.m_20182_();
		double dx = target.f_82479_ - mob.m_20185_(), dz = target.f_82481_ - mob.m_20189_(), d = Math.sqrt(dx * dx + dz * dz);
		if (d < 0.5) { m_26573_(); return; }
		double v = Math.min(d, speed * mob.m_21133_(Attributes.f_22279_));
		mob.m_20334_(dx / d * v, mob.m_20184_().f_82480_, dz / d * v);
	}
}
