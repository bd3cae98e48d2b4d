/*
 * Draws a crack overlay on the Immortal Golem, choosing the texture by the golem's crackiness
 * level. Nothing is drawn when the level is NONE or when golem.m_20145_() returns true. The
 * texture name comes from the constant's lowercased name, so each level other than NONE needs a
 * matching png. The overlay redraws the parent model, which the renderer has already posed for
 * this frame.
 */
package com.teltavel.salmonsgenesisreincarnation.client.layers;

import com.teltavel.salmonsgenesisreincarnation.client.models.AnimatedGolemModel;
import com.teltavel.salmonsgenesisreincarnation.entities.ImmortalGolem;
import com.teltavel.salmonsgenesisreincarnation.salmonsgenesisreincarnation;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Locale;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class ImmortalGolemCrackinessLayer extends RenderLayer<ImmortalGolem, AnimatedGolemModel<ImmortalGolem>> {
	public ImmortalGolemCrackinessLayer(RenderLayerParent<ImmortalGolem, AnimatedGolemModel<ImmortalGolem>> parent) {
		super(parent);
	}

	@Override
	public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int light, ImmortalGolem golem, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
		ImmortalGolem.Crackiness crackiness = golem.getCrackiness();
		// The NONE check comes first, so no texture path is ever built for an undamaged golem.
		if (crackiness == ImmortalGolem.Crackiness.NONE || golem.m_20145_()) return;
		// e.g. textures/entities/immortal_golem_crackiness_low.png, drawn over the already posed model.
		ResourceLocation texture = new ResourceLocation(salmonsgenesisreincarnation.MODID,
				"textures/entities/immortal_golem_crackiness_" + crackiness.name().toLowerCase(Locale.ROOT) + ".png");
		// Redraws the whole parent model with the overlay texture and a white tint of 1.0 on all
		// channels, so the texture's own colours show unchanged.
		this.m_117386_().m_7695_(poseStack, buffer.m_6299_(RenderType.m_110458_(texture)), light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
	}
}
