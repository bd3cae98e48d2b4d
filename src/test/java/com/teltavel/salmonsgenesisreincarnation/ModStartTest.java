/*
 * Checks start-up without a shared world. Host.load returns the registration log lines, and the
 * second test builds a world and uses each spawn egg.
 */
package com.teltavel.salmonsgenesisreincarnation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.teltavel.salmonsgenesisreincarnation.entities.CosmicSteve;
import com.teltavel.salmonsgenesisreincarnation.entities.ImmortalGolem;
import com.teltavel.salmonsgenesisreincarnation.entities.Salmon;
import host.Host;
import java.util.List;
import org.junit.jupiter.api.Test;

class ModStartTest {
    @Test
    void loadingRegistersEverything() throws Exception {
        String loaded = String.join("\n", Host.load());
        assertTrue(loaded.contains("item: salmon_boss_spawn_egg, cosmic_steve_spawn_egg, immortal_golem_spawn_egg, mod_killer"));
        assertTrue(loaded.contains("sound_event: cosmic_theme"));
        assertTrue(loaded.contains("mob_effect: stun"));
        assertTrue(loaded.contains("entity_type: salmon_boss, cosmic_steve, immortal_golem, explosive_salmon, solar_beam, falling_block"));
        // Four attribute lines against six renderers: all six registered types get a renderer, but
        // only four register attributes.
        assertEquals(4, loaded.lines().filter(l -> l.startsWith("attributes: ")).count());
        assertEquals(6, loaded.lines().filter(l -> l.startsWith("renderer ")).count());
    }

    @Test
    void eachEggSpawnsItsBoss() throws Exception {
        Host.load();
        Host.newWorld();
        List<Class<?>> bosses = List.of(Salmon.class, CosmicSteve.class, ImmortalGolem.class);
        List<String> eggs = List.of("salmon_boss_spawn_egg", "cosmic_steve_spawn_egg", "immortal_golem_spawn_egg");
        for (int i = 0; i < 3; i++) {
            // The eggs are used at y 63 and x 0, 10 and 20. Each boss appears at y 64, one block
            // higher, and ids 1 to 3 follow the order of use.
            Host.run("use " + eggs.get(i) + " " + (i * 10) + " 63 5");
            var boss = Host.serverLevel.m_6815_(i + 1);
            assertTrue(bosses.get(i).isInstance(boss), eggs.get(i));
            assertEquals(64.0, boss.m_20186_());
        }
    }
}
