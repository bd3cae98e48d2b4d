// Stand-in for Minecraft 1.20.1.
package net.minecraft.core.particles;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BlockParticleOption implements ParticleOptions {
	private final ParticleType<BlockParticleOption> type;
	public final BlockState state;
	public BlockParticleOption(ParticleType<BlockParticleOption> type, BlockState state) { this.type = type; this.state = state; }
	/**
	 * Ignores the position; Forge stores it on the option.
	 */
	public BlockParticleOption setPos(BlockPos pos) { return this; }
	public ParticleType<?> m_6012_() { return type; }
}
