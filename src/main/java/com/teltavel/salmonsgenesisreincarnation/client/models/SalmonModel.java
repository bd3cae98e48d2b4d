/*
 * Defines the client model for the Salmon entity: a humanoid figure plus three props (a beacon, a
 * dropper with a button, and an open book), built as a named part tree in createBodyLayer and
 * looked up by the same names in the constructor. On every frame m_6973_ resets the parts, shows
 * each prop only while its entity flag is set, forces a fixed arm pose for the spell-only case,
 * adds procedural idle and walk motion, and then runs twelve keyframe animations from
 * SalmonAnimation. m_6002_ and translateArmour push transforms onto a PoseStack by walking the
 * same chain of parts, so held items and armour follow the animated limbs.
 */
package com.teltavel.salmonsgenesisreincarnation.client.models;

import com.teltavel.salmonsgenesisreincarnation.client.animations.SalmonAnimation;
import com.teltavel.salmonsgenesisreincarnation.client.layers.CustomArmourLayer;
import com.teltavel.salmonsgenesisreincarnation.entities.Salmon;
import com.teltavel.salmonsgenesisreincarnation.init.ArmourWearingModel;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.AnimationUtils;
import net.minecraft.client.model.ArmedModel;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.HumanoidArm;

import org.jetbrains.annotations.NotNull;

/**
 * Also acts as ArmedModel and ArmourWearingModel, so other renderers ask it where to place held
 * items and armour pieces.
 */
public class SalmonModel<T extends Salmon> extends HierarchicalModel<T> implements ArmourWearingModel, ArmedModel {
	/**
	 * The whole tree, kept so that m_142109_ can return it and the transform methods can start
	 * their chains from it.
	 */
	private final ModelPart root;
	public final ModelPart everything;
	public final ModelPart head;
	public final ModelPart eyes;
	public final ModelPart body;
	public final ModelPart right_arm;
	public final ModelPart left_arm;
	public final ModelPart right_leg;
	private final ModelPart left_leg;
	private final ModelPart dropper;
	private final ModelPart beacon;
	private final ModelPart button;
	private final ModelPart book;
	private final ModelPart r_cover;
	private final ModelPart l_cover;
	private final ModelPart back_cover;
	private final ModelPart r_page;
	private final ModelPart r_page2;
	private final ModelPart r_page3;
	private final ModelPart r_page4;
	private final ModelPart r_page5;
	private final ModelPart r_big_page;
	private final ModelPart l_page;
	private final ModelPart l_page2;
	private final ModelPart l_page3;
	private final ModelPart l_page4;
	private final ModelPart l_page5;
	private final ModelPart l_big_page;

	/**
	 * Used both to turn degrees into radians and as a phase shift for the leg swing.
	 */
	protected final float pi = 3.14159265F;
	/**
	 * These per-frame values are rewritten on every m_6973_ call and are only read within that
	 * same call.
	 */
	protected float idle;
	protected float pitch;
	protected float headYaw;
	protected float walk;
	protected float walk1;
	protected float walk2;

