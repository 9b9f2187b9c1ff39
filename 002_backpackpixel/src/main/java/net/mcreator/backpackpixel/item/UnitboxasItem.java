/*
 * Plain item whose only non-default property is fire resistance, so dropped copies survive fire
 * and lava.
 */
package net.mcreator.backpackpixel.item;

import net.minecraft.world.item.Item;

public class UnitboxasItem extends Item {
	public UnitboxasItem() {
		super(new Item.Properties().fireResistant());
	}
}
