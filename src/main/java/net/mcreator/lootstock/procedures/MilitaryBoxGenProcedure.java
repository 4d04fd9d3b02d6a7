/*
 * Places a military box on an empty air block that rests on an occluding block, then stocks it
 * with five configured item entries. The block is set first so that the following data merge
 * command, aimed at ~ ~ ~ of the same position, finds the placed box there instead of air. Slots
 * are drawn from 0 to 8 inclusive and counts from MILITARY_BOXMIN to MILITARY_BOXMAX, with each
 * item's component text spliced between braces. The method returns true whether or not anything
 * was placed.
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

/**
 * Holds no state; its single static method reads the world and configuration on each call.
 */
public class MilitaryBoxGenProcedure {
	/**
	 * Coordinates may be fractional and are floored to a block position. The boolean result
	 * carries no information, because every path returns true.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// The comparison is by block identity with Blocks.AIR, so cave air or any other
		// replaceable block at the spot makes the method skip placement.
		if (world.getBlockState(BlockPos.containing(x, y, z)).getBlock() == Blocks.AIR) {
			// The block directly below must occlude, which keeps boxes from being placed floating
			// or on non-occluding blocks. For example, y = 64.5 checks the spot at 64 and the
			// support at 63.
			if (world.getBlockState(BlockPos.containing(x, y - 1, z)).canOcclude()) {
				{
					// BlockPos.containing floors each coordinate, so (10.7, 64.0, -3.2) becomes
					// (10, 64, -4).
					BlockPos _bp = BlockPos.containing(x, y, z);
					BlockState _bs = ((Block) LootstockModBlocks.MILITARY_BOX.get()).defaultBlockState();
					// By the earlier check this is the air state being replaced.
					BlockState _bso = world.getBlockState(_bp);
					// carry over matching properties from the replaced state
					for (Property<?> _propertyOld : _bso.getProperties()) {
						// Looks up each old property by name in the box's state definition. The
						// result is null when the box has no property with that name, and the old
						// property is then skipped.
						Property _propertyNew = _bs.getBlock().getStateDefinition().getProperty(_propertyOld.getName());
						if (_propertyNew != null && _bs.getValue(_propertyNew) != null)
							try {
								// setValue throws when the old value is not allowed for the new
								// property. The catch swallows that, so the property keeps the
								// box's default value.
								_bs = _bs.setValue(_propertyNew, _bso.getValue(_propertyOld));
							} catch (Exception e) {
							}
					}
					// UPDATE_ALL notifies neighbours and sends the change to clients. This has to
					// run before the command, which needs the box already in place at the
					// position.
					world.setBlock(_bp, _bs, Block.UPDATE_ALL);
				}
				// Without a ServerLevel, the box is placed but left empty. Each of the five slots
				// is rolled independently from 0 to 8, so two entries can land in the same slot.
				// With min 2 and max 5, each count is one of 2, 3, 4 or 5, written as a byte tag.
				if (world instanceof ServerLevel _level)
					_level.getServer().getCommands().performPrefixedCommand(
							new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, LevelBasedPermissionSet.OWNER, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
									"data merge block ~ ~ ~ {Items:[{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + LootstockConfiguration.MILITARY_BOXITEM1.get() + "\",components:{"
											+ LootstockConfiguration.MILITARY_BOXITEM1TAG.get() + "},count:" + Mth.nextInt(RandomSource.create(), LootstockConfiguration.MILITARY_BOXMIN.get().intValue(),
													LootstockConfiguration.MILITARY_BOXMAX.get().intValue())
											+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + LootstockConfiguration.MILITARY_BOXITEM2.get() + "\",components:{"
											+ LootstockConfiguration.MILITARY_BOXITEM2TAG.get() + "},count:" + Mth.nextInt(RandomSource.create(), LootstockConfiguration.MILITARY_BOXMIN.get().intValue(),
													LootstockConfiguration.MILITARY_BOXMAX.get().intValue())
											+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + LootstockConfiguration.MILITARY_BOXITEM3.get() + "\",components:{"
											+ LootstockConfiguration.MILITARY_BOXITEM3TAG.get() + "},count:" + Mth.nextInt(RandomSource.create(), LootstockConfiguration.MILITARY_BOXMIN.get().intValue(),
													LootstockConfiguration.MILITARY_BOXMAX.get().intValue())
											+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + LootstockConfiguration.MILITARY_BOXITEM4.get() + "\",components:{"
											+ LootstockConfiguration.MILITARY_BOXITEM4TAG.get() + "},count:" + Mth.nextInt(RandomSource.create(), LootstockConfiguration.MILITARY_BOXMIN.get().intValue(),
													LootstockConfiguration.MILITARY_BOXMAX.get().intValue())
											+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + LootstockConfiguration.MILITARY_BOXITEM5.get() + "\",components:{"
											+ LootstockConfiguration.MILITARY_BOXITEM5TAG.get() + "},count:" + Mth.nextInt(RandomSource.create(), LootstockConfiguration.MILITARY_BOXMIN.get().intValue(),
													LootstockConfiguration.MILITARY_BOXMAX.get().intValue())
											+ "b}]}");
			}
		}
		// Reached on every path, including when the spot was not air or the support did not
		// occlude.
		return true;
	}
}
