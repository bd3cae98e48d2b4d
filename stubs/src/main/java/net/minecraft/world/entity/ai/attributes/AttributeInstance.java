// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeInstance {
	private final Attribute attribute;
	private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
	private double baseValue;
	public AttributeInstance(Attribute attribute, double baseValue) { this.attribute = attribute; this.baseValue = baseValue; }
	public void m_22100_(double value) { baseValue = value; }
	/**
	 * A modifier with an existing UUID silently replaces the old one here, whereas Minecraft
	 * throws an IllegalArgumentException.
	 */
	public void m_22125_(AttributeModifier modifier) { modifiers.put(modifier.m_22209_(), modifier); }
	public void m_22120_(UUID id) { modifiers.remove(id); }
	public double m_22135_() {
		double v = baseValue;
		for (AttributeModifier m : modifiers.values()) if (m.m_22217_() == AttributeModifier.Operation.ADDITION) v += m.m_22218_();
		double r = v;
		for (AttributeModifier m : modifiers.values()) if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_BASE) r += v * m.m_22218_();
		for (AttributeModifier m : modifiers.values()) if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_TOTAL) r *= 1.0 + m.m_22218_();
		return attribute.m_6740_(r);
	}
}
