/*
 * Wraps a host Game session. It runs newline-joined commands and returns their output, and it
 * reads the server player's inventory, worn packs, open menu, pack contents and custom data.
 */
package net.mcreator.backpackpixel;

import host.Game;
import net.mcreator.backpackpixel.network.BackpackPixelModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.neoforge.capabilities.Capabilities;

final class Play {
	final Game game;

	Play() throws Exception {
		game = Game.start();
	}

	String run(String... lines) {
		return game.run(String.join("\n", lines));
	}

	String wear(String id) {
		// Gives the pack, selects hotbar slot 0, uses it and clicks packon in the hand screen,
		// with ticks in between.
		return run("give " + id, "select 0", "use", "tick", "click imagebutton_packon", "tick");
	}

	BackpackPixelModVariables.PlayerVariables worn() {
		return game.serverPlayer().getData(BackpackPixelModVariables.PLAYER_VARIABLES);
	}

	ItemStack inv(int slot) {
		return game.serverPlayer().getInventory().getItem(slot);
	}

	ItemStack menu(int slot) {
		return game.serverPlayer().containerMenu.slots.get(slot).getItem();
	}

	int has(String id) {
		int n = 0;
		// Counts across 41 inventory indexes: the 36 main slots, 4 armor slots and the offhand.
		for (int i = 0; i < 41; i++)
			n += id(inv(i)).equals(id) ? inv(i).getCount() : 0;
		return n;
	}

	static ItemStack in(ItemStack pack, int slot) {
		// Reads a pack's storage through its item handler capability.
		return pack.getCapability(Capabilities.ItemHandler.ITEM, null).getStackInSlot(slot);
	}

	static CompoundTag data(ItemStack stack) {
		// Returns a copy of the custom data tag, or an empty tag when the stack has none.
		return stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
	}

	static String id(ItemStack stack) {
		return stack.getItem().toString();
	}

	static int count(String out, String text) {
		// The -1 limit keeps trailing empty parts, so "a liquid.png" splits into 2 parts and
		// counts 1.
		return out.split(java.util.regex.Pattern.quote(text), -1).length - 1;
	}
}
