// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.renderer.entity;

import java.util.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T> m_174009_(Context context);
	class Context {
		private final Map<ModelLayerLocation, LayerDefinition> layers;
		/**
		 * Records each baked layer, repeats included; Minecraft's context keeps no such list.
		 */
		public final List<ModelLayerLocation> baked = new ArrayList<>();
		private final ItemInHandRenderer items = new ItemInHandRenderer();
		private final BlockRenderDispatcher blocks = new BlockRenderDispatcher();
		public Context(Map<ModelLayerLocation, LayerDefinition> layers) { this.layers = layers; }
		public ModelPart m_174023_(ModelLayerLocation layer) {
			LayerDefinition d = layers.get(layer);
			if (d == null) throw new IllegalArgumentException("No model for layer " + layer);
			baked.add(layer);
			return d.m_171564_();
		}
		public ItemInHandRenderer m_234598_() { return items; }
		public BlockRenderDispatcher m_234597_() { return blocks; }
	}
}
