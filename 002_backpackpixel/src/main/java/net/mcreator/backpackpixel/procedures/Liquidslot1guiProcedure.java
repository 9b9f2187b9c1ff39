/*
 * Moves liquid between the bucket in slot 3 of the open backpack menu and a tank of up to five
 * buckets. The tank is kept as liquidslot1 (count) and liquidname1 (block id) in the custom data
 * of the player's backpackdown stack. A filled liquid bucket is poured in when the tank holds
 * fewer than 5 and is either empty or already holds the same block id; the player gets an empty
 * bucket back and the slot is cleared. An empty bucket in the slot draws one bucket of the stored
 * liquid back out. Filling clears the slot, so at most one branch acts per call.
 */
package net.mcreator.backpackpixel.procedures;

import java.util.Locale;

import net.mcreator.backpackpixel.init.BackpackPixelModMenus;
import net.mcreator.backpackpixel.network.BackpackPixelModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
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

public class Liquidslot1guiProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The slot item's bucket fluid is turned into its block form, and a non-bucket maps to
		// air. An empty bucket also gives air, which is not a LiquidBlock, so only filled liquid
		// buckets pass. Example: count 4 with the same name passes and becomes 5, and at 5 the < 5
		// test stops further filling.
		if (((entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _slotMenu
				? _slotMenu.getSlots().get(3).getItem()
				: ItemStack.EMPTY).getItem() instanceof BucketItem _bucket ? _bucket.content.defaultFluidState().createLegacyBlock() : Blocks.AIR.defaultBlockState()).getBlock() instanceof LiquidBlock
				&& (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackdown.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("liquidslot1") < 5
				&& ((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackdown.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("liquidslot1") == 0
						|| (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackdown.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("liquidname1")
								.equals(BuiltInRegistries.BLOCK.getKey(((entity instanceof Player _plrSlotItem2 && _plrSlotItem2.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _slotMenu3
										? _slotMenu3.getSlots().get(3).getItem()
										: ItemStack.EMPTY).getItem() instanceof BucketItem _bucket2 ? _bucket2.content.defaultFluidState().createLegacyBlock() : Blocks.AIR.defaultBlockState()).getBlock()).toString()))) {
			// The empty bucket is handed back before the slot is cleared, and giveItemToPlayer
			// drops it at the player when the inventory has no room.
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(Items.BUCKET).copy();
				_setstack.setCount(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			String _tagName = "liquidname1";
			// The name is stored as the block's registry id in text form, the same form the
			// condition compares against and the draining branch parses back.
			String _tagValue = BuiltInRegistries.BLOCK.getKey(((entity instanceof Player _plrSlotItem1 && _plrSlotItem1.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _slotMenu1
					? _slotMenu1.getSlots().get(3).getItem()
					: ItemStack.EMPTY).getItem() instanceof BucketItem _bucket1 ? _bucket1.content.defaultFluidState().createLegacyBlock() : Blocks.AIR.defaultBlockState()).getBlock()).toString();
			{
				// Each write copies the tag, changes it and sets a new CustomData. The next write
				// must read the component again rather than reuse this copy, or it would drop this
				// change.
				CompoundTag _immutTag = (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackdown.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag();
				_immutTag.putString(_tagName, _tagValue);
				CustomData _customData = CustomData.of(_immutTag);
				(entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackdown.set(DataComponents.CUSTOM_DATA, _customData);
			}
			String _tagName1 = "liquidslot1";
			// A missing liquidslot1 reads as 0, so the first fill stores 1.
			double _tagValue1 = 1
					+ (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackdown.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("liquidslot1");
			{
				CompoundTag _immutTag = (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackdown.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag();
				_immutTag.putDouble(_tagName1, _tagValue1);
				CustomData _customData = CustomData.of(_immutTag);
				(entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackdown.set(DataComponents.CUSTOM_DATA, _customData);
			}
			if (entity instanceof Player _player && _player.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu) {
				// The whole slot is emptied rather than reduced by one, and broadcastChanges sends
				// the menu's slot contents to the client.
				_menu.getSlots().get(3).set(ItemStack.EMPTY);
				_player.containerMenu.broadcastChanges();
			}
		}
		// An empty bucket with a positive count draws one unit out.
		if ((entity instanceof Player _plrSlotItem1 && _plrSlotItem1.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _slotMenu2
				? _slotMenu2.getSlots().get(3).getItem()
				: ItemStack.EMPTY).getItem() == Items.BUCKET && (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackdown.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))
						.copyTag().getDouble("liquidslot1") > 0) {
			if (entity instanceof Player _player) {
				// The stored id is lower-cased and looked up as a block. A LiquidBlock yields that
				// fluid's filled bucket; anything else yields an empty stack.
				ItemStack _setstack = (BuiltInRegistries.BLOCK.get(ResourceLocation
						.parse(entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackdown.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("liquidname1")
								.toLowerCase(Locale.ENGLISH))) instanceof LiquidBlock _liquid ? new ItemStack(_liquid.fluid.getBucket()) : ItemStack.EMPTY).copy();
				_setstack.setCount(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			String _tagName = "liquidslot1";
			double _tagValue = (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackdown.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("liquidslot1") - 1;
			{
				CompoundTag _immutTag = (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackdown.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag();
				_immutTag.putDouble(_tagName, _tagValue);
				CustomData _customData = CustomData.of(_immutTag);
				(entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackdown.set(DataComponents.CUSTOM_DATA, _customData);
			}
			// At 0 the name is reset to minecraft:air, so the next fill may accept any liquid.
			// Example: 1 - 1 = 0 triggers the reset.
			if (0 == (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackdown.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("liquidslot1")) {
				String _tagName1 = "liquidname1";
				String _tagValue1 = "minecraft:air";
				{
					CompoundTag _immutTag = (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackdown.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag();
					_immutTag.putString(_tagName1, _tagValue1);
					CustomData _customData = CustomData.of(_immutTag);
					(entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackdown.set(DataComponents.CUSTOM_DATA, _customData);
				}
			}
			if (entity instanceof Player _player && _player.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu) {
				// Only one bucket is taken from the slot, so a stack of several empty buckets
				// drains one unit per call.
				_menu.getSlots().get(3).remove(1);
				_player.containerMenu.broadcastChanges();
			}
		}
	}
}
