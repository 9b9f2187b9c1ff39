/*
 * Plain item with default properties and no behaviour beyond the base Item.
 */
package net.mcreator.backpackpixel.item;

import net.minecraft.world.item.Item;

public class Decorativetemplate9Item extends Item {
	public Decorativetemplate9Item() {
		super(new Item.Properties());
	}
}
