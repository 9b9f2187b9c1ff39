/*
 * Checks the start-up log for the mod's registrations, two module tooltips, and that inventory and
 * worn pack survive a rejoin.
 */
package net.mcreator.backpackpixel;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class LoadTest {
	@Test
	void loadsAndRegistersItsContent() throws Exception {
		String log = new Play().game.startLog;
		assertTrue(log.contains("mod backpack_pixel (net.mcreator.backpackpixel.BackpackPixelMod)"), log);
		// Each string must appear in the start log, including registry counts such as 32 items, 25
		// menus and 25 screens.
		for (String line : new String[] {"items (32)", "block items (2)", "blocks (2)", "menus (25)", "sounds (2): backpack_pixel:openbackpack, backpack_pixel:closebackpack", "attachments (1): backpack_pixel:player_variables",
				"tab backpack_pixel:backpackpixel \"Backpack Pixel\" icon backpack_pixel:container (31)", "item capabilities: 13 items", "key.backpack_pixel.openpack (Open backpack, key 66)", "screens: 25"})
			assertTrue(log.contains(line), line);
	}

	@Test
	void moduleTooltipsShowTheirInfoLine() throws Exception {
		Play p = new Play();
		p.run("give backpack_pixel:collector", "give backpack_pixel:scanner");
		assertEquals("Collector | Module: moves full stacks of what you pick up into your pack\n", p.run("tooltip 0"));
		assertEquals("Scanner | Module: drops again picked-up items that match its filter\n", p.run("tooltip 1"));
	}

	@Test
	void rejoinKeepsInventoryAndWornPacks() throws Exception {
		Play p = new Play();
		p.wear("backpack_pixel:container");
		p.run("give minecraft:dirt 5", "rejoin");
		assertEquals("minecraft:dirt", Play.id(p.inv(0)));
		assertEquals(5, p.inv(0).getCount());
		assertEquals("backpack_pixel:container", Play.id(p.worn().backpackdown));
		// The worn pack is reported with slottotal 36.
		assertTrue(p.run("state").contains("worn down: backpack_pixel:container x1 {slottotal:36.0d}\n"));
	}
}
