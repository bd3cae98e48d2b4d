/*
 * Models a beam as an entity whose direction, lifetime and caster id are kept in synced entity
 * data, while its end point and render angles are plain fields worked out from that data. The
 * constructor stores the values and calls calculateEndPos once, so the end point is ready before
 * the first update. Each m_8119_ call recomputes the end point. When the level's f_46443_ is
 * false, it also uses entitiesOnLine to turn the segment from the beam's position to that end
 * point into targets. The tag methods store Duration and nothing else.
 */
package com.teltavel.salmonsgenesisreincarnation.entities;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * The Salmon's beam. It fires from its own position along yaw and pitch (radians) until the first
 * solid block or RADIUS blocks, hurting every living entity on that line but its caster, then
 * discards itself once its duration has passed.
 */
public class EntitySolarBeam extends Entity {
    public static final double RADIUS = 30.0D;
    public static final float DAMAGE = 6.0F;
    private static final EntityDataAccessor<Float> YAW = SynchedEntityData.m_135353_(EntitySolarBeam.class, EntityDataSerializers.f_135029_);
    private static final EntityDataAccessor<Float> PITCH = SynchedEntityData.m_135353_(EntitySolarBeam.class, EntityDataSerializers.f_135029_);
    private static final EntityDataAccessor<Integer> DURATION = SynchedEntityData.m_135353_(EntitySolarBeam.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> CASTER = SynchedEntityData.m_135353_(EntitySolarBeam.class, EntityDataSerializers.f_135028_);
    /**
     * Set only by calculateEndPos; entitiesOnLine reads them as the far end of the segment.
     */
    public double endPosX, endPosY, endPosZ;
    public float renderYaw, renderPitch;
    // Grows from 0 to 3 over the first ticks, so the renderer can widen the beam as it appears.
    public int appear;

    public EntitySolarBeam(EntityType<? extends EntitySolarBeam> type, Level level) {
        super(type, level);
    }

    /**
     * Position and angles must be stored before calculateEndPos runs, because it marches from the
     * position along the stored angles. A null caster is kept as -1, which getCaster turns back
     * into null.
     */
    public EntitySolarBeam(EntityType<? extends EntitySolarBeam> type, Level level, LivingEntity caster, double x, double y, double z, float yaw, float pitch, int duration) {
        this(type, level);
        this.m_6034_(x, y, z);
        this.f_19804_.m_135381_(YAW, yaw);
        this.f_19804_.m_135381_(PITCH, pitch);
        this.f_19804_.m_135381_(DURATION, duration);
        this.f_19804_.m_135381_(CASTER, caster == null ? -1 : caster.m_19879_());
        this.calculateEndPos();
    }

    @Override
    protected void m_8097_() {
        this.f_19804_.m_135372_(YAW, 0.0F);
        this.f_19804_.m_135372_(PITCH, 0.0F);
        this.f_19804_.m_135372_(DURATION, 0);
        this.f_19804_.m_135372_(CASTER, -1);
    }

    /**
     * Resolves the stored id on every call, so the result is null for -1, for an id with no
     * entity, or for an entity that is not a LivingEntity.
     */
    public LivingEntity getCaster() {
        return this.m_9236_().m_6815_(this.f_19804_.m_135370_(CASTER)) instanceof LivingEntity caster ? caster : null;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        this.appear = Math.min(this.appear + 1, 3);
        // Rerun on every call so that renderYaw, renderPitch and the end point follow the synced
        // angles and any block change along the path.
        this.calculateEndPos();
        if (!this.m_9236_().f_46443_) {
            LivingEntity caster = this.getCaster();
            // With no caster the beam still hurts, through a source built without one.
            DamageSource source = caster == null ? this.m_269291_().m_269425_() : this.m_269291_().m_269333_(caster);
            for (LivingEntity target : this.entitiesOnLine()) {
                if (target != caster) {
                    target.m_6469_(source, DAMAGE);
                }
            }
            // The test is strictly greater, so while f_19797_ equals DURATION the beam still deals
            // damage and stays.
            if (this.f_19797_ > this.f_19804_.m_135370_(DURATION)) {
                this.m_146870_();
            }
        }
    }

    private void calculateEndPos() {
        this.renderYaw = this.f_19804_.m_135370_(YAW);
        this.renderPitch = this.f_19804_.m_135370_(PITCH);
        // Unit direction from radians: yaw 0 and pitch 0 give (1, 0, 0), and pitch π/2 gives (0,
        // 1, 0). Its length is 1, so length below counts blocks.
        Vec3 step = new Vec3(Math.cos(this.renderYaw) * Math.cos(this.renderPitch), Math.sin(this.renderPitch), Math.sin(this.renderYaw) * Math.cos(this.renderPitch));
        double length = 0.0D;
        // Walks in 0.25 steps. Because 0.25 is exact in binary, an unblocked beam stops at exactly
        // 30.0 after 120 steps. Example: from x 20 along +x with an accepted block at x 25, the
        // first hit is at length 5.0 and endPosX is 25.0. If the start block is accepted, the end
        // equals the position.
        while (length < RADIUS && !this.m_9236_().m_8055_(BlockPos.m_274561_(this.m_20185_() + step.f_82479_ * length,
                this.m_20186_() + step.f_82480_ * length, this.m_20189_() + step.f_82481_ * length)).m_280555_()) {
            length += 0.25D;
        }
        this.endPosX = this.m_20185_() + step.f_82479_ * length;
        this.endPosY = this.m_20186_() + step.f_82480_ * length;
        this.endPosZ = this.m_20189_() + step.f_82481_ * length;
    }

    /**
     * First narrows candidates with the segment's box grown by 1. It then keeps a target only if a
     * point sampled every 0.25 along the segment falls in its box grown by 0.3. The length == 0
     * guard avoids dividing by zero for a zero-length beam, which samples only its start.
     */
    private java.util.List<LivingEntity> entitiesOnLine() {
        Vec3 start = this.m_20182_();
        Vec3 end = new Vec3(this.endPosX, this.endPosY, this.endPosZ);
        double length = start.m_82554_(end);
        Vec3 line = end.m_82546_(start);
        return this.m_9236_().m_6443_(LivingEntity.class, new AABB(start, end).m_82400_(1.0D), target -> {
            AABB box = target.m_20191_().m_82400_(0.3D);
            // A 30-block beam tests 121 points per candidate: d = 0, 0.25, …, 30.
            for (double d = 0.0D; d <= length; d += 0.25D) {
                if (box.m_82390_(start.m_82549_(line.m_82490_(length == 0 ? 0 : d / length)))) {
                    return true;
                }
            }
            return false;
        });
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        this.f_19804_.m_135381_(DURATION, tag.m_128451_("Duration"));
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        tag.m_128405_("Duration", this.f_19804_.m_135370_(DURATION));
    }
}
