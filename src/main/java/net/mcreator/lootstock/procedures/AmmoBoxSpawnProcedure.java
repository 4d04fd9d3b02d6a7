/*
 * Fills the container at a block position with five configured ammo-box items when a creative-mode
 * player triggers it, and can also send a command text to every player for debugging. Each item
 * gets a random slot from 0 to 8 and a random count between the configured minimum and maximum.
 * The whole set is written by one data merge command run at the position. The returned boolean is
 * false only when the entity is null.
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

public class AmmoBoxSpawnProcedure {
	/**
	 * Returns false when there is no entity and true otherwise, whether or not anything was
	 * written.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		// Only players with the instant-build ability, as in creative mode, get the container
		// filled; anyone else falls through to return true with the block untouched.
		if (entity instanceof Player _plr && _plr.getAbilities().instabuild) {
			// Commands can only run on the server, so on a client level nothing is written.
			if (world instanceof ServerLevel _level) {
				// The command source sits at x, y, z so that ~ ~ ~ targets this block, carries
				// owner permission so data merge is allowed, and suppresses output so nothing is
				// echoed. Every slot and count comes from its own freshly created RandomSource.
				// Mth.nextInt includes both bounds, so slots run 0 to 8 and two items can get the
				// same slot. Config min and max are doubles truncated to int: min 2.0 and max 5.9
				// give counts 2 to 5.
				_level.getServer().getCommands()
						.performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, LevelBasedPermissionSet.OWNER, "", Component.literal(""), _level.getServer(), null)
								.withSuppressedOutput(), ("data merge block ~ ~ ~ {Items:[{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + LootstockConfiguration.AMMO_BOXITEM1.get() + "\",components:{"
										+ LootstockConfiguration.AMMO_BOXITEM1TAG.get() + "},count:" + Mth.nextInt(RandomSource.create(), (int) (double) LootstockConfiguration.AMMO_BOXMIN.get(), (int) (double) LootstockConfiguration.AMMO_BOXMAX.get())
										+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + LootstockConfiguration.AMMO_BOXITEM2.get() + "\",components:{" + LootstockConfiguration.AMMO_BOXITEM2TAG.get()
										+ "},count:" + Mth.nextInt(RandomSource.create(), (int) (double) LootstockConfiguration.AMMO_BOXMIN.get(), (int) (double) LootstockConfiguration.AMMO_BOXMAX.get()) + "b},{Slot:"
										+ Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + LootstockConfiguration.AMMO_BOXITEM3.get() + "\",components:{" + LootstockConfiguration.AMMO_BOXITEM3TAG.get() + "},count:"
										+ Mth.nextInt(RandomSource.create(), (int) (double) LootstockConfiguration.AMMO_BOXMIN.get(), (int) (double) LootstockConfiguration.AMMO_BOXMAX.get()) + "b},{Slot:"
										+ Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + LootstockConfiguration.AMMO_BOXITEM4.get() + "\",components:{" + LootstockConfiguration.AMMO_BOXITEM4TAG.get() + "},count:"
										+ Mth.nextInt(RandomSource.create(), (int) (double) LootstockConfiguration.AMMO_BOXMIN.get(), (int) (double) LootstockConfiguration.AMMO_BOXMAX.get()) + "b},{Slot:"
										+ Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + LootstockConfiguration.AMMO_BOXITEM5.get() + "\",components:{" + LootstockConfiguration.AMMO_BOXITEM5TAG.get() + "},count:"
										+ Mth.nextInt(RandomSource.create(), (int) (double) LootstockConfiguration.AMMO_BOXMIN.get(), (int) (double) LootstockConfiguration.AMMO_BOXMAX.get()) + "b}"
										+ "]}"));
			}
			// The debug message is sent only when the server's LOOTSTOCK_DEBUG game rule is on.
			if (world instanceof ServerLevel _lvl && _lvl.getGameRules().get(LootstockModGameRules.LOOTSTOCK_DEBUG.get())) {
				// The broadcast text rolls its own random slots and counts, so they differ from
				// the values in the command just run. It writes tag and Count keys and ends with a
				// sixth entry that holds only a slot.
				if (world instanceof ServerLevel _level)
					_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("data merge block ~ ~ ~ {Items:[{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\""
							+ LootstockConfiguration.AMMO_BOXITEM1.get() + "\",tag:{" + LootstockConfiguration.AMMO_BOXITEM1TAG.get() + "},Count:" + Mth.nextInt(RandomSource.create(), (int) (double) LootstockConfiguration.AMMO_BOXMIN.get(), (int) (double) LootstockConfiguration.AMMO_BOXMAX.get())
							+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + LootstockConfiguration.AMMO_BOXITEM2.get() + "\",tag:{" + LootstockConfiguration.AMMO_BOXITEM2TAG.get() + "},Count:"
							+ Mth.nextInt(RandomSource.create(), (int) (double) LootstockConfiguration.AMMO_BOXMIN.get(), (int) (double) LootstockConfiguration.AMMO_BOXMAX.get()) + "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\""
							+ LootstockConfiguration.AMMO_BOXITEM3.get() + "\",tag:{" + LootstockConfiguration.AMMO_BOXITEM3TAG.get() + "},Count:" + Mth.nextInt(RandomSource.create(), (int) (double) LootstockConfiguration.AMMO_BOXMIN.get(), (int) (double) LootstockConfiguration.AMMO_BOXMAX.get())
							+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\"" + LootstockConfiguration.AMMO_BOXITEM4.get() + "\",tag:{" + LootstockConfiguration.AMMO_BOXITEM4TAG.get() + "},Count:"
							+ Mth.nextInt(RandomSource.create(), (int) (double) LootstockConfiguration.AMMO_BOXMIN.get(), (int) (double) LootstockConfiguration.AMMO_BOXMAX.get()) + "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + ",id:\""
							+ LootstockConfiguration.AMMO_BOXITEM5.get() + "\",tag:{" + LootstockConfiguration.AMMO_BOXITEM5TAG.get() + "},Count:" + Mth.nextInt(RandomSource.create(), (int) (double) LootstockConfiguration.AMMO_BOXMIN.get(), (int) (double) LootstockConfiguration.AMMO_BOXMAX.get())
							+ "b},{Slot:" + Mth.nextInt(RandomSource.create(), 0, 8) + "b}]}")), false);
			}
		}
		return true;
	}
}
