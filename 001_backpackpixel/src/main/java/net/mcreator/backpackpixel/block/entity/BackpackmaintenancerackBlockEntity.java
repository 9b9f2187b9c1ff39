/*
 * Gives each rack position a nine-slot item inventory. The inventory is saved with the block
 * entity's data and exposed to other code through the item-handler capability.
 */
package net.mcreator.backpackpixel.block.entity;

import javax.annotation.Nullable;

import net.mcreator.backpackpixel.init.BackpackPixelModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class BackpackmaintenancerackBlockEntity extends BlockEntity {
	private final ItemStackHandler inventory = new ItemStackHandler(9);
	/**
	 * Wraps the same inventory object, so code using the capability changes the stored slots
	 * directly.
	 */
	private final LazyOptional<IItemHandler> handler = LazyOptional.of(() -> inventory);

	public BackpackmaintenancerackBlockEntity(BlockPos position, BlockState state) {
		super(BackpackPixelModBlockEntities.BACKPACKMAINTENANCERACK.get(), position, state);
	}

	/**
	 * Reads from the same "inventory" key that the save method writes. Renaming one key without
	 * the other would lose saved contents.
	 */
	@Override
	public void m_142466_(CompoundTag compound) {
		super.m_142466_(compound);
		inventory.deserializeNBT(compound.m_128469_("inventory"));
	}

	@Override
	protected void m_183515_(CompoundTag compound) {
		super.m_183515_(compound);
		compound.m_128365_("inventory", inventory.serializeNBT());
	}

	/**
	 * The facing argument is not checked, so every side, including a null side, gets the same nine
	 * slots.
	 */
	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction facing) {
		if (capability == ForgeCapabilities.ITEM_HANDLER)
			return handler.cast();
		return super.getCapability(capability, facing);
	}
}
