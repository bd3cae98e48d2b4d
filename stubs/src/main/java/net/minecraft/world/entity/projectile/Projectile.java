// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	private Entity owner;
	protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }
	public void m_5602_(Entity owner) { this.owner = owner; }
	public Entity m_19749_() { return owner; }
	protected void m_8097_() {}
	/**
	 * Writes nothing, while Minecraft saves the owner.
	 */
	protected void m_7380_(net.minecraft.nbt.CompoundTag tag) {}
	protected void m_7378_(net.minecraft.nbt.CompoundTag tag) {}
	protected abstract boolean hit(LivingEntity target);

	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		m_20256_(new Vec3(x, y, z).m_82541_().m_82520_(f_19796_.m_188583_() * 0.0075 * inaccuracy, f_19796_.m_188583_() * 0.0075 * inaccuracy, f_19796_.m_188583_() * 0.0075 * inaccuracy).m_82490_(velocity));
	}

	public void m_8119_() {
		super.m_8119_();
		Vec3 to = m_20182_().m_82549_(m_20184_());
		for (LivingEntity e : m_9236_().m_6443_(LivingEntity.class, m_20191_().m_82400_(1.0 + m_20184_().m_82553_()), e -> e != owner && e.m_6084_()))
			if (e.m_20191_().m_82400_(0.3).m_82390_(to) && hit(e)) { m_146870_(); return; }
		// Removed on striking a solid block, where Minecraft's arrows stick in it.
		if (m_9236_().m_8055_(net.minecraft.core.BlockPos.m_274561_(to.f_82479_, to.f_82480_, to.f_82481_)).m_280555_() || f_19797_ > 1200) { m_146870_(); return; }
		m_6034_(to.f_82479_, to.f_82480_, to.f_82481_);
		m_20256_(m_20184_().m_82490_(0.99).m_82520_(0, -0.05, 0));
	}
}
