// Stand-in for the Bukkit API: a block, known by where it is.
package org.bukkit.block;

import org.bukkit.Location;

public class Block {
	private final Location _location;
	
	public Block(Location location) { _location = location; }
	
	public Location getLocation() { return _location; }
}
