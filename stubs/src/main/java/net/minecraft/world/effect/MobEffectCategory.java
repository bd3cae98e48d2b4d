// Stand-in for Minecraft 1.20.1: plain, written from the mod's callers.
package net.minecraft.world.effect;

public enum MobEffectCategory { BENEFICIAL, HARMFUL, NEUTRAL }
