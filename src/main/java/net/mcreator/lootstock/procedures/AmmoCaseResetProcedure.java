/*
 * Rerolls the contents of an existing ammo case by running one data merge command at the position.
 * The command writes the five configured ammo-case items, each with a random slot from 0 to 8 and
 * a count between the configured minimum and maximum. Nothing is placed and the block is not
 * checked first, so the command changes nothing where there is no block entity at the position.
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

public class AmmoCaseResetProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Runs only on a server level. The source at x, y, z with owner permission lets ~ ~ ~
		// address this block, and suppressed output keeps the command silent. Each slot and count
		// uses a new RandomSource, and Mth.nextInt includes both bounds, so min 3.0 and max 3.0
		// always give 3. Two items can land on the same slot.
		if (world instanceof ServerLevel _level)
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
