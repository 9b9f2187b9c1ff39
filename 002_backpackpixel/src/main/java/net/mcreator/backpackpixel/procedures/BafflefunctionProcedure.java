/*
 * Zeroes incoming damage when the target carries the grille baffle in slot 1 of its backpackup
 * stack and the attacker faces the same horizontal direction as the target. A player must also not
 * have the baffle on cooldown, and a player who is protected gets a 100-tick cooldown on it. The
 * damage-event handler passes its event into the private execute. The public two-argument overload
 * passes no event, so it can start the cooldown but never change any damage. Slot contents are
 * read through the stack's item-handler capability.
 */
package net.mcreator.backpackpixel.procedures;

import javax.annotation.Nullable;

import net.mcreator.backpackpixel.init.BackpackPixelModItems;
import net.mcreator.backpackpixel.network.BackpackPixelModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.items.IItemHandler;

@EventBusSubscriber
public class BafflefunctionProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingDamageEvent.Pre event) {
		if (event.getEntity() != null) {
			execute(event, event.getEntity(), event.getSource().getEntity());
		}
	}

	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Slot index 1 is the handler's second slot. A non-player target skips the cooldown test
		// entirely.
		if (BackpackPixelModItems.GRILLEBAFFLE.get() == getItemStackFromItemStackSlot(1, (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackup)).getItem()
				&& (!(entity instanceof Player _plrCldCheck2) || !_plrCldCheck2.getCooldowns().isOnCooldown(getItemStackFromItemStackSlot(1, (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackup)).getItem()))) {
			// Only attacks where both entities report the same facing Direction are blocked.
			if (sourceentity.getDirection() == entity.getDirection()) {
				if (entity instanceof Player _player)
					_player.getCooldowns().addCooldown(getItemStackFromItemStackSlot(1, (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackup)).getItem(), 100);
				// With a null event neither branch matches, so nothing is zeroed.
				if (event instanceof LivingIncomingDamageEvent livingIncomingDamageEvent)
					livingIncomingDamageEvent.setAmount(0);
				else if (event instanceof LivingDamageEvent.Pre livingDamageEvent)
					livingDamageEvent.setNewDamage(0);
			}
		}
	}

	/**
	 * Gives a copy, so changes to it leave the backpack contents untouched. Gives EMPTY when the
	 * stack exposes no item handler.
	 */
	private static ItemStack getItemStackFromItemStackSlot(int slotID, ItemStack itemStack) {
		IItemHandler itemHandler = itemStack.getCapability(Capabilities.ItemHandler.ITEM, null);
		if (itemHandler != null)
			return itemHandler.getStackInSlot(slotID).copy();
		return ItemStack.EMPTY;
	}
}
