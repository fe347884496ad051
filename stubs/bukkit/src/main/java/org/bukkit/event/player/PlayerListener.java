// Stand-in for the Bukkit API: a listener for player events; it does nothing until a plug-in overrides it.
package org.bukkit.event.player;

import org.bukkit.event.Listener;

public class PlayerListener implements Listener {
	public void onPlayerBedEnter(PlayerBedEnterEvent event) {}
	
	public void onPlayerBedLeave(PlayerBedLeaveEvent event) {}
	
	public void onPlayerChat(PlayerChatEvent event) {}
	
	public void onPlayerJoin(PlayerJoinEvent event) {}
	
	public void onPlayerKick(PlayerKickEvent event) {}
	
	public void onPlayerQuit(PlayerQuitEvent event) {}
	
	public void onPlayerMove(PlayerMoveEvent event) {}
	
	public void onPlayerTeleport(PlayerTeleportEvent event) {}
	
	public void onPlayerRespawn(PlayerRespawnEvent event) {}
}
