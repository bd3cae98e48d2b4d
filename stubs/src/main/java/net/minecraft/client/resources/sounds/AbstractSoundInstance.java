// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;

public abstract class AbstractSoundInstance implements SoundInstance {
	protected final ResourceLocation f_119570_;
	protected final SoundSource f_119571_;
	protected double f_119575_, f_119576_, f_119577_;
	/**
	 * Ignores the random source, which Minecraft keeps for picking a sound variant.
	 */
	protected AbstractSoundInstance(SoundEvent sound, SoundSource source, RandomSource random) { f_119570_ = sound.m_11660_(); f_119571_ = source; }
	public ResourceLocation m_7904_() { return f_119570_; }
	public SoundSource m_8070_() { return f_119571_; }
	public double m_7772_() { return f_119575_; }
	public double m_7780_() { return f_119576_; }
	public double m_7778_() { return f_119577_; }
}
