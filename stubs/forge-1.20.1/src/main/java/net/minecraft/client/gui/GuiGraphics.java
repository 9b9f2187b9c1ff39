// Stand-in for Minecraft's GuiGraphics: written from backpack_pixel's calls, not the real class.
package net.minecraft.client.gui;

import host.Game;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	public final boolean record;

	public GuiGraphics(boolean record) {
		this.record = record;
	}

	private void log(String s) {
		if (record)
			Game.log(s);
	}

	/**
	 * Draws nothing, unlike Minecraft: it only logs the call, and only when record is true.
	 */
	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) {
		log("blit " + texture + " at " + x + "," + y + " size " + width + "x" + height + (u != 0 || v != 0 ? " uv " + (int) u + "," + (int) v : ""));
	}

	public void m_280557_(Font font, Component text, int x, int y) {
		log("tooltip: " + text.getString());
	}

	public void m_280666_(Font font, List<Component> lines, int x, int y) {
		lines.forEach(l -> log("tooltip: " + l.getString()));
	}
}
