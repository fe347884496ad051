// Stand-in for the Permissions plug-in's handler: it answers from the nodes granted to the player.
package com.nijiko.permissions;

import org.bukkit.entity.Player;

public class PermissionHandler {
	public boolean has(Player player, String node) { return player.hasPermission(node); }
}
