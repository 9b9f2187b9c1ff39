/*
 * Carries a button press from the hand container screen to the server as four ints: the button id,
 * then x, y and z. The server handler queues the action on the main thread. handleButtonAction is
 * public and static, so the screen can also run it directly on the client. Only button 0 does
 * anything: it runs a procedure for the player.
 */
package net.mcreator.backpackpixel.network;

import net.mcreator.backpackpixel.BackpackPixelMod;
import net.mcreator.backpackpixel.procedures.BackpackonProcedure;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record ContainerhandguiButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	public static final Type<ContainerhandguiButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(BackpackPixelMod.MODID, "containerhandgui_buttons"));
	/**
	 * Fields are written and read in the same order, buttonID, x, y, z; changing the order on one
	 * side alone would mix them up.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, ContainerhandguiButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, ContainerhandguiButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new ContainerhandguiButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<ContainerhandguiButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final ContainerhandguiButtonMessage message, final IPayloadContext context) {
		// Client-bound copies are ignored, and enqueueWork moves the action onto the main thread
		// so it does not run on the network thread.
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
		// Any button id other than 0 falls through and does nothing.
		if (buttonID == 0) {

			BackpackonProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		BackpackPixelMod.addNetworkMessage(ContainerhandguiButtonMessage.TYPE, ContainerhandguiButtonMessage.STREAM_CODEC, ContainerhandguiButtonMessage::handleData);
	}
}
