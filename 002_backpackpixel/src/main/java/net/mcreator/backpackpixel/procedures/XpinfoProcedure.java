/*
 * Looks up the translation key info.backpack_pixel.xp and returns its text in the active language
 * as a plain String.
 */
package net.mcreator.backpackpixel.procedures;

import net.minecraft.network.chat.Component;

public class XpinfoProcedure {
	public static String execute() {

		return Component.translatable("info.backpack_pixel.xp").getString();
	}
}
