/*
 * Draws the slash entity on the client as a mob, using a chicken model built from a layer supplied
 * by the renderer context, a 0.5 shadow size and one fixed texture.
 */
package net.lorbevik.samurai.client.renderer;

import net.minecraft.client.model.ChickenModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.lorbevik.samurai.entity.SlashEntity;

public class SlashRenderer extends MobRenderer<SlashEntity, ChickenModel<SlashEntity>> {
	public SlashRenderer(EntityRendererProvider.Context renderManagerIn) {
		super(renderManagerIn, new ChickenModel<>(renderManagerIn.m_174023_(ModelLayers.f_171277_)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(SlashEntity entity) {
		// The entity argument is ignored, so every slash shares this one texture.
		return new ResourceLocation("final_samurai:textures/entities/summon_skeleton.png");
	}

}
