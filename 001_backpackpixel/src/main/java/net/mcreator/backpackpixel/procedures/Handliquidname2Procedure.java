/*
 * Reads a block id stored as "liquidname2" in a stack's data, resolves it in Forge's block
 * registry and returns the getString of that block's m_49954_ result.
 */
package net.mcreator.backpackpixel.procedures;

import java.util.Locale;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class Handliquidname2Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Stacks carrying the backpack_pixel:backpack tag from m_21205_ win; non-living entities
		// check f_41583_.
		if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_)
				.m_204117_(ItemTags.create(new ResourceLocation("backpack_pixel:backpack")))) {
			// Locale.ENGLISH keeps lowercasing of the id independent of the default locale.
			return ((((ForgeRegistries.BLOCKS.getValue(
					new ResourceLocation((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("liquidname2").toLowerCase(Locale.ENGLISH)))))
							.m_49954_().getString()));
		}
		// Fallback reads the same key from m_21206_'s stack.
		return ((((ForgeRegistries.BLOCKS.getValue(
				new ResourceLocation((entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41784_().m_128461_("liquidname2").toLowerCase(Locale.ENGLISH)))))
						.m_49954_().getString()));
	}
}
