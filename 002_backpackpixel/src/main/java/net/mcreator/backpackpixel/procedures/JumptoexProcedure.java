/*
 * Opens a menu chosen by the item stored in the player's backpackex variable and, for the
 * container kinds, fills that menu from the item's own inventory. The if/else chain compares the
 * stored item with six registered items, and only the first match runs. Each branch opens its menu
 * for a server player at a position built from x and z, with y fixed at -100. If the player's
 * current menu is then the expected type, stacks are copied from the item's handler into menu
 * slots starting at index 3. The two tank branches only open their menu and copy nothing.
 */
package net.mcreator.backpackpixel.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.backpackpixel.init.BackpackPixelModItems;
import net.mcreator.backpackpixel.init.BackpackPixelModMenus;
import net.mcreator.backpackpixel.network.BackpackPixelModVariables;
import net.mcreator.backpackpixel.world.inventory.ExcontainerasguiMenu;
import net.mcreator.backpackpixel.world.inventory.ExcontainerguiMenu;
import net.mcreator.backpackpixel.world.inventory.ExmixedcontainerasguiMenu;
import net.mcreator.backpackpixel.world.inventory.ExmixedcontainerguiMenu;
import net.mcreator.backpackpixel.world.inventory.ExtankasguiMenu;
import net.mcreator.backpackpixel.world.inventory.ExtankguiMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;

