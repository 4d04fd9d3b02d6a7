// Stand-in for Minecraft's Level: block states by position (air where none was set), and the
// block entity of each block that has one.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements LevelAccessor {
	private final boolean isClientSide;
	private final Map<BlockPos, BlockState> states = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

	protected Level(boolean isClientSide) {
		this.isClientSide = isClientSide;
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		return states.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		// Flags are ignored and no updates are sent. Unlike Minecraft, which keeps the block
		// entity while the block stays the same, this makes a new block entity even when only the
		// state's properties change.
		states.put(pos, state);
		if (state.getBlock() instanceof EntityBlock entityBlock)
			blockEntities.put(pos, entityBlock.newBlockEntity(pos, state));
		else
			blockEntities.remove(pos);
		return true;
	}

	@Override
	public BlockEntity getBlockEntity(BlockPos pos) {
		return blockEntities.get(pos);
	}

	@Override
	public boolean isClientSide() {
		return isClientSide;
	}

	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}
}
