/*
 * Fills tank slot 3 of the entity's backpackex by one unit from the block at the entity's
 * position, then changes or removes that block and plays the bucket fill sound. The registry id of
 * that block is compared with the stored liquidname3 string, so one slot keeps only one kind of
 * block, and an empty name accepts any kind. The liquidslot3 count only rises while it is below 5,
 * so this path never pushes it past 5. ExtankpumpoutProcedure works on the same two keys in the
 * other direction.
 */
package net.mcreator.backpackpixel.procedures;

import net.mcreator.backpackpixel.network.BackpackPixelModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.registries.ForgeRegistries;

public class ExtankpumpinProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The match-or-empty name test is grouped on its own, so the count check and the last
		// check on the block apply whichever name branch passes. Example: with name "" and count
		// 4, the count becomes 5 and the name is set to this block's id. A second call then fails
		// because 5 < 5 is false.
		if ((ForgeRegistries.BLOCKS.getKey(world.m_6425_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_76188_().m_60734_()).toString()
				.equals(((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex
						.m_41784_().m_128461_("liquidname3")))
				|| (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.m_41784_()
						.m_128461_("liquidname3").isEmpty())
				&& (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.m_41784_()
						.m_128459_("liquidslot3") < 5
				&& world.m_6425_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_76188_().m_60819_().m_76170_()) {
			(entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.m_41784_()
					.m_128347_("liquidslot3", (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex
							.m_41784_().m_128459_("liquidslot3") + 1);
			(entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.m_41784_()
					.m_128359_("liquidname3", ForgeRegistries.BLOCKS.getKey(world.m_6425_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_76188_().m_60734_()).toString());
			// If the block state here has property f_61362_, only that property is set to false
			// and the block stays in place. Otherwise it is replaced by the default state of
			// Blocks.f_50016_. The name above was saved before this change.
			world.m_7731_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_61138_(BlockStateProperties.f_61362_)
					? world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_61124_(BlockStateProperties.f_61362_, false)
					: Blocks.f_50016_.m_49966_(), 3);
			// A sound plays only when world is a Level. m_5776_ picks between m_5594_, which takes
			// a null first argument and a BlockPos, and m_7785_, which takes raw coordinates.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bucket.fill")), SoundSource.NEUTRAL, (float) 1, (float) 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bucket.fill")), SoundSource.NEUTRAL,
							(float) 1, (float) 1, false);
				}
			}
		}
	}
}
