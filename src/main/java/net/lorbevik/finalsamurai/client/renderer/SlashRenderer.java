/*
 * Client renderer for slash entities: draws them with a mob renderer built around a chicken model
 * and one fixed texture, and is bound to the slash type in FinalSamuraiModEntityRenderers.
 */
package net.lorbevik.finalsamurai.client.renderer;

import net.minecraft.client.model.ChickenModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.lorbevik.finalsamurai.entity.SlashEntity;

public class SlashRenderer extends MobRenderer<SlashEntity, ChickenModel<SlashEntity>> {
    public SlashRenderer(EntityRendererProvider.Context context) {
        // The model is built from the layer the context supplies; 0.5f is the mob renderer's
        // shadow radius.
        super(context, new ChickenModel(context.m_174023_(ModelLayers.f_171277_)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(SlashEntity entity) {
        // Every slash entity gets this same texture, whatever its state.
        return new ResourceLocation("final_samurai:textures/entities/summon_skeleton.png");
    }
}
