/*
 * Defines a plain item whose tooltip adds one line for each newline-separated line of a
 * procedure's text, after any lines the base class adds.
 */
package net.mcreator.backpackpixel.item;

import java.util.List;

import net.mcreator.backpackpixel.procedures.MagneticarminfoProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public class MagneticarmItem extends Item {
	public MagneticarmItem() {
		super(new Item.Properties());
	}

	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, List<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, context, list, flag);
		// An empty result still adds one empty line, since split returns the whole string as a
		// single element.
		for (String line : MagneticarminfoProcedure.execute().split("\n"))
			list.add(Component.literal(line));
	}
}
