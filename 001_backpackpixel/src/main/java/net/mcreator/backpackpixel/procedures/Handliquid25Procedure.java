/*
 * Reports whether a held backpack's second tank (liquidslot2) holds fewer than 5 units. It checks
 * the main-hand stack first and looks at the off hand only when the main hand holds no backpack;
 * with no backpack in either hand it returns false.
 */
package net.mcreator.backpackpixel.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class Handliquid25Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A missing liquidslot2 reads as 0, which counts as below 5. Reading also creates the
		// stack's tag if it had none.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("backpack_pixel:backpack")))) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("liquidslot2") < 5) {
				return true;
			} else {
				return false;
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("backpack_pixel:backpack")))) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("liquidslot2") < 5) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}
}
