// Stand-in for the Bukkit API: a player moves from one place to another.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class PlayerMoveEvent extends PlayerEvent {
	private final Location _from;
	private final Location _to;
	
	public PlayerMoveEvent(Player player, Location from, Location to) { this(Type.PLAYER_MOVE, player, from, to); }
	
	protected PlayerMoveEvent(Type type, Player player, Location from, Location to) {
		super(type, player);
		_from = from;
		_to = to;
	}
	
	public Location getFrom() { return _from; }
	
	public Location getTo() { return _to; }
}
