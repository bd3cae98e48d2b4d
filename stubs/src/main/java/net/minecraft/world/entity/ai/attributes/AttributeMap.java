// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeMap {
	private final Map<Attribute, AttributeInstance> instances = new LinkedHashMap<>();
	public AttributeMap(AttributeSupplier supplier) { supplier.values.forEach((a, v) -> instances.put(a, new AttributeInstance(a, v))); }
	public AttributeInstance m_22146_(Attribute attribute) { return instances.get(attribute); }
	public double m_22181_(Attribute attribute) {
		if (!instances.containsKey(attribute)) throw new IllegalArgumentException("Can't find attribute " + attribute);
		return instances.get(attribute).m_22135_();
	}
	public String toString() { StringBuilder b = new StringBuilder(); instances.forEach((a, i) -> b.append(a).append('=').append(i.m_22135_()).append(' ')); return b.toString().trim(); }
}
