/*
 * Does the same slot filling as OpenbackpackguiProcedure. It puts the capability's backpackup,
 * backpackdown and backpackex stacks into slots 0, 1 and 2 of the open menu, each after m_41777_
 * and m_41764_(1). The menu's m_38946_ is called after every slot.
 */
package net.mcreator.backpackpixel.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.backpackpixel.BackpackPixelMod;
import net.mcreator.backpackpixel.network.BackpackPixelModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class OpenexbackpackguiProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double slots = 0;
		// The writes run inside the task handed to BackpackPixelMod.queueServerWork with 1, and
		// entity has been null-checked before capture.
		BackpackPixelMod.queueServerWork(1, () -> {
			if (entity instanceof Player _player) {
				AbstractContainerMenu _containerMenu = _player.f_36096_;
				// Each block repeats the Player and menu-shape checks, so a menu that is not a
				// Supplier yielding a Map receives no stacks.
				if (_containerMenu instanceof Supplier _suppContainerMenu && _suppContainerMenu.get() instanceof Map _slots) {
					ItemStack _setstack = entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BackpackPixelModVariables.PlayerVariables()).backpackup.m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slots.get(0)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
			if (entity instanceof Player _player) {
				AbstractContainerMenu _containerMenu = _player.f_36096_;
				if (_containerMenu instanceof Supplier _suppContainerMenu && _suppContainerMenu.get() instanceof Map _slots) {
					// Slot index 1 takes backpackdown; if the capability is absent, the stack
					// comes from a fresh PlayerVariables.
					ItemStack _setstack = entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BackpackPixelModVariables.PlayerVariables()).backpackdown.m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slots.get(1)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
			if (entity instanceof Player _player) {
				AbstractContainerMenu _containerMenu = _player.f_36096_;
				if (_containerMenu instanceof Supplier _suppContainerMenu && _suppContainerMenu.get() instanceof Map _slots) {
					ItemStack _setstack = entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BackpackPixelModVariables.PlayerVariables()).backpackex.m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slots.get(2)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		});
	}
}
