/*
 * Turns player events into lightning effects, with one permission node per event. registerEvents
 * must be called once after construction. It subscribes this listener to seven player event types
 * at Monitor priority. Each handler checks that the plugin's permission handler is non-null and
 * that the player holds the node for that event, then passes a location to
 * castLightningAtLocation.
 */
package net.ixvodor.LightningEvent.Listeners;

import net.ixvodor.LightningEvent.LightningEvent;

import org.bukkit.event.Event;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.event.player.PlayerBedLeaveEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerListener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.plugin.PluginManager;

public class LightningEventPlayerListener extends PlayerListener {


    /**
     * Shared plugin, read for its permission handler and its strike method on every event.
     */
    private final LightningEvent _plugin;


    public LightningEventPlayerListener(LightningEvent plugin) {
        this._plugin = plugin;
    }


    public void registerEvents() {
        PluginManager pm = _plugin.getServer().getPluginManager();

        // Monitor priority runs after other listeners. This listener only reacts and never changes
        // the event.
        pm.registerEvent(Event.Type.PLAYER_BED_ENTER, this, Event.Priority.Monitor, this._plugin);
        pm.registerEvent(Event.Type.PLAYER_BED_LEAVE, this, Event.Priority.Monitor, this._plugin);
        pm.registerEvent(Event.Type.PLAYER_JOIN, this, Event.Priority.Monitor, this._plugin);
        pm.registerEvent(Event.Type.PLAYER_QUIT, this, Event.Priority.Monitor, this._plugin);
        // Move events fire on nearly every step, so a player holding onMove is struck almost
        // continuously.
        pm.registerEvent(Event.Type.PLAYER_MOVE, this, Event.Priority.Monitor, this._plugin);
        pm.registerEvent(Event.Type.PLAYER_TELEPORT, this, Event.Priority.Monitor, this._plugin);
        pm.registerEvent(Event.Type.PLAYER_RESPAWN, this, Event.Priority.Monitor, this._plugin);
    }


    public void onPlayerBedEnter(PlayerBedEnterEvent event) {
        // The null test comes first, so && stops before has() is called when no permission plugin
        // was found.
        if (this._plugin.Permissions != null && this._plugin.Permissions.has(event.getPlayer(), "LightningEvent.onBedEnter")) {
            this._plugin.castLightningAtLocation(event.getPlayer().getLocation());
        }
    }


    public void onPlayerBedLeave(PlayerBedLeaveEvent event) {
        if (this._plugin.Permissions != null && this._plugin.Permissions.has(event.getPlayer(), "LightningEvent.onBedLeave")) {
            this._plugin.castLightningAtLocation(event.getPlayer().getLocation());
        }
    }


    public void onPlayerJoin(PlayerJoinEvent event) {
        if (this._plugin.Permissions != null && this._plugin.Permissions.has(event.getPlayer(), "LightningEvent.onJoin")) {
            this._plugin.castLightningAtLocation(event.getPlayer().getLocation());
        }
    }


    /**
     * Strikes where the player stood when leaving.
     */
    public void onPlayerQuit(PlayerQuitEvent event) {
        if (this._plugin.Permissions != null && this._plugin.Permissions.has(event.getPlayer(), "LightningEvent.onQuit")) {
            this._plugin.castLightningAtLocation(event.getPlayer().getLocation());
        }
    }


    /**
     * Uses the player's current location, not the event's from or to positions.
     */
    public void onPlayerMove(PlayerMoveEvent event) {
        if (this._plugin.Permissions != null && this._plugin.Permissions.has(event.getPlayer(), "LightningEvent.onMove")) {
            this._plugin.castLightningAtLocation(event.getPlayer().getLocation());
        }
    }


    /**
     * The two nodes are checked separately: a player with both nodes gets two strikes, at origin
     * and destination, and a player with neither gets none.
     */
    public void onPlayerTeleport(PlayerTeleportEvent event) {
        if (this._plugin.Permissions != null && this._plugin.Permissions.has(event.getPlayer(), "LightningEvent.onTeleport.from")) {
            this._plugin.castLightningAtLocation(event.getFrom());
        }

        if (this._plugin.Permissions != null && this._plugin.Permissions.has(event.getPlayer(), "LightningEvent.onTeleport.to")) {
            this._plugin.castLightningAtLocation(event.getTo());
        }
    }


    /**
     * Strikes at the location the event gives for the respawn, not at the player's current
     * location.
     */
    public void onPlayerRespawn(PlayerRespawnEvent event) {
        if (this._plugin.Permissions != null && this._plugin.Permissions.has(event.getPlayer(), "LightningEvent.onRespawn")) {
            this._plugin.castLightningAtLocation(event.getRespawnLocation());
        }
    }


}
