// Stand-in for Forge 47.
package net.minecraftforge.common;

import java.util.function.Supplier;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.SpawnEggItem;

public class ForgeSpawnEggItem extends SpawnEggItem {
	private final Supplier<? extends EntityType<? extends Mob>> type;
	public final int backgroundColor, highlightColor;
	public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Properties props) {
		super(props); this.type = type; this.backgroundColor = backgroundColor; this.highlightColor = highlightColor;
	}
	/**
	 * Ignores the tag; Minecraft may take the entity id from it.
	 */
	public EntityType<?> m_43228_(CompoundTag tag) { return type.get(); }
}
