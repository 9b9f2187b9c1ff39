/*
 * Opens the menu that matches the item in the player's backpackex variable and, for container
 * items, loads that item's contents into the new menu. Each branch reads the player variables
 * capability and compares the stack's item with one of six registered items. It then opens the
 * matching menu through NetworkHooks, using a position built from x and z at height -100. The four
 * container branches then step a shared counter i, copying stack i of the item's item handler into
 * menu slot i + 3 and broadcasting after each copy; the two tank branches only open their menu.
 */
package net.mcreator.backpackpixel.procedures;

import io.netty.buffer.Unpooled;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import net.mcreator.backpackpixel.init.BackpackPixelModItems;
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
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.network.NetworkHooks;

public class JumptoexProcedure {
	/**
	 * Returns at once for a null entity; every later step needs the entity's capability, and the
	 * menu steps also need it to be a player.
	 */
	public static void execute(LevelAccessor world, double x, double z, Entity entity) {
		if (entity == null)
			return;
		// Counter shared by the fill loop of whichever branch runs; it starts at 0 and rises by
		// one per pass, so it gives both the handler slot read and, plus 3, the menu slot written.
		double i = 0;
		// If the capability is absent, a fresh PlayerVariables is used, so the test reads its
		// default backpackex; the chain takes the first item that matches, and each test looks the
		// capability up again.
		if ((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex
				.getItem() == BackpackPixelModItems.EXCONTAINER.get()) {
			if (entity instanceof ServerPlayer _ent) {
				// BlockPos.containing floors each coordinate, e.g. x = 3.7 and z = -0.5 give (3,
				// -100, -1); the same position goes into the menu buffer and to openScreen.
				BlockPos _bpos = BlockPos.containing(x, -100, z);
				// openScreen runs only for a server player and before the fill, so for such a
				// player containerMenu is the menu just created when the check below runs.
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component getDisplayName() {
						return Component.literal("Excontainergui");
					}

					@Override
					public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
						// The menu gets a new buffer holding only the block position.
						return new ExcontainerguiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
					}
				}, _bpos);
			}
			// The fill runs only when the open menu is the matching container menu, so with any
			// other menu open nothing is copied.
			if (entity instanceof Player _plr && _plr.containerMenu instanceof ExcontainerguiMenu) {
				// 54 passes copy handler slots 0 to 53 into menu slots 3 to 56.
				for (int index0 = 0; index0 < (int) (54); index0++) {
					{
						Entity _ent = entity;
						// The slots are reached through the menu's Supplier, whose result must be
						// a Map keyed by slot index; otherwise the pass copies nothing, but i
						// still advances.
						if (_ent instanceof Player _player && _player.containerMenu instanceof Supplier _current) {
							Object invObj = _current.get();
							if (invObj instanceof Map<?, ?> _slots) {
								((Slot) _slots.get((int) (i) + 3))
										.set(new Object() {
											// Returns a copy of stack sltid from the given stack's
											// item handler, or ItemStack.EMPTY when that stack has
											// no item handler capability.
											public ItemStack getItemStack(int sltid, ItemStack _isc) {
												AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.EMPTY);
												_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
													_retval.set(capability.getStackInSlot(sltid).copy());
												});
												return _retval.get();
											}
										}.getItemStack((int) (i), (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex)
												.copy());
								// Sends the changed slot to the client after each single copy, so
								// the loop syncs once per slot.
								_player.containerMenu.broadcastChanges();
							}
						}
					}
					// Raised outside the Supplier check, so slot numbering stays tied to the pass
					// count even when a pass copies nothing.
					i = i + 1;
				}
			}
		} else if ((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex
				.getItem() == BackpackPixelModItems.EXCONTAINERAS.get()) {
			// Same steps as the branch above for the EXCONTAINERAS item, with its own menu and a
			// longer fill.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.containing(x, -100, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component getDisplayName() {
						return Component.literal("Excontainerasgui");
					}

					@Override
					public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
						return new ExcontainerasguiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
					}
				}, _bpos);
			}
			if (entity instanceof Player _plr && _plr.containerMenu instanceof ExcontainerasguiMenu) {
				// 78 passes copy handler slots 0 to 77 into menu slots 3 to 80.
				for (int index1 = 0; index1 < (int) (78); index1++) {
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player && _player.containerMenu instanceof Supplier _current) {
							Object invObj = _current.get();
							if (invObj instanceof Map<?, ?> _slots) {
								((Slot) _slots.get((int) (i) + 3))
										.set(new Object() {
											public ItemStack getItemStack(int sltid, ItemStack _isc) {
												AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.EMPTY);
												_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
													_retval.set(capability.getStackInSlot(sltid).copy());
												});
												return _retval.get();
											}
										}.getItemStack((int) (i), (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex)
												.copy());
								_player.containerMenu.broadcastChanges();
							}
						}
					}
					i = i + 1;
				}
			}
		} else if ((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex
				.getItem() == BackpackPixelModItems.EXTANK.get()) {
			// The tank branches open their menu but copy no stacks.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.containing(x, -100, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component getDisplayName() {
						return Component.literal("Extankgui");
					}

					@Override
					public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
						return new ExtankguiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
					}
				}, _bpos);
			}
		} else if ((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex
				.getItem() == BackpackPixelModItems.EXTANKAS.get()) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.containing(x, -100, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component getDisplayName() {
						return Component.literal("Extankasgui");
					}

					@Override
					public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
						return new ExtankasguiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
					}
				}, _bpos);
			}
		} else if ((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex
				.getItem() == BackpackPixelModItems.EXMIXEDCONTAINER.get()) {
			// The mixed container branches fill fewer slots; here (int)(i + 3) gives the same key
			// as (int)(i) + 3 above, because i only ever holds whole numbers.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.containing(x, -100, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component getDisplayName() {
						return Component.literal("Exmixedcontainergui");
					}

					@Override
					public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
						return new ExmixedcontainerguiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
					}
				}, _bpos);
			}
			if (entity instanceof Player _plr && _plr.containerMenu instanceof ExmixedcontainerguiMenu) {
				// 36 passes copy handler slots 0 to 35 into menu slots 3 to 38.
				for (int index2 = 0; index2 < (int) (36); index2++) {
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player && _player.containerMenu instanceof Supplier _current) {
							Object invObj = _current.get();
							if (invObj instanceof Map<?, ?> _slots) {
								((Slot) _slots.get((int) (i + 3)))
										.set(new Object() {
											public ItemStack getItemStack(int sltid, ItemStack _isc) {
												AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.EMPTY);
												_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
													_retval.set(capability.getStackInSlot(sltid).copy());
												});
												return _retval.get();
											}
										}.getItemStack((int) (i), (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex)
												.copy());
								_player.containerMenu.broadcastChanges();
							}
						}
					}
					i = i + 1;
				}
			}
		} else if ((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex
				.getItem() == BackpackPixelModItems.EXMIXEDCONTAINERAS.get()) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.containing(x, -100, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component getDisplayName() {
						return Component.literal("Exmixedcontainerasgui");
					}

					@Override
					public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
						return new ExmixedcontainerasguiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
					}
				}, _bpos);
			}
			if (entity instanceof Player _plr && _plr.containerMenu instanceof ExmixedcontainerasguiMenu) {
				// 52 passes copy handler slots 0 to 51 into menu slots 3 to 54.
				for (int index3 = 0; index3 < (int) (52); index3++) {
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player && _player.containerMenu instanceof Supplier _current) {
							Object invObj = _current.get();
							if (invObj instanceof Map<?, ?> _slots) {
								((Slot) _slots.get((int) (i + 3)))
										.set(new Object() {
											public ItemStack getItemStack(int sltid, ItemStack _isc) {
												AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.EMPTY);
												_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
													_retval.set(capability.getStackInSlot(sltid).copy());
												});
												return _retval.get();
											}
										}.getItemStack((int) (i), (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex)
												.copy());
								_player.containerMenu.broadcastChanges();
							}
						}
					}
					i = i + 1;
				}
			}
		}
	}
}
