/*
 * Places a metal chest on an empty spot that has an occluding block beneath it, then stocks it
 * with ten configured loot stacks. The block is set first so the chest's block entity exists when
 * the data merge command, run silently at owner permission from a source at the position, writes
 * the Items list into it. Item ids, component strings and the count range come from
 * LootstockConfiguration's METAL_CHEST entries. The method reports true whether or not a chest was
 * placed.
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

public class MetalChestGenProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// The spot must be exactly Blocks.AIR, so other air variants fail the test, and the block
		// below must report canOcclude, which rules out blocks built without occlusion such as
		// glass.
		if (world.getBlockState(BlockPos.containing(x, y, z)).getBlock() == Blocks.AIR && world.getBlockState(BlockPos.containing(x, y - 1, z)).canOcclude()) {
			{
				BlockPos _pos = BlockPos.containing(x, y, z);
				Block bl = LootstockModBlocks.METAL_CHEST.get();
				BlockState _bs = bl.defaultBlockState();
				BlockState _old = world.getBlockState(_pos);
				// Each property of the old state whose name the metal chest also defines is copied
				// over; a value the new property rejects throws, is ignored, and leaves the
				// default for that property.
				for (Property<?> _pe : _old.getProperties()) {
					Property _np = _bs.getBlock().getStateDefinition().getProperty(_pe.getName());
					if (_np != null && _bs.getValue(_np) != null)
						try {
							_bs = _bs.setValue(_np, _old.getValue(_pe));
						} catch (Exception e) {
						}
				}
				// UPDATE_ALL notifies neighbours and sends the change to clients; placing before
				// the command matters, since data merge block needs a block entity at the position
				// to write into.
				world.setBlock(_pos, _bs, Block.UPDATE_ALL);
			}
			if (world instanceof ServerLevel _level) {
				// Ten entries, each with a slot from Mth.nextInt over 0 to 17 inclusive, the
				// eighteen slots, and a count from METAL_CHESTMIN to METAL_CHESTMAX inclusive;
				// with min 2 and max 5 any count from 2 to 5 can appear. Each draw uses a new
				// RandomSource and slots are not checked for repeats. If min is not below max,
				// Mth.nextInt returns min, so every stack gets that count.
				_level.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, LevelBasedPermissionSet.OWNER, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
						"data merge block ~ ~ ~ {Items:[{Slot:" + Mth.nextInt(RandomSource.create(), 0, 17) + ",id:\"" + (LootstockConfiguration.METAL_CHESTITEM1.get()) + "\",components:{" + (LootstockConfiguration.METAL_CHESTITEM1TAG.get()) + "},count:"
								+ Mth.nextInt(RandomSource.create(), LootstockConfiguration.METAL_CHESTMIN.get().intValue(), LootstockConfiguration.METAL_CHESTMAX.get().intValue()) + "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 17) + ",id:\""
								+ (LootstockConfiguration.METAL_CHESTITEM2.get()) + "\",components:{" + (LootstockConfiguration.METAL_CHESTITEM2TAG.get()) + "},count:" + Mth.nextInt(RandomSource.create(), LootstockConfiguration.METAL_CHESTMIN.get().intValue(), LootstockConfiguration.METAL_CHESTMAX.get().intValue())
								+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 17) + ",id:\"" + (LootstockConfiguration.METAL_CHESTITEM3.get()) + "\",components:{" + (LootstockConfiguration.METAL_CHESTITEM3TAG.get()) + "},count:"
								+ Mth.nextInt(RandomSource.create(), LootstockConfiguration.METAL_CHESTMIN.get().intValue(), LootstockConfiguration.METAL_CHESTMAX.get().intValue()) + "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 17) + ",id:\""
								+ (LootstockConfiguration.METAL_CHESTITEM4.get()) + "\",components:{" + (LootstockConfiguration.METAL_CHESTITEM4TAG.get()) + "},count:" + Mth.nextInt(RandomSource.create(), LootstockConfiguration.METAL_CHESTMIN.get().intValue(), LootstockConfiguration.METAL_CHESTMAX.get().intValue())
								+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 17) + ",id:\"" + (LootstockConfiguration.METAL_CHESTITEM5.get()) + "\",components:{" + (LootstockConfiguration.METAL_CHESTITEM5TAG.get()) + "},count:"
								+ Mth.nextInt(RandomSource.create(), LootstockConfiguration.METAL_CHESTMIN.get().intValue(), LootstockConfiguration.METAL_CHESTMAX.get().intValue()) + "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 17) + ",id:\""
								+ (LootstockConfiguration.METAL_CHESTITEM6.get()) + "\",components:{" + (LootstockConfiguration.METAL_CHESTITEM6TAG.get()) + "},count:" + Mth.nextInt(RandomSource.create(), LootstockConfiguration.METAL_CHESTMIN.get().intValue(), LootstockConfiguration.METAL_CHESTMAX.get().intValue())
								+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 17) + ",id:\"" + (LootstockConfiguration.METAL_CHESTITEM7.get()) + "\",components:{" + (LootstockConfiguration.METAL_CHESTITEM7TAG.get()) + "},count:"
								+ Mth.nextInt(RandomSource.create(), LootstockConfiguration.METAL_CHESTMIN.get().intValue(), LootstockConfiguration.METAL_CHESTMAX.get().intValue()) + "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 17) + ",id:\""
								+ (LootstockConfiguration.METAL_CHESTITEM8.get()) + "\",components:{" + (LootstockConfiguration.METAL_CHESTITEM8TAG.get()) + "},count:" + Mth.nextInt(RandomSource.create(), LootstockConfiguration.METAL_CHESTMIN.get().intValue(), LootstockConfiguration.METAL_CHESTMAX.get().intValue())
								+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 17) + ",id:\"" + (LootstockConfiguration.METAL_CHESTITEM9.get()) + "\",components:{" + (LootstockConfiguration.METAL_CHESTITEM9TAG.get()) + "},count:"
								+ Mth.nextInt(RandomSource.create(), LootstockConfiguration.METAL_CHESTMIN.get().intValue(), LootstockConfiguration.METAL_CHESTMAX.get().intValue()) + "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 17) + ",id:\""
								+ (LootstockConfiguration.METAL_CHESTITEM10.get()) + "\",components:{" + (LootstockConfiguration.METAL_CHESTITEM10TAG.get()) + "},count:"
								+ Mth.nextInt(RandomSource.create(), LootstockConfiguration.METAL_CHESTMIN.get().intValue(), LootstockConfiguration.METAL_CHESTMAX.get().intValue()) + "b}]}");
			}
		}
		return true;
	}
}
