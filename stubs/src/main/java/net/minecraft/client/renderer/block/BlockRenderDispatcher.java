// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.world.level.block.state.BlockState;

public class BlockRenderDispatcher {
	public static final ModelPart CUBE = new ModelPart(List.of(new float[] {0, 0, 0, 16, 16, 16}), Map.of(), PartPose.m_171419_(0, 0, 0));
	/**
	 * Draws one full cube for any state; Minecraft renders the state's block model.
	 */
	public void m_110912_(BlockState state, PoseStack pose, MultiBufferSource buffers, int light, int overlay) {
		CUBE.m_104306_(pose, buffers.m_6299_(new RenderType("block " + state, TextureAtlas.f_118259_)), light, overlay, 1, 1, 1, 1);
	}
}
