/*
 * On each player post-tick, the player's experience is moved into the item in slot 1 of the
 * backpack stack held in their attached variables, if that item is XPSTORAGE and the wall-clock
 * second is 1. The total points are added to the item's "xp" custom data on a copy. The copy is
 * written back through the backpack's modifiable item handler, and the same points are taken from
 * the player.
 */
package net.mcreator.backpackpixel.procedures;

import java.util.Calendar;

import javax.annotation.Nullable;

import net.mcreator.backpackpixel.init.BackpackPixelModItems;
import net.mcreator.backpackpixel.network.BackpackPixelModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

@EventBusSubscriber
public class XxpstoragefunctionProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		double xp = 0;
		ItemStack xpstorage = ItemStack.EMPTY;
		// The condition holds for a whole wall-clock second, so this can run on several ticks in a
		// row; later ticks find little or no experience left.
		if (1 == Calendar.getInstance().get(Calendar.SECOND)
				&& BackpackPixelModItems.XPSTORAGE.get() == getItemStackFromItemStackSlot(1, (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackup).getItem()) {
			// Converts level to total points, e.g. level 10 gives 100+60=160 and level 20 gives
			// 1000-810+360=550, then adds the rounded points earned toward the next level.
			xp = entity instanceof Player _plr
					? (_plr.experienceLevel <= 16 ? _plr.experienceLevel * _plr.experienceLevel + 6 * _plr.experienceLevel
							: _plr.experienceLevel <= 31 ? 2.5 * _plr.experienceLevel * _plr.experienceLevel - 40.5 * _plr.experienceLevel + 360 : 4.5 * _plr.experienceLevel * _plr.experienceLevel - 162.5 * _plr.experienceLevel + 2220)
							+ Math.round(_plr.experienceProgress * _plr.getXpNeededForNextLevel())
					: 0;
			xpstorage = getItemStackFromItemStackSlot(1, (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackup).copy().copy();
			{
				String _tagName = "xp";
				double _tagValue = (xpstorage.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("xp") + xp;
				CustomData.update(DataComponents.CUSTOM_DATA, xpstorage, tag -> tag.putDouble(_tagName, _tagValue));
			}
			if ((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackup.getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerItemSetSlot) {
				ItemStack _setstack = xpstorage.copy();
				// The slot is forced to hold exactly one item.
				_setstack.setCount(1);
				_modHandlerItemSetSlot.setStackInSlot(1, _setstack);
			}
			if (entity instanceof Player _player)
				_player.giveExperiencePoints(-(int) xp);
		}
	}

	/**
	 * Returns a copy of the slot, or EMPTY when the stack exposes no item handler, so the caller's
	 * edits never reach the backpack directly.
	 */
	private static ItemStack getItemStackFromItemStackSlot(int slotID, ItemStack itemStack) {
		IItemHandler itemHandler = itemStack.getCapability(Capabilities.ItemHandler.ITEM, null);
		if (itemHandler != null)
			return itemHandler.getStackInSlot(slotID).copy();
		return ItemStack.EMPTY;
	}
}
