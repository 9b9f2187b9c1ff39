// Stand-in for Minecraft's Inventory: written from backpack_pixel's calls, not the real class.
package net.minecraft.world.entity.player;

import java.util.List;
import java.util.function.Predicate;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
	public int f_35977_;
	public final Player f_35978_;

	public Inventory(Player player) {
		this.f_35978_ = player;
	}

	private List<NonNullList<ItemStack>> parts() {
		return List.of(f_35974_, f_35975_, f_35976_);
	}

	public ItemStack m_36056_() {
		return f_35974_.get(f_35977_);
	}

	public int m_6643_() {
		return 41;
	}

	public ItemStack m_8020_(int slot) {
		for (NonNullList<ItemStack> p : parts()) {
			if (slot < p.size())
				return p.get(slot);
			slot -= p.size();
		}
		return ItemStack.f_41583_;
	}

	public void m_6836_(int slot, ItemStack stack) {
		for (NonNullList<ItemStack> p : parts()) {
			if (slot < p.size()) {
				p.set(slot, stack);
				return;
			}
			slot -= p.size();
		}
	}

	public int m_36050_() {
		for (int i = 0; i < 36; i++)
			if (f_35974_.get(i).m_41619_())
				return i;
		return -1;
	}

	public boolean m_36054_(ItemStack stack) {
		if (stack.m_41619_())
			return false;
		int before = stack.m_41613_();
		int[] order = new int[37];
		order[0] = f_35977_;
		order[1] = 40;
		for (int i = 0, k = 2; i < 36; i++)
			if (i != f_35977_)
				order[k++] = i;
		for (int i : order) {
			ItemStack s = m_8020_(i);
			if (!s.m_41619_() && ItemStack.m_150942_(s, stack)) {
				int move = Math.min(stack.m_41613_(), s.m_41741_() - s.m_41613_());
				if (move > 0) {
					s.m_41769_(move);
					stack.m_41774_(move);
				}
			}
		}
		for (int free; !stack.m_41619_() && (free = m_36050_()) >= 0;)
			f_35974_.set(free, stack.m_41620_(stack.m_41741_()));
		return stack.m_41613_() < before;
	}

	public void m_150079_(ItemStack stack) {
		m_36054_(stack);
		if (!stack.m_41619_())
			f_35978_.m_36176_(stack, false);
	}

	/**
	 * This stub ignores the craft container and the menu's carried stack, which Minecraft's
	 * version also counts or clears.
	 */
	public int m_36022_(Predicate<ItemStack> test, int max, Container craft) {
		int found = 0;
		for (int i = 0; i < m_6643_(); i++) {
			ItemStack s = m_8020_(i);
			if (!s.m_41619_() && test.test(s)) {
				int n = max <= 0 ? s.m_41613_() : Math.min(max - found, s.m_41613_());
				found += n;
				if (max != 0)
					s.m_41774_(n);
			}
		}
		return found;
	}

	public int clearOrCountMatchingItems(Predicate<ItemStack> test, int max, Container craft) {
		return m_36022_(test, max, craft);
	}

	public void m_36071_() {
		for (int i = 0; i < m_6643_(); i++)
			if (!m_8020_(i).m_41619_()) {
				f_35978_.m_36176_(m_8020_(i), true);
				m_6836_(i, ItemStack.f_41583_);
			}
	}

	/**
	 * Saves armor and offhand under flat slot numbers 36 to 40, whereas Minecraft stores armor
	 * from 100 up and the offhand at 150.
	 */
	public ListTag m_36026_(ListTag list) {
		for (int i = 0; i < m_6643_(); i++)
			if (!m_8020_(i).m_41619_()) {
				CompoundTag t = new CompoundTag();
				t.m_128405_("Slot", i);
				list.add(m_8020_(i).m_41739_(t));
			}
		return list;
	}

	/**
	 * Unlike Minecraft, this keeps slots the list does not name instead of clearing the inventory
	 * first.
	 */
	public void m_36035_(ListTag list) {
		for (int i = 0; i < list.size(); i++)
			m_6836_(list.m_128728_(i).m_128451_("Slot"), ItemStack.m_41712_(list.m_128728_(i)));
	}
}
