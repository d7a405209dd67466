/*
 * Binds a renderer to each of the three entity types: the samurai and slash use the mod's own
 * renderers, and slasharrow reuses the game's thrown-item renderer. The subscriber is limited to
 * the client side, so a dedicated server never registers it.
 */
package net.lorbevik.samurai.init;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.lorbevik.samurai.client.renderer.SamuraiRenderer;
import net.lorbevik.samurai.client.renderer.SlashRenderer;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FinalSamuraiModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The get() calls work because renderer registration happens
		// after the entity types are registered.
		event.registerEntityRenderer(FinalSamuraiModEntities.SAMURAI.get(), SamuraiRenderer::new);
		event.registerEntityRenderer(FinalSamuraiModEntities.SLASH.get(), SlashRenderer::new);
		event.registerEntityRenderer(FinalSamuraiModEntities.SLASHARROW.get(), ThrownItemRenderer::new);
	}

}
