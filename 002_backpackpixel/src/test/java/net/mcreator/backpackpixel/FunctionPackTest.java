/*
 * Checks the function pack and its modules. It covers wearing the function pack over a down pack,
 * tab switching, and the collector moving full stacks, the scanner throwing out filtered pickups
 * and the crushing claw deleting them. It also covers the grille baffle blocking a hit from behind
 * and XP storage absorbing and returning experience. Most tests build their state with withModules
 * or the same give, use, move and packon commands.
 */
package net.mcreator.backpackpixel;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Calendar;

import org.junit.jupiter.api.Test;

class FunctionPackTest {
	/**
	 * Wears a container, then opens a function pack and fills it. Each module i is moved from menu
	 * slot 31 + i into pack slot i. A "-" gives a barrier and skips its move, so that pack slot
	 * stays empty; for example, withModules("-", grillebaffle) runs only "move 32 1". The pack is
	 * then worn.
	 */
	private static Play withModules(String... modules) throws Exception {
		Play p = new Play();
		p.wear("backpack_pixel:container");
		p.run("give backpack_pixel:functionpack", "select 0");
		for (String m : modules)
			p.run(m.equals("-") ? "give minecraft:barrier" : "give " + m);
		p.run("use", "tick");
		for (int i = 0; i < modules.length; i++)
			if (!modules[i].equals("-"))
				p.run("move " + (31 + i) + " " + i);
		p.run("click imagebutton_packon", "tick");
		return p;
	}

	@Test
	void functionPackHeldWornShownAndTakenOff() throws Exception {
		Play p = new Play();
		p.run("give backpack_pixel:functionpack", "give backpack_pixel:collector");
		assertTrue(p.run("use").contains("screen FunctionpackhandguiScreen"));
		p.run("move 31 0", "click imagebutton_packon");
		// With no down pack worn, packon from the hand does nothing.
		assertTrue(p.worn().backpackup.isEmpty());
		p.run("give backpack_pixel:container", "select 1", "use", "click imagebutton_packon", "select 0", "use", "click imagebutton_packon");
		// The collector sits in function pack slot 0.
		assertEquals("backpack_pixel:collector", Play.id(Play.in(p.worn().backpackup, 0)));
		// With a function pack worn, the open-pack screen renders one packbutton tab.
		assertEquals(1, Play.count(p.run("key openpack", "tick", "render"), "packbutton.png"));
		assertTrue(p.run("click imagebutton_packbutton1", "tick").contains("screen FunctionpackguiScreen"));
		// The function pack screen shows the pack in menu slot 0 and the collector in menu slot 3.
		assertEquals("backpack_pixel:functionpack", Play.id(p.menu(0)));
		assertEquals("backpack_pixel:collector", Play.id(p.menu(3)));
		assertTrue(p.run("click imagebutton_packbutton", "tick").contains("screen ContainerguiScreen"));
		p.run("click imagebutton_packbutton1", "tick", "click imagebutton_packoff");
		assertTrue(p.worn().backpackup.isEmpty());
		assertEquals("backpack_pixel:container", Play.id(p.worn().backpackdown));
		assertEquals("backpack_pixel:functionpack", Play.id(p.inv(0)));
	}

	@Test
	void collectorMovesFullStacksIntoTheWornPack() throws Exception {
		Play p = withModules("backpack_pixel:collector");
		// 128 stone plus one picked up: the two full stacks go to pack slots 0 and 1, and 1 stone
		// is left.
		p.run("give minecraft:stone 128", "spawnitem minecraft:stone", "tick");
		assertEquals(64, Play.in(p.worn().backpackdown, 0).getCount());
		assertEquals(64, Play.in(p.worn().backpackdown, 1).getCount());
		assertEquals(1, p.has("minecraft:stone"));
	}

	@Test
	void collectorLeavesStacksWhenThePackIsFull() throws Exception {
		Play p = new Play();
		p.wear("backpack_pixel:container");
		// 2304 = 36·64 dirt fills every player slot. Shift-clicking menu 39–74 moves those 36
		// stacks into the 36-slot pack, filling it.
		p.run("give minecraft:dirt 2304", "key openpack", "tick");
		for (int i = 39; i < 75; i++)
			p.run("shift " + i);
		p.run("tick", "esc", "give backpack_pixel:functionpack", "give backpack_pixel:collector", "use", "move 31 0", "click imagebutton_packon");
		// With the pack full, nothing errors and all 128 + 1 = 129 dirt stay with the player.
		String out = p.run("give minecraft:dirt 128", "spawnitem minecraft:dirt", "tick");
		assertFalse(out.contains("error"), out);
		assertEquals(64, Play.in(p.worn().backpackdown, 35).getCount());
		assertEquals(129, p.has("minecraft:dirt"));
	}

	@Test
	void scannerThrowsFilteredPickupsBackOut() throws Exception {
		Play p = new Play();
		p.wear("backpack_pixel:container");
		p.run("give backpack_pixel:scanner", "give minecraft:dirt");
		assertTrue(p.run("use").contains("screen ScannerguiScreen"));
		// Dirt goes into scanner filter slot 0, and the scanner into function pack slot 2.
		p.run("move 46 0", "esc", "give backpack_pixel:functionpack", "select 1", "use", "move 30 2", "click imagebutton_packon");
		assertEquals("minecraft:dirt", Play.id(Play.in(Play.in(p.worn().backpackup, 2), 0)));
		String state = p.run("spawnitem minecraft:dirt 3", "spawnitem minecraft:stone", "tick", "state");
		// Stone is kept, and the 3 dirt go back out as an item entity.
		assertTrue(state.contains("inventory: 0: minecraft:stone x1\n"), state);
		assertTrue(state.contains("item entity minecraft:dirt x3"), state);
	}

