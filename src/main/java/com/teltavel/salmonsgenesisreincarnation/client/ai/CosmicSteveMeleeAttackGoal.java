package com.teltavel.salmonsgenesisreincarnation.client.ai;

import com.teltavel.salmonsgenesisreincarnation.entities.CosmicSteve;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;

public class CosmicSteveMeleeAttackGoal extends MeleeAttackGoal {
    public CosmicSteveMeleeAttackGoal(CosmicSteve steve, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        super(steve, speedModifier, followingTargetEvenIfNotSeen);
    }

    /**
     * Reach is half Steve's width plus two blocks, squared, so it hits from arm's length.
     */
    @Override
    protected double m_6639_(LivingEntity target) {
        double reach = this.f_25540_.m_20205_() / 2.0D + 2.0D;
        return reach * reach + target.m_20205_();
    }
}
