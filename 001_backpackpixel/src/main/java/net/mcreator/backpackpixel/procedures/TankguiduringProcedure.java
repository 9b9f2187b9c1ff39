/*
 * Moves fluid between two slots of the player's open container and two tanks stored on the tag of
 * the backpackdown stack held in the player-variables capability. Slot 3 is paired with
 * liquidslot1/liquidname1 and slot 4 with liquidslot2/liquidname2. For each slot that holds a
 * non-empty stack, a pour step runs first: a BucketItem whose fluid turns into a LiquidBlock adds
 * one unit to the tank. A draw step then runs: an Items.f_42446_ stack takes one unit out as a
 * filled item. Each tank keeps a numeric level, which a pour only raises while it is below 5, and
 * the registry key of its liquid block, which is reset to "" when the level drops to 0.
 */
package net.mcreator.backpackpixel.procedures;

import java.util.Locale;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.backpackpixel.network.BackpackPixelModVariables;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class TankguiduringProcedure {
	/**
	 * A null entity returns at once. A non-player entity gets a count of 0 from both getAmount
	 * checks, so nothing changes.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Reads the count of the stack in a slot of the player's current menu. This only works
		// when that menu is a Supplier whose get() returns a Map from slot index to Slot; in every
		// other case it returns 0, so no branch runs.
		if (new Object() {
			public int getAmount(int sltid) {
				if (entity instanceof Player _plr) {
					AbstractContainerMenu _mc = _plr.f_36096_;
					if (_mc instanceof Supplier _sup) {
						Object _invObj = _sup.get();
						if (_invObj instanceof Map _mp) {
							ItemStack _stk = ((Slot) _mp.get(sltid)).m_7993_();
							if (_stk != null)
								return _stk.m_41613_();
						}
					}
				}
				return 0;
			}
		}.getAmount(3) > 0) {
			// Filled bucket in slot 3: pour it into tank 1 and hand back an empty bucket
			if ((entity instanceof Player _plr3 && _plr3.f_36096_ instanceof Supplier _splr3 && _splr3.get() instanceof Map _mp4
					? ((Slot) _mp4.get(3)).m_7993_()
					: ItemStack.f_41583_).m_41720_() instanceof BucketItem _bui1
					&& (_bui1.getFluid().m_76145_()
							.m_76188_().m_60734_() instanceof LiquidBlock
							&& ((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown
											.m_41784_().m_128459_("liquidslot1") < 5
									&& (((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY,
											null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown
													.m_41784_().m_128461_("liquidname1").equals("")
											|| ((entity
													.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY,
															null)
													.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown
															.m_41784_().m_128461_("liquidname1")
													.equals(ForgeRegistries.BLOCKS
															.getKey((((entity instanceof Player _plr5
																	&& _plr5.f_36096_ instanceof Supplier _splr5
																	&& _splr5.get() instanceof Map _mp6
																			? ((Slot) _mp6.get(3)).m_7993_()
																			: ItemStack.f_41583_))
																	.m_41720_() instanceof BucketItem _bui3
																			? _bui3.getFluid().m_76145_()
																					.m_76188_()
																			: Blocks.f_50016_.m_49966_()).m_60734_())
															.toString()))))))) {
				// The pour branch is taken only when three things hold: the bucket's fluid becomes
				// a LiquidBlock, the tank level is below 5, and the stored name is either "" or
				// the registry key of that same block, so each tank holds one liquid at a time.
				// For example, a level of 4 passes and becomes 5, while a level of 5 is refused.
				if (entity instanceof Player _player) {
					// ItemHandlerHelper.giveItemToPlayer puts the one Items.f_42446_ into the
					// player's inventory rather than into slot 3.
					ItemStack _setstack = new ItemStack(Items.f_42446_).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					// The name is written again on every pour. When the tank already holds this
					// liquid, the write is the same key and changes nothing. When the tank was
					// empty (""), this write claims it for the new liquid.
					CompoundTag tag = (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown.m_41784_();
					// The key is read from slot 3 again, so this write must come before the
					// removal further down. Otherwise the slot would no longer hold the
					// BucketItem, and the Blocks.f_50016_ fallback key would be stored instead.
					tag.m_128359_("liquidname1",
							ForgeRegistries.BLOCKS
									.getKey((((entity instanceof Player _plr244
											&& _plr244.f_36096_ instanceof Supplier _splr244 && _splr244.get() instanceof Map _mp245
													? ((Slot) _mp245.get(3)).m_7993_()
													: ItemStack.f_41583_))
											.m_41720_() instanceof BucketItem _bui241
													? _bui241.getFluid().m_76145_()
															.m_76188_()
													: Blocks.f_50016_.m_49966_()).m_60734_())
									.toString());
				}
				{
					// Reads the level and writes it back one higher as a double; for example 2
					// becomes 3. If the capability is missing, orElse supplies a fresh
					// PlayerVariables that this code never stores, so the write is not kept.
					CompoundTag tag = (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown.m_41784_();
					tag.m_128347_("liquidslot1",
							1 + (entity
									.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown
											.m_41784_().m_128459_("liquidslot1"));
				}
				// Removes one item from slot 3, then calls m_38946_ on the menu so the slot change
				// is sent out. Both are skipped unless the menu is still a Supplier of a Map.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots) {
					((Slot) _slots.get(3)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
			}
			// Empty bucket in slot 3: fill it from tank 1
			if (((entity instanceof Player _plr11 && _plr11.f_36096_ instanceof Supplier _splr11
					&& _splr11.get() instanceof Map _mp12 ? ((Slot) _mp12.get(3)).m_7993_()
							: ItemStack.f_41583_))
					.m_41720_() == Items.f_42446_
					&& (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown.m_41784_()
									.m_128459_("liquidslot1") > 0) {
				// The draw branch needs Items.f_42446_ in slot 3 and a level above 0. It reads
				// slot 3 after any pour above has already removed one item from it.
				if (entity instanceof Player _player) {
					// Turns the stored name, lowercased, into a ResourceLocation and looks it up
					// in ForgeRegistries.BLOCKS. A LiquidBlock gives a stack of its fluid's
					// m_6859_ item; any other result gives f_41583_. The copy is then set to a
					// count of 1.
					ItemStack _setstack = (ForgeRegistries.BLOCKS.getValue(
							new ResourceLocation((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY,
									null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown
											.m_41784_().m_128461_("liquidname1").toLowerCase(Locale.ENGLISH))) instanceof LiquidBlock _livar
													? new ItemStack(_livar.getFluid().m_6859_())
													: ItemStack.f_41583_).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					// Lowers the level by one; for example a level of 1 becomes 0.
					CompoundTag tag = (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown.m_41784_();
					tag.m_128347_("liquidslot1",
							(entity
									.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown
											.m_41784_().m_128459_("liquidslot1") - 1);
				}
				// The name must be cleared only after the item at 115 has been built from it,
				// because an empty name would not resolve to a LiquidBlock. Clearing it at level 0
				// lets the next pour accept any liquid.
				if (0 == (entity
						.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown.m_41784_()
								.m_128459_("liquidslot1")) {
					{
						CompoundTag tag = (entity
								.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown.m_41784_();
						tag.m_128359_("liquidname1", "");
					}
				}
				// Takes the drained item out of slot 3 and broadcasts the menu change, as the pour
				// branch does.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots) {
					((Slot) _slots.get(3)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
			}
		}
		// Same logic as the slot 3 block, applied to slot 4 and the liquidslot2/liquidname2 keys.
		// Both blocks read and write the same backpackdown tag but never each other's keys.
		if (new Object() {
			public int getAmount(int sltid) {
				if (entity instanceof Player _plr) {
					AbstractContainerMenu _mc = _plr.f_36096_;
					if (_mc instanceof Supplier _sup) {
						Object _invObj = _sup.get();
						if (_invObj instanceof Map _mp) {
							ItemStack _stk = ((Slot) _mp.get(sltid)).m_7993_();
							if (_stk != null)
								return _stk.m_41613_();
						}
					}
				}
				return 0;
			}
		}.getAmount(4) > 0) {
			// Filled bucket in slot 4: pour it into tank 2 and hand back an empty bucket
			if ((entity instanceof Player _plr20 && _plr20.f_36096_ instanceof Supplier _splr20
					&& _splr20.get() instanceof Map _mp21
							? ((Slot) _mp21.get(4)).m_7993_()
							: ItemStack.f_41583_)
									.m_41720_() instanceof BucketItem _bui18
									&& (_bui18.getFluid().m_76145_()
											.m_76188_().m_60734_() instanceof LiquidBlock
											&& ((entity
													.getCapability(
															BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY,
															null)
													.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown
															.m_41784_().m_128459_("liquidslot2") < 5
															&& (((entity
																	.getCapability(
																			BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY,
																			null)
																	.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown
																			.m_41784_().m_128461_("liquidname2")
																			.equals("")
																	|| ((entity
																			.getCapability(
																					BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY,
																					null)
																			.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown
																					.m_41784_().m_128461_("liquidname2")
																					.equals(ForgeRegistries.BLOCKS.getKey(
																							(((entity instanceof Player _plr50
																									&& _plr50.f_36096_ instanceof Supplier _splr50
																									&& _splr50.get() instanceof Map _mp51
																											? ((Slot) _mp51.get(4)).m_7993_()
																											: ItemStack.f_41583_))
																									.m_41720_() instanceof BucketItem _bui48
																											? _bui48.getFluid()
																													.m_76145_()
																													.m_76188_()
																											: Blocks.f_50016_.m_49966_())
																									.m_60734_())
																							.toString()))))))) {
				// Runs only after the tank 2 checks have passed: the liquid type, a level below 5,
				// and a matching or empty name.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42446_).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					CompoundTag tag = (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown.m_41784_();
					// Must read slot 4 before the removal at 238, for the same reason as the tank
					// 1 name write.
					tag.m_128359_("liquidname2",
							ForgeRegistries.BLOCKS
									.getKey((((entity instanceof Player _plr86
											&& _plr86.f_36096_ instanceof Supplier _splr86 && _splr86.get() instanceof Map _mp87
													? ((Slot) _mp87.get(4)).m_7993_()
													: ItemStack.f_41583_))
											.m_41720_() instanceof BucketItem _bui83
													? _bui83.getFluid().m_76145_()
															.m_76188_()
													: Blocks.f_50016_.m_49966_()).m_60734_())
									.toString());
				}
				{
					CompoundTag tag = (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown.m_41784_();
					// Raises the tank 2 level by one; for example 4 becomes 5, which makes later
					// pours fail the below-5 check.
					tag.m_128347_("liquidslot2",
							1 + (entity
									.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown
											.m_41784_().m_128459_("liquidslot2"));
				}
				// Removes one item from slot 4 and syncs the menu. This is the last step, so the
				// name lookup above still sees the BucketItem.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots) {
					((Slot) _slots.get(4)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
			}
			// Empty bucket in slot 4: fill it from tank 2
			if (((entity instanceof Player _plr93 && _plr93.f_36096_ instanceof Supplier _splr93
					&& _splr93.get() instanceof Map _mp94 ? ((Slot) _mp94.get(4)).m_7993_()
							: ItemStack.f_41583_))
					.m_41720_() == Items.f_42446_
					&& (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown.m_41784_()
									.m_128459_("liquidslot2") > 0) {
				// Builds the filled item from liquidname2 before the level drops and the name can
				// be cleared. A name that does not resolve to a LiquidBlock gives f_41583_.
				if (entity instanceof Player _player) {
					ItemStack _setstack = (ForgeRegistries.BLOCKS.getValue(
							new ResourceLocation((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY,
									null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown
											.m_41784_().m_128461_("liquidname2").toLowerCase(Locale.ENGLISH))) instanceof LiquidBlock _livar
													? new ItemStack(_livar.getFluid().m_6859_())
													: ItemStack.f_41583_).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					CompoundTag tag = (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown.m_41784_();
					// Lowers the tank 2 level by one; for example 3 becomes 2.
					tag.m_128347_("liquidslot2",
							(entity
									.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown
											.m_41784_().m_128459_("liquidslot2") - 1);
				}
				// The tank 2 name is cleared only when the level is exactly 0, so its liquid type
				// stays fixed while any level remains.
				if (0 == (entity
						.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown.m_41784_()
								.m_128459_("liquidslot2")) {
					{
						CompoundTag tag = (entity
								.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown.m_41784_();
						tag.m_128359_("liquidname2", "");
					}
				}
				// Removes the drained item from slot 4 and broadcasts the change through m_38946_.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots) {
					((Slot) _slots.get(4)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
			}
		}
	}
}
