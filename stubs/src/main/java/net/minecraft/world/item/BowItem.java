// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item;

import net.minecraft.world.entity.projectile.AbstractArrow;

public class BowItem extends Item {
	public BowItem(Properties props) { super(props); }
	public static float m_40661_(int charge) { float f = charge / 20.0F; f = (f * f + f * 2.0F) / 3.0F; return Math.min(f, 1.0F); }
	public AbstractArrow customArrow(AbstractArrow arrow) { return arrow; }
}
