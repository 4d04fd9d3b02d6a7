/*
 * Defines a placeable container block backed by a LockerBlockEntity: placing it runs
 * LockerSpawnProcedure with the coordinates and placer, random ticks run LockerResetProcedure, and
 * an empty-hand use opens the locker's menu on the server side.
 */
package net.mcreator.lootstock.block;

import net.mcreator.lootstock.block.entity.LockerBlockEntity;
import net.mcreator.lootstock.procedures.LockerResetProcedure;
import net.mcreator.lootstock.procedures.LockerSpawnProcedure;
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

public class LockerBlock extends Block implements EntityBlock {
	/**
	 * Turning on random ticks here means every locker gets randomTick calls, without callers
	 * adding it to the properties they pass.
	 */
	public LockerBlock(BlockBehaviour.Properties properties) {
		super(properties.randomTicks());
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new LockerBlockEntity(pos, state);
	}

	@Override
	public void setPlacedBy(Level world, BlockPos pos, BlockState blockstate, LivingEntity entity, ItemStack itemstack) {
		LockerSpawnProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity);
	}

	@Override
	protected void randomTick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		LockerResetProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	protected InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		// The menu is opened only server side and synced to the client; if the position holds no
		// LockerBlockEntity nothing opens, but SUCCESS still counts the click as handled.
		if (!world.isClientSide() && world.getBlockEntity(pos) instanceof LockerBlockEntity blockEntity)
			entity.openMenu(blockEntity);
		return InteractionResult.SUCCESS;
	}
}
