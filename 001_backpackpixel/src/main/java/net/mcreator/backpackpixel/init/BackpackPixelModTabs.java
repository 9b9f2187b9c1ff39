/*
 * Registers one creative mode tab that shows the mod's blocks and items. The tab is built inside a
 * supplier that the deferred register calls at registration. Its icon and contents are callbacks
 * too, so the registry objects from the block and item classes are read only when the game asks
 * for them.
 */
package net.mcreator.backpackpixel.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class BackpackPixelModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "backpack_pixel");
	/**
	 * The title is a translation key, and the icon is a fresh stack of the CONTAINER item each
	 * time it is requested. The display callback lists the entries, and the final builder call
	 * produces the tab.
	 */
	public static final RegistryObject<CreativeModeTab> BACKPACKPIXEL = REGISTRY.register("backpackpixel",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.backpack_pixel.backpackpixel"))
					.m_257737_(() -> new ItemStack(BackpackPixelModItems.CONTAINER.get())).m_257501_((parameters, tabData) -> {
						// Entries appear in the tab in the order they are accepted. Blocks are
						// passed as their item form, so the two placeable blocks come first.
						tabData.m_246326_(BackpackPixelModBlocks.BACKPACKMAINTENANCERACK.get().m_5456_());
						tabData.m_246326_(BackpackPixelModBlocks.DELIVERYPLATEFORM.get().m_5456_());
						// Plain items follow, then the base containers and tanks, their as forms,
						// and last the ten decorative templates.
						tabData.m_246326_(BackpackPixelModItems.UNITBOX.get());
						tabData.m_246326_(BackpackPixelModItems.UNITBOXAS.get());
						tabData.m_246326_(BackpackPixelModItems.FUNCTIONPACK.get());
						tabData.m_246326_(BackpackPixelModItems.COLLECTOR.get());
						tabData.m_246326_(BackpackPixelModItems.MAGNETICARM.get());
						tabData.m_246326_(BackpackPixelModItems.SCANNER.get());
						tabData.m_246326_(BackpackPixelModItems.CRUSHINGCLAW.get());
						tabData.m_246326_(BackpackPixelModItems.GRILLEBAFFLE.get());
						tabData.m_246326_(BackpackPixelModItems.XPSTORAGE.get());
						tabData.m_246326_(BackpackPixelModItems.CONTAINER.get());
						tabData.m_246326_(BackpackPixelModItems.TANK.get());
						tabData.m_246326_(BackpackPixelModItems.EXCONTAINER.get());
						tabData.m_246326_(BackpackPixelModItems.EXTANK.get());
						tabData.m_246326_(BackpackPixelModItems.EXMIXEDCONTAINER.get());
						// The as forms repeat the five container and tank items above in the same
						// order.
						tabData.m_246326_(BackpackPixelModItems.CONTAINERAS.get());
						tabData.m_246326_(BackpackPixelModItems.TANKAS.get());
						tabData.m_246326_(BackpackPixelModItems.EXCONTAINERAS.get());
						tabData.m_246326_(BackpackPixelModItems.EXTANKAS.get());
						tabData.m_246326_(BackpackPixelModItems.EXMIXEDCONTAINERAS.get());
						tabData.m_246326_(BackpackPixelModItems.DECORATIVETEMPLATE1.get());
						tabData.m_246326_(BackpackPixelModItems.DECORATIVETEMPLATE2.get());
						tabData.m_246326_(BackpackPixelModItems.DECORATIVETEMPLATE3.get());
						tabData.m_246326_(BackpackPixelModItems.DECORATIVETEMPLATE4.get());
						tabData.m_246326_(BackpackPixelModItems.DECORATIVETEMPLATE5.get());
						tabData.m_246326_(BackpackPixelModItems.DECORATIVETEMPLATE6.get());
						tabData.m_246326_(BackpackPixelModItems.DECORATIVETEMPLATE7.get());
						tabData.m_246326_(BackpackPixelModItems.DECORATIVETEMPLATE8.get());
						tabData.m_246326_(BackpackPixelModItems.DECORATIVETEMPLATE9.get());
						tabData.m_246326_(BackpackPixelModItems.DECORATIVETEMPLATE10.get());
					}).m_257652_());
}
