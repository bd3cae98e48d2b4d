// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class LocalPlayer extends Player {
	public LocalPlayer(ClientLevel level, GameProfile profile) { super(level, profile); }
	public boolean m_7500_() { PlayerInfo info = Minecraft.m_91087_().m_91403_().m_104949_(m_20148_()); return info != null && info.m_105325_() == GameType.CREATIVE; }
}
