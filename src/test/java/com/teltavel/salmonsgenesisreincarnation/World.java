package com.teltavel.salmonsgenesisreincarnation;

import host.Host;
import net.minecraft.world.entity.Entity;

/** Loads the mod through the host once and gives each test a fresh world. */
abstract class World {
    @org.junit.jupiter.api.BeforeEach
    void freshWorld() throws Exception {
        Host.load();
        Host.newWorld();
    }

    @SuppressWarnings("unchecked")
    static <T extends Entity> T summon(String entity, double x, double z) {
        String out = Host.run("summon " + entity + " " + x + " 64 " + z);
        return (T) Host.serverLevel.m_6815_(Integer.parseInt(out.replaceAll("(?s).*?#(\\d+).*", "$1")));
    }
}
