/*
 * Binds each of the mod's menu types to the client screen that shows it when the
 * RegisterMenuScreensEvent fires, so opening a menu of a given type builds the paired screen. It
 * also declares a small contract for pushing a named element's state into a screen. A helper draws
 * a living entity inside a GUI, tilted by two angle factors, by overriding its rotation fields for
 * one draw and then restoring them.
 */
package net.mcreator.backpackpixel.init;

import net.mcreator.backpackpixel.client.gui.ContainerasguiScreen;
import net.mcreator.backpackpixel.client.gui.ContainerashandguiScreen;
import net.mcreator.backpackpixel.client.gui.ContainerguiScreen;
import net.mcreator.backpackpixel.client.gui.ContainerhandguiScreen;
import net.mcreator.backpackpixel.client.gui.DeliveryguiScreen;
import net.mcreator.backpackpixel.client.gui.ExcontainerasguiScreen;
import net.mcreator.backpackpixel.client.gui.ExcontainerashandguiScreen;
import net.mcreator.backpackpixel.client.gui.ExcontainerguiScreen;
import net.mcreator.backpackpixel.client.gui.ExcontainerhandguiScreen;
import net.mcreator.backpackpixel.client.gui.ExmixedcontainerasguiScreen;
import net.mcreator.backpackpixel.client.gui.ExmixedcontainerashandguiScreen;
import net.mcreator.backpackpixel.client.gui.ExmixedcontainerguiScreen;
import net.mcreator.backpackpixel.client.gui.ExmixedcontainerhandguiScreen;
import net.mcreator.backpackpixel.client.gui.ExtankasguiScreen;
import net.mcreator.backpackpixel.client.gui.ExtankashandguiScreen;
import net.mcreator.backpackpixel.client.gui.ExtankguiScreen;
import net.mcreator.backpackpixel.client.gui.ExtankhandguiScreen;
import net.mcreator.backpackpixel.client.gui.FunctionpackguiScreen;
import net.mcreator.backpackpixel.client.gui.FunctionpackhandguiScreen;
import net.mcreator.backpackpixel.client.gui.MaintenceguiScreen;
import net.mcreator.backpackpixel.client.gui.ScannerguiScreen;
import net.mcreator.backpackpixel.client.gui.TankasguiScreen;
import net.mcreator.backpackpixel.client.gui.TankashandguiScreen;
import net.mcreator.backpackpixel.client.gui.TankguiScreen;
import net.mcreator.backpackpixel.client.gui.TankhandguiScreen;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

import org.joml.Quaternionf;
import org.joml.Vector3f;

