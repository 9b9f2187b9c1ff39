/*
 * Binds each of the mod's twenty-five menu types to the client screen constructor that displays
 * it, so that opening a menu of that type makes the client build the matching screen. A single
 * static handler, found through the class annotation, runs during client setup and queues every
 * binding as one task on the main thread. The menus come from BackpackPixelModMenus, and the
 * bindings are independent of one another.
 */
package net.mcreator.backpackpixel.init;

import net.mcreator.backpackpixel.client.gui.ContainerasguiScreen;
import net.mcreator.backpackpixel.client.gui.ContainerashandguiScreen;
import net.mcreator.backpackpixel.client.gui.ContainerguiScreen;
import net.mcreator.backpackpixel.client.gui.ContainerhandguiScreen;
import net.mcreator.backpackpixel.client.gui.DeliveryguiScreen;
import net.mcreator.backpackpixel.client.gui.ExcontainerasguiScreen;
import net.mcreator.backpackpixel.client.gui.ExcontainerashandguiScreen;
import net.mcreator.backpackpixel.client.gui.ExcontainerguiScreen;
import net.mcreator.backpackpixel.client.gui.ExcontainerhandguiScreen;
import net.mcreator.backpackpixel.client.gui.ExmixedcontainerasguiScreen;
import net.mcreator.backpackpixel.client.gui.ExmixedcontainerashandguiScreen;
import net.mcreator.backpackpixel.client.gui.ExmixedcontainerguiScreen;
import net.mcreator.backpackpixel.client.gui.ExmixedcontainerhandguiScreen;
import net.mcreator.backpackpixel.client.gui.ExtankasguiScreen;
import net.mcreator.backpackpixel.client.gui.ExtankashandguiScreen;
import net.mcreator.backpackpixel.client.gui.ExtankguiScreen;
import net.mcreator.backpackpixel.client.gui.ExtankhandguiScreen;
import net.mcreator.backpackpixel.client.gui.FunctionpackguiScreen;
import net.mcreator.backpackpixel.client.gui.FunctionpackhandguiScreen;
import net.mcreator.backpackpixel.client.gui.MaintenceguiScreen;
import net.mcreator.backpackpixel.client.gui.ScannerguiScreen;
import net.mcreator.backpackpixel.client.gui.TankasguiScreen;
import net.mcreator.backpackpixel.client.gui.TankashandguiScreen;
import net.mcreator.backpackpixel.client.gui.TankguiScreen;
import net.mcreator.backpackpixel.client.gui.TankhandguiScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * The MOD bus carries lifecycle events such as client setup. Dist.CLIENT keeps this class, and
 * every screen class it references, from loading on a dedicated server, where those rendering
 * classes do not exist.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BackpackPixelModScreens {
	/**
	 * Client setup handlers may run off the main thread, in parallel with other mods, so the
	 * bindings are not made directly in the handler body.
	 */
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Queued work runs later on the main thread, where the shared screen lookup can change
		// without racing other mods' setup. The menu suppliers are also read only then, after
		// registration has filled them.
		event.enqueueWork(() -> {
			// Each line pairs one menu type with the constructor reference for its screen, which
			// takes the menu, the player inventory and the title given when the menu opens. The
			// menus come in families of four: a base type and its as, hand and ashand forms, each
			// with its own screen class.
			MenuScreens.m_96206_(BackpackPixelModMenus.CONTAINERGUI.get(), ContainerguiScreen::new);
			MenuScreens.m_96206_(BackpackPixelModMenus.CONTAINERASGUI.get(), ContainerasguiScreen::new);
			MenuScreens.m_96206_(BackpackPixelModMenus.CONTAINERHANDGUI.get(), ContainerhandguiScreen::new);
			MenuScreens.m_96206_(BackpackPixelModMenus.CONTAINERASHANDGUI.get(), ContainerashandguiScreen::new);
			MenuScreens.m_96206_(BackpackPixelModMenus.TANKGUI.get(), TankguiScreen::new);
			MenuScreens.m_96206_(BackpackPixelModMenus.TANKASGUI.get(), TankasguiScreen::new);
			MenuScreens.m_96206_(BackpackPixelModMenus.TANKHANDGUI.get(), TankhandguiScreen::new);
			MenuScreens.m_96206_(BackpackPixelModMenus.TANKASHANDGUI.get(), TankashandguiScreen::new);
			MenuScreens.m_96206_(BackpackPixelModMenus.EXCONTAINERGUI.get(), ExcontainerguiScreen::new);
			MenuScreens.m_96206_(BackpackPixelModMenus.EXCONTAINERASGUI.get(), ExcontainerasguiScreen::new);
			MenuScreens.m_96206_(BackpackPixelModMenus.EXCONTAINERHANDGUI.get(), ExcontainerhandguiScreen::new);
			MenuScreens.m_96206_(BackpackPixelModMenus.EXCONTAINERASHANDGUI.get(), ExcontainerashandguiScreen::new);
			MenuScreens.m_96206_(BackpackPixelModMenus.EXMIXEDCONTAINERGUI.get(), ExmixedcontainerguiScreen::new);
			MenuScreens.m_96206_(BackpackPixelModMenus.EXMIXEDCONTAINERASGUI.get(), ExmixedcontainerasguiScreen::new);
			MenuScreens.m_96206_(BackpackPixelModMenus.EXMIXEDCONTAINERHANDGUI.get(), ExmixedcontainerhandguiScreen::new);
			MenuScreens.m_96206_(BackpackPixelModMenus.EXMIXEDCONTAINERASHANDGUI.get(), ExmixedcontainerashandguiScreen::new);
			MenuScreens.m_96206_(BackpackPixelModMenus.EXTANKGUI.get(), ExtankguiScreen::new);
			MenuScreens.m_96206_(BackpackPixelModMenus.EXTANKASGUI.get(), ExtankasguiScreen::new);
			MenuScreens.m_96206_(BackpackPixelModMenus.EXTANKHANDGUI.get(), ExtankhandguiScreen::new);
			MenuScreens.m_96206_(BackpackPixelModMenus.EXTANKASHANDGUI.get(), ExtankashandguiScreen::new);
			// The last five menus stand alone or in a pair rather than in the four-way families
			// above, but they are bound the same way.
			MenuScreens.m_96206_(BackpackPixelModMenus.MAINTENCEGUI.get(), MaintenceguiScreen::new);
			MenuScreens.m_96206_(BackpackPixelModMenus.FUNCTIONPACKGUI.get(), FunctionpackguiScreen::new);
			MenuScreens.m_96206_(BackpackPixelModMenus.FUNCTIONPACKHANDGUI.get(), FunctionpackhandguiScreen::new);
			MenuScreens.m_96206_(BackpackPixelModMenus.SCANNERGUI.get(), ScannerguiScreen::new);
			MenuScreens.m_96206_(BackpackPixelModMenus.DELIVERYGUI.get(), DeliveryguiScreen::new);
		});
	}
}
