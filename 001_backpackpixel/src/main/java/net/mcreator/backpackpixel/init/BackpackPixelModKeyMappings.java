/*
 * Defines a client-only key binding, default key B in category key.categories.bp. On each press it
 * sends OpenpackMessage(0, 0) to the server and also runs OpenpackMessage.pressAction on the
 * client with the same arguments. The mapping is registered through the mod-bus event, and a
 * nested Forge-bus listener polls it each client tick.
 */
package net.mcreator.backpackpixel.init;

import net.mcreator.backpackpixel.BackpackPixelMod;
import net.mcreator.backpackpixel.network.OpenpackMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class BackpackPixelModKeyMappings {
	public static final KeyMapping OPENPACK = new KeyMapping("key.backpack_pixel.openpack", GLFW.GLFW_KEY_B, "key.categories.bp") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// Acts only on a change from up to down: holding the key repeats true, true, and
			// releasing it gives false, so neither of these sends again. One press makes exactly
			// one message.
			if (isDownOld != isDown && isDown) {
				BackpackPixelMod.PACKET_HANDLER.sendToServer(new OpenpackMessage(0, 0));
				OpenpackMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(OPENPACK);
	}

	@Mod.EventBusSubscriber({Dist.CLIENT})
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// This check runs on every client tick, and the mapping is polled only while f_91080_
			// is null.
			if (Minecraft.m_91087_().f_91080_ == null) {
				OPENPACK.m_90859_();
			}
		}
	}
}
