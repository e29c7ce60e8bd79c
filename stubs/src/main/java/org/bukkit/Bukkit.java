// Stand-in for the Bukkit API and server.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.net.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

	private static final Map<String, CommandExecutor> commands = new HashMap<>();
	private static final List<Listener> listeners = new ArrayList<>();

	public static class PluginManager {

		public void registerEvents(Listener listener, JavaPlugin plugin) {
			listeners.add(listener);
		}

	}

	public static PluginManager getPluginManager() {
		return new PluginManager();
	}

	public static boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] args = commandLine.split(" ");
		CommandExecutor executor = commands.get(args[0]);
		if (executor == null) {
			sender.sendMessage("Unknown command: /" + commandLine);
			return false;
		}
		// A false result is only returned here; Bukkit would also send the command's usage text
		// from plugin.yml.
		return executor.onCommand(sender, new Command(args[0]), args[0], Arrays.copyOfRange(args, 1, args.length));
	}

	// Loads a plugin jar or folder.
	public static void load(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, Bukkit.class.getClassLoader());
		Map<String, Object> yml = new Yaml().load(loader.findResource("plugin.yml").openStream());
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).newInstance();
		plugin.dataFolder = new File(file.getParentFile(), (String) yml.get("name"));
		for (Object command : ((Map<?, ?>) yml.get("commands")).keySet()) {
			commands.put((String) command, plugin);
		}
		plugin.onEnable();
	}

	// Tells whether the line went through.
	public static boolean chat(Player player, String message) throws Exception {
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, message);
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				// Every @EventHandler method gets the event whatever its parameter type, unlike
				// Bukkit, which matches the event type and honours priority.
				if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
			}
		}
		return !event.isCancelled();
	}

	public static void main(String[] args) throws Exception {
		for (File file : new File("plugins").listFiles()) {
			if (file.getName().endsWith(".jar")) load(file);
		}
		Player player = new Player(args);
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String line = in.nextLine();
			if (line.startsWith("/")) dispatchCommand(player, line.substring(1));
			else if (chat(player, line)) System.out.println("<Player> " + line);
		}
	}

}
