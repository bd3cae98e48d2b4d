// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.ai.sensing;

import net.minecraft.world.entity.*;

public class Sensing {
	private final Mob mob;
	public Sensing(Mob mob) { this.mob = mob; }
	/**
	 * Not cached per tick, unlike Minecraft.
	 */
	public boolean m_148306_(Entity entity) { return mob.m_142582_(entity); }
}
