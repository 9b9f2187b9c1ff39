/*
 * Registers the mod's menu types with the game's menu registry under the "backpack_pixel"
 * namespace and defines a shared contract for menus that keep a keyed map of GUI element state.
 * Each DeferredHolder is a lazy handle whose supplier builds a MenuType through NeoForge's
 * IMenuTypeExtension, so the menu constructors also receive the extra data buffer the server sends
 * when opening the screen. The nested MenuAccessor interface stores element state under an
 * "elementType:name" key and mirrors every change to the other logical side with a
 * MenuStateUpdateMessage packet.
 */
package net.mcreator.backpackpixel.init;

import java.util.Map;

import net.mcreator.backpackpixel.network.MenuStateUpdateMessage;
import net.mcreator.backpackpixel.world.inventory.ContainerasguiMenu;
import net.mcreator.backpackpixel.world.inventory.ContainerashandguiMenu;
import net.mcreator.backpackpixel.world.inventory.ContainerguiMenu;
import net.mcreator.backpackpixel.world.inventory.ContainerhandguiMenu;
import net.mcreator.backpackpixel.world.inventory.DeliveryguiMenu;
import net.mcreator.backpackpixel.world.inventory.ExcontainerasguiMenu;
import net.mcreator.backpackpixel.world.inventory.ExcontainerashandguiMenu;
import net.mcreator.backpackpixel.world.inventory.ExcontainerguiMenu;
import net.mcreator.backpackpixel.world.inventory.ExcontainerhandguiMenu;
import net.mcreator.backpackpixel.world.inventory.ExmixedcontainerasguiMenu;
import net.mcreator.backpackpixel.world.inventory.ExmixedcontainerashandguiMenu;
import net.mcreator.backpackpixel.world.inventory.ExmixedcontainerguiMenu;
import net.mcreator.backpackpixel.world.inventory.ExmixedcontainerhandguiMenu;
import net.mcreator.backpackpixel.world.inventory.ExtankasguiMenu;
import net.mcreator.backpackpixel.world.inventory.ExtankashandguiMenu;
import net.mcreator.backpackpixel.world.inventory.ExtankguiMenu;
import net.mcreator.backpackpixel.world.inventory.ExtankhandguiMenu;
import net.mcreator.backpackpixel.world.inventory.FunctionpackguiMenu;
import net.mcreator.backpackpixel.world.inventory.FunctionpackhandguiMenu;
import net.mcreator.backpackpixel.world.inventory.MaintenceguiMenu;
import net.mcreator.backpackpixel.world.inventory.ScannerguiMenu;
import net.mcreator.backpackpixel.world.inventory.TankasguiMenu;
import net.mcreator.backpackpixel.world.inventory.TankashandguiMenu;
import net.mcreator.backpackpixel.world.inventory.TankguiMenu;
import net.mcreator.backpackpixel.world.inventory.TankhandguiMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BackpackPixelModMenus {
	/**
	 * The suppliers below run only once this register is attached to the mod event bus, so calling
	 * get() on any holder before registry loading has finished fails instead of returning a menu
	 * type.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, "backpack_pixel");
	/**
	 * Each entry repeats one pattern: a registry path string, plus a menu constructor reference
	 * that IMenuTypeExtension.create adapts to its (window id, inventory, extra data) factory.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<ContainerguiMenu>> CONTAINERGUI = REGISTRY.register("containergui", () -> IMenuTypeExtension.create(ContainerguiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ContainerasguiMenu>> CONTAINERASGUI = REGISTRY.register("containerasgui", () -> IMenuTypeExtension.create(ContainerasguiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ContainerhandguiMenu>> CONTAINERHANDGUI = REGISTRY.register("containerhandgui", () -> IMenuTypeExtension.create(ContainerhandguiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ContainerashandguiMenu>> CONTAINERASHANDGUI = REGISTRY.register("containerashandgui", () -> IMenuTypeExtension.create(ContainerashandguiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<TankguiMenu>> TANKGUI = REGISTRY.register("tankgui", () -> IMenuTypeExtension.create(TankguiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<TankasguiMenu>> TANKASGUI = REGISTRY.register("tankasgui", () -> IMenuTypeExtension.create(TankasguiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<TankhandguiMenu>> TANKHANDGUI = REGISTRY.register("tankhandgui", () -> IMenuTypeExtension.create(TankhandguiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<TankashandguiMenu>> TANKASHANDGUI = REGISTRY.register("tankashandgui", () -> IMenuTypeExtension.create(TankashandguiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ExcontainerguiMenu>> EXCONTAINERGUI = REGISTRY.register("excontainergui", () -> IMenuTypeExtension.create(ExcontainerguiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ExcontainerasguiMenu>> EXCONTAINERASGUI = REGISTRY.register("excontainerasgui", () -> IMenuTypeExtension.create(ExcontainerasguiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ExcontainerhandguiMenu>> EXCONTAINERHANDGUI = REGISTRY.register("excontainerhandgui", () -> IMenuTypeExtension.create(ExcontainerhandguiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ExcontainerashandguiMenu>> EXCONTAINERASHANDGUI = REGISTRY.register("excontainerashandgui", () -> IMenuTypeExtension.create(ExcontainerashandguiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ExmixedcontainerguiMenu>> EXMIXEDCONTAINERGUI = REGISTRY.register("exmixedcontainergui", () -> IMenuTypeExtension.create(ExmixedcontainerguiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ExmixedcontainerasguiMenu>> EXMIXEDCONTAINERASGUI = REGISTRY.register("exmixedcontainerasgui", () -> IMenuTypeExtension.create(ExmixedcontainerasguiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ExmixedcontainerhandguiMenu>> EXMIXEDCONTAINERHANDGUI = REGISTRY.register("exmixedcontainerhandgui", () -> IMenuTypeExtension.create(ExmixedcontainerhandguiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ExmixedcontainerashandguiMenu>> EXMIXEDCONTAINERASHANDGUI = REGISTRY.register("exmixedcontainerashandgui", () -> IMenuTypeExtension.create(ExmixedcontainerashandguiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ExtankguiMenu>> EXTANKGUI = REGISTRY.register("extankgui", () -> IMenuTypeExtension.create(ExtankguiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ExtankasguiMenu>> EXTANKASGUI = REGISTRY.register("extankasgui", () -> IMenuTypeExtension.create(ExtankasguiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ExtankhandguiMenu>> EXTANKHANDGUI = REGISTRY.register("extankhandgui", () -> IMenuTypeExtension.create(ExtankhandguiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ExtankashandguiMenu>> EXTANKASHANDGUI = REGISTRY.register("extankashandgui", () -> IMenuTypeExtension.create(ExtankashandguiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<MaintenceguiMenu>> MAINTENCEGUI = REGISTRY.register("maintencegui", () -> IMenuTypeExtension.create(MaintenceguiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<FunctionpackguiMenu>> FUNCTIONPACKGUI = REGISTRY.register("functionpackgui", () -> IMenuTypeExtension.create(FunctionpackguiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<FunctionpackhandguiMenu>> FUNCTIONPACKHANDGUI = REGISTRY.register("functionpackhandgui", () -> IMenuTypeExtension.create(FunctionpackhandguiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ScannerguiMenu>> SCANNERGUI = REGISTRY.register("scannergui", () -> IMenuTypeExtension.create(ScannerguiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<DeliveryguiMenu>> DELIVERYGUI = REGISTRY.register("deliverygui", () -> IMenuTypeExtension.create(DeliveryguiMenu::new));

	/**
	 * Implemented by menus so shared code can read and write their element state and slots without
	 * knowing the concrete menu class.
	 */
	public interface MenuAccessor {
		/**
		 * Backing store for both default methods; it must be mutable, because sendMenuStateUpdate
		 * writes into it directly.
		 */
		public Map<String, Object> getMenuState();

		/**
		 * Exposes the menu's slots keyed by an integer index chosen by the implementing menu.
		 */
		public Map<Integer, Slot> getSlots();

		/**
		 * The update is always written to the local map first; the packet then carries it to the
		 * other side. On the server only the client's copy is updated, while on the client the
		 * open screen can also be refreshed before the server is told.
		 */
		public default void sendMenuStateUpdate(Player player, int elementType, String name, Object elementState, boolean needClientUpdate) {
			// Keys join the element type and name, so elementType 2 and name "amount" give
			// "2:amount"; the same name under two element types gives two separate entries.
			getMenuState().put(elementType + ":" + name, elementState);
			// A ServerPlayer means this runs on the logical server, so the change goes only to
			// that player's client. No screen refresh is done here, since screens exist only on
			// the client.
			if (player instanceof ServerPlayer serverPlayer) {
				PacketDistributor.sendToPlayer(serverPlayer, new MenuStateUpdateMessage(elementType, name, elementState));
			} else if (player.level().isClientSide) {
				// The screen is refreshed only when it implements ScreenAccessor and the caller
				// asked for it. When the player is neither a ServerPlayer nor on the client side,
				// the map is updated and nothing is sent.
				if (Minecraft.getInstance().screen instanceof BackpackPixelModScreens.ScreenAccessor accessor && needClientUpdate) {
					accessor.updateMenuState(elementType, name, elementState);
				}
				// Sent even when needClientUpdate is false, so the server copy follows every
				// client-side change.
				PacketDistributor.sendToServer(new MenuStateUpdateMessage(elementType, name, elementState));
			}
		}

		/**
		 * The map holds values as Object, so the cast to the caller's type T cannot be checked
		 * here.
		 */
		@SuppressWarnings("unchecked")
		public default <T> T getMenuState(int elementType, String name, T defaultValue) {
			try {
				// Builds the same "elementType:name" key as sendMenuStateUpdate. A missing key
				// yields defaultValue, and so does a key explicitly stored with that default.
				return (T) getMenuState().getOrDefault(elementType + ":" + name, defaultValue);
			} catch (ClassCastException e) {
				// Falls back to the caller's default whenever a ClassCastException is raised
				// inside this method.
				return defaultValue;
			}
		}
	}
}
