// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.sensing.Sensing;
import net.minecraft.world.level.*;

public abstract class Mob extends LivingEntity {
	private static final EntityDataAccessor<Byte> DATA_MOB_FLAGS_ID = SynchedEntityData.m_135353_(Mob.class, EntityDataSerializers.f_135027_);
	protected final GoalSelector f_21345_ = new GoalSelector();
	protected final GoalSelector f_21346_ = new GoalSelector();
	protected final float[] f_21348_ = new float[4];
	private final PathNavigation navigation = new PathNavigation(this);
	private final Sensing sensing = new Sensing(this);
	private LivingEntity target;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		if (!level.f_46443_) m_8099_();
	}

	protected void m_8097_() {
		super.m_8097_();
		f_19804_.m_135372_(DATA_MOB_FLAGS_ID, (byte) 0);
	}

	public static AttributeSupplier.Builder m_21552_() { return LivingEntity.m_21183_().m_22266_(Attributes.f_22277_); }
	protected void m_8099_() {}
	protected void m_8024_() {}

	public void m_8107_() {
		if (!m_9236_().f_46443_ && !m_21224_()) {
			f_21346_.m_25373_();
			f_21345_.m_25373_();
			navigation.m_7638_();
			m_8024_();
		}
		super.m_8107_();
	}

	/**
	 * This returns spawnData unchanged. Minecraft also adds a random follow-range bonus and may
	 * make the mob left-handed.
	 */
	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData spawnData, CompoundTag tag) { return spawnData; }
	public LivingEntity m_5448_() { return target; }
	public void m_6710_(LivingEntity target) { this.target = target; }
	public boolean m_5912_() { return (f_19804_.m_135370_(DATA_MOB_FLAGS_ID) & 4) != 0; }
	public void m_21561_(boolean on) { byte b = f_19804_.m_135370_(DATA_MOB_FLAGS_ID); f_19804_.m_135381_(DATA_MOB_FLAGS_ID, (byte) (on ? b | 4 : b & ~4)); }
	public PathNavigation m_21573_() { return navigation; }
	public Sensing m_21574_() { return sensing; }

	/**
	 * The maxYaw and maxPitch limits are ignored, so the rotation snaps straight to the target.
	 * Minecraft turns toward it by at most those amounts.
	 */
	public void m_21391_(Entity e, float maxYaw, float maxPitch) {
		double dx = e.m_20185_() - m_20185_(), dz = e.m_20189_() - m_20189_(), dy = e.m_20188_() - m_20188_();
		float yaw = (float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F;
		m_146922_(yaw); m_5618_(yaw); m_5616_(yaw);
		m_146926_((float) (-(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180.0 / Math.PI)));
	}

	public boolean m_7327_(Entity target) {
		boolean hurt = target.m_6469_(m_269291_().m_269333_(this), (float) m_21133_(Attributes.f_22281_));
		if (hurt) m_19970_(this, target);
		return hurt;
	}

	protected SoundEvent m_7515_() { return null; }
	public boolean m_6785_(double distance) { return true; }
	protected boolean m_8028_() { return false; }
	public boolean m_6914_(LevelReader level) { return level.m_45784_(this); }
}
