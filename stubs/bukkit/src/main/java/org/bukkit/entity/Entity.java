// Stand-in for the Bukkit API: something in a world.
package org.bukkit.entity;

import org.bukkit.Location;

public class Entity {
	private Location _location;
	
	public Entity(Location location) { _location = location; }
	
	public Location getLocation() { return _location; }
	
	public void setLocation(Location location) { _location = location; }
}
