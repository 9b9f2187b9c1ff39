/*
 * Fills three slots of a backpack screen with items stored in the player's saved backpack, and
 * adds nothing to the screen itself. It first calls OpenbackpackguiProcedure, then queues work on
 * the server one tick later, so the slots are filled after the open call has taken effect. The
 * queued task reads the item-handler slots 0, 1 and 2 of the player variable backpackup and writes
 * them into menu slots 3, 4 and 5. Every write needs the player's f_36096_ to be a Supplier whose
 * result is a Map of Slot objects keyed by index; otherwise that write is skipped.
 */
package net.mcreator.backpackpixel.procedures;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import net.mcreator.backpackpixel.BackpackPixelMod;
import net.mcreator.backpackpixel.network.BackpackPixelModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

public class FunctionpackopenguiProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity stops the call before the open procedure runs, so nothing is queued.
		if (entity == null)
			return;
		OpenbackpackguiProcedure.execute(world, entity);
		// The work is deferred through queueServerWork with a delay of 1 rather than run at once,
		// so it runs after the open call.
		BackpackPixelMod.queueServerWork(1, () -> {
			if (entity instanceof Player _player) {
				// The three blocks re-read f_36096_ on their own, so a menu that is not a Supplier
				// of a Map skips all three writes without error.
				if (_player.f_36096_ instanceof Supplier _s) {
					Object _invObj = _s.get();
					if (_invObj instanceof Map _slots) {
						// The helper starts from ItemStack.f_41583_ and replaces it only if the
						// stack exposes an item handler. A backpackup with no handler therefore
						// yields that default stack. If the player lacks the variables capability,
						// a fresh PlayerVariables object supplies backpackup.
						ItemStack _setstack = new Object() {
							public ItemStack getItemStack(int sltid, ItemStack itemstack) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
								itemstack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
									_retval.set(capability.getStackInSlot(sltid).m_41777_());
								});
								return _retval.get();
							}
						}.getItemStack(0, (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackup)
								.m_41777_();
						// m_41764_(1) is applied to the copy before it is placed, so the count
						// that reaches the menu slot is the one set here.
						_setstack.m_41764_(1);
						((Slot) _slots.get(3)).m_5852_(_setstack);
						// m_38946_ runs after each slot write, so it runs three times per call.
						_player.f_36096_.m_38946_();
					}
				}
			}
			// This block has the same steps as the one above, mapping handler slot 1 to menu slot
			// 4.
			if (entity instanceof Player _player) {
				if (_player.f_36096_ instanceof Supplier _s) {
					Object _invObj = _s.get();
					if (_invObj instanceof Map _slots) {
						ItemStack _setstack = new Object() {
							public ItemStack getItemStack(int sltid, ItemStack itemstack) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
								itemstack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
									_retval.set(capability.getStackInSlot(sltid).m_41777_());
								});
								return _retval.get();
							}
						}.getItemStack(1, (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackup)
								.m_41777_();
						_setstack.m_41764_(1);
						((Slot) _slots.get(4)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
				}
			}
			// This block has the same steps again, mapping handler slot 2 to menu slot 5.
			if (entity instanceof Player _player) {
				if (_player.f_36096_ instanceof Supplier _s) {
					Object _invObj = _s.get();
					if (_invObj instanceof Map _slots) {
						ItemStack _setstack = new Object() {
							public ItemStack getItemStack(int sltid, ItemStack itemstack) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
								itemstack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
									_retval.set(capability.getStackInSlot(sltid).m_41777_());
								});
								return _retval.get();
							}
						}.getItemStack(2, (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackup)
								.m_41777_();
						_setstack.m_41764_(1);
						((Slot) _slots.get(5)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
				}
			}
		});
	}
}
