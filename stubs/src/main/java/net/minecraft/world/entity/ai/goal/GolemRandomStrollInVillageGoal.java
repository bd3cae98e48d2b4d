// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class GolemRandomStrollInVillageGoal extends Goal {
	/**
	 * Ignores both arguments and never runs.
	 */
	public GolemRandomStrollInVillageGoal(PathfinderMob mob, double speedModifier) {}
}
