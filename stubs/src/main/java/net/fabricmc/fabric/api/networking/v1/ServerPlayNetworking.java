// Stand-in for Fabric API's ServerPlayNetworking: writes the packet into a buffer and queues it
// for the client, in order with the level's block changes.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class ServerPlayNetworking {
    public static void send(class_3222 player, FabricPacket packet) {
        class_2540 buf = new class_2540();
        packet.write(buf);
        ((class_3218) player.method_37908()).toClient.add(() -> ClientPlayNetworking.receive(packet.getType(), buf));
    }
}
