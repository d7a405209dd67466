package net.lorbevik.samurai;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.lorbevik.samurai.init.FinalSamuraiModEntities;
import net.lorbevik.samurai.init.FinalSamuraiModItems;
import net.lorbevik.samurai.init.FinalSamuraiModSounds;

@Mod("final_samurai")
public class FinalSamuraiMod {
	public FinalSamuraiMod() {
		// The registers create their entries only once they are attached to the mod event bus.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		FinalSamuraiModSounds.REGISTRY.register(bus);
		FinalSamuraiModItems.REGISTRY.register(bus);
		FinalSamuraiModEntities.REGISTRY.register(bus);
	}
}
