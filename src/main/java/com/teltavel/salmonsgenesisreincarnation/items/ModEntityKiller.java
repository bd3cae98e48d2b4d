/*
 * An item that, when its left-click hook is called with a Salmon, ImmortalGolem or CosmicSteve,
 * sets that entity's boss health to zero, and that adds one red tooltip line. Its m_6777_ override
 * returns the negation of the player's m_7500_ result.
 */
package com.teltavel.salmonsgenesisreincarnation.items;

import com.teltavel.salmonsgenesisreincarnation.entities.CosmicSteve;
import com.teltavel.salmonsgenesisreincarnation.entities.ImmortalGolem;
import com.teltavel.salmonsgenesisreincarnation.entities.Salmon;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ModEntityKiller extends Item implements LeftClickItem{

    public ModEntityKiller(Properties props) {
        super(props);
    }

    @Override
    public boolean m_6777_(BlockState state, Level worldIn, BlockPos pos, Player player) {
        return !player.m_7500_();
    }

    @Override
    public boolean onLeftClickEntity(ItemStack stack, Player player, Entity entity) {
        // The three instanceof checks are independent, so an entity matching none of them is left
        // untouched, yet the method still returns true.
        if (entity instanceof Salmon salmon) {
            salmon.setBossHealth(0.0F);
        }
        if (entity instanceof ImmortalGolem immortalGolem) {
            immortalGolem.setBossHealth(0.0F);
        }
        if (entity instanceof CosmicSteve cosmicSteve) {
            cosmicSteve.setBossHealth(0.0F);
        }
        return true;
    }

    @Override
    public void m_7373_(ItemStack stack, Level worldIn, List<Component> list, TooltipFlag flagIn) {
        // Only the translation key "tooltip.modkill" is given here, styled red; the visible text
        // comes from the language files for that key.
        list.add(Component.m_237115_("tooltip.modkill").m_130940_(ChatFormatting.RED));
    }
}
