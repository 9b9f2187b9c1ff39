/*
 * Returns the display name of the block whose registry id is stored under liquidname1 in a held
 * item's custom data. If the main hand holds a backpack-tagged item, its data is used. Otherwise
 * the offhand item is read without any tag check.
 */
package net.mcreator.backpackpixel.procedures;

import java.util.Locale;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class Handliquidname1Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if ((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("backpack_pixel:backpack")))) {
			// The stored id is lowercased with the English locale before parsing, so a value such
			// as Minecraft:Water is looked up as minecraft:water.
			return BuiltInRegistries.BLOCK.get(ResourceLocation.parse((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY)
					.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("liquidname1").toLowerCase(Locale.ENGLISH))).getName().getString();
		}
		return BuiltInRegistries.BLOCK.get(ResourceLocation.parse((entity instanceof LivingEntity _ent ? _ent.getOffhandItem() : ItemStack.EMPTY)
				.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("liquidname1").toLowerCase(Locale.ENGLISH))).getName().getString();
	}
}
