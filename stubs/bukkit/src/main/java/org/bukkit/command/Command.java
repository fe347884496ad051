// Stand-in for the Bukkit API: a command that a plug-in declares in its plugin.yml.
package org.bukkit.command;

public class Command {
	private final String _name;
	
	public Command(String name) { _name = name; }
	
	public String getName() { return _name; }
}
