// Stand-in for Bukkit: the server's one player.
package org.bukkit.entity;

import java.util.Arrays;

import org.bukkit.command.CommandSender;
import org.bukkit.permissions.Permission;

public class Player implements CommandSender {

	private final String[] permissions;

	public Player(String... permissions) {
		this.permissions = permissions;
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}

	/**
	 * Only listed names count; Bukkit also applies permission defaults.
	 */
	public boolean hasPermission(Permission permission) {
		return Arrays.asList(permissions).contains(permission.getName());
	}

}
