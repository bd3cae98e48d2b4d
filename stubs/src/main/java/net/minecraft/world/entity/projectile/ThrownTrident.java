// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ThrownTrident extends AbstractArrow {
	public ThrownTrident(EntityType<? extends ThrownTrident> type, Level level) { super(type, level); }
	/**
	 * Drops the stack, which Minecraft keeps for pickup and enchantments.
	 */
	public ThrownTrident(Level level, LivingEntity shooter, ItemStack stack) { super(EntityType.f_20487_, shooter, level); }
	protected boolean hit(LivingEntity target) { return target.m_6469_(m_269291_().source("trident", this, m_19749_()), 8.0F); }
}
