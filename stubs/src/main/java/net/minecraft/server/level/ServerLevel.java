// Stand-in for Minecraft's ServerLevel: a level on the server, with its game rules.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gamerules.GameRules;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	private final GameRules gameRules = new GameRules();

	public ServerLevel(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	public MinecraftServer getServer() {
		return server;
	}

	public GameRules getGameRules() {
		return gameRules;
	}
}
