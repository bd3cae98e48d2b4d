// Stand-in for Minecraft 1.20.1.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.*;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	public final List<EntityEvent> entityEvents = new ArrayList<>();
	public ServerLevel(MinecraftServer server) { super(false); this.server = server; }
	public MinecraftServer m_7654_() { return server; }
	public void m_47205_(Entity entity) { m_7967_(entity); }
	public void m_7605_(Entity entity, byte id) { entityEvents.add(new EntityEvent(entity, id)); }
	/**
	 * Returns the count asked for; Minecraft returns how many players the particles were sent to.
	 */
	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		for (int i = 0; i < count; i++) log.add("particle " + particle.m_6012_());
		return count;
	}
	public record EntityEvent(Entity entity, byte id) {}
}
