/*
 * Moves fluid between buckets in two slots of an open backpack menu and two fluid tanks kept in
 * the custom data of the backpack the entity holds. The held backpack is the main-hand stack if it
 * has the backpack_pixel:backpack item tag, otherwise the off-hand stack, so the main hand wins
 * when both qualify. Each tank stores a block registry key (liquidname1/liquidname2) and a bucket
 * count (liquidslot1/liquidslot2), read fresh from the stack's CustomData at every check. For each
 * menu slot a fill step runs, then a drain step, each ending by taking one item from the slot and
 * broadcasting the menu change.
 */
package net.mcreator.backpackpixel.procedures;

import net.mcreator.backpackpixel.init.BackpackPixelModMenus;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.ItemHandlerHelper;

/**
 * Holds one stateless static entry point. The anonymous Object instances inside it only wrap a
 * single lookup each, so every condition re-reads the live slot item or the live tag data at the
 * moment it is evaluated.
 */
public class TankashandguiduringProcedure {
	/**
	 * Works in four blocks per hand, in a fixed order: fill tank 1 from menu slot 0, drain tank 1
	 * into slot 0, fill tank 2 from slot 1, drain tank 2 into slot 1. Nothing happens unless the
	 * entity's open container is a BackpackPixelModMenus.MenuAccessor, because without it every
	 * slot read yields ItemStack.EMPTY, which maps to air and is never an empty bucket.
	 */
	public static void execute(Entity entity) {
		// A null entity has no hands or menu to inspect, so the call does nothing.
		if (entity == null)
			return;
		// The tag is built from its name on each call. If the main hand holds a tagged item, the
		// off-hand branch below is skipped entirely, even when the main-hand tanks end up
		// unchanged.
		if (((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY)).is(ItemTags.create(ResourceLocation.parse("backpack_pixel:backpack")))) {
			// The fill step for tank 1 needs three things. The slot 0 item must be a BucketItem
			// whose fluid's legacy block is a LiquidBlock; an empty bucket's fluid gives air, so
			// it fails here. The tank must hold fewer than 7 buckets. The stored name must be
			// empty or equal to that block's registry key, so one tank never mixes two liquids.
			if (((new Object() {
				public BlockState getBlockState() {
					return (entity instanceof Player _plr && _plr.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu
							? _menu.getSlots().get((int) (0)).getItem()
							: ItemStack.EMPTY).getItem() instanceof BucketItem bucketItem ? bucketItem.content.defaultFluidState().createLegacyBlock() : Blocks.AIR.defaultBlockState();
				}
			}.getBlockState()).getBlock() instanceof LiquidBlock && ((new Object() {
				// CompoundTag.getDouble returns 0 for a key that was never written, so a new
				// backpack starts with an empty tank count of 0.
				public double getValue(String tag) {
					return (entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble(tag);
				}
			}.getValue("liquidslot1")) < 7 && (((new Object() {
				// getString likewise returns "" for a missing key. A never-used tank and a tank
				// cleared by the drain step both read as empty and accept any liquid.
				public String getValue(String tag) {
					return (entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString(tag);
				}
			}.getValue("liquidname1")).equals("") || (new Object() {
				public String getValue(String tag) {
					return (entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString(tag);
				}
			}.getValue("liquidname1")).equals((BuiltInRegistries.BLOCK.getKey((new Object() {
				public BlockState getBlockState() {
					return (entity instanceof Player _plr && _plr.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu
							? _menu.getSlots().get((int) (0)).getItem()
							: ItemStack.EMPTY).getItem() instanceof BucketItem bucketItem ? bucketItem.content.defaultFluidState().createLegacyBlock() : Blocks.AIR.defaultBlockState();
				}
			}.getBlockState()).getBlock())).toString())))))) {
				// The empty bucket is handed to the player before the slot is touched.
				// ItemHandlerHelper.giveItemToPlayer inserts it into the player's inventory, or
				// drops it at the player when there is no room. A non-player living entity gets
				// nothing back but still fills the tank.
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack(Items.BUCKET)).copy();
					_setstack.setCount(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					// The name is rewritten on every fill, even when it already matches. The value
					// is the block registry key of the bucket's fluid, the same string the drain
					// step later parses back.
					String _setval = BuiltInRegistries.BLOCK.getKey((new Object() {
						public BlockState getBlockState() {
							return (entity instanceof Player _plr && _plr.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu
									? _menu.getSlots().get((int) (0)).getItem()
									: ItemStack.EMPTY).getItem() instanceof BucketItem bucketItem ? bucketItem.content.defaultFluidState().createLegacyBlock() : Blocks.AIR.defaultBlockState();
						}
					}.getBlockState()).getBlock()).toString();
					// CustomData.update replaces the CUSTOM_DATA component on the held stack
					// itself, so the later reads in this call see the new name.
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY), tag -> {
						tag.putString("liquidname1", _setval);
					});
				}
				{
					// The count is re-read from the stack and stored as a double. Worked example:
					// a tank at 6 becomes 7, and the next fill is refused because 7 < 7 is false,
					// so each tank holds at most 7 buckets.
					double _setval = (new Object() {
								public double getValue(String tag) {
									return (entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY)
											.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble(tag);
								}
							}.getValue("liquidslot1")
							+ 1);
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY), tag -> {
						tag.putDouble("liquidslot1", _setval);
					});
				}
				// One item is removed from slot 0, consuming the filled bucket. broadcastChanges
				// then sends the new slot contents to the client, so the menu shows it at once.
				if (entity instanceof Player _plr && _plr.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu) {
					_menu.getSlots().get((int) (0)).remove(1);
					_plr.containerMenu.broadcastChanges();
				}
			}
			// The drain step for tank 1 reads slot 0 afresh. A slot just emptied by the fill step
			// therefore fails here, and one call never both fills and drains the same slot. The
			// drain needs a plain empty bucket and a count above 0.
			if ((entity instanceof Player _plr && _plr.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu ? _menu.getSlots().get((int) (0)).getItem() : ItemStack.EMPTY)
					.getItem() == Items.BUCKET && (new Object() {
						public double getValue(String tag) {
							return (entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble(tag);
						}
					}.getValue("liquidslot1")) > 0) {
				if (entity instanceof Player _player) {
					// The stored name is lower-cased and parsed back into a block
					// ResourceLocation. Only when that block is a LiquidBlock does the player get
					// the bucket item of its fluid. Otherwise the player is handed an empty stack,
					// while the count below still drops by one.
					ItemStack _setstack = (BuiltInRegistries.BLOCK.get(ResourceLocation.parse((new Object() {
						public String getValue(String tag) {
							return (entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString(tag);
						}
					}.getValue("liquidname1")).toLowerCase(java.util.Locale.ENGLISH))) instanceof LiquidBlock _blk
							? new ItemStack(_blk.fluid.getBucket())
							: ItemStack.EMPTY).copy();
					_setstack.setCount(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					// Worked example: a tank at 3 drops to 2. The check above has already
					// guaranteed the stored value was above 0.
					double _setval = ((new Object() {
								public double getValue(String tag) {
									return (entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY)
											.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble(tag);
								}
							}.getValue("liquidslot1")
							- 1));
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY), tag -> {
						tag.putDouble("liquidslot1", _setval);
					});
				}
				// The count only moves in steps of 1 from 0, so the exact comparison with 0 holds
				// once the last bucket is drawn. Clearing the name then lets the tank accept a
				// different liquid on its next fill.
				if (0 == (new Object() {
					public double getValue(String tag) {
						return (entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble(tag);
					}
				}.getValue("liquidslot1"))) {
					{
						String _setval = "";
						CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY), tag -> {
							tag.putString("liquidname1", _setval);
						});
					}
				}
				// This consumes the empty bucket the player placed in slot 0. Its filled
				// counterpart was handed over earlier in this block.
				if (entity instanceof Player _plr && _plr.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu) {
					_menu.getSlots().get((int) (0)).remove(1);
					_plr.containerMenu.broadcastChanges();
				}
			}
			// Same fill rules as for tank 1, but they use menu slot 1 and the keys liquidslot2 and
			// liquidname2. The two tanks are fully independent, so each can hold a different
			// liquid.
			if (((new Object() {
				public BlockState getBlockState() {
					return (entity instanceof Player _plr && _plr.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu
							? _menu.getSlots().get((int) (1)).getItem()
							: ItemStack.EMPTY).getItem() instanceof BucketItem bucketItem ? bucketItem.content.defaultFluidState().createLegacyBlock() : Blocks.AIR.defaultBlockState();
				}
			}.getBlockState()).getBlock() instanceof LiquidBlock && ((new Object() {
				public double getValue(String tag) {
					return (entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble(tag);
				}
			}.getValue("liquidslot2")) < 7 && (((new Object() {
				public String getValue(String tag) {
					return (entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString(tag);
				}
			}.getValue("liquidname2")).equals("") || (new Object() {
				public String getValue(String tag) {
					return (entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString(tag);
				}
			}.getValue("liquidname2")).equals((BuiltInRegistries.BLOCK.getKey((new Object() {
				public BlockState getBlockState() {
					return (entity instanceof Player _plr && _plr.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu
							? _menu.getSlots().get((int) (1)).getItem()
							: ItemStack.EMPTY).getItem() instanceof BucketItem bucketItem ? bucketItem.content.defaultFluidState().createLegacyBlock() : Blocks.AIR.defaultBlockState();
				}
			}.getBlockState()).getBlock())).toString())))))) {
				// An empty bucket is returned for the filled one taken from slot 1, in the same
				// way as for slot 0.
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack(Items.BUCKET)).copy();
					_setstack.setCount(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					// Records the slot 1 bucket's liquid block key as tank 2's liquid.
					String _setval = BuiltInRegistries.BLOCK.getKey((new Object() {
						public BlockState getBlockState() {
							return (entity instanceof Player _plr && _plr.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu
									? _menu.getSlots().get((int) (1)).getItem()
									: ItemStack.EMPTY).getItem() instanceof BucketItem bucketItem ? bucketItem.content.defaultFluidState().createLegacyBlock() : Blocks.AIR.defaultBlockState();
						}
					}.getBlockState()).getBlock()).toString();
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY), tag -> {
						tag.putString("liquidname2", _setval);
					});
				}
				{
					// Adds one bucket to tank 2. The same limit applies: at 7 the fill condition
					// above fails.
					double _setval = (new Object() {
								public double getValue(String tag) {
									return (entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY)
											.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble(tag);
								}
							}.getValue("liquidslot2")
							+ 1);
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY), tag -> {
						tag.putDouble("liquidslot2", _setval);
					});
				}
				// Consumes the filled bucket from slot 1 and syncs the menu.
				if (entity instanceof Player _plr && _plr.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu) {
					_menu.getSlots().get((int) (1)).remove(1);
					_plr.containerMenu.broadcastChanges();
				}
			}
			// Drain step for tank 2. It runs after tank 2's fill step, so it also sees slot 1 as
			// that step left it.
			if ((entity instanceof Player _plr && _plr.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu ? _menu.getSlots().get((int) (1)).getItem() : ItemStack.EMPTY)
					.getItem() == Items.BUCKET && (new Object() {
						public double getValue(String tag) {
							return (entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble(tag);
						}
					}.getValue("liquidslot2")) > 0) {
				if (entity instanceof Player _player) {
					// Rebuilds a filled bucket from tank 2's stored name. A name that does not
					// resolve to a LiquidBlock yields an empty stack.
					ItemStack _setstack = (BuiltInRegistries.BLOCK.get(ResourceLocation.parse((new Object() {
						public String getValue(String tag) {
							return (entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString(tag);
						}
					}.getValue("liquidname2")).toLowerCase(java.util.Locale.ENGLISH))) instanceof LiquidBlock _blk
							? new ItemStack(_blk.fluid.getBucket())
							: ItemStack.EMPTY).copy();
					_setstack.setCount(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					// Takes one bucket off tank 2's count.
					double _setval = ((new Object() {
								public double getValue(String tag) {
									return (entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY)
											.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble(tag);
								}
							}.getValue("liquidslot2")
							- 1));
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY), tag -> {
						tag.putDouble("liquidslot2", _setval);
					});
				}
				// When tank 2 reaches 0, its name is reset to "" so any liquid can be poured in
				// next.
				if (0 == (new Object() {
					public double getValue(String tag) {
						return (entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble(tag);
					}
				}.getValue("liquidslot2"))) {
					{
						String _setval = "";
						CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY), tag -> {
							tag.putString("liquidname2", _setval);
						});
					}
				}
				// Consumes the empty bucket in slot 1 and syncs the menu.
				if (entity instanceof Player _plr && _plr.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu) {
					_menu.getSlots().get((int) (1)).remove(1);
					_plr.containerMenu.broadcastChanges();
				}
			}
		} else if ((entity instanceof LivingEntity _ent ? _ent.getOffhandItem() : ItemStack.EMPTY)
				.is(ItemTags.create(ResourceLocation.parse("backpack_pixel:backpack")))) {
			// The off-hand branch runs only when the main-hand stack lacks the tag. It repeats the
			// same four steps with the same menu slots and keys, but every read and update targets
			// getOffhandItem. A backpack carried in either hand therefore stores its tanks on its
			// own stack.
			if (((new Object() {
				public BlockState getBlockState() {
					return (entity instanceof Player _plr && _plr.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu
							? _menu.getSlots().get((int) (0)).getItem()
							: ItemStack.EMPTY).getItem() instanceof BucketItem bucketItem ? bucketItem.content.defaultFluidState().createLegacyBlock() : Blocks.AIR.defaultBlockState();
				}
			}.getBlockState()).getBlock() instanceof LiquidBlock && ((new Object() {
				public double getValue(String tag) {
					return (entity instanceof LivingEntity _ent ? _ent.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble(tag);
				}
			}.getValue("liquidslot1")) < 7 && (((new Object() {
				public String getValue(String tag) {
					return (entity instanceof LivingEntity _ent ? _ent.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString(tag);
				}
			}.getValue("liquidname1")).equals("") || (new Object() {
				public String getValue(String tag) {
					return (entity instanceof LivingEntity _ent ? _ent.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString(tag);
				}
			}.getValue("liquidname1")).equals((BuiltInRegistries.BLOCK.getKey((new Object() {
				public BlockState getBlockState() {
					return (entity instanceof Player _plr && _plr.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu
							? _menu.getSlots().get((int) (0)).getItem()
							: ItemStack.EMPTY).getItem() instanceof BucketItem bucketItem ? bucketItem.content.defaultFluidState().createLegacyBlock() : Blocks.AIR.defaultBlockState();
				}
			}.getBlockState()).getBlock())).toString())))))) {
				// Returns an empty bucket for the filled one in slot 0, as in the main-hand
				// branch.
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack(Items.BUCKET)).copy();
					_setstack.setCount(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					String _setval = BuiltInRegistries.BLOCK.getKey((new Object() {
						public BlockState getBlockState() {
							return (entity instanceof Player _plr && _plr.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu
									? _menu.getSlots().get((int) (0)).getItem()
									: ItemStack.EMPTY).getItem() instanceof BucketItem bucketItem ? bucketItem.content.defaultFluidState().createLegacyBlock() : Blocks.AIR.defaultBlockState();
						}
					}.getBlockState()).getBlock()).toString();
					// Both the name and the count for tank 1 are written to the off-hand stack,
					// never to the main-hand stack, which failed the tag check.
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _ent ? _ent.getOffhandItem() : ItemStack.EMPTY), tag -> {
						tag.putString("liquidname1", _setval);
					});
				}
				{
					// Adds one bucket to the off-hand tank 1, capped at 7 by the check above.
					double _setval = (new Object() {
								public double getValue(String tag) {
									return (entity instanceof LivingEntity _ent ? _ent.getOffhandItem() : ItemStack.EMPTY)
											.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble(tag);
								}
							}.getValue("liquidslot1")
							+ 1);
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _ent ? _ent.getOffhandItem() : ItemStack.EMPTY), tag -> {
						tag.putDouble("liquidslot1", _setval);
					});
				}
				// Consumes the filled bucket from slot 0 and syncs the menu.
				if (entity instanceof Player _plr && _plr.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu) {
					_menu.getSlots().get((int) (0)).remove(1);
					_plr.containerMenu.broadcastChanges();
				}
			}
			// Off-hand drain for tank 1. It needs an empty bucket in slot 0 and a count above 0 on
			// the off-hand stack.
			if ((entity instanceof Player _plr && _plr.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu ? _menu.getSlots().get((int) (0)).getItem() : ItemStack.EMPTY)
					.getItem() == Items.BUCKET && (new Object() {
						public double getValue(String tag) {
							return (entity instanceof LivingEntity _ent ? _ent.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble(tag);
						}
					}.getValue("liquidslot1")) > 0) {
				if (entity instanceof Player _player) {
					// Resolves the bucket to hand back from the off-hand stack's liquidname1.
					ItemStack _setstack = (BuiltInRegistries.BLOCK.get(ResourceLocation.parse((new Object() {
						public String getValue(String tag) {
							return (entity instanceof LivingEntity _ent ? _ent.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString(tag);
						}
					}.getValue("liquidname1")).toLowerCase(java.util.Locale.ENGLISH))) instanceof LiquidBlock _blk
							? new ItemStack(_blk.fluid.getBucket())
							: ItemStack.EMPTY).copy();
					_setstack.setCount(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					// Takes one bucket off the off-hand tank 1.
					double _setval = ((new Object() {
								public double getValue(String tag) {
									return (entity instanceof LivingEntity _ent ? _ent.getOffhandItem() : ItemStack.EMPTY)
											.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble(tag);
								}
							}.getValue("liquidslot1")
							- 1));
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _ent ? _ent.getOffhandItem() : ItemStack.EMPTY), tag -> {
						tag.putDouble("liquidslot1", _setval);
					});
				}
				// An emptied off-hand tank 1 has its name cleared so it can take any liquid.
				if (0 == (new Object() {
					public double getValue(String tag) {
						return (entity instanceof LivingEntity _ent ? _ent.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble(tag);
					}
				}.getValue("liquidslot1"))) {
					{
						String _setval = "";
						CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _ent ? _ent.getOffhandItem() : ItemStack.EMPTY), tag -> {
							tag.putString("liquidname1", _setval);
						});
					}
				}
				// Consumes the empty bucket from slot 0 and syncs the menu.
				if (entity instanceof Player _plr && _plr.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu) {
					_menu.getSlots().get((int) (0)).remove(1);
					_plr.containerMenu.broadcastChanges();
				}
			}
			// Off-hand fill for tank 2 from menu slot 1, with the same checks: a liquid bucket,
			// fewer than 7 stored, and a matching or empty name.
			if (((new Object() {
				public BlockState getBlockState() {
					return (entity instanceof Player _plr && _plr.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu
							? _menu.getSlots().get((int) (1)).getItem()
							: ItemStack.EMPTY).getItem() instanceof BucketItem bucketItem ? bucketItem.content.defaultFluidState().createLegacyBlock() : Blocks.AIR.defaultBlockState();
				}
			}.getBlockState()).getBlock() instanceof LiquidBlock && ((new Object() {
				public double getValue(String tag) {
					return (entity instanceof LivingEntity _ent ? _ent.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble(tag);
				}
			}.getValue("liquidslot2")) < 7 && (((new Object() {
				public String getValue(String tag) {
					return (entity instanceof LivingEntity _ent ? _ent.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString(tag);
				}
			}.getValue("liquidname2")).equals("") || (new Object() {
				public String getValue(String tag) {
					return (entity instanceof LivingEntity _ent ? _ent.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString(tag);
				}
			}.getValue("liquidname2")).equals((BuiltInRegistries.BLOCK.getKey((new Object() {
				public BlockState getBlockState() {
					return (entity instanceof Player _plr && _plr.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu
							? _menu.getSlots().get((int) (1)).getItem()
							: ItemStack.EMPTY).getItem() instanceof BucketItem bucketItem ? bucketItem.content.defaultFluidState().createLegacyBlock() : Blocks.AIR.defaultBlockState();
				}
			}.getBlockState()).getBlock())).toString())))))) {
				// Returns an empty bucket for the filled one in slot 1.
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack(Items.BUCKET)).copy();
					_setstack.setCount(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					// Stores the slot 1 bucket's liquid block key as the off-hand tank 2's liquid.
					String _setval = BuiltInRegistries.BLOCK.getKey((new Object() {
						public BlockState getBlockState() {
							return (entity instanceof Player _plr && _plr.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu
									? _menu.getSlots().get((int) (1)).getItem()
									: ItemStack.EMPTY).getItem() instanceof BucketItem bucketItem ? bucketItem.content.defaultFluidState().createLegacyBlock() : Blocks.AIR.defaultBlockState();
						}
					}.getBlockState()).getBlock()).toString();
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _ent ? _ent.getOffhandItem() : ItemStack.EMPTY), tag -> {
						tag.putString("liquidname2", _setval);
					});
				}
				{
					// Adds one bucket to the off-hand tank 2.
					double _setval = (new Object() {
								public double getValue(String tag) {
									return (entity instanceof LivingEntity _ent ? _ent.getOffhandItem() : ItemStack.EMPTY)
											.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble(tag);
								}
							}.getValue("liquidslot2")
							+ 1);
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _ent ? _ent.getOffhandItem() : ItemStack.EMPTY), tag -> {
						tag.putDouble("liquidslot2", _setval);
					});
				}
				// Consumes the filled bucket from slot 1 and syncs the menu.
				if (entity instanceof Player _plr && _plr.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu) {
					_menu.getSlots().get((int) (1)).remove(1);
					_plr.containerMenu.broadcastChanges();
				}
			}
			// Off-hand drain for tank 2. It is the last step, so nothing else reads slot 1 after
			// it in this call.
			if ((entity instanceof Player _plr && _plr.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu ? _menu.getSlots().get((int) (1)).getItem() : ItemStack.EMPTY)
					.getItem() == Items.BUCKET && (new Object() {
						public double getValue(String tag) {
							return (entity instanceof LivingEntity _ent ? _ent.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble(tag);
						}
					}.getValue("liquidslot2")) > 0) {
				if (entity instanceof Player _player) {
					// Builds the bucket to hand back from the off-hand stack's liquidname2.
					ItemStack _setstack = (BuiltInRegistries.BLOCK.get(ResourceLocation.parse((new Object() {
						public String getValue(String tag) {
							return (entity instanceof LivingEntity _ent ? _ent.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString(tag);
						}
					}.getValue("liquidname2")).toLowerCase(java.util.Locale.ENGLISH))) instanceof LiquidBlock _blk
							? new ItemStack(_blk.fluid.getBucket())
							: ItemStack.EMPTY).copy();
					_setstack.setCount(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					// Takes one bucket off the off-hand tank 2.
					double _setval = ((new Object() {
								public double getValue(String tag) {
									return (entity instanceof LivingEntity _ent ? _ent.getOffhandItem() : ItemStack.EMPTY)
											.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble(tag);
								}
							}.getValue("liquidslot2")
							- 1));
					CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _ent ? _ent.getOffhandItem() : ItemStack.EMPTY), tag -> {
						tag.putDouble("liquidslot2", _setval);
					});
				}
				// An emptied off-hand tank 2 has its name cleared.
				if (0 == (new Object() {
					public double getValue(String tag) {
						return (entity instanceof LivingEntity _ent ? _ent.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble(tag);
					}
				}.getValue("liquidslot2"))) {
					{
						String _setval = "";
						CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _ent ? _ent.getOffhandItem() : ItemStack.EMPTY), tag -> {
							tag.putString("liquidname2", _setval);
						});
					}
				}
				// Consumes the empty bucket in slot 1 and syncs the menu to the client.
				if (entity instanceof Player _plr && _plr.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu) {
					_menu.getSlots().get((int) (1)).remove(1);
					_plr.containerMenu.broadcastChanges();
				}
			}
		}
	}
}
