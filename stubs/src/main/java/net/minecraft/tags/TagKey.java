// Stand-in for Minecraft 1.20.1: plain, written from the mod's callers.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceLocation location) {
}
