/*
 * Carries out /cast fake by picking a target location from the argument count and passing it to
 * the plugin's fake-lightning method. CommandCast calls one of the two entry points after its
 * permission check and passes the full args array, so args[0] is still "fake" and the counts below
 * include it. Any count or argument that fails the CommandCast checks prints this subcommand's
 * usage instead, and both entry points return true.
 */
package net.ixvodor.LightningEvent.Commands;

import net.ixvodor.LightningEvent.LightningEvent;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SubcommandFake {
	private final LightningEvent _plugin;
	/**
	 * Used only for the shared argument checks, not for dispatch.
	 */
	private final CommandCast _command;
	
	public SubcommandFake(LightningEvent plugin, CommandCast command) {
		_plugin = plugin;
		_command = command;
	}
	
	/**
	 * Two args name an online player, and the strike lands at that player's location. Five args
	 * give a world and x y z: "fake world 10 -5 64" strikes at 10, -5, 64 in that world. The bare
	 * "fake" and every other count print usage, because the console has no position of its own.
	 */
	public boolean onConsoleCommand(CommandSender sender, Command command, String label, String[] args) {
		switch (args.length) {
			case 2:
			{
				if (_command.checkPlayer(args[1])) {
					_plugin.castFakeLightningAtLocation(_plugin.getServer().getPlayer(args[1]).getLocation());
				} else {
					commandUsage(sender, label, false);
				}
				break;
			}
			case 5:
			{
				// Both checks run before parseInt, so only a world the server knows and digit
				// strings reach the Location constructor.
				if (_command.checkWorld(args[1]) && _command.checkLocation(args[2], args[3], args[4])) {
					_plugin.castFakeLightningAtLocation(new Location(_plugin.getServer().getWorld(args[1]), 
						Integer.parseInt(args[2]), Integer.parseInt(args[3]), Integer.parseInt(args[4])));
				} else {
					commandUsage(sender, label, false);
				}
				break;
			}
			default:
			{
				commandUsage(sender, label, false);
				break;
			}
		}
		return true;
	}
	
	/**
	 * Accepts the console forms plus two based on the player's own position: one arg strikes the
	 * block the player is looking at, and four args place x y z in the player's current world. The
	 * cast to Player holds because CommandCast routes only Player senders here.
	 */
	public boolean onPlayerCommand(CommandSender sender, Command command, String label, String[] args) {
		switch (args.length) {
			case 1:
			{
				// 600 is the farthest distance, in blocks, searched along the player's line of
				// sight.
				_plugin.castFakeLightningAtLocation(((Player)sender).getTargetBlock(null, 600).getLocation());
				break;
			}
			case 2:
			{
				if (_command.checkPlayer(args[1])) {
					_plugin.castFakeLightningAtLocation(_plugin.getServer().getPlayer(args[1]).getLocation());
				} else {
					commandUsage(sender, label, true);
				}
				break;
			}
			case 4:
			{
				if (_command.checkLocation(args[1], args[2], args[3])) {
					_plugin.castFakeLightningAtLocation(new Location(((Player)sender).getWorld(), 
							Integer.parseInt(args[1]), Integer.parseInt(args[2]), Integer.parseInt(args[3])));
				} else {
					commandUsage(sender, label, true);
				}
				break;
			}
			case 5:
			{
				if (_command.checkWorld(args[1]) && _command.checkLocation(args[2], args[3], args[4])) {
					_plugin.castFakeLightningAtLocation(new Location(_plugin.getServer().getWorld(args[1]), 
							Integer.parseInt(args[2]), Integer.parseInt(args[3]), Integer.parseInt(args[4])));
				} else {
					commandUsage(sender, label, true);
				}
				break;
			}
			default:
			{
				commandUsage(sender, label, true);
				break;
			}
		}
		return true;
	}
	
	/**
	 * With isPlayer false, only the two forms the console handler accepts are listed; with true,
	 * the current-world and look-at forms are added.
	 */
	private void commandUsage(CommandSender sender, String label, boolean isPlayer) {
		if (!isPlayer) {
			sender.sendMessage(ChatColor.RED + "[==== " + ChatColor.GREEN + "/" + label + " fake" + ChatColor.RED + " ====]");
			sender.sendMessage(ChatColor.GREEN + "/" + label + " fake " + ChatColor.LIGHT_PURPLE + "<world> <x> <y> <z>" 
						+ ChatColor.GREEN + " - " + ChatColor.WHITE + "Casts a fake lightning bolt.");
			sender.sendMessage(ChatColor.GREEN + "/" + label + " fake " + ChatColor.LIGHT_PURPLE + "<player>"
						+ ChatColor.GREEN + " - " + ChatColor.WHITE + "Casts a fake lightning bolt on a player.");
		} else {
			sender.sendMessage(ChatColor.RED + "[==== " + ChatColor.GREEN + "/" + label + " fake" + ChatColor.RED + " ====]");
			sender.sendMessage(ChatColor.GREEN + "/" + label + " fake " + ChatColor.LIGHT_PURPLE + "<world> <x> <y> <z>" 
						+ ChatColor.GREEN + " - " + ChatColor.WHITE + "Casts a fake lightning bolt in the specified world and location.");
			sender.sendMessage(ChatColor.GREEN + "/" + label + " fake " + ChatColor.LIGHT_PURPLE + "<x> <y> <z>"
						+ ChatColor.GREEN + " - " + ChatColor.WHITE + "Casts a fake lightning bolt in the current world at the specified location.");
			sender.sendMessage(ChatColor.GREEN + "/" + label + " fake " + ChatColor.LIGHT_PURPLE + "<player>"
						+ ChatColor.GREEN + " - " + ChatColor.WHITE + "Casts a fake lightning bolt on a player.");
			sender.sendMessage(ChatColor.GREEN + "/" + label + " fake " + ChatColor.GREEN
						+ " - " + ChatColor.WHITE + "Casts a fake lightning bolt where you are looking.");
		}
	}
	
}
