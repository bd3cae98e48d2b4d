// Stand-in for Minecraft 1.20.1.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType f_123767_ = new SimpleParticleType("totem_of_undying");
	public static final SimpleParticleType f_123811_ = new SimpleParticleType("entity_effect");
	public static final SimpleParticleType f_123813_ = new SimpleParticleType("explosion");
	public static final ParticleType<BlockParticleOption> f_123794_ = new ParticleType<>("block");
}
