/*
 * Drives scripted game sessions through Play to check the down-slot container packs. It covers
 * opening from the hand, wearing with the packon button, the open-pack key, storage syncing,
 * taking packs off, the slottotal stamp and death drops. Each test starts its own game and checks
 * results through the server player's inventory, the worn-pack attachment and the open menu.
 */
package net.mcreator.backpackpixel;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ContainerPackTest {
	@Test
	void handGuiKeepsContentsInThePackAcrossRejoin() throws Exception {
		Play p = new Play();
		p.run("give backpack_pixel:containeras", "give minecraft:stone 20");
		String out = p.run("use");
		assertTrue(out.contains("sound backpack_pixel:openbackpack") && out.contains("screen ContainerashandguiScreen"), out);
		p.run("move 80 1");
		assertTrue(p.run("esc").contains("sound backpack_pixel:closebackpack"));
		p.run("rejoin");
		assertEquals("minecraft:stone", Play.id(Play.in(p.inv(0), 1)));
		assertTrue(p.inv(1).isEmpty());
	}

	@Test
	void packonWearsOneDownPackOnly() throws Exception {
		Play p = new Play();
		// With a down pack already worn, a second pack is not worn and stays in inventory slot 0.
		p.wear("backpack_pixel:container");
		assertEquals("backpack_pixel:container", Play.id(p.worn().backpackdown));
		assertTrue(p.inv(0).isEmpty());
		p.wear("backpack_pixel:tank");
		assertEquals("backpack_pixel:container", Play.id(p.worn().backpackdown));
		assertEquals("backpack_pixel:tank", Play.id(p.inv(0)));
	}

	@Test
	void keyBOpensTheWornPackWithItsContents() throws Exception {
		Play p = new Play();
		// With no pack worn, the key gives no output and opens no screen.
		assertEquals("", p.run("key openpack"));
		assertNull(p.game.minecraft.screen);
		p.run("give backpack_pixel:container", "give minecraft:dirt 7", "use", "move 64 0", "click imagebutton_packon");
		// Menu slot 1 shows the worn pack, and menu slot 3 holds the 7 dirt, read from the
		// client's menu.
		assertTrue(p.run("key openpack", "tick").contains("screen ContainerguiScreen"));
		assertEquals("backpack_pixel:container", Play.id(p.menu(1)));
		assertEquals("minecraft:dirt", Play.id(p.menu(3)));
		assertEquals(7, p.game.clientPlayer().containerMenu.slots.get(3).getItem().getCount());
	}

	@Test
	void wornStorageSyncsAndRefusesPacks() throws Exception {
		Play p = new Play();
		p.wear("backpack_pixel:containeras");
		// Stone goes to menu slot 5 and the tank to menu slot 6. The asserts expect slot 5 to land
		// in pack slot 2 and the tank to be refused, returning it to inventory slot 1.
		p.run("give minecraft:stone 9", "give backpack_pixel:tank", "key openpack", "tick", "move 82 5", "move 83 6");
		assertTrue(p.menu(6).isEmpty());
		p.run("esc");
		assertEquals("minecraft:stone", Play.id(Play.in(p.worn().backpackdown, 2)));
		assertTrue(Play.in(p.worn().backpackdown, 3).isEmpty());
		assertEquals("backpack_pixel:tank", Play.id(p.inv(1)));
		assertTrue(p.inv(0).isEmpty());
	}

	@Test
	void packoffGivesBackAllWornPacks() throws Exception {
		Play p = new Play();
		p.wear("backpack_pixel:container");
		p.wear("backpack_pixel:excontainer");
		// packoff closes the screen and returns both packs, to inventory slots 0 and 1.
		String out = p.run("key openpack", "tick", "click imagebutton_packoff");
		assertTrue(out.contains("screen closed"), out);
		assertTrue(p.worn().backpackdown.isEmpty() && p.worn().backpackex.isEmpty());
		assertEquals("backpack_pixel:container", Play.id(p.inv(0)));
		assertEquals("backpack_pixel:excontainer", Play.id(p.inv(1)));
	}

	@Test
	void slottotalIsStampedWhileInTheInventory() throws Exception {
		Play p = new Play();
		p.run("give backpack_pixel:containeras", "tick");
		// The containeras pack gets slottotal 52 after one tick in the inventory.
		assertEquals(52, Play.data(p.inv(0)).getDouble("slottotal"));
	}

	@Test
	void deathDropsWornPacksUnlessKeepInventory() throws Exception {
		Play p = new Play();
		p.wear("backpack_pixel:container");
		// With keepInventory the worn pack stays and client and server agree; without it, the pack
		// drops as an item entity.
		p.run("gamerule keepInventory true", "kill");
		assertEquals("backpack_pixel:container", Play.id(p.worn().backpackdown));
		assertFalse(p.run("state").contains("client differs"));
		p.run("gamerule keepInventory false", "kill");
		assertTrue(p.worn().backpackdown.isEmpty());
		assertTrue(p.run("state").contains("item entity backpack_pixel:container x1"));
	}
}
