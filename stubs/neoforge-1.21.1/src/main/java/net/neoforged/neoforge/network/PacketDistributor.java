// Stand-in for NeoForge's PacketDistributor: written from backpack_pixel's calls, not the real class.
package net.neoforged.neoforge.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

import host.Net;

public final class PacketDistributor {
	public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
		Net.send(payload, true);
		for (CustomPacketPayload p : payloads)
			Net.send(p, true);
	}

	/**
	 * The player is ignored; NeoForge sends only to that player's connection.
	 */
	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
		Net.send(payload, false);
		for (CustomPacketPayload p : payloads)
			Net.send(p, false);
	}
}
