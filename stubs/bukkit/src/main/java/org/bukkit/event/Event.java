// Stand-in for the Bukkit API: the base of every event, with the event types and listener priorities.
package org.bukkit.event;

public abstract class Event {
	public enum Type {
		PLAYER_BED_ENTER, PLAYER_BED_LEAVE, PLAYER_CHAT, PLAYER_JOIN, PLAYER_KICK, PLAYER_QUIT,
		PLAYER_MOVE, PLAYER_TELEPORT, PLAYER_RESPAWN, ENTITY_DEATH, PLUGIN_ENABLE, PLUGIN_DISABLE
	}
	
	/**
	 * Bukkit has more priorities.
	 */
	public enum Priority { Monitor }
	
	private final Type _type;
	
	protected Event(Type type) { _type = type; }
	
	public Type getType() { return _type; }
}
