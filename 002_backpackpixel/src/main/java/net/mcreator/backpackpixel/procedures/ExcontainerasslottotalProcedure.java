package net.mcreator.backpackpixel.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class ExcontainerasslottotalProcedure {
	public static void execute(ItemStack itemstack) {
		String _key78 = "slottotal";
		double _vall78 = 78.0;
		CustomData.update(DataComponents.CUSTOM_DATA, itemstack, _tag -> _tag.putDouble(_key78, _vall78));
	}
}
