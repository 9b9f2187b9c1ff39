/*
 * Defines an item whose tooltip adds the newline-separated lines of one procedure's text, and
 * whose use passes the player and the used stack to another procedure.
 */
package net.mcreator.backpackpixel.item;

import java.util.List;

import net.mcreator.backpackpixel.procedures.XpinfoProcedure;
import net.mcreator.backpackpixel.procedures.XprebackProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class XpstorageItem extends Item {
	public XpstorageItem() {
		super(new Item.Properties());
	}

	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, List<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, context, list, flag);
		for (String line : XpinfoProcedure.execute().split("\n"))
			list.add(Component.literal(line));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		// The base result is taken first and returned unchanged, so the procedure cannot alter the
		// interaction result; its object is the stack handed to the procedure.
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		XprebackProcedure.execute(entity, ar.getObject());
		return ar;
	}
}
