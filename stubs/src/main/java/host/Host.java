// The host: a short program that plays Minecraft's part for the mod (loads it as Forge would, holds a
// server and a client level, copies server entities to the client) and takes commands, one a line.
package host;

import com.google.gson.Gson;
import com.mojang.authlib.GameProfile;
import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.*;

public class Host {
	public static String modId;
	public static IEventBus modBus;
	public static MinecraftServer server;
	public static ServerLevel serverLevel;
	public static ClientLevel clientLevel;
	public static ServerPlayer serverPlayer;
	public static LocalPlayer clientPlayer;
	static final Map<Entity, Entity> copies = new LinkedHashMap<>();
	private static final List<String> loadLines = new ArrayList<>();
	private static final List<String> events = new ArrayList<>();

	public static void main(String[] args) throws Exception {
		load().forEach(System.out::println);
		newWorld();
		Reader in = args.length > 0 ? Files.newBufferedReader(Path.of(args[0])) : new InputStreamReader(System.in, StandardCharsets.UTF_8);
		BufferedReader reader = new BufferedReader(in);
		for (String line; (line = reader.readLine()) != null; ) {
			if (line.isBlank() || line.startsWith("#")) continue;
			System.out.println("> " + line);
			System.out.println(run(line));
		}
	}

	/** Loads the mod as Forge would, once: @Mod class, subscribers, registration, attributes, client setup. */
	public static synchronized List<String> load() throws Exception {
		if (modBus != null) return loadLines;
		modBus = FMLJavaModLoadingContext.modEventBus = new EventBus();
		Class.forName(net.minecraft.world.level.block.Blocks.class.getName()); // the vanilla blocks register themselves
		List<Class<?>> classes = new ArrayList<>();
		// Mods are not found from Forge's metadata. Instead, every class file under the folder two
		// levels above each META-INF/mods.toml is loaded, except in the net.minecraft, com.mojang,
		// host. and org. packages.
		for (URL url : Collections.list(Host.class.getClassLoader().getResources("META-INF/mods.toml"))) {
			Path root = Path.of(url.toURI()).getParent().getParent();
			try (Stream<Path> files = Files.walk(root)) {
				for (Path p : files.filter(f -> f.toString().endsWith(".class")).toList()) {
					String name = root.relativize(p).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
					if (!name.startsWith("net.minecraft") && !name.startsWith("com.mojang") && !name.startsWith("host.") && !name.startsWith("org."))
						classes.add(Class.forName(name, false, Host.class.getClassLoader()));
				}
			}
		}
		for (Class<?> c : classes) if (c.isAnnotationPresent(Mod.class)) {
			modId = c.getAnnotation(Mod.class).value();
			c.getConstructor().newInstance();
			loadLines.add("constructed @Mod " + c.getName());
		}
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (sub == null || !List.of(sub.value()).contains(FMLEnvironment.dist)) continue;
			(sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
			loadLines.add("subscribed " + c.getSimpleName() + " on the " + sub.bus() + " bus");
		}
		for (IForgeRegistry<?> registry : ForgeRegistries.ALL) {
			modBus.post(new RegisterEvent(registry));
			List<String> ids = registry.getKeys().stream().filter(k -> k.m_135827_().equals(modId)).map(ResourceLocation::m_135815_).toList();
			if (!ids.isEmpty()) loadLines.add(registry.name + ": " + String.join(", ", ids));
		}
		modBus.post(new EntityAttributeCreationEvent());
		ForgeRegistries.ENTITY_TYPES.getKeys().stream().filter(k -> k.m_135827_().equals(modId)).forEach(k -> {
			var supplier = net.minecraft.world.entity.ai.attributes.DefaultAttributes.SUPPLIERS.get(ForgeRegistries.ENTITY_TYPES.getValue(k));
			if (supplier != null) loadLines.add("attributes: " + k.m_135815_() + " " + new net.minecraft.world.entity.ai.attributes.AttributeMap(supplier));
		});
		try (var lang = Host.class.getResourceAsStream("/assets/" + modId + "/lang/en_us.json")) {
			if (lang != null) Component.LANG.putAll(new Gson().<Map<String, String>>fromJson(new InputStreamReader(lang, StandardCharsets.UTF_8), Map.class));
		}
		if (FMLEnvironment.dist == net.minecraftforge.api.distmarker.Dist.CLIENT) loadLines.addAll(ClientHost.load(modBus));
		return loadLines;
	}

