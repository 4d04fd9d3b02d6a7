// Stand-in for Minecraft's Container: a number of item slots.
package net.minecraft.world;

public interface Container {
	int getContainerSize();
}
