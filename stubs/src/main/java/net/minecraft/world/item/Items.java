// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	private static <T extends Item> T reg(String name, T item) { return ForgeRegistries.ITEMS.register(new ResourceLocation(name), item); }
	private static Item item(String name) { return reg(name, new Item(new Item.Properties())); }
	private static Item armor(String material, EquipmentSlot slot, String piece) { return reg(material + "_" + piece, new ArmorItem(() -> material, slot, new Item.Properties().m_41487_(1))); }
	public static final Item f_41852_ = item("air");
	/**
	 * Stacks to 64 here, where Minecraft's sword, shield, trident and potion stack to 1.
	 */
	public static final Item f_42388_ = item("diamond_sword");
	public static final Item f_42740_ = item("shield");
	public static final Item f_42411_ = reg("bow", new BowItem(new Item.Properties().m_41487_(1)));
	public static final Item f_42412_ = item("arrow");
	public static final Item f_42713_ = item("trident");
	public static final Item f_42589_ = item("potion");
	public static final Item f_42590_ = item("glass_bottle");
	public static final Item f_42468_ = armor("iron", EquipmentSlot.HEAD, "helmet");
	public static final Item f_42469_ = armor("iron", EquipmentSlot.CHEST, "chestplate");
	public static final Item f_42470_ = armor("iron", EquipmentSlot.LEGS, "leggings");
	public static final Item f_42471_ = armor("iron", EquipmentSlot.FEET, "boots");
	public static final Item f_42472_ = armor("diamond", EquipmentSlot.HEAD, "helmet");
	public static final Item f_42473_ = armor("diamond", EquipmentSlot.CHEST, "chestplate");
	public static final Item f_42474_ = armor("diamond", EquipmentSlot.LEGS, "leggings");
	public static final Item f_42475_ = armor("diamond", EquipmentSlot.FEET, "boots");
}
