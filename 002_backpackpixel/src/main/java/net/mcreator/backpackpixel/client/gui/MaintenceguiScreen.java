/*
 * Draws a 300 by 177 maintenance screen showing the player inventory and the model of an entity
 * that a procedure picks from the player. The model is drawn every frame after the base rendering
 * and turns to follow the mouse. When the procedure does not return a living entity, nothing is
 * drawn there. Escape closes the container, and no labels are drawn.
 */
package net.mcreator.backpackpixel.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.backpackpixel.init.BackpackPixelModScreens;
import net.mcreator.backpackpixel.procedures.EntityguirenderProcedure;
import net.mcreator.backpackpixel.world.inventory.MaintenceguiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MaintenceguiScreen extends AbstractContainerScreen<MaintenceguiMenu> implements BackpackPixelModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	public MaintenceguiScreen(MaintenceguiMenu container, Inventory inventory, Component text) {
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
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// The pattern match both checks the type and skips a null result, since instanceof is
		// false for null.
		if (EntityguirenderProcedure.execute(entity) instanceof LivingEntity livingEntity) {
			// Angles are the atan of the mouse offset over 40 pixels from the point leftPos+105,
			// topPos+31: a mouse 40 pixels left of that point gives atan(1), about 0.785 radians,
			// and no offset ever reaches π/2. The model stands at leftPos+105, topPos+80 at scale
			// 30.
			BackpackPixelModScreens.renderEntityInInventoryFollowsAngle(guiGraphics, this.leftPos + 105, this.topPos + 80, 30, 0f + (float) Math.atan((this.leftPos + 105 - mouseX) / 40.0), (float) Math.atan((this.topPos + 31 - mouseY) / 40.0), livingEntity);
		}
		// Drawn after the entity so slot tooltips stay above it.
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/inventury.png"), this.leftPos + 62, this.topPos + 89, 0, 0, 176, 90, 176, 90);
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
}
