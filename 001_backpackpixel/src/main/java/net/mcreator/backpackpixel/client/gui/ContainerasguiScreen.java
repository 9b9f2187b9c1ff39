/*
 * Opens a container screen that draws two textures and adds four image buttons along its left and
 * right edges. Clicking a button sends a ContainerasguiButtonMessage carrying the button id and
 * the x, y, z copied from the menu to the server, and also calls handleButtonAction on the client
 * with the same values. Two of the buttons are shown and accepted only while IfexpackProcedure or
 * IffunctionpackProcedure returns true for the player. Each button is also stored under a
 * "button:" key in the guistate map it shares with ContainerasguiMenu.
 */
package net.mcreator.backpackpixel.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.backpackpixel.BackpackPixelMod;
import net.mcreator.backpackpixel.network.ContainerasguiButtonMessage;
import net.mcreator.backpackpixel.procedures.IfexpackProcedure;
import net.mcreator.backpackpixel.procedures.IffunctionpackProcedure;
import net.mcreator.backpackpixel.world.inventory.ContainerasguiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ContainerasguiScreen extends AbstractContainerScreen<ContainerasguiMenu> {
	/**
	 * This is the same static map object as ContainerasguiMenu.guistate, so it is shared by every
	 * instance of this screen. Each m_7856_ call replaces the entries under the same keys.
	 */
	private final static HashMap<String, Object> guistate = ContainerasguiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_packoff;
	ImageButton imagebutton_packbutton;
	ImageButton imagebutton_packbuttonis;
	ImageButton imagebutton_packbutton1;

	public ContainerasguiScreen(ContainerasguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// With f_97726_ set to 300, both textures in m_7286_ are centred on 150: the 248-wide
		// panel starts at 26 (26 + 124 = 150) and the 176-wide panel starts at 62 (62 + 88 = 150).
		this.f_97726_ = 300;
		this.f_97727_ = 177;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// m_280273_ runs before super so it is drawn underneath, and m_280072_ runs after so it is
		// drawn on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The first panel is 89 high, so the second panel starts at an offset of exactly 89 to sit
		// directly beneath it.
		guiGraphics.m_280163_(new ResourceLocation("backpack_pixel:textures/screens/containerasgui2.png"), this.f_97735_ + 26, this.f_97736_ + 0, 0, 0, 248, 89, 248, 89);
		guiGraphics.m_280163_(new ResourceLocation("backpack_pixel:textures/screens/inventury.png"), this.f_97735_ + 62, this.f_97736_ + 89, 0, 0, 176, 90, 176, 90);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			// Returning true here means super never sees key 256.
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
		// The 60x48 sheet holds two 24-high button states stacked vertically, and the argument 24
		// is the vertical offset to the second state.
		imagebutton_packoff = new ImageButton(this.f_97735_ + 1, this.f_97736_ + 151, 60, 24, 0, 0, 24, new ResourceLocation("backpack_pixel:textures/screens/atlas/imagebutton_packoff.png"), 60, 48, e -> {
			BackpackPixelMod.PACKET_HANDLER.sendToServer(new ContainerasguiButtonMessage(0, x, y, z));
			// The action is also run on the client with the same id and position, so it takes
			// effect locally without waiting for the server.
			ContainerasguiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_packoff", imagebutton_packoff);
		this.m_142416_(imagebutton_packoff);
		imagebutton_packbutton = new ImageButton(this.f_97735_ + 239, this.f_97736_ + 151, 60, 24, 0, 0, 24, new ResourceLocation("backpack_pixel:textures/screens/atlas/imagebutton_packbutton.png"), 60, 48, e -> {
			// The condition is checked again on click, not only at render time, so no message is
			// sent while it is false.
			if (IfexpackProcedure.execute(entity)) {
				BackpackPixelMod.PACKET_HANDLER.sendToServer(new ContainerasguiButtonMessage(1, x, y, z));
				ContainerasguiButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				// Visibility follows the procedure's condition each frame
				this.f_93624_ = IfexpackProcedure.execute(entity);
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_packbutton", imagebutton_packbutton);
		this.m_142416_(imagebutton_packbutton);
		// The three right-hand buttons sit at y offsets 101, 126 and 151: 24 high each with a
		// 1-pixel gap. This one has an empty handler, so clicking it sends nothing.
		imagebutton_packbuttonis = new ImageButton(this.f_97735_ + 239, this.f_97736_ + 126, 60, 24, 0, 0, 24, new ResourceLocation("backpack_pixel:textures/screens/atlas/imagebutton_packbuttonis.png"), 60, 48, e -> {
		});
		guistate.put("button:imagebutton_packbuttonis", imagebutton_packbuttonis);
		this.m_142416_(imagebutton_packbuttonis);
		imagebutton_packbutton1 = new ImageButton(this.f_97735_ + 239, this.f_97736_ + 101, 60, 24, 0, 0, 24, new ResourceLocation("backpack_pixel:textures/screens/atlas/imagebutton_packbutton1.png"), 60, 48, e -> {
			if (IffunctionpackProcedure.execute(entity)) {
				BackpackPixelMod.PACKET_HANDLER.sendToServer(new ContainerasguiButtonMessage(3, x, y, z));
				ContainerasguiButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				// Uses the same per-frame visibility rule as imagebutton_packbutton, but with
				// IffunctionpackProcedure, and the click handler above checks it again.
				this.f_93624_ = IffunctionpackProcedure.execute(entity);
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_packbutton1", imagebutton_packbutton1);
		this.m_142416_(imagebutton_packbutton1);
	}
}
