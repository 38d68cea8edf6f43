/*
 * Checks damage from the dead biome. A living entity inside the area the roots have killed loses 2
 * health on a random 40 to 80 tick schedule, while one far away keeps full health. The NextDamage
 * and FungusDamage counters are saved, and missing counters read as zero.
 */
package com.dallerel.fungi.damagesource;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_2487;

import org.junit.jupiter.api.Test;

import standin.Game;

class MycotoxicosisTest {
    @Test
    void livingThingsInTheDeadBiomeTakeTwoDamageEvery40To80Ticks() {
        Game g = new Game(0);
        g.run("fill -3 0 -3 3 0 3 minecraft:stone");
        g.run("place 0 1 0 fungi:mycelium_roots");
        // Forty ticks let the roots spread and kill the biome before anything is summoned.
        g.run("tick 40");
        g.run("summon 0 1 0");
        g.run("summon 30 1 30");
        g.run("tick 81");
        // Indexes 1 and 2 are the two summoned entities, in summon order.
        class_1309 inside = (class_1309) g.level.entities.get(1), outside = (class_1309) g.level.entities.get(2);
        assertEquals(18, inside.method_6032());
        assertTrue(inside.method_6081().method_48793().method_40225(ModDamageTypes.MYCOTOXICOSIS));
        assertEquals(20, outside.method_6032());
        // The outside entity's tag shows starting values of NextDamage 40 and FungusDamage 0; its
        // counter never moved.
        assertEquals("{Health:20.0f,NextDamage:40,FungusDamage:0}", outside.method_5647(new class_2487()).toString());
        class_2487 saved = inside.method_5647(new class_2487());
        assertEquals(81, saved.method_10550("FungusDamage"));
        // The bounds 41+40 and 41+80 put the only hit so far at tick 41, with the next one 40 to
        // 80 ticks after it, so 81 ticks hold one hit.
        assertTrue(saved.method_10550("NextDamage") >= 41 + 40 && saved.method_10550("NextDamage") < 41 + 80, saved.toString());
    }

    @Test
    void absentCountersReadAsZeroSoTheFirstTickInsideDealsDamage() {
        Game g = new Game(0);
        g.run("fill -3 0 -3 3 0 3 minecraft:stone");
        g.run("place 0 1 0 fungi:mycelium_roots");
        g.run("tick 40");
        class_1309 entity = new class_1309(class_1299.LIVING, g.level);
        entity.method_5814(0, 1, 0);
        // Reading an empty tag leaves both counters at zero, so the first tick inside deals 2
        // damage: 20 goes to 18.
        entity.method_5651(new class_2487());
        g.level.entities.add(entity);
        g.run("tick 1");
        assertEquals(18, entity.method_6032());
    }
}
