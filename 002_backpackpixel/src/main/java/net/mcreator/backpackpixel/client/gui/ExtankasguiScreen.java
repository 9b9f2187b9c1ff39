/*
 * Draws the client screen for an expandable tank backpack menu. The screen shows three horizontal
 * liquid tanks, a player inventory panel and six image buttons. Each frame, renderBg asks a
 * procedure per tank segment, passing the player, whether to draw that segment's liquid image.
 * render then shows a text tooltip from a procedure when the cursor is over a tank. Five buttons
 * send their index in an ExtankasguiButtonMessage to the server and also run the same handler
 * locally. The sixth button has no click action.
 */
package net.mcreator.backpackpixel.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.Arrays;
import java.util.stream.Collectors;

import net.mcreator.backpackpixel.init.BackpackPixelModScreens;
import net.mcreator.backpackpixel.network.ExtankasguiButtonMessage;
import net.mcreator.backpackpixel.procedures.Exliquidname1Procedure;
import net.mcreator.backpackpixel.procedures.Exliquidname2Procedure;
import net.mcreator.backpackpixel.procedures.Exliquidname3Procedure;
import net.mcreator.backpackpixel.procedures.IffunctionpackProcedure;
import net.mcreator.backpackpixel.procedures.Liquidex1Procedure;
import net.mcreator.backpackpixel.procedures.Liquidex21Procedure;
import net.mcreator.backpackpixel.procedures.Liquidex22Procedure;
import net.mcreator.backpackpixel.procedures.Liquidex23Procedure;
import net.mcreator.backpackpixel.procedures.Liquidex24Procedure;
import net.mcreator.backpackpixel.procedures.Liquidex25Procedure;
import net.mcreator.backpackpixel.procedures.Liquidex26Procedure;
import net.mcreator.backpackpixel.procedures.Liquidex27Procedure;
import net.mcreator.backpackpixel.procedures.Liquidex2Procedure;
import net.mcreator.backpackpixel.procedures.Liquidex31Procedure;
import net.mcreator.backpackpixel.procedures.Liquidex32Procedure;
import net.mcreator.backpackpixel.procedures.Liquidex33Procedure;
import net.mcreator.backpackpixel.procedures.Liquidex34Procedure;
import net.mcreator.backpackpixel.procedures.Liquidex35Procedure;
import net.mcreator.backpackpixel.procedures.Liquidex36Procedure;
import net.mcreator.backpackpixel.procedures.Liquidex37Procedure;
import net.mcreator.backpackpixel.procedures.Liquidex3Procedure;
import net.mcreator.backpackpixel.procedures.Liquidex4Procedure;
import net.mcreator.backpackpixel.procedures.Liquidex5Procedure;
import net.mcreator.backpackpixel.procedures.Liquidex6Procedure;
import net.mcreator.backpackpixel.procedures.Liquidex7Procedure;
import net.mcreator.backpackpixel.world.inventory.ExtankasguiMenu;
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

/**
 * Screen bound to ExtankasguiMenu; it also implements the mod's ScreenAccessor so menu state
 * updates can be pushed to it.
 */
