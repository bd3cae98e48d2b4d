/*
 * Client-side proxy and MOD-bus subscriber for the mod's custom entities. Its static handlers
 * register renderers, model layer definitions and attribute sets for the entity types as the
 * loading events fire. The instance methods implement CommonProxy: onEntityStatus starts the
 * CosmicSteve theme music on status 67, and addBoss and removeBoss pass mobs to BossbarEvents so
 * their bars are drawn by the custom renderer. COSMIC_STEVE_THEME_MAP is the only state kept here,
 * shared by every onEntityStatus call.
 */
package com.teltavel.salmonsgenesisreincarnation.events;

import com.teltavel.salmonsgenesisreincarnation.client.layers.RiptideLayer;
import com.teltavel.salmonsgenesisreincarnation.client.models.AnimatedGolemModel;
import com.teltavel.salmonsgenesisreincarnation.client.models.CosmicSteveModel;
import com.teltavel.salmonsgenesisreincarnation.client.models.SalmonModel;
import com.teltavel.salmonsgenesisreincarnation.client.renderer.CosmicSteveRenderer;
import com.teltavel.salmonsgenesisreincarnation.client.renderer.ExplosiveSalmonRenderer;
import com.teltavel.salmonsgenesisreincarnation.client.renderer.ImmortalGolemRenderer;
import com.teltavel.salmonsgenesisreincarnation.client.renderer.RenderSolarBeam;
import com.teltavel.salmonsgenesisreincarnation.client.renderer.RendererFallingBlock;
import com.teltavel.salmonsgenesisreincarnation.client.renderer.SalmonRenderer;
import com.teltavel.salmonsgenesisreincarnation.client.sounds.CosmicSteveTheme;
import com.teltavel.salmonsgenesisreincarnation.entities.CosmicSteve;
import com.teltavel.salmonsgenesisreincarnation.entities.ExplosiveSalmon;
import com.teltavel.salmonsgenesisreincarnation.entities.ImmortalGolem;
import com.teltavel.salmonsgenesisreincarnation.entities.Salmon;
import com.teltavel.salmonsgenesisreincarnation.init.ModEntityTypes;
import com.teltavel.salmonsgenesisreincarnation.init.ModelLayerInit;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.LayerDefinitions;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientEvents extends CommonProxy {


    //Map to keep track of each CosmicSteve theme, keyed by entity id
    public static final Map<Integer, CosmicSteveTheme> COSMIC_STEVE_THEME_MAP = new HashMap<>();

    @SubscribeEvent
    public static void registerRenderers(final EntityRenderersEvent.RegisterRenderers event){
        // Each type is read with get(), so the entity types must already be registered when this
        // event fires.
        event.registerEntityRenderer(ModEntityTypes.IMMORTAL_GOLEM.get(), ImmortalGolemRenderer::new);
        event.registerEntityRenderer(ModEntityTypes.SALMON_BOSS.get(), SalmonRenderer::new);
        event.registerEntityRenderer(ModEntityTypes.OP_STEVE.get(), CosmicSteveRenderer::new);
        event.registerEntityRenderer(ModEntityTypes.FALLING_BLOCK.get(), RendererFallingBlock::new);
        event.registerEntityRenderer(ModEntityTypes.SOLAR_BEAM.get(), RenderSolarBeam::new);
        event.registerEntityRenderer(ModEntityTypes.EXPLOSIVE_SALMON.get(), ExplosiveSalmonRenderer::new);
    }

    @SubscribeEvent
    public static void registerLayerDefinitions(final EntityRenderersEvent.RegisterLayerDefinitions event){
        event.registerLayerDefinition(AnimatedGolemModel.LAYER_LOCATION, AnimatedGolemModel::createBodyLayer);
        event.registerLayerDefinition(ModelLayerInit.SALMON_BOSS, SalmonModel::createBodyLayer);
        // The salmon boss and CosmicSteve share the same two armour builders, so their inner and
        // outer armour meshes are identical.
        event.registerLayerDefinition(ModelLayerInit.SALMON_BOSS_INNER_ARMOUR, ClientEvents::createInnerArmourLayer);
        event.registerLayerDefinition(ModelLayerInit.SALMON_BOSS_OUTER_ARMOUR, ClientEvents::createOuterArmourLayer);
        event.registerLayerDefinition(ModelLayerInit.COSMIC_STEVE_INNER_ARMOUR, ClientEvents::createInnerArmourLayer);
        event.registerLayerDefinition(ModelLayerInit.COSMIC_STEVE_OUTER_ARMOUR, ClientEvents::createOuterArmourLayer);
        event.registerLayerDefinition(RiptideLayer.LAYER.getMain(), RiptideLayer::createLayer);
        event.registerLayerDefinition(CosmicSteveModel.LAYER_LOCATION, CosmicSteveModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void entityAttributeEvent(final EntityAttributeCreationEvent event){
        // Each of the four living entity types takes its attribute set from its own static
        // setAttributes(); the falling block and solar beam types registered above get none here.
        event.put(ModEntityTypes.IMMORTAL_GOLEM.get(), ImmortalGolem.setAttributes());
        event.put(ModEntityTypes.SALMON_BOSS.get(), Salmon.setAttributes());
        event.put(ModEntityTypes.EXPLOSIVE_SALMON.get(), ExplosiveSalmon.setAttributes());
        event.put(ModEntityTypes.OP_STEVE.get(), CosmicSteve.setAttributes());
    }

    /**
     * Builds a humanoid armour mesh on a 64-by-32 texture; it differs from createOuterArmourLayer
     * only in the LayerDefinitions constant passed in.
     */
    public static LayerDefinition createInnerArmourLayer() {
        return LayerDefinition.m_171565_(HumanoidModel.m_170681_(LayerDefinitions.f_171107_, 0.0F), 64, 32);
    }

    public static LayerDefinition createOuterArmourLayer() {
        return LayerDefinition.m_171565_(HumanoidModel.m_170681_(LayerDefinitions.f_171106_, 0.0F), 64, 32);
    }

    /**
     * Left empty: no setup runs for this proxy.
     */
    @Override
    public void init() {
    }


    /**
     * Acts only on status 67 from a CosmicSteve whose m_6084_() is true, keeping one theme object
     * per entity id so that repeated updates reuse it rather than creating new sounds.
     */
    @Override
    @OnlyIn(Dist.CLIENT)
    public void onEntityStatus(Entity entity, byte updateKind){
        // The volume is read on every call, so a changed setting takes effect on the next status
        // update.
        float volume = Minecraft.m_91087_().f_91066_.m_92147_(SoundSource.RECORDS);
        if(entity instanceof CosmicSteve cosmicSteve && entity.m_6084_() && updateKind == 67){
            // At record volume zero or below, nothing is played and every cached theme is dropped,
            // so later updates build fresh ones.
            if (volume <= 0.0F){
                COSMIC_STEVE_THEME_MAP.clear();
            }
            else {
                CosmicSteveTheme sound;
                // The first update for an id creates and caches its theme. For example, id 42 gets
                // a new CosmicSteveTheme on the first call and the same object on each later call
                // until the map is cleared.
                if(COSMIC_STEVE_THEME_MAP.get(entity.m_19879_()) == null){
                    sound = new CosmicSteveTheme(cosmicSteve);
                    COSMIC_STEVE_THEME_MAP.put(entity.m_19879_(), sound);
                }
                else{
                    sound = COSMIC_STEVE_THEME_MAP.get(entity.m_19879_());
                }
                // The sound is started only when m_120403_ returns false for it and isNearest() is
                // true.
                if(!Minecraft.m_91087_().m_91106_().m_120403_(sound) && sound.isNearest()) {
                    Minecraft.m_91087_().m_91106_().m_120367_(sound);
                }
            }

        }
    }

    @Override
    public void addBoss(Mob mob) {
        BossbarEvents.addBoss(mob);
    }

    @Override
    public void removeBoss(Mob mob) {
        BossbarEvents.removeBoss(mob);
    }


}
