// Stand-in for Minecraft's MinecraftServer: its commands and its player list.
package net.minecraft.server;

import net.minecraft.commands.Commands;
import net.minecraft.server.players.PlayerList;

public class MinecraftServer {
	private final Commands commands = new Commands();
	private final PlayerList playerList = new PlayerList();

	public Commands getCommands() {
		return commands;
	}

	public PlayerList getPlayerList() {
		return playerList;
	}
}
