/*
 * For a Level, looks up backpack_pixel:closebackpack in the Forge sound registry and passes it to
 * m_7785_ at x, y, z with SoundSource.NEUTRAL, 0.5 and 1.
 */
package net.mcreator.backpackpixel.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class ClosehandguiProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// A LevelAccessor that is not a Level is skipped without a sound.
		if (world instanceof Level _level)
			_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("backpack_pixel:closebackpack")), SoundSource.NEUTRAL, (float) 0.5, 1, false);
	}
}
