/*
 * A tickable sound that plays the cosmic theme on the records channel, tied to one CosmicSteve.
 * The constructor places the sound at the Steve. Each tick, it moves the sound to follow the
 * Steve, or stops it once the m_6084_ check fails. isNearest lets a caller tell whether this Steve
 * is closer to the local player than any other living Steve nearby.
 */
package com.teltavel.salmonsgenesisreincarnation.client.sounds;

import com.teltavel.salmonsgenesisreincarnation.entities.CosmicSteve;
import com.teltavel.salmonsgenesisreincarnation.init.ModSounds;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

// Plays at its Steve and follows it; stops once the Steve dies or is removed.
public class CosmicSteveTheme extends AbstractTickableSoundInstance {
	private final CosmicSteve steve;

	public CosmicSteveTheme(CosmicSteve steve) {
		super(ModSounds.COSMIC_THEME.get(), SoundSource.RECORDS, RandomSource.m_216327_());
		this.steve = steve;
		// The position is set before the first tick, so the sound starts at the Steve instead of
		// at the origin.
		this.follow();
	}

	@Override
	public void m_7788_() {
		if (!this.steve.m_6084_()) {
			// Once stopped, the sound stays stopped, and a new instance is needed to play the
			// theme again.
			this.m_119609_();
		} else {
			this.follow();
		}
	}

	private void follow() {
		this.f_119575_ = this.steve.m_20185_();
		this.f_119576_ = this.steve.m_20186_();
		this.f_119577_ = this.steve.m_20189_();
	}

	// No other living Steve within 128 blocks of the player is nearer to them.
	public boolean isNearest() {
		Player player = Minecraft.m_91087_().f_91074_;
		// With no local player there is nothing to measure against, so the Steve counts as
		// nearest.
		if (player == null) return true;
		Vec3 at = player.m_20182_();
		double distance = this.steve.m_20238_(at);
		// The search box is a cube reaching 128 blocks each way, not a sphere. The strict
		// less-than means a tie still counts as nearest, so two Steves at equal distance both
		// return true. A Steve farther than 128 blocks still returns true when no other Steve is
		// in the box.
		return this.steve.m_9236_().m_6443_(CosmicSteve.class, new AABB(at, at).m_82400_(128.0D), other -> other != this.steve && other.m_6084_())
				.stream().noneMatch(other -> other.m_20238_(at) < distance);
	}
}
