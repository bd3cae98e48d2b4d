// Stand-in for Minecraft 1.20.1.
package net.minecraft.commands;

public class Commands {
	/**
	 * Only logs the command and returns 1; Minecraft parses and runs it.
	 */
	public int m_230957_(CommandSourceStack source, String command) { source.m_81372_().log.add("command " + command); return 1; }
}
