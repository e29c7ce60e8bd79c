// Stand-in for Bukkit: the server's one player.
package org.bukkit.entity;

import java.util.Arrays;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.permissions.Permission;

public class Player implements CommandSender {

	private final List<String> permissions;

	public Player(String... permissions) {
		this.permissions = Arrays.asList(permissions);
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}

	public boolean hasPermission(Permission permission) {
		return permissions.contains(permission.getName());
	}

}
