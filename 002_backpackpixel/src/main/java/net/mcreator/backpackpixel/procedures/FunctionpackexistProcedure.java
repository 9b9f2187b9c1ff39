/*
 * Returns false for a null entity or when the player's stored backpackup stack holds the
 * FUNCTIONPACK item, and true for any other item.
 */
package net.mcreator.backpackpixel.procedures;

import net.mcreator.backpackpixel.init.BackpackPixelModItems;
import net.mcreator.backpackpixel.network.BackpackPixelModVariables;
import net.minecraft.world.entity.Entity;

public class FunctionpackexistProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackup.getItem() == BackpackPixelModItems.FUNCTIONPACK.get()) {
			return false;
		} else {
			return true;
		}
	}
}
