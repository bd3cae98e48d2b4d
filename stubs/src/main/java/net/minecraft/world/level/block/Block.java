// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.*;
import net.minecraftforge.registries.ForgeRegistries;

public class Block implements ItemLike {
	final boolean solid;
	public final Fluid fluid;
	private final float explosionResistance;
	private final BlockState defaultState = new BlockState(this);
	private Item item;

	public Block(String name, boolean solid, float explosionResistance, Fluid fluid) {
		this.solid = solid; this.explosionResistance = explosionResistance; this.fluid = fluid;
		ForgeRegistries.BLOCKS.register(new ResourceLocation(name), this);
	}
	public Block(String name, boolean solid, float explosionResistance) { this(name, solid, explosionResistance, Fluids.f_76191_); }
	public float m_7325_() { return explosionResistance; }
	public BlockState m_49966_() { return defaultState; }
	/**
	 * Registers a plain Item lazily, where Minecraft returns the BlockItem.
	 */
	public Item m_5456_() {
		if (item == null) item = ForgeRegistries.ITEMS.register(ForgeRegistries.BLOCKS.getKey(this), new Item(new Item.Properties()));
		return item;
	}
	public boolean isSolid() { return solid; }
	/**
	 * Minecraft wraps the key as Block{...}.
	 */
	public String toString() { return String.valueOf(ForgeRegistries.BLOCKS.getKey(this)); }
}
