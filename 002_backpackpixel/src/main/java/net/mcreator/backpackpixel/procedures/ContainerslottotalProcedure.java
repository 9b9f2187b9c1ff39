/*
 * Writes 36 under the key slottotal in the stack's custom data, replacing any earlier value.
 */
package net.mcreator.backpackpixel.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class ContainerslottotalProcedure {
	public static void execute(ItemStack itemstack) {
		String _tagName = "slottotal";
		double _tagValue = 36;
		// The value is stored as a double, so readers must fetch it with getDouble.
		CustomData.update(DataComponents.CUSTOM_DATA, itemstack, nbt -> nbt.putDouble(_tagName, _tagValue));
	}
}