/**
 * Dist.CLIENT limits this subscriber to the physical client, so the screen classes are not loaded
 * on a dedicated server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class BackpackPixelModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		event.register(BackpackPixelModMenus.CONTAINERGUI.get(),

				ContainerguiScreen::new);

		event.register(BackpackPixelModMenus.CONTAINERASGUI.get(),

				ContainerasguiScreen::new);

		event.register(BackpackPixelModMenus.CONTAINERHANDGUI.get(),

				ContainerhandguiScreen::new);

		event.register(BackpackPixelModMenus.CONTAINERASHANDGUI.get(),

				ContainerashandguiScreen::new);

		event.register(BackpackPixelModMenus.TANKGUI.get(),

				TankguiScreen::new);

		event.register(BackpackPixelModMenus.TANKASGUI.get(),

				TankasguiScreen::new);

		event.register(BackpackPixelModMenus.TANKHANDGUI.get(),

				TankhandguiScreen::new);

		event.register(BackpackPixelModMenus.TANKASHANDGUI.get(),

				TankashandguiScreen::new);

		event.register(BackpackPixelModMenus.EXCONTAINERGUI.get(),

				ExcontainerguiScreen::new);

		event.register(BackpackPixelModMenus.EXCONTAINERASGUI.get(),

				ExcontainerasguiScreen::new);

		event.register(BackpackPixelModMenus.EXCONTAINERHANDGUI.get(),

				ExcontainerhandguiScreen::new);

		event.register(BackpackPixelModMenus.EXCONTAINERASHANDGUI.get(),

				ExcontainerashandguiScreen::new);

		event.register(BackpackPixelModMenus.EXMIXEDCONTAINERGUI.get(),

				ExmixedcontainerguiScreen::new);

		event.register(BackpackPixelModMenus.EXMIXEDCONTAINERASGUI.get(),

				ExmixedcontainerasguiScreen::new);

		event.register(BackpackPixelModMenus.EXMIXEDCONTAINERHANDGUI.get(),

				ExmixedcontainerhandguiScreen::new);

		event.register(BackpackPixelModMenus.EXMIXEDCONTAINERASHANDGUI.get(),

				ExmixedcontainerashandguiScreen::new);

		event.register(BackpackPixelModMenus.EXTANKGUI.get(),

				ExtankguiScreen::new);

		event.register(BackpackPixelModMenus.EXTANKASGUI.get(),

				ExtankasguiScreen::new);

		event.register(BackpackPixelModMenus.EXTANKHANDGUI.get(),

				ExtankhandguiScreen::new);

		event.register(BackpackPixelModMenus.EXTANKASHANDGUI.get(),

				ExtankashandguiScreen::new);

		event.register(BackpackPixelModMenus.MAINTENCEGUI.get(),

				MaintenceguiScreen::new);

		event.register(BackpackPixelModMenus.FUNCTIONPACKGUI.get(),

				FunctionpackguiScreen::new);

		event.register(BackpackPixelModMenus.FUNCTIONPACKHANDGUI.get(),

				FunctionpackhandguiScreen::new);

		event.register(BackpackPixelModMenus.SCANNERGUI.get(),

				ScannerguiScreen::new);

		event.register(BackpackPixelModMenus.DELIVERYGUI.get(),

				DeliveryguiScreen::new);

	}

	/**
	 * Pushes a state change for a named GUI element into a screen; elementState is untyped, so the
	 * receiver must cast it according to elementType.
	 */
	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}

	/**
	 * xMouse and yMouse act as angle factors, not pixel positions: for xMouse = 0.5 the body yaw
	 * becomes 190 degrees and the entity yaw 200, and for yMouse = 0.5 the pitch becomes -10
	 * degrees and the camera tilts 10 degrees.
	 */
	public static void renderEntityInInventoryFollowsAngle(GuiGraphics guiGraphics, int x, int y, int size, float xMouse, float yMouse, LivingEntity entity) {
		// A half turn around Z keeps the model upright, because the GUI's y axis points downward.
		Quaternionf pose = (new Quaternionf()).rotateZ((float) Math.PI);
		// Converts yMouse * 20 degrees to radians; the same tilt is multiplied into the pose and
		// is also passed on by itself as the camera orientation.
		Quaternionf cameraOrientation = (new Quaternionf()).rotateX(yMouse * 20.0F * ((float) Math.PI / 180F));
		pose.mul(cameraOrientation);
		// The entity is a live instance, so its rotations are saved here and put back after
		// drawing; otherwise its facing in the world would keep the GUI angles.
		float yBodyRot = entity.yBodyRot;
		float yRot = entity.getYRot();
		float xRot = entity.getXRot();
		float yHeadRotO = entity.yHeadRotO;
		float yHeadRot = entity.yHeadRot;
		// The 180 degree base turns the entity toward the viewer; the body turns half as far as
		// the yaw, so the head leads the body.
		entity.yBodyRot = 180.0F + xMouse * 20.0F;
		entity.setYRot(180.0F + xMouse * 40.0F);
		entity.setXRot(-yMouse * 20.0F);
		// The current and previous head yaw both take the new yaw, so interpolating between them
		// cannot show the head mid-turn during this draw.
		entity.yHeadRot = entity.getYRot();
		entity.yHeadRotO = entity.getYRot();
		// The zero vector adds no extra translation to the model.
		InventoryScreen.renderEntityInInventory(guiGraphics, x, y, size, new Vector3f(0.0F, 0.0F, 0.0F), pose, cameraOrientation, entity);
		// The restore covers all five fields changed above, including the previous head yaw, which
		// is also used for interpolation.
		entity.yBodyRot = yBodyRot;
		entity.setYRot(yRot);
		entity.setXRot(xRot);
		entity.yHeadRotO = yHeadRotO;
		entity.yHeadRot = yHeadRot;
	}
}
