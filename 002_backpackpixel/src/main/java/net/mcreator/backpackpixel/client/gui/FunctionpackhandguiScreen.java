/*
 * Draws a 300 by 177 container screen for a hand-held function pack: the player inventory and a
 * 100 by 50 panel, both placed relative to leftPos and topPos, plus one image button. Pressing the
 * button sends button 0 with the menu's position to the server and runs the same action on the
 * client in the same click. Escape closes the container, and no labels are drawn.
 */
package net.mcreator.backpackpixel.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.backpackpixel.init.BackpackPixelModScreens;
import net.mcreator.backpackpixel.network.FunctionpackhandguiButtonMessage;
import net.mcreator.backpackpixel.world.inventory.FunctionpackhandguiMenu;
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

public class FunctionpackhandguiScreen extends AbstractContainerScreen<FunctionpackhandguiMenu> implements BackpackPixelModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_packon;

	public FunctionpackhandguiScreen(FunctionpackhandguiMenu container, Inventory inventory, Component text) {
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
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The base call draws background, slots and widgets; the hovered slot's tooltip comes last
		// so it sits above them.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The inventory strip covers y offsets 89 to 179 and the panel 25 to 75, so the two do not
		// overlap and their drawing order has no visible effect.
		guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/inventury.png"), this.leftPos + 62, this.topPos + 89, 0, 0, 176, 90, 176, 90);
		guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/functionpackhandgui2.png"), this.leftPos + 59, this.topPos + 25, 0, 0, 100, 50, 100, 50);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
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
		// The button sits at topPos + 151, 17 pixels higher than on the mixed container screen,
		// matching this inventory strip starting at +89 instead of +106.
		imagebutton_packon = new ImageButton(this.leftPos + 1, this.topPos + 151, 60, 24, new WidgetSprites(ResourceLocation.parse("backpack_pixel:textures/screens/packon.png"), ResourceLocation.parse("backpack_pixel:textures/screens/packon.png")), e -> {
			// Sent to the server and run locally in the same click, so both sides perform button
			// 0's action.
			PacketDistributor.sendToServer(new FunctionpackhandguiButtonMessage(0, x, y, z));
			FunctionpackhandguiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
				// Both sprites are the same texture, so hovering changes nothing visible.
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(imagebutton_packon);
	}
}
