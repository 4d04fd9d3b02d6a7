/*
 * Handles an entity acting on a military box. For creative-mode players only, it fills the box at
 * the position with five configured items in random slots with random counts. The fill uses the
 * same server command form as the reset procedure, built from configuration and run silently at
 * the block. When the mod's debug game rule is on, a text version of a fill command is broadcast
 * to every player. The returned boolean is false only for a null entity.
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

public class MilitaryBoxSpawnProcedure {
	/**
	 * Returns true for any non-null entity, whether or not a fill took place, so callers see false
	 * only when there was no entity.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		// The fill needs a Player with the instabuild ability, which is creative mode. Any other
		// entity, or a survival player, skips straight to returning true.
		if (entity instanceof Player _plr && _plr.getAbilities().instabuild) {
			// The command runs only on the server, and a silent source at (x, y, z) with owner
			// permission makes "~ ~ ~" resolve to this block. Each slot is drawn from 0..8
			// inclusive. Each count comes from the configured min..max after both doubles are
			// truncated to int, so min 1.0 and max 4.0 give counts 1 to 4.
			if (world instanceof ServerLevel _level)
				_level.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, LevelBasedPermissionSet.OWNER, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
						"data merge block ~ ~ ~ {Items:[{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\""
								+ (String) LootstockConfiguration.MILITARY_BOXITEM1.get() + "\",components:{"
								+ (String) LootstockConfiguration.MILITARY_BOXITEM1TAG.get() + "},count:" + Mth.nextInt(RandomSource.create(), (int) ((double) LootstockConfiguration.MILITARY_BOXMIN.get()),
										(int) ((double) LootstockConfiguration.MILITARY_BOXMAX.get()))
								+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + (String) LootstockConfiguration.MILITARY_BOXITEM2.get() + "\",components:{"
								+ (String) LootstockConfiguration.MILITARY_BOXITEM2TAG.get() + "},count:" + Mth.nextInt(RandomSource.create(), (int) ((double) LootstockConfiguration.MILITARY_BOXMIN.get()),
										(int) ((double) LootstockConfiguration.MILITARY_BOXMAX.get()))
								+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + (String) LootstockConfiguration.MILITARY_BOXITEM3.get() + "\",components:{"
								+ (String) LootstockConfiguration.MILITARY_BOXITEM3TAG.get() + "},count:" + Mth.nextInt(RandomSource.create(), (int) ((double) LootstockConfiguration.MILITARY_BOXMIN.get()),
										(int) ((double) LootstockConfiguration.MILITARY_BOXMAX.get()))
								+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + (String) LootstockConfiguration.MILITARY_BOXITEM4.get() + "\",components:{"
								+ (String) LootstockConfiguration.MILITARY_BOXITEM4TAG.get() + "},count:" + Mth.nextInt(RandomSource.create(), (int) ((double) LootstockConfiguration.MILITARY_BOXMIN.get()),
										(int) ((double) LootstockConfiguration.MILITARY_BOXMAX.get()))
								+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + (String) LootstockConfiguration.MILITARY_BOXITEM5.get() + "\",components:{"
								+ (String) LootstockConfiguration.MILITARY_BOXITEM5TAG.get() + "},count:" + Mth.nextInt(RandomSource.create(), (int) ((double) LootstockConfiguration.MILITARY_BOXMIN.get()),
										(int) ((double) LootstockConfiguration.MILITARY_BOXMAX.get()))
								+ "b}]}");
			// The debug rule is read from the server level's game rules, so on a client-side world
			// the whole branch is skipped.
			if (world instanceof ServerLevel _lvl && _lvl.getGameRules().get(LootstockModGameRules.LOOTSTOCK_DEBUG.get())) {
				// The broadcast string calls Mth.nextInt again for every slot and count. Its
				// numbers are therefore fresh draws and need not equal those in the command just
				// run. The false argument sends it as a chat message rather than an action-bar
				// overlay.
				if (world instanceof ServerLevel _level)
					_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("data merge block ~ ~ ~ {Items:[{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\""
							+ (String) LootstockConfiguration.MILITARY_BOXITEM1.get() + "\",tag:{" + (String) LootstockConfiguration.MILITARY_BOXITEM1TAG.get() + "},Count:"
							+ Mth.nextInt(RandomSource.create(), (int) ((double) LootstockConfiguration.MILITARY_BOXMIN.get()), (int) ((double) LootstockConfiguration.MILITARY_BOXMAX.get())) + "b},{Slot:"
							+ Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + (String) LootstockConfiguration.MILITARY_BOXITEM2.get() + "\",tag:{" + (String) LootstockConfiguration.MILITARY_BOXITEM2TAG.get()
							+ "},Count:" + Mth.nextInt(RandomSource.create(), (int) ((double) LootstockConfiguration.MILITARY_BOXMIN.get()), (int) ((double) LootstockConfiguration.MILITARY_BOXMAX.get()))
							+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + (String) LootstockConfiguration.MILITARY_BOXITEM3.get() + "\",tag:{" + (String) LootstockConfiguration.MILITARY_BOXITEM3TAG.get()
							+ "},Count:" + Mth.nextInt(RandomSource.create(), (int) ((double) LootstockConfiguration.MILITARY_BOXMIN.get()), (int) ((double) LootstockConfiguration.MILITARY_BOXMAX.get()))
							+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + (String) LootstockConfiguration.MILITARY_BOXITEM4.get() + "\",tag:{" + (String) LootstockConfiguration.MILITARY_BOXITEM4TAG.get()
							+ "},Count:" + Mth.nextInt(RandomSource.create(), (int) ((double) LootstockConfiguration.MILITARY_BOXMIN.get()), (int) ((double) LootstockConfiguration.MILITARY_BOXMAX.get()))
							+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + (String) LootstockConfiguration.MILITARY_BOXITEM5.get() + "\",tag:{" + (String) LootstockConfiguration.MILITARY_BOXITEM5TAG.get()
							+ "},Count:" + Mth.nextInt(RandomSource.create(), (int) ((double) LootstockConfiguration.MILITARY_BOXMIN.get()), (int) ((double) LootstockConfiguration.MILITARY_BOXMAX.get()))
							+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + "b}]}"), false);
			}
		}
		return true;
	}
}
