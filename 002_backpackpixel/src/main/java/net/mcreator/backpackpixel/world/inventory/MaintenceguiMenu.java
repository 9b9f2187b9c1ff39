/*
 * Builds a nine-slot menu that works directly on a block's inventory when given a position whose
 * block has both a block entity and an item handler, and otherwise falls back to a private
 * nine-slot handler. Slots 0 to 2 are display-only. Slots 3 to 8 allow or refuse player moves
 * according to the player's stored backpack items, checked through three exist procedures.
 * OpenrackguiProcedure runs after slot setup, and RackguiduringProcedure runs on every player tick
 * while the menu is open. Closing the menu empties slots 0 to 8 of the block at x, y, z.
 */
package net.mcreator.backpackpixel.world.inventory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.backpackpixel.init.BackpackPixelModMenus;
import net.mcreator.backpackpixel.procedures.BackpackdownexistProcedure;
import net.mcreator.backpackpixel.procedures.BackpackexexistProcedure;
import net.mcreator.backpackpixel.procedures.FunctionpackexistProcedure;
import net.mcreator.backpackpixel.procedures.MaintenceblockclearProcedure;
import net.mcreator.backpackpixel.procedures.OpenrackguiProcedure;
import net.mcreator.backpackpixel.procedures.RackguiduringProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

@EventBusSubscriber
public class MaintenceguiMenu extends AbstractContainerMenu implements BackpackPixelModMenus.MenuAccessor {
	public final Map<String, Object> menuState = new HashMap<>() {
		@Override
		public Object put(String key, Object value) {
			// At most nine distinct keys are kept; a tenth new key is ignored and put returns
			// null, while existing keys can be overwritten.
			if (!this.containsKey(key) && this.size() >= 9)
				return null;
			return super.put(key, value);
		}
	};
	public final Level world;
	public final Player entity;
	public int x, y, z;
	/**
	 * Stays NULL unless a position arrives; stillValid reads it only when the menu is bound.
	 */
	private ContainerLevelAccess access = ContainerLevelAccess.NULL;
	private IItemHandler internal;
	private final Map<Integer, Slot> customSlots = new HashMap<>();
	/**
	 * Set only when both a block entity and its item handler were found, so boundBlockEntity is
	 * non-null whenever this is true.
	 */
	private boolean bound = false;
	private BlockEntity boundBlockEntity = null;

	public MaintenceguiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(BackpackPixelModMenus.MAINTENCEGUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		// Default handler for when no block is bound; replaced below by the block's own handler
		// when binding succeeds.
		this.internal = new ItemStackHandler(9);
		BlockPos pos = null;
		if (extraData != null) {
			pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
			access = ContainerLevelAccess.create(world, pos);
		}
		// Binding needs both the block entity and the capability; a handler without a block entity
		// leaves the private handler in use.
		if (pos != null) {
			boundBlockEntity = this.world.getBlockEntity(pos);
			IItemHandler cap = this.world.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
			if (boundBlockEntity != null && cap != null) {
				this.internal = cap;
				this.bound = true;
			}
		}
		// Slots 0 to 2 reject taking and placing, so players cannot move items in or out of them
		// by hand.
		for (int si = 0; si < 3; ++si)
			this.customSlots.put(si, this.addSlot(new SlotItemHandler(internal, si, 150, 10 + si * 22) {
				@Override
				public boolean mayPickup(Player entity) {
					return false;
				}

				@Override
				public boolean mayPlace(ItemStack itemstack) {
					return false;
				}
			}));
		this.customSlots.put(3, this.addSlot(new SlotItemHandler(internal, 3, 172, 10) {
			@Override
			public boolean mayPickup(Player entity) {
				// Here entity is the mayPickup parameter, while mayPlace uses the menu's player.
				// FunctionpackexistProcedure returns false when the stored backpackup is the
				// function pack item, so this slot is usable only in that case.
				return !FunctionpackexistProcedure.execute(entity);
			}

			@Override
			public boolean mayPlace(ItemStack itemstack) {
				return !FunctionpackexistProcedure.execute(entity);
			}
		}));
		this.customSlots.put(4, this.addSlot(new SlotItemHandler(internal, 4, 172, 32) {
			@Override
			public boolean mayPickup(Player entity) {
				// Usable only while BackpackdownexistProcedure returns false for the player.
				return !BackpackdownexistProcedure.execute(entity);
			}

			@Override
			public boolean mayPlace(ItemStack itemstack) {
				return !BackpackdownexistProcedure.execute(entity);
			}
		}));
		this.customSlots.put(5, this.addSlot(new SlotItemHandler(internal, 5, 172, 54) {
			@Override
			public boolean mayPickup(Player entity) {
				// Usable only while BackpackexexistProcedure returns false for the player.
				return !BackpackexexistProcedure.execute(entity);
			}

			@Override
			public boolean mayPlace(ItemStack itemstack) {
				return !BackpackexexistProcedure.execute(entity);
			}
		}));
		// Slots 6 to 8 follow the same FunctionpackexistProcedure rule as slot 3.
		this.customSlots.put(6, this.addSlot(new SlotItemHandler(internal, 6, 208, 10) {
			@Override
			public boolean mayPickup(Player entity) {
				return !FunctionpackexistProcedure.execute(entity);
			}

			@Override
			public boolean mayPlace(ItemStack itemstack) {
				return !FunctionpackexistProcedure.execute(entity);
			}
		}));
		this.customSlots.put(7, this.addSlot(new SlotItemHandler(internal, 7, 208, 32) {
			@Override
			public boolean mayPickup(Player entity) {
				return !FunctionpackexistProcedure.execute(entity);
			}

			@Override
			public boolean mayPlace(ItemStack itemstack) {
				return !FunctionpackexistProcedure.execute(entity);
			}
		}));
		this.customSlots.put(8, this.addSlot(new SlotItemHandler(internal, 8, 208, 54) {
			@Override
			public boolean mayPickup(Player entity) {
				return !FunctionpackexistProcedure.execute(entity);
			}

			@Override
			public boolean mayPlace(ItemStack itemstack) {
				return !FunctionpackexistProcedure.execute(entity);
			}
		}));
		// Player main inventory becomes menu slots 9 to 35 and the hotbar 36 to 44; quickMoveStack
		// depends on these ranges.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 62 + 8 + sj * 18, 13 + 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 62 + 8 + si * 18, 13 + 142));
		// Called after all slots are added, so the procedure sees the full menu.
		OpenrackguiProcedure.execute(world, entity);
	}

