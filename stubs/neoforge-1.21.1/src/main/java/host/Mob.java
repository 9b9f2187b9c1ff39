// Host for the backpack_pixel stand-in: the mob that attacks the player in the hurt action.
package host;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Mob extends net.minecraft.world.entity.LivingEntity {
	public Mob(Level level) {
		super(level);
	}

	@Override
	public ItemStack getItemInHand(InteractionHand hand) {
		return ItemStack.EMPTY;
	}

	@Override
	public void setItemInHand(InteractionHand hand, ItemStack stack) {
	}
}
