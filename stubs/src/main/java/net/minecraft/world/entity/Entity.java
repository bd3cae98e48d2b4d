// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.*;

public abstract class Entity {
	public static final AtomicInteger f_19843_ = new AtomicInteger();
	private int id = f_19843_.incrementAndGet();
	private UUID uuid = UUID.randomUUID();
	private final EntityType<?> type;
	private final Level level;
	private double x, y, z;
	private float yRot, xRot;
	private Vec3 deltaMovement = Vec3.f_82478_;
	private RemovalReason removalReason;
	private CompoundTag persistentData;
	private float maxUpStep = 0.6F;
	public double f_19854_, f_19855_, f_19856_;
	public float f_19859_, f_19860_;
	public boolean f_19862_;
	public int f_19797_;
	public int f_19802_;
	protected final RandomSource f_19796_ = RandomSource.m_216327_();
	protected final SynchedEntityData f_19804_;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		this.f_19804_ = new SynchedEntityData(this);
		this.m_8097_();
	}

	protected abstract void m_8097_();
	protected abstract void m_7378_(CompoundTag tag);
	protected abstract void m_7380_(CompoundTag tag);

	/**
	 * Only records the previous position and rotation; Minecraft's tick also runs base ticking
	 * such as fire, fluids and portals.
	 */
	public void m_8119_() {
		f_19854_ = x; f_19855_ = y; f_19856_ = z; f_19859_ = yRot; f_19860_ = xRot;
	}

	public EntityType<?> m_6095_() { return type; }
	public Level m_9236_() { return level; }
	public int m_19879_() { return id; }
	public void m_20234_(int id) { this.id = id; }
	public UUID m_20148_() { return uuid; }
	public void m_20084_(UUID uuid) { this.uuid = uuid; }
	public double m_20185_() { return x; }
	public double m_20186_() { return y; }
	public double m_20189_() { return z; }
	public Vec3 m_20182_() { return new Vec3(x, y, z); }
	public BlockPos m_20183_() { return BlockPos.m_274561_(x, y, z); }
	public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public void m_6021_(double x, double y, double z) { m_6034_(x, y, z); }
	public void m_7678_(double x, double y, double z, float yRot, float xRot) { m_6034_(x, y, z); f_19854_ = x; f_19855_ = y; f_19856_ = z; m_146922_(yRot); m_146926_(xRot); }
	public void m_20035_(BlockPos pos, float yRot, float xRot) { m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, yRot, xRot); }
	public float m_146908_() { return yRot; }
	public void m_146922_(float yRot) { this.yRot = yRot; }
	public float m_146909_() { return xRot; }
	public void m_146926_(float xRot) { this.xRot = xRot; }
	public float m_6080_() { return 0; }
	public void m_5616_(float rot) {}
	public void m_5618_(float rot) {}
	public Vec2 m_20155_() { return new Vec2(xRot, yRot); }
	public Vec3 m_20184_() { return deltaMovement; }
	public void m_20256_(Vec3 motion) { deltaMovement = motion; }
	public void m_20334_(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
	public void m_5997_(double x, double y, double z) { deltaMovement = deltaMovement.m_82520_(x, y, z); }

	/**
	 * Tests whole block cells, not shapes: horizontal motion is dropped when blocked even at step
	 * height, a clear step sets y to the next whole block, and falling into a solid cell lands on
	 * its top with vertical motion zeroed; Minecraft sweeps the bounding box against block shapes.
	 */
	public void m_6478_(MoverType type, Vec3 d) {
		AABB moved = m_20191_().m_82400_(-0.01).m_82386_(d.f_82479_, 0, d.f_82481_);
		boolean atFeet = (d.f_82479_ != 0 || d.f_82481_ != 0) && blocked(moved);
		f_19862_ = atFeet && blocked(moved.m_82386_(0, maxUpStep, 0));
		double nx = f_19862_ ? x : x + d.f_82479_, nz = f_19862_ ? z : z + d.f_82481_, ny = atFeet && !f_19862_ ? Mth.m_14107_(y) + 1 : y + d.f_82480_;
		if (d.f_82480_ < 0 && level.m_8055_(BlockPos.m_274561_(nx, ny, nz)).m_280555_()) { ny = Mth.m_14107_(ny) + 1; deltaMovement = new Vec3(deltaMovement.f_82479_, 0, deltaMovement.f_82481_); }
		m_6034_(nx, ny, nz);
	}

	private boolean blocked(AABB box) {
		for (BlockPos p : BlockPos.m_121976_(Mth.m_14107_(box.f_82288_), Mth.m_14107_(box.f_82289_), Mth.m_14107_(box.f_82290_), Mth.m_14107_(box.f_82291_), Mth.m_14107_(box.f_82292_), Mth.m_14107_(box.f_82293_)))
			if (level.m_8055_(p).m_280555_()) return true;
		return false;
	}

	/**
	 * Worked out from the block below on each call; Minecraft returns a flag set during movement.
	 */
	public boolean m_20096_() { return level.m_8055_(BlockPos.m_274561_(x, y - 0.01, z)).m_280555_() && y - Math.floor(y) < 0.01; }
	public boolean m_20072_() { return level.m_8055_(m_20183_()).m_60819_().m_205070_(net.minecraft.tags.FluidTags.f_13131_); }
	/**
	 * Ignores rain and bubble columns, unlike Minecraft.
	 */
	public boolean m_20070_() { return m_20072_(); }
	/**
	 * Always false; Minecraft reads a synced silent flag.
	 */
	public boolean m_20067_() { return false; }
	public boolean m_20145_() { return false; }
	public SynchedEntityData m_20088_() { return f_19804_; }
	public boolean m_5825_() { return false; }
	public boolean m_5829_() { return false; }
	public void m_274367_(float step) { maxUpStep = step; }
	public float m_20205_() { return type.m_20678_(); }
	public float m_20206_() { return type.m_20679_(); }
	public float m_20192_() { return m_20206_() * 0.85F; }
	public double m_20188_() { return y + m_20192_(); }
	public double m_20227_(double scale) { return y + m_20206_() * scale; }
	public AABB m_20191_() { float w = m_20205_() / 2; return new AABB(x - w, y, z - w, x + w, y + m_20206_(), z + w); }
	public Vec3 m_7939_() { return new Vec3(0, m_20192_(), m_20205_() * 0.4F); }
	public double m_20275_(double x, double y, double z) { double a = this.x - x, b = this.y - y, c = this.z - z; return a * a + b * b + c * c; }
	public double m_20280_(Entity e) { return m_20275_(e.x, e.y, e.z); }
	public double m_20238_(Vec3 v) { return m_20275_(v.f_82479_, v.f_82480_, v.f_82481_); }
	public float m_20270_(Entity e) { return (float) Math.sqrt(m_20280_(e)); }

	public boolean m_6469_(DamageSource source, float amount) { return false; }
	public DamageSources m_269291_() { return level.m_269111_(); }
	public void m_19970_(net.minecraft.world.entity.LivingEntity attacker, Entity target) {}
	protected void m_7355_(BlockPos pos, BlockState state) {}
	public void m_7822_(byte id) {}
	public void m_6457_(ServerPlayer player) {}
	public void m_6452_(ServerPlayer player) {}
	public boolean m_142066_() { return true; }
	public float m_213856_() { return level.m_46803_(m_20183_()) / 15.0F; }

	public void m_5496_(SoundEvent sound, float volume, float pitch) { if (!m_20067_()) level.m_6263_(null, x, y, z, sound, m_5720_(), volume, pitch); }
	public SoundSource m_5720_() { return SoundSource.NEUTRAL; }
	public MinecraftServer m_20194_() { return level.m_7654_(); }

	public Component m_7755_() { return type.m_20676_(); }
	public Component m_5446_() { return m_7755_(); }
	public boolean m_8077_() { return false; }
	public CompoundTag getPersistentData() { if (persistentData == null) persistentData = new CompoundTag(); return persistentData; }

	public boolean m_6084_() { return !m_213877_(); }
	public boolean m_213877_() { return removalReason != null; }
	public RemovalReason m_146911_() { return removalReason; }
	public void m_142687_(RemovalReason reason) { m_142467_(reason); }
	public void m_142467_(RemovalReason reason) { if (removalReason == null) { removalReason = reason; level.removeEntity(this); } }
	public void m_146870_() { m_142687_(RemovalReason.DISCARDED); }

	/**
	 * Writes flat X, Y, Z, YRot and XRot keys; Minecraft writes Pos, Motion and Rotation lists, so
	 * the saved data differs.
	 */
	public CompoundTag m_20240_(CompoundTag tag) {
		tag.m_128347_("X", x); tag.m_128347_("Y", y); tag.m_128347_("Z", z);
		tag.m_128350_("YRot", yRot); tag.m_128350_("XRot", xRot);
		tag.m_128362_("UUID", uuid);
		if (persistentData != null) tag.m_128365_("ForgeData", persistentData);
		m_7380_(tag);
		return tag;
	}
	public void m_20258_(CompoundTag tag) {
		m_7678_(tag.m_128459_("X"), tag.m_128459_("Y"), tag.m_128459_("Z"), tag.m_128457_("YRot"), tag.m_128457_("XRot"));
		uuid = tag.m_128342_("UUID");
		if (tag.m_128441_("ForgeData")) persistentData = tag.m_128469_("ForgeData");
		m_7378_(tag);
	}

	public String toString() { return getClass().getSimpleName() + "#" + id; }

	public enum RemovalReason { KILLED, DISCARDED, UNLOADED_TO_CHUNK, CHANGED_DIMENSION }
}
