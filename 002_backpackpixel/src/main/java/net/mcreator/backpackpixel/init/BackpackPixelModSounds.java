/*
 * Registers the backpack open and close sound events in a deferred register under the
 * backpack_pixel namespace. The register has to be attached to the mod event bus before either
 * holder can resolve.
 */
package net.mcreator.backpackpixel.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BackpackPixelModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "backpack_pixel");
	/**
	 * Variable-range events have no fixed distance, so how far the sound carries scales with the
	 * volume it is played at. The location repeats the registry name so the event id matches its
	 * entry.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> OPENBACKPACK = REGISTRY.register("openbackpack", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("backpack_pixel", "openbackpack")));
	public static final DeferredHolder<SoundEvent, SoundEvent> CLOSEBACKPACK = REGISTRY.register("closebackpack", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("backpack_pixel", "closebackpack")));
}
