// Stand-in for NeoForge's MutableDataComponentHolder: written from backpack_pixel's calls, not the real class.
package net.neoforged.neoforge.common;

import net.minecraft.core.component.DataComponentHolder;
import net.minecraft.core.component.DataComponentType;

public interface MutableDataComponentHolder extends DataComponentHolder {
	<T> T set(DataComponentType<? super T> type, T value);

	<T> T remove(DataComponentType<? extends T> type);
}
