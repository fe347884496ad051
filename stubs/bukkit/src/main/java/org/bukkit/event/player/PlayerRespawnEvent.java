// Stand-in for the Bukkit API: a player comes back to life.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class PlayerRespawnEvent extends PlayerEvent {
	private final Location _respawnLocation;
	
	public PlayerRespawnEvent(Player player, Location respawnLocation) {
		super(Type.PLAYER_RESPAWN, player);
		_respawnLocation = respawnLocation;
	}
	
	public Location getRespawnLocation() { return _respawnLocation; }
}
