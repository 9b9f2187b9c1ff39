/*
 * Client-side container screen that shows two rows of seven liquid segments and four image buttons
 * for the player who opened the menu. Each frame, renderBg asks one boolean procedure per segment,
 * given that player, whether to draw its fill, then layers the frame and inventory textures over
 * the fills. render adds a tooltip taken from one of two name procedures while the cursor is over
 * either row. A click on an enabled button sends a TankasguiButtonMessage with the button id and
 * the menu's x, y, z to the server and also runs handleButtonAction on the client with the same
 * values.
 */
package net.mcreator.backpackpixel.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.Arrays;
import java.util.stream.Collectors;

import net.mcreator.backpackpixel.init.BackpackPixelModScreens;
import net.mcreator.backpackpixel.network.TankasguiButtonMessage;
import net.mcreator.backpackpixel.procedures.IfexpackProcedure;
import net.mcreator.backpackpixel.procedures.IffunctionpackProcedure;
import net.mcreator.backpackpixel.procedures.Liquid1Procedure;
import net.mcreator.backpackpixel.procedures.Liquid21Procedure;
import net.mcreator.backpackpixel.procedures.Liquid22Procedure;
import net.mcreator.backpackpixel.procedures.Liquid23Procedure;
import net.mcreator.backpackpixel.procedures.Liquid24Procedure;
import net.mcreator.backpackpixel.procedures.Liquid25Procedure;
import net.mcreator.backpackpixel.procedures.Liquid26Procedure;
import net.mcreator.backpackpixel.procedures.Liquid27Procedure;
import net.mcreator.backpackpixel.procedures.Liquid2Procedure;
import net.mcreator.backpackpixel.procedures.Liquid3Procedure;
import net.mcreator.backpackpixel.procedures.Liquid4Procedure;
import net.mcreator.backpackpixel.procedures.Liquid5Procedure;
import net.mcreator.backpackpixel.procedures.Liquid6Procedure;
import net.mcreator.backpackpixel.procedures.Liquid7Procedure;
import net.mcreator.backpackpixel.procedures.Liquidname1Procedure;
import net.mcreator.backpackpixel.procedures.Liquidname2Procedure;
import net.mcreator.backpackpixel.world.inventory.TankasguiMenu;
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
 * Holds the menu's position and player for its whole life. The panel is 300 by 177, and every
 * texture, hover box and button is placed relative to leftPos and topPos.
 */
