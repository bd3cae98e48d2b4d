// Stand-in for Minecraft 1.20.1.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class MutableComponent extends Component {
	public ChatFormatting style;
	MutableComponent(String text, boolean translatable) { super(text, translatable); }
	/**
	 * Replaces the previous format; Minecraft merges formats.
	 */
	public MutableComponent m_130940_(ChatFormatting format) { this.style = format; return this; }
	public String toString() { return style == null ? getString() : style + " " + getString(); }
}
