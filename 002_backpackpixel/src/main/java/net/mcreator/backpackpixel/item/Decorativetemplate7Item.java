/*
 * Plain item with default properties and no behaviour beyond the base Item.
 */
package net.mcreator.backpackpixel.item;

import net.minecraft.world.item.Item;

public class Decorativetemplate7Item extends Item {
	public Decorativetemplate7Item() {
		super(new Item.Properties());
	}
}
