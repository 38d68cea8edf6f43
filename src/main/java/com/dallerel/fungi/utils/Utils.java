/*
 * Changes the biome over a box of block positions by rewriting the biome cells of each chunk the
 * box touches, leaving every other cell as it was.
 */
package com.dallerel.fungi.utils;

import net.minecraft.class_1959;
import net.minecraft.class_2338;
import net.minecraft.class_2818;
import net.minecraft.class_3218;
import net.minecraft.class_6880;

public class Utils {
    /**
     * Gives every 4x4x4 biome cell inside the box the biome, chunk by chunk, as the fill-biome
     * command does.
     */
    public static void fillBiome(class_3218 level, class_2338 from, class_2338 to, class_6880<class_1959> biome) {
        // Math.min and Math.max let the corners come in any order, and >> 2 turns block
        // coordinates into biome cell coordinates, rounding down: block x -1 gives cell -1, block
        // x 5 gives cell 1.
        int minX = Math.min(from.method_10263(), to.method_10263()) >> 2, maxX = Math.max(from.method_10263(), to.method_10263()) >> 2;
        int minY = Math.min(from.method_10264(), to.method_10264()) >> 2, maxY = Math.max(from.method_10264(), to.method_10264()) >> 2;
        int minZ = Math.min(from.method_10260(), to.method_10260()) >> 2, maxZ = Math.max(from.method_10260(), to.method_10260()) >> 2;
        // A second >> 2 turns cell coordinates into chunk coordinates, since a chunk is four cells
        // wide: cell -1 lies in chunk -1, cell 4 in chunk 1.
        for (int chunkX = minX >> 2; chunkX <= maxX >> 2; chunkX++) {
            for (int chunkZ = minZ >> 2; chunkZ <= maxZ >> 2; chunkZ++) {
                class_2818 chunk = level.method_8497(chunkX, chunkZ);
                // The filler gets cell coordinates; cells outside the box return the chunk's
                // current biome, so the whole chunk can be refilled while only the box changes.
                chunk.method_38257((x, y, z, sampler) -> x >= minX && x <= maxX && y >= minY && y <= maxY && z >= minZ && z <= maxZ ? biome : chunk.method_16359(x, y, z), null);
                // Marks the chunk as changed so the new biomes get saved with it.
                chunk.method_12008(true);
            }
        }
    }
}
