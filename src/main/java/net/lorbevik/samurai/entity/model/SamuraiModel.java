/*
 * Gives GeckoLib fixed animation, geometry and texture locations in the final_samurai namespace,
 * so every samurai uses the same three whatever its state or animation.
 */
package net.lorbevik.samurai.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.lorbevik.samurai.entity.SamuraiEntity;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class SamuraiModel extends AnimatedGeoModel<SamuraiEntity> {
	@Override
	public ResourceLocation getAnimationResource(SamuraiEntity entity) {
		return new ResourceLocation("final_samurai", "animations/samurai.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SamuraiEntity entity) {
		return new ResourceLocation("final_samurai", "geo/samurai.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SamuraiEntity entity) {
		return new ResourceLocation("final_samurai", "textures/entities/samurai.png");
	}
}
