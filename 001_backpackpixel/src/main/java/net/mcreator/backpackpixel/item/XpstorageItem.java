/*
 * Single-stack item whose tooltip line comes from a procedure. Using it passes the player and the
 * held stack, taken from super's result, to a procedure, then returns that result unchanged.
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
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class XpstorageItem extends Item {
	public XpstorageItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_(XpinfoProcedure.execute()));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// There is no side check, so the procedure runs on the client as well as on the server.
		XprebackProcedure.execute(entity, ar.m_19095_());
		return ar;
	}
}
