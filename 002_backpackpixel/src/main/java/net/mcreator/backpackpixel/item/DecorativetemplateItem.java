/*
 * Plain item built with default properties; it adds no behaviour of its own.
 */
package net.mcreator.backpackpixel.item;

import net.minecraft.world.item.Item;

public class DecorativetemplateItem extends Item {
	public DecorativetemplateItem() {
		super(new Item.Properties());
	}
}
