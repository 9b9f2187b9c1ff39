/*
 * Syncs an open backpack menu into the backpack item stored in the player's variables, then runs a
 * bucket exchange for one liquid store kept in that item's custom data. Each call first copies
 * menu slots 3 to 38 into the backpack's item handler. It then checks slot 39: a bucket whose
 * fluid forms a liquid block is poured into the store under "liquidname3" and "liquidslot3", and
 * an empty bucket draws one unit back out. Each exchange takes one item from slot 39 and gives the
 * player the opposite bucket.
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

public class ExmixedcontainerguiduringProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The counter maps GUI slot slots+3 to backpack slot slots, so pass 0 copies GUI 3 to
		// backpack 0 and pass 35 copies GUI 38 to backpack 35.
		double slots = 0;
		// Copy GUI slots 3..38 into the backpack item's inventory
		for (int index0 = 0; index0 < (int) 36; index0++) {
			// The capability is looked up on every pass; if the backpack item has no modifiable
			// handler, nothing is written but the counter still advances.
			if ((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex.getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable capToModify) {
				ItemStack _setstack = (entity instanceof Player _plr0 && _plr0.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu0 ? _menu0.getSlots().get((int) (slots + 3)).getItem() : ItemStack.EMPTY)
						.copy();
				// The count is set again from the live slot; without a MenuAccessor menu the stack
				// is empty and its count is 0, so that backpack slot is cleared.
				_setstack.setCount(getAmountInGUISlot(entity, (int) (slots + 3)));
				capToModify.setStackInSlot((int) slots, _setstack);
			}
			slots = slots + 1;
		}
		// Slot 39 holds a bucket: a filled bucket is poured into the liquid store (up to 5)
		if (((entity instanceof Player _plr1 && _plr1.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu1 ? _menu1.getSlots().get(39).getItem() : ItemStack.EMPTY).getItem() instanceof BucketItem _bi
				? _bi.content.defaultFluidState().createLegacyBlock()
				: Blocks.AIR.defaultBlockState()).getBlock() instanceof LiquidBlock
				&& ((((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("liquidslot3") < 5)
						&& ((((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("liquidname3")).equals("")
								|| (((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("liquidname3"))
										.equals(((BuiltInRegistries.BLOCK.getKey(((entity instanceof Player _plr2 && _plr2.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu2
												? _menu2.getSlots().get(39).getItem()
												: ItemStack.EMPTY).getItem() instanceof BucketItem _bi
														? _bi.content.defaultFluidState().createLegacyBlock()
														: Blocks.AIR.defaultBlockState()).getBlock())).toString()))))) {
			{
				// The empty bucket is handed over before the store changes; giveItemToPlayer drops
				// it in the world if the inventory is full.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.BUCKET).copy();
					_setstack.setCount(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				// The stored name is the registry key of the fluid's liquid block, which the fill
				// branch below parses back into a bucket.
				String _setval = BuiltInRegistries.BLOCK.getKey((((entity instanceof Player _plr4 && _plr4.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu4
						? _menu4.getSlots().get(39).getItem()
						: ItemStack.EMPTY).getItem() instanceof BucketItem _bi ? _bi.content.defaultFluidState().createLegacyBlock() : Blocks.AIR.defaultBlockState()).getBlock())).toString();
				CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex, _tag -> _tag.putString("liquidname3", _setval));
			}
			{
				// Units are kept as a double; the entry check "< 5" caps the store at five, so 4
				// becomes 5 but a store already at 5 is refused.
				double _setval = 1
						+ (((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("liquidslot3"));
				CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex,
						_tag -> _tag.putDouble("liquidslot3", _setval));
			}
			// One item is taken from slot 39, and broadcastChanges sends the updated menu to the
			// client.
			if (entity instanceof Player _plr6 && _plr6.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu6) {
				(((_menu6.getSlots().get(39)))).remove(1);
				_plr6.containerMenu.broadcastChanges();
			}
		}
		// An empty bucket in slot 39 is filled from the liquid store
		if (((entity instanceof Player _plr7 && _plr7.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu7 ? _menu7.getSlots().get(39).getItem() : ItemStack.EMPTY).getItem() == Items.BUCKET)
				&& (((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("liquidslot3") > 0)) {
			{
				if (entity instanceof Player _player) {
					// The saved name is lowercased and looked up in the block registry; if that
					// block is not a LiquidBlock, the player receives an empty stack but a unit is
					// still deducted.
					ItemStack _setstack = ((BuiltInRegistries.BLOCK
							.get(ResourceLocation.parse((((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("liquidname3")
									.toLowerCase(Locale.ENGLISH))))) instanceof LiquidBlock _lb ? new ItemStack(_lb.fluid.getBucket()) : ItemStack.EMPTY).copy();
					_setstack.setCount(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			{
				// This is read after the give, so the value is the one checked on entry minus one.
				double _setval = (((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("liquidslot3") - 1);
				CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex,
						_tag -> _tag.putDouble("liquidslot3", _setval));
			}
			// When the last unit is drawn (1 becomes 0), the name is cleared so the entry check
			// accepts any liquid next time.
			if (0 == (((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("liquidslot3"))) {
				{
					String _setval = "";
					CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex, _tag -> _tag.putString("liquidname3", _setval));
				}
			}
			// The empty bucket is consumed only after the filled bucket has been given and the
			// store decremented.
			if (entity instanceof Player _plr11 && _plr11.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu11) {
				(((_menu11.getSlots().get(39)))).remove(1);
				_plr11.containerMenu.broadcastChanges();
			}
		}
	}

	/**
	 * Returns the item count in the given menu slot, or 0 when the entity is not a player with a
	 * MenuAccessor menu open.
	 */
	private static int getAmountInGUISlot(Entity entity, int sltid) {
		if (entity instanceof Player _plr && _plr.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu) {
			ItemStack stack = _menu.getSlots().get(sltid).getItem();
			if (stack != null)
				return stack.getCount();
		}
		return 0;
	}
}
