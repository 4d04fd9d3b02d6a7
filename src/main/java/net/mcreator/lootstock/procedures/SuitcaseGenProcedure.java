/*
 * Places a suitcase block at a position when that spot is air resting on a block that occludes,
 * then fills it with five configured items in random slots with random counts. Placement comes
 * first so that the follow-up server command has a block to write data into. The method reports
 * true in every case, whether it placed a block or not.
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

public class SuitcaseGenProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// Both conditions must hold: the target must be exactly air and the block below must
		// occlude. A stone floor passes, while a position with air beneath does not.
		if (world.getBlockState(BlockPos.containing(x, y, z)).getBlock() == Blocks.AIR && world.getBlockState(BlockPos.containing(x, y - 1, z)).canOcclude()) {
			BlockPos _bp = BlockPos.containing(x, y, z);
			BlockState _bs = ((Block) LootstockModBlocks.SUITCASE.get()).defaultBlockState();
			BlockState _bso = world.getBlockState(_bp);
			// Copies each property of the replaced state onto the suitcase state when the suitcase
			// block defines a property of the same name. A value the suitcase property rejects
			// throws, the exception is ignored, and the default stays.
			for (Property<?> __prop : _bso.getProperties()) {
				Property<?> _property = _bs.getBlock().getStateDefinition().getProperty(__prop.getName());
				if (_property != null && _bs.getValue(_property) != null)
					try {
						_bs = _bs.setValue((Property) _property, (Comparable) _bso.getValue(__prop));
					} catch (Exception e) {
					}
			}
			// UPDATE_ALL notifies neighbours and clients of the new block before the command looks
			// it up.
			world.setBlock(_bp, _bs, Block.UPDATE_ALL);
			// Runs only on a server level, from a silent source at (x, y, z) with owner
			// permission. Slots are drawn independently over 0..8 inclusive, so two items can fall
			// in the same slot. Counts span the configured min..max after each double is truncated
			// to int, and fall back to min when min is not below max.
			if (world instanceof ServerLevel _level)
				_level.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, LevelBasedPermissionSet.OWNER, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
						"data merge block ~ ~ ~ {Items:[{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + (String) LootstockConfiguration.SUITCASEITEM1.get() + "\",components:{"
								+ (String) LootstockConfiguration.SUITCASEITEM1TAG.get() + "},count:" + Mth.nextInt(RandomSource.create(), (int) ((double) LootstockConfiguration.SUITCASEMIN.get()),
										(int) ((double) LootstockConfiguration.SUITCASEMAX.get()))
								+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + (String) LootstockConfiguration.SUITCASEITEM2.get() + "\",components:{"
								+ (String) LootstockConfiguration.SUITCASEITEM2TAG.get() + "},count:" + Mth.nextInt(RandomSource.create(), (int) ((double) LootstockConfiguration.SUITCASEMIN.get()),
										(int) ((double) LootstockConfiguration.SUITCASEMAX.get()))
								+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + (String) LootstockConfiguration.SUITCASEITEM3.get() + "\",components:{"
								+ (String) LootstockConfiguration.SUITCASEITEM3TAG.get() + "},count:" + Mth.nextInt(RandomSource.create(), (int) ((double) LootstockConfiguration.SUITCASEMIN.get()),
										(int) ((double) LootstockConfiguration.SUITCASEMAX.get()))
								+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + (String) LootstockConfiguration.SUITCASEITEM4.get() + "\",components:{"
								+ (String) LootstockConfiguration.SUITCASEITEM4TAG.get() + "},count:" + Mth.nextInt(RandomSource.create(), (int) ((double) LootstockConfiguration.SUITCASEMIN.get()),
										(int) ((double) LootstockConfiguration.SUITCASEMAX.get()))
								+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + (String) LootstockConfiguration.SUITCASEITEM5.get() + "\",components:{"
								+ (String) LootstockConfiguration.SUITCASEITEM5TAG.get() + "},count:" + Mth.nextInt(RandomSource.create(), (int) ((double) LootstockConfiguration.SUITCASEMIN.get()),
										(int) ((double) LootstockConfiguration.SUITCASEMAX.get()))
								+ "b}]}");
		}
		// Returns true even when the spot did not qualify and nothing was placed.
		return true;
	}
}
