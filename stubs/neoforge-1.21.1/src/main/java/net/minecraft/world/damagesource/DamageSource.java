// Stand-in for Minecraft's DamageSource: written from backpack_pixel's calls, not the real class.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

public class DamageSource {
	@Nullable
	private final Entity causingEntity;

	public DamageSource(String msgId, @Nullable Entity causingEntity) {
		this.causingEntity = causingEntity;
	}

	@Nullable
	public Entity getEntity() {
		return causingEntity;
	}

}
