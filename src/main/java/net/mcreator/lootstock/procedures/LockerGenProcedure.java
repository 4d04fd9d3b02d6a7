/*
 * Places a locker block on an empty spot that has an occluding block beneath, then fills it with
 * five random stacks from the locker settings. Placement happens first and the data merge command
 * runs afterwards at the same position, so the command finds the new locker's block data. The
 * method returns true in every case, whether or not a locker was placed.
 */
package net.mcreator.lootstock.procedures;

import net.mcreator.lootstock.configuration.LootstockConfiguration;
import net.mcreator.lootstock.init.LootstockModBlocks;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.permissions.LevelBasedPermissionSet;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class LockerGenProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// Only plain air counts as empty, compared by block identity; any other block, including
		// other air variants, leaves the position untouched.
		if (world.getBlockState(BlockPos.containing(x, y, z)).getBlock() == Blocks.AIR) {
			// canOcclude on the block below is the support test, so no locker is generated over
			// air or other non-occluding blocks.
			if ((world.getBlockState(BlockPos.containing(x, y - 1, z))).canOcclude()) {
				BlockPos _pos = BlockPos.containing(x, y, z);
				BlockState _bs = LootstockModBlocks.LOCKER.get().defaultBlockState();
				BlockState _bso = world.getBlockState(_pos);
				// Each property of the old state whose name the locker also defines is copied
				// over. A value the locker's property rejects throws, is skipped, and leaves the
				// locker's default in place.
				for (Property<?> _propertyOld : _bso.getProperties()) {
					Property _property = _bs.getBlock().getStateDefinition().getProperty(_propertyOld.getName());
					if (_property != null && _bs.getValue(_property) != null)
						try {
							_bs = _bs.setValue(_property, _bso.getValue(_propertyOld));
						} catch (Exception e) {
						}
				}
				// UPDATE_ALL notifies neighbours and sends the change to clients.
				world.setBlock(_pos, _bs, Block.UPDATE_ALL);
				if (world instanceof ServerLevel _level) {
					// The source is at (x, y, z) with owner permission and suppressed output. Five
					// entries each get a slot in 0..8 and a count from LOCKERMIN to LOCKERMAX
					// inclusive, or LOCKERMIN alone when it is not below LOCKERMAX. With min 2 and
					// max 4, each count is 2, 3 or 4.
					_level.getServer().getCommands().performPrefixedCommand(
							new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, LevelBasedPermissionSet.OWNER, "",
									Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
							"data merge block ~ ~ ~ {Items:[{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + (LootstockConfiguration.LOCKERITEM1.get()) + "\",components:{"
									+ (LootstockConfiguration.LOCKERITEM1TAG.get()) + "},count:"
									+ Mth.nextInt(RandomSource.create(), LootstockConfiguration.LOCKERMIN.get().intValue(), LootstockConfiguration.LOCKERMAX.get().intValue())
									+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + (LootstockConfiguration.LOCKERITEM2.get()) + "\",components:{"
									+ (LootstockConfiguration.LOCKERITEM2TAG.get()) + "},count:"
									+ Mth.nextInt(RandomSource.create(), LootstockConfiguration.LOCKERMIN.get().intValue(), LootstockConfiguration.LOCKERMAX.get().intValue())
									+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + (LootstockConfiguration.LOCKERITEM3.get()) + "\",components:{"
									+ (LootstockConfiguration.LOCKERITEM3TAG.get()) + "},count:"
									+ Mth.nextInt(RandomSource.create(), LootstockConfiguration.LOCKERMIN.get().intValue(), LootstockConfiguration.LOCKERMAX.get().intValue())
									+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + (LootstockConfiguration.LOCKERITEM4.get()) + "\",components:{"
									+ (LootstockConfiguration.LOCKERITEM4TAG.get()) + "},count:"
									+ Mth.nextInt(RandomSource.create(), LootstockConfiguration.LOCKERMIN.get().intValue(), LootstockConfiguration.LOCKERMAX.get().intValue())
									+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + (LootstockConfiguration.LOCKERITEM5.get()) + "\",components:{"
									+ (LootstockConfiguration.LOCKERITEM5TAG.get()) + "},count:"
									+ Mth.nextInt(RandomSource.create(), LootstockConfiguration.LOCKERMIN.get().intValue(), LootstockConfiguration.LOCKERMAX.get().intValue())
									+ "b}]}");
				}
			}
		}
		return true;
	}
}
