/*
 * Fills the container block at a given position with five configured items, each in a random slot
 * with a random count, and then marks that block so the fill is not repeated. A "reset" number in
 * the block entity's persistent data gates the work. The fill runs only while that number reads
 * zero or less, and afterwards it is set to 1. The fill itself is a server command string, built
 * from configuration values and run at the block's position.
 */
package net.mcreator.lootstock.procedures;

import net.mcreator.lootstock.configuration.LootstockConfiguration;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.permissions.LevelBasedPermissionSet;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class MilitaryBoxResetProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Reads the gate. A missing block entity yields -1 and a block entity without the key
		// yields 0, so both pass, while a stored 1 skips everything. Example: a first call on a
		// fresh box reads 0, fills, and writes 1; a second call reads 1 and returns.
		if (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "reset") <= 0) {
			// The command runs only on a server level, from a silent source at (x, y, z) with
			// owner permission, so "~ ~ ~" names this block. Slots come from Mth.nextInt over 0..8
			// inclusive and are drawn independently, so two entries may share a slot. Counts run
			// from the configured min to max with each double truncated to int (2.9 becomes 2).
			// When min is not below max, the count is simply min.
			if (world instanceof ServerLevel _level)
				_level.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, LevelBasedPermissionSet.OWNER, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
						"data merge block ~ ~ ~ {Items:[{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\""
								+ (String) LootstockConfiguration.MILITARY_BOXITEM1.get() + "\",components:{"
								+ (String) LootstockConfiguration.MILITARY_BOXITEM1TAG.get() + "},count:" + Mth.nextInt(RandomSource.create(), (int) ((double) LootstockConfiguration.MILITARY_BOXMIN.get()),
										(int) ((double) LootstockConfiguration.MILITARY_BOXMAX.get()))
								+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + (String) LootstockConfiguration.MILITARY_BOXITEM2.get() + "\",components:{"
								+ (String) LootstockConfiguration.MILITARY_BOXITEM2TAG.get() + "},count:" + Mth.nextInt(RandomSource.create(), (int) ((double) LootstockConfiguration.MILITARY_BOXMIN.get()),
										(int) ((double) LootstockConfiguration.MILITARY_BOXMAX.get()))
								+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + (String) LootstockConfiguration.MILITARY_BOXITEM3.get() + "\",components:{"
								+ (String) LootstockConfiguration.MILITARY_BOXITEM3TAG.get() + "},count:" + Mth.nextInt(RandomSource.create(), (int) ((double) LootstockConfiguration.MILITARY_BOXMIN.get()),
										(int) ((double) LootstockConfiguration.MILITARY_BOXMAX.get()))
								+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + (String) LootstockConfiguration.MILITARY_BOXITEM4.get() + "\",components:{"
								+ (String) LootstockConfiguration.MILITARY_BOXITEM4TAG.get() + "},count:" + Mth.nextInt(RandomSource.create(), (int) ((double) LootstockConfiguration.MILITARY_BOXMIN.get()),
										(int) ((double) LootstockConfiguration.MILITARY_BOXMAX.get()))
								+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + (String) LootstockConfiguration.MILITARY_BOXITEM5.get() + "\",components:{"
								+ (String) LootstockConfiguration.MILITARY_BOXITEM5TAG.get() + "},count:" + Mth.nextInt(RandomSource.create(), (int) ((double) LootstockConfiguration.MILITARY_BOXMIN.get()),
										(int) ((double) LootstockConfiguration.MILITARY_BOXMAX.get()))
								+ "b}]}");
			// The flag is written even if the command was not run. It needs a block entity;
			// without one the gate keeps reading -1, and a later call fills again.
			if (!world.isClientSide()) {
				BlockPos _bp = BlockPos.containing(x, y, z);
				BlockEntity _blockEntity = world.getBlockEntity(_bp);
				BlockState _bs = world.getBlockState(_bp);
				if (_blockEntity != null)
					_blockEntity.getPersistentData().putDouble("reset", 1);
				// Sending an update with the same old and new state pushes the changed
				// block-entity data out to clients.
				if (world instanceof Level _level)
					_level.sendBlockUpdated(_bp, _bs, _bs, Block.UPDATE_ALL);
			}
		}
	}

	/**
	 * Returns the stored number for tag, 0 when the key is absent, or -1 when no block entity
	 * exists at pos.
	 */
	private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getDoubleOr(tag, 0);
		return -1;
	}
}
