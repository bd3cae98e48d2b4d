package com.teltavel.salmonsgenesisreincarnation.items;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

// interface for items that can be left clicked
public interface LeftClickItem {

    /**
     * Implemented by ModEntityKiller, whose version always returns true.
     */
    boolean onLeftClickEntity(ItemStack stack, Player playerIn, Entity entity);
}
