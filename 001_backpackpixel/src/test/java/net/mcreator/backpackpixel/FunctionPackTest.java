/*
 * Exercises the function pack and its modules: holding modules and listing them in the tooltip,
 * wearing the pack over a down pack, the collector, scanner, crushing claw, grille baffle and xp
 * storage, and module tooltips. wornWithModules and pickUpWithFilter build the shared worn setups.
 */
package net.mcreator.backpackpixel;

import static net.mcreator.backpackpixel.Play.count;
import static net.mcreator.backpackpixel.Play.has;
import static net.mcreator.backpackpixel.Play.lacks;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Calendar;
import org.junit.jupiter.api.Test;

class FunctionPackTest {
	/**
	 * Module i goes to pack slot i from hotbar slots counted up from 32 (after 3 custom and 27
	 * main slots). A null skips a pack slot without using a source slot, so (null, xpstorage) puts
	 * xpstorage in slot 1.
	 */
	private static Play wornWithModules(String... modules) {
		Play p = new Play();
		p.run("give backpack_pixel:container", "give backpack_pixel:functionpack");
		for (String m : modules)
			if (m != null)
				p.run("give backpack_pixel:" + m);
		p.run("tick");
		p.wear(0);
		p.run("select 1", "use");
		for (int i = 0, from = 32; i < modules.length; i++)
			if (modules[i] != null)
				p.run("move " + from++ + " " + i);
		p.run("click packon");
		return p;
	}

	@Test
	void heldFunctionPackHoldsModulesAndItsTooltipListsThem() {
		Play p = new Play();
		p.run("give backpack_pixel:functionpack", "give backpack_pixel:magneticarm", "give backpack_pixel:xpstorage", "give backpack_pixel:crushingclaw");
		has(p.run("use", "slots"), "menu FunctionpackhandguiMenu: 39 slots, 3 custom");
		p.run("move 31 0", "move 32 1", "move 33 2", "esc");
		has(p.run("tooltip 0"), "tooltip: Function Pack\ntooltip: \u00A76-Magnetic Arm\ntooltip: \u00A76-XP Storage\ntooltip: \u00A76-Crushing Claw\n");
	}

	@Test
	void functionPackIsWornOverADownPackAndShowsItsModules() {
		Play p = new Play();
		p.run("give backpack_pixel:functionpack", "give backpack_pixel:container");
		p.wear(0);
		has(p.run("state"), "worn up: empty", "inventory: 0=1 backpack_pixel:functionpack");
		p = wornWithModules("collector", "xpstorage", "scanner");
		has(p.run("state"), "worn up: 1 backpack_pixel:functionpack [0=1 backpack_pixel:collector, 1=1 backpack_pixel:xpstorage, 2=1 backpack_pixel:scanner]");
		p.run("key openpack", "click packbutton1", "tick");
		// Worn menu layout: slot 0 holds the function pack, slot 1 the down pack, and slots 3–5
		// the modules.
		has(p.run("slots"), "menu FunctionpackguiMenu: 42 slots, 6 custom", "  0: 1 backpack_pixel:functionpack\n  1: 1 backpack_pixel:container {slottotal:36.0d}\n  3: 1 backpack_pixel:collector\n  4: 1 backpack_pixel:xpstorage\n  5: 1 backpack_pixel:scanner\n");
		p.run("click packbutton", "tick");
		has(p.run("slots"), "menu ContainerguiMenu");
		p.run("click packbutton1", "click packoff", "select 0");
		has(p.run("state"), "main hand (slot 0): 1 backpack_pixel:functionpack [0=1 backpack_pixel:collector, 1=1 backpack_pixel:xpstorage, 2=1 backpack_pixel:scanner]", "worn up: empty", "worn down: 1 backpack_pixel:container");
	}

	@Test
	void collectorMovesFullStacksIntoTheWornPackUntilItIsFull() {
		Play p = wornWithModules("collector");
		// Only the two full stacks move into the worn container; the 3 picked-up dirt stay in
		// inventory slot 2.
		p.run("give minecraft:dirt 64", "give minecraft:dirt 64", "spawnitem minecraft:dirt 3", "tick");
		has(p.run("state"), "inventory: 2=3 minecraft:dirt\n", "[0=64 minecraft:dirt, 1=64 minecraft:dirt]");
		for (int i = 0; i < 34; i++)
			p.run("give minecraft:dirt 64");
		// Fills the container's 36 slots; full stacks that no longer fit stay in the inventory, as
		// the final state shows.
		p.run("spawnitem minecraft:dirt 1", "tick", "give minecraft:dirt 64", "give minecraft:dirt 64", "spawnitem minecraft:dirt 1", "tick");
		String state = p.run("state");
		has(state, "inventory: 0=64 minecraft:dirt 1=5 minecraft:dirt 34=64 minecraft:dirt\n", "34=64 minecraft:dirt, 35=64 minecraft:dirt]");
	}

