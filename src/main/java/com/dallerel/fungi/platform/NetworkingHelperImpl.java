/*
 * Sends the three clientbound spore packets, each carrying one block position, to a single server
 * player over Fabric play networking. It also registers client-side receivers that hand each
 * incoming packet to that packet class's static receive method. registerClientbound has to run on
 * the client before such packets arrive, or they have no handler to reach.
 */
package com.dallerel.fungi.platform;

import com.dallerel.fungi.networking.ClientboundExplodeClusterPacketImpl;
import com.dallerel.fungi.networking.ClientboundLaunchSporesPacketImpl;
import com.dallerel.fungi.networking.ClientboundStartExplodingClusterPacketImpl;
import com.dallerel.fungi.platform.services.NetworkingHelper;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2338;
import net.minecraft.class_3222;

public class NetworkingHelperImpl implements NetworkingHelper {
    /**
     * Each packet class's TYPE is the key Fabric matches incoming packets on, and each lambda
     * forwards the packet, player and response sender unchanged.
     */
    public static void registerClientbound() {
        ClientPlayNetworking.registerGlobalReceiver(ClientboundLaunchSporesPacketImpl.TYPE, (packet, player, responseSender) -> ClientboundLaunchSporesPacketImpl.receive(packet, player, responseSender));
        ClientPlayNetworking.registerGlobalReceiver(ClientboundStartExplodingClusterPacketImpl.TYPE, (packet, player, responseSender) -> ClientboundStartExplodingClusterPacketImpl.receive(packet, player, responseSender));
        ClientPlayNetworking.registerGlobalReceiver(ClientboundExplodeClusterPacketImpl.TYPE, (packet, player, responseSender) -> ClientboundExplodeClusterPacketImpl.receive(packet, player, responseSender));
    }

    public static void registerServerbound() {} // None currently

    @Override
    public void sendLaunchSpores(class_3222 player, class_2338 launcherPos) {
        // The position is wrapped in a fresh packet and sent only to this player, not to everyone
        // nearby.
        ServerPlayNetworking.send(player, new ClientboundLaunchSporesPacketImpl(launcherPos));
    }

    @Override
    public void sendStartExplodingCluster(class_3222 player, class_2338 clusterPos) {
        ServerPlayNetworking.send(player, new ClientboundStartExplodingClusterPacketImpl(clusterPos));
    }

    @Override
    public void sendExplodeCluster(class_3222 player, class_2338 clusterPos) {
        ServerPlayNetworking.send(player, new ClientboundExplodeClusterPacketImpl(clusterPos));
    }
}
