/*
 * Keeps a shared list of camera shakes that shake() appends to and the camera-angle handler reads.
 * Each record fixes its level, the client level current when it began, its start game time, its
 * centre and its reach. Both methods first drop shakes that are no longer running. The handler
 * then applies the strongest shake in range as sine and cosine offsets to yaw, pitch and roll.
 */
package com.teltavel.salmonsgenesisreincarnation.events;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

// Shakes are added on the server thread and read by the client camera each frame.
public class CameraShakeEvent {
    private static final List<Shake> SHAKES = new CopyOnWriteArrayList<>();

    // A shake ends after its duration, or when the client leaves the world it was started in.
    private record Shake(Level level, Level clientLevel, long start, int duration, float magnitude, Vec3 centre, int radius) {
        boolean running() {
            // Example: a shake of duration 20 begun at time 100 runs while m_46467_ is below 120.
            return this.clientLevel == Minecraft.m_91087_().f_91073_ && this.level.m_46467_() < this.start + this.duration;
        }
    }

    public static void shake(Level level, int duration, float magnitude, BlockPos pos, int radius) {
        SHAKES.removeIf(shake -> !shake.running());
        Vec3 centre = new Vec3(pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D);
        SHAKES.add(new Shake(level, Minecraft.m_91087_().f_91073_, level.m_46467_(), duration, magnitude, centre, radius));
    }

    @SubscribeEvent
    public static void onComputeCameraAngles(ViewportEvent.ComputeCameraAngles event) {
        Player player = Minecraft.m_91087_().f_91074_;
        if (player == null) return;
        SHAKES.removeIf(shake -> !shake.running());
        // The strongest running shake the player stands within sets the amount.
        float amount = 0.0F;
        long time = 0L;
        for (Shake shake : SHAKES) {
            // The distance is checked against the radius squared, so radius 10 compares with 100.
            // On a tie the earlier shake is kept, and a magnitude of 0 or less is never chosen.
            if (shake.magnitude > amount && player.m_20238_(shake.centre) <= (double) shake.radius * shake.radius) {
                amount = shake.magnitude;
                time = shake.level.m_46467_();
            }
        }
        if (amount <= 0.0F) return;
        // The three unequal rates keep the axes from moving in step.
        float t = time + (float) event.getPartialTick();
        event.setYaw(event.getYaw() + amount * Mth.m_14031_(t * 3.1F));
        event.setPitch(event.getPitch() + amount * Mth.m_14089_(t * 2.7F));
        event.setRoll(event.getRoll() + amount * Mth.m_14031_(t * 2.3F + 1.0F));
    }
}
