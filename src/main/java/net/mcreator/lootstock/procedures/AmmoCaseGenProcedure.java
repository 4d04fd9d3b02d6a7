/*
 * Places an ammo case at a spot during generation and fills it with five configured items. The
 * block is placed only where the position holds air and the block below occludes, so a case never
 * replaces another block and always stands on a solid surface. A data merge command run at the
 * position then writes each item with a random slot from 0 to 8 and a count between the ammo-case
 * minimum and maximum.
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

public class AmmoCaseGenProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		{
			BlockPos _bp = BlockPos.containing(x, y, z);
			// Only plain Blocks.AIR passes this check. Cave air, void air and any other block
			// leave the world unchanged, but true is still returned.
			if (world.getBlockState(_bp).getBlock() == Blocks.AIR && world.getBlockState(BlockPos.containing(x, y - 1, z)).canOcclude()) {
				BlockPos _pos = BlockPos.containing(x, y, z);
				// Starts from the case's default state, then copies over each property of the
				// replaced state whose name the case also defines. A setValue failure, such as a
				// value the case does not allow, is swallowed and that property keeps its default.
				BlockState _bs = ((Block) LootstockModBlocks.AMMO_CASE.get()).defaultBlockState();
				BlockState _bso = world.getBlockState(_pos);
				for (Property<?> _property : _bso.getProperties()) {
					Property _propertyOfNew = _bs.getBlock().getStateDefinition().getProperty(_property.getName());
					if (_propertyOfNew != null && _bs.getValue(_propertyOfNew) != null)
						try {
							_bs = (BlockState) _bs.setValue(_propertyOfNew, _bso.getValue(_property));
						} catch (Exception e) {
						}
				}
				// The case must be placed first, because the data merge below targets whatever
				// block is at ~ ~ ~.
				world.setBlock(_pos, _bs, Block.UPDATE_ALL);
				if (world instanceof ServerLevel _level) {
					// Uses the same owner-level, output-suppressed source at x, y, z as the other
					// procedures. Min and max are truncated to int, so 1.0 and 4.0 give counts 1
					// to 4, and slots can repeat between items.
					_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, LevelBasedPermissionSet.OWNER, "", Component.literal(""), _level.getServer(), null)
							.withSuppressedOutput(), ("data merge block ~ ~ ~ {Items:[{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + LootstockConfiguration.AMMO_CASEITEM1.get() + "\",components:{"
									+ LootstockConfiguration.AMMO_CASEITEM1TAG.get() + "},count:" + Mth.nextInt(RandomSource.create(), (int) (double) LootstockConfiguration.AMMO_CASEMIN.get(), (int) (double) LootstockConfiguration.AMMO_CASEMAX.get()) + "b},{Slot:"
									+ Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + LootstockConfiguration.AMMO_CASEITEM2.get() + "\",components:{" + LootstockConfiguration.AMMO_CASEITEM2TAG.get() + "},count:"
									+ Mth.nextInt(RandomSource.create(), (int) (double) LootstockConfiguration.AMMO_CASEMIN.get(), (int) (double) LootstockConfiguration.AMMO_CASEMAX.get()) + "b},{Slot:"
									+ Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + LootstockConfiguration.AMMO_CASEITEM3.get() + "\",components:{" + LootstockConfiguration.AMMO_CASEITEM3TAG.get() + "},count:"
									+ Mth.nextInt(RandomSource.create(), (int) (double) LootstockConfiguration.AMMO_CASEMIN.get(), (int) (double) LootstockConfiguration.AMMO_CASEMAX.get()) + "b},{Slot:"
									+ Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + LootstockConfiguration.AMMO_CASEITEM4.get() + "\",components:{" + LootstockConfiguration.AMMO_CASEITEM4TAG.get() + "},count:"
									+ Mth.nextInt(RandomSource.create(), (int) (double) LootstockConfiguration.AMMO_CASEMIN.get(), (int) (double) LootstockConfiguration.AMMO_CASEMAX.get()) + "b},{Slot:"
									+ Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + LootstockConfiguration.AMMO_CASEITEM5.get() + "\",components:{" + LootstockConfiguration.AMMO_CASEITEM5TAG.get() + "},count:"
									+ Mth.nextInt(RandomSource.create(), (int) (double) LootstockConfiguration.AMMO_CASEMIN.get(), (int) (double) LootstockConfiguration.AMMO_CASEMAX.get()) + "b}"
									+ "]}"));
				}
			}
		}
		// Always returns true, whether or not a case was placed.
		return true;
	}
}
