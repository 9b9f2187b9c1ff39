/*
 * Defines an item identical in setup to the other template item: properties built once in the
 * constructor.
 */
package net.mcreator.backpackpixel.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class Decorativetemplate6Item extends Item {
	public Decorativetemplate6Item() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
