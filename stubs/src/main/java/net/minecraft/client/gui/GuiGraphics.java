// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	/**
	 * Calls are logged here as text lines; Minecraft's GuiGraphics draws them instead.
	 */
	public final List<String> drawn = new ArrayList<>();
	public final Set<ResourceLocation> textures = new LinkedHashSet<>();
	public void m_280163_(ResourceLocation t, int x, int y, float u, float v, int w, int h, int texW, int texH) {
		textures.add(t);
		drawn.add("blit " + t + " at " + x + "," + y + " uv " + (int) u + "," + (int) v + " size " + w + "x" + h);
	}
	public int m_280430_(Font font, Component text, int x, int y, int colour) {
		drawn.add("text \"" + text.getString() + "\" at " + x + "," + y + " colour #" + Integer.toHexString(colour));
		return x + font.m_92852_(text);
	}
}
