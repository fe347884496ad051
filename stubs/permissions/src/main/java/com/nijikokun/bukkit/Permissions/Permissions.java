// Stand-in for the Permissions plug-in: it hands other plug-ins its permission handler.
package com.nijikokun.bukkit.Permissions;

import com.nijiko.permissions.PermissionHandler;

import org.bukkit.plugin.java.JavaPlugin;

public class Permissions extends JavaPlugin {
	private final PermissionHandler _handler = new PermissionHandler();
	
	public PermissionHandler getHandler() { return _handler; }
}
