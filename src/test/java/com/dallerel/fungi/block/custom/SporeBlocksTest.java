package com.dallerel.fungi.block.custom;

import static com.dallerel.fungi.block.custom.MyceliumRootsBlockTest.block;
import static org.junit.jupiter.api.Assertions.*;

import com.dallerel.fungi.block.ModBlocks;
import com.dallerel.fungi.block.entity.custom.SporeClusterBlockEntity;
import com.dallerel.fungi.block.entity.custom.SporeLauncherBlockEntity;

import java.util.List;

import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2487;
import net.minecraft.class_2680;

import org.junit.jupiter.api.Test;

import standin.Game;

class SporeBlocksTest {
    static final class_2338 POS = new class_2338(0, 1, 0);

    /**
     * Matches the state string exactly, so only the plain fungal spore state counts.
     */
    static int spores(Game g) {
        int count = 0;
        for (int x = -60; x <= 60; x++)
            for (int z = -60; z <= 60; z++)
                if (block(g, x, 1, z).equals("fungi:fungal_spore")) count++;
        return count;
    }

    @Test
    void sporeStaysOnlyOnARigidOrCentreSupport() {
        Game g = new Game(0);
        // Nothing below means the spore can't be placed.
        assertTrue(g.run("place 0 5 0 fungi:fungal_spore").startsWith("cannot place"));
        g.run("setblock 0 0 0 minecraft:stone");
        g.run("place 0 1 0 fungi:fungal_spore");
        g.run("setblock 2 0 0 fungi:mycelium_roots[dormant=true,up=true]");
        // Roots with an up arm hold a spore.
        assertTrue(g.run("place 2 1 0 fungi:fungal_spore").startsWith("set"), "roots with an up arm support its centre");
        g.run("setblock 4 0 0 fungi:mycelium_roots[dormant=true]");
        // Dormant roots with no up arm don't hold one.
        assertTrue(g.run("place 4 1 0 fungi:fungal_spore").startsWith("cannot place"));
        g.run("setblock 0 1 1 minecraft:stone");
        // A block added beside the spore leaves it in place, while removing the one below breaks
        // it.
        assertEquals("fungi:fungal_spore", block(g, 0, 1, 0));
        g.run("setblock 0 0 0 minecraft:air");
        assertEquals("minecraft:air", block(g, 0, 1, 0));
    }

    @Test
    void aRandomTickTurnsASporeIntoSpreadingRootsUnlessRootsTouchIt() {
        Game g = new Game(0);
        g.run("fill -3 0 -3 3 0 3 minecraft:stone");
        g.run("setblock 0 1 0 fungi:fungal_spore");
        g.run("setblock 3 1 0 fungi:fungal_spore");
        g.run("setblock 3 1 1 fungi:mycelium_roots[dormant=true]");
        // Calls the spore's random tick directly with the level's random. The spore at 0 1 0 turns
        // into roots; the one at 3 1 0 has roots touching it and stays a spore.
        for (class_2338 pos : List.of(POS, new class_2338(3, 1, 0)))
            ModBlocks.FUNGAL_SPORE.get().method_9514(g.level.method_8320(pos), g.level, pos, g.level.field_9229);
        assertTrue(block(g, 0, 1, 0).startsWith("fungi:mycelium_roots"));
        assertEquals("fungi:fungal_spore", block(g, 3, 1, 0));
        g.run("tick 40");
        // Some property now reads true, so the new roots have grown arms.
        assertTrue(block(g, 0, 1, 0).contains("true"), "the roots spread: " + block(g, 0, 1, 0));
    }

    @Test
    void launcherAndClusterPointAwayFromTheirSupport() {
        for (String id : List.of("fungi:spore_launcher", "fungi:spore_cluster")) {
            Game g = new Game(0);
            g.run("setblock 0 1 1 minecraft:stone");
            // With stone to the south, placing facing north keeps that facing, and removing the
            // stone breaks the block.
            assertEquals("set 0 1 0 to " + id + "[facing=north,waterlogged=false]", g.run("place 0 1 0 " + id + " north"));
            g.run("setblock 0 1 1 minecraft:air");
            assertEquals("minecraft:air", block(g, 0, 1, 0));
            g.run("setblock 5 0 5 fungi:mycelium_roots[dormant=true]");
            g.run("setblock 5 1 5 minecraft:water");
            // On dormant roots in water the block faces up and is waterlogged; it breaks once the
            // roots are gone.
            assertEquals("set 5 1 5 to " + id + "[facing=up,waterlogged=true]", g.run("place 5 1 5 " + id + " up"));
            g.run("setblock 5 0 5 minecraft:air");
            assertEquals("minecraft:air", block(g, 5, 1, 5));
            class_2680 north = Game.state(id + "[facing=north]");
            // The rotation turns north into east, and the mirror turns north into south.
            assertEquals(class_2350.field_11034, north.method_26186(class_2470.field_11463).method_11654(SporeLauncherBlock.FACING));
            assertEquals(class_2350.field_11035, north.method_26204().method_9569(north, class_2415.field_11300).method_11654(SporeLauncherBlock.FACING));
        }
    }

