// Stand-in for Minecraft's Items: only air, the item of a block with none.
package net.minecraft.world.item;

public class Items {
	public static final Item AIR = new Item(new Item.Properties());
}
