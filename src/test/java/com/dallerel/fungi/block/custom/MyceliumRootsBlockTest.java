package com.dallerel.fungi.block.custom;

import static org.junit.jupiter.api.Assertions.*;

import com.dallerel.fungi.block.ModBlocks;
import com.dallerel.fungi.utils.TheFungus;

import net.minecraft.class_2338;
import net.minecraft.class_2680;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

import standin.Game;

class MyceliumRootsBlockTest {

    /**
     * The state string is the block id followed by its properties in brackets, which the tests
     * match with startsWith and contains.
     */
    static String block(Game g, int x, int y, int z) { return g.level.method_8320(new class_2338(x, y, z)).toString(); }

    /**
     * A 13 by 13 stone floor at y 0 from -6 to 6, so roots at y 1 have something to spread over.
     */
    static Game floor(long seed) {
        Game g = new Game(seed);
        g.run("fill -6 0 -6 6 0 6 minecraft:stone");
        return g;
    }

    @Test
    void placedRootsConnectToRootsMyceliumGrowthsAndWater() {
        Game g = new Game(0);
        g.run("setblock 0 0 0 minecraft:mycelium");
        g.run("setblock 1 1 0 fungi:mycelium_roots[dormant=true]");
        g.run("setblock 0 2 0 fungi:spore_launcher[facing=up]");
        g.run("setblock 0 1 1 fungi:spore_cluster[facing=north]");
        // The root gets arms east to the dormant roots, down to the mycelium and up to the
        // launcher, which faces up, away from it. The cluster to the south faces north, back
        // toward the root, and gets no arm (south=false).
        assertTrue(g.run("place 0 1 0 fungi:mycelium_roots").endsWith("[waterlogged=false,dormant=false,north=false,east=true,south=false,west=false,up=true,down=true]"));
        g.run("setblock 1 1 0 minecraft:air");
        // Removing a neighbour drops that arm at once, and adding roots on the west side adds one,
        // so arms follow neighbour updates.
        assertTrue(block(g, 0, 1, 0).contains("east=false"));
        g.run("setblock -1 1 0 fungi:mycelium_roots[dormant=true]");
        assertTrue(block(g, 0, 1, 0).contains("west=true"));
        g.run("setblock 5 1 5 minecraft:water");
        // Placing into water keeps the water as waterlogged=true.
        assertTrue(g.run("place 5 1 5 fungi:mycelium_roots").contains("waterlogged=true"));
    }

    @Test
    void rootsSpreadAlongTheFloorAndKillTheBiome() {
        Game g = floor(0);
        g.run("setblock 0 0 0 minecraft:mycelium");
        g.run("place 0 1 0 fungi:mycelium_roots");
        g.run("tick 200");
        // After 200 ticks the first root has gone dormant.
        assertTrue(block(g, 0, 1, 0).contains("dormant=true"));
        int roots = 0;
        for (int x = -6; x <= 6; x++)
            for (int z = -6; z <= 6; z++)
                if (block(g, x, 1, z).startsWith("fungi:mycelium_roots")) roots++;
        // More than 20 of the 169 floor cells have roots at y 1.
        assertTrue(roots > 20, "roots: " + roots);
        // The biome at the roots is dead, while 40 blocks up it is still plains, so the change
        // stays near the roots.
        assertEquals("fungi:dead", g.run("biome 0 1 0"));
        assertEquals("minecraft:plains", g.run("biome 0 40 0"));
    }

    @Test
    void everyAwakeRootKeepsItsNextTick() {
        // On each of eight seeds, every awake, non-waterlogged root must have a tick scheduled, so
        // no root stays awake with nothing coming. The scan reaches one block past the 51 by 51
        // floor and covers y -2 to 3.
        for (long seed = 0; seed < 8; seed++) {
            Game g = new Game(seed);
            g.run("fill -25 0 -25 25 0 25 minecraft:stone");
            g.run("setblock 0 0 0 minecraft:mycelium");
            g.run("place 0 1 0 fungi:mycelium_roots");
            g.run("tick 600");
            for (int x = -26; x <= 26; x++)
                for (int y = -2; y <= 3; y++)
                    for (int z = -26; z <= 26; z++) {
                        class_2338 pos = new class_2338(x, y, z);
                        if (block(g, x, y, z).startsWith("fungi:mycelium_roots[waterlogged=false,dormant=false"))
                            assertTrue(g.level.hasScheduledTick(pos, ModBlocks.MYCELIUM_ROOTS.get()), "seed " + seed + ": " + pos);
                    }
        }
    }

    @Test
    void spreadDelayComesFromTheGameRules() {
        Game g = floor(0);
        // With the minimum 7 above the maximum 3, the first spread comes on tick 7: the bare state
        // is unchanged after 6 ticks and has changed after one more.
        g.run("gamerule minFungusTick 7");
        g.run("gamerule maxFungusTick 3");
        g.run("place 0 1 0 fungi:mycelium_roots");
        g.run("tick 6");
        assertEquals("fungi:mycelium_roots[waterlogged=false,dormant=false,north=false,east=false,south=false,west=false,up=false,down=false]", block(g, 0, 1, 0));
        g.run("tick 1");
        assertNotEquals("fungi:mycelium_roots[waterlogged=false,dormant=false,north=false,east=false,south=false,west=false,up=false,down=false]", block(g, 0, 1, 0));
    }

