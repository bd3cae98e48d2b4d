/*
 * Checks the mod's server-side pieces through host commands and direct calls: the killer item, the
 * stun effect and the mixin that reads it, the explosive salmon's timer, the solar beam, the
 * falling block entity and the server work queue. Each test starts from a fresh host world, so
 * summoned entities are numbered #1, #2 and so on in summon order. Commands such as "attack 1" and
 * "effect 1 stun 40" rely on that numbering.
 */
package com.teltavel.salmonsgenesisreincarnation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.teltavel.salmonsgenesisreincarnation.client.mixin.LivingEntityMixin;
import com.teltavel.salmonsgenesisreincarnation.effect.ModEffects;
import com.teltavel.salmonsgenesisreincarnation.entities.EntityFallingBlock;
import com.teltavel.salmonsgenesisreincarnation.entities.EntitySolarBeam;
import com.teltavel.salmonsgenesisreincarnation.entities.ImmortalGolem;
import com.teltavel.salmonsgenesisreincarnation.entities.Salmon;
import com.teltavel.salmonsgenesisreincarnation.init.ModEntityTypes;
import host.Host;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

class ServerJobsTest extends World {
    @Test
    void killerDropsBossesToZeroLeavesOthersAndBreaksNoBlockInCreative() {
        // The golem, summoned first, is #1 and the vex #2. The golem must drop to 0 while the vex
        // keeps its 14. With the killer held, m_9280_ on the stone under the player returns false
        // in creative and true in survival.
        ImmortalGolem golem = summon("immortal_golem", 0, 8);
        Vex vex = summon("vex", 3, 0);
        Host.run("give mod_killer");
        Host.run("attack 1");
        Host.run("attack 2");
        assertEquals(0, golem.m_21223_());
        assertEquals(14, vex.m_21223_());
        BlockPos stone = new BlockPos(0, 63, 0);
        Host.serverPlayer.f_8941_.m_143473_(GameType.CREATIVE);
        assertFalse(Host.serverPlayer.f_8941_.m_9280_(stone));
        Host.serverPlayer.f_8941_.m_143473_(GameType.SURVIVAL);
        assertTrue(Host.serverPlayer.f_8941_.m_9280_(stone));
        assertTrue(Host.run("tooltip mod_killer").contains("RED Left-click"));
    }

    @Test
    void stunSlowsUntilItEndsAndTheMixinRefusesAttacksWhileStunned() {
        Vex vex = summon("vex", 3, 0);
        Host.run("effect 1 stun 40");
        // Stun takes f_22279_ of the vex from 0.7 to 0.45, and it is back at 0.7 once the 40 ticks
        // pass.
        assertEquals(0.45, vex.m_21133_(Attributes.f_22279_), 1e-6);
        Host.tick(40);
        assertEquals(0.7, vex.m_21133_(Attributes.f_22279_), 1e-6);
        // This anonymous subclass forwards m_21023_ to the vex, so entityCanAttack sees the vex's
        // effects.
        LivingEntityMixin mixin = new LivingEntityMixin(EntityType.f_20491_, Host.serverLevel) {
            public boolean m_21023_(MobEffect effect) { return vex.m_21023_(effect); }
            protected void m_8097_() {}
            protected void m_7378_(CompoundTag tag) {}
            protected void m_7380_(CompoundTag tag) {}
        };
        // The callback starts at true. It stays true while the vex has no effect and turns false
        // once stun is applied again.
        CallbackInfoReturnable<Boolean> canAttack = new CallbackInfoReturnable<>("canAttack", true);
        mixin.entityCanAttack(Host.serverPlayer, canAttack);
        assertTrue(canAttack.getReturnValue());
        Host.run("effect 1 stun 40");
        mixin.entityCanAttack(Host.serverPlayer, canAttack);
        assertFalse(canAttack.getReturnValue());
    }

