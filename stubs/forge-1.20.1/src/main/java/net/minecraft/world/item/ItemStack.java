// Stand-in for Minecraft's ItemStack: written from backpack_pixel's calls, not the real class.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityProvider;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack extends CapabilityProvider {
	public static final ItemStack f_41583_ = new ItemStack(null), EMPTY = f_41583_;
	private final Item item;
	private int count;
	private CompoundTag tag;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this(item, count, null);
	}

	public ItemStack(ItemLike item, int count, @Nullable CompoundTag capNBT) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
		if (this.item != null) {
			gatherCapabilities(this.item.initCapabilities(this, capNBT), null);
			if (capNBT != null)
				deserializeCaps(capNBT);
		}
	}

	public Item m_41720_() {
		return item == null ? Items.AIR : item;
	}

	public Item getItem() {
		return m_41720_();
	}

	public boolean m_41619_() {
		return item == null || item == Items.AIR || count <= 0;
	}

	public int m_41613_() {
		return m_41619_() ? 0 : count;
	}

	public int getCount() {
		return m_41613_();
	}

	public void m_41764_(int count) {
		this.count = count;
	}

	public void setCount(int count) {
		m_41764_(count);
	}

	public void m_41769_(int n) {
		count += n;
	}

	public void m_41774_(int n) {
		count -= n;
	}

	public int m_41741_() {
		return m_41720_().getMaxStackSize(this);
	}

	public int getMaxStackSize() {
		return m_41741_();
	}

	public ItemStack m_41777_() {
		if (m_41619_())
			return f_41583_;
		ItemStack c = new ItemStack(item, count, serializeCaps());
		c.tag = tag == null ? null : tag.m_6426_();
		return c;
	}

	public ItemStack copy() {
		return m_41777_();
	}

	public ItemStack m_41620_(int n) {
		int k = Math.min(n, m_41613_());
		ItemStack c = m_41777_();
		c.m_41764_(k);
		m_41774_(k);
		return c;
	}

	public CompoundTag m_41783_() {
		return tag;
	}

	public CompoundTag getTag() {
		return tag;
	}

	public void m_41751_(@Nullable CompoundTag tag) {
		this.tag = tag;
	}

	public CompoundTag m_41784_() {
		if (tag == null)
			tag = new CompoundTag();
		return tag;
	}

	public CompoundTag getOrCreateTag() {
		return m_41784_();
	}

	public boolean m_204117_(TagKey<Item> key) {
		return key.contains(m_41720_());
	}

	public boolean is(TagKey<Item> key) {
		return m_204117_(key);
	}

	/**
	 * Ignores any custom display name in the tag, which Minecraft's hover name shows first.
	 */
	public Component m_41611_() {
		return m_41720_().m_7626_(this);
	}

	public CompoundTag m_41739_(CompoundTag t) {
		t.m_128359_("id", ForgeRegistries.ITEMS.getKey(m_41720_()).toString());
		t.m_128344_("Count", (byte) count);
		if (tag != null)
			t.m_128365_("tag", tag.m_6426_());
		CompoundTag caps = serializeCaps();
		if (!caps.m_128456_())
			t.m_128365_("ForgeCaps", caps);
		return t;
	}

	public static ItemStack m_41712_(CompoundTag t) {
		ItemStack s = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(t.m_128461_("id"))), t.m_128445_("Count"), t.m_128441_("ForgeCaps") ? t.m_128469_("ForgeCaps") : null);
		if (t.m_128441_("tag"))
			s.tag = t.m_128469_("tag").m_6426_();
		return s.m_41619_() ? f_41583_ : s;
	}

	public static boolean m_41656_(ItemStack a, ItemStack b) {
		return a.m_41720_() == b.m_41720_();
	}

	public static boolean m_150942_(ItemStack a, ItemStack b) {
		return m_41656_(a, b) && Objects.equals(a.tag, b.tag) && a.serializeCaps().equals(b.serializeCaps());
	}

	public static boolean m_41728_(ItemStack a, ItemStack b) {
		return a.m_41619_() && b.m_41619_() || a.m_41613_() == b.m_41613_() && m_150942_(a, b);
	}

	public InteractionResultHolder<ItemStack> m_41682_(Level level, Player player, InteractionHand hand) {
		return m_41720_().m_7203_(level, player, hand);
	}

	public void m_41666_(Level level, Entity entity, int slot, boolean selected) {
		if (!m_41619_())
			m_41720_().m_6883_(this, level, entity, slot, selected);
	}

	/**
	 * Gives only the name, the item's hover text and the Forge event's changes; Minecraft also
	 * adds rarity styling, enchantment, attribute and advanced lines.
	 */
	public List<Component> m_41651_(@Nullable Player player, TooltipFlag flag) {
		List<Component> list = new ArrayList<>();
		list.add(m_41611_());
		m_41720_().m_7373_(this, player == null ? null : player.m_9236_(), list, flag);
		MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(this, player, list, flag));
		return list;
	}

	/**
	 * Appends the tag, while Minecraft's toString gives only the count and item.
	 */
	public String toString() {
		return m_41619_() ? "empty" : count + " " + m_41720_() + (tag == null || tag.m_128456_() ? "" : " " + tag);
	}
}
