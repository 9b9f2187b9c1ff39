/*
 * Declares the mod's two sound events in a deferred register, which creates them once the register
 * is attached to the mod event bus.
 */
package net.mcreator.backpackpixel.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BackpackPixelModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "backpack_pixel");
	/**
	 * The registry key and the event's own id share namespace and path, so the sound is looked up
	 * under one name.
	 */
	public static final RegistryObject<SoundEvent> OPENBACKPACK = REGISTRY.register("openbackpack", () -> SoundEvent.m_262824_(new ResourceLocation("backpack_pixel", "openbackpack")));
	public static final RegistryObject<SoundEvent> CLOSEBACKPACK = REGISTRY.register("closebackpack", () -> SoundEvent.m_262824_(new ResourceLocation("backpack_pixel", "closebackpack")));
}
