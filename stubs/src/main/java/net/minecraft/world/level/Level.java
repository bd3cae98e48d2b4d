// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.*;

public abstract class Level implements LevelAccessor {
	public final boolean f_46443_;
	public Difficulty difficulty = Difficulty.NORMAL;
	public boolean mobGriefing = true;
	public final List<String> log = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final DamageSources damageSources = new DamageSources();
	private final RandomSource random = RandomSource.m_216327_();
	private long gameTime;

	protected Level(boolean clientSide) { this.f_46443_ = clientSide; }

	public boolean m_5776_() { return f_46443_; }
	/**
	 * Unset positions fall back to a default block chosen by height alone, with no chunks as in
	 * Minecraft.
	 */
	public BlockState m_8055_(BlockPos pos) { BlockState s = blocks.get(pos); return s != null ? s : (pos.m_123342_() < 64 ? Blocks.f_50069_ : Blocks.f_50016_).m_49966_(); }
	/**
	 * Ignores flags and sends no neighbour updates.
	 */
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) { blocks.put(pos.m_7949_(), state); return true; }
	public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }
	/**
	 * Never drops items, whatever drop says.
	 */
	public boolean m_46953_(BlockPos pos, boolean drop, Entity breaker) {
		BlockState state = m_8055_(pos);
		if (state.m_60795_()) return false;
		m_46597_(pos, Blocks.f_50016_.m_49966_());
		log.add("block " + state + " destroyed at " + pos);
		return true;
	}

	public Map<BlockPos, BlockState> blocks() { return blocks; }
	public boolean m_7967_(Entity entity) { entities.add(entity); return true; }
	public void removeEntity(Entity entity) { entities.remove(entity); }
	public List<Entity> entities() { return entities; }
	public Entity m_6815_(int id) { return entities.stream().filter(e -> e.m_19879_() == id).findFirst().orElse(null); }
	public long m_46467_() { return gameTime; }
	public void tickEntities() { gameTime++; for (Entity e : new ArrayList<>(entities)) if (!e.m_213877_()) { e.f_19797_++; e.m_8119_(); } }
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> e.m_20191_().m_82381_(box) && filter.test(e)).toList();
	}
	public boolean m_45784_(Entity entity) { return entities.stream().noneMatch(o -> o != entity && o.m_5829_() && o.m_20191_().m_82381_(entity.m_20191_())); }

	/**
	 * Hits every living entity in range with no exposure check, and breaks blocks by plain
	 * distance instead of Minecraft's rays.
	 */
	public Explosion m_254849_(Entity source, double x, double y, double z, float power, ExplosionInteraction interaction) {
		Explosion explosion = new Explosion(source, x, y, z, power);
		log.add(String.format("explosion at %.1f %.1f %.1f power %.1f", x, y, z, power));
		Vec3 center = new Vec3(x, y, z);
		float size = power * 2.0F;
		for (LivingEntity e : m_6443_(LivingEntity.class, new AABB(center, center).m_82400_(size), e -> true)) {
			double impact = 1.0 - Math.sqrt(e.m_20238_(center)) / size;
			if (impact > 0) e.m_6469_(damageSources.source("explosion", source, source), (float) ((impact * impact + impact) / 2.0 * 7.0 * size + 1.0));
		}
		if (interaction != ExplosionInteraction.NONE) for (BlockPos pos : BlockPos.m_121976_((int) Math.floor(x - power), (int) Math.floor(y - power), (int) Math.floor(z - power), (int) Math.floor(x + power), (int) Math.floor(y + power), (int) Math.floor(z + power))) {
			double d = Math.sqrt(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5).m_82557_(center));
			BlockState state = m_8055_(pos);
			if (!state.m_60795_() && power - d > (state.m_60734_().m_7325_() + 0.3F) * 0.3F) m_46953_(pos, true, source);
		}
		return explosion;
	}

	public void m_7605_(Entity entity, byte id) {}
	public DifficultyInstance m_6436_(BlockPos pos) { return new DifficultyInstance(difficulty); }
	public Difficulty m_46791_() { return difficulty; }
	public RandomSource m_213780_() { return random; }
	public DamageSources m_269111_() { return damageSources; }
	public int m_141937_() { return -64; }
	public MinecraftServer m_7654_() { return null; }
	/**
	 * Approximates light: 0 under any solid block within 32 above, else 15, with no light engine.
	 */
	public int m_46803_(BlockPos pos) { for (int i = 1; i <= 32; i++) if (m_8055_(pos.m_6630_(i)).m_280555_()) return 0; return 15; }

	/**
	 * Only logged; nothing reaches clients as in Minecraft.
	 */
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) { log.add("particle " + particle.m_6012_()); }
	public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { log.add(String.format("sound %s at %.1f %.1f %.1f", sound, x, y, z)); }
	public void m_6269_(Player player, Entity entity, SoundEvent sound, SoundSource source, float volume, float pitch) { m_6263_(player, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), sound, source, volume, pitch); }
	public void m_214171_(GameEvent event, Vec3 pos, GameEvent.Context context) { log.add("game event " + event + " at " + pos); }

	public enum ExplosionInteraction { NONE, BLOCK, MOB, TNT }
}
