/*
 * Builds a component from the info.backpack_pixel.scanner key and returns its getString text.
 */
package net.mcreator.backpackpixel.procedures;

import net.minecraft.network.chat.Component;

public class ScannerinfoProcedure {
	public static String execute() {
		return Component.m_237115_("info.backpack_pixel.scanner").getString();
	}
}
