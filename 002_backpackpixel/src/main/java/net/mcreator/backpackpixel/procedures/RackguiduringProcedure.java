/*
 * Pushes the contents of the player's open rack menu into three backpack stacks held in the
 * player's attached variables: backpackup, backpackdown and backpackex. Each backpack is changed
 * only if it carries its own item tag. Menu slots 3, 4 and 5 hold a template for the up, down and
 * ex backpack in turn, and each template sets that backpack's "bpskin" custom-data value. Only the
 * up backpack also takes single copies of menu slots 6 to 8. Slots are read only when the player's
 * container menu is a MenuAccessor; otherwise an empty stack stands in, so skins reset to 0 and
 * copied slots become empty.
 */
package net.mcreator.backpackpixel.procedures;

import net.mcreator.backpackpixel.init.BackpackPixelModMenus;
import net.mcreator.backpackpixel.network.BackpackPixelModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public class RackguiduringProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Nothing happens while a living entity is mid-swing. An entity that is not a LivingEntity
		// passes this check.
		if (!(entity instanceof LivingEntity _livEnt0 && _livEnt0.swinging)) {
			// A stack without the backpackup tag keeps its contents and custom data untouched.
			if ((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackup.is(ItemTags.create(ResourceLocation.parse("backpack_pixel:backpackup")))) {
				// copy one item of each rack slot 6..8 into the backpack's slots 0..2
				if ((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackup.getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandler) {
					// The copy keeps setCount from shrinking the stack that stays in the menu.
					ItemStack _setstack = (entity instanceof Player _plr0 && _plr0.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu ? _menu.getSlots().get(6).getItem() : ItemStack.EMPTY).copy();
					// A stack of 16 in rack slot 6 becomes a single item in backpack slot 0, and
					// the rack still holds 16.
					_setstack.setCount(1);
					_modHandler.setStackInSlot(0, _setstack);
				}
				if ((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackup.getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandler) {
					ItemStack _setstack = (entity instanceof Player _plr0 && _plr0.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu1 ? _menu1.getSlots().get(7).getItem() : ItemStack.EMPTY).copy();
					_setstack.setCount(1);
					_modHandler.setStackInSlot(1, _setstack);
				}
				if ((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackup.getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandler) {
					ItemStack _setstack = (entity instanceof Player _plr0 && _plr0.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu2 ? _menu2.getSlots().get(8).getItem() : ItemStack.EMPTY).copy();
					_setstack.setCount(1);
					_modHandler.setStackInSlot(2, _setstack);
				}
				// Only items with the dectemplate tag count as a template; anything else falls to
				// the reset branch.
				if ((entity instanceof Player _plr0 && _plr0.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu3 ? _menu3.getSlots().get(3).getItem() : ItemStack.EMPTY)
						.is(ItemTags.create(ResourceLocation.parse("backpack_pixel:dectemplate")))) {
					// the skin number is read from the template item's registry name
					CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackup, _tag -> _tag.putDouble("bpskin",
							new Object() {
								// Any parse failure gives 0, the same value as having no template
								// at all.
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert(BuiltInRegistries.ITEM
									.getKey((entity instanceof Player _plr1 && _plr1.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu4 ? _menu4.getSlots().get(3).getItem() : ItemStack.EMPTY)
											.getItem())
									.toString().substring((int) 33))));
				} else {
					// Taking the template out resets the skin to 0 instead of leaving the last
					// value.
					CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackup, _tag -> _tag.putDouble("bpskin", 0));
				}
			}
			// The down backpack reads its template from menu slot 4 and receives no item copies.
			if ((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackdown.is(ItemTags.create(ResourceLocation.parse("backpack_pixel:backpackdown")))) {
				if ((entity instanceof Player _plr0 && _plr0.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu ? _menu.getSlots().get(4).getItem() : ItemStack.EMPTY)
						.is(ItemTags.create(ResourceLocation.parse("backpack_pixel:dectemplate")))) {
					// CustomData.update adds "bpskin" to the stored stack's custom data, or
					// overwrites it, and keeps the other keys.
					CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackdown, _tag -> _tag.putDouble("bpskin",
							new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert(BuiltInRegistries.ITEM
									.getKey((entity instanceof Player _plr1 && _plr1.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu1 ? _menu1.getSlots().get(4).getItem() : ItemStack.EMPTY)
											.getItem())
									.toString().substring((int) 33))));
				} else {
					CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackdown, _tag -> _tag.putDouble("bpskin", 0));
				}
			}
			// The ex backpack follows the same steps, with its template in menu slot 5.
			if ((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex.is(ItemTags.create(ResourceLocation.parse("backpack_pixel:backpackex")))) {
				if ((entity instanceof Player _plr0 && _plr0.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu ? _menu.getSlots().get(5).getItem() : ItemStack.EMPTY)
						.is(ItemTags.create(ResourceLocation.parse("backpack_pixel:dectemplate")))) {
					CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex, _tag -> _tag.putDouble("bpskin",
							new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert(BuiltInRegistries.ITEM
									.getKey((entity instanceof Player _plr1 && _plr1.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu1 ? _menu1.getSlots().get(5).getItem() : ItemStack.EMPTY)
											.getItem())
									.toString().substring((int) 33))));
				} else {
					// No template in slot 5 clears the ex backpack's skin to 0.
					CustomData.update(DataComponents.CUSTOM_DATA, (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex, _tag -> _tag.putDouble("bpskin", 0));
				}
			}
		}
	}
}
