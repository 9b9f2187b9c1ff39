/*
 * Returns true when the backpackdown stack in the entity's attached player data is not in the
 * backpack_pixel:backpackdown item tag. It returns false when that stack is in the tag, and also
 * false for a null entity.
 */
package net.mcreator.backpackpixel.procedures;

import net.mcreator.backpackpixel.network.BackpackPixelModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;

public class BackpackdownexistProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (!((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackdown).is(ItemTags.create(ResourceLocation.parse("backpack_pixel:backpackdown"))))) {
			return true;
		}
		return false;
	}
}
