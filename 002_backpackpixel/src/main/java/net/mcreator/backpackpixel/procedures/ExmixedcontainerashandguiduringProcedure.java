/*
 * Moves liquid one bucket at a time between slot 52 of the player's open menu and a tank stored on
 * a held item in the backpack_pixel:backpack tag. The tank lives in the held stack's custom data
 * as two keys: liquidname3 holds a block registry id, and liquidslot3 holds a count stored as a
 * double. Every read copies the tag, and every write goes through CustomData.update on the same
 * held stack. The main hand is used when it holds a backpack, otherwise the off hand, and on that
 * hand a fill step runs and then a drain step.
 */
package net.mcreator.backpackpixel.procedures;

import java.util.Locale;

import net.mcreator.backpackpixel.init.BackpackPixelModMenus;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.neoforged.neoforge.items.ItemHandlerHelper;

/**
 * Has only a static entry point and keeps no state between calls, so all tank state lives on the
 * item stack.
 */
public class ExmixedcontainerashandguiduringProcedure {
	/**
	 * Does nothing for a null entity. For an entity that is not a Player, every read of slot 52
	 * yields an empty stack, so neither the fill nor the drain condition can pass. Each call moves
	 * at most one bucket in and one bucket out.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The main hand wins: the off-hand branch runs only when the main-hand item is not in the
		// backpack tag, even if both hands hold backpacks.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("backpack_pixel:backpack")))) {
			// A filled bucket in slot 52 is poured into the third liquid tank (max 7) if the tank is empty or holds the same liquid
			if ((((entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu
					? _menu.getSlots().get(52).getItem()
					: ItemStack.EMPTY).getItem() instanceof BucketItem _bucketItem ? _bucketItem.content.defaultFluidState().createLegacyBlock() : Blocks.AIR.defaultBlockState()).getBlock()) instanceof LiquidBlock
					&& ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("liquidslot3") < 7
					&& (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("liquidname3").equals("")
							|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("liquidname3")
									.equals(BuiltInRegistries.BLOCK.getKey(((entity instanceof Player _plrSlotItem1 && _plrSlotItem1.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu1
											? _menu1.getSlots().get(52).getItem()
											: ItemStack.EMPTY).getItem() instanceof BucketItem _bucketItem1 ? _bucketItem1.content.defaultFluidState().createLegacyBlock() : Blocks.AIR.defaultBlockState()).getBlock())
											.toString()))) {
				// The condition maps the bucket's fluid to its block. An empty bucket's fluid maps
				// to air, which is not a LiquidBlock, so only buckets holding a liquid pass. A
				// missing liquidslot3 reads as 0 and a missing liquidname3 as an empty string, so
				// a fresh backpack accepts any liquid. Example: a count of 6 with liquidname3
				// "minecraft:water" and a water bucket in the slot passes and becomes 7, and the
				// next water bucket then fails the below-7 test.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.BUCKET).copy();
					_setstack.setCount(1);
					// The emptied bucket goes to the player through giveItemToPlayer, which fills
					// the inventory or drops the item if there is no room, not back into slot 52.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					// The key is written in namespace:path form, the same string the condition
					// compared against, so later pours of the same liquid match it.
					String _setval = BuiltInRegistries.BLOCK
							.getKey(((entity instanceof Player _plrSlotItem2 && _plrSlotItem2.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu2
									? _menu2.getSlots().get(52).getItem()
									: ItemStack.EMPTY).getItem() instanceof BucketItem _bucketItem2 ? _bucketItem2.content.defaultFluidState().createLegacyBlock() : Blocks.AIR.defaultBlockState()).getBlock()).toString();
					// Rewriting a name that already matches changes nothing. On the first pour
					// into an empty tank, this sets the name.
					CustomData.update(DataComponents.CUSTOM_DATA, entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY, _tag -> _tag.putString("liquidname3", _setval));
				}
				{
					// The count is read after the name write, so a missing key counts as 0 and the
					// first pour stores 1.
					double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("liquidslot3") + 1;
					CustomData.update(DataComponents.CUSTOM_DATA, entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY, _tag -> _tag.putDouble("liquidslot3", _setval));
				}
				if ((entity instanceof Player _plr ? _plr.containerMenu : null) instanceof BackpackPixelModMenus.MenuAccessor _menuAcc) {
					// One filled bucket is taken from slot 52 only after the backpack is updated,
					// and broadcastChanges then syncs the changed menu slots. If the slot held
					// several filled buckets, the rest wait for later calls.
					_menuAcc.getSlots().get(52).remove(1);
					((Player) entity).containerMenu.broadcastChanges();
				}
			}
			// An empty bucket in slot 52 takes one bucket of liquid out of the third tank
			if (((entity instanceof Player _plrSlotItem2 && _plrSlotItem2.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu ? _menu.getSlots().get(52).getItem() : ItemStack.EMPTY)
					.getItem() == Items.BUCKET) && ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("liquidslot3") > 0) {
				// Slot 52 is checked again after the fill step, so a stack of filled buckets left
				// there fails the empty-bucket test. At least one stored bucket is required.
				if (entity instanceof Player _player) {
					// The stored name is lowercased, parsed as a resource id and looked up as a
					// block. When it resolves to a LiquidBlock, a bucket of that block's fluid is
					// built.
					ItemStack _setstack = (BuiltInRegistries.BLOCK
							.get(ResourceLocation.parse(((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("liquidname3").toLowerCase(Locale.ENGLISH)))
							instanceof LiquidBlock _liquid ? new ItemStack(_liquid.fluid.getBucket()) : ItemStack.EMPTY).copy();
					_setstack.setCount(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					// One bucket leaves the tank, for example going from 1 to 0.
					double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("liquidslot3") - 1;
					CustomData.update(DataComponents.CUSTOM_DATA, entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY, _tag -> _tag.putDouble("liquidslot3", _setval));
				}
				// At zero the name is cleared, so the next fill accepts any liquid. The exact
				// comparison with 0 relies on this code changing the count only in steps of 1.
				if (0 == (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("liquidslot3")) {
					{
						String _setval = "";
						CustomData.update(DataComponents.CUSTOM_DATA, entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY, _tag -> _tag.putString("liquidname3", _setval));
					}
				}
				if ((entity instanceof Player _plr ? _plr.containerMenu : null) instanceof BackpackPixelModMenus.MenuAccessor _menuAcc) {
					// The empty bucket in slot 52 is used up in exchange for the filled bucket
					// given to the player, and the menu is synced.
					_menuAcc.getSlots().get(52).remove(1);
					((Player) entity).containerMenu.broadcastChanges();
				}
			}
		} else if ((entity instanceof LivingEntity _livEnt4 ? _livEnt4.getOffhandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("backpack_pixel:backpack")))) {
			// A filled bucket in slot 52 is poured into the third liquid tank (max 7) if the tank is empty or holds the same liquid
			if ((((entity instanceof Player _plrSlotItem4 && _plrSlotItem4.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu4
					? _menu4.getSlots().get(52).getItem()
					: ItemStack.EMPTY).getItem() instanceof BucketItem _bucketItem4 ? _bucketItem4.content.defaultFluidState().createLegacyBlock() : Blocks.AIR.defaultBlockState()).getBlock()) instanceof LiquidBlock
					&& ((entity instanceof LivingEntity _livEnt4 ? _livEnt4.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("liquidslot3") < 7
					&& (((entity instanceof LivingEntity _livEnt4 ? _livEnt4.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("liquidname3").equals("")
							|| ((entity instanceof LivingEntity _livEnt4 ? _livEnt4.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("liquidname3")
									.equals(BuiltInRegistries.BLOCK.getKey(((entity instanceof Player _plrSlotItem5 && _plrSlotItem5.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu5
											? _menu5.getSlots().get(52).getItem()
											: ItemStack.EMPTY).getItem() instanceof BucketItem _bucketItem5 ? _bucketItem5.content.defaultFluidState().createLegacyBlock() : Blocks.AIR.defaultBlockState()).getBlock())
											.toString()))) {
				// As in the main-hand fill, the player receives the emptied bucket before the tank
				// is updated.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.BUCKET).copy();
					_setstack.setCount(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					String _setval = BuiltInRegistries.BLOCK
							.getKey(((entity instanceof Player _plrSlotItem6 && _plrSlotItem6.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu6
									? _menu6.getSlots().get(52).getItem()
									: ItemStack.EMPTY).getItem() instanceof BucketItem _bucketItem6 ? _bucketItem6.content.defaultFluidState().createLegacyBlock() : Blocks.AIR.defaultBlockState()).getBlock()).toString();
					// This stores the poured liquid's block id on the off-hand backpack.
					CustomData.update(DataComponents.CUSTOM_DATA, entity instanceof LivingEntity _livEnt4 ? _livEnt4.getOffhandItem() : ItemStack.EMPTY, _tag -> _tag.putString("liquidname3", _setval));
				}
				{
					double _setval = (entity instanceof LivingEntity _livEnt4 ? _livEnt4.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("liquidslot3") + 1;
					// The count is read back after the name is stored, so a missing key gives 1
					// after the first pour.
					CustomData.update(DataComponents.CUSTOM_DATA, entity instanceof LivingEntity _livEnt4 ? _livEnt4.getOffhandItem() : ItemStack.EMPTY, _tag -> _tag.putDouble("liquidslot3", _setval));
				}
				if ((entity instanceof Player _plr ? _plr.containerMenu : null) instanceof BackpackPixelModMenus.MenuAccessor _menuAcc) {
					// One filled bucket leaves slot 52, and the menu is synced.
					_menuAcc.getSlots().get(52).remove(1);
					((Player) entity).containerMenu.broadcastChanges();
				}
			}
			// An empty bucket in slot 52 takes one bucket of liquid out of the third tank
			if (((entity instanceof Player _plrSlotItem5 && _plrSlotItem5.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu ? _menu.getSlots().get(52).getItem() : ItemStack.EMPTY)
					.getItem() == Items.BUCKET) && ((entity instanceof LivingEntity _livEnt5 ? _livEnt5.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("liquidslot3") > 0) {
				// This runs only when slot 52 holds an empty bucket and the off-hand count is
				// above 0.
				if (entity instanceof Player _player) {
					ItemStack _setstack = (BuiltInRegistries.BLOCK
							.get(ResourceLocation.parse(((entity instanceof LivingEntity _livEnt5 ? _livEnt5.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("liquidname3").toLowerCase(Locale.ENGLISH)))
							instanceof LiquidBlock _liquid ? new ItemStack(_liquid.fluid.getBucket()) : ItemStack.EMPTY).copy();
					_setstack.setCount(1);
					// The bucket built from the stored name goes to the inventory, or is dropped
					// if there is no room.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					double _setval = (entity instanceof LivingEntity _livEnt5 ? _livEnt5.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("liquidslot3") - 1;
					CustomData.update(DataComponents.CUSTOM_DATA, entity instanceof LivingEntity _livEnt5 ? _livEnt5.getOffhandItem() : ItemStack.EMPTY, _tag -> _tag.putDouble("liquidslot3", _setval));
				}
				// When the off-hand count reaches 0, the name is cleared so any liquid can be
				// poured next.
				if (0 == (entity instanceof LivingEntity _livEnt5 ? _livEnt5.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("liquidslot3")) {
					{
						String _setval = "";
						CustomData.update(DataComponents.CUSTOM_DATA, entity instanceof LivingEntity _livEnt5 ? _livEnt5.getOffhandItem() : ItemStack.EMPTY, _tag -> _tag.putString("liquidname3", _setval));
					}
				}
				// The empty bucket is taken from slot 52, and the changes are sent to the client.
				if ((entity instanceof Player _plr ? _plr.containerMenu : null) instanceof BackpackPixelModMenus.MenuAccessor _menuAcc) {
					_menuAcc.getSlots().get(52).remove(1);
					((Player) entity).containerMenu.broadcastChanges();
				}
			}
		}
	}
}
