/*
 * Draws a spin-attack effect around any living entity using the vanilla riptide texture on a
 * single box. The box is drawn three times, each time rotated, offset and scaled differently.
 * LAYER names the model layer whose baked root the constructor reads. That layer must be
 * registered with createLayer so the root has a child named box.
 */
package com.teltavel.salmonsgenesisreincarnation.client.layers;

import com.teltavel.salmonsgenesisreincarnation.salmonsgenesisreincarnation;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public class RiptideLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {
	/**
	 * Resolves to modid:riptide with the name main. Renderers bake it through getMain, so it must
	 * be registered with createLayer.
	 */
	public static final Layer LAYER = new Layer(new ModelLayerLocation(new ResourceLocation(salmonsgenesisreincarnation.MODID, "riptide"), "main"));
	private static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/trident_riptide.png");
	private final ModelPart box;

	public RiptideLayer(RenderLayerParent<T, M> parent, ModelPart root) {
		super(parent);
		// The root passed in must hold a part named box, as createLayer defines it.
		this.box = root.m_171324_("box");
	}

	public static LayerDefinition createLayer() {
		MeshDefinition mesh = new MeshDefinition();
		// The box is centred on the origin in x and z and runs from -16 to 16 in y. It is cut from
		// the top-left corner of a 64 by 64 texture.
		mesh.m_171576_().m_171599_("box", CubeListBuilder.m_171558_().m_171514_(0, 0)
				.m_171488_(-8.0F, -16.0F, -8.0F, 16.0F, 32.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		return LayerDefinition.m_171565_(mesh, 64, 64);
	}

	@Override
	public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int light, T entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
		// Draws nothing unless entity.m_21209_() is true, so the rings appear only during the
		// spin.
		if (!entity.m_21209_()) return; // spin attack running (f_20938_)
		VertexConsumer consumer = buffer.m_6299_(RenderType.m_110458_(TEXTURE));
		// Three rings, each smaller, higher and spinning faster than the one before.
		for (int i = 0; i < 3; i++) {
			poseStack.m_85836_();
			// The ring's angle grows with ageInTicks at 40 + 8i per tick, giving 40, 48 and 56 for
			// rings 0 to 2. The minus sign sets the turning direction.
			poseStack.m_252781_(Axis.f_252436_.m_252977_(ageInTicks * -(40.0F + i * 8.0F)));
			// The y offsets are 0.2, -0.4 and -1.0 for rings 0, 1 and 2.
			poseStack.m_252880_(0.0F, 0.2F - 0.6F * i, 0.0F);
			// The scale shrinks by 0.2 per ring: 1.0, then 0.8, then 0.6.
			float scale = 1.0F - 0.2F * i;
			poseStack.m_85841_(scale, scale, scale);
			this.box.m_104306_(poseStack, consumer, light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
			poseStack.m_85849_();
		}
	}

	/**
	 * Holds the layer location. getMain returns the same value as the record's main() accessor.
	 */
	public record Layer(ModelLayerLocation main) {
		public ModelLayerLocation getMain() {
			return main;
		}
	}
}
