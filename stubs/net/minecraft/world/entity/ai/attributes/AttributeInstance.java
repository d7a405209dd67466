// Stand-in for Minecraft 1.20.1 (see README): one attribute of one entity; nothing here adds
// modifiers, so its value is its base value.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
	private final double baseValue;

	public AttributeInstance(double baseValue) {
		this.baseValue = baseValue;
	}

	public double getValue() {
		return baseValue;
	}
}
