/*
 * Reacts to a player's item pickup and applies up to two behaviours, chosen by the stacks in the
 * player's backpackup variable. When slot 2 holds a scanner, a picked item that matches one of the
 * scanner's 18 slots is removed from the inventory and dropped back into the world. A crushing
 * claw in slot 2 removes matching items without dropping them. When slot 0 holds a collector, full
 * inventory stacks of the picked item move into backpackdown, or into backpackex when backpackdown
 * has no slot total. Every backpack read goes through getItemStackFromItemStackSlot, which returns
 * copies.
 */
package net.mcreator.backpackpixel.procedures;

import net.mcreator.backpackpixel.init.BackpackPixelModItems;
import net.mcreator.backpackpixel.network.BackpackPixelModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.event.entity.player.ItemEntityPickupEvent;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

@EventBusSubscriber
public class CollectorfunctionProcedure {
	@SubscribeEvent
	public static void onPickup(ItemEntityPickupEvent.Post event) {
		// The stack passed on holds only the amount actually picked up: an original stack of 64
		// with 10 left on the ground gives a copy of 54.
		execute(event.getPlayer().level(), event.getPlayer().getX(), event.getPlayer().getY(), event.getPlayer().getZ(), event.getPlayer(),
				event.getOriginalStack().copyWithCount(event.getOriginalStack().getCount() - event.getCurrentStack().getCount()));
	}

