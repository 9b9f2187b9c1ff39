// Stand-in for Minecraft's Player: written from backpack_pixel's calls, not the real class.
package net.minecraft.world.entity.player;

import javax.annotation.Nullable;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.wrapper.InvWrapper;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	public final InventoryMenu f_36095_, inventoryMenu;
	public AbstractContainerMenu f_36096_, containerMenu;
	public int f_36079_, f_36078_;
	public float f_36080_;
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	private final LazyOptional<InvWrapper> invHandler = LazyOptional.of(() -> new InvWrapper(inventory));

	public Player(Level level) {
		super(level);
		f_36095_ = inventoryMenu = new InventoryMenu(inventory);
		setMenu(inventoryMenu);
	}

	public void setMenu(AbstractContainerMenu menu) {
		f_36096_ = containerMenu = menu;
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public ItemCooldowns m_36335_() {
		return cooldowns;
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? inventory.m_36056_() : inventory.f_35976_.get(0);
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		if (hand == InteractionHand.MAIN_HAND)
			inventory.f_35974_.set(inventory.f_35977_, stack);
		else
			inventory.f_35976_.set(0, stack);
	}

	public int m_36323_() {
		return f_36078_ >= 30 ? 112 + (f_36078_ - 30) * 9 : f_36078_ >= 15 ? 37 + (f_36078_ - 15) * 5 : 7 + f_36078_ * 2;
	}

	public void m_6756_(int points) {
		f_36079_ = Math.max(0, f_36079_ + points);
		float left = f_36080_ * m_36323_() + points;
		for (; left >= m_36323_(); f_36078_++)
			left -= m_36323_();
		for (; left < 0 && f_36078_ > 0; left += m_36323_())
			f_36078_--;
		f_36080_ = Math.max(0, left) / m_36323_();
	}

	/**
	 * Only clamps the level at zero; Minecraft also resets progress and total experience when the
	 * level would drop below zero.
	 */
	public void m_6749_(int levels) {
		f_36078_ = Math.max(0, f_36078_ + levels);
	}

	public abstract void m_5661_(Component message, boolean actionBar);

	public abstract void m_6915_();

	/**
	 * Always makes an entity at the player's position with no motion; Minecraft returns null for
	 * an empty stack and drops from near eye height.
	 */
	public ItemEntity m_36176_(ItemStack stack, boolean death) {
		ItemEntity e = new ItemEntity(m_9236_(), m_20185_(), m_20186_(), m_20189_(), stack);
		e.m_32010_(40);
		m_9236_().m_7967_(e);
		return e;
	}

	/**
	 * Minecraft also destroys vanishing-curse items before dropping the rest.
	 */
	protected void dropAll() {
		if (!m_9236_().m_46469_().m_46207_(GameRules.f_46133_))
			inventory.m_36071_();
	}

	/**
	 * One handler over the whole inventory for every side; Forge's player picks main, equipment or
	 * joined handlers by side, only while alive.
	 */
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		return cap == ForgeCapabilities.ITEM_HANDLER ? invHandler.cast() : super.getCapability(cap, side);
	}

	public CompoundTag save() {
		CompoundTag t = new CompoundTag();
		t.m_128365_("Inventory", inventory.m_36026_(new ListTag()));
		t.m_128405_("XpTotal", f_36079_);
		t.m_128405_("XpLevel", f_36078_);
		t.m_128347_("XpP", f_36080_);
		t.m_128365_("ForgeCaps", serializeCaps());
		return t;
	}

	public void load(CompoundTag t) {
		inventory.m_36035_(t.m_128437_("Inventory", 10));
		f_36079_ = t.m_128451_("XpTotal");
		f_36078_ = t.m_128451_("XpLevel");
		f_36080_ = (float) t.m_128459_("XpP");
		deserializeCaps(t.m_128469_("ForgeCaps"));
	}
}
