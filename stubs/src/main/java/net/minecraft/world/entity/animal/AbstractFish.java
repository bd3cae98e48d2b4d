// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.animal;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class AbstractFish extends PathfinderMob {
	protected AbstractFish(EntityType<? extends AbstractFish> type, Level level) { super(type, level); }
	protected abstract SoundEvent m_5699_();
	public abstract ItemStack m_28282_();
}
