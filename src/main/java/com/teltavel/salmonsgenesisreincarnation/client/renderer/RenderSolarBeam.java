/*
 * Draws a solar beam as a single box stretched from the entity's position to its end position. The
 * model is baked in the constructor from a mesh built inline, with no registered layer. Each frame
 * the box is turned toward the end point, widened by appear, and stretched to the beam's length.
 */
package com.teltavel.salmonsgenesisreincarnation.client.renderer;

import com.teltavel.salmonsgenesisreincarnation.entities.EntitySolarBeam;
import com.teltavel.salmonsgenesisreincarnation.salmonsgenesisreincarnation;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class RenderSolarBeam extends EntityRenderer<EntitySolarBeam> {
	private static final ResourceLocation TEXTURE = new ResourceLocation(salmonsgenesisreincarnation.MODID, "textures/entities/solar_beam.png");
	private final ModelPart beam;

	public RenderSolarBeam(EntityRendererProvider.Context ctx) {
		super(ctx);
		// One block long along +z, stretched to the beam's length each frame.
		MeshDefinition mesh = new MeshDefinition();
		// The cube is 4 by 4 pixels across and 16 pixels along +z, starting at the origin, so
		// scaling z stretches it forward from the entity.
		mesh.m_171576_().m_171599_("beam", CubeListBuilder.m_171558_().m_171514_(0, 0)
				.m_171488_(-2.0F, -2.0F, 0.0F, 4.0F, 4.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		this.beam = LayerDefinition.m_171565_(mesh, 64, 32).m_171564_();
	}

	@Override
	public void m_7392_(EntitySolarBeam entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int light) {
		double dx = entity.endPosX - entity.m_20185_();
		double dy = entity.endPosY - entity.m_20186_();
		double dz = entity.endPosZ - entity.m_20189_();
		double horizontal = Math.sqrt(dx * dx + dz * dz);
		float length = (float) Math.sqrt(horizontal * horizontal + dy * dy);
		// Beams of near-zero length are skipped, which avoids drawing a collapsed box with an
		// undefined direction.
		if (length > 1.0E-4F) {
			// Widens as appear counts up to 3.
			float width = Math.min(1.0F, (entity.appear + partialTick) / 3.0F);
			poseStack.m_85836_();
			// The yaw from atan2(dx, dz) turns +z toward the end point in the horizontal plane.
			// The pitch then tips it up or down. For dy = 1 and horizontal = 1, the pitch is -π/4.
			poseStack.m_252781_(Axis.f_252436_.m_252961_((float) Math.atan2(dx, dz)));
			poseStack.m_252781_(Axis.f_252529_.m_252961_((float) -Math.atan2(dy, horizontal)));
			poseStack.m_85841_(width, width, length);
			// Uses a fixed light value rather than the light passed in, so the world's light at
			// the beam doesn't change how bright it is.
			this.beam.m_104306_(poseStack, buffer.m_6299_(RenderType.m_110473_(this.m_5478_(entity))), 15728880, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
			poseStack.m_85849_();
		}
		super.m_7392_(entity, yaw, partialTick, poseStack, buffer, light);
	}

	@Override
	public ResourceLocation m_5478_(EntitySolarBeam entity) {
		return TEXTURE;
	}
}
