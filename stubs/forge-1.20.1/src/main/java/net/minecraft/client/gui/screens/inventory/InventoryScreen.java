// Stand-in for Minecraft's InventoryScreen: written from backpack_pixel's calls, not the real class.
package net.minecraft.client.gui.screens.inventory;

import host.Game;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.LivingEntity;

public class InventoryScreen {
	public static void renderEntityInInventoryFollowsAngle(GuiGraphics graphics, int x, int y, int scale, float angleX, float angleY, LivingEntity entity) {
		if (graphics.record)
			Game.log("entity preview " + entity.getClass().getSimpleName() + " at " + x + "," + y + " scale " + scale);
	}
}
