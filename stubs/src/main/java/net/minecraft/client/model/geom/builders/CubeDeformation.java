// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.model.geom.builders;

/**
 * Keeps one grow for all axes; Minecraft's keeps one per axis.
 */
public record CubeDeformation(float grow) {
	public CubeDeformation m_171469_(float more) { return new CubeDeformation(grow + more); }
}
