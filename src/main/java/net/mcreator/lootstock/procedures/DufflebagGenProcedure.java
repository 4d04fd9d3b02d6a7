/*
 * Places a dufflebag block at the given position when that spot is plain air resting on a solid
 * block, then fills it with five configured item stacks. Properties whose names the old and new
 * states share are copied onto the new block before it is set. The fill is a server-run `data
 * merge block ~ ~ ~` command with random slots 0–8 and random counts between the dufflebag minimum
 * and maximum. The method returns true whether or not anything was placed.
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

public class DufflebagGenProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// The check compares against Blocks.AIR by identity, so other air-like blocks do not
		// qualify. canOcclude on the block below requires a full, solid-faced support, so bags are
		// not placed on things like flowers or glass panes.
		if ((world.getBlockState(BlockPos.containing(x, y, z))).getBlock() == Blocks.AIR
				&& (world.getBlockState(BlockPos.containing(x, (y - 1), z))).canOcclude()) {
			{
				BlockPos _pos = BlockPos.containing(x, y, z);
				// Starting from the default state means any property not copied below keeps its
				// default value.
				BlockState _bs = ((Block) LootstockModBlocks.DUFFLEBAG.get()).defaultBlockState();
				BlockState _bso = world.getBlockState(_pos);
				// Copying is matched by property name. The new block's own property object is
				// looked up so that setValue gets a property it actually owns.
				for (Property<?> _propertyOld : _bso.getProperties()) {
					Property _property = _bs.getBlock().getStateDefinition().getProperty(_propertyOld.getName());
					if (_property != null && _bs.getValue(_property) != null)
						try {
							_bs = _bs.setValue(_property, _bso.getValue(_propertyOld));
						} catch (Exception e) {
						}
				}
				// UPDATE_ALL notifies neighbours and sends the change to clients. The block must
				// be placed before the command below, because data merge needs a block entity at
				// `~ ~ ~`.
				world.setBlock(_pos, _bs, Block.UPDATE_ALL);
			}
			// The command source is positioned at the placed block with owner permission and
			// suppressed output. Counts come from Mth.nextInt, which is inclusive and returns the
			// min when min >= max. With min 2 and max 4 a stack holds 2, 3 or 4. Slots are drawn
			// independently, so two stacks may share a slot number.
			if (world instanceof ServerLevel _level)
				_level.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, LevelBasedPermissionSet.OWNER, "",
								Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
						("data merge block ~ ~ ~ {Items:[{Slot:" + "" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + ("" + LootstockConfiguration.DUFFLEBAGITEM1.get())
								+ "\",components:{" + LootstockConfiguration.DUFFLEBAGITEM1TAG.get() + "},count:"
								+ (Mth.nextInt(RandomSource.create(), ((int) (double) (LootstockConfiguration.DUFFLEBAGMIN.get())), ((int) (double) (LootstockConfiguration.DUFFLEBAGMAX.get())))) + "b}"
								+ ",{Slot:" + "" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + ("" + LootstockConfiguration.DUFFLEBAGITEM2.get()) + "\",components:{"
								+ LootstockConfiguration.DUFFLEBAGITEM2TAG.get() + "},count:"
								+ (Mth.nextInt(RandomSource.create(), ((int) (double) (LootstockConfiguration.DUFFLEBAGMIN.get())), ((int) (double) (LootstockConfiguration.DUFFLEBAGMAX.get())))) + "b}"
								+ ",{Slot:" + "" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + ("" + LootstockConfiguration.DUFFLEBAGITEM3.get()) + "\",components:{"
								+ LootstockConfiguration.DUFFLEBAGITEM3TAG.get() + "},count:"
								+ (Mth.nextInt(RandomSource.create(), ((int) (double) (LootstockConfiguration.DUFFLEBAGMIN.get())), ((int) (double) (LootstockConfiguration.DUFFLEBAGMAX.get())))) + "b}"
								+ ",{Slot:" + "" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + ("" + LootstockConfiguration.DUFFLEBAGITEM4.get()) + "\",components:{"
								+ LootstockConfiguration.DUFFLEBAGITEM4TAG.get() + "},count:"
								+ (Mth.nextInt(RandomSource.create(), ((int) (double) (LootstockConfiguration.DUFFLEBAGMIN.get())), ((int) (double) (LootstockConfiguration.DUFFLEBAGMAX.get())))) + "b}"
								+ ",{Slot:" + "" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + ("" + LootstockConfiguration.DUFFLEBAGITEM5.get()) + "\",components:{"
								+ LootstockConfiguration.DUFFLEBAGITEM5TAG.get() + "},count:"
								+ (Mth.nextInt(RandomSource.create(), ((int) (double) (LootstockConfiguration.DUFFLEBAGMIN.get())), ((int) (double) (LootstockConfiguration.DUFFLEBAGMAX.get())))) + "b}"
								+ "]}"));
		}
		// The caller cannot tell from the result whether a bag was placed.
		return true;
	}
}
