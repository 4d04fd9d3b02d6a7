/*
 * Refills the suitcase at a position with five configured items, each placed in a random slot with
 * a random count, every time it is called. Unlike the military box reset, no flag is read or
 * written, so each call writes a new item list to the block.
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

public class SuitcaseResetProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Only a server level runs the command, so on a client-side world the call does nothing.
		// The silent source sits at (x, y, z) with owner permission, so "~ ~ ~" targets this
		// block. Each slot is drawn from 0..8 inclusive. Each count comes from the truncated
		// configured min..max, so min 2.0 and max 5.0 give 2 to 5, written with a byte suffix.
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
}
