// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public class NaturalSpawner {
	/**
	 * Skips Minecraft's redstone, rail and dangerous-block checks.
	 */
	public static boolean m_47056_(LevelReader level, BlockPos pos, BlockState state, FluidState fluid, EntityType<?> type) { return !state.m_280555_() && fluid.m_76178_(); }
}
