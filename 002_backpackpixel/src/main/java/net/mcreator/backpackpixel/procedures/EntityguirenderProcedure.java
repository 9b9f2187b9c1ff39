/*
 * Returns the given entity unchanged, and null for null input.
 */
package net.mcreator.backpackpixel.procedures;

import net.minecraft.world.entity.Entity;

public class EntityguirenderProcedure {
	public static Entity execute(Entity entity) {
		if (entity == null)
			return null;
		return entity;
	}
}
