/*
 * Renders CosmicSteve with a CosmicSteveModel baked from its own layer location, a fixed texture
 * and a 0.5 shadow radius. It then adds two layers, custom armour first and held items second. The
 * armour layer needs CosmicSteveModel to implement ArmourWearingModel. The two armour models are
 * baked from Cosmic Steve's own inner and outer armour layers, which must be registered.
 */
package com.teltavel.salmonsgenesisreincarnation.client.renderer;

import com.teltavel.salmonsgenesisreincarnation.client.layers.CustomArmourLayer;
import com.teltavel.salmonsgenesisreincarnation.client.models.CosmicSteveModel;
import com.teltavel.salmonsgenesisreincarnation.entities.CosmicSteve;
import com.teltavel.salmonsgenesisreincarnation.init.ModelLayerInit;
import com.teltavel.salmonsgenesisreincarnation.salmonsgenesisreincarnation;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;

public class CosmicSteveRenderer extends MobRenderer<CosmicSteve, CosmicSteveModel<CosmicSteve>> {
	private static final ResourceLocation TEXTURE = new ResourceLocation(salmonsgenesisreincarnation.MODID, "textures/entities/cosmic_steve.png");

	public CosmicSteveRenderer(EntityRendererProvider.Context ctx) {
		super(ctx, new CosmicSteveModel<>(ctx.m_174023_(CosmicSteveModel.LAYER_LOCATION)), 0.5F);
		// The first model passed is the inner one, used for leggings; the second is the outer one,
		// used for the other slots.
		this.m_115326_(new CustomArmourLayer<>(this, new HumanoidModel<>(ctx.m_174023_(ModelLayerInit.COSMIC_STEVE_INNER_ARMOUR)),
				new HumanoidModel<>(ctx.m_174023_(ModelLayerInit.COSMIC_STEVE_OUTER_ARMOUR))));
		this.m_115326_(new ItemInHandLayer<>(this, ctx.m_234598_()));
	}

	@Override
	public ResourceLocation m_5478_(CosmicSteve entity) {
		// Every CosmicSteve uses the same texture, whatever its state.
		return TEXTURE;
	}
}
