/*
 * Restocks a metal chest once: if the block entity at the position has no positive reset value in
 * its persistent data, ten configured stacks are written in by a silent owner-level data merge
 * command, and reset is then set to 1 so later calls skip the block. The check reads through
 * getBlockNBTNumber, and the same METAL_CHEST settings used for placement supply ids, components
 * and counts. Traced: on a first call the tag is absent, the value is 0, the chest is filled and
 * flagged; on a second call the value is 1 and nothing happens.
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

public class MetalChestResetProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The test passes both for 0, a missing tag, and for -1, no block entity at all, so a
		// position without a block entity still reaches the command and the flag step.
		if (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "reset") <= 0) {
			if (world instanceof ServerLevel _level) {
				_level.getServer()
						.getCommands()
						.performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, LevelBasedPermissionSet.OWNER, "", Component.literal(""), _level.getServer(), null)
								.withSuppressedOutput(), "data merge block ~ ~ ~ {Items:[{Slot:" + Mth.nextInt(RandomSource.create(), 0, 17) + ",id:\"" + (LootstockConfiguration.METAL_CHESTITEM1.get()) + "\",components:{"
										+ (LootstockConfiguration.METAL_CHESTITEM1TAG.get()) + "},count:" + Mth.nextInt(RandomSource.create(), LootstockConfiguration.METAL_CHESTMIN.get().intValue(), LootstockConfiguration.METAL_CHESTMAX.get().intValue())
										+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 17) + ",id:\"" + (LootstockConfiguration.METAL_CHESTITEM2.get()) + "\",components:{" + (LootstockConfiguration.METAL_CHESTITEM2TAG.get()) + "},count:"
										+ Mth.nextInt(RandomSource.create(), LootstockConfiguration.METAL_CHESTMIN.get().intValue(), LootstockConfiguration.METAL_CHESTMAX.get().intValue()) + "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 17) + ",id:\""
										+ (LootstockConfiguration.METAL_CHESTITEM3.get()) + "\",components:{" + (LootstockConfiguration.METAL_CHESTITEM3TAG.get()) + "},count:" + Mth.nextInt(RandomSource.create(), LootstockConfiguration.METAL_CHESTMIN.get().intValue(), LootstockConfiguration.METAL_CHESTMAX.get().intValue())
										+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 17) + ",id:\"" + (LootstockConfiguration.METAL_CHESTITEM4.get()) + "\",components:{" + (LootstockConfiguration.METAL_CHESTITEM4TAG.get()) + "},count:"
										+ Mth.nextInt(RandomSource.create(), LootstockConfiguration.METAL_CHESTMIN.get().intValue(), LootstockConfiguration.METAL_CHESTMAX.get().intValue()) + "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 17) + ",id:\""
										+ (LootstockConfiguration.METAL_CHESTITEM5.get()) + "\",components:{" + (LootstockConfiguration.METAL_CHESTITEM5TAG.get()) + "},count:" + Mth.nextInt(RandomSource.create(), LootstockConfiguration.METAL_CHESTMIN.get().intValue(), LootstockConfiguration.METAL_CHESTMAX.get().intValue())
										+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 17) + ",id:\"" + (LootstockConfiguration.METAL_CHESTITEM6.get()) + "\",components:{" + (LootstockConfiguration.METAL_CHESTITEM6TAG.get()) + "},count:"
										+ Mth.nextInt(RandomSource.create(), LootstockConfiguration.METAL_CHESTMIN.get().intValue(), LootstockConfiguration.METAL_CHESTMAX.get().intValue()) + "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 17) + ",id:\""
										+ (LootstockConfiguration.METAL_CHESTITEM7.get()) + "\",components:{" + (LootstockConfiguration.METAL_CHESTITEM7TAG.get()) + "},count:" + Mth.nextInt(RandomSource.create(), LootstockConfiguration.METAL_CHESTMIN.get().intValue(), LootstockConfiguration.METAL_CHESTMAX.get().intValue())
										+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 17) + ",id:\"" + (LootstockConfiguration.METAL_CHESTITEM8.get()) + "\",components:{" + (LootstockConfiguration.METAL_CHESTITEM8TAG.get()) + "},count:"
										+ Mth.nextInt(RandomSource.create(), LootstockConfiguration.METAL_CHESTMIN.get().intValue(), LootstockConfiguration.METAL_CHESTMAX.get().intValue()) + "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 17) + ",id:\""
										+ (LootstockConfiguration.METAL_CHESTITEM9.get()) + "\",components:{" + (LootstockConfiguration.METAL_CHESTITEM9TAG.get()) + "},count:" + Mth.nextInt(RandomSource.create(), LootstockConfiguration.METAL_CHESTMIN.get().intValue(), LootstockConfiguration.METAL_CHESTMAX.get().intValue())
										+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 17) + ",id:\"" + (LootstockConfiguration.METAL_CHESTITEM10.get()) + "\",components:{" + (LootstockConfiguration.METAL_CHESTITEM10TAG.get()) + "},count:"
										+ Mth.nextInt(RandomSource.create(), LootstockConfiguration.METAL_CHESTMIN.get().intValue(), LootstockConfiguration.METAL_CHESTMAX.get().intValue()) + "b}]}");
			}
			// The flag is written only on the server side and only after the command, so it marks
			// a chest that has been given its loot; with no block entity nothing is stored and the
			// next call tries again.
			if (!world.isClientSide()) {
				BlockPos _bp = BlockPos.containing(x, y, z);
				BlockEntity _blockEntity = world.getBlockEntity(_bp);
				BlockState _bs = world.getBlockState(_bp);
				if (_blockEntity != null)
					_blockEntity.getPersistentData().putDouble("reset", 1);
				// Calling sendBlockUpdated with the unchanged state passes the block to clients
				// again after its persistent data has changed.
				if (world instanceof Level _level)
					_level.sendBlockUpdated(_bp, _bs, _bs, Block.UPDATE_ALL);
			}
		}
	}

	/**
	 * Reads a numeric tag from the block entity's persistent data: the stored value, 0 when the
	 * tag is absent, or -1 when the position holds no block entity.
	 */
	private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getDoubleOr(tag, 0);
		return -1;
	}
}
