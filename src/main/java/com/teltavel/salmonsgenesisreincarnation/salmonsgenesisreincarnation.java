/*
 * Wires the mod together when it loads. Its constructor hands the item, sound, entity-type and
 * effect registers to the mod event bus, picks the proxy by distribution, and subscribes handlers
 * to the Forge bus. It also runs a server-side delay queue. queueServerWork adds an action with a
 * tick count, and the END phase of every server tick counts each entry down and runs the ones that
 * reach zero.
 */
package com.teltavel.salmonsgenesisreincarnation;

import com.teltavel.salmonsgenesisreincarnation.effect.ModEffects;
import com.teltavel.salmonsgenesisreincarnation.events.BossbarEvents;
import com.teltavel.salmonsgenesisreincarnation.events.CameraShakeEvent;
import com.teltavel.salmonsgenesisreincarnation.events.ClientEvents;
import com.teltavel.salmonsgenesisreincarnation.events.CommonProxy;
import com.teltavel.salmonsgenesisreincarnation.init.ModEntityTypes;
import com.teltavel.salmonsgenesisreincarnation.init.ModSounds;
import com.teltavel.salmonsgenesisreincarnation.items.ModItems;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

@Mod(salmonsgenesisreincarnation.MODID)
public class salmonsgenesisreincarnation {
    public static final String MODID = "salmonsgenesisreincarnation";

    /**
     * ClientEvents on the client, a CommonProxy that does nothing on a dedicated server.
     */
    public static CommonProxy PROXY;

    private static final Queue<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

    public salmonsgenesisreincarnation() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.register(modEventBus);
        ModSounds.register(modEventBus);
        ModEntityTypes.register(modEventBus);
        ModEffects.register(modEventBus);

        // init runs immediately, so the chosen proxy is set up during mod construction.
        PROXY = FMLEnvironment.dist == Dist.CLIENT ? new ClientEvents() : new CommonProxy();
        PROXY.init();

        // Registering the instance hooks the instance method tick, and registering
        // CameraShakeEvent.class hooks its static handler.
        MinecraftForge.EVENT_BUS.register(this);
        MinecraftForge.EVENT_BUS.register(CameraShakeEvent.class);
        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.register(BossbarEvents.class);
        }
    }

    /**
     * Runs the action once, that many server ticks from now. Work queued from inside queued work
     * waits its own ticks from the tick it was queued in.
     */
    public static void queueServerWork(int tick, Runnable action) {
        workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
    }

    @SubscribeEvent
    public void tick(TickEvent.ServerTickEvent event) {
        // Tick events fire for both phases; filtering to END counts each entry down once per
        // server tick.
        if (event.phase == TickEvent.Phase.END) {
            List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
            workQueue.forEach(work -> {
                work.setValue(work.getValue() - 1);
                if (work.getValue() <= 0) {
                    actions.add(work);
                }
            });
            // Entries are removed before any of them runs. Example: a count of 2 runs at the end
            // of the second tick after queueing, and 0 or a negative count runs at the end of the
            // next tick.
            workQueue.removeAll(actions);
            actions.forEach(work -> work.getKey().run());
        }
    }
}
