/*
 * Names model layers as ModelLayerLocations under MODID. The salmon boss gets a main layer plus
 * inner and outer armour layers, and cosmic_steve gets only the two armour layers.
 */
package com.teltavel.salmonsgenesisreincarnation.init;

import com.teltavel.salmonsgenesisreincarnation.salmonsgenesisreincarnation;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class ModelLayerInit {
    public static final ModelLayerLocation SALMON_BOSS = layer("salmon_boss", "main");
    public static final ModelLayerLocation SALMON_BOSS_INNER_ARMOUR = layer("salmon_boss", "inner_armour");
    public static final ModelLayerLocation SALMON_BOSS_OUTER_ARMOUR = layer("salmon_boss", "outer_armour");
    public static final ModelLayerLocation COSMIC_STEVE_INNER_ARMOUR = layer("cosmic_steve", "inner_armour");
    public static final ModelLayerLocation COSMIC_STEVE_OUTER_ARMOUR = layer("cosmic_steve", "outer_armour");

    /**
     * Example: layer("salmon_boss", "main") pairs the location MODID:salmon_boss with the layer
     * name main.
     */
    private static ModelLayerLocation layer(String model, String layer) {
        return new ModelLayerLocation(new ResourceLocation(salmonsgenesisreincarnation.MODID, model), layer);
    }
}
