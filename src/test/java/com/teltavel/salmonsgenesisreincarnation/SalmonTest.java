/*
 * Drives a boss summoned as salmon_boss through the host world and checks its combat rules: the
 * items it holds on spawn, how much a hit can take and how soon another lands, which damage it
 * refuses, slow healing, a stomp, a delayed sword swing, a kick, ranged phases and a long run of
 * phases. Each test starts from the fresh world World gives it, so the boss is entity #1 in the
 * host's reports. Several tests loop over ticks or attempts because the boss's choices vary
 * between tries. They assert only on the host's tick reports and on values read back from the
 * entities.
 */
package com.teltavel.salmonsgenesisreincarnation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import com.teltavel.salmonsgenesisreincarnation.effect.ModEffects;
import com.teltavel.salmonsgenesisreincarnation.entities.EntityFallingBlock;
import com.teltavel.salmonsgenesisreincarnation.entities.Salmon;
import host.Host;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class SalmonTest extends World {
    @Test
    void spawnsArmedAndLosesAtMostTwoAHitThenWaitsTenTicks() {
        Salmon salmon = summon("salmon_boss", 0, 0);
        assertEquals(Items.f_42388_, salmon.m_6844_(EquipmentSlot.MAINHAND).m_41720_());
        assertEquals(Items.f_42740_, salmon.m_6844_(EquipmentSlot.OFFHAND).m_41720_());
        var fall = salmon.m_269291_().m_268989_();
        assertTrue(salmon.m_6469_(fall, 20));
        assertEquals(48, salmon.m_21223_());
        // Resetting f_19802_ before each later call means a refusal can come only from the boss's
        // own wait. Traced: the first call of 20 leaves 48, a second call at once still leaves 48,
        // and only after Host.tick(10) does a third bring health to 46.
        salmon.f_19802_ = 0;
        salmon.m_6469_(fall, 20);
        assertEquals(48, salmon.m_21223_());
        Host.tick(10);
        salmon.f_19802_ = 0;
        salmon.m_6469_(fall, 20);
        assertEquals(46, salmon.m_21223_());
    }

    @Test
    void dodgesOnlyUnlistedDamageAndRefusesAllBehindItsShield() {
        Salmon salmon = summon("salmon_boss", 0, 0);
        int dodged = 0;
        // Each round sends two zero-amount damage kinds. The m_269425_ kind must be accepted every
        // time, and a refused m_269264_ call counts as a dodge. Over 100 rounds the test wants at
        // least one dodge and fewer than 60, so it holds while dodging is random but well short of
        // certain.
        for (int i = 0; i < 100; i++) {
            salmon.f_19802_ = 0;
            assertTrue(salmon.m_6469_(salmon.m_269291_().m_269425_(), 0));
            salmon.f_19802_ = 0;
            if (!salmon.m_6469_(salmon.m_269291_().m_269264_(), 0)) dodged++;
        }
        assertTrue(dodged > 0 && dodged < 60, "dodged " + dodged);
        // With the shield set, even the m_268989_ kind that the first test saw accepted is
        // refused.
        salmon.setShield(true);
        salmon.f_19802_ = 0;
        assertFalse(salmon.m_6469_(salmon.m_269291_().m_268989_(), 5));
    }

    @Test
    void healsTwoEverySixtyTicksWhenNotAggressive() {
        Salmon salmon = summon("salmon_boss", 0, 0);
        // No target is set here. Health stays at 40 through 59 ticks, and the 60th tick adds
        // exactly 2.
        salmon.setBossHealth(40);
        Host.tick(59);
        assertEquals(40, salmon.m_21223_());
        Host.tick(1);
        assertEquals(42, salmon.m_21223_());
    }

    @Test
    void stompHurtsAGroundedTargetAndThrowsBlocks() {
        Salmon salmon = summon("salmon_boss", 0, 0);
        salmon.m_6710_(Host.serverPlayer);
        // Each tick the player is put back 5 blocks along x from the boss, so the range never
        // changes. The loop ends when the player's health leaves 20, or after 260 ticks. Then
        // health must be exactly 5, so the stomp took 15, and at least 28 EntityFallingBlock
        // entities must exist in the server level.
        for (int i = 0; i < 260 && Host.serverPlayer.m_21223_() == 20; i++) {
            Host.serverPlayer.m_6021_(salmon.m_20185_() + 5, 64, salmon.m_20189_());
            Host.tick(1);
        }
        assertEquals(5, Host.serverPlayer.m_21223_());
        assertTrue(salmon.getStomp());
        assertTrue(Host.serverLevel.entities().stream().filter(e -> e instanceof EntityFallingBlock).count() >= 28);
    }

    @Test
    void aSwordSwingLandsTwelveTicksLater() {
        Salmon salmon = summon("salmon_boss", 0, 0);
        // An m_7327_ that hurts the player at once is skipped, and the test tries again. Otherwise
        // health must still be 20 after 11 ticks and drop on the 12th. Position, motion, health
        // and f_19802_ are reset on every attempt, so nothing from an earlier try carries over.
        for (int attempt = 0; attempt < 50; attempt++) {
            Host.serverPlayer.m_6021_(2, 64, 0);
            Host.serverPlayer.m_20256_(Vec3.f_82478_);
            Host.serverPlayer.m_21153_(20);
            Host.serverPlayer.f_19802_ = 0;
            salmon.m_7327_(Host.serverPlayer);
            if (Host.serverPlayer.m_21223_() < 20) {
                continue;
            }
            Host.tick(11);
            assertEquals(20, Host.serverPlayer.m_21223_());
            Host.tick(1);
            assertTrue(Host.serverPlayer.m_21223_() < 20);
            return;
        }
        fail("every attack was a kick");
    }

    @Test
    void runsItsPhasesInTurnAgainstADurableTarget() {
        Salmon salmon = summon("salmon_boss", 0, 0);
        // The player's attribute and health go to 1000 so it outlasts 800 ticks of attacks, and
        // the boss starts at 30. Phases are checked only by the entity events the host reports,
        // which must all appear at least once.
        Host.serverPlayer.m_21051_(Attributes.f_22276_).m_22100_(1000);
        Host.serverPlayer.m_21153_(1000);
        salmon.setBossHealth(30);
        salmon.m_6710_(Host.serverPlayer);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < 800; i++) {
            Host.serverPlayer.m_6021_(salmon.m_20185_() + 5, 64, salmon.m_20189_());
            out.append(Host.tick(1));
        }
        for (String phase : new String[] {"entity event 7 on #1", "entity event 8 on #1", "entity event 14 on #1", "entity event 15 on #1", "entity event 13 on #1"}) {
            assertTrue(out.indexOf(phase) >= 0, phase);
        }
        // Over the run the report must show exactly six explosive_salmon, five vex and one
        // solar_beam added. The boss's health must reach at least 38, so from 30 it regained at
        // least 8.
        assertEquals(6, count(out, "added salmonsgenesisreincarnation:explosive_salmon"));
        assertEquals(5, count(out, "added minecraft:vex"));
        assertEquals(1, count(out, "added salmonsgenesisreincarnation:solar_beam"));
        assertTrue(salmon.m_21223_() >= 38, "potion heal " + salmon.m_21223_());
    }

    @Test
    void shootsBetweenSevenAndFourteenBlocksAndThrowsTheTridentBeyond() {
        // Each distance gets its own fresh world. At 10 blocks the reports within 140 ticks must
        // show an arrow added, and at 20 a trident.
        for (int distance : new int[] {10, 20}) {
            Host.newWorld();
            Salmon salmon = summon("salmon_boss", 0, 0);
            salmon.m_6710_(Host.serverPlayer);
            StringBuilder out = new StringBuilder();
            for (int i = 0; i < 140; i++) {
                Host.serverPlayer.m_6021_(salmon.m_20185_() + distance, 64, salmon.m_20189_());
                out.append(Host.tick(1));
            }
            String shot = distance == 10 ? "added minecraft:arrow" : "added minecraft:trident";
            assertTrue(out.indexOf(shot) >= 0, out.toString());
        }
    }

    @Test
    void aBowOrTridentPhaseEndsWhenItsTargetIsLost() {
        for (int distance : new int[] {10, 20}) {
            Host.newWorld();
            Salmon salmon = summon("salmon_boss", 0, 0);
            salmon.m_6710_(Host.serverPlayer);
            // The loop stops once either getBow or getTrident turns true. After m_6710_(null), 40
            // ticks must clear both and bring f_22279_ back to 0.2.
            for (int i = 0; i < 140 && !salmon.getBow() && !salmon.getTrident(); i++) {
                Host.serverPlayer.m_6021_(salmon.m_20185_() + distance, 64, salmon.m_20189_());
                Host.tick(1);
            }
            assertTrue(salmon.getBow() || salmon.getTrident(), "distance " + distance);
            salmon.m_6710_(null);
            Host.tick(40);
            assertFalse(salmon.getBow() || salmon.getTrident(), "distance " + distance);
            assertEquals(0.2, salmon.m_21133_(Attributes.f_22279_), 1e-9);
        }
    }

    @Test
    void aKickStunsAndDisablesTheTargetsShield() {
        Salmon salmon = summon("salmon_boss", 0, 0);
        Host.serverPlayer.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42740_));
        // Attempts repeat 20 ticks apart until the player carries any effect. That effect must be
        // STUN, and m_36335_().m_41519_ must then hold for the shield item placed in the offhand.
        for (int attempt = 0; attempt < 100 && Host.serverPlayer.m_21220_().isEmpty(); attempt++) {
            Host.serverPlayer.m_21153_(20);
            Host.serverPlayer.f_19802_ = 0;
            salmon.m_7327_(Host.serverPlayer);
            Host.tick(20);
        }
        assertTrue(Host.serverPlayer.m_21023_(ModEffects.STUN.get()));
        assertTrue(Host.serverPlayer.m_36335_().m_41519_(Items.f_42740_));
    }

    private static int count(StringBuilder text, String part) {
        // A split limit of -1 keeps trailing empty pieces, so pieces minus one equals the matches.
        // For example, "xAyA" split on "A" gives x, y and an empty piece, a count of 2. The part
        // is read as a regex, and the phrases passed here hold only letters, ':' and '_', which
        // match themselves.
        return text.toString().split(part, -1).length - 1;
    }
}
