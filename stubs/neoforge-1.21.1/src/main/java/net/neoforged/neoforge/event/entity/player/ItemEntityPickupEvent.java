// Stand-in for NeoForge's ItemEntityPickupEvent: written from backpack_pixel's calls, not the real class.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;

public abstract class ItemEntityPickupEvent extends Event {
	private final Player player;

	protected ItemEntityPickupEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}

	public static class Post extends ItemEntityPickupEvent {
		private final ItemEntity item;
		private final ItemStack originalStack;

		public Post(Player player, ItemEntity item, ItemStack originalStack) {
			super(player);
			this.item = item;
			this.originalStack = originalStack;
		}

		public ItemStack getOriginalStack() {
			return originalStack;
		}

		public ItemStack getCurrentStack() {
			return item.getItem();
		}
	}
}
