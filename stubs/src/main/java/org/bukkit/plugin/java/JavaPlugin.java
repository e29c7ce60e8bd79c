// Stand-in for Bukkit.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.command.*;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin implements CommandExecutor {

	// Set by the server.
	public File dataFolder;
	private Config config;

	public void onEnable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		dataFolder.mkdirs();
		try {
			if (!file.exists()) Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
		}
		catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public Config getConfig() {
		if (config == null) {
			try (Reader reader = new FileReader(new File(dataFolder, "config.yml"))) {
				config = new Config();
				config.values = new Yaml().load(reader);
			}
			catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}

	public void saveConfig() {
		try (Writer writer = new FileWriter(new File(dataFolder, "config.yml"))) {
			new Yaml().dump(getConfig().values, writer);
		}
		catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static class Config {

		private Map<String, Object> values;

		public List<String> getStringList(String path) {
			// A missing path throws here, while Bukkit returns an empty list.
			return new ArrayList<>((List<String>) values.get(path));
		}

		public void set(String path, Object value) {
			// Paths are flat keys here, not dot-separated sections as in Bukkit.
			values.put(path, value);
		}

	}

}
