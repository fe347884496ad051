// Stand-in for the Bukkit API: a listener for entity events; it does nothing until a plug-in overrides it.
package org.bukkit.event.entity;

import org.bukkit.event.Listener;

public class EntityListener implements Listener {
	public void onEntityDeath(EntityDeathEvent event) {}
}
