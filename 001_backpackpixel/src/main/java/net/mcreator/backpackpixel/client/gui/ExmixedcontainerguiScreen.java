/*
 * Draws a 300-by-177 container screen for ExmixedcontainerguiMenu, with a liquid tank made of five
 * segments and four image buttons. The constructor copies the world, the position and the player
 * from the menu. m_7286_ paints the tank and the panels, and m_88315_ adds hover text above the
 * tank. m_7856_ builds the buttons and puts them in the map shared with the menu. Three of the
 * buttons report presses both to the server and to the local handler.
 */
package net.mcreator.backpackpixel.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.backpackpixel.BackpackPixelMod;
import net.mcreator.backpackpixel.network.ExmixedcontainerguiButtonMessage;
import net.mcreator.backpackpixel.procedures.Exliquidname3Procedure;
import net.mcreator.backpackpixel.procedures.IffunctionpackProcedure;
import net.mcreator.backpackpixel.procedures.Liquidex31Procedure;
import net.mcreator.backpackpixel.procedures.Liquidex32Procedure;
import net.mcreator.backpackpixel.procedures.Liquidex33Procedure;
import net.mcreator.backpackpixel.procedures.Liquidex34Procedure;
import net.mcreator.backpackpixel.procedures.Liquidex35Procedure;
import net.mcreator.backpackpixel.world.inventory.ExmixedcontainerguiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ExmixedcontainerguiScreen extends AbstractContainerScreen<ExmixedcontainerguiMenu> {
	/**
	 * Assigned straight from the menu's field, so both classes use one map object; each button is
	 * stored under "button:<name>" and replaced whenever m_7856_ runs again.
	 */
	private final static HashMap<String, Object> guistate = ExmixedcontainerguiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_packoff;
	ImageButton imagebutton_packbutton;
	ImageButton imagebutton_packbutton1;
	ImageButton imagebutton_packbuttonis;

	/**
	 * x, y and z are kept only so every button message can carry the position back with its id.
	 */
	public ExmixedcontainerguiScreen(ExmixedcontainerguiMenu container, Inventory inventory, Component text) {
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
		// Both bounds are strict, so the hover area runs from 113 to 223 across and from 71 to 91
		// down, relative to f_97735_ and f_97736_; mouseX equal to f_97735_ + 112 shows nothing.
		if (mouseX > this.f_97735_ + 112 && mouseX < this.f_97735_ + 224 && mouseY > this.f_97736_ + 70 && mouseY < this.f_97736_ + 92)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237113_(Exliquidname3Procedure.execute(entity)), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The tank frame is drawn first so that the liquid segments painted next land on top of
		// it.
		guiGraphics.m_280163_(new ResourceLocation("backpack_pixel:textures/screens/tankbg2.png"), this.f_97735_ + 113, this.f_97736_ + 70, 0, 0, 112, 22, 112, 22);
		// The five segments are 25 wide but start only 22 apart (198, 176, 154, 132 and 110), so
		// neighbours overlap by 3 pixels. Because they are drawn from 35 down to 31, the
		// lower-numbered segment ends up on top wherever two overlap.
		if (Liquidex35Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("backpack_pixel:textures/screens/liquid.png"), this.f_97735_ + 198, this.f_97736_ + 71, 0, 0, 25, 20, 25, 20);
		if (Liquidex34Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("backpack_pixel:textures/screens/liquid.png"), this.f_97735_ + 176, this.f_97736_ + 71, 0, 0, 25, 20, 25, 20);
		if (Liquidex33Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("backpack_pixel:textures/screens/liquid.png"), this.f_97735_ + 154, this.f_97736_ + 71, 0, 0, 25, 20, 25, 20);
		if (Liquidex32Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("backpack_pixel:textures/screens/liquid.png"), this.f_97735_ + 132, this.f_97736_ + 71, 0, 0, 25, 20, 25, 20);
		if (Liquidex31Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("backpack_pixel:textures/screens/liquid.png"), this.f_97735_ + 110, this.f_97736_ + 71, 0, 0, 25, 20, 25, 20);
		// The panel covers offsets 62 to 238 across and -22 to 106 down, which contains the tank,
		// and it is drawn after the tank. The inventory strip starts at 106, where the panel ends,
		// and reaches 196, past the 177 set in the constructor.
		guiGraphics.m_280163_(new ResourceLocation("backpack_pixel:textures/screens/exmixedcontainergui2.png"), this.f_97735_ + 62, this.f_97736_ - 22, 0, 0, 176, 128, 176, 128);
		guiGraphics.m_280163_(new ResourceLocation("backpack_pixel:textures/screens/inventury.png"), this.f_97735_ + 62, this.f_97736_ + 106, 0, 0, 176, 90, 176, 90);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ and returns true, so the superclass never sees it; every
		// other key is passed on.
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
		// The 60x48 texture holds two 24-pixel-tall states stacked on top of each other; the 24
		// after the texture origin selects the lower one for the alternate state.
		imagebutton_packoff = new ImageButton(this.f_97735_ + 1, this.f_97736_ + 168, 60, 24, 0, 0, 24,
				new ResourceLocation("backpack_pixel:textures/screens/atlas/imagebutton_packoff.png"), 60, 48, e -> {
					// The action runs on both sides: the packet carries id 0 and the position to
					// the server, and handleButtonAction applies the same id on the client at
					// once.
					BackpackPixelMod.PACKET_HANDLER.sendToServer(new ExmixedcontainerguiButtonMessage(0, x, y, z));
					ExmixedcontainerguiButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_packoff", imagebutton_packoff);
		this.m_142416_(imagebutton_packoff);
		imagebutton_packbutton = new ImageButton(this.f_97735_ + 239, this.f_97736_ + 118, 60, 24, 0, 0, 24,
				new ResourceLocation("backpack_pixel:textures/screens/atlas/imagebutton_packbutton.png"), 60, 48, e -> {
					// The same check as the draw override, repeated on click, so a press does
					// nothing while IffunctionpackProcedure returns false.
					if (IffunctionpackProcedure.execute(entity)) {
						BackpackPixelMod.PACKET_HANDLER.sendToServer(new ExmixedcontainerguiButtonMessage(1, x, y, z));
						ExmixedcontainerguiButtonMessage.handleButtonAction(entity, 1, x, y, z);
					}
				}) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				// Recomputed on every draw, so f_93624_ always follows the procedure's current
				// result for this player.
				this.f_93624_ = IffunctionpackProcedure.execute(entity);
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_packbutton", imagebutton_packbutton);
		this.m_142416_(imagebutton_packbutton);
		imagebutton_packbutton1 = new ImageButton(this.f_97735_ + 239, this.f_97736_ + 143, 60, 24, 0, 0, 24,
				new ResourceLocation("backpack_pixel:textures/screens/atlas/imagebutton_packbutton1.png"), 60, 48, e -> {
					BackpackPixelMod.PACKET_HANDLER.sendToServer(new ExmixedcontainerguiButtonMessage(2, x, y, z));
					ExmixedcontainerguiButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_packbutton1", imagebutton_packbutton1);
		this.m_142416_(imagebutton_packbutton1);
		// The handler is empty: pressing this button sends no packet and runs no local action,
		// unlike ids 0 to 2.
		imagebutton_packbuttonis = new ImageButton(this.f_97735_ + 239, this.f_97736_ + 168, 60, 24, 0, 0, 24,
				new ResourceLocation("backpack_pixel:textures/screens/atlas/imagebutton_packbuttonis.png"), 60, 48, e -> {
				});
		guistate.put("button:imagebutton_packbuttonis", imagebutton_packbuttonis);
		this.m_142416_(imagebutton_packbuttonis);
	}
}
