// Stand-in for the Bukkit API: an online player, holding the permission nodes granted to it.
package org.bukkit.entity;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;

public class Player extends Entity implements CommandSender {
	private final String _name;
	private final Set<String> _nodes;
	private Block _target;
	
	public Player(String name, Location location, Collection<String> nodes) {
		super(location);
		_name = name;
		_nodes = new HashSet<>(nodes);
		_target = new Block(location);
	}
	
	public String getName() { return _name; }
	
	public World getWorld() { return getLocation().getWorld(); }
	
	/**
	 * Ignores both arguments and returns the block set by look; Bukkit traces the line of sight
	 * instead.
	 */
	public Block getTargetBlock(HashSet<Byte> transparent, int maxDistance) { return _target; }
	
	public void setTargetBlock(Block block) { _target = block; }
	
	public boolean hasPermission(String node) { return _nodes.contains(node); }
	
	public void sendMessage(String message) { System.out.println("[" + _name + "] " + message); }
}
