// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.FluidState;

public class BlockState {
	private final Block block;
	public BlockState(Block block) { this.block = block; }
	public Block m_60734_() { return block; }
	public boolean m_60795_() { return block == Blocks.f_50016_; }
	public boolean m_280555_() { return block.isSolid(); }
	/**
	 * Always false here; Minecraft gives true for blocks with a block entity.
	 */
	public boolean m_155947_() { return false; }
	public FluidState m_60819_() { return block.fluid.m_76145_(); }
	public boolean m_60634_(LevelReader level, BlockPos pos, Entity entity) { return m_280555_(); }
	public String toString() { return block.toString(); }
}
