/*
 * Declares the mod's items in one deferred item register and attaches item-handler capabilities to
 * the ones that hold storage. Each static field is a DeferredItem handle whose object is built
 * only when the register fires, so calling get() on it is valid only after that point. Two entries
 * are block items, built by the private block helpers from the handles in BackpackPixelModBlocks
 * and named after each block's registry path. Once the items exist, registerCapabilities runs for
 * the capability event and binds a handler factory to thirteen of them.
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
import net.mcreator.backpackpixel.item.inventory.ContainerInventoryCapability;
import net.mcreator.backpackpixel.item.inventory.ContainerasInventoryCapability;
import net.mcreator.backpackpixel.item.inventory.CrushingclawInventoryCapability;
import net.mcreator.backpackpixel.item.inventory.ExcontainerInventoryCapability;
import net.mcreator.backpackpixel.item.inventory.ExcontainerasInventoryCapability;
import net.mcreator.backpackpixel.item.inventory.ExmixedcontainerInventoryCapability;
import net.mcreator.backpackpixel.item.inventory.ExmixedcontainerasInventoryCapability;
import net.mcreator.backpackpixel.item.inventory.ExtankInventoryCapability;
import net.mcreator.backpackpixel.item.inventory.ExtankasInventoryCapability;
import net.mcreator.backpackpixel.item.inventory.FunctionpackInventoryCapability;
import net.mcreator.backpackpixel.item.inventory.ScannerInventoryCapability;
import net.mcreator.backpackpixel.item.inventory.TankInventoryCapability;
import net.mcreator.backpackpixel.item.inventory.TankasInventoryCapability;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class BackpackPixelModItems {
    /**
     * The namespace must stay identical to the one in BackpackPixelModBlocks. block() passes only
     * the block's path, so a block item's id matches its block's id only while both registers
     * share this string.
     */
    public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("backpack_pixel");
    /**
     * Each name is a path inside the namespace, so container becomes backpack_pixel:container.
     * DeferredRegister rejects a path that was already registered here, and that failure happens
     * while this class is initialising.
     */
    public static final DeferredItem<Item> CONTAINER = REGISTRY.register("container", ContainerItem::new);
    public static final DeferredItem<Item> TANK = REGISTRY.register("tank", TankItem::new);
    public static final DeferredItem<Item> EXCONTAINER = REGISTRY.register("excontainer", ExcontainerItem::new);
    public static final DeferredItem<Item> EXTANK = REGISTRY.register("extank", ExtankItem::new);
    public static final DeferredItem<Item> EXMIXEDCONTAINER = REGISTRY.register(
            "exmixedcontainer",
            ExmixedcontainerItem::new
    );
    public static final DeferredItem<Item> FUNCTIONPACK = REGISTRY.register("functionpack", FunctionpackItem::new);
    public static final DeferredItem<Item> CONTAINERAS = REGISTRY.register("containeras", ContainerasItem::new);
    public static final DeferredItem<Item> TANKAS = REGISTRY.register("tankas", TankasItem::new);
    public static final DeferredItem<Item> EXCONTAINERAS = REGISTRY.register("excontaineras", ExcontainerasItem::new);
    public static final DeferredItem<Item> EXTANKAS = REGISTRY.register("extankas", ExtankasItem::new);
    public static final DeferredItem<Item> EXMIXEDCONTAINERAS = REGISTRY.register(
            "exmixedcontaineras",
            ExmixedcontainerasItem::new
    );
    /**
     * COLLECTOR, SLEEPINGBAG, XPSTORAGE, the unit boxes, GRILLEBAFFLE, MAGNETICARM, the decorative
     * templates and both block items get no capability in registerCapabilities. Asking for an item
     * handler on any of them finds nothing that this class provides.
     */
    public static final DeferredItem<Item> COLLECTOR = REGISTRY.register("collector", CollectorItem::new);
    public static final DeferredItem<Item> SCANNER = REGISTRY.register("scanner", ScannerItem::new);
    public static final DeferredItem<Item> SLEEPINGBAG = REGISTRY.register("sleepingbag", SleepingbagItem::new);
    /**
     * Reading this handle forces BackpackPixelModBlocks to initialise first, so its blocks are
     * queued before this item. The item's path comes from the handle, which gives
     * backpackmaintenancerack.
     */
    public static final DeferredItem<Item> BACKPACKMAINTENANCERACK = block(BackpackPixelModBlocks.BACKPACKMAINTENANCERACK);
    public static final DeferredItem<Item> DECORATIVETEMPLATE1 = REGISTRY.register(
            "decorativetemplate1",
            DecorativetemplateItem::new
    );
    public static final DeferredItem<Item> XPSTORAGE = REGISTRY.register("xpstorage", XpstorageItem::new);
    public static final DeferredItem<Item> DECORATIVETEMPLATE2 = REGISTRY.register(
            "decorativetemplate2",
            Decorativetemplate2Item::new
    );
    public static final DeferredItem<Item> DECORATIVETEMPLATE3 = REGISTRY.register(
            "decorativetemplate3",
            Decorativetemplate3Item::new
    );
    public static final DeferredItem<Item> DECORATIVETEMPLATE4 = REGISTRY.register(
            "decorativetemplate4",
            Decorativetemplate4Item::new
    );
    /**
     * This is built by the same helper, so the item takes the block's path deliveryplateform and
     * gets default Item.Properties from the one-argument overload.
     */
    public static final DeferredItem<Item> DELIVERYPLATEFORM = block(BackpackPixelModBlocks.DELIVERYPLATEFORM);
    public static final DeferredItem<Item> DECORATIVETEMPLATE5 = REGISTRY.register(
            "decorativetemplate5",
            Decorativetemplate5Item::new
    );
    public static final DeferredItem<Item> UNITBOX = REGISTRY.register("unitbox", UnitboxItem::new);
    public static final DeferredItem<Item> UNITBOXAS = REGISTRY.register("unitboxas", UnitboxasItem::new);
    public static final DeferredItem<Item> GRILLEBAFFLE = REGISTRY.register("grillebaffle", GrillebaffleItem::new);
    public static final DeferredItem<Item> MAGNETICARM = REGISTRY.register("magneticarm", MagneticarmItem::new);
    public static final DeferredItem<Item> CRUSHINGCLAW = REGISTRY.register("crushingclaw", CrushingclawItem::new);
    public static final DeferredItem<Item> DECORATIVETEMPLATE6 = REGISTRY.register(
            "decorativetemplate6",
            Decorativetemplate6Item::new
    );
    public static final DeferredItem<Item> DECORATIVETEMPLATE7 = REGISTRY.register(
            "decorativetemplate7",
            Decorativetemplate7Item::new
    );
    public static final DeferredItem<Item> DECORATIVETEMPLATE8 = REGISTRY.register(
            "decorativetemplate8",
            Decorativetemplate8Item::new
    );
    public static final DeferredItem<Item> DECORATIVETEMPLATE9 = REGISTRY.register(
            "decorativetemplate9",
            Decorativetemplate9Item::new
    );
    public static final DeferredItem<Item> DECORATIVETEMPLATE10 = REGISTRY.register(
            "decorativetemplate10",
            Decorativetemplate10Item::new
    );

    /**
     * The capability event fires after the item register has been filled, which is why calling
     * get() on the handles is allowed here. Each call binds one provider to one item. The provider
     * receives the queried stack and a context argument, which this code does not use.
     */
    @SubscribeEvent
    public static void registerCapabilities(RegisterCapabilitiesEvent event) {
        // The provider builds a new handler around the stack on every lookup and caches nothing.
        // Contents shown by a handler therefore survive between lookups only if the handler reads
        // them from the stack and writes them back to it.
        event.registerItem(Capabilities.ItemHandler.ITEM, (itemStack, context) ->
                new ContainerInventoryCapability(itemStack), CONTAINER.get());
        event.registerItem(Capabilities.ItemHandler.ITEM, (itemStack, context) ->
                new TankInventoryCapability(itemStack), TANK.get());
        event.registerItem(Capabilities.ItemHandler.ITEM, (itemStack, context) ->
                new ExcontainerInventoryCapability(itemStack), EXCONTAINER.get());
        event.registerItem(Capabilities.ItemHandler.ITEM, (itemStack, context) ->
                new ExtankInventoryCapability(itemStack), EXTANK.get());
        event.registerItem(Capabilities.ItemHandler.ITEM, (itemStack, context) ->
                new ExmixedcontainerInventoryCapability(itemStack), EXMIXEDCONTAINER.get());
        event.registerItem(Capabilities.ItemHandler.ITEM, (itemStack, context) ->
                new FunctionpackInventoryCapability(itemStack), FUNCTIONPACK.get());
        event.registerItem(Capabilities.ItemHandler.ITEM, (itemStack, context) ->
                new ContainerasInventoryCapability(itemStack), CONTAINERAS.get());
        event.registerItem(Capabilities.ItemHandler.ITEM, (itemStack, context) ->
                new TankasInventoryCapability(itemStack), TANKAS.get());
        event.registerItem(Capabilities.ItemHandler.ITEM, (itemStack, context) ->
                new ExcontainerasInventoryCapability(itemStack), EXCONTAINERAS.get());
        event.registerItem(Capabilities.ItemHandler.ITEM, (itemStack, context) ->
                new ExtankasInventoryCapability(itemStack), EXTANKAS.get());
        event.registerItem(Capabilities.ItemHandler.ITEM, (itemStack, context) ->
                new ExmixedcontainerasInventoryCapability(itemStack), EXMIXEDCONTAINERAS.get());
        // SCANNER and CRUSHINGCLAW also get inventories, although their names do not suggest
        // storage. To give another item a handler, add one more call of this form with that item's
        // handler class.
        event.registerItem(Capabilities.ItemHandler.ITEM, (itemStack, context) ->
                new ScannerInventoryCapability(itemStack), SCANNER.get());
        event.registerItem(Capabilities.ItemHandler.ITEM, (itemStack, context) ->
                new CrushingclawInventoryCapability(itemStack), CRUSHINGCLAW.get());
    }

    /**
     * Each call creates a fresh default Item.Properties, so no two block items share one
     * properties object.
     */
    private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
        return block(block, new Item.Properties());
    }

    /**
     * Registers a BlockItem under the block's own path in this item register. block.get() sits
     * inside the supplier, so it runs only when the items are built, after the block register has
     * filled the handle.
     */
    private static DeferredItem<Item> block(DeferredHolder<Block, Block> block, Item.Properties properties) {
        return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), properties));
    }
}
