/*
 * Pours one unit from the backpackex tank in the entity's PLAYER_VARIABLES attachment into the
 * block at the entity's position, undoing the pump-in procedure. It acts only when the liquidslot3
 * count is above zero and that position is an empty block. It then lowers the count, places the
 * default state of the block named by liquidname3, clears the name once the count reaches zero and
 * plays a bucket-empty sound.
 */
package net.mcreator.backpackpixel.procedures;

import java.util.Locale;

import net.mcreator.backpackpixel.network.BackpackPixelModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ExtankpumpoutProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A missing count reads as 0, so a tank that was never filled does nothing.
		if ((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("liquidslot3") > 0
				&& world.isEmptyBlock(BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()))) {
			{
				double _setval = (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("liquidslot3") - 1;
				CustomData.update(DataComponents.CUSTOM_DATA, entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackex, tag -> {
					tag.putDouble("liquidslot3", _setval);
				});
			}
			// The stored id is lower-cased and looked up in the block registry. The name is still
			// present at this point because it is cleared only afterwards.
			world.setBlock(BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
					BuiltInRegistries.BLOCK.get(ResourceLocation.parse((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
							.getString("liquidname3").toLowerCase(Locale.ENGLISH))).defaultBlockState(),
					3);
			// This reads the count just written. Example: 1 becomes 0, so the name is emptied and
			// the next pump-in may take any fluid; 3 becomes 2 and the name stays.
			if ((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("liquidslot3") == 0) {
				CustomData.update(DataComponents.CUSTOM_DATA, entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackex, tag -> {
					tag.putString("liquidname3", "");
				});
			}
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("item.bucket.empty")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("item.bucket.empty")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
	}
}
