/*
 * Forwards a press of button 0 to the server, where BackpackonProcedure runs for the sending
 * player. buffer writes the id and x, y, z, and the FriendlyByteBuf constructor reads them back in
 * the same sequence. handler schedules the action on the game thread, and registerMessage
 * registers the trio at common setup.
 */
package net.mcreator.backpackpixel.network;

import java.util.function.Supplier;

import net.mcreator.backpackpixel.BackpackPixelMod;
import net.mcreator.backpackpixel.procedures.BackpackonProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ExmixedcontainerashandguiButtonMessage {
	private final int buttonID, x, y, z;

	public ExmixedcontainerashandguiButtonMessage(FriendlyByteBuf buffer) {
		// Read order must stay in step with the writes in buffer.
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public ExmixedcontainerashandguiButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(ExmixedcontainerashandguiButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(ExmixedcontainerashandguiButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The work is queued so the procedure runs on the main thread, with the sender resolved at
		// that point.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Only id 0 triggers an action; other ids have no effect.
		if (buttonID == 0) {
			BackpackonProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		BackpackPixelMod.addNetworkMessage(ExmixedcontainerashandguiButtonMessage.class, ExmixedcontainerashandguiButtonMessage::buffer, ExmixedcontainerashandguiButtonMessage::new, ExmixedcontainerashandguiButtonMessage::handler);
	}
}
