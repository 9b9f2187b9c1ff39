/*
 * Client-side screen for a hand-held tank menu. It draws three horizontal tank bars, each split
 * into seven cells that are filled only when a matching procedure returns true for the player.
 * Hovering a bar shows a text tooltip from one of three name procedures. Three image buttons each
 * send a numbered message to the server and also run the same action locally. The world, position
 * and player are copied from the menu once at construction, and every procedure and button reads
 * them.
 */
package net.mcreator.backpackpixel.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.Arrays;
import java.util.stream.Collectors;

import net.mcreator.backpackpixel.init.BackpackPixelModScreens;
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
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Screen bound to ExtankashandguiMenu; the base class lays out the slots, and this class adds the
 * custom background, tooltips and buttons.
 */
public class ExtankashandguiScreen extends AbstractContainerScreen<ExtankashandguiMenu> implements BackpackPixelModScreens.ScreenAccessor {

    /**
     * World, block position and player are taken from the menu so the procedures and button
     * messages use the same context the menu was opened with.
     */
    private final Level world;
    private final int x, y, z;
    private final Player entity;
    /**
     * Raised and lowered around updateMenuState; nothing else in this class reads it.
     */
    private boolean menuStateUpdateActive = false;
    /**
     * Buttons are kept in fields after init creates them, though this class never reads them
     * again.
     */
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
        // These sizes feed the base class's centring, which sets leftPos and topPos in init; every
        // offset below is relative to those two values.
        this.imageWidth = 300;
        this.imageHeight = 177;
    }

    @Override
    public void updateMenuState(int elementType, String name, Object elementState) {
        // The flag is cleared straight away and no element is handled, so a call leaves no lasting
        // state.
        menuStateUpdateActive = true;
        menuStateUpdateActive = false;
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // The base render runs renderBg, the widgets and the slots first, so the tooltips drawn
        // afterwards appear on top of them.
        super.render(guiGraphics, mouseX, mouseY, partialTicks);
        boolean hasTooltip = false;

        // Strict bounds cover x from leftPos+91 to +245 and y from topPos-7 to +13, which is the
        // first bar drawn at (91, -8) with size 156x22.
        if (mouseX > leftPos + 90 && mouseX < leftPos + 246 && mouseY > topPos - 8 && mouseY < topPos + 14) {
            String tooltip = Handliquidname1Procedure.execute(entity);
            if (tooltip != null) {
                // Each newline-separated line becomes its own literal component, so a procedure
                // can return a multi-line tooltip.
                guiGraphics.renderComponentTooltip(font, Arrays.stream(tooltip.split("\n")).map(Component::literal).collect(Collectors.toList()), mouseX, mouseY);
            }
            // Set even when the procedure returns null, so hovering a bar with no name still
            // suppresses the slot tooltip.
            hasTooltip = true;
        }

        // Same test for the second bar, drawn at topPos+31, where y runs from 32 to 52.
        if (mouseX > leftPos + 90 && mouseX < leftPos + 246 && mouseY > topPos + 31 && mouseY < topPos + 53) {
            String tooltip = Handliquidname2Procedure.execute(entity);
            if (tooltip != null) {
                guiGraphics.renderComponentTooltip(font, Arrays.stream(tooltip.split("\n")).map(Component::literal).collect(Collectors.toList()), mouseX, mouseY);
            }
            hasTooltip = true;
        }

        // Same test for the third bar at topPos+70, where y runs from 71 to 91.
        if (mouseX > leftPos + 90 && mouseX < leftPos + 246 && mouseY > topPos + 70 && mouseY < topPos + 92) {
            String tooltip = Handliquidname3Procedure.execute(entity);
            if (tooltip != null) {
                guiGraphics.renderComponentTooltip(font, Arrays.stream(tooltip.split("\n")).map(Component::literal).collect(Collectors.toList()), mouseX, mouseY);
            }
            hasTooltip = true;
        }

        // The normal slot and item tooltip shows only when the mouse is over none of the three
        // bars.
        if (!hasTooltip) {
            this.renderTooltip(guiGraphics, mouseX, mouseY);
        }
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
        // Resets any tint and enables standard alpha blending so the transparent parts of the
        // textures blend with what is beneath.
        RenderSystem.setShaderColor(1, 1, 1, 1);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();

        // Third bar background; its cells below must come after it so they draw on top.
        guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/tankasbg2.png"), this.leftPos + 91, this.topPos + 70, 0, 0, 156, 22, 156, 22);

        // Cells step 22 px from x=220 down to 88 while each is 25 px wide, so neighbours overlap
        // by 3 px; procedure 37 fills the rightmost cell and 31 the leftmost.
        if (Handliquid37Procedure.execute(entity))
            guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 220, this.topPos + 71, 0, 0, 25, 20, 25, 20);

        if (Handliquid36Procedure.execute(entity))
            guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 198, this.topPos + 71, 0, 0, 25, 20, 25, 20);

        if (Handliquid35Procedure.execute(entity))
            guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 176, this.topPos + 71, 0, 0, 25, 20, 25, 20);

        if (Handliquid34Procedure.execute(entity))
            guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 154, this.topPos + 71, 0, 0, 25, 20, 25, 20);

        if (Handliquid33Procedure.execute(entity))
            guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 132, this.topPos + 71, 0, 0, 25, 20, 25, 20);

        if (Handliquid32Procedure.execute(entity))
            guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 110, this.topPos + 71, 0, 0, 25, 20, 25, 20);

        if (Handliquid31Procedure.execute(entity))
            guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 88, this.topPos + 71, 0, 0, 25, 20, 25, 20);

        // Player inventory panel at topPos+106, below all three bars, then the backgrounds for the
        // first and second bars.
        guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/inventury.png"), this.leftPos + 62, this.topPos + 106, 0, 0, 176, 90, 176, 90);
        guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/tankasbg2.png"), this.leftPos + 91, this.topPos + -8, 0, 0, 156, 22, 156, 22);
        guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/tankasbg2.png"), this.leftPos + 91, this.topPos + 31, 0, 0, 156, 22, 156, 22);

        // First bar cells at topPos-7, one pixel inside its background; procedures 7 down to 1 map
        // right to left.
        if (Handliquid7Procedure.execute(entity))
            guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 220, this.topPos + -7, 0, 0, 25, 20, 25, 20);

        if (Handliquid6Procedure.execute(entity))
            guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 198, this.topPos + -7, 0, 0, 25, 20, 25, 20);

        if (Handliquid5Procedure.execute(entity))
            guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 176, this.topPos + -7, 0, 0, 25, 20, 25, 20);

        if (Handliquid4Procedure.execute(entity))
            guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 154, this.topPos + -7, 0, 0, 25, 20, 25, 20);

        if (Handliquid3Procedure.execute(entity))
            guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 132, this.topPos + -7, 0, 0, 25, 20, 25, 20);

        if (Handliquid2Procedure.execute(entity))
            guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 110, this.topPos + -7, 0, 0, 25, 20, 25, 20);

        if (Handliquid1Procedure.execute(entity))
            guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 88, this.topPos + -7, 0, 0, 25, 20, 25, 20);

        // Second bar cells at topPos+32; procedures 27 down to 21 map right to left, as in the
        // other bars.
        if (Handliquid27Procedure.execute(entity))
            guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 220, this.topPos + 32, 0, 0, 25, 20, 25, 20);

        if (Handliquid26Procedure.execute(entity))
            guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 198, this.topPos + 32, 0, 0, 25, 20, 25, 20);

        if (Handliquid25Procedure.execute(entity))
            guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 176, this.topPos + 32, 0, 0, 25, 20, 25, 20);

        if (Handliquid24Procedure.execute(entity))
            guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 154, this.topPos + 32, 0, 0, 25, 20, 25, 20);

        if (Handliquid23Procedure.execute(entity))
            guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 132, this.topPos + 32, 0, 0, 25, 20, 25, 20);

        if (Handliquid22Procedure.execute(entity))
            guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 110, this.topPos + 32, 0, 0, 25, 20, 25, 20);

        if (Handliquid21Procedure.execute(entity))
            guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/liquid.png"), this.leftPos + 88, this.topPos + 32, 0, 0, 25, 20, 25, 20);

        // The frame is drawn last and spans leftPos+26..274 by topPos-22..106, so wherever it is
        // not transparent it covers the bars and cells beneath.
        guiGraphics.blit(ResourceLocation.parse("backpack_pixel:textures/screens/extankasgui2.png"), this.leftPos + 26, this.topPos + -22, 0, 0, 248, 128, 248, 128);

        // Turns blending back off so later rendering outside this method is not affected.
        RenderSystem.disableBlend();
    }

    @Override
    public boolean keyPressed(int key, int b, int c) {
        // Escape closes the container
        if (key == 256) {
            // Key code 256 is GLFW's Escape; closing through the player ends the menu properly,
            // and returning true stops the base class handling the key again.
            this.minecraft.player.closeContainer();
            return true;
        }
        return super.keyPressed(key, b, c);
    }

    /**
     * Left empty so neither the title nor the inventory label is drawn.
     */
    @Override
    protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
    }

    @Override
    public void init() {
        // Must run first because it computes leftPos and topPos, which every button position below
        // depends on.
        super.init();
        // Pump-in button of 22x11 at (56, 70); both sprite states use the same texture, so
        // hovering does not change its look.
        imagebutton_pumpin = new ImageButton(this.leftPos + 56, this.topPos + 70, 22, 11, new WidgetSprites(ResourceLocation.parse("backpack_pixel:textures/screens/pumpin.png"), ResourceLocation.parse("backpack_pixel:textures/screens/pumpin.png")), e -> {
            // These locals shadow the fields only inside the lambda; z is read from the field
            // directly.
            int x = this.x;
            int y = this.y;

            // Button id 0 goes to the server, and the same handler runs on the client with the
            // local player so both sides apply the action.
            PacketDistributor.sendToServer(new ExtankashandguiButtonMessage(0, x, y, z));
            ExtankashandguiButtonMessage.handleButtonAction(entity, 0, x, y, z);
        }) {
            @Override
            public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
                // Blits the chosen texture stretched to the button's own size instead of using the
                // sprite atlas; sprites.get picks by active and hover state.
                guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
            }
        };
        this.addRenderableWidget(imagebutton_pumpin);
        // Pump-out sits directly under pump-in (70 + 11 = 81) and sends id 1 in the same way.
        imagebutton_pumpout = new ImageButton(this.leftPos + 56, this.topPos + 81, 22, 11, new WidgetSprites(ResourceLocation.parse("backpack_pixel:textures/screens/pumpout.png"), ResourceLocation.parse("backpack_pixel:textures/screens/pumpout.png")), e -> {
            int x = this.x;
            int y = this.y;

            PacketDistributor.sendToServer(new ExtankashandguiButtonMessage(1, x, y, z));
            ExtankashandguiButtonMessage.handleButtonAction(entity, 1, x, y, z);
        }) {
            @Override
            public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
                guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
            }
        };
        this.addRenderableWidget(imagebutton_pumpout);
        // Larger 60x24 button near the bottom-left edge; it sends id 2 to the server and runs the
        // same handler locally.
        imagebutton_packon = new ImageButton(this.leftPos + 1, this.topPos + 168, 60, 24, new WidgetSprites(ResourceLocation.parse("backpack_pixel:textures/screens/packon.png"), ResourceLocation.parse("backpack_pixel:textures/screens/packon.png")), e -> {
            int x = this.x;
            int y = this.y;

            PacketDistributor.sendToServer(new ExtankashandguiButtonMessage(2, x, y, z));
            ExtankashandguiButtonMessage.handleButtonAction(entity, 2, x, y, z);
        }) {
            @Override
            public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
                guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
            }
        };
        // Registering the widget makes it both drawn by the base render and clickable.
        this.addRenderableWidget(imagebutton_packon);
    }
}
