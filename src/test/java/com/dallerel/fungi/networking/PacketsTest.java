/*
 * Checks the three clientbound packets. Each writes its block position to a buffer and reads it
 * back unchanged. The client ignores a packet aimed at a position without the matching block
 * entity.
 */
package com.dallerel.fungi.networking;

import static org.junit.jupiter.api.Assertions.*;

import com.dallerel.fungi.block.entity.custom.SporeClusterBlockEntity;
import com.dallerel.fungi.platform.Services;

import net.minecraft.class_2338;
import net.minecraft.class_2540;

import org.junit.jupiter.api.Test;

import standin.Game;

class PacketsTest {
    @Test
    void eachPacketCarriesItsPositionThroughTheBuffer() {
        // The large, negative and low coordinates test the full position range, not just small
        // values.
        class_2338 pos = new class_2338(-70000, -64, 123456);
        class_2540 buf = new class_2540();
        // All three packets share one buffer; reading them back in the same order must use up
        // every byte.
        new ClientboundLaunchSporesPacketImpl(pos).write(buf);
        new ClientboundStartExplodingClusterPacketImpl(pos).write(buf);
        new ClientboundExplodeClusterPacketImpl(pos).write(buf);
        assertEquals(pos, new ClientboundLaunchSporesPacketImpl(buf).pos);
        assertEquals(pos, new ClientboundStartExplodingClusterPacketImpl(buf).pos);
        assertEquals(pos, new ClientboundExplodeClusterPacketImpl(buf).pos);
        assertEquals(0, buf.readableBytes());
    }

    @Test
    void aPositionWithoutTheRightBlockEntityIsIgnored() {
        Game g = new Game(0);
        g.run("setblock 0 0 0 minecraft:stone");
        g.run("place 0 1 0 fungi:spore_cluster up");
        class_2338 pos = new class_2338(0, 1, 0);
        // The launch packet targets a cluster, and the other two target the empty cell above it.
        // All three arrive, but none causes anything.
        Services.NETWORKING.sendLaunchSpores(g.player, pos);
        Services.NETWORKING.sendExplodeCluster(g.player, pos.method_10084());
        Services.NETWORKING.sendStartExplodingCluster(g.player, pos.method_10084());
        assertEquals("client received fungi:launch_spores; client received fungi:explode_cluster; client received fungi:start_exploding_cluster", g.tick());
        // The cluster's explode animation hasn't started.
        assertFalse(((SporeClusterBlockEntity) g.client.method_8321(pos)).explodeAnimationState.method_41327());
        Services.NETWORKING.sendExplodeCluster(g.player, pos);
        // Sent to the cluster itself, the explode packet shows 100 particles at the centre of the
        // block at 0 1 0.
        assertTrue(g.tick().endsWith("client shows 100 particles (particle field_11251 at 0.5 1.5 0.5)"));
    }
}
