/*
 * Tests the maintenance rack, the delivery platform and the models drawn for worn packs, each on a
 * fresh Play session. Blocks are either placed from the hand or set by command, then opened with
 * useblock. The assertions read the printed slot lists, player state and render calls, so they
 * check the menus, the block entity and the renderers together.
 */
package net.mcreator.backpackpixel;

import static net.mcreator.backpackpixel.Play.has;
import static net.mcreator.backpackpixel.Play.lacks;

import net.mcreator.backpackpixel.init.BackpackPixelModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;
import org.junit.jupiter.api.Test;

class RackRenderTest {
	@Test
	void rackSetsSkinsAndModulesOfTheWornPacksAndClearsOnClose() {
		Play p = new Play();
		// The tooltip line comes from the rack block's appendHoverText, which adds one line per
		// newline-separated piece of the procedure text.
		has(p.run("give backpack_pixel:backpackmaintenancerack", "tooltip 0"), "tooltip: Sets the skins and modules of your worn packs");
		// The held rack is used against the block at y -61, which places it at y -60, the position
		// that later useblock calls open.
		p.run("useblock 2 -61 0", "give backpack_pixel:container", "give backpack_pixel:functionpack", "give backpack_pixel:collector", "give backpack_pixel:decorativetemplate3",
				"give backpack_pixel:decorativetemplate7", "give backpack_pixel:sleepingbag");
		// The container lands in hotbar slot 0 and the function pack in slot 1; the expected state
		// shows them as worn down and worn up.
		p.wear(0);
		p.wear(1);
		p.run("useblock 2 -60 0", "tick");
		// The 9 custom slots match the rack block entity's 9-slot handler, and slots 0 and 1
		// mirror the two worn packs.
		has(p.run("slots"), "menu MaintenceguiMenu: 45 slots, 9 custom", "  0: 1 backpack_pixel:functionpack\n  1: 1 backpack_pixel:container\n  5: 1 minecraft:barrier\n");
		// The ten ticks let the rack apply the moved templates and modules. They show up as each
		// worn pack's bpskin value and the function pack's module list.
		p.run("move 39 4", "move 40 3", "move 38 6", "move 41 7", "tick 10");
		has(p.run("state"), "worn up: 1 backpack_pixel:functionpack {bpskin:7.0d} [0=1 backpack_pixel:collector, 1=1 backpack_pixel:sleepingbag]",
				"worn down: 1 backpack_pixel:container {bpskin:3.0d} []");
		p.run("esc");
		// After the screen is closed and the rack is reopened, slots 3, 6 and 7 list no items, so
		// the menu emptied them on close.
		lacks(p.run("useblock 2 -60 0", "slots"), "  3: ", "  6: ", "  7: ");
		// The texture names carry the skin numbers set above (container3, functionpack7), and both
		// modules are drawn with their own models.
		has(p.run("esc", "render"), "render model Modelcontainer backpack_pixel:textures/entities/container3.png", "render model Modelfunctionpack backpack_pixel:textures/entities/functionpack7.png",
				"render model Modelfpcollector", "render model Modelfpsleepingbag", "render model Modelreiforcedframe");
	}

	@Test
	void rackKeepsWhatAHopperPutInOverARejoin() {
		Play p = new Play();
		p.run("setblock 2 -60 0 backpack_pixel:backpackmaintenancerack");
		// This writes straight into the rack's item handler capability at slot 3, bypassing the
		// menu, the way a hopper would.
		p.game.serverLevel.m_7702_(new BlockPos(2, -60, 0)).getCapability(ForgeCapabilities.ITEM_HANDLER, null)
				.ifPresent(h -> ((IItemHandlerModifiable) h).setStackInSlot(3, new ItemStack(BackpackPixelModItems.DECORATIVETEMPLATE3.get())));
		// The item survives the rejoin only through the block entity's saveAdditional and
		// loadAdditional round trip of its "inventory" tag.
		has(p.run("rejoin", "useblock 2 -60 0", "slots"), "  3: 1 backpack_pixel:decorativetemplate3");
	}

	@Test
	void rackGuiClosesWhenTheRackIsBroken() {
		Play p = new Play();
		has(p.run("setblock 2 -60 0 backpack_pixel:backpackmaintenancerack", "useblock 2 -60 0", "state"), "screen: MaintenceguiScreen");
		// Replacing the rack with air closes its screen within one tick and leaves the player on
		// the plain inventory menu.
		has(p.run("setblock 2 -60 0 minecraft:air", "tick", "state"), "screen: none, menu: InventoryMenu");
	}

	@Test
	void deliveryPlatformOpensItsGui() {
		Play p = new Play();
		has(p.run("give backpack_pixel:deliveryplateform", "tooltip 0"), "tooltip: A platform for deliveries");
		p.run("useblock 2 -61 0");
		// The menu has only the 36 player slots, which matches DeliveryguiScreen drawing only the
		// inventory background.
		has(p.run("useblock 2 -60 0", "slots"), "menu DeliveryguiMenu: 36 slots, 0 custom");
		has(p.run("state"), "screen: DeliveryguiScreen");
	}

	@Test
	void wornPacksAndModulesAreRenderedWithTheirModels() {
		Play p = new Play();
		p.run("give backpack_pixel:containeras", "give backpack_pixel:excontaineras", "give backpack_pixel:functionpack", "give backpack_pixel:magneticarm", "give backpack_pixel:xpstorage",
				"give backpack_pixel:crushingclaw");
		p.wear(0);
		p.wear(1);
		// With the function pack's screen open, the three modules are moved into its slots before
		// it is worn, so they render as modules.
		p.run("select 2", "use", "move 33 0", "move 34 1", "move 35 2", "click packon");
		String out = p.run("render");
		has(out, "render model Modelfpmagneticarm backpack_pixel:textures/entities/fpmagneticarm.png", "render model Modelfpxpstorage backpack_pixel:textures/entities/fpxpstorage.png",
				"render model Modelfpcrushingclaw backpack_pixel:textures/entities/fpcrushingclaw.png", "render model Modelfunctionpack backpack_pixel:textures/entities/functionpack0.png",
				"render model Modelexcontainer backpack_pixel:textures/entities/excontaineras0.png", "render model Modelcontainer backpack_pixel:textures/entities/containeras0.png");
		// No rack was used in this session, so no reinforced frame model is drawn.
		lacks(out, "reinforcedframe");
		// The tank packs are checked in a second, fresh session so the earlier worn packs do not
		// occupy the wear slots.
		p = new Play();
		p.run("give backpack_pixel:tank", "give backpack_pixel:extank");
		p.wear(0);
		p.wear(1);
		has(p.run("render"), "render model Modeltank backpack_pixel:textures/entities/tank0.png", "render model Modelextank backpack_pixel:textures/entities/extank0.png");
	}
}
