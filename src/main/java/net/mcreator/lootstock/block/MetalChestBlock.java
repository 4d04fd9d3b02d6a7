/*
 * Defines a placeable container block whose storage is a MetalChestBlockEntity: placement hands
 * the coordinates and placer to MetalChestSpawnProcedure, random ticks call
 * MetalChestResetProcedure, and using it with an empty hand opens the chest's menu on the server.
 */
package net.mcreator.lootstock.block;

import net.mcreator.lootstock.block.entity.MetalChestBlockEntity;
import net.mcreator.lootstock.procedures.MetalChestResetProcedure;
import net.mcreator.lootstock.procedures.MetalChestSpawnProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class MetalChestBlock extends Block implements EntityBlock {
	/**
	 * Random ticks are switched on for every instance here, so randomTick below fires regardless
	 * of the properties the caller supplies.
	 */
	public MetalChestBlock(BlockBehaviour.Properties properties) {
		super(properties.randomTicks());
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new MetalChestBlockEntity(pos, state);
	}

	@Override
	public void setPlacedBy(Level world, BlockPos pos, BlockState blockstate, LivingEntity entity, ItemStack itemstack) {
		MetalChestSpawnProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity);
	}

	@Override
	protected void randomTick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		MetalChestResetProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	protected InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		// Opening happens only on the server, which then syncs the menu to the client; a missing
		// or different block entity opens nothing, while SUCCESS is returned in every case.
		if (!world.isClientSide() && world.getBlockEntity(pos) instanceof MetalChestBlockEntity blockEntity)
			entity.openMenu(blockEntity);
		return InteractionResult.SUCCESS;
	}
}
