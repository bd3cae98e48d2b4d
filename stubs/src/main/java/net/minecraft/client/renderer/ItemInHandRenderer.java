// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ItemInHandRenderer {
	/**
	 * Draws a half-size cube named after the item, not the item model Minecraft renders.
	 */
	public void m_269530_(LivingEntity entity, ItemStack stack, boolean leftHand, PoseStack pose, MultiBufferSource buffers, int light) {
		if (stack.m_41619_()) return;
		pose.m_85836_();
		pose.m_85841_(0.5F, 0.5F, 0.5F);
		pose.m_252880_(-0.5F, -0.5F, -0.5F);
		String hand = leftHand ? "left" : "right";
		BlockRenderDispatcher.CUBE.m_104306_(pose, buffers.m_6299_(new RenderType("item " + stack.m_41720_() + " in " + hand + " hand", TextureAtlas.f_118259_)), light, OverlayTexture.f_118083_, 1, 1, 1, 1);
		pose.m_85849_();
	}
}
