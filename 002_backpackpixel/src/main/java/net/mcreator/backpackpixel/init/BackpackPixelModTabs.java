/*
 * Registers a single creative-mode tab under the backpack_pixel namespace, with its icon and
 * contents taken from item and block holders in the other registers. Both lambdas run lazily, only
 * when the tab is built or shown. The item and block registers must be filled by then, or the get
 * calls fail. Entries appear in the tab in the order they are accepted.
 */
package net.mcreator.backpackpixel.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BackpackPixelModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "backpack_pixel");
	/**
	 * The title is a translation key, so the visible name comes from the language files. The icon
	 * supplier runs on demand, which lets it use an item that is not yet registered when this
	 * field initializes.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> BACKPACKPIXEL = REGISTRY.register("backpackpixel", () -> CreativeModeTab.builder().title(Component.translatable("item_group.backpack_pixel.backpackpixel")).icon(() -> new ItemStack(BackpackPixelModItems.CONTAINER.get())).displayItems((parameters, tabData) -> {
		// Blocks go in through their item form, so each block needs a registered block item.
		tabData.accept(BackpackPixelModBlocks.BACKPACKMAINTENANCERACK.get().asItem());
		tabData.accept(BackpackPixelModBlocks.DELIVERYPLATEFORM.get().asItem());
		// Item entries follow the two blocks, and reordering these calls reorders the tab.
		tabData.accept(BackpackPixelModItems.UNITBOX.get());
		tabData.accept(BackpackPixelModItems.UNITBOXAS.get());
		tabData.accept(BackpackPixelModItems.FUNCTIONPACK.get());
		tabData.accept(BackpackPixelModItems.COLLECTOR.get());
		tabData.accept(BackpackPixelModItems.MAGNETICARM.get());
		tabData.accept(BackpackPixelModItems.SCANNER.get());
		tabData.accept(BackpackPixelModItems.CRUSHINGCLAW.get());
		tabData.accept(BackpackPixelModItems.GRILLEBAFFLE.get());
		tabData.accept(BackpackPixelModItems.XPSTORAGE.get());
		tabData.accept(BackpackPixelModItems.CONTAINER.get());
		tabData.accept(BackpackPixelModItems.TANK.get());
		tabData.accept(BackpackPixelModItems.EXCONTAINER.get());
		tabData.accept(BackpackPixelModItems.EXTANK.get());
		tabData.accept(BackpackPixelModItems.EXMIXEDCONTAINER.get());
		tabData.accept(BackpackPixelModItems.CONTAINERAS.get());
		tabData.accept(BackpackPixelModItems.TANKAS.get());
		tabData.accept(BackpackPixelModItems.EXCONTAINERAS.get());
		tabData.accept(BackpackPixelModItems.EXTANKAS.get());
		tabData.accept(BackpackPixelModItems.EXMIXEDCONTAINERAS.get());
		// The ten decorative templates close the list, shown in numeric order from one to ten.
		tabData.accept(BackpackPixelModItems.DECORATIVETEMPLATE1.get());
		tabData.accept(BackpackPixelModItems.DECORATIVETEMPLATE2.get());
		tabData.accept(BackpackPixelModItems.DECORATIVETEMPLATE3.get());
		tabData.accept(BackpackPixelModItems.DECORATIVETEMPLATE4.get());
		tabData.accept(BackpackPixelModItems.DECORATIVETEMPLATE5.get());
		tabData.accept(BackpackPixelModItems.DECORATIVETEMPLATE6.get());
		tabData.accept(BackpackPixelModItems.DECORATIVETEMPLATE7.get());
		tabData.accept(BackpackPixelModItems.DECORATIVETEMPLATE8.get());
		tabData.accept(BackpackPixelModItems.DECORATIVETEMPLATE9.get());
		tabData.accept(BackpackPixelModItems.DECORATIVETEMPLATE10.get());
	}).build());
}
