/*
 * Defines one fixed keyframe animation as a static constant, built once when the class is
 * initialized. A single builder chain, seeded with the length value 1.9583433, attaches two
 * channels to each of six named parts: body, head, right_arm, left_arm, right_leg and left_leg.
 * One channel has target f_232250_, with vectors from m_253126_. The other has target f_232251_,
 * with vectors from m_253186_. The chain closes with m_232282_, whose result is stored in DEATH,
 * so every later read shares that one object.
 */
package com.teltavel.salmonsgenesisreincarnation.client.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Has no instance state and no methods; its only member is the static DEATH constant, so callers
 * read it through the class. The table is built in a static initializer, so any exception thrown
 * by the builder calls surfaces as a failure to initialize this class. Most keys fall on the times
 * 0.0, 0.375, 0.5834334, 0.875, 1.1676667, 1.25 and 1.3433332. Body's first target adds 0.7083434,
 * 0.9583434, 1.0416766 and 1.0834333. Both legs' first targets add 0.75, and left_leg's also adds
 * 0.8343334 and 1.0834333.
 */
public class ImmortalGolemDeathAnimation {
	/**
	 * Assigned only in the static block below, so every reader sees the same AnimationDefinition.
	 * The latest key in any channel sits at 1.3433332, while the chain is seeded with 1.9583433,
	 * which leaves 0.6150101 after the last key. The body channels stop sooner, at 1.1676667, and
	 * the right_leg channels at 0.875. The head's second-target channel is the only one with no
	 * key at 0.0. It begins at 1.1676667 with (-2.5, 0, 0), turns y to -9.99 at 1.25 and is back
	 * at zero by 1.3433332.
	 */
	public static final AnimationDefinition DEATH;
     static {
           // Each m_232279_ call pairs a part name with one channel, and naming every part twice,
           // once per target, yields twelve channels. Each array lists its keys in ascending time.
           // The head and left_leg channels use interpolation f_232229_, and the other four parts
           // use f_232230_. Traced through body, its first target moves z from 0.0 to 32.0 and y
           // from 0.0 to -24.0 by 1.1676667, while its second target takes x to -88.98 over that
           // span. Several channels repeat one vector across keys, such as right_arm's first
           // target at (0, -8, 5) from 0.375 through 1.1676667.
           DEATH = AnimationDefinition.Builder.m_232275_(1.9583433F).m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[]{
           new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F),
           AnimationChannel.Interpolations.f_232230_),
           new Keyframe(0.3750F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 6.0F),
           AnimationChannel.Interpolations.f_232230_),
           new Keyframe(0.5834334F, KeyframeAnimations.m_253126_(0.0F, -1.0F, 9.0F),
           AnimationChannel.Interpolations.f_232230_),
           new Keyframe(0.7083434F, KeyframeAnimations.m_253126_(-1.68F, -1.12F, 10.44F),
           AnimationChannel.Interpolations.f_232230_),
           new Keyframe(0.8750F, KeyframeAnimations.m_253126_(-2.36F, -0.3F, 14.83F),
           AnimationChannel.Interpolations.f_232230_),
           new Keyframe(0.9583434F, KeyframeAnimations.m_253126_(3.29F, -3.21F, 21.22F),
           AnimationChannel.Interpolations.f_232230_),
           new Keyframe(1.0416766F, KeyframeAnimations.m_253126_(9.53F, -10.96F, 27.93F),
           AnimationChannel.Interpolations.f_232230_),
           new Keyframe(1.0834333F, KeyframeAnimations.m_253126_(11.32F, -15.62F, 29.63F),
           AnimationChannel.Interpolations.f_232230_),
           new Keyframe(1.1676667F, KeyframeAnimations.m_253126_(14.0F, -24.0F, 32.0F),
           AnimationChannel.Interpolations.f_232230_)
           })).m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{
           new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
           AnimationChannel.Interpolations.f_232230_),
           new Keyframe(0.3750F, KeyframeAnimations.m_253186_(-12.6F, 7.32F, -1.63F),
           AnimationChannel.Interpolations.f_232230_),
           new Keyframe(0.5834334F, KeyframeAnimations.m_253186_(-23.21F, 13.83F, -5.85F),
           AnimationChannel.Interpolations.f_232230_),
           new Keyframe(0.8750F, KeyframeAnimations.m_253186_(-36.29F, 14.26F, -10.25F),
           AnimationChannel.Interpolations.f_232230_),
           new Keyframe(1.1676667F, KeyframeAnimations.m_253186_(-88.98F, 24.73F, 7.41F),
           AnimationChannel.Interpolations.f_232230_)
           })).m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[]{
           new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F),
           AnimationChannel.Interpolations.f_232229_),
           new Keyframe(0.3750F, KeyframeAnimations.m_253126_(-3.0F, 0.0F, 6.0F),
           AnimationChannel.Interpolations.f_232229_),
           new Keyframe(0.5834334F, KeyframeAnimations.m_253126_(-3.0F, 0.0F, 6.0F),
           AnimationChannel.Interpolations.f_232229_),
           new Keyframe(0.8750F, KeyframeAnimations.m_253126_(-3.0F, 0.0F, 6.0F),
           AnimationChannel.Interpolations.f_232229_),
           new Keyframe(1.1676667F, KeyframeAnimations.m_253126_(-5.0F, 0.0F, 3.0F),
           AnimationChannel.Interpolations.f_232229_),
           new Keyframe(1.25F, KeyframeAnimations.m_253126_(-5.0F, 0.0F, 2.0F),
           AnimationChannel.Interpolations.f_232229_),
           new Keyframe(1.3433332F, KeyframeAnimations.m_253126_(-5.0F, 0.0F, 3.0F),
           AnimationChannel.Interpolations.f_232229_)
           })).m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{
           new Keyframe(1.1676667F, KeyframeAnimations.m_253186_(-2.5F, 0.0F, 0.0F),
           AnimationChannel.Interpolations.f_232229_),
           new Keyframe(1.25F, KeyframeAnimations.m_253186_(-2.54F, -9.99F, 0.44F),
           AnimationChannel.Interpolations.f_232229_),
           new Keyframe(1.3433332F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
           AnimationChannel.Interpolations.f_232229_)
           })).m_232279_("right_arm", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[]{
           new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F),
           AnimationChannel.Interpolations.f_232230_),
           new Keyframe(0.3750F, KeyframeAnimations.m_253126_(0.0F, -8.0F, 5.0F),
           AnimationChannel.Interpolations.f_232230_),
           new Keyframe(0.5834334F, KeyframeAnimations.m_253126_(0.0F, -8.0F, 5.0F),
           AnimationChannel.Interpolations.f_232230_),
           new Keyframe(0.8750F, KeyframeAnimations.m_253126_(0.0F, -8.0F, 5.0F),
           AnimationChannel.Interpolations.f_232230_),
           new Keyframe(1.1676667F, KeyframeAnimations.m_253126_(0.0F, -8.0F, 5.0F),
           AnimationChannel.Interpolations.f_232230_)
           })).m_232279_("right_arm", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{
           new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
           AnimationChannel.Interpolations.f_232230_),
           new Keyframe(0.3750F, KeyframeAnimations.m_253186_(28.92F, 3.03F, 26.71F),
           AnimationChannel.Interpolations.f_232230_),
           new Keyframe(0.5834334F, KeyframeAnimations.m_253186_(28.92F, 3.03F, 26.71F),
           AnimationChannel.Interpolations.f_232230_),
           new Keyframe(0.8750F, KeyframeAnimations.m_253186_(28.92F, 3.03F, 26.71F),
           AnimationChannel.Interpolations.f_232230_),
           new Keyframe(1.1676667F, KeyframeAnimations.m_253186_(-1.08F, 3.03F, 26.71F),
           AnimationChannel.Interpolations.f_232230_),
           new Keyframe(1.25F, KeyframeAnimations.m_253186_(-0.94F, 3.07F, 29.21F),
           AnimationChannel.Interpolations.f_232230_),
           new Keyframe(1.3433332F, KeyframeAnimations.m_253186_(6.42F, 3.03F, 26.71F),
           AnimationChannel.Interpolations.f_232230_)
           })).m_232279_("left_arm", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[]{
           new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F),
           AnimationChannel.Interpolations.f_232230_),
           new Keyframe(1.1676667F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 7.0F),
           AnimationChannel.Interpolations.f_232230_)
           })).m_232279_("left_arm", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{
           new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
           AnimationChannel.Interpolations.f_232230_),
           new Keyframe(0.3750F, KeyframeAnimations.m_253186_(-0.73F, 27.48F, -12.75F),
           AnimationChannel.Interpolations.f_232230_),
           new Keyframe(0.5834334F, KeyframeAnimations.m_253186_(-0.73F, 27.48F, -12.75F),
           AnimationChannel.Interpolations.f_232230_),
           new Keyframe(0.8750F, KeyframeAnimations.m_253186_(-0.73F, 27.48F, -12.75F),
           AnimationChannel.Interpolations.f_232230_),
           new Keyframe(1.25F, KeyframeAnimations.m_253186_(-2.03F, 27.42F, -15.57F),
           AnimationChannel.Interpolations.f_232230_),
           new Keyframe(1.3433332F, KeyframeAnimations.m_253186_(-0.73F, 27.48F, -12.75F),
           AnimationChannel.Interpolations.f_232230_)
           })).m_232279_("right_leg", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[]{
           new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F),
           AnimationChannel.Interpolations.f_232230_),
           new Keyframe(0.3750F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 4.0F),
           AnimationChannel.Interpolations.f_232230_),
           new Keyframe(0.5834334F, KeyframeAnimations.m_253126_(0.0F, 1.0F, 4.0F),
           AnimationChannel.Interpolations.f_232230_),
           new Keyframe(0.7500F, KeyframeAnimations.m_253126_(0.0F, 1.41F, 4.0F),
           AnimationChannel.Interpolations.f_232230_),
           new Keyframe(0.8750F, KeyframeAnimations.m_253126_(0.0F, -1.0F, 4.0F),
           AnimationChannel.Interpolations.f_232230_)
           })).m_232279_("right_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{
           new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
           AnimationChannel.Interpolations.f_232230_),
           new Keyframe(0.3750F, KeyframeAnimations.m_253186_(14.71F, 23.82F, 5.34F),
           AnimationChannel.Interpolations.f_232230_),
           new Keyframe(0.5834334F, KeyframeAnimations.m_253186_(14.71F, 23.82F, 5.34F),
           AnimationChannel.Interpolations.f_232230_),
           new Keyframe(0.8750F, KeyframeAnimations.m_253186_(14.71F, 23.82F, 5.34F),
           AnimationChannel.Interpolations.f_232230_)
           })).m_232279_("left_leg", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[]{
           new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F),
           AnimationChannel.Interpolations.f_232229_),
           new Keyframe(0.3750F, KeyframeAnimations.m_253126_(0.0F, -0.5F, 0.0F),
           AnimationChannel.Interpolations.f_232229_),
           new Keyframe(0.5834334F, KeyframeAnimations.m_253126_(0.0F, -0.5F, 0.0F),
           AnimationChannel.Interpolations.f_232229_),
           new Keyframe(0.75F, KeyframeAnimations.m_253126_(0.0F, -1.37F, 0.6F),
           AnimationChannel.Interpolations.f_232229_),
           new Keyframe(0.8343334F, KeyframeAnimations.m_253126_(0.0F, -3.3F, 0.9F),
           AnimationChannel.Interpolations.f_232229_),
           new Keyframe(0.8750F, KeyframeAnimations.m_253126_(1.0F, -4.5F, 1.0F),
           AnimationChannel.Interpolations.f_232229_),
           new Keyframe(1.0834333F, KeyframeAnimations.m_253126_(1.0F, -4.5F, 1.0F),
           AnimationChannel.Interpolations.f_232229_),
           new Keyframe(1.1676667F, KeyframeAnimations.m_253126_(1.0F, -4.5F, 4.0F),
           AnimationChannel.Interpolations.f_232229_)
           })).m_232279_("left_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{
           new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
           AnimationChannel.Interpolations.f_232229_),
           new Keyframe(0.3750F, KeyframeAnimations.m_253186_(10.0F, 0.0F, 0.0F),
           AnimationChannel.Interpolations.f_232229_),
           new Keyframe(0.5834334F, KeyframeAnimations.m_253186_(20.0F, 0.0F, 0.0F),
           AnimationChannel.Interpolations.f_232229_),
           new Keyframe(0.8750F, KeyframeAnimations.m_253186_(20.0F, 0.0F, 0.0F),
           AnimationChannel.Interpolations.f_232229_),
           new Keyframe(1.1676667F, KeyframeAnimations.m_253186_(22.5F, 0.0F, 0.0F),
           AnimationChannel.Interpolations.f_232229_),
           new Keyframe(1.25F, KeyframeAnimations.m_253186_(17.5F, 0.0F, 0.0F),
           AnimationChannel.Interpolations.f_232229_),
           new Keyframe(1.3433332F, KeyframeAnimations.m_253186_(22.5F, 0.0F, 0.0F),
           AnimationChannel.Interpolations.f_232229_)
           })).m_232282_();
     }
}