	/**
	 * The filter step runs before the collector step, so the collector only sees what that removal
	 * leaves in the inventory.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double slots = 0;
		double scannerslot = 0;
		double itemscount = 0;
		ItemStack items = ItemStack.EMPTY;
		ItemStack backpack = ItemStack.EMPTY;
		ItemStack exbackpack = ItemStack.EMPTY;
		if (entity instanceof Player) {
			if (BackpackPixelModItems.SCANNER.get() == getItemStackFromItemStackSlot(2, (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackup)).getItem()) {
				items = (itemstack).copy();
				itemscount = itemstack.getCount();
				// Walks slots 0 to 17 of the item in backpackup slot 2 and stops at the first one
				// whose item equals the picked item; scannerslot holds the index because the loop
				// counter is not read.
				for (int index0 = 0; index0 < 18; index0++) {
					if (items.getItem() == getItemStackFromItemStackSlot((int) scannerslot, (getItemStackFromItemStackSlot(2, (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackup)))).getItem()) {
						if (world instanceof ServerLevel _level) {
							// The dropped copy gets a 60-tick pickup delay, so the player cannot
							// pick it straight back up and run this handler again at once.
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, items);
							entityToSpawn.setPickUpDelay(60);
							_level.addFreshEntity(entityToSpawn);
						}
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = items;
							// Removes at most the picked-up count of that item from the inventory,
							// matching by item only, so data components on the stacks are ignored.
							_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), (int) itemscount, _player.inventoryMenu.getCraftSlots());
						}
						break;
					}
					scannerslot = scannerslot + 1;
				}
			} else if (BackpackPixelModItems.CRUSHINGCLAW.get() == getItemStackFromItemStackSlot(2, (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackup)).getItem()) {
				items = (itemstack).copy();
				itemscount = itemstack.getCount();
				for (int index1 = 0; index1 < 18; index1++) {
					if (items.getItem() == getItemStackFromItemStackSlot((int) scannerslot, (getItemStackFromItemStackSlot(2, (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackup)))).getItem()) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = items;
							// Same match as the scanner branch, but the items are only removed and
							// no entity is spawned, so they are gone.
							_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), (int) itemscount, _player.inventoryMenu.getCraftSlots());
						}
						break;
					}
					scannerslot = scannerslot + 1;
				}
			}
			if (BackpackPixelModItems.COLLECTOR.get() == getItemStackFromItemStackSlot(0, (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackup)).getItem()) {
				// These are working copies of both backpacks; after a slot is filled, the changed
				// copy is written back to its player variable and marked dirty.
				backpack = (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackdown).copy();
				exbackpack = (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackex).copy();
				items = (itemstack).copy();
				if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandlerEnt) {
					// Every slot of the player's entity item handler is checked, but only a slot
					// holding the picked item at exactly its maximum stack size qualifies, so a
					// partial stack is never moved.
					for (int idx = 0; idx < _modHandlerEnt.getSlots(); idx++) {
						ItemStack itemstackiterator = _modHandlerEnt.getStackInSlot(idx).copy();
						// Each qualifying inventory slot starts its search again at backpack slot
						// 0.
						slots = 0;
						if (itemstackiterator.getItem() == items.getItem() && itemstackiterator.getCount() == itemstackiterator.getMaxStackSize()) {
							// backpackdown is used whenever its slottotal tag is above zero;
							// backpackex is tried only when that tag is missing or zero, not when
							// backpackdown is merely full.
							if (backpack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("slottotal") > 0) {
								// If backpack slot 0 is empty, the stack goes there directly;
								// otherwise the do-while looks for the first occupied slot whose
								// next slot is empty and below slottotal.
								if (getItemStackFromItemStackSlot((int) slots, (backpack)).getItem() != ItemStack.EMPTY.getItem()) {
									do {
										if (getItemStackFromItemStackSlot((int) slots, (backpack)).getItem() == ItemStack.EMPTY.getItem()) {
											break;
										}
										// With slottotal 4 and slots 0 and 1 filled, the check at
										// slots 0 finds slot 1 occupied, and the check at slots 1
										// finds slot 2 empty with 2 < 4, so the stack goes into
										// slot 2. When every slot is filled, the loop ends at
										// slots == slottotal and nothing is stored or removed.
										if (slots + 1 < backpack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("slottotal")
												&& getItemStackFromItemStackSlot((int) (slots + 1), (backpack)).getItem() == ItemStack.EMPTY.getItem()) {
											if (backpack.getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEntSet)
												_modHandlerEntSet.setStackInSlot((int) (slots + 1), itemstackiterator.copy().copy().copyWithCount((int) itemstackiterator.getMaxStackSize()));
											{
												BackpackPixelModVariables.PlayerVariables _vars = entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES);
												_vars.backpackdown = (backpack).copy();
												_vars.markSyncDirty();
											}
											if (entity instanceof Player _player) {
												ItemStack _stktoremove = itemstackiterator.copy();
												// Takes one full stack's worth of the item out of
												// the inventory to balance the stack just stored in
												// the backpack.
												_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), (int) itemstackiterator.getMaxStackSize(), _player.inventoryMenu.getCraftSlots());
											}
											break;
										}
										slots = slots + 1;
									} while (!(slots == backpack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("slottotal")));
								} else {
									if (backpack.getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEntSet)
										_modHandlerEntSet.setStackInSlot((int) slots, itemstackiterator.copy().copy().copyWithCount((int) itemstackiterator.getMaxStackSize()));
									{
										BackpackPixelModVariables.PlayerVariables _vars = entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES);
										_vars.backpackdown = (backpack).copy();
										_vars.markSyncDirty();
									}
									if (entity instanceof Player _player) {
										ItemStack _stktoremove = itemstackiterator.copy();
										_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), (int) itemstackiterator.getMaxStackSize(), _player.inventoryMenu.getCraftSlots());
									}
								}
							} else if (exbackpack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("slottotal") > 0) {
								// Same placement search as for backpackdown, applied to backpackex
								// and saved back to that variable.
								if (getItemStackFromItemStackSlot((int) slots, (exbackpack)).getItem() != ItemStack.EMPTY.getItem()) {
									do {
										if (getItemStackFromItemStackSlot((int) slots, (exbackpack)).getItem() == ItemStack.EMPTY.getItem()) {
											break;
										}
										if (slots + 1 < exbackpack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("slottotal")
												&& getItemStackFromItemStackSlot((int) (slots + 1), (exbackpack)).getItem() == ItemStack.EMPTY.getItem()) {
											if (exbackpack.getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEntSet)
												_modHandlerEntSet.setStackInSlot((int) (slots + 1), itemstackiterator.copy().copy().copyWithCount((int) itemstackiterator.getMaxStackSize()));
											{
												BackpackPixelModVariables.PlayerVariables _vars = entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES);
												_vars.backpackex = (exbackpack).copy();
												_vars.markSyncDirty();
											}
											if (entity instanceof Player _player) {
												ItemStack _stktoremove = itemstackiterator.copy();
												_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), (int) itemstackiterator.getMaxStackSize(), _player.inventoryMenu.getCraftSlots());
											}
											break;
										}
										slots = slots + 1;
									} while (!(slots == exbackpack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("slottotal")));
								} else {
									if (exbackpack.getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEntSet)
										_modHandlerEntSet.setStackInSlot((int) slots, itemstackiterator.copy().copy().copyWithCount((int) itemstackiterator.getMaxStackSize()));
									{
										BackpackPixelModVariables.PlayerVariables _vars = entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES);
										_vars.backpackex = (exbackpack).copy();
										_vars.markSyncDirty();
									}
									if (entity instanceof Player _player) {
										ItemStack _stktoremove = itemstackiterator.copy();
										_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), (int) itemstackiterator.getMaxStackSize(), _player.inventoryMenu.getCraftSlots());
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Reads one slot of an item's item handler as a copy, so the result cannot change the
	 * backpack; an item with no handler yields an empty stack.
	 */
	private static ItemStack getItemStackFromItemStackSlot(int slotID, ItemStack itemStack) {
		IItemHandler itemHandler = itemStack.getCapability(Capabilities.ItemHandler.ITEM, null);
		if (itemHandler != null)
			return itemHandler.getStackInSlot(slotID).copy();
		return ItemStack.EMPTY;
	}
}
