/*
 * Fills the container block at a given position with five configured items when a creative-mode
 * player triggers it, then, if enabled, echoes command-style text to every player. The item ids,
 * their component text and the MIN..MAX count range all come from LootstockConfiguration. The fill
 * runs as a server command at the block's own position, so it only happens on a ServerLevel. The
 * LOOTSTOCK_DEBUG gamerule decides whether the echo is sent, and it is read only after the fill
 * has run.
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
 * Holds no state: each call reads the configuration afresh, so edited settings take effect on the
 * next call.
 */
public class AmmoCaseSpawnProcedure {
	/**
	 * Returns true for every non-null entity, whether or not anything was filled, so the result
	 * does not report whether the merge succeeded.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before the world is touched, and this is the only path that
		// returns false.
		if (entity == null)
			return false;
		// instabuild is the creative-mode ability flag, so survival players and non-player
		// entities skip both the fill and the echo and still get true. The merged Items list
		// replaces the block's current list rather than adding to it. If MAX is configured below
		// MIN, Mth.nextInt returns MIN, so every count equals MIN.
		if (entity instanceof Player _plr && _plr.getAbilities().instabuild) {
			// The source sits at (x, y, z), so "~ ~ ~" targets this block. Owner permission plus
			// suppressed output means a failed merge, such as on a block with no inventory, stays
			// silent. Slot is drawn in 0..8 and count in MIN..MAX, both inclusive: MIN 1, MAX 3
			// gives 1, 2 or 3. Slots are drawn independently, so two entries can share a slot. Ids
			// and TAG values go in verbatim, so each TAG must be the inside of an SNBT compound.
			if (world instanceof ServerLevel _level)
				_level
						.getServer()
						.getCommands()
						.performPrefixedCommand(
								new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, LevelBasedPermissionSet.OWNER, "", Component.literal(""),
										_level.getServer(), null).withSuppressedOutput(),
								"data merge block ~ ~ ~ {Items:[{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\""
										+ (LootstockConfiguration.AMMO_CASEITEM1.get() + "\",components:{"
												+ (LootstockConfiguration.AMMO_CASEITEM1TAG.get()) + "},count:" + Mth.nextInt(RandomSource.create(),
										((LootstockConfiguration.AMMO_CASEMIN.get()).intValue()), ((LootstockConfiguration.AMMO_CASEMAX.get()).intValue())))
										+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\""
										+ (LootstockConfiguration.AMMO_CASEITEM2.get() + "\",components:{"
												+ (LootstockConfiguration.AMMO_CASEITEM2TAG.get()) + "},count:" + Mth.nextInt(RandomSource.create(),
										((LootstockConfiguration.AMMO_CASEMIN.get()).intValue()), ((LootstockConfiguration.AMMO_CASEMAX.get()).intValue())))
										+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\""
										+ (LootstockConfiguration.AMMO_CASEITEM3.get() + "\",components:{"
												+ (LootstockConfiguration.AMMO_CASEITEM3TAG.get()) + "},count:" + Mth.nextInt(RandomSource.create(),
										((LootstockConfiguration.AMMO_CASEMIN.get()).intValue()), ((LootstockConfiguration.AMMO_CASEMAX.get()).intValue())))
										+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\""
										+ (LootstockConfiguration.AMMO_CASEITEM4.get() + "\",components:{"
												+ (LootstockConfiguration.AMMO_CASEITEM4TAG.get()) + "},count:" + Mth.nextInt(RandomSource.create(),
										((LootstockConfiguration.AMMO_CASEMIN.get()).intValue()), ((LootstockConfiguration.AMMO_CASEMAX.get()).intValue())))
										+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\""
										+ (LootstockConfiguration.AMMO_CASEITEM5.get() + "\",components:{"
												+ (LootstockConfiguration.AMMO_CASEITEM5TAG.get()) + "},count:" + Mth.nextInt(RandomSource.create(),
										((LootstockConfiguration.AMMO_CASEMIN.get()).intValue()), ((LootstockConfiguration.AMMO_CASEMAX.get()).intValue())))
										+ "b}" + "]}");
			// The gamerule is checked only after the command has run, so turning it on never
			// changes the fill itself. The echo's slot and count numbers come from their own
			// draws, separate from the merged values. Passing false as the overlay flag puts the
			// text in each player's chat rather than the action bar.
			if (world instanceof ServerLevel _lvl && _lvl.getGameRules().get(LootstockModGameRules.LOOTSTOCK_DEBUG.get())) {
				if (world instanceof ServerLevel _level)
					_level.getServer().getPlayerList()
							.broadcastSystemMessage(Component.literal("data merge block ~ ~ ~ {Items:[{Slot:"
									+ (Mth.nextInt(RandomSource.create(), 0, 8)) + ",id:\""
									+ (LootstockConfiguration.AMMO_CASEITEM1.get() + "\",tag:{" + (LootstockConfiguration.AMMO_CASEITEM1TAG.get()) + "},Count:"
											+ (Mth.nextInt(RandomSource.create(), ((LootstockConfiguration.AMMO_CASEMIN.get()).intValue()),
													((LootstockConfiguration.AMMO_CASEMAX.get()).intValue())))
											+ "b},{Slot:" + (Mth.nextInt(RandomSource.create(), 0, 8)) + ",id:\""
											+ (LootstockConfiguration.AMMO_CASEITEM2.get() + "\",tag:{" + (LootstockConfiguration.AMMO_CASEITEM2TAG.get()) + "},Count:"
													+ (Mth.nextInt(RandomSource.create(), ((LootstockConfiguration.AMMO_CASEMIN.get()).intValue()),
															((LootstockConfiguration.AMMO_CASEMAX.get()).intValue())))
													+ "b},{Slot:" + (Mth.nextInt(RandomSource.create(), 0, 8)) + ",id:\""
													+ (LootstockConfiguration.AMMO_CASEITEM3.get() + "\",tag:{" + (LootstockConfiguration.AMMO_CASEITEM3TAG.get())
															+ "},Count:" + (Mth.nextInt(RandomSource.create(), ((LootstockConfiguration.AMMO_CASEMIN.get()).intValue()),
													((LootstockConfiguration.AMMO_CASEMAX.get()).intValue()))) + "b},{Slot:"
													+ (Mth.nextInt(RandomSource.create(), 0, 8)) + ",id:\""
													+ (LootstockConfiguration.AMMO_CASEITEM4.get() + "\",tag:{" + (LootstockConfiguration.AMMO_CASEITEM4TAG.get())
															+ "},Count:" + (Mth.nextInt(RandomSource.create(), ((LootstockConfiguration.AMMO_CASEMIN.get()).intValue()),
													((LootstockConfiguration.AMMO_CASEMAX.get()).intValue()))) + "b},{Slot:"
													+ (Mth.nextInt(RandomSource.create(), 0, 8)) + ",id:\""
													+ (LootstockConfiguration.AMMO_CASEITEM5.get() + "\",tag:{" + (LootstockConfiguration.AMMO_CASEITEM5TAG.get())
															+ "},Count:" + (Mth.nextInt(RandomSource.create(), ((LootstockConfiguration.AMMO_CASEMIN.get()).intValue()),
													((LootstockConfiguration.AMMO_CASEMAX.get()).intValue()))) + "b},{Slot:"
													+ (Mth.nextInt(RandomSource.create(), 0, 8)) + "b}" + "]}")))))),
									false);
			}
		}
		// Also reached when the world is not a ServerLevel or the player is not in creative, in
		// which case nothing was done.
		return true;
	}
}
