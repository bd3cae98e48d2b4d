// Stand-in for Minecraft 1.20.1.
package net.minecraft.network.chat;

import java.util.*;

public class Component {
	public static final Map<String, String> LANG = new HashMap<>();
	protected final String text;
	protected final boolean translatable;

	protected Component(String text, boolean translatable) { this.text = text; this.translatable = translatable; }
	public static MutableComponent m_237115_(String key) { return new MutableComponent(key, true); }
	public String getString() { return translatable ? LANG.getOrDefault(text, text) : text; }
	public String toString() { return getString(); }
}
