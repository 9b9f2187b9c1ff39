/*
 * When the entity is sneaking, a player is paid the experience stored as a double under the item's
 * custom-data key "xp", truncated to int, and that stored value is then reset to zero.
 */
package net.mcreator.backpackpixel.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class XprebackProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (entity.isShiftKeyDown()) {
			if (entity instanceof Player _player)
				_player.giveExperiencePoints((int) (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("xp"));
			{
				// The reset block sits outside the player check, so it runs for any sneaking
				// entity.
				String _tagName = "xp";
				double _tagValue = 0;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(_tagName, _tagValue));
			}
		}
	}
}
