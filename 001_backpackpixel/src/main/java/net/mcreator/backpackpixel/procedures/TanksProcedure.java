/*
 * Appends client tooltip lines naming fluid blocks stored in the player's capability data, for six
 * tank and container items. The Forge event handler and the public overload both reach one private
 * body, the overload passing a null event. Each line reads a keyed string from backpackdown or
 * backpackex in the player's variables and lowercases it. It then resolves that string as a block
 * id and shows the block's name. Plain tanks show two entries, the ex tanks three, and the mixed
 * containers only the third.
 */
package net.mcreator.backpackpixel.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.backpackpixel.init.BackpackPixelModItems;
import net.mcreator.backpackpixel.network.BackpackPixelModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class TanksProcedure {
	/**
	 * Limited to the client side, where tooltips are built; a null entity from the event is
	 * absorbed by the guard in the shared body.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		execute(event, event.getEntity(), event.getItemStack(), event.getToolTip());
	}

	/**
	 * Entry point for callers that have no event; both paths share one body.
	 */
	public static void execute(Entity entity, ItemStack itemstack, List<Component> tooltip) {
		execute(null, entity, itemstack, tooltip);
	}

	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack, List<Component> tooltip) {
		// Without an entity there is no capability to read, and without a list there is nowhere to
		// add lines, so the tooltip is left alone.
		if (entity == null || tooltip == null)
			return;
		// The item checks form an if/else chain, so at most one branch adds lines; any other item
		// leaves the tooltip unchanged.
		if (itemstack.m_41720_() == BackpackPixelModItems.TANK.get()) {
			// Reads the liquidname1 entry of backpackdown, or of a new default PlayerVariables
			// when the capability is absent. It lowercases the entry with the English locale, so
			// "Minecraft:Water" becomes "minecraft:water", then parses it as a ResourceLocation.
			// Finally it looks the id up in the block registry and shows the block's name after
			// the §3 color prefix.
			tooltip.add((Component.m_237113_("\u00A73" + ForgeRegistries.BLOCKS.getValue(new ResourceLocation((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown.m_41784_().m_128461_("liquidname1").toLowerCase(java.util.Locale.ENGLISH))).m_49954_().getString())));
			// Same lookup for liquidname2; the capability is fetched again for every line.
			tooltip.add((Component.m_237113_("\u00A73" + ForgeRegistries.BLOCKS.getValue(new ResourceLocation((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown.m_41784_().m_128461_("liquidname2").toLowerCase(java.util.Locale.ENGLISH))).m_49954_().getString())));
		} else if (itemstack.m_41720_() == BackpackPixelModItems.TANKAS.get()) {
			// The TANKAS variant reads the same two entries but uses the §6 prefix, so only the
			// text color differs.
			tooltip.add((Component.m_237113_("\u00A76" + ForgeRegistries.BLOCKS.getValue(new ResourceLocation((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown.m_41784_().m_128461_("liquidname1").toLowerCase(java.util.Locale.ENGLISH))).m_49954_().getString())));
			tooltip.add((Component.m_237113_("\u00A76" + ForgeRegistries.BLOCKS.getValue(new ResourceLocation((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown.m_41784_().m_128461_("liquidname2").toLowerCase(java.util.Locale.ENGLISH))).m_49954_().getString())));
		} else if (itemstack.m_41720_() == BackpackPixelModItems.EXTANK.get()) {
			// The ex tanks read backpackex instead of backpackdown and show a third entry,
			// liquidname3.
			tooltip.add((Component.m_237113_("\u00A73" + ForgeRegistries.BLOCKS.getValue(new ResourceLocation((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.m_41784_().m_128461_("liquidname1").toLowerCase(java.util.Locale.ENGLISH))).m_49954_().getString())));
			tooltip.add((Component.m_237113_("\u00A73" + ForgeRegistries.BLOCKS.getValue(new ResourceLocation((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.m_41784_().m_128461_("liquidname2").toLowerCase(java.util.Locale.ENGLISH))).m_49954_().getString())));
			tooltip.add((Component.m_237113_("\u00A73" + ForgeRegistries.BLOCKS.getValue(new ResourceLocation((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.m_41784_().m_128461_("liquidname3").toLowerCase(java.util.Locale.ENGLISH))).m_49954_().getString())));
		} else if (itemstack.m_41720_() == BackpackPixelModItems.EXTANKAS.get()) {
			// Same three entries as EXTANK, colored with §6.
			tooltip.add((Component.m_237113_("\u00A76" + ForgeRegistries.BLOCKS.getValue(new ResourceLocation((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.m_41784_().m_128461_("liquidname1").toLowerCase(java.util.Locale.ENGLISH))).m_49954_().getString())));
			tooltip.add((Component.m_237113_("\u00A76" + ForgeRegistries.BLOCKS.getValue(new ResourceLocation((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.m_41784_().m_128461_("liquidname2").toLowerCase(java.util.Locale.ENGLISH))).m_49954_().getString())));
			tooltip.add((Component.m_237113_("\u00A76" + ForgeRegistries.BLOCKS.getValue(new ResourceLocation((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.m_41784_().m_128461_("liquidname3").toLowerCase(java.util.Locale.ENGLISH))).m_49954_().getString())));
		} else if (itemstack.m_41720_() == BackpackPixelModItems.EXMIXEDCONTAINER.get()) {
			// The mixed container shows only the liquidname3 entry of backpackex.
			tooltip.add((Component.m_237113_("\u00A73" + ForgeRegistries.BLOCKS.getValue(new ResourceLocation((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.m_41784_().m_128461_("liquidname3").toLowerCase(java.util.Locale.ENGLISH))).m_49954_().getString())));
		} else if (itemstack.m_41720_() == BackpackPixelModItems.EXMIXEDCONTAINERAS.get()) {
			// The §6 counterpart of the mixed container line.
			tooltip.add((Component.m_237113_("\u00A76" + ForgeRegistries.BLOCKS.getValue(new ResourceLocation((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.m_41784_().m_128461_("liquidname3").toLowerCase(java.util.Locale.ENGLISH))).m_49954_().getString())));
		}
	}
}
