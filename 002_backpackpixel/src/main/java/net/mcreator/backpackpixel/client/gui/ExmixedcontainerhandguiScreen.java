/*
 * Draws a 300 by 177 container screen for a hand-held mixed container: a tank gauge with five
 * liquid segments, a main panel and the player inventory. Each segment appears only when its
 * matching procedure returns true for the player. Hovering the gauge shows multi-line text from
 * another procedure in place of the usual slot tooltip. The one image button sends button 0, with
 * the menu's position, to the server and runs the same action on the client at once.
 */
package net.mcreator.backpackpixel.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.Arrays;
import java.util.stream.Collectors;

import net.mcreator.backpackpixel.init.BackpackPixelModScreens;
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
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class ExmixedcontainerhandguiScreen extends AbstractContainerScreen<ExmixedcontainerhandguiMenu> implements BackpackPixelModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Copied from the menu in the constructor and sent unchanged with each button press; the
	 * screen does not use them for drawing.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_packon;

	public ExmixedcontainerhandguiScreen(ExmixedcontainerhandguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These sizes set the frame that vanilla centres to get leftPos and topPos; every texture
		// below is placed as an offset from those two, some outside the frame, such as the panel
		// at topPos - 22.
		this.imageWidth = 300;
		this.imageHeight = 177;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		boolean customTooltipShown = false;
		// Bounds are strict, so the hover box runs from leftPos+113 to leftPos+223 and from
		// topPos+71 to topPos+91, which covers the gauge drawn at leftPos+113 except its last
		// column.
		if (mouseX > this.leftPos + 112 && mouseX < this.leftPos + 224 && mouseY > this.topPos + 70 && mouseY < this.topPos + 92) {
			String tooltip = Handliquidname3Procedure.execute(entity);
			if (tooltip != null)
				guiGraphics.renderComponentTooltip(font, Arrays.stream(tooltip.split("\n")).map(Component::literal).collect(Collectors.toList()), mouseX, mouseY);
			// Set even when the procedure returns null, so the vanilla slot tooltip is never drawn
			// inside the gauge; each newline in the text becomes its own tooltip line.
			customTooltipShown = true;
		}
		if (!customTooltipShown)
			this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Drawn first so the liquid segments and the panel land on top of it.
		guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/tankbg2.png"), this.leftPos + 113, this.topPos + 70, 0, 0, 112, 22, 112, 22);
		// Segments are checked from right to left, 22 pixels apart, at x offsets 198, 176, 154,
		// 132 and 110; each is 25 wide, so neighbours overlap by 3 pixels and each later one
		// covers the left edge of the one before.
		if (Handliquid35Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 198, this.topPos + 71, 0, 0, 25, 20, 25, 20);
		if (Handliquid34Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 176, this.topPos + 71, 0, 0, 25, 20, 25, 20);
		if (Handliquid33Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 154, this.topPos + 71, 0, 0, 25, 20, 25, 20);
		if (Handliquid32Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 132, this.topPos + 71, 0, 0, 25, 20, 25, 20);
		if (Handliquid31Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 110, this.topPos + 71, 0, 0, 25, 20, 25, 20);
		// The panel is drawn after the gauge and overlaps it, so with blending on the gauge shows
		// only where this texture is transparent.
		guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/exmixedcontainergui2.png"), this.leftPos + 62, this.topPos - 22, 0, 0, 176, 128, 176, 128);
		guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/inventury.png"), this.leftPos + 62, this.topPos + 106, 0, 0, 176, 90, 176, 90);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is GLFW's Escape key code; it closes the container directly and reports the key as
		// handled.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	/**
	 * Left empty so no title or inventory label text is drawn over the textures.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void init() {
		super.init();
		// Built in init, which runs again when the window is resized, so the button is recreated
		// from the new leftPos and topPos.
		imagebutton_packon = new ImageButton(this.leftPos + 1, this.topPos + 168, 60, 24, new WidgetSprites(ResourceLocation.parse("backpack_pixel:textures/screens/packon.png"), ResourceLocation.parse("backpack_pixel:textures/screens/packon.png")), e -> {
			// The message makes the server run button 0, and the direct call below runs the same
			// action on the client straight away, so both sides apply it.
			PacketDistributor.sendToServer(new ExmixedcontainerhandguiButtonMessage(0, x, y, z));
			ExmixedcontainerhandguiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
				// Both sprite slots hold the same texture, so the button looks the same whether
				// hovered, focused or inactive; the whole image is scaled to the 60 by 24 button.
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(imagebutton_packon);
	}
}
