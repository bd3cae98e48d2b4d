// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block;

import net.minecraft.world.level.material.Fluids;

public class Blocks {
	public static final Block f_50016_ = new Block("air", false, 0);
	public static final Block f_50069_ = new Block("stone", true, 6);
	public static final Block f_50493_ = new Block("dirt", true, 0.5F);
	public static final Block f_50080_ = new Block("obsidian", true, 1200);
	public static final Block f_50752_ = new Block("bedrock", true, 3600000);
	public static final Block f_49990_ = new Block("water", false, 100, Fluids.f_76193_);
	public static final Block f_50143_ = new Block("carved_pumpkin", true, 1);
	public static final Block f_50144_ = new Block("jack_o_lantern", true, 1);
}
