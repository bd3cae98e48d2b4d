// Stand-in for Minecraft 1.20.1.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

/**
 * Minecraft's tag key also names its registry.
 */
public record TagKey<T>(ResourceLocation location) {
}
