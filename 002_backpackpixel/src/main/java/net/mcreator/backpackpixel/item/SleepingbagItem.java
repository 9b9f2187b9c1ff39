/*
 * Plain item with default properties and no behaviour beyond the base Item.
 */
package net.mcreator.backpackpixel.item;

import net.minecraft.world.item.Item;

public class SleepingbagItem extends Item {
	public SleepingbagItem() {
		super(new Item.Properties());
	}
}