	/**
	 * Each string must match a name given in createBodyLayer, and each lookup is made on the right
	 * parent. Head, eyes and both arms hang under body; body, legs, beacon, dropper and book hang
	 * under everything; button hangs under dropper; and the pages hang under their covers. The
	 * cube_r children of the pages get no fields.
	 */
	public SalmonModel(ModelPart root) {
		this.root = root;
		this.everything = root.m_171324_("everything");
		this.body = everything.m_171324_("body");
		this.head = body.m_171324_("head");
		this.eyes = body.m_171324_("eyes");
		this.right_arm = body.m_171324_("right_arm");
		this.left_arm = body.m_171324_("left_arm");
		this.right_leg = everything.m_171324_("right_leg");
		this.left_leg = everything.m_171324_("left_leg");
		this.beacon = everything.m_171324_("beacon");
		this.dropper = everything.m_171324_("dropper");
		this.button = dropper.m_171324_("button");
		this.book = everything.m_171324_("book");
		this.r_cover = book.m_171324_("r_cover");
		this.l_cover = book.m_171324_("l_cover");
		this.back_cover = book.m_171324_("back_cover");
		this.r_big_page = r_cover.m_171324_("r_big_page");
		this.l_big_page = l_cover.m_171324_("l_big_page");
		this.r_page = r_cover.m_171324_("r_page");
		this.r_page2 = r_cover.m_171324_("r_page2");
		this.r_page3 = r_cover.m_171324_("r_page3");
		this.r_page4 = r_cover.m_171324_("r_page4");
		this.r_page5 = r_cover.m_171324_("r_page5");
		this.l_page = l_cover.m_171324_("l_page");
		this.l_page2 = l_cover.m_171324_("l_page2");
		this.l_page3 = l_cover.m_171324_("l_page3");
		this.l_page4 = l_cover.m_171324_("l_page4");
		this.l_page5 = l_cover.m_171324_("l_page5");
	}

