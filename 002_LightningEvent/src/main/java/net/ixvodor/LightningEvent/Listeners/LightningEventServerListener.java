/*
 * Keeps the plug-in's shared Permissions field in step with the plug-in named Permissions:
 * enabling that plug-in stores its handler, and disabling it clears the field. The other listeners
 * read this field before checking any node. registerEvents must run for either event to be heard.
 */
package net.ixvodor.LightningEvent.Listeners;

import com.nijikokun.bukkit.Permissions.Permissions;

import net.ixvodor.LightningEvent.LightningEvent;

import org.bukkit.event.Event;
import org.bukkit.event.server.PluginDisableEvent;
import org.bukkit.event.server.PluginEnableEvent;
import org.bukkit.event.server.ServerListener;
import org.bukkit.plugin.PluginManager;

public class LightningEventServerListener extends ServerListener {


    private final LightningEvent _plugin;


    public LightningEventServerListener(LightningEvent plugin) {
        this._plugin = plugin;
    }


    public void registerEvents() {
        PluginManager pm = _plugin.getServer().getPluginManager();

        pm.registerEvent(Event.Type.PLUGIN_ENABLE, this, Event.Priority.Monitor, this._plugin);
        pm.registerEvent(Event.Type.PLUGIN_DISABLE, this, Event.Priority.Monitor, this._plugin);
    }


    public void onPluginEnable(PluginEnableEvent event) {
        // The name must match exactly, and a handler already stored is kept, so a second enable
        // event does not replace it.
        if (this._plugin.Permissions == null && event.getPlugin().getDescription().getName().equals("Permissions")) {
            this._plugin.Permissions = ((Permissions) event.getPlugin()).getHandler();
            this._plugin.getMinecraftLogger().info("[LightningEvent] hooked into Permissions/GroupManager.");
        }
    }


    public void onPluginDisable(PluginDisableEvent event) {
        // Clears the field whether or not it was set, so later events find it null.
        if (event.getPlugin().getDescription().getName().equals("Permissions")) {
            this._plugin.Permissions = null;
        }
    }


}
