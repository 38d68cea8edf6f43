/*
 * Carries one block position to the client under the id fungi:explode_cluster. On arrival, the
 * SporeClusterBlockEntity at that position spawns its particles. The buffer constructor and write
 * form the decode and encode pair.
 */
package com.dallerel.fungi.networking;

import com.dallerel.fungi.block.entity.custom.SporeClusterBlockEntity;

import net.fabricmc.fabric.api.networking.v1.FabricPacket;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.PacketType;
import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_746;

public class ClientboundExplodeClusterPacketImpl implements ClientboundStartExplodingClusterPacket, FabricPacket {
    /**
     * Registers ClientboundExplodeClusterPacketImpl::new as the decoder, so the buffer constructor
     * must read exactly what write writes.
     */
    public static final PacketType<ClientboundExplodeClusterPacketImpl> TYPE = PacketType.create(new class_2960("fungi", "explode_cluster"), ClientboundExplodeClusterPacketImpl::new);

    public final class_2338 pos;

    public ClientboundExplodeClusterPacketImpl(class_2338 pos) {
        this.pos = pos;
    }
    /**
     * Reads the position with method_10811, the counterpart of the method_10807 call in write.
     */
    public ClientboundExplodeClusterPacketImpl(class_2540 buf) {
        this(buf.method_10811());
    }

    @Override
    public void write(class_2540 buf) {
        buf.method_10807(pos);
    }

    @Override
    public PacketType<?> getType() {
        return TYPE;
    }

    public static void receive(ClientboundExplodeClusterPacketImpl packet, class_746 localPlayer, PacketSender packetSender) {
        // The instanceof test skips the call when there is no block entity at pos or when it is
        // another type; the cluster is given its own level and position.
        if (localPlayer.method_37908().method_8321(packet.pos) instanceof SporeClusterBlockEntity sporeCluster) sporeCluster.spawnParticles(sporeCluster.method_10997(), sporeCluster.method_11016());
    }
}
