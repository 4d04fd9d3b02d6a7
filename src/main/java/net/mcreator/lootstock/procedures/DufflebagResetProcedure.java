/*
 * Refills the container at the given position with five random stacks from the dufflebag item
 * settings. It uses the same `data merge block ~ ~ ~` command format as dufflebag generation but
 * does not check or place the block first. The command only runs when the level is a ServerLevel,
 * and its output is suppressed.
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

public class DufflebagResetProcedure {
	/**
	 * Nothing is returned, so callers get no signal of success. If the target has no block entity,
	 * the command fails, and with output suppressed no message appears.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The source is positioned at (x, y, z) with owner permission so `~ ~ ~` targets this
		// block. Each slot is an independent draw from 0 to 8. Each count is an inclusive draw
		// between the truncated minimum and maximum: 1.0 and 3.0 give 1, 2 or 3. When the two
		// values are equal or reversed, the count is the minimum.
		if (world instanceof ServerLevel _level)
			_level.getServer().getCommands().performPrefixedCommand(
					new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, LevelBasedPermissionSet.OWNER, "", Component.literal(""),
							_level.getServer(), null).withSuppressedOutput(),
					("data merge block ~ ~ ~ {Items:[{Slot:" + "" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + ("" + LootstockConfiguration.DUFFLEBAGITEM1.get()) + "\",components:{"
							+ LootstockConfiguration.DUFFLEBAGITEM1TAG.get() + "},count:"
							+ (Mth.nextInt(RandomSource.create(), ((int) (double) (LootstockConfiguration.DUFFLEBAGMIN.get())), ((int) (double) (LootstockConfiguration.DUFFLEBAGMAX.get()))))
							+ "b}" + ",{Slot:" + "" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + ("" + LootstockConfiguration.DUFFLEBAGITEM2.get()) + "\",components:{"
							+ LootstockConfiguration.DUFFLEBAGITEM2TAG.get() + "},count:"
							+ (Mth.nextInt(RandomSource.create(), ((int) (double) (LootstockConfiguration.DUFFLEBAGMIN.get())), ((int) (double) (LootstockConfiguration.DUFFLEBAGMAX.get()))))
							+ "b}" + ",{Slot:" + "" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + ("" + LootstockConfiguration.DUFFLEBAGITEM3.get()) + "\",components:{"
							+ LootstockConfiguration.DUFFLEBAGITEM3TAG.get() + "},count:"
							+ (Mth.nextInt(RandomSource.create(), ((int) (double) (LootstockConfiguration.DUFFLEBAGMIN.get())), ((int) (double) (LootstockConfiguration.DUFFLEBAGMAX.get()))))
							+ "b}" + ",{Slot:" + "" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + ("" + LootstockConfiguration.DUFFLEBAGITEM4.get()) + "\",components:{"
							+ LootstockConfiguration.DUFFLEBAGITEM4TAG.get() + "},count:"
							+ (Mth.nextInt(RandomSource.create(), ((int) (double) (LootstockConfiguration.DUFFLEBAGMIN.get())), ((int) (double) (LootstockConfiguration.DUFFLEBAGMAX.get()))))
							+ "b}" + ",{Slot:" + "" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + ("" + LootstockConfiguration.DUFFLEBAGITEM5.get()) + "\",components:{"
							+ LootstockConfiguration.DUFFLEBAGITEM5TAG.get() + "},count:"
							+ (Mth.nextInt(RandomSource.create(), ((int) (double) (LootstockConfiguration.DUFFLEBAGMIN.get())), ((int) (double) (LootstockConfiguration.DUFFLEBAGMAX.get()))))
							+ "b}" + "]}"));
	}
}
