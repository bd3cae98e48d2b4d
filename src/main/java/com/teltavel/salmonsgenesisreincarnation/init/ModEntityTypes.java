/*
 * Declares the mod's six entity types on a DeferredRegister keyed to MODID. Each builder is
 * wrapped in a supplier, so a type is built only when the registry fires, which happens after
 * register has handed the register to the mod event bus. The same id is passed both to register
 * and to m_20712_. The entity_type listing in ModStartTest expects the ids in this declaration
 * order.
 */
package com.teltavel.salmonsgenesisreincarnation.init;

import com.teltavel.salmonsgenesisreincarnation.entities.CosmicSteve;
import com.teltavel.salmonsgenesisreincarnation.entities.EntityFallingBlock;
import com.teltavel.salmonsgenesisreincarnation.entities.EntitySolarBeam;
import com.teltavel.salmonsgenesisreincarnation.entities.ExplosiveSalmon;
import com.teltavel.salmonsgenesisreincarnation.entities.ImmortalGolem;
import com.teltavel.salmonsgenesisreincarnation.entities.Salmon;
import com.teltavel.salmonsgenesisreincarnation.salmonsgenesisreincarnation;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntityTypes {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, salmonsgenesisreincarnation.MODID);

    public static final RegistryObject<EntityType<Salmon>> SALMON_BOSS = ENTITY_TYPES.register("salmon_boss",
            () -> EntityType.Builder.m_20704_(Salmon::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("salmon_boss"));

    /**
     * Code refers to this type as OP_STEVE, while its id, and the name that summon commands in the
     * tests use, is cosmic_steve.
     */
    public static final RegistryObject<EntityType<CosmicSteve>> OP_STEVE = ENTITY_TYPES.register("cosmic_steve",
            () -> EntityType.Builder.m_20704_(CosmicSteve::new, MobCategory.MONSTER).m_20699_(0.6F, 1.8F).m_20712_("cosmic_steve"));

    // The golem's client copy is built through the spawn-packet constructor.
    public static final RegistryObject<EntityType<ImmortalGolem>> IMMORTAL_GOLEM = ENTITY_TYPES.register("immortal_golem",
            () -> EntityType.Builder.<ImmortalGolem>m_20704_(ImmortalGolem::new, MobCategory.MISC).m_20699_(6.0F, 12.0F)
                    .setCustomClientFactory(ImmortalGolem::new).m_20712_("immortal_golem"));

    public static final RegistryObject<EntityType<ExplosiveSalmon>> EXPLOSIVE_SALMON = ENTITY_TYPES.register("explosive_salmon",
            () -> EntityType.Builder.m_20704_(ExplosiveSalmon::new, MobCategory.WATER_AMBIENT).m_20699_(0.7F, 0.4F).m_20712_("explosive_salmon"));

    /**
     * Built through the (type, level) constructor. Code that needs a caster and angles calls the
     * longer constructor and adds the entity itself, as ClientJobsTest does.
     */
    public static final RegistryObject<EntityType<EntitySolarBeam>> SOLAR_BEAM = ENTITY_TYPES.register("solar_beam",
            () -> EntityType.Builder.<EntitySolarBeam>m_20704_(EntitySolarBeam::new, MobCategory.MISC).m_20699_(0.1F, 0.1F).m_20712_("solar_beam"));

    public static final RegistryObject<EntityType<EntityFallingBlock>> FALLING_BLOCK = ENTITY_TYPES.register("falling_block",
            () -> EntityType.Builder.<EntityFallingBlock>m_20704_(EntityFallingBlock::new, MobCategory.MISC).m_20699_(0.98F, 0.98F).m_20712_("falling_block"));

    /**
     * The main mod constructor calls this with the mod event bus, along with the item, sound and
     * effect registers.
     */
    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
