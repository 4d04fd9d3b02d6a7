/*
 * Refills the container at the given position with five fresh random stacks from the locker
 * settings, without placing or checking any block first. It builds the same data merge text as
 * locker generation from the same setting keys, so a change to the item format has to be made in
 * both places to keep generated and reset lockers alike.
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

public class LockerResetProcedure {
	/**
	 * Nothing happens outside a ServerLevel. The method returns nothing, so callers cannot tell
	 * whether the merge took effect.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level) {
			// The command runs at (x, y, z) so that ~ ~ ~ is this block, with owner permission and
			// output suppressed, so a failure gives no feedback. Each of the five entries draws a
			// slot from 0 to 8 and a count from LOCKERMIN to LOCKERMAX inclusive. For example, min
			// 2 and max 5 yields 2, 3, 4 or 5.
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
