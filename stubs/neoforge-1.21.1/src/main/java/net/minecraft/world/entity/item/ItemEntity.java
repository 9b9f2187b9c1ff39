// Stand-in for Minecraft's ItemEntity: written from backpack_pixel's calls, not the real class.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.ItemEntityPickupEvent;

public class ItemEntity extends Entity {
	private ItemStack item;
	private int pickupDelay;

	public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
		super(level);
		setPos(x, y, z);
		this.item = item.copy();
	}

	public ItemStack getItem() {
		return item;
	}

	public void setPickUpDelay(int ticks) {
		pickupDelay = ticks;
	}

	public int getPickUpDelay() {
		return pickupDelay;
	}

	@Override
	public void tick() {
		if (pickupDelay > 0)
			pickupDelay--;
	}

	public void playerTouch(Player player) {
		if (level.isClientSide || pickupDelay > 0 || !isAlive())
			return;
		ItemStack original = item.copy();
		int count = item.getCount();
		if (player.getInventory().add(item)) {
			// Only the Post event fires here; NeoForge also posts a Pre event before the inventory
			// add, and that event can block the pickup.
			NeoForge.EVENT_BUS.post(new ItemEntityPickupEvent.Post(player, this, original));
			if (item.isEmpty()) {
				discard();
				item.setCount(count);
			}
		}
	}
}
