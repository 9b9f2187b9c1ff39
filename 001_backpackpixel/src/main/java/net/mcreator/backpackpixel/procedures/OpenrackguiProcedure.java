/*
 * Fills a player's open menu with display copies of the backpacks stored in the player variables
 * capability, one tick after being called. Three independent checks handle the fields backpackup,
 * backpackdown and backpackex; each valid backpack puts a one-count copy of itself in slot 0, 1 or
 * 2 and its skin template in slot 3, 4 or 5, and an invalid one puts a placeholder block item in
 * that skin slot instead. For backpackup only, the first three stacks of its item handler are
 * mirrored into slots 6 to 8. Every write is followed by a broadcast of the menu changes.
 */
package net.mcreator.backpackpixel.procedures;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import net.mcreator.backpackpixel.BackpackPixelMod;
import net.mcreator.backpackpixel.init.BackpackPixelModItems;
import net.mcreator.backpackpixel.network.BackpackPixelModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.registries.ForgeRegistries;

public class OpenrackguiProcedure {
	/**
	 * A null entity returns at once; non-player entities pass this check but every slot write
	 * below needs a Player, so nothing happens for them.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The work runs one tick later, so the menu used is whichever one the player has open at
		// that point rather than at call time.
		BackpackPixelMod.queueServerWork(1, () -> {
			// When the capability is missing, a fresh default PlayerVariables is read, so the
			// comparison is against that object's backpackup item; this branch needs the exact
			// FUNCTIONPACK item, not just a tag.
			if ((BackpackPixelModItems.FUNCTIONPACK.get()) == (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackup.m_41720_()) {
				// Each write block below requires three conditions: the entity is a Player, its
				// open menu implements Supplier, and that supplier yields a Map keyed by slot
				// index whose values are Slot objects; if any fails, that block writes nothing.
				if (entity instanceof Player _player) {
					AbstractContainerMenu _containerMenu = _player.f_36096_;
					if (_containerMenu instanceof Supplier _supplier) {
						if (_supplier.get() instanceof Map _slots) {
							// Only a copy is placed, so the stored backpack in the capability is
							// never moved or changed by the menu.
							ItemStack _setstack = (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackup.m_41777_();
							// The count is forced to 1 so the slot shows a single display item
							// whatever the stored stack size.
							_setstack.m_41764_(1);
							((Slot) _slots.get(0)).m_5852_(_setstack);
							// Broadcasting after each write pushes the new slot contents to the
							// client straight away.
							_player.f_36096_.m_38946_();
						}
					}
				}
				if (entity instanceof Player _player) {
					AbstractContainerMenu _containerMenu = _player.f_36096_;
					if (_containerMenu instanceof Supplier _supplier) {
						if (_supplier.get() instanceof Map _slots) {
							// The template id is built from the bpskin number in the backpack's
							// tag, cast to int. For example, bpskin 2.7 truncates to 2 and gives
							// backpack_pixel:decorativetemplate2, and a missing key reads as 0,
							// giving decorativetemplate0.
							ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS
									.getValue(new ResourceLocation(("backpack_pixel:decorativetemplate" + (int) (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackup.m_41784_()
											.m_128459_("bpskin")).toLowerCase(Locale.ENGLISH)))).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get(3)).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
					}
				}
				if (entity instanceof Player _player) {
					AbstractContainerMenu _containerMenu = _player.f_36096_;
					if (_containerMenu instanceof Supplier _supplier) {
						if (_supplier.get() instanceof Map _slots) {
							// A lambda cannot assign a local variable, so an AtomicReference
							// carries the result out. It starts as the empty stack, so slot 6
							// receives an empty stack when the backpack has no item handler
							// capability.
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							(entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackup
									.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(0).m_41777_()));
							// The stack is copied again and set to count 1, so the handler's own
							// stack stays untouched; an empty stack stays empty.
							ItemStack _setstack = _retval.get().m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get(6)).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
					}
				}
				if (entity instanceof Player _player) {
					AbstractContainerMenu _containerMenu = _player.f_36096_;
					if (_containerMenu instanceof Supplier _supplier) {
						if (_supplier.get() instanceof Map _slots) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							(entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackup
									.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(1).m_41777_()));
							// This is the same mirroring as above, from handler slot 1 into menu
							// slot 7.
							ItemStack _setstack = _retval.get().m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get(7)).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
					}
				}
				if (entity instanceof Player _player) {
					AbstractContainerMenu _containerMenu = _player.f_36096_;
					if (_containerMenu instanceof Supplier _supplier) {
						if (_supplier.get() instanceof Map _slots) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							(entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackup
									.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(2).m_41777_()));
							// Handler slot 2 goes to menu slot 8, so handler slots 0 to 2 map in
							// order onto menu slots 6 to 8.
							ItemStack _setstack = _retval.get().m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get(8)).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
					}
				}
			} else {
				// Without a function pack, slots 3, 6, 7 and 8 each get one placeholder block
				// item, while slot 0 is left as it was.
				if (entity instanceof Player _player) {
					AbstractContainerMenu _containerMenu = _player.f_36096_;
					if (_containerMenu instanceof Supplier _supplier) {
						if (_supplier.get() instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(Blocks.f_50375_).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get(3)).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
					}
				}
				if (entity instanceof Player _player) {
					AbstractContainerMenu _containerMenu = _player.f_36096_;
					if (_containerMenu instanceof Supplier _supplier) {
						if (_supplier.get() instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(Blocks.f_50375_).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get(6)).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
					}
				}
				if (entity instanceof Player _player) {
					AbstractContainerMenu _containerMenu = _player.f_36096_;
					if (_containerMenu instanceof Supplier _supplier) {
						if (_supplier.get() instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(Blocks.f_50375_).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get(7)).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
					}
				}
				if (entity instanceof Player _player) {
					AbstractContainerMenu _containerMenu = _player.f_36096_;
					if (_containerMenu instanceof Supplier _supplier) {
						if (_supplier.get() instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(Blocks.f_50375_).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get(8)).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
					}
				}
			}
			// The down and extra backpacks are checked by item tag rather than by a single item,
			// so any item in backpack_pixel:backpackdown counts as valid here.
			if ((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown
					.m_204117_(ItemTags.create(new ResourceLocation("backpack_pixel:backpackdown")))) {
				if (entity instanceof Player _player) {
					AbstractContainerMenu _containerMenu = _player.f_36096_;
					if (_containerMenu instanceof Supplier _supplier) {
						if (_supplier.get() instanceof Map _slots) {
							// A one-count copy of the down backpack goes into slot 1, matching the
							// slot 0 and slot 2 layout of the other two backpacks.
							ItemStack _setstack = (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown.m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get(1)).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
					}
				}
				if (entity instanceof Player _player) {
					AbstractContainerMenu _containerMenu = _player.f_36096_;
					if (_containerMenu instanceof Supplier _supplier) {
						if (_supplier.get() instanceof Map _slots) {
							// The down backpack's skin template id is built in the same way as for
							// the upper backpack, from its own bpskin value, and placed in slot 4.
							ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS
									.getValue(new ResourceLocation(("backpack_pixel:decorativetemplate" + (int) (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown.m_41784_()
											.m_128459_("bpskin")).toLowerCase(Locale.ENGLISH)))).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get(4)).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
					}
				}
			} else {
				// An invalid down backpack only replaces skin slot 4 with the placeholder block;
				// slot 1 keeps whatever it held before.
				if (entity instanceof Player _player) {
					AbstractContainerMenu _containerMenu = _player.f_36096_;
					if (_containerMenu instanceof Supplier _supplier) {
						if (_supplier.get() instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(Blocks.f_50375_).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get(4)).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
					}
				}
			}
			// The extra backpack is tested against its own tag, backpack_pixel:backpackex,
			// independently of the two checks above.
			if ((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex
					.m_204117_(ItemTags.create(new ResourceLocation("backpack_pixel:backpackex")))) {
				if (entity instanceof Player _player) {
					AbstractContainerMenu _containerMenu = _player.f_36096_;
					if (_containerMenu instanceof Supplier _supplier) {
						if (_supplier.get() instanceof Map _slots) {
							ItemStack _setstack = (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get(2)).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
					}
				}
				if (entity instanceof Player _player) {
					AbstractContainerMenu _containerMenu = _player.f_36096_;
					if (_containerMenu instanceof Supplier _supplier) {
						if (_supplier.get() instanceof Map _slots) {
							// The extra backpack's template comes from its own bpskin value and
							// goes into slot 5.
							ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS
									.getValue(new ResourceLocation(("backpack_pixel:decorativetemplate" + (int) (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.m_41784_()
											.m_128459_("bpskin")).toLowerCase(Locale.ENGLISH)))).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get(5)).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
					}
				}
			} else {
				// As with the down backpack, a failed tag check writes only the placeholder into
				// skin slot 5 and leaves slot 2 unchanged.
				if (entity instanceof Player _player) {
					AbstractContainerMenu _containerMenu = _player.f_36096_;
					if (_containerMenu instanceof Supplier _supplier) {
						if (_supplier.get() instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(Blocks.f_50375_).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get(5)).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
					}
				}
			}
		});
	}
}
