/*
 * Drives the three bosses in a hosted world through World's summon helper and Host, which runs
 * text commands and ticks and returns their output as strings. Each test reads its results from
 * that output or from the entity's own getters. Ids follow spawn order, so the first summoned
 * entity is #1 and a reloaded one takes the next free id.
 */
package com.teltavel.salmonsgenesisreincarnation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.teltavel.salmonsgenesisreincarnation.entities.CosmicSteve;
import com.teltavel.salmonsgenesisreincarnation.entities.ImmortalGolem;
import com.teltavel.salmonsgenesisreincarnation.entities.Salmon;
import host.Host;
import java.io.IOException;
import java.io.InputStream;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class BossTest extends World {
    @Test
    void golemLosesAtMostHundredAHitAndRefusesArrowsTridentsFallAndDrowning() {
        ImmortalGolem golem = summon("immortal_golem", 0, 6);
        // From 8000, a 500 hit leaves 7900, so one hit takes at most 100.
        assertTrue(Host.run("damage 1 500").startsWith("hurt #1 health 7900.0/8000.0"));
        // Clears the state left by the first hit, so the refusals below come from the damage kind
        // alone.
        golem.f_19802_ = 0;
        golem.setInv(0);
        for (String kind : new String[] {"arrow", "trident", "fall", "drown"}) {
            assertTrue(Host.run("damage 1 50 " + kind).startsWith("refused #1 health 7900.0"), kind);
        }
        Host.tick(10);
        // Ten ticks later health has risen from 7900 to 7910.
        assertEquals(7910, golem.m_21223_());
    }

    @Test
    void golemRevivesWithFullHealthAndCracksAsRevivesRunOut() {
        ImmortalGolem golem = summon("immortal_golem", 0, 6);
        Host.tick(2);
        assertEquals(3, golem.getRevivedTimes());
        assertEquals(ImmortalGolem.Crackiness.NONE, golem.getCrackiness());
        // Each zero-health tick restores 8000 and uses one revive, 3 → 2 → 1 → 0. The next zero,
        // with none left, ends with m_213877_ true within 21 ticks.
        for (int revives = 2; revives >= 0; revives--) {
            golem.setBossHealth(0);
            Host.tick(1);
            assertEquals(8000, golem.m_21223_());
            assertEquals(revives, golem.getRevivedTimes());
        }
        assertEquals(ImmortalGolem.Crackiness.HIGH, golem.getCrackiness());
        golem.setBossHealth(0);
        Host.tick(21);
        assertTrue(golem.m_213877_());
    }

    @Test
    void bossesKeepTheirHealthAndTheGolemItsRevivesOverAReload() {
        ImmortalGolem golem = summon("immortal_golem", 0, 6);
        Salmon salmon = summon("salmon_boss", 6, 0);
        Host.tick(2);
        golem.setBossHealth(0);
        Host.tick(1);
        golem.setBossHealth(5000);
        salmon.setBossHealth(30);
        // #1 and #2 are the golem and the salmon, and their reloaded copies come back as #3 and
        // #4.
        assertTrue(Host.run("reload 1").startsWith("reloaded #1 as #3"));
        assertTrue(Host.run("reload 2").startsWith("reloaded #2 as #4"));
        Host.tick(2);
        ImmortalGolem loaded = (ImmortalGolem) Host.serverLevel.m_6815_(3);
        assertEquals(5000, loaded.m_21223_());
        assertEquals(2, loaded.getRevivedTimes());
        assertEquals(30, ((Salmon) Host.serverLevel.m_6815_(4)).m_21223_());
    }

    @Test
    void golemBarIsShownOnlyOnceTheGolemSeesThePlayer() {
        // Builds a six-high column at x 0, z 3, y 64 to 69. With the golem at z 10 no boss event
        // is on the player, and four ticks after the golem is moved to x 20 there is one.
        for (int y = 64; y < 70; y++) {
            Host.serverLevel.m_46597_(new BlockPos(0, y, 3), Blocks.f_50069_.m_49966_());
        }
        summon("immortal_golem", 0, 10);
        assertTrue(Host.serverPlayer.bossEvents.isEmpty());
        Host.run("tp 1 20 64 10");
        Host.tick(4);
        assertEquals(1, Host.serverPlayer.bossEvents.size());
    }

    @Test
    void golemHitsAndKnocksUpItsTargetAndBreaksWallsItWalksInto() {
        ImmortalGolem golem = summon("immortal_golem", 0, 0);
        Vex vex = summon("vex", 0, 12);
        for (int y = 64; y < 80; y++) {
            Host.serverLevel.m_46597_(new BlockPos(0, y, 4), Blocks.f_50080_.m_49966_());
        }
        // The target sits at z 12 past a 16-high column at z 4. The check passes if the vex was
        // removed or its health is below 14.
        golem.m_6710_(vex);
        String out = Host.tick(40);
        assertTrue(out.contains("block minecraft:obsidian destroyed at 0 "), out);
        assertTrue(vex.m_213877_() || vex.m_21223_() < 14);
    }

    @Test
    void steveLosesAtMostNineHundredNinetyNineAHitAndKeepsItsMusicTimeOverAReload() {
        CosmicSteve steve = summon("cosmic_steve", 0, 5);
        Host.tick(10);
        steve.setInv(0);
        steve.setBossHealth(5000);
        // 4500 damage against 5000 health leaves 4001, a loss of 999.
        steve.m_6469_(steve.m_269291_().m_269264_(), 4500);
        assertEquals(4001, steve.m_21223_());
        int musicTime = steve.getMusicTime();
        assertTrue(Host.run("reload 1").startsWith("reloaded #1 as #2"));
        assertEquals(musicTime, ((CosmicSteve) Host.serverLevel.m_6815_(2)).getMusicTime());
        assertEquals(4001, ((CosmicSteve) Host.serverLevel.m_6815_(2)).m_21223_());
    }

    @Test
    void steveSpawnsWhenItsClassLoadsBeforeTheGolems() throws Exception {
        // Loads the host, Minecraft and mod classes again in a fresh loader and initialises
        // CosmicSteve there first, so its static setup runs before ImmortalGolem's. The summon
        // must still succeed.
        ClassLoader parent = BossTest.class.getClassLoader();
        ClassLoader fresh = new ClassLoader(parent) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                // Classes outside these packages come from the parent loader, so both loaders
                // share them.
                if (!name.matches("(host|net|com\\.mojang|com\\.teltavel)\\..*")) return super.loadClass(name, resolve);
                // The lock and the findLoadedClass check stop a class from being defined twice in
                // this loader, which defineClass would reject with a LinkageError.
                synchronized (getClassLoadingLock(name)) {
                    Class<?> loaded = findLoadedClass(name);
                    if (loaded != null) return loaded;
                    try (InputStream in = parent.getResourceAsStream(name.replace('.', '/') + ".class")) {
                        byte[] bytes = in.readAllBytes();
                        return defineClass(name, bytes, 0, bytes.length);
                    } catch (IOException e) {
                        throw new ClassNotFoundException(name, e);
                    }
                }
            }
        };
        Class.forName(CosmicSteve.class.getName(), true, fresh);
        Class<?> host = fresh.loadClass(Host.class.getName());
        // Host is reached by reflection because the fresh copy is a different class from the Host
        // this test compiled against.
        host.getMethod("load").invoke(null);
        host.getMethod("newWorld").invoke(null);
        String out = (String) host.getMethod("run", String.class).invoke(null, "summon cosmic_steve 0 64 5");
        assertTrue(out.startsWith("summoned"), out);
    }

    @Test
    void steveUnderARoofBreaksWeakBlocksItWalksIntoButNotStone() {
        CosmicSteve steve = summon("cosmic_steve", 0, 0);
        Host.run("tp 0 0 64 12");
        // Under a roof at y 70 over x −1 to 1 and z −2 to 7, the f_50493_ row at z 3 must be gone
        // after 30 ticks while the f_50069_ row at z 6 stays.
        for (int x = -1; x <= 1; x++) {
            Host.serverLevel.m_46597_(new BlockPos(x, 64, 3), Blocks.f_50493_.m_49966_());
            Host.serverLevel.m_46597_(new BlockPos(x, 64, 6), Blocks.f_50069_.m_49966_());
            for (int z = -2; z < 8; z++) {
                Host.serverLevel.m_46597_(new BlockPos(x, 70, z), Blocks.f_50069_.m_49966_());
            }
        }
        steve.m_6710_(Host.serverPlayer);
        Host.tick(30);
        assertTrue(Host.serverLevel.m_8055_(new BlockPos(0, 64, 3)).m_60795_());
        assertEquals(Blocks.f_50069_, Host.serverLevel.m_8055_(new BlockPos(0, 64, 6)).m_60734_());
    }

    @Test
    void steveTeleportsAwayInBrightLightWhileAggressive() {
        CosmicSteve steve = summon("cosmic_steve", 0, 5);
        steve.m_21561_(true);
        // Reapplies the flag on every tick and stops as soon as z leaves 5.0, giving up after 400
        // ticks.
        for (int i = 0; i < 400 && steve.m_20189_() == 5.0; i++) {
            steve.m_21561_(true);
            Host.tick(1);
        }
        assertFalse(steve.m_20189_() == 5.0);
    }
}
