// Stand-in for Forge 47.
package net.minecraftforge.event;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityTeleportEvent;

public class ForgeEventFactory {
	/**
	 * Posts no event, unlike Forge; only the level flag decides.
	 */
	public static boolean getMobGriefingEvent(Level level, Entity entity) { return level.mobGriefing; }
	public static EntityTeleportEvent.EnderEntity onEnderTeleport(LivingEntity entity, double x, double y, double z) {
		EntityTeleportEvent.EnderEntity event = new EntityTeleportEvent.EnderEntity(entity, x, y, z);
		MinecraftForge.EVENT_BUS.post(event);
		return event;
	}
}
