package com.teltavel.salmonsgenesisreincarnation.client.animations;

import net.minecraft.client.animation.AnimationDefinition;

import static com.teltavel.salmonsgenesisreincarnation.client.animations.SalmonAnimation.rot;

/**
 * Cosmic Steve's punch: the right arm thrusts forward and comes back within half a second.
 */
public class CosmicSteveAnimation {
	public static final AnimationDefinition PUNCH = AnimationDefinition.Builder.m_232275_(0.5F)
			.m_232279_("right_arm", rot(0, 0, 0, 0, 0.15F, -90, 10, 0, 0.5F, 0, 0, 0))
			.m_232279_("body", rot(0, 0, 0, 0, 0.15F, 0, -15, 0, 0.5F, 0, 0, 0)).m_232282_();
}
