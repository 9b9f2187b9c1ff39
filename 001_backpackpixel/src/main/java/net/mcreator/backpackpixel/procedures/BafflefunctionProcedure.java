/*
 * Zeroes the damage to a hurt entity when slot 1 of the item handler on its backpackup stack holds
 * the GRILLEBAFFLE item and its m_6350_() value equals the source entity's. For players, the
 * m_41519_ check on their m_36335_() tracker for that item must also be false. The block then
 * passes that item and 100 to m_41524_. The public two-argument execute runs the same checks with
 * a null event, so no damage is changed.
 */
package net.mcreator.backpackpixel.procedures;

import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;

import net.mcreator.backpackpixel.init.BackpackPixelModItems;
import net.mcreator.backpackpixel.network.BackpackPixelModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.IItemHandler;

@Mod.EventBusSubscriber
public class BafflefunctionProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		if (event != null && event.getEntity() != null) {
			// The event is passed along so the private execute can set its amount; if m_7639_()
			// gives null, execute returns before any check.
			execute(event, event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// The backpackup stack comes from the player variables capability, or from a fresh
		// PlayerVariables when that capability is absent; its slot 1 is read anew for each of the
		// three uses.
		if (new Object() {
			public ItemStack getItemStack(int sltid, ItemStack stack) {
				// If the stack has no item handler capability, the result stays f_41583_, whose
				// item fails the GRILLEBAFFLE comparison.
				AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.f_41583_);
				stack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
					IItemHandler itemHandler = (IItemHandler) capability;
					retval.set(itemHandler.getStackInSlot(sltid).m_41777_());
				});
				return retval.get();
			}
		}.getItemStack(1, (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackup)
				.m_41720_() == BackpackPixelModItems.GRILLEBAFFLE.get()
				&& (!(entity instanceof Player _plrCldDwn11) || !_plrCldDwn11.m_36335_().m_41519_(new Object() {
					public ItemStack getItemStack(int sltid, ItemStack stack) {
						AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.f_41583_);
						stack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							IItemHandler itemHandler = (IItemHandler) capability;
							retval.set(itemHandler.getStackInSlot(sltid).m_41777_());
						});
						return retval.get();
					}
				}.getItemStack(1, (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackup).m_41720_()))
				&& sourceentity.m_6350_() == entity.m_6350_()) {
			// Non-players skip this step, so for them only the item and m_6350_() checks decide
			// the outcome.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(new Object() {
					public ItemStack getItemStack(int sltid, ItemStack stack) {
						AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.f_41583_);
						stack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							IItemHandler itemHandler = (IItemHandler) capability;
							retval.set(itemHandler.getStackInSlot(sltid).m_41777_());
						});
						return retval.get();
					}
				}.getItemStack(1, (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackup).m_41720_(),
						100);
			// Only a real LivingHurtEvent is changed; the null event from the public overload
			// fails this test.
			if (event instanceof LivingHurtEvent _event)
				_event.setAmount(0);
		}
	}
}
