// Stand-in for Minecraft's ImageButton: written from backpack_pixel's calls, not the real class.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

public class ImageButton extends Button {
	private final ResourceLocation texture;
	private final int u, v, yDiff, texWidth, texHeight;

	public ImageButton(int x, int y, int width, int height, int u, int v, int yDiff, ResourceLocation texture, int texWidth, int texHeight, OnPress onPress) {
		super(x, y, width, height, onPress);
		this.texture = texture;
		this.u = u;
		this.v = v;
		this.yDiff = yDiff;
		this.texWidth = texWidth;
		this.texHeight = texHeight;
	}

	public void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		// Only hover shifts v here; Minecraft also shifts it for focus, and by twice yDiff when
		// inactive.
		graphics.m_280163_(texture, f_93620_, f_93621_, u, v + (f_93622_ ? yDiff : 0), f_93618_, f_93619_, texWidth, texHeight);
	}
}
