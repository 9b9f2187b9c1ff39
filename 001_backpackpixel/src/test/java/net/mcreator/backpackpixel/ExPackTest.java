/*
 * Checks the ex packs. Each held one opens its own hand menu with the listed slot counts, and an
 * ex pack can be worn only over a worn down pack, one at a time. Tabs switch between worn menus
 * without losing storage, and the tank variants fill from buckets, pump at the player's feet and
 * draw gauges and tooltips.
 */
package net.mcreator.backpackpixel;

import static net.mcreator.backpackpixel.Play.count;
import static net.mcreator.backpackpixel.Play.has;
import static net.mcreator.backpackpixel.Play.lacks;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ExPackTest {
	@Test
	void heldExPacksOpenTheirGuisBoundToThePack() {
		Play p = new Play();
		// Each entry pairs a pack name with its expected menu line; index i is also the hotbar
		// slot selected.
		String[][] packs = {{"excontainer", "ExcontainerhandguiMenu: 90 slots, 54 custom"}, {"excontaineras", "ExcontainerashandguiMenu: 114 slots, 78 custom"},
				{"extank", "ExtankhandguiMenu: 38 slots, 2 custom"}, {"extankas", "ExtankashandguiMenu: 38 slots, 2 custom"},
				{"exmixedcontainer", "ExmixedcontainerhandguiMenu: 73 slots, 37 custom"}, {"exmixedcontaineras", "ExmixedcontainerashandguiMenu: 89 slots, 53 custom"}};
		for (int i = 0; i < packs.length; i++) {
			p.run("give backpack_pixel:" + packs[i][0], "select " + i);
			has(p.run("use", "slots"), "sound backpack_pixel:openbackpack", packs[i][1]);
			p.run("esc");
		}
		// The dirt lands in hotbar 6; with 78 custom and 27 main slots first, menu slot 111 is
		// hotbar 6 and 77 is the last pack slot.
		p.run("give minecraft:dirt 3", "select 1", "use", "move 111 77", "esc");
		has(p.run("state"), "main hand (slot 1): 1 backpack_pixel:excontaineras [77=3 minecraft:dirt]");
	}

	@Test
	void exPackGoesOnlyOverADownPackAndOnlyOne() {
		Play p = new Play();
		p.run("give backpack_pixel:excontainer", "give backpack_pixel:container", "give backpack_pixel:extank");
		// With no down pack worn, this wear is refused.
		p.wear(0);
		has(p.run("state"), "worn down: empty", "worn ex: empty", "inventory: 0=1 backpack_pixel:excontainer");
		// Wearing the container first lets the excontainer go on; the extank is then refused as a
		// second ex pack.
		p.wear(1);
		p.wear(0);
		p.wear(2);
		has(p.run("state"), "inventory: 2=1 backpack_pixel:extank\n", "worn down: 1 backpack_pixel:container []", "worn ex: 1 backpack_pixel:excontainer []");
	}

	private static Play wornContainerAndExcontainer() {
		Play p = new Play();
		p.run("give backpack_pixel:container", "give backpack_pixel:excontainer", "give minecraft:dirt 7");
		p.wear(0);
		p.wear(1);
		return p;
	}

	@Test
	void tabsSwitchBetweenWornPacksAndExStorageIsKept() {
		Play p = wornContainerAndExcontainer();
		p.run("key openpack", "click packbutton", "tick");
		has(p.run("slots"), "menu ExcontainerguiMenu: 93 slots, 57 custom", "  1: 1 backpack_pixel:container\n  2: 1 backpack_pixel:excontainer\n");
		// Slot 86 is hotbar 2 in the 57-custom menu, so the 7 dirt go to menu slot 3 and are still
		// there after switching tabs.
		p.run("move 86 3", "tick", "click packbutton1", "tick");
		has(p.run("slots"), "menu ContainerguiMenu: 75 slots, 39 custom", "  2: 1 backpack_pixel:excontainer\n");
		p.run("click packbutton", "tick");
		has(p.run("slots"), "  3: 7 minecraft:dirt");
		p.run("click packoff");
		has(p.run("state"), "inventory: 0=1 backpack_pixel:excontainer\n", "worn down: 1 backpack_pixel:container []", "worn ex: empty", "screen: none");
	}

	@Test
	void wornExtankTakesBucketsAndPumps() {
		Play p = new Play();
		p.run("give backpack_pixel:tank", "give backpack_pixel:extankas", "give minecraft:lava_bucket", "give minecraft:water_bucket");
		p.wear(0);
		p.wear(1);
		// Both buckets empty into tanks one and two and come back as 2 buckets; pumpin then draws
		// from the block at the feet into tank three.
		p.run("key openpack", "click packbutton", "move 34 3", "tick", "move 35 4", "tick", "click pumpin");
		has(p.run("state"), "worn ex: 1 backpack_pixel:extankas {liquidname1:\"minecraft:lava\",liquidslot1:1.0d,liquidname2:\"minecraft:water\",liquidslot2:1.0d}", "inventory: 0=2 minecraft:bucket\n");
		// Tank three already holds water after the first pump, so the second pump leaves the lava
		// at the feet and the tank unchanged.
		p.run("setblock 0 -60 0 minecraft:water", "click pumpin", "setblock 0 -60 0 minecraft:lava", "click pumpin");
		has(p.run("state"), "liquidslot3:1.0d,liquidname3:\"minecraft:water\"", "feet: minecraft:lava");
		// Pumping out onto air puts the stored water back and plays the bucket-empty sound.
		has(p.run("setblock 0 -60 0 minecraft:air", "click pumpout"), "sound minecraft:item.bucket.empty");
		has(p.run("state"), "liquidslot3:0.0d,liquidname3:\"\"", "feet: minecraft:water");
	}

	@Test
	void heldExtankTakesBucketsAndPumpsAtTheFeet() {
		Play p = new Play();
		// Slot 30 is hotbar 1 in the 2-custom menu, so the water bucket in pack slot 1 fills tank
		// two.
		p.run("give backpack_pixel:extank", "give minecraft:water_bucket", "use", "move 30 1", "tick");
		has(p.run("click pumpin", "state"), "main hand (slot 0): 1 backpack_pixel:extank {liquidname2:\"minecraft:water\",liquidslot2:1.0d}");
		has(p.run("setblock 0 -60 0 minecraft:water", "click pumpin"), "sound minecraft:item.bucket.fill");
		has(p.run("state"), "liquidslot3:1.0d,liquidname3:\"minecraft:water\"", "feet: minecraft:air");
		p.run("click pumpout");
		has(p.run("state"), "liquidslot3:0.0d", "feet: minecraft:water");
	}

	@Test
	void exmixedTankThreeFillsByBucketAndShowsItsGauge() {
		Play p = new Play();
		// Slot 81 is hotbar 1 with 53 custom slots, so the bucket fills tank three through pack
		// slot 52.
		p.run("give backpack_pixel:exmixedcontaineras", "give minecraft:water_bucket", "use", "move 81 52", "tick", "esc");
		has(p.run("state"), "0=1 backpack_pixel:exmixedcontaineras {liquidname3:\"minecraft:water\",liquidslot3:1.0d} 1=1 minecraft:bucket");
		p.run("give backpack_pixel:container", "give backpack_pixel:exmixedcontainer", "give minecraft:lava_bucket");
		p.wear(2);
		p.wear(3);
		p.run("key openpack", "click packbutton", "tick", "move 71 39", "tick");
		String out = p.run("hover 150 80", "render");
		// Four liquid textures are drawn, and hovering at (150, 80) names the lava in tank three.
		assertEquals(4, count(out, "liquid.png at"), out);
		has(out, "tooltip: Lava");
		has(p.run("state"), "worn ex: 1 backpack_pixel:exmixedcontainer {liquidname3:\"minecraft:lava\",liquidslot3:1.0d}");
	}

	@Test
	void extankGaugeRowsFollowTheirOwnTanks() {
		Play p = new Play();
		p.run("give backpack_pixel:tank", "give backpack_pixel:extank", "give minecraft:lava_bucket", "give minecraft:lava_bucket");
		p.wear(0);
		p.wear(1);
		p.run("key openpack", "click packbutton", "move 34 3", "tick", "move 35 3", "tick", "setblock 0 -60 0 minecraft:water", "click pumpin", "click pumpin");
		String out = p.run("render");
		// Counts the 25x20 draws at the three gauge rows, y 24, 63 and 102.
		assertEquals(3, count(out, ",24 size 25x20"), out);
		assertEquals(5, count(out, ",63 size 25x20"), out);
		assertEquals(4, count(out, ",102 size 25x20"), out);
		lacks(p.run("hover 150 0", "render"), "tooltip: Water");
		has(p.run("hover 150 80", "render"), "tooltip: Water");
	}
}
