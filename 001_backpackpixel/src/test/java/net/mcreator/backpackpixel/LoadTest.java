/*
 * Runs smoke tests of startup registration (items, blocks, creative tab listing, sounds and key
 * mapping), of two module tooltips, and of the inventory surviving a rejoin unchanged.
 */
package net.mcreator.backpackpixel;

import static net.mcreator.backpackpixel.Play.has;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class LoadTest {
	@Test
	void registersItemsBlocksTabAndSounds() {
		// Expects 32 items, 2 blocks with block items, a tab with container as its icon and 31
		// entries, and 2 sounds.
		String out = new Play().game.startup();
		has(out, "items (32): backpack_pixel:container, backpack_pixel:tank,", "block items: backpack_pixel:backpackmaintenancerack, backpack_pixel:deliveryplateform\n",
				"blocks (2): backpack_pixel:backpackmaintenancerack, backpack_pixel:deliveryplateform\n",
				"icon backpack_pixel:container (31): backpack_pixel:backpackmaintenancerack, backpack_pixel:deliveryplateform, backpack_pixel:unitbox, backpack_pixel:unitboxas, backpack_pixel:functionpack, backpack_pixel:collector, backpack_pixel:magneticarm, backpack_pixel:scanner, backpack_pixel:crushingclaw, backpack_pixel:grillebaffle, backpack_pixel:xpstorage, backpack_pixel:container,",
				"backpack_pixel:exmixedcontaineras, backpack_pixel:decorativetemplate1, ", "backpack_pixel:decorativetemplate10\n",
				"sounds (2): backpack_pixel:openbackpack, backpack_pixel:closebackpack", "key mappings: key.backpack_pixel.openpack");
	}

	@Test
	void collectorAndScannerTooltipsShowTheirInfo() {
		String out = new Play().run("give backpack_pixel:collector", "give backpack_pixel:scanner", "tooltip 0", "tooltip 1");
		has(out, "tooltip: Collector\ntooltip: Module: moves full stacks", "tooltip: Scanner\ntooltip: Module: drops again picked-up items");
	}

	@Test
	void inventoryListedAndKeptOnRejoin() {
		Play p = new Play();
		String before = p.run("give backpack_pixel:decorativetemplate1", "give backpack_pixel:unitbox 3", "state");
		has(before, "inventory: 0=1 backpack_pixel:decorativetemplate1 1=3 backpack_pixel:unitbox\n");
		p.run("rejoin");
		// Everything from "main hand" onward must match character for character after rejoining.
		assertEquals(before.substring(before.indexOf("main hand")), p.run("state"));
	}
}
