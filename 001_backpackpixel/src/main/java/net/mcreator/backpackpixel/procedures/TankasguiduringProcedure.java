/*
 * Exchanges buckets between two slots of the player's open menu and two fluid tanks kept on a
 * backpack stack in the player's capability. Slot 3 serves tank 1 and slot 4 serves tank 2,
 * through matching blocks that differ only in slot index and tag keys. Each tank keeps a numeric
 * fill level under "liquidslotN" and the fluid block's registry key under "liquidnameN", both in
 * the tag of the backpackdown stack. Pouring a filled bucket raises the level by one and hands
 * back an empty bucket; drawing with an empty bucket lowers it by one and hands back a filled one.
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

public class TankasguiduringProcedure {
	/**
	 * Only a player whose open menu supplies a slot map can trigger anything: for any other entity
	 * the slot count reads 0 and both tank blocks are skipped.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Slot 3 feeds tank 1: a filled bucket is poured in, an empty bucket is filled from it
		if (new Object() {
			// Reports the stack count in slot sltid of the player's open menu, or 0 when the
			// entity is not a player or the menu supplies no slot map; a count above zero is what
			// admits the tank logic below.
			public int getAmount(int sltid) {
				if (entity instanceof Player _player) {
					if (_player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
						ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
						if (stack != null)
							return stack.m_41613_();
					}
				}
				return 0;
			}
		}.getAmount(3) > 0) {
			// Pouring in needs three things at once. The slot's item must be a BucketItem whose
			// fluid's block is a LiquidBlock; any other item falls back to a fixed block state.
			// The tank level must be below 7. The tank must be unnamed, or already named with the
			// same fluid block key. For example, a level of 6 with a matching name passes and
			// becomes 7, after which further buckets are refused, and a different fluid is refused
			// until the name is cleared.
			if (((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
					? ((Slot) _slt.get(3)).m_7993_()
					: ItemStack.f_41583_).m_41720_() instanceof BucketItem _bucket
					? _bucket.getFluid().m_76145_().m_76188_()
					: Blocks.f_50016_.m_49966_()).m_60734_() instanceof LiquidBlock
					&& (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown.m_41784_()
							.m_128459_("liquidslot1") < 7
							&& ((entity
									.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown.m_41784_().m_128461_("liquidname1").equals("")
									|| (entity
											.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown.m_41784_().m_128461_("liquidname1")
											.equals(ForgeRegistries.BLOCKS.getKey(((entity instanceof Player _plrSlotItem1
													&& _plrSlotItem1.f_36096_ instanceof Supplier _splr1 && _splr1.get() instanceof Map _slt1
															? ((Slot) _slt1.get(3)).m_7993_()
															: ItemStack.f_41583_).m_41720_() instanceof BucketItem _bucket1
																	? _bucket1.getFluid().m_76145_().m_76188_()
																	: Blocks.f_50016_.m_49966_()).m_60734_()).toString()))) {
				// The empty bucket is given to the player before the slot item is taken, and the
				// helper places it in the inventory or drops it beside the player.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42446_).m_41777_();
					// Sets the copy's count to one, so exactly one bucket is handed back per pour.
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				(entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown.m_41784_().m_128359_("liquidname1",
								ForgeRegistries.BLOCKS
										.getKey(((entity instanceof Player _plrSlotItem2 && _plrSlotItem2.f_36096_ instanceof Supplier _splr2
												&& _splr2.get() instanceof Map _slt2 ? ((Slot) _slt2.get(3)).m_7993_() : ItemStack.f_41583_)
														.m_41720_() instanceof BucketItem _bucket2
																? _bucket2.getFluid().m_76145_().m_76188_()
																: Blocks.f_50016_.m_49966_())
										.m_60734_())
										.toString());
				(entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown.m_41784_().m_128347_("liquidslot1",
								1 + (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY,
										null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown.m_41784_().m_128459_("liquidslot1"));
				// Takes one item from slot 3, then broadcasts the menu's changes so the client
				// sees the consumed filled bucket.
				if (entity instanceof Player _player1 && _player1.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(3)).m_6201_(1);
					_player1.f_36096_.m_38946_();
				}
			}
			// Runs after the pour branch in the same call, so it sees slot 3 and the level as that
			// branch left them. Drawing needs the plain empty bucket item in the slot and a level
			// above zero; with a level of 1, one draw leaves 0 and clears the name.
			if ((entity instanceof Player _plrSlotItem2 && _plrSlotItem2.f_36096_ instanceof Supplier _splr2 && _splr2.get() instanceof Map _slt2
					? ((Slot) _slt2.get(3)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == Items.f_42446_
					&& (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown.m_41784_()
							.m_128459_("liquidslot1") > 0) {
				if (entity instanceof Player _player) {
					// Rebuilds the filled bucket from the stored name. The lowercased key is
					// looked up in the block registry, and only when that block is a LiquidBlock
					// is its fluid's bucket item used; otherwise an empty stack is passed on.
					ItemStack _setstack = (ForgeRegistries.BLOCKS.getValue(new ResourceLocation(((entity
							.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables()))
									.backpackdown.m_41784_().m_128461_("liquidname1").toLowerCase(Locale.ENGLISH)))) instanceof LiquidBlock _liquid
											? new ItemStack(_liquid.getFluid().m_6859_())
											: ItemStack.f_41583_)
											.m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				(entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown.m_41784_().m_128347_("liquidslot1",
								(entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY,
										null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown.m_41784_().m_128459_("liquidslot1")
										- 1);
				// Clearing the name once the level reaches exactly 0 lets the next pour accept any
				// fluid, since the pour check treats an empty name as a match.
				if (0 == (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown.m_41784_().m_128459_("liquidslot1")) {
					(entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown.m_41784_().m_128359_("liquidname1", "");
				}
				// Consumes the empty bucket that was drawn with and pushes the slot change to the
				// client, as the pour branch does.
				if (entity instanceof Player _player1 && _player1.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(3)).m_6201_(1);
					_player1.f_36096_.m_38946_();
				}
			}
		}
		// Slot 4 feeds tank 2 the same way
		if (new Object() {
			// Same slot-count reader as for tank 1, here asked about slot 4.
			public int getAmount(int sltid) {
				if (entity instanceof Player _player) {
					if (_player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
						ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
						if (stack != null)
							return stack.m_41613_();
					}
				}
				return 0;
			}
		}.getAmount(4) > 0) {
			// Same three pour conditions as tank 1, checked against slot 4 and the "liquidslot2"
			// and "liquidname2" keys, with the same capacity of 7.
			if (((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
					? ((Slot) _slt.get(4)).m_7993_()
					: ItemStack.f_41583_).m_41720_() instanceof BucketItem _bucket
					? _bucket.getFluid().m_76145_().m_76188_()
					: Blocks.f_50016_.m_49966_()).m_60734_() instanceof LiquidBlock
					&& (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown.m_41784_()
							.m_128459_("liquidslot2") < 7
							&& ((entity
									.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown.m_41784_().m_128461_("liquidname2").equals("")
									|| (entity
											.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown.m_41784_().m_128461_("liquidname2")
											.equals(ForgeRegistries.BLOCKS.getKey(((entity instanceof Player _plrSlotItem1
													&& _plrSlotItem1.f_36096_ instanceof Supplier _splr1 && _splr1.get() instanceof Map _slt1
															? ((Slot) _slt1.get(4)).m_7993_()
															: ItemStack.f_41583_).m_41720_() instanceof BucketItem _bucket1
																	? _bucket1.getFluid().m_76145_().m_76188_()
																	: Blocks.f_50016_.m_49966_()).m_60734_()).toString()))) {
				// Hands back the empty bucket before slot 4 loses its item, as for tank 1.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42446_).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				(entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown.m_41784_().m_128359_("liquidname2",
								ForgeRegistries.BLOCKS
										.getKey(((entity instanceof Player _plrSlotItem2 && _plrSlotItem2.f_36096_ instanceof Supplier _splr2
												&& _splr2.get() instanceof Map _slt2 ? ((Slot) _slt2.get(4)).m_7993_() : ItemStack.f_41583_)
														.m_41720_() instanceof BucketItem _bucket2
																? _bucket2.getFluid().m_76145_().m_76188_()
																: Blocks.f_50016_.m_49966_())
										.m_60734_())
										.toString());
				(entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown.m_41784_().m_128347_("liquidslot2",
								1 + (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY,
										null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown.m_41784_().m_128459_("liquidslot2"));
				// Removes one item from slot 4 and broadcasts the menu so the client sees the
				// change.
				if (entity instanceof Player _player1 && _player1.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(4)).m_6201_(1);
					_player1.f_36096_.m_38946_();
				}
			}
			// Runs after the tank 2 pour branch, so a bucket consumed there is already gone. It
			// needs the plain empty bucket in slot 4 and a tank 2 level above zero.
			if ((entity instanceof Player _plrSlotItem2 && _plrSlotItem2.f_36096_ instanceof Supplier _splr2 && _splr2.get() instanceof Map _slt2
					? ((Slot) _slt2.get(4)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == Items.f_42446_
					&& (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown.m_41784_()
							.m_128459_("liquidslot2") > 0) {
				if (entity instanceof Player _player) {
					// Looks up the stored tank 2 name in the block registry; only a LiquidBlock
					// yields a bucket item, and anything else gives an empty stack.
					ItemStack _setstack = (ForgeRegistries.BLOCKS.getValue(new ResourceLocation(((entity
							.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables()))
									.backpackdown.m_41784_().m_128461_("liquidname2").toLowerCase(Locale.ENGLISH)))) instanceof LiquidBlock _liquid
											? new ItemStack(_liquid.getFluid().m_6859_())
											: ItemStack.f_41583_)
											.m_41777_();
					// Sets the count to one, so a single filled bucket leaves the tank per draw.
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				(entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown.m_41784_().m_128347_("liquidslot2",
								(entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY,
										null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown.m_41784_().m_128459_("liquidslot2")
										- 1);
				// At a level of exactly 0 the tank 2 name is cleared, so a different fluid may be
				// poured in next.
				if (0 == (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown.m_41784_().m_128459_("liquidslot2")) {
					(entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown.m_41784_().m_128359_("liquidname2", "");
				}
				// Consumes the empty bucket from slot 4 and pushes the change to the client.
				if (entity instanceof Player _player1 && _player1.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(4)).m_6201_(1);
					_player1.f_36096_.m_38946_();
				}
			}
		}
	}
}
