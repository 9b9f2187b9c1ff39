/*
 * Defines a client key mapping, bound to B by default, that on each press sends an open-pack
 * message to the server and runs the same action for the local player. A client tick listener
 * drains queued clicks whenever no screen is open.
 */
package net.mcreator.backpackpixel.init;

import net.mcreator.backpackpixel.network.OpenpackMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.network.PacketDistributor;

import org.lwjgl.glfw.GLFW;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class BackpackPixelModKeyMappings {
	public static final KeyMapping OPENPACK = new KeyMapping("key.backpack_pixel.openpack", GLFW.GLFW_KEY_B, "key.categories.bp") {
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			// Fires only on the change from up to down, so holding the key sends one message, not
			// one per setDown call.
			if (isDownOld != isDown && isDown) {
				PacketDistributor.sendToServer(new OpenpackMessage(0, 0));
				OpenpackMessage.pressAction(Minecraft.getInstance().player, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(OPENPACK);
	}

	@EventBusSubscriber({Dist.CLIENT})
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(ClientTickEvent.Post event) {
			// consumeClick removes one counted click each tick while no screen is open, which
			// stops clicks from piling up, because presses are already acted on in setDown.
			if (Minecraft.getInstance().screen == null) {
				OPENPACK.consumeClick();
			}
		}
	}
}
