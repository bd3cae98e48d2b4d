package com.teltavel.salmonsgenesisreincarnation.events;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

/**
 * The proxy on a dedicated server: there is nothing to draw or play there. ClientEvents overrides
 * each method on the client.
 */
public class CommonProxy {
    public void init() {
    }

    public void onEntityStatus(Entity entity, byte updateKind) {
    }

    public void addBoss(Mob mob) {
    }

    public void removeBoss(Mob mob) {
    }
}
