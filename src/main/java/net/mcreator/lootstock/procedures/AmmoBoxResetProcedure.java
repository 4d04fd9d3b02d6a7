/*
 * Rewrites the Items list of the block at a position with five stacks from the ammo box
 * configuration, without placing or checking any block. Slots, items, components and counts follow
 * the same rules as at generation, and every value is drawn again on each call. Because data merge
 * replaces a list tag as a whole, stacks already in the container are discarded, not added to.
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

public class AmmoBoxResetProcedure {
	/**
	 * Each slot comes from 0 to 8 inclusive, and each count from the configured min to max after
	 * the doubles are truncated to ints. For example, min 1.0 and max 4.0 give counts of 1 to 4.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Runs only on a server level. The source is placed at x, y, z with owner permission and
		// suppressed output, so nothing is shown even if the command fails because the position
		// holds no block entity.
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
}
