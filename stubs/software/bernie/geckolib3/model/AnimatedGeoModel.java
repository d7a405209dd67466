// Stand-in for GeckoLib 3 (see README): a model whose animations come from an animation file.
package software.bernie.geckolib3.model;

import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.model.provider.GeoModelProvider;

public abstract class AnimatedGeoModel<T extends IAnimatable> extends GeoModelProvider<T> {
	public abstract ResourceLocation getAnimationResource(T animatable);

	/**
	 * Runs the animatable's controllers; each animation they play must be in the animation file.
	 */
	public void setLivingAnimations(T animatable, Integer uniqueID) {
		String animations = read(getAnimationResource(animatable));
		for (AnimationController<?> controller : animatable.getFactory().getOrCreateAnimationData(uniqueID).getAnimationControllers().values()) {
			controller.process();
			if (controller.getCurrentAnimation() != null && !animations.contains("\"" + controller.getCurrentAnimation().animationName() + "\""))
				throw new IllegalStateException("Could not load animation: " + controller.getCurrentAnimation().animationName());
		}
	}
}
