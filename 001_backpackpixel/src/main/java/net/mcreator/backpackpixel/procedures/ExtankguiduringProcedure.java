/*
 * Moves fluid between bucket items in two menu slots and two fluid tanks stored as NBT on the
 * player's backpackex stack. For each slot, a filled bucket is emptied into its tank when the tank
 * holds fewer than 5 units and is either unnamed or holds the same fluid, and an empty bucket is
 * filled from a non-empty tank. The other bucket goes to the player's inventory and one item is
 * taken from the slot. Tank 1 uses slot 3 with keys liquidslot1 and liquidname1, and tank 2 uses
 * slot 4 with liquidslot2 and liquidname2. Both slots are handled in one call, slot 3 first, and
 * for each slot the fill step runs before the drain step.
 */
package net.mcreator.backpackpixel.procedures;

import java.util.Locale;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.backpackpixel.network.BackpackPixelModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Has no state of its own; all tank data lives in the backpackex tag, so each call acts on the
 * levels left by earlier calls.
 */
public class ExtankguiduringProcedure {
	// Slot 3 fills or drains tank 1, slot 4 fills or drains tank 2
	public static void execute(Entity entity) {
		// A null entity has no menu or capability to read, so nothing is done.
		if (entity == null)
			return;
		// The tank-1 logic runs only when slot 3 holds at least one item; the anonymous object is
		// just a local helper for reading a slot's count.
		if (new Object() {
			public int getAmount(int sltid) {
				if (entity instanceof Player _player) {
					// Slots are reached by treating the open menu as a Supplier of a Map keyed by
					// slot id; any other menu, or a non-player entity, falls through to a count of
					// 0.
					if (_player.containerMenu instanceof Supplier supplier && supplier.get() instanceof Map slots) {
						ItemStack stack = ((Slot) slots.get(sltid)).getItem();
						if (stack != null)
							return stack.getCount();
					}
				}
				return 0;
			}
		}.getAmount(3) > 0) {
			// Fill check: a bucket item maps to its fluid's legacy block, and only a filled bucket
			// yields a LiquidBlock, since an empty bucket's fluid gives air and non-buckets become
			// air. The tank must be below 5 units, so it holds at most 5. Its stored name must be
			// empty or equal the registry key string of that block, which keeps two fluids from
			// mixing in one tank.
			if (((entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(3)).getItem() : ItemStack.EMPTY)
					.getItem() instanceof BucketItem _bucket ? _bucket.getFluid().defaultFluidState().createLegacyBlock() : Blocks.AIR.defaultBlockState()).getBlock() instanceof LiquidBlock
					&& (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.getOrCreateTag().getDouble("liquidslot1") < 5
					&& ((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.getOrCreateTag()
							.getString("liquidname1").equals("")
							|| (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.getOrCreateTag()
									.getString("liquidname1")
									.equals(ForgeRegistries.BLOCKS
											.getKey(((entity instanceof Player _plrSlotItem1 && _plrSlotItem1.containerMenu instanceof Supplier _splr1 && _splr1.get() instanceof Map _slt1 ? ((Slot) _slt1.get(3)).getItem()
													: ItemStack.EMPTY).getItem() instanceof BucketItem _bucket1 ? _bucket1.getFluid().defaultFluidState().createLegacyBlock() : Blocks.AIR.defaultBlockState())
											.getBlock())
											.toString()))) {
				// The emptied bucket is handed over through ItemHandlerHelper, which drops it at
				// the player if the inventory has no room.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.BUCKET).copy();
					_setstack.setCount(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					// Records the fluid as its block's registry key in namespace:path form;
					// writing it again on a tank that already holds this fluid leaves the name
					// unchanged.
					ItemStack _ist = (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex;
					if (_ist.getOrCreateTag() != null)
						_ist.getTag().putString(("liquidname1"), (ForgeRegistries.BLOCKS
								.getKey(((entity instanceof Player _plrSlotItem2 && _plrSlotItem2.containerMenu instanceof Supplier _splr2 && _splr2.get() instanceof Map _slt2 ? ((Slot) _slt2.get(3)).getItem()
										: ItemStack.EMPTY).getItem() instanceof BucketItem _bucket2 ? _bucket2.getFluid().defaultFluidState().createLegacyBlock() : Blocks.AIR.defaultBlockState()).getBlock())
								.toString()));
				}
				{
					// Adds one unit; for example a tank at 4 reaches 5 and then fails the below-5
					// test on the next filled bucket.
					ItemStack _ist = (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex;
					if (_ist.getOrCreateTag() != null)
						_ist.getTag().putDouble(("liquidslot1"),
								((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.getOrCreateTag()
										.getDouble("liquidslot1")
										+ 1));
				}
				// Takes the filled bucket out of slot 3 only after the tank is updated, and
				// broadcastChanges pushes the changed slot to the client.
				if (entity instanceof Player _player && _player.containerMenu instanceof Supplier supplier && supplier.get() instanceof Map slots) {
					((Slot) slots.get(3)).remove(1);
					_player.containerMenu.broadcastChanges();
				}
			}
			// Drain check, read afresh after the fill step: slot 3 must hold a plain empty bucket
			// and tank 1 must hold at least one unit.
			if ((entity instanceof Player _plrSlotItem2 && _plrSlotItem2.containerMenu instanceof Supplier _splr2 && _splr2.get() instanceof Map _slt2 ? ((Slot) _slt2.get(3)).getItem() : ItemStack.EMPTY)
					.getItem() == Items.BUCKET
					&& (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.getOrCreateTag().getDouble("liquidslot1") > 0) {
				if (entity instanceof Player _player) {
					// The stored name is lowercased and looked up as a block; a LiquidBlock gives
					// its fluid's bucket, while any other result gives an empty stack, and the
					// unit is still removed below.
					ItemStack _setstack = (ForgeRegistries.BLOCKS.getValue(new ResourceLocation((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.getOrCreateTag().getString("liquidname1").toLowerCase(Locale.ENGLISH))) instanceof LiquidBlock _liquid
									? new ItemStack(_liquid.getFluid().getBucket())
									: ItemStack.EMPTY).copy();
					_setstack.setCount(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					ItemStack _ist = (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex;
					// One unit is removed before the zero test, so the name read above was still
					// set when the bucket was built.
					if (_ist.getOrCreateTag() != null)
						_ist.getTag().putDouble(("liquidslot1"),
								((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.getOrCreateTag()
										.getDouble("liquidslot1")
										- 1));
				}
				// Once the level reaches exactly 0 the name is cleared so the tank can take any
				// fluid again; for example draining a tank at 1 gives 0 and an empty liquidname1.
				if (0 == (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.getOrCreateTag().getDouble("liquidslot1")) {
					{
						ItemStack _ist = (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex;
						if (_ist.getOrCreateTag() != null)
							_ist.getTag().putString(("liquidname1"), "");
					}
				}
				// Consumes one empty bucket from slot 3, because the filled bucket went to the
				// inventory rather than back into the slot.
				if (entity instanceof Player _player && _player.containerMenu instanceof Supplier supplier && supplier.get() instanceof Map slots) {
					((Slot) slots.get(3)).remove(1);
					_player.containerMenu.broadcastChanges();
				}
			}
		}
		// Same fill-then-drain sequence for slot 4 against tank 2; it reads the same backpackex
		// tag, so any change made for slot 3 is already in place.
		if (new Object() {
			public int getAmount(int sltid) {
				if (entity instanceof Player _player) {
					if (_player.containerMenu instanceof Supplier supplier && supplier.get() instanceof Map slots) {
						ItemStack stack = ((Slot) slots.get(sltid)).getItem();
						if (stack != null)
							return stack.getCount();
					}
				}
				return 0;
			}
		}.getAmount(4) > 0) {
			// Same fill rule as slot 3: a filled bucket, a level below 5, and an empty or matching
			// liquidname2.
			if (((entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(4)).getItem() : ItemStack.EMPTY)
					.getItem() instanceof BucketItem _bucket ? _bucket.getFluid().defaultFluidState().createLegacyBlock() : Blocks.AIR.defaultBlockState()).getBlock() instanceof LiquidBlock
					&& (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.getOrCreateTag().getDouble("liquidslot2") < 5
					&& ((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.getOrCreateTag()
							.getString("liquidname2").equals("")
							|| (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.getOrCreateTag()
									.getString("liquidname2")
									.equals(ForgeRegistries.BLOCKS
											.getKey(((entity instanceof Player _plrSlotItem1 && _plrSlotItem1.containerMenu instanceof Supplier _splr1 && _splr1.get() instanceof Map _slt1 ? ((Slot) _slt1.get(4)).getItem()
													: ItemStack.EMPTY).getItem() instanceof BucketItem _bucket1 ? _bucket1.getFluid().defaultFluidState().createLegacyBlock() : Blocks.AIR.defaultBlockState())
											.getBlock())
											.toString()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.BUCKET).copy();
					_setstack.setCount(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					ItemStack _ist = (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex;
					if (_ist.getOrCreateTag() != null)
						_ist.getTag().putString(("liquidname2"), (ForgeRegistries.BLOCKS
								.getKey(((entity instanceof Player _plrSlotItem2 && _plrSlotItem2.containerMenu instanceof Supplier _splr2 && _splr2.get() instanceof Map _slt2 ? ((Slot) _slt2.get(4)).getItem()
										: ItemStack.EMPTY).getItem() instanceof BucketItem _bucket2 ? _bucket2.getFluid().defaultFluidState().createLegacyBlock() : Blocks.AIR.defaultBlockState()).getBlock())
								.toString()));
				}
				{
					ItemStack _ist = (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex;
					if (_ist.getOrCreateTag() != null)
						_ist.getTag().putDouble(("liquidslot2"),
								((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.getOrCreateTag()
										.getDouble("liquidslot2")
										+ 1));
				}
				// Removes the emptied bucket's source item from slot 4 and syncs the menu.
				if (entity instanceof Player _player && _player.containerMenu instanceof Supplier supplier && supplier.get() instanceof Map slots) {
					((Slot) slots.get(4)).remove(1);
					_player.containerMenu.broadcastChanges();
				}
			}
			// Drains tank 2 into a plain empty bucket in slot 4 when the tank holds at least one
			// unit.
			if ((entity instanceof Player _plrSlotItem2 && _plrSlotItem2.containerMenu instanceof Supplier _splr2 && _splr2.get() instanceof Map _slt2 ? ((Slot) _slt2.get(4)).getItem() : ItemStack.EMPTY)
					.getItem() == Items.BUCKET
					&& (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.getOrCreateTag().getDouble("liquidslot2") > 0) {
				if (entity instanceof Player _player) {
					// A liquidname2 that does not resolve to a LiquidBlock yields an empty stack,
					// as for tank 1.
					ItemStack _setstack = (ForgeRegistries.BLOCKS.getValue(new ResourceLocation((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.getOrCreateTag().getString("liquidname2").toLowerCase(Locale.ENGLISH))) instanceof LiquidBlock _liquid
									? new ItemStack(_liquid.getFluid().getBucket())
									: ItemStack.EMPTY).copy();
					_setstack.setCount(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					ItemStack _ist = (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex;
					if (_ist.getOrCreateTag() != null)
						_ist.getTag().putDouble(("liquidslot2"),
								((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.getOrCreateTag()
										.getDouble("liquidslot2")
										- 1));
				}
				// Clears liquidname2 at zero so tank 2 is free for a different fluid.
				if (0 == (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.getOrCreateTag().getDouble("liquidslot2")) {
					{
						ItemStack _ist = (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex;
						if (_ist.getOrCreateTag() != null)
							_ist.getTag().putString(("liquidname2"), "");
					}
				}
				if (entity instanceof Player _player && _player.containerMenu instanceof Supplier supplier && supplier.get() instanceof Map slots) {
					((Slot) slots.get(4)).remove(1);
					_player.containerMenu.broadcastChanges();
				}
			}
		}
	}
}
