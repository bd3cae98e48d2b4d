/*
 * Draws ExplosiveSalmon with the vanilla salmon model, a texture from this mod and a 0.4 shadow
 * radius. No layers are added.
 */
package com.teltavel.salmonsgenesisreincarnation.client.renderer;

import com.teltavel.salmonsgenesisreincarnation.entities.ExplosiveSalmon;
import com.teltavel.salmonsgenesisreincarnation.salmonsgenesisreincarnation;

import net.minecraft.client.model.SalmonModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ExplosiveSalmonRenderer extends MobRenderer<ExplosiveSalmon, SalmonModel<ExplosiveSalmon>> {
	// The vanilla salmon's layer, which the game registers itself.
	private static final ModelLayerLocation SALMON = new ModelLayerLocation(new ResourceLocation("minecraft", "salmon"), "main");
	private static final ResourceLocation TEXTURE = new ResourceLocation(salmonsgenesisreincarnation.MODID, "textures/entities/explosive_salmon.png");

	public ExplosiveSalmonRenderer(EntityRendererProvider.Context ctx) {
		// The model is baked from the vanilla salmon layer, so this mod's texture must follow the
		// vanilla salmon's texture layout.
		super(ctx, new SalmonModel<>(ctx.m_174023_(SALMON)), 0.4F);
	}

	@Override
	public ResourceLocation m_5478_(ExplosiveSalmon entity) {
		// The texture is the same for every instance.
		return TEXTURE;
	}
}