	/** A fresh server and client level, each with one player standing at 0 64 0. */
	public static void newWorld() {
		copies.clear();
		events.clear();
		server = new MinecraftServer();
		serverLevel = new ServerLevel(server);
		clientLevel = new ClientLevel();
		GameProfile profile = new GameProfile(UUID.randomUUID(), "Player");
		serverPlayer = new ServerPlayer(serverLevel, profile);
		clientPlayer = new LocalPlayer(clientLevel, profile);
		serverPlayer.m_7678_(0, 64, 0, 0, 0);
		clientPlayer.m_7678_(0, 64, 0, 0, 0);
		serverPlayer.m_20234_(0);
		clientPlayer.m_20234_(0);
		// Resetting the shared counter restarts ids in every world; the tests expect the first
		// summoned entity to be #1.
		Entity.f_19843_.set(0);
		serverLevel.m_7967_(serverPlayer);
		clientLevel.m_7967_(clientPlayer);
		copies.put(serverPlayer, clientPlayer);
		Minecraft.m_91087_().f_91073_ = clientLevel;
		Minecraft.m_91087_().f_91074_ = clientPlayer;
	}

	/** The packets' part: new server entities get client copies, gone ones lose theirs, state and events are copied. */
	static void sync() {
		for (Entity e : new ArrayList<>(serverLevel.entities())) if (!copies.containsKey(e)) {
			// The counter is put back after customClientSpawn, so building the client copy uses up
			// no server id. The copy then takes the server entity's id, UUID and position, as a
			// spawn packet would carry them.
			int nextId = Entity.f_19843_.get();
			Entity copy = e.m_6095_().customClientSpawn(new PlayMessages.SpawnEntity(e), clientLevel);
			Entity.f_19843_.set(nextId);
			if (copy != null) {
				copy.m_20234_(e.m_19879_());
				copy.m_20084_(e.m_20148_());
				copy.m_7678_(e.m_20185_(), e.m_20186_(), e.m_20189_(), e.m_146908_(), e.m_146909_());
				clientLevel.m_7967_(copy);
			}
			copies.put(e, copy);
			events.add("added " + e.m_6095_() + " #" + e.m_19879_() + " at " + e.m_20182_());
			e.m_6457_(serverPlayer);
		}
		copies.entrySet().removeIf(entry -> {
			Entity e = entry.getKey();
			if (!e.m_213877_()) return false;
			if (entry.getValue() != null) entry.getValue().m_142467_(e.m_146911_());
			e.m_6452_(serverPlayer);
			events.add("removed " + e.m_6095_() + " #" + e.m_19879_() + " (" + e.m_146911_() + ")");
			return true;
		});
		// Unlike the real tracker, which sends changed data at intervals, every copy gets
		// position, rotation, motion, equipment and all synched data on each call.
		copies.forEach((e, copy) -> {
			if (copy == null) return;
			copy.m_6034_(e.m_20185_(), e.m_20186_(), e.m_20189_());
			copy.m_146922_(e.m_146908_());
			copy.m_146926_(e.m_146909_());
			copy.m_5616_(e.m_6080_());
			if (e instanceof LivingEntity l && copy instanceof LivingEntity c) {
				c.f_20883_ = l.f_20883_;
				for (EquipmentSlot slot : EquipmentSlot.values()) c.m_8061_(slot, l.m_6844_(slot));
			}
			copy.m_20256_(e.m_20184_());
			copy.m_20088_().m_135356_(e.m_20088_().m_252804_());
		});
		for (ServerLevel.EntityEvent ev : serverLevel.entityEvents) {
			Entity copy = copies.get(ev.entity());
			events.add("entity event " + ev.id() + " on #" + ev.entity().m_19879_());
			if (copy != null) copy.m_7822_(ev.id());
		}
		serverLevel.entityEvents.clear();
		clientLevel.blocks().clear();
		clientLevel.blocks().putAll(serverLevel.blocks());
	}

