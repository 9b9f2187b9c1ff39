/*
 * Runs end-to-end checks of the container and containeras packs through Play command strings: held
 * use, wearing, the openpack key, the packon and packoff buttons, rejoin persistence, refusal of
 * packs inside packs, slottotal tags and death drops. Each test starts a fresh Play and asserts on
 * substrings of the returned text with has and lacks.
 */
package net.mcreator.backpackpixel;

import static net.mcreator.backpackpixel.Play.has;
import static net.mcreator.backpackpixel.Play.lacks;

import org.junit.jupiter.api.Test;

class ContainerPackTest {
	/**
	 * Gives the container to slot 0 and wears it, leaving dirt 10 in slot 1, stone 5 in slot 2 and
	 * containeras in slot 3.
	 */
	private static Play wornContainer() {
		Play p = new Play();
		p.run("give backpack_pixel:container", "give minecraft:dirt 10", "give minecraft:stone 5", "give backpack_pixel:containeras");
		p.wear(0);
		return p;
	}

	@Test
	void handGuiKeepsContentsAfterCloseAndRejoin() {
		Play p = new Play();
		p.run("give backpack_pixel:containeras", "give minecraft:dirt 10", "give minecraft:stone 5");
		has(p.run("use", "slots"), "sound backpack_pixel:openbackpack", "menu ContainerashandguiMenu: 88 slots, 52 custom");
		// With 52 custom slots ahead of the 36 player slots, slots 80 and 81 are hotbar 1 and 2.
		// All the dirt goes to pack slot 0 and two stone go to slot 51, leaving 3 stone.
		p.run("move 80 0", "move 81 51 2");
		has(p.run("esc"), "sound backpack_pixel:closebackpack 0.5");
		p.run("rejoin");
		has(p.run("use", "slots"), "  0: 10 minecraft:dirt\n", "  51: 2 minecraft:stone\n");
		has(p.run("state"), "main hand (slot 0): 1 backpack_pixel:containeras [0=10 minecraft:dirt, 51=2 minecraft:stone]", "inventory: 0=1 backpack_pixel:containeras 2=3 minecraft:stone\n");
	}

	@Test
	void packonWearsOneDownPackOnly() {
		Play p = wornContainer();
		has(p.run("state"), "main hand (slot 0): empty", "worn down: 1 backpack_pixel:container []");
		p.wear(3);
		has(p.run("state"), "inventory: 1=10 minecraft:dirt 2=5 minecraft:stone 3=1 backpack_pixel:containeras", "worn down: 1 backpack_pixel:container []");
	}

	@Test
	void keyOpensTheWornPackOnlyWhenOneIsWorn() {
		Play p = new Play();
		p.run("give backpack_pixel:containeras", "give minecraft:dirt 10", "key openpack");
		has(p.run("state"), "screen: none, menu: InventoryMenu");
		p.run("use", "move 80 4", "click packon", "key openpack", "tick");
		has(p.run("slots"), "menu ContainerasguiMenu: 91 slots, 55 custom", "  1: 1 backpack_pixel:containeras\n", "  7: 10 minecraft:dirt\n");
	}

	@Test
	void storageSlotsWriteIntoTheWornPack() {
		Play p = wornContainer();
		// In the 39-custom worn menu, 68 is hotbar 2; its 3 stone land in menu slot 5, which the
		// worn pack records as storage index 2.
		p.run("key openpack", "move 68 5 3", "tick", "esc", "key openpack");
		has(p.run("slots"), "  5: 3 minecraft:stone\n", "  68: 2 minecraft:stone\n");
		p.run("rejoin");
		has(p.run("state"), "worn down: 1 backpack_pixel:container [2=3 minecraft:stone]");
	}

	@Test
	void packoffGivesThePackBack() {
		Play p = wornContainer();
		p.run("key openpack", "move 67 3", "tick", "click packoff");
		has(p.run("state"), "inventory: 0=1 backpack_pixel:container 2=5 minecraft:stone 3=1 backpack_pixel:containeras {slottotal:52.0d}\n", "worn down: empty", "screen: none");
		has(p.run("use", "slots"), "  0: 10 minecraft:dirt\n");
	}

	@Test
	void packsCannotBeStoredInPacks() {
		Play p = new Play();
		p.run("give backpack_pixel:containeras", "give backpack_pixel:functionpack", "give backpack_pixel:container", "use", "move 80 0", "move 81 1", "esc");
		has(p.run("state"), "main hand (slot 0): 1 backpack_pixel:containeras []", "1=1 backpack_pixel:functionpack 2=1 backpack_pixel:container\n");
		p.wear(2);
		// Slots 66 and 67 are the hotbar containeras and functionpack; neither enters the pack,
		// and shift sends the functionpack to main slot 9.
		p.run("key openpack", "move 66 3", "shift 67", "tick");
		has(p.run("state"), "worn down: 1 backpack_pixel:container []", "inventory: 0=1 backpack_pixel:containeras {slottotal:52.0d} 9=1 backpack_pixel:functionpack\n");
	}

	@Test
	void slottotalIsStampedOnThePacks() {
		Play p = new Play();
		p.run("give backpack_pixel:container", "give backpack_pixel:containeras", "tick");
		// The tags equal the storage sizes: 36 for container (39 custom minus 3) and 52 for
		// containeras.
		has(p.run("state"), "0=1 backpack_pixel:container {slottotal:36.0d} 1=1 backpack_pixel:containeras {slottotal:52.0d}");
	}

	@Test
	void deathDropsWornPacksUnlessKeepInventory() {
		Play p = wornContainer();
		has(p.run("kill", "state"), "worn down: empty", "on ground: 1 backpack_pixel:container\n", "on ground: 10 minecraft:dirt");
		p = wornContainer();
		p.run("gamerule keepInventory true", "kill");
		has(p.run("state"), "worn down: 1 backpack_pixel:container []", "inventory: 1=10 minecraft:dirt");
		lacks(p.run("state"), "on ground");
	}
}
