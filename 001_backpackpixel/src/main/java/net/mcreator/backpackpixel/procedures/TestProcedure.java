/*
 * Checks whether the stack returned by m_21205_ has the backpack_pixel:backpack item tag. If it
 * does, and m_5776_ is false for the player's level, it sends the player a message with the
 * integer Size stored under Inventory in that stack.
 */
package net.mcreator.backpackpixel.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class TestProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double slot = 0;
		// A non-living entity uses ItemStack.f_41583_ in place of a held stack.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("backpack_pixel:backpack")))) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("" + (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128469_("Inventory").m_128451_("Size"))), false);
		}
	}
}
