/*
 * Plays the backpack-closing sound at the given coordinates, at half volume and normal pitch, with
 * no distance delay.
 */
package net.mcreator.backpackpixel.procedures;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ClosebackpackguiProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double slots = 0;

		// Non-Level accessors play no sound.
		if (world instanceof Level _level) {
			_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("backpack_pixel:closebackpack")), SoundSource.NEUTRAL, 0.5f, 1, false);
		}
	}
}
