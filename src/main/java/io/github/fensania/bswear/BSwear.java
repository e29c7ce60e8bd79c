/*
 * Filters chat against a word list kept in the plugin config under "words" and lets the bswear
 * command edit that list. On enable, the default config is written and the plugin registers itself
 * as its own chat listener. Chat text and added or removed words are both lowercased and stripped
 * of spaces, so stored entries are compared in the same form. Each edit is written into the loaded
 * config and saved at once, so the next chat message is checked against it.
 */
package io.github.fensania.bswear;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.java.JavaPlugin;

public class BSwear extends JavaPlugin implements Listener {

	public static final Permission BYPASS_PERM = new Permission("BSwear.bypass");
	public static final Permission IGNORE_PERM = new Permission("BSwear.ignore");
	public static final Permission ADD_PERM = new Permission("BSwear.cmd");
	public static final String PREFIX = ChatColor.AQUA + "BSwear" + ChatColor.DARK_GREEN + " >> " + ChatColor.AQUA + ChatColor.BOLD;

	@Override
	public void onEnable() {
		saveDefaultConfig();
		Bukkit.getPluginManager().registerEvents(this, this);
	}

	@EventHandler
	public void onSwear(AsyncPlayerChatEvent event) {
		Player player = event.getPlayer();
		if (!player.hasPermission(BYPASS_PERM)) {
			// Removing spaces lets a word split up in chat still match, e.g. "b a d" becomes
			// "bad". Matching uses contains, so a listed word also matches inside a longer word.
			String message = event.getMessage().toLowerCase().replace(" "
					, "");
			for (String word : getConfig().getStringList("words")) {
				if (message.contains(word)) {
					// Holders of the ignore permission get the warning, but their message is not
					// cancelled. The warning is sent once for each listed word found.
					if (!player.hasPermission(IGNORE_PERM)) event.setCancelled(true);
					player.sendMessage(PREFIX + "Don't use that swear word!");
				}
			}
		}
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label
			, String[] args) {
		// This checks the typed label, not the command name, so the rules alias is handled before
		// the bswear branch. It is forwarded as the sender.
		if (label.equalsIgnoreCase("rules")) {
			Bukkit.dispatchCommand(sender, "warp rules");
		}
		else if (command.getName().equalsIgnoreCase("bswear")) {
			if (args.length == 0) {
				sender.sendMessage(PREFIX + "BSwear is a Bukkit anti-swearing plugin.");
				sender.sendMessage(PREFIX + "GitHub: git.example/chatfilter");
			}
			else if (args.length == 2 && args[0].equalsIgnoreCase("add")) {
				List<String> words = getConfig().getStringList("words");
				// This is normalized the same way as chat text in onSwear, so "BadWord" is stored
				// as "badword".
				String word = args[1].toLowerCase().replace(" ", "");
				if (!words.contains(word)) {
					words.add(word);
					getConfig().set("words", words);
					saveConfig();
					sender.sendMessage(PREFIX + ChatColor.GREEN + ChatColor.BOLD + "This word is now blocked!");
				}
				else {
					sender.sendMessage(PREFIX + ChatColor.RED + ChatColor.BOLD + "This word is already blocked!");
				}
			}
			else if (args.length == 2 && args[0].equalsIgnoreCase("remove")) {
				List<String> words = getConfig().getStringList("words");
				String word = args[1].toLowerCase().replace(" ", "");
				if (words.contains(word)) {
					words.remove(word);
					getConfig().set("words", words);
					saveConfig();
					sender.sendMessage(PREFIX + ChatColor.GREEN + ChatColor.BOLD + "This word is no longer blocked!");
				}
				else {
					sender.sendMessage(PREFIX + ChatColor.RED + ChatColor.BOLD + "This word is not blocked!");
				}
			}
			else {
				sender.sendMessage(PREFIX + ChatColor.RED + ChatColor.BOLD + "Usage: /bswear <add/remove> <word>");
			}
		}
		else {
			// Any other command routed to this plugin ends here.
			sender.sendMessage(PREFIX + ChatColor.RED + ChatColor.BOLD + "You don't have permission!");
		}
		// Returning true in every case means Bukkit never prints the command's usage text.
		return true;
	}

}
