/*
 * Drives the backpack maintenance rack and delivery platform with scripted Play sessions and
 * checks menu slots, the worn packs' tags and the rack's block item handler. Each test starts its
 * own Play, wears packs or places blocks, runs command strings, and then asserts on the returned
 * text or on stack ids and tag values. The rack tests expect templates and modules to go straight
 * into the worn packs, to be refused for a pack that is not worn, and to leave the rack empty on
 * close.
 */
package net.mcreator.backpackpixel;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.backpackpixel.init.BackpackPixelModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import org.junit.jupiter.api.Test;

class RackTest {
	@Test
	void rackSetsSkinsWritesModulesBackAndClearsOnClose() throws Exception {
		Play p = new Play();
		p.wear("backpack_pixel:container");
		p.run("give backpack_pixel:functionpack", "give backpack_pixel:collector", "use", "tick", "move 31 0", "click imagebutton_packon");
		p.run("give backpack_pixel:decorativetemplate3", "give backpack_pixel:decorativetemplate7", "give backpack_pixel:grillebaffle", "setblock 2 0 0 backpack_pixel:backpackmaintenancerack");
		assertTrue(p.run("useblock 2 0 0", "tick 10").contains("screen MaintenceguiScreen"));
		// Slot 0 holds the worn function pack and slot 1 the container, which the skin asserts
		// below show to be the up and down packs; slot 6 shows the function pack's collector and
		// slot 5 a barrier.
		assertEquals("backpack_pixel:functionpack", Play.id(p.menu(0)));
		assertEquals("backpack_pixel:container", Play.id(p.menu(1)));
		assertEquals("minecraft:barrier", Play.id(p.menu(5)));
		assertEquals("backpack_pixel:collector", Play.id(p.menu(6)));
		assertTrue(p.run("render").contains("entity LocalPlayer"));
		// The three given items sit in slots 36 to 38: template 3 into slot 4 gives the down pack
		// bpskin 3, template 7 into slot 3 gives the up pack bpskin 7, and the grille baffle into
		// slot 7 lands in the up pack's slot 1.
		p.run("move 36 4", "move 37 3", "move 38 7", "tick");
		assertEquals(3, Play.data(p.worn().backpackdown).getDouble("bpskin"));
		assertEquals(7, Play.data(p.worn().backpackup).getDouble("bpskin"));
		assertEquals("backpack_pixel:grillebaffle", Play.id(Play.in(p.worn().backpackup, 1)));
		// After closing, all nine rack slots must be empty, so the moved items exist only inside
		// the packs.
		p.run("esc");
		IItemHandler rack = p.game.serverLevel.getCapability(Capabilities.ItemHandler.BLOCK, new BlockPos(2, 0, 0), null);
		for (int i = 0; i < 9; i++)
			assertTrue(rack.getStackInSlot(i).isEmpty());
		p.run("give backpack_pixel:backpackmaintenancerack");
		assertEquals("Backpack Maintenance Rack | Sets the skins and modules of your worn packs\n", p.run("tooltip 0"));
	}

	@Test
	void rackRefusesTemplatesAndModulesForAbsentPacks() throws Exception {
		Play p = new Play();
		p.wear("backpack_pixel:container");
		p.run("give backpack_pixel:decorativetemplate2", "give backpack_pixel:collector", "setblock 2 0 0 backpack_pixel:backpackmaintenancerack", "useblock 2 0 0", "tick 10");
		// With only the container worn, slot 3 (up skin), slot 6 (up module) and the barrier slot
		// 5 all refuse, so the template and collector stay in inventory slots 0 and 1.
		p.run("move 36 3", "move 37 6", "move 36 5", "tick");
		assertEquals("backpack_pixel:decorativetemplate2", Play.id(p.inv(0)));
		assertEquals("backpack_pixel:collector", Play.id(p.inv(1)));
		// The same template is accepted in slot 4 because a down pack is worn.
		p.run("move 36 4", "tick");
		assertEquals(2, Play.data(p.worn().backpackdown).getDouble("bpskin"));
	}

	@Test
	void rackKeepsWhatAHopperPutInAcrossRejoin() throws Exception {
		Play p = new Play();
		p.run("setblock 2 0 0 backpack_pixel:backpackmaintenancerack");
		// Inserts through the block's item handler without any menu, so the stack must persist in
		// the block itself across the rejoin.
		p.game.serverLevel.getCapability(Capabilities.ItemHandler.BLOCK, new BlockPos(2, 0, 0), null).insertItem(3, new ItemStack(BackpackPixelModItems.DECORATIVETEMPLATE3.get()), false);
		p.run("rejoin");
		assertEquals("backpack_pixel:decorativetemplate3", Play.id(p.game.serverLevel.getCapability(Capabilities.ItemHandler.BLOCK, new BlockPos(2, 0, 0), null).getStackInSlot(3)));
	}

	@Test
	void deliveryPlatformOpensItsGuiAndHasATooltip() throws Exception {
		Play p = new Play();
		assertTrue(p.run("setblock 0 0 2 backpack_pixel:deliveryplateform", "useblock 0 0 2").contains("screen DeliveryguiScreen"));
		assertTrue(p.run("render").contains("inventury.png"));
		p.run("esc", "give backpack_pixel:deliveryplateform");
		assertEquals("Delivery Platform | A platform for deliveries\n", p.run("tooltip 0"));
	}

	@Test
	void modelLayersAreRegistered() throws Exception {
		String log = new Play().game.startLog;
		// The log must report 14 layers, and each of the 14 model names below must appear with all
		// six player parts.
		assertTrue(log.contains("layers (14)"), log);
		for (String m : new String[] {"container", "tank", "excontainer", "extank", "exmixedcontainer", "functionpack", "reiforcedframe", "fpcollector", "fpmagneticarm", "fpscanner", "fpcrushingclaw", "fpgrillebaffle", "fpxpstorage", "fpsleepingbag"})
			assertTrue(log.contains("backpack_pixel:model" + m + "#main [Head, Body, LeftArm, RightArm, LeftLeg, RightLeg]"), m);
	}
}
