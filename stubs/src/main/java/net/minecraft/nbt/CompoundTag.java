// Stand-in for Minecraft 1.20.1.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
	/**
	 * Holds plain Java values, not tag objects, so a UUID stays a UUID here rather than an int
	 * array as in Minecraft.
	 */
	private final Map<String, Object> map = new LinkedHashMap<>();
	public void m_128405_(String k, int v) { map.put(k, v); }
	public void m_128350_(String k, float v) { map.put(k, v); }
	public void m_128347_(String k, double v) { map.put(k, v); }
	public void m_128379_(String k, boolean v) { map.put(k, v); }
	public void m_128359_(String k, String v) { map.put(k, v); }
	public void m_128362_(String k, UUID v) { map.put(k, v); }
	public void m_128365_(String k, CompoundTag v) { map.put(k, v); }
	public int m_128451_(String k) { return map.get(k) instanceof Number n ? n.intValue() : 0; }
	public float m_128457_(String k) { return map.get(k) instanceof Number n ? n.floatValue() : 0; }
	public double m_128459_(String k) { return map.get(k) instanceof Number n ? n.doubleValue() : 0; }
	public String m_128461_(String k) { return map.get(k) instanceof String s ? s : ""; }
	public UUID m_128342_(String k) { return (UUID) map.get(k); }
	public CompoundTag m_128469_(String k) { return map.get(k) instanceof CompoundTag t ? t : new CompoundTag(); }
	public boolean m_128441_(String k) { return map.containsKey(k); }
	public String toString() { return map.toString(); }
}
