// Stand-in for Minecraft's LivingEntity: written from backpack_pixel's calls, not the real class.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class LivingEntity extends Entity {
	public boolean f_20911_;
	private int swingTime;
	private float health = 20;

	public LivingEntity(Level level) {
		super(level);
	}

	/**
	 * Always empty here, and the setter below discards its stack, unlike Minecraft.
	 */
	public ItemStack m_21120_(InteractionHand hand) {
		return ItemStack.f_41583_;
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
	}

	public ItemStack m_21205_() {
		return m_21120_(InteractionHand.MAIN_HAND);
	}

	public ItemStack getMainHandItem() {
		return m_21205_();
	}

	public ItemStack m_21206_() {
		return m_21120_(InteractionHand.OFF_HAND);
	}

	public ItemStack getOffhandItem() {
		return m_21206_();
	}

	public void m_6674_(InteractionHand hand) {
		swingTime = -1;
		f_20911_ = true;
	}

	public void updateSwingTime() {
		if (f_20911_ && ++swingTime >= 6) {
			swingTime = 0;
			f_20911_ = false;
		}
	}

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float health) {
		this.health = health;
	}

	public boolean m_6469_(DamageSource source, float amount) {
		LivingHurtEvent e = new LivingHurtEvent(this, source, amount);
		MinecraftForge.EVENT_BUS.post(e);
		if (e.getAmount() <= 0)
			return false;
		health -= e.getAmount();
		if (health <= 0)
			m_6667_(source);
		return true;
	}

	/**
	 * Posts the death event without checking whether it was canceled, which in Forge stops the
	 * death.
	 */
	public void m_6667_(DamageSource source) {
		MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
		dropAll();
	}

	protected void dropAll() {
	}
}
