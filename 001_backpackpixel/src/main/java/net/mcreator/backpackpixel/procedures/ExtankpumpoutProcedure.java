/*
 * Empties one unit from tank slot 3 of the entity's backpackex into the world at the entity's
 * position, placing the default state of the block whose registry id is stored in liquidname3. It
 * runs only when the liquidslot3 count is positive and the m_46859_ check on that position passes.
 * When the count reaches 0 the stored name is cleared, so ExtankpumpinProcedure accepts any kind
 * of block again.
 */
package net.mcreator.backpackpixel.procedures;

import java.util.Locale;

import net.mcreator.backpackpixel.network.BackpackPixelModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class ExtankpumpoutProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Example: a count of 1 becomes 0, a block is placed, and the name is then set to "". A
		// count of 0 does nothing, so this path never drives the count below 0.
		if ((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.m_41784_()
				.m_128459_("liquidslot3") > 0 && world.m_46859_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()))) {
			(entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.m_41784_()
					.m_128347_("liquidslot3", (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex
							.m_41784_().m_128459_("liquidslot3") - 1);
			// The stored name is lower-cased with Locale.ENGLISH before the ResourceLocation is
			// built, so the lookup does not depend on the default locale.
			world.m_7731_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
					((ForgeRegistries.BLOCKS
							.getValue(new ResourceLocation(((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex
									.m_41784_().m_128461_("liquidname3")).toLowerCase(Locale.ENGLISH))))).m_49966_(),
					3);
			// This check runs after the decrement and the placement, so the last unit still places
			// a block using the old name.
			if ((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.m_41784_()
					.m_128459_("liquidslot3") == 0) {
				(entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.m_41784_()
						.m_128359_("liquidname3", "");
			}
			// Same sound dispatch as the fill procedure, but with the bucket empty sound.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bucket.empty")), SoundSource.NEUTRAL, (float) 1, (float) 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bucket.empty")), SoundSource.NEUTRAL,
							(float) 1, (float) 1, false);
				}
			}
		}
	}
}
