// Stand-in for Minecraft's ItemStack: written from backpack_pixel's calls, not the real class.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.capabilities.ItemCapability;
import net.neoforged.neoforge.common.MutableDataComponentHolder;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

import host.Data;

public final class ItemStack implements MutableDataComponentHolder {
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	private final Item item;
	private int count;
	private final Map<DataComponentType<?>, Object> components = new LinkedHashMap<>();

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.asItem();
		this.count = count;
	}

	public Item getItem() {
		return isEmpty() ? Items.AIR : item;
	}

	public boolean isEmpty() {
		return this == EMPTY || item == null || item == Items.AIR || count <= 0;
	}

	public int getCount() {
		return isEmpty() ? 0 : count;
	}

	public void setCount(int count) {
		if (this != EMPTY)
			this.count = count;
	}

	public void grow(int n) {
		setCount(count + n);
	}

	public void shrink(int n) {
		grow(-n);
	}

	public ItemStack split(int n) {
		ItemStack part = copyWithCount(Math.min(n, getCount()));
		shrink(part.getCount());
		return part;
	}

	public ItemStack copy() {
		return copyWithCount(getCount());
	}

	public ItemStack copyWithCount(int n) {
		if (isEmpty() || n <= 0)
			return EMPTY;
		ItemStack copy = new ItemStack(item, n);
		copy.components.putAll(components);
		return copy;
	}

	public int getMaxStackSize() {
		// Uses only the item's default; Minecraft reads the stack's max-stack-size component, so a
		// per-stack override has no effect here.
		return getItem().getDefaultMaxStackSize();
	}

	public boolean is(Item other) {
		return getItem() == other;
	}

	public boolean is(TagKey<Item> tag) {
		return Data.inTag("item", tag.location(), BuiltInRegistries.ITEM.getKey(getItem()));
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T get(DataComponentType<? extends T> type) {
		return (T) components.get(type);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T set(DataComponentType<? super T> type, T value) {
		return this == EMPTY ? null : (T) components.put(type, value);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T remove(DataComponentType<? extends T> type) {
		return (T) components.remove(type);
	}

	@Nullable
	public <T, C> T getCapability(ItemCapability<T, C> capability, @Nullable C context) {
		return capability.getCapability(this, context);
	}

	@Nullable
	public <T> T getCapability(ItemCapability<T, Void> capability) {
		return capability.getCapability(this, null);
	}

	public Component getHoverName() {
		// Ignores a custom name component; Minecraft returns that name first when the stack has
		// one.
		return getItem().getName(this);
	}

	public List<Component> getTooltipLines(Item.TooltipContext context, @Nullable Player player, TooltipFlag flag) {
		List<Component> lines = new ArrayList<>();
		lines.add(getHoverName());
		// Adds only the name, the item's own hover text and the tooltip event; Minecraft also adds
		// lines built from components, such as enchantments, attributes and lore.
		getItem().appendHoverText(this, context, lines, flag);
		NeoForge.EVENT_BUS.post(new ItemTooltipEvent(this, player, lines, flag, context));
		return lines;
	}

	public Tag saveOptional(HolderLookup.Provider registries) {
		return isEmpty() ? new CompoundTag() : save(registries);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public Tag save(HolderLookup.Provider registries) {
		CompoundTag tag = new CompoundTag();
		tag.putString("id", BuiltInRegistries.ITEM.getKey(item).toString());
		tag.putInt("count", count);
		CompoundTag comps = new CompoundTag();
		components.forEach((type, value) -> comps.put(type.toString(), ((DataComponentType) type).write(value)));
		if (!comps.isEmpty())
			tag.put("components", comps);
		return tag;
	}

	public static ItemStack parseOptional(HolderLookup.Provider registries, CompoundTag tag) {
		return tag.isEmpty() ? EMPTY : parse(registries, tag).orElse(EMPTY);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static Optional<ItemStack> parse(HolderLookup.Provider registries, Tag tag) {
		CompoundTag c = (CompoundTag) tag;
		ResourceLocation id = ResourceLocation.parse(c.getString("id"));
		if (!BuiltInRegistries.ITEM.containsKey(id))
			return Optional.empty();
		ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.get(id), c.getInt("count"));
		CompoundTag comps = c.getCompound("components");
		for (String key : comps.getAllKeys()) {
			DataComponentType type = DataComponents.BY_ID.get(key);
			stack.components.put(type, type.read(comps.get(key)));
		}
		return Optional.of(stack);
	}

	public static boolean isSameItem(ItemStack a, ItemStack b) {
		return a.getItem() == b.getItem();
	}

	public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
		return isSameItem(a, b) && (a.isEmpty() && b.isEmpty() || Objects.equals(a.components, b.components));
	}

	public static boolean matches(ItemStack a, ItemStack b) {
		return a.getCount() == b.getCount() && isSameItemSameComponents(a, b);
	}

	@Override
	public String toString() {
		return getCount() + " " + getItem();
	}
}
