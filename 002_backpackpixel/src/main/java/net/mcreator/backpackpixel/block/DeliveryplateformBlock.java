/*
 * Declares a block with default properties whose item tooltip shows the text from
 * DeliveryplatforminfoProcedure, one tooltip line per newline-separated part. Using the block
 * without an item opens DeliveryguiMenu for a server player, passing the block position both in a
 * fresh buffer and to openMenu.
 */
package net.mcreator.backpackpixel.block;

import java.util.List;

import io.netty.buffer.Unpooled;
import net.mcreator.backpackpixel.procedures.DeliveryplatforminfoProcedure;
import net.mcreator.backpackpixel.world.inventory.DeliveryguiMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class DeliveryplateformBlock extends Block {
	public DeliveryplateformBlock() {
		super(BlockBehaviour.Properties.of());
	}

	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, List<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, context, list, flag);
		// A string without a newline yields a single line.
		for (String line : DeliveryplatforminfoProcedure.execute().split("\n"))
			list.add(Component.literal(line));
	}

	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		// The base result is discarded, and SUCCESS is returned on both sides.
		super.useWithoutItem(blockstate, world, pos, entity, hit);
		// Client-side calls skip this branch.
		if (entity instanceof ServerPlayer player) {
			player.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("Delivery plateform");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// The buffer carries only the block position, so the menu reads no trailing
					// bytes.
					return new DeliveryguiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos));
				}
			}, pos);
		}
		return InteractionResult.SUCCESS;
	}
}
