/*
 * Restocks the container block at x, y, z with the five crate items from configuration. It uses
 * the same data merge command and the same CRATEITEM, CRATEITEM TAG and CRATEMIN..CRATEMAX
 * settings as CrateGenProcedure, but checks and places no block first.
 */
package net.mcreator.lootstock.procedures;

import net.mcreator.lootstock.configuration.LootstockConfiguration;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.permissions.LevelBasedPermissionSet;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CrateResetProcedure {
	/**
	 * The block at the position must already hold an inventory; on any other block the merge fails
	 * with its output suppressed, and on a non-server level nothing happens. Each run draws new
	 * slots and counts, and its Items list replaces what the block held. For example, with
	 * CRATEMIN 2 and CRATEMAX 4, each of the five entries gets 2, 3 or 4 items in a slot from 0 to
	 * 8.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// RandomSource.create() is called for each value, so every slot and count comes from a
		// freshly seeded generator rather than the level's random source.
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
}
