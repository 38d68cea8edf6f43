/*
 * Sends one block position to the client under the id fungi:launch_spores. On arrival, the
 * SporeLauncherBlockEntity found there is told to launch. Encoding writes the position, and the
 * buffer constructor reads it back in the same form.
 */
package com.dallerel.fungi.networking;

import com.dallerel.fungi.block.entity.custom.SporeLauncherBlockEntity;

import net.fabricmc.fabric.api.networking.v1.FabricPacket;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.PacketType;
import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_746;

public class ClientboundLaunchSporesPacketImpl implements ClientboundLaunchSporesPacket, FabricPacket {
    /**
     * The decoder registered here is the buffer constructor, which must stay in step with write.
     */
    public static final PacketType<ClientboundLaunchSporesPacketImpl> TYPE = PacketType.create(new class_2960("fungi", "launch_spores"), ClientboundLaunchSporesPacketImpl::new);

    public final class_2338 pos;

    public ClientboundLaunchSporesPacketImpl(class_2338 pos) {
        this.pos = pos;
    }
    public ClientboundLaunchSporesPacketImpl(class_2540 buf) {
        // Decodes the position with method_10811, matching the method_10807 call in write.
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

    public static void receive(ClientboundLaunchSporesPacketImpl packet, class_746 localPlayer, PacketSender packetSender) {
        // Does nothing unless the block entity at pos is a SporeLauncherBlockEntity, and an absent
        // block entity fails the instanceof test.
        if (localPlayer.method_37908().method_8321(packet.pos) instanceof SporeLauncherBlockEntity sporeLauncher) sporeLauncher.launch();
    }
}
