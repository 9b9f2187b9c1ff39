/*
 * Looks up the scanner info translation key and returns its text as a plain string.
 */
package net.mcreator.backpackpixel.procedures;

import net.minecraft.network.chat.Component;

public class ScannerinfoProcedure {
	public static String execute() {
		return Component.translatable("info.backpack_pixel.scanner").getString();
	}
}