public class ExtankasguiScreen extends AbstractContainerScreen<ExtankasguiMenu> implements BackpackPixelModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Position copied from the menu; the button handlers send it to the server with each click.
	 */
	private final int x, y, z;
	/**
	 * Player passed to every procedure that decides what is drawn, which tooltip is shown and
	 * whether the pack button works.
	 */
	private final Player entity;
	/**
	 * True only while updateMenuState is running.
	 */
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_packoff;
	private ImageButton imagebutton_pumpin;
	private ImageButton imagebutton_pumpout;
	private ImageButton imagebutton_packbutton;
	private ImageButton imagebutton_packbutton1;
	private ImageButton imagebutton_packbuttonis;

	/**
	 * Takes the world, position and player from the menu, so the menu must have them set before
	 * the screen is built.
	 */
	public ExtankasguiScreen(ExtankasguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Sets the panel size that super.init uses to centre the screen when it computes leftPos
		// and topPos. Several images and buttons are placed outside this box: the frame starts 22
		// pixels above topPos, and the bottom buttons reach topPos + 192.
		this.imageWidth = 300;
		this.imageHeight = 177;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// Sets the flag and clears it again before returning, so it reads false whenever no update
		// call is in progress.
		menuStateUpdateActive = true;

		menuStateUpdateActive = false;
	}

	/**
	 * Draws the background, slots and widgets through super.render, then picks one tooltip: a tank
	 * tooltip or the normal slot tooltip.
	 */
	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// Set when the cursor is inside any tank area, so the slot tooltip is skipped there even
		// if the tank procedure returns null.
		boolean customTooltipShown = false;

		// Show tooltip for liquid tank 1 (top area)
		if (mouseX > leftPos + 90 && mouseX < leftPos + 246 && mouseY > topPos - 8 && mouseY < topPos + 14) {
			// The bounds are exclusive. For tank 1, x runs from leftPos + 91 to leftPos + 245 and
			// y from topPos - 7 to topPos + 13. The three y ranges do not overlap, so at most one
			// tank tooltip is drawn.
			String hoverText = Exliquidname1Procedure.execute(entity);
			if (hoverText != null) {
				// Splits the text on newlines, so each line becomes its own tooltip row. For
				// example, "Water\n500" gives two rows.
				guiGraphics.renderComponentTooltip(font,
					Arrays.stream(hoverText.split("\n")).map(Component::literal).collect(Collectors.toList()),
					mouseX, mouseY);
			}
			customTooltipShown = true;
		}

		// Show tooltip for liquid tank 2 (middle area)
		if (mouseX > leftPos + 90 && mouseX < leftPos + 246 && mouseY > topPos + 31 && mouseY < topPos + 53) {
			String hoverText = Exliquidname2Procedure.execute(entity);
			if (hoverText != null) {
				guiGraphics.renderComponentTooltip(font,
					Arrays.stream(hoverText.split("\n")).map(Component::literal).collect(Collectors.toList()),
					mouseX, mouseY);
			}
			customTooltipShown = true;
		}

		// Show tooltip for liquid tank 3 (bottom area)
		if (mouseX > leftPos + 90 && mouseX < leftPos + 246 && mouseY > topPos + 70 && mouseY < topPos + 92) {
			String hoverText = Exliquidname3Procedure.execute(entity);
			if (hoverText != null) {
				guiGraphics.renderComponentTooltip(font,
					Arrays.stream(hoverText.split("\n")).map(Component::literal).collect(Collectors.toList()),
					mouseX, mouseY);
			}
			customTooltipShown = true;
		}

		// If no custom tooltip was shown, render the default item slot tooltip
		if (!customTooltipShown) {
			// Reached only when the cursor is outside all three tank areas.
			this.renderTooltip(guiGraphics, mouseX, mouseY);
		}
	}

	/**
	 * Draws in back-to-front order, and every blit gives the texture size equal to the drawn size,
	 * so each image is drawn 1:1. The frame is drawn last so it covers the edges of the tanks and
	 * liquid segments beneath it.
	 */
	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint and turns on standard alpha blending, so transparent pixels in the tank
		// and frame images show what was drawn beneath them.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Background of the bottom tank, spanning x from leftPos + 91 to leftPos + 246 and y from
		// topPos + 70 to topPos + 91.
		guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/tankasbg2.png"), this.leftPos + 91, this.topPos + 70, 0, 0, 156, 22, 156, 22);
		// Each tank holds seven 25-pixel liquid segments, spaced 22 pixels apart from leftPos + 88
		// to leftPos + 220. Neighbouring segments therefore overlap by 3 pixels. Each segment is
		// drawn only if its own procedure returns true.
		if (Liquidex37Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 220, this.topPos + 71, 0, 0, 25, 20, 25, 20);
		if (Liquidex36Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 198, this.topPos + 71, 0, 0, 25, 20, 25, 20);
		if (Liquidex35Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 176, this.topPos + 71, 0, 0, 25, 20, 25, 20);
		if (Liquidex34Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 154, this.topPos + 71, 0, 0, 25, 20, 25, 20);
		if (Liquidex33Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 132, this.topPos + 71, 0, 0, 25, 20, 25, 20);
		if (Liquidex32Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 110, this.topPos + 71, 0, 0, 25, 20, 25, 20);
		if (Liquidex31Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 88, this.topPos + 71, 0, 0, 25, 20, 25, 20);
		// The inventory panel is drawn after the bottom tank but before the other two tanks.
		guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/inventury.png"), this.leftPos + 62, this.topPos + 106, 0, 0, 176, 90, 176, 90);
		// Backgrounds of the top tank (y offset -8) and middle tank (y offset 31). They are 39
		// pixels apart, the same spacing as between the middle and bottom tanks.
		guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/tankasbg2.png"), this.leftPos + 91, this.topPos + -8, 0, 0, 156, 22, 156, 22);
		guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/tankasbg2.png"), this.leftPos + 91, this.topPos + 31, 0, 0, 156, 22, 156, 22);
		if (Liquidex7Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 220, this.topPos + -7, 0, 0, 25, 20, 25, 20);
		if (Liquidex6Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 198, this.topPos + -7, 0, 0, 25, 20, 25, 20);
		if (Liquidex5Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 176, this.topPos + -7, 0, 0, 25, 20, 25, 20);
		if (Liquidex4Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 154, this.topPos + -7, 0, 0, 25, 20, 25, 20);
		if (Liquidex3Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 132, this.topPos + -7, 0, 0, 25, 20, 25, 20);
		if (Liquidex2Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 110, this.topPos + -7, 0, 0, 25, 20, 25, 20);
		if (Liquidex1Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 88, this.topPos + -7, 0, 0, 25, 20, 25, 20);
		if (Liquidex27Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 220, this.topPos + 32, 0, 0, 25, 20, 25, 20);
		if (Liquidex26Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 198, this.topPos + 32, 0, 0, 25, 20, 25, 20);
		if (Liquidex25Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 176, this.topPos + 32, 0, 0, 25, 20, 25, 20);
		if (Liquidex24Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 154, this.topPos + 32, 0, 0, 25, 20, 25, 20);
		if (Liquidex23Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 132, this.topPos + 32, 0, 0, 25, 20, 25, 20);
		if (Liquidex22Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 110, this.topPos + 32, 0, 0, 25, 20, 25, 20);
		if (Liquidex21Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 88, this.topPos + 32, 0, 0, 25, 20, 25, 20);
		// The frame overlay, 248 by 128 pixels, starting at x offset 26 and 22 pixels above
		// topPos.
		guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/extankasgui2.png"), this.leftPos + 26, this.topPos + -22, 0, 0, 248, 128, 248, 128);
		// Turns blending back off so that later rendering does not inherit the blend state.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Key code 256 is the GLFW escape key. Pressing it closes the container through the
		// player, and returning true stops the key from reaching the default handling. All other
		// keys go to super.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	/**
	 * Left empty, so the default title and inventory labels are not drawn.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void init() {
		// Must run first, because it computes leftPos and topPos, which every button position
		// below depends on.
		super.init();
		// The same texture is given for both the normal and the focused sprite, so the button
		// looks the same when hovered.
		imagebutton_packoff = new ImageButton(this.leftPos + 1, this.topPos + 168, 60, 24, new WidgetSprites(ResourceLocation.parse("backpack_pixel:textures/screens/packoff.png"), ResourceLocation.parse("backpack_pixel:textures/screens/packoff.png")), e -> {
			// These locals hide the x and y fields with the same values. z is read straight from
			// the field.
			int x = this.x;
			int y = this.y;

			// The button index 0 sent here must match the server-side handling of
			// ExtankasguiButtonMessage. The other buttons use 1 to 4.
			PacketDistributor.sendToServer(new ExtankasguiButtonMessage(0, x, y, z));
			// Runs the same action on the client at once, without waiting for the server.
			ExtankasguiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Replaces the default widget drawing with a plain blit of the whole sprite
				// stretched to the button's width and height.
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(imagebutton_packoff);
		// The pump-in (index 1) and pump-out (index 2) buttons are stacked 11 pixels apart, to the
		// left of the bottom tank.
		imagebutton_pumpin = new ImageButton(this.leftPos + 56, this.topPos + 70, 22, 11, new WidgetSprites(ResourceLocation.parse("backpack_pixel:textures/screens/pumpin.png"), ResourceLocation.parse("backpack_pixel:textures/screens/pumpin.png")), e -> {
			int x = this.x;
			int y = this.y;

			PacketDistributor.sendToServer(new ExtankasguiButtonMessage(1, x, y, z));
			ExtankasguiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(imagebutton_pumpin);
		imagebutton_pumpout = new ImageButton(this.leftPos + 56, this.topPos + 81, 22, 11, new WidgetSprites(ResourceLocation.parse("backpack_pixel:textures/screens/pumpout.png"), ResourceLocation.parse("backpack_pixel:textures/screens/pumpout.png")), e -> {
			int x = this.x;
			int y = this.y;

			PacketDistributor.sendToServer(new ExtankasguiButtonMessage(2, x, y, z));
			ExtankasguiButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(imagebutton_pumpout);
		imagebutton_packbutton = new ImageButton(this.leftPos + 239, this.topPos + 118, 60, 24, new WidgetSprites(ResourceLocation.parse("backpack_pixel:textures/screens/packbutton.png"), ResourceLocation.parse("backpack_pixel:textures/screens/packbutton.png")), e -> {
			int x = this.x;
			int y = this.y;

			// Checked at click time: when the procedure returns false, a click sends nothing and
			// runs nothing.
			if (IffunctionpackProcedure.execute(entity)) {
				PacketDistributor.sendToServer(new ExtankasguiButtonMessage(3, x, y, z));
				ExtankasguiButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				int x = ExtankasguiScreen.this.x;
				int y = ExtankasguiScreen.this.y;
				// The button is drawn only while the same condition holds, but it stays in the
				// widget list either way. While hidden, it still takes clicks, which then do
				// nothing.
				if (IffunctionpackProcedure.execute(entity))
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(imagebutton_packbutton);
		// Sits 25 pixels below the previous button, uses the same texture, and sends index 4 with
		// no condition.
		imagebutton_packbutton1 = new ImageButton(this.leftPos + 239, this.topPos + 143, 60, 24, new WidgetSprites(ResourceLocation.parse("backpack_pixel:textures/screens/packbutton.png"), ResourceLocation.parse("backpack_pixel:textures/screens/packbutton.png")), e -> {
			int x = this.x;
			int y = this.y;

			PacketDistributor.sendToServer(new ExtankasguiButtonMessage(4, x, y, z));
			ExtankasguiButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(imagebutton_packbutton1);
		// Its press handler is empty, so this button only shows its sprite and sends nothing.
		imagebutton_packbuttonis = new ImageButton(this.leftPos + 239, this.topPos + 168, 60, 24, new WidgetSprites(ResourceLocation.parse("backpack_pixel:textures/screens/packbuttonis.png"), ResourceLocation.parse("backpack_pixel:textures/screens/packbuttonis.png")), e -> {
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(imagebutton_packbuttonis);
	}
}
