/*
 * Defines a golem boss that keeps its health in its own synced field, CUSTOM_HEALTH, rather than
 * the inherited store, and reads and writes it through m_21223_ and m_21153_. m_21153_ caps each
 * damaging write at 100 and opens a 10-tick invulnerability window. m_8119_ counts that window
 * down each tick, refills health when it reaches zero while revives remain, and pushes the health
 * fraction to bossInfo. m_8107_ regenerates health, throws step particles and breaks blocks on
 * collision. m_7327_, m_6469_, the load/save pair and the Crackiness enum cover melee hits, damage
 * filtering, persistence of the revive count, and a crack level derived from that count.
 */
package com.teltavel.salmonsgenesisreincarnation.entities;

import com.google.common.collect.ImmutableList;
import com.teltavel.salmonsgenesisreincarnation.client.ai.ImmortalGolemMeleeAttackGoal;
import com.teltavel.salmonsgenesisreincarnation.events.CameraShakeEvent;
import com.teltavel.salmonsgenesisreincarnation.init.ModEntityTypes;
import com.teltavel.salmonsgenesisreincarnation.salmonsgenesisreincarnation;
import com.teltavel.salmonsgenesisreincarnation.server.BossInfo;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GolemRandomStrollInVillageGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MoveBackToVillageGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsTargetGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.AbstractGolem;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.NaturalSpawner;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.network.PlayMessages;

