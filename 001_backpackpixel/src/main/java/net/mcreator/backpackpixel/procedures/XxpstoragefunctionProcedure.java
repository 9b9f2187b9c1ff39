/*
 * Moves a player's experience into an XP storage item kept in slot 1 of the backpack stack held in
 * the player's capability variables. The tick handler calls execute, which acts only during
 * wall-clock second 1 and only when that slot holds the XP storage item. It then adds the player's
 * total experience to the item's "xp" value, writes the item back and subtracts that amount from
 * the player.
 */
package net.mcreator.backpackpixel.procedures;

import java.util.Calendar;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;

import net.mcreator.backpackpixel.init.BackpackPixelModItems;
import net.mcreator.backpackpixel.network.BackpackPixelModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.IItemHandlerModifiable;

@Mod.EventBusSubscriber
public class XxpstoragefunctionProcedure {
	/**
	 * Only the END phase is used, so each tick is handled once and not twice.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Entry point for callers with no event; it follows the same path as the tick handler.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		double xp = 0;
		ItemStack xpstorage = ItemStack.f_41583_;
		// This reads the system clock, not game time, so every tick that falls inside that second
		// of each minute passes.
		if (1 == (int) (Calendar.getInstance().get(Calendar.SECOND))) {
			// Gets a copy of slot 1 from the backpack stack's item handler; if there is no
			// handler, the result is an empty stack.
			if ((new Object() {
				public ItemStack getItemStack(int sltid, ItemStack _isc) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
					_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
					return _retval.get();
				}
			}.getItemStack(1, (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackup)).m_41720_() == BackpackPixelModItems.XPSTORAGE.get()) {
				// Total experience comes from level f_36078_ through the piecewise quadratic, plus
				// the rounded fraction f_36080_ of m_36323_. Level 10 gives 100+60=160, and level
				// 20 gives 1000-810+360=550.
				xp = entity instanceof Player _player ? (_player.f_36078_ <= 16 ? _player.f_36078_ * _player.f_36078_ + 6 * _player.f_36078_ : _player.f_36078_ <= 31 ? 2.5 * _player.f_36078_ * _player.f_36078_ - 40.5 * _player.f_36078_ + 360 : 4.5 * _player.f_36078_ * _player.f_36078_ - 162.5 * _player.f_36078_ + 2220) + Math.round(_player.f_36080_ * _player.m_36323_()) : 0;
				// A fresh copy of the slot is taken, and xp is added to the double stored under
				// "xp", so the stored amount grows with each transfer.
				xpstorage = (new Object() {
					public ItemStack getItemStack(int sltid, ItemStack _isc) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
						return _retval.get();
					}
				}.getItemStack(1, (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackup)).m_41777_();
				(xpstorage).m_41784_().m_128347_("xp", (xpstorage).m_41784_().m_128459_("xp") + xp);
				{
					ItemStack _isc = (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackup;
					// The updated copy goes back with its count forced to 1; nothing is written
					// unless the handler is modifiable.
					final ItemStack _setstack = (xpstorage).m_41777_();
					final int _sltid = 1;
					_setstack.m_41764_(1);
					_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable _modHandler)
							_modHandler.setStackInSlot(_sltid, _setstack);
					});
				}
				// Removes the same amount from the player, cast to int.
				if (entity instanceof Player _player)
					_player.m_6756_(-((int) xp));
			}
		}
	}
}
