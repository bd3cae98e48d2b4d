// Stand-in for Minecraft 1.20.1.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.state.BlockState;

public class ServerPlayerGameMode {
	private final ServerPlayer player;
	private GameType gameType = GameType.SURVIVAL;
	ServerPlayerGameMode(ServerPlayer player) { this.player = player; }
	public GameType m_9290_() { return gameType; }
	public boolean m_143473_(GameType type) { boolean changed = type != gameType; gameType = type; return changed; }
	/**
	 * Skips the game-mode, event and drop handling that Minecraft's block breaking does.
	 */
	public boolean m_9280_(BlockPos pos) {
		BlockState state = player.m_9236_().m_8055_(pos);
		if (!player.m_21205_().m_41720_().m_6777_(state, player.m_9236_(), pos, player)) return false;
		return player.m_9236_().m_46953_(pos, false, player);
	}
}
