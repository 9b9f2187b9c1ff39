/*
 * Ejects a tagged backpack from a slot of the player's open menu. When the stack at the given slot
 * index carries the backpack_pixel:backpack tag, the player gets a one-item copy and the slot is
 * emptied. Non-players, menus without slot access and untagged stacks leave everything unchanged.
 */
package net.mcreator.backpackpixel.procedures;

import net.mcreator.backpackpixel.init.BackpackPixelModMenus;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class BackpackoutProcedure {
	public static void execute(Entity entity, double slot) {
		if (entity == null)
			return;
		// The double slot is truncated to an int index before the lookup.
		if (((entity instanceof Player _plr ? _plr.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _ma ? _ma.getSlots().get((int) slot).getItem() : ItemStack.EMPTY : ItemStack.EMPTY))
				.is(ItemTags.create(ResourceLocation.parse("backpack_pixel:backpack")))) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					ItemStack _setstack = (entity instanceof Player _plr ? _plr.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _ma ? _ma.getSlots().get((int) slot).getItem() : ItemStack.EMPTY : ItemStack.EMPTY).copy();
					_setstack.setCount(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity instanceof Player _player && _player.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _ma) {
				// Clearing must follow the give, because the copy above re-reads this same slot.
				_ma.getSlots().get((int) slot).set(ItemStack.EMPTY);
				_player.containerMenu.broadcastChanges();
			}
		}
	}
}
