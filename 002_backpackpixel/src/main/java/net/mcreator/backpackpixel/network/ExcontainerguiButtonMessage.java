/*
 * Carries a button press from the ex-container screen to the server and runs the matching
 * procedure there. The record holds a button number and a block position. STREAM_CODEC writes the
 * four ints and reads them back in the same order. handleData accepts only packets flowing to the
 * server and queues handleButtonAction onto the game thread, which picks a procedure by button
 * number. registerMessage registers the type, codec and handler during common setup.
 */
package net.mcreator.backpackpixel.network;

import net.mcreator.backpackpixel.BackpackPixelMod;
import net.mcreator.backpackpixel.procedures.BackpackexoffProcedure;
import net.mcreator.backpackpixel.procedures.JumptodownProcedure;
import net.mcreator.backpackpixel.procedures.JumptoupProcedure;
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
public record ExcontainerguiButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	public static final Type<ExcontainerguiButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(BackpackPixelMod.MODID, "excontainergui_buttons"));
	/**
	 * The writer and the reader must keep the order buttonID, x, y, z; if one side swapped two
	 * lines, every field would shift, so x would arrive as buttonID.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, ExcontainerguiButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, ExcontainerguiButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new ExcontainerguiButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<ExcontainerguiButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final ExcontainerguiButtonMessage message, final IPayloadContext context) {
		// Packets arriving on the client side are ignored without effect.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			context.enqueueWork(() -> {
				Player entity = context.player();
				int buttonID = message.buttonID;
				int x = message.x;
				int y = message.y;
				int z = message.z;
				handleButtonAction(entity, buttonID, x, y, z);
			});
		}
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// Each id is tested on its own; an id other than 0, 1 or 2 runs nothing, and only id 2
		// passes the coordinates on.
		if (buttonID == 0) {

			BackpackexoffProcedure.execute(entity);
		}
		if (buttonID == 1) {

			JumptoupProcedure.execute(world, entity);
		}
		if (buttonID == 2) {

			JumptodownProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		BackpackPixelMod.addNetworkMessage(ExcontainerguiButtonMessage.TYPE, ExcontainerguiButtonMessage.STREAM_CODEC, ExcontainerguiButtonMessage::handleData);
	}
}
