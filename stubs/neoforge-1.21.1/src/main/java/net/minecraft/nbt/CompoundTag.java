// Stand-in for Minecraft's CompoundTag: written from backpack_pixel's calls, not the real class.
package net.minecraft.nbt;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class CompoundTag implements Tag {
	/**
	 * Keys stay sorted here, while Minecraft's CompoundTag keeps them in a hash map.
	 */
	final Map<String, Object> values = new TreeMap<>();

	public void put(String key, Tag value) {
		values.put(key, value);
	}

	public void putString(String key, String value) {
		values.put(key, value);
	}

	public void putDouble(String key, double value) {
		values.put(key, value);
	}

	public void putInt(String key, int value) {
		values.put(key, value);
	}

	/**
	 * Strings and numbers are held as raw values, so this gives null for them, where Minecraft
	 * returns the matching tag object.
	 */
	public Tag get(String key) {
		return values.get(key) instanceof Tag t ? t : null;
	}

	public String getString(String key) {
		return values.get(key) instanceof String s ? s : "";
	}

	public double getDouble(String key) {
		return values.get(key) instanceof Number n ? n.doubleValue() : 0;
	}

	public int getInt(String key) {
		return values.get(key) instanceof Number n ? n.intValue() : 0;
	}

	public boolean getBoolean(String key) {
		return getInt(key) != 0;
	}

	public CompoundTag getCompound(String key) {
		return values.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	public ListTag getList(String key) {
		return values.get(key) instanceof ListTag l ? l : new ListTag();
	}

	public boolean contains(String key) {
		return values.containsKey(key);
	}

	public void remove(String key) {
		values.remove(key);
	}

	public Set<String> getAllKeys() {
		return values.keySet();
	}

	public boolean isEmpty() {
		return values.isEmpty();
	}

	@Override
	public CompoundTag copy() {
		CompoundTag c = new CompoundTag();
		values.forEach((k, v) -> c.values.put(k, Tag.copyValue(v)));
		return c;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundTag c && c.values.equals(values);
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder("{");
		values.forEach((k, v) -> b.append(b.length() > 1 ? "," : "").append(k).append(':').append(v instanceof String s ? '"' + s + '"' : v instanceof Double ? v + "d" : v));
		return b.append('}').toString();
	}
}
