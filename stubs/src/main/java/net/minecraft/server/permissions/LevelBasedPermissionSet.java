// Stand-in for Minecraft's LevelBasedPermissionSet: the owner's permission level.
package net.minecraft.server.permissions;

public enum LevelBasedPermissionSet {
	OWNER
}
