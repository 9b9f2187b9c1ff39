/*
 * Draws a 300 by 177 container screen with two five-segment liquid gauges above the player
 * inventory, filled according to ten Handliquid procedures evaluated for the player on every
 * frame. render lets the superclass draw the panel, then shows procedure-supplied text instead of
 * the item tooltip while the cursor is over a gauge. The single button sends a
 * TankhandguiButtonMessage with id 0 and the menu's coordinates to the server and runs the same
 * handler on the client. World, coordinates and player are taken from the menu once in the
 * constructor.
 */
package net.mcreator.backpackpixel.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.Arrays;
import java.util.stream.Collectors;

import net.mcreator.backpackpixel.init.BackpackPixelModScreens;
import net.mcreator.backpackpixel.network.TankhandguiButtonMessage;
import net.mcreator.backpackpixel.procedures.Handliquid1Procedure;
import net.mcreator.backpackpixel.procedures.Handliquid21Procedure;
import net.mcreator.backpackpixel.procedures.Handliquid22Procedure;
import net.mcreator.backpackpixel.procedures.Handliquid23Procedure;
import net.mcreator.backpackpixel.procedures.Handliquid24Procedure;
import net.mcreator.backpackpixel.procedures.Handliquid25Procedure;
import net.mcreator.backpackpixel.procedures.Handliquid2Procedure;
import net.mcreator.backpackpixel.procedures.Handliquid3Procedure;
import net.mcreator.backpackpixel.procedures.Handliquid4Procedure;
import net.mcreator.backpackpixel.procedures.Handliquid5Procedure;
import net.mcreator.backpackpixel.procedures.Handliquidname1Procedure;
import net.mcreator.backpackpixel.procedures.Handliquidname2Procedure;
import net.mcreator.backpackpixel.world.inventory.TankhandguiMenu;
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

public class TankhandguiScreen extends AbstractContainerScreen<TankhandguiMenu> implements BackpackPixelModScreens.ScreenAccessor {
    private final Level world;
    private final int x, y, z;
    private final Player entity;
    private boolean menuStateUpdateActive = false;
    private ImageButton imagebutton_packon;

    public TankhandguiScreen(TankhandguiMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // leftPos and topPos are derived from this size; the 176-wide textures at offset 62 are
        // centred because 62 + 176 + 62 = 300.
        this.imageWidth = 300;
        this.imageHeight = 177;
    }

