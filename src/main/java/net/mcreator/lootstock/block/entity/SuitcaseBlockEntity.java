/*
 * Stores the nine item slots of the suitcase block, persisting them with the block and displaying
 * them in a one-row chest menu of the mod's own menu type. Inherited container code works on the
 * slots through getItems and setItems, and loadAdditional and saveAdditional write the list to and
 * from storage.
 */
package net.mcreator.lootstock.block.entity;

import net.mcreator.lootstock.init.LootstockModBlockEntities;
import net.mcreator.lootstock.init.LootstockModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class SuitcaseBlockEntity extends RandomizableContainerBlockEntity {
	/**
	 * Nine slots match the one row given to ChestMenu below, and getContainerSize follows this
	 * list's length.
	 */
	private NonNullList<ItemStack> stacks = NonNullList.withSize(9, ItemStack.EMPTY);

	public SuitcaseBlockEntity(BlockPos position, BlockState state) {
		super(LootstockModBlockEntities.SUITCASE.get(), position, state);
	}

	@Override
	protected void loadAdditional(ValueInput valueInput) {
		super.loadAdditional(valueInput);
		// Creating a new list at the current size drops earlier contents, so slots absent from the
		// saved data come back empty rather than stale.
		this.stacks = NonNullList.withSize(this.getContainerSize(), ItemStack.EMPTY);
		ContainerHelper.loadAllItems(valueInput, this.stacks);
	}

	@Override
	protected void saveAdditional(ValueOutput valueOutput) {
		super.saveAdditional(valueOutput);
		ContainerHelper.saveAllItems(valueOutput, this.stacks);
	}

	@Override
	public int getContainerSize() {
		return stacks.size();
	}

	@Override
	protected Component getDefaultName() {
		return Component.translatable("block.lootstock.suitcase");
	}

	@Override
	protected AbstractContainerMenu createMenu(int id, Inventory inventory) {
		// A single row yields 1 × 9 = 9 menu slots, matching the list size.
		return new ChestMenu(LootstockModMenus.SUITCASE_GUI.get(), id, inventory, this, 1);
	}

	@Override
	protected NonNullList<ItemStack> getItems() {
		return this.stacks;
	}

	@Override
	protected void setItems(NonNullList<ItemStack> stacks) {
		this.stacks = stacks;
	}
}
