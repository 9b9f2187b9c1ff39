/*
 * Tests whether the tank count liquidslot1 on the player's stored backpackdown stack is below 4.
 * When the player lacks the capability, it uses a fresh variables object whose stacks are empty.
 */
package net.mcreator.backpackpixel.procedures;

import net.mcreator.backpackpixel.network.BackpackPixelModVariables;
import net.minecraft.world.entity.Entity;

public class Liquid4Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown.m_41784_().m_128459_("liquidslot1") < 4;
	}
}
