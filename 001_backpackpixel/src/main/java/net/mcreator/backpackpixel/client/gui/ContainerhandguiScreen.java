/*
 * Opens a container screen that draws two stacked 176-wide textures and adds one image button at
 * the lower left. Clicking the button sends a ContainerhandguiButtonMessage with id 0 and the
 * menu's x, y, z to the server, and also runs handleButtonAction on the client. The button is
 * stored in the static guistate map shared with ContainerhandguiMenu.
 */
package net.mcreator.backpackpixel.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.backpackpixel.BackpackPixelMod;
import net.mcreator.backpackpixel.network.ContainerhandguiButtonMessage;
import net.mcreator.backpackpixel.world.inventory.ContainerhandguiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ContainerhandguiScreen extends AbstractContainerScreen<ContainerhandguiMenu> {
	/**
	 * This is the same static map as ContainerhandguiMenu.guistate and is shared by all instances,
	 * so reopening the screen overwrites the "button:imagebutton_packon" entry.
	 */
	private final static HashMap<String, Object> guistate = ContainerhandguiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_packon;

	public ContainerhandguiScreen(ContainerhandguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 300 is wider than the 176-wide textures, which are drawn at offset 62, so they stay
		// centred: 62 + 88 = 150.
		this.f_97726_ = 300;
		this.f_97727_ = 177;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Drawn at offset 0 with a height of 89, so the panel below, drawn at offset 89, starts
		// right where this one ends.
		guiGraphics.m_280163_(new ResourceLocation("backpack_pixel:textures/screens/containergui2.png"), this.f_97735_ + 62, this.f_97736_ + 0, 0, 0, 176, 89, 176, 89);
		guiGraphics.m_280163_(new ResourceLocation("backpack_pixel:textures/screens/inventury.png"), this.f_97735_ + 62, this.f_97736_ + 89, 0, 0, 176, 90, 176, 90);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			// Returning true keeps key 256 from reaching super.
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
		// The button sits at the same offset (1, 151) and uses the same 60x48 two-state sheet
		// layout as the imagebutton_packoff button on the other screen. Its id 0 is the value
		// handleButtonAction receives.
		imagebutton_packon = new ImageButton(this.f_97735_ + 1, this.f_97736_ + 151, 60, 24, 0, 0, 24, new ResourceLocation("backpack_pixel:textures/screens/atlas/imagebutton_packon.png"), 60, 48, e -> {
			BackpackPixelMod.PACKET_HANDLER.sendToServer(new ContainerhandguiButtonMessage(0, x, y, z));
			// Calling the handler locally as well as sending the message makes the action take
			// effect on the client at once.
			ContainerhandguiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_packon", imagebutton_packon);
		this.m_142416_(imagebutton_packon);
	}
}
