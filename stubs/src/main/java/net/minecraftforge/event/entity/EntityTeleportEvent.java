// Stand-in for Forge 47.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.eventbus.api.Event;

public class EntityTeleportEvent extends Event {
	private final Entity entity;
	/**
	 * No setters, so listeners cannot change the target, unlike Forge.
	 */
	private double targetX, targetY, targetZ;
	public EntityTeleportEvent(Entity entity, double x, double y, double z) { this.entity = entity; targetX = x; targetY = y; targetZ = z; }
	public double getTargetX() { return targetX; }
	public double getTargetY() { return targetY; }
	public double getTargetZ() { return targetZ; }

	public static class EnderEntity extends EntityTeleportEvent {
		public EnderEntity(Entity entity, double x, double y, double z) { super(entity, x, y, z); }
	}
}
