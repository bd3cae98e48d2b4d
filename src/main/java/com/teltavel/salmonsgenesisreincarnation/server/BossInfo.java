/*
 * A server boss bar tied to one mob, whose progress follows the mob's health ratio. A player is
 * put on the bar only once the mob's m_21574_().m_148306_ check passes for them; players added
 * while it fails wait in the unseen set. Each update call sets progress and moves newly passing
 * players onto the bar, so update must keep being called for waiting players to ever appear. When
 * the mob's level has f_46443_ set, additions and removals are also passed to PROXY.
 */
package com.teltavel.salmonsgenesisreincarnation.server;

import com.teltavel.salmonsgenesisreincarnation.salmonsgenesisreincarnation;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.UUID;

import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.entity.Mob;

public class BossInfo extends ServerBossEvent {

	private final Mob entity;
	private final Set<ServerPlayer> unseen = new HashSet<>();
	/**
	 * Returned by m_18860_ in place of the superclass value, so setId decides the UUID this bar
	 * reports.
	 */
	private UUID id;

	public BossInfo(UUID uuid, Mob entity, BossEvent.BossBarColor bossBarColor, boolean dark) {
		super(entity.m_5446_(), bossBarColor, BossEvent.BossBarOverlay.PROGRESS);
		m_8321_(true);
		this.setId(uuid);
		this.m_7003_(dark);
		this.entity = entity;
	}

	public void setId(UUID uuid) {
		id = uuid;
	}

	@Override
	public UUID m_18860_() {
		return id;
	}

	public void update() {
		// Current over maximum, e.g. 150 of 300 gives 0.5.
		this.m_142711_(this.entity.m_21223_() / this.entity.m_21233_());
		// show the bar to waiting players once the boss can see them
		for (Iterator<ServerPlayer> it = this.unseen.iterator(); it.hasNext(); ) {
			ServerPlayer player = it.next();
			if (this.entity.m_21574_().m_148306_(player)) {
				super.m_6543_(player);
				if (entity.m_9236_().f_46443_) {
					salmonsgenesisreincarnation.PROXY.addBoss(entity);
				}
				it.remove();
			}
		}
	}

	@Override
	public void m_6543_(ServerPlayer player) {
		// players out of sight are kept back until update() sees them
		if (this.entity.m_21574_().m_148306_(player)) {
			super.m_6543_(player);
			if (entity.m_9236_().f_46443_) {
				salmonsgenesisreincarnation.PROXY.addBoss(entity);
			}
		} else {
			this.unseen.add(player);
		}
	}

	@Override
	public void m_6539_(ServerPlayer player) {
		super.m_6539_(player);
		// Also dropping the player from unseen stops a later update from re-adding someone already
		// removed while waiting.
		this.unseen.remove(player);
		if (entity.m_9236_().f_46443_) {
			salmonsgenesisreincarnation.PROXY.removeBoss(entity);
		}
	}
}
