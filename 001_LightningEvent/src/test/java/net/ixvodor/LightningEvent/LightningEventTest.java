/*
 * Drives the plug-in through the Console line by line and checks the lightning each world records.
 * Each test starts a fresh Console, which loads and enables every plug-in on the classpath, and
 * sends standard output to a buffer so the messages a sender receives can be searched; restore
 * puts the real stream back after each test. Strikes are read straight from the world's list, so
 * they pile up over a whole test and are compared in full.
 */
package net.ixvodor.LightningEvent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.console.Console;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class LightningEventTest {
	private final PrintStream _stdout = System.out;
	private final ByteArrayOutputStream _out = new ByteArrayOutputStream();
	private Console _console;
	
	@Before
	public void start() throws Exception {
		System.setOut(new PrintStream(_out, true));
		_console = new Console();
	}
	
	@After
	public void restore() { System.setOut(_stdout); }
	
	// Runs the lines and gives back what they printed.
	private String run(String... lines) {
		// Clears earlier output, so the returned text covers only these lines.
		_out.reset();
		for (String line : lines) { _console.handle(line); }
		return _out.toString();
	}
	
	private List<String> strikes(String world) { return _console.getServer().getWorld(world).getStrikes(); }
	
	@Test
	public void castFromTheConsole() {
		// The console stands nowhere, so it must name a world with coordinates or a player; a
		// named player is struck where Steve stands, 10 64 -5.
		run("join Steve world 10 64 -5", "cast fake world 1 2 3", "cast fake Steve", "cast real world_nether 4 5 6", "cast real Steve");
		assertEquals(List.of("lightning effect in world at 1.0 2.0 3.0", "lightning effect in world at 10.0 64.0 -5.0",
				"lightning real in world at 10.0 64.0 -5.0"), strikes("world"));
		assertEquals(List.of("lightning real in world_nether at 4.0 5.0 6.0"), strikes("world_nether"));
	}
	
	@Test
	public void castFromAPlayer() {
		// Steve looks at 3 60 3, so the bare form strikes that block. The bare coordinate form
		// strikes in Steve's own world, and the world and player forms reach world_nether, where
		// Alex stands at 7 70 7.
		run("join Alex world_nether 7 70 7",
				"join Steve world 10 64 -5 lightningevent.commands.cast.fake lightningevent.commands.cast.real", "Steve look 3 60 3",
				"Steve /cast fake", "Steve /cast fake 1 2 3", "Steve /cast fake world_nether 4 5 6", "Steve /cast fake Alex",
				"Steve /cast real", "Steve /cast real 1 2 3", "Steve /cast real world_nether 4 5 6", "Steve /cast real Alex");
		assertEquals(List.of("lightning effect in world at 3.0 60.0 3.0", "lightning effect in world at 1.0 2.0 3.0",
				"lightning real in world at 3.0 60.0 3.0", "lightning real in world at 1.0 2.0 3.0"), strikes("world"));
		assertEquals(List.of("lightning effect in world_nether at 4.0 5.0 6.0", "lightning effect in world_nether at 7.0 70.0 7.0",
				"lightning real in world_nether at 4.0 5.0 6.0", "lightning real in world_nether at 7.0 70.0 7.0"), strikes("world_nether"));
	}
	
	@Test
	public void castFromAnotherSenderTakesTheConsoleForms() {
		// Neither the console nor a player, such as a remote console; it holds the fake node only.
		CommandSender remote = new CommandSender() {
			public void sendMessage(String message) { System.out.println(message); }
			
			public boolean hasPermission(String node) { return node.equals("lightningevent.commands.cast.fake"); }
		};
		JavaPlugin plugin = _console.getServer().getPluginManager().getPlugin("LightningEvent");
		run("join Steve world 10 64 -5");
		for (String args : new String[] { "fake Steve", "fake", "fake 1 2 3", "real Steve" }) {
			plugin.onCommand(remote, new Command("cast"), "cast", args.split(" "));
		}
		// The bare and coordinate-only forms need a player, so this sender gets the usage; real
		// Steve is refused, and only fake Steve strikes.
		assertTrue(_out.toString().contains("[==== " + ChatColor.GREEN + "/cast fake") && _out.toString().contains("You do not have access"));
		assertEquals(List.of("lightning effect in world at 10.0 64.0 -5.0"), strikes("world"));
	}
	
	@Test
	public void usageAndAccess() {
		run("join Steve world 0 64 0 lightningevent.commands.cast.fake", "join Alex world 0 64 0");
		String console = run("cast");
		assertTrue(console.contains("/cast fake " + ChatColor.LIGHT_PURPLE + "<world> <x> <y> <z>")
				&& console.contains("/cast fake " + ChatColor.LIGHT_PURPLE + "<player>"));
		assertTrue(console.contains("/cast real " + ChatColor.LIGHT_PURPLE + "<world> <x> <y> <z>")
				&& console.contains("/cast real " + ChatColor.LIGHT_PURPLE + "<player>"));
		// Steve holds only the fake node, so only the fake forms show, in the player wording that
		// leaves out the world.
		String steve = run("Steve /cast");
		assertTrue(steve.contains("/cast fake " + ChatColor.LIGHT_PURPLE + "<x> <y> <z>"));
		assertFalse(steve.contains("/cast real"));
		String noAccess = "You do not have access to that command.";
		assertTrue(run("Alex /cast").contains(noAccess));
		assertTrue(run("Alex /cast fake 1 2 3").contains(noAccess));
		assertTrue(run("Steve /cast real").contains(noAccess));
		// An unknown world, an unknown player, a fractional coordinate and a missing coordinate
		// each get the usage instead of a strike.
		assertTrue(run("cast fake nowhere 1 2 3").contains("[==== " + ChatColor.GREEN + "/cast fake"));
		assertTrue(run("cast real Nobody").contains("[==== " + ChatColor.GREEN + "/cast real"));
		assertTrue(run("Steve /cast fake 1.5 2 3").contains("[==== " + ChatColor.GREEN + "/cast fake"));
		assertTrue(run("Steve /cast fake 1 2").contains("[==== " + ChatColor.GREEN + "/cast fake"));
		assertEquals(List.of(), strikes("world"));
	}
	
	@Test
	public void playerEventsStrikeOnlyWithTheirNode() {
		String[] actions = { "bed-enter", "bed-leave", "chat hello", "move 1 64 0", "teleport world_nether 5 70 5", "respawn 7 70 7", "quit" };
		// Alex holds no node: nothing Alex does strikes.
		run("join Alex world 9 64 9");
		for (String action : actions) { run("Alex " + action); }
		// The quit took Alex offline, so Alex joins again before the kick.
		run("join Alex world 9 64 9", "Alex kick");
		assertEquals(List.of(), strikes("world"));
		assertEquals(List.of(), strikes("world_nether"));
		run("join Steve world 0 64 0 lightningevent.events.bed.enter lightningevent.events.bed.leave lightningevent.events.chat"
				+ " lightningevent.events.join lightningevent.events.kick lightningevent.events.quit lightningevent.events.move"
				+ " lightningevent.events.teleport.from lightningevent.events.teleport.to lightningevent.events.respawn");
		for (String action : actions) { run("Steve " + action); }
		// Steve rejoins at 2 64 2 with only the kick node, so this join strikes nothing and the
		// kick strikes there.
		run("join Steve world 2 64 2 lightningevent.events.kick", "Steve kick");
		// Join, bed-enter, bed-leave and chat give four strikes at 0 64 0. The move gives the
		// fifth at its starting point, and teleport.from gives the one at 1 64 0 before Steve
		// leaves for world_nether.
		assertEquals(List.of("lightning effect in world at 0.0 64.0 0.0", "lightning effect in world at 0.0 64.0 0.0",
				"lightning effect in world at 0.0 64.0 0.0", "lightning effect in world at 0.0 64.0 0.0",
				"lightning effect in world at 0.0 64.0 0.0", "lightning effect in world at 1.0 64.0 0.0",
				"lightning effect in world at 2.0 64.0 2.0"), strikes("world"));
		// Teleport.to strikes at 5 70 5, then respawn and quit both strike at 7 70 7, where the
		// respawn left Steve.
		assertEquals(List.of("lightning effect in world_nether at 5.0 70.0 5.0", "lightning effect in world_nether at 7.0 70.0 7.0",
				"lightning effect in world_nether at 7.0 70.0 7.0"), strikes("world_nether"));
	}
	
	@Test
	public void deathStrikesOnlyWithItsNode() {
		// Alex holds no death node, so only Steve's death strikes.
		run("join Steve world 1 64 1 lightningevent.events.death", "join Alex world 2 64 2", "Steve death", "Alex death");
		assertEquals(List.of("lightning effect in world at 1.0 64.0 1.0"), strikes("world"));
	}
}
