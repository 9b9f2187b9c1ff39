/*
 * Plain item built with default properties; it adds no behaviour of its own.
 */
package net.mcreator.backpackpixel.item;

import net.minecraft.world.item.Item;

public class UnitboxItem extends Item {
	public UnitboxItem() {
		super(new Item.Properties());
	}
}
