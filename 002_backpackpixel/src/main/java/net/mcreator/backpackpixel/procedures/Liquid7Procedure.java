/*
 * Returns true when the liquidslot1 custom-data value of the player's backpackdown stack is below
 * 7. A null entity gives false.
 */
package net.mcreator.backpackpixel.procedures;

import net.mcreator.backpackpixel.network.BackpackPixelModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.component.CustomData;

public class Liquid7Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// For example, 6.9 passes and 7 fails. A stack without custom data reads as 0 and passes.
		if ((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackdown
				.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("liquidslot1") < 7) {
			return true;
		}
		return false;
	}
}
