/*
 * Moves an item out of a numbered slot of the player's open menu: if the stack there has the
 * backpack_pixel:backpack item tag, the player gets a one-count stack made from it, and the slot
 * is then set to the same fallback stack used when no slot map exists.
 */
package net.mcreator.backpackpixel.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class BackpackoutProcedure {
	/**
	 * slot is cast to int for the map lookup, so 3.7 reads slot 3.
	 */
	public static void execute(Entity entity, double slot) {
		if (entity == null)
			return;
		// If the entity is not a player, or the menu does not supply a slot map, the fallback
		// stack is tested instead.
		if ((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr
				&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get((int) (slot))).m_7993_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("backpack_pixel:backpack")))) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
						? ((Slot) _slt.get((int) (slot))).m_7993_()
						: ItemStack.f_41583_).m_41777_();
				// The count is set to 1, so the player gets a single item however many the slot
				// holds.
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// The slot is overwritten only after the give, then one more call is made on the same
			// menu object.
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get((int) slot)).m_5852_(ItemStack.f_41583_);
				_player.f_36096_.m_38946_();
			}
		}
	}
}
