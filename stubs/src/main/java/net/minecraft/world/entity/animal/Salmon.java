// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Abstract here; Minecraft's Salmon is concrete.
 */
public abstract class Salmon extends AbstractSchoolingFish {
	protected Salmon(EntityType<? extends Salmon> type, Level level) { super(type, level); }
}
