/*
 * Draws the same 300-by-177 tank-and-panel screen as ExmixedcontainerguiScreen, but for
 * ExmixedcontainerhandguiMenu. The five tank segments and the hover name are read through the
 * Handliquid procedures instead of the Liquidex ones. m_7856_ adds only one button, which sends
 * action id 0 to the server and also runs it locally. Its static map is the menu's own map, so the
 * button stored there can be read through the menu.
 */
package net.mcreator.backpackpixel.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.backpackpixel.BackpackPixelMod;
import net.mcreator.backpackpixel.network.ExmixedcontainerhandguiButtonMessage;
import net.mcreator.backpackpixel.procedures.Handliquid31Procedure;
import net.mcreator.backpackpixel.procedures.Handliquid32Procedure;
import net.mcreator.backpackpixel.procedures.Handliquid33Procedure;
import net.mcreator.backpackpixel.procedures.Handliquid34Procedure;
import net.mcreator.backpackpixel.procedures.Handliquid35Procedure;
import net.mcreator.backpackpixel.procedures.Handliquidname3Procedure;
import net.mcreator.backpackpixel.world.inventory.ExmixedcontainerhandguiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ExmixedcontainerhandguiScreen extends AbstractContainerScreen<ExmixedcontainerhandguiMenu> {
	/**
	 * This holds the same map object as ExmixedcontainerhandguiMenu.guistate, so the button put
	 * there in m_7856_ can be read through the menu.
	 */
	private final static HashMap<String, Object> guistate = ExmixedcontainerhandguiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_packon;

	public ExmixedcontainerhandguiScreen(ExmixedcontainerhandguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 300;
		this.f_97727_ = 177;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The hover area is exclusive on both axes, from offset 112 to 224 across and 70 to 92
		// down, and the text comes from Handliquidname3Procedure for this player.
		if (mouseX > this.f_97735_ + 112 && mouseX < this.f_97735_ + 224 && mouseY > this.f_97736_ + 70 && mouseY < this.f_97736_ + 92)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237113_(Handliquidname3Procedure.execute(entity)), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("backpack_pixel:textures/screens/tankbg2.png"), this.f_97735_ + 113, this.f_97736_ + 70, 0, 0, 112, 22, 112, 22);
		// Each segment is drawn only when its Handliquid procedure returns true. The segments are
		// 22 apart and 25 wide, and they are drawn from 35 down to 31, so the lower number wins in
		// each 3-pixel overlap.
		if (Handliquid35Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("backpack_pixel:textures/screens/liquid.png"), this.f_97735_ + 198, this.f_97736_ + 71, 0, 0, 25, 20, 25, 20);
		if (Handliquid34Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("backpack_pixel:textures/screens/liquid.png"), this.f_97735_ + 176, this.f_97736_ + 71, 0, 0, 25, 20, 25, 20);
		if (Handliquid33Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("backpack_pixel:textures/screens/liquid.png"), this.f_97735_ + 154, this.f_97736_ + 71, 0, 0, 25, 20, 25, 20);
		if (Handliquid32Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("backpack_pixel:textures/screens/liquid.png"), this.f_97735_ + 132, this.f_97736_ + 71, 0, 0, 25, 20, 25, 20);
		if (Handliquid31Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("backpack_pixel:textures/screens/liquid.png"), this.f_97735_ + 110, this.f_97736_ + 71, 0, 0, 25, 20, 25, 20);
		// The panel is drawn after the tank and its area encloses it. The inventory strip follows
		// directly at offset 106, which is where the panel's 128-pixel height, starting at -22,
		// ends.
		guiGraphics.m_280163_(new ResourceLocation("backpack_pixel:textures/screens/exmixedcontainergui2.png"), this.f_97735_ + 62, this.f_97736_ - 22, 0, 0, 176, 128, 176, 128);
		guiGraphics.m_280163_(new ResourceLocation("backpack_pixel:textures/screens/inventury.png"), this.f_97735_ + 62, this.f_97736_ + 106, 0, 0, 176, 90, 176, 90);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed through m_6915_ and returns true; all other keys go to the
		// superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// This button takes the same spot and size as the first button of
		// ExmixedcontainerguiScreen, at offsets 1 and 168, size 60x24, with a two-state 60x48
		// texture.
		imagebutton_packon = new ImageButton(this.f_97735_ + 1, this.f_97736_ + 168, 60, 24, 0, 0, 24,
				new ResourceLocation("backpack_pixel:textures/screens/atlas/imagebutton_packon.png"), 60, 48, e -> {
					// This sends id 0 with the position to the server, then applies the same
					// action on the client through handleButtonAction.
					BackpackPixelMod.PACKET_HANDLER.sendToServer(new ExmixedcontainerhandguiButtonMessage(0, x, y, z));
					ExmixedcontainerhandguiButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_packon", imagebutton_packon);
		this.m_142416_(imagebutton_packon);
	}
}
