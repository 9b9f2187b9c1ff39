/*
 * Stores the rack's nine item slots and writes them into the block's saved data under the
 * "inventory" key, reading them back on load. This round trip is what lets items inserted by a
 * hopper survive a rejoin.
 */
package net.mcreator.backpackpixel.block.entity;

import net.mcreator.backpackpixel.init.BackpackPixelModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.ItemStackHandler;

public class BackpackmaintenancerackBlockEntity extends BlockEntity {
	/**
	 * Fixed at 9 slots, which matches the 9 custom slots the rack menu reports.
	 */
	private final ItemStackHandler handler = new ItemStackHandler(9);

	public BackpackmaintenancerackBlockEntity(BlockPos position, BlockState state) {
		super(BackpackPixelModBlockEntities.BACKPACKMAINTENANCERACK.get(), position, state);
	}

	@Override
	protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		super.loadAdditional(tag, registries);
		handler.deserializeNBT(registries, tag.getCompound("inventory"));
	}

	@Override
	protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		super.saveAdditional(tag, registries);
		tag.put("inventory", handler.serializeNBT(registries));
	}

	/**
	 * Returns the live handler, so changes made through it go straight into what saveAdditional
	 * writes.
	 */
	public ItemStackHandler getItemHandler() {
		return handler;
	}
}
