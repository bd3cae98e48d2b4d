/*
 * Replaces the result of LivingEntity's canAttack at its return, discarding the vanilla answer. A
 * Player target on peaceful difficulty can never be attacked. Any other case depends on the
 * target's m_142066_() and on this entity lacking the STUN effect.
 */
package com.teltavel.salmonsgenesisreincarnation.client.mixin;

import com.teltavel.salmonsgenesisreincarnation.effect.ModEffects;

import net.minecraft.world.Difficulty;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public abstract class LivingEntityMixin extends Entity
{
    @Shadow public abstract boolean m_21023_(MobEffect pEffect);

    public boolean isAttacking;

    public LivingEntityMixin(EntityType<?> pEntityType, Level pLevel)
    {
        super(pEntityType, pLevel);
    }

    @Inject(
            method = "Lnet/minecraft/world/entity/LivingEntity;canAttack*",
            remap = true,
            at = @At("RETURN"),
            cancellable = true
    )
    public void entityCanAttack(LivingEntity pEntity, CallbackInfoReturnable<Boolean> cir)
    {
        // Cases: a Player target on peaceful gives false. Any other target, or any difficulty
        // except peaceful, gives pEntity.m_142066_() && !m_21023_(STUN). The stun check is made on
        // the attacking entity, not on pEntity.
        cir.setReturnValue(!(pEntity instanceof Player) || m_9236_().m_46791_() != Difficulty.PEACEFUL ? pEntity.m_142066_() && !m_21023_(ModEffects.STUN.get()) : false);
    }
}
