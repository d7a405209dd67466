/*
 * Registers one sound event whose location, final_samurai:katana_swing, matches its registry name;
 * the supplier runs only when the sound registry fires, so KATANA_SWING holds nothing usable
 * before then.
 */
package net.lorbevik.samurai.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FinalSamuraiModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS,
			"final_samurai");
	public static final RegistryObject<SoundEvent> KATANA_SWING = REGISTRY.register("katana_swing",
			() -> SoundEvent.m_262824_(new ResourceLocation("final_samurai", "katana_swing")));
}
