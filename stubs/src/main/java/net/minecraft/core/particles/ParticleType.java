// Stand-in for Minecraft 1.20.1.
package net.minecraft.core.particles;

public class ParticleType<T extends ParticleOptions> {
	public final String name;
	public ParticleType(String name) { this.name = name; }
	public String toString() { return name; }
}
