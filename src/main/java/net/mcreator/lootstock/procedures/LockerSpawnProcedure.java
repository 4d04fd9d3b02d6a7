/*
 * Fills the container block at the given position with five configured loot stacks, but only when
 * the triggering entity is a player whose abilities have instabuild set; any other entity leaves
 * the block untouched. The loot is written by a data merge command run from a silent, owner-level
 * command source placed at the position, so its ~ ~ ~ target is that block. When the
 * LOOTSTOCK_DEBUG game rule is on, a text version of such a command is also broadcast to every
 * player. Item ids, component strings and the count range come from LootstockConfiguration's
 * LOCKER entries.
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

public class LockerSpawnProcedure {
	/**
	 * Returns false only for a null entity; every other call returns true, whether or not any loot
	 * was written.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		// Only players with instabuild get the fill, and the command runs only on a server level,
		// so a client-side call writes nothing here.
		if (entity instanceof Player _plr && _plr.getAbilities().instabuild) {
			if (world instanceof ServerLevel _level) {
				// Each of the five entries picks its slot with Mth.nextInt over 0 to 8 inclusive,
				// the nine slots, and its count from LOCKERMIN to LOCKERMAX inclusive, each draw
				// from a freshly created RandomSource; with min 1 and max 4 a count is 1, 2, 3 or
				// 4, and if min is not below max every count is min. Nothing keeps the five slots
				// distinct, so two entries can name the same slot. Each configured tag string is
				// pasted between the braces after components, so it has to be valid component text
				// for the command to parse.
				_level.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, LevelBasedPermissionSet.OWNER, "", Component.literal(""), _level.getServer(), null)
								.withSuppressedOutput(),
						"data merge block ~ ~ ~ {Items:[{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + (LootstockConfiguration.LOCKERITEM1.get()) + "\",components:{"
								+ (LootstockConfiguration.LOCKERITEM1TAG.get()) + "},count:" + Mth.nextInt(RandomSource.create(), LootstockConfiguration.LOCKERMIN.get().intValue(), LootstockConfiguration.LOCKERMAX.get().intValue()) + "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8)
								+ ",id:\"" + (LootstockConfiguration.LOCKERITEM2.get()) + "\",components:{" + (LootstockConfiguration.LOCKERITEM2TAG.get()) + "},count:"
								+ Mth.nextInt(RandomSource.create(), LootstockConfiguration.LOCKERMIN.get().intValue(), LootstockConfiguration.LOCKERMAX.get().intValue()) + "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + (LootstockConfiguration.LOCKERITEM3.get()) + "\",components:{"
								+ (LootstockConfiguration.LOCKERITEM3TAG.get()) + "},count:" + Mth.nextInt(RandomSource.create(), LootstockConfiguration.LOCKERMIN.get().intValue(), LootstockConfiguration.LOCKERMAX.get().intValue()) + "b},{Slot:"
								+ Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + (LootstockConfiguration.LOCKERITEM4.get()) + "\",components:{" + (LootstockConfiguration.LOCKERITEM4TAG.get()) + "},count:"
								+ Mth.nextInt(RandomSource.create(), LootstockConfiguration.LOCKERMIN.get().intValue(), LootstockConfiguration.LOCKERMAX.get().intValue()) + "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + (LootstockConfiguration.LOCKERITEM5.get())
								+ "\",components:{" + (LootstockConfiguration.LOCKERITEM5TAG.get()) + "},count:" + Mth.nextInt(RandomSource.create(), LootstockConfiguration.LOCKERMIN.get().intValue(), LootstockConfiguration.LOCKERMAX.get().intValue()) + "b}"
								+ "]}");
			}
			if (world instanceof ServerLevel _lvl && _lvl.getGameRules().get(LootstockModGameRules.LOOTSTOCK_DEBUG.get())) {
				if (world instanceof ServerLevel _level) {
					// The broadcast string is assembled separately with its own random draws, so
					// its slots and counts do not match the command that was run; passing false
					// sends it as a chat message rather than an action bar overlay.
					_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("data merge block ~ ~ ~ {Items:[{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + (LootstockConfiguration.LOCKERITEM1.get()) + "\",tag:{"
							+ (LootstockConfiguration.LOCKERITEM1TAG.get()) + "},Count:" + Mth.nextInt(RandomSource.create(), LootstockConfiguration.LOCKERMIN.get().intValue(), LootstockConfiguration.LOCKERMAX.get().intValue()) + "b},{Slot:"
							+ Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + (LootstockConfiguration.LOCKERITEM2.get()) + "\",tag:{" + (LootstockConfiguration.LOCKERITEM2TAG.get()) + "},Count:"
							+ Mth.nextInt(RandomSource.create(), LootstockConfiguration.LOCKERMIN.get().intValue(), LootstockConfiguration.LOCKERMAX.get().intValue()) + "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + (LootstockConfiguration.LOCKERITEM3.get()) + "\",tag:{"
							+ (LootstockConfiguration.LOCKERITEM3TAG.get()) + "},Count:" + Mth.nextInt(RandomSource.create(), LootstockConfiguration.LOCKERMIN.get().intValue(), LootstockConfiguration.LOCKERMAX.get().intValue()) + "b},{Slot:"
							+ Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + (LootstockConfiguration.LOCKERITEM4.get()) + "\",tag:{" + (LootstockConfiguration.LOCKERITEM4TAG.get()) + "},Count:"
							+ Mth.nextInt(RandomSource.create(), LootstockConfiguration.LOCKERMIN.get().intValue(), LootstockConfiguration.LOCKERMAX.get().intValue()) + "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + (LootstockConfiguration.LOCKERITEM5.get())
							+ "\",tag:{" + (LootstockConfiguration.LOCKERITEM5TAG.get()) + "},Count:" + Mth.nextInt(RandomSource.create(), LootstockConfiguration.LOCKERMIN.get().intValue(), LootstockConfiguration.LOCKERMAX.get().intValue()) + "b},{Slot:"
							+ Mth.nextInt(RandomSource.create(), 0, 8) + "b}]}"), false);
				}
			}
		}
		return true;
	}
}
