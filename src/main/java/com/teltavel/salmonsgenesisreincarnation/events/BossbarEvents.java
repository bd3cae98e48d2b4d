/*
 * Replaces the default boss bar drawing for mobs held in BOSSES. renderBossBar runs for each boss
 * bar the overlay is about to draw and looks for a registered mob whose m_20148_ value equals the
 * bar's id. On a match it cancels the default drawing and draws its own bar and a centred name
 * instead. The set is filled and emptied through addBoss and removeBoss, which ClientEvents
 * forwards to.
 */
package com.teltavel.salmonsgenesisreincarnation.events;

import com.teltavel.salmonsgenesisreincarnation.entities.ImmortalGolem;
import com.teltavel.salmonsgenesisreincarnation.salmonsgenesisreincarnation;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.BossEvent;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.client.event.CustomizeGuiOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class BossbarEvents {
    protected static final ResourceLocation TEXTURE = new ResourceLocation(salmonsgenesisreincarnation.MODID, "textures/gui/entity/boss_bar.png");
    private static final ResourceLocation GUI_BARS_LOCATION = new ResourceLocation("textures/gui/bars.png");

    /**
     * Weak keys let a mob drop out once nothing else references it, so a boss never passed to
     * removeBoss is not kept alive here; getBosses hands out this same live set.
     */
    public static final Set<Mob> BOSSES = Collections.newSetFromMap(new WeakHashMap<>());

    @SubscribeEvent
    public static void renderBossBar(CustomizeGuiOverlayEvent.BossEventProgress event){
        Minecraft minecraft = Minecraft.m_91087_();
        if(!BOSSES.isEmpty()) {
            int screenWidth = minecraft.m_91268_().m_85445_();
            Iterator<Mob> bossIterator = BOSSES.iterator();

            while (bossIterator.hasNext()) {
                Mob boss = bossIterator.next();
                if (boss != null) {
                    // Only the bar whose id equals this mob's m_20148_ value is replaced; bars
                    // with no matching mob fall through to default drawing.
                    if (event.getBossEvent().m_18860_().equals(boss.m_20148_())) {
                        event.setCanceled(true);

                        // Centres the 188-pixel frame: a screen width of 320 gives barX = 160 - 94
                        // = 66.
                        int barX = screenWidth / 2 - 94;
                        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
                        // drawBar draws only for ImmortalGolem, so for other registered mobs the
                        // default bar is cancelled and only the name below is drawn.
                        drawBar(event.getGuiGraphics(), barX, event.getY() - 2, boss, event.getBossEvent());
                        Component component = boss.m_5446_();
                        int nameWidth = minecraft.f_91062_.m_92852_(component);
                        // Centres the name: width 320 and a name 40 wide give nameX = 160 - 20 =
                        // 140; the colour 16777215 is 0xFFFFFF, white.
                        int nameX = screenWidth / 2 - nameWidth / 2;
                        event.getGuiGraphics().m_280430_(minecraft.f_91062_, component, nameX, event.getY() - 10, 16777215);
                        // Once Y reaches a third of the window's m_85446_ value, no increment is
                        // set and the method returns without checking the remaining bosses.
                        if (event.getY() >= minecraft.m_91268_().m_85446_() / 3) return;
                        // Moves the next bar 21 pixels (12 + 9) down.
                        event.setIncrement(12 + 9);

                    }
                }
            }
        }
    }

    /**
     * Draws three layers in order: the background strip, then the fill strip cut to progress, then
     * the frame on top. The strips are offset 3 right and 6 down so that the 182-pixel strips sit
     * inside the 188-by-16 frame.
     */
    private static void drawBar(GuiGraphics guiGraphics, int pX, int pY, Mob pEntity, BossEvent bossEvent) {

        float progress = pEntity.m_21223_() / pEntity.m_21233_() ;
        // For example, progress 0.5 gives (int)(0.5 * 182) = 91; the cast truncates, so progress
        // below 1/182 gives 0.
        int fillWidth = (int)(progress * 182.0F);
        if(pEntity instanceof ImmortalGolem){
            RenderSystem.setShaderTexture(0, GUI_BARS_LOCATION);
            guiGraphics.m_280163_(GUI_BARS_LOCATION, pX+3, pY+6, 0.0F, 30.0F, 182, 5, 256, 256);
            // Skips the fill draw when nothing is left to show.
            if (fillWidth > 0) {
                guiGraphics.m_280163_(GUI_BARS_LOCATION, pX+3, pY+6, 0.0F, 36.0F, fillWidth, 5, 256, 256);
            }
            RenderSystem.setShaderTexture(0, TEXTURE);
            guiGraphics.m_280163_(TEXTURE, pX, pY, 0.0F, 62.0F, 188, 16, 256, 256);
        }
    }

    public static void addBoss(Mob mob) {
        BOSSES.add(mob);
    }

    public static void removeBoss(Mob mob) {
        BOSSES.remove(mob);
    }

    public static Set<Mob> getBosses() {
        return BOSSES;
    }
}
