// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.util.Mth;

public class AnimationUtils {
	public static void m_102082_(ModelPart rightArm, ModelPart leftArm, float age) { m_170341_(rightArm, age, 1.0F); m_170341_(leftArm, age, -1.0F); }
	/**
	 * Rates 0.1 and 0.07 differ from Minecraft's 0.09 and 0.067.
	 */
	public static void m_170341_(ModelPart part, float age, float side) {
		part.f_104205_ += side * 0.05F * (1.0F + Mth.m_14089_(age * 0.1F));
		part.f_104203_ += side * 0.05F * Mth.m_14031_(age * 0.07F);
	}
}
