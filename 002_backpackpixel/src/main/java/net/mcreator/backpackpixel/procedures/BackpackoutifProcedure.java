/*
 * Returns true exactly when the given stack is in the backpack_pixel:notpackable item tag, and
 * false otherwise.
 */
package net.mcreator.backpackpixel.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;

public class BackpackoutifProcedure {
	public static boolean execute(ItemStack itemstack) {
		if (itemstack.is(ItemTags.create(ResourceLocation.parse("backpack_pixel:notpackable")))) {
			return true;
		}
		return false;
	}
}
