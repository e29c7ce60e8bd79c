/*
 * Drives the built plugin through the stub server. The class setup clears any saved config, loads
 * the plugin from target/classes and sends standard output into the shared buffer. Each test
 * empties that buffer first, then matches it against the messages players were sent.
 */
package io.github.fensania.bswear;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.*;

public class PluginsTest {

	static ByteArrayOutputStream out = new ByteArrayOutputStream();
	Player player = new Player();

	@BeforeClass
	public static void load() throws Exception {
		// Otherwise words added by an earlier run would survive, since the default config is
		// copied only when the file is missing.
		new File("target/BSwear/config.yml").delete();
		Bukkit.load(new File("target/classes"));
		System.setOut(new PrintStream(out));
	}

	@Test
	public void chat() throws Exception {
		out.reset();
		assertFalse(Bukkit.chat(player, "Oh H e C k!"));
		assertTrue(Bukkit.chat(player, "hello"));
		assertTrue(Bukkit.chat(new Player("BSwear.ignore"), "heck"));
		assertTrue(Bukkit.chat(new Player("BSwear.bypass"), "heck"));
		assertTrue(out.toString().matches("(.*Don't use that swear word!\n){2}"));
	}

	@Test
	public void commands() throws Exception {
		out.reset();
		Bukkit.dispatchCommand(player, "bswear add Gosh");
		assertFalse(Bukkit.chat(player, "gosh"));
		assertTrue(new String(Files.readAllBytes(Paths.get("target/BSwear/config.yml"))).contains("gosh"));
		Bukkit.dispatchCommand(player, "bswear add gosh");
		Bukkit.dispatchCommand(player, "bswear remove gosh");
		assertTrue(Bukkit.chat(player, "gosh"));
		// The missing argument gives the usage line, and "rules" is resent as "warp rules", which
		// the stub server does not know.
		for (String line : new String[] {"bswear remove gosh", "bswear add", "rules"}) Bukkit.dispatchCommand(player, line);
		assertTrue(out.toString().matches("(?s).*now blocked.*swear.*already.*no longer.*not blocked.*Usage.*\nUnknown command: /warp rules\n"));
	}

	@Test
	public void shortcuts() {
		out.reset();
		// The sender prints straight to standard output, so each resent command shows up as an
		// unknown-command line.
		for (String label : "shop info c s rules removelag".split(" ")) new Shortcuts().onCommand(System.out::println, null, label, null);
		assertEquals("warp shop\nwarp info\ngamemode 1\ngamemode 0\nwarp rules\nlagg gc\n"
				, out.toString().replace("Unknown command: /", ""));
	}

}
