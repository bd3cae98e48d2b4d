/*
 * Builds the Salmon's keyframed animations as static constants. The rot and pos helpers turn flat
 * lists of floats into channels, and each definition pairs a length with channels keyed by part
 * names such as right_arm, body, r_cover or everything. Those names must match parts of the model
 * that plays the animation. Every keyframe time lies within its definition's length, and the last
 * keyframe of each channel returns to zero.
 */
package com.teltavel.salmonsgenesisreincarnation.client.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * The Salmon's moves on SalmonModel's parts, each about as long as its phase in Salmon. All end
 * at rest, so an animation left running holds the plain pose. Stomp lands at tick 23, swings at
 * 12, the arrow at 22, the trident at 18, the dropped salmon from 40.
 */
public class SalmonAnimation {
	public static final AnimationDefinition KICK = AnimationDefinition.Builder.m_232275_(1.0F)
			.m_232279_("right_leg", rot(0, 0, 0, 0, 0.25F, -70, 0, 0, 0.6F, 0, 0, 0)).m_232282_();
	/**
	 * The leg swings back to rest by 1.15 s, but the body channel carries on: it leans to -10 at
	 * 0.9 s, tips to 15 at 1.15 s and settles only at 2.0 s, the full length.
	 */
	public static final AnimationDefinition STEP = AnimationDefinition.Builder.m_232275_(2.0F)
			.m_232279_("right_leg", rot(0, 0, 0, 0, 0.9F, -60, 0, 0, 1.15F, 0, 0, 0))
			.m_232279_("body", rot(0, 0, 0, 0, 0.9F, -10, 0, 0, 1.15F, 15, 0, 0, 2.0F, 0, 0, 0)).m_232282_();
	public static final AnimationDefinition ATTACK = AnimationDefinition.Builder.m_232275_(1.0F)
			.m_232279_("right_arm", rot(0, 0, 0, 0, 0.4F, -150, 0, 0, 0.6F, 20, 0, 0, 1.0F, 0, 0, 0)).m_232282_();
	public static final AnimationDefinition ATTACK2 = AnimationDefinition.Builder.m_232275_(1.0F)
			.m_232279_("right_arm", rot(0, 0, 0, 0, 0.4F, -90, 60, 0, 0.6F, -90, -60, 0, 1.0F, 0, 0, 0))
			.m_232279_("body", rot(0, 0, 0, 0, 0.4F, 0, 30, 0, 0.6F, 0, -30, 0, 1.0F, 0, 0, 0)).m_232282_();
	public static final AnimationDefinition ATTACK3 = AnimationDefinition.Builder.m_232275_(1.0F)
			.m_232279_("right_arm", rot(0, 0, 0, 0, 0.4F, 40, 0, 0, 0.6F, -170, 0, 0, 1.0F, 0, 0, 0)).m_232282_();
	/**
	 * The left arm is raised by 0.25 s and held until 2.2 s. The right arm stays at rest until 1.5
	 * s, swings to -110 by 1.75 s and holds until 2.25 s. The two arms overlap only in the later
	 * part of the animation.
	 */
	public static final AnimationDefinition SHIELD = AnimationDefinition.Builder.m_232275_(2.5F)
			.m_232279_("left_arm", rot(0, 0, 0, 0, 0.25F, -80, 30, 0, 2.2F, -80, 30, 0, 2.5F, 0, 0, 0))
			.m_232279_("right_arm", rot(0, 0, 0, 0, 1.5F, 0, 0, 0, 1.75F, -110, 0, 0, 2.25F, -110, 0, 0, 2.5F, 0, 0, 0)).m_232282_();
	public static final AnimationDefinition BOW = AnimationDefinition.Builder.m_232275_(1.6F)
			.m_232279_("right_arm", rot(0, 0, 0, 0, 0.3F, -90, -10, 0, 1.1F, -90, -10, 0, 1.6F, 0, 0, 0))
			.m_232279_("left_arm", rot(0, 0, 0, 0, 0.3F, -90, 30, 0, 1.1F, -90, 30, 0, 1.6F, 0, 0, 0)).m_232282_();
	public static final AnimationDefinition TRIDENT = AnimationDefinition.Builder.m_232275_(1.6F)
			.m_232279_("right_arm", rot(0, 0, 0, 0, 0.7F, -160, 0, 0, 0.9F, -60, 0, 0, 1.6F, 0, 0, 0)).m_232282_();
	/**
	 * Both arms and the head move together. They reach their raised pose at 0.5 s, hold it for
	 * three seconds and drop back over the last half second.
	 */
	public static final AnimationDefinition BEAM = AnimationDefinition.Builder.m_232275_(4.0F)
			.m_232279_("right_arm", rot(0, 0, 0, 0, 0.5F, -170, 0, 0, 3.5F, -170, 0, 0, 4.0F, 0, 0, 0))
			.m_232279_("left_arm", rot(0, 0, 0, 0, 0.5F, -170, 0, 0, 3.5F, -170, 0, 0, 4.0F, 0, 0, 0))
			.m_232279_("head", rot(0, 0, 0, 0, 0.5F, -30, 0, 0, 3.5F, -30, 0, 0, 4.0F, 0, 0, 0)).m_232282_();
	/**
	 * Two channels drive the same part, one for position and one for rotation. At 0.15 s the part
	 * is shifted 6 pixels along x and rolled 15 degrees about z, and both are back to zero at 0.5
	 * s.
	 */
	public static final AnimationDefinition AVOID = AnimationDefinition.Builder.m_232275_(0.5F)
			.m_232279_("everything", pos(0, 0, 0, 0, 0.15F, 6, 0, 0, 0.5F, 0, 0, 0))
			.m_232279_("everything", rot(0, 0, 0, 0, 0.15F, 0, 0, 15, 0.5F, 0, 0, 0)).m_232282_();
	/**
	 * After a rise by 0.5 s, the arm rocks between -60 and -80 every half second from 2.0 s to 3.5
	 * s, then returns to rest at 4.0 s.
	 */
	public static final AnimationDefinition DROPPER = AnimationDefinition.Builder.m_232275_(4.0F)
			.m_232279_("right_arm", rot(0, 0, 0, 0, 0.5F, -60, 0, 0, 2.0F, -80, 0, 0, 2.5F, -60, 0, 0, 3.0F, -80, 0, 0, 3.5F, -60, 0, 0, 4.0F, 0, 0, 0)).m_232282_();
	public static final AnimationDefinition SPELL = AnimationDefinition.Builder.m_232275_(4.0F)
			.m_232279_("r_cover", rot(0, 0, 0, 0, 0.5F, 0, 0, 80, 3.5F, 0, 0, 80, 4.0F, 0, 0, 0))
			.m_232279_("l_cover", rot(0, 0, 0, 0, 0.5F, 0, 0, -80, 3.5F, 0, 0, -80, 4.0F, 0, 0, 0)).m_232282_();

