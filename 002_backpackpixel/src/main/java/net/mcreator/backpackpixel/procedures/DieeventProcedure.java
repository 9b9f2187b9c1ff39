/*
 * Returns a dying player's three equipped backpack stacks to the inventory and then empties those
 * slots, driven by NeoForge's living-death event. The event handler passes on every dying entity.
 * The private execute acts only on players when the keepInventory rule is false, working on the
 * player's attached PlayerVariables. The stacks must be handed over before the slots are reset,
 * and each reset calls markSyncDirty so the change is flagged for syncing.
 */
package net.mcreator.backpackpixel.procedures;

import javax.annotation.Nullable;

import net.mcreator.backpackpixel.network.BackpackPixelModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.items.ItemHandlerHelper;

@EventBusSubscriber
public class DieeventProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event.getEntity() != null) {
			// The entity's own level supplies the game rules checked below.
			execute(event, event.getEntity().level(), event.getEntity());
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		// Lets other procedures run the same logic without an event; the body never reads the
		// event argument.
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Without keepInventory, the equipped backpacks go back into the inventory so they drop with it
		if (entity instanceof Player && !world.getLevelData().getGameRules().getBoolean(GameRules.RULE_KEEPINVENTORY)) {
			{
				if (entity instanceof Player _player) {
					// The copy keeps setCount and the give from touching the stored stack, and the
					// given count is forced to 1 whatever was stored.
					ItemStack _setstack = (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackup.copy();
					_setstack.setCount(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			{
				if (entity instanceof Player _player) {
					ItemStack _setstack = (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackdown.copy();
					_setstack.setCount(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			{
				if (entity instanceof Player _player) {
					ItemStack _setstack = (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex.copy();
					_setstack.setCount(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			{
				BackpackPixelModVariables.PlayerVariables _vars = entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES);
				// This reset comes after all three gives above, because clearing a slot first
				// would lose its backpack.
				_vars.backpackup = new ItemStack(Blocks.AIR).copy();
				_vars.markSyncDirty();
			}
			{
				BackpackPixelModVariables.PlayerVariables _vars = entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES);
				_vars.backpackdown = new ItemStack(Blocks.AIR).copy();
				_vars.markSyncDirty();
			}
			{
				BackpackPixelModVariables.PlayerVariables _vars = entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES);
				_vars.backpackex = new ItemStack(Blocks.AIR).copy();
				_vars.markSyncDirty();
			}
		}
	}
}
