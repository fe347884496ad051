// Stand-in for the Bukkit API: the base of a plug-in's main class, set up by the server with itself and the
// plug-in's description.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
	private Server _server;
	private PluginDescriptionFile _description;
	private boolean _enabled;
	
	public void initialize(Server server, PluginDescriptionFile description) {
		_server = server;
		_description = description;
	}
	
	public Server getServer() { return _server; }
	
	public PluginDescriptionFile getDescription() { return _description; }
	
	public boolean isEnabled() { return _enabled; }
	
	/**
	 * Unlike Bukkit, never calls onEnable or onDisable here.
	 */
	public void setEnabled(boolean enabled) { _enabled = enabled; }
	
	public void onEnable() {}
	
	public void onDisable() {}
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}
