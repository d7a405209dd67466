// Stand-in for Minecraft 1.20.1 (see README): the vanilla items the mod uses.
package net.minecraft.world.item;

public class Items {
	public static final Item ARROW = new Item(new Item.Properties());
}
