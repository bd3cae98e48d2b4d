// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item;

public interface ArmorMaterial {
	String m_6082_();
}
