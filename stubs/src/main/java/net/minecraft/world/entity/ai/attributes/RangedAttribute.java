// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.util.Mth;

public class RangedAttribute extends Attribute {
	private final double min, max;
	public RangedAttribute(String descriptionId, double defaultValue, double min, double max) { super(descriptionId, defaultValue); this.min = min; this.max = max; }
	/**
	 * There is no NaN check here; Minecraft turns NaN into the minimum.
	 */
	public double m_6740_(double value) { return Mth.m_14008_(value, min, max); }
}
