/*
 * Syncs a player's open backpack screen with the item stored in their player variables, and moves
 * liquid between a bucket in the screen and that item's tag. It copies 52 screen slots into the
 * stored item's item handler. It then pours a filled bucket from screen slot 55 into the tank, or
 * fills an empty bucket there from the tank. The tank is kept as two tag entries, a block name and
 * a bucket count, which both liquid branches read and update. The screen's slots are only reached
 * when the player's open menu is a Supplier of a Map of slots.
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
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class ExmixedcontainerasguiduringProcedure {
	/**
	 * Returns at once for a null entity; a non-player entity still reaches the writes to the
	 * stored item, but every screen read then yields the empty stack.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double slots = 0;
		// Copy GUI slots 3..54 into slots 0..51 of the stored backpack
		for (int index0 = 0; index0 < 52; index0++) {
			{
				// The target index is captured as a final int because the item-handler lambda
				// below cannot use the changing double counter; for example, counter 0 writes
				// handler slot 0 from screen slot 3, and counter 51 writes slot 51 from screen
				// slot 54.
				final int _slotid = (int) (slots);
				final ItemStack _setstack = (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr
						&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get((int) slots + 3)).m_7993_() : ItemStack.f_41583_)
						.m_41777_();
				// The copied stack's count is set again from the live slot, which stays 0 when no
				// slot map can be reached.
				int _amount = 0;
				if (entity instanceof Player _plr) {
					if (_plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
						ItemStack stack = ((Slot) _slots.get((int) slots + 3)).m_7993_();
						if (stack != null)
							_amount = stack.m_41613_();
					}
				}
				_setstack.m_41764_(_amount);
				(entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex
								.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
									// The write is only made when the handler is modifiable;
									// otherwise that slot is left unchanged.
									if (itemHandler instanceof IItemHandlerModifiable) {
										((IItemHandlerModifiable) itemHandler).setStackInSlot(_slotid, _setstack);
									}
								});
			}
			slots = slots + 1;
		}
		// Pour a liquid bucket from GUI slot 55 into the backpack's liquid tank
		if (((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr
				&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(55)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() instanceof BucketItem _bucket
								? _bucket.getFluid().m_76145_().m_76188_()
								: Blocks.f_50016_.m_49966_())
				.m_60734_() instanceof LiquidBlock
				&& (entity
						.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex
								.m_41784_().m_128459_("liquidslot3") < 7) {
			// Pouring is allowed only into an empty tank (blank name) or one already holding the
			// same liquid block, so two liquids never mix under one count.
			if (((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.m_41784_().m_128461_("liquidname3")).equals("")
					|| ((entity
							.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.m_41784_().m_128461_("liquidname3"))
					.equals(ForgeRegistries.BLOCKS.getKey(((entity instanceof Player _plrSlotItem1 && _plrSlotItem1.f_36096_ instanceof Supplier _splr1
							&& _splr1.get() instanceof Map _slt1 ? ((Slot) _slt1.get(55)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() instanceof BucketItem _bucket1
											? _bucket1.getFluid().m_76145_().m_76188_()
											: Blocks.f_50016_.m_49966_())
							.m_60734_()).toString())) {
				// The player gets one empty bucket back before the tank is updated; the tank
				// entries below are written even when the entity is not a player.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42446_).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				(entity
						.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex
								.m_41784_()
								.m_128359_(
										"liquidname3",
										ForgeRegistries.BLOCKS.getKey(((entity instanceof Player _plrSlotItem2 && _plrSlotItem2.f_36096_ instanceof Supplier _splr2
												&& _splr2.get() instanceof Map _slt2 ? ((Slot) _slt2.get(55)).m_7993_() : ItemStack.f_41583_)
														.m_41720_() instanceof BucketItem _bucket2
																? _bucket2.getFluid().m_76145_().m_76188_()
																: Blocks.f_50016_.m_49966_())
												.m_60734_()).toString());
				(entity
						.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.m_41784_()
								.m_128347_("liquidslot3",
										1 + (entity
												.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.m_41784_().m_128459_("liquidslot3"));
				// One item is taken out of slot 55 and the menu is refreshed, so a stack of
				// several filled buckets pours one per call.
				if (entity instanceof Player _player1 && _player1.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots) {
					((Slot) _slots.get(55)).m_6201_(1);
					_player1.f_36096_.m_38946_();
				}
			}
		}
		// Fill an empty bucket in GUI slot 55 from the backpack's liquid tank
		if ((entity instanceof Player _plrSlotItem2 && _plrSlotItem2.f_36096_ instanceof Supplier _splr2
				&& _splr2.get() instanceof Map _slt2 ? ((Slot) _slt2.get(55)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42446_
				&& (entity
						.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex
								.m_41784_().m_128459_("liquidslot3") > 0) {
			// The stored name is lowercased and looked up as a block; if it is not a liquid block,
			// the player gets the empty stack instead of a filled bucket, yet the count below
			// still drops.
			if (entity instanceof Player _player) {
				ItemStack _setstack = (ForgeRegistries.BLOCKS.getValue(new ResourceLocation(((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.m_41784_().m_128461_("liquidname3"))
								.toLowerCase(Locale.ENGLISH))) instanceof LiquidBlock _liquid
										? new ItemStack(_liquid.getFluid().m_6859_())
										: ItemStack.f_41583_).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			(entity
					.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.m_41784_()
							.m_128347_("liquidslot3",
									(entity
											.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.m_41784_()
											.m_128459_("liquidslot3") - 1);
			// When the count reaches 0 the name is cleared, so the next pour may bring any liquid;
			// for example, a count of 1 becomes 0 here and the tank empties.
			if (0 == (entity
					.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.m_41784_()
							.m_128459_("liquidslot3")) {
				(entity
						.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.m_41784_()
								.m_128359_("liquidname3", "");
			}
			// As in the pour branch, one empty bucket is removed from slot 55 per call and the
			// menu is refreshed.
			if (entity instanceof Player _player1 && _player1.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				((Slot) _slots.get(55)).m_6201_(1);
				_player1.f_36096_.m_38946_();
			}
		}
	}
}
