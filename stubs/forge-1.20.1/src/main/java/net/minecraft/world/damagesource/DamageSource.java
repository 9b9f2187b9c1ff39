// Stand-in for Minecraft's DamageSource: written from backpack_pixel's calls, not the real class.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;
import net.minecraft.world.entity.Entity;

public record DamageSource(@Nullable Entity entity) {
	public Entity m_7639_() {
		return entity;
	}
}
