// Stand-in for Fabric API's ClientPlayNetworking: receivers by packet id; a received buffer is read
// back through its PacketType and handed to the receiver with the local player.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.FabricPacket;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.PacketType;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_746;

public class ClientPlayNetworking {
    private static final Map<class_2960, PlayPacketHandler<?>> RECEIVERS = new HashMap<>();
    public static final List<String> RECEIVED = new ArrayList<>();

    public static <T extends FabricPacket> boolean registerGlobalReceiver(PacketType<T> type, PlayPacketHandler<T> handler) {
        return RECEIVERS.putIfAbsent(type.getId(), handler) == null;
    }

    /**
     * Fabric API has no public receive method. Here the packet is rebuilt and handed to its
     * receiver at once, on the calling thread, and its id is added to RECEIVED.
     */
    @SuppressWarnings("unchecked")
    public static <T extends FabricPacket> void receive(PacketType<T> type, class_2540 buf) {
        PlayPacketHandler<T> handler = (PlayPacketHandler<T>) RECEIVERS.get(type.getId());
        if (handler == null) {
            System.out.println("Dropped packet " + type.getId() + ": no receiver");
            return;
        }
        T packet = type.reader().apply(buf);
        RECEIVED.add(type.getId().toString());
        handler.receive(packet, class_310.method_1551().field_1724, new PacketSender() {});
    }

    public interface PlayPacketHandler<T extends FabricPacket> {
        void receive(T packet, class_746 player, PacketSender responseSender);
    }
}
