/*
 * Per-stack storage of three slots for FunctionpackItem, exposed only as the item-handler
 * capability and persisted as NBT through one ItemStackHandler.
 */
package net.mcreator.backpackpixel.item.inventory;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.ItemStackHandler;

public class FunctionpackInventoryCapability implements ICapabilitySerializable<CompoundTag> {
	/**
	 * The handler is created lazily on first resolve and then kept, so FunctionpackItem's
	 * share-tag methods and serialization see the same slots.
	 */
	private final LazyOptional<ItemStackHandler> inventory = LazyOptional.of(this::createItemHandler);

	/**
	 * Any capability other than ITEM_HANDLER returns empty, whatever the side.
	 */
	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction side) {
		return capability == ForgeCapabilities.ITEM_HANDLER ? this.inventory.cast() : LazyOptional.empty();
	}

	@Override
	public CompoundTag serializeNBT() {
		return getItemHandler().serializeNBT();
	}

	@Override
	public void deserializeNBT(CompoundTag nbt) {
		getItemHandler().deserializeNBT(nbt);
	}

	/**
	 * Three is the starting size; deserializeNBT adopts a saved Size entry, so Size 2 would leave
	 * two slots.
	 */
	private ItemStackHandler createItemHandler() {
		return new ItemStackHandler(3);
	}

	private ItemStackHandler getItemHandler() {
		return inventory.orElseThrow(RuntimeException::new);
	}
}
