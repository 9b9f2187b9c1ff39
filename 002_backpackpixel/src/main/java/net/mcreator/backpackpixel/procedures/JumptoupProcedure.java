/*
 * Opens the Functionpackgui menu for a server-side player, giving the server menu and the client
 * the same fixed block position as extra data.
 */
package net.mcreator.backpackpixel.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.backpackpixel.world.inventory.FunctionpackguiMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;

public class JumptoupProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only a ServerPlayer can open the menu, so calls on the client side or for other entities
		// do nothing.
		if (entity instanceof ServerPlayer _player) {
			// The position is fixed at y = -100 rather than taken from the world, since the menu
			// is not tied to a placed block.
			BlockPos _bpos = new BlockPos(0, -100, 0);
			_player.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("Functionpackgui");
				}

				// Returning false keeps the client from closing its current container screen when
				// this one opens.
				@Override
				public boolean shouldTriggerClientSideContainerClosingOnOpen() {
					return false;
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// The server menu reads the position from a new buffer, matching the data that
					// openMenu sends to the client.
					return new FunctionpackguiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
				}
			}, _bpos);
		}
	}
}
