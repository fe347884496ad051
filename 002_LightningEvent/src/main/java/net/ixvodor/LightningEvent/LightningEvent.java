/*
 * Bukkit plugin entry point: on enable it looks up the server's "Permissions" plugin, keeps its
 * handler, and registers the entity, player and server listeners, which call back into it. The
 * handler stays null when that plugin is absent or disabled. castLightningAtLocation is the one
 * shared action the listeners use.
 */
package net.ixvodor.LightningEvent;

import com.nijiko.permissions.PermissionHandler;
import com.nijikokun.bukkit.Permissions.Permissions;

import java.util.logging.Logger;

import net.ixvodor.LightningEvent.Listeners.LightningEventEntityListener;
import net.ixvodor.LightningEvent.Listeners.LightningEventPlayerListener;
import net.ixvodor.LightningEvent.Listeners.LightningEventServerListener;

import org.bukkit.Location;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class LightningEvent extends JavaPlugin {


    private final Logger _logger;
    /**
     * Public so the listeners can read it directly; null means no permission plugin was hooked.
     */
    public PermissionHandler Permissions = null;


    public LightningEvent() {
        _logger = Logger.getLogger("Minecraft");
    }


    public void onEnable() {
        _logger.info("[LightningEvent] v" + this.getDescription().getVersion() + " (Helium) loaded.");
        _logger.info("[LightningEvent] Developed by: [Doe, Jane (JaneDev)]");

        // Skips the lookup if a handler is already set, so an enable that runs again keeps the
        // existing handler.
        if (this.Permissions == null) {
            Plugin PermissionsPlugin = this.getServer().getPluginManager().getPlugin("Permissions");
            if (PermissionsPlugin != null) {
                if (PermissionsPlugin.isEnabled()) {
                    this.Permissions = ((Permissions) PermissionsPlugin).getHandler();
                    _logger.info("[LightningEvent] hooked into Permissions/GroupManager.");
                }
            }
        }

        // Listeners are registered even without a handler; the player listener then skips every
        // strike, because each of its checks needs a non-null handler.
        new LightningEventEntityListener(this).registerEvents();
        new LightningEventPlayerListener(this).registerEvents();
        new LightningEventServerListener(this).registerEvents();

    }


    public void onDisable() {
        _logger.info("[LightningEvent] Plugin disabled.");
    }


    public Logger getMinecraftLogger() {
        return _logger;
    }


    public void castLightningAtLocation (Location location) {
        // Plays only the visual strike, with no damage or fire, in the location's own world.
        location.getWorld().strikeLightningEffect(location);
    }


}
