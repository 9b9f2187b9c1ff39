/*
 * Moves fluid buckets between two backpack tanks and slots 3 and 4 of the player's open menu, one
 * bucket per branch per call. Tank 1 pairs slot 3 with the liquidslot1 count and the liquidname1
 * block key, and tank 2 pairs slot 4 with liquidslot2 and liquidname2. All four values live in the
 * custom data of the backpackex stack held in the player's attached variables. Filling takes a
 * fluid bucket from the slot and hands back an empty one, and draining takes an empty bucket and
 * hands back a filled one. Non-player entities and other menus read as empty slots, so nothing
 * changes for them.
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
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class ExtankasguiduringProcedure {
	/**
	 * Runs the tank 1 block and then the tank 2 block. The two differ only in slot index and tag
	 * keys, so an edit to one must be mirrored in the other to keep both tanks alike.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// An empty slot skips both the fill test and the drain test for this tank.
		if (getAmountInGUISlot(entity, 3) > 0) {
			// Fill test: the slot item must be a bucket whose fluid places a liquid block, the
			// tank must hold fewer than 7 buckets, and its stored name must be empty or match that
			// block's registry key. A plain empty bucket holds no fluid, so its block is air and
			// it fails here. Example: a tank at 6 of water with a water bucket in the slot passes
			// and ends at 7, while a lava bucket against a water tank fails.
			if (((entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu ? _menu.getSlots().get(3).getItem() : ItemStack.EMPTY)
					.getItem() instanceof BucketItem _bucket
							? _bucket.content.defaultFluidState().createLegacyBlock()
							: Blocks.AIR.defaultBlockState())
					.getBlock() instanceof LiquidBlock && (((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
							.getDouble("liquidslot1") < 7
							&& (((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("liquidname1")
									.equals("")
									|| ((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("liquidname1")
											.equals(BuiltInRegistries.BLOCK.getKey(
													(((entity instanceof Player _plrSlotItem1 && _plrSlotItem1.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu1
															? _menu1.getSlots().get(3).getItem()
															: ItemStack.EMPTY)
															.getItem() instanceof BucketItem _bucket
																	? _bucket.content.defaultFluidState().createLegacyBlock()
																	: Blocks.AIR.defaultBlockState())
															.getBlock())).toString())))) {
				// The empty bucket is given back before the slot item is removed; giveItemToPlayer
				// drops it at the player if the inventory has no room.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.BUCKET).copy();
					_setstack.setCount(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					// Records the liquid's block key, such as minecraft:water, which locks the
					// tank to that fluid until it drains to zero.
					String _setval = BuiltInRegistries.BLOCK.getKey(((entity instanceof Player _plrSlotItem2 && _plrSlotItem2.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu2
							? _menu2.getSlots().get(3).getItem()
							: ItemStack.EMPTY)
							.getItem() instanceof BucketItem _bucket
									? _bucket.content.defaultFluidState().createLegacyBlock()
									: Blocks.AIR.defaultBlockState())
							.getBlock()).toString();
					CustomData.update(DataComponents.CUSTOM_DATA, entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackex, tag -> {
						tag.putString("liquidname1", _setval);
					});
				}
				{
					// Reads the current count and stores it plus one; the earlier under-7 test
					// keeps the result at most 7.
					double _setval = 1 + (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("liquidslot1");
					CustomData.update(DataComponents.CUSTOM_DATA, entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackex, tag -> {
						tag.putDouble("liquidslot1", _setval);
					});
				}
				// Takes one item out of slot 3 and broadcasts the menu so the client sees the slot
				// change.
				if (entity instanceof Player _player && _player.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu) {
					_menu.getSlots().get(3).remove(1);
					_player.containerMenu.broadcastChanges();
				}
			}
			// Drain test, checked on the slot as it is now, after any fill removal: the item must
			// be the plain empty bucket and the tank must hold at least one bucket.
			if (((entity instanceof Player _plrSlotItem2 && _plrSlotItem2.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu2 ? _menu2.getSlots().get(3).getItem() : ItemStack.EMPTY)
					.getItem() == Items.BUCKET)
					&& ((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("liquidslot1") > 0) {
				if (entity instanceof Player _player) {
					// Rebuilds a filled bucket from the stored name by parsing it as a lowercase
					// resource key, looking up that block and taking its fluid's bucket item.
					ItemStack _setstack = (BuiltInRegistries.BLOCK
							.get(ResourceLocation
									.parse(((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
											.getString("liquidname1").toLowerCase(Locale.ENGLISH))) instanceof LiquidBlock _liquid
													? new ItemStack(_liquid.fluid.getBucket())
													: ItemStack.EMPTY).copy();
					_setstack.setCount(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					// One bucket leaves the tank, so for example 3 becomes 2.
					double _setval = (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("liquidslot1")
							- 1;
					CustomData.update(DataComponents.CUSTOM_DATA, entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackex, tag -> {
						tag.putDouble("liquidslot1", _setval);
					});
				}
				// At zero the name is cleared, so the fill test's empty-name case lets any fluid
				// in next.
				if (0 == (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("liquidslot1")) {
					{
						String _setval = "";
						CustomData.update(DataComponents.CUSTOM_DATA, entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackex, tag -> {
							tag.putString("liquidname1", _setval);
						});
					}
				}
				// Consumes the empty bucket from slot 3 and syncs the menu.
				if (entity instanceof Player _player && _player.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu) {
					_menu.getSlots().get(3).remove(1);
					_player.containerMenu.broadcastChanges();
				}
			}
		}
		// Tank 2 runs the same fill and drain steps as tank 1, using slot 4 with liquidslot2 and
		// liquidname2.
		if (getAmountInGUISlot(entity, 4) > 0) {
			// The fill test for tank 2 is capped at 7 buckets, as for tank 1.
			if (((entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu ? _menu.getSlots().get(4).getItem() : ItemStack.EMPTY)
					.getItem() instanceof BucketItem _bucket
							? _bucket.content.defaultFluidState().createLegacyBlock()
							: Blocks.AIR.defaultBlockState())
					.getBlock() instanceof LiquidBlock && (((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
							.getDouble("liquidslot2") < 7
							&& (((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("liquidname2")
									.equals("")
									|| ((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("liquidname2")
											.equals(BuiltInRegistries.BLOCK.getKey(
													(((entity instanceof Player _plrSlotItem1 && _plrSlotItem1.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu1
															? _menu1.getSlots().get(4).getItem()
															: ItemStack.EMPTY)
															.getItem() instanceof BucketItem _bucket
																	? _bucket.content.defaultFluidState().createLegacyBlock()
																	: Blocks.AIR.defaultBlockState())
															.getBlock())).toString())))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.BUCKET).copy();
					_setstack.setCount(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					String _setval = BuiltInRegistries.BLOCK.getKey(((entity instanceof Player _plrSlotItem2 && _plrSlotItem2.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu2
							? _menu2.getSlots().get(4).getItem()
							: ItemStack.EMPTY)
							.getItem() instanceof BucketItem _bucket
									? _bucket.content.defaultFluidState().createLegacyBlock()
									: Blocks.AIR.defaultBlockState())
							.getBlock()).toString();
					CustomData.update(DataComponents.CUSTOM_DATA, entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackex, tag -> {
						tag.putString("liquidname2", _setval);
					});
				}
				{
					double _setval = 1 + (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("liquidslot2");
					CustomData.update(DataComponents.CUSTOM_DATA, entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackex, tag -> {
						tag.putDouble("liquidslot2", _setval);
					});
				}
				if (entity instanceof Player _player && _player.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu) {
					_menu.getSlots().get(4).remove(1);
					_player.containerMenu.broadcastChanges();
				}
			}
			// The drain test for tank 2 reads slot 4 again after any fill removal.
			if (((entity instanceof Player _plrSlotItem2 && _plrSlotItem2.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu2 ? _menu2.getSlots().get(4).getItem() : ItemStack.EMPTY)
					.getItem() == Items.BUCKET)
					&& ((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("liquidslot2") > 0) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (BuiltInRegistries.BLOCK
							.get(ResourceLocation
									.parse(((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("liquidname2")
											.toLowerCase(Locale.ENGLISH))) instanceof LiquidBlock _liquid
													? new ItemStack(_liquid.fluid.getBucket())
													: ItemStack.EMPTY).copy();
					_setstack.setCount(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					double _setval = (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("liquidslot2")
							- 1;
					CustomData.update(DataComponents.CUSTOM_DATA, entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackex, tag -> {
						tag.putDouble("liquidslot2", _setval);
					});
				}
				// Clearing liquidname2 at zero reopens tank 2 to any fluid.
				if (0 == (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("liquidslot2")) {
					{
						String _setval = "";
						CustomData.update(DataComponents.CUSTOM_DATA, entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackex, tag -> {
							tag.putString("liquidname2", _setval);
						});
					}
				}
				if (entity instanceof Player _player && _player.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu) {
					_menu.getSlots().get(4).remove(1);
					_player.containerMenu.broadcastChanges();
				}
			}
		}
	}

	/**
	 * Returns the stack size in the given slot of the player's open mod menu. It returns 0 for
	 * non-players, for other menus and for a null item. The slot index must be present in the
	 * menu's slots.
	 */
	private static int getAmountInGUISlot(Entity entity, int sltid) {
		if (entity instanceof Player player && player.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _plrMenu) {
			ItemStack stack = _plrMenu.getSlots().get(sltid).getItem();
			if (stack != null)
				return stack.getCount();
		}
		return 0;
	}
}
