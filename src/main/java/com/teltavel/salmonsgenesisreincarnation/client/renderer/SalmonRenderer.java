/*
 * Renders the Salmon boss with SalmonModel, a fixed texture and a 0.5 shadow radius. It adds three
 * layers in drawing order: custom armour, held items, and the riptide rings. The armour models and
 * the riptide box are baked from layers that must be registered.
 */
package com.teltavel.salmonsgenesisreincarnation.client.renderer;

import com.teltavel.salmonsgenesisreincarnation.client.layers.CustomArmourLayer;
import com.teltavel.salmonsgenesisreincarnation.client.layers.RiptideLayer;
import com.teltavel.salmonsgenesisreincarnation.client.models.SalmonModel;
import com.teltavel.salmonsgenesisreincarnation.entities.Salmon;
import com.teltavel.salmonsgenesisreincarnation.init.ModelLayerInit;
import com.teltavel.salmonsgenesisreincarnation.salmonsgenesisreincarnation;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;

public class SalmonRenderer extends MobRenderer<Salmon, SalmonModel<Salmon>> {
	private static final ResourceLocation TEXTURE = new ResourceLocation(salmonsgenesisreincarnation.MODID, "textures/entities/salmon_boss.png");

	public SalmonRenderer(EntityRendererProvider.Context ctx) {
		super(ctx, new SalmonModel<>(ctx.m_174023_(ModelLayerInit.SALMON_BOSS)), 0.5F);
		// The inner model is used for leggings and the outer model for the other slots, each baked
		// from the Salmon's own armour layers.
		this.m_115326_(new CustomArmourLayer<>(this, new HumanoidModel<>(ctx.m_174023_(ModelLayerInit.SALMON_BOSS_INNER_ARMOUR)),
				new HumanoidModel<>(ctx.m_174023_(ModelLayerInit.SALMON_BOSS_OUTER_ARMOUR))));
		this.m_115326_(new ItemInHandLayer<>(this, ctx.m_234598_()));
		// Bakes the box layer from RiptideLayer.LAYER. That layer must be registered with
		// RiptideLayer.createLayer.
		this.m_115326_(new RiptideLayer<>(this, ctx.m_174023_(RiptideLayer.LAYER.getMain())));
	}

	@Override
	public ResourceLocation m_5478_(Salmon entity) {
		return TEXTURE;
	}
}
