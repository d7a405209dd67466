/*
 * Client-only mod-bus subscriber that binds each registered entity type to its renderer
 * constructor, so the client can draw samurai and slash entities.
 */
package net.lorbevik.finalsamurai.init;

import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.lorbevik.finalsamurai.client.renderer.SamuraiRenderer;
import net.lorbevik.finalsamurai.client.renderer.SlashRenderer;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FinalSamuraiModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The .get() calls need the types already registered, which holds by the time this event
		// fires.
		event.registerEntityRenderer(FinalSamuraiModEntities.SAMURAI.get(), SamuraiRenderer::new);
		event.registerEntityRenderer(FinalSamuraiModEntities.SLASH.get(), SlashRenderer::new);
	}
}
