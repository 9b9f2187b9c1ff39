// Stand-in for Minecraft's DataComponentType: written from backpack_pixel's calls, not the real class.
package net.minecraft.core.component;

import java.util.function.Function;

import net.minecraft.nbt.Tag;

public final class DataComponentType<T> {
	final String id;
	final Function<T, Tag> write;
	final Function<Tag, T> read;

	DataComponentType(String id, Function<T, Tag> write, Function<Tag, T> read) {
		this.id = id;
		this.write = write;
		this.read = read;
	}

	public Tag write(T value) {
		return write.apply(value);
	}

	public T read(Tag tag) {
		return read.apply(tag);
	}

	@Override
	public String toString() {
		return id;
	}
}
