// Stand-in for Minecraft's BlockItem: written from backpack_pixel's calls, not the real class.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	private final Block block;

	public BlockItem(Block block, Properties properties) {
		super(properties);
		this.block = block;
		// Registers in BY_BLOCK on construction; Minecraft fills its block-to-item map when items
		// are registered.
		BY_BLOCK.put(block, this);
	}

	public Block m_40614_() {
		return block;
	}

	public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> list, TooltipFlag flag) {
		block.m_5871_(stack, level, list, flag);
	}

	public String m_5524_() {
		return block.m_7705_();
	}
}
