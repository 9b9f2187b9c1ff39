/*
 * Copies GUI slots 3 through 54 into slots 0 through 51 of the item handler on the player's
 * "backpackex" stack, then runs a bucket exchange on GUI slot 55. The exchange works against the
 * stack's custom data, where "liquidslot3" counts stored buckets and "liquidname3" holds the block
 * id of the stored liquid. A filled bucket is consumed and an empty one handed back, or an empty
 * bucket is consumed and a filled one handed back. Within one call the fill check always runs
 * before the drain check, and every CustomData.update changes the stack in place, so later reads
 * see earlier writes.
 */
package net.mcreator.backpackpixel.procedures;

import java.util.Locale;

import net.mcreator.backpackpixel.init.BackpackPixelModMenus;
import net.mcreator.backpackpixel.network.BackpackPixelModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandlerModifiable;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class ExmixedcontainerasguiduringProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double i = 0;
		// Backpack slot i is shown in GUI slot i + 3
		for (int index0 = 0; index0 < 52; index0++) {
			// A stack without a modifiable item handler skips the write for this slot, but i still
			// advances.
			if ((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex
					.getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEntSet) {
				ItemStack _setstack = (entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu
						? _menu.getSlots().get(((int) (i) + 3)).getItem()
						: ItemStack.EMPTY).copy();
				_setstack.setCount(getAmountInGUISlot(entity, ((int) (i) + 3)));
				_modHandlerEntSet.setStackInSlot((int) (i), _setstack);
			}
			i = i + 1;
		}
		// GUI slot 55: a filled bucket stores its liquid (up to 7), an empty bucket takes one back out
		{
			// This snapshot of slot 55 is taken once and reused for both the condition and the
			// stored id, so both see the same bucket.
			final ItemStack _slotStack = (entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu
					? _menu.getSlots().get(55).getItem()
					: ItemStack.EMPTY);
			// A non-bucket item maps to air, which is not a LiquidBlock, so only a bucket whose
			// fluid has a liquid block passes. The stored count must also be below 7, and the
			// stored name must be empty or equal this bucket's block id. For example, with count 6
			// and "minecraft:water" stored, a water bucket passes and the count becomes 7, but a
			// lava bucket fails on the name.
			if ((_slotStack.getItem() instanceof BucketItem bucketItem
					? bucketItem.content.defaultFluidState().createLegacyBlock()
					: Blocks.AIR.defaultBlockState()).getBlock() instanceof LiquidBlock
					&& (((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex
							.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
							.copyTag().getDouble("liquidslot3") < 7
							&& ((((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex
									.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
									.copyTag().getString("liquidname3")).equals("") || (((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex
											.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
											.copyTag().getString("liquidname3"))
											.equals((BuiltInRegistries.BLOCK
													.getKey((_slotStack.getItem() instanceof BucketItem bucketItem
															? bucketItem.content.defaultFluidState().createLegacyBlock()
															: Blocks.AIR.defaultBlockState()).getBlock()))
													.toString())))) {
				{
					// giveItemToPlayer places the empty bucket in the inventory or drops it at the
					// player when it can't fit.
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(Items.BUCKET).copy();
						_setstack.setCount(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
				// The name is written even when it already matches, which is how the first fill
				// into an empty store records its liquid.
				String _tagName = "liquidname3";
				String _tagValue = (BuiltInRegistries.BLOCK
						.getKey((_slotStack.getItem() instanceof BucketItem bucketItem
								? bucketItem.content.defaultFluidState().createLegacyBlock()
								: Blocks.AIR.defaultBlockState()).getBlock()))
						.toString();
				CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex,
						_tag -> _tag.putString(_tagName, _tagValue));
				String _tagName1 = "liquidslot3";
				// getDouble reads 0 for a missing key, so the first fill stores 1.
				double _tagValue1 = 1
						+ (((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex
								.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
								.copyTag().getDouble("liquidslot3"));
				CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex,
						_tag -> _tag.putDouble(_tagName1, _tagValue1));
				{
					// Removing one item consumes the filled bucket, and broadcastChanges sends the
					// changed slot to the client.
					if (entity instanceof Player _plr && _plr.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu) {
						_menu.getSlots().get(55).remove(1);
						_plr.containerMenu.broadcastChanges();
					}
				}
			}
		}
		// Slot 55 is read again here instead of reusing the snapshot, so this check sees the slot
		// after any removal by the fill branch. Items.BUCKET matches only the empty bucket.
		if (((entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu
				? _menu.getSlots().get(55).getItem()
				: ItemStack.EMPTY).getItem() == Items.BUCKET
				&& (((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex
						.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
						.copyTag().getDouble("liquidslot3") > 0))) {
			{
				if (entity instanceof Player _player) {
					// The stored id is parsed back to a block, and only a LiquidBlock yields its
					// fluid's filled bucket; any other block gives ItemStack.EMPTY.
					ItemStack _setstack = (BuiltInRegistries.BLOCK
							.get(ResourceLocation
									.parse((((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex
											.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
											.copyTag().getString("liquidname3").toLowerCase(Locale.ENGLISH)))) instanceof LiquidBlock liquidBlock
													? new ItemStack(liquidBlock.fluid.getBucket())
													: ItemStack.EMPTY).copy();
					_setstack.setCount(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// The count drops by one; for example, 3 stored buckets become 2.
			String _tagName = "liquidslot3";
			double _tagValue = (((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex
					.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
					.copyTag().getDouble("liquidslot3"))
					- 1;
			CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex,
					_tag -> _tag.putDouble(_tagName, _tagValue));
			// When the last bucket is taken out (1 becomes 0), the name is cleared so a different
			// liquid can be stored by the next fill.
			if (0 == ((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex
					.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
					.copyTag().getDouble("liquidslot3")) {
				String _tagName1 = "liquidname3";
				String _tagValue1 = "";
				CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex,
						_tag -> _tag.putString(_tagName1, _tagValue1));
			}
			{
				// Consumes the empty bucket that was exchanged and sends the change to the client.
				if (entity instanceof Player _plr && _plr.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu) {
					_menu.getSlots().get(55).remove(1);
					_plr.containerMenu.broadcastChanges();
				}
			}
		}
	}

	/**
	 * Gives 0 for a player outside a MenuAccessor menu, for a non-player entity, and for a null
	 * stack in the slot.
	 */
	private static int getAmountInGUISlot(Entity entity, int sltid) {
		if (entity instanceof Player _plr && _plr.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu) {
			ItemStack _stk = _menu.getSlots().get(sltid).getItem();
			return _stk != null ? _stk.getCount() : 0;
		}
		return 0;
	}
}
