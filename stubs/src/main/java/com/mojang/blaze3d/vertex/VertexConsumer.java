// Stand-in for Minecraft 1.20.1.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
	/**
	 * Only this whole-vertex call exists here. The real interface also has chained vertex, color,
	 * uv, overlay, light and normal calls, with this one as a default built on them.
	 */
	void m_5954_(float x, float y, float z, float r, float g, float b, float a, float u, float v, int overlay, int light, float nx, float ny, float nz);
}
