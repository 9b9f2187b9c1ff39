/*
 * Checks the ex-slot packs, which are worn over a down pack. It covers wearing only when a down
 * pack is worn, switching between worn packs with the tab buttons, and taking off only the ex
 * pack. It also covers the tanks' bucket input and their pump in and pump out at the block at 0 0
 * 0, which the state output reports as the feet block, for held and worn packs. Liquid amounts and
 * names are read from the custom data keys liquidslot1, liquidslot3 and liquidname3.
 */
package net.mcreator.backpackpixel;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ExPackTest {
	@Test
	void heldExPackWornOnlyOverADownPack() throws Exception {
		Play p = new Play();
		p.run("give backpack_pixel:excontainer", "give minecraft:stone 3");
		assertTrue(p.run("use").contains("screen ExcontainerhandguiScreen"));
		p.run("move 82 53", "click imagebutton_packon");
		assertTrue(p.worn().backpackex.isEmpty());
		assertEquals("minecraft:stone", Play.id(Play.in(p.inv(0), 53)));
		// Wears the container from hotbar slot 1, then the excontainer from slot 0.
		p.run("give backpack_pixel:container", "select 1", "use", "click imagebutton_packon", "select 0", "use", "click imagebutton_packon");
		assertEquals("backpack_pixel:excontainer", Play.id(p.worn().backpackex));
		assertEquals("minecraft:stone", Play.id(Play.in(p.worn().backpackex, 53)));
	}

	@Test
	void tabsSwitchBetweenWornPacksAndStorageSyncs() throws Exception {
		Play p = new Play();
		p.wear("backpack_pixel:container");
		p.wear("backpack_pixel:excontainer");
		p.run("give minecraft:stone 4", "key openpack", "tick");
		// The packbutton tab opens the ex screen, where menu slots 1 and 2 show the down and ex
		// packs.
		assertTrue(p.run("click imagebutton_packbutton", "tick").contains("screen ExcontainerguiScreen"));
		assertEquals("backpack_pixel:container", Play.id(p.menu(1)));
		assertEquals("backpack_pixel:excontainer", Play.id(p.menu(2)));
		p.run("move 84 3");
		assertTrue(p.run("click imagebutton_packbutton1", "tick").contains("screen ContainerguiScreen"));
		// The 4 stone moved in the ex screen are found in ex pack slot 0 after switching back.
		assertEquals(4, Play.in(p.worn().backpackex, 0).getCount());
	}

	@Test
	void exPackoffGivesBackTheExPackOnly() throws Exception {
		Play p = new Play();
		p.wear("backpack_pixel:container");
		p.wear("backpack_pixel:exmixedcontaineras");
		// packoff on the ex screen removes only the ex pack and returns it to inventory slot 0.
		p.run("key openpack", "tick", "click imagebutton_packbutton", "tick", "click imagebutton_packoff");
		assertTrue(p.worn().backpackex.isEmpty());
		assertEquals("backpack_pixel:container", Play.id(p.worn().backpackdown));
		assertEquals("backpack_pixel:exmixedcontaineras", Play.id(p.inv(0)));
	}

	@Test
	void wornExtankTakesBucketsAndPumpsAtTheFeet() throws Exception {
		Play p = new Play();
		p.wear("backpack_pixel:tank");
		p.wear("backpack_pixel:extank");
		// Moving a water bucket into menu slot 32 sets liquidslot1 to 1.
		p.run("give minecraft:water_bucket", "key openpack", "tick", "click imagebutton_packbutton", "tick", "move 32 3", "tick");
		assertEquals(1, Play.data(p.worn().backpackex).getDouble("liquidslot1"));
		// With air at the feet, pumpin gives no output and stores nothing.
		assertEquals("", p.run("click imagebutton_pumpin"));
		assertEquals(0, Play.data(p.worn().backpackex).getDouble("liquidslot3"));
		p.run("setblock 0 0 0 minecraft:water", "click imagebutton_pumpin", "tick");
		assertEquals("minecraft:water", Play.data(p.worn().backpackex).getString("liquidname3"));
		assertTrue(p.run("state").contains("feet: minecraft:air"));
		// The render must show 4 + 5 + 4 = 13 liquid images.
		assertEquals(4 + 5 + 4, Play.count(p.run("render"), "liquid.png"));
		// pumpout empties liquidslot3 and puts the water back at the feet.
		p.run("click imagebutton_pumpout");
		assertEquals(0, Play.data(p.worn().backpackex).getDouble("liquidslot3"));
		assertTrue(p.run("state").contains("feet: minecraft:water"));
	}

	@Test
	void pumpInTakesOnlyTheWaterOfAWaterloggedSlab() throws Exception {
		Play p = new Play();
		p.wear("backpack_pixel:tank");
		p.wear("backpack_pixel:extank");
		// From a waterlogged slab, only the water is taken, and the slab stays with
		// waterlogged=false; the held extankas is checked the same way.
		p.run("setblock 0 0 0 minecraft:oak_slab[waterlogged=true]", "key openpack", "tick", "click imagebutton_packbutton", "tick", "click imagebutton_pumpin", "esc");
		assertEquals(1, Play.data(p.worn().backpackex).getDouble("liquidslot3"));
		assertTrue(p.run("state").contains("feet: minecraft:oak_slab[waterlogged=false]"));
		p.run("setblock 0 0 0 minecraft:oak_slab[waterlogged=true]", "give backpack_pixel:extankas", "select 0", "use", "click imagebutton_pumpin");
		assertEquals(1, Play.data(p.inv(0)).getDouble("liquidslot3"));
		assertTrue(p.run("state").contains("feet: minecraft:oak_slab[waterlogged=false]"));
	}

	@Test
	void wornExtankasPumpsIn() throws Exception {
		Play p = new Play();
		p.wear("backpack_pixel:tankas");
		p.wear("backpack_pixel:extankas");
		// Here the packbutton1 tab reaches the ex pack screen.
		p.run("setblock 0 0 0 minecraft:lava", "key openpack", "tick", "click imagebutton_packbutton1", "tick", "click imagebutton_pumpin");
		assertEquals("minecraft:lava", Play.data(p.worn().backpackex).getString("liquidname3"));
		assertEquals(1, Play.data(p.worn().backpackex).getDouble("liquidslot3"));
	}

	@Test
	void heldExtankPumpsInAndOut() throws Exception {
		Play p = new Play();
		p.run("give backpack_pixel:extankas", "use", "click imagebutton_pumpin");
		assertEquals(0, Play.data(p.inv(0)).getDouble("liquidslot3"));
		p.run("setblock 0 0 0 minecraft:lava", "click imagebutton_pumpin", "tick");
		assertEquals("minecraft:lava", Play.data(p.inv(0)).getString("liquidname3"));
		assertTrue(p.run("state").contains("feet: minecraft:air"));
		// Pumping out from a held tank plays the bucket-empty sound.
		assertTrue(p.run("click imagebutton_pumpout").contains("sound minecraft:item.bucket.empty"));
		assertEquals(0, Play.data(p.inv(0)).getDouble("liquidslot3"));
		assertTrue(p.run("state").contains("feet: minecraft:lava"));
	}

	@Test
	void exmixedTank3TakesBucketsHeldAndWorn() throws Exception {
		Play p = new Play();
		// A lava bucket moved in the held exmixedcontainer records lava in liquidname3.
		p.run("give backpack_pixel:exmixedcontainer", "give minecraft:lava_bucket", "use", "move 65 36", "tick");
		assertEquals("minecraft:lava", Play.data(p.inv(0)).getString("liquidname3"));
		p.run("esc", "give backpack_pixel:container", "select 2", "use", "click imagebutton_packon", "select 0", "use", "click imagebutton_packon");
		// A second bucket in the worn pack raises liquidslot3 to 2. Hovering at 130,80 shows the
		// Lava tooltip at 300,171 next to 3 liquid images.
		p.run("give minecraft:lava_bucket", "key openpack", "tick", "click imagebutton_packbutton", "tick", "move 67 39", "tick", "hover 130 80");
		assertEquals(2, Play.data(p.worn().backpackex).getDouble("liquidslot3"));
		String out = p.run("render");
		assertEquals(3, Play.count(out, "liquid.png"), out);
		assertTrue(out.contains("tooltip at 300,171: Lava"), out);
	}
}