	/**
	 * Builds the part tree with a fixed pose for each part. Most body parts carry two cubes of the
	 * same size: a base cube with deformation 0 and an overlay cube, inflated by 0.25 on the legs,
	 * body and arms and by 0.5 on the head, each with its own texture offset.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// An empty grouping part set 24 units down on y. Every other part sits under it, so moving
		// or rotating it moves the whole model.
		PartDefinition everything = partdefinition.m_171599_("everything",
				CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		everything.m_171599_("right_leg",
				CubeListBuilder.m_171558_().m_171514_(0, 16)
						.m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 32).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)),
				PartPose.m_171419_(-1.9F, -12.0F, 0.0F));

		everything.m_171599_("left_leg",
				CubeListBuilder.m_171558_().m_171514_(16, 48)
						.m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 48).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)),
				PartPose.m_171419_(1.9F, -12.0F, 0.0F));

		// Head, eyes and both arms are children of this part, so body rotations in m_6973_ carry
		// them along.
		PartDefinition body = everything.m_171599_("body",
				CubeListBuilder.m_171558_().m_171514_(16, 16)
						.m_171488_(-4.0F, -5.75F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
						.m_171514_(16, 32).m_171488_(-4.0F, -5.75F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)),
				PartPose.m_171419_(0.0F, -18.25F, 0.0F));

		// The upper and lower cubes, 6 high each, start at -0.0912 and 5.9088 and together cover
		// the 12-unit overlay. The left arm splits the same way at 0 and 6.
		body.m_171599_("right_arm",
				CubeListBuilder.m_171558_().m_171514_(40, 32)
						.m_171488_(-1.5F, -0.0912F, -2.0F, 3.0F, 12.0F, 4.0F, new CubeDeformation(0.25F))
						.m_171514_(27, 68).m_171488_(-1.5F, -0.0912F, -2.0F, 3.0F, 6.0F, 4.0F, new CubeDeformation(0.0F))
						.m_171514_(40, 22).m_171488_(-1.5F, 5.9088F, -2.0F, 3.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-5.5419F, -5.75F, 0.0F));

		body.m_171599_("left_arm",
				CubeListBuilder.m_171558_().m_171514_(5, 68)
						.m_171488_(-1.5F, 0.0F, -2.0F, 3.0F, 6.0F, 4.0F, new CubeDeformation(0.0F))
						.m_171514_(48, 48).m_171488_(-1.5F, 0.0F, -2.0F, 3.0F, 12.0F, 4.0F, new CubeDeformation(0.25F))
						.m_171514_(32, 55).m_171488_(-1.5F, 6.0F, -2.0F, 3.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(5.5F, -5.75F, 0.0F));

		body.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0)
				.m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)).m_171514_(32, 0)
				.m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F)),
				PartPose.m_171419_(0.0F, -5.75F, 0.0F));

		// Both eye cubes have zero depth, and the 0.01 deformation gives them a little thickness.
		// They share texture offset (2, 2).
		body.m_171599_("eyes", CubeListBuilder.m_171558_().m_171514_(2, 2)
				.m_171488_(1.25F, -0.5F, -4.5F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.01F)).m_171514_(2, 2)
				.m_171488_(-2.25F, -0.5F, -4.5F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.01F)),
				PartPose.m_171419_(0.0F, -7.25F, 0.5F));

		// Three stacked boxes: a 12×3×12 base, a 10×11×10 core and a 16×16×16 shell, all centred
		// on x and pushed back by the part's z offset of 16.
		everything.m_171599_("beacon", CubeListBuilder.m_171558_().m_171514_(17, 95)
				.m_171488_(-6.0F, -3.5F, -22.0F, 12.0F, 3.0F, 12.0F, new CubeDeformation(0.0F)).m_171514_(71, 68)
				.m_171488_(-5.0F, -14.5F, -21.0F, 10.0F, 11.0F, 10.0F, new CubeDeformation(0.0F)).m_171514_(61, 13)
				.m_171488_(-8.0F, -16.0F, -24.0F, 16.0F, 16.0F, 16.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 17.0F, 16.0F));

		// The button is a child, so hiding or moving the dropper also hides or moves it.
		PartDefinition dropper = everything.m_171599_("dropper", CubeListBuilder.m_171558_().m_171514_(71, 110)
				.m_171488_(-8.0F, 1.0F, -25.0F, 16.0F, 16.0F, 16.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		dropper.m_171599_("button", CubeListBuilder.m_171558_().m_171514_(108, 55)
				.m_171488_(-10.0F, 7.0F, -20.0F, 2.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// An empty pivot whose pose carries both an offset and a rotation. The covers and pages
		// inherit this tilt.
		PartDefinition book = everything.m_171599_("book",
				CubeListBuilder.m_171558_(), PartPose.m_171423_(-7.0F, -19.0F, -14.0F, -1.2419F, 0.5357F, 0.0546F));

		// Turned about -1.5708 (about -π/2) on the third rotation value, while l_cover uses
		// +1.5708, so the two covers mirror each other.
		PartDefinition r_cover = book.m_171599_("r_cover", CubeListBuilder.m_171558_().m_171514_(41, 144)
				.m_171488_(0.0F, 0.25F, -5.0F, 6.0F, 0.0F, 10.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.75F, -0.25F, 0.0F, 0.0F, 0.0F, -1.5708F));

		// r_page through r_page5 are defined identically, with the same offset and the same child
		// cube and pose; they differ only by name. l_page through l_page5 follow the same pattern
		// on the left cover.
		PartDefinition r_page = r_cover.m_171599_("r_page",
				CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-0.5616F, -0.91F, 0.0F));

		r_page.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(64, 150)
						.m_171488_(-2.75F, -0.75F, -4.0F, 5.0F, 0.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(3.0616F, 0.66F, 0.0F, 3.1416F, 0.0F, 3.0543F));

		PartDefinition r_page5 = r_cover.m_171599_("r_page5",
				CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.5616F, -0.91F, 0.0F));

		r_page5.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(64, 150)
						.m_171488_(-2.75F, -0.75F, -4.0F, 5.0F, 0.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(3.0616F, 0.66F, 0.0F, 3.1416F, 0.0F, 3.0543F));

		PartDefinition r_page4 = r_cover.m_171599_("r_page4",
				CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.5616F, -0.91F, 0.0F));

		r_page4.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(64, 150)
						.m_171488_(-2.75F, -0.75F, -4.0F, 5.0F, 0.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(3.0616F, 0.66F, 0.0F, 3.1416F, 0.0F, 3.0543F));

		PartDefinition r_page3 = r_cover.m_171599_("r_page3",
				CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.5616F, -0.91F, 0.0F));

		r_page3.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(64, 150)
						.m_171488_(-2.75F, -0.75F, -4.0F, 5.0F, 0.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(3.0616F, 0.66F, 0.0F, 3.1416F, 0.0F, 3.0543F));

		PartDefinition r_page2 = r_cover.m_171599_("r_page2",
				CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.5616F, -0.91F, 0.0F));

		r_page2.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(64, 150)
						.m_171488_(-2.75F, -0.75F, -4.0F, 5.0F, 0.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(3.0616F, 0.66F, 0.0F, 3.1416F, 0.0F, 3.0543F));

		// The large offset and its child's offset nearly cancel: (6.25 - 3.75, 19.25 - 19.5, 14 -
		// 14) gives (2.5, -0.25, 0) relative to r_cover.
		PartDefinition r_big_page = r_cover.m_171599_("r_big_page",
				CubeListBuilder.m_171558_(), PartPose.m_171419_(6.25F, 19.25F, 14.0F));

		r_big_page.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(64, 150)
						.m_171488_(-2.75F, -0.5F, -4.0F, 5.0F, 1.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-3.75F, -19.5F, -14.0F, 0.0F, 3.1416F, 0.0F));

		// Mirror of r_cover: its cube spans x from -6 to 0 instead of 0 to 6.
		PartDefinition l_cover = book.m_171599_("l_cover", CubeListBuilder.m_171558_().m_171514_(27, 149)
				.m_171488_(-6.0F, 0.25F, -5.0F, 6.0F, 0.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.75F, -0.25F, 0.0F, 0.0F, 0.0F, 1.5708F));

		PartDefinition l_page = l_cover.m_171599_("l_page",
				CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.482F, -0.8381F, 0.0F));

		l_page.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(64, 150)
						.m_171488_(-5.75F, 0.25F, -4.0F, 5.0F, 0.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0142F, -0.0747F, 0.0F, 0.0F, 0.0F, 0.0873F));

		PartDefinition l_page5 = l_cover.m_171599_("l_page5",
				CubeListBuilder.m_171558_(), PartPose.m_171419_(0.482F, -0.8381F, 0.0F));

		l_page5.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(64, 150)
						.m_171488_(-5.75F, 0.25F, -4.0F, 5.0F, 0.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0142F, -0.0747F, 0.0F, 0.0F, 0.0F, 0.0873F));

		PartDefinition l_page4 = l_cover.m_171599_("l_page4",
				CubeListBuilder.m_171558_(), PartPose.m_171419_(0.482F, -0.8381F, 0.0F));

		l_page4.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(64, 150)
						.m_171488_(-5.75F, 0.25F, -4.0F, 5.0F, 0.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0142F, -0.0747F, 0.0F, 0.0F, 0.0F, 0.0873F));

		PartDefinition l_page3 = l_cover.m_171599_("l_page3",
				CubeListBuilder.m_171558_(), PartPose.m_171419_(0.482F, -0.8381F, 0.0F));

		l_page3.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(64, 150)
						.m_171488_(-5.75F, 0.25F, -4.0F, 5.0F, 0.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0142F, -0.0747F, 0.0F, 0.0F, 0.0F, 0.0873F));

		PartDefinition l_page2 = l_cover.m_171599_("l_page2",
				CubeListBuilder.m_171558_(), PartPose.m_171419_(0.482F, -0.8381F, 0.0F));

		l_page2.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(64, 150)
						.m_171488_(-5.75F, 0.25F, -4.0F, 5.0F, 0.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0142F, -0.0747F, 0.0F, 0.0F, 0.0F, 0.0873F));

		// Placed with the offset folded into the cube: offset (7.75, 19.25, 14) plus cube origin
		// (-13, -20, -18) gives a cube starting at (-5.25, -0.75, -4) relative to l_cover.
		l_cover.m_171599_("l_big_page", CubeListBuilder.m_171558_().m_171514_(64, 150)
				.m_171488_(-13.0F, -20.0F, -18.0F, 5.0F, 1.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(7.75F, 19.25F, 14.0F));

		// Offset (7, 19, 14) plus origin (-8, -19.25, -19) puts this zero-height panel at (-1,
		// -0.25, -5) relative to book.
		book.m_171599_("back_cover", CubeListBuilder.m_171558_().m_171514_(61, 174)
				.m_171488_(-8.0F, -19.25F, -19.0F, 2.0F, 0.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(7.0F, 19.0F, 14.0F));

		// The 256 by 256 size must cover every texture offset used above; the highest is (61,
		// 174).
		return LayerDefinition.m_171565_(meshdefinition, 256, 256);
	}

	/**
	 * Any value other than LEFT, including null, selects the right arm.
	 */
	private ModelPart getArm(HumanoidArm arm) {
		return arm == HumanoidArm.LEFT ? this.left_arm : this.right_arm;
	}

