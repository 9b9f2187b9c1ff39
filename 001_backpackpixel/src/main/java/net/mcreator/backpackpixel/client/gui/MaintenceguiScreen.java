/*
 * Draws the client screen for the maintenance menu: a 300 by 177 panel with three tall slot
 * backgrounds, an inventory panel, and a model of a living entity that turns to follow the mouse.
 * The entity comes from a procedure given the menu's player, and it is drawn only when that result
 * is a LivingEntity.
 */
package net.mcreator.backpackpixel.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.backpackpixel.procedures.EntityguirenderProcedure;
import net.mcreator.backpackpixel.world.inventory.MaintenceguiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

public class MaintenceguiScreen extends AbstractContainerScreen<MaintenceguiMenu> {
	private final Player entity;

	public MaintenceguiScreen(MaintenceguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.entity = container.entity;
		this.f_97726_ = 300;
		this.f_97727_ = 177;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The dimmed background goes first and tooltips go last, so tooltips sit above both the
		// slots and the entity model.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		if (EntityguirenderProcedure.execute(entity) instanceof LivingEntity livingEntity) {
			// The model is anchored at leftPos+90, topPos+80 with scale 30. Its yaw and pitch are
			// atan of the mouse offset from x+90 and y+31, divided by 40. A mouse 40 px left of
			// x+90 gives atan(1), about 0.79 rad of turn.
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 90, this.f_97736_ + 80, 30, 0f + (float) Math.atan((this.f_97735_ + 90 - mouseX) / 40.0),
					(float) Math.atan((this.f_97736_ + 31 - mouseY) / 40.0), livingEntity);
		}
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The three 20 by 60 images sit 36 px apart starting at x+122, all at y+16. Blending is on
		// so their transparent pixels let the panel behind show through.
		guiGraphics.m_280163_(new ResourceLocation("backpack_pixel:textures/screens/functionpackgui2.png"), this.f_97735_ + 122, this.f_97736_ + 16, 0, 0, 20, 60, 20, 60);
		guiGraphics.m_280163_(new ResourceLocation("backpack_pixel:textures/screens/functionpackgui2.png"), this.f_97735_ + 158, this.f_97736_ + 16, 0, 0, 20, 60, 20, 60);
		guiGraphics.m_280163_(new ResourceLocation("backpack_pixel:textures/screens/functionpackgui2.png"), this.f_97735_ + 194, this.f_97736_ + 16, 0, 0, 20, 60, 20, 60);
		guiGraphics.m_280163_(new ResourceLocation("backpack_pixel:textures/screens/inventury.png"), this.f_97735_ + 62, this.f_97736_ + 89, 0, 0, 176, 90, 176, 90);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is GLFW's Escape. Closing through the player also tells the server, and
		// returning true stops the default key handling.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * Left empty, so the default title and inventory labels are not drawn over the custom
	 * textures.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}
}
