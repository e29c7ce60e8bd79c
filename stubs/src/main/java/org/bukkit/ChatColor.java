// Stand-in for Bukkit.
package org.bukkit;

public enum ChatColor {

	/**
	 * Only five of Bukkit's colour and format constants exist here.
	 */
	AQUA, DARK_GREEN, GREEN, RED, BOLD;

	@Override
	public String toString() {
		return "\u00a7" + "b2acl".charAt(ordinal());
	}

}