	@Override
	public void m_6973_(@NotNull Salmon entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Applied to every descendant of everything before anything else. The += adjustments below
		// depend on the state this call leaves each part in.
		everything.m_171331_().forEach(ModelPart::m_233569_);
		// The two calls differ only in the sign of the last argument, so the arms get opposite
		// versions of the same ageInTicks-driven motion.
		AnimationUtils.m_170341_(this.right_arm, ageInTicks, 1.0F);
		AnimationUtils.m_170341_(this.left_arm, ageInTicks, -1.0F);
		this.eyes.f_104202_ = 0.35F;

		// Visibility is set on every frame from the entity flags. A prop whose flag turns false is
		// therefore hidden on the very next frame.
		if (entity.getBeam()) {
			this.beacon.f_104207_ = true;
		} else this.beacon.f_104207_ = false;

		if (entity.getDropper()) {
			this.dropper.f_104207_ = true;
		} else this.dropper.f_104207_ = false;

		if (entity.getSpell()) {
			this.book.f_104207_ = true;
		} else this.book.f_104207_ = false;

		// The fixed arm pose applies only when spell is set and none of shield, stomp, bow,
		// trident, beam or dropper is set.
		if (!(entity.getShield() || entity.getStomp() || entity.getBow() || entity.getTrident() || entity.getBeam() || entity.getDropper()) && entity.getSpell()) {

			this.right_arm.f_104202_ = 0.0F;
			this.right_arm.f_104200_ = -5.0F;
			this.left_arm.f_104202_ = 0.0F;
			this.left_arm.f_104200_ = 5.0F;
			// Both arms get the same ageInTicks term here, so they move together rather than in
			// opposition.
			this.left_arm.f_104203_ = Mth.m_14089_(ageInTicks * 0.6662F) * 0.25F;
			this.right_arm.f_104203_ = Mth.m_14089_(ageInTicks * 0.6662F) * 0.25F;
			// 2.3561945 is 3π/4, about 135 degrees, applied with opposite signs so the arms mirror
			// each other.
			this.right_arm.f_104205_ = 2.3561945F;
			this.left_arm.f_104205_ = -2.3561945F;
			this.right_arm.f_104204_ = 0.0F;
			this.left_arm.f_104204_ = 0.0F;
		}

		// The first factor swings between 0 and 2 over time. The second factor uses 1 -
		// limbSwingAmount, so the idle sway is weighted against walking motion.
		idle = (Mth.m_14031_(ageInTicks * 0.03F) + 1.0F) * Mth.m_14036_(1.0F - limbSwingAmount, 0.0F, 1.0F);
		// Degrees to radians: a headPitch of 90 gives about 1.5708.
		pitch = headPitch * (pi / 180F);
		headYaw = netHeadYaw * (pi / 180F);
		walk = (Mth.m_14031_(limbSwing) + 1.0F) * limbSwingAmount;
		// walk1 and walk2 share one cosine with opposite signs, so their sum is always 2 ×
		// limbSwingAmount. When standing still (limbSwingAmount = 0) both are 0.
		walk1 = (Mth.m_14089_(limbSwing * 0.5F) + 1.0F) * limbSwingAmount;
		walk2 = (-Mth.m_14089_(limbSwing * 0.5F) + 1.0F) * limbSwingAmount;

		eyes.f_104203_ = pitch;
		eyes.f_104204_ = headYaw + 0.03F;
		head.f_104203_ += pitch - idle * 0.1F - 0.3F;
		head.f_104204_ += headYaw * 0.5F;
		body.f_104203_ += idle * 0.03F;
		// 0.08726647 is π/36, a constant 5-degree twist added on top of half the head yaw.
		body.f_104204_ += headYaw * 0.5F + 0.08726647F;
		// With limbSwingAmount 0 this adds 0. With limbSwingAmount 1 and walk2 = 2 it adds -(1 +
		// 5) × 0.07 = -0.42. Each arm reads the opposite walk term, so the arms alternate.
		left_arm.f_104203_ += -(limbSwingAmount + (walk2 - limbSwingAmount) * 5.0F) * 0.07F;
		right_arm.f_104203_ += -(limbSwingAmount + (walk1 - limbSwingAmount) * 5.0F) * 0.07F;
		// The phase shifts 4.3982296 (1.4π) and 1.2566371 (0.4π) differ by π. The two legs
		// therefore swing in opposite phase, and the other two leg terms use a π shift for the
		// same reason.
		left_leg.f_104203_ += Mth.m_14089_(limbSwing * 0.5F + 4.3982296F) * limbSwingAmount * 0.4F;
		left_leg.f_104201_ += Mth.m_14036_(Mth.m_14031_(limbSwing * 0.5F) * limbSwingAmount * 2.0F, Float.NEGATIVE_INFINITY, 0.0F);
		left_leg.f_104202_ += Mth.m_14089_(limbSwing * 0.5F + pi) * limbSwingAmount * 3.0F;
		right_leg.f_104203_ += Mth.m_14089_(limbSwing * 0.5F + 1.2566371F) * limbSwingAmount * 0.4F;
		right_leg.f_104201_ += Mth.m_14036_(Mth.m_14031_(limbSwing * 0.5F + pi) * limbSwingAmount * 2.0F, Float.NEGATIVE_INFINITY, 0.0F);
		right_leg.f_104202_ += Mth.m_14089_(limbSwing * 0.5F) * limbSwingAmount * 3.0F;

		// Runs after the += lines and assigns the head's two rotation fields directly from the raw
		// look angles.
		this.animateHeadLookTarget(netHeadYaw, headPitch);
		// The twelve keyframe animations run last, each driven by its own animation state on the
		// entity, so they act on the pose built above.
		this.m_233381_(entity.kickAnimationState, SalmonAnimation.KICK, ageInTicks);
		this.m_233381_(entity.stepAnimationState, SalmonAnimation.STEP, ageInTicks);
		this.m_233381_(entity.attackAnimationState, SalmonAnimation.ATTACK, ageInTicks);
		this.m_233381_(entity.shieldAnimationState, SalmonAnimation.SHIELD, ageInTicks);
		this.m_233381_(entity.bowAnimationState, SalmonAnimation.BOW, ageInTicks);
		this.m_233381_(entity.tridentAnimationState, SalmonAnimation.TRIDENT, ageInTicks);
		this.m_233381_(entity.attack2AnimationState, SalmonAnimation.ATTACK2, ageInTicks);
		this.m_233381_(entity.attack3AnimationState, SalmonAnimation.ATTACK3, ageInTicks);
		this.m_233381_(entity.beamAnimationState, SalmonAnimation.BEAM, ageInTicks);
		this.m_233381_(entity.avoidAnimationState, SalmonAnimation.AVOID, ageInTicks);
		this.m_233381_(entity.dropperAnimationState, SalmonAnimation.DROPPER, ageInTicks);
		this.m_233381_(entity.spellAnimationState, SalmonAnimation.SPELL, ageInTicks);
	}