	@Override
	public boolean stillValid(Player player) {
		// When bound, the vanilla check closes the menu once the block at the position becomes a
		// different block or the player moves out of range; unbound menus stay valid.
		if (this.bound)
			return AbstractContainerMenu.stillValid(this.access, player, this.boundBlockEntity.getBlockState().getBlock());
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		ItemStack itemstack = ItemStack.EMPTY;
		Slot slot = this.slots.get(index);
		if (slot != null && slot.hasItem()) {
			ItemStack itemstack1 = slot.getItem();
			itemstack = itemstack1.copy();
			// An index below 9 is a block slot, whose stack goes to the player's slots from the
			// end. Player slots try slots 0 to 8 first, subject to each slot's mayPlace. On
			// failure, main inventory (9 to 35) moves to the hotbar and the hotbar to the main
			// inventory.
			if (index < 9) {
				if (!this.moveItemStackTo(itemstack1, 9, this.slots.size(), true))
					return ItemStack.EMPTY;
				slot.onQuickCraft(itemstack1, itemstack);
			} else if (!this.moveItemStackTo(itemstack1, 0, 9, false)) {
				if (index < 9 + 27) {
					if (!this.moveItemStackTo(itemstack1, 9 + 27, this.slots.size(), true))
						return ItemStack.EMPTY;
				} else {
					if (!this.moveItemStackTo(itemstack1, 9, 9 + 27, false))
						return ItemStack.EMPTY;
				}
				return ItemStack.EMPTY;
			}
			if (itemstack1.getCount() == 0)
				slot.set(ItemStack.EMPTY);
			else
				slot.setChanged();
			if (itemstack1.getCount() == itemstack.getCount())
				return ItemStack.EMPTY;
			slot.onTake(playerIn, itemstack1);
		}
		return itemstack;
	}

	@Override
	public void removed(Player playerIn) {
		super.removed(playerIn);
		// Clears slots 0 to 8 of the block's item handler at x, y, z after closing; when the menu
		// is bound, this is the same handler its slots showed.
		MaintenceblockclearProcedure.execute(world, x, y, z);
	}

	@Override
	public Map<String, Object> getMenuState() {
		return menuState;
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		return Collections.unmodifiableMap(customSlots);
	}

	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// Runs RackguiduringProcedure after each tick of a player whose open container is this
		// menu.
		Player entity = event.getEntity();
		if (entity.containerMenu instanceof MaintenceguiMenu)
			RackguiduringProcedure.execute(entity);
	}
}
