package com.teltavel.salmonsgenesisreincarnation.events;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;

public class MiscUtils {
    /**
     * A player using or holding a shield gets it on cooldown for that many ticks and lowers it.
     * Any other entity is left alone.
     */
    public static void disableShield(LivingEntity entity, int ticks) {
        if (entity instanceof Player player && (player.m_21211_().m_41720_() == Items.f_42740_
                || player.m_21205_().m_41720_() == Items.f_42740_ || player.m_21206_().m_41720_() == Items.f_42740_)) {
            player.m_36335_().m_41524_(Items.f_42740_, ticks);
            player.m_5810_();
        }
    }
}
