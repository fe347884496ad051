/*
 * Strikes lightning where a player dies, but only while a Permissions handler is hooked and grants
 * that player LightningEvent.onDeath. The server listener sets and clears that handler field, and
 * this listener hears nothing until registerEvents runs.
 */
package net.ixvodor.LightningEvent.Listeners;

import net.ixvodor.LightningEvent.LightningEvent;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityListener;
import org.bukkit.plugin.PluginManager;

public class LightningEventEntityListener extends EntityListener {


    private final LightningEvent _plugin;


    public LightningEventEntityListener(LightningEvent plugin) {
        this._plugin = plugin;
    }


    public void registerEvents() {
        PluginManager pm = _plugin.getServer().getPluginManager();

        pm.registerEvent(Event.Type.ENTITY_DEATH, this, Event.Priority.Monitor, this._plugin);
    }


    public void onEntityDeath(EntityDeathEvent event) {
        // The null test comes first, so with Permissions absent or disabled no death strikes and
        // has is never called on null.
        if (event.getEntity() instanceof Player && this._plugin.Permissions != null && this._plugin.Permissions.has((Player) event.getEntity(), "LightningEvent.onDeath")) {
            this._plugin.castLightningAtLocation(event.getEntity().getLocation());
        }
    }


}
