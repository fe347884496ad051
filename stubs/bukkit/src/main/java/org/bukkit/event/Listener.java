// Stand-in for the Bukkit API: what a plug-in registers to be handed events.
package org.bukkit.event;

public interface Listener {
}
