// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.damagesource;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
	private final Map<String, DamageSource> cached = new HashMap<>();
	public DamageSource get(String kind) { return cached.computeIfAbsent(kind, k -> new DamageSource(k, null, null)); }
	public DamageSource m_269063_() { return get("drown"); }
	public DamageSource m_269318_() { return get("inWall"); }
	public DamageSource m_268989_() { return get("fall"); }
	public DamageSource m_269109_() { return get("sweetBerryBush"); }
	public DamageSource m_269254_() { return get("dragonBreath"); }
	public DamageSource m_269425_() { return get("magic"); }
	public DamageSource m_269251_() { return get("wither"); }
	public DamageSource m_269515_() { return get("dryout"); }
	public DamageSource m_269264_() { return get("generic"); }
	public DamageSource m_269333_(LivingEntity mob) { return new DamageSource("mob", mob, mob); }
	public DamageSource m_269075_(Player player) { return new DamageSource("player", player, player); }
	public DamageSource source(String kind, Entity projectile, Entity owner) { return new DamageSource(kind, projectile, owner); }
}
