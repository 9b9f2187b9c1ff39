/*
 * Runs the same store-and-retrieve liquid exchange against menu slot 36, but keeps the liquidname3
 * and liquidslot3 entries on the tag of the held backpack stack rather than on a player
 * capability. The stack from m_21205_ is tested first against the backpack_pixel:backpack item
 * tag. Only if it fails is the m_21206_ stack tested, so one call serves at most one of the two.
 * Within the chosen branch the store check runs before the retrieve check. Every read and write
 * fetches the held stack from the entity again instead of keeping a reference.
 */
package net.mcreator.backpackpixel.procedures;

import java.util.Locale;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class ExmixedcontainerhandguiduringProcedure {
	public static void execute(Entity entity) {
		// A null entity exits before any hand or menu access.
		if (entity == null)
			return;
		// An entity that is not a LivingEntity is tested with ItemStack.f_41583_ instead of a held
		// stack. The item tag is rebuilt from its string on each call.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
				.m_204117_(ItemTags.create(new ResourceLocation("backpack_pixel:backpack")))) {
			// This is the store gate for the m_21205_ stack. Menu slot 36 must hold a BucketItem
			// whose fluid maps to a LiquidBlock, with other items falling back to
			// Blocks.f_50016_'s state. The stored count must be below 5, and the stored name must
			// be empty or equal the block's registry key string. For example, count 2 with a
			// matching name passes and rises to 3, while a different liquid name fails for as long
			// as the count is above 0.
			if (((entity instanceof Player _plrSlotItem1 && _plrSlotItem1.f_36096_ instanceof Supplier _splr1
					&& _splr1.get() instanceof Map _slt1 ? ((Slot) _slt1.get(36)).m_7993_()
							: ItemStack.f_41583_)
									.m_41720_() instanceof BucketItem _bucket
											? _bucket.getFluid().m_76145_().m_76188_()
											: Blocks.f_50016_.m_49966_())
									.m_60734_() instanceof LiquidBlock
									&& (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_)
											.m_41784_().m_128459_("liquidslot3") < 5
											&& ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_)
													.m_41784_().m_128461_("liquidname3").equals("")
													|| (entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21205_() : ItemStack.f_41583_)
															.m_41784_().m_128461_("liquidname3")
															.equals((ForgeRegistries.BLOCKS
																	.getKey(((entity instanceof Player _plrSlotItem2
																			&& _plrSlotItem2.f_36096_ instanceof Supplier _splr2
																			&& _splr2.get() instanceof Map _slt2
																					? ((Slot) _slt2.get(36)).m_7993_()
																					: ItemStack.f_41583_)
																			.m_41720_() instanceof BucketItem _bucket1
																					? _bucket1.getFluid().m_76145_().m_76188_()
																					: Blocks.f_50016_.m_49966_())
																			.m_60734_()))
																	.toString()))) {
				// A player gets one Items.f_42446_ via giveItemToPlayer, which drops any overflow.
				// The tag updates below run even for entities that are not players.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42446_).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				(entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21205_() : ItemStack.f_41583_).m_41784_()
						.m_128359_("liquidname3", (ForgeRegistries.BLOCKS
								.getKey(((entity instanceof Player _plrSlotItem3 && _plrSlotItem3.f_36096_ instanceof Supplier _splr3
										&& _splr3.get() instanceof Map _slt3
												? ((Slot) _slt3.get(36)).m_7993_()
												: ItemStack.f_41583_)
										.m_41720_() instanceof BucketItem _bucket
												? _bucket.getFluid().m_76145_().m_76188_()
												: Blocks.f_50016_.m_49966_())
										.m_60734_()))
								.toString());
				(entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("liquidslot3",
						1 + (entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21205_() : ItemStack.f_41583_).m_41784_()
								.m_128459_("liquidslot3"));
				// m_6201_(1) is applied to slot 36, then m_38946_ on the menu. Both are skipped
				// when f_36096_ is not a map-backed Supplier, even though the tag has already been
				// updated.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots) {
					((Slot) _slots.get(36)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
			}
			// The retrieve gate is checked after the store step, so both steps may run in one
			// call. Slot 36 must hold exactly Items.f_42446_, and the stored count must be
			// positive.
			if ((entity instanceof Player _plrSlotItem3 && _plrSlotItem3.f_36096_ instanceof Supplier _splr3
					&& _splr3.get() instanceof Map _slt3 ? ((Slot) _slt3.get(36)).m_7993_()
							: ItemStack.f_41583_)
									.m_41720_() == Items.f_42446_
									&& (entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21205_()
											: ItemStack.f_41583_).m_41784_().m_128459_("liquidslot3") > 0) {
				if (entity instanceof Player _player) {
					// The lowercased stored name is resolved in the block registry. A result that
					// is not a LiquidBlock gives ItemStack.f_41583_, yet the count still drops by
					// one.
					ItemStack _setstack = (ForgeRegistries.BLOCKS.getValue(new ResourceLocation(
							(entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21205_() : ItemStack.f_41583_)
									.m_41784_().m_128461_("liquidname3").toLowerCase(Locale.ENGLISH)))
							instanceof LiquidBlock _liquid ? new ItemStack(_liquid.getFluid().m_6859_()) : ItemStack.f_41583_).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				(entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("liquidslot3",
						(entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21205_() : ItemStack.f_41583_).m_41784_()
								.m_128459_("liquidslot3") - 1);
				// At 0 the name is cleared so the next store accepts any LiquidBlock. For example,
				// count 1 becomes 0 and liquidname3 is emptied.
				if (0 == (entity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21205_() : ItemStack.f_41583_).m_41784_()
						.m_128459_("liquidslot3")) {
					(entity instanceof LivingEntity _livEnt8 ? _livEnt8.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("liquidname3", "");
				}
				// This makes the same slot 36 adjustment and menu call as the store step.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots) {
					((Slot) _slots.get(36)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
			}
		} else if ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21206_() : ItemStack.f_41583_)
				.m_204117_(ItemTags.create(new ResourceLocation("backpack_pixel:backpack")))) {
			// This is the same store gate, with the count and name read from the m_21206_ stack,
			// and the limit of 5 still applies.
			if (((entity instanceof Player _plrSlotItem1 && _plrSlotItem1.f_36096_ instanceof Supplier _splr1
					&& _splr1.get() instanceof Map _slt1 ? ((Slot) _slt1.get(36)).m_7993_()
							: ItemStack.f_41583_)
									.m_41720_() instanceof BucketItem _bucket
											? _bucket.getFluid().m_76145_().m_76188_()
											: Blocks.f_50016_.m_49966_())
									.m_60734_() instanceof LiquidBlock
									&& (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21206_() : ItemStack.f_41583_)
											.m_41784_().m_128459_("liquidslot3") < 5
											&& ((entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21206_() : ItemStack.f_41583_)
													.m_41784_().m_128461_("liquidname3").equals("")
													|| (entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21206_() : ItemStack.f_41583_)
															.m_41784_().m_128461_("liquidname3")
															.equals((ForgeRegistries.BLOCKS
																	.getKey(((entity instanceof Player _plrSlotItem2
																			&& _plrSlotItem2.f_36096_ instanceof Supplier _splr2
																			&& _splr2.get() instanceof Map _slt2
																					? ((Slot) _slt2.get(36)).m_7993_()
																					: ItemStack.f_41583_)
																			.m_41720_() instanceof BucketItem _bucket1
																					? _bucket1.getFluid().m_76145_().m_76188_()
																					: Blocks.f_50016_.m_49966_())
																			.m_60734_()))
																	.toString()))) {
				// The player gets the same Items.f_42446_ giveback as in the first branch.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42446_).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				(entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21206_() : ItemStack.f_41583_).m_41784_()
						.m_128359_("liquidname3", (ForgeRegistries.BLOCKS
								.getKey(((entity instanceof Player _plrSlotItem3 && _plrSlotItem3.f_36096_ instanceof Supplier _splr3
										&& _splr3.get() instanceof Map _slt3
												? ((Slot) _slt3.get(36)).m_7993_()
												: ItemStack.f_41583_)
										.m_41720_() instanceof BucketItem _bucket
												? _bucket.getFluid().m_76145_().m_76188_()
												: Blocks.f_50016_.m_49966_())
										.m_60734_()))
								.toString());
				(entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21206_() : ItemStack.f_41583_).m_41784_().m_128347_("liquidslot3",
						1 + (entity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21206_() : ItemStack.f_41583_).m_41784_()
								.m_128459_("liquidslot3"));
				// Slot 36 is reduced and the menu is notified, but only when the menu is
				// map-backed.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots) {
					((Slot) _slots.get(36)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
			}
			// This is the retrieve gate for the m_21206_ stack, and it is checked after that
			// stack's store step.
			if ((entity instanceof Player _plrSlotItem3 && _plrSlotItem3.f_36096_ instanceof Supplier _splr3
					&& _splr3.get() instanceof Map _slt3 ? ((Slot) _slt3.get(36)).m_7993_()
							: ItemStack.f_41583_)
									.m_41720_() == Items.f_42446_
									&& (entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21206_()
											: ItemStack.f_41583_).m_41784_().m_128459_("liquidslot3") > 0) {
				if (entity instanceof Player _player) {
					// The fluid item comes from the stored name, and a name that does not resolve
					// to a LiquidBlock still costs one unit of count.
					ItemStack _setstack = (ForgeRegistries.BLOCKS.getValue(new ResourceLocation(
							(entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21206_() : ItemStack.f_41583_)
									.m_41784_().m_128461_("liquidname3").toLowerCase(Locale.ENGLISH)))
							instanceof LiquidBlock _liquid ? new ItemStack(_liquid.getFluid().m_6859_()) : ItemStack.f_41583_).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				(entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21206_() : ItemStack.f_41583_).m_41784_().m_128347_("liquidslot3",
						(entity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21206_() : ItemStack.f_41583_).m_41784_()
								.m_128459_("liquidslot3") - 1);
				// Clearing the name at zero lets this stack accept a different liquid next time.
				if (0 == (entity instanceof LivingEntity _livEnt8 ? _livEnt8.m_21206_() : ItemStack.f_41583_).m_41784_()
						.m_128459_("liquidslot3")) {
					(entity instanceof LivingEntity _livEnt9 ? _livEnt9.m_21206_() : ItemStack.f_41583_).m_41784_().m_128359_("liquidname3", "");
				}
				// Slot 36 is reduced and the menu is notified, but only when the menu is
				// map-backed.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots) {
					((Slot) _slots.get(36)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
			}
		}
	}
}
