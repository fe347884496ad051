// Stand-in for a CraftBukkit server console: it loads every plug-in whose plugin.yml is on the classpath,
// enables them, and turns each line typed on standard input into what a player or the console does.
package org.bukkit.console;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.event.player.PlayerBedLeaveEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Console {
	private final Server _server = new Server("world", "world_nether");
	private final PluginManager _pm = _server.getPluginManager();
	private final ConsoleCommandSender _sender = new ConsoleCommandSender();
	
	public Console() throws Exception {
		// Plug-ins are enabled in the order their plugin.yml files are found on the classpath.
		// This stub never reads depend or softdepend, which Bukkit uses to order loading.
		for (URL url : Collections.list(Console.class.getClassLoader().getResources("plugin.yml"))) {
			try (InputStream stream = url.openStream()) {
				PluginDescriptionFile description = new PluginDescriptionFile(stream);
				JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
				plugin.initialize(_server, description);
				_pm.getPlugins().add(plugin);
			}
		}
		for (JavaPlugin plugin : _pm.getPlugins()) { _pm.enablePlugin(plugin); }
	}
	
	public static void main(String[] args) throws Exception {
		Console console = new Console();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
			try {
				console.handle(line);
			} catch (RuntimeException e) {
				System.out.println("Could not do \"" + line + "\": " + e);
			}
		}
		for (JavaPlugin plugin : console._pm.getPlugins()) { console._pm.disablePlugin(plugin); }
	}
	
	public Server getServer() { return _server; }
	
	public void handle(String line) {
		if (line.isBlank()) { return; }
		// A line counts as a player action only when its first word names an online player.
		// Anything else runs as a console command, which a real console does with every line.
		String[] words = line.trim().split(" +");
		Player player = _server.getPlayer(words[0]);
		if (words[0].equals("join")) {
			player = new Player(words[1], location(_server.getWorld(words[2]), words, 3), Arrays.asList(words).subList(6, words.length));
			_server.addPlayer(player);
			_pm.callEvent(new PlayerJoinEvent(player));
		} else if (player == null || words.length == 1) {
			command(_sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		} else if (words[1].startsWith("/")) {
			command(player, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
		} else {
			act(player, words);
		}
	}
	
	private void act(Player player, String[] words) {
		switch (words[1]) {
			case "chat":
				System.out.println("<" + player.getName() + "> " + String.join(" ", Arrays.copyOfRange(words, 2, words.length)));
				_pm.callEvent(new PlayerChatEvent(player));
				break;
			case "kick":
				_pm.callEvent(new PlayerKickEvent(player));
				_server.removePlayer(player);
				break;
			case "quit":
				_pm.callEvent(new PlayerQuitEvent(player));
				_server.removePlayer(player);
				break;
			case "bed-enter":
				_pm.callEvent(new PlayerBedEnterEvent(player));
				break;
			case "bed-leave":
				_pm.callEvent(new PlayerBedLeaveEvent(player));
				break;
			case "death":
				_pm.callEvent(new EntityDeathEvent(player));
				break;
			case "move":
			{
				Location to = location(player.getWorld(), words, 2);
				_pm.callEvent(new PlayerMoveEvent(player, player.getLocation(), to));
				player.setLocation(to);
				break;
			}
			case "teleport":
			{
				Location to = location(_server.getWorld(words[2]), words, 3);
				_pm.callEvent(new PlayerTeleportEvent(player, player.getLocation(), to));
				player.setLocation(to);
				break;
			}
			case "respawn":
			{
				Location to = location(player.getWorld(), words, 2);
				_pm.callEvent(new PlayerRespawnEvent(player, to));
				player.setLocation(to);
				break;
			}
			case "look":
				player.setTargetBlock(new Block(location(player.getWorld(), words, 2)));
				break;
			default:
				System.out.println("Unknown action: " + words[1]);
		}
	}
	
	private void command(CommandSender sender, String label, String[] args) {
		// A command goes to the enabled plug-in whose plugin.yml declares it.
		String name = label.toLowerCase();
		for (JavaPlugin plugin : _pm.getPlugins()) {
			// Only the exact lower-cased name is matched; aliases declared in plugin.yml, which
			// Bukkit also accepts, are ignored here.
			if (plugin.isEnabled() && plugin.getDescription().getCommands().containsKey(name)) {
				plugin.onCommand(sender, new Command(name), label, args);
				return;
			}
		}
		sender.sendMessage("Unknown command: " + label);
	}
	
	private static Location location(World world, String[] words, int first) {
		return new Location(world, Double.parseDouble(words[first]), Double.parseDouble(words[first + 1]), Double.parseDouble(words[first + 2]));
	}
}
