// Stand-in for Forge 47.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
	/**
	 * Defaults to CLIENT, unlike Forge, which detects the side.
	 */
	public static Dist dist = Dist.CLIENT;
}
