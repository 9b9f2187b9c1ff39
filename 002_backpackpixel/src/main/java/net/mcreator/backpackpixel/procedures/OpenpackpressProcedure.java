/*
 * Opens the backpack screen that matches the item stored in the player's backpackdown variable
 * and, for the two container kinds, fills it with that item's contents. execute compares the item
 * against four mod items in turn. On a match, a ServerPlayer opens the matching menu through an
 * anonymous MenuProvider, and the code then checks that the player's current menu is of that type
 * before playing the open sound. The container branches copy each inner stack into the open menu,
 * reading it through getItemStackFromItemStackSlot, and broadcast after every slot; the tank
 * branches only play the sound.
 */
package net.mcreator.backpackpixel.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.backpackpixel.init.BackpackPixelModItems;
import net.mcreator.backpackpixel.init.BackpackPixelModMenus;
import net.mcreator.backpackpixel.network.BackpackPixelModVariables;
import net.mcreator.backpackpixel.world.inventory.ContainerasguiMenu;
import net.mcreator.backpackpixel.world.inventory.ContainerguiMenu;
import net.mcreator.backpackpixel.world.inventory.TankasguiMenu;
import net.mcreator.backpackpixel.world.inventory.TankguiMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;

public class OpenpackpressProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Returns early because every branch reads player data from the entity.
		if (entity == null)
			return;
		// Source slot counter for the copy loops, kept as a double and cast to int at each use;
		// only one branch runs per call, so a loop always starts at 0.
		double slots = 0;
		// Only the first matching item is handled; an item that matches none of the four opens
		// nothing and plays no sound.
		if (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackdown.getItem() == BackpackPixelModItems.CONTAINER.get()) {
			if (entity instanceof ServerPlayer serverPlayer) {
				// The menu position takes the caller's x and z with a fixed y of -100; the same
				// position is passed to openMenu and written into the buffer given to the menu
				// constructor.
				BlockPos pos = BlockPos.containing(x, -100, z);
				serverPlayer.openMenu(new MenuProvider() {
					@Override
					public Component getDisplayName() {
						return Component.literal("Containergui");
					}

					@Override
					public boolean shouldTriggerClientSideContainerClosingOnOpen() {
						return false;
					}

					@Override
					public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
						return new ContainerguiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos));
					}
				}, pos);
			}
			// Proceeds only if the player's open menu is now a ContainerguiMenu, so a player whose
			// menu did not switch gets no sound and no slot writes.
			if (entity instanceof Player _plr && _plr.containerMenu instanceof ContainerguiMenu) {
				// Passing null as the player means no nearby player is left out of the sound,
				// including the one opening the pack.
				if (world instanceof Level _level)
					_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("backpack_pixel:openbackpack")), SoundSource.NEUTRAL, 1, 1);
				// Copy the backpack contents into the menu, starting after the first three slots
				for (int index0 = 0; index0 < 36; index0++) {
					if (entity instanceof Player _player) {
						if (_player.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu) {
							// Copies backpack slot 'slots' with its count, so copy 0 lands in menu
							// slot 3 and copy 35 in menu slot 38; if the item has no handler, an
							// empty stack is written instead.
							ItemStack _setstack = getItemStackFromItemStackSlot((int) (slots), entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackdown).copy();
							_setstack.setCount(getItemStackFromItemStackSlot((int) (slots), entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackdown).getCount());
							_menu.getSlots().get((int) (slots + 3)).set(_setstack);
							// Broadcasting inside the loop sends changes after every slot, 36
							// times per opening.
							_player.containerMenu.broadcastChanges();
						}
					}
					slots = slots + 1;
				}
			}
		} else if (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackdown.getItem() == BackpackPixelModItems.TANK.get()) {
			if (entity instanceof ServerPlayer serverPlayer) {
				BlockPos pos = BlockPos.containing(x, -100, z);
				serverPlayer.openMenu(new MenuProvider() {
					@Override
					public Component getDisplayName() {
						return Component.literal("Tankgui");
					}

					@Override
					public boolean shouldTriggerClientSideContainerClosingOnOpen() {
						return false;
					}

					@Override
					public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
						return new TankguiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos));
					}
				}, pos);
			}
			// Tank backpacks get no content copy here; this branch only plays the sound, and only
			// when the TankguiMenu is open and the world is a Level.
			if (entity instanceof Player _player && (_player.containerMenu instanceof TankguiMenu && world instanceof Level _level))
				_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
						BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("backpack_pixel:openbackpack")), SoundSource.NEUTRAL, 1, 1);
		} else if (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackdown.getItem() == BackpackPixelModItems.CONTAINERAS.get()) {
			if (entity instanceof ServerPlayer serverPlayer) {
				BlockPos pos = BlockPos.containing(x, -100, z);
				serverPlayer.openMenu(new MenuProvider() {
					@Override
					public Component getDisplayName() {
						return Component.literal("Containerasgui");
					}

					@Override
					public boolean shouldTriggerClientSideContainerClosingOnOpen() {
						return false;
					}

					@Override
					public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
						return new ContainerasguiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos));
					}
				}, pos);
			}
			if (entity instanceof Player _plr && _plr.containerMenu instanceof ContainerasguiMenu) {
				if (world instanceof Level _level)
					_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("backpack_pixel:openbackpack")), SoundSource.NEUTRAL, 1, 1);
				// Same copy as the Container branch but over 52 slots: backpack slot 0 goes to
				// menu slot 3 and slot 51 to menu slot 54.
				for (int index1 = 0; index1 < 52; index1++) {
					if (entity instanceof Player _player) {
						if (_player.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu) {
							ItemStack _setstack = getItemStackFromItemStackSlot((int) (slots), entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackdown).copy();
							_setstack.setCount(getItemStackFromItemStackSlot((int) (slots), entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackdown).getCount());
							_menu.getSlots().get((int) (slots + 3)).set(_setstack);
							_player.containerMenu.broadcastChanges();
						}
					}
					slots = slots + 1;
				}
			}
		} else if (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackdown.getItem() == BackpackPixelModItems.TANKAS.get()) {
			if (entity instanceof ServerPlayer serverPlayer) {
				BlockPos pos = BlockPos.containing(x, -100, z);
				serverPlayer.openMenu(new MenuProvider() {
					@Override
					public Component getDisplayName() {
						return Component.literal("Tankasgui");
					}

					@Override
					public boolean shouldTriggerClientSideContainerClosingOnOpen() {
						return false;
					}

					@Override
					public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
						return new TankasguiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos));
					}
				}, pos);
			}
			// As in the Tank branch, only the sound follows the TankasguiMenu opening.
			if (entity instanceof Player _player && (_player.containerMenu instanceof TankasguiMenu && world instanceof Level _level))
				_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
						BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("backpack_pixel:openbackpack")), SoundSource.NEUTRAL, 1, 1);
		}
	}
	/**
	 * Returns a copy of the stack in slotID of the item's item-handler capability, so later edits
	 * do not touch the backpack; an item without that capability yields ItemStack.EMPTY.
	 */
	private static ItemStack getItemStackFromItemStackSlot(int slotID, ItemStack itemStack) {
		IItemHandler cap = itemStack.getCapability(Capabilities.ItemHandler.ITEM, null);
		if (cap != null)
			return cap.getStackInSlot(slotID).copy();
		return ItemStack.EMPTY;
	}
}
