/*
 * Returns the display name of the block whose id is saved under liquidname1 in the custom data of
 * the player's stored backpackdown stack. The id is lowercased with the English locale before the
 * block registry lookup.
 */
package net.mcreator.backpackpixel.procedures;

import java.util.Locale;

import net.mcreator.backpackpixel.network.BackpackPixelModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.component.CustomData;

public class Liquidname1Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ((BuiltInRegistries.BLOCK.get(ResourceLocation.parse(((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackdown
				.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
				.copyTag().getString("liquidname1").toLowerCase(Locale.ENGLISH))))).getName().getString();
	}
}
