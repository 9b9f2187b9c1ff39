/*
 * Moves liquid between slot 3 of the player's open menu and a count plus a fluid id, stored under
 * liquidslot1 and liquidname1 on the capability's backpackdown stack. The first branch takes in a
 * BucketItem's fluid. The second hands fluid back when slot 3 holds Items.f_42446_. Both branches
 * run in one call, and the second reads the slot afresh after the first. Slots are reached only
 * when the menu in f_36096_ is a Supplier yielding a Map keyed by slot index.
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

public class Liquidslot1guiProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Accepts when the slot-3 item is a BucketItem whose fluid resolves to a LiquidBlock, the
		// count is below 5, and either the count is 0 or the stored name equals this block's
		// registry id. Example: with count 2 and a different fluid stored, the fill is refused;
		// the same fluid raises the count to 3.
		if (((entity instanceof Player slotPlayer1 && slotPlayer1.f_36096_ instanceof Supplier slotSupplier1 && slotSupplier1.get() instanceof Map slots
				? ((Slot) slots.get(3)).m_7993_()
				: ItemStack.f_41583_)
				.m_41720_() instanceof BucketItem _bucket ? _bucket.getFluid().m_76145_().m_76188_() : Blocks.f_50016_.m_49966_()).m_60734_() instanceof LiquidBlock
				&& entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BackpackPixelModVariables.PlayerVariables()).backpackdown.m_41784_().m_128459_("liquidslot1") < 5
				&& (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BackpackPixelModVariables.PlayerVariables()).backpackdown.m_41784_().m_128459_("liquidslot1") == 0
						|| entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new BackpackPixelModVariables.PlayerVariables()).backpackdown.m_41784_().m_128461_("liquidname1")
								.equals(ForgeRegistries.BLOCKS.getKey(((entity instanceof Player slotPlayer3 && slotPlayer3.f_36096_ instanceof Supplier slotSupplier3
										&& slotSupplier3.get() instanceof Map slots ? ((Slot) slots.get(3)).m_7993_() : ItemStack.f_41583_)
										.m_41720_() instanceof BucketItem _bucket1 ? _bucket1.getFluid().m_76145_().m_76188_() : Blocks.f_50016_.m_49966_()).m_60734_())
										.toString()))) {
			// ItemHandlerHelper.giveItemToPlayer puts the Items.f_42446_ stack in the inventory
			// and drops whatever does not fit.
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(Items.f_42446_).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Saves the block's registry id as a string; when the count is above 0, the guard has
			// already required this same id.
			entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables()).backpackdown
					.m_41784_()
					.m_128359_("liquidname1", ForgeRegistries.BLOCKS
							.getKey(((entity instanceof Player slotPlayer2 && slotPlayer2.f_36096_ instanceof Supplier slotSupplier2
									&& slotSupplier2.get() instanceof Map slots ? ((Slot) slots.get(3)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() instanceof BucketItem _bucket2
											? _bucket2.getFluid().m_76145_().m_76188_()
											: Blocks.f_50016_.m_49966_())
									.m_60734_())
							.toString());
			// Raises the count by one, so five fills reach 5 and the < 5 test refuses a sixth.
			// With no capability present, each call builds a new PlayerVariables, so such writes
			// are not seen by later reads.
			entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables()).backpackdown
					.m_41784_().m_128347_("liquidslot1",
							1 + entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new BackpackPixelModVariables.PlayerVariables()).backpackdown.m_41784_().m_128459_("liquidslot1"));
			// The slot is cleared only after the id is saved, because that id is read from the
			// slot's item.
			if (entity instanceof Player _playerHasItem && _playerHasItem.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
				((Slot) _slots.get(3)).m_5852_(ItemStack.f_41583_);
				_playerHasItem.f_36096_.m_38946_();
			}
		}
		// Returns one unit when slot 3 holds Items.f_42446_ and the count is above 0.
		if ((entity instanceof Player slotPlayer2 && slotPlayer2.f_36096_ instanceof Supplier slotSupplier2 && slotSupplier2.get() instanceof Map slots
				? ((Slot) slots.get(3)).m_7993_()
				: ItemStack.f_41583_)
				.m_41720_() == Items.f_42446_
				&& entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BackpackPixelModVariables.PlayerVariables()).backpackdown.m_41784_().m_128459_("liquidslot1") > 0) {
			if (entity instanceof Player _player) {
				// Resolves the stored id, lowercased with Locale.ENGLISH, to a block. A
				// LiquidBlock gives a stack of its fluid's m_6859_ item, anything else gives
				// ItemStack.f_41583_, and the count still drops.
				ItemStack _setstack = (ForgeRegistries.BLOCKS
						.getValue(new ResourceLocation(entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new BackpackPixelModVariables.PlayerVariables()).backpackdown.m_41784_().m_128461_("liquidname1").toLowerCase(Locale.ENGLISH)))instanceof LiquidBlock _liquid ? new ItemStack(_liquid.getFluid().m_6859_())
										: ItemStack.f_41583_).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables()).backpackdown
					.m_41784_().m_128347_("liquidslot1",
							entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new BackpackPixelModVariables.PlayerVariables()).backpackdown.m_41784_().m_128459_("liquidslot1") - 1);
			// Going from 1 to 0 resets the name to minecraft:air, so a later fill may bring any
			// fluid.
			if (0 == entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BackpackPixelModVariables.PlayerVariables()).backpackdown.m_41784_().m_128459_("liquidslot1")) {
				entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables()).backpackdown
						.m_41784_().m_128359_("liquidname1", "minecraft:air");
			}
			if (entity instanceof Player _playerHasItem && _playerHasItem.f_36096_ instanceof Supplier supplier && supplier.get() instanceof Map _slots) {
				((Slot) _slots.get(3)).m_6201_(1);
				_playerHasItem.f_36096_.m_38946_();
			}
		}
	}
}
