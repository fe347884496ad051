// Stand-in for the Bukkit API: what a plug-in's plugin.yml says of it.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	private final String _name;
	private final String _main;
	private final String _version;
	private final Map<String, Object> _commands;
	
	@SuppressWarnings("unchecked")
	public PluginDescriptionFile(InputStream stream) {
		Map<String, Object> yaml = new Yaml().load(stream);
		// Missing keys pass here, and version becomes "null"; Bukkit throws
		// InvalidDescriptionException without name, main or version.
		_name = (String) yaml.get("name");
		_main = (String) yaml.get("main");
		_version = String.valueOf(yaml.get("version"));
		_commands = yaml.containsKey("commands") ? (Map<String, Object>) yaml.get("commands") : Map.of();
	}
	
	public String getName() { return _name; }
	
	public String getMain() { return _main; }
	
	public String getVersion() { return _version; }
	
	public Map<String, Object> getCommands() { return _commands; }
}
