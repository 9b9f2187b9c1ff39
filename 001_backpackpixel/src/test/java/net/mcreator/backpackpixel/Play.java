/*
 * Wraps one started game session for the tests. run feeds text commands and fails the test when
 * the output reports a crash or error, and wear puts on the pack in a hotbar slot. has, lacks and
 * count check the output text for substrings.
 */
package net.mcreator.backpackpixel;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Game;

final class Play {
	final Game game = Game.start();

	String run(String... lines) {
		String out = game.run(lines);
		assertFalse(out.contains("crash:") || out.contains("error:"), out);
		return out;
	}

	String wear(int hotbar) {
		// The use step opens the held pack's screen, so the packon click that follows wears that
		// pack.
		return run("select " + hotbar, "use", "click packon");
	}

	static void has(String out, String... parts) {
		for (String p : parts)
			assertTrue(out.contains(p), () -> "no \"" + p + "\" in:\n" + out);
	}

	static void lacks(String out, String... parts) {
		for (String p : parts)
			assertFalse(out.contains(p), () -> "\"" + p + "\" in:\n" + out);
	}

	static long count(String out, String part) {
		return out.lines().filter(l -> l.contains(part)).count();
	}
}
