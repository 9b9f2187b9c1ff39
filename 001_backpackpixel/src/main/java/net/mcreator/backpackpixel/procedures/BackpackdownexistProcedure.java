/*
 * Reports true when the entity's stored backpackdown item lacks the backpack_pixel:backpackdown
 * item tag; a null entity or a tagged item gives false.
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
		// Without the capability, a fresh default PlayerVariables is checked instead.
		if ((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown
				.m_204117_(ItemTags.create(new ResourceLocation("backpack_pixel:backpackdown")))) {
			return false;
		}
		return true;
	}
}
