/*
 * Draws the immortal golem with the animated golem model, a crackiness overlay layer and a single
 * texture. The model is enlarged and always fully lit, and it rocks from side to side while the
 * golem walks.
 */
package com.teltavel.salmonsgenesisreincarnation.client.renderer;

import com.teltavel.salmonsgenesisreincarnation.client.layers.ImmortalGolemCrackinessLayer;
import com.teltavel.salmonsgenesisreincarnation.client.models.AnimatedGolemModel;
import com.teltavel.salmonsgenesisreincarnation.entities.ImmortalGolem;
import com.teltavel.salmonsgenesisreincarnation.salmonsgenesisreincarnation;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;

public class ImmortalGolemRenderer extends MobRenderer<ImmortalGolem, AnimatedGolemModel<ImmortalGolem>> {
	public ImmortalGolemRenderer(EntityRendererProvider.Context ctx) {
		// The third argument is the shadow radius, 3 blocks.
		super(ctx, new AnimatedGolemModel<>(ctx.m_174023_(AnimatedGolemModel.LAYER_LOCATION)), 3.0F);
		this.m_115326_(new ImmortalGolemCrackinessLayer(this));
	}

	@Override
	protected int m_6086_(ImmortalGolem entity, BlockPos pos) {
		// Returns 15, the top of the block-light range, for any position, so the golem is drawn
		// fully lit even in darkness.
		return 15;
	}

	@Override
	protected void m_7546_(ImmortalGolem entity, PoseStack poseStack, float partialTick) {
		// The two scales compound to 2.3 × 2.3 = 5.29 on each axis. The translate between them
		// works in 2.3-scaled units, so it lifts the model by 0.0023.
		poseStack.m_85841_(2.3F, 2.3F, 2.3F);
		poseStack.m_85837_(0.0D, 0.001F, 0.0D);
		poseStack.m_85841_(2.3F, 2.3F, 2.3F);
	}

	@Override
	protected void m_7523_(ImmortalGolem entity, PoseStack poseStack, float ageInTicks, float rotationYaw, float partialTick) {
		super.m_7523_(entity, poseStack, ageInTicks, rotationYaw, partialTick);
		// Below a walk speed of 0.01 no roll is added, so a standing golem stays upright.
		if (!(entity.f_267362_.m_267731_() < 0.01D)) {
			float period = 13.0F;
			float walkPosition = entity.f_267362_.m_267590_(partialTick) + 6.0F;
			// This is a triangle wave in [-1, 1] with a period of 13. For example, walk position 0
			// gives 6 % 13 = 6, then |6 − 6.5| = 0.5, then (0.5 − 3.25) / 3.25 ≈ −0.85, which
			// becomes a roll of about −5.5 degrees about Z.
			float swing = (Math.abs(walkPosition % period - 6.5F) - 3.25F) / 3.25F;
			poseStack.m_252781_(Axis.f_252403_.m_252977_(6.5F * swing));
		}
	}

	@Override
	public ResourceLocation m_5478_(ImmortalGolem entity) {
		return new ResourceLocation(salmonsgenesisreincarnation.MODID, "textures/entities/immortal_golem.png");
	}
}