	@Test
	void scannerThrowsOutOnlyWhatWasPickedUp() throws Exception {
		Play p = new Play();
		p.wear("backpack_pixel:container");
		p.run("give backpack_pixel:scanner", "give minecraft:dirt", "use", "move 46 0", "esc", "give backpack_pixel:functionpack", "select 1", "use", "move 30 2", "click imagebutton_packon");
		// 60 dirt in slot 0 plus 2240 = 35 stacks of stone leave room for only 4 of the 10 dirt.
		// Those 4 are thrown out, and the 60 already held stay.
		String state = p.run("give minecraft:dirt 60", "give minecraft:stone 2240", "spawnitem minecraft:dirt 10", "tick", "state");
		assertTrue(state.contains("inventory: 0: minecraft:dirt x60;"), state);
		assertTrue(state.contains("item entity minecraft:dirt x4"), state);
	}

	@Test
	void crushingClawDeletesFilteredPickups() throws Exception {
		Play p = new Play();
		p.wear("backpack_pixel:container");
		p.run("give backpack_pixel:crushingclaw", "give minecraft:dirt", "use", "move 46 0", "esc", "give backpack_pixel:functionpack", "select 1", "use", "move 30 2", "click imagebutton_packon");
		// Filtered dirt is deleted, so no item entity remains at all.
		String state = p.run("spawnitem minecraft:dirt 3", "spawnitem minecraft:stone", "tick", "state");
		assertTrue(state.contains("inventory: 0: minecraft:stone x1\n"), state);
		assertFalse(state.contains("item entity"), state);
	}

	@Test
	void grilleBaffleStopsOneHitFromBehind() throws Exception {
		Play p = withModules("-", "backpack_pixel:grillebaffle");
		// A frontal hit of 4 leaves health at 16. The first hit from behind is blocked, then the
		// baffle cools down for 100 ticks, so the next hit from behind lands (12).
		assertTrue(p.run("hurt 4").contains("health 16.0"));
		assertTrue(p.run("hurt 4 behind").contains("health 16.0"));
		assertTrue(p.run("state").contains("cooldown backpack_pixel:grillebaffle 100 ticks"));
		assertTrue(p.run("hurt 4 behind").contains("health 12.0"));
	}

	@Test
	void xpStorageAbsorbsAtSecondOneAndGivesBackOnSneakUse() throws Exception {
		Play p = withModules("-", "backpack_pixel:xpstorage");
		p.run("xp 30");
		// Polls every 50 ms until the wall clock is at second 1 within its first 500 ms, when the
		// module absorbs.
		for (Calendar now = Calendar.getInstance(); now.get(Calendar.SECOND) != 1 || now.get(Calendar.MILLISECOND) > 500; now = Calendar.getInstance())
			Thread.sleep(50);
		p.run("tick");
		assertEquals(0, p.game.serverPlayer().totalExperience);
		// The 30 points are stored under xp in function pack slot 1, and the player has none left.
		assertEquals(30, Play.data(Play.in(p.worn().backpackup, 1)).getDouble("xp"));
		// Takes the function pack off, moves the module out of it and uses it without sneaking,
		// which returns nothing.
		p.run("key openpack", "tick", "click imagebutton_packbutton1", "tick", "click imagebutton_packoff", "select 0", "use", "move 1 31", "esc", "select 1", "use");
		assertEquals(0, p.game.serverPlayer().totalExperience);
		// Sneak-use returns all 30 points and sets the stored xp to 0.
		p.run("sneak true", "use");
		assertEquals(30, p.game.serverPlayer().totalExperience);
		assertEquals(0, Play.data(p.inv(1)).getDouble("xp"));
	}

	@Test
	void xpStorageTakesOnlyTheXpLeftAfterLevelsAreSpent() throws Exception {
		Play p = withModules("-", "backpack_pixel:xpstorage");
		p.run("xp 100");
		// After 3 levels are removed, the module takes 46 points and the level ends at 0.
		p.game.serverPlayer().giveExperienceLevels(-3);
		for (Calendar now = Calendar.getInstance(); now.get(Calendar.SECOND) != 1 || now.get(Calendar.MILLISECOND) > 500; now = Calendar.getInstance())
			Thread.sleep(50);
		p.run("tick");
		assertEquals(0, p.game.serverPlayer().experienceLevel);
		assertEquals(46, Play.data(Play.in(p.worn().backpackup, 1)).getDouble("xp"));
	}

	@Test
	void moduleTooltipsShowTheirInfoLine() throws Exception {
		Play p = new Play();
		p.run("give backpack_pixel:magneticarm", "give backpack_pixel:grillebaffle", "give backpack_pixel:crushingclaw", "give backpack_pixel:xpstorage");
		assertEquals("Magnetic Arm | Module: a magnetic arm for the function pack\n", p.run("tooltip 0"));
		assertEquals("Grille Baffle | Module: blocks a hit from behind, then cools down\n", p.run("tooltip 1"));
		assertEquals("Crushing Claw | Module: destroys picked-up items that match its filter\n", p.run("tooltip 2"));
		assertEquals("XP Storage | Module: stores your experience; sneak and right-click to take it back\n", p.run("tooltip 3"));
	}
}
