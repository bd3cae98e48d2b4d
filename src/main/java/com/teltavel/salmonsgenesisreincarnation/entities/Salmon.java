/*
 * Drives a melee mob that cycles through timed special moves, each marked by a synced boolean flag
 * and run by counters that m_8119_ advances once per tick. A move starts only when its cooldown
 * counter has passed a threshold and every move flag is false. m_8119_ then runs the move's steps
 * at exact counter values and clears the flag at a fixed end value. Melee swings come through
 * m_7327_, which schedules delayed hits with salmonsgenesisreincarnation.queueServerWork, and each
 * move start sends a byte id that m_7822_ turns into the matching AnimationState. Health lives in
 * the synced CUSTOM_HEALTH entry: m_21223_ reads it, and m_21153_ limits each drop to 2 and then
 * blocks further drops while INV_TIMER counts down.
 */
package com.teltavel.salmonsgenesisreincarnation.entities;

import com.teltavel.salmonsgenesisreincarnation.effect.ModEffects;
import com.teltavel.salmonsgenesisreincarnation.events.CameraShakeEvent;
import com.teltavel.salmonsgenesisreincarnation.events.MiscUtils;
import com.teltavel.salmonsgenesisreincarnation.init.ModEntityTypes;
import com.teltavel.salmonsgenesisreincarnation.salmonsgenesisreincarnation;

