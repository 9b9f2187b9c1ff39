/*
 * Exposes an item's contents as an 18-slot item handler kept in the item's CONTAINER data
 * component, with slots read from and written to that component.
 */
package net.mcreator.backpackpixel.item.inventory;

import net.minecraft.core.component.DataComponents;
import net.neoforged.neoforge.common.MutableDataComponentHolder;
import net.neoforged.neoforge.items.ComponentItemHandler;

public class ScannerInventoryCapability extends ComponentItemHandler {
	public ScannerInventoryCapability(MutableDataComponentHolder parent) {
		super(parent, DataComponents.CONTAINER, 18);
	}
}
