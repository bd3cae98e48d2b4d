/*
 * Checks the client-side pieces (camera shake, boss bars, renderers and the theme music) by
 * reading the text that Host prints for camera, hud and render commands. cubes totals the cube
 * counts in a render dump, so tests can compare how much geometry was drawn.
 */
package com.teltavel.salmonsgenesisreincarnation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.teltavel.salmonsgenesisreincarnation.entities.CosmicSteve;
import com.teltavel.salmonsgenesisreincarnation.entities.EntityFallingBlock;
import com.teltavel.salmonsgenesisreincarnation.entities.EntitySolarBeam;
import com.teltavel.salmonsgenesisreincarnation.entities.ImmortalGolem;
import com.teltavel.salmonsgenesisreincarnation.entities.Salmon;
import com.teltavel.salmonsgenesisreincarnation.events.BossbarEvents;
import com.teltavel.salmonsgenesisreincarnation.events.CameraShakeEvent;
import com.teltavel.salmonsgenesisreincarnation.events.ClientEvents;
import com.teltavel.salmonsgenesisreincarnation.init.ModEntityTypes;
import host.Host;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class ClientJobsTest extends World {
    static int cubes(String render) {
        int n = 0;
        // Sums every "N cubes" match, so "3 cubes … 4 cubes" gives 7, and output with no match
        // gives 0.
        for (Matcher m = Pattern.compile("(\\d+) cubes").matcher(render); m.find(); ) n += Integer.parseInt(m.group(1));
        return n;
    }

    @Test
    void aShakeMovesTheCameraOnlyWithinItsRadiusForItsDuration() {
        String still = Host.run("camera");
        // The first shake is centred 40 blocks along x with radius 10 and leaves the camera
        // unchanged. The second, 3 blocks off, moves it. After 20 ticks its duration is spent and
        // the camera is still again.
        CameraShakeEvent.shake(Host.serverLevel, 20, 5F, new BlockPos(40, 64, 0), 10);
        assertEquals(still, Host.run("camera"));
        CameraShakeEvent.shake(Host.serverLevel, 20, 5F, new BlockPos(3, 64, 0), 10);
        assertNotEquals(still, Host.run("camera"));
        Host.tick(20);
        assertEquals(still, Host.run("camera"));
    }

    @Test
    void aTrackedGolemGetsTheModsBarAndAnUntrackedBossTheDefault() {
        // BOSSES is static, so it is cleared to drop bosses left over from earlier tests.
        BossbarEvents.BOSSES.clear();
        ImmortalGolem golem = summon("immortal_golem", 0, 8);
        summon("cosmic_steve", 0, -30);
        Host.tick(1);
        String hud = Host.run("hud");
        assertTrue(hud.contains("boss event " + golem.m_20148_() + " at y 12: custom"), hud);
        assertTrue(hud.contains("textures/gui/entity/boss_bar.png (exists)"), hud);
        assertTrue(hud.contains("text \"Immortal Golem\""), hud);
        // The Steve at z −30 is the untracked boss and must be the last entry, a default bar at y
        // 33.
        assertTrue(hud.matches("(?s).*boss event \\S+ at y 33: default bar$"), hud);
    }

    @Test
    void everyRendererDrawsItsEntityAndTheSalmonsBeaconOnlyInItsBeam() {
        Salmon salmon = summon("salmon_boss", 20, 0);
        summon("cosmic_steve", -20, 0);
        summon("immortal_golem", 0, 20);
        summon("explosive_salmon", 0, -20);
        // With caster salmon, yaw 0 and pitch 0, the beam points along +x from 20, 65, 1, with a
        // duration of 40.
        Host.serverLevel.m_7967_(new EntitySolarBeam(ModEntityTypes.SOLAR_BEAM.get(), Host.serverLevel, salmon, 20, 65, 1, 0, 0, 40));
        Host.serverLevel.m_7967_(new EntityFallingBlock(Host.serverLevel, 10, 65, 10, Blocks.f_50069_.m_49966_(), 10));
        Host.tick(1);
        List<Entity> all = Host.serverLevel.entities().stream().filter(e -> e != Host.serverPlayer).toList();
        // Four summoned bosses plus the beam and the falling block give six distinct types once
        // the player is left out.
        assertEquals(6, all.stream().map(Entity::m_6095_).distinct().count());
        for (Entity e : all) {
            String out = Host.run("render " + e.m_19879_());
            assertTrue(out.contains("(exists)") && !out.contains("MISSING") && cubes(out) > 0, out);
        }
        int plain = cubes(Host.run("render " + salmon.m_19879_()));
        salmon.setBeam(true);
        Host.tick(1);
        // Turning the salmon's beam on must add cubes to its render.
        assertTrue(cubes(Host.run("render " + salmon.m_19879_())) > plain);
    }

    @Test
    void steveWearsItsHelmetOnItsHeadAndHoldsItsItemAtItsArm() {
        CosmicSteve steve = summon("cosmic_steve", 0, 30);
        steve.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42472_));
        steve.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42388_));
        Host.tick(1);
        String out = Host.run("render " + steve.m_19879_());
        // The head spans 1.5 to 2 blocks up; the stand-in draws a held item at the arm's pivot, 1.5 up.
        Matcher helmet = Pattern.compile("diamond_layer_1.* within \\S+ (\\S+) \\S+ to \\S+ (\\S+)").matcher(out);
        Matcher sword = Pattern.compile("diamond_sword.* within \\S+ (\\S+) \\S+ to \\S+ (\\S+)").matcher(out);
        assertTrue(helmet.find() && sword.find(), out);
        // The helmet's bounds must start below 1.5 and end between 2.0 and 2.2; the sword's must
        // straddle 1.5.
        assertTrue(Float.parseFloat(helmet.group(1)) < 1.5F && Float.parseFloat(helmet.group(2)) > 2.0F && Float.parseFloat(helmet.group(2)) < 2.2F, out);
        assertTrue(Float.parseFloat(sword.group(1)) < 1.5F && Float.parseFloat(sword.group(2)) > 1.5F, out);
    }

    @Test
    void theThemePlaysOnceOnTheFirstTickAndNotAtVolumeZero() {
        ClientEvents.COSMIC_STEVE_THEME_MAP.clear();
        Host.run("volume records 1");
        CosmicSteve steve = summon("cosmic_steve", 0, 30);
        // One direct entity tick, without a Host tick, must not start the theme.
        Host.serverLevel.tickEntities();
        assertTrue(ClientEvents.COSMIC_STEVE_THEME_MAP.isEmpty());
        String out = Host.tick(5);
        // split with limit −1 keeps trailing pieces, so n matches give n + 1 pieces and this
        // counts exactly one start.
        assertEquals(1, out.split("sound started \\S*cosmic_theme", -1).length - 1, out);
        Host.run("volume records 0");
        steve.setMusicTime(6064);
        // At volume 0 nothing starts and the map keeps no entry, even with the music time moved.
        assertFalse(Host.tick(5).contains("sound started"));
        assertTrue(ClientEvents.COSMIC_STEVE_THEME_MAP.isEmpty());
    }

    @Test
    void theThemeStopsWithItsSteveAndTheGolemsCracksFollowItsRevives() {
        ClientEvents.COSMIC_STEVE_THEME_MAP.clear();
        Host.run("volume records 1");
        CosmicSteve steve = summon("cosmic_steve", 0, 30);
        Host.tick(1);
        steve.m_142687_(Entity.RemovalReason.KILLED);
        assertTrue(Host.tick(1).contains("sound stopped salmonsgenesisreincarnation:cosmic_theme"));
        ImmortalGolem golem = summon("immortal_golem", 0, -30);
        Host.tick(2);
        // Indexed by revives left: 0 is high, 1 medium, 2 low, and 3 or 4 show no crack texture. 3
        // is the count a fresh golem starts with.
        String[] cracks = {"high", "medium", "low", null, null};
        for (int left = 0; left <= 4; left++) {
            golem.setRevivedTimes(left);
            Host.tick(1);
            String out = Host.run("render " + golem.m_19879_());
            assertEquals(cracks[left] != null, out.contains("crackiness"), out);
            if (cracks[left] != null) assertTrue(out.contains("crackiness_" + cracks[left] + ".png (exists)"), out);
        }
    }
}
