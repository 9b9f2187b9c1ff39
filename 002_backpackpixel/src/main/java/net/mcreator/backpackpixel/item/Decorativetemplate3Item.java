/*
 * Plain item with default properties and no behaviour beyond the base Item.
 */
package net.mcreator.backpackpixel.item;

import net.minecraft.world.item.Item;

public class Decorativetemplate3Item extends Item {
	public Decorativetemplate3Item() {
		super(new Item.Properties());
	}
}
