/*
 * Moves liquid between two bucket slots of the open backpack menu and two tanks stored as custom
 * data on the player's backpackdown item stack. Slot 3 feeds tank 1 (keys liquidslot1 and
 * liquidname1), and slot 4 feeds tank 2 (liquidslot2 and liquidname2). For each slot, a filled
 * liquid bucket is poured in and an empty bucket goes to the player's inventory, or an empty
 * bucket is filled from the tank and a filled one is handed back. Both checks run in turn within
 * one call. getAmountInGUISlot reads a slot's count and answers 0 when no such menu is open.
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

public class TankasguiduringProcedure {
	/**
	 * Does nothing unless the entity is a player whose open menu is a MenuAccessor, because
	 * getAmountInGUISlot then returns 0 for both slots. The level is kept as a double in the tag.
	 * A missing level reads as 0 and a missing name as an empty string, so a backpack with no tank
	 * data acts as two empty tanks.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Guards on slot 3 holding anything. The pour and fill checks below each re-read the slot
		// themselves, so a bucket poured here is no longer in the slot when the fill check runs.
		if (getAmountInGUISlot(entity, 3) > 0) {
			// Pour a liquid bucket from slot 3 into tank 1 (max 7 units, same liquid only)
			if (((entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu1
					? _menu1.getSlots().get(3).getItem()
					: ItemStack.EMPTY).getItem() instanceof BucketItem _bucket
							? _bucket.content.defaultFluidState().createLegacyBlock()
							: Blocks.AIR.defaultBlockState()).getBlock() instanceof LiquidBlock
					&& ((((((entity
							.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackdown.getOrDefault(
									DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble(
											"liquidslot1")) < 7)
							&& (((((((entity
									.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackdown.getOrDefault(
											DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString(
													"liquidname1"))).equals("")
									|| ((((entity
											.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackdown
													.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
															.copyTag().getString("liquidname1"))).equals(
																	BuiltInRegistries.BLOCK
																			.getKey(((entity instanceof Player
																					_plrSlotItem1
																					&& _plrSlotItem1.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu7
																							? (_menu7
																									.getSlots().get(3))
																									.getItem()
																							: ItemStack.EMPTY)
																											.getItem() instanceof BucketItem _bucket1
																													? _bucket1.content
																															.defaultFluidState()
																															.createLegacyBlock()
																													: Blocks.AIR
																															.defaultBlockState())
																											.getBlock())
																			.toString()))))))) {
				// Reached only when three things hold: the bucket's fluid maps to a LiquidBlock,
				// the tank holds fewer than 7 units, and the stored name is empty or equals that
				// block's registry id. For example, level 6 passes and becomes 7, while level 7 is
				// refused. An empty bucket's fluid gives air rather than a LiquidBlock, so it
				// skips this branch.
				if (entity instanceof Player _player) {
					// The emptied bucket goes to the player's inventory, or is dropped if that is
					// full, rather than back into slot 3.
					ItemStack _setstack = new ItemStack(Items.BUCKET).copy();
					_setstack.setCount(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					// Stores the block's registry id as a namespace:path string, read from slot 3
					// again. This must run before the slot item is removed below, or the read
					// would see an empty slot.
					String _tagName = "liquidname1";
					String _tagValue = BuiltInRegistries.BLOCK
							.getKey(((entity instanceof Player _plrSlotItem2
									&& _plrSlotItem2.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu11
											? _menu11.getSlots().get(3).getItem()
											: ItemStack.EMPTY).getItem() instanceof BucketItem _bucket2
													? _bucket2.content.defaultFluidState().createLegacyBlock()
													: Blocks.AIR.defaultBlockState())
									.getBlock())
							.toString();
					CustomData.update(DataComponents.CUSTOM_DATA,
							(entity
									.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackdown,
							tag -> tag.putString(_tagName, _tagValue));
				}
				{
					String _tagName = "liquidslot1";
					// Adds one unit to the stored level, using 0 when the key is absent, so a
					// missing liquidslot1 is written as 1.
					double _tagValue = ((new Object() {
						public double getValue() {
							CustomData data = (entity
									.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackdown.getOrDefault(
											DataComponents.CUSTOM_DATA, CustomData.EMPTY);
							return data.contains(_tagName) ? data.copyTag().getDouble(_tagName) : 0;
						}
					}.getValue()) + 1);
					CustomData.update(DataComponents.CUSTOM_DATA,
							(entity
									.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackdown,
							tag -> tag.putDouble(_tagName, _tagValue));
				}
				if (entity instanceof Player _player
						&& _player.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu) {
					// Takes one bucket out of slot 3 and sends the changed menu contents to the
					// client.
					_menu.getSlots().get(3).remove(1);
					_player.containerMenu.broadcastChanges();
				}
			}
			// Fill an empty bucket in slot 3 from tank 1
			if (((entity instanceof Player _plrSlotItem2 && _plrSlotItem2.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu18
					? _menu18.getSlots().get(3).getItem()
					: ItemStack.EMPTY).getItem() == Items.BUCKET) && ((((entity
							.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackdown.getOrDefault(
									DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble(
											"liquidslot1")) > 0)) {
				// Only a plain empty bucket qualifies, and only while the tank level is above 0.
				if (entity instanceof Player _player) {
					// Builds the filled bucket from the stored name before the level is lowered or
					// the name cleared below, since the name is needed here. The name is
					// lowercased and parsed as a resource location. If the block found under it is
					// a LiquidBlock, the result is its fluid's bucket; otherwise it is an empty
					// stack.
					ItemStack _setstack = (BuiltInRegistries.BLOCK
							.get(ResourceLocation.parse((((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackdown
									.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
											.getString("liquidname1"))
													.toLowerCase(Locale.ENGLISH))) instanceof LiquidBlock _liquid
															? new ItemStack(_liquid.fluid.getBucket())
															: ItemStack.EMPTY)
															.copy();
					_setstack.setCount(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					String _tagName = "liquidslot1";
					// Takes one unit off the level, so level 3 becomes 2 and the name stays.
					double _tagValue = ((new Object() {
						public double getValue() {
							CustomData data = (entity
									.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackdown.getOrDefault(
											DataComponents.CUSTOM_DATA, CustomData.EMPTY);
							return data.contains(_tagName) ? data.copyTag().getDouble(_tagName) : 0;
						}
					}.getValue()) - 1);
					CustomData.update(DataComponents.CUSTOM_DATA,
							(entity
									.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackdown,
							tag -> tag.putDouble(_tagName, _tagValue));
				}
				// When the last unit is drawn (1 becomes 0), the name is blanked so the tank
				// accepts a different liquid next time. The exact match with 0 relies on the level
				// only ever moving in whole steps of one.
				if (0 == ((((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackdown
						.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble(
								"liquidslot1")))) {
					{
						String _tagName = "liquidname1";
						String _tagValue = "";
						CustomData.update(DataComponents.CUSTOM_DATA,
								(entity
										.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackdown,
								tag -> tag.putString(_tagName, _tagValue));
					}
				}
				if (entity instanceof Player _player
						&& _player.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu) {
					// Removes the empty bucket that was just filled from slot 3 and syncs the
					// menu.
					_menu.getSlots().get(3).remove(1);
					_player.containerMenu.broadcastChanges();
				}
			}
		}
		// Slot 4 and tank 2 repeat the slot 3 steps with liquidslot2 and liquidname2 as keys. A
		// change made to one side needs the same change on the other.
		if (getAmountInGUISlot(entity, 4) > 0) {
			// Pour a liquid bucket from slot 4 into tank 2 (max 7 units, same liquid only)
			if (((entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu31
					? _menu31.getSlots().get(4).getItem()
					: ItemStack.EMPTY).getItem() instanceof BucketItem _bucket
							? _bucket.content.defaultFluidState().createLegacyBlock()
							: Blocks.AIR.defaultBlockState()).getBlock() instanceof LiquidBlock
					&& ((((((entity
							.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackdown.getOrDefault(
									DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble(
											"liquidslot2")) < 7)
							&& (((((((entity
									.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackdown.getOrDefault(
											DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString(
													"liquidname2"))).equals("")
									|| ((((entity
											.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackdown
													.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
															.copyTag().getString("liquidname2"))).equals(
																	BuiltInRegistries.BLOCK
																			.getKey(((entity instanceof Player
																					_plrSlotItem1
																					&& _plrSlotItem1.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu37
																							? (_menu37
																									.getSlots().get(4))
																									.getItem()
																							: ItemStack.EMPTY)
																											.getItem() instanceof BucketItem _bucket1
																													? _bucket1.content
																															.defaultFluidState()
																															.createLegacyBlock()
																													: Blocks.AIR
																															.defaultBlockState())
																											.getBlock())
																			.toString()))))))) {
				// The 7-unit cap and the same-liquid rule apply to tank 2 exactly as to tank 1;
				// the empty bucket goes to the inventory, not slot 4.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.BUCKET).copy();
					_setstack.setCount(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					// Must read slot 4 before the removal further down, just as tank 1 reads slot
					// 3.
					String _tagName = "liquidname2";
					String _tagValue = BuiltInRegistries.BLOCK
							.getKey(((entity instanceof Player _plrSlotItem2
									&& _plrSlotItem2.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu41
											? _menu41.getSlots().get(4).getItem()
											: ItemStack.EMPTY).getItem() instanceof BucketItem _bucket2
													? _bucket2.content.defaultFluidState().createLegacyBlock()
													: Blocks.AIR.defaultBlockState())
									.getBlock())
							.toString();
					CustomData.update(DataComponents.CUSTOM_DATA,
							(entity
									.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackdown,
							tag -> tag.putString(_tagName, _tagValue));
				}
				{
					// Raises tank 2 by one, so level 0 or a missing key becomes 1.
					String _tagName = "liquidslot2";
					double _tagValue = ((new Object() {
						public double getValue() {
							CustomData data = (entity
									.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackdown.getOrDefault(
											DataComponents.CUSTOM_DATA, CustomData.EMPTY);
							return data.contains(_tagName) ? data.copyTag().getDouble(_tagName) : 0;
						}
					}.getValue()) + 1);
					CustomData.update(DataComponents.CUSTOM_DATA,
							(entity
									.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackdown,
							tag -> tag.putDouble(_tagName, _tagValue));
				}
				if (entity instanceof Player _player
						&& _player.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu) {
					// Takes the poured bucket out of slot 4 and syncs the menu to the client.
					_menu.getSlots().get(4).remove(1);
					_player.containerMenu.broadcastChanges();
				}
			}
			// Fill an empty bucket in slot 4 from tank 2
			if (((entity instanceof Player _plrSlotItem2 && _plrSlotItem2.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu48
					? _menu48.getSlots().get(4).getItem()
					: ItemStack.EMPTY).getItem() == Items.BUCKET) && ((((entity
							.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackdown.getOrDefault(
									DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble(
											"liquidslot2")) > 0)) {
				// Reads liquidname2 to pick the filled bucket before the level drops and the name
				// may be blanked.
				if (entity instanceof Player _player) {
					ItemStack _setstack = (BuiltInRegistries.BLOCK
							.get(ResourceLocation.parse((((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackdown
									.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
											.getString("liquidname2"))
													.toLowerCase(Locale.ENGLISH))) instanceof LiquidBlock _liquid
															? new ItemStack(_liquid.fluid.getBucket())
															: ItemStack.EMPTY)
															.copy();
					_setstack.setCount(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					String _tagName = "liquidslot2";
					// Lowers tank 2 by one unit.
					double _tagValue = ((new Object() {
						public double getValue() {
							CustomData data = (entity
									.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackdown.getOrDefault(
											DataComponents.CUSTOM_DATA, CustomData.EMPTY);
							return data.contains(_tagName) ? data.copyTag().getDouble(_tagName) : 0;
						}
					}.getValue()) - 1);
					CustomData.update(DataComponents.CUSTOM_DATA,
							(entity
									.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackdown,
							tag -> tag.putDouble(_tagName, _tagValue));
				}
				// Frees tank 2 for any liquid once its level reaches exactly 0.
				if (0 == ((((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackdown
						.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble(
								"liquidslot2")))) {
					{
						String _tagName = "liquidname2";
						String _tagValue = "";
						CustomData.update(DataComponents.CUSTOM_DATA,
								(entity
										.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackdown,
								tag -> tag.putString(_tagName, _tagValue));
					}
				}
				if (entity instanceof Player _player
						&& _player.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu) {
					// Removes the filled empty bucket from slot 4 and syncs the menu.
					_menu.getSlots().get(4).remove(1);
					_player.containerMenu.broadcastChanges();
				}
			}
		}
	}

	/**
	 * Returns the item count in the given slot of the player's open menu when that menu is a
	 * MenuAccessor. Any other entity or menu, or a null stack, gives 0, which execute treats as an
	 * empty slot.
	 */
	private static int getAmountInGUISlot(Entity entity, int sltid) {
		if (entity instanceof Player player && player.containerMenu instanceof BackpackPixelModMenus.MenuAccessor accessor) {
			ItemStack stack = accessor.getSlots().get(sltid).getItem();
			if (stack != null)
				return stack.getCount();
		}
		return 0;
	}
}
