// Stand-in for Minecraft 1.20.1: plain, written from the mod's callers.
package net.minecraft.world.entity.monster;

public interface Enemy {
}
