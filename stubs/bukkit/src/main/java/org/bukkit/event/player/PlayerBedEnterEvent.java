// Stand-in for the Bukkit API: a player got into bed.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerBedEnterEvent extends PlayerEvent {
	public PlayerBedEnterEvent(Player player) { super(Type.PLAYER_BED_ENTER, player); }
}
