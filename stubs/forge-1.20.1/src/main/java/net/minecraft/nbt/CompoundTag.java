// Stand-in for Minecraft's CompoundTag: written from backpack_pixel's calls, not the real class.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
	public final Map<String, Tag> map = new LinkedHashMap<>();

	public Tag m_128365_(String key, Tag value) {
		return map.put(key, value);
	}

	public Tag m_128423_(String key) {
		return map.get(key);
	}

	public void m_128347_(String key, double v) {
		map.put(key, new NumericTag((byte) 6, v));
	}

	public void putDouble(String key, double v) {
		m_128347_(key, v);
	}

	public void m_128405_(String key, int v) {
		map.put(key, new NumericTag((byte) 3, v));
	}

	public void m_128344_(String key, byte v) {
		map.put(key, new NumericTag((byte) 1, v));
	}

	public void m_128359_(String key, String v) {
		map.put(key, new StringTag(v));
	}

	public void putString(String key, String v) {
		m_128359_(key, v);
	}

	private Number num(String key) {
		return map.get(key) instanceof NumericTag n ? n.value() : 0;
	}

	public double m_128459_(String key) {
		return num(key).doubleValue();
	}

	public double getDouble(String key) {
		return m_128459_(key);
	}

	public int m_128451_(String key) {
		return num(key).intValue();
	}

	public byte m_128445_(String key) {
		return num(key).byteValue();
	}

	public String m_128461_(String key) {
		return map.get(key) instanceof StringTag s ? s.value() : "";
	}

	public String getString(String key) {
		return m_128461_(key);
	}

	public CompoundTag m_128469_(String key) {
		return map.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	/**
	 * The element type argument is ignored here, while Minecraft's getList returns an empty list
	 * when the stored list holds another tag type.
	 */
	public ListTag m_128437_(String key, int type) {
		return map.get(key) instanceof ListTag l ? l : new ListTag();
	}

	public boolean m_128441_(String key) {
		return map.containsKey(key);
	}

	public void m_128473_(String key) {
		map.remove(key);
	}

	public boolean m_128456_() {
		return map.isEmpty();
	}

	public CompoundTag m_6426_() {
		CompoundTag c = new CompoundTag();
		map.forEach((k, v) -> c.map.put(k, v.m_6426_()));
		return c;
	}

	public boolean equals(Object o) {
		return o instanceof CompoundTag c && c.map.equals(map);
	}

	public int hashCode() {
		return map.hashCode();
	}

	public String toString() {
		StringBuilder b = new StringBuilder("{");
		map.forEach((k, v) -> b.append(b.length() > 1 ? "," : "").append(k).append(':').append(v));
		return b.append('}').toString();
	}
}
