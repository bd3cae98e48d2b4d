// Stand-in for Minecraft 1.20.1: plain, written from the mod's callers.
package net.minecraft.commands;

public interface CommandSource {
	CommandSource f_80164_ = new CommandSource() {};
}