	// Keyframes in fours: seconds, then x, y, z in degrees (rot) or pixels (pos).
	static AnimationChannel rot(float... k) {
		// Rotation channel: with degrees set to true, the values go through the degree conversion
		// in channel.
		return channel(AnimationChannel.Targets.f_232251_, true, k);
	}

	static AnimationChannel pos(float... k) {
		// Position channel: with degrees set to false, the values go through the position
		// conversion instead.
		return channel(AnimationChannel.Targets.f_232250_, false, k);
	}

	private static AnimationChannel channel(AnimationChannel.Target target, boolean degrees, float... k) {
		// The integer division drops any trailing floats beyond a multiple of four. For example,
		// KICK's twelve floats give three keyframes, at 0 s, 0.25 s and 0.6 s.
		Keyframe[] frames = new Keyframe[k.length / 4];
		for (int i = 0; i < frames.length; i++) {
			float x = k[4 * i + 1], y = k[4 * i + 2], z = k[4 * i + 3];
			// Each group of four is read as a time followed by x, y and z. All keyframes share the
			// same interpolation constant.
			frames[i] = new Keyframe(k[4 * i], degrees ? KeyframeAnimations.m_253186_(x, y, z) : KeyframeAnimations.m_253126_(x, y, z),
					AnimationChannel.Interpolations.f_232229_);
		}
		return new AnimationChannel(target, frames);
	}
}
