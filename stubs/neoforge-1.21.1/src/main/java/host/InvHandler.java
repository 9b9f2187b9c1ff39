// Host for the backpack_pixel stand-in: a player's inventory seen as an item handler (its entity capability).
package host;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class InvHandler extends StackHandler {
	private final Container container;

	public InvHandler(Container container) {
		this.container = container;
	}

	@Override
	public int getSlots() {
		return container.getContainerSize();
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return container.getItem(slot);
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		container.setItem(slot, stack);
	}
}
