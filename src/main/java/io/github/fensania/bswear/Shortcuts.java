/*
 * Turns short command labels into longer commands and runs each one through Bukkit's dispatcher as
 * the original sender. The typed label picks the target, and any label not listed does nothing.
 */
package io.github.fensania.bswear;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Shortcuts extends JavaPlugin implements CommandExecutor, Listener {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label
			, String[] args) {
		if (label.equalsIgnoreCase("shop")) {
			Bukkit.dispatchCommand(sender, "warp shop");
		}
		else if (label.equalsIgnoreCase("info")) {
			Bukkit.dispatchCommand(sender, "warp info");
		}
		else if (label.equalsIgnoreCase("c")) {
			Bukkit.dispatchCommand(sender, "gamemode 1");
		}
		else if (label.equalsIgnoreCase("s")) {
			Bukkit.dispatchCommand(sender, "gamemode 0");
		}
		else if (label.equalsIgnoreCase("rules")) {
			Bukkit.dispatchCommand(sender, "warp rules");
		}
		else if (label.equalsIgnoreCase("removelag")) {
			Bukkit.dispatchCommand(sender, "lagg gc");
		}
		
		// This returns true even for labels that match nothing, so no usage message is shown.
		return true;
	}

}
