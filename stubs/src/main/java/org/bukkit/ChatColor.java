// Stand-in for Bukkit.
package org.bukkit;

public enum ChatColor {

	AQUA('b'), DARK_GREEN('2'), GREEN('a'), RED('c'), BOLD('l');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}

}
