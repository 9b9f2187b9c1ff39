// Stand-in for Minecraft's DataComponents: written from backpack_pixel's calls, not the real class.
package net.minecraft.core.component;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.ItemContainerContents;

/**
 * Defines only two of Minecraft's components, each stored as a plain tag rather than through
 * codecs.
 */
public class DataComponents {
	public static final Map<String, DataComponentType<?>> BY_ID = new HashMap<>();
	public static final DataComponentType<CustomData> CUSTOM_DATA = register("minecraft:custom_data", CustomData::copyTag, t -> CustomData.of((CompoundTag) t));
	public static final DataComponentType<ItemContainerContents> CONTAINER = register("minecraft:container", ItemContainerContents::save, t -> ItemContainerContents.load((ListTag) t));

	private static <T> DataComponentType<T> register(String id, Function<T, Tag> write, Function<Tag, T> read) {
		DataComponentType<T> type = new DataComponentType<>(id, write, read);
		BY_ID.put(id, type);
		return type;
	}
}
