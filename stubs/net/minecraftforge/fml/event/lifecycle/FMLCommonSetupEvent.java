// Stand-in for Forge 47 (see README): common setup. The stand-in sets mods up one after another
// on the main thread, so work queued for that thread runs at once.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
	public void enqueueWork(Runnable work) {
		work.run();
	}
}
