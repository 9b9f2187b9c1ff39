/*
 * Pumps one unit from the block at (x, y, z) into a backpack-tagged stack held by the entity. The
 * count is kept under liquidslot3 and the block's registry key under liquidname3. After the name,
 * capacity and m_76170_ checks pass, it updates the stack, replaces the world block and plays the
 * bucket fill sound.
 */
package net.mcreator.backpackpixel.procedures;

import net.mcreator.backpackpixel.init.BackpackPixelModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.registries.ForgeRegistries;

public class ExtankhandpumpinProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		ItemStack pack = ItemStack.f_41583_;
		// Takes the m_21205_ stack if it has the backpack tag; otherwise it takes the m_21206_
		// stack without testing it, and the tag check in the next condition rejects that stack if
		// it is untagged.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("backpack_pixel:backpack")))) {
			pack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
		} else {
			pack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_);
		}
		// Capacity is 7 for the EXTANKAS item and 5 otherwise: a plain pack at 4 passes 4 < 5 and
		// goes to 5, and the next call stops at 5 < 5. An empty liquidname3 accepts any block;
		// once it is set, only the same registry key passes.
		if (pack.m_204117_(ItemTags.create(new ResourceLocation("backpack_pixel:backpack")))
				&& (ForgeRegistries.BLOCKS.getKey(world.m_6425_(BlockPos.m_274561_(x, y, z)).m_76188_().m_60734_()).toString().equals(pack.m_41784_().m_128461_("liquidname3"))
						|| pack.m_41784_().m_128461_("liquidname3").isEmpty())
				&& pack.m_41784_().m_128459_("liquidslot3") < (pack.m_41720_() == BackpackPixelModItems.EXTANKAS.get() ? 7 : 5)
				&& world.m_6425_(BlockPos.m_274561_(x, y, z)).m_76188_().m_60819_().m_76170_()) {
			pack.m_41784_().m_128347_("liquidslot3", pack.m_41784_().m_128459_("liquidslot3") + 1);
			// The key is read before the next line replaces the block; reversing the two lines
			// would store the key of the replacement block instead.
			pack.m_41784_().m_128359_("liquidname3", ForgeRegistries.BLOCKS.getKey(world.m_6425_(BlockPos.m_274561_(x, y, z)).m_76188_().m_60734_()).toString());
			// If the block state has property f_61362_, only that property is set to false;
			// otherwise the whole block is replaced with Blocks.f_50016_'s default state.
			world.m_7731_(BlockPos.m_274561_(x, y, z), world.m_8055_(BlockPos.m_274561_(x, y, z)).m_61138_(BlockStateProperties.f_61362_) ? world.m_8055_(BlockPos.m_274561_(x, y, z)).m_61124_(BlockStateProperties.f_61362_, false) : Blocks.f_50016_.m_49966_(), 3);
			if (world instanceof Level _level) {
				// When m_5776_ is false the sound goes through m_5594_ with a null player at the
				// block position; otherwise m_7785_ plays it at the raw coordinates.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bucket.fill")), SoundSource.NEUTRAL, (float) 1, (float) 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bucket.fill")), SoundSource.NEUTRAL, (float) 1, (float) 1, false);
				}
			}
		}
	}
}
