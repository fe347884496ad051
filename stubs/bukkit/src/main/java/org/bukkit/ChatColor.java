// Stand-in for the Bukkit API: the chat colours the plug-ins use, each giving its colour code.
package org.bukkit;

public enum ChatColor {
	DARK_RED('4'), RED('c'), GREEN('a'), LIGHT_PURPLE('d'), WHITE('f');
	
	private final char _code;
	
	ChatColor(char code) { _code = code; }
	
	@Override
	public String toString() { return "\u00A7" + _code; }
}
