/*
 * Moves data from the player's open menu into three backpack stacks kept in the player variables
 * capability. All of it is skipped when the entity is a LivingEntity with f_20911_ set. Each stack
 * (backpackup, backpackdown, backpackex) is handled in its own block, and only when it carries its
 * matching item tag. The upper stack first has menu slots 6, 7 and 8 written into its item-handler
 * slots 0, 1 and 2. Each of the three stacks then gets a "bpskin" number in its tag data: it is
 * read from menu slot 3, 4 or 5 when that item has the dectemplate tag, and is 0 otherwise.
 */
package net.mcreator.backpackpixel.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.backpackpixel.network.BackpackPixelModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;

public class RackguiduringProcedure {
	/**
	 * A null entity returns at once. An entity that is not a Player still runs through, but every
	 * menu read below gives ItemStack.f_41583_ for it.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The negation means work happens for non-living entities too; only a LivingEntity with
		// f_20911_ true is skipped.
		if (!(entity instanceof LivingEntity && ((LivingEntity) entity).f_20911_)) {
			// If the capability is absent, orElse gives a fresh default PlayerVariables, so any
			// read or write in that case touches a throwaway object, not stored data.
			if ((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackup
							.m_204117_(ItemTags.create(new ResourceLocation("backpack_pixel:backpackup")))) {
				// Copy one item each from menu slots 6, 7 and 8 into the first three slots of the upper backpack
				ItemStack _setstack = (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackup;
				// Reads a menu slot. The player's f_36096_ must be a Supplier whose value is a Map
				// keyed by slot index; otherwise ItemStack.f_41583_ is used. The same pattern
				// repeats for every slot read below.
				ItemStack _setstack2 = (entity instanceof Player && ((Player) entity).f_36096_ instanceof Supplier
						&& ((Supplier) ((Player) entity).f_36096_).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) ((Player) entity).f_36096_).get()).get((int) (6)))
										.m_7993_()
										: ItemStack.f_41583_).m_41777_();
				_setstack2.m_41764_(1);
				// Writes only when the stack offers an item handler that is
				// IItemHandlerModifiable; with no handler, or a handler that can't be modified,
				// nothing changes and no error is raised.
				_setstack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
					if (capability instanceof IItemHandlerModifiable itemHandlerModifiable)
						itemHandlerModifiable.setStackInSlot(0, _setstack2);
				});
				// The stored stack is looked up in the capability again instead of reusing
				// _setstack. While the capability is present, each lookup reaches the same
				// backpackup field.
				ItemStack _setstack3 = (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackup;
				ItemStack _setstack4 = (entity instanceof Player && ((Player) entity).f_36096_ instanceof Supplier
						&& ((Supplier) ((Player) entity).f_36096_).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) ((Player) entity).f_36096_).get()).get((int) (7)))
										.m_7993_()
										: ItemStack.f_41583_).m_41777_();
				_setstack4.m_41764_(1);
				_setstack3.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
					if (capability instanceof IItemHandlerModifiable itemHandlerModifiable)
						itemHandlerModifiable.setStackInSlot(1, _setstack4);
				});
				ItemStack _setstack5 = (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackup;
				ItemStack _setstack6 = (entity instanceof Player && ((Player) entity).f_36096_ instanceof Supplier
						&& ((Supplier) ((Player) entity).f_36096_).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) ((Player) entity).f_36096_).get()).get((int) (8)))
										.m_7993_()
										: ItemStack.f_41583_).m_41777_();
				// Slots 0, 1 and 2 are written on every call, so an empty source menu slot still
				// replaces what the backpack held there.
				_setstack6.m_41764_(1);
				_setstack5.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
					if (capability instanceof IItemHandlerModifiable itemHandlerModifiable)
						itemHandlerModifiable.setStackInSlot(2, _setstack6);
				});
				// The skin number is parsed from the template item's registry name
				if ((entity instanceof Player && ((Player) entity).f_36096_ instanceof Supplier
						&& ((Supplier) ((Player) entity).f_36096_).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) ((Player) entity).f_36096_).get()).get((int) (3)))
										.m_7993_()
										: ItemStack.f_41583_)
												.m_204117_(ItemTags.create(
														new ResourceLocation("backpack_pixel:dectemplate")))) {
					(entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackup.m_41784_()
									.m_128347_("bpskin",
											new Object() {
												// Trims the text and parses it as a double; any
												// exception gives 0. Example: text " 12 " stores
												// 12.0, while text "abc" stores 0.
												double convert(String s) {
													try {
														return Double.parseDouble(s.trim());
													} catch (Exception e) {
													}
													return 0;
												}
											}.convert(ForgeRegistries.ITEMS.getKey(
													(entity instanceof Player && ((Player) entity).f_36096_ instanceof Supplier
															&& ((Supplier) ((Player) entity).f_36096_).get() instanceof Map
																	? ((Slot) ((Map) ((Supplier) ((Player) entity).f_36096_).get()).get((int) (3)))
																			.m_7993_()
																			: ItemStack.f_41583_)
																					.m_41720_())
															.toString().substring(33)));
				} else {
					(entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackup.m_41784_()
									.m_128347_("bpskin", 0);
				}
			}
			// Independent of the upper block. The lower stack only gets its bpskin set, from menu
			// slot 4, and no items are copied into it.
			if ((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown
							.m_204117_(ItemTags.create(new ResourceLocation("backpack_pixel:backpackdown")))) {
				if ((entity instanceof Player && ((Player) entity).f_36096_ instanceof Supplier
						&& ((Supplier) ((Player) entity).f_36096_).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) ((Player) entity).f_36096_).get()).get((int) (4)))
										.m_7993_()
										: ItemStack.f_41583_)
												.m_204117_(ItemTags.create(
														new ResourceLocation("backpack_pixel:dectemplate")))) {
					(entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown.m_41784_()
									.m_128347_("bpskin",
											new Object() {
												double convert(String s) {
													try {
														return Double.parseDouble(s.trim());
													} catch (Exception e) {
													}
													return 0;
												}
											}.convert(ForgeRegistries.ITEMS.getKey(
													(entity instanceof Player && ((Player) entity).f_36096_ instanceof Supplier
															&& ((Supplier) ((Player) entity).f_36096_).get() instanceof Map
																	? ((Slot) ((Map) ((Supplier) ((Player) entity).f_36096_).get()).get((int) (4)))
																			.m_7993_()
																			: ItemStack.f_41583_)
																					.m_41720_())
															.toString().substring(33)));
				} else {
					(entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown.m_41784_()
									.m_128347_("bpskin", 0);
				}
			}
			// The extra stack follows the same rule with menu slot 5. A failed template check
			// writes 0 instead of keeping the previous bpskin.
			if ((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex
							.m_204117_(ItemTags.create(new ResourceLocation("backpack_pixel:backpackex")))) {
				if ((entity instanceof Player && ((Player) entity).f_36096_ instanceof Supplier
						&& ((Supplier) ((Player) entity).f_36096_).get() instanceof Map
								? ((Slot) ((Map) ((Supplier) ((Player) entity).f_36096_).get()).get((int) (5)))
										.m_7993_()
										: ItemStack.f_41583_)
												.m_204117_(ItemTags.create(
														new ResourceLocation("backpack_pixel:dectemplate")))) {
					(entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.m_41784_()
									.m_128347_("bpskin",
											new Object() {
												double convert(String s) {
													try {
														return Double.parseDouble(s.trim());
													} catch (Exception e) {
													}
													return 0;
												}
											}.convert(ForgeRegistries.ITEMS.getKey(
													(entity instanceof Player && ((Player) entity).f_36096_ instanceof Supplier
															&& ((Supplier) ((Player) entity).f_36096_).get() instanceof Map
																	? ((Slot) ((Map) ((Supplier) ((Player) entity).f_36096_).get()).get((int) (5)))
																			.m_7993_()
																			: ItemStack.f_41583_)
																					.m_41720_())
															.toString().substring(33)));
				} else {
					(entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.m_41784_()
									.m_128347_("bpskin", 0);
				}
			}
		}
	}
}
