// Stand-in for the Bukkit API: a place in a world.
package org.bukkit;

public class Location {
	private final World _world;
	private final double _x, _y, _z;
	
	public Location(World world, double x, double y, double z) {
		_world = world;
		_x = x;
		_y = y;
		_z = z;
	}
	
	public World getWorld() { return _world; }
	
	/**
	 * Prints only the coordinates, unlike Bukkit, whose text also names the world, pitch and yaw.
	 */
	@Override
	public String toString() { return _x + " " + _y + " " + _z; }
}
