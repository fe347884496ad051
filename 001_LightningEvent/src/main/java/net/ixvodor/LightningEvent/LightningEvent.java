/*
 * Plugin entry point. When enabled, it builds the cast command handler and registers the entity
 * and player listeners, then sends each cast command through that handler. Its two cast methods
 * are what the subcommands call to strike lightning at a location.
 */
package net.ixvodor.LightningEvent;

import java.util.logging.Logger;

import net.ixvodor.LightningEvent.Commands.CommandCast;
import net.ixvodor.LightningEvent.Listeners.LightningEventEntityListener;
import net.ixvodor.LightningEvent.Listeners.LightningEventPlayerListener;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class LightningEvent extends JavaPlugin {
	private final Logger _logger = Logger.getLogger("minecraft");
	private CommandCast _castCommand;
	
	public void onEnable() {
		// Announce that the plugin is loaded.
		_logger.info("[LightningEvent] v" + this.getDescription().getVersion() + " (Helium) loaded.");
		_logger.info("[LightningEvent] Developed by: [Sample, Alex (ExampleDev)]");
		
		// Initialize the commands.
		_castCommand = new CommandCast(this);
		
		// Initialize the listeners.
		new LightningEventEntityListener(this).registerEvents();
		new LightningEventPlayerListener(this).registerEvents();
		return;
	}
	
	public void onDisable() { _logger.info("[LightningEvent] Plugin disabled."); }
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Only the command named cast is handled; any other name returns true with no output, so
		// Bukkit shows no usage for it.
		if (command.getName().equals("cast")) {
			return _castCommand.onCommand(sender, command, label, args);
		}
		return true;
	}
	
	public Logger getMinecraftLogger() { return _logger; }
	
	/**
	 * Both cast methods strike in the location's own world, so the Location must carry a world.
	 */
	public void castRealLightningAtLocation(Location location) { location.getWorld().strikeLightning(location); }
	
	/**
	 * strikeLightningEffect shows the bolt without dealing damage or setting fire, which is what
	 * separates fake casts from real ones.
	 */
	public void castFakeLightningAtLocation(Location location) { location.getWorld().strikeLightningEffect(location); }
	
}
