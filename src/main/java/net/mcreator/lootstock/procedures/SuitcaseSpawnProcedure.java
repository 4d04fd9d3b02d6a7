/*
 * Fills the container at a given block with five configured item stacks when a player with
 * instant-build ability triggers it, and can echo a similar command text to chat for debugging.
 * The item id and component text for each entry come from the config, while each slot and count is
 * drawn at random. Everything goes through one server command built as a string, so the config
 * text must parse as command data.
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

public class SuitcaseSpawnProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity yields false, the only false result; callers can tell a missing entity
		// apart from a normal run.
		if (entity == null)
			return false;
		// Only players whose abilities allow instant building, as in creative mode, reach the
		// fill; any other entity falls through to return true with nothing changed.
		if (entity instanceof Player _plr && _plr.getAbilities().instabuild) {
			// Fill the block's container with the configured items in random slots
			if (world instanceof ServerLevel _level) {
				// The source is placed at (x, y, z), so "~ ~ ~" resolves to that block, with owner
				// permission and output suppressed. Each entry draws a slot with Mth.nextInt from
				// 0 to 8 inclusive, and nothing stops two entries from drawing the same slot.
				// Counts come from Mth.nextInt between the min and max config values, each
				// truncated to an int, so 1.9 and 3.0 give a count of 1, 2 or 3. If min is not
				// below max, the count is always min. Each item's tag text is pasted between the
				// braces as it stands.
				_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, LevelBasedPermissionSet.OWNER, "", Component.literal(""),
						_level.getServer(), null).withSuppressedOutput(), "data merge block ~ ~ ~ {Items:[{Slot:"
								+ Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\""
								+ (LootstockConfiguration.SUITCASEITEM1.get()) + "\",components:{"+(LootstockConfiguration.SUITCASEITEM1TAG.get())+"},count:" +
										Mth.nextInt(RandomSource.create(), (int)(double) LootstockConfiguration.SUITCASEMIN.get(),
						(int)(double) LootstockConfiguration.SUITCASEMAX.get())
						+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + (LootstockConfiguration.SUITCASEITEM2.get()) + "\",components:{"+(LootstockConfiguration.SUITCASEITEM2TAG.get())+"},count:" +
										Mth.nextInt(RandomSource.create(), (int)(double)LootstockConfiguration.SUITCASEMIN.get(),
						(int)(double)LootstockConfiguration.SUITCASEMAX.get())
						+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + (LootstockConfiguration.SUITCASEITEM3.get()) + "\",components:{"+(LootstockConfiguration.SUITCASEITEM3TAG.get())+"},count:" +
										Mth.nextInt(RandomSource.create(), (int)(double)LootstockConfiguration.SUITCASEMIN.get(),
						(int)(double)LootstockConfiguration.SUITCASEMAX.get())
						+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + (LootstockConfiguration.SUITCASEITEM4.get()) + "\",components:{"+(LootstockConfiguration.SUITCASEITEM4TAG.get())+"},count:" +
										Mth.nextInt(RandomSource.create(), (int)(double)LootstockConfiguration.SUITCASEMIN.get(),
						(int)(double)LootstockConfiguration.SUITCASEMAX.get())
						+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + (LootstockConfiguration.SUITCASEITEM5.get()) + "\",components:{"+(LootstockConfiguration.SUITCASEITEM5TAG.get())+"},count:" +
										Mth.nextInt(RandomSource.create(), (int)(double)LootstockConfiguration.SUITCASEMIN.get(),
						(int)(double)LootstockConfiguration.SUITCASEMAX.get())
						+ "b}]}");
			}
			// Runs only on a server level whose debug game rule is on, and sends the text to every
			// player without running it. Every slot and count in this text is drawn again, so the
			// numbers shown need not match those the command above applied.
			if (world instanceof ServerLevel _level && _level.getGameRules().get(LootstockModGameRules.LOOTSTOCK_DEBUG.get()))
				_level.getServer().getPlayerList().broadcastSystemMessage(
						Component.literal("data merge block ~ ~ ~ {Items:[{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + (LootstockConfiguration.SUITCASEITEM1.get()) + "\",tag:{"+(LootstockConfiguration.SUITCASEITEM1TAG.get())+"},Count:" +
										Mth.nextInt(RandomSource.create(), (int)(double)LootstockConfiguration.SUITCASEMIN.get(),
						(int)(double)LootstockConfiguration.SUITCASEMAX.get())
								+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + (LootstockConfiguration.SUITCASEITEM2.get()) + "\",tag:{"+(LootstockConfiguration.SUITCASEITEM2TAG.get())+"},Count:" +
										Mth.nextInt(RandomSource.create(), (int)(double)LootstockConfiguration.SUITCASEMIN.get(),
						(int)(double)LootstockConfiguration.SUITCASEMAX.get())
								+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + (LootstockConfiguration.SUITCASEITEM3.get()) + "\",tag:{"+(LootstockConfiguration.SUITCASEITEM3TAG.get())+"},Count:" +
										Mth.nextInt(RandomSource.create(), (int)(double)LootstockConfiguration.SUITCASEMIN.get(),
						(int)(double)LootstockConfiguration.SUITCASEMAX.get())
								+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + (LootstockConfiguration.SUITCASEITEM4.get()) + "\",tag:{"+(LootstockConfiguration.SUITCASEITEM4TAG.get())+"},Count:" +
										Mth.nextInt(RandomSource.create(), (int)(double)LootstockConfiguration.SUITCASEMIN.get(),
						(int)(double)LootstockConfiguration.SUITCASEMAX.get())
										+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + (LootstockConfiguration.SUITCASEITEM5.get()) + "\",tag:{"+(LootstockConfiguration.SUITCASEITEM5TAG.get())+"},Count:" +
										Mth.nextInt(RandomSource.create(), (int)(double)LootstockConfiguration.SUITCASEMIN.get(),
						(int)(double)LootstockConfiguration.SUITCASEMAX.get())
										+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + "b}]}"),
						false);
		}
		// Any non-null entity gets true, whether or not the block was filled.
		return true;
	}
}
