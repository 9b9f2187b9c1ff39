/*
 * Item that, when used, opens a FunctionpackhandguiMenu for a server player and runs
 * OpenhandguiProcedure. Each stack holds a three-slot handler from
 * FunctionpackInventoryCapability. getShareTag and readShareTag carry that handler's contents in
 * the shared tag under "Inventory".
 */
package net.mcreator.backpackpixel.item;

import io.netty.buffer.Unpooled;

import javax.annotation.Nullable;

import net.mcreator.backpackpixel.item.inventory.FunctionpackInventoryCapability;
import net.mcreator.backpackpixel.procedures.OpenhandguiProcedure;
import net.mcreator.backpackpixel.world.inventory.FunctionpackhandguiMenu;
import net.minecraft.nbt.CompoundTag;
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
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.network.NetworkHooks;

public class FunctionpackItem extends Item {
	public FunctionpackItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The base result is kept and returned unchanged at the end; opening the screen does not
		// alter it.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// Only a ServerPlayer opens the screen; for any other player this block is skipped, but
		// OpenhandguiProcedure below still runs.
		if (entity instanceof ServerPlayer serverPlayer) {
			NetworkHooks.openScreen(serverPlayer, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("Functionpack");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The server builds its menu from this local buffer, while the lambda below
					// sends the same fields to the client: the value of entity.m_20183_(), then a
					// hand byte, 0 for the main hand and 1 for the off hand. Both writers must
					// keep this order so both sides get the same data.
					FriendlyByteBuf packetBuffer = new FriendlyByteBuf(Unpooled.buffer());
					packetBuffer.m_130064_(entity.m_20183_());
					packetBuffer.writeByte(hand == InteractionHand.MAIN_HAND ? 0 : 1);
					return new FunctionpackhandguiMenu(id, inventory, packetBuffer);
				}
			}, buf -> {
				buf.m_130064_(entity.m_20183_());
				buf.writeByte(hand == InteractionHand.MAIN_HAND ? 0 : 1);
			});
		}
		OpenhandguiProcedure.execute(world, x, y, z);
		return ar;
	}

	@Override
	public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundTag compound) {
		return new FunctionpackInventoryCapability();
	}

	@Override
	public CompoundTag getShareTag(ItemStack stack) {
		// The serialized handler is put under "Inventory" in the tag taken from stack.m_41784_();
		// a stack without the capability gets that tag back as is.
		CompoundTag nbt = stack.m_41784_();
		stack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> nbt.m_128365_("Inventory", ((ItemStackHandler) capability).serializeNBT()));
		return nbt;
	}

	@Override
	public void readShareTag(ItemStack stack, @Nullable CompoundTag nbt) {
		super.readShareTag(stack, nbt);
		// A null tag leaves the handler untouched; otherwise the base call applies the tag first,
		// then the handler is refilled from its "Inventory" entry.
		if (nbt != null)
			stack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> ((ItemStackHandler) capability).deserializeNBT((CompoundTag) nbt.m_128423_("Inventory")));
	}
}
