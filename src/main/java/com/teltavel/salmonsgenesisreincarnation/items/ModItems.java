/*
 * Registers three spawn eggs and the killer item in a deferred item register keyed by the mod id.
 * None of them exists until register is called with the mod event bus. Each egg is handed the
 * entity type's RegistryObject rather than a resolved type, so the type is looked up later and the
 * eggs depend on ModEntityTypes being registered too.
 */
package com.teltavel.salmonsgenesisreincarnation.items;

import com.teltavel.salmonsgenesisreincarnation.init.ModEntityTypes;
import com.teltavel.salmonsgenesisreincarnation.salmonsgenesisreincarnation;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, salmonsgenesisreincarnation.MODID);

    /**
     * The two hex ints are the egg's primary and secondary colours as 0xRRGGBB; this egg is
     * COMMON, while the cosmic and golem eggs below use RARE and UNCOMMON.
     */
    public static final RegistryObject<ForgeSpawnEggItem> SALMON_SPAWN_EGG = ITEMS.register("salmon_boss_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntityTypes.SALMON_BOSS, 0x950E0F,0x0C7365,
                    new Item.Properties().m_41497_(Rarity.COMMON)));

    public static final RegistryObject<ForgeSpawnEggItem> COSMIC_STEVE_SPAWN_EGG = ITEMS.register("cosmic_steve_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntityTypes.OP_STEVE, 0x0B0A29,0x5684C2,
                    new Item.Properties().m_41497_(Rarity.RARE)));

    public static final RegistryObject<ForgeSpawnEggItem> IMMORTAL_GOLEM_SPAWN_EGG = ITEMS.register("immortal_golem_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntityTypes.IMMORTAL_GOLEM, 0xD2A95D,0x3FE780,
                    new Item.Properties().m_41497_(Rarity.UNCOMMON)));

    /**
     * Declared as RegistryObject<Item>, so code that needs the ModEntityKiller methods must cast
     * the value it gets.
     */
    public static final RegistryObject<Item> MOD_KILLER = ITEMS.register("mod_killer",
            () -> new ModEntityKiller(new Item.Properties().m_41487_(1)));

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