	private static String pickUpWithFilter(String module) {
		Play p = new Play();
		p.run("give backpack_pixel:container", "give backpack_pixel:functionpack", "give backpack_pixel:" + module, "give minecraft:stone", "tick");
		p.wear(0);
		has(p.run("select 2", "use", "slots"), "menu ScannerguiMenu: 54 slots, 18 custom");
		// Slot 48 is hotbar 3 in the 18-custom scanner menu, putting stone in filter slot 0; the
		// module then goes into function pack slot 2 before stone and dirt are picked up.
		p.run("move 48 0", "esc", "select 1", "use", "move 32 2", "click packon", "spawnitem minecraft:stone 2", "spawnitem minecraft:dirt 3", "tick");
		return p.run("state");
	}

	@Test
	void scannerThrowsMatchingPickupsOutAgain() {
		has(pickUpWithFilter("scanner"), "inventory: 0=3 minecraft:dirt\n", "on ground: 2 minecraft:stone");
	}

	@Test
	void crushingClawDeletesMatchingPickups() {
		String state = pickUpWithFilter("crushingclaw");
		has(state, "inventory: 0=3 minecraft:dirt\n");
		lacks(state, "on ground", "stone");
	}

	@Test
	void grilleBaffleBlocksOneHitFromBehind() {
		Play p = wornWithModules(null, "grillebaffle");
		// Only the first hit from behind is blocked; after 100 ticks a frontal hit still hurts
		// while the next hit from behind is blocked again.
		has(p.run("hurt 4 behind"), "no damage, health 20.0");
		has(p.run("hurt 4 behind"), "hurt, health 16.0");
		p.run("tick 100");
		has(p.run("hurt 4"), "hurt, health 12.0");
		has(p.run("hurt 4 behind"), "no damage, health 12.0");
	}

	@Test
	void xpStorageTakesTheXpAndGivesItBack() throws InterruptedException {
		Play p = wornWithModules(null, "xpstorage");
		p.run("xp 30");
		// Busy-waits in 20 ms steps until the wall clock is within the first 500 ms of second 1,
		// so the following tick runs in that window.
		for (Calendar now = Calendar.getInstance(); now.get(Calendar.SECOND) != 1 || now.get(Calendar.MILLISECOND) > 500; now = Calendar.getInstance())
			Thread.sleep(20);
		p.run("tick");
		has(p.run("state"), "xp: 0 ", "1=1 backpack_pixel:xpstorage {xp:30.0d}");
		p.run("key openpack", "click packbutton1", "click packoff", "select 0", "use", "move 1 31", "esc", "select 1");
		has(p.run("tooltip 1"), "tooltip: \u00A7aXP:30");
		// Plain use returns nothing; only a sneaking use gives the 30 points back and zeroes the
		// stored value.
		p.run("use");
		has(p.run("state"), "xp: 0 ");
		p.run("sneak true", "use");
		has(p.run("state"), "xp: 30 ");
		has(p.run("tooltip 1"), "XP:0");
	}

	@Test
	void xpStorageTakesOnlyThePointsLeftAfterLevelsWereSpent() throws InterruptedException {
		Play p = wornWithModules(null, "xpstorage");
		p.run("xp 160");
		p.game.server.m_6749_(-3);
		for (Calendar now = Calendar.getInstance(); now.get(Calendar.SECOND) != 1 || now.get(Calendar.MILLISECOND) > 500; now = Calendar.getInstance())
			Thread.sleep(20);
		p.run("tick");
		while (Calendar.getInstance().get(Calendar.SECOND) == 1)
			Thread.sleep(20);
		// 160 points reach exactly level 10 under the 2n+7 points-per-level rule; 91 is the point
		// total of level 7 (7+9+…+19), three levels lower.
		has(p.run("state"), "(level 0, 0 of 7 points to the next)", "1=1 backpack_pixel:xpstorage {xp:91.0d}");
	}

	@Test
	void magneticArmAndSleepingBagTooltips() {
		String out = new Play().run("give backpack_pixel:magneticarm", "give backpack_pixel:sleepingbag", "tooltip 0", "tooltip 1");
		assertEquals("tooltip: Magnetic Arm\ntooltip: Module: a magnetic arm for the function pack\ntooltip: Sleeping Bag\n", out.substring(out.indexOf("tooltip")));
		assertEquals(3, count(out, "tooltip"));
	}
}
