/*
 * Defines a placeable block that adds an info line to its tooltip and, when used, opens the
 * delivery menu for the clicked position. The position is written twice: into a new buffer for the
 * server-side menu built in createMenu, and through openScreen's position argument for the client
 * copy of the menu.
 */
package net.mcreator.backpackpixel.block;

import io.netty.buffer.Unpooled;

import java.util.List;

import net.mcreator.backpackpixel.procedures.DeliveryplatforminfoProcedure;
import net.mcreator.backpackpixel.world.inventory.DeliveryguiMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

public class DeliveryplateformBlock extends Block {
	public DeliveryplateformBlock() {
		// Built from default block properties with no settings changed.
		super(BlockBehaviour.Properties.m_284310_());
	}

	@Override
	public void m_5871_(ItemStack itemstack, BlockGetter world, List<Component> list, TooltipFlag flag) {
		super.m_5871_(itemstack, world, list, flag);
		// The tooltip text comes from a procedure that takes no arguments, so every stack shows
		// the same line whatever the world or flag.
		list.add(Component.m_237113_(DeliveryplatforminfoProcedure.execute()));
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		// Only the server opens the menu; the client skips this but still returns SUCCESS, so the
		// hand swing plays and the use counts as handled on both sides.
		if (entity instanceof ServerPlayer player) {
			NetworkHooks.openScreen(player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("Deliveryplateform");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// Wraps the clicked position in a fresh buffer so the server-side menu gets
					// the same position data that openScreen sends to the client.
					return new DeliveryguiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
				}
			}, pos);
		}
		return InteractionResult.SUCCESS;
	}
}
