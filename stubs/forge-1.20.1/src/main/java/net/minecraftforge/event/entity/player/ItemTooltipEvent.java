// Stand-in for Forge's ItemTooltipEvent: written from backpack_pixel's calls, not the real class.
package net.minecraftforge.event.entity.player;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

/**
 * Drops the flags argument, which Forge's event returns from getFlags.
 */
public class ItemTooltipEvent extends PlayerEvent {
	private final ItemStack stack;
	private final List<Component> tooltip;

	public ItemTooltipEvent(ItemStack stack, Player player, List<Component> tooltip, TooltipFlag flags) {
		super(player);
		this.stack = stack;
		this.tooltip = tooltip;
	}

	public ItemStack getItemStack() {
		return stack;
	}

	public List<Component> getToolTip() {
		return tooltip;
	}
}
