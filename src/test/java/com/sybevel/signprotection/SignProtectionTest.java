/*
 * Runs the plugin end to end: each run feeds lines to the stub server through stdin and matches
 * its captured stdout. A line holds a sender name, optional permissions after a colon, then a
 * slash command or '|'-separated sign text. Deleting the saved config before each test resets it,
 * while runs within one test share it.
 */
package com.sybevel.signprotection;

import static org.junit.Assert.assertTrue;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.junit.*;

public class SignProtectionTest {

	static final Path CONFIG = Path.of("plugins/SignProtection/config.yml");
	static final String ADD = "a:signcensor.admin /signcensor add bad\n";

	@Before
	public void removeConfig() throws Exception {
		Files.deleteIfExists(CONFIG);
	}

	static void run(String input, String output) throws Exception {
		var buffer = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(buffer));
		Bukkit.main(null);
		// (?s) lets the dot cross newlines, so the pattern may match anywhere in the output; an
		// empty pattern always passes.
		assertTrue(buffer.toString().matches("(?s).*" + output + ".*"));
	}

	@Test
	public void enableWritesDefaultsThatSurviveRestart() throws Exception {
		run("", "");
		assertTrue(Files.readString(CONFIG).contains("deniedWords: []"));
		run(ADD, "");
		// A third startup must reload the word saved by the second run to refuse this sign.
		run("b hi|bad\n", "sign refused");
	}

	@Test
	public void bareCommandHintsAdminsOnly() throws Exception {
		run("a:signcensor.admin /signcensor\nb /signcensor\n", "a: .*Invalid command.*\nb: .*You do not have");
	}

	@Test
	public void addBlocksWordOnce() throws Exception {
		run("b:signcensor.add /signcensor add bad\n" + ADD + "c /signcensor add x\n", "You added.*already blocked.*You need");
	}

	@Test
	public void removeUnblocksWord() throws Exception {
		String remove = "b:signcensor.remove /signcensor remove bad\n";
		run(ADD + remove + remove + "c /signcensor remove x\nd bad\n", "You removed.*not in this list.*You need.*sign placed");
	}

	@Test
	public void listShowsWords() throws Exception {
		// The last line's empty name makes Bukkit.main send replies to the console, whose
		// permission check always passes.
		run(ADD + "b:signcensor.list /signcensor list\nc /signcensor list\n /signcensor list\n", "\\[bad].*You need.*\\[bad]");
	}

	@Test
	public void signWithDeniedLineIsRefused() throws Exception {
		run(ADD + "b hi|bad\nc bad word\nd:signcensor.override bad\ne:signcensor.admin bad\n", "b: .*blacklisted.*refused(\nsign placed){3}");
	}
}
