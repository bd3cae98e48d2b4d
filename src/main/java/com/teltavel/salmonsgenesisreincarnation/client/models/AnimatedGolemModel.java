/*
 * Hierarchical model for the Immortal Golem. The body, head, arms and legs all hang directly under
 * the root. Each frame, setupAnim resets every part, then sets the head's look angles, the leg
 * swing, and either the attack lift or the arm swing. Last, if the golem is dying, it applies the
 * death keyframes on top. The layer for LAYER_LOCATION must be registered with createBodyLayer so
 * the constructor finds its five named children.
 */
package com.teltavel.salmonsgenesisreincarnation.client.models;

import com.teltavel.salmonsgenesisreincarnation.client.animations.ImmortalGolemDeathAnimation;
import com.teltavel.salmonsgenesisreincarnation.entities.ImmortalGolem;
import com.teltavel.salmonsgenesisreincarnation.salmonsgenesisreincarnation;

import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;

public class AnimatedGolemModel<T extends ImmortalGolem> extends HierarchicalModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation(salmonsgenesisreincarnation.MODID, "immortal_golem"), "main");
	private final ModelPart root;
	private final ModelPart head;
	private final ModelPart right_arm;
	private final ModelPart left_arm;
	private final ModelPart right_leg;
	private final ModelPart left_leg;

	// All six parts hang under the root, named as ImmortalGolemDeathAnimation names them.
	public AnimatedGolemModel(ModelPart root) {
		this.root = root;
		this.head = root.m_171324_("head");
		this.right_arm = root.m_171324_("right_arm");
		this.left_arm = root.m_171324_("left_arm");
		this.right_leg = root.m_171324_("right_leg");
		this.left_leg = root.m_171324_("left_leg");
	}

	/**
	 * Builds six parts on a 128 by 128 texture. The body has a second cube, inflated by 0.5, that
	 * hangs below it from 10 to 16.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition root = meshdefinition.m_171576_();
		// The feet stand at 24, the top of the head at -18.
		root.m_171599_("body", box(0, 40, -8.0F, -3.0F, -5.0F, 16.0F, 13.0F, 10.0F).m_171514_(0, 70)
				.m_171488_(-4.0F, 10.0F, -3.0F, 8.0F, 6.0F, 6.0F, new CubeDeformation(0.5F)), PartPose.m_171419_(0.0F, -6.0F, 0.0F));
		root.m_171599_("head", box(0, 0, -4.0F, -9.0F, -4.0F, 8.0F, 9.0F, 8.0F), PartPose.m_171419_(0.0F, -9.0F, -1.0F));
		root.m_171599_("right_arm", box(60, 20, -4.0F, -1.0F, -3.0F, 4.0F, 28.0F, 6.0F), PartPose.m_171419_(-8.0F, -7.0F, 0.0F));
		root.m_171599_("left_arm", box(60, 58, 0.0F, -1.0F, -3.0F, 4.0F, 28.0F, 6.0F), PartPose.m_171419_(8.0F, -7.0F, 0.0F));
		root.m_171599_("right_leg", box(40, 0, -3.0F, 0.0F, -3.0F, 6.0F, 14.0F, 6.0F), PartPose.m_171419_(-4.0F, 10.0F, 0.0F));
		root.m_171599_("left_leg", box(64, 0, -3.0F, 0.0F, -3.0F, 6.0F, 14.0F, 6.0F), PartPose.m_171419_(4.0F, 10.0F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	/**
	 * Every part except the body is made by this helper: one cube at texture offset (u, v), with
	 * no inflation.
	 */
	private static CubeListBuilder box(int u, int v, float x, float y, float z, float w, float h, float d) {
		return CubeListBuilder.m_171558_().m_171514_(u, v).m_171488_(x, y, z, w, h, d, new CubeDeformation(0.0F));
	}

	@Override
	public void m_6973_(T golem, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Every part is reset first, so angles from the last frame, or written by the death
		// keyframes, don't pile up.
		this.root.m_171331_().forEach(ModelPart::m_233569_);
		// Head yaw and pitch arrive in degrees and are converted to radians.
		this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
		this.head.f_104203_ = headPitch * ((float) Math.PI / 180F);
		// walk runs from -limbSwingAmount to +limbSwingAmount, repeating every 13 units of
		// limbSwing. The legs take opposite signs.
		float walk = wave(limbSwing, 13.0F) * limbSwingAmount;
		this.right_leg.f_104203_ = -1.5F * walk;
		this.left_leg.f_104203_ = 1.5F * walk;
		// ageInTicks includes the part of the current tick that has passed. Subtracting the whole
		// tick counter f_19797_ leaves that fraction, between 0 and 1.
		float partialTick = ageInTicks - golem.f_19797_;
		int attackTick = golem.getAttackAnimationTick();
		// For example, with attackTick at 20 the wave is 1 and the arms sit at -0.5. At 15 the
		// wave is 0 and they sit at -2.0. At 10 the wave is -1 and they reach -3.5, their furthest
		// swing.
		if (attackTick > 0) {
			// Both arms rise and come down over the 20 ticks the attack tick counts down.
			this.right_arm.f_104203_ = this.left_arm.f_104203_ = -2.0F + 1.5F * wave(attackTick - partialTick, 20.0F);
		} else {
			// When not attacking, each arm swings against the leg on its own side, so the right
			// arm moves with the left leg.
			this.right_arm.f_104203_ = 1.5F * walk;
			this.left_arm.f_104203_ = -1.5F * walk;
		}
		// At 20 ticks a second, one tick is 50 ms. For example, 10 death ticks plus a 0.5 partial
		// tick play the keyframes at 525 ms.
		if (golem.f_20919_ > 0) {
			// The death time counts ticks; the keyframes want milliseconds.
			KeyframeAnimations.m_232319_(this, ImmortalGolemDeathAnimation.DEATH, (long) ((golem.f_20919_ + partialTick) * 50.0F), 1.0F, new Vector3f());
		}
	}

	// Triangle wave from -1 to 1, as ImmortalGolemRenderer sways.
	private static float wave(float x, float period) {
		// Example with period 20: x = 0 gives 1, x = 5 gives 0, x = 10 gives -1 and x = 15 gives
		// 0. For x of zero or more the result stays between -1 and 1.
		return (Math.abs(x % period - period * 0.5F) - period * 0.25F) / (period * 0.25F);
	}

	@Override
	public ModelPart m_142109_() {
		// This root is what the hierarchical rendering and the death keyframe lookup start from.
		return this.root;
	}
}
