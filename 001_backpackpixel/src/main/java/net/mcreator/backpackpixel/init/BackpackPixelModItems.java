/*
 * Queues every item of the backpack_pixel namespace in one deferred item registry. Most entries
 * construct their own Item subclass, while two wrap blocks from BackpackPixelModBlocks as plain
 * BlockItems through the block helper. The ids given here are the ones recipes, assets and other
 * code must use. The RegistryObject fields resolve to live items only after the item registry
 * event has run. Field order matters, because static initializers run top to bottom and the block
 * helper reads REGISTRY.
 */
package net.mcreator.backpackpixel.init;

import net.mcreator.backpackpixel.item.CollectorItem;
import net.mcreator.backpackpixel.item.ContainerItem;
import net.mcreator.backpackpixel.item.ContainerasItem;
import net.mcreator.backpackpixel.item.CrushingclawItem;
import net.mcreator.backpackpixel.item.Decorativetemplate10Item;
import net.mcreator.backpackpixel.item.Decorativetemplate2Item;
import net.mcreator.backpackpixel.item.Decorativetemplate3Item;
import net.mcreator.backpackpixel.item.Decorativetemplate4Item;
import net.mcreator.backpackpixel.item.Decorativetemplate5Item;
import net.mcreator.backpackpixel.item.Decorativetemplate6Item;
import net.mcreator.backpackpixel.item.Decorativetemplate7Item;
import net.mcreator.backpackpixel.item.Decorativetemplate8Item;
import net.mcreator.backpackpixel.item.Decorativetemplate9Item;
import net.mcreator.backpackpixel.item.DecorativetemplateItem;
import net.mcreator.backpackpixel.item.ExcontainerItem;
import net.mcreator.backpackpixel.item.ExcontainerasItem;
import net.mcreator.backpackpixel.item.ExmixedcontainerItem;
import net.mcreator.backpackpixel.item.ExmixedcontainerasItem;
import net.mcreator.backpackpixel.item.ExtankItem;
import net.mcreator.backpackpixel.item.ExtankasItem;
import net.mcreator.backpackpixel.item.FunctionpackItem;
import net.mcreator.backpackpixel.item.GrillebaffleItem;
import net.mcreator.backpackpixel.item.MagneticarmItem;
import net.mcreator.backpackpixel.item.ScannerItem;
import net.mcreator.backpackpixel.item.SleepingbagItem;
import net.mcreator.backpackpixel.item.TankItem;
import net.mcreator.backpackpixel.item.TankasItem;
import net.mcreator.backpackpixel.item.UnitboxItem;
import net.mcreator.backpackpixel.item.UnitboxasItem;
import net.mcreator.backpackpixel.item.XpstorageItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BackpackPixelModItems {
	/**
	 * Declared before every entry because each initializer below, including the block helper,
	 * calls REGISTRY.register; declaring it lower would leave it null while the class initializes.
	 * None of these entries take effect until REGISTRY is registered on the mod event bus.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "backpack_pixel");
	/**
	 * Each supplier creates a new item only when Forge calls it during the item registry event, so
	 * calling get() on these fields before that event fails.
	 */
	public static final RegistryObject<Item> CONTAINER = REGISTRY.register("container", () -> new ContainerItem());
	public static final RegistryObject<Item> TANK = REGISTRY.register("tank", () -> new TankItem());
	public static final RegistryObject<Item> EXCONTAINER = REGISTRY.register("excontainer", () -> new ExcontainerItem());
	public static final RegistryObject<Item> EXTANK = REGISTRY.register("extank", () -> new ExtankItem());
	public static final RegistryObject<Item> EXMIXEDCONTAINER = REGISTRY.register("exmixedcontainer", () -> new ExmixedcontainerItem());
	public static final RegistryObject<Item> FUNCTIONPACK = REGISTRY.register("functionpack", () -> new FunctionpackItem());
	public static final RegistryObject<Item> CONTAINERAS = REGISTRY.register("containeras", () -> new ContainerasItem());
	public static final RegistryObject<Item> TANKAS = REGISTRY.register("tankas", () -> new TankasItem());
	public static final RegistryObject<Item> EXCONTAINERAS = REGISTRY.register("excontaineras", () -> new ExcontainerasItem());
	public static final RegistryObject<Item> EXTANKAS = REGISTRY.register("extankas", () -> new ExtankasItem());
	public static final RegistryObject<Item> EXMIXEDCONTAINERAS = REGISTRY.register("exmixedcontaineras", () -> new ExmixedcontainerasItem());
	public static final RegistryObject<Item> COLLECTOR = REGISTRY.register("collector", () -> new CollectorItem());
	public static final RegistryObject<Item> SCANNER = REGISTRY.register("scanner", () -> new ScannerItem());
	public static final RegistryObject<Item> SLEEPINGBAG = REGISTRY.register("sleepingbag", () -> new SleepingbagItem());
	/**
	 * Reading BackpackPixelModBlocks.BACKPACKMAINTENANCERACK here initializes that class, so its
	 * block entries are queued before this item entry is built.
	 */
	public static final RegistryObject<Item> BACKPACKMAINTENANCERACK = block(BackpackPixelModBlocks.BACKPACKMAINTENANCERACK);
	/**
	 * The registry id ends in 1 while the class is DecorativetemplateItem without a number; ids 2
	 * to 10 each map to a class carrying the same number.
	 */
	public static final RegistryObject<Item> DECORATIVETEMPLATE1 = REGISTRY.register("decorativetemplate1", () -> new DecorativetemplateItem());
	public static final RegistryObject<Item> XPSTORAGE = REGISTRY.register("xpstorage", () -> new XpstorageItem());
	public static final RegistryObject<Item> DECORATIVETEMPLATE2 = REGISTRY.register("decorativetemplate2", () -> new Decorativetemplate2Item());
	public static final RegistryObject<Item> DECORATIVETEMPLATE3 = REGISTRY.register("decorativetemplate3", () -> new Decorativetemplate3Item());
	public static final RegistryObject<Item> DECORATIVETEMPLATE4 = REGISTRY.register("decorativetemplate4", () -> new Decorativetemplate4Item());
	/**
	 * Goes through the same block helper as the rack, so the item id becomes deliveryplateform,
	 * matching the block id.
	 */
	public static final RegistryObject<Item> DELIVERYPLATEFORM = block(BackpackPixelModBlocks.DELIVERYPLATEFORM);
	public static final RegistryObject<Item> DECORATIVETEMPLATE5 = REGISTRY.register("decorativetemplate5", () -> new Decorativetemplate5Item());
	public static final RegistryObject<Item> UNITBOX = REGISTRY.register("unitbox", () -> new UnitboxItem());
	public static final RegistryObject<Item> UNITBOXAS = REGISTRY.register("unitboxas", () -> new UnitboxasItem());
	public static final RegistryObject<Item> GRILLEBAFFLE = REGISTRY.register("grillebaffle", () -> new GrillebaffleItem());
	public static final RegistryObject<Item> MAGNETICARM = REGISTRY.register("magneticarm", () -> new MagneticarmItem());
	public static final RegistryObject<Item> CRUSHINGCLAW = REGISTRY.register("crushingclaw", () -> new CrushingclawItem());
	public static final RegistryObject<Item> DECORATIVETEMPLATE6 = REGISTRY.register("decorativetemplate6", () -> new Decorativetemplate6Item());
	public static final RegistryObject<Item> DECORATIVETEMPLATE7 = REGISTRY.register("decorativetemplate7", () -> new Decorativetemplate7Item());
	public static final RegistryObject<Item> DECORATIVETEMPLATE8 = REGISTRY.register("decorativetemplate8", () -> new Decorativetemplate8Item());
	public static final RegistryObject<Item> DECORATIVETEMPLATE9 = REGISTRY.register("decorativetemplate9", () -> new Decorativetemplate9Item());
	public static final RegistryObject<Item> DECORATIVETEMPLATE10 = REGISTRY.register("decorativetemplate10", () -> new Decorativetemplate10Item());

	/**
	 * Registers a BlockItem with default Item.Properties under the block id's path, so for the
	 * rack the item id comes out as backpack_pixel:backpackmaintenancerack, the same id as the
	 * block.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// block.get() stays inside the supplier because the block exists only after the block
		// registry event, which Forge fires before the item registry event; resolving it while the
		// class initializes would throw.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
