/*
 * Returns the localised text for key info.backpack_pixel.grillebaffle as a plain string.
 */
package net.mcreator.backpackpixel.procedures;

import net.minecraft.network.chat.Component;

public class GrillebaffleinfoProcedure {
	public static String execute() {
		return Component.translatable("info.backpack_pixel.grillebaffle").getString();
	}
}
