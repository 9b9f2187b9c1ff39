/*
 * Stores 36 under the key "slottotal" on the given item stack's tag.
 */
package net.mcreator.backpackpixel.procedures;

import net.minecraft.world.item.ItemStack;

public class ContainerslottotalProcedure {
	public static void execute(ItemStack itemstack) {
		(itemstack.m_41784_()).m_128347_("slottotal", 36);
	}
}
