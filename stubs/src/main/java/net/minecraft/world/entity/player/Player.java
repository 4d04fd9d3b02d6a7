// Stand-in for Minecraft's Player: its abilities, its inventory and the menu it has open.
package net.minecraft.world.entity.player;

import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class Player extends LivingEntity {
	private final Abilities abilities = new Abilities();
	private final Inventory inventory = new Inventory();
	public AbstractContainerMenu containerMenu;

	public Abilities getAbilities() {
		return abilities;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public void openMenu(MenuProvider provider) {
		containerMenu = provider.createMenu(1, inventory, this);
	}
}
