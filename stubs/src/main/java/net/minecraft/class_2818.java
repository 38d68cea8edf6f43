// Stand-in for the game's LevelChunk (class_2818): a 16-wide column whose biome calls read and
// write the level's 4x4x4 biome cells.
package net.minecraft;

public class class_2818 {
    private final class_1937 level;
    private final int chunkX, chunkZ;

    public class_2818(class_1937 level, int chunkX, int chunkZ) { this.level = level; this.chunkX = chunkX; this.chunkZ = chunkZ; }

    public class_6880<class_1959> method_16359(int qx, int qy, int qz) { return level.method_16359(qx, qy, qz); }

    /** Asks the resolver for every biome cell of the chunk and keeps what it gives. */
    public void method_38257(class_6780 resolver, class_6544.class_6552 sampler) {
        for (int qx = chunkX * 4; qx < chunkX * 4 + 4; qx++)
            for (int qz = chunkZ * 4; qz < chunkZ * 4 + 4; qz++)
                for (int qy = class_1937.MIN_Y >> 2; qy <= class_1937.MAX_Y >> 2; qy++)
                    level.setBiome(qx, qy, qz, resolver.method_38109(qx, qy, qz, sampler));
    }

    public void method_12008(boolean unsaved) {}
}
