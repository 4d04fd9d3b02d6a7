// Stand-in for Minecraft's ChestMenu: rows of nine slots over a container.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;

public class ChestMenu extends AbstractContainerMenu {
	private final Container container;
	private final int rows;

	/**
	 * Unlike Minecraft, builds no slots and checks no size.
	 */
	public ChestMenu(MenuType<?> type, int containerId, Inventory playerInventory, Container container, int rows) {
		super(type, containerId);
		this.container = container;
		this.rows = rows;
	}

	public Container getContainer() {
		return container;
	}

	public int getRowCount() {
		return rows;
	}
}
