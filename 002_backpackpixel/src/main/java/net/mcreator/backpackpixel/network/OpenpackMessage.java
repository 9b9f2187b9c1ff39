/*
 * Sends a key event from the client to the server and, for event type 0, runs the pack-opening
 * procedure at the player's current position. The codec writes eventType, then pressedms, and
 * reads them back in that order. handleData ignores packets not flowing to the server and queues
 * pressAction on the game thread. registerMessage registers the type during common setup.
 */
package net.mcreator.backpackpixel.network;

import net.mcreator.backpackpixel.BackpackPixelMod;
import net.mcreator.backpackpixel.procedures.OpenpackpressProcedure;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record OpenpackMessage(int eventType, int pressedms) implements CustomPacketPayload {

	public static final Type<OpenpackMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(BackpackPixelMod.MODID, "key_openpack"));
	public static final StreamCodec<RegistryFriendlyByteBuf, OpenpackMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, OpenpackMessage message) -> {
		buffer.writeInt(message.eventType);
		buffer.writeInt(message.pressedms);
	}, (RegistryFriendlyByteBuf buffer) -> new OpenpackMessage(buffer.readInt(), buffer.readInt()));

	@Override
	public Type<OpenpackMessage> type() {
		return TYPE;
	}

	public static void handleData(final OpenpackMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			context.enqueueWork(() -> pressAction(context.player(), message.eventType, message.pressedms));
		}
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		// The position comes from the server-side player rather than from the packet, so the
		// procedure runs where the player stands when the queued work executes.
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// Any event type other than 0 does nothing.
		if (type == 0) {

			OpenpackpressProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		BackpackPixelMod.addNetworkMessage(OpenpackMessage.TYPE, OpenpackMessage.STREAM_CODEC, OpenpackMessage::handleData);
	}
}
