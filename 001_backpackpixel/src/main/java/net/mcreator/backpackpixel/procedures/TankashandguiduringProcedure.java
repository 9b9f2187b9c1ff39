/*
 * Moves liquid between buckets in the open menu's first two slots and the two tanks stored in a
 * backpack's NBT. It acts on the main-hand backpack if there is one, and otherwise on the off-hand
 * one. Each tank is a double count (liquidslot1 or liquidslot2, capped at 7) paired with the block
 * registry key of its liquid (liquidname1 or liquidname2), and every read and write goes through
 * getOrCreateTag on the held stack. Slot 0 serves tank 1 and slot 1 serves tank 2. For each slot,
 * a filled bucket is first emptied into the tank, then an empty bucket is filled from it.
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

public class TankashandguiduringProcedure {
	/**
	 * Each branch takes exactly one item from its slot and changes its tank by one unit, so one
	 * call moves at most one bucket's worth in each direction per tank.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The main hand wins. The off-hand backpack is handled only when the main-hand stack lacks
		// the backpack_pixel:backpack tag, so when both hands hold backpacks the off-hand one is
		// left alone.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("backpack_pixel:backpack")))) {
			// Fill test for tank 1 from slot 0. The slot item must be a BucketItem whose fluid's
			// legacy block is a LiquidBlock; an empty bucket or any other item resolves to air and
			// fails. The count must be below 7, and the tank must have no name yet or the same
			// block key. Example: count 6, name minecraft:water and a water bucket in slot 0 pass
			// and leave the count at 7, after which a second water bucket fails 7 < 7.
			if ((((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current
					&& _current.get() instanceof Map _slots ? (((Slot) _slots.get(0)).m_7993_()) : ItemStack.f_41583_).m_41720_() instanceof BucketItem _bucketItem
							? _bucketItem.getFluid().m_76145_().m_76188_()
							: Blocks.f_50016_.m_49966_()).m_60734_() instanceof LiquidBlock
					&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("liquidslot1") < 7)
					&& ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("liquidname1")).equals("")
							|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("liquidname1")
									.equals((ForgeRegistries.BLOCKS.getKey((((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current
											&& _current.get() instanceof Map _slots ? (((Slot) _slots.get(0)).m_7993_()) : ItemStack.f_41583_).m_41720_() instanceof BucketItem _bucketItem
													? _bucketItem.getFluid().m_76145_().m_76188_()
													: Blocks.f_50016_.m_49966_()).m_60734_())).toString())))) {
				// The empty bucket goes to the player rather than back into the slot;
				// giveItemToPlayer puts it in the inventory or drops it if there is no room. Then
				// the tank takes the bucket's liquid block key as its name, and its count rises by
				// one.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42446_).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("liquidname1",
						(ForgeRegistries.BLOCKS.getKey((((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current
								&& _current.get() instanceof Map _slots ? (((Slot) _slots.get(0)).m_7993_()) : ItemStack.f_41583_).m_41720_() instanceof BucketItem _bucketItem
										? _bucketItem.getFluid().m_76145_().m_76188_()
										: Blocks.f_50016_.m_49966_()).m_60734_())).toString());
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
						.m_128347_("liquidslot1",
								1 + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("liquidslot1"));
				// The slot shrinks only when the menu exposes its slots as a Supplier of a Map
				// keyed by index. broadcastChanges then pushes the new slot contents to the
				// client.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
			}
			// Drain test for tank 1: slot 0 must hold a plain empty bucket and the count must be
			// above 0. It runs after the fill test, so a filled bucket just emptied into the tank
			// has already left the slot and cannot start a drain in the same call.
			if (((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current && _current.get() instanceof Map _slots ? (((Slot) _slots.get(0)).m_7993_())
					: ItemStack.f_41583_).m_41720_() == Items.f_42446_
					&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("liquidslot1") > 0)) {
				if (entity instanceof Player _player) {
					// Rebuilds the filled bucket from the stored key, lowercased because resource
					// location paths must be lowercase. If the key does not name a LiquidBlock,
					// the player is given the empty stack.
					ItemStack _setstack = (ForgeRegistries.BLOCKS.getValue(new ResourceLocation(
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("liquidname1").toLowerCase(Locale.ENGLISH))) instanceof LiquidBlock _liquid
									? new ItemStack(_liquid.getFluid().m_6859_())
									: ItemStack.f_41583_)
											.m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("liquidslot1",
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("liquidslot1") - 1);
				// When the count reaches 0 the name is cleared, so the next fill test accepts any
				// liquid. Example: count 1, name minecraft:lava and an empty bucket in slot 0 give
				// the player a lava bucket and leave the count at 0 with no name.
				if (0 == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("liquidslot1")) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("liquidname1", "");
				}
				// Removes the empty bucket from slot 0 after the filled one has been handed out.
				// As in the fill branch, nothing is removed when the menu lacks the
				// Supplier-of-Map shape.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
			}
			// Same fill test for tank 2 (liquidslot2, liquidname2) against slot 1. The two tanks
			// are tracked separately, so each can hold a different liquid.
			if ((((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current
					&& _current.get() instanceof Map _slots ? (((Slot) _slots.get(1)).m_7993_()) : ItemStack.f_41583_).m_41720_() instanceof BucketItem _bucketItem
							? _bucketItem.getFluid().m_76145_().m_76188_()
							: Blocks.f_50016_.m_49966_()).m_60734_() instanceof LiquidBlock
					&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("liquidslot2") < 7)
					&& ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("liquidname2")).equals("")
							|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("liquidname2")
									.equals((ForgeRegistries.BLOCKS.getKey((((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current
											&& _current.get() instanceof Map _slots ? (((Slot) _slots.get(1)).m_7993_()) : ItemStack.f_41583_).m_41720_() instanceof BucketItem _bucketItem
													? _bucketItem.getFluid().m_76145_().m_76188_()
													: Blocks.f_50016_.m_49966_()).m_60734_())).toString())))) {
				// Hands back the empty bucket, then stores slot 1's liquid key and the raised
				// count on tank 2.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42446_).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("liquidname2",
						(ForgeRegistries.BLOCKS.getKey((((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current
								&& _current.get() instanceof Map _slots ? (((Slot) _slots.get(1)).m_7993_()) : ItemStack.f_41583_).m_41720_() instanceof BucketItem _bucketItem
										? _bucketItem.getFluid().m_76145_().m_76188_()
										: Blocks.f_50016_.m_49966_()).m_60734_())).toString());
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
						.m_128347_("liquidslot2",
								1 + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("liquidslot2"));
				// Takes the emptied bucket out of slot 1 and syncs the menu.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(1)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
			}
			// Drain test for tank 2 from an empty bucket in slot 1, ordered after tank 2's fill
			// test as with tank 1.
			if (((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current && _current.get() instanceof Map _slots ? (((Slot) _slots.get(1)).m_7993_())
					: ItemStack.f_41583_).m_41720_() == Items.f_42446_
					&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("liquidslot2") > 0)) {
				if (entity instanceof Player _player) {
					// Builds the filled bucket from liquidname2 in the same way as tank 1's drain;
					// an unknown key yields the empty stack.
					ItemStack _setstack = (ForgeRegistries.BLOCKS.getValue(new ResourceLocation(
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("liquidname2").toLowerCase(Locale.ENGLISH))) instanceof LiquidBlock _liquid
									? new ItemStack(_liquid.getFluid().m_6859_())
									: ItemStack.f_41583_)
											.m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("liquidslot2",
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("liquidslot2") - 1);
				// An emptied tank 2 has its name cleared, which frees it for another liquid.
				if (0 == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("liquidslot2")) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("liquidname2", "");
				}
				// Removes the used empty bucket from slot 1 and syncs the menu.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(1)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
			}
		} else {
			// Off-hand branch, reached only when the main hand holds no backpack. It repeats the
			// four main-hand steps with the off-hand stack in every read and write, so any change
			// to one branch has to be copied to the other.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
					.m_204117_(ItemTags.create(new ResourceLocation("backpack_pixel:backpack")))) {
				// Tank 1 fill test against the off-hand backpack, with the same limits: a liquid
				// bucket in slot 0, a count under 7, and no name or the same name.
				if ((((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current
						&& _current.get() instanceof Map _slots ? (((Slot) _slots.get(0)).m_7993_()) : ItemStack.f_41583_).m_41720_() instanceof BucketItem _bucketItem
								? _bucketItem.getFluid().m_76145_().m_76188_()
								: Blocks.f_50016_.m_49966_()).m_60734_() instanceof LiquidBlock
						&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("liquidslot1") < 7)
						&& ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128461_("liquidname1")).equals("")
								|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128461_("liquidname1")
										.equals((ForgeRegistries.BLOCKS.getKey((((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current
												&& _current.get() instanceof Map _slots ? (((Slot) _slots.get(0)).m_7993_()) : ItemStack.f_41583_).m_41720_() instanceof BucketItem _bucketItem
														? _bucketItem.getFluid().m_76145_().m_76188_()
														: Blocks.f_50016_.m_49966_()).m_60734_())).toString())))) {
					// Gives back the empty bucket, then names tank 1 after the bucket's liquid
					// block and adds one to its count on the off-hand stack.
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(Items.f_42446_).m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128359_("liquidname1",
							(ForgeRegistries.BLOCKS.getKey((((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current
									&& _current.get() instanceof Map _slots ? (((Slot) _slots.get(0)).m_7993_()) : ItemStack.f_41583_).m_41720_() instanceof BucketItem _bucketItem
											? _bucketItem.getFluid().m_76145_().m_76188_()
											: Blocks.f_50016_.m_49966_()).m_60734_())).toString());
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128347_("liquidslot1",
							1 + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("liquidslot1"));
					// Takes the emptied bucket out of slot 0 and syncs the menu.
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
						((Slot) _slots.get(0)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
				}
				// Drain test for the off-hand tank 1: an empty bucket in slot 0 and a count above
				// 0.
				if (((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current && _current.get() instanceof Map _slots ? (((Slot) _slots.get(0)).m_7993_())
						: ItemStack.f_41583_).m_41720_() == Items.f_42446_
						&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("liquidslot1") > 0)) {
					// The filled bucket comes from the off-hand liquidname1, lowercased before
					// lookup.
					if (entity instanceof Player _player) {
						ItemStack _setstack = (ForgeRegistries.BLOCKS.getValue(new ResourceLocation(
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128461_("liquidname1").toLowerCase(Locale.ENGLISH)))
										instanceof LiquidBlock _liquid
												? new ItemStack(_liquid.getFluid().m_6859_())
												: ItemStack.f_41583_)
														.m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128347_("liquidslot1",
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("liquidslot1") - 1);
					// The off-hand tank 1 forgets its liquid once its count reaches 0.
					if (0 == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("liquidslot1")) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128359_("liquidname1", "");
					}
					// Consumes the empty bucket from slot 0 and syncs the menu.
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
						((Slot) _slots.get(0)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
				}
				// Tank 2 fill test against the off-hand backpack, using slot 1 and the same cap of
				// 7.
				if ((((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current
						&& _current.get() instanceof Map _slots ? (((Slot) _slots.get(1)).m_7993_()) : ItemStack.f_41583_).m_41720_() instanceof BucketItem _bucketItem
								? _bucketItem.getFluid().m_76145_().m_76188_()
								: Blocks.f_50016_.m_49966_()).m_60734_() instanceof LiquidBlock
						&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("liquidslot2") < 7)
						&& ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128461_("liquidname2")).equals("")
								|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128461_("liquidname2")
										.equals((ForgeRegistries.BLOCKS.getKey((((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current
												&& _current.get() instanceof Map _slots ? (((Slot) _slots.get(1)).m_7993_()) : ItemStack.f_41583_).m_41720_() instanceof BucketItem _bucketItem
														? _bucketItem.getFluid().m_76145_().m_76188_()
														: Blocks.f_50016_.m_49966_()).m_60734_())).toString())))) {
					// Gives back the empty bucket and records slot 1's liquid key and the raised
					// count on the off-hand tank 2.
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(Items.f_42446_).m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128359_("liquidname2",
							(ForgeRegistries.BLOCKS.getKey((((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current
									&& _current.get() instanceof Map _slots ? (((Slot) _slots.get(1)).m_7993_()) : ItemStack.f_41583_).m_41720_() instanceof BucketItem _bucketItem
											? _bucketItem.getFluid().m_76145_().m_76188_()
											: Blocks.f_50016_.m_49966_()).m_60734_())).toString());
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128347_("liquidslot2",
							1 + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("liquidslot2"));
					// Removes the emptied bucket from slot 1 and syncs the menu.
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
						((Slot) _slots.get(1)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
				}
				// Drain test for the off-hand tank 2: an empty bucket in slot 1 and a count above
				// 0.
				if (((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current && _current.get() instanceof Map _slots ? (((Slot) _slots.get(1)).m_7993_())
						: ItemStack.f_41583_).m_41720_() == Items.f_42446_
						&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("liquidslot2") > 0)) {
					// Builds the filled bucket from the off-hand liquidname2; a key that is not a
					// LiquidBlock gives the empty stack.
					if (entity instanceof Player _player) {
						ItemStack _setstack = (ForgeRegistries.BLOCKS.getValue(new ResourceLocation(
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128461_("liquidname2").toLowerCase(Locale.ENGLISH)))
										instanceof LiquidBlock _liquid
												? new ItemStack(_liquid.getFluid().m_6859_())
												: ItemStack.f_41583_)
														.m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128347_("liquidslot2",
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("liquidslot2") - 1);
					// Clears the off-hand liquidname2 when tank 2 empties.
					if (0 == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("liquidslot2")) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128359_("liquidname2", "");
					}
					// Consumes the empty bucket from slot 1 and syncs the menu.
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
						((Slot) _slots.get(1)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
				}
			}
		}
	}
}
