// Stand-in for Minecraft's GuiGraphics: written from backpack_pixel's calls, not the real class.
package net.minecraft.client.gui;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import host.Game;

/**
 * Each method only hands a text line to Game.print and draws nothing, unlike Minecraft's
 * GuiGraphics.
 */
public class GuiGraphics {
	public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		Game.print("  blit " + texture + " at " + x + "," + y + " " + width + "x" + height);
	}

	public void blitSprite(ResourceLocation sprite, int x, int y, int width, int height) {
		Game.print("  sprite " + sprite + " at " + x + "," + y + " " + width + "x" + height);
	}

	public void drawString(Font font, Component text, int x, int y, int color, boolean shadow) {
		Game.print("  text \"" + text.getString() + "\" at " + x + "," + y);
	}

	public void renderItem(ItemStack stack, int x, int y) {
		Game.print("  item " + Game.describe(stack) + " at " + x + "," + y);
	}

	public void renderComponentTooltip(Font font, List<Component> lines, int x, int y) {
		Game.print("  tooltip at " + x + "," + y + ": " + lines.stream().map(Component::getString).collect(Collectors.joining(" | ")));
	}
}
