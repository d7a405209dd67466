// Stand-in for GeckoLib 3 (see README): a model loaded from a .geo.json file.
package software.bernie.geckolib3.geo.render.built;

import net.minecraft.resources.ResourceLocation;

public record GeoModel(ResourceLocation location) {
	@Override
	public String toString() {
		return "model " + location;
	}
}
