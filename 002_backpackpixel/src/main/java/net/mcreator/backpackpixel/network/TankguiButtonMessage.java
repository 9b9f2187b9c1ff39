/*
 * Relays a tank screen button press to the server and dispatches it to a procedure there. Four
 * ints (buttonID, x, y, z) are written and read in the same order by STREAM_CODEC. handleData
 * reacts only to server-bound packets and queues handleButtonAction on the game thread.
 * registerMessage registers the type, codec and handler during common setup.
 */
package net.mcreator.backpackpixel.network;

import net.mcreator.backpackpixel.BackpackPixelMod;
import net.mcreator.backpackpixel.procedures.BackpackdownoffProcedure;
import net.mcreator.backpackpixel.procedures.JumptoexProcedure;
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
public record TankguiButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	public static final Type<TankguiButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(BackpackPixelMod.MODID, "tankgui_buttons"));
	/**
	 * Field order in the writer must match the reader, or every value after the first mismatch
	 * lands in the wrong field.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, TankguiButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, TankguiButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new TankguiButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<TankguiButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final TankguiButtonMessage message, final IPayloadContext context) {
		// Client-bound packets fall through and are ignored.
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
		// Recognised ids are 0, 1 and 3; id 2 or any other value does nothing.
		if (buttonID == 0) {

			BackpackdownoffProcedure.execute(entity);
		}
		if (buttonID == 1) {

			// This procedure receives x and z only, not y.
			JumptoexProcedure.execute(world, x, z, entity);
		}
		if (buttonID == 3) {

			JumptoupProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		BackpackPixelMod.addNetworkMessage(TankguiButtonMessage.TYPE, TankguiButtonMessage.STREAM_CODEC, TankguiButtonMessage::handleData);
	}
}
