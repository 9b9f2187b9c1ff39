/*
 * Client screen for ContainerasguiMenu, 300 by 177 pixels, that draws two background textures,
 * draws no labels, closes on escape and adds four image buttons. Clicking a button sends a
 * ContainerasguiButtonMessage with the button's id and the menu's x, y and z, and also runs
 * handleButtonAction on the client. Ids 1 and 3 do so only when IfexpackProcedure or
 * IffunctionpackProcedure, respectively, accepts the player, and the same checks decide whether
 * those buttons are drawn.
 */
package net.mcreator.backpackpixel.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.backpackpixel.init.BackpackPixelModScreens;
import net.mcreator.backpackpixel.network.ContainerasguiButtonMessage;
import net.mcreator.backpackpixel.procedures.IfexpackProcedure;
import net.mcreator.backpackpixel.procedures.IffunctionpackProcedure;
import net.mcreator.backpackpixel.world.inventory.ContainerasguiMenu;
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

public class ContainerasguiScreen extends AbstractContainerScreen<ContainerasguiMenu> implements BackpackPixelModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Copied from the menu at construction, and every button message carries them.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_packoff;
	private ImageButton imagebutton_packbutton;
	private ImageButton imagebutton_packbuttonis;
	private ImageButton imagebutton_packbutton1;

	public ContainerasguiScreen(ContainerasguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 300;
		this.imageHeight = 177;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// The flag is set and cleared in turn, with no other effect.
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// Called after super.render so hovered slot tooltips appear over the widgets.
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Blending is enabled only for these two blits and turned off afterwards.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Both textures are centred in the 300-wide image: 26 + 248 + 26 and 62 + 176 + 62 both
		// equal 300. The inventory starts at y 89, where the 89-high panel ends.
		guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/containerasgui2.png"), this.leftPos + 26, this.topPos + 0, 0, 0, 248, 89, 248, 89);
		guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/inventury.png"), this.leftPos + 62, this.topPos + 89, 0, 0, 176, 90, 176, 90);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is GLFW's escape key code; the container closes and the key counts as handled.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void init() {
		super.init();
		// Both sprite entries use the same texture, so hover and focus don't change the look;
		// renderWidget stretches it over the 60 by 24 button.
		imagebutton_packoff = new ImageButton(this.leftPos + 1, this.topPos + 151, 60, 24, new WidgetSprites(ResourceLocation.parse("backpack_pixel:textures/screens/packoff.png"), ResourceLocation.parse("backpack_pixel:textures/screens/packoff.png")), e -> {
			PacketDistributor.sendToServer(new ContainerasguiButtonMessage(0, x, y, z));
			// The action runs on the client as well as being sent to the server.
			ContainerasguiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(imagebutton_packoff);
		imagebutton_packbutton = new ImageButton(this.leftPos + 239, this.topPos + 151, 60, 24, new WidgetSprites(ResourceLocation.parse("backpack_pixel:textures/screens/packbutton.png"), ResourceLocation.parse("backpack_pixel:textures/screens/packbutton.png")), e -> {
			// A click does nothing when IfexpackProcedure is false; the button is then not drawn
			// but still takes clicks.
			if (IfexpackProcedure.execute(entity)) {
				PacketDistributor.sendToServer(new ContainerasguiButtonMessage(1, x, y, z));
				ContainerasguiButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
				if (IfexpackProcedure.execute(entity))
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(imagebutton_packbutton);
		// Empty handler: this button is only drawn and sends nothing, and id 2 is never sent from
		// this screen.
		imagebutton_packbuttonis = new ImageButton(this.leftPos + 239, this.topPos + 126, 60, 24, new WidgetSprites(ResourceLocation.parse("backpack_pixel:textures/screens/packbuttonis.png"), ResourceLocation.parse("backpack_pixel:textures/screens/packbuttonis.png")), e -> {
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(imagebutton_packbuttonis);
		imagebutton_packbutton1 = new ImageButton(this.leftPos + 239, this.topPos + 101, 60, 24, new WidgetSprites(ResourceLocation.parse("backpack_pixel:textures/screens/packbutton.png"), ResourceLocation.parse("backpack_pixel:textures/screens/packbutton.png")), e -> {
			// Id 3 is sent only when IffunctionpackProcedure accepts the player.
			if (IffunctionpackProcedure.execute(entity)) {
				PacketDistributor.sendToServer(new ContainerasguiButtonMessage(3, x, y, z));
				ContainerasguiButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
				if (IffunctionpackProcedure.execute(entity))
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(imagebutton_packbutton1);
	}
}
