/*
 * Adds liquid names to the tooltips of tank and container items on the client. When the hovered
 * stack's item matches one of six registered items, the handler reads the hovering player's
 * attached variables and takes the backpackdown or backpackex stack from them. From that stack's
 * custom data it pulls string ids stored under liquidname keys, resolves each to a block through
 * the block registry, and appends the block's display name as a colored line. The hovered stack
 * only chooses the branch; the text comes from the player's stored backpack stacks, not from the
 * hovered stack.
 */
package net.mcreator.backpackpixel.procedures;

import java.util.List;
import java.util.Locale;

import javax.annotation.Nullable;

import net.mcreator.backpackpixel.init.BackpackPixelModItems;
import net.mcreator.backpackpixel.network.BackpackPixelModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

/**
 * The annotation registers the static handler on the client side, where tooltip events fire.
 */
@EventBusSubscriber(Dist.CLIENT)
public class TanksProcedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		// Passes the event, the player, the hovered stack and the mutable tooltip line list that
		// the handler appends to.
		execute(event, event.getEntity(), event.getItemStack(), event.getToolTip());
	}

	/**
	 * Entry point for callers without an event; it passes null for the event, which the body never
	 * reads.
	 */
	public static void execute(Entity entity, ItemStack itemstack, List<Component> tooltiplist) {
		execute(null, entity, itemstack, tooltiplist);
	}

	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack, List<Component> tooltiplist) {
		// Tooltips can be built with no player present, and without an entity there are no player
		// variables to read, so nothing is added. itemstack is not null-checked and must be
		// non-null.
		if (entity == null || tooltiplist == null)
			return;
		// Each branch compares the item instance by identity. A plain item and its AS variant
		// differ only in color: code 3 (dark aqua) for the plain item and code 6 (gold) for the AS
		// variant.
		if (itemstack.getItem() == BackpackPixelModItems.TANK.get()) {
			// getOrDefault with CustomData.EMPTY avoids a null when the stored stack has no custom
			// data. The id is lowercased with a fixed ENGLISH locale because resource location
			// paths reject uppercase, and a locale-sensitive lowercase could produce other
			// characters, such as the Turkish dotless i. parse throws on characters it does not
			// accept.
			tooltiplist.add((Component.literal(("\u00A73" + (BuiltInRegistries.BLOCK
					.get(ResourceLocation
							.parse((((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackdown.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("liquidname1")
									.toLowerCase(Locale.ENGLISH))))
					.getName().getString())))));
			// This is the second slot of the same backpackdown stack, added after the first, so
			// slot 1 always appears above slot 2.
			tooltiplist.add((Component.literal(("\u00A73" + (BuiltInRegistries.BLOCK
					.get(ResourceLocation
							.parse((((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackdown.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("liquidname2")
									.toLowerCase(Locale.ENGLISH))))
					.getName().getString())))));
		} else if (itemstack.getItem() == BackpackPixelModItems.TANKAS.get()) {
			// The reads are the same as in the tank branch, with a gold prefix instead.
			tooltiplist.add((Component.literal(("\u00A76" + (BuiltInRegistries.BLOCK
					.get(ResourceLocation
							.parse((((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackdown.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("liquidname1")
									.toLowerCase(Locale.ENGLISH))))
					.getName().getString())))));
			tooltiplist.add((Component.literal(("\u00A76" + (BuiltInRegistries.BLOCK
					.get(ResourceLocation
							.parse((((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackdown.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("liquidname2")
									.toLowerCase(Locale.ENGLISH))))
					.getName().getString())))));
		} else if (itemstack.getItem() == BackpackPixelModItems.EXTANK.get()) {
			// The extended items read from the backpackex stack instead and show three slots,
			// liquidname1 through liquidname3, in that order.
			tooltiplist.add((Component.literal(("\u00A73" + (BuiltInRegistries.BLOCK
					.get(ResourceLocation
							.parse((((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("liquidname1")
									.toLowerCase(Locale.ENGLISH))))
					.getName().getString())))));
			tooltiplist.add((Component.literal(("\u00A73" + (BuiltInRegistries.BLOCK
					.get(ResourceLocation
							.parse((((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("liquidname2")
									.toLowerCase(Locale.ENGLISH))))
					.getName().getString())))));
			// The third slot is read only from the backpackex stack, never from backpackdown.
			tooltiplist.add((Component.literal(("\u00A73" + (BuiltInRegistries.BLOCK
					.get(ResourceLocation
							.parse((((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("liquidname3")
									.toLowerCase(Locale.ENGLISH))))
					.getName().getString())))));
		} else if (itemstack.getItem() == BackpackPixelModItems.EXTANKAS.get()) {
			tooltiplist.add((Component.literal(("\u00A76" + (BuiltInRegistries.BLOCK
					.get(ResourceLocation
							.parse((((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("liquidname1")
									.toLowerCase(Locale.ENGLISH))))
					.getName().getString())))));
			tooltiplist.add((Component.literal(("\u00A76" + (BuiltInRegistries.BLOCK
					.get(ResourceLocation
							.parse((((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("liquidname2")
									.toLowerCase(Locale.ENGLISH))))
					.getName().getString())))));
			tooltiplist.add((Component.literal(("\u00A76" + (BuiltInRegistries.BLOCK
					.get(ResourceLocation
							.parse((((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("liquidname3")
									.toLowerCase(Locale.ENGLISH))))
					.getName().getString())))));
		} else if (itemstack.getItem() == BackpackPixelModItems.EXMIXEDCONTAINER.get()) {
			// The mixed container shows only the third slot of backpackex, not slots 1 and 2.
			tooltiplist.add((Component.literal(("\u00A73" + (BuiltInRegistries.BLOCK
					.get(ResourceLocation
							.parse((((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("liquidname3")
									.toLowerCase(Locale.ENGLISH))))
					.getName().getString())))));
		} else if (itemstack.getItem() == BackpackPixelModItems.EXMIXEDCONTAINERAS.get()) {
			// This is the gold variant of the mixed container line and also reads only
			// liquidname3.
			tooltiplist.add((Component.literal(("\u00A76" + (BuiltInRegistries.BLOCK
					.get(ResourceLocation
							.parse((((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("liquidname3")
									.toLowerCase(Locale.ENGLISH))))
					.getName().getString())))));
		}
	}
}
