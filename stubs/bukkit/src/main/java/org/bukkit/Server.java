// Stand-in for the Bukkit API: the server's worlds, online players and plug-in manager.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Server {
	private final Map<String, World> _worlds = new HashMap<>();
	private final Map<String, Player> _players = new HashMap<>();
	private final PluginManager _pluginManager = new PluginManager();
	
	public Server(String... worldNames) {
		for (String name : worldNames) { _worlds.put(name, new World(name)); }
	}
	
	/**
	 * This is an exact, case-sensitive match only; Bukkit's getPlayer also accepts the start of a
	 * name, ignoring case.
	 */
	public Player getPlayer(String name) { return _players.get(name); }
	
	public World getWorld(String name) { return _worlds.get(name); }
	
	public PluginManager getPluginManager() { return _pluginManager; }
	
	public void addPlayer(Player player) { _players.put(player.getName(), player); }
	
	public void removePlayer(Player player) { _players.remove(player.getName()); }
}
