// Stand-in for Forge's ForgeRegistries: written from backpack_pixel's calls, not the real class.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;

public class ForgeRegistries {
	public static final Map<String, IForgeRegistry<?>> ALL = new LinkedHashMap<>();
	public static final IForgeRegistry<Block> BLOCKS = make("block", "air");
	public static final IForgeRegistry<Fluid> FLUIDS = make("fluid", "empty");
	public static final IForgeRegistry<Item> ITEMS = make("item", "air");
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = make("sound_event", null);
	public static final IForgeRegistry<MenuType<?>> MENU_TYPES = make("menu", null);
	public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = make("block_entity_type", null);

	static {
		// Only these few vanilla entries are filled in here, unlike Forge, whose registries hold
		// every vanilla block, fluid, item and sound event.
		vanilla(BLOCKS, "air", Blocks.f_50016_, "stone", Blocks.STONE, "dirt", Blocks.DIRT, "barrier", Blocks.f_50375_, "water", Blocks.WATER, "lava", Blocks.LAVA, "oak_slab", Blocks.OAK_SLAB);
		vanilla(FLUIDS, "empty", Fluids.EMPTY, "water", Fluids.WATER, "lava", Fluids.LAVA);
		vanilla(ITEMS, "air", Items.AIR, "stone", Items.STONE, "dirt", Items.DIRT, "barrier", Items.BARRIER, "bucket", Items.f_42446_, "water_bucket", Items.WATER_BUCKET, "lava_bucket", Items.LAVA_BUCKET);
		vanilla(SOUND_EVENTS, "item.bucket.fill", SoundEvent.m_262824_(new ResourceLocation("item.bucket.fill")), "item.bucket.empty", SoundEvent.m_262824_(new ResourceLocation("item.bucket.empty")));
	}

	private static <V> IForgeRegistry<V> make(String name, String defaultId) {
		IForgeRegistry<V> r = new IForgeRegistry<>(defaultId);
		ALL.put(name, r);
		return r;
	}

	@SuppressWarnings("unchecked")
	private static <V> void vanilla(IForgeRegistry<V> r, Object... pairs) {
		for (int i = 0; i < pairs.length; i += 2)
			r.register(new ResourceLocation((String) pairs[i]), (V) pairs[i + 1]);
	}

	@SuppressWarnings("unchecked")
	public static <V> IForgeRegistry<V> get(String name) {
		return (IForgeRegistry<V>) ALL.computeIfAbsent(name, n -> new IForgeRegistry<>(null));
	}
}
