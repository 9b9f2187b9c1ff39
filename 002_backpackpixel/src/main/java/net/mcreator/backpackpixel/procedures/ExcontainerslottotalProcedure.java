/*
 * Writes the double 54.0 under the key "slottotal" in the given stack's custom data, replacing any
 * earlier value and changing the stack in place.
 */
package net.mcreator.backpackpixel.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class ExcontainerslottotalProcedure {
	public static void execute(ItemStack itemstack) {
		String _tagName = "slottotal";
		double _tagValue = 54.0;
		CustomData.update(DataComponents.CUSTOM_DATA, itemstack, _tag -> _tag.putDouble(_tagName, _tagValue));
	}
}
