// Stand-in for the Bukkit API: keeps the server's plug-ins, enables and disables them, and hands each event
// to the listeners registered for its type.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;
import org.bukkit.event.server.PluginDisableEvent;
import org.bukkit.event.server.PluginEnableEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final List<JavaPlugin> _plugins = new ArrayList<>();
	private final Map<Event.Type, Map<Listener, Plugin>> _listeners = new EnumMap<>(Event.Type.class);
	
	public void registerEvent(Event.Type type, Listener listener, Event.Priority priority, Plugin plugin) {
		// Ignores priority; Bukkit orders listeners by it.
		_listeners.computeIfAbsent(type, t -> new LinkedHashMap<>()).put(listener, plugin);
	}
	
	public JavaPlugin getPlugin(String name) {
		for (JavaPlugin plugin : _plugins) {
			if (plugin.getDescription().getName().equals(name)) { return plugin; }
		}
		return null;
	}
	
	public List<JavaPlugin> getPlugins() { return _plugins; }
	
	public void enablePlugin(JavaPlugin plugin) {
		// No already-enabled check, unlike Bukkit.
		plugin.setEnabled(true);
		plugin.onEnable();
		callEvent(new PluginEnableEvent(plugin));
	}
	
	public void disablePlugin(JavaPlugin plugin) {
		plugin.setEnabled(false);
		plugin.onDisable();
		// A disabled plug-in hears no more events.
		for (Map<Listener, Plugin> listeners : _listeners.values()) { listeners.values().removeIf(p -> p == plugin); }
		callEvent(new PluginDisableEvent(plugin));
	}
	
	public void callEvent(Event event) {
		// Each listener gets the event through its on... method that takes exactly this kind of event.
		for (Listener listener : _listeners.getOrDefault(event.getType(), Map.of()).keySet()) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.getParameterCount() == 1 && method.getParameterTypes()[0] == event.getClass()) {
					try {
						method.invoke(listener, event);
					} catch (ReflectiveOperationException e) {
						// Propagates; Bukkit logs listener exceptions and continues.
						throw new RuntimeException(e);
					}
				}
			}
		}
	}
}
