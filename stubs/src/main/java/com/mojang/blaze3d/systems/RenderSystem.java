// Stand-in for Minecraft 1.20.1.
package com.mojang.blaze3d.systems;

import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
	/**
	 * Both calls do nothing here, while the real RenderSystem stores the shader color and texture.
	 */
	public static void setShaderColor(float r, float g, float b, float a) {}
	public static void setShaderTexture(int unit, ResourceLocation texture) {}
}