    @Test
    void eachGrowthTurnsTheBoxAroundItDead() {
        Game g = floor(0);
        g.run("gamerule minFungusTick 5");
        // Equal minimum and maximum make the first growth land exactly on tick 5.
        g.run("gamerule maxFungusTick 5");
        g.run("place 0 1 0 fungi:mycelium_roots");
        g.run("tick 5");
        // The box x -1..1, y -2..6, z -1..1 spans the 4x4x4 cells from -4 -4 -4 to 3 7 3.
        for (int[] p : new int[][]{{-4, -4, -4}, {3, 7, 3}, {0, 1, 0}}) assertEquals("fungi:dead", g.run("biome " + p[0] + " " + p[1] + " " + p[2]));
        // One cell past the box's cell edges in +x, +y, -y and -z stays plains.
        for (int[] p : new int[][]{{4, 1, 0}, {0, 8, 0}, {0, -5, 0}, {0, 1, -5}}) assertEquals("minecraft:plains", g.run("biome " + p[0] + " " + p[1] + " " + p[2]));
    }

    @Test
    void canPlaceRules() {
        Game g = floor(0);
        MyceliumRootsBlock roots = ModBlocks.MYCELIUM_ROOTS.get();
        g.run("setblock 0 1 0 fungi:mycelium_roots[dormant=true]");
        // A floor cell next to dormant roots can take roots.
        assertTrue(roots.canPlace(g.level, new class_2338(1, 1, 0)));
        g.run("setblock 1 1 0 minecraft:water");
        // Water doesn't block placement, but lava does.
        assertTrue(roots.canPlace(g.level, new class_2338(1, 1, 0)));
        g.run("setblock 1 1 0 minecraft:lava");
        assertFalse(roots.canPlace(g.level, new class_2338(1, 1, 0)));
        g.run("setblock 0 1 2 fungi:fungal_spore");
        // The cell at 0 1 1 sits between the roots at 0 1 0 and the spore at 0 1 2.
        assertFalse(roots.canPlace(g.level, new class_2338(0, 1, 1)), "beside two fungi blocks");
        // At 0 3 0 there is air below, so nothing holds the root up.
        assertFalse(roots.canPlace(g.level, new class_2338(0, 3, 0)), "no support");
    }

    /** Roots in a box of lava, with one free cell beside them that has stone next to it. */
    static Game enclosed(long seed) {
        Game g = new Game(seed);
        // The 3 by 3 by 3 lava block surrounds the root's cell; the root placed next replaces the
        // lava at the centre.
        g.run("fill -1 0 -1 1 2 1 minecraft:lava");
        g.run("setblock 2 0 0 minecraft:stone");
        g.run("setblock 0 1 0 fungi:mycelium_roots");
        return g;
    }

    @Test
    void rootsWithNoFreeNeighbourSleepAndWakeOnANeighbourUpdate() {
        Game g = enclosed(0);
        g.run("tick 80");
        // With only lava around, the root goes dormant within 80 ticks and keeps no scheduled
        // tick.
        assertTrue(block(g, 0, 1, 0).contains("dormant=true"));
        assertFalse(g.level.hasScheduledTick(new class_2338(0, 1, 0), ModBlocks.MYCELIUM_ROOTS.get()));
        g.run("setblock 1 1 0 minecraft:air");
        // Clearing 1 1 0 wakes the root at once through the neighbour update, and within 40 ticks
        // it grows into that cell.
        assertTrue(block(g, 0, 1, 0).contains("dormant=false"));
        g.run("tick 40");
        assertTrue(block(g, 1, 1, 0).startsWith("fungi:mycelium_roots"));
        assertTrue(block(g, 1, 1, 0).contains("west=true"), "the new root keeps its own sides: " + block(g, 1, 1, 0));
    }

    @Test
    void aRootThatJustWentDormantSometimesSproutsAGrowthFacingAway() {
        int sprouts = 0;
        // Over 360 seeds, each growth found next to the root must face in the direction it lies
        // from the root. Between 1 and 24 sprouts in all means sprouting happens only sometimes.
        for (long seed = 0; seed < 360; seed++) {
            Game g = enclosed(seed);
            g.run("setblock 1 1 0 minecraft:air");
            g.run("tick 40");
            for (net.minecraft.class_2350 d : net.minecraft.class_2350.values()) {
                class_2680 state = g.level.method_8320(new class_2338(0, 1, 0).method_10093(d));
                if (state.method_27852(ModBlocks.SPORE_CLUSTER.get()) || state.method_27852(ModBlocks.SPORE_LAUNCHER.get())) {
                    assertEquals(d, state.method_11654(SporeClusterBlock.FACING));
                    sprouts++;
                }
            }
        }
        assertTrue(sprouts > 0 && sprouts < 25, "sprouts: " + sprouts);
    }

    @Test
    void aDormantRootSproutsAGrowthOnRandomTicks() {
        Game g = new Game(0);
        g.run("setblock 0 10 0 fungi:mycelium_roots[dormant=true]");
        // A random tick speed of 4096 makes random ticks frequent, so within 300 ticks a lone
        // dormant root at y 10 should fill at least one neighbouring cell.
        g.run("gamerule randomTickSpeed 4096");
        g.run("tick 300");
        int growths = 0;
        for (net.minecraft.class_2350 d : net.minecraft.class_2350.values())
            if (!g.level.method_8320(new class_2338(0, 10, 0).method_10093(d)).method_26215()) growths++;
        assertTrue(growths > 0);
    }

    @Test
    void aServerPlayerStandingInRootsIsRecorded() {
        Game g = new Game(0);
        g.run("setblock 3 1 3 fungi:mycelium_roots[dormant=true]");
        g.run("tp 3.5 1 3.5");
        g.run("tick 1");
        // One tick after the player moves into the root's cell, the player's position is stored as
        // a Vector3f in TheFungus.PLAYERS.
        assertEquals(new Vector3f(3.5F, 1, 3.5F), TheFungus.PLAYERS.get(g.player));
    }
}
