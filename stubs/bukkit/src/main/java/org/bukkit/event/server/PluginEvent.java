// Stand-in for the Bukkit API: an event about one plug-in.
package org.bukkit.event.server;

import org.bukkit.event.Event;
import org.bukkit.plugin.Plugin;

public abstract class PluginEvent extends Event {
	private final Plugin _plugin;
	
	protected PluginEvent(Type type, Plugin plugin) {
		super(type);
		_plugin = plugin;
	}
	
	public Plugin getPlugin() { return _plugin; }
}
