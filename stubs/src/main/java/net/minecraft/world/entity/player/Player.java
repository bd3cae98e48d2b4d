// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final GameProfile gameProfile;
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	protected Player(Level level, GameProfile gameProfile) { super(EntityType.f_20532_, level); this.gameProfile = gameProfile; m_20084_(gameProfile.getId()); }
	public abstract boolean m_7500_();
	public GameProfile m_36316_() { return gameProfile; }
	public ItemCooldowns m_36335_() { return cooldowns; }
	public void m_8119_() { super.m_8119_(); cooldowns.m_41518_(); }
	protected void m_6153_() { f_20919_++; }
	public boolean m_142066_() { return !m_7500_() && super.m_142066_(); }
	public SoundSource m_5720_() { return SoundSource.PLAYERS; }
	/**
	 * Deals only the attack damage attribute, without Minecraft's crits, knockback, sweep or
	 * charge scaling.
	 */
	public void m_5706_(Entity target) { target.m_6469_(m_269291_().m_269075_(this), (float) m_21133_(Attributes.f_22281_)); }
}
