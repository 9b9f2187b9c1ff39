/*
 * Turns the liquid key stored as liquidname1 on the player's backpackdown stack into that block's
 * display name. The key is lowercased first because resource location paths must be lowercase.
 */
package net.mcreator.backpackpixel.procedures;

import java.util.Locale;

import net.mcreator.backpackpixel.network.BackpackPixelModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.registries.ForgeRegistries;

public class Liquidname1Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ((ForgeRegistries.BLOCKS.getValue(new ResourceLocation((((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown).m_41784_().m_128461_("liquidname1").toLowerCase(Locale.ENGLISH)))).m_49954_().getString()));
	}
}
