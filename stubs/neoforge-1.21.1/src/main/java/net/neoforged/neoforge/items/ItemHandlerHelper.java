// Stand-in for NeoForge's ItemHandlerHelper: written from backpack_pixel's calls, not the real class.
package net.neoforged.neoforge.items;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemHandlerHelper {
	public static void giveItemToPlayer(Player player, ItemStack stack) {
		if (stack.isEmpty())
			return;
		Level level = player.level();
		ItemStack remainder = stack.copy();
		int before = remainder.getCount();
		player.getInventory().add(remainder);
		// The pitch is fixed here; NeoForge randomises it.
		if (remainder.getCount() != before)
			level.playSound(null, player.getX(), player.getY() + 0.5, player.getZ(), SoundEvents.ITEM_PICKUP, SoundSource.PLAYERS, 0.2F, 1.4F);
		if (!remainder.isEmpty() && !level.isClientSide) {
			// Horizontal motion is not zeroed here, unlike NeoForge.
			ItemEntity entity = new ItemEntity(level, player.getX(), player.getY() + 0.5, player.getZ(), remainder);
			entity.setPickUpDelay(40);
			level.addFreshEntity(entity);
		}
	}
}
