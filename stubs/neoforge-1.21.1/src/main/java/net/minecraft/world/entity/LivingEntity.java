// Stand-in for Minecraft's LivingEntity: written from backpack_pixel's calls, not the real class.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

public abstract class LivingEntity extends Entity {
	public float yBodyRot, yHeadRot, yHeadRotO;
	public boolean swinging;
	private int swingTime;
	private float health = 20;

	protected LivingEntity(Level level) {
		super(level);
	}

	public abstract ItemStack getItemInHand(InteractionHand hand);

	public abstract void setItemInHand(InteractionHand hand, ItemStack stack);

	public ItemStack getMainHandItem() {
		return getItemInHand(InteractionHand.MAIN_HAND);
	}

	public ItemStack getOffhandItem() {
		return getItemInHand(InteractionHand.OFF_HAND);
	}

	public void swing(InteractionHand hand) {
		if (!swinging || swingTime >= 3 || swingTime < 0) {
			swingTime = -1;
			swinging = true;
		}
	}

	protected void updateSwingTime() {
		if (swinging && ++swingTime >= 6) {
			swingTime = 0;
			swinging = false;
		}
	}

	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		this.health = health;
	}

	@Override
	public boolean isAlive() {
		return super.isAlive() && health > 0;
	}

	/**
	 * No armor or invulnerability cooldown applies; damage comes straight off a health field that
	 * starts at 20.
	 */
	public boolean hurt(DamageSource source, float amount) {
		if (level.isClientSide || !isAlive())
			return false;
		LivingIncomingDamageEvent incoming = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source, amount));
		if (incoming.isCanceled() || incoming.getAmount() <= 0)
			return false;
		LivingDamageEvent.Pre pre = NeoForge.EVENT_BUS.post(new LivingDamageEvent.Pre(this, source, incoming.getAmount()));
		health = Math.max(0, health - Math.max(0, pre.getNewDamage()));
		NeoForge.EVENT_BUS.post(new LivingDamageEvent.Post(this, source, pre.getNewDamage()));
		if (health <= 0)
			die(source);
		return pre.getNewDamage() > 0;
	}

	public void die(DamageSource source) {
		// A canceled death event sets health to 1 in this stub; Minecraft only returns and leaves
		// health as it was.
		if (NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, source)).isCanceled())
			health = 1;
		else
			dropEquipment();
	}

	protected void dropEquipment() {
	}

	public void kill() {
		hurt(new DamageSource("genericKill", null), Float.MAX_VALUE);
	}
}