	/**
	 * Converts degrees to radians with Math.PI, unlike the pi field used above.
	 */
	private void animateHeadLookTarget(float yRot, float xRot) {
		this.head.f_104203_ = xRot * ((float)Math.PI / 180F);
		this.head.f_104204_ = yRot * ((float)Math.PI / 180F);
	}

	@Override
	public ModelPart m_142109_() {
		return root;
	}

	@Override
	public void m_6002_(HumanoidArm arm, PoseStack poseStack) {
		// The transforms are applied from the root down, parent before child, so the arm's pose is
		// taken relative to body, everything and root, matching the tree from createBodyLayer.
		m_142109_().m_104299_(poseStack);
		everything.m_104299_(poseStack);
		body.m_104299_(poseStack);
		getArm(arm).m_104299_(poseStack);
		// The sign follows the arm: RIGHT gives (0.0625, 0.75, 0) and LEFT gives (-0.0625, 0.75,
		// 0).
		poseStack.m_252880_(arm == HumanoidArm.RIGHT ? (1.0F / 16.0F) : -(1.0F / 16.0F), 0.75F, 0.0F);
	}

	@Override
	public void translateArmour(CustomArmourLayer.ArmourModelPart modelPart, PoseStack poseStack, boolean innerModel) {
		// Each case rebuilds the transform chain from the root down to the part the armour piece
		// follows. Cases that reach the head or an arm pass through body, while the legs, being
		// children of everything, skip it.
		switch (modelPart) {
			case HEAD -> {
				this.m_142109_().m_104299_(poseStack);
				everything.m_104299_(poseStack);
				body.m_104299_(poseStack);
				head.m_104299_(poseStack);
				poseStack.m_85841_(1F, 1F, 1F);
			}
			case BODY -> {
				this.m_142109_().m_104299_(poseStack);
				everything.m_104299_(poseStack);
				body.m_104299_(poseStack);

				// Shifts the chestpiece by -5/16 = -0.3125 on y after the body transform.
				poseStack.m_252880_(0, -5F / 16, 0);
				poseStack.m_85841_(1F, 1F, 1F);
			}
			case RIGHT_ARM -> {
				this.m_142109_().m_104299_(poseStack);
				everything.m_104299_(poseStack);
				body.m_104299_(poseStack);
				right_arm.m_104299_(poseStack);
				// Moves the armour a quarter unit outward (+4/16 here, -4/16 on the left) and
				// shrinks it to 0.9 so it fits the 3-wide arm.
				poseStack.m_252880_(4F / 16F, 0, 0);
				poseStack.m_85841_(0.9F, 0.9F, 0.9F);
			}
			case LEFT_ARM -> {
				this.m_142109_().m_104299_(poseStack);
				everything.m_104299_(poseStack);
				body.m_104299_(poseStack);
				left_arm.m_104299_(poseStack);
				poseStack.m_252880_(-4F / 16F, 0, 0);
				poseStack.m_85841_(0.9F, 0.9F, 0.9F);
			}
			case RIGHT_LEG -> {
				this.m_142109_().m_104299_(poseStack);
				everything.m_104299_(poseStack);
				right_leg.m_104299_(poseStack);
				// Inner and outer leg armour differ only in the x shift, 2.05/16 against 2.25/16.
				// Both drop by 13.5/16 = 0.84375 and scale by 1.05.
				if (innerModel) {
					poseStack.m_85837_(2.05D / 16, -13.5D / 16, 0D);
					poseStack.m_85841_(1.05F,1.05F,1.05F);
				}else{
					poseStack.m_85837_(2.25D / 16, -13.5D / 16, 0D);
					poseStack.m_85841_(1.05F,1.05F,1.05F);
				}
			}
			case LEFT_LEG -> {
				this.m_142109_().m_104299_(poseStack);
				everything.m_104299_(poseStack);
				left_leg.m_104299_(poseStack);
				if (innerModel) {
					// Mirrors the right leg with negated x shifts.
					poseStack.m_85837_(-2.05D / 16, -13.5D / 16, 0D);
					poseStack.m_85841_(1.05F,1.05F,1.05F);
				}else{
					poseStack.m_85837_(-2.25D / 16, -13.5D / 16, 0D);
					poseStack.m_85841_(1.05F,1.05F,1.05F);
				}
			}
		}
	}
}
