/*
 * Sends a function-pack screen button press to the server, where the matching procedure runs on
 * the game thread. The record is encoded as four ints in the order buttonID, x, y, z and decoded
 * in that same order. handleData drops anything not flowing to the server and defers
 * handleButtonAction through enqueueWork. registerMessage adds the payload to the mod's network
 * during common setup.
 */
package net.mcreator.backpackpixel.network;

import net.mcreator.backpackpixel.BackpackPixelMod;
import net.mcreator.backpackpixel.procedures.BackpackupoffProcedure;
import net.mcreator.backpackpixel.procedures.JumptodownProcedure;
import net.mcreator.backpackpixel.procedures.JumptoexProcedure;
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
public record FunctionpackguiButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	public static final Type<FunctionpackguiButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(BackpackPixelMod.MODID, "functionpackgui_buttons"));
	/**
	 * Encoder and decoder must agree on field order; reordering one side would hand the button
	 * number to a coordinate.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, FunctionpackguiButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, FunctionpackguiButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new FunctionpackguiButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<FunctionpackguiButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final FunctionpackguiButtonMessage message, final IPayloadContext context) {
		// Only server-bound packets do anything; a copy arriving on the client is discarded.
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
		// Recognised ids are 0, 2 and 3; id 1 or any other value runs no procedure.
		if (buttonID == 0) {

			BackpackupoffProcedure.execute(entity);
		}
		if (buttonID == 2) {

			JumptodownProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {

			// Only x and z reach this procedure; y is left out.
			JumptoexProcedure.execute(world, x, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		BackpackPixelMod.addNetworkMessage(FunctionpackguiButtonMessage.TYPE, FunctionpackguiButtonMessage.STREAM_CODEC, FunctionpackguiButtonMessage::handleData);
	}
}
