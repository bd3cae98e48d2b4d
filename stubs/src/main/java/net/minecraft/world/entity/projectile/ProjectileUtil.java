// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.projectile;

import java.util.function.Predicate;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;

public class ProjectileUtil {
	/**
	 * Ignores the stack and power, unlike Minecraft.
	 */
	public static AbstractArrow m_37300_(LivingEntity shooter, ItemStack arrow, float velocity) { return new Arrow(shooter.m_9236_(), shooter); }
	public static InteractionHand getWeaponHoldingHand(LivingEntity entity, Predicate<Item> isWeapon) { return isWeapon.test(entity.m_21205_().m_41720_()) ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND; }
}
