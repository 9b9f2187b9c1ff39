/*
 * Returns the translated text for the info.backpack_pixel.xp key.
 */
package net.mcreator.backpackpixel.procedures;

import net.minecraft.network.chat.Component;

public class XpinfoProcedure {
	public static String execute() {
		return Component.m_237115_("info.backpack_pixel.xp").getString();
	}
}
