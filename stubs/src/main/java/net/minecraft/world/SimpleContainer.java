// Stand-in for Minecraft's SimpleContainer: a container of its own slots.
package net.minecraft.world;

public class SimpleContainer implements Container {
	private final int size;

	public SimpleContainer(int size) {
		this.size = size;
	}

	@Override
	public int getContainerSize() {
		return size;
	}
}