    @Test
    void explosiveSalmonTakesNoDamageAndExplodesFromThirtyTicks() {
        summon("explosive_salmon", 3, 0);
        // Damage of 5 leaves the salmon at 10.0/10.0. No explosion shows in 29 ticks, and tick 30
        // reports one of power 2.5 at its spot together with its removal. The player, three blocks
        // away, loses health.
        assertTrue(Host.run("damage 1 5").contains("health 10.0/10.0"));
        assertFalse(Host.tick(29).contains("explosion"));
        String out = Host.tick(1);
        assertTrue(out.contains("explosion at 3.0 64.0 0.0 power 2.5") && out.contains("removed salmonsgenesisreincarnation:explosive_salmon #1"), out);
        assertTrue(Host.serverPlayer.m_21223_() < 20);
    }

    @Test
    void beamHurtsWhatIsOnItsLineButNotItsCasterThenGoes() {
        Salmon caster = summon("salmon_boss", 0, 3);
        Vex onLine = summon("vex", 0, 8);
        Vex offLine = summon("vex", 4, 8);
        // The beam is built by hand with the salmon as caster, starting at 0 64.4 0 with angles
        // PI/2 and 0 and a duration of 40. The vex at z 8 lies on its line and the one at x 4 does
        // not.
        EntitySolarBeam beam = new EntitySolarBeam(ModEntityTypes.SOLAR_BEAM.get(), Host.serverLevel, caster, 0, 64.4, 0, (float) Math.PI / 2, 0, 40);
        Host.serverLevel.m_7967_(beam);
        Host.tick(1);
        // After one tick the caster keeps 50, the vex on the line loses exactly
        // EntitySolarBeam.DAMAGE from 14, and the other keeps 14. The beam's removal shows within
        // 40 more ticks.
        assertEquals(50, caster.m_21223_());
        assertEquals(14 - EntitySolarBeam.DAMAGE, onLine.m_21223_());
        assertEquals(14, offLine.m_21223_());
        assertTrue(Host.tick(40).contains("removed salmonsgenesisreincarnation:solar_beam"));
    }

    @Test
    void fallingBlockKeepsItsBlockAndIsGoneAfterItsDuration() {
        // Given a duration of 10 and an upward push through m_5997_, the block must rise above 64
        // within 2 ticks. Its client copy, id 1 because the host gives copies the server id, must
        // hold the same block. It is still present after 10 ticks and gone after 11, and the block
        // at 0 63 0 stays Blocks.f_50069_.
        EntityFallingBlock block = new EntityFallingBlock(Host.serverLevel, 0.5, 64, 0.5, Blocks.f_50493_.m_49966_(), 10);
        block.m_5997_(0, 0.3, 0);
        Host.serverLevel.m_7967_(block);
        Host.tick(2);
        assertTrue(block.m_20186_() > 64);
        assertEquals(Blocks.f_50493_, ((EntityFallingBlock) Host.clientLevel.m_6815_(1)).getBlock().m_60734_());
        Host.tick(8);
        assertFalse(block.m_213877_());
        Host.tick(1);
        assertTrue(block.m_213877_());
        assertEquals(Blocks.f_50069_, Host.serverLevel.m_8055_(new BlockPos(0, 63, 0)).m_60734_());
    }

    @Test
    void queuedWorkRunsOnceAfterItsTicksAndNestedWorkInOrder() {
        List<String> ran = new ArrayList<>();
        // The delays count ticks. b (delay 1) runs on tick 1 and queues c, which runs on tick 2. a
        // (delay 3) has not run after two ticks but has after seven, so the order is b, c, a.
        salmonsgenesisreincarnation.queueServerWork(3, () -> ran.add("a"));
        salmonsgenesisreincarnation.queueServerWork(1, () -> {
            ran.add("b");
            salmonsgenesisreincarnation.queueServerWork(1, () -> ran.add("c"));
        });
        Host.tick(1);
        assertEquals(List.of("b"), ran);
        Host.tick(1);
        assertEquals(List.of("b", "c"), ran);
        Host.tick(5);
        assertEquals(List.of("b", "c", "a"), ran);
    }
}
