/*
 * Plain item built with default properties; it adds no behaviour of its own.
 */
package net.mcreator.backpackpixel.item;

import net.minecraft.world.item.Item;

public class Decorativetemplate8Item extends Item {
	public Decorativetemplate8Item() {
		super(new Item.Properties());
	}
}
