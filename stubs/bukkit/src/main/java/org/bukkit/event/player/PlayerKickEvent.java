// Stand-in for the Bukkit API: a player was kicked.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerKickEvent extends PlayerEvent {
	public PlayerKickEvent(Player player) { super(Type.PLAYER_KICK, player); }
}
