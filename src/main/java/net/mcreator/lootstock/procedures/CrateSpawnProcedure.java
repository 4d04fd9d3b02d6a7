/*
 * Fills the container block at the given position with five configured item stacks, but only when
 * the triggering entity is a player in creative (instabuild) mode. The stacks go in through a
 * server-run `data merge block ~ ~ ~` command built as one string, with each stack given a random
 * slot from 0 to 8 and a random count between the crate minimum and maximum. When the debug game
 * rule is on, a similar command string is also broadcast to every player as a system message.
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

public class CrateSpawnProcedure {
	/**
	 * Returns false only when the entity is null. Every other case returns true, including a
	 * non-creative player for whom nothing changes.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		// Only players with the instabuild ability trigger the fill. Any other entity, including a
		// survival player, skips the whole block.
		if (entity instanceof Player _plr && _plr.getAbilities().instabuild) {
			// The command source sits at (x, y, z), so `~ ~ ~` resolves to the clicked block. It
			// runs with owner permission and suppressed output. Each slot and count is drawn
			// independently with a fresh RandomSource, so two stacks can share a slot number.
			// Mth.nextInt is inclusive and returns min when min >= max. The config doubles are
			// truncated to int first, so min 1.0 and max 3.9 give a count of 1, 2 or 3. The
			// trailing "b" writes the count as a byte.
			if (world instanceof ServerLevel _level)
				_level.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, LevelBasedPermissionSet.OWNER, "",
								Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
						("data merge block ~ ~ ~ {Items:[{Slot:" + "" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + ("" + LootstockConfiguration.CRATEITEM1.get()) + "\",components:{"
								+ LootstockConfiguration.CRATEITEM1TAG.get() + "},count:"
								+ (Mth.nextInt(RandomSource.create(), ((int) (double) (LootstockConfiguration.CRATEMIN.get())), ((int) (double) (LootstockConfiguration.CRATEMAX.get())))) + "b}"
								+ ",{Slot:" + "" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + ("" + LootstockConfiguration.CRATEITEM2.get()) + "\",components:{"
								+ LootstockConfiguration.CRATEITEM2TAG.get() + "},count:"
								+ (Mth.nextInt(RandomSource.create(), ((int) (double) (LootstockConfiguration.CRATEMIN.get())), ((int) (double) (LootstockConfiguration.CRATEMAX.get())))) + "b}"
								+ ",{Slot:" + "" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + ("" + LootstockConfiguration.CRATEITEM3.get()) + "\",components:{"
								+ LootstockConfiguration.CRATEITEM3TAG.get() + "},count:"
								+ (Mth.nextInt(RandomSource.create(), ((int) (double) (LootstockConfiguration.CRATEMIN.get())), ((int) (double) (LootstockConfiguration.CRATEMAX.get())))) + "b}"
								+ ",{Slot:" + "" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + ("" + LootstockConfiguration.CRATEITEM4.get()) + "\",components:{"
								+ LootstockConfiguration.CRATEITEM4TAG.get() + "},count:"
								+ (Mth.nextInt(RandomSource.create(), ((int) (double) (LootstockConfiguration.CRATEMIN.get())), ((int) (double) (LootstockConfiguration.CRATEMAX.get())))) + "b}"
								+ ",{Slot:" + "" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + ("" + LootstockConfiguration.CRATEITEM5.get()) + "\",components:{"
								+ LootstockConfiguration.CRATEITEM5TAG.get() + "},count:"
								+ (Mth.nextInt(RandomSource.create(), ((int) (double) (LootstockConfiguration.CRATEMIN.get())), ((int) (double) (LootstockConfiguration.CRATEMAX.get())))) + "b}"
								+ "]}"));
			// The broadcast text is built separately with new random draws, so its slots and
			// counts are independent of the command that actually ran. It uses `tag`/`Count` keys
			// instead of `components`/`count` and ends with an extra slot-only entry. The false
			// argument sends it to chat rather than the action bar.
			if (world instanceof ServerLevel _lvl && _lvl.getGameRules().get(LootstockModGameRules.LOOTSTOCK_DEBUG.get())) {
				if (world instanceof ServerLevel _level)
					_level.getServer().getPlayerList().broadcastSystemMessage(
							Component.literal(("data merge block ~ ~ ~ {Items:[{Slot:" + "" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + ("" + LootstockConfiguration.CRATEITEM1.get()) + "\",tag:{"
									+ LootstockConfiguration.CRATEITEM1TAG.get() + "},Count:"
									+ (Mth.nextInt(RandomSource.create(), ((int) (double) (LootstockConfiguration.CRATEMIN.get())), ((int) (double) (LootstockConfiguration.CRATEMAX.get()))))
									+ "b}" + ",{Slot:" + "" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + ("" + LootstockConfiguration.CRATEITEM2.get()) + "\",tag:{"
									+ LootstockConfiguration.CRATEITEM2TAG.get() + "},Count:"
									+ (Mth.nextInt(RandomSource.create(), ((int) (double) (LootstockConfiguration.CRATEMIN.get())), ((int) (double) (LootstockConfiguration.CRATEMAX.get()))))
									+ "b}" + ",{Slot:" + "" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + ("" + LootstockConfiguration.CRATEITEM3.get()) + "\",tag:{"
									+ LootstockConfiguration.CRATEITEM3TAG.get() + "},Count:"
									+ (Mth.nextInt(RandomSource.create(), ((int) (double) (LootstockConfiguration.CRATEMIN.get())), ((int) (double) (LootstockConfiguration.CRATEMAX.get()))))
									+ "b}" + ",{Slot:" + "" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + ("" + LootstockConfiguration.CRATEITEM4.get()) + "\",tag:{"
									+ LootstockConfiguration.CRATEITEM4TAG.get() + "},Count:"
									+ (Mth.nextInt(RandomSource.create(), ((int) (double) (LootstockConfiguration.CRATEMIN.get())), ((int) (double) (LootstockConfiguration.CRATEMAX.get()))))
									+ "b}" + ",{Slot:" + "" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + ("" + LootstockConfiguration.CRATEITEM5.get()) + "\",tag:{"
									+ LootstockConfiguration.CRATEITEM5TAG.get() + "},Count:"
									+ (Mth.nextInt(RandomSource.create(), ((int) (double) (LootstockConfiguration.CRATEMIN.get())), ((int) (double) (LootstockConfiguration.CRATEMAX.get()))))
									+ "b}" + "," + "{Slot:" + "" + Mth.nextInt(RandomSource.create(), 0, 8) + "b}" + "]}")),
							false);
			}
		}
		// The result reports only that an entity was supplied, not whether the fill happened.
		return true;
	}
}
