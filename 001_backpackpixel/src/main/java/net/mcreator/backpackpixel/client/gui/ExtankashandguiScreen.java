/*
 * Client screen for a container menu that shows three horizontal tank bars, each with up to seven
 * liquid cells, above an inventory panel, plus three image buttons. Whether each cell is drawn is
 * decided on every frame by a boolean Handliquid procedure evaluated with the player. Hovering
 * over a bar shows text from a Handliquidname procedure. Each button sends an
 * ExtankashandguiButtonMessage with its id and the menu's x, y, z to the server and also runs
 * handleButtonAction locally. Buttons are also stored in a static map shared with the menu.
 */
package net.mcreator.backpackpixel.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.backpackpixel.BackpackPixelMod;
import net.mcreator.backpackpixel.network.ExtankashandguiButtonMessage;
import net.mcreator.backpackpixel.procedures.Handliquid1Procedure;
import net.mcreator.backpackpixel.procedures.Handliquid21Procedure;
import net.mcreator.backpackpixel.procedures.Handliquid22Procedure;
import net.mcreator.backpackpixel.procedures.Handliquid23Procedure;
import net.mcreator.backpackpixel.procedures.Handliquid24Procedure;
import net.mcreator.backpackpixel.procedures.Handliquid25Procedure;
import net.mcreator.backpackpixel.procedures.Handliquid26Procedure;
import net.mcreator.backpackpixel.procedures.Handliquid27Procedure;
import net.mcreator.backpackpixel.procedures.Handliquid2Procedure;
import net.mcreator.backpackpixel.procedures.Handliquid31Procedure;
import net.mcreator.backpackpixel.procedures.Handliquid32Procedure;
import net.mcreator.backpackpixel.procedures.Handliquid33Procedure;
import net.mcreator.backpackpixel.procedures.Handliquid34Procedure;
import net.mcreator.backpackpixel.procedures.Handliquid35Procedure;
import net.mcreator.backpackpixel.procedures.Handliquid36Procedure;
import net.mcreator.backpackpixel.procedures.Handliquid37Procedure;
import net.mcreator.backpackpixel.procedures.Handliquid3Procedure;
import net.mcreator.backpackpixel.procedures.Handliquid4Procedure;
import net.mcreator.backpackpixel.procedures.Handliquid5Procedure;
import net.mcreator.backpackpixel.procedures.Handliquid6Procedure;
import net.mcreator.backpackpixel.procedures.Handliquid7Procedure;
import net.mcreator.backpackpixel.procedures.Handliquidname1Procedure;
import net.mcreator.backpackpixel.procedures.Handliquidname2Procedure;
import net.mcreator.backpackpixel.procedures.Handliquidname3Procedure;
import net.mcreator.backpackpixel.world.inventory.ExtankashandguiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ExtankashandguiScreen extends AbstractContainerScreen<ExtankashandguiMenu> {
	/**
	 * Holds the same map object as ExtankashandguiMenu.guistate, so buttons put here are reachable
	 * through the menu class as well; being static, each rebuild of the buttons replaces the
	 * earlier entries under the same keys.
	 */
	private static final HashMap<String, Object> guistate = ExtankashandguiMenu.guistate;
	private final Level world;
	/**
	 * Copied from the menu once at construction and sent unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_pumpin;
	ImageButton imagebutton_pumpout;
	ImageButton imagebutton_packon;

	public ExtankashandguiScreen(ExtankashandguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The two inherited fields are set to 300 and 177 here; every drawing and hit-test offset
		// below is measured from f_97735_ and f_97736_ instead.
		this.f_97726_ = 300;
		this.f_97727_ = 177;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Hover test for the first bar, which is drawn at x+91, y-8 and is 156 by 22: the strict
		// bounds accept x offsets 91 to 245 and y offsets -7 to 13, so the bar's top pixel row at
		// -8 shows no text.
		if (mouseX > this.f_97735_ + 90 && mouseX < this.f_97735_ + 246 && mouseY > this.f_97736_ - 8 && mouseY < this.f_97736_ + 14)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237113_(Handliquidname1Procedure.execute(entity)), mouseX, mouseY);
		// Same test shifted 39 down for the second bar, drawn at y+31; accepted y offsets are 32
		// to 52.
		if (mouseX > this.f_97735_ + 90 && mouseX < this.f_97735_ + 246 && mouseY > this.f_97736_ + 31 && mouseY < this.f_97736_ + 53)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237113_(Handliquidname2Procedure.execute(entity)), mouseX, mouseY);
		// Third bar, drawn at y+70; accepted y offsets are 71 to 91.
		if (mouseX > this.f_97735_ + 90 && mouseX < this.f_97735_ + 246 && mouseY > this.f_97736_ + 70 && mouseY < this.f_97736_ + 92)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237113_(Handliquidname3Procedure.execute(entity)), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and turns on default alpha blending so the textures'
		// transparency applies; blending is turned off again at the end of the method.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The third bar and its cells are drawn before the inventory panel and the other two bars;
		// each later draw lies over earlier ones where they overlap.
		guiGraphics.m_280163_(new ResourceLocation("backpack_pixel:textures/screens/tankasbg2.png"), this.f_97735_ + 91, this.f_97736_ + 70, 0, 0, 156, 22, 156, 22);
		// The seven cells of a row sit at x offsets 88, 110, 132, 154, 176, 198 and 220, each 25
		// wide with 22 between starts, so neighbours overlap by 3 pixels; procedures 31 to 37 map
		// left to right, 37 being the rightmost at 220.
		if (Handliquid37Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("backpack_pixel:textures/screens/liquid.png"), this.f_97735_ + 220, this.f_97736_ + 71, 0, 0, 25, 20, 25, 20);
		if (Handliquid36Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("backpack_pixel:textures/screens/liquid.png"), this.f_97735_ + 198, this.f_97736_ + 71, 0, 0, 25, 20, 25, 20);
		if (Handliquid35Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("backpack_pixel:textures/screens/liquid.png"), this.f_97735_ + 176, this.f_97736_ + 71, 0, 0, 25, 20, 25, 20);
		if (Handliquid34Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("backpack_pixel:textures/screens/liquid.png"), this.f_97735_ + 154, this.f_97736_ + 71, 0, 0, 25, 20, 25, 20);
		if (Handliquid33Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("backpack_pixel:textures/screens/liquid.png"), this.f_97735_ + 132, this.f_97736_ + 71, 0, 0, 25, 20, 25, 20);
		if (Handliquid32Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("backpack_pixel:textures/screens/liquid.png"), this.f_97735_ + 110, this.f_97736_ + 71, 0, 0, 25, 20, 25, 20);
		if (Handliquid31Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("backpack_pixel:textures/screens/liquid.png"), this.f_97735_ + 88, this.f_97736_ + 71, 0, 0, 25, 20, 25, 20);
		// Inventory panel at y+106, 176 by 90, below the third bar, which ends at y+91.
		guiGraphics.m_280163_(new ResourceLocation("backpack_pixel:textures/screens/inventury.png"), this.f_97735_ + 62, this.f_97736_ + 106, 0, 0, 176, 90, 176, 90);
		guiGraphics.m_280163_(new ResourceLocation("backpack_pixel:textures/screens/tankasbg2.png"), this.f_97735_ + 91, this.f_97736_ - 8, 0, 0, 156, 22, 156, 22);
		guiGraphics.m_280163_(new ResourceLocation("backpack_pixel:textures/screens/tankasbg2.png"), this.f_97735_ + 91, this.f_97736_ + 31, 0, 0, 156, 22, 156, 22);
		// Cells of the first row are drawn one pixel inside the bar, at y-7; procedure 7 is the
		// rightmost cell and 1 the leftmost at x+88.
		if (Handliquid7Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("backpack_pixel:textures/screens/liquid.png"), this.f_97735_ + 220, this.f_97736_ - 7, 0, 0, 25, 20, 25, 20);
		if (Handliquid6Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("backpack_pixel:textures/screens/liquid.png"), this.f_97735_ + 198, this.f_97736_ - 7, 0, 0, 25, 20, 25, 20);
		if (Handliquid5Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("backpack_pixel:textures/screens/liquid.png"), this.f_97735_ + 176, this.f_97736_ - 7, 0, 0, 25, 20, 25, 20);
		if (Handliquid4Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("backpack_pixel:textures/screens/liquid.png"), this.f_97735_ + 154, this.f_97736_ - 7, 0, 0, 25, 20, 25, 20);
		if (Handliquid3Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("backpack_pixel:textures/screens/liquid.png"), this.f_97735_ + 132, this.f_97736_ - 7, 0, 0, 25, 20, 25, 20);
		if (Handliquid2Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("backpack_pixel:textures/screens/liquid.png"), this.f_97735_ + 110, this.f_97736_ - 7, 0, 0, 25, 20, 25, 20);
		if (Handliquid1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("backpack_pixel:textures/screens/liquid.png"), this.f_97735_ + 88, this.f_97736_ - 7, 0, 0, 25, 20, 25, 20);
		// Second-row cells at y+32, one pixel below the bar at y+31, using procedures 27 down to
		// 21 from right to left.
		if (Handliquid27Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("backpack_pixel:textures/screens/liquid.png"), this.f_97735_ + 220, this.f_97736_ + 32, 0, 0, 25, 20, 25, 20);
		if (Handliquid26Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("backpack_pixel:textures/screens/liquid.png"), this.f_97735_ + 198, this.f_97736_ + 32, 0, 0, 25, 20, 25, 20);
		if (Handliquid25Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("backpack_pixel:textures/screens/liquid.png"), this.f_97735_ + 176, this.f_97736_ + 32, 0, 0, 25, 20, 25, 20);
		if (Handliquid24Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("backpack_pixel:textures/screens/liquid.png"), this.f_97735_ + 154, this.f_97736_ + 32, 0, 0, 25, 20, 25, 20);
		if (Handliquid23Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("backpack_pixel:textures/screens/liquid.png"), this.f_97735_ + 132, this.f_97736_ + 32, 0, 0, 25, 20, 25, 20);
		if (Handliquid22Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("backpack_pixel:textures/screens/liquid.png"), this.f_97735_ + 110, this.f_97736_ + 32, 0, 0, 25, 20, 25, 20);
		if (Handliquid21Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("backpack_pixel:textures/screens/liquid.png"), this.f_97735_ + 88, this.f_97736_ + 32, 0, 0, 25, 20, 25, 20);
		// Frame drawn last, so it lies over all three bars and their cells; at x+26, y-22 and 248
		// by 128 it covers x offsets 26 to 273 and y offsets -22 to 105.
		guiGraphics.m_280163_(new ResourceLocation("backpack_pixel:textures/screens/extankasgui2.png"), this.f_97735_ + 26, this.f_97736_ - 22, 0, 0, 248, 128, 248, 128);
		// Turns blending back off so this screen's blend setting does not carry into later
		// rendering.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			// Returning true marks the key as handled, so the superclass handler is not run for
			// Escape.
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * Empty body, so the inherited implementation does nothing for this screen.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		// The superclass call comes first, and all button positions are computed from f_97735_ and
		// f_97736_ as they stand after it.
		super.m_7856_();
		// 22 by 11 button at the given offset using the 22 by 22 texture; with a y step of 11 the
		// texture is read as two 11-pixel rows, the lower one used when the button is hovered.
		imagebutton_pumpin = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 70, 22, 11, 0, 0, 11, new ResourceLocation("backpack_pixel:textures/screens/atlas/imagebutton_pumpin.png"), 22, 22, e -> {
			// Id 0 goes to the server together with the menu's coordinates, and the same action is
			// also run immediately on the client with identical arguments.
			BackpackPixelMod.PACKET_HANDLER.sendToServer(new ExtankashandguiButtonMessage(0, x, y, z));
			ExtankashandguiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Key format "button:" plus the field name; each rebuild overwrites the previous entry.
		guistate.put("button:imagebutton_pumpin", imagebutton_pumpin);
		this.m_142416_(imagebutton_pumpin);
		// Placed 11 below the pump-in button so the two 11-high buttons stack without a gap; its
		// press sends id 1.
		imagebutton_pumpout = new ImageButton(this.f_97735_ + 56, this.f_97736_ + 81, 22, 11, 0, 0, 11, new ResourceLocation("backpack_pixel:textures/screens/atlas/imagebutton_pumpout.png"), 22, 22, e -> {
			BackpackPixelMod.PACKET_HANDLER.sendToServer(new ExtankashandguiButtonMessage(1, x, y, z));
			ExtankashandguiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_pumpout", imagebutton_pumpout);
		this.m_142416_(imagebutton_pumpout);
		// 60 by 24 button at x+1, y+168, beside the inventory panel; the 60 by 48 texture holds a
		// normal and a hovered row of 24 each, and a press sends id 2.
		imagebutton_packon = new ImageButton(this.f_97735_ + 1, this.f_97736_ + 168, 60, 24, 0, 0, 24, new ResourceLocation("backpack_pixel:textures/screens/atlas/imagebutton_packon.png"), 60, 48, e -> {
			BackpackPixelMod.PACKET_HANDLER.sendToServer(new ExtankashandguiButtonMessage(2, x, y, z));
			ExtankashandguiButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_packon", imagebutton_packon);
		this.m_142416_(imagebutton_packon);
	}
}
