// Stand-in for the Bukkit API: a listener for server events; it does nothing until a plug-in overrides it.
package org.bukkit.event.server;

import org.bukkit.event.Listener;

public class ServerListener implements Listener {
	public void onPluginEnable(PluginEnableEvent event) {}
	
	public void onPluginDisable(PluginDisableEvent event) {}
}
