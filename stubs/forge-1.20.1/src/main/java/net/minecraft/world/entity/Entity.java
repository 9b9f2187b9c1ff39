// Stand-in for Minecraft's Entity: written from backpack_pixel's calls, not the real class.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public abstract class Entity extends CapabilityProvider {
	private Level level;
	private double x, y, z;
	private float yRot;
	private boolean shift, removed;

	/**
	 * Takes only the level, unlike Minecraft's Entity constructor, which also takes an entity
	 * type; position and rotation start at zero.
	 */
	public Entity(Level level) {
		this.level = level;
		gatherCapabilities(null, Entity.class);
	}

	public Level m_9236_() {
		return level;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public BlockPos m_20183_() {
		return BlockPos.m_274561_(x, y, z);
	}

	public float m_146908_() {
		return yRot;
	}

	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	public Direction m_6350_() {
		return Direction.m_122364_(yRot);
	}

	public boolean m_6144_() {
		return shift;
	}

	public void m_20260_(boolean shift) {
		this.shift = shift;
	}

	public boolean m_6084_() {
		return !removed;
	}

	public void m_146870_() {
		removed = true;
		level.entities.remove(this);
	}

	public void revive() {
		removed = false;
	}
}
