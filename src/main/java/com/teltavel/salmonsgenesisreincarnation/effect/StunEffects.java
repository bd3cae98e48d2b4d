/*
 * Status effect that slows its holder through a flat −0.25 movement-speed modifier. On the server
 * it also starts a camera shake at the holder's block position on each effect tick.
 */
package com.teltavel.salmonsgenesisreincarnation.effect;

import com.teltavel.salmonsgenesisreincarnation.events.CameraShakeEvent;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class StunEffects extends MobEffect {
	public StunEffects(MobEffectCategory p_19451_, int p_19452_) {
		super(p_19451_, p_19452_);
		this.m_19472_(Attributes.f_22279_, "57F1BADC-F545-4D89-B218-751C2FF8053D", -0.25F, AttributeModifier.Operation.ADDITION);
	}

	@Override
	public void m_6742_(LivingEntity p_19467_, int p_19468_) {
		if(!p_19467_.m_9236_().m_5776_()) CameraShakeEvent.shake(p_19467_.m_9236_(), 5, 0.012F, p_19467_.m_20183_(), 1);
		super.m_6742_(p_19467_, p_19468_);
	}

	/**
	 * Returning true for every duration and amplifier makes the effect tick run on every game
	 * tick.
	 */
	public boolean m_6584_(int p_19443_, int p_19444_) {
		return true;
	}
}
