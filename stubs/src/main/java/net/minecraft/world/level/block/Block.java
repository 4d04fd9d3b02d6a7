// Stand-in for Minecraft's Block: its default state and its block item.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

public class Block extends BlockBehaviour {
	public static final int UPDATE_ALL = 3;

	/**
	 * This is always empty, so unlike Minecraft, no block gets properties from
	 * createBlockStateDefinition and every state has none.
	 */
	private final StateDefinition stateDefinition = new StateDefinition(Map.of());
	private final BlockState defaultBlockState = new BlockState(this, Map.of());

	public Block(Properties properties) {
		super(properties);
	}

	public BlockState defaultBlockState() {
		return defaultBlockState;
	}

	public StateDefinition getStateDefinition() {
		return stateDefinition;
	}

	public Item asItem() {
		return Item.BY_BLOCK.getOrDefault(this, Items.AIR);
	}
}
