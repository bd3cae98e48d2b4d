// Stand-in for Minecraft 1.20.1: plain, written from the mod's callers.
package net.minecraft;

public enum ChatFormatting { RED, WHITE }