public class ImmortalGolem extends AbstractGolem {
    /**
     * Its id is set again from m_20148_() in m_7378_ after loading, and players are added to and
     * removed from it in m_6457_ and m_6452_.
     */
    private final BossInfo bossInfo = new BossInfo(m_20148_(), this, BossEvent.BossBarColor.GREEN, false);
    /**
     * Ticks left before another damaging m_21153_ call is accepted; it is set to 10 after a hit
     * and lowered by one every tick with no floor, so any value at or below zero means hits land.
     */
    private static final EntityDataAccessor<Integer> INV_TIMER = SynchedEntityData.m_135353_(ImmortalGolem.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Float> CUSTOM_HEALTH = SynchedEntityData.m_135353_(ImmortalGolem.class, EntityDataSerializers.f_135029_);
    protected static final EntityDataAccessor<Byte> DATA_FLAGS_ID = SynchedEntityData.m_135353_(ImmortalGolem.class, EntityDataSerializers.f_135027_);
    /**
     * Raised in m_8119_ when health is zero and revives remain, and cleared again in the same tick
     * once the refill runs.
     */
    private static final EntityDataAccessor<Boolean> REVIVING = SynchedEntityData.m_135353_(ImmortalGolem.class, EntityDataSerializers.f_135035_);
    /**
     * Revives left, stored as a float; the default of 4 matches maxReviveTimes, so getCrackiness
     * starts from a fraction of 1.0.
     */
    private static final EntityDataAccessor<Float> REVIVE_TIMES = SynchedEntityData.m_135353_(ImmortalGolem.class, EntityDataSerializers.f_135029_);
    private int attackAnimationTick;
    /**
     * Taken once from m_9236_() at construction; the tick, attack and load code read and change
     * the level through this field.
     */
    final Level f_19853_ = this.m_9236_();
    /**
     * Divisor for getCrackiness only; changing it without changing the REVIVE_TIMES default shifts
     * every crack threshold.
     */
    private float maxReviveTimes = 4.0F;

    /**
     * The packet's contents are not read; the golem is built from the registered type alone.
     */
    public ImmortalGolem(PlayMessages.SpawnEntity packet, Level world) {
        this(ModEntityTypes.IMMORTAL_GOLEM.get(), world);
    }

    public ImmortalGolem(EntityType<? extends ImmortalGolem> type, Level world) {
        super(type, world);
        this.m_274367_(1.0F);
        // Only when the level's f_46443_ flag is set does the golem register itself with the
        // proxy's boss list.
        if (m_9236_().f_46443_) {
            salmonsgenesisreincarnation.PROXY.addBoss(this);
        }
    }

    @Override
    public void m_7822_(byte id) {
        // Event 4 is what m_7327_ broadcasts, so the receiving side starts the 20-tick countdown
        // that m_8107_ runs down and getAttackAnimationTick exposes.
        if (id == 4) {
            this.attackAnimationTick = 20;
            this.m_5496_(SoundEvents.f_12057_, 1.0F, 1.0F);
        }
        super.m_7822_(id);
    }

    @Override
    protected void m_8099_() {
        f_21345_.m_25352_(1, new ImmortalGolemMeleeAttackGoal(this, 1.0D, true));
        this.f_21345_.m_25352_(2, new MoveTowardsTargetGoal(this, 0.9D, 32.0F));
        this.f_21345_.m_25352_(2, new MoveBackToVillageGoal(this, 0.6D, false));
        this.f_21345_.m_25352_(4, new GolemRandomStrollInVillageGoal(this, 0.6D));
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
        // Picks Mob instances that are Enemy but not Creeper, the same rule m_7324_ applies to
        // mobs that push against the golem.
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Mob.class, 5, false, false, (target) -> target instanceof Enemy && !(target instanceof Creeper)));
    }

    public boolean m_6785_(double distance) {
        return false;
    }

    /**
     * Every health read in this class, including the zero checks in m_8119_ and m_21224_, goes
     * through this synced value.
     */
    public float m_21223_() {
        return this.f_19804_.m_135370_(CUSTOM_HEALTH);
    }

    // Damage is capped at 100 per hit and followed by a short invulnerability window.
    public void m_21153_(float health) {
        // A request equal to the current health counts as no damage, so it is applied even during
        // invulnerability.
        boolean isDamage = health < this.m_21223_();
        if (!isDamage || this.getInv() <= 0) {
            // Example: current 500, requested 300 gives max(300, 400) = 400; a heal is never
            // lowered by this line, and a damaging request during invulnerability is dropped
            // without any write.
            health = Math.max(health, this.m_21223_() - 100.0F);
            this.f_19804_.m_135381_(CUSTOM_HEALTH, Mth.m_14036_(health, 0.0F, this.m_21233_()));
            if (isDamage) {
                this.setInv(10);
            }
        }
    }

    /**
     * Writes the value as given, with no 100 cap, no clamp and no invulnerability, so loading can
     * restore any saved amount.
     */
    public void setBossHealth(float health) {
        this.f_19804_.m_135381_(CUSTOM_HEALTH, health);
    }

    public int getInv() {
        return this.f_19804_.m_135370_(INV_TIMER);
    }

    public void setInv(int timer) {
        this.f_19804_.m_135381_(INV_TIMER, timer);
    }

    public void m_142687_(RemovalReason reason) {
        // A DISCARDED removal is ignored and the golem stays in the level; every other reason goes
        // to the inherited handling.
        if (reason != RemovalReason.DISCARDED) {
            super.m_142687_(reason);
        }
    }
    @Override
    public void m_8119_() {
        setInv(getInv()-1);
        // Runs once per golem instance; for a fresh golem 4 revives become 3, and m_7380_ saves
        // one extra to offset this after a reload.
        if(f_19797_ == 1){
            setRevivedTimes(getRevivedTimes() - 1);
        }
        if(this.m_21223_() == 0.0D){
            // With no revives left the flag stays false and health stays at zero, which is the
            // only state in which m_21224_ reports true.
            if(getRevivedTimes() > 0){
                setRevive(true);
            }else{
                setRevive(false);
            }

        }
        if(getRevive()){
            this.setRevive(false);
            this.m_5496_(SoundEvents.f_12513_, 5.0F, 1.0F);
            Level level = this.m_9236_();
            if (level instanceof ServerLevel serverLevel) {
                serverLevel.m_8767_(ParticleTypes.f_123767_,this.m_20185_(), this.m_20186_(), this.m_20189_(), 80,0,0,0,1);
            }
            // The refill goes through m_21153_ as a heal, so the 100 cap does not apply and health
            // returns to m_21233_(); example: 3 revives at zero health become full health with 2
            // left.
            this.m_21153_(this.m_21233_());
            this.setRevivedTimes(this.getRevivedTimes() -1.0F);
        }
        // The fraction is set every tick, but bossInfo.update runs only on ticks divisible by 4.
        bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
        if (this.f_19797_ % 4 == 0) {
            bossInfo.update();
        }
        super.m_8119_();
    }
    protected boolean m_8028_() {
        return false;
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(INV_TIMER, 0);
        // The 8000 default matches the f_22276_ attribute and the fixed value returned by
        // m_21133_.
        this.f_19804_.m_135372_(CUSTOM_HEALTH, 8000.0F);
        this.f_19804_.m_135372_(REVIVE_TIMES, 4.0F);
        this.f_19804_.m_135372_(REVIVING, false);
        this.f_19804_.m_135372_(DATA_FLAGS_ID, (byte) 0);
    }

    public static AttributeSupplier setAttributes() {
        // The f_22281_ value of 50 is what getAttackDamage reads as the base of every melee hit.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 8000.0D)
                .m_22268_(Attributes.f_22284_, 12.0D)
                .m_22268_(Attributes.f_22277_, 1000.0D)
                .m_22268_(Attributes.f_22279_, 0.4D)
                .m_22268_(Attributes.f_22278_, 1.0D)
                .m_22268_(Attributes.f_22281_, 50.0D)
                .m_22265_();
    }
    @Override
    protected int m_7302_(int amount) {
        return amount;
    }
    @Override
    protected void m_6153_() {
        super.m_6153_();
    }
    public boolean m_21224_() {
        // While any revive remains the golem never reports true here, even at zero health, which
        // keeps m_8119_ able to run the refill.
        if(getRevivedTimes() > 0.0F){
            return false;
        }else if(this.m_21223_() == 0.0D){
            return true;
        }
        return false;
    }
    protected void m_7324_(Entity entity) {
        // Enemies that are not Creepers and touch the golem become its target only when
        // m_188503_(20) yields 0.
        if (entity instanceof Enemy && !(entity instanceof Creeper) && this.m_217043_().m_188503_(20) == 0) {
            this.m_6710_((LivingEntity)entity);
        }

        super.m_7324_(entity);
    }
    @Override
    public void m_8107_(){
        this.m_21203_();
        super.m_8107_();
        // Regeneration runs only where f_46443_ is false, every 10th tick, and writes the field
        // directly, so it neither triggers the 100 cap nor opens an invulnerability window; that
        // adds 10 per 10 ticks.
        if (!f_19853_.f_46443_ && this.m_6084_() && this.f_19797_ % 10 == 0 && !this.m_5912_()) {
            this.f_19804_.m_135381_(CUSTOM_HEALTH, Mth.m_14036_(this.m_21223_() + 10.0F, 0.0F, this.m_21233_()));
        }
        if (this.attackAnimationTick > 0) {
            --this.attackAnimationTick;
        }
        // Particles need a motion value above the threshold and a 0 from m_188503_(5); the sampled
        // block sits 0.2 below the feet, floored to whole coordinates.
        if (this.m_20184_().m_165925_() > 2.500000277905201E-7D && this.f_19796_.m_188503_(5) == 0) {
            int x = Mth.m_14107_(this.m_20185_());
            int y = Mth.m_14107_(this.m_20186_() - 0.20000000298023224D);
            int z = Mth.m_14107_(this.m_20189_());
            BlockPos pos = new BlockPos(x, y, z);
            BlockState state = this.f_19853_.m_8055_(pos);
            if (!state.m_60795_()) {
                // Each particle is offset by up to half of m_20205_() on x and z from the centre,
                // with sideways speed between -2 and 2 and an upward speed of 0.5.
                this.f_19853_.m_7106_((new BlockParticleOption(ParticleTypes.f_123794_, state)).setPos(pos), this.m_20185_() + (this.f_19796_.m_188501_() - 0.5D) * this.m_20205_(), this.m_20186_() + 0.1D, this.m_20189_() + (this.f_19796_.m_188501_() - 0.5D) * this.m_20205_(), 4.0D * (this.f_19796_.m_188501_() - 0.5D), 0.5D, (this.f_19796_.m_188501_() - 0.5D) * 4.0D);
            }
        }
        // Breaks any non-indestructible block it collides with horizontally.
        if (this.f_19862_ && ForgeEventFactory.getMobGriefingEvent(this.f_19853_, this)) {
            boolean destroyedAny = false;
            // Growing the box by 0.2 and flooring both corners covers every block position
            // touching or just beside the golem.
            AABB aabb = this.m_20191_().m_82400_(0.2D);
            for (BlockPos blockPos : BlockPos.m_121976_(Mth.m_14107_(aabb.f_82288_), Mth.m_14107_(aabb.f_82289_), Mth.m_14107_(aabb.f_82290_), Mth.m_14107_(aabb.f_82291_), Mth.m_14107_(aabb.f_82292_), Mth.m_14107_(aabb.f_82293_))) {
                BlockState state = this.f_19853_.m_8055_(blockPos);
                Block block = state.m_60734_();
                // Blocks whose m_7325_ is 3600000 or more are skipped.
                if (block instanceof Block && !(block.m_7325_() >= 3600000.0F)) {
                    // The call comes before the OR so every block in the box is attempted; with
                    // the operands swapped, short-circuiting would stop breaking after the first
                    // success.
                    destroyedAny = this.f_19853_.m_46953_(blockPos, true, this) || destroyedAny;
                }
            }
            // A grounded golem jumps only when it broke nothing.
            if (!destroyedAny && this.m_20096_()) {
                this.m_6135_();
            }
        }
    }
    private float getAttackDamage() {
        return (float)this.m_21133_(Attributes.f_22281_);
    }
    public boolean m_7327_(Entity target) {
        // Broadcasts event 4, which m_7822_ turns into the attack animation and sound.
        this.f_19853_.m_7605_(this, (byte)4);
        float baseDamage = this.getAttackDamage();
        // Example: base 50 against a target whose m_21233_ is 20 deals 50 + 2 = 52.
        float damage = (float)(baseDamage + ((LivingEntity)target).m_21233_() * 0.1D);
        float scaledDamage = (int)baseDamage > 0 ? baseDamage / 2.0F + (float)this.f_19796_.m_188503_((int)baseDamage) : baseDamage;
        // The shake runs on every swing, whether or not the hit lands.
        CameraShakeEvent.shake(this.f_19853_, 20, 0.07F, this.m_20183_(), 30);
        boolean hurt = target.m_6469_(this.m_269291_().m_269333_(this), damage);
        if (hurt) {
            double knockbackResistance;
            if (target instanceof LivingEntity) {
                knockbackResistance = ((LivingEntity)target).m_21133_(Attributes.f_22278_);
            } else {
                knockbackResistance = 0.0D;
            }

            // Example: resistance 0 gives 4 and an upward push of 1.6; resistance 1 gives 3 and
            // 1.2; resistance 4 or more gives no push.
            double knockback = Math.max(0.0D, 4.0D - knockbackResistance);
            target.m_20256_(target.m_20184_().m_82520_(0.0D, 0.4000000059604645D * knockback, 0.0D));
            m_19970_(this, target);
        }

        this.m_5496_(SoundEvents.f_12057_, 1.0F, 1.0F);
        return hurt;
    }
    public void m_7378_(CompoundTag tag) {
        if (this.m_8077_()) {
            this.bossInfo.m_6456_(this.m_5446_());
        }

        this.bossInfo.setId(this.m_20148_());
        // The inherited load runs the saved health through m_21153_, so the direct write below
        // must come after it.
        super.m_7378_(tag);
        // Loading set the saved health through m_21153_, which caps it as a hit.
        if (tag.m_128441_("Health")) {
            this.setBossHealth(tag.m_128457_("Health"));
        }
        if (tag.m_128441_("ReviveTimes")) {
            // The saved count includes the extra one from m_7380_, which the first-tick drop in
            // m_8119_ then removes.
            this.setRevivedTimes(tag.m_128457_("ReviveTimes"));
        }
    }

    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // The first-tick drop runs again after a load, so a golem past its first tick saves one
        // more than it has.
        tag.m_128350_("ReviveTimes", this.getRevivedTimes() + (this.f_19797_ > 0 ? 1.0F : 0.0F));
    }

    public void m_6457_(ServerPlayer player) {
        super.m_6457_(player);
        this.bossInfo.m_6543_(player);
    }

    public void m_6452_(ServerPlayer player) {
        super.m_6452_(player);
        this.bossInfo.m_6539_(player);
    }

    @Override
    public boolean m_6469_(DamageSource source, float damage) {
        // Two sources from m_269291_(), any source whose m_19385_ is "trident", and any whose
        // m_7640_ is an AbstractArrow are refused before any health change.
        if (source == this.m_269291_().m_268989_()) {
            return false;
        }else if (source == this.m_269291_().m_269063_()) {
            return false;
        }else if (source.m_19385_().equals("trident")) {
            return false;
        }else if (source.m_7640_() instanceof AbstractArrow) {
       return false;
        }else{
        Crackiness crackiness = this.getCrackiness();
        boolean hurt = super.m_6469_(source, damage);
        // Crackiness is derived from the revive count, not health, so this sound plays only if
        // that count changed during the inherited call.
        if (hurt && this.getCrackiness() != crackiness) {
            this.m_5496_(SoundEvents.f_12058_, 1.0F, 1.0F);
        }
        // Played for every source that reaches this branch, even when the hit is refused further
        // in.
        this.m_5496_(SoundEvents.f_12008_, 5.0F, 1.0F);
        return hurt;
    }
    }

    public Crackiness getCrackiness() {
        // Example: 3 revives gives 0.75, which maps to NONE; 2 gives 0.5 and LOW; 1 gives 0.25 and
        // MEDIUM; 0 gives HIGH.
        return Crackiness.byFraction(this.getRevivedTimes() / maxReviveTimes);
    }

    public static enum Crackiness {
        NONE(1.0F),
        LOW(0.75F),
        MEDIUM(0.5F),
        HIGH(0.25F);

        private static final List<Crackiness> BY_DAMAGE;
        private final float fraction;

        static {
            // Sorted from smallest to largest threshold (HIGH, MEDIUM, LOW, NONE), so byFraction
            // returns the first level whose threshold is strictly above the fraction.
            BY_DAMAGE = Stream.of(values()).sorted(Comparator.comparingDouble((crackiness) -> {
                return crackiness.fraction;
            })).collect(ImmutableList.toImmutableList());
        }

        private Crackiness(float fraction) {
            this.fraction = fraction;
        }

        public static Crackiness byFraction(float fraction) {
            for (Crackiness crackiness : BY_DAMAGE) {
                if (fraction < crackiness.fraction) {
                    return crackiness;
                }
            }

            // Reached only for fractions of 1.0 or more, such as 4 of 4 revives.
            return NONE;
        }
    }

    public boolean getRevive(){
        return this.f_19804_.m_135370_(REVIVING);
    }
    public void setRevive(boolean revive){
        this.f_19804_.m_135381_(REVIVING, revive);
    }
    public float getRevivedTimes(){
        return this.f_19804_.m_135370_(REVIVE_TIMES);
    }
    public void setRevivedTimes(float times){
        this.f_19804_.m_135381_(REVIVE_TIMES, times);
    }
    public int getAttackAnimationTick() {
        return this.attackAnimationTick;
    }
    protected SoundEvent m_7975_(DamageSource source) {
        return null;
    }

    protected SoundEvent m_5592_() {
        return null;
    }

    protected void m_7355_(BlockPos pos, BlockState state) {
        this.m_5496_(SoundEvents.f_12010_, 5.0F, 1.0F);
    }

    public void m_6667_(DamageSource source) {
        this.m_5496_(SoundEvents.f_12059_, 5.0F, 1.0F);
        super.m_6667_(source);
    }
    public boolean m_6914_(LevelReader level) {
        BlockPos blockpos = this.m_20183_();
        BlockPos blockpos1 = blockpos.m_7495_();
        BlockState blockstate = level.m_8055_(blockpos1);
        // The block under the golem must pass m_60634_ before the three positions from its own up
        // to two above are checked.
        if (!blockstate.m_60634_(level, blockpos1, this)) {
            return false;
        } else {
            for(int i = 1; i < 3; ++i) {
                BlockPos blockpos2 = blockpos.m_6630_(i);
                BlockState blockstate1 = level.m_8055_(blockpos2);
                // Each of the two positions above must pass m_47056_ for type f_20460_ with that
                // block's own fluid state.
                if (!NaturalSpawner.m_47056_(level, blockpos2, blockstate1, blockstate1.m_60819_(), EntityType.f_20460_)) {
                    return false;
                }
            }

            // The golem's own position is tested with Fluids.f_76191_'s state instead of its real
            // fluid, then m_45784_ on the level must also accept the golem.
            return NaturalSpawner.m_47056_(level, blockpos, level.m_8055_(blockpos), Fluids.f_76191_.m_76145_(), EntityType.f_20460_) && level.m_45784_(this);
        }
    }

    public Vec3 m_7939_() {
        // Example: with m_20192_() at 2 and m_20205_() at 1, the offset is (0, 1.75, 0.4).
        return new Vec3(0.0D, 0.875F * this.m_20192_(), this.m_20205_() * 0.4F);
    }

    public boolean m_5829_() {
        return true;
    }

    // Max health is always reported as 8000 regardless of modifiers.
    @Override
    public double m_21133_(Attribute attribute) {
        if(attribute == Attributes.f_22276_){
            return 8000.0D;
        }else{
            // Every attribute other than f_22276_ comes from the attribute map, so its modifiers
            // still apply.
            return this.m_21204_().m_22181_(attribute);
        }
    }
}
