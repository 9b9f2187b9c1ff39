// Stand-in for Minecraft's Button: written from backpack_pixel's calls, not the real class.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
	protected final OnPress onPress;

	protected Button(int x, int y, int width, int height, Component message, OnPress onPress) {
		super(x, y, width, height, message);
		this.onPress = onPress;
	}

	public void onPress() {
		onPress.onPress(this);
	}

	@Override
	protected void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		// Draws just the label at the corner, with no button background.
		guiGraphics.drawString(null, getMessage(), getX(), getY(), -1, false);
	}

	public interface OnPress {
		void onPress(Button button);
	}
}
