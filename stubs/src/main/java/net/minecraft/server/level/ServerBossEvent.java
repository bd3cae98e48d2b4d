// Stand-in for Minecraft 1.20.1.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

/**
 * Tracks viewers in each player's bossEvents list instead of sending boss bar packets.
 */
public class ServerBossEvent extends BossEvent {
	private final Set<ServerPlayer> players = new LinkedHashSet<>();
	private boolean visible = true;
	public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) { super(UUID.randomUUID(), name, color, overlay); }
	public void m_6543_(ServerPlayer player) { if (players.add(player) && visible) player.bossEvents.add(this); }
	public void m_6539_(ServerPlayer player) { if (players.remove(player)) player.bossEvents.remove(this); }
	public void m_8321_(boolean visible) { this.visible = visible; players.forEach(p -> { p.bossEvents.remove(this); if (visible) p.bossEvents.add(this); }); }
}