    @Override
    public void updateMenuState(int elementType, String name, Object elementState) {
        // The flag is raised and lowered with nothing between, so a call leaves the screen as it
        // was.
        menuStateUpdateActive = true;
        menuStateUpdateActive = false;
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        super.render(guiGraphics, mouseX, mouseY, partialTicks);
        // Becomes true whenever the cursor is over a gauge, even if the procedure returns null, so
        // the item tooltip is then skipped.
        boolean customTooltipShown = false;
        // Strict bounds around the upper strip, which begins at offset 112 and is 112 wide: the
        // zone covers x from leftPos+113 to leftPos+223 and y from topPos+15 to topPos+35.
        if (mouseX > this.leftPos + 112 && mouseX < this.leftPos + 224 && mouseY > this.topPos + 14 && mouseY < this.topPos + 36) {
            String tooltip = Handliquidname1Procedure.execute(entity);
            if (tooltip != null)
                guiGraphics.renderComponentTooltip(font, Arrays.stream(tooltip.split("\n")).map(Component::literal).collect(Collectors.toList()), mouseX, mouseY);
            customTooltipShown = true;
        }
        if (mouseX > this.leftPos + 112 && mouseX < this.leftPos + 224 && mouseY > this.topPos + 53 && mouseY < this.topPos + 75) {
            String tooltip = Handliquidname2Procedure.execute(entity);
            if (tooltip != null)
                guiGraphics.renderComponentTooltip(font, Arrays.stream(tooltip.split("\n")).map(Component::literal).collect(Collectors.toList()), mouseX, mouseY);
            customTooltipShown = true;
        }
        if (!customTooltipShown)
            this.renderTooltip(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
        // Untinted colour plus alpha blending lets transparent texture pixels show the layers
        // beneath; blending is disabled again at the end.
        RenderSystem.setShaderColor(1, 1, 1, 1);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/tankbg2.png"), this.leftPos + 112, this.topPos + 14, 0, 0, 112, 22, 112, 22);
        guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/tankbg2.png"), this.leftPos + 112, this.topPos + 52, 0, 0, 112, 22, 112, 22);
        // Segments 25 wide sit 22 apart, overlapping by 3 pixels; drawing from offset 198 down to
        // 110 puts each lower-numbered segment on top where they meet.
        if (Handliquid5Procedure.execute(entity))
            guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 198, this.topPos + 15, 0, 0, 25, 20, 25, 20);
        if (Handliquid4Procedure.execute(entity))
            guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 176, this.topPos + 15, 0, 0, 25, 20, 25, 20);
        if (Handliquid3Procedure.execute(entity))
            guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 154, this.topPos + 15, 0, 0, 25, 20, 25, 20);
        if (Handliquid2Procedure.execute(entity))
            guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 132, this.topPos + 15, 0, 0, 25, 20, 25, 20);
        if (Handliquid1Procedure.execute(entity))
            guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 110, this.topPos + 15, 0, 0, 25, 20, 25, 20);
        if (Handliquid25Procedure.execute(entity))
            guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 198, this.topPos + 54, 0, 0, 25, 20, 25, 20);
        if (Handliquid24Procedure.execute(entity))
            guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 176, this.topPos + 54, 0, 0, 25, 20, 25, 20);
        if (Handliquid23Procedure.execute(entity))
            guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 154, this.topPos + 54, 0, 0, 25, 20, 25, 20);
        if (Handliquid22Procedure.execute(entity))
            guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 132, this.topPos + 54, 0, 0, 25, 20, 25, 20);
        if (Handliquid21Procedure.execute(entity))
            guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 110, this.topPos + 54, 0, 0, 25, 20, 25, 20);
        // Frame drawn after the liquid so it covers segment edges.
        guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/tankgui2.png"), this.leftPos + 62, this.topPos + 0, 0, 0, 176, 89, 176, 89);
        guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/inventury.png"), this.leftPos + 62, this.topPos + 89, 0, 0, 176, 90, 176, 90);
        RenderSystem.disableBlend();
    }

    @Override
    public boolean keyPressed(int key, int b, int c) {
        // 256 is the GLFW Escape code; returning true stops the superclass from also handling it.
        if (key == 256) {
            this.minecraft.player.closeContainer();
            return true;
        }
        return super.keyPressed(key, b, c);
    }

    /**
     * Empty so the default title and inventory captions stay hidden.
     */
    @Override
    protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
    }

    @Override
    public void init() {
        // Must precede the button, whose position depends on leftPos and topPos computed here.
        super.init();
        // Bottom-left, 60 by 24; both sprite slots hold the same texture, so hover and focus look
        // identical.
        imagebutton_packon = new ImageButton(this.leftPos + 1, this.topPos + 151, 60, 24,
                new WidgetSprites(ResourceLocation.parse("backpack_pixel:textures/screens/packon.png"), ResourceLocation.parse("backpack_pixel:textures/screens/packon.png")), e -> {
            // When the button is clicked, run this
            int x = TankhandguiScreen.this.x;
            int y = TankhandguiScreen.this.y;
            int z = TankhandguiScreen.this.z;
            // Id 0 goes to the server and the same handler runs locally with identical arguments.
            PacketDistributor.sendToServer(new TankhandguiButtonMessage(0, x, y, z));
            TankhandguiButtonMessage.handleButtonAction(entity, 0, x, y, z);
        }) {
            @Override
            public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
                // Width and height double as texture size, so the whole image is drawn once at
                // button size.
                guiGraphics.blit(sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
            }
        };
        this.addRenderableWidget(imagebutton_packon);
    }
}
