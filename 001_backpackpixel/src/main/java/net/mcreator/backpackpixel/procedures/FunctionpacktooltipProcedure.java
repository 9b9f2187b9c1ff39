/*
 * Adds lines to item tooltips on the client for two mod items. For FUNCTIONPACK it lists the names
 * of the stacks in the first three item-handler slots. For XPSTORAGE it shows a stored xp number.
 * Any other item gets no extra lines.
 */
package net.mcreator.backpackpixel.procedures;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;

import net.mcreator.backpackpixel.init.BackpackPixelModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class FunctionpacktooltipProcedure {
	/**
	 * Runs only on the client and passes the event through to the shared private execute.
	 */
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void onItemTooltip(ItemTooltipEvent event) {
		execute(event, event.getItemStack(), event.getToolTip());
	}

	/**
	 * This overload lets callers without an event reuse the same logic, with the event set to
	 * null.
	 */
	public static void execute(ItemStack itemstack, List<Component> tooltip) {
		execute(null, itemstack, tooltip);
	}

	private static void execute(@Nullable Event event, ItemStack itemstack, List<Component> tooltip) {
		// A null tooltip list means there is nowhere to add lines, so the call returns early.
		if (tooltip == null)
			return;
		if (itemstack.m_41720_() == BackpackPixelModItems.FUNCTIONPACK.get()) {
			// "§6" is the Minecraft gold color code. Each line reads one slot of the stack's own
			// item handler. If the stack has no handler, the default ItemStack.f_41583_ is used
			// and its name is shown.
			tooltip.add(Component.m_237113_("§6-" + new Object() {
				public ItemStack getItemStack(int sltid, ItemStack itemstack) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
					itemstack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).m_41777_());
					});
					return _retval.get();
				}
			}.getItemStack(0, itemstack).m_41611_().getString()));
			tooltip.add(Component.m_237113_("§6-" + new Object() {
				public ItemStack getItemStack(int sltid, ItemStack itemstack) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
					itemstack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).m_41777_());
					});
					return _retval.get();
				}
			}.getItemStack(1, itemstack).m_41611_().getString()));
			tooltip.add(Component.m_237113_("§6-" + new Object() {
				public ItemStack getItemStack(int sltid, ItemStack itemstack) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
					itemstack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).m_41777_());
					});
					return _retval.get();
				}
			}.getItemStack(2, itemstack).m_41611_().getString()));
		} else if (itemstack.m_41720_() == BackpackPixelModItems.XPSTORAGE.get()) {
			// The value is read from the "xp" tag key and cast to int, so a stored value such as
			// 12.9 shows as "XP:12". "§a" is the green color code.
			tooltip.add(Component.m_237113_("§aXP:" + ((int) (itemstack.m_41784_().m_128459_("xp")))));
		}
	}
}
