/*
 * Checks how tank packs take and give liquid through scripted Play sessions. Buckets moved into a
 * held or worn tank's menu change the liquidnameN and liquidslotN values in the pack's tag, and a
 * refused bucket stays in the slot it was moved to. Held tanks are opened with use and worn ones
 * with the openpack key, and the asserts read either the held stack in inventory slot 0 or the
 * worn down and ex packs. The render tests count drawn textures and read the gauge tooltip.
 */
package net.mcreator.backpackpixel;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class TankPackTest {
	@Test
	void heldTankTakesAndGivesBuckets() throws Exception {
		Play p = new Play();
		// Pouring the water bucket records one bucket of water in liquidslot1 and gives back the
		// empty bucket, which stacks onto the given one to make 2.
		p.run("give backpack_pixel:tank", "give minecraft:water_bucket", "give minecraft:bucket", "use", "move 30 0", "tick");
		assertEquals("minecraft:water", Play.data(p.inv(0)).getString("liquidname1"));
		assertEquals(1, Play.data(p.inv(0)).getDouble("liquidslot1"));
		assertEquals(2, p.inv(2).getCount());
		// The trailing 1 places a single empty bucket into slot 0; this draws the water back out,
		// so liquidslot1 drops to 0 and a water bucket appears in inventory slot 1.
		p.run("move 31 0 1", "tick");
		assertEquals(0, Play.data(p.inv(0)).getDouble("liquidslot1"));
		assertEquals("minecraft:water_bucket", Play.id(p.inv(1)));
	}

	@Test
	void heldTankLeavesAWrongLiquidAndStopsWhenFull() throws Exception {
		Play p = new Play();
		p.run("give backpack_pixel:tankas", "give minecraft:lava_bucket 8", "give minecraft:water_bucket", "use");
		for (int i = 1; i <= 8; i++)
			p.run("move " + (29 + i) + " 0", "tick");
		// Eight lava buckets go in one at a time, but the tank stops at 7, so the eighth stays in
		// slot 0.
		assertEquals(7, Play.data(p.inv(0)).getDouble("liquidslot1"));
		assertEquals("minecraft:lava_bucket", Play.id(p.menu(0)));
		// Slot 2 holds the water bucket; because the tank already holds lava, that bucket stays in
		// slot 0 and the liquid name does not change.
		p.run("move 0 30", "move 2 0", "tick");
		assertEquals("minecraft:water_bucket", Play.id(p.menu(0)));
		assertEquals("minecraft:lava", Play.data(p.inv(0)).getString("liquidname1"));
	}

	@Test
	void wornTankTakesBucketsAndHandsThemBackOnClose() throws Exception {
		Play p = new Play();
		p.wear("backpack_pixel:tank");
		p.run("give minecraft:lava_bucket", "give minecraft:bucket", "key openpack", "tick", "move 32 3", "tick");
		assertEquals("minecraft:lava", Play.data(p.worn().backpackdown).getString("liquidname1"));
		assertEquals(1, Play.data(p.worn().backpackdown).getDouble("liquidslot1"));
		// One more empty bucket moved into slot 4 brings it to 2.
		p.run("move 33 4", "tick");
		assertEquals(2, p.menu(4).getCount());
		p.run("esc");
		// Closing returns both buckets to the inventory, possibly split over slots 0 and 1, so
		// only their sum is checked.
		assertEquals(2, p.inv(0).getCount() + p.inv(1).getCount());
	}

	@Test
	void wornTankFillsTankTwoWhileSlotThreeHoldsARefusedBucket() throws Exception {
		Play p = new Play();
		p.wear("backpack_pixel:tank");
		// With lava in tank one, the first water bucket is refused and stays in slot 3, while the
		// second, moved into slot 4, fills tank two.
		p.run("give minecraft:lava_bucket", "give minecraft:water_bucket 2", "key openpack", "tick", "move 32 3", "tick", "move 33 3", "move 34 4", "tick");
		assertEquals("minecraft:water_bucket", Play.id(p.menu(3)));
		assertEquals("minecraft:water", Play.data(p.worn().backpackdown).getString("liquidname2"));
	}

	@Test
	void tabButtonsOnlyWhileAnExPackIsWorn() throws Exception {
		Play p = new Play();
		p.wear("backpack_pixel:tank");
		// With only a plain tank worn, no tab button is drawn and clicking it leaves the tank
		// screen open.
		String out = p.run("key openpack", "tick", "render", "click imagebutton_packbutton");
		assertEquals(0, Play.count(out, "packbutton.png"));
		assertTrue(p.run("state").contains("screen: TankguiScreen"));
		p.run("esc");
		p.wear("backpack_pixel:extank");
		out = p.run("key openpack", "tick", "render");
		assertEquals(1, Play.count(out, "packbutton.png"));
		assertTrue(p.run("click imagebutton_packbutton").contains("screen ExtankguiScreen"));
	}

	@Test
	void gaugesDrawEmptyCellsAndNameTheLiquid() throws Exception {
		Play p = new Play();
		p.run("give backpack_pixel:tank", "give minecraft:water_bucket", "give minecraft:water_bucket", "use", "move 30 0", "tick", "move 31 0", "tick", "hover 130 24");
		String out = p.run("render");
		assertEquals(3 + 5, Play.count(out, "liquid.png"), out);
		assertTrue(out.contains("tooltip at 300,115: Water"), out);
		p.run("esc", "give minecraft:bucket", "swap");
		p.run("give backpack_pixel:tankas", "select 0", "use", "click imagebutton_packon");
		p.run("give minecraft:lava_bucket", "key openpack", "tick", "move 32 3", "tick", "tick");
		out = p.run("render");
		assertEquals(6 + 7, Play.count(out, "liquid.png"), out);
		assertTrue(out.contains("tooltip at 300,115: Lava"), out);
	}

	@Test
	void tooltipsNameTheWornTanksLiquids() throws Exception {
		Play p = new Play();
		p.wear("backpack_pixel:tank");
		p.run("give backpack_pixel:extank", "give minecraft:water_bucket", "use", "move 30 0", "tick", "click imagebutton_packon", "tick");
		assertEquals("minecraft:water", Play.data(p.worn().backpackex).getString("liquidname1"));
		// Both items are fresh, yet the Ex Tank tooltip shows Water, so the tooltips report the
		// liquids of the worn pack of that kind rather than those of the stack; §3 is Minecraft's
		// dark aqua colour code.
		p.run("give backpack_pixel:tank", "give backpack_pixel:extank");
		assertEquals("Tank | §3Air | §3Air\n", p.run("tooltip 0"));
		assertEquals("Ex Tank | §3Water | §3Air | §3Air\n", p.run("tooltip 2"));
	}
}
