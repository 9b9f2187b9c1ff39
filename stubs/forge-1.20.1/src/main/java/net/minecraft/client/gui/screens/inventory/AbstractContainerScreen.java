// Stand-in for Minecraft's AbstractContainerScreen: written from backpack_pixel's calls, not the real class.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.TooltipFlag;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
	protected final T f_97732_;
	protected int f_97726_ = 176, f_97727_ = 166;
	public int f_97735_, f_97736_;
	protected Slot f_97734_;

	public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
		super(title);
		this.f_97732_ = menu;
	}

	protected void m_7856_() {
		f_97735_ = (f_96543_ - f_97726_) / 2;
		f_97736_ = (f_96544_ - f_97727_) / 2;
	}

	/**
	 * Renders only background and widgets, with no slots, items or labels, and picks the hovered
	 * slot without Minecraft's check that the slot is active.
	 */
	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		m_7286_(graphics, partialTick, mouseX, mouseY);
		super.m_88315_(graphics, mouseX, mouseY, partialTick);
		f_97734_ = null;
		for (Slot s : f_97732_.f_38839_)
			if (mouseX >= f_97735_ + s.f_40220_ - 1 && mouseX < f_97735_ + s.f_40220_ + 17 && mouseY >= f_97736_ + s.f_40221_ - 1 && mouseY < f_97736_ + s.f_40221_ + 17)
				f_97734_ = s;
		m_280003_(graphics, mouseX, mouseY);
	}

	protected abstract void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);

	/**
	 * Empty here; Minecraft's default draws the title and inventory labels.
	 */
	protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
	}

	protected void m_280072_(GuiGraphics graphics, int mouseX, int mouseY) {
		if (f_97732_.m_142621_().m_41619_() && f_97734_ != null && f_97734_.m_6657_())
			graphics.m_280666_(f_96547_, f_97734_.m_7993_().m_41651_(f_96541_.f_91074_, TooltipFlag.f_256752_), mouseX, mouseY);
	}

	public void m_7379_() {
		f_96541_.f_91074_.m_6915_();
	}

	public void m_7861_() {
		f_97732_.m_6877_(f_96541_.f_91074_);
	}
}
