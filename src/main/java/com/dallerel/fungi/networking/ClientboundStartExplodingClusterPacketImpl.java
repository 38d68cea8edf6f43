/*
 * Sends one block position to the client under the id fungi:start_exploding_cluster. There, the
 * SporeClusterBlockEntity at that position starts its animation. The position is written with
 * method_10807 and read back with method_10811, so these two must stay paired.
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

public class ClientboundStartExplodingClusterPacketImpl implements ClientboundStartExplodingClusterPacket, FabricPacket {
    /**
     * The buffer constructor acts as the decoder for this type, so it must mirror write.
     */
    public static final PacketType<ClientboundStartExplodingClusterPacketImpl> TYPE = PacketType.create(new class_2960("fungi", "start_exploding_cluster"), ClientboundStartExplodingClusterPacketImpl::new);

    public final class_2338 pos;

    public ClientboundStartExplodingClusterPacketImpl(class_2338 pos) {
        this.pos = pos;
    }
    public ClientboundStartExplodingClusterPacketImpl(class_2540 buf) {
        // Reads back the single position that write encoded.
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

    public static void receive(ClientboundStartExplodingClusterPacketImpl packet, class_746 localPlayer, PacketSender packetSender) {
        // If the block entity at pos is missing or of another type, the packet is dropped without
        // effect.
        if (localPlayer.method_37908().method_8321(packet.pos) instanceof SporeClusterBlockEntity sporeCluster) sporeCluster.startAnimation();
    }
}
