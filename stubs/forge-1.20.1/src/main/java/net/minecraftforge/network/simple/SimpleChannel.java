// Stand-in for Forge's SimpleChannel: written from backpack_pixel's calls, not the real class.
package net.minecraftforge.network.simple;

import host.Game;
import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private record Codec<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final Map<Class<?>, Codec<?>> codecs = new HashMap<>();

	/**
	 * The index is ignored here; codecs are keyed by class, so re-registering a class replaces its
	 * codec.
	 */
	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		codecs.put(type, new Codec<>(encoder, decoder, handler));
	}

	@SuppressWarnings("unchecked")
	private <M> Consumer<ServerPlayer> encode(M message, NetworkDirection direction) {
		Codec<M> codec = (Codec<M>) Objects.requireNonNull(codecs.get(message.getClass()), () -> "unregistered message " + message.getClass());
		FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
		codec.encoder.accept(message, buf);
		return sender -> {
			NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
			codec.handler.accept(codec.decoder.apply(buf), () -> context);
		};
	}

	public <M> void sendToServer(M message) {
		Game.toServer(encode(message, NetworkDirection.PLAY_TO_SERVER));
	}

	/**
	 * The target is ignored: the message always reaches the single client, not just the players
	 * Forge's target names.
	 */
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		Consumer<ServerPlayer> r = encode(message, NetworkDirection.PLAY_TO_CLIENT);
		Game.toClient(p -> r.accept(null));
	}
}
