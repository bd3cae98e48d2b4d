// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.model.geom;

import java.util.Map;
import net.minecraft.client.model.SalmonModel;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.resources.ResourceLocation;

public class LayerDefinitions {
	public static final CubeDeformation f_171106_ = new CubeDeformation(1.0F);
	public static final CubeDeformation f_171107_ = new CubeDeformation(0.5F);
	/**
	 * Only the salmon layer here; Minecraft's map holds every model layer.
	 */
	public static Map<ModelLayerLocation, LayerDefinition> m_171110_() {
		return Map.of(new ModelLayerLocation(new ResourceLocation("minecraft", "salmon"), "main"), SalmonModel.createBodyLayer());
	}
}
