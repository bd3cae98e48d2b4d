// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Font {
	/**
	 * Six units per character here, unlike Minecraft's per-glyph widths.
	 */
	public int m_92852_(Component text) { return text.getString().length() * 6; }
}
