// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
	protected EntityRenderer(EntityRendererProvider.Context context) {}
	public abstract ResourceLocation m_5478_(T entity);
	public void m_7392_(T entity, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffers, int light) {}
	protected int m_6086_(T entity, BlockPos pos) { return 0; }
	/**
	 * Sky light is fixed at 15; Minecraft reads it from the level.
	 */
	public final int m_114505_(T entity, float partialTick) { return m_6086_(entity, entity.m_20183_()) << 4 | 15 << 20; }
}
