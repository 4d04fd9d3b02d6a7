/*
 * Fills the block at a given position with ten configured item entries when a creative-mode player
 * triggers it, by building a vanilla data merge command as text and running it through the
 * server's command dispatcher. Item ids, component text and one shared count range come from
 * LootstockConfiguration, while slots and counts are rolled anew on every call. When the
 * LOOTSTOCK_DEBUG game rule is on, a command-like text is also broadcast to everyone as a system
 * message. The result is false only for a null entity and true otherwise.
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

/**
 * Holds no state; its single static method does all the work, so calls from different places
 * cannot affect each other.
 */
public class MetalChestSpawnProcedure {
	/**
	 * The world has to be a ServerLevel for any fill to happen. x, y and z are used as the command
	 * source position, so the ~ ~ ~ in the command resolves to the block containing that point.
	 * The entity only decides whether a fill happens; it is not the command source, since the
	 * command runs from a null source with owner permission.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity is the only input that produces false, and it returns before any command
		// is built or run.
		if (entity == null)
			return false;
		// Only a player with instabuild (creative mode) fills; survival players and non-player
		// entities skip both the fill and the debug message.
		if (entity instanceof Player _plr && _plr.getAbilities().instabuild) {
			// The command is built as one data merge string at the given position, run with owner
			// permission and suppressed output. Each item gets a slot from 0 to 17 inclusive and a
			// count from METAL_CHESTMIN to METAL_CHESTMAX. If min is not below max, Mth.nextInt
			// returns min. Slots are rolled independently, so two items can draw the same slot.
			// The count is written with a b suffix as a byte tag. Each ITEMnTAG value is spliced
			// between braces, so it has to be the inside of a compound (for example damage:3
			// rather than {damage:3}). Stray quotes or braces in any configured id or tag break
			// parsing of the whole command.
			if (world instanceof ServerLevel _level)
				_level.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, LevelBasedPermissionSet.OWNER, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
								"data merge block ~ ~ ~ {Items:[{Slot:" + Mth.nextInt(RandomSource.create(), 0, 17) + ",id:\"" + LootstockConfiguration.METAL_CHESTITEM1.get() + "\",components:{"
										+ LootstockConfiguration.METAL_CHESTITEM1TAG.get() + "},count:" + Mth.nextInt(RandomSource.create(), LootstockConfiguration.METAL_CHESTMIN.get().intValue(),
												LootstockConfiguration.METAL_CHESTMAX.get().intValue())
										+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 17) + ",id:\"" + LootstockConfiguration.METAL_CHESTITEM2.get() + "\",components:{"
										+ LootstockConfiguration.METAL_CHESTITEM2TAG.get() + "},count:" + Mth.nextInt(RandomSource.create(), LootstockConfiguration.METAL_CHESTMIN.get().intValue(),
												LootstockConfiguration.METAL_CHESTMAX.get().intValue())
										+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 17) + ",id:\"" + LootstockConfiguration.METAL_CHESTITEM3.get() + "\",components:{"
										+ LootstockConfiguration.METAL_CHESTITEM3TAG.get() + "},count:" + Mth.nextInt(RandomSource.create(), LootstockConfiguration.METAL_CHESTMIN.get().intValue(),
												LootstockConfiguration.METAL_CHESTMAX.get().intValue())
										+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 17) + ",id:\"" + LootstockConfiguration.METAL_CHESTITEM4.get() + "\",components:{"
										+ LootstockConfiguration.METAL_CHESTITEM4TAG.get() + "},count:" + Mth.nextInt(RandomSource.create(), LootstockConfiguration.METAL_CHESTMIN.get().intValue(),
												LootstockConfiguration.METAL_CHESTMAX.get().intValue())
										+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 17) + ",id:\"" + LootstockConfiguration.METAL_CHESTITEM5.get() + "\",components:{"
										+ LootstockConfiguration.METAL_CHESTITEM5TAG.get() + "},count:" + Mth.nextInt(RandomSource.create(), LootstockConfiguration.METAL_CHESTMIN.get().intValue(),
												LootstockConfiguration.METAL_CHESTMAX.get().intValue())
										+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 17) + ",id:\"" + LootstockConfiguration.METAL_CHESTITEM6.get() + "\",components:{"
										+ LootstockConfiguration.METAL_CHESTITEM6TAG.get() + "},count:" + Mth.nextInt(RandomSource.create(), LootstockConfiguration.METAL_CHESTMIN.get().intValue(),
												LootstockConfiguration.METAL_CHESTMAX.get().intValue())
										+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 17) + ",id:\"" + LootstockConfiguration.METAL_CHESTITEM7.get() + "\",components:{"
										+ LootstockConfiguration.METAL_CHESTITEM7TAG.get() + "},count:" + Mth.nextInt(RandomSource.create(), LootstockConfiguration.METAL_CHESTMIN.get().intValue(),
												LootstockConfiguration.METAL_CHESTMAX.get().intValue())
										+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 17) + ",id:\"" + LootstockConfiguration.METAL_CHESTITEM8.get() + "\",components:{"
										+ LootstockConfiguration.METAL_CHESTITEM8TAG.get() + "},count:" + Mth.nextInt(RandomSource.create(), LootstockConfiguration.METAL_CHESTMIN.get().intValue(),
												LootstockConfiguration.METAL_CHESTMAX.get().intValue())
										+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 17) + ",id:\"" + LootstockConfiguration.METAL_CHESTITEM9.get() + "\",components:{"
										+ LootstockConfiguration.METAL_CHESTITEM9TAG.get() + "},count:" + Mth.nextInt(RandomSource.create(), LootstockConfiguration.METAL_CHESTMIN.get().intValue(),
												LootstockConfiguration.METAL_CHESTMAX.get().intValue())
										+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 17) + ",id:\"" + LootstockConfiguration.METAL_CHESTITEM10.get() + "\",components:{"
										+ LootstockConfiguration.METAL_CHESTITEM10TAG.get() + "},count:" + Mth.nextInt(RandomSource.create(), LootstockConfiguration.METAL_CHESTMIN.get().intValue(),
												LootstockConfiguration.METAL_CHESTMAX.get().intValue())
										+ "b}]}");
			// The ServerLevel check is repeated because the _level pattern variable from the
			// earlier if only exists inside that statement. The game rule is read on each call, so
			// toggling it in-game takes effect the next time the procedure runs. The message text
			// is assembled separately from the command. Every Mth.nextInt call here draws new
			// numbers, so its slots and counts are independent of the ones the fill actually used.
			// It also spells the keys as tag and Count rather than components and count.
			if (world instanceof ServerLevel _level && _level.getGameRules().get(LootstockModGameRules.LOOTSTOCK_DEBUG.get())) {
				// broadcastSystemMessage sends to every player on the server, not only the one who
				// triggered the fill. The false argument sends it to chat instead of the action
				// bar overlay.
				_level.getServer().getPlayerList()
						.broadcastSystemMessage(Component.literal("data merge block ~ ~ ~ {Items:[{Slot:" + Mth.nextInt(RandomSource.create(), 0, 17) + ",id:\""
								+ LootstockConfiguration.METAL_CHESTITEM1.get() + "\",tag:{" + LootstockConfiguration.METAL_CHESTITEM1TAG.get() + "},Count:"
								+ Mth.nextInt(RandomSource.create(), LootstockConfiguration.METAL_CHESTMIN.get().intValue(), LootstockConfiguration.METAL_CHESTMAX.get().intValue())
								+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 17) + ",id:\"" + LootstockConfiguration.METAL_CHESTITEM2.get() + "\",tag:{"
								+ LootstockConfiguration.METAL_CHESTITEM2TAG.get() + "},Count:"
								+ Mth.nextInt(RandomSource.create(), LootstockConfiguration.METAL_CHESTMIN.get().intValue(), LootstockConfiguration.METAL_CHESTMAX.get().intValue())
								+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 17) + ",id:\"" + LootstockConfiguration.METAL_CHESTITEM3.get() + "\",tag:{"
								+ LootstockConfiguration.METAL_CHESTITEM3TAG.get() + "},Count:"
								+ Mth.nextInt(RandomSource.create(), LootstockConfiguration.METAL_CHESTMIN.get().intValue(), LootstockConfiguration.METAL_CHESTMAX.get().intValue())
								+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 17) + ",id:\"" + LootstockConfiguration.METAL_CHESTITEM4.get() + "\",tag:{"
								+ LootstockConfiguration.METAL_CHESTITEM4TAG.get() + "},Count:"
								+ Mth.nextInt(RandomSource.create(), LootstockConfiguration.METAL_CHESTMIN.get().intValue(), LootstockConfiguration.METAL_CHESTMAX.get().intValue())
								+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 17) + ",id:\"" + LootstockConfiguration.METAL_CHESTITEM5.get() + "\",tag:{"
								+ LootstockConfiguration.METAL_CHESTITEM5TAG.get() + "},Count:"
								+ Mth.nextInt(RandomSource.create(), LootstockConfiguration.METAL_CHESTMIN.get().intValue(), LootstockConfiguration.METAL_CHESTMAX.get().intValue())
								+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 17) + ",id:\"" + LootstockConfiguration.METAL_CHESTITEM6.get() + "\",tag:{"
								+ LootstockConfiguration.METAL_CHESTITEM6TAG.get() + "},Count:"
								+ Mth.nextInt(RandomSource.create(), LootstockConfiguration.METAL_CHESTMIN.get().intValue(), LootstockConfiguration.METAL_CHESTMAX.get().intValue())
								+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 17) + ",id:\"" + LootstockConfiguration.METAL_CHESTITEM7.get() + "\",tag:{"
								+ LootstockConfiguration.METAL_CHESTITEM7TAG.get() + "},Count:"
								+ Mth.nextInt(RandomSource.create(), LootstockConfiguration.METAL_CHESTMIN.get().intValue(), LootstockConfiguration.METAL_CHESTMAX.get().intValue())
								+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 17) + ",id:\"" + LootstockConfiguration.METAL_CHESTITEM8.get() + "\",tag:{"
								+ LootstockConfiguration.METAL_CHESTITEM8TAG.get() + "},Count:"
								+ Mth.nextInt(RandomSource.create(), LootstockConfiguration.METAL_CHESTMIN.get().intValue(), LootstockConfiguration.METAL_CHESTMAX.get().intValue())
								+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 17) + ",id:\"" + LootstockConfiguration.METAL_CHESTITEM9.get() + "\",tag:{"
								+ LootstockConfiguration.METAL_CHESTITEM9TAG.get() + "},Count:"
								+ Mth.nextInt(RandomSource.create(), LootstockConfiguration.METAL_CHESTMIN.get().intValue(), LootstockConfiguration.METAL_CHESTMAX.get().intValue())
								+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 17) + ",id:\"" + LootstockConfiguration.METAL_CHESTITEM10.get() + "\",tag:{"
								+ LootstockConfiguration.METAL_CHESTITEM10TAG.get() + "},Count:"
								+ Mth.nextInt(RandomSource.create(), LootstockConfiguration.METAL_CHESTMIN.get().intValue(), LootstockConfiguration.METAL_CHESTMAX.get().intValue())
								+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 17) + "b}]}"), false);
			}
		}
		// True is returned whether or not anything was filled. Survival players, non-player
		// entities and non-server worlds all reach this line with no command run.
		return true;
	}
}
