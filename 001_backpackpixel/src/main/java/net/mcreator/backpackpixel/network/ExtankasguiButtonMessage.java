/*
 * Network message that tells the server which extank GUI button was pressed, along with a block
 * position. The handler runs on the server's main thread with the sending player and picks one of
 * five procedures by button ID.
 */
package net.mcreator.backpackpixel.network;

import java.util.function.Supplier;

import net.mcreator.backpackpixel.BackpackPixelMod;
import net.mcreator.backpackpixel.procedures.BackpackexoffProcedure;
import net.mcreator.backpackpixel.procedures.ExtankaspumoinProcedure;
import net.mcreator.backpackpixel.procedures.ExtankpumpoutProcedure;
import net.mcreator.backpackpixel.procedures.JumptodownProcedure;
import net.mcreator.backpackpixel.procedures.JumptoupProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ExtankasguiButtonMessage {
	/**
	 * On the wire these are four ints in the order buttonID, x, y, z, and the decoding constructor
	 * reads them in that same order.
	 */
	private final int buttonID, x, y, z;

	public ExtankasguiButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public ExtankasguiButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(ExtankasguiButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(ExtankasguiButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The action is queued to the main thread because the procedures act on the player's
		// world. The packet is marked handled right away.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		// IDs 0 to 4 are each tested on their own, and any other ID does nothing. Only ID 4 uses
		// the x, y, z sent with the message, and ID 0 needs only the player.
		if (buttonID == 0) {
			BackpackexoffProcedure.execute(entity);
		}
		if (buttonID == 1) {
			ExtankaspumoinProcedure.execute(world, entity);
		}
		if (buttonID == 2) {
			ExtankpumpoutProcedure.execute(world, entity);
		}
		if (buttonID == 3) {
			JumptoupProcedure.execute(world, entity);
		}
		if (buttonID == 4) {
			JumptodownProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registered at common setup, with buffer as the encoder and the FriendlyByteBuf
		// constructor as the decoder.
		BackpackPixelMod.addNetworkMessage(ExtankasguiButtonMessage.class, ExtankasguiButtonMessage::buffer, ExtankasguiButtonMessage::new, ExtankasguiButtonMessage::handler);
	}
}
