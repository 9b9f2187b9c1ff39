/*
 * Tests the tank packs. It covers filling and draining a held tank with buckets, the worn tankas
 * limit and its refusals, and when the GUI tab buttons appear. It also covers the gauge drawing
 * and the liquid names in tooltips. Every bucket move is followed by a tick so the pack can
 * process the slot before the next move.
 */
package net.mcreator.backpackpixel;

import static net.mcreator.backpackpixel.Play.count;
import static net.mcreator.backpackpixel.Play.has;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class TankPackTest {
	/**
	 * Opens the held tank and pours two water buckets into input slot 0 and one lava bucket into
	 * slot 1. This leaves tank one with 2 water and tank two with 1 lava.
	 */
	private static Play heldTank() {
		Play p = new Play();
		p.run("give backpack_pixel:tank", "give minecraft:water_bucket", "give minecraft:lava_bucket", "give minecraft:water_bucket", "give minecraft:bucket", "use",
				"move 30 0", "tick", "move 31 1", "tick", "move 32 0", "tick");
		return p;
	}

	@Test
	void heldTankFillsAndDrainsByBucket() {
		Play p = heldTank();
		// The three emptied buckets stack with the plain bucket that was given, giving 4 in slot
		// 33.
		has(p.run("slots"), "backpack_pixel:tank {liquidname1:\"minecraft:water\",liquidslot1:2.0d,liquidname2:\"minecraft:lava\",liquidslot2:1.0d}", "  33: 4 minecraft:bucket");
		p.run("give minecraft:lava_bucket", "move 30 0", "tick", "move 33 1", "tick");
		// The empty bucket moved into slot 1 drains tank two: it returns as a lava bucket, the
		// lava amount drops to 0 and the name becomes empty, while the water in tank one stays at
		// 2.
		has(p.run("slots"), "  0: 1 minecraft:lava_bucket", "  1: 3 minecraft:bucket", "liquidslot1:2.0d,liquidname2:\"\",liquidslot2:0.0d}", "  30: 1 minecraft:lava_bucket");
	}

	@Test
	void wornTankasStopsAtSevenAndHandsBucketsBack() {
		Play p = new Play();
		p.run("give backpack_pixel:tankas");
		// Eight water buckets are given, one more than the worn tankas accepts.
		for (int i = 0; i < 8; i++)
			p.run("give minecraft:water_bucket");
		p.wear(0);
		p.run("key openpack");
		for (int i = 33; i <= 40; i++)
			p.run("move " + i + " 3", "tick");
		// Seven buckets were poured and came back empty into slot 32; the eighth water bucket
		// stays in slot 3.
		has(p.run("slots"), "menu TankasguiMenu: 41 slots, 5 custom", "  3: 1 minecraft:water_bucket", "  32: 7 minecraft:bucket");
		p.run("esc");
		// Closing the menu hands the slot contents back to the inventory: 7 empty buckets and the
		// refused water bucket.
		has(p.run("state"), "inventory: 0=7 minecraft:bucket 1=1 minecraft:water_bucket\n", "worn down: 1 backpack_pixel:tankas {liquidname1:\"minecraft:water\",liquidslot1:7.0d}");
		p.run("key openpack", "click packoff");
		has(p.run("state"), "2=1 backpack_pixel:tankas", "worn down: empty");
	}

	@Test
	void wornTankasFillsTankTwoWhileSlotThreeIsRefused() {
		Play p = new Play();
		p.run("give backpack_pixel:tankas", "give minecraft:lava_bucket", "give minecraft:water_bucket", "give minecraft:water_bucket");
		p.wear(0);
		// Lava is poured into slot 3 first, so the water bucket moved into slot 3 next is refused,
		// while the water in slot 4 fills tank two.
		p.run("key openpack", "move 33 3", "tick", "move 34 3", "tick", "move 35 4", "tick");
		has(p.run("slots"), "  3: 1 minecraft:water_bucket", "  32: 2 minecraft:bucket");
		has(p.run("state"), "worn down: 1 backpack_pixel:tankas {liquidname1:\"minecraft:lava\",liquidslot1:1.0d,liquidname2:\"minecraft:water\",liquidslot2:1.0d}");
	}

	@Test
	void tabsShowOnlyWithExOrFunctionPackWorn() {
		Play p = new Play();
		p.run("give backpack_pixel:tank", "give backpack_pixel:functionpack");
		p.wear(0);
		p.run("key openpack", "render");
		String frame = p.run("render");
		// With only a tank worn, neither tab texture is drawn and clicking packbutton1 is refused,
		// because both drawing and clicking check the function pack and ex pack procedures.
		assertEquals(0, count(frame, "imagebutton_packbutton.png") + count(frame, "imagebutton_packbutton1.png"), frame);
		has(p.game.run("click packbutton1"), "button packbutton1 is hidden or inactive");
		p.run("esc");
		p.wear(1);
		p.run("key openpack", "render");
		frame = p.run("render");
		// Once a function pack is worn, only the function pack tab appears, and clicking it
		// switches to the function pack menu.
		has(frame, "imagebutton_packbutton1.png");
		assertEquals(0, count(frame, "imagebutton_packbutton.png"), frame);
		p.run("click packbutton1");
		has(p.run("state"), "menu: FunctionpackguiMenu");
	}

	@Test
	void gaugesDrawTheEmptyCellsAndHoverNamesTheLiquid() {
		Play p = heldTank();
		String out = p.run("hover 150 20", "render");
		// The held tank holds 2 water and 1 lava, and the frame draws three empty cells in the
		// upper gauge row at y 46 and four in the lower row at y 85.
		assertEquals(3, count(out, ",46 size 25x20"), out);
		assertEquals(4, count(out, ",85 size 25x20"), out);
		has(out, "tooltip: Water");
		has(p.run("hover 150 60", "render"), "tooltip: Lava");
	}

	@Test
	void tankTooltipsNameTheWornPacksLiquids() {
		Play p = new Play();
		p.run("give backpack_pixel:tank", "give minecraft:water_bucket", "give backpack_pixel:extank", "give minecraft:lava_bucket");
		p.wear(0);
		p.run("key openpack", "move 33 3", "tick", "esc");
		p.wear(2);
		p.run("key openpack", "click packbutton", "move 35 4", "tick", "esc", "give backpack_pixel:tank", "give backpack_pixel:extank");
		// The section-sign colour prefix 3 precedes each name. The tank tooltip lists one line per
		// tank of the worn tank, and the extank tooltip lists three.
		has(p.run("tooltip 1"), "tooltip: \u00A73Water\ntooltip: \u00A73Air\n");
		has(p.run("tooltip 2"), "tooltip: \u00A73Air\ntooltip: \u00A73Lava\ntooltip: \u00A73Air\n");
	}
}
