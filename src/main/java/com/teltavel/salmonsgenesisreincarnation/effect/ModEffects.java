/*
 * Deferred register for this mod's mob effects, holding the single STUN entry. register must be
 * called with the mod event bus so the entry gets created. STUN is built from its supplier as a
 * harmful StunEffects with colour 0xE8D44D.
 */
package com.teltavel.salmonsgenesisreincarnation.effect;

import com.teltavel.salmonsgenesisreincarnation.salmonsgenesisreincarnation;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEffects {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, salmonsgenesisreincarnation.MODID);

    /**
     * STUN can be read only after the register has run on the event bus.
     */
    public static final RegistryObject<MobEffect> STUN = MOB_EFFECTS.register("stun",
            () -> new StunEffects(MobEffectCategory.HARMFUL, 0xE8D44D));

    public static void register(IEventBus eventBus) {
        MOB_EFFECTS.register(eventBus);
    }
}