	/** Runs n server ticks and n client ticks, then reports what happened. */
	public static String tick(int n) {
		for (int i = 0; i < n; i++) {
			// Only the two phases of the server tick event are posted, with no level or player
			// tick events. The client level ticks right after the server within the same loop.
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			serverLevel.tickEntities();
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
			sync();
			clientLevel.tickEntities();
			events.addAll(ClientHost.tick());
		}
		return "ticked " + n + report();
	}

	private static String report() {
		sync();
		Map<String, Integer> counts = new TreeMap<>();
		List<String> lines = new ArrayList<>(events);
		// Particle lines are folded into counts, so three identical lines print once with x3.
		// Client lines get a client prefix.
		for (String l : serverLevel.log) if (l.startsWith("particle ")) counts.merge(l, 1, Integer::sum); else lines.add(l);
		for (String l : clientLevel.log) if (l.startsWith("particle ")) counts.merge("client " + l, 1, Integer::sum); else lines.add("client " + l);
		counts.forEach((k, v) -> lines.add(k + " x" + v));
		serverLevel.log.clear();
		clientLevel.log.clear();
		events.clear();
		return lines.isEmpty() ? "" : "\n  " + String.join("\n  ", lines);
	}

	private static ResourceLocation id(IForgeRegistry<?> registry, String name) {
		ResourceLocation rl = new ResourceLocation(name);
		if (registry.getValue(rl) == null && !name.contains(":")) rl = new ResourceLocation(modId, name);
		if (registry.getValue(rl) == null) throw new IllegalArgumentException("unknown " + registry.name + " " + name);
		return rl;
	}

	private static Entity entity(String id) {
		Entity e = serverLevel.m_6815_(Integer.parseInt(id));
		if (e == null) throw new IllegalArgumentException("no entity #" + id);
		return e;
	}

	private static LivingEntity living(String id) {
		if (entity(id) instanceof LivingEntity l) return l;
		throw new IllegalArgumentException("#" + id + " is not living");
	}

	private static BlockPos pos(String[] a, int i) { return BlockPos.m_274561_(Double.parseDouble(a[i]), Double.parseDouble(a[i + 1]), Double.parseDouble(a[i + 2])); }

	private static Item item(String name) { return ForgeRegistries.ITEMS.getValue(id(ForgeRegistries.ITEMS, name)); }

	private static String health(LivingEntity l) { return "#" + l.m_19879_() + " health " + l.m_21223_() + "/" + l.m_21233_(); }