import java.time.LocalDate;
import java.time.temporal.ChronoField;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsTargetGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.entity.projectile.ThrownTrident;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class Salmon extends PathfinderMob {
	/**
	 * Countdown read by m_21153_: an accepted health drop sets it to 10, and m_8119_ subtracts 1
	 * every tick with no floor, so drops are ignored until it reaches 0 or below.
	 */
	private static final EntityDataAccessor<Integer> INV_TIMER =SynchedEntityData.m_135353_(Salmon.class, EntityDataSerializers.f_135028_);
	/**
	 * Backing store for m_21223_ and m_21153_; its default of 50 matches the base given to
	 * Attributes.f_22276_ in setAttributes.
	 */
	private static final EntityDataAccessor<Float> CUSTOM_HEALTH = SynchedEntityData.m_135353_(Salmon.class, EntityDataSerializers.f_135029_);
	/**
	 * Each boolean below marks one timed move in progress; m_8119_ starts a new move only while
	 * all seven are false.
	 */
	private static final EntityDataAccessor<Boolean> STOMP = SynchedEntityData.m_135353_(Salmon.class, EntityDataSerializers.f_135035_);
	private static final EntityDataAccessor<Boolean> BOW = SynchedEntityData.m_135353_(Salmon.class, EntityDataSerializers.f_135035_);
	private static final EntityDataAccessor<Boolean> TRIDENT = SynchedEntityData.m_135353_(Salmon.class, EntityDataSerializers.f_135035_);
	private static final EntityDataAccessor<Boolean> SHIELD = SynchedEntityData.m_135353_(Salmon.class, EntityDataSerializers.f_135035_);
	private static final EntityDataAccessor<Boolean> BEAM = SynchedEntityData.m_135353_(Salmon.class, EntityDataSerializers.f_135035_);
	private static final EntityDataAccessor<Boolean> DROPPER = SynchedEntityData.m_135353_(Salmon.class, EntityDataSerializers.f_135035_);
	private static final EntityDataAccessor<Boolean> SPELL = SynchedEntityData.m_135353_(Salmon.class, EntityDataSerializers.f_135035_);
	public final AnimationState attackAnimationState = new AnimationState();
	public final AnimationState attack2AnimationState = new AnimationState();
	public final AnimationState attack3AnimationState = new AnimationState();
	public final AnimationState kickAnimationState = new AnimationState();
	public final AnimationState stepAnimationState = new AnimationState();
	public final AnimationState shieldAnimationState = new AnimationState();
	public final AnimationState bowAnimationState = new AnimationState();
	public final AnimationState tridentAnimationState = new AnimationState();
	public final AnimationState beamAnimationState = new AnimationState();
	public final AnimationState avoidAnimationState = new AnimationState();
	public final AnimationState dropperAnimationState = new AnimationState();
	public final  AnimationState spellAnimationState = new AnimationState();
	/**
	 * Cooldown and step counters below start at zero, are reset in m_6518_ and are not written to
	 * the save tag, so a reloaded entity restarts every cooldown from zero.
	 */
	private int tick;
	private int damaged;
	public int attackTick;
	/**
	 * Stomp cooldown; a stomp may start once it reaches 180.
	 */
	public int elapsedTime;
	/**
	 * Ticks since the stomp started: the ground hit runs at 23 and the move ends at 40.
	 */
	public int stepElapsedTime;
	private int attackTimer;
	private int setHealth;
	/**
	 * Ticks since the potion move started: drink sounds start at 10, the heal lands at 35, the
	 * sword returns at 45 and the move ends at 50.
	 */
	private int shield;
	/**
	 * Dropper cooldown; the move may start at 400 or more with a target closer than 10.
	 */
	private int dropper;
	/**
	 * Ticks since the dropper move started: spawns fall at 40, 45, 50, 55, 60 and 65, and the move
	 * ends at 80.
	 */
	private int dropTime;
	/**
	 * Potion-move cooldown; it needs 250 or more and health below m_21233_.
	 */
	private int potionCoolDown;
	private int bowTime;
	/**
	 * One cooldown shared by bow and trident, so whichever ran last delays both for 100 ticks.
	 */
	private int bowElapsedTime;
	private int tridentTime;
	/**
	 * Set by the heaviest swing in m_7327_ and consumed by the next swordAttack that reaches a
	 * living target, which then adds an extra 0.28 upward motion.
	 */
	private boolean highKnockBack;
	/**
	 * True for 20 ticks after a melee swing starts; while true, m_8119_ keeps f_22279_ at 0 and
	 * starts no ranged or potion move.
	 */
	private boolean isAttacking;
	/**
	 * beamTick is the beam cooldown (700); beamTime counts within the move: the beam spawns at 10
	 * and the move ends at 80.
	 */
	private int beamTick;
	private int beamTime;
	/**
	 * spell is the summon cooldown (550); spellingTimes counts within the move: five Vex spawn at
	 * 60 and the move ends at 80.
	 */
	private int spell;
	public int spellingTimes;

	/**
	 * Movement goals run by priority number, so the melee goal (1) takes precedence over closing
	 * in (2) and the look goals (7, 8).
	 */
	@Override
	protected void m_8099_() {
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.4D, false) {
			// Returns a fixed 7.0 in place of the goal's own value, whatever the entity.
			protected double m_6639_(@NotNull LivingEntity entity) {
				return 7.0D;
			}
		});
		this.f_21345_.m_25352_(2, new MoveTowardsTargetGoal(this, 0.9D, 32F));
		this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 6F));
		this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this, new Class[0]));
		// Targets any Mob that is an Enemy but not a Vex, so this goal never selects the Vex this
		// mob summons in its spell move.
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Mob.class, 5, false, false,
				(java.util.function.Predicate<LivingEntity>) (entity -> (entity instanceof Enemy && !(entity instanceof Vex)))));
		// Fully qualified because this class's own simple name is also Salmon.
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, net.minecraft.world.entity.animal.Salmon.class, true));

	}

	/**
	 * Writes nothing beyond super, so move flags, counters and the invulnerability countdown are
	 * not saved; only the Health key is read back in m_7378_.
	 */
	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);

	}

	/**
	 * Registers defaults for every synced entry this class reads; INV_TIMER at 0 lets the first
	 * drop through m_21153_ be accepted.
	 */
	@Override
	protected void m_8097_() {
		this.f_19804_.m_135372_(INV_TIMER, 0);
		this.f_19804_.m_135372_(CUSTOM_HEALTH, 50F);
		this.f_19804_.m_135372_(BOW, false);
		this.f_19804_.m_135372_(TRIDENT, false);
		this.f_19804_.m_135372_(SHIELD, false);
		this.f_19804_.m_135372_(BEAM, false);
		this.f_19804_.m_135372_(STOMP, false);
		this.f_19804_.m_135372_(DROPPER, false);
		this.f_19804_.m_135372_(SPELL,false);
		super.m_8097_();
	}

	/**
	 * Each get/set pair below reads or writes one synced move flag in f_19804_.
	 */
	public boolean getBow() {
		return this.f_19804_.m_135370_(BOW);
	}

	public void setBow(boolean value) {
		this.f_19804_.m_135381_(BOW, value);
	}

	public boolean getSpell() {
		return this.f_19804_.m_135370_(SPELL);
	}

	public void setSpell(boolean value) {
		this.f_19804_.m_135381_(SPELL, value);
	}public boolean getTrident() {
		return this.f_19804_.m_135370_(TRIDENT);
	}

	public void setTrident(boolean value) {
		this.f_19804_.m_135381_(TRIDENT, value);
	}

	public boolean getStomp() {
		return this.f_19804_.m_135370_(STOMP);
	}

	public void setStomp(boolean value) {
		this.f_19804_.m_135381_(STOMP, value);
	}

	public boolean getBeam() {
		return this.f_19804_.m_135370_(BEAM);
	}

	public void setBeam(boolean value) {
		this.f_19804_.m_135381_(BEAM, value);
	}

	public boolean getShield() {
		return this.f_19804_.m_135370_(SHIELD);
	}

	public void setShield(boolean value) {
		this.f_19804_.m_135381_(SHIELD, value);
	}
		public boolean getDropper() {
		return this.f_19804_.m_135370_(DROPPER);
	}
	/**
	 * Writes CUSTOM_HEALTH directly, skipping the 2-point cap and the INV_TIMER check in m_21153_.
	 */
	public void setBossHealth(float newHealth) {
		this.f_19804_.m_135381_(CUSTOM_HEALTH, newHealth);
	}

	public void setDropper(boolean value) {
		this.f_19804_.m_135381_(DROPPER, value);
	}

	/**
	 * With the default 50, passing a saved 30 through m_21153_ would give max(30, 48) = 48;
	 * rewriting from the tag afterwards restores the full 30.
	 */
	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Loading set the saved health through m_21153_, which caps it as a hit.
		if (compound.m_128441_("Health"))
			this.setBossHealth(compound.m_128457_("Health"));
	}

	private boolean isMovingOnLand() {
		return this.m_20096_() && this.m_20184_().m_165925_() > 1.0E-6D && !this.m_20072_();
	}

	/**
	 * Base value is 19 from setAttributes; both swordAttack and kickAttack add a share of the
	 * target's m_21233_ on top.
	 */
	private float getAttackDamage() {
		return (float) this.m_21133_(Attributes.f_22281_);
	}

	public Salmon(EntityType<? extends PathfinderMob> type, Level level) {
		super(type, level);
	}

	/**
	 * Clears every move counter so each cooldown starts from zero, then equips the main-hand and
	 * offhand items that the move steps swap in and out.
	 */
	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason,
								  @Nullable SpawnGroupData spawnData, @Nullable CompoundTag tag) {
		SpawnGroupData livingdata = super.m_6518_(world, difficulty, reason, spawnData, tag);

			this.beamTick = 0;
		this.beamTime = 0;
		this.elapsedTime = 0;
		this.dropper = 0;
		this.highKnockBack = false;
		this.stepElapsedTime = 0;
		this.isAttacking = false;
		this.setHealth = 10;
		this.shield = 0;
		this.potionCoolDown = 0;
		this.bowTime = 0;
		this.bowElapsedTime = 0;
		this.tridentTime = 0;
		this.dropTime = 0;
		this.spell = 0;
		this.spellingTimes = 0;
		RandomSource random =world.m_213780_();
		this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42388_));
		this.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42740_));
		// Only fills an empty head slot, and only on one fixed day of the year with a 0.25 roll; a
		// second roll below 0.1 picks the rarer of the two blocks, and that slot's f_21348_ entry
		// is set to 0.
		if (this.m_6844_(EquipmentSlot.HEAD).m_41619_()) {
			LocalDate today = LocalDate.now();
			int dayOfMonth = today.get(ChronoField.DAY_OF_MONTH);
			int monthOfYear = today.get(ChronoField.MONTH_OF_YEAR);
			if (monthOfYear == 10 && dayOfMonth == 31 && random.m_188501_() < 0.25f) {
				this.m_8061_(EquipmentSlot.HEAD, new ItemStack(random.m_188501_() < 0.1f ? Blocks.f_50144_ : Blocks.f_50143_));
				this.f_21348_[EquipmentSlot.HEAD.m_20749_()] = 0.0F;
			}
		}
		// Each armor slot rolls on its own with upper bounds 60, 70, 60 and 50 against a threshold
		// of 2, and a second roll with bound 20 picks one of two items; the head roll can
		// overwrite the block placed above.
		if(Mth.m_216263_(RandomSource.m_216327_(), 1, 60d) < 2.0d) {
			if(Mth.m_216263_(RandomSource.m_216327_(), 1, 20d) < 2.0d) {
				this.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42468_));
			} else {
				this.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42472_));}
		}
		if(Mth.m_216263_(RandomSource.m_216327_(), 1, 70d) < 2.0d) {
			if(Mth.m_216263_(RandomSource.m_216327_(), 1, 20d) < 2.0d) {
				this.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42473_));
			} else {
				this.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42469_));}
		}
		if(Mth.m_216263_(RandomSource.m_216327_(), 1, 60d) < 2.0d) {
			if(Mth.m_216263_(RandomSource.m_216327_(), 1, 20d) < 2.0d) {
				this.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42474_));
			} else {
				this.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42470_));}
		}
		if(Mth.m_216263_(RandomSource.m_216327_(), 1, 50d) < 2.0d) {
			if(Mth.m_216263_(RandomSource.m_216327_(), 1, 20d) < 2.0d) {
				this.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42475_));
			} else {
				this.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42471_));}
		}
		// damaged and attackTick only ever count upward in m_8119_.
		this.damaged = 10;
		this.attackTick = 0;
		return livingdata;
	}

	@Override
	public void m_6710_(@org.jetbrains.annotations.Nullable LivingEntity entity) {
		super.m_6710_(entity);
	}

	/**
	 * Ids match those sent through m_7605_ in this class: 4, 11 and 12 are the three sword swings,
	 * 5 the dodge, 6 the kick, 7 the stomp, 8 the potion move, 9 bow, 10 trident, 13 beam, 14
	 * dropper and 15 spell; every id, handled or not, also reaches super.
	 */
	@Override
	public void m_7822_(byte id) {
		if (id == 4)
			this.attackAnimationState.m_216977_(this.f_19797_);
		if (id == 5)
			avoidAnimationState.m_216977_(this.f_19797_);
		if (id == 6)
			this.kickAnimationState.m_216977_(this.f_19797_);
		if (id == 7)
			this.stepAnimationState.m_216977_(this.f_19797_);
		if (id == 8)
			this.shieldAnimationState.m_216977_(this.f_19797_);
		if (id == 9)
			this.bowAnimationState.m_216977_(this.f_19797_);
		if (id == 10)
			this.tridentAnimationState.m_216977_(this.f_19797_);
		if (id == 11)
			this.attack2AnimationState.m_216977_(this.f_19797_);
		if (id == 12)
			this.attack3AnimationState.m_216977_(this.f_19797_);
		if (id == 13)
			this.beamAnimationState.m_216977_(this.f_19797_);
		if (id == 14)
			this.dropperAnimationState.m_216977_(this.f_19797_);
		if (id == 15)
			this.spellAnimationState.m_216977_(this.f_19797_);
		super.m_7822_(id);

	}

	/**
	 * During the potion move all damage is refused with a sound, so the move gives about 50 ticks
	 * of immunity. Otherwise a roll with bound 6 under 2 gives a dodge: the eight listed sources
	 * still hurt, and any other source is cancelled and sends id 5 for the avoid animation.
	 */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (getShield() == true) {
			this.m_5496_(SoundEvents.f_12346_, 1, 1);
			return false;
		}
		if (Mth.m_216263_(RandomSource.m_216327_(), 1, 6d) < 2.0d) {
			if ((source == m_269291_().m_269063_() || source == this.m_269291_().m_269318_()
					|| source == this.m_269291_().m_268989_() || source == this.m_269291_().m_269109_()
					|| source == this.m_269291_().m_269254_()
					|| source == this.m_269291_().m_269425_() || source == this.m_269291_().m_269251_()
					|| source == this.m_269291_().m_269515_())) {
				return super.m_6469_(source, amount);
			} else {
				this.m_9236_().m_7605_(this, (byte) 5);
				return false;
			}
		} else {
			return super.m_6469_(source, amount);
		}
	}

	public boolean m_5825_() {
		return true;
	}

	protected boolean m_8028_() {
		return false;
	}


	public boolean m_6785_(double distanceToClosestPlayer)
	{
		return false;
	}


	/**
	 * Does nothing while any flag except TRIDENT is set, and always returns false; the damage
	 * comes from kickAttack, or from swordAttack 12 ticks later. A roll with bound 6 under 2 kicks
	 * at once; otherwise a sword swing is chosen: bound 4 gives id 12 with highKnockBack, then
	 * bound 3 gives id 11, else id 4.
	 */
	@Override
	public boolean m_7327_(Entity target) {
		if (!(getStomp() || getShield() || getBow() || getBeam() || getDropper() || getSpell())) {
			if (Mth.m_216263_(RandomSource.m_216327_(), 1, 6d) < 2.0d) {
				this.attackAnimationState.m_216973_();
				this.m_9236_().m_7605_(this, (byte) 6);
				this.kickAttack(target);
				this.isAttacking = true;
				salmonsgenesisreincarnation.queueServerWork(20, () -> {
					this.isAttacking = false;
				});
			} else {
				this.isAttacking = true;
				// m_8119_ resets this to 0 every tick while isAttacking is true, so the 0.2
				// written at 12 ticks only takes effect after isAttacking clears at 20.
				m_21051_(Attributes.f_22279_).m_22100_(0);
				this.kickAnimationState.m_216973_();
				if (Mth.m_216263_(RandomSource.m_216327_(), 1, 4d) < 2.0d) {
					this.m_9236_().m_7605_(this, (byte) 12);
					highKnockBack = true;
				} else {
					if (Mth.m_216263_(RandomSource.m_216327_(), 1, 3d) < 2.0d) {
						this.m_9236_().m_7605_(this, (byte) 11);
					} else {
						this.m_9236_().m_7605_(this, (byte) 4);
					}
				}
				// The hit is checked again after the wind-up: if the target has moved 4 or more
				// away, no damage is dealt, and highKnockBack stays set for the next swing.
				salmonsgenesisreincarnation.queueServerWork(12, () -> {
					m_21051_(Attributes.f_22279_).m_22100_(0.2);
					if (this.m_20270_(target) < 4) {
						this.swordAttack(target);
					}
				});
				salmonsgenesisreincarnation.queueServerWork(20, () -> {
					this.isAttacking = false;
				});
			}
		}
		return false;
	}


	/**
	 * Divides by the squared horizontal distance, not the distance, so the push fades fast: 1
	 * block away gives 3, 2 blocks gives 3*2/4 = 1.5; the 0.001 floor avoids dividing by zero when
	 * both stand on the same spot.
	 */
	private void kickKnockback(Entity entity) {
		double d0 = entity.m_20185_() - this.m_20185_();
		double d1 = entity.m_20189_() - this.m_20189_();
		double d2 = Math.max(d0 * d0 + d1 * d1, 0.001D);
		entity.m_5997_(d0 / d2 * 3D, 0.4D, d1 / d2 * 3D);
	}

	/**
	 * Same falloff as kickKnockback with factor 2 and lift 0.35: a target 2 blocks away is pushed
	 * 2*2/4 = 1.0.
	 */
	private void attackKnockback(Entity entity) {
		double d0 = entity.m_20185_() - this.m_20185_();
		double d1 = entity.m_20189_() - this.m_20189_();
		double d2 = Math.max(d0 * d0 + d1 * d1, 0.001D);
		entity.m_5997_(d0 / d2 * 2D, 0.35D, d1 / d2 * 2D);
	}

	/**
	 * Damage is the attribute plus 5% of the target's m_21233_, e.g. 19 + 0.05*20 = 20. Knockback
	 * is applied before the damage call, and a successful hit adds 2 to CUSTOM_HEALTH directly,
	 * capped at m_21233_, so that heal does not touch INV_TIMER.
	 */
	private void swordAttack(Entity entityHit) {
		float damage = this.getAttackDamage();
		if (entityHit instanceof LivingEntity) {
			damage += ((LivingEntity) entityHit).m_21233_() * 0.05F;
			if (m_6084_()) {
				this.attackKnockback(entityHit);
				if (highKnockBack == true) {
					entityHit.m_20256_(entityHit.m_20184_().m_82520_(0, 0.28, 0));
					highKnockBack = false;
				}
				CameraShakeEvent.shake(m_9236_(), 20, 0.005F, m_20183_(), 10);
				boolean successfulHit = entityHit.m_6469_(super.m_269291_().m_269333_(this), damage);
				this.m_216990_(SoundEvents.f_12317_);
				if (successfulHit)
					f_19804_.m_135381_(CUSTOM_HEALTH, Mth.m_14036_(m_21223_() + 2, 0, m_21233_()));
			}
		}
	}

	/**
	 * Same damage formula as swordAttack with twice the shake strength and the stronger kick push;
	 * only a successful hit calls MiscUtils.disableShield for 100 and applies STUN for 40 ticks at
	 * amplifier 0.
	 */
	private void kickAttack(Entity entityHit) {
		float damage = this.getAttackDamage();
		if (entityHit instanceof LivingEntity) {
			damage += ((LivingEntity) entityHit).m_21233_() * 0.05F;
			if (m_6084_()) {
				CameraShakeEvent.shake(m_9236_(), 20, 0.01F, m_20183_(), 10);
				this.kickKnockback(entityHit);
				boolean successfulHit = entityHit.m_6469_(super.m_269291_().m_269333_(this), damage);
				if (successfulHit) {
					MiscUtils.disableShield((LivingEntity) entityHit, 100);
					((LivingEntity) entityHit)
							.m_7292_(new MobEffectInstance(ModEffects.STUN.get(), 40, 0, false, false, true));
				}

			}
		}
	}

	/**
	 * When the level's f_46443_ is false, every 60 ticks of f_19797_ (60, 120, …) with m_5912_
	 * false, adds 2 to CUSTOM_HEALTH capped at m_21233_, bypassing m_21153_.
	 */
	@Override
	public void m_8107_() {
		if (!m_9236_().f_46443_) {
			if (this.m_6084_()) {
				if (this.f_19797_ % 60 == 0) {
					if (m_5912_() == false) {
						f_19804_.m_135381_(CUSTOM_HEALTH, Mth.m_14036_(m_21223_() + 2, 0, m_21233_()));

					}
				}
			}
		}
		super.m_8107_();
	}

	@Override
	public void m_8119_() {
		// Recomputed every tick from the flags and isAttacking, so a move keeps f_22279_ at 0 for
		// its whole span even though individual steps also write 0 or 0.2.
		if (getShield() == false && getStomp() == false && getBow() == false && getTrident() == false
				&& getBeam() == false && getDropper() == false && getSpell() == false && isAttacking == false) {
			m_21051_(Attributes.f_22279_).m_22100_(0.2);
		} else {
			m_21051_(Attributes.f_22279_).m_22100_(0);


		}
		// Range picks the weapon: beyond 14 throws a trident, beyond 7 up to 14 draws the bow, and
		// at 7 or less nothing starts while bowElapsedTime keeps rising, so the check repeats each
		// tick until the target is in a band.
		if (isAttacking == false && (getShield() == false && getStomp() == false && getBow() == false
				&& getTrident() == false && getBeam() == false && getDropper() == false && getSpell() == false)&& (m_5912_() && bowElapsedTime >= 100)) {
			LivingEntity target = this.m_5448_();
			if (target != null) {
				if (this.m_20270_(target) > 14) {
					this.setTrident(true);
					this.bowElapsedTime = 0;
					this.tridentTime = 0;
					this.m_9236_().m_7605_(this, (byte) 10);
					this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42713_));
					m_21051_(Attributes.f_22279_).m_22100_(0);
					// Runs an /enchant command on itself at permission level 4 so the trident just
					// placed in the main hand carries riptide 3; the same m_20070_ test in
					// performRangedAttackTrident triggers the lunge.
					if ((this.m_20070_() && !this.m_9236_().m_5776_() && this.m_20194_() != null)) {
						this.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, this.m_20182_(), this.m_20155_(),
										this.m_9236_() instanceof ServerLevel ? (ServerLevel) this.m_9236_() : null, 4,
										this.m_7755_().getString(), this.m_5446_(), this.m_9236_().m_7654_(), this),
								"/enchant @s minecraft:riptide 3");

					}

				} else {
					if (this.m_20270_(target) > 7) {
						this.setBow(true);
						this.bowElapsedTime = 0;
						this.bowTime = 0;
						this.m_9236_().m_7605_(this, (byte) 9);
						this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42411_));
						m_21051_(Attributes.f_22279_).m_22100_(0);
						this.m_6672_(ProjectileUtil.getWeaponHoldingHand(this, e -> e instanceof BowItem));
					}
				}
			}
		}
		// Fires 22 ticks after the start; a null target fails the LivingEntity check in
		// performRangedAttack, so no arrow is spawned.
		if (getBow() == true && this.m_5912_() && bowTime == 22) {
			LivingEntity target = this.m_5448_();
			int i = this.m_21252_();
			this.performRangedAttack(target, BowItem.m_40661_(i));
			this.m_5810_();
		}
		// Throws at tick 18 and empties the main hand; the f_42388_ item set at spawn comes back
		// at 32.
		if (getTrident() == true && this.m_5912_() && tridentTime == 18) {
			LivingEntity target = this.m_5448_();
			this.performRangedAttackTrident(target);
			this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_41852_));

		}
		// Ends without a m_5912_ check so the move always finishes, resetting the shared cooldown
		// and stopping the animation.
		if (getTrident() == true && tridentTime == 32) {
			this.setTrident(false);
			this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42388_));
			this.tridentTime = 0;
			this.bowElapsedTime = 0;
			m_21051_(Attributes.f_22279_).m_22100_(0.2);
			this.tridentAnimationState.m_216973_();

		}
		if (getBow() == true && bowTime == 32) {
			this.setBow(false);
			this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42388_));
			this.bowTime = 0;
			this.bowElapsedTime = 0;
			m_21051_(Attributes.f_22279_).m_22100_(0.2);
			this.bowAnimationState.m_216973_();

		}
		// Starts only when the target is farther than 2; unlike the ranged and potion starts it
		// does not wait for isAttacking to clear.
		if (!(getShield() || getStomp() || getBow() || getTrident() || getBeam() || getDropper() || getSpell()) && m_5912_() && elapsedTime >= 180) {
			LivingEntity target = this.m_5448_();
			if (target != null) {
				if (this.m_20270_(target) > 2) {
					this.stepElapsedTime = 0;
					this.elapsedTime = 0;
					this.setStomp(true);
					this.m_9236_().m_7605_(this, (byte) 7);
					m_21051_(Attributes.f_22279_).m_22100_(0);
				}
			}
		}
		// The hit lands at tick 23: StompAttack hurts entities within 15, then two arcs of falling
		// blocks rise at radius 3 and 4.
		if (getStomp() && stepElapsedTime == 23) {
			StompAttack.execute(m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
			// With angle 1.25 the arc spans 1.25π ≈ 3.93 radians, giving ceil(3*3.93) = 12 blocks
			// here and ceil(4*3.93) = 16 on the next line.
			stompBlock(1.25f, 3, 2.5f, 0.0f, true, 240, 1.1f, 0.12f, 0.1f);
			stompBlock(1.25f, 4, 2.5f, 0.0f, true, 240, 1.1f, 0.12f, 0.1f);

		}
		if (m_6084_()) {
			// The stomp only ends while m_6084_ is true.
			if (getStomp() && stepElapsedTime == 40) {
				this.setStomp(false);
				this.stepElapsedTime = 0;
				m_21051_(Attributes.f_22279_).m_22100_(0.2);
			}

		}
		// Starts only below full health (m_21223_ < m_21233_), so a mob at full health never uses
		// it however long the cooldown runs.
		if (isAttacking == false && (getShield() == false && getStomp() == false && getBow() == false
				&& getTrident() == false && getBeam() == false && getDropper() == false && getSpell() == false) && m_5912_()
				&& m_21223_() < m_21233_() && potionCoolDown >= 250) {
			potionCoolDown = 0;
			shield = 0;
			m_21051_(Attributes.f_22279_).m_22100_(0);
			this.setShield(true);
			this.m_9236_().m_7605_(this, (byte) 8);
			this.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42740_));

		}
		// Seven drink sounds play 4 ticks apart (0, 4, … 24 ticks later), covering shield ticks 10
		// to 34 and ending just before the heal at 35.
		if (getShield() == true && shield == 10) {
			this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42589_));
			this.m_5496_(SoundEvents.f_11911_, 1.5F, 1);
			salmonsgenesisreincarnation.queueServerWork(4, () -> {
				this.m_5496_(SoundEvents.f_11911_, 1.5F, 1);
				salmonsgenesisreincarnation.queueServerWork(4, () -> {
					this.m_5496_(SoundEvents.f_11911_, 1.5F, 1);
					salmonsgenesisreincarnation.queueServerWork(4, () -> {
						this.m_5496_(SoundEvents.f_11911_, 1.5F, 1);
						salmonsgenesisreincarnation.queueServerWork(4, () -> {
							this.m_5496_(SoundEvents.f_11911_, 1.5F, 1);
							salmonsgenesisreincarnation.queueServerWork(4, () -> {
								this.m_5496_(SoundEvents.f_11911_, 1.5F, 1);
								salmonsgenesisreincarnation.queueServerWork(4, () -> {
									this.m_5496_(SoundEvents.f_11911_, 1.5F, 1);
								});
							});
						});
					});
				});
			});

		}
		// Heals 8 directly into CUSTOM_HEALTH, capped at m_21233_, bypassing m_21153_.
		if (getShield() == true && shield == 35) {
			m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42590_));
			f_19804_.m_135381_(CUSTOM_HEALTH, Mth.m_14036_(m_21223_() + 8, 0, m_21233_()));

		}
		if (getShield() == true && shield == 45) {
			this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42388_));

		}
		if (getShield() == true && shield == 50) {
			potionCoolDown = 0;
			setShield(false);
			m_21051_(Attributes.f_22279_).m_22100_(0.2);
			this.shieldAnimationState.m_216973_();
		}
		// Six explosive salmon are spawned 5 ticks apart from dropTime 40 to 65, each 1.5 above
		// the mob; the move ends at 80.
		if (getDropper() == true && dropTime == 40) {
			this.m_5496_(SoundEvents.f_11796_, 2, 1);
			spawnExplosiveSalmon(m_9236_(), this.m_20185_(), this.m_20186_() + 1.5, this.m_20189_(), this);
		}
		if (getDropper() == true && dropTime == 45) {
			this.m_5496_(SoundEvents.f_11796_, 2, 1);
			spawnExplosiveSalmon(m_9236_(), this.m_20185_(), this.m_20186_() + 1.5, this.m_20189_(), this);
		}
		if (getDropper() == true && dropTime == 50) {
			this.m_5496_(SoundEvents.f_11796_, 2, 1);
			spawnExplosiveSalmon(m_9236_(), this.m_20185_(), this.m_20186_() + 1.5, this.m_20189_(), this);
		}
		if (getDropper() == true && dropTime == 55) {
			this.m_5496_(SoundEvents.f_11796_, 2, 1);
			spawnExplosiveSalmon(m_9236_(), this.m_20185_(), this.m_20186_() + 1.5, this.m_20189_(), this);
		}
		if (getDropper() == true && dropTime == 60) {
			this.m_5496_(SoundEvents.f_11796_, 2, 1);
			spawnExplosiveSalmon(m_9236_(), this.m_20185_(), this.m_20186_() + 1.5, this.m_20189_(), this);
		}
		if (getDropper() == true && dropTime == 65) {
			this.m_5496_(SoundEvents.f_11796_, 2, 1);
			spawnExplosiveSalmon(m_9236_(), this.m_20185_(), this.m_20186_() + 1.5, this.m_20189_(), this);
		}
		if (getDropper() == true && dropTime == 80) {
			this.setDropper(false);
			this.dropTime = 0;
			this.dropper = 0;
			m_21051_(Attributes.f_22279_).m_22100_(0.2);
		}

		// Needs a target within 10 but, unlike the other starts, does not check m_5912_; the
		// target's f_19802_ is zeroed at the start.
		if (!(getShield() || getStomp() || getBow() || getTrident() || getBeam() || getDropper() || getSpell()) && dropper >= 400) {
			LivingEntity target = this.m_5448_();

			if (target != null) {

				if (this.m_20270_(target) < 10) {

					this.dropper = 0;
					this.setDropper(true);
					this.dropTime = 0;
					m_21051_(Attributes.f_22279_).m_22100_(0);
					this.m_9236_().m_7605_(this, (byte) 14);
					target.f_19802_ = 0;

				}
			}

		}
		if (!(getShield() || getStomp() || getBow() || getTrident() || getBeam() || getDropper() || getSpell()) && m_5912_() && beamTick >= 700) {
			beamTick = 0;
			this.setBeam(true);
			this.beamTime = 0;
			m_21051_(Attributes.f_22279_).m_22100_(0);
			this.m_9236_().m_7605_(this, (byte) 13);

		}

		// Spawns the beam 0.8 out along the angle from m_146908_ and 1.4 up, passing the f_20885_
		// + 90 and negated m_146909_ angles in radians and 40 as the last argument.
		if (getBeam() == true && beamTime == 10) {
			float radius = 0.8F;
			EntitySolarBeam entitySolarBeam = new EntitySolarBeam(ModEntityTypes.SOLAR_BEAM.get(), this.m_9236_(), this,
					this.m_20185_() + radius * Math.sin(-this.m_146908_() * Math.PI / 180),
					this.m_20186_() + 1.4D,
					this.m_20189_() + radius * Math.cos(-this.m_146908_() * Math.PI / 180),
					(float) ((this.f_20885_ + 90) * Math.PI / 180),
					(float) (-this.m_146909_() * Math.PI / 180), 40

			);
			m_9236_().m_7967_(entitySolarBeam);

		}
		if (getBeam() == true && beamTime == 80) {
			this.setBeam(false);
			this.beamTime = 0;
			this.beamTick = 0;
			m_21051_(Attributes.f_22279_).m_22100_(0.2);

		}
		// Both sounds play at pitch 0.
		if (!(getShield() || getStomp() || getBow() || getTrident() || getBeam() || getDropper() || getSpell()) && m_5912_() && spell >= 550) {
			spell=0;
			setSpell(true);
			spellingTimes=0;
			m_21051_(Attributes.f_22279_).m_22100_(0);
			this.m_9236_().m_7605_(this, (byte) 15);
			this.m_5496_(SoundEvents.f_11868_,2.0F, 0);
			this.m_5496_(SoundEvents.f_11862_,2.0F, 0);
		}
		// Five identical blocks each spawn one Vex at its own offset, m_188503_(5) − 2 on x and z
		// and one block up, tie it to this mob through m_33994_ and m_34033_, and pass 20 * (30 +
		// m_188503_(90)) to m_33987_.
		if(getSpell() == true && spellingTimes==60) {
			if (m_9236_() instanceof ServerLevel _level) {
				BlockPos SpawnPos = this.m_20183_().m_7918_(-2 + f_19796_.m_188503_(5),
						1, -2 + f_19796_.m_188503_(5));
				Vex entityToSpawn = EntityType.f_20491_.m_20615_(m_9236_());
				entityToSpawn.m_20035_(SpawnPos, 0, 0);
				entityToSpawn.m_6518_(_level, m_9236_().m_6436_(SpawnPos), MobSpawnType.MOB_SUMMONED, null, null);
				entityToSpawn.m_33994_(this);entityToSpawn.m_34033_(SpawnPos);
				entityToSpawn.m_33987_(20 * (30 + f_19796_.m_188503_(90)));
				_level.m_47205_(entityToSpawn);
			}if (m_9236_() instanceof ServerLevel _level) {
				BlockPos SpawnPos = this.m_20183_().m_7918_(-2 + f_19796_.m_188503_(5),
						1, -2 + f_19796_.m_188503_(5));
				Vex entityToSpawn = EntityType.f_20491_.m_20615_(m_9236_());
				entityToSpawn.m_20035_(SpawnPos, 0, 0);
				entityToSpawn.m_6518_(_level, m_9236_().m_6436_(SpawnPos), MobSpawnType.MOB_SUMMONED, null, null);
				entityToSpawn.m_33994_(this);entityToSpawn.m_34033_(SpawnPos);
				entityToSpawn.m_33987_(20 * (30 + f_19796_.m_188503_(90)));
				_level.m_47205_(entityToSpawn);
			}if (m_9236_() instanceof ServerLevel _level) {
				BlockPos SpawnPos = this.m_20183_().m_7918_(-2 + f_19796_.m_188503_(5),
						1, -2 + f_19796_.m_188503_(5));
				Vex entityToSpawn = EntityType.f_20491_.m_20615_(m_9236_());
				entityToSpawn.m_20035_(SpawnPos, 0, 0);
				entityToSpawn.m_6518_(_level, m_9236_().m_6436_(SpawnPos), MobSpawnType.MOB_SUMMONED, null, null);
				entityToSpawn.m_33994_(this);entityToSpawn.m_34033_(SpawnPos);
				entityToSpawn.m_33987_(20 * (30 + f_19796_.m_188503_(90)));
				_level.m_47205_(entityToSpawn);
			}if (m_9236_() instanceof ServerLevel _level) {
				BlockPos SpawnPos = this.m_20183_().m_7918_(-2 + f_19796_.m_188503_(5),
						1, -2 + f_19796_.m_188503_(5));
				Vex entityToSpawn = EntityType.f_20491_.m_20615_(m_9236_());
				entityToSpawn.m_20035_(SpawnPos, 0, 0);
				entityToSpawn.m_6518_(_level, m_9236_().m_6436_(SpawnPos), MobSpawnType.MOB_SUMMONED, null, null);
				entityToSpawn.m_33994_(this);entityToSpawn.m_34033_(SpawnPos);
				entityToSpawn.m_33987_(20 * (30 + f_19796_.m_188503_(90)));
				_level.m_47205_(entityToSpawn);
			}if (m_9236_() instanceof ServerLevel _level) {
				BlockPos SpawnPos = this.m_20183_().m_7918_(-2 + f_19796_.m_188503_(5),
						1, -2 + f_19796_.m_188503_(5));
				Vex entityToSpawn = EntityType.f_20491_.m_20615_(m_9236_());
				entityToSpawn.m_20035_(SpawnPos, 0, 0);
				entityToSpawn.m_6518_(_level, m_9236_().m_6436_(SpawnPos), MobSpawnType.MOB_SUMMONED, null, null);
				entityToSpawn.m_33994_(this);entityToSpawn.m_34033_(SpawnPos);
				entityToSpawn.m_33987_(20 * (30 + f_19796_.m_188503_(90)));
				_level.m_47205_(entityToSpawn);
			}
		}
		// Every tick of the spell, two particles appear at mirrored points 0.6 from the centre and
		// 1.8 up; the body angle f_20883_ sways by 0.25 * cos(f_19797_ * 0.6662) radians.
		if(getSpell()) {
			float f1 = this.f_20883_ * ((float) Math.PI / 180F) + Mth.m_14089_(this.f_19797_ * 0.6662F) * 0.25F;
			float f2 = Mth.m_14089_(f1);
			float f3 = Mth.m_14031_(f1);
			this.m_9236_().m_7106_(ParticleTypes.f_123811_, this.m_20185_() + f2 * 0.6D, this.m_20186_() + 1.8D, this.m_20189_() + f3 * 0.6D, 0.7D, 0.7D, 0.8D);
			this.m_9236_().m_7106_(ParticleTypes.f_123811_, this.m_20185_() - f2 * 0.6D, this.m_20186_() + 1.8D, this.m_20189_() - f3 * 0.6D, 0.7D, 0.7D, 0.8D);
		}
		if(getSpell() == true && spellingTimes==80) {
			setSpell(false);
			this.spellingTimes=0;
			this.spell = 0;
			m_21051_(Attributes.f_22279_).m_22100_(0.2);

		}
		// All counters advance after the checks, so a counter reset to 0 at a move start reads 1
		// on the next tick and a step at value 22 runs 22 ticks after the start.
		setInv(getInv() - 1);
		beamTime++;
		beamTick++;
		elapsedTime++;
		stepElapsedTime++;
		tridentTime++;
		bowTime++;
		bowElapsedTime++;
		setHealth++;
		tick++;
		shield++;
		damaged++;
		attackTick++;
		potionCoolDown++;
		dropTime++;
		this.dropper++;
		spell++;
		spellingTimes++;
		super.m_8119_();
	}

	/**
	 * Hits every entity within 15 of the point except the stomper, skipping creative-mode players:
	 * on the server this is read from the player's game mode, and on the client from the player
	 * info that Minecraft holds.
	 */
	private class StompAttack {
		public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
			if (entity == null)
				return;
			Vec3 center = new Vec3(x, y, z);
			// Sorted nearest-first by squared distance, so effects and sounds are applied from the
			// centre outward.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(15), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(center))).collect(Collectors.toList());
			for (Entity _ent : _entfound) {
				if (entity != _ent) {
					if (!new Object() {
						public boolean checkGamemode(Entity _ent) {
							if (_ent instanceof ServerPlayer _serverPlayer) {
								return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
							} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
								return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
										&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId())
										.m_105325_() == GameType.CREATIVE;
							}
							return false;
						}
					}.checkGamemode(_ent)) {
						// Changes happen only when not m_5776_ and with a server present; living
						// entities for which m_20096_ is true take 15 damage, an upward 0.8 push
						// and a 250 shield disable. Every other entity in range only plays the
						// sound, so the sound plays once per entity found.
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							if (_ent instanceof LivingEntity) {
								if (_ent.m_20096_()) {
									_ent.m_6469_(entity.m_269291_().m_269333_((LivingEntity) entity),
											15);
									entity.m_5496_(SoundEvents.f_12555_, 2, 1);
									double d0 = _ent.m_20185_() - entity.m_20185_();
									double d1 = _ent.m_20189_() - entity.m_20189_();
									double d2 = Math.max(d0 * d0 + d1 * d1, 0.001D);
									_ent.m_5997_(d0 / d2 * 0.3D, 0.8D, d1 / d2 * 0.3D);
									MiscUtils.disableShield((LivingEntity) _ent, 250);
								} else {
									entity.m_5496_(SoundEvents.f_12555_, 2, 1);
								}
							} else {
								entity.m_5496_(SoundEvents.f_12555_, 2, 1);
							}
						}
					}
				}
			}
		}
	}
	/**
	 * Only acts on a ServerLevel. The start motion is a unit vector from the thrower's m_6080_ and
	 * m_146909_ in degrees times π/180: angles 0 and 0 give (0, 0, 1), and 90 and 0 give (−1, 0,
	 * 0).
	 */
	public static void spawnExplosiveSalmon(LevelAccessor world, double x, double y, double z, Entity thrower) {
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = new ExplosiveSalmon(ModEntityTypes.EXPLOSIVE_SALMON.get(), _level);
			entityToSpawn.m_7678_(x, y, z, 0, 0);
			entityToSpawn.m_5618_(0);
			entityToSpawn.m_5616_(0);
			float yaw = thrower.m_6080_();
			float pitch = thrower.m_146909_();
			float f6 = 0.017453292F;
			float f7 = 0.017453292F;
			float f8 = -Mth.m_14031_(yaw * f6) * Mth.m_14089_(pitch * f7);
			float f9 = -Mth.m_14031_(pitch * f7);
			float f10 = Mth.m_14089_(yaw * f6) * Mth.m_14089_(pitch * f7);
			entityToSpawn.m_5997_(f8, f9, f10);
			if (entityToSpawn instanceof Mob _mobToSpawn)
				_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null,
						null);
			world.m_7967_(entityToSpawn);
		}
	}
	// Discard requests are ignored; other removal reasons pass through
	@Override
	public void m_142687_(Entity.RemovalReason reason) {
		if (reason != Entity.RemovalReason.DISCARDED) {
			super.m_142687_(reason);
		}
	}
	/**
	 * Aims at one third of the target's height and raises the y component by 0.2 times the
	 * horizontal distance to offset the drop: a level target 20 away gets +4. The sound pitch is
	 * 1/(r*0.4 + 0.8), so a draw of 0.5 gives 1.0.
	 */
	public void performRangedAttackTrident(Entity target) {
		ThrownTrident tridentEntity = new ThrownTrident(m_9236_(), this, new ItemStack(Items.f_42713_));
		double d0 = target.m_20185_()- this.m_20185_();
		double d1 = target.m_20227_(0.3333333333333333D) - tridentEntity.m_20186_();
		double d2 = target.m_20189_() - this.m_20189_();
		double d3 = Math.sqrt(d0 * d0 + d2 * d2);
		tridentEntity.m_6686_(d0, d1 + d3 * 0.20000000298023224D, d2, 2.2F, 1.0F);
		this.m_5496_(SoundEvents.f_11821_, 1.0F, 1.0F / (this.m_217043_().m_188501_() * 0.4F + 0.8F));
		this.m_9236_().m_7967_(tridentEntity);
			// The direction vector already has length 1, so dividing by f7 and multiplying by f8
			// gives a lunge of length 4: angles 0 and 0 give (0, 0, 4). When m_20096_ is true, the
			// mob is first moved up 1.2 with m_6478_.
			if((this.m_20070_()) == true){

				float yaw = this.m_6080_();
				float pitch = this.m_146909_();
				float f2 = 0.017453292F;
				float f3 = 0.017453292F;
				float f4 = -Mth.m_14031_(yaw * f2) * Mth.m_14089_(pitch * f3);
				float f5 = -Mth.m_14031_(pitch * f3);
				float f6 = Mth.m_14089_(yaw * f2) * Mth.m_14089_(pitch * f3);
				float f7 = Mth.m_14116_(f4 * f4 + f5 * f5 + f6 * f6);
				float f8 = 4F;
				f4 *= f8 / f7;
				f5 *= f8 / f7;
				f6 *= f8 / f7;
				this.m_5997_(f4, f5, f6);
				this.f_20938_ = 20;
				if(!this.m_9236_().f_46443_) {
					this.m_21155_(4, true);
				}
				if (m_20096_()) {
					this.m_6478_(MoverType.SELF, new Vec3(0, 1.1999999284744263D, 0));
				}
				this.m_9236_().m_6269_(null, this, SoundEvents.f_12519_, SoundSource.HOSTILE, 1, 1);
				this.m_9236_().m_6269_(null, this, SoundEvents.f_12516_, SoundSource.HOSTILE, 1, 1);


		}
	}
	/**
	 * Builds the arrow from the bow-holding hand's stack, lets a BowItem in the main hand adjust
	 * it through customArrow, and aims it like the trident but at speed 1.8; non-living or null
	 * targets get no arrow.
	 */
	public void performRangedAttack(Entity target, float velocity) {
		ItemStack itemstack = this.m_21120_(ProjectileUtil.getWeaponHoldingHand(this, item -> item instanceof BowItem));
		AbstractArrow abstractarrowentity = this.getArrow(this.m_6298_(itemstack), velocity);
		if (this.m_21205_().m_41720_() instanceof BowItem)
			abstractarrowentity = ((BowItem)this.m_21205_().m_41720_()).customArrow(abstractarrowentity);
		if (target instanceof LivingEntity) {
			double d0 = target.m_20185_() - this.m_20185_();
			double d1 = target.m_20227_(0.3333333333333333D) - abstractarrowentity.m_20186_();
			double d2 = target.m_20189_() - this.m_20189_();
			double d3 = Math.sqrt(d0 * d0 + d2 * d2);
			abstractarrowentity.m_6686_(d0, d1 + d3 * 0.20000000298023224D, d2, 1.8F, 1.0F);
			this.m_5496_(SoundEvents.f_12382_, 1.0F, 1.0F / (this.m_217043_().m_188501_() * 0.4F + 0.8F));
			this.m_9236_().m_7967_(abstractarrowentity);
		}
	}

	protected AbstractArrow getArrow(ItemStack stack, float velocity) {
		return ProjectileUtil.m_37300_(this, stack, velocity);
	}

	/**
	 * Lays blocks along an arc of radius length, centred on body yaw f_20883_ plus 90°. Point i
	 * sits at (i/(points−1) − 0.5) * angleRad from the centre; for length 3 the 12 points run from
	 * −1.96 to +1.96 radians about 0.36 apart. Positions whose block fails m_155947_ or whose
	 * block above passes m_280555_ are skipped, and each remaining block is copied into a falling
	 * block that rises at 0.2 plus 0.15 times m_188583_().
	 */
	private void stompBlock(float angle, int length, float upForce, float forwardOffset, boolean center, int unused,
			float randomRadius, float downForce, float downTime) {

		CameraShakeEvent.shake(m_9236_(), 40, 0.01F, m_20183_(), 30);

		double yawRad = this.f_20883_ * 0.017453292519943295D;
		double startAngle = yawRad + Math.PI / 2;

		// The row sits half a block below f_82289_ of the m_20191_ box, rounded down.
		int yLevel = Mth.m_14107_(this.m_20191_().f_82289_ - 0.5D);

		double angleRad = Math.PI * angle;

		int points = Mth.m_14165_(length * angleRad);

		double yStart = this.m_20186_() - 1.0D;
		double yEnd = this.m_20186_() + upForce;

		for (int i = 0; i < points; i++) {
			double angleOffset = ((double) i / (points - 1) - 0.5D) * angleRad;
			double theta = startAngle + angleOffset;
			double dx = Math.cos(theta);
			double dz = Math.sin(theta);

			double x = this.m_20185_() + dx * length
					+ forwardOffset * Math.cos((this.f_20883_ + 90) * Math.PI / 180);
			double z = this.m_20189_() + dz * length
					+ forwardOffset * Math.sin((this.f_20883_ + 90) * Math.PI / 180);

			int floorX = Mth.m_14107_(x);
			int floorZ = Mth.m_14107_(z);

			BlockPos pos = new BlockPos(floorX, yLevel, floorZ);
			BlockPos aboveFrontier = new BlockPos(pos).m_7494_();

			BlockState block = m_9236_().m_8055_(pos);
			BlockState aboveFrontierState = m_9236_().m_8055_(aboveFrontier);

			if (block.m_155947_() || aboveFrontierState.m_280555_()) {
				continue;
			}

			EntityFallingBlock fallingBlock = new EntityFallingBlock(m_9236_(), floorX + 0.5D, yLevel + 1.0D,
					floorZ + 0.5D, block, 10);
			fallingBlock.m_5997_(0, 0.2D + m_217043_().m_188583_() * 0.15D, 0);
			m_9236_().m_7967_(fallingBlock);

		}
	}
	/**
	 * Base values for this type; f_22276_ at 50 matches the CUSTOM_HEALTH default, and f_22281_ at
	 * 19 is the melee base read by getAttackDamage.
	 */
	public static AttributeSupplier setAttributes() {
		return Mob.m_21552_()
				.m_22268_(Attributes.f_22276_, 50)
				.m_22268_(Attributes.f_22284_, 4).m_22268_(Attributes.f_22277_, 300)
				.m_22268_(Attributes.f_22279_, 0.2D).m_22268_(Attributes.f_22278_, 1.0D)
				.m_22268_(Attributes.f_22281_, 19).m_22265_();

	}
	/**
	 * Reads the synced entry, so every health check in this class, including the potion-move start
	 * and the heal caps, uses CUSTOM_HEALTH.
	 */
	public float m_21223_() {
		return f_19804_.m_135370_(CUSTOM_HEALTH);
	}
	/**
	 * Increases always pass, clamped to 0..m_21233_; a decrease passes only when INV_TIMER is 0 or
	 * below and then restarts it at 10. From 50, a call with 35 stores max(35, 48) = 48, and
	 * further drops are ignored for the next 10 ticks.
	 */
	public void m_21153_(float health) {
		boolean damaging = health < this.m_21223_();
		if (!damaging || getInv() <= 0) {
			// Don't drop more than 2 hp at a time
			health = Math.max(health, this.m_21223_() - 2);
			f_19804_.m_135381_(CUSTOM_HEALTH, Mth.m_14036_(health, 0, this.m_21233_()));
			if (damaging)
				setInv(10);
		}
	}

	/**
	 * Reads the countdown that m_21153_ sets and m_8119_ lowers each tick.
	 */
	public int getInv() {
		return f_19804_.m_135370_(INV_TIMER);
	}
	public void setInv(int value) {
		f_19804_.m_135381_(INV_TIMER, value);
	}
	private void makeParticle(float y, float lengthVariation) {
		if (m_9236_().f_46443_) {
			for (int l = 0; l < 80 + this.f_19796_.m_188503_(12); l++) {
				double motionX = this.m_217043_().m_188583_() * 0.07;
				double motionY = this.m_217043_().m_188583_() * 0.07;
				double motionZ = this.m_217043_().m_188583_() * 0.07;
				float angle = (0.017453292F * this.f_20883_) + l;
				float radian = (this.m_146908_() * 0.017453292F);
				float Hcos = Mth.m_14089_(radian);
				float Hsin = Mth.m_14031_(radian);
				double x1 = 1.2 * Mth.m_14031_((float) (Math.PI + angle));
				double y1 = 0.3f;
				double z1 = 1.2 * Mth.m_14089_(angle);
				double yawRad = this.f_20883_ * 0.017453292519943295D;
				yawRad = yawRad + Math.PI / 2D;
				double dx = Math.cos(yawRad);
				double dz = Math.sin(yawRad);
				int floorX = Mth.m_14107_(this.m_20185_() + y * dx + x1);
				int yLevel = Mth.m_14107_(this.m_20186_());
				int floorZ = Mth.m_14107_(this.m_20189_() + y * dz + z1);
				BlockPos pos = new BlockPos(floorX, yLevel, floorZ);
				BlockState block = m_9236_().m_8055_(pos.m_7495_());
				this.m_9236_().m_7106_(new BlockParticleOption(ParticleTypes.f_123794_, block),
						this.m_20185_() + y * dx + x1 + (Hcos * lengthVariation), this.m_20186_() + y1,
						this.m_20189_() + y * dz + z1 + (Hsin * lengthVariation), motionX, motionY, motionZ);
			}
		}
	}
}
