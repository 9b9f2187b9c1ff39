/*
 * Fills the first nine slots of the player's open menu with a summary of the three backpack
 * variables: backpackup, backpackdown and backpackex. The whole body is handed to queueServerWork
 * with a delay of 1 rather than run inline. Each write happens only if the open menu exposes its
 * slots through MenuAccessor. A present backpack appears as a one-item copy beside a decorative
 * template item chosen by its bpskin value, the function pack also shows its first three inner
 * stacks, and an absent backpack is marked with barrier blocks. Each section ends with
 * broadcastChanges.
 */
package net.mcreator.backpackpixel.procedures;

import java.util.Locale;

import net.mcreator.backpackpixel.BackpackPixelMod;
import net.mcreator.backpackpixel.init.BackpackPixelModItems;
import net.mcreator.backpackpixel.init.BackpackPixelModMenus;
import net.mcreator.backpackpixel.network.BackpackPixelModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;

public class OpenrackguiProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		BackpackPixelMod.queueServerWork(1, () -> {
			// The upper backpack counts only when it is exactly FUNCTIONPACK, unlike the tag
			// checks used for the lower and extra backpacks.
			if (BackpackPixelModItems.FUNCTIONPACK.get() == entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackup.getItem()) {
				if (entity instanceof Player _player) {
					if (_player.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu) {
						ItemStack _setstack = entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackup.copy();
						// Count forced to 1 so the slot shows one item whatever the stored stack
						// holds.
						_setstack.setCount(1);
						_menu.getSlots().get(0).set(_setstack);
						// The template id is the prefix plus bpskin truncated to int: bpskin 3.0
						// gives backpack_pixel:decorativetemplate3, and a missing bpskin reads as
						// 0, giving decorativetemplate0. Lowercasing keeps the id within
						// resource-location rules.
						ItemStack _setstack2 = new ItemStack(BuiltInRegistries.ITEM
								.get(ResourceLocation.parse(("backpack_pixel:decorativetemplate" + (int) entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackup
										.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("bpskin")).toLowerCase(Locale.ENGLISH)))).copy();
						_setstack2.setCount(1);
						_menu.getSlots().get(3).set(_setstack2);
						// Menu slots 6, 7 and 8 mirror inner slots 0, 1 and 2 of the function
						// pack, each as a single item; an item with no handler yields empty
						// stacks.
						ItemStack _setstack3 = getItemStackFromItemStackSlot(0, entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackup).copy();
						_setstack3.setCount(1);
						_menu.getSlots().get(6).set(_setstack3);
						ItemStack _setstack4 = getItemStackFromItemStackSlot(1, entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackup).copy();
						_setstack4.setCount(1);
						_menu.getSlots().get(7).set(_setstack4);
						ItemStack _setstack5 = getItemStackFromItemStackSlot(2, entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackup).copy();
						_setstack5.setCount(1);
						_menu.getSlots().get(8).set(_setstack5);
						_player.containerMenu.broadcastChanges();
					}
				}
			} else {
				if (entity instanceof Player _player) {
					if (_player.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu) {
						// Without a function pack, barriers mark slots 3 and 6 to 8; slot 0 is not
						// written here.
						ItemStack _setstack = new ItemStack(Blocks.BARRIER).copy();
						_setstack.setCount(1);
						_menu.getSlots().get(3).set(_setstack);
						ItemStack _setstack2 = new ItemStack(Blocks.BARRIER).copy();
						_setstack2.setCount(1);
						_menu.getSlots().get(6).set(_setstack2);
						ItemStack _setstack3 = new ItemStack(Blocks.BARRIER).copy();
						_setstack3.setCount(1);
						_menu.getSlots().get(7).set(_setstack3);
						ItemStack _setstack4 = new ItemStack(Blocks.BARRIER).copy();
						_setstack4.setCount(1);
						_menu.getSlots().get(8).set(_setstack4);
						_player.containerMenu.broadcastChanges();
					}
				}
			}
			// Membership in the backpack_pixel:backpackdown item tag decides the branch, so any
			// tagged item is shown, not one fixed item.
			if (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackdown.is(ItemTags.create(ResourceLocation.parse("backpack_pixel:backpackdown")))) {
				if (entity instanceof Player _player) {
					if (_player.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu) {
						ItemStack _setstack = entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackdown.copy();
						_setstack.setCount(1);
						_menu.getSlots().get(1).set(_setstack);
						ItemStack _setstack2 = new ItemStack(BuiltInRegistries.ITEM
								.get(ResourceLocation.parse(("backpack_pixel:decorativetemplate" + (int) entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackdown
										.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("bpskin")).toLowerCase(Locale.ENGLISH)))).copy();
						_setstack2.setCount(1);
						// Slot 4 holds the lower backpack's template, built the same way from its
						// bpskin.
						_menu.getSlots().get(4).set(_setstack2);
						_player.containerMenu.broadcastChanges();
					}
				}
			} else {
				if (entity instanceof Player _player) {
					if (_player.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu) {
						// Only the template slot gets a barrier; slot 1 is not written here.
						ItemStack _setstack = new ItemStack(Blocks.BARRIER).copy();
						_setstack.setCount(1);
						_menu.getSlots().get(4).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
				}
			}
			// The extra backpack follows the same pattern with the backpack_pixel:backpackex tag,
			// using slot 2 for the item and slot 5 for its template.
			if (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackex.is(ItemTags.create(ResourceLocation.parse("backpack_pixel:backpackex")))) {
				if (entity instanceof Player _player) {
					if (_player.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu) {
						ItemStack _setstack = entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackex.copy();
						_setstack.setCount(1);
						_menu.getSlots().get(2).set(_setstack);
						ItemStack _setstack2 = new ItemStack(BuiltInRegistries.ITEM
								.get(ResourceLocation.parse(("backpack_pixel:decorativetemplate" + (int) entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackex
										.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("bpskin")).toLowerCase(Locale.ENGLISH)))).copy();
						_setstack2.setCount(1);
						_menu.getSlots().get(5).set(_setstack2);
						_player.containerMenu.broadcastChanges();
					}
				}
			} else {
				if (entity instanceof Player _player) {
					if (_player.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu) {
						ItemStack _setstack = new ItemStack(Blocks.BARRIER).copy();
						_setstack.setCount(1);
						_menu.getSlots().get(5).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
				}
			}
		});
	}
	/**
	 * Same helper as in the pack-opening procedure: a copy of the handler's stack in slotID, or
	 * ItemStack.EMPTY when the item has no item-handler capability.
	 */
	private static ItemStack getItemStackFromItemStackSlot(int slotID, ItemStack itemStack) {
		IItemHandler cap = itemStack.getCapability(Capabilities.ItemHandler.ITEM, null);
		if (cap != null)
			return cap.getStackInSlot(slotID).copy();
		return ItemStack.EMPTY;
	}
}
