package com.teltavel.salmonsgenesisreincarnation.client.ai;

import com.teltavel.salmonsgenesisreincarnation.entities.ImmortalGolem;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;

public class ImmortalGolemMeleeAttackGoal extends MeleeAttackGoal {
    public ImmortalGolemMeleeAttackGoal(ImmortalGolem golem, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        super(golem, speedModifier, followingTargetEvenIfNotSeen);
    }

    /**
     * Reach is half the golem's width plus two blocks, squared, so its fists land from its edge.
     */
    @Override
    protected double m_6639_(LivingEntity target) {
        double reach = this.f_25540_.m_20205_() / 2.0D + 2.0D;
        return reach * reach + target.m_20205_();
    }
}
