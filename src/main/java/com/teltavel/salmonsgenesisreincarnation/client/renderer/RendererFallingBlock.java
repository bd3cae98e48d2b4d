/*
 * Draws EntityFallingBlock as its synced block state through the block render dispatcher, centred
 * on the entity's position. When the block state is null, only the base renderer's own drawing
 * runs.
 */
package com.teltavel.salmonsgenesisreincarnation.client.renderer;

import com.teltavel.salmonsgenesisreincarnation.entities.EntityFallingBlock;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

public class RendererFallingBlock extends EntityRenderer<EntityFallingBlock> {
	private final BlockRenderDispatcher blockRenderer;

	public RendererFallingBlock(EntityRendererProvider.Context ctx) {
		super(ctx);
		this.blockRenderer = ctx.m_234597_();
	}

	@Override
	public void m_7392_(EntityFallingBlock entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int light) {
		BlockState state = entity.getBlock();
		if (state != null) {
			// The block is drawn from its corner, so it is moved back half a block to centre it.
			poseStack.m_85836_();
			// For example, a block drawn from (0, 0, 0) spans x and z from -0.5 to 0.5 after the
			// shift, with its bottom at the entity's y.
			poseStack.m_85837_(-0.5D, 0.0D, -0.5D);
			this.blockRenderer.m_110912_(state, poseStack, buffer, light, OverlayTexture.f_118083_);
			poseStack.m_85849_();
		}
		super.m_7392_(entity, yaw, partialTick, poseStack, buffer, light);
	}

	@Override
	public ResourceLocation m_5478_(EntityFallingBlock entity) {
		// Returns the block atlas, the texture sheet that block models are drawn from.
		return TextureAtlas.f_118259_;
	}
}
