// Stand-in for Minecraft 1.20.1 (see README): the chicken's model, baked from its layer.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class ChickenModel<T extends Entity> extends EntityModel<T> {
	private final ModelPart root;

	public ChickenModel(ModelPart root) {
		this.root = root;
	}

	@Override
	public String toString() {
		return "chicken model " + root.layer();
	}
}
