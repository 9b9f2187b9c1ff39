/*
 * Keeps three item stacks per player in a serializable data attachment, which is saved with the
 * player and copied to the client through a sync packet. The server sends the whole record on
 * login, respawn and dimension change, and after any tick in which markSyncDirty was called. On
 * clone the stacks move to the new player object, and the client handler writes each received copy
 * into its own attachment. A change made on the server reaches the client only through
 * markSyncDirty or one of those events.
 */
package net.mcreator.backpackpixel.network;

import java.util.function.Supplier;

import net.mcreator.backpackpixel.BackpackPixelMod;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class BackpackPixelModVariables {
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, BackpackPixelMod.MODID);
	/**
	 * AttachmentType.serializable saves and loads the attachment through PlayerVariables' NBT
	 * methods, and each player gets a fresh instance on first access.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.serializable(() -> new PlayerVariables()).build());

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// The sync message is registered during common setup, before any player can join, through
		// the mod's network helper.
		BackpackPixelMod.addNetworkMessage(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage.STREAM_CODEC, PlayerVariablesSyncMessage::handleData);
	}

	@EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Only server players sync; on the client the event entity is not a ServerPlayer, so
			// nothing is sent.
			if (event.getEntity() instanceof ServerPlayer player)
				player.getData(PLAYER_VARIABLES).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (event.getEntity() instanceof ServerPlayer player)
				player.getData(PLAYER_VARIABLES).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (event.getEntity() instanceof ServerPlayer player)
				player.getData(PLAYER_VARIABLES).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerTickUpdateSyncPlayerVariables(PlayerTickEvent.Post event) {
			// The dirty check limits sends to one per player per tick, however many times
			// markSyncDirty was called.
			if (event.getEntity() instanceof ServerPlayer player && player.getData(PLAYER_VARIABLES)._syncDirty) {
				player.getData(PLAYER_VARIABLES).syncPlayerVariables(event.getEntity());
				// Cleared after sending, so a change marked during a later tick is sent on that
				// tick.
				player.getData(PLAYER_VARIABLES)._syncDirty = false;
			}
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			PlayerVariables original = event.getOriginal().getData(PLAYER_VARIABLES);
			// A new instance is filled rather than reusing the original, so the old and new player
			// objects never share one record; the dirty flag is not copied and starts false.
			PlayerVariables clone = new PlayerVariables();
			clone.backpackup = original.backpackup;
			clone.backpackdown = original.backpackdown;
			clone.backpackex = original.backpackex;
			event.getEntity().setData(PLAYER_VARIABLES, clone);
		}
	}

	public static class PlayerVariables implements INBTSerializable<CompoundTag> {
		boolean _syncDirty = false;
		/**
		 * Empty stacks rather than null, so serializeNBT can save every field without a null
		 * check.
		 */
		public ItemStack backpackup = ItemStack.EMPTY;
		public ItemStack backpackdown = ItemStack.EMPTY;
		public ItemStack backpackex = ItemStack.EMPTY;

		@Override
		public CompoundTag serializeNBT(HolderLookup.Provider lookupProvider) {
			CompoundTag nbt = new CompoundTag();
			// saveOptional writes an empty tag for an empty stack, so all three keys are always
			// present in the saved compound.
			nbt.put("backpackup", backpackup.saveOptional(lookupProvider));
			nbt.put("backpackdown", backpackdown.saveOptional(lookupProvider));
			nbt.put("backpackex", backpackex.saveOptional(lookupProvider));
			return nbt;
		}

		@Override
		public void deserializeNBT(HolderLookup.Provider lookupProvider, CompoundTag nbt) {
			// A missing key yields an empty compound, which parseOptional turns into an empty
			// stack, so partial data loads without error.
			backpackup = ItemStack.parseOptional(lookupProvider, nbt.getCompound("backpackup"));
			backpackdown = ItemStack.parseOptional(lookupProvider, nbt.getCompound("backpackdown"));
			backpackex = ItemStack.parseOptional(lookupProvider, nbt.getCompound("backpackex"));
		}

		public void markSyncDirty() {
			_syncDirty = true;
		}

		/**
		 * Sends only to that one server player, so other players' clients never receive this
		 * record.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				PacketDistributor.sendToPlayer(serverPlayer, new PlayerVariablesSyncMessage(this));
		}
	}

	public record PlayerVariablesSyncMessage(PlayerVariables data) implements CustomPacketPayload {
		public static final Type<PlayerVariablesSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(BackpackPixelMod.MODID, "player_variables_sync"));
		/**
		 * The whole record travels as one NBT compound, encoded with the buffer's registry access
		 * so item data components resolve on both sides.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, PlayerVariablesSyncMessage message) -> buffer.writeNbt(message.data().serializeNBT(buffer.registryAccess())), (RegistryFriendlyByteBuf buffer) -> {
			PlayerVariablesSyncMessage message = new PlayerVariablesSyncMessage(new PlayerVariables());
			message.data.deserializeNBT(buffer.registryAccess(), buffer.readNbt());
			return message;
		});

		@Override
		public Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
			// Only client-bound copies are applied. The work is queued onto the main thread, and
			// the data is copied into the existing attachment through a serialize and deserialize
			// round trip instead of replacing it.
			if (context.flow() == PacketFlow.CLIENTBOUND)
				context.enqueueWork(() -> context.player().getData(PLAYER_VARIABLES).deserializeNBT(context.player().registryAccess(), message.data.serializeNBT(context.player().registryAccess())));
		}
	}
}
