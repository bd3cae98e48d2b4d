// Stand-in for Minecraft 1.20.1.
package net.minecraft.network.syncher;

public class EntityDataSerializer<T> {
	public final String name;
	EntityDataSerializer(String name) { this.name = name; }
}
