// Host for the backpack_pixel stand-in: the loader and the game (one flat world, one player, actions from stdin).
package host;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Supplier;
import java.util.jar.JarFile;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class Game {
	public static Game current;
	private static final StringBuilder OUT = new StringBuilder();
	public final Minecraft minecraft = new Minecraft();
	public final ServerLevel serverLevel = new ServerLevel();
	public final ClientLevel clientLevel = new ClientLevel();
	public static final Map<MenuType<?>, MenuScreens.ScreenConstructor<?, ?>> screens = new LinkedHashMap<>();
	public static final List<KeyMapping> keys = new ArrayList<>();
	public static final Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new LinkedHashMap<>();
	private static String loadLog;
	public String startLog;
	private ServerPlayer serverPlayer;
	private final ItemStack[] sent = new ItemStack[41];
	private int mouseX, mouseY;

	public static void print(String line) {
		OUT.append(line).append('\n');
	}

	public ServerPlayer serverPlayer() {
		return serverPlayer;
	}

	public LocalPlayer clientPlayer() {
		return minecraft.player;
	}

	private static IEventBus bus() {
		return NeoForge.EVENT_BUS;
	}

	public static Game start() throws Exception {
		OUT.setLength(0);
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
		if (loadLog == null)
			load();
		Game g = new Game();
		current = g;
		Net.clear();
		OUT.setLength(0);
		OUT.append(loadLog);
		g.login(null);
		print("world: flat, player at 0.5 0 0.5");
		g.startLog = OUT.toString();
		return g;
	}

	private static void load() throws Exception {
		for (Class<?> c : List.of(Blocks.class, Items.class, Fluids.class, SoundEvents.class, NeoForgeRegistries.class, DataComponents.class))
			Class.forName(c.getName(), true, c.getClassLoader());
		Capabilities.ItemHandler.ENTITY.providers.put(Player.class, (e, context) -> new InvHandler(((Player) e).getInventory()));
		List<Class<?>> classes = scan();
		Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().orElseThrow(() -> new IllegalStateException("No @Mod class on the classpath"));
		Constructor<?> ctor = Arrays.stream(modClass.getDeclaredConstructors()).filter(k -> k.getParameterCount() <= 1).findFirst().orElseThrow();
		// A one-argument constructor is handed NeoForge.EVENT_BUS as its mod bus, so mod-bus and
		// game-bus events share a single bus here, unlike NeoForge, which gives each mod its own
		// separate mod event bus.
		if (ctor.getParameterCount() == 1)
			ctor.newInstance(bus());
		else
			ctor.newInstance();
		int subscribers = 0;
		for (Class<?> c : classes) {
			EventBusSubscriber a = c.getAnnotation(EventBusSubscriber.class);
			if (a != null && Arrays.asList(a.value()).contains(Dist.CLIENT)) {
				// Each such class is put on that same single bus, whatever bus its annotation
				// names, while NeoForge sends mod-bus subscribers to the mod's own bus.
				bus().register(c);
				subscribers++;
			}
		}
		print("mod " + modClass.getAnnotation(Mod.class).value() + " (" + modClass.getName() + "), " + subscribers + " subscriber classes");
		for (Registry<?> r : BuiltInRegistries.REGISTRY.values())
			bus().post(new RegisterEvent(r));
		bus().post(new FMLCommonSetupEvent());
		bus().post(new RegisterCapabilitiesEvent());
		bus().post(new RegisterPayloadHandlersEvent());
		bus().post(new RegisterKeyMappingsEvent(keys));
		bus().post(new RegisterMenuScreensEvent(screens));
		bus().post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
		String modid = modClass.getAnnotation(Mod.class).value();
		Data.loadLang("minecraft");
		Data.loadLang(modid);
		list("items", modKeys(BuiltInRegistries.ITEM, modid));
		list("block items", modKeys(BuiltInRegistries.ITEM, modid).stream().filter(id -> BuiltInRegistries.ITEM.get(id) instanceof BlockItem).toList());
		list("blocks", modKeys(BuiltInRegistries.BLOCK, modid));
		list("block entities", modKeys(BuiltInRegistries.BLOCK_ENTITY_TYPE, modid));
		list("menus", modKeys(BuiltInRegistries.MENU, modid));
		list("sounds", modKeys(BuiltInRegistries.SOUND_EVENT, modid));
		list("attachments", modKeys(NeoForgeRegistries.ATTACHMENT_TYPES, modid));
		for (ResourceLocation id : modKeys(BuiltInRegistries.CREATIVE_MODE_TAB, modid)) {
			CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(id);
			List<ItemStack> entries = tab.getDisplayItems();
			print("tab " + id + " \"" + tab.getDisplayName().getString() + "\" icon " + tab.getIconItem().getItem() + " (" + entries.size() + "): " + entries.stream().map(s -> s.getItem().toString()).collect(Collectors.joining(", ")));
		}
		list("payloads", new ArrayList<>(new TreeSet<>(Net.PAYLOADS.keySet())));
		print("item capabilities: " + Capabilities.ItemHandler.ITEM.size() + " items");
		print("keys: " + keys.stream().map(k -> k.getName() + " (" + Component.translatable(k.getName()).getString() + ", key " + k.getKey() + ")").collect(Collectors.joining(", ")));
		print("screens: " + screens.size());
		print("layers (" + layers.size() + "): " + layers.entrySet().stream().map(e -> e.getKey() + " " + e.getValue().get().bakeRoot().children().keySet()).collect(Collectors.joining(", ")));
		loadLog = OUT.toString();
	}

	private static List<ResourceLocation> modKeys(Registry<?> registry, String modid) {
		return registry.keySet().stream().filter(id -> id.getNamespace().equals(modid)).toList();
	}

	private static void list(String label, List<ResourceLocation> ids) {
		print(label + " (" + ids.size() + "): " + ids.stream().map(ResourceLocation::toString).collect(Collectors.joining(", ")));
	}

	private static List<Class<?>> scan() throws Exception {
		ClassLoader cl = Game.class.getClassLoader();
		Set<String> names = new TreeSet<>();
		for (URL url : Collections.list(cl.getResources(""))) {
			if (url.getProtocol().equals("file")) {
				Path root = Paths.get(url.toURI());
				try (Stream<Path> files = Files.walk(root)) {
					files.map(p -> root.relativize(p).toString().replace('\\', '/')).filter(n -> n.endsWith(".class")).forEach(names::add);
				}
			}
		}
		for (URL url : Collections.list(cl.getResources("META-INF/neoforge.mods.toml"))) {
			if (url.getProtocol().equals("jar")) {
				try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
					jar.stream().map(e -> e.getName()).filter(n -> n.endsWith(".class")).forEach(names::add);
				}
			}
		}
		List<Class<?>> classes = new ArrayList<>();
		for (String n : names) {
			String name = n.substring(0, n.length() - 6).replace('/', '.');
			if (name.startsWith("net.minecraft.") || name.startsWith("net.neoforged.") || name.startsWith("com.mojang.") || name.startsWith("host.") || name.startsWith("io.netty.") || name.endsWith("module-info"))
				continue;
			Class<?> c = Class.forName(name, false, cl);
			if (c.isAnnotationPresent(Mod.class) || c.isAnnotationPresent(EventBusSubscriber.class))
				classes.add(c);
		}
		return classes;
	}

	private void login(CompoundTag saved) {
		Net.server(() -> {
			ServerPlayer p = new ServerPlayer(serverLevel);
			p.setPos(0.5, 0, 0.5);
			if (saved != null)
				load(p, saved);
			serverLevel.players.add(p);
			serverPlayer = p;
		});
		LocalPlayer lp = new LocalPlayer(clientLevel);
		lp.setPos(0.5, 0, 0.5);
		minecraft.player = lp;
		minecraft.level = clientLevel;
		Arrays.fill(sent, null);
		Net.server(() -> bus().post(new PlayerEvent.PlayerLoggedInEvent(serverPlayer)));
		sync();
	}

	/**
	 * Only the inventory, selected slot, experience, health and attachments survive a rejoin; the
	 * game also saves position, effects and much more, so those start afresh after login.
	 */
	private CompoundTag save(ServerPlayer p) {
		CompoundTag tag = new CompoundTag();
		ListTag inv = new ListTag();
		for (int i = 0; i < p.getInventory().getContainerSize(); i++) {
			if (!p.getInventory().getItem(i).isEmpty()) {
				CompoundTag e = new CompoundTag();
				e.putInt("Slot", i);
				e.put("item", p.getInventory().getItem(i).save(p.registryAccess()));
				inv.add(e);
			}
		}
		tag.put("Inventory", inv);
		tag.putInt("SelectedItemSlot", p.getInventory().selected);
		tag.putInt("XpLevel", p.experienceLevel);
		tag.putInt("XpTotal", p.totalExperience);
		tag.putDouble("XpP", p.experienceProgress);
		tag.putDouble("Health", p.getHealth());
		tag.put("neoforge:attachments", p.saveAttachments());
		return tag;
	}

	private void load(ServerPlayer p, CompoundTag tag) {
		for (Tag t : tag.getList("Inventory")) {
			CompoundTag e = (CompoundTag) t;
			p.getInventory().setItem(e.getInt("Slot"), ItemStack.parseOptional(p.registryAccess(), e.getCompound("item")));
		}
		p.getInventory().selected = tag.getInt("SelectedItemSlot");
		p.experienceLevel = tag.getInt("XpLevel");
		p.totalExperience = tag.getInt("XpTotal");
		p.experienceProgress = (float) tag.getDouble("XpP");
		p.setHealth((float) tag.getDouble("Health"));
		p.loadAttachments(tag.getCompound("neoforge:attachments"));
	}

	public void openScreen(MenuType<?> type, int id, Component title, byte[] data) {
		AbstractContainerMenu menu = type.create(id, minecraft.player.getInventory(), Net.buffer(data));
		@SuppressWarnings({"unchecked", "rawtypes"})
		MenuScreens.ScreenConstructor<AbstractContainerMenu, ?> ctor = (MenuScreens.ScreenConstructor) screens.get(type);
		if (ctor == null) {
			print("no screen registered for menu " + BuiltInRegistries.MENU.getKey(type));
			return;
		}
		Screen screen = ctor.create(menu, minecraft.player.getInventory(), title);
		minecraft.player.containerMenu = menu;
		minecraft.setScreen(screen);
	}

	private void snapshot() {
		ServerPlayer p = serverPlayer;
		ItemStack[] changed = new ItemStack[p.getInventory().getContainerSize()];
		for (int i = 0; i < p.getInventory().getContainerSize(); i++) {
			ItemStack s = p.getInventory().getItem(i);
			if (sent[i] == null || !ItemStack.matches(sent[i], s))
				changed[i] = sent[i] = s.copy();
		}
		int selected = p.getInventory().selected, level = p.experienceLevel, total = p.totalExperience;
		float progress = p.experienceProgress, health = p.getHealth();
		Net.toClient(() -> {
			LocalPlayer lp = minecraft.player;
			for (int i = 0; i < lp.getInventory().getContainerSize(); i++)
				if (changed[i] != null)
					lp.getInventory().setItem(i, changed[i].copy());
			lp.getInventory().selected = selected;
			lp.experienceLevel = level;
			lp.totalExperience = total;
			lp.experienceProgress = progress;
			lp.setHealth(health);
		});
	}

	private void sync() {
		Net.flush();
		Net.server(this::snapshot);
		Net.flush();
	}

	public void tick() {
		Net.server(() -> {
			Net.drainServer();
			bus().post(new ServerTickEvent.Pre());
			for (ServerPlayer p : List.copyOf(serverLevel.players))
				p.tick();
			for (Entity e : List.copyOf(serverLevel.entities))
				e.tick();
			bus().post(new ServerTickEvent.Post());
			snapshot();
		});
		bus().post(new ClientTickEvent.Pre());
		minecraft.player.tick();
		bus().post(new ClientTickEvent.Post());
		Net.drainClient();
	}

	public String run(String script) {
		OUT.setLength(0);
		for (String line : script.split("\n")) {
			if (line.isBlank())
				continue;
			try {
				act(line.trim().split("\\s+"));
			} catch (Throwable t) {
				error(t);
			}
			try {
				sync();
			} catch (Throwable t) {
				error(t);
			}
		}
		return OUT.toString();
	}

	private static void error(Throwable t) {
		StackTraceElement where = Arrays.stream(t.getStackTrace()).filter(e -> e.getClassName().startsWith("net.mcreator")).findFirst().orElse(t.getStackTrace().length > 0 ? t.getStackTrace()[0] : null);
		print("error: " + t + (where == null ? "" : " at " + where));
	}

	private static Item item(String id) {
		ResourceLocation rl = ResourceLocation.parse(id);
		if (!BuiltInRegistries.ITEM.containsKey(rl))
			throw new IllegalArgumentException("unknown item " + rl);
		return BuiltInRegistries.ITEM.get(rl);
	}

	private static int arg(String[] a, int i, int fallback) {
		return a.length > i ? Integer.parseInt(a[i]) : fallback;
	}

	private void act(String[] a) {
		ServerPlayer sp = serverPlayer;
		LocalPlayer lp = minecraft.player;
		Screen screen = minecraft.screen;
		if (screen == null && (a[0].equals("click") || a[0].equals("render")))
			throw new IllegalStateException("no screen open");
		switch (a[0]) {
			case "give" -> Net.server(() -> {
				Item item = item(a[1]);
				for (int left = arg(a, 2, 1); left > 0;) {
					ItemStack s = new ItemStack(item, Math.min(left, item.getDefaultMaxStackSize()));
					left -= s.getCount();
					sp.getInventory().add(s);
					if (!s.isEmpty())
						sp.drop(s, false);
				}
				print("gave " + arg(a, 2, 1) + " " + item);
			});
			case "select" -> {
				// No range check is made on either side, unlike the game's server, which ignores a
				// selected slot outside the nine hotbar slots.
				lp.getInventory().selected = Integer.parseInt(a[1]);
				Net.server(() -> sp.getInventory().selected = Integer.parseInt(a[1]));
			}
			case "swap" -> Net.server(() -> {
				ItemStack main = sp.getMainHandItem();
				sp.setItemInHand(InteractionHand.MAIN_HAND, sp.getOffhandItem());
				sp.setItemInHand(InteractionHand.OFF_HAND, main);
			});
			case "use" -> {
				use(lp);
				Net.toServer(() -> use(sp));
			}
			case "setblock" -> Net.server(() -> {
				String[] spec = a[4].split("\\[");
				ResourceLocation id = ResourceLocation.parse(spec[0]);
				if (!BuiltInRegistries.BLOCK.containsKey(id))
					throw new IllegalArgumentException("unknown block " + id);
				BlockState state = BuiltInRegistries.BLOCK.get(id).defaultBlockState();
				// Only a waterlogged value is read from the brackets, and any other text there
				// sets it false; the game's setblock parses every listed property and rejects
				// unknown ones.
				serverLevel.setBlock(pos(a), spec.length > 1 ? state.setValue(BlockStateProperties.WATERLOGGED, spec[1].equals("waterlogged=true]")) : state, 3);
			});
			case "useblock" -> {
				BlockPos pos = pos(a);
				// Block use always goes straight to useWithoutItem on the top face at the block
				// centre, skipping the game's first useItemOn step with the held item and its rule
				// that a sneaking player holding an item does not use the block.
				BlockHitResult hit = new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false);
				if (clientLevel.getBlockState(pos).useWithoutItem(clientLevel, lp, hit) == InteractionResult.SUCCESS)
					lp.swing(InteractionHand.MAIN_HAND);
				Net.toServer(() -> {
					if (serverLevel.getBlockState(pos).useWithoutItem(serverLevel, sp, hit) == InteractionResult.SUCCESS)
						sp.swing(InteractionHand.MAIN_HAND);
				});
			}
			case "key" -> {
				KeyMapping key = keys.stream().filter(k -> k.getName().equals(a[1]) || k.getName().endsWith("." + a[1])).findFirst().orElseThrow(() -> new IllegalArgumentException("unknown key " + a[1]));
				if (screen != null) {
					screen.keyPressed(key.getKey(), 0, 0);
				} else {
					// The key is pressed and released at once, so a handler sees one queued click
					// but isDown is already false, unlike the game, where the key stays down for
					// as long as it is held.
					key.click();
					key.setDown(true);
					key.setDown(false);
				}
			}
			case "click" -> {
				Button button = (Button) field(screen, a[1]);
				if (button.visible && button.active)
					button.onPress();
				else
					print("button " + a[1] + " is not active");
			}
			case "slots" -> {
				List<Slot> slots = lp.containerMenu.slots;
				print("menu " + lp.containerMenu.getClass().getSimpleName() + " #" + lp.containerMenu.containerId + ", " + slots.size() + " slots (" + (slots.size() - 36) + " custom), carried " + describe(lp.containerMenu.getCarried()));
				for (Slot s : slots)
					if (s.hasItem())
						print("  " + s.index + ": " + describe(s.getItem()));
			}
			case "move" -> {
				int from = Integer.parseInt(a[1]), to = Integer.parseInt(a[2]);
				click(from, 0, ClickType.PICKUP);
				if (a.length > 3)
					for (int n = Integer.parseInt(a[3]); n > 0; n--)
						click(to, 1, ClickType.PICKUP);
				else
					click(to, 0, ClickType.PICKUP);
				if (!lp.containerMenu.getCarried().isEmpty())
					click(from, 0, ClickType.PICKUP);
				if (!lp.containerMenu.getCarried().isEmpty())
					print("carried " + describe(lp.containerMenu.getCarried()));
			}
			case "shift" -> click(Integer.parseInt(a[1]), 0, ClickType.QUICK_MOVE);
			case "esc" -> {
				if (screen != null)
					screen.keyPressed(256, 0, 0);
			}
			case "hover" -> {
				mouseX = (int) field(screen, "leftPos") + Integer.parseInt(a[1]);
				mouseY = (int) field(screen, "topPos") + Integer.parseInt(a[2]);
			}
			case "render" -> {
				print("render " + screen.getClass().getSimpleName() + " mouse " + mouseX + "," + mouseY + (screen instanceof AbstractContainerScreen<?> s ? " origin " + field(s, "leftPos") + "," + field(s, "topPos") : ""));
				screen.render(new GuiGraphics(), mouseX, mouseY, 0);
			}
			case "tooltip" -> print(String.join(" | ", lp.getInventory().getItem(Integer.parseInt(a[1])).getTooltipLines(Item.TooltipContext.of(clientLevel), lp, TooltipFlag.NORMAL).stream().map(Component::getString).toList()));
			case "tick" -> {
				for (int n = arg(a, 1, 1); n > 0; n--)
					tick();
			}
			case "hurt" -> Net.server(() -> {
				Mob mob = new Mob(serverLevel);
				boolean behind = a.length > 2 && a[2].equals("behind");
				mob.setYRot(sp.getYRot() + (behind ? 0 : 180));
				mob.setPos(sp.getX(), sp.getY(), sp.getZ() + (behind ? -1 : 1));
				sp.hurt(new DamageSource("mob", mob), Float.parseFloat(a[1]));
				print("health " + sp.getHealth());
			});
			case "kill" -> Net.server(sp::kill);
			case "gamerule" -> {
				// The rule named in the action is ignored: keepInventory is always the one set, on
				// both levels, unlike the game's gamerule command, which sets the rule it is
				// given.
				serverLevel.getGameRules().set(GameRules.RULE_KEEPINVENTORY, Boolean.parseBoolean(a[2]));
				clientLevel.getGameRules().set(GameRules.RULE_KEEPINVENTORY, Boolean.parseBoolean(a[2]));
			}
			case "xp" -> Net.server(() -> sp.giveExperiencePoints(Integer.parseInt(a[1])));
			case "spawnitem" -> Net.server(() -> serverLevel.addFreshEntity(new ItemEntity(serverLevel, sp.getX(), sp.getY(), sp.getZ(), new ItemStack(item(a[1]), arg(a, 2, 1)))));
			case "sneak" -> {
				lp.setShiftKeyDown(Boolean.parseBoolean(a[1]));
				Net.server(() -> sp.setShiftKeyDown(Boolean.parseBoolean(a[1])));
			}
			case "rejoin" -> {
				CompoundTag[] saved = new CompoundTag[1];
				Net.server(() -> {
					sp.disconnect();
					sp.doCloseContainer();
					bus().post(new PlayerEvent.PlayerLoggedOutEvent(sp));
					saved[0] = save(sp);
					serverLevel.players.remove(sp);
					serverLevel.blockEntities.replaceAll((pos, be) -> {
						CompoundTag tag = be.saveWithoutMetadata(serverLevel.registryAccess());
						BlockEntity loaded = ((EntityBlock) be.getBlockState().getBlock()).newBlockEntity(pos, be.getBlockState());
						loaded.setLevel(serverLevel);
						loaded.loadWithComponents(tag, serverLevel.registryAccess());
						return loaded;
					});
				});
				minecraft.setScreen(null);
				login(saved[0]);
				print("rejoined");
			}
			case "state" -> state();
			default -> throw new IllegalArgumentException("unknown action " + a[0]);
		}
		if (!serverPlayer.isAlive())
			respawn();
	}

	private static BlockPos pos(String[] a) {
		return new BlockPos(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]));
	}

	private void use(Player p) {
		for (InteractionHand hand : InteractionHand.values()) {
			ItemStack stack = p.getItemInHand(hand);
			if (stack.isEmpty() || p.getCooldowns().isOnCooldown(stack.getItem()))
				continue;
			InteractionResultHolder<ItemStack> result = stack.getItem().use(p.level(), p, hand);
			if (result.getObject() != stack)
				p.setItemInHand(hand, result.getObject());
			if (result.getResult() == InteractionResult.SUCCESS)
				p.swing(hand);
			if (result.getResult().consumesAction())
				return;
		}
	}

	private void click(int slot, int button, ClickType type) {
		LocalPlayer lp = minecraft.player;
		int id = lp.containerMenu.containerId;
		lp.containerMenu.clicked(slot, button, type, lp);
		Net.toServer(() -> {
			if (serverPlayer.containerMenu.containerId == id) {
				serverPlayer.containerMenu.clicked(slot, button, type, serverPlayer);
				serverPlayer.containerMenu.broadcastChanges();
			}
		});
	}

	private void respawn() {
		print("died");
		minecraft.setScreen(null);
		Net.server(() -> {
			ServerPlayer old = serverPlayer;
			if (old.containerMenu != old.inventoryMenu)
				old.doCloseContainer();
			ServerPlayer np = new ServerPlayer(serverLevel);
			np.setPos(0.5, 0, 0.5);
			if (serverLevel.getGameRules().getBoolean(GameRules.RULE_KEEPINVENTORY)) {
				np.getInventory().replaceWith(old.getInventory());
				np.experienceLevel = old.experienceLevel;
				np.totalExperience = old.totalExperience;
				np.experienceProgress = old.experienceProgress;
			}
			bus().post(new PlayerEvent.Clone(np, old, true));
			serverLevel.players.remove(old);
			serverLevel.players.add(np);
			serverPlayer = np;
		});
		LocalPlayer lp = new LocalPlayer(clientLevel);
		lp.setPos(0.5, 0, 0.5);
		minecraft.player = lp;
		Arrays.fill(sent, null);
		Net.server(() -> bus().post(new PlayerEvent.PlayerRespawnEvent(serverPlayer, false)));
		print("respawned");
	}

	private static Object field(Object target, String name) {
		for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(target);
			} catch (NoSuchFieldException e) {
				continue;
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		throw new IllegalArgumentException("no field " + name + " in " + target.getClass().getSimpleName());
	}

	public static String describe(ItemStack stack) {
		if (stack.isEmpty())
			return "empty";
		StringBuilder b = new StringBuilder(stack.getItem() + " x" + stack.getCount());
		CustomData data = stack.get(DataComponents.CUSTOM_DATA);
		if (data != null)
			b.append(' ').append(data);
		ItemContainerContents contents = stack.get(DataComponents.CONTAINER);
		if (contents != null) {
			List<String> parts = new ArrayList<>();
			for (int i = 0; i < contents.getSlots(); i++)
				if (!contents.items().get(i).isEmpty())
					parts.add(i + ": " + describe(contents.items().get(i)));
			b.append(" [").append(String.join(", ", parts)).append(']');
		}
		return b.toString();
	}

	private void state() {
		ServerPlayer sp = serverPlayer;
		LocalPlayer lp = minecraft.player;
		print("hands: main " + describe(sp.getMainHandItem()) + "; off " + describe(sp.getOffhandItem()) + "; selected " + sp.getInventory().selected);
		List<String> inv = new ArrayList<>();
		for (int i = 0; i < sp.getInventory().getContainerSize(); i++)
			if (!sp.getInventory().getItem(i).isEmpty())
				inv.add(i + ": " + describe(sp.getInventory().getItem(i)));
		print("inventory: " + (inv.isEmpty() ? "empty" : String.join("; ", inv)));
		for (Object data : sp.attachments().values()) {
			for (String name : List.of("backpackup", "backpackdown", "backpackex")) {
				try {
					Field f = data.getClass().getField(name);
					print("worn " + name.substring(8) + ": " + describe((ItemStack) f.get(data)) + (lp.attachments().isEmpty() || !ItemStack.matches((ItemStack) f.get(data), (ItemStack) f.get(lp.getData(attachmentType(data)))) ? " (client differs)" : ""));
				} catch (NoSuchFieldException e) {
					break;
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
			}
		}
		print("screen: " + (minecraft.screen == null ? "none" : minecraft.screen.getClass().getSimpleName()) + "; menu: server " + sp.containerMenu.getClass().getSimpleName() + " #" + sp.containerMenu.containerId + ", client " + lp.containerMenu.getClass().getSimpleName() + " #" + lp.containerMenu.containerId);
		print("xp: level " + sp.experienceLevel + ", total " + sp.totalExperience + String.format(", progress %.2f", sp.experienceProgress) + "; health " + sp.getHealth() + "; sneaking " + sp.isShiftKeyDown());
		BlockPos feet = sp.blockPosition();
		print("feet: " + serverLevel.getBlockState(feet) + " at " + feet + "; below " + serverLevel.getBlockState(feet.below()));
		for (Entity e : serverLevel.entities)
			if (e instanceof ItemEntity item)
				print(String.format("item entity %s at %.1f %.1f %.1f, pickup delay %d", describe(item.getItem()), item.getX(), item.getY(), item.getZ(), item.getPickUpDelay()));
		sp.getCooldowns().remaining().forEach((item, t) -> print("cooldown " + item + " " + t + " ticks"));
	}

	@SuppressWarnings("unchecked")
	private <T> net.neoforged.neoforge.attachment.AttachmentType<T> attachmentType(Object data) {
		for (Map.Entry<net.neoforged.neoforge.attachment.AttachmentType<?>, Object> e : serverPlayer.attachments().entrySet())
			if (e.getValue() == data)
				return (net.neoforged.neoforge.attachment.AttachmentType<T>) e.getKey();
		throw new IllegalStateException();
	}

	public static void main(String[] args) throws Exception {
		Game g = start();
		System.out.print(g.startLog);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			if (line.isBlank() || line.startsWith("#"))
				continue;
			System.out.println("> " + line);
			System.out.print(g.run(line));
		}
		System.exit(0);
	}
}
