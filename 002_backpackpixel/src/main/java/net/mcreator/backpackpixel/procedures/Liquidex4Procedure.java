/*
 * Returns true when liquidslot1 in the custom data of the player's backpackex stack is below 4. A
 * stack without that key reads 0 and passes, and a null entity returns false.
 */
package net.mcreator.backpackpixel.procedures;

import net.mcreator.backpackpixel.network.BackpackPixelModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.component.CustomData;

public class Liquidex4Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex
				.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("liquidslot1") < 4) {
			return true;
		}
		return false;
	}
}
