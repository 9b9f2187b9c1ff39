/*
 * Plain item with default properties and no behaviour beyond the base Item.
 */
package net.mcreator.backpackpixel.item;

import net.minecraft.world.item.Item;

public class Decorativetemplate10Item extends Item {
	public Decorativetemplate10Item() {
		super(new Item.Properties());
	}
}
