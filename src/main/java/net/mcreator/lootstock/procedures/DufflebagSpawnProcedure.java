/*
 * Fills the container block at the given position with five randomly placed stacks from the
 * dufflebag loot settings, but only when the triggering entity is a player whose instabuild
 * ability is set. A server command built from configuration values does the filling. When the
 * LOOTSTOCK_DEBUG game rule is on, a similar command text is also broadcast to all players. The
 * method returns false only for a null entity and true in every other case.
 */
package net.mcreator.lootstock.procedures;

import net.mcreator.lootstock.configuration.LootstockConfiguration;
import net.mcreator.lootstock.init.LootstockModGameRules;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.permissions.LevelBasedPermissionSet;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class DufflebagSpawnProcedure {
	/**
	 * A null entity stops here with false before any instanceof check; every non-null entity
	 * reaches the final true, whether or not anything was filled.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		// Instabuild is the creative-mode ability flag, so any other entity or player gets true
		// with no loot merged.
		if (entity instanceof Player _plr && _plr.getAbilities().instabuild) {
			// Commands can only run through a ServerLevel's server, so on a client-side level
			// nothing is filled.
			if (world instanceof ServerLevel _level) {
				// The source sits at (x, y, z) so that ~ ~ ~ targets this block, has owner
				// permission so that data merge is allowed, and suppresses output so nothing is
				// echoed. Each of the five entries takes a slot from Mth.nextInt(0, 8), inclusive,
				// so any of nine slots. Its count runs from DUFFLEBAGMIN to DUFFLEBAGMAX
				// inclusive, and is min whenever min is not below max. For min 1 and max 3 the
				// count is 1, 2 or 3, written as a byte through the b suffix. Each item's tag
				// setting is pasted inside the components braces.
				_level.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, LevelBasedPermissionSet.OWNER, "",
								Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
						"data merge block ~ ~ ~ {Items:[{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + (LootstockConfiguration.DUFFLEBAGITEM1.get()) + "\",components:{"
								+ (LootstockConfiguration.DUFFLEBAGITEM1TAG.get()) + "},count:"
								+ Mth.nextInt(RandomSource.create(), LootstockConfiguration.DUFFLEBAGMIN.get().intValue(), LootstockConfiguration.DUFFLEBAGMAX.get().intValue())
								+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + (LootstockConfiguration.DUFFLEBAGITEM2.get()) + "\",components:{"
								+ (LootstockConfiguration.DUFFLEBAGITEM2TAG.get()) + "},count:"
								+ Mth.nextInt(RandomSource.create(), LootstockConfiguration.DUFFLEBAGMIN.get().intValue(), LootstockConfiguration.DUFFLEBAGMAX.get().intValue())
								+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + (LootstockConfiguration.DUFFLEBAGITEM3.get()) + "\",components:{"
								+ (LootstockConfiguration.DUFFLEBAGITEM3TAG.get()) + "},count:"
								+ Mth.nextInt(RandomSource.create(), LootstockConfiguration.DUFFLEBAGMIN.get().intValue(), LootstockConfiguration.DUFFLEBAGMAX.get().intValue())
								+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + (LootstockConfiguration.DUFFLEBAGITEM4.get()) + "\",components:{"
								+ (LootstockConfiguration.DUFFLEBAGITEM4TAG.get()) + "},count:"
								+ Mth.nextInt(RandomSource.create(), LootstockConfiguration.DUFFLEBAGMIN.get().intValue(), LootstockConfiguration.DUFFLEBAGMAX.get().intValue())
								+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + (LootstockConfiguration.DUFFLEBAGITEM5.get()) + "\",components:{"
								+ (LootstockConfiguration.DUFFLEBAGITEM5TAG.get()) + "},count:"
								+ Mth.nextInt(RandomSource.create(), LootstockConfiguration.DUFFLEBAGMIN.get().intValue(), LootstockConfiguration.DUFFLEBAGMAX.get().intValue())
								+ "b}]}");
			}
			// The debug text is assembled apart from the command above, with fresh random draws,
			// so the slots and counts it shows are not the ones actually merged.
			if (world instanceof ServerLevel _lvl && _lvl.getGameRules().get(LootstockModGameRules.LOOTSTOCK_DEBUG.get())) {
				if (world instanceof ServerLevel _level) {
					// Passing false sends the message to every player's chat instead of the action
					// bar.
					_level.getServer().getPlayerList()
							.broadcastSystemMessage(
									Component.literal("data merge block ~ ~ ~ {Items:[{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\""
											+ (LootstockConfiguration.DUFFLEBAGITEM1.get()) + "\",tag:{" + (LootstockConfiguration.DUFFLEBAGITEM1TAG.get()) + "},Count:"
											+ Mth.nextInt(RandomSource.create(), LootstockConfiguration.DUFFLEBAGMIN.get().intValue(), LootstockConfiguration.DUFFLEBAGMAX.get().intValue())
											+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + (LootstockConfiguration.DUFFLEBAGITEM2.get())
											+ "\",tag:{" + (LootstockConfiguration.DUFFLEBAGITEM2TAG.get()) + "},Count:"
											+ Mth.nextInt(RandomSource.create(), LootstockConfiguration.DUFFLEBAGMIN.get().intValue(), LootstockConfiguration.DUFFLEBAGMAX.get().intValue())
											+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + (LootstockConfiguration.DUFFLEBAGITEM3.get())
											+ "\",tag:{" + (LootstockConfiguration.DUFFLEBAGITEM3TAG.get()) + "},Count:"
											+ Mth.nextInt(RandomSource.create(), LootstockConfiguration.DUFFLEBAGMIN.get().intValue(), LootstockConfiguration.DUFFLEBAGMAX.get().intValue())
											+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + (LootstockConfiguration.DUFFLEBAGITEM4.get())
											+ "\",tag:{" + (LootstockConfiguration.DUFFLEBAGITEM4TAG.get()) + "},Count:"
											+ Mth.nextInt(RandomSource.create(), LootstockConfiguration.DUFFLEBAGMIN.get().intValue(), LootstockConfiguration.DUFFLEBAGMAX.get().intValue())
											+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + (LootstockConfiguration.DUFFLEBAGITEM5.get())
											+ "\",tag:{" + (LootstockConfiguration.DUFFLEBAGITEM5TAG.get()) + "},Count:"
											+ Mth.nextInt(RandomSource.create(), LootstockConfiguration.DUFFLEBAGMIN.get().intValue(), LootstockConfiguration.DUFFLEBAGMAX.get().intValue())
											+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + "b}]}"),
									false);
				}
			}
		}
		return true;
	}
}
