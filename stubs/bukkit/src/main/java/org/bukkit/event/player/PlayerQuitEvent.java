// Stand-in for the Bukkit API: a player went offline.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent extends PlayerEvent {
	public PlayerQuitEvent(Player player) { super(Type.PLAYER_QUIT, player); }
}
