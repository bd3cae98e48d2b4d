// Stand-in for Minecraft 1.20.1.
package net.minecraft.server;

import net.minecraft.commands.Commands;

public class MinecraftServer {
	private final Commands commands = new Commands();
	public Commands m_129892_() { return commands; }
}