public class JumptoexProcedure {
	/**
	 * The x and z arguments only build the menu's block position. If the stored item matches none
	 * of the six items, nothing happens.
	 */
	public static void execute(LevelAccessor world, double x, double z, Entity entity) {
		if (entity == null)
			return;
		// This is the source slot index in the item's inventory. The matching menu slot is this
		// value plus 3, so the first three menu slots are never written. Only one branch runs per
		// call, so the counter always starts at 0 in whichever loop uses it.
		double slots = 0;
		// Items are compared by identity with the registered item, so any other item falls through
		// to the next branch.
		if (((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex)
				.getItem() == BackpackPixelModItems.EXCONTAINER.get()) {
			// Only a server-side player opens the menu, and the NeoForge openMenu overload also
			// sends _bpos to the client as extra data.
			if (entity instanceof ServerPlayer _player) {
				// BlockPos.containing floors each coordinate. For example, x = 10.7 and z = -3.2
				// give (10, -100, -4).
				BlockPos _bpos = BlockPos.containing(x, -100, z);
				_player.openMenu(new MenuProvider() {
					@Override
					public Component getDisplayName() {
						return Component.literal("Excontainergui");
					}

					@Override
					public boolean shouldTriggerClientSideContainerClosingOnOpen() {
						// Returning false means opening this menu does not trigger the client-side
						// close of the previously open container.
						return false;
					}

					@Override
					public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
						// The server-side menu is built from a fresh buffer that holds only the
						// block position, the same value passed to openMenu.
						return new ExcontainerguiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
					}
				}, _bpos);
			}
			// The copy runs only if the player's current menu is already this menu type right
			// after opening. Otherwise the stored stacks are left untouched.
			if (entity instanceof Player _plr && _plr.containerMenu instanceof ExcontainerguiMenu) {
				// copy each stored stack into the open menu, offset by 3 slots
				for (int index0 = 0; index0 < 54; index0++) {
					// The MenuAccessor check repeats on every iteration. If it fails, that slot is
					// skipped but the counter still advances.
					if (entity instanceof Player _player && _player.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu) {
						// This returns a copy from the item's handler, or EMPTY if the item has no
						// item-handler capability.
						ItemStack data = getItemStackFromItemStackSlot((int) slots,
								((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex));
						data = data.copy();
						// The count is read again from a second lookup of the same slot, so the
						// placed stack keeps the stored count. For example, a stored stack of 12
						// goes into the menu as 12.
						data.setCount(getItemStackFromItemStackSlot((int) slots,
								((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex)).getCount());
						// Slot.set replaces whatever the menu slot held. For example, source slot
						// 5 lands in menu slot 8.
						_menu.getSlots().get((int) slots + 3).set(data);
						// Changes are pushed to the client after every single slot rather than
						// once after the loop.
						_player.containerMenu.broadcastChanges();
					}
					// The increment sits outside the guard so that source and menu indices stay
					// aligned even when a slot is skipped.
					slots = slots + 1;
				}
			}
		} else if (((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex)
				.getItem() == BackpackPixelModItems.EXCONTAINERAS.get()) {
			if (entity instanceof ServerPlayer _player) {
				BlockPos _bpos = BlockPos.containing(x, -100, z);
				_player.openMenu(new MenuProvider() {
					@Override
					public Component getDisplayName() {
						return Component.literal("Excontainerasgui");
					}

					@Override
					public boolean shouldTriggerClientSideContainerClosingOnOpen() {
						return false;
					}

					@Override
					public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
						return new ExcontainerasguiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
					}
				}, _bpos);
			}
			if (entity instanceof Player _plr && _plr.containerMenu instanceof ExcontainerasguiMenu) {
				// The 78 iterations map source slots 0 through 77 to menu slots 3 through 80.
				for (int index1 = 0; index1 < 78; index1++) {
					if (entity instanceof Player _player && _player.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu) {
						ItemStack data = getItemStackFromItemStackSlot((int) slots,
								((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex));
						data = data.copy();
						data.setCount(getItemStackFromItemStackSlot((int) slots,
								((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex)).getCount());
						_menu.getSlots().get((int) slots + 3).set(data);
						_player.containerMenu.broadcastChanges();
					}
					slots = slots + 1;
				}
			}
		} else if (((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex)
				.getItem() == BackpackPixelModItems.EXTANK.get()) {
			// Unlike the container branches, the tank branch opens its menu and copies no item
			// stacks.
			if (entity instanceof ServerPlayer _player) {
				BlockPos _bpos = BlockPos.containing(x, -100, z);
				_player.openMenu(new MenuProvider() {
					@Override
					public Component getDisplayName() {
						return Component.literal("Extankgui");
					}

					@Override
					public boolean shouldTriggerClientSideContainerClosingOnOpen() {
						return false;
					}

					@Override
					public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
						return new ExtankguiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
					}
				}, _bpos);
			}
		} else if (((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex)
				.getItem() == BackpackPixelModItems.EXTANKAS.get()) {
			// This branch also only opens its menu, with no slot copying.
			if (entity instanceof ServerPlayer _player) {
				BlockPos _bpos = BlockPos.containing(x, -100, z);
				_player.openMenu(new MenuProvider() {
					@Override
					public Component getDisplayName() {
						return Component.literal("Extankasgui");
					}

					@Override
					public boolean shouldTriggerClientSideContainerClosingOnOpen() {
						return false;
					}

					@Override
					public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
						return new ExtankasguiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
					}
				}, _bpos);
			}
		} else if (((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex)
				.getItem() == BackpackPixelModItems.EXMIXEDCONTAINER.get()) {
			if (entity instanceof ServerPlayer _player) {
				BlockPos _bpos = BlockPos.containing(x, -100, z);
				_player.openMenu(new MenuProvider() {
					@Override
					public Component getDisplayName() {
						return Component.literal("Exmixedcontainergui");
					}

					@Override
					public boolean shouldTriggerClientSideContainerClosingOnOpen() {
						return false;
					}

					@Override
					public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
						return new ExmixedcontainerguiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
					}
				}, _bpos);
			}
			if (entity instanceof Player _plr && _plr.containerMenu instanceof ExmixedcontainerguiMenu) {
				// The 36 iterations map source slots 0 through 35 to menu slots 3 through 38.
				for (int index0 = 0; index0 < 36; index0++) {
					if (entity instanceof Player _player && _player.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu) {
						ItemStack data = getItemStackFromItemStackSlot((int) slots,
								((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex));
						data = data.copy();
						data.setCount(getItemStackFromItemStackSlot((int) slots,
								((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex)).getCount());
						// Adding before the int cast gives the same index as the other branches,
						// because slots always holds a whole number.
						_menu.getSlots().get((int) (slots + 3)).set(data);
						_player.containerMenu.broadcastChanges();
					}
					slots = slots + 1;
				}
			}
		} else if (((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex)
				.getItem() == BackpackPixelModItems.EXMIXEDCONTAINERAS.get()) {
			if (entity instanceof ServerPlayer _player) {
				BlockPos _bpos = BlockPos.containing(x, -100, z);
				_player.openMenu(new MenuProvider() {
					@Override
					public Component getDisplayName() {
						return Component.literal("Exmixedcontainerasgui");
					}

					@Override
					public boolean shouldTriggerClientSideContainerClosingOnOpen() {
						return false;
					}

					@Override
					public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
						return new ExmixedcontainerasguiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
					}
				}, _bpos);
			}
			if (entity instanceof Player _plr && _plr.containerMenu instanceof ExmixedcontainerasguiMenu) {
				// The 52 iterations map source slots 0 through 51 to menu slots 3 through 54.
				for (int index1 = 0; index1 < 52; index1++) {
					if (entity instanceof Player _player && _player.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu) {
						ItemStack data = getItemStackFromItemStackSlot((int) slots,
								((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex));
						data = data.copy();
						data.setCount(getItemStackFromItemStackSlot((int) slots,
								((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex)).getCount());
						_menu.getSlots().get((int) (slots + 3)).set(data);
						_player.containerMenu.broadcastChanges();
					}
					slots = slots + 1;
				}
			}
		}
	}

	// reads a copy of the stack in the given slot of an item's inventory, or EMPTY if it has none
	private static ItemStack getItemStackFromItemStackSlot(int slotID, ItemStack itemStack) {
		// The capability is looked up with a null context, and the result is null when the item
		// exposes no item handler.
		IItemHandler itemHandler = itemStack.getCapability(Capabilities.ItemHandler.ITEM, null);
		if (itemHandler != null)
			return itemHandler.getStackInSlot(slotID).copy();
		return ItemStack.EMPTY;
	}
}
