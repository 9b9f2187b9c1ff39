// Stand-in for Minecraft's AbstractWidget: written from backpack_pixel's calls, not the real class.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;

public abstract class AbstractWidget {
	public int f_93620_, f_93621_;
	protected int f_93618_, f_93619_;
	public boolean f_93624_ = true;
	protected boolean f_93622_;

	public AbstractWidget(int x, int y, int width, int height) {
		this.f_93620_ = x;
		this.f_93621_ = y;
		this.f_93618_ = width;
		this.f_93619_ = height;
	}

	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		if (f_93624_) {
			f_93622_ = mouseX >= f_93620_ && mouseY >= f_93621_ && mouseX < f_93620_ + f_93618_ && mouseY < f_93621_ + f_93619_;
			m_87963_(graphics, mouseX, mouseY, partialTick);
		}
	}

	public abstract void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick);

	/**
	 * Ignores which button was pressed and plays no sound; Minecraft only accepts valid buttons
	 * and plays a click.
	 */
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		if (!f_93624_ || mouseX < f_93620_ || mouseY < f_93621_ || mouseX >= f_93620_ + f_93618_ || mouseY >= f_93621_ + f_93619_)
			return false;
		m_5716_(mouseX, mouseY);
		return true;
	}

	public void m_5716_(double mouseX, double mouseY) {
	}
}
