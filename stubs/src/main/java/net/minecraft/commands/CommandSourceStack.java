// Stand-in for Minecraft's CommandSourceStack: where and as whom a command runs.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.permissions.LevelBasedPermissionSet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	private final Vec3 worldPosition;

	public CommandSourceStack(CommandSource source, Vec3 worldPosition, Vec2 rotation, ServerLevel level, LevelBasedPermissionSet permissions, String textName, Component displayName,
			MinecraftServer server, Entity entity) {
		this.worldPosition = worldPosition;
	}

	/**
	 * Minecraft returns a silenced copy when output is not already suppressed; this stub returns
	 * itself unchanged.
	 */
	public CommandSourceStack withSuppressedOutput() {
		return this;
	}

	public Vec3 getPosition() {
		return worldPosition;
	}
}