    @Test
    void launcherFiresAfter40To80TicksThenEvery400To800() {
        Game g = new Game(3);
        // The 121 by 121 floor gives launched spores somewhere to land.
        g.run("fill -60 0 -60 60 0 60 minecraft:stone");
        g.run("place 0 1 0 fungi:spore_launcher up");
        String ticks = g.run("tick 80");
        // Exactly one launch, with its 10 particles, happens in the first 80 ticks.
        assertEquals(1, ticks.split("client received fungi:launch_spores; client shows 10 particles").length - 1, ticks);
        // The tick output begins "tick N:", and "tick " is five characters, so "tick 57: ..."
        // yields 57.
        int fired = Integer.parseInt(ticks.substring(5, ticks.indexOf(':')));
        assertTrue(fired >= 40 && fired < 80, ticks);
        assertTrue(((SporeLauncherBlockEntity) g.client.method_8321(POS)).launchAnimationState.method_41327());
        SporeLauncherBlockEntity launcher = (SporeLauncherBlockEntity) g.level.method_8321(POS);
        // The next shot is scheduled 400 to 799 ticks after the first.
        assertTrue(launcher.nextTick - fired >= 400 && launcher.nextTick - fired < 800);
        assertTrue(spores(g) > 0);
        class_2487 tag = launcher.method_38244();
        // The saved tag holds the tick count, 80, and the next firing tick.
        assertEquals("{TickCount:80,NextTick:" + launcher.nextTick + "}", tag.toString());
        SporeLauncherBlockEntity loaded = new SporeLauncherBlockEntity(POS, launcher.method_11010());
        loaded.method_11014(tag);
        // Loading the tag and saving again gives the same tag.
        assertEquals(tag.toString(), loaded.method_38244().toString());
        loaded.method_11014(new class_2487());
        loaded.method_31662(g.level);
        g.level.players.clear();
        SporeLauncherBlockEntity.tick(g.level, POS, launcher.method_11010(), loaded);
        // After loading an empty tag, NextTick reads as zero, so the next tick fires and schedules
        // a shot at least 401.
        assertTrue(loaded.nextTick >= 401, "a missing NextTick fires on the next tick");
    }

    @Test
    void sporesLandOnlyOnSolidGroundWhereTheyCanStay() {
        for (String floor : List.of("minecraft:stone", "minecraft:water", "fungi:mycelium_roots[dormant=true]")) {
            Game g = new Game(0);
            g.run("fill -60 0 -60 60 0 60 " + floor);
            for (int i = 0; i < 40; i++) SporeLauncherBlockEntity.createSpore(g.level, POS);
            // Forty spores are launched over each floor; only stone ends with more than 10 spore
            // blocks, so water and roots take none or few.
            assertEquals(floor.equals("minecraft:stone"), spores(g) > 10, floor + ": " + spores(g));
        }
    }

    @Test
    void miningAClusterStartsItsBurstOnce() {
        Game g = new Game(0);
        g.run("fill -60 0 -60 60 0 60 minecraft:stone");
        g.run("place 0 1 0 fungi:spore_cluster up");
        // The first mine starts the burst and tells the client; a second mine sends nothing more.
        assertTrue(g.run("mine 0 1 0").endsWith("client received fungi:start_exploding_cluster"));
        assertFalse(g.run("mine 0 1 0").contains("client received"));
        assertTrue(((SporeClusterBlockEntity) g.client.method_8321(POS)).explodeAnimationState.method_41327());
        String ticks = g.run("tick 40");
        // Forty ticks later the cluster explodes with 100 particles, the block is gone and spores
        // have landed.
        assertTrue(ticks.startsWith("tick 40: client received fungi:explode_cluster; client shows 100 particles"), ticks);
        assertEquals("minecraft:air", block(g, 0, 1, 0));
        assertTrue(spores(g) > 0);
    }

    @Test
    void clusterTickCountIsSavedAndLoaded() {
        // A tick count of 7 must survive saving and loading.
        SporeClusterBlockEntity cluster = new SporeClusterBlockEntity(POS, ModBlocks.SPORE_CLUSTER.get().method_9564());
        cluster.tickCount = 7;
        SporeClusterBlockEntity loaded = new SporeClusterBlockEntity(POS, cluster.method_11010());
        loaded.method_11014(cluster.method_38244());
        assertEquals(7, loaded.tickCount);
    }
}