	/** Runs one command and returns what it printed. A wrong command or id gives an error and nothing else. */
	public static String run(String line) {
		String[] a = line.trim().split("\\s+");
		try {
			switch (a[0]) {
				case "summon": {
					Entity e = ForgeRegistries.ENTITY_TYPES.getValue(id(ForgeRegistries.ENTITY_TYPES, a[1])).m_20615_(serverLevel);
					if (e == null) return "error: " + a[1] + " cannot be summoned";
					e.m_7678_(Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]), 0, 0);
					if (e instanceof Mob mob) mob.m_6518_(serverLevel, serverLevel.m_6436_(e.m_20183_()), MobSpawnType.COMMAND, null, null);
					serverLevel.m_7967_(e);
					return "summoned " + e.m_6095_() + " #" + e.m_19879_() + report();
				}
				case "use": {
					serverPlayer.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(item(a[1])));
					return "use " + a[1] + ": " + item(a[1]).m_6225_(new UseOnContext(serverPlayer, InteractionHand.MAIN_HAND, pos(a, 2))) + report();
				}
				case "give":
					serverPlayer.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(item(a[1])));
					return "holding " + serverPlayer.m_21205_();
				case "attack": {
					Entity target = entity(a[1]);
					ItemStack stack = serverPlayer.m_21205_();
					boolean handled = stack.m_41720_().onLeftClickEntity(stack, serverPlayer, target);
					if (!handled) serverPlayer.m_5706_(target);
					return "attack with " + stack + (handled ? " (handled by the item)" : "") + (target instanceof LivingEntity l ? ": " + health(l) : "") + report();
				}
				case "damage": {
					LivingEntity target = living(a[1]);
					String kind = a.length > 3 ? a[3] : "generic";
					DamageSource source = switch (kind) {
						case "arrow", "trident" -> serverLevel.m_269111_().source(kind, new Arrow(serverLevel, serverPlayer), serverPlayer);
						case "player" -> serverLevel.m_269111_().m_269075_(serverPlayer);
						default -> serverLevel.m_269111_().get(kind);
					};
					boolean hurt = target.m_6469_(source, Float.parseFloat(a[2]));
					return (hurt ? "hurt " : "refused ") + health(target) + report();
				}
				case "effect": {
					LivingEntity target = living(a[1]);
					target.m_7292_(new MobEffectInstance(ForgeRegistries.MOB_EFFECTS.getValue(id(ForgeRegistries.MOB_EFFECTS, a[2])), Integer.parseInt(a[3])));
					return "effects of #" + a[1] + ": " + target.m_21220_();
				}
				case "setblock": {
					Block block = ForgeRegistries.BLOCKS.getValue(id(ForgeRegistries.BLOCKS, a[4]));
					serverLevel.m_46597_(pos(a, 1), block.m_49966_());
					return "set " + pos(a, 1) + " to " + block + report();
				}
				case "tp": {
					Entity e = entity(a[1]);
					e.m_6021_(Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]));
					return "#" + a[1] + " at " + e.m_20182_() + report();
				}
				case "tick":
					return tick(Integer.parseInt(a[1]));
				case "data":
					return data(entity(a[1]));
				case "reload": {
					Entity old = entity(a[1]);
					CompoundTag tag = old.m_20240_(new CompoundTag());
					old.m_142467_(Entity.RemovalReason.UNLOADED_TO_CHUNK);
					Entity fresh = old.m_6095_().m_20615_(serverLevel);
					fresh.m_20258_(tag);
					serverLevel.m_7967_(fresh);
					return "reloaded #" + a[1] + " as #" + fresh.m_19879_() + " from " + tag + report();
				}
				case "render": {
					Entity copy = clientLevel.m_6815_(Integer.parseInt(a[1]));
					if (copy == null) return "error: no client entity #" + a[1];
					return ClientHost.render(copy);
				}
				case "hud":
					return ClientHost.hud();
				case "camera":
					return ClientHost.camera();
				case "tooltip": {
					List<Component> lines = new ArrayList<>();
					item(a[1]).m_7373_(new ItemStack(item(a[1])), clientLevel, lines, TooltipFlag.f_256752_);
					return "tooltip of " + a[1] + ": " + lines;
				}
				case "volume":
					ClientHost.volume(SoundSource.valueOf(a[1].toUpperCase()), Float.parseFloat(a[2]));
					return a[1] + " volume " + a[2];
				default:
					return "error: unknown command " + a[0];
			}
		} catch (RuntimeException e) {
			return "error: " + e;
		}
	}

	private static String data(Entity e) {
		StringBuilder b = new StringBuilder(e.m_6095_() + " #" + e.m_19879_() + " " + e.m_20148_() + " at " + e.m_20182_() + (e.m_6084_() ? " alive" : " not alive"));
		if (e instanceof LivingEntity l) {
			b.append("\n  health ").append(l.m_21223_()).append('/').append(l.m_21233_());
			b.append("\n  effects ").append(l.m_21220_());
			b.append("\n  attributes ").append(l.m_21204_());
			b.append("\n  equipment");
			for (EquipmentSlot slot : EquipmentSlot.values()) if (!l.m_6844_(slot).m_41619_()) b.append(' ').append(slot).append('=').append(l.m_6844_(slot).m_41720_());
		}
		b.append("\n  synched ").append(e.m_20088_().m_252804_());
		b.append("\n  nbt ").append(e.m_20240_(new CompoundTag()));
		return b.toString();
	}
}
