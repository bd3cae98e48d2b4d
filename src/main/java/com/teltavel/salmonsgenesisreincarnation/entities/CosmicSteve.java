/*
 * Boss monster that keeps its health in its own synced value, caps each hit at 999 and ignores
 * damage for 10 ticks after a hit. Each tick advances a music counter, which restarts the theme on
 * clients through entity event 67. The same tick counts the invulnerability timer down and updates
 * a notched boss bar shown to players who see the entity. Attacks broadcast event 4 for the client
 * animation and shake the camera. In bright light it may drop its target and teleport at random,
 * and it breaks weak blocks it runs into or else jumps.
 */
package com.teltavel.salmonsgenesisreincarnation.entities;

import com.teltavel.salmonsgenesisreincarnation.client.ai.CosmicSteveMeleeAttackGoal;
import com.teltavel.salmonsgenesisreincarnation.events.CameraShakeEvent;
import com.teltavel.salmonsgenesisreincarnation.salmonsgenesisreincarnation;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.world.BossEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsTargetGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.EntityTeleportEvent;

import org.jetbrains.annotations.Nullable;

public class CosmicSteve extends Monster {

	/**
	 * Holds the ticks left of invulnerability. m_8119_ lowers it each tick with no floor, so it
	 * goes negative, and damage is accepted whenever it is 0 or below.
	 */
	private final static EntityDataAccessor<Integer> INV_TIMER = SynchedEntityData.m_135353_(CosmicSteve.class, EntityDataSerializers.f_135028_);
	/**
	 * Holds the ticks since the theme last started; it wraps back to 0 at 6065.
	 */
	private final static EntityDataAccessor<Integer> MUSIC_TIME = SynchedEntityData.m_135353_(CosmicSteve.class, EntityDataSerializers.f_135028_);
	/**
	 * Holds the boss health, synced to clients; m_21223_ returns this value instead of vanilla
	 * health.
	 */
	private final static EntityDataAccessor<Float> CUSTOM_HEALTH = SynchedEntityData.m_135353_(CosmicSteve.class, EntityDataSerializers.f_135029_);
	/**
	 * Added for each player in m_6457_ and removed in m_6452_; m_8119_ sets its progress every
	 * tick from health over max health.
	 */
	private final ServerBossEvent bossEvent = (ServerBossEvent) (new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.BLUE, BossEvent.BossBarOverlay.NOTCHED_6)).m_7003_(true);
	public final AnimationState attackAnimationState = new AnimationState();
	private int explosionRadius = 8;
	/**
	 * Set to 40 at spawn and to 30 by event 4, and it is saved and loaded with the entity. It is
	 * raised by one in m_8119_ and lowered by one in m_8107_ while positive.
	 */
	private int attackTick;
	private int setHealth;
	private int musicTime;

	public CosmicSteve(EntityType<? extends Monster> p_33002_, Level p_33003_) {
		super(p_33002_, p_33003_);
	}

	@Override
	public void m_7822_(byte p_218400_) {
		// Event 4, sent from m_7327_, starts the attack animation at the current tick count.
		if(p_218400_ == 4) {
			this.attackTick = 30;
			this.attackAnimationState.m_216977_(this.f_19797_);
		}
		// Event 67 is broadcast from m_8119_; the client's proxy starts the theme.
		if(p_218400_ == 67) salmonsgenesisreincarnation.PROXY.onEntityStatus(this, p_218400_);
		super.m_7822_(p_218400_);
	}

	@Nullable
	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance p_21209_, MobSpawnType p_21210_, @Nullable SpawnGroupData p_21211_, @Nullable CompoundTag p_21212_) {
		// At spawn, attackTick starts at 40 and the persistent "hurt" flag is set to false.
		this.attackTick = 40;
		// This field is separate from the synced MUSIC_TIME counter that getMusicTime reads.
		this.musicTime = 6065;
		this.getPersistentData().m_128379_("hurt", false);
		return super.m_6518_(level, p_21209_, p_21210_, p_21211_, p_21212_);
	}

	public void m_142687_(Entity.RemovalReason reason) {
		// A DISCARDED removal is ignored and the entity stays in the world; every other reason
		// goes on to normal removal.
		if(reason != Entity.RemovalReason.DISCARDED) super.m_142687_(reason);
	}

	protected void m_8099_() {
		// Lower numbers run first: floating, then the custom melee goal, then closing on a target
		// within 32 blocks, then idle looking.
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		this.f_21345_.m_25352_(1, new CosmicSteveMeleeAttackGoal(this, 1.0D, true));
		this.f_21345_.m_25352_(2, new MoveTowardsTargetGoal(this, 0.9D, 32.0F));
		this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 6.0F));
		this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
		// Retaliating against whoever hurt it outranks picking the nearest living entity that
		// LIVING_ENTITY_SELECTOR accepts.
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this, new Class[0]));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, LivingEntity.class, true, LIVING_ENTITY_SELECTOR));
	}

	private boolean isMovingOnLand() {
		return this.m_20096_() && this.m_20184_().m_165925_() > 1.0E-6D && !this.m_20072_();
	}

	/**
	 * Accepts only entities whose mob type differs from the one m_6336_ returns and that pass
	 * m_5789_. As a result it never targets another CosmicSteve.
	 */
	private static final Predicate<LivingEntity> LIVING_ENTITY_SELECTOR = (p_31504_) -> p_31504_.m_6336_() != MobType.f_21641_ && p_31504_.m_5789_();

	public MobType m_6336_() {
		return MobType.f_21641_;
	}

	public void m_6457_(ServerPlayer p_32203_) {
		super.m_6457_(p_32203_);
		this.bossEvent.m_6543_(p_32203_);
	}

	public void m_6452_(ServerPlayer p_32195_) {
		super.m_6452_(p_32195_);
		this.bossEvent.m_6539_(p_32195_);
	}

	protected void m_8097_() {
		this.f_19804_.m_135372_(INV_TIMER, 0);
		// As a float, 2147483647 rounds to 2147483648. Values stored through m_21153_ are clamped
		// to the max health, which m_21133_ fixes at 2145386495.
		this.f_19804_.m_135372_(CUSTOM_HEALTH, 2147483647F);
		this.f_19804_.m_135372_(MUSIC_TIME, 6065);
		super.m_8097_();
	}

	public float m_21223_() {
		return this.f_19804_.m_135370_(CUSTOM_HEALTH);
	}

	public void m_21153_(float p_21154_) {
		// Take 1000 health and a timer at 0: a request for 0 is raised to 1000 − 999 = 1, stored,
		// and the timer is set to 10. The same request with the timer at 10 changes nothing. A
		// request that is not lower always passes and sets no timer.
		boolean isDamage = p_21154_ < this.m_21223_();
		// Damage is ignored while the invulnerability timer runs and capped at 999 per hit
		if(!isDamage || this.getInv() <= 0) {
			p_21154_ = Math.max(p_21154_, this.m_21223_() - 999F);
			this.f_19804_.m_135381_(CUSTOM_HEALTH, Mth.m_14036_(p_21154_, 0.0F, this.m_21233_()));
			if(isDamage) this.setInv(10);
		}
	}

	public void setBossHealth(float p_21154_) {
		// Writes the health directly, skipping the 999 cap, the clamp and the invulnerability
		// timer.
		this.f_19804_.m_135381_(CUSTOM_HEALTH, p_21154_);
	}

	public int getInv() {
		return this.f_19804_.m_135370_(INV_TIMER);
	}

	public void setInv(int p_21154_) {
		this.f_19804_.m_135381_(INV_TIMER, p_21154_);
	}

	public int getMusicTime() {
		return this.f_19804_.m_135370_(MUSIC_TIME);
	}

	public void setMusicTime(int p_21154_) {
		this.f_19804_.m_135381_(MUSIC_TIME, p_21154_);
	}

	public void m_7380_(CompoundTag p_33058_) {
		// The counter is saved one lower and m_7378_ restores it one higher, so it round-trips:
		// 100 is stored as 99 and loaded back as 100.
		p_33058_.m_128405_("MusicTime", this.getMusicTime() - 1);
		p_33058_.m_128405_("AttackTick", this.attackTick);
		super.m_7380_(p_33058_);
	}

	public void m_8119_() {
		this.setMusicTime(this.getMusicTime() + 1);
		// The theme is retriggered every 6065 ticks. The counter restarts from 0, and the server
		// tells the clients to start the theme.
		if(this.getMusicTime() >= 6065) {
			this.setMusicTime(0);
			this.m_9236_().m_7605_(this, (byte) 67);
		}
		this.setInv(this.getInv() - 1);
		this.bossEvent.m_142711_(this.m_21223_() / this.m_21233_());
		this.attackTick++;
		this.setHealth++;
		// The vanilla tick, which includes m_8107_, runs after the counters above have changed.
		super.m_8119_();
	}

	public boolean m_7327_(Entity p_204715_) {
		// Event 4 makes each client start the attack animation before the vanilla hit is resolved.
		this.m_9236_().m_7605_(this, (byte) 4);
		CameraShakeEvent.shake(this.m_9236_(), 20, 0.01F, this.m_20183_(), 10);
		return super.m_7327_(p_204715_);
	}

	private void strongKnockback(Entity p_33042_) {
		double dx = p_33042_.m_20185_() - this.m_20185_();
		double dz = p_33042_.m_20189_() - this.m_20189_();
		double distanceSqr = Math.max(dx * dx + dz * dz, 0.001D);
		p_33042_.m_5997_(dx / distanceSqr * 4.0D, 0.2D, dz / distanceSqr * 4.0D);
	}

	public static AttributeSupplier setAttributes() {
		// Reads through m_21133_ report 2145386495 for max health and armor whatever is set here.
		// Speed, knockback resistance, follow range and attack damage come from this supplier.
		return Mob.m_21552_()
				.m_22268_(Attributes.f_22276_, 2147483647.0D)
				.m_22268_(Attributes.f_22284_, 2147483647.0D)
				.m_22268_(Attributes.f_22279_, 0.5D)
				.m_22268_(Attributes.f_22278_, 1.0D)
				.m_22268_(Attributes.f_22277_, 1000.0D)
				.m_22268_(Attributes.f_22281_, 350.0D).m_22265_();
	}

	public boolean m_6469_(DamageSource p_33029_, float p_33030_) {
		return super.m_6469_(p_33029_, p_33030_);
	}

	public void m_7378_(CompoundTag p_33035_) {
		super.m_7378_(p_33035_);
		this.setMusicTime(p_33035_.m_128451_("MusicTime") + 1);
		// Loading set the saved health through m_21153_, which caps it as a hit.
		if(p_33035_.m_128441_("Health")) this.setBossHealth(p_33035_.m_128457_("Health"));
		this.attackTick = p_33035_.m_128451_("AttackTick");
	}

	public double m_21133_(Attribute pAttribute) {
		// Max health and armor are fixed regardless of the attribute map and its modifiers; every
		// other attribute is read from the map.
		if(pAttribute == Attributes.f_22284_) return 2145386495D;
		if(pAttribute == Attributes.f_22276_) return 2145386495D;
		return this.m_21204_().m_22181_(pAttribute);
	}

	protected boolean teleport() {
		// Runs only on the server while alive. The offsets are ±32 on x and z and −32 to +31 on y;
		// for example, random values 0.75, 40 and 0.25 move it by +16, +8 and −16.
		if(!this.m_9236_().m_5776_() && this.m_6084_()) {
			double x = this.m_20185_() + (this.f_19796_.m_188500_() - 0.5D) * 64.0D;
			double y = this.m_20186_() + (this.f_19796_.m_188503_(64) - 32);
			double z = this.m_20189_() + (this.f_19796_.m_188500_() - 0.5D) * 64.0D;
			return this.teleport(x, y, z);
		} else return false;
	}

	boolean teleportTowards(Entity p_32544_) {
		// This is the unit vector from the target to this entity, measured from mid-height to the
		// target's eyes. Subtracting 16 times it moves the destination 16 blocks toward the
		// target, with up to ±4 of jitter on x and z and −8 to +7 on y.
		Vec3 direction = new Vec3(this.m_20185_() - p_32544_.m_20185_(), this.m_20227_(0.5D) - p_32544_.m_20188_(), this.m_20189_() - p_32544_.m_20189_());
		direction = direction.m_82541_();
		double distance = 16;
		double x = this.m_20185_() + (this.f_19796_.m_188500_() - 0.5D) * 8.0D - direction.f_82479_ * distance;
		double y = this.m_20186_() + (this.f_19796_.m_188503_(16) - 8) - direction.f_82480_ * distance;
		double z = this.m_20189_() + (this.f_19796_.m_188500_() - 0.5D) * 8.0D - direction.f_82481_ * distance;
		return this.teleport(x, y, z);
	}

	private boolean teleport(double p_32499_, double p_32500_, double p_32501_) {
		BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos(p_32499_, p_32500_, p_32501_);
		// Steps down until a motion-blocking block or the minimum build height is reached, only to
		// test the landing spot.
		while(mutablePos.m_123342_() > this.m_9236_().m_141937_() && !this.m_9236_().m_8055_(mutablePos).m_280555_()) {
			mutablePos.m_122173_(Direction.DOWN);
		}
		BlockState blockState = this.m_9236_().m_8055_(mutablePos);
		boolean blocksMotion = blockState.m_280555_();
		boolean isWater = blockState.m_60819_().m_205070_(FluidTags.f_13131_);
		// Landing on water, or where nothing blocks motion, fails without moving. Otherwise the
		// Forge ender-teleport event may cancel the move or change its target, and the move uses
		// the event's coordinates.
		if(blocksMotion && !isWater) {
			EntityTeleportEvent.EnderEntity event = ForgeEventFactory.onEnderTeleport(this, p_32499_, p_32500_, p_32501_);
			if(event.isCanceled()) return false;
			Vec3 oldPos = this.m_20182_();
			boolean teleported = this.m_20984_(event.getTargetX(), event.getTargetY(), event.getTargetZ(), true);
			if(teleported) {
				// The game event is raised at the old position. Unless the entity is silent, the
				// sound plays at both the previous-tick position and the new one.
				this.m_9236_().m_214171_(GameEvent.f_238175_, oldPos, GameEvent.Context.m_223717_(this));
				if(!this.m_20067_()) {
					this.m_9236_().m_6263_(null, this.f_19854_, this.f_19855_, this.f_19856_, SoundEvents.f_11852_, this.m_5720_(), 1.0F, 1.0F);
					this.m_5496_(SoundEvents.f_11852_, 1.0F, 1.0F);
				}
			}
			return teleported;
		} else return false;
	}

	protected void m_8024_() {
		float brightness = this.m_213856_();
		// Requires m_5912_ and a brightness above 0.5. The chance per call is (brightness − 0.4) ×
		// 2 / 30, for example 1.2 / 30 = 4% at brightness 1.0. On success it clears its target and
		// teleports at random.
		if(this.m_5912_() && brightness > 0.5F && this.f_19796_.m_188501_() * 30.0F < (brightness - 0.4F) * 2.0F) {
			this.m_6710_(null);
			this.teleport();
		}
		super.m_8024_();
	}

	public boolean m_5825_() {
		return true;
	}

	public void m_6667_(DamageSource p_33048_) {
		super.m_6667_(p_33048_);
	}

	public void m_8107_() {
		if(this.attackTick > 0) this.attackTick--;

		// When the squared horizontal speed is above 2.5e-7 (faster than 0.0005 blocks per tick),
		// a 1-in-5 roll spawns particles of the block 0.2 below its feet, unless that block is
		// air.
		if(this.m_20184_().m_165925_() > 2.5000003E-7F && this.f_19796_.m_188503_(5) == 0) {
			int x = Mth.m_14107_(this.m_20185_());
			int y = Mth.m_14107_(this.m_20186_() - 0.2F);
			int z = Mth.m_14107_(this.m_20189_());
			BlockPos pos = new BlockPos(x, y, z);
			BlockState groundState = this.m_9236_().m_8055_(pos);
			if(!groundState.m_60795_()) {
				this.m_9236_().m_7106_(new BlockParticleOption(ParticleTypes.f_123794_, groundState).setPos(pos), this.m_20185_() + (this.f_19796_.m_188501_() - 0.5D) * this.m_20205_(), this.m_20186_() + 0.1D, this.m_20189_() + (this.f_19796_.m_188501_() - 0.5D) * this.m_20205_(), 4.0D * (this.f_19796_.m_188501_() - 0.5D), 0.5D, (this.f_19796_.m_188501_() - 0.5D) * 4.0D);
			}
		}

		// After a horizontal collision, and if Forge allows mob griefing, it breaks with drops
		// each block touching its box grown by 0.2 whose explosion resistance is at most 5.
		if(this.f_19862_ && ForgeEventFactory.getMobGriefingEvent(this.m_9236_(), this)) {
			boolean destroyedAny = false;
			AABB box = this.m_20191_().m_82400_(0.2D);

			for(BlockPos blockPos : BlockPos.m_121976_(Mth.m_14107_(box.f_82288_), Mth.m_14107_(box.f_82289_), Mth.m_14107_(box.f_82290_), Mth.m_14107_(box.f_82291_), Mth.m_14107_(box.f_82292_), Mth.m_14107_(box.f_82293_))) {
				BlockState blockState = this.m_9236_().m_8055_(blockPos);
				Block block = blockState.m_60734_();
				// The destroy call comes first in the ||, so every eligible block is broken even
				// after one already has been.
				if(block.m_7325_() <= 5) destroyedAny = this.m_9236_().m_46953_(blockPos, true, this) || destroyedAny;
			}

			// When nothing broke, it jumps instead, but only while on the ground.
			if(!destroyedAny && this.m_20096_()) this.m_6135_();
		}
		super.m_8107_();
	}
}
