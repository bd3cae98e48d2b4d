// Stand-in for Minecraft 1.20.1.
package host;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;

public class ClientHost {
	static final Map<ModelLayerLocation, LayerDefinition> LAYERS = new LinkedHashMap<>();
	static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new LinkedHashMap<>();

	static List<String> load(IEventBus modBus) {
		List<String> out = new ArrayList<>();
		LAYERS.clear();
		RENDERERS.clear();
		LAYERS.putAll(LayerDefinitions.m_171110_());
		Map<ModelLayerLocation, Supplier<LayerDefinition>> defs = new LinkedHashMap<>();
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(defs));
		defs.forEach((k, v) -> {
			LayerDefinition d = v.get();
			LAYERS.put(k, d);
			out.add("layer " + k + ": " + d.m_171564_().m_171331_().count() + " parts, texture " + d.width() + "x" + d.height());
		});
		Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();
		modBus.post(new EntityRenderersEvent.RegisterRenderers(providers));
		providers.forEach((t, p) -> {
			EntityRendererProvider.Context c = new EntityRendererProvider.Context(LAYERS);
			EntityRenderer<?> r = p.m_174009_(c);
			RENDERERS.put(t, r);
			out.add("renderer " + t + " -> " + r.getClass().getSimpleName() + (c.baked.isEmpty() ? "" : ", baked " + c.baked));
		});
		return out;
	}

	@SuppressWarnings("unchecked")
	static String render(Entity e) {
		EntityRenderer<Entity> r = (EntityRenderer<Entity>) RENDERERS.get(e.m_6095_());
		if (r == null) return "no renderer for " + e.m_6095_();
		Map<RenderType, float[]> drawn = new LinkedHashMap<>();
		int light = r.m_114505_(e, 0.0F);
		// Nothing is drawn here. Each vertex only updates a per-render-type array: slot 0 counts
		// vertices, slots 1 to 3 keep the least x, y and z, and slots 4 to 6 the greatest, seeded
		// at plus or minus 1e9 so the first vertex replaces them.
		r.m_7392_(e, e.m_146908_(), 0.0F, new PoseStack(), t -> {
			float[] n = drawn.computeIfAbsent(t, k -> new float[] {0, 1e9F, 1e9F, 1e9F, -1e9F, -1e9F, -1e9F});
			return (x, y, z, cr, cg, cb, ca, u, v, o, l, nx, ny, nz) -> {
				n[0]++;
				n[1] = Math.min(n[1], x); n[2] = Math.min(n[2], y); n[3] = Math.min(n[3], z);
				n[4] = Math.max(n[4], x); n[5] = Math.max(n[5], y); n[6] = Math.max(n[6], z);
			};
		}, light);
		ResourceLocation tex = r.m_5478_(e);
		StringBuilder s = new StringBuilder(r.getClass().getSimpleName() + ": texture " + tex + " " + exists(tex) + ", block light " + (light >> 4 & 15));
		// The cube count assumes 24 vertices a cube, six faces of four, so 48 recorded vertices
		// print as 2 cubes.
		drawn.forEach((t, n) -> s.append(String.format("%n  %s %s %s: %d cubes within %.2f %.2f %.2f to %.2f %.2f %.2f", t.name(), t.texture(), exists(t.texture()), (int) n[0] / 24, n[1], n[2], n[3], n[4], n[5], n[6])));
		return s.toString();
	}

	static String hud() {
		sync();
		ServerPlayer player = Host.serverPlayer;
		if (player == null) return "no player";
		Minecraft mc = Minecraft.m_91087_();
		StringBuilder s = new StringBuilder();
		int y = 12;
		for (ServerBossEvent be : player.bossEvents) {
			GuiGraphics g = new GuiGraphics();
			CustomizeGuiOverlayEvent.BossEventProgress ev = new CustomizeGuiOverlayEvent.BossEventProgress(g, be, y, 10 + 9);
			MinecraftForge.EVENT_BUS.post(ev);
			s.append("boss event ").append(be.m_18860_()).append(" at y ").append(y).append(ev.isCanceled() ? ": custom" : ": default bar").append('\n');
			g.drawn.forEach(l -> s.append("  ").append(l).append('\n'));
			g.textures.forEach(t -> s.append("  texture ").append(t).append(' ').append(exists(t)).append('\n'));
			y += ev.getIncrement();
			if (y >= mc.m_91268_().m_85446_() / 3) break;
		}
		return s.length() == 0 ? "no boss events" : s.toString().trim();
	}

	static String camera() {
		LocalPlayer p = Minecraft.m_91087_().f_91074_;
		if (p == null) return "no client player";
		ViewportEvent.ComputeCameraAngles ev = new ViewportEvent.ComputeCameraAngles(0.0D, p.m_146908_(), p.m_146909_(), 0.0F);
		MinecraftForge.EVENT_BUS.post(ev);
		return String.format("camera yaw %.4f pitch %.4f roll %.4f", ev.getYaw(), ev.getPitch(), ev.getRoll());
	}

	static List<String> tick() {
		sync();
		SoundManager sounds = Minecraft.m_91087_().m_91106_();
		sounds.m_120389_();
		List<String> out = new ArrayList<>(sounds.log);
		sounds.log.clear();
		return out;
	}

	static void volume(SoundSource source, float volume) {
		Minecraft.m_91087_().f_91066_.setVolume(source, volume);
		Minecraft.m_91087_().m_91106_().m_120358_(source, volume);
	}

	private static void sync() {
		ServerPlayer p = Host.serverPlayer;
		if (p != null) Minecraft.m_91087_().m_91403_().players.put(p.m_36316_().getId(), new PlayerInfo(p.f_8941_.m_9290_()));
	}

	private static String exists(ResourceLocation t) {
		return ClientHost.class.getClassLoader().getResource("assets/" + t.m_135827_() + "/" + t.m_135815_()) != null ? "(exists)" : "(MISSING)";
	}
}
