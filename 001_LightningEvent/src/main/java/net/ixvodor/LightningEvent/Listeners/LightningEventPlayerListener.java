/*
 * Casts fake lightning through the plugin when any of nine player events fires for a player
 * holding that event's permission node. The constructor only stores the plugin, and no handler
 * runs until registerEvents subscribes this listener for each event type. Most handlers strike at
 * the player's current location; teleport can strike at both its origin and its destination, and
 * respawn strikes at the respawn point.
 */
package net.ixvodor.LightningEvent.Listeners;

import net.ixvodor.LightningEvent.LightningEvent;

import org.bukkit.event.Event;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.event.player.PlayerBedLeaveEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerListener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.plugin.PluginManager;

public class LightningEventPlayerListener extends PlayerListener {
	
	/**
	 * Owning plugin, used both to reach the plugin manager and to cast the lightning.
	 */
	private final LightningEvent _plugin;
	
	public LightningEventPlayerListener(LightningEvent plugin) {
		_plugin = plugin;
	}
	
	/**
	 * Must be called after construction, because the overridden handlers are only invoked for
	 * event types registered here.
	 */
	public void registerEvents() {
		PluginManager pm = _plugin.getServer().getPluginManager();
		// Monitor priority runs after the other priorities; the handlers only read the events and
		// never change or cancel them.
		pm.registerEvent(Event.Type.PLAYER_BED_ENTER, this, Event.Priority.Monitor, _plugin);
		pm.registerEvent(Event.Type.PLAYER_BED_LEAVE, this, Event.Priority.Monitor, _plugin);
		pm.registerEvent(Event.Type.PLAYER_CHAT, this, Event.Priority.Monitor, _plugin);
		pm.registerEvent(Event.Type.PLAYER_JOIN, this, Event.Priority.Monitor, _plugin);
		pm.registerEvent(Event.Type.PLAYER_KICK, this, Event.Priority.Monitor, _plugin);
		pm.registerEvent(Event.Type.PLAYER_QUIT, this, Event.Priority.Monitor, _plugin);
		pm.registerEvent(Event.Type.PLAYER_MOVE, this, Event.Priority.Monitor, _plugin);
		pm.registerEvent(Event.Type.PLAYER_TELEPORT, this, Event.Priority.Monitor, _plugin);
		pm.registerEvent(Event.Type.PLAYER_RESPAWN, this, Event.Priority.Monitor, _plugin);
	}
	
	@Override
	public void onPlayerBedEnter(PlayerBedEnterEvent event) {
		// Each handler checks its own node, so permissions can enable strikes per event; a player
		// lacking the node gets no strike.
		if (event.getPlayer().hasPermission("lightningevent.events.bed.enter"))
			_plugin.castFakeLightningAtLocation(event.getPlayer().getLocation());
	}
	
	@Override
	public void onPlayerBedLeave(PlayerBedLeaveEvent event) {
		if (event.getPlayer().hasPermission("lightningevent.events.bed.leave"))
			_plugin.castFakeLightningAtLocation(event.getPlayer().getLocation());
	}
	
	@Override
	public void onPlayerChat(PlayerChatEvent event) {
		if (event.getPlayer().hasPermission("lightningevent.events.chat"))
			_plugin.castFakeLightningAtLocation(event.getPlayer().getLocation());
	}
	
	@Override
	public void onPlayerJoin(PlayerJoinEvent event) {
		if (event.getPlayer().hasPermission("lightningevent.events.join"))
			_plugin.castFakeLightningAtLocation(event.getPlayer().getLocation());
	}
	
	@Override
	public void onPlayerKick(PlayerKickEvent event) {
		if (event.getPlayer().hasPermission("lightningevent.events.kick"))
			_plugin.castFakeLightningAtLocation(event.getPlayer().getLocation());
	}
	
	@Override
	public void onPlayerQuit(PlayerQuitEvent event) {
		if (event.getPlayer().hasPermission("lightningevent.events.quit"))
			_plugin.castFakeLightningAtLocation(event.getPlayer().getLocation());
	}
	
	@Override
	public void onPlayerMove(PlayerMoveEvent event) {
		// Move events fire on every movement, so a player with this node gets a strike at each
		// one, placed at the player's location rather than the event's destination.
		if (event.getPlayer().hasPermission("lightningevent.events.move"))
			_plugin.castFakeLightningAtLocation(event.getPlayer().getLocation());
	}
	
	@Override
	public void onPlayerTeleport(PlayerTeleportEvent event) {
		// The two checks are independent: a player holding both nodes gets two strikes, one at the
		// origin and one at the destination.
		if (event.getPlayer().hasPermission("lightningevent.events.teleport.from"))
			_plugin.castFakeLightningAtLocation(event.getFrom());
		if (event.getPlayer().hasPermission("lightningevent.events.teleport.to"))
			_plugin.castFakeLightningAtLocation(event.getTo());
	}
	
	@Override
	public void onPlayerRespawn(PlayerRespawnEvent event) {
		// Strikes at the event's respawn point rather than at the player's location.
		if (event.getPlayer().hasPermission("lightningevent.events.respawn"))
			_plugin.castFakeLightningAtLocation(event.getRespawnLocation());
	}
	
}
