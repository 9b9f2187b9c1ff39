/*
 * Sets up the mod: it registers every deferred registry on the mod event bus and keeps two static
 * mechanisms. Network messages gathered by addNetworkMessage are registered as bidirectional
 * payloads when the payload event fires, so they must be added before then. Server work is queued
 * with a tick delay, counted down on each server post-tick, and run once when it reaches zero.
 */
package net.mcreator.backpackpixel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.mcreator.backpackpixel.init.BackpackPixelModBlockEntities;
import net.mcreator.backpackpixel.init.BackpackPixelModBlocks;
import net.mcreator.backpackpixel.init.BackpackPixelModItems;
import net.mcreator.backpackpixel.init.BackpackPixelModMenus;
import net.mcreator.backpackpixel.init.BackpackPixelModSounds;
import net.mcreator.backpackpixel.init.BackpackPixelModTabs;
import net.mcreator.backpackpixel.network.BackpackPixelModVariables;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.util.Tuple;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.util.thread.SidedThreadGroups;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("backpack_pixel")
public class BackpackPixelMod {
	public static final Logger LOGGER = LogManager.getLogger(BackpackPixelMod.class);
	public static final String MODID = "backpack_pixel";

	public BackpackPixelMod(IEventBus modEventBus) {
		// Registering this instance on the game bus is what delivers ServerTickEvent.Post to tick.
		NeoForge.EVENT_BUS.register(this);
		modEventBus.addListener(this::registerNetworking);
		BackpackPixelModSounds.REGISTRY.register(modEventBus);
		BackpackPixelModBlocks.REGISTRY.register(modEventBus);
		BackpackPixelModBlockEntities.REGISTRY.register(modEventBus);
		BackpackPixelModItems.REGISTRY.register(modEventBus);
		BackpackPixelModTabs.REGISTRY.register(modEventBus);
		BackpackPixelModVariables.ATTACHMENT_TYPES.register(modEventBus);
		BackpackPixelModMenus.REGISTRY.register(modEventBus);
	}

	/**
	 * Filled by addNetworkMessage and read once by registerNetworking. A later put replaces an
	 * earlier entry with the same type.
	 */
	private static final Map<CustomPacketPayload.Type<?>, NetworkMessage<?>> MESSAGES = new HashMap<>();

	private record NetworkMessage<T extends CustomPacketPayload>(StreamCodec<? extends FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
	}

	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> id, StreamCodec<? extends FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
		MESSAGES.put(id, new NetworkMessage<>(reader, handler));
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private void registerNetworking(final RegisterPayloadHandlersEvent event) {
		final PayloadRegistrar registrar = event.registrar(MODID);
		// The raw casts let each stored reader and handler pair be passed to playBidirectional,
		// because the map's wildcard types cannot be tied to one type parameter.
		MESSAGES.forEach((id, networkMessage) -> registrar.playBidirectional(id, ((NetworkMessage) networkMessage).reader(), ((NetworkMessage) networkMessage).handler()));
	}

	/**
	 * A concurrent queue allows adds while tick is iterating the queue.
	 */
	private static final Collection<Tuple<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	public static void queueServerWork(int tick, Runnable action) {
		// Only calls made on a server thread group are queued; calls from any other thread are
		// ignored.
		if (Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER)
			workQueue.add(new Tuple<>(action, tick));
	}

	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		List<Tuple<Runnable, Integer>> actions = new ArrayList<>();
		workQueue.forEach(work -> {
			// Every post-tick decrements each entry. For example, a delay of 2 becomes 1 on the
			// first tick and 0 on the second, when it is collected.
			work.setB(work.getB() - 1);
			if (work.getB() == 0)
				actions.add(work);
		});
		// Actions run only after the countdown pass, so work an action queues starts counting on
		// the next tick.
		actions.forEach(e -> e.getA().run());
		// Removing the collected entries keeps each action from running more than once.
		workQueue.removeAll(actions);
	}
}
