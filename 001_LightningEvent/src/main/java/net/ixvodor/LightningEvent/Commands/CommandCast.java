/*
 * Handles the cast command: the first argument picks the fake or real subcommand, and the rest
 * goes to a SubcommandFake or SubcommandReal built once in the constructor. Both subcommands call
 * back into checkPlayer, checkWorld and checkLocation to validate their arguments before parsing
 * them, so these checks are the shared gate for every cast. Console senders skip permission
 * checks. Other senders need lightningevent.commands.cast.fake or
 * lightningevent.commands.cast.real, and when the first argument is bad they are shown only the
 * forms they may run.
 */
package net.ixvodor.LightningEvent.Commands;

import net.ixvodor.LightningEvent.LightningEvent;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class CommandCast {	
	private final LightningEvent _plugin;
	/**
	 * Each subcommand is given this object so that it can reuse the argument checks below.
	 */
	private final SubcommandFake _fake;
	private final SubcommandReal _real;
	
	public CommandCast(LightningEvent plugin) {
		_plugin = plugin;
		_fake = new SubcommandFake(plugin, this);
		_real = new SubcommandReal(plugin, this);
	}
	
	/**
	 * True when the server resolves the name to a player; the subcommands call getPlayer again
	 * after this and use the result directly.
	 */
	public boolean checkPlayer(String p) {
		if (_plugin.getServer().getPlayer(p) != null) { return true; }
		return false;
	}
	
	/**
	 * True when the server knows a world by this name, so the later getWorld call in a subcommand
	 * has a world to build the Location from.
	 */
	public boolean checkWorld(String w) {
		if (_plugin.getServer().getWorld(w) != null) { return true; }
		return false;
	}
	
	/**
	 * Checks text only, before the subcommands call Integer.parseInt: "-12", "0" and "64" pass,
	 * while "1.5", "+3" and "~" fail.
	 */
	public boolean checkLocation(String x, String y, String z) {
		// Each coordinate must be an optionally negative whole number.
		if (x.matches("[-]?[0-9]+") && y.matches("[-]?[0-9]+") && z.matches("[-]?[0-9]+")) {
			return true;
		}
		return false;
	}
	
	/**
	 * Returns true on every path, so Bukkit treats the command as handled and never prints its own
	 * usage text. args[0] is matched case-insensitively, so "FAKE" selects the fake subcommand. No
	 * arguments at all falls through to the usage listing.
	 */
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Dispatch to the subcommand; players also need the matching permission.
		if (sender instanceof ConsoleCommandSender) {
			if (args.length >= 1 && args[0].equalsIgnoreCase("fake")) {
				return _fake.onConsoleCommand(sender, command, label, args);
			} else if (args.length >= 1 && args[0].equalsIgnoreCase("real")) {
				return _real.onConsoleCommand(sender, command, label, args);
			} else {
				return commandUsage(sender, label, false);
			}
		} else {
			if (args.length >= 1 && args[0].equalsIgnoreCase("fake")) {
				if (!sender.hasPermission("lightningevent.commands.cast.fake")) {
					return noAccess(sender);
				}
				// A permitted sender that is neither console nor Player, such as a command block,
				// cannot be cast to Player. It therefore gets the console forms, which need an
				// explicit player or world.
				if (!(sender instanceof Player)) { return _fake.onConsoleCommand(sender, command, label, args); }
				return _fake.onPlayerCommand(sender, command, label, args);
			} else if (args.length >= 1 && args[0].equalsIgnoreCase("real")) {
				if (!sender.hasPermission("lightningevent.commands.cast.real")) { 
					return noAccess(sender); 
				}
				if (!(sender instanceof Player)) { return _real.onConsoleCommand(sender, command, label, args); }
				return _real.onPlayerCommand(sender, command, label, args);
			} else {
				return commandUsage(sender, label, true);
			}
		}
	}
	
	/**
	 * Returns true so callers can return it directly as the command result.
	 */
	private boolean noAccess(CommandSender sender) {
		sender.sendMessage(ChatColor.DARK_RED + "You do not have access to that command.");
		return true;
	}
	
	/**
	 * The console is shown the world-and-coordinates and player forms of both subcommands, with no
	 * permission check. Any other sender sees each subcommand's block only if it holds that
	 * permission, and with neither permission gets the access message instead.
	 */
	private boolean commandUsage(CommandSender sender, String label, boolean isPlayer) {
		if (!isPlayer) {
			sender.sendMessage(ChatColor.RED + "[==== " + ChatColor.GREEN + "/" + label + ChatColor.RED + " ====]");
			sender.sendMessage(ChatColor.GREEN + "/" + label + " fake " + ChatColor.LIGHT_PURPLE + "<world> <x> <y> <z>" 
						+ ChatColor.GREEN + " - " + ChatColor.WHITE + "Casts a fake lightning bolt.");
			sender.sendMessage(ChatColor.GREEN + "/" + label + " fake " + ChatColor.LIGHT_PURPLE + "<player>"
						+ ChatColor.GREEN + " - " + ChatColor.WHITE + "Casts a lightning bolt on a player.");
			sender.sendMessage(ChatColor.GREEN + "/" + label + " real " + ChatColor.LIGHT_PURPLE + "<world> <x> <y> <z>" 
						+ ChatColor.GREEN + " - " + ChatColor.WHITE + "Casts a lightning bolt.");
			sender.sendMessage(ChatColor.GREEN + "/" + label + " real " + ChatColor.LIGHT_PURPLE + "<player>"
						+ ChatColor.GREEN + " - " + ChatColor.WHITE + "Casts a lightning bolt on a player.");
		} else {
			if (!sender.hasPermission("lightningevent.commands.cast.fake") && !sender.hasPermission("lightningevent.commands.cast.real")) {
				return noAccess(sender);
			}
			sender.sendMessage(ChatColor.RED + "[==== " + ChatColor.GREEN + "/" + label + ChatColor.RED + " ====]");
			if (sender.hasPermission("lightningevent.commands.cast.fake")) {
				sender.sendMessage(ChatColor.GREEN + "/" + label + " fake " + ChatColor.LIGHT_PURPLE + "<world> <x> <y> <z>" 
							+ ChatColor.GREEN + " - " + ChatColor.WHITE + "Casts a fake lightning bolt in the specified world and location.");
				sender.sendMessage(ChatColor.GREEN + "/" + label + " fake " + ChatColor.LIGHT_PURPLE + "<x> <y> <z>"
						+ ChatColor.GREEN + " - " + ChatColor.WHITE + "Casts a fake lightning bolt in the current world at the specified location.");
				sender.sendMessage(ChatColor.GREEN + "/" + label + " fake " + ChatColor.LIGHT_PURPLE + "<player>"
							+ ChatColor.GREEN + " - " + ChatColor.WHITE + "Casts a fake lightning bolt on a player.");
				// The form with nothing after "fake" targets the block the player is looking at.
				sender.sendMessage(ChatColor.GREEN + "/" + label + " fake " + ChatColor.GREEN
							+ " - " + ChatColor.WHITE + "Casts a fake lightning bolt where you are looking.");
			}
			if (sender.hasPermission("lightningevent.commands.cast.real")) {
				sender.sendMessage(ChatColor.GREEN + "/" + label + " real " + ChatColor.LIGHT_PURPLE + "<world> <x> <y> <z>" 
						+ ChatColor.GREEN + " - " + ChatColor.WHITE + "Casts a lightning bolt in the specified world and location.");
				sender.sendMessage(ChatColor.GREEN + "/" + label + " real " + ChatColor.LIGHT_PURPLE + "<x> <y> <z>"
						+ ChatColor.GREEN + " - " + ChatColor.WHITE + "Casts a lightning bolt in the current world at the specified location.");
				sender.sendMessage(ChatColor.GREEN + "/" + label + " real " + ChatColor.LIGHT_PURPLE + "<player>"
							+ ChatColor.GREEN + " - " + ChatColor.WHITE + "Casts a lightning bolt on a player.");
				sender.sendMessage(ChatColor.GREEN + "/" + label + " real " + ChatColor.GREEN
						+ " - " + ChatColor.WHITE + "Casts a lightning bolt where you are looking.");
			}
		}
		return true;
	}
}
