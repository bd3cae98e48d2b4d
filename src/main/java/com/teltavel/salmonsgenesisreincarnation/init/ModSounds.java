/*
 * Collects this mod's sound events in a deferred register keyed by the mod id and hands them to
 * the game once register is called with the mod event bus. No entry exists before that bus runs
 * registration.
 */
package com.teltavel.salmonsgenesisreincarnation.init;

import com.teltavel.salmonsgenesisreincarnation.salmonsgenesisreincarnation;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, salmonsgenesisreincarnation.MODID);

    public static final RegistryObject<SoundEvent> COSMIC_THEME = createSoundEvent("cosmic_theme");

    /**
     * The same soundName is both the registry name and the path of the ResourceLocation under the
     * mod id, so "cosmic_theme" becomes MODID:cosmic_theme; the supplier only runs later, during
     * registration.
     */
    private static RegistryObject<SoundEvent> createSoundEvent(String soundName) {
        return SOUND_EVENTS.register(soundName, () -> SoundEvent.m_262824_(new ResourceLocation(salmonsgenesisreincarnation.MODID, soundName)));
    }

    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
