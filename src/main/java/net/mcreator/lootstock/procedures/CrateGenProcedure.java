/*
 * Places a crate on an empty spot that rests on an occluding block, then stocks it with five
 * configured items through a server data merge command. The order matters: the merge targets
 * whatever block is at x, y, z, so the crate must exist there before the command runs. The fill
 * happens only inside the placement branch. The items, component text and CRATEMIN..CRATEMAX count
 * range are the same settings CrateResetProcedure uses.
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

public class CrateGenProcedure {
	/**
	 * Always returns true, whether or not a crate was placed, so a caller cannot tell from the
	 * result whether the spot qualified.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// Only plain air passes the first test, since cave air is a different block. The block
		// below must report canOcclude, so glass underneath, for example, rejects the spot.
		if ((world.getBlockState(BlockPos.containing(x, y, z))).getBlock() == Blocks.AIR
				&& (world.getBlockState(BlockPos.containing(x, y - 1, z))).canOcclude()) {
			{
				BlockPos _pos = BlockPos.containing(x, y, z);
				// Starts from the crate's default property values, which the loop below overrides
				// wherever a name matches.
				BlockState _bs = ((Block) LootstockModBlocks.CRATE.get()).defaultBlockState();
				BlockState _bso = world.getBlockState(_pos);
				// carry over matching block state properties from the replaced block
				for (Property<?> _propertyOld : _bso.getProperties()) {
					// Matching is by name only. If a same-named property rejects the old value,
					// setValue throws and the empty catch keeps the crate's default for that
					// property.
					Property<?> _property = _bs.getBlock().getStateDefinition().getProperty(_propertyOld.getName());
					if (_property != null && _bs.getValue(_property) != null)
						try {
							_bs = _bs.setValue((Property) _property, (Comparable) _bso.getValue(_propertyOld));
						} catch (Exception e) {
						}
				}
				// UPDATE_ALL notifies neighbours and sends the change to clients.
				world.setBlock(_pos, _bs, Block.UPDATE_ALL);
			}
			// Outside a ServerLevel the crate is still placed but left empty, because the fill
			// needs the server's command dispatcher.
			if (world instanceof ServerLevel _level)
				_level
						.getServer()
						.getCommands()
						.performPrefixedCommand(
								new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, LevelBasedPermissionSet.OWNER, "", Component.literal(""),
										_level.getServer(), null).withSuppressedOutput(),
								"data merge block ~ ~ ~ {Items:[{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\""
										+ (LootstockConfiguration.CRATEITEM1.get() + "\",components:{" + (LootstockConfiguration.CRATEITEM1TAG.get()) + "},count:"
												+ Mth.nextInt(RandomSource.create(), ((LootstockConfiguration.CRATEMIN.get()).intValue()),
														((LootstockConfiguration.CRATEMAX.get()).intValue())))
										+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\""
										+ (LootstockConfiguration.CRATEITEM2.get() + "\",components:{" + (LootstockConfiguration.CRATEITEM2TAG.get()) + "},count:"
												+ Mth.nextInt(RandomSource.create(), ((LootstockConfiguration.CRATEMIN.get()).intValue()),
														((LootstockConfiguration.CRATEMAX.get()).intValue())))
										+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\""
										+ (LootstockConfiguration.CRATEITEM3.get() + "\",components:{" + (LootstockConfiguration.CRATEITEM3TAG.get()) + "},count:"
												+ Mth.nextInt(RandomSource.create(), ((LootstockConfiguration.CRATEMIN.get()).intValue()),
														((LootstockConfiguration.CRATEMAX.get()).intValue())))
										+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\""
										+ (LootstockConfiguration.CRATEITEM4.get() + "\",components:{" + (LootstockConfiguration.CRATEITEM4TAG.get()) + "},count:"
												+ Mth.nextInt(RandomSource.create(), ((LootstockConfiguration.CRATEMIN.get()).intValue()),
														((LootstockConfiguration.CRATEMAX.get()).intValue())))
										+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\""
										+ (LootstockConfiguration.CRATEITEM5.get() + "\",components:{" + (LootstockConfiguration.CRATEITEM5TAG.get()) + "},count:"
												+ Mth.nextInt(RandomSource.create(), ((LootstockConfiguration.CRATEMIN.get()).intValue()),
														((LootstockConfiguration.CRATEMAX.get()).intValue())))
										+ "b}" + "]}");
		}
		return true;
	}
}
