// Stand-in for Minecraft 1.20.1.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import java.util.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
	public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(this);
	public final List<ServerBossEvent> bossEvents = new ArrayList<>();
	public ServerPlayer(ServerLevel level, GameProfile profile) { super(level, profile); }
	public boolean m_7500_() { return f_8941_.m_9290_() == GameType.CREATIVE; }
}
