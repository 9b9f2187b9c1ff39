// Stand-in for Minecraft's Entity: written from backpack_pixel's calls, not the real class.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.attachment.IAttachmentHolder;
import net.neoforged.neoforge.capabilities.EntityCapability;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public abstract class Entity implements IAttachmentHolder {
	protected Level level;
	private double x, y, z;
	private float yRot, xRot;
	private boolean shiftKeyDown, removed;
	private final Map<AttachmentType<?>, Object> attachments = new LinkedHashMap<>();

	protected Entity(Level level) {
		this.level = level;
	}

	public Level level() {
		return level;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public BlockPos blockPosition() {
		return BlockPos.containing(x, y, z);
	}

	public double distanceToSqr(double px, double py, double pz) {
		return (x - px) * (x - px) + (y - py) * (y - py) + (z - pz) * (z - pz);
	}

	public float getYRot() {
		return yRot;
	}

	public void setYRot(float yRot) {
		this.yRot = yRot;
	}

	public float getXRot() {
		return xRot;
	}

	public void setXRot(float xRot) {
		this.xRot = xRot;
	}

	public Direction getDirection() {
		return Direction.fromYRot(yRot);
	}

	public boolean isShiftKeyDown() {
		return shiftKeyDown;
	}

	public void setShiftKeyDown(boolean down) {
		shiftKeyDown = down;
	}

	public boolean isAlive() {
		return !removed;
	}

	/**
	 * Only flags the entity and takes it out of the level's list; Minecraft also records a removal
	 * reason and notifies the level's callback.
	 */
	public void discard() {
		removed = true;
		level.entities.remove(this);
	}

	public RegistryAccess registryAccess() {
		return level.registryAccess();
	}

	@Nullable
	public <T, C> T getCapability(EntityCapability<T, C> capability, @Nullable C context) {
		return capability.getCapability(this, context);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T getData(AttachmentType<T> type) {
		return (T) attachments.computeIfAbsent(type, t -> type.create(this));
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T setData(AttachmentType<T> type, T data) {
		return (T) attachments.put(type, data);
	}

	public CompoundTag saveAttachments() {
		CompoundTag tag = new CompoundTag();
		attachments.forEach((type, value) -> {
			if (type.serializer() != null)
				tag.put(NeoForgeRegistries.ATTACHMENT_TYPES.getKey(type).toString(), writeData(type, value));
		});
		return tag;
	}

	@SuppressWarnings("unchecked")
	private <T> Tag writeData(AttachmentType<T> type, Object value) {
		return type.serializer().write((T) value, registryAccess());
	}

	public void loadAttachments(CompoundTag tag) {
		for (String key : tag.getAllKeys()) {
			AttachmentType<?> type = NeoForgeRegistries.ATTACHMENT_TYPES.get(net.minecraft.resources.ResourceLocation.parse(key));
			readData(type, tag.get(key));
		}
	}

	private <T> void readData(AttachmentType<T> type, Tag tag) {
		setData(type, type.serializer().read(this, tag, registryAccess()));
	}

	public Map<AttachmentType<?>, Object> attachments() {
		return attachments;
	}

	/**
	 * Does nothing here; Minecraft's entity tick runs the base per-tick update such as fire and
	 * portal handling.
	 */
	public void tick() {
	}
}
