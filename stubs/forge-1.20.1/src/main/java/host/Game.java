// Stand-in for the Minecraft client, integrated server and Forge loader: written from backpack_pixel's calls, not the real game.
package host;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class Game {
	private static Game current;
	private static final List<Class<?>> MOD_CLASSES = new ArrayList<>();
	private static final List<KeyMapping> KEYS = new ArrayList<>();
	private static String startup;
	private final StringBuilder out = new StringBuilder();
	private final ArrayDeque<Consumer<ServerPlayer>> toServer = new ArrayDeque<>();
	private final ArrayDeque<Consumer<LocalPlayer>> toClient = new ArrayDeque<>();
	public final ServerLevel serverLevel = new ServerLevel();
	public final ClientLevel clientLevel = new ClientLevel();
	public ServerPlayer server;
	public LocalPlayer client;
	private int mouseX, mouseY;

	public static void log(String line) {
		current.out.append(line).append('\n');
	}

	public static void toClient(Consumer<LocalPlayer> packet) {
		current.toClient.add(packet);
	}

	public static void toServer(Consumer<ServerPlayer> packet) {
		current.toServer.add(packet);
	}

	public static Game start() {
		Game g = new Game();
		current = g;
		if (startup == null) {
			System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
			try {
				load();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			startup = g.out.toString();
		}
		g.out.setLength(0);
		g.spawn(new ServerPlayer(g.serverLevel));
		post(new PlayerEvent.PlayerLoggedInEvent(g.server));
		g.flush();
		return g;
	}

	public String startup() {
		return startup;
	}

	public static void main(String[] args) throws Exception {
		Game g = start();
		System.out.print(g.startup() + g.out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;)
			if (!line.isBlank() && !line.startsWith("#"))
				System.out.print("> " + line + "\n" + g.run(line));
	}

	private static void post(Event e) {
		MinecraftForge.EVENT_BUS.post(e);
	}

	private static void load() throws Exception {
		ClassLoader cl = Game.class.getClassLoader();
		// Finds mod classes by walking every file-system classpath root that lacks host/Game.class
		// and loading each class file found, instead of reading mod metadata as the Forge loader
		// does.
		for (URL u : Collections.list(cl.getResources("")))
			if (u.getProtocol().equals("file") && !Files.exists(Paths.get(u.toURI()).resolve("host/Game.class"))) {
				Path root = Paths.get(u.toURI());
				try (Stream<Path> files = Files.walk(root)) {
					for (Path p : files.filter(p -> p.toString().endsWith(".class")).toList()) {
						String name = root.relativize(p).toString().replace(p.getFileSystem().getSeparator(), ".");
						try {
							MOD_CLASSES.add(Class.forName(name.substring(0, name.length() - 6), false, cl));
						} catch (LinkageError | ClassNotFoundException ignored) {
						}
					}
				}
			}
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (Class<?> c : MOD_CLASSES)
			if (c.isAnnotationPresent(Mod.class))
				c.getConstructor().newInstance();
		for (Class<?> c : MOD_CLASSES)
			if (c.isAnnotationPresent(Mod.EventBusSubscriber.class) && List.of(c.getAnnotation(Mod.EventBusSubscriber.class).value()).contains(Dist.CLIENT))
				(c.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
		for (IForgeRegistry<?> r : new ArrayList<>(ForgeRegistries.ALL.values()))
			modBus.post(new RegisterEvent(r));
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new FMLClientSetupEvent());
		RegisterKeyMappingsEvent keys = new RegisterKeyMappingsEvent();
		modBus.post(keys);
		KEYS.addAll(keys.mappings);
		EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
		modBus.post(layers);
		Minecraft.m_91087_().m_167973_().roots.putAll(layers.layers);
		List<Item> items = modEntries(ForgeRegistries.ITEMS);
		log("items (" + items.size() + "): " + items.stream().map(Item::toString).collect(Collectors.joining(", ")));
		log("block items: " + items.stream().filter(i -> i instanceof BlockItem).map(Item::toString).collect(Collectors.joining(", ")));
		List<Block> blocks = modEntries(ForgeRegistries.BLOCKS);
		log("blocks (" + blocks.size() + "): " + blocks.stream().map(Block::toString).collect(Collectors.joining(", ")));
		IForgeRegistry<CreativeModeTab> tabs = ForgeRegistries.get("creative_mode_tab");
		for (CreativeModeTab tab : modEntries(tabs)) {
			List<ItemStack> entries = tab.m_261235_();
			log("tab " + tabs.getKey(tab) + " \"" + tab.m_40786_().getString() + "\" icon " + tab.m_40787_().m_41720_() + " (" + entries.size() + "): " + entries.stream().map(s -> s.m_41720_().toString()).collect(Collectors.joining(", ")));
		}
		log("sounds (" + modEntries(ForgeRegistries.SOUND_EVENTS).size() + "): " + modEntries(ForgeRegistries.SOUND_EVENTS).stream().map(Object::toString).collect(Collectors.joining(", ")));
		log("menus (" + modEntries(ForgeRegistries.MENU_TYPES).size() + ")");
		log("key mappings: " + KEYS.stream().map(KeyMapping::m_90860_).collect(Collectors.joining(", ")));
	}

	private static <V> List<V> modEntries(IForgeRegistry<V> registry) {
		return registry.entries().entrySet().stream().filter(e -> !e.getKey().m_135827_().equals("minecraft")).map(Map.Entry::getValue).toList();
	}

	private void spawn(ServerPlayer player) {
		server = player;
		player.m_6034_(0.5, -60, 0.5);
		serverLevel.m_7967_(player);
		Minecraft mc = Minecraft.m_91087_();
		mc.f_91080_ = null;
		client = mc.f_91074_ = new LocalPlayer(clientLevel);
		client.m_6034_(0.5, -60, 0.5);
	}

	/**
	 * Runs queued packets at once on this thread: server handlers first, then the menu broadcast
	 * and inventory sync, then client handlers, repeating while client handlers queue more server
	 * work. The game instead sends packets over a connection and handles them on each side's own
	 * thread.
	 */
	private void flush() {
		do {
			while (!toServer.isEmpty())
				toServer.poll().accept(server);
			server.f_36096_.m_38946_();
			server.syncInventory();
			while (!toClient.isEmpty())
				toClient.poll().accept(client);
		} while (!toServer.isEmpty());
	}

	public String run(String line) {
		out.setLength(0);
		try {
			act(line.trim().split("\\s+"));
			flush();
		} catch (RuntimeException e) {
			toServer.clear();
			toClient.clear();
			Throwable t = e;
			while (t.getCause() != null)
				t = t.getCause();
			if (Stream.of(t.getStackTrace()).filter(el -> !el.getClassName().startsWith("java.")).findFirst().get().getClassName().startsWith("host.")) {
				log("error: " + t.getMessage());
				return out.toString();
			}
			log("crash: " + t);
			for (StackTraceElement el : t.getStackTrace())
				if (!el.getClassName().startsWith("java.") && !el.getClassName().startsWith("jdk.")) {
					log("  at " + el);
					if (el.getClassName().startsWith("host."))
						break;
				}
		}
		return out.toString();
	}

	public String run(String... lines) {
		StringBuilder b = new StringBuilder();
		for (String l : lines)
			b.append(run(l));
		return b.toString();
	}

	private void act(String[] a) {
		Minecraft mc = Minecraft.m_91087_();
		switch (a[0]) {
			case "give" -> {
				ItemStack s = new ItemStack(item(a[1]), a.length > 2 ? Integer.parseInt(a[2]) : 1);
				log("gave " + fmt(s));
				server.m_150109_().m_36054_(s);
				if (!s.m_41619_())
					server.m_36176_(s, false);
			}
			case "select" -> {
				int slot = Integer.parseInt(a[1]);
				client.m_150109_().f_35977_ = slot;
				toServer(p -> p.m_150109_().f_35977_ = slot);
				log("selected " + slot + ": " + fmt(client.m_21205_()));
			}
			case "swap" -> toServer(p -> {
				ItemStack main = p.m_21205_();
				p.m_21008_(InteractionHand.MAIN_HAND, p.m_21206_());
				p.m_21008_(InteractionHand.OFF_HAND, main);
				log("main hand " + fmt(p.m_21205_()) + ", off hand " + fmt(main));
			});
			case "use" -> {
				for (InteractionHand hand : InteractionHand.values()) {
					ItemStack s = client.m_21120_(hand);
					if (s.m_41619_())
						continue;
					InteractionResultHolder<ItemStack> r = s.m_41682_(clientLevel, client, hand);
					if (r.m_19095_() != s)
						client.m_21008_(hand, r.m_19095_());
					toServer(p -> {
						ItemStack held = p.m_21120_(hand);
						if (!held.m_41619_()) {
							InteractionResultHolder<ItemStack> result = held.m_41682_(serverLevel, p, hand);
							if (result.m_19095_() != held)
								p.m_21008_(hand, result.m_19095_());
						}
					});
					log("used " + fmt(s) + " (" + hand + "): " + r.m_19089_());
					if (r.m_19089_() == InteractionResult.SUCCESS) {
						client.m_6674_(hand);
						toServer(p -> p.m_6674_(hand));
					}
					if (r.m_19089_().m_19077_())
						break;
				}
			}
			case "setblock" -> {
				BlockPos pos = pos(a, 1);
				String[] spec = a[4].split("\\[");
				ResourceLocation id = id(spec[0]);
				if (!ForgeRegistries.BLOCKS.containsKey(id))
					throw new IllegalArgumentException("unknown block " + id);
				BlockState state = ForgeRegistries.BLOCKS.getValue(id).m_49966_();
				// Only a waterlogged value is read from the brackets, and it is true only for
				// exactly waterlogged=true]; the game's /setblock parses every listed property.
				if (spec.length > 1)
					state = state.m_61124_(BlockStateProperties.f_61362_, spec[1].equals("waterlogged=true]"));
				serverLevel.m_7731_(pos, state, 3);
				log("set " + pos + " to " + state);
			}
			case "useblock" -> {
				BlockPos pos = pos(a, 1);
				useBlock(client, clientLevel, pos);
				toServer(p -> useBlock(p, serverLevel, pos));
			}
			case "key" -> {
				KeyMapping k = KEYS.stream().filter(m -> m.m_90860_().equals(a[1]) || m.m_90860_().endsWith("." + a[1])).findFirst().orElseThrow(() -> new IllegalArgumentException("no key mapping " + a[1]));
				if (mc.f_91080_ != null) {
					mc.f_91080_.m_7933_(k.key, 0, 0);
				} else {
					k.clickCount++;
					k.m_7249_(true);
					k.m_7249_(false);
				}
			}
			case "click" -> {
				Screen s = screen();
				s.m_88315_(new GuiGraphics(false), mouseX, mouseY, 0);
				AbstractWidget w = widget(s, a[1]);
				if (!w.m_6375_(w.f_93620_ + 1, w.f_93621_ + 1, 0))
					log("button " + a[1] + " is hidden or inactive");
			}
			case "slots" -> slots();
			case "move" -> {
				int from = Integer.parseInt(a[1]), to = Integer.parseInt(a[2]);
				click(from, 0, ClickType.PICKUP);
				if (a.length > 3)
					for (int i = Integer.parseInt(a[3]); i > 0; i--)
						click(to, 1, ClickType.PICKUP);
				else
					click(to, 0, ClickType.PICKUP);
				if (!client.f_36096_.m_142621_().m_41619_())
					click(from, 0, ClickType.PICKUP);
				slots();
			}
			case "shift" -> {
				click(Integer.parseInt(a[1]), 0, ClickType.QUICK_MOVE);
				slots();
			}
			case "esc" -> screen().m_7933_(256, 0, 0);
			case "hover" -> {
				int[] origin = origin();
				mouseX = origin[0] + Integer.parseInt(a[1]);
				mouseY = origin[1] + Integer.parseInt(a[2]);
			}
			case "render" -> {
				if (mc.f_91080_ != null) {
					log("screen " + mc.f_91080_.getClass().getSimpleName());
					mc.f_91080_.m_88315_(new GuiGraphics(true), mouseX, mouseY, 0);
				}
				// Draws only the open screen and fires RenderLivingEvent.Pre for the local player
				// with a new PlayerRenderer, and never calls that renderer itself; a game frame
				// also draws the world and the entities.
				EntityRendererProvider.Context context = new EntityRendererProvider.Context(mc.m_91290_(), null, null, null, null, mc.m_167973_(), mc.f_91062_);
				post(new RenderLivingEvent.Pre<>(client, new PlayerRenderer(context, false)));
			}
			case "tooltip" -> {
				ItemStack s = client.m_150109_().m_8020_(Integer.parseInt(a[1]));
				for (var line : s.m_41619_() ? List.<Component>of() : s.m_41651_(client, TooltipFlag.f_256752_))
					log("tooltip: " + line.getString());
			}
			case "tick" -> {
				for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--)
					tick();
			}
			case "hurt" -> {
				LivingEntity mob = new LivingEntity(serverLevel);
				mob.m_146922_(server.m_146908_() + (a.length > 2 && a[2].equals("behind") ? 0 : 180));
				boolean hit = server.m_6469_(new DamageSource(mob), Float.parseFloat(a[1]));
				log((hit ? "hurt, health " : "no damage, health ") + server.m_21223_());
				if (server.m_21223_() <= 0)
					respawn();
			}
			case "kill" -> {
				server.m_21153_(0);
				server.m_6667_(new DamageSource(null));
				log("died");
				respawn();
			}
			case "gamerule" -> {
				serverLevel.m_46469_().set(GameRules.KEYS.get(a[1]), Boolean.parseBoolean(a[2]));
				log("gamerule " + a[1] + " = " + a[2]);
			}
			case "xp" -> {
				server.m_6756_(Integer.parseInt(a[1]));
				log("xp " + server.f_36079_);
			}
			case "spawnitem" -> {
				ItemStack s = new ItemStack(item(a[1]), a.length > 2 ? Integer.parseInt(a[2]) : 1);
				serverLevel.m_7967_(new ItemEntity(serverLevel, server.m_20185_(), server.m_20186_(), server.m_20189_(), s));
				log("spawned " + fmt(s));
			}
			case "sneak" -> {
				boolean on = Boolean.parseBoolean(a[1]);
				client.m_20260_(on);
				toServer(p -> p.m_20260_(on));
				log("sneaking " + on);
			}
			// Keeps the same level and only rebuilds block entities and the player from their
			// saved tags, whereas leaving and rejoining in the game reloads the whole world from
			// its save.
			case "rejoin" -> {
				server.disconnected = true;
				if (server.f_36096_ != server.f_36095_)
					server.m_9230_();
				mc.m_91152_(null);
				post(new PlayerEvent.PlayerLoggedOutEvent(server));
				CompoundTag saved = server.save();
				serverLevel.entities.remove(server);
				for (Map.Entry<BlockPos, BlockEntity> e : serverLevel.blockEntities.entrySet()) {
					BlockState state = serverLevel.m_8055_(e.getKey());
					BlockEntity fresh = ((EntityBlock) state.m_60734_()).m_142194_(e.getKey(), state);
					fresh.m_142466_(e.getValue().m_187482_());
					e.setValue(fresh);
				}
				toServer.clear();
				toClient.clear();
				ServerPlayer p = new ServerPlayer(serverLevel);
				p.load(saved);
				spawn(p);
				post(new PlayerEvent.PlayerLoggedInEvent(p));
				log("rejoined");
			}
			case "state" -> state();
			default -> throw new IllegalArgumentException("unknown action " + a[0]);
		}
	}

	/**
	 * When the block does not consume the use, this places the held block's default state above
	 * pos without the placement checks of the game's BlockItem.useOn, and only the server side
	 * shrinks the stack.
	 */
	private void useBlock(Player p, Level level, BlockPos pos) {
		BlockState state = level.m_8055_(pos);
		InteractionResult r = state.m_60734_().m_6227_(state, level, pos, p, InteractionHand.MAIN_HAND, new BlockHitResult(pos, Direction.UP));
		if (!r.m_19077_() && !p.m_21205_().m_41619_() && p.m_21205_().m_41720_() instanceof BlockItem bi) {
			if (!level.m_5776_()) {
				level.m_7731_(pos.m_7494_(), bi.m_40614_().m_49966_(), 3);
				p.m_21205_().m_41774_(1);
			}
			r = InteractionResult.SUCCESS;
		}
		if (r == InteractionResult.SUCCESS)
			p.m_6674_(InteractionHand.MAIN_HAND);
		if (level.m_5776_())
			log("used block " + state + " at " + pos + ": " + r);
	}

	private void click(int slot, int button, ClickType type) {
		if (slot >= client.f_36096_.f_38839_.size())
			throw new IllegalArgumentException("no slot " + slot);
		int id = client.f_36096_.f_38840_;
		client.f_36096_.m_150399_(slot, button, type, client);
		toServer(p -> {
			if (p.f_36096_.f_38840_ == id)
				p.f_36096_.m_150399_(slot, button, type, p);
		});
		flush();
	}

	/**
	 * Runs one whole server tick and then one client tick, in order, on the calling thread; in the
	 * game the integrated server ticks on its own thread.
	 */
	private void tick() {
		post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		while (!toServer.isEmpty())
			toServer.poll().accept(server);
		tickPlayer(server);
		if (!server.f_36096_.m_6875_(server))
			server.m_6915_();
		server.f_36096_.m_38946_();
		for (Entity e : new ArrayList<>(serverLevel.entities))
			if (e instanceof ItemEntity item && item.m_6084_())
				pickup(item);
		post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		server.syncInventory();
		post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		tickPlayer(client);
		post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		flush();
	}

	private void tickPlayer(Player p) {
		post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, p));
		p.m_36335_().tick();
		p.updateSwingTime();
		Inventory inv = p.m_150109_();
		// Ticks only the 36 main slots and off-hand slot 0, passing false as the off hand's
		// selected flag; the game's Inventory.tick also ticks armor stacks.
		for (int i = 0; i < 36; i++)
			inv.f_35974_.get(i).m_41666_(p.m_9236_(), p, i, i == inv.f_35977_);
		inv.f_35976_.get(0).m_41666_(p.m_9236_(), p, 0, false);
		post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p));
	}

	private void pickup(ItemEntity item) {
		if (item.pickupDelay > 0) {
			item.pickupDelay--;
			return;
		}
		if (Math.abs(item.m_20185_() - server.m_20185_()) > 1.5 || Math.abs(item.m_20186_() - server.m_20186_()) > 1.5 || Math.abs(item.m_20189_() - server.m_20189_()) > 1.5)
			return;
		ItemStack s = item.m_32055_();
		ItemStack copy = s.m_41777_();
		if (server.m_150109_().m_36054_(s)) {
			copy.m_41764_(copy.m_41613_() - s.m_41613_());
			log("picked up " + fmt(copy));
			post(new PlayerEvent.ItemPickupEvent(server, item, copy));
			if (s.m_41619_())
				item.m_146870_();
		}
	}

	private void respawn() {
		ServerPlayer old = server;
		if (old.f_36096_ != old.f_36095_)
			old.m_6915_();
		flush();
		ServerPlayer p = new ServerPlayer(serverLevel);
		if (serverLevel.m_46469_().m_46207_(GameRules.f_46133_)) {
			p.m_150109_().m_36035_(old.m_150109_().m_36026_(new ListTag()));
			p.f_36079_ = old.f_36079_;
			p.f_36078_ = old.f_36078_;
			p.f_36080_ = old.f_36080_;
		}
		serverLevel.entities.remove(old);
		spawn(p);
		post(new PlayerEvent.Clone(p, old, true));
		post(new PlayerEvent.PlayerRespawnEvent(p));
		log("respawned");
	}

	private Screen screen() {
		Screen s = Minecraft.m_91087_().f_91080_;
		if (s == null)
			throw new IllegalStateException("no screen open");
		return s;
	}

	private int[] origin() {
		return Minecraft.m_91087_().f_91080_ instanceof AbstractContainerScreen<?> s ? new int[]{s.f_97735_, s.f_97736_} : new int[2];
	}

	private static AbstractWidget widget(Screen s, String name) {
		for (Class<?> c = s.getClass(); c != Object.class; c = c.getSuperclass())
			for (Field f : c.getDeclaredFields())
				if (AbstractWidget.class.isAssignableFrom(f.getType()) && (f.getName().equals(name) || f.getName().equals("imagebutton_" + name))) {
					f.setAccessible(true);
					try {
						return (AbstractWidget) f.get(s);
					} catch (IllegalAccessException e) {
						throw new RuntimeException(e);
					}
				}
		throw new IllegalArgumentException("no button " + name + " on " + s.getClass().getSimpleName());
	}

	private void slots() {
		AbstractContainerMenu m = server.f_36096_;
		Map<?, ?> custom = m instanceof Supplier<?> sup && sup.get() instanceof Map<?, ?> map ? map : Map.of();
		log("menu " + m.getClass().getSimpleName() + ": " + m.f_38839_.size() + " slots, " + custom.size() + " custom");
		for (int i = 0; i < m.f_38839_.size(); i++) {
			Slot s = m.f_38839_.get(i);
			if (s.m_6657_()) {
				Object id = custom.entrySet().stream().filter(e -> e.getValue() == s).map(Map.Entry::getKey).findFirst().orElse(null);
				log("  " + i + (id != null && !id.equals(i) ? " (custom " + id + ")" : "") + ": " + fmt(s.m_7993_()));
			}
		}
		if (!m.m_142621_().m_41619_())
			log("  carried: " + fmt(m.m_142621_()));
	}

	private void state() {
		Inventory inv = server.m_150109_();
		log("main hand (slot " + inv.f_35977_ + "): " + fmt(server.m_21205_()) + contents(server.m_21205_()));
		log("off hand: " + fmt(server.m_21206_()) + contents(server.m_21206_()));
		StringBuilder b = new StringBuilder("inventory:");
		for (int i = 0; i < 36; i++)
			if (!inv.f_35974_.get(i).m_41619_())
				b.append(' ').append(i).append('=').append(fmt(inv.f_35974_.get(i)));
		log(b.toString());
		Object vars = variables(server);
		for (String f : new String[]{"backpackup", "backpackdown", "backpackex"})
			try {
				ItemStack s = (ItemStack) vars.getClass().getField(f).get(vars);
				log("worn " + f.substring(8) + ": " + fmt(s) + contents(s));
			} catch (ReflectiveOperationException | NullPointerException e) {
				log("worn " + f.substring(8) + ": unknown");
			}
		Screen s = Minecraft.m_91087_().f_91080_;
		log("screen: " + (s == null ? "none" : s.getClass().getSimpleName()) + ", menu: " + server.f_36096_.getClass().getSimpleName());
		log("xp: " + server.f_36079_ + " (level " + server.f_36078_ + ", " + Math.round(server.f_36080_ * server.m_36323_()) + " of " + server.m_36323_() + " points to the next), health " + server.m_21223_());
		log("feet: " + serverLevel.m_8055_(server.m_20183_()));
		for (Entity e : serverLevel.entities)
			if (e instanceof ItemEntity item)
				log("on ground: " + fmt(item.m_32055_()));
	}

	public Object variables(Player p) {
		for (Class<?> c : MOD_CLASSES)
			for (Field f : c.getDeclaredFields())
				if (f.getType() == Capability.class && Modifier.isStatic(f.getModifiers()))
					try {
						f.setAccessible(true);
						Object v = p.getCapability((Capability<?>) f.get(null), null).orElse(null);
						if (v != null)
							return v;
					} catch (IllegalAccessException e) {
						throw new RuntimeException(e);
					}
		return null;
	}

	private static String contents(ItemStack s) {
		IItemHandler h = s.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null);
		if (h == null || s.m_41619_())
			return "";
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < h.getSlots(); i++)
			if (!h.getStackInSlot(i).m_41619_())
				b.append(b.length() == 0 ? "" : ", ").append(i).append('=').append(fmt(h.getStackInSlot(i)));
		return " [" + b + "]";
	}

	public static String fmt(ItemStack s) {
		if (s.m_41619_())
			return "empty";
		CompoundTag tag = s.m_41783_() == null ? new CompoundTag() : s.m_41783_().m_6426_();
		tag.m_128473_("Inventory");
		return s.m_41613_() + " " + s.m_41720_() + (tag.m_128456_() ? "" : " " + tag);
	}

	private static ResourceLocation id(String s) {
		return new ResourceLocation(s);
	}

	private static Item item(String s) {
		if (!ForgeRegistries.ITEMS.containsKey(id(s)))
			throw new IllegalArgumentException("unknown item " + s);
		return ForgeRegistries.ITEMS.getValue(id(s));
	}

	private static BlockPos pos(String[] a, int i) {
		return new BlockPos(Integer.parseInt(a[i]), Integer.parseInt(a[i + 1]), Integer.parseInt(a[i + 2]));
	}
}