public class TankasguiScreen extends AbstractContainerScreen<TankasguiMenu> implements BackpackPixelModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	/**
	 * The player passed to every fill, tooltip and visibility procedure and to handleButtonAction,
	 * so all on-screen state is read from this one entity.
	 */
	private final Player entity;
	/**
	 * True only while updateMenuState runs; it is false outside that call.
	 */
	private boolean menuStateUpdateActive = false;

	/**
	 * Each button is rebuilt and re-added in init, so these fields point at the widgets of the
	 * latest init.
	 */
	private ImageButton imagebutton_packoff;
	private ImageButton imagebutton_packbutton;
	private ImageButton imagebutton_packbuttonis;
	private ImageButton imagebutton_packbutton1;

	public TankasguiScreen(TankasguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Sizes the panel that AbstractContainerScreen centres when it computes leftPos and topPos
		// in super.init.
		this.imageWidth = 300;
		this.imageHeight = 177;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// The flag is set and then cleared inside the same call, and this screen applies no
		// element state here.
		this.menuStateUpdateActive = true;

		this.menuStateUpdateActive = false;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// super.render draws the background, slots and widgets first, so the tooltips drawn below
		// appear on top of them.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		boolean customTooltipShown = false;
		// The hover boxes use strict bounds. For the top row, mouseX must be from leftPos+91 to
		// leftPos+245 and mouseY from topPos+15 to topPos+35. The two boxes do not overlap
		// vertically, so at most one tooltip shows.
		if (mouseX > leftPos + 90 && mouseX < leftPos + 246 && mouseY > topPos + 14 && mouseY < topPos + 36) {
			String tooltip = Liquidname1Procedure.execute(entity);
			if (tooltip != null) {
				// Each newline in the procedure's text starts a new tooltip line. For example,
				// "A\nB" gives two literal components.
				guiGraphics.renderComponentTooltip(font, Arrays.stream(tooltip.split("\n")).map(Component::literal).collect(Collectors.toList()), mouseX, mouseY);
			}
			// This is set even when the procedure returns null, so hovering a row hides the normal
			// slot tooltip and shows nothing in its place.
			customTooltipShown = true;
		}
		if (mouseX > leftPos + 90 && mouseX < leftPos + 246 && mouseY > topPos + 53 && mouseY < topPos + 75) {
			String tooltip = Liquidname2Procedure.execute(entity);
			if (tooltip != null) {
				guiGraphics.renderComponentTooltip(font, Arrays.stream(tooltip.split("\n")).map(Component::literal).collect(Collectors.toList()), mouseX, mouseY);
			}
			customTooltipShown = true;
		}
		if (!customTooltipShown) {
			this.renderTooltip(guiGraphics, mouseX, mouseY);
		}
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint and enables alpha blending so the PNG transparency in the layered
		// textures shows the textures beneath. Blending is turned off again at the end.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		// Empty 156 by 22 track for the top row. The second call draws the same track 39 pixels
		// lower for the bottom row.
		guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/tankasbg2.png"), this.leftPos + 91, this.topPos + 14, 0, 0, 156, 22, 156, 22);

		guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/tankasbg2.png"), this.leftPos + 91, this.topPos + 53, 0, 0, 156, 22, 156, 22);

		// The segments sit 22 pixels apart, at x offsets 88, 110, up to 220, but each is 25 wide,
		// so neighbours overlap by 3 pixels. The draws run from right to left, so the left segment
		// covers the overlap. For example, segment 1 spans 88 to 113 and covers 110 to 113 of
		// segment 2.
		if (Liquid7Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 220, this.topPos + 15, 0, 0, 25, 20, 25, 20);

		if (Liquid6Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 198, this.topPos + 15, 0, 0, 25, 20, 25, 20);

		if (Liquid5Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 176, this.topPos + 15, 0, 0, 25, 20, 25, 20);

		if (Liquid4Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 154, this.topPos + 15, 0, 0, 25, 20, 25, 20);

		if (Liquid3Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 132, this.topPos + 15, 0, 0, 25, 20, 25, 20);

		if (Liquid2Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 110, this.topPos + 15, 0, 0, 25, 20, 25, 20);

		if (Liquid1Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 88, this.topPos + 15, 0, 0, 25, 20, 25, 20);

		// The bottom-row segments use the same x offsets, with y at 54 instead of 15.
		if (Liquid27Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 220, this.topPos + 54, 0, 0, 25, 20, 25, 20);

		if (Liquid26Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 198, this.topPos + 54, 0, 0, 25, 20, 25, 20);

		if (Liquid25Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 176, this.topPos + 54, 0, 0, 25, 20, 25, 20);

		if (Liquid24Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 154, this.topPos + 54, 0, 0, 25, 20, 25, 20);

		if (Liquid23Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 132, this.topPos + 54, 0, 0, 25, 20, 25, 20);

		if (Liquid22Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 110, this.topPos + 54, 0, 0, 25, 20, 25, 20);

		if (Liquid21Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 88, this.topPos + 54, 0, 0, 25, 20, 25, 20);

		// The frame is drawn after the fills so its edges sit over them. Moving it earlier would
		// let the fills cover it.
		guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/tankasgui2.png"), this.leftPos + 40, this.topPos + 0, 0, 0, 220, 89, 220, 89);

		// Player inventory panel placed below the 89-pixel-high frame.
		guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/inventury.png"), this.leftPos + 62, this.topPos + 89, 0, 0, 176, 90, 176, 90);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			this.minecraft.player.closeContainer();
			// Returning true ends handling here, so super.keyPressed never sees Escape.
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	/**
	 * Left empty so the default title and inventory labels are not drawn over the custom textures.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void init() {
		// Must run first, because it computes the leftPos and topPos that the button positions
		// below are built from.
		super.init();
		imagebutton_packoff = new ImageButton(this.leftPos + 1, this.topPos + 151, 60, 24,
				new WidgetSprites(ResourceLocation.parse("backpack_pixel:textures/screens/packoff.png"), ResourceLocation.parse("backpack_pixel:textures/screens/packoff.png")), e -> {
					int x = TankasguiScreen.this.x;
					int y = TankasguiScreen.this.y;
					// The server receives button id 0 with the menu's coordinates, and the same
					// action runs on the client at once.
					PacketDistributor.sendToServer(new TankasguiButtonMessage(0, x, y, z));
					TankasguiButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Both sprite slots hold the same texture, so hover and focus do not change the
				// look. The texture is drawn at the button's full 60 by 24 size.
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		addRenderableWidget(imagebutton_packoff);

		imagebutton_packbutton = new ImageButton(this.leftPos + 239, this.topPos + 101, 60, 24,
				new WidgetSprites(ResourceLocation.parse("backpack_pixel:textures/screens/packbutton.png"), ResourceLocation.parse("backpack_pixel:textures/screens/packbutton.png")), e -> {
					int x = TankasguiScreen.this.x;
					int y = TankasguiScreen.this.y;
					// The click checks the same procedure that hides the button in renderWidget,
					// so clicking where the button is hidden sends nothing.
					if (IffunctionpackProcedure.execute(entity)) {
						PacketDistributor.sendToServer(new TankasguiButtonMessage(1, x, y, z));
						TankasguiButtonMessage.handleButtonAction(entity, 1, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				int x = TankasguiScreen.this.x;
				int y = TankasguiScreen.this.y;
				// When this is false nothing is drawn, but the widget stays in the list and still
				// receives clicks; the check in the click handler drops them.
				if (IffunctionpackProcedure.execute(entity))
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		addRenderableWidget(imagebutton_packbutton);

		// The click handler is empty, so this button is drawn at all times but clicking it does
		// nothing.
		imagebutton_packbuttonis = new ImageButton(this.leftPos + 239, this.topPos + 126, 60, 24,
				new WidgetSprites(ResourceLocation.parse("backpack_pixel:textures/screens/packbuttonis.png"), ResourceLocation.parse("backpack_pixel:textures/screens/packbuttonis.png")), e -> {
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		addRenderableWidget(imagebutton_packbuttonis);

		imagebutton_packbutton1 = new ImageButton(this.leftPos + 239, this.topPos + 151, 60, 24,
				new WidgetSprites(ResourceLocation.parse("backpack_pixel:textures/screens/packbutton.png"), ResourceLocation.parse("backpack_pixel:textures/screens/packbutton.png")), e -> {
					int x = TankasguiScreen.this.x;
					int y = TankasguiScreen.this.y;
					// Same pattern as the button above, gated by IfexpackProcedure, and it sends
					// id 3 when pressed.
					if (IfexpackProcedure.execute(entity)) {
						PacketDistributor.sendToServer(new TankasguiButtonMessage(3, x, y, z));
						TankasguiButtonMessage.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				int x = TankasguiScreen.this.x;
				int y = TankasguiScreen.this.y;
				if (IfexpackProcedure.execute(entity))
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		addRenderableWidget(imagebutton_packbutton1);
	}
}
