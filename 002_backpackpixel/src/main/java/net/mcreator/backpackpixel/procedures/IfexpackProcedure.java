/*
 * Returns true only when the player's stored backpackex stack carries the
 * backpack_pixel:backpackex item tag, and false for a null entity or any other stack.
 */
package net.mcreator.backpackpixel.procedures;

import net.mcreator.backpackpixel.network.BackpackPixelModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;

public class IfexpackProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackex).is(ItemTags.create(ResourceLocation.parse("backpack_pixel:backpackex")))) {
			return true;
		}
		return false;
	}
}
