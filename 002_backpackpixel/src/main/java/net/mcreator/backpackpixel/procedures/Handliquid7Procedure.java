/*
 * Reports whether a backpack-tagged item held by the entity has a liquidslot1 value below 7. The
 * main hand is checked first. The offhand is consulted only when the main hand holds no item with
 * the backpack tag. Non-living entities and hands without such an item give false.
 */
package net.mcreator.backpackpixel.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class Handliquid7Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("backpack_pixel:backpack")))) {
			// A missing liquidslot1 key reads as 0 and so yields true; 6.5 yields true, 7 yields
			// false.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("liquidslot1") < 7) {
				return true;
			}
			return false;
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("backpack_pixel:backpack")))) {
			// Same threshold as the main-hand branch, applied to the offhand stack.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("liquidslot1") < 7) {
				return true;
			}
			return false;
		}
		return false;
	}
}
