/*
 * Defines a humanoid model for CosmicSteve whose six parts all hang under one root part,
 * "everything". createBodyLayer builds the mesh, and the constructor looks the parts up again by
 * the same names. Each frame, m_6973_ poses the parts from limb swing, age and head yaw, then
 * applies the punch animation. Rendering and armour placement both go through the root first, so
 * every transform starts from its pose. translateArmour and m_6002_ turn a part's pose into
 * PoseStack offsets so that armour and held items follow the limbs.
 */
package com.teltavel.salmonsgenesisreincarnation.client.models;

import com.teltavel.salmonsgenesisreincarnation.client.animations.CosmicSteveAnimation;
import com.teltavel.salmonsgenesisreincarnation.client.layers.CustomArmourLayer;
import com.teltavel.salmonsgenesisreincarnation.entities.CosmicSteve;
import com.teltavel.salmonsgenesisreincarnation.init.ArmourWearingModel;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.AnimationUtils;
import net.minecraft.client.model.ArmedModel;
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
import net.minecraft.util.Mth;
import net.minecraft.world.entity.HumanoidArm;

import org.jetbrains.annotations.NotNull;

public class CosmicSteveModel<T extends CosmicSteve> extends HierarchicalModel<T> implements ArmourWearingModel, ArmedModel {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("modid", "cosmicfearmodestevemodel"), "main");
	private final ModelPart everything;
	private final ModelPart body;
	private final ModelPart head;
	private final ModelPart right_arm;
	private final ModelPart left_arm;
	private final ModelPart right_leg;
	private final ModelPart left_leg;

	/**
	 * Every child is read from "everything" rather than from root, so these names must match the
	 * ones given under "everything" in createBodyLayer.
	 */
	public CosmicSteveModel(ModelPart root) {
		this.everything = root.m_171324_("everything");
		this.body = everything.m_171324_("body");
		this.head = everything.m_171324_("head");
		this.right_arm = everything.m_171324_("right_arm");
		this.left_arm = everything.m_171324_("left_arm");
		this.right_leg = everything.m_171324_("right_leg");
		this.left_leg = everything.m_171324_("left_leg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The root sits at y 24 and each child adds its own offset. The head and arms at -24 land
		// at y 0, and the legs and body at -12 land at y 12, giving a standing humanoid with its
		// feet at the root.
		PartDefinition everything = partdefinition.m_171599_("everything", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// Every part gets two cubes of the same size from different texture offsets. One is
		// inflated by 0.02 so it is drawn just outside the other as an overlay layer.
		PartDefinition head = everything.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.02F)), PartPose.m_171419_(0.0F, -24.0F, 0.0F));

		PartDefinition right_arm = everything.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.02F))
		.m_171514_(0, 48).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-6.0F, -24.0F, 0.0F));

		PartDefinition left_arm = everything.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(32, 48).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.02F))
		.m_171514_(48, 48).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(6.0F, -24.0F, 0.0F));

		PartDefinition right_leg = everything.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(16, 48).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.02F))
		.m_171514_(14, 32).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.0F, -12.0F, 0.0F));

		PartDefinition left_leg = everything.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.02F))
		.m_171514_(33, 32).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.0F, -12.0F, 0.0F));

		// The body cube spans -12 to 0 from its pivot at 12, so it fills y 0 to 12, between the
		// head and the leg pivots.
		PartDefinition body = everything.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, -12.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.02F))
		.m_171514_(19, 32).m_171488_(-4.0F, -12.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -12.0F, 0.0F));

		// All texture offsets above are read from a 64 by 64 texture.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6002_(HumanoidArm pSide, PoseStack pPoseStack) {
		// The root is applied before the arm because the arm's pose is relative to it. Skipping it
		// would place items as if the root sat at the origin.
		everything.m_104299_(pPoseStack);
		this.getArm(pSide).m_104299_(pPoseStack);
		// Shifts z by -0.0625, one model pixel (1/16).
		pPoseStack.m_252880_(0.0F, 0.0F, -0.0625F);
	}

	private ModelPart getArm(HumanoidArm pSide) {
		return pSide == HumanoidArm.LEFT ? this.left_arm : this.right_arm;
	}

	@Override
	public void m_6973_(@NotNull CosmicSteve cosmicSteve, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Every part under the root is passed to m_233569_ before any new values are set.
		this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

		// The values that m_102082_ writes to the arms are partly overwritten by the assignments
		// just below.
		AnimationUtils.m_102082_(this.right_arm, this.left_arm, ageInTicks);
		this.body.f_104204_ = 0;
		this.right_arm.f_104202_ = 0;
		this.right_arm.f_104200_ = -6;
		this.left_arm.f_104202_ = 0;
		this.left_arm.f_104200_ = 6;
		// The right arm is offset by π, so it swings opposite the left arm, and each leg swings
		// opposite its own side's arm. With limbSwingAmount 0.5, the arm amplitude is 2.0 × 0.5 ×
		// 0.5 = 0.5 and the leg amplitude is 1.4 × 0.5 = 0.7.
		this.right_arm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * 2.0F * limbSwingAmount * 0.5F;
		this.left_arm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
		this.right_arm.f_104205_ = 0.0F;
		this.left_arm.f_104205_ = 0.0F;
		this.right_leg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		this.left_leg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
		this.right_leg.f_104204_ = 0.0F;
		this.left_leg.f_104204_ = 0.0F;
		this.right_leg.f_104205_ = 0.0F;
		this.left_leg.f_104205_ = 0.0F;

		// When f_102609_ is set, the arms keep their swing but are shifted by -π/5, about -0.628.
		// The legs are fixed at -1.4137167, which is 0.45π, spread apart by ±π/10 and tilted by
		// ±0.0785, which is π/40.
		if (f_102609_)
		{
			this.right_arm.f_104203_ += -((float)Math.PI / 5F);
			this.left_arm.f_104203_ += -((float)Math.PI / 5F);
			this.right_leg.f_104203_ = -1.4137167F;
			this.right_leg.f_104204_ = ((float)Math.PI / 10F);
			this.right_leg.f_104205_ = 0.07853982F;
			this.left_leg.f_104203_ = -1.4137167F;
			this.left_leg.f_104204_ = -((float)Math.PI / 10F);
			this.left_leg.f_104205_ = -0.07853982F;
		}

		// The opposite signs, 1.0 and -1.0, mirror this motion between the right and left arm.
		AnimationUtils.m_170341_(this.right_arm, ageInTicks, 1.0F);
		AnimationUtils.m_170341_(this.left_arm, ageInTicks, -1.0F);
		// The yaw arrives in degrees and is converted to radians. For example, 90 becomes π/2,
		// about 1.571.
		this.animateHeadLookTarget(netHeadYaw);
		// The punch animation is driven by the entity's attackAnimationState at the current
		// ageInTicks, after all pose values above are set.
		this.m_233381_(cosmicSteve.attackAnimationState, CosmicSteveAnimation.PUNCH, ageInTicks);
	}

	@Override
	public void translateArmour(CustomArmourLayer.ArmourModelPart modelPart, PoseStack poseStack, boolean inner) {
		switch (modelPart)
		{
			case HEAD -> {
				this.everything.m_104299_(poseStack);
				this.head.m_104299_(poseStack);
				poseStack.m_85841_(1F, 1F, 1F);
			}

			case BODY -> {
				this.everything.m_104299_(poseStack);
				this.body.m_104299_(poseStack);
				// Moves body armour 0.3125 upward, which is five model pixels.
				poseStack.m_252880_(0.0F, -0.3125F, 0.0F);

				poseStack.m_85841_(1F, 1F, 1F);
			}

			case RIGHT_ARM -> {
				this.everything.m_104299_(poseStack);
				this.right_arm.m_104299_(poseStack);
				// Arm armour is pushed four pixels (0.25) sideways and shrunk to 0.9. The right
				// arm moves +x and the left arm moves -x.
				poseStack.m_252880_(0.25F, 0.0F, 0.0F);
				poseStack.m_85841_(0.9F, 0.9F, 0.9F);
			}

			case LEFT_ARM -> {
				this.everything.m_104299_(poseStack);
				this.left_arm.m_104299_(poseStack);
				poseStack.m_252880_(-0.25F, 0.0F, 0.0F);
				poseStack.m_85841_(0.9F, 0.9F, 0.9F);
			}

			case RIGHT_LEG -> {
				this.everything.m_104299_(poseStack);
				this.right_leg.m_104299_(poseStack);

				if(inner)
				{
					// The inner layer sits at 0.128125, a little closer in than the outer layer's
					// 0.140625, and both drop 13.5 pixels (-0.84375). The left leg mirrors these
					// values on x.
					poseStack.m_85837_(0.128125, -0.84375, 0.0);
					poseStack.m_85841_(1.05F, 1.05F, 1.05F);
				}
				else
				{
					poseStack.m_85837_(0.140625, -0.84375, 0.0);
					poseStack.m_85841_(1.05F, 1.05F, 1.05F);
				}
			}

			case LEFT_LEG -> {
				this.everything.m_104299_(poseStack);
				this.left_leg.m_104299_(poseStack);

				if(inner)
				{
					poseStack.m_85837_(-0.128125, -0.84375, 0.0);
					poseStack.m_85841_(1.05F, 1.05F, 1.05F);
				}
				else
				{
					poseStack.m_85837_(-0.140625, -0.84375, 0.0);
					poseStack.m_85841_(1.05F, 1.05F, 1.05F);
				}
			}

			default -> {
			}
		}
	}

	private void animateHeadLookTarget(float pNetHeadYaw) {
		this.head.f_104204_ = pNetHeadYaw * ((float)Math.PI / 180F);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only the root is rendered, so every child is drawn through it with the root's transform.
		everything.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public ModelPart m_142109_()
	{
		return everything;
	}
}
