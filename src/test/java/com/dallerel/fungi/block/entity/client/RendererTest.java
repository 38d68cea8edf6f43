package com.dallerel.fungi.block.entity.client;

import static org.junit.jupiter.api.Assertions.*;

import com.dallerel.fungi.platform.Services;

import net.minecraft.class_2338;

import org.junit.jupiter.api.Test;

import standin.Game;

class RendererTest {
    static final class_2338 POS = new class_2338(0, 1, 0);

    @Test
    void launcherDrawsItsTexturedModelTurnedToFacingAndAnimatesStretchy() {
        Game g = new Game(0);
        g.run("setblock 0 1 1 minecraft:stone");
        // With the launcher facing north, its stretchy part sits at the block's north side with up
        // pointing to -z.
        g.run("place 0 1 0 fungi:spore_launcher north");
        assertEquals("texture fungi:textures/block/spore_launcher.png\npart stretchy at (0.500, 0.500, 1.000) up (0.000, 0.000, -1.000) scale (1.000, 1.000, 1.000)", g.run("render 0 1 0"));
        Services.NETWORKING.sendLaunchSpores(g.player, POS);
        g.run("tick 5");
        // Five ticks into the launch, the stretchy part is squashed to 0.25 in height.
        assertTrue(g.run("render 0 1 0").endsWith("scale (1.000, 0.250, 1.000)"));
        g.minecraft.pause = true;
        g.minecraft.pausePartialTick = 0.5F;
        g.minecraft.timer.field_1970 = 0.9F;
        // While paused, the pause partial tick of 0.5 is used rather than the timer's 0.9, giving
        // 0.275.
        assertTrue(g.run("render 0 1 0").endsWith("scale (1.000, 0.275, 1.000)"), "paused: the pause partial tick is used");
        g.minecraft.pause = false;
        g.minecraft.timer.field_1970 = 0;
        g.run("tick 15");
        // Twenty ticks after the launch, the part is back to full scale.
        assertTrue(g.run("render 0 1 0").endsWith("scale (1.000, 1.000, 1.000)"));
    }

    @Test
    void clusterDrawsBothPartsAtRestUntilMinedThenStretchyFollowsTheKeyframes() {
        Game g = new Game(0);
        g.run("setblock -1 1 0 minecraft:stone");
        // Facing east, both parts point up +x.
        g.run("place 0 1 0 fungi:spore_cluster east");
        String rest = g.run("render 0 1 0");
        assertEquals("texture fungi:textures/block/spore_cluster.png\npart fungus at (0.000, 0.500, 0.500) up (1.000, 0.000, 0.000) scale (1.000, 1.000, 1.000)\n"
                + "part stretchy at (0.250, 0.500, 0.500) up (1.000, 0.000, 0.000) scale (1.000, 1.000, 1.000)", rest);
        g.run("tick 3");
        // Ticks without mining leave the cluster at rest.
        assertEquals(rest, g.run("render 0 1 0"));
        g.run("mine 0 1 0");
        g.run("tick 5");
        // Five ticks after mining, the stretchy part grows to 1.02 on every axis.
        assertTrue(g.run("render 0 1 0").endsWith("scale (1.020, 1.020, 1.020)"));
    }
}
