// Stand-in for Minecraft's InventoryScreen: written from backpack_pixel's calls, not the real class.
package net.minecraft.client.gui.screens.inventory;

import javax.annotation.Nullable;

import org.joml.Quaternionf;
import org.joml.Vector3f;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.LivingEntity;

import host.Game;

public class InventoryScreen {
	public static void renderEntityInInventory(GuiGraphics guiGraphics, float x, float y, float scale, Vector3f translate, Quaternionf pose, @Nullable Quaternionf cameraOrientation, LivingEntity entity) {
		// Prints the entity's pose instead of drawing it.
		Game.print(String.format("  entity %s at %.0f,%.0f scale %.0f body %.0f head %.0f", entity.getClass().getSimpleName(), x, y, scale, entity.yBodyRot, entity.yHeadRot));
	}
}
