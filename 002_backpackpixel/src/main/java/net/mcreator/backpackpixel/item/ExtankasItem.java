/*
 * Single-stack item. Using it opens an ExtankashandguiMenu and then runs OpenhandguiProcedure at
 * the player's position. The player's block position and a hand byte go, in the same order, into
 * the server buffer in createMenu and into the client data written by the lambda. There is no
 * per-tick hook.
 */
package net.mcreator.backpackpixel.item;

import io.netty.buffer.Unpooled;
import net.mcreator.backpackpixel.procedures.OpenhandguiProcedure;
import net.mcreator.backpackpixel.world.inventory.ExtankashandguiMenu;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ExtankasItem extends Item {
	public ExtankasItem() {
		super(new Item.Properties().stacksTo(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		// Only a server player has the menu opened. The procedure call after the block runs on
		// client and server alike.
		if (entity instanceof ServerPlayer serverPlayer) {
			serverPlayer.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("Extankas");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					FriendlyByteBuf packetBuffer = new FriendlyByteBuf(Unpooled.buffer());
					packetBuffer.writeBlockPos(entity.blockPosition());
					// Writes 0 for the main hand and 1 for the off hand.
					packetBuffer.writeByte(hand == InteractionHand.MAIN_HAND ? 0 : 1);
					return new ExtankashandguiMenu(id, inventory, packetBuffer);
				}
			}, buf -> {
				// Client copy of the menu data. Keep it aligned with createMenu.
				buf.writeBlockPos(entity.blockPosition());
				buf.writeByte(hand == InteractionHand.MAIN_HAND ? 0 : 1);
			});
		}
		OpenhandguiProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ());
		return ar;
	}
}
