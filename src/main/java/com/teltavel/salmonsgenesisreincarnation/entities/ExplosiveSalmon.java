/*
 * A schooling fish entity whose per-tick update triggers a mob-interaction explosion at its own
 * position once its f_19797_ counter reaches 30, then calls m_146870_ on itself. Its goals add
 * moving toward a target and retaliating when hit. Incoming damage amounts are replaced with zero
 * before reaching the superclass. Its attribute values come from the static setAttributes builder.
 */
package com.teltavel.salmonsgenesisreincarnation.entities;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MoveTowardsTargetGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.animal.AbstractSchoolingFish;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class ExplosiveSalmon extends AbstractSchoolingFish {
    @Nullable
    Mob owner;
    public ExplosiveSalmon(EntityType<? extends AbstractSchoolingFish> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Chains six fixed attribute values onto the m_21552_ builder, two of them zero, then builds
     * the supplier with m_22265_.
     */
    public static AttributeSupplier setAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 10.0)
                .m_22268_(Attributes.f_22284_, 0.0)
                .m_22268_(Attributes.f_22277_, 20.0)
                .m_22268_(Attributes.f_22279_, 0.1)
                .m_22268_(Attributes.f_22278_, 0.0f)
                .m_22268_(Attributes.f_22281_, 0.0)
                .m_22265_();
    }
    @org.jetbrains.annotations.Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, @org.jetbrains.annotations.Nullable SpawnGroupData spawnGroupData, @org.jetbrains.annotations.Nullable CompoundTag dataTag) {
        return super.m_6518_(level, difficulty, spawnType, spawnGroupData, dataTag);
    }

    /**
     * The custom goals go in first, at priorities 2 and 3, before the superclass adds its own. The
     * target move runs at speed factor 1.2 within 32 blocks.
     */
    protected void m_8099_() {
        this.f_21345_.m_25352_(2, new MoveTowardsTargetGoal(this, 1.2D, 32.F));
        this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
        super.m_8099_();
    }


    /**
     * The damage source still reaches the superclass, but the amount is always 0 whatever was
     * passed in.
     */
    public boolean m_6469_(DamageSource p_21016_, float p_21017_) {
        return super.m_6469_(p_21016_, 0);
    }

    public void m_8119_() {
        // The check runs before the superclass tick, so the explosion happens on the tick where
        // the counter first reaches 30.
        if(this.f_19797_>=30){
            this.explodeSalmonFish();
        }
        super.m_8119_();
    }
    private  void explodeSalmonFish(){
        // Explodes only when the level's f_46443_ flag is false. The radius passed is 5.0 times
        // 0.5, which is 2.5.
        if (!this.m_9236_().f_46443_) {
            float power = 1*0.5f;
            this.f_20890_=true;
            this.m_9236_().m_254849_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 5.0f * power, Level.ExplosionInteraction.MOB);
            this.m_146870_();
        }
    }
    /**
     * Each sound hook returns a fixed SoundEvents constant. The hurt sound ignores its damage
     * source.
     */
    @Override
    protected SoundEvent m_7515_() { // getAmbientSound
        return SoundEvents.f_12327_;
    }
    protected SoundEvent m_5592_() { // getDeathSound
        return SoundEvents.f_12328_;
    }
    protected SoundEvent m_7975_(DamageSource p_27783_) { // getHurtSound
        return SoundEvents.f_12330_;
    }

    protected SoundEvent m_5699_() { // getFlopSound
        return SoundEvents.f_12329_;
    }

    public ItemStack m_28282_() { // getBucketItemStack
        return null;
    }
}
