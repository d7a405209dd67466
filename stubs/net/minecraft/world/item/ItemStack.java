// Stand-in for Minecraft 1.20.1 (see README): an item in a slot or drawn in the world.
package net.minecraft.world.item;

public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null);
	private final Item item;

	public ItemStack(Item item) {
		this.item = item;
	}

	@Override
	public String toString() {
		return item == null ? "nothing" : "item " + item;
	}
}
