/*
 * When m_6144_ holds, gives a player the stack's stored xp, truncated to int.
 */
package net.mcreator.backpackpixel.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class XprebackProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (entity.m_6144_()) {
			if (entity instanceof Player _player)
				_player.m_6756_(((int) itemstack.m_41784_().m_128459_("xp")));
			// The reset runs even for entities that are not players.
			itemstack.m_41784_().m_128347_("xp", 0);
		}
	}
}
