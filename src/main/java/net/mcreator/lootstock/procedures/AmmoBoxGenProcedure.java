/*
 * Places an ammo box at a position and fills it with five item stacks taken from the
 * configuration, each in a random slot with a random count. It acts only when the target block is
 * air and the block below can occlude. It copies any block-state properties that both blocks share
 * onto the new state. Then, on a server, it runs a silent data merge command at that spot to write
 * the Items list.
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

public class AmmoBoxGenProcedure {
	/**
	 * Coordinates are doubles and BlockPos.containing floors them to a block, so x = 10.7 selects
	 * block 10.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// Requiring an occluding block underneath keeps the box from being placed over empty space
		// or on see-through blocks.
		if (world.getBlockState(BlockPos.containing(x, y, z)).getBlock() == Blocks.AIR && world.getBlockState(BlockPos.containing(x, y - 1, z)).canOcclude()) {
			{
				BlockPos _bp = BlockPos.containing(x, y, z);
				BlockState _bs = LootstockModBlocks.AMMO_BOX.get().defaultBlockState();
				BlockState _bso = world.getBlockState(_bp);
				// The old state is air here, which declares no properties, so this loop normally
				// copies nothing. In general, it carries over each property whose name the ammo
				// box also declares, and any value the new property rejects is dropped by the
				// catch.
				for (Property<?> _propertyOld : _bso.getProperties()) {
					// The raw Property type lets setValue take the copied value without a
					// compile-time type match.
					Property _propertyNew = _bs.getBlock().getStateDefinition().getProperty(_propertyOld.getName());
					//noinspection unchecked
					if (_propertyNew != null && _bs.getValue(_propertyNew) != null)
						try {
							//noinspection unchecked
							_bs = _bs.setValue(_propertyNew, _bso.getValue(_propertyOld));
						} catch (Exception e) {
						}
				}
				// The block is set before the command runs because the command edits the data
				// stored at this same position.
				world.setBlock(_bp, _bs, Block.UPDATE_ALL);
			}
			// Commands need a server level, so on a client-side level the box is placed but left
			// empty. The source sits at x, y, z so that ~ ~ ~ resolves to the new block, and it
			// has owner permission so the data command is allowed. Slots are drawn from 0 to 8
			// inclusive. Each count is drawn between the truncated min and max, so min 2.0 and max
			// 5.0 give 2 to 5, written with a b suffix, such as count:3b. Each components string
			// is inserted verbatim inside braces.
			if (world instanceof ServerLevel _level)
				_level.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, LevelBasedPermissionSet.OWNER, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
						("data merge block ~ ~ ~ {Items:[{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + (String) LootstockConfiguration.AMMO_BOXITEM1.get() + "\",components:{"
								+ (String) LootstockConfiguration.AMMO_BOXITEM1TAG.get() + "},count:"
								+ Mth.nextInt(RandomSource.create(), (int) (double) LootstockConfiguration.AMMO_BOXMIN.get(), (int) (double) LootstockConfiguration.AMMO_BOXMAX.get()) + "b},{Slot:"
								+ Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + (String) LootstockConfiguration.AMMO_BOXITEM2.get() + "\",components:{"
								+ (String) LootstockConfiguration.AMMO_BOXITEM2TAG.get() + "},count:"
								+ Mth.nextInt(RandomSource.create(), (int) (double) LootstockConfiguration.AMMO_BOXMIN.get(), (int) (double) LootstockConfiguration.AMMO_BOXMAX.get()) + "b},{Slot:"
								+ Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + (String) LootstockConfiguration.AMMO_BOXITEM3.get() + "\",components:{"
								+ (String) LootstockConfiguration.AMMO_BOXITEM3TAG.get() + "},count:"
								+ Mth.nextInt(RandomSource.create(), (int) (double) LootstockConfiguration.AMMO_BOXMIN.get(), (int) (double) LootstockConfiguration.AMMO_BOXMAX.get()) + "b},{Slot:"
								+ Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + (String) LootstockConfiguration.AMMO_BOXITEM4.get() + "\",components:{"
								+ (String) LootstockConfiguration.AMMO_BOXITEM4TAG.get() + "},count:"
								+ Mth.nextInt(RandomSource.create(), (int) (double) LootstockConfiguration.AMMO_BOXMIN.get(), (int) (double) LootstockConfiguration.AMMO_BOXMAX.get()) + "b},{Slot:"
								+ Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + (String) LootstockConfiguration.AMMO_BOXITEM5.get() + "\",components:{"
								+ (String) LootstockConfiguration.AMMO_BOXITEM5TAG.get() + "},count:"
								+ Mth.nextInt(RandomSource.create(), (int) (double) LootstockConfiguration.AMMO_BOXMIN.get(), (int) (double) LootstockConfiguration.AMMO_BOXMAX.get()) + "b}"
								+ "]}"));
		}
		return true;
	}
}
