// Stand-in for the Bukkit API: a world that prints each lightning strike and keeps it.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

public class World {
	private final String _name;
	private final List<String> _strikes = new ArrayList<>();
	
	public World(String name) { _name = name; }
	
	public String getName() { return _name; }
	
	public List<String> getStrikes() { return _strikes; }
	
	/**
	 * Bukkit returns a LightningStrike; this records text.
	 */
	public void strikeLightning(Location location) { strike("real", location); }
	
	public void strikeLightningEffect(Location location) { strike("effect", location); }
	
	private void strike(String kind, Location location) {
		String strike = "lightning " + kind + " in " + _name + " at " + location;
		_strikes.add(strike);
		System.out.println(strike);
	}
}
