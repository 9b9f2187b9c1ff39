/*
 * Reacts to a player picking up an item by applying upgrades found in the backpackup stack held in
 * the player's variables capability. Whatever sits in slot 2 of backpackup decides what happens to
 * the picked-up item type when that type is listed in the first 18 slots of the upgrade's own item
 * handler: it is either thrown back out as a new item entity or removed from the inventory. A
 * collector in slot 0 of backpackup moves every full stack of that item type from the player's
 * inventory into backpackdown, or into backpackex when backpackdown has no positive slottotal.
 * Each slot read goes through an anonymous helper that returns a copy, and edited backpacks are
 * written back into the capability and then synced. The slot 2 filter step runs before the
 * collector step within each call.
 */
package net.mcreator.backpackpixel.procedures;

import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;

import net.mcreator.backpackpixel.init.BackpackPixelModItems;
import net.mcreator.backpackpixel.network.BackpackPixelModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

@Mod.EventBusSubscriber
public class CollectorfunctionProcedure {
	@SubscribeEvent
	public static void onPickup(PlayerEvent.ItemPickupEvent event) {
		// Fills the world and x, y, z parameters from the picking entity, so any item the scanner
		// throws out is placed at the coordinates taken from that entity; the picked-up stack
		// becomes itemstack.
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity(), event.getStack());
	}

	/**
	 * Entry point for callers without an event; the private overload does not read the event, so
	 * the result matches an event-driven call.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		execute(null, world, x, y, z, entity, itemstack);
	}

	/**
	 * The filter step and the collector step are independent and each re-reads backpackup from the
	 * capability; if the entity has no variables capability, orElse supplies a fresh
	 * PlayerVariables and its backpackup is what gets inspected.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity,
							   ItemStack itemstack) {
		// A null entity ends the call before any capability lookup.
		if (entity == null)
			return;
		// Backpack slot index for the collector search; it is reset to 0 for every inventory slot
		// examined.
		double slots = 0;
		// Filter slot index; it starts at 0 and only one of the scanner or crushing-claw loops
		// runs per call, so nothing carries over between them.
		double scannerslot = 0;
		// Size of the picked-up stack, reused as the number of items to remove on a filter match.
		double itemscount =0;
		// Working copies: items is the picked-up stack, while backpack and exbackpack hold copies
		// of backpackdown and backpackex that the collector edits before writing them back.
		ItemStack items = ItemStack.EMPTY;
		ItemStack backpack = ItemStack.EMPTY;
		ItemStack exbackpack = ItemStack.EMPTY;

		// Only players carry the inventory and variables these upgrades work on; other entities
		// pass through with no effect.
		if (entity instanceof Player)
		{

			// Scanner upgrade: drop picked-up items that match one of the 18 filter slots
			if (new Object() {
				// Returns a copy of slot sltid from the stack's item handler, or ItemStack.EMPTY
				// when the stack exposes none, so comparisons never touch real slot contents; the
				// same helper is repeated for every slot read below.
				public ItemStack getItemStack(int sltid, ItemStack itemstack) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.EMPTY);
					itemstack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).copy());
					});
					return _retval.get();
				}
			}.getItemStack((int) (2), (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables()))
					.backpackup).getItem() == BackpackPixelModItems.SCANNER.get()) {
				// Copied so the dropped entity does not share the event's stack.
				items = itemstack.copy().copy();
				itemscount = itemstack.getCount();

					// Walks the 18 filter slots of the scanner item's own handler; the first slot
					// holding the same item type triggers the drop and ends the loop.
					for (int index0 = 0; index0 < 18; index0++) {
						// Compares item type only, so counts and tags may differ; an empty filter
						// slot reads as the empty stack's item.
						if (items.getItem() == new Object() {
							public ItemStack getItemStack(int sltid, ItemStack itemstack) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.EMPTY);
								itemstack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
									_retval.set(capability.getStackInSlot(sltid).copy());
								});
								return _retval.get();
							}
						}.getItemStack((int) (scannerslot), (new Object() {
							public ItemStack getItemStack(int sltid, ItemStack itemstack) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.EMPTY);
								itemstack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
									_retval.set(capability.getStackInSlot(sltid).copy());
								});
								return _retval.get();
							}
						}.getItemStack((int) (2), (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables()))
								.backpackup))).getItem())
						{
							// Spawning only happens on a server-side level; elsewhere nothing is
							// thrown out, but the inventory removal below still runs.
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, items);
								// 60 ticks, three seconds at the normal 20 ticks per second,
								// before the thrown stack can be picked up, so the player does not
								// collect it again straight away and re-enter this handler.
								entityToSpawn.setPickUpDelay(60);
								_level.addFreshEntity(entityToSpawn);
							}
							if (entity instanceof Player _player) {
								ItemStack _setstack = items;
								// Removes up to itemscount items of that type from the inventory
								// and crafting grid, from whichever slots hold them; with 5 picked
								// up and 40 already held, 5 are removed and 40 remain.
								_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), (int) itemscount, _player.inventoryMenu.getCraftSlots());
							}
							// Stops at the first matching filter slot so the stack is thrown and
							// removed only once.
							break;
						}
						scannerslot = 1 + scannerslot;
					}

			} else {
				// Crushing claw upgrade: destroy picked-up items that match one of the 18 filter slots
				if (new Object() {
					public ItemStack getItemStack(int sltid, ItemStack itemstack) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.EMPTY);
						itemstack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).copy());
						});
						return _retval.get();
					}
				}.getItemStack((int) (2), (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables()))
						.backpackup).getItem() == BackpackPixelModItems.CRUSHINGCLAW.get()) {
					// Same matching as the scanner, but a match only removes the items and spawns
					// nothing, so they are destroyed.
					items = itemstack.copy().copy();
					itemscount = itemstack.getCount();
					for (int index1 = 0; index1 < 18; index1++)	{
						if (items.getItem() == new Object() {
							public ItemStack getItemStack(int sltid, ItemStack itemstack) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.EMPTY);
								itemstack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
									_retval.set(capability.getStackInSlot(sltid).copy());
								});
								return _retval.get();
							}
						}.getItemStack((int) (scannerslot), (new Object() {
							public ItemStack getItemStack(int sltid, ItemStack itemstack) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.EMPTY);
								itemstack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
									_retval.set(capability.getStackInSlot(sltid).copy());
								});
								return _retval.get();
							}
						}.getItemStack((int) (2), (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables()))
								.backpackup))).getItem())
						{
								if (entity instanceof Player _player) {
									ItemStack _setstack = items;
									// Picking up 12 gravel with gravel in a filter slot removes 12
									// gravel from whichever inventory slots hold it.
									_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), (int) itemscount, _player.inventoryMenu.getCraftSlots());
								}

							// One removal per pickup, even if several filter slots list the item.
							break;
						}
						scannerslot = 1 + scannerslot;
					}
				}

			}
			// Collector upgrade: move full stacks of the picked-up item into the backpack (or the extra backpack)
			if (new Object() {
				// Runs after the slot 2 filters in the same call, on whatever the inventory holds
				// by then.
				public ItemStack getItemStack(int sltid, ItemStack itemstack) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.EMPTY);
					itemstack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).copy());
					});
					return _retval.get();
				}
			}.getItemStack((int) (0), (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables()))
					.backpackup).getItem() == BackpackPixelModItems.COLLECTOR.get()) {
				// Works on a copy of backpackdown; the capability is only updated when a stack is
				// actually placed.
				backpack = (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown.copy()
						.copy();
				exbackpack = (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.copy()
						.copy();
				items = itemstack.copy().copy();

				// Stays null when the entity exposes no item handler, which skips the collector
				// entirely.
				AtomicReference<IItemHandler> _iitemhandlerref3 = new AtomicReference<>();
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref3::set);
				if (_iitemhandlerref3.get() != null) {
					// Scans every slot of the entity's handler for full stacks of the picked-up
					// item type.
					for (int index2 = 0; index2 < _iitemhandlerref3.get().getSlots(); index2++) {
						ItemStack itemstackiterator = _iitemhandlerref3.get().getStackInSlot(index2).copy();
						// Each inventory slot restarts the backpack search from slot 0.
						slots = 0;
						// Only stacks at their maximum size are moved; a partial stack, say 63 of
						// 64, stays in the inventory.
						if (itemstackiterator.getItem() == items.getItem()&&itemstackiterator.getCount()==itemstackiterator.getMaxStackSize()) {
							// A missing slottotal reads as 0, so the main backpack is used only
							// when its total is positive; if that total is positive but every slot
							// is filled, nothing is moved and the extra backpack is not consulted.
							if (backpack.getOrCreateTag().getDouble("slottotal") > 0) {
								// An empty slot 0 takes the stack directly in the else branch;
								// otherwise the loop searches for the first empty slot after it.
								if (new Object() {
									public ItemStack getItemStack(int sltid, ItemStack itemstack) {
										AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.EMPTY);
										itemstack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
											_retval.set(capability.getStackInSlot(sltid).copy());
										});
										return _retval.get();
									}
								}.getItemStack((int) (slots), backpack).getItem() != ItemStack.EMPTY.getItem()) {
									// Finds the first empty slot after a run of filled ones: with
									// slottotal 27 and slots 0 to 2 filled, slots reaches 2, sees
									// slot 3 empty and places the stack in slot 3.
									do {
										if (new Object() {
											public ItemStack getItemStack(int sltid, ItemStack itemstack) {
												AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.EMPTY);
												itemstack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
													_retval.set(capability.getStackInSlot(sltid).copy());
												});
												return _retval.get();
											}
										}.getItemStack((int) (slots), backpack).getItem() == ItemStack.EMPTY.getItem()) {
											// Stops without placing when the current slot is
											// empty.
											break;
										}
										// Keeps the target below slottotal; with all 27 slots
										// filled, slots climbs to 26, the test fails, slots
										// becomes 27 and the loop ends with nothing moved.
										if (((slots + 1) < backpack.getOrCreateTag().getDouble("slottotal") && new Object() {
											public ItemStack getItemStack(int sltid, ItemStack itemstack) {
												AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.EMPTY);
												itemstack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
													_retval.set(capability.getStackInSlot(sltid).copy());
												});
												return _retval.get();
											}
										}.getItemStack((int) (slots + 1), backpack).getItem() == ItemStack.EMPTY.getItem())) {
											{
												final int _sltid = (int) (slots + 1);
												final ItemStack _setstack = itemstackiterator.copy().copy();
												// The placed copy gets the full maximum count, for
												// example 64.
												_setstack.setCount(itemstackiterator.getMaxStackSize());
												backpack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
													if (capability instanceof IItemHandlerModifiable _modHandlerEntSlot6)
														_modHandlerEntSlot6.setStackInSlot(_sltid, _setstack);
												});
											}
											{
												// Writes a copy of the edited backpack into
												// backpackdown and syncs the player's variables so
												// the stored backpack holds the new stack.
												ItemStack _vars71 = backpack;
												entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.backpackdown = _vars71.copy();
													capability.syncPlayerVariables(entity);
												});
											}
											if (entity instanceof Player _player) {
												ItemStack _setstack = itemstackiterator.copy();
												// Removes one maximum-stack worth of that item type
												// from the inventory or crafting grid, taking from
												// any matching slots, to balance the stack just
												// added to the backpack.
												_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), itemstackiterator.getMaxStackSize(), _player.inventoryMenu.getCraftSlots());
											}
											// One placement per inventory slot; the outer loop
											// moves on to the next inventory slot.
											break;
										}
										slots = slots + 1;
									} while (slots != backpack.getOrCreateTag().getDouble("slottotal"));
								} else {
									{
										// Backpack slot 0 is empty, so the stack is placed there
										// without searching.
										final int _sltid = (int) (slots);
										final ItemStack _setstack = itemstackiterator.copy().copy();
										_setstack.setCount(itemstackiterator.getMaxStackSize());
										backpack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
											if (capability instanceof IItemHandlerModifiable _modHandlerEntSlot6)
												_modHandlerEntSlot6.setStackInSlot(_sltid, _setstack);
										});
									}
									{
										ItemStack _vars71 = backpack;
										entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.backpackdown = _vars71.copy();
											capability.syncPlayerVariables(entity);
										});
									}
									if (entity instanceof Player _player) {
										ItemStack _setstack = itemstackiterator.copy();
										_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), itemstackiterator.getMaxStackSize(), _player.inventoryMenu.getCraftSlots());
									}
								}
							} else if (exbackpack.getOrCreateTag().getDouble("slottotal") > 0) {
								// Same placement rules as the main backpack, but reading and
								// writing backpackex instead of backpackdown.
								if (new Object() {
									public ItemStack getItemStack(int sltid, ItemStack itemstack) {
										AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.EMPTY);
										itemstack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
											_retval.set(capability.getStackInSlot(sltid).copy());
										});
										return _retval.get();
									}
								}.getItemStack((int) (slots), exbackpack).getItem() != ItemStack.EMPTY.getItem()) {
									do {
										if (new Object() {
											public ItemStack getItemStack(int sltid, ItemStack itemstack) {
												AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.EMPTY);
												itemstack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
													_retval.set(capability.getStackInSlot(sltid).copy());
												});
												return _retval.get();
											}
										}.getItemStack((int) (slots), exbackpack).getItem() == ItemStack.EMPTY.getItem()) {
											break;
										}
										// The target slot must stay below exbackpack's own
										// slottotal.
										if ((((slots + 1) < exbackpack.getOrCreateTag().getDouble("slottotal")) && new Object() {
											public ItemStack getItemStack(int sltid, ItemStack itemstack) {
												AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.EMPTY);
												itemstack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
													_retval.set(capability.getStackInSlot(sltid).copy());
												});
												return _retval.get();
											}
										}.getItemStack((int) (slots + 1), exbackpack).getItem() == ItemStack.EMPTY.getItem())) {
											{
												final int _sltid = (int) (slots + 1);
												final ItemStack _setstack = itemstackiterator.copy().copy();
												_setstack.setCount(itemstackiterator.getMaxStackSize());
												exbackpack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
													if (capability instanceof IItemHandlerModifiable _modHandlerEntSlot6)
														_modHandlerEntSlot6.setStackInSlot(_sltid, _setstack);
												});
											}
											{
												// Stores into backpackex, not backpackdown, then
												// syncs.
												ItemStack _vars71 = exbackpack;
												entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.backpackex = _vars71.copy();
													capability.syncPlayerVariables(entity);
												});
											}
											if (entity instanceof Player _player) {
												ItemStack _setstack = itemstackiterator.copy();
												_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), itemstackiterator.getMaxStackSize(), _player.inventoryMenu.getCraftSlots());
											}
											break;
										}
										slots = slots + 1;
									} while (slots != exbackpack.getOrCreateTag().getDouble("slottotal"));
								} else {
									{
										// Slot 0 of the extra backpack is empty, so it receives
										// the stack directly.
										final int _sltid = (int) (slots);
										final ItemStack _setstack = itemstackiterator.copy().copy();
										_setstack.setCount(itemstackiterator.getMaxStackSize());
										exbackpack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
											if (capability instanceof IItemHandlerModifiable _modHandlerEntSlot6)
												_modHandlerEntSlot6.setStackInSlot(_sltid, _setstack);
										});
									}
									{
										ItemStack _vars71 = exbackpack;
										entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.backpackex = _vars71.copy();
											capability.syncPlayerVariables(entity);
										});
									}
									// Removes the moved amount, for example 16 for an item whose
									// maximum stack size is 16.
									if (entity instanceof Player _player) {
										ItemStack _setstack = itemstackiterator.copy();
										_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), itemstackiterator.getMaxStackSize(), _player.inventoryMenu.getCraftSlots());
									}
								}
							}
						}
					}
				}
			}
		}


	}
}
