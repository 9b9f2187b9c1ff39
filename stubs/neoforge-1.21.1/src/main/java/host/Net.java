// Host for the backpack_pixel stand-in: the server thread and the two packet queues between the sides.
package host;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.fml.util.thread.SidedThreadGroups;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

/**
 * Stands in for the network: each payload is encoded to bytes and queued by direction, then
 * decoded and handled only when flush or a drain method runs; flush drains server-bound ones on a
 * single daemon thread in the server group.
 */
public final class Net {
	private static final ExecutorService SERVER = Executors.newSingleThreadExecutor(r -> {
		Thread t = new Thread(SidedThreadGroups.SERVER, r, "Server thread");
		t.setDaemon(true);
		return t;
	});
	private static final Deque<Runnable> TO_SERVER = new ArrayDeque<>();
	private static final Deque<Runnable> TO_CLIENT = new ArrayDeque<>();
	public static final Map<ResourceLocation, Payload<?>> PAYLOADS = new HashMap<>();

	public record Payload<T extends CustomPacketPayload>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
	}

	public static boolean onServerThread() {
		return Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER;
	}

	public static void server(Runnable task) {
		if (onServerThread()) {
			task.run();
			return;
		}
		try {
			SERVER.submit(task).get();
		} catch (ExecutionException e) {
			if (e.getCause() instanceof RuntimeException re)
				throw re;
			throw new RuntimeException(e.getCause());
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	public static void clear() {
		TO_SERVER.clear();
		TO_CLIENT.clear();
	}

	public static void toServer(Runnable task) {
		TO_SERVER.add(task);
	}

	public static void toClient(Runnable task) {
		TO_CLIENT.add(task);
	}

	public static void flush() {
		while (!TO_SERVER.isEmpty() || !TO_CLIENT.isEmpty()) {
			server(Net::drainServer);
			drainClient();
		}
	}

	public static void drainServer() {
		for (Runnable r; (r = TO_SERVER.poll()) != null;)
			r.run();
	}

	public static void drainClient() {
		for (Runnable r; (r = TO_CLIENT.poll()) != null;)
			r.run();
	}

	public static RegistryFriendlyByteBuf buffer() {
		return new RegistryFriendlyByteBuf(Unpooled.buffer(), RegistryAccess.EMPTY);
	}

	public static RegistryFriendlyByteBuf buffer(byte[] data) {
		return new RegistryFriendlyByteBuf(Unpooled.wrappedBuffer(data), RegistryAccess.EMPTY);
	}

	public static byte[] bytes(ByteBuf buf) {
		return ByteBufUtil.getBytes(buf);
	}

	@SuppressWarnings("unchecked")
	public static <T extends CustomPacketPayload> void send(T payload, boolean serverbound) {
		Payload<T> reg = (Payload<T>) PAYLOADS.get(payload.type().id());
		if (reg == null)
			throw new IllegalStateException("Unregistered payload " + payload.type().id());
		RegistryFriendlyByteBuf buf = buffer();
		reg.codec().encode(buf, payload);
		byte[] data = bytes(buf);
		if (serverbound)
			toServer(() -> reg.handler().handle(reg.codec().decode(buffer(data)), context(Game.current.serverPlayer(), PacketFlow.SERVERBOUND)));
		else
			toClient(() -> reg.handler().handle(reg.codec().decode(buffer(data)), context(Minecraft.getInstance().player, PacketFlow.CLIENTBOUND)));
	}

	private static IPayloadContext context(Player player, PacketFlow flow) {
		return new IPayloadContext() {
			@Override
			public Player player() {
				return player;
			}

			@Override
			public PacketFlow flow() {
				return flow;
			}

			@Override
			public CompletableFuture<Void> enqueueWork(Runnable task) {
				// Runs the task at once on the draining thread and returns a completed future,
				// where NeoForge's context queues it for its side's main thread.
				task.run();
				return CompletableFuture.completedFuture(null);
			}
		};
	}
}
