/*
 * Builds registry keys in the biome registry under the fungi namespace; DEAD is the key for
 * fungi:dead.
 */
package com.dallerel.fungi.world.biome;

import net.minecraft.class_1959;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

/**
 * Registry keys for this mod's biomes, defined by data/fungi/worldgen/biome.
 */
public class ModBiomes {
    public static final class_5321<class_1959> DEAD = create("dead");

    /**
     * Only makes a key from the name; no biome is registered here.
     */
    public static class_5321<class_1959> create(String name) {
        return class_5321.method_29179(class_7924.field_41236, new class_2960("fungi", name));
    }
}
